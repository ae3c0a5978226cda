package com.norlevan;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.norlevan.activity.Menu_Activity;
import com.norlevan.session_manager.SessionManager;

import droidninja.filepicker.Database.Database;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

// Firewood dispatch entry, from the main menu, on the masters of division 11 (stubs/seed.json).
@RunWith(RobolectricTestRunner.class)
public class FirewoodDispatchTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Database database = new Database(app);

    @Before
    public void masters() {
        new SessionManager(app).screen_session("false");
        database.insert_user("1001", "RAJESH KUMAR", "rajesh", "11", "a1b2c3d4e5f60718", "2468", "TS7Q2M", "a1b2c3d4e5f60718", "A", "1", "1", "30");
        database.insert_div_mst("11", "UPR", "UPPER DIVISION", "21", "31", "A", "1", "1", "1", "14:00");
        database.insert_pur_fw_srv_ord_dtl("2601", "4601", "11", "8101", "FW/2024/005", "01-Jun-2024", "31-Aug-2024", "FW", "C046",
                "RAVI TIMBERS", "UPR", "UPPER DIVISION", "F01");
        database.insert_pur_fw_desp_loc_dtl("2601", "21", "11", "21", "3101", "BLR", "GLENMORE FACTORY BOILER");
        database.insert_pur_fw_desp_nxt_srlno("21", "11", "2701", "15", "100", "2714");
        database.insert_pur_fw_desp_table("1", "15"); // as the download seeds it
    }

    Activity dispatchScreen() throws Exception {
        Intent menu = new Intent().putExtra("user_id", "1001").putExtra("divison_id", "11");
        Activity form = BoqTest.open(Robolectric.buildActivity(Menu_Activity.class, menu).setup().get(), R.id.firewood_dispatch);
        BoqTest.idle();
        return form;
    }

    void dispatch(Activity form, String vehicle, String qty) {
        BoqTest.type(form, R.id.vehicle_no, vehicle);
        BoqTest.type(form, R.id.qty, qty);
        form.findViewById(R.id.save).performClick();
    }

    @Test
    public void dispatchesAreNumberedFromTheNextSerialNumber() throws Exception {
        Activity form = dispatchScreen();
        assertEquals("Serial No : 15", ((TextView) form.findViewById(R.id.serial_no)).getText().toString());
        BoqTest.type(form, R.id.remarks, "BOILER STOCK");
        dispatch(form, "KL-06-B-4417", "4.50");
        assertEquals("Dispatch saved", ShadowToast.getTextOfLatestToast());
        dispatch(form, "KL-06-C-1021", "3");

        LinkedHashMap<String, String> first = database.get_pur_fw_disp_so_dtl_unsync().get(0);
        assertEquals("15", first.get("SRL_NO"));
        assertEquals("2714", first.get("DISP_INV_DTLID"));
        assertEquals("2701 21 11 2601 4601 21 3101", first.get("DISP_INV_ID") + " " + first.get("ESTATE_ID") + " " + first.get("DIVISION_ID")
                + " " + first.get("SERVICEORDER_ID") + " " + first.get("PARTY_ID") + " " + first.get("TO_ESTATE_ID") + " " + first.get("TO_SECTION_ID"));
        assertEquals("KL-06-B-4417 4.50 BOILER STOCK", first.get("VEHICLE_NO") + " " + first.get("DISP_QTY") + " " + first.get("REMARKS"));
        assertEquals(new SimpleDateFormat("dd-MMM-yyyy").format(new Date()), first.get("DISP_DATE"));
        LinkedHashMap<String, String> second = database.get_pur_fw_disp_so_dtl_unsync().get(1);
        assertEquals("16 2715", second.get("SRL_NO") + " " + second.get("DISP_INV_DTLID"));
        assertEquals("Serial No : 17", ((TextView) form.findViewById(R.id.serial_no)).getText().toString());
    }

    @Test
    public void reportOpensForTheDivision() throws Exception {
        Activity form = dispatchScreen();
        Activity report = BoqTest.open(form, R.id.reports);
        assertEquals("11", report.getIntent().getStringExtra("div_id"));
        String html = BoqTest.report(report, R.id.webView1);
        assertTrue(html.contains("Firewood Dispatch : <font color=\"Maroon\">RAJESH KUMAR </font> on : <font color=\"Maroon\">"
                + new SimpleDateFormat("dd-MMM-yyyy").format(new Date())));
    }

    @Test
    public void dispatchWithoutVehicleNumberIsNotSaved() throws Exception {
        Activity form = dispatchScreen();
        dispatch(form, "", "4.50");
        assertEquals("Please enter vehicle number", ((TextView) form.findViewById(R.id.vehicle_no)).getError().toString());
        assertEquals(0, database.get_pur_fw_disp_so_dtl().size());
        assertEquals("15", database.get_fw_serial_no("11"));
    }
}
