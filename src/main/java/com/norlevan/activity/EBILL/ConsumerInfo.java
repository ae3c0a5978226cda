/*
 * Reuses BillEnquiry's screen and enquire button and replaces only rows: each master row found
 * adds one "KEY: value" line per DETAILS entry in that order, so one master gives nine lines.
 */
package com.norlevan.activity.EBILL;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The master details on the device of the consumer entered.
 */
public class ConsumerInfo extends BillEnquiry {
    static final String[] DETAILS = {"CONSUMER_NAME", "METER_NO", "APPLICANT_ADRESS", "PHONE", "CATEGORY_ID",
            "SUB_CATEGORY", "PHASE_ID", "CONNECTED_LOAD", "CONNECTION_DATE"};

    @Override
    ArrayList<String> rows(String consumer) {
        ArrayList<String> details = new ArrayList<>();
        for (HashMap<String, String> master : database.get_meter_det_consumer_id(consumer)) {
            for (String key : DETAILS) {
                details.add(key + ": " + master.get(key));
            }
        }
        return details;
    }
}
