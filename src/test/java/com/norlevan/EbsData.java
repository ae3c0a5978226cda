package com.norlevan;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.norlevan.session_manager.SessionManager;
import com.norlevan.stubs.TsoftServer;

import droidninja.filepicker.Database.Database;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

// Electricity rows for the tests: the server's seed rows (consumer 110045, meter M5501) as the device stores them,
// moved to this month, and the masters that nothing in the app downloads.
final class EbsData {
    /**
     * Fixed when the class loads, as six digits yyyyMM; BILL_NO is "GLM", that month, then
     * "00031".
     */
    static final String MONTH = new SimpleDateFormat("yyyyMM").format(new Date());
    static final String BILL_NO = "GLM" + MONTH + "00031";

    // the seed's first row of table, of this month when it is a reading or a bill
    static JSONObject seed(TsoftServer server, String table) throws Exception {
        // Copied through toString, so the puts below leave the server's seed row unchanged.
        JSONObject row = new JSONObject(server.rows(table).getJSONObject(0).toString());
        Date now = new Date();
        if (table.equals("EBS_HHT_READING")) {
            // BILLING_MONTH in yyyyMM and YEAR_AND_MONTH in ddMMyyyy, both of today.
            row.put("BILLING_MONTH", MONTH).put("YEAR_AND_MONTH", new SimpleDateFormat("ddMMyyyy").format(now));
        } else if (table.equals("EBS_LT_BILL")) {
            row.put("BILL_MONTH_YEAR", MONTH).put("BILL_NO", BILL_NO)
                    .put("INVOICE_DATE", new SimpleDateFormat("dd-MMM-yy hh:mm a").format(now));
        }
        return row;
    }

    // stores the row's values in the columns the table has
    static void store(Database database, String table, JSONObject row) {
        SQLiteDatabase db = database.getWritableDatabase();
        // LIMIT 0 reads only the column names, so keys the table lacks are dropped.
        Cursor columns = db.rawQuery("SELECT * FROM " + table + " LIMIT 0", null);
        ContentValues values = new ContentValues();
        for (String column : columns.getColumnNames()) {
            if (row.has(column)) {
                // Every value is stored as text.
                values.put(column, row.optString(column));
            }
        }
        columns.close();
        db.insert(table, null, values);
    }

    // the seed's consumers and meters (110045 with M5501, 110046 with M5502), as the re-print download stores them
    static void consumers(Database database, TsoftServer server) throws Exception {
        for (String table : new String[]{"EBS_CONSUMER_MST", "EBS_METER_MST"}) {
            for (int i = 0; i < server.rows(table).length(); i++) {
                store(database, table, server.rows(table).getJSONObject(i));
            }
        }
    }

    // this month's reading and bill of the consumer
    static void bill(Database database, TsoftServer server) throws Exception {
        store(database, "EBS_HHT_READING", seed(server, "EBS_HHT_READING"));
        store(database, "EBS_LT_BILL", seed(server, "EBS_LT_BILL"));
    }

    // the server stand-in, the screen size the start stores, the logged-in user and the masters; AsyncTasks run at once
    static TsoftServer start(Database database) throws Exception {
        TsoftServer server = StartTest.serve();
        new SessionManager(RuntimeEnvironment.getApplication()).screen_session("false");
        // AsyncTasks run on the calling thread, so a click's background work is done when
        // performClick returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        masters(database);
        return server;
    }

    // the logged-in user and the masters a bill is shown and worked out with: phase and tariff names, the category's
    // due days, the estate's group and next bill date, the transformer, the tariff and the consumer type
    static void masters(Database database) {
        database.insert_user("1001", "RAJESH KUMAR", "rajesh", "11", "a1b2c3d4e5f60718", "2468", "TS7Q2M", "501", "A", "1", "1", "30");
        SQLiteDatabase db = database.getWritableDatabase();
        db.execSQL("INSERT INTO EBS_LOOKUP (LOOKUP_ID, CODE, NAME) VALUES ('1', 'SINGLE', 'SINGLE PHASE'), ('101', 'LT-1A', 'LT-1A DOMESTIC')");
        db.execSQL("INSERT INTO EBS_CONTROLS_MST (CATEGORY_ID, DUTY, DAYS_DISCONN, PAYMENT_DUE_DATE, DUR_WITHOUT_PENALTY_DYS,"
                + " DUR_WITH_PENALTY_DYS, DISCON_DYS, TOWN_CONSUMERS_DEPT, INSPCTN_CHRG, MTR_RENT_SAC_ID, CGST_PER, SGST_PER,"
                + " SEC_DEP_INT_PERC, SEC_DEP_INTPAY_MONTH, FSC_FROM, FSC_TO, FSC_RATE, FSC_MINCONSUMPTION, FSC_MAXLOAD)"
                + " VALUES ('1', '10', '15', '10', '10', '25', '26', '0', '0', '997', '9', '9', '6', '4', '01-04-24', '31-03-25', '0', '0', '20')");
        // Today's date in dd-MM-yyyy, so a bill may be created for this month.
        db.execSQL("INSERT INTO EBS_BILL_FREEZING_EST (ESTATE_ID, ESTATE_GROUP, NXT_BILL_DATE) VALUES ('21', '21', ?)",
                new Object[]{new SimpleDateFormat("dd-MM-yyyy").format(new Date())});
        db.execSQL("INSERT INTO EBS_TRANSFORMER_MST (TRANSFORMER_ID, TRANSFORMER_NAME) VALUES ('61', 'GLENMORE TR 1')");
        // tariff 11 of category 1 / 101: 3.15 a unit up to 50 units, 3.95 above; fixed charge 40 a month; duty 10 %
        db.execSQL("INSERT INTO EBS_LT_GEN_TARIFF VALUES (null, '11', '1', '101', '01-04-2024', '0', '197', '40', '100', '35', '90', '10', '0')");
        // Rates in hundredths: 78 units are 50 × 3.15 + 28 × 3.95 = 157.50 + 110.60 = 268.10.
        db.execSQL("INSERT INTO EBS_LT_GEN_TARIFF_RANGE VALUES (null, '11', '50', '49', '315', '315', '40', '100', '35', '90'),"
                + " (null, '11', '100', '49', '395', '395', '40', '100', '35', '90')");
        // Consumers of type E pay the duty.
        db.execSQL("INSERT INTO EBS_CONSUMER_TYPE_MST (TYP_ID, DUTY_FLAG) VALUES ('E', '1')");
    }
}
