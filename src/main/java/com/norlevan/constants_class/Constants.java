package com.norlevan.constants_class;

// Where the app finds its servers. Both point at this machine; set them before the calls to point elsewhere.
public class Constants {
    /**
     * Not final, so they can be reassigned; callers append paths directly after the trailing
     * slash.
     */
    public static String BASE_URL = "http://localhost:8085/";
    public static String API_BASE_URL = "http://localhost:8085/api/";
    public static String API_SEC_KEY = "TSOFT-FIELD-APP";
}
