package com.norlevan.model_classes;

/**
 * The device's registration, as ValidateMacId returns it, kept until the first login stores the user.
 */
public class First_detail_model {

    /**
     * Static, so the whole process holds one registration, shared by every screen and lost when
     * the process ends.
     */
    private static String user_id, user_name, log_name, tsof, mac_add;

    public static void setUser_id(String value) {
        user_id = value;
    }

    public static void setUser_name(String value) {
        user_name = value;
    }

    public static void setLog_name(String value) {
        log_name = value;
    }

    public static String getTsof() {
        return tsof;
    }

    public static void setTsof(String value) {
        tsof = value;
    }

    public static String getMac_add() {
        return mac_add;
    }

    public static void setMac_add(String value) {
        mac_add = value;
    }
}
