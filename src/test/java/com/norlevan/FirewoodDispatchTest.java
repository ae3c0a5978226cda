/*
 * Robolectric tests of the firewood dispatch form, which is reached from the menu that
 * FieldScreensTest.menu builds once FieldScreensTest.device has set up the server and the device.
 * BoqTest's helpers open screens by clicking, type into fields and read a report's HTML. The tests
 * check that saved dispatches take consecutive serial numbers and detail ids, that the report
 * lists only the chosen date's dispatches, and that a dispatch with no vehicle number is refused.
 */
package com.norlevan;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.norlevan.stubs.TsoftServer;

import droidninja.filepicker.Database.Database;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

// Firewood dispatch entry, from the main menu.
@RunWith(RobolectricTestRunner.class)
public class FirewoodDispatchTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Database database = new Database(app);

    private TsoftServer server;

    @Before
    public void startServer() throws Exception {
        // The same device and server setup as the field screens, stopped again after each test.
        server = FieldScreensTest.device();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    // The dispatch form, from the menu the app's start opens on the masters of division 11 (stubs/seed.json).
    Activity dispatchScreen() throws Exception {
        return BoqTest.open(FieldScreensTest.menu(), R.id.firewood_dispatch);
    }

    void dispatch(Activity form, String vehicle, String qty) {
        // Types the vehicle and the quantity, then saves; the remarks field keeps whatever was
        // typed before.
        BoqTest.type(form, R.id.vehicle_no, vehicle);
        BoqTest.type(form, R.id.qty, qty);
        form.findViewById(R.id.save).performClick();
    }

    @Test
    public void dispatchesAreNumberedFromTheNextSerialNumber() throws Exception {
        Activity form = dispatchScreen();
        // The form shows serial 15 before anything is saved, and the same value is what
        // get_fw_serial_no("11") returns.
        assertEquals("Serial No : 15", ((TextView) form.findViewById(R.id.serial_no)).getText().toString());
        BoqTest.type(form, R.id.remarks, "BOILER STOCK");
        dispatch(form, "KL-06-B-4417", "4.50");
        assertEquals("Dispatch saved", ShadowToast.getTextOfLatestToast());
        dispatch(form, "KL-06-C-1021", "3");

        // The unsynced rows come back in save order, so index 0 is the first dispatch.
        LinkedHashMap<String, String> first = database.get_pur_fw_disp_so_dtl_unsync().get(0);
        assertEquals("15", first.get("SRL_NO"));
        assertEquals("2714", first.get("DISP_INV_DTLID"));
        // Seven ids are joined with spaces so that a single assertion compares all of them.
        assertEquals("2701 21 11 2601 4601 21 3101", first.get("DISP_INV_ID") + " " + first.get("ESTATE_ID") + " " + first.get("DIVISION_ID")
                + " " + first.get("SERVICEORDER_ID") + " " + first.get("PARTY_ID") + " " + first.get("TO_ESTATE_ID") + " " + first.get("TO_SECTION_ID"));
        assertEquals("KL-06-B-4417 4.50 BOILER STOCK", first.get("VEHICLE_NO") + " " + first.get("DISP_QTY") + " " + first.get("REMARKS"));
        // DISP_DATE is the day of the save in dd-MMM-yyyy format.
        assertEquals(new SimpleDateFormat("dd-MMM-yyyy").format(new Date()), first.get("DISP_DATE"));
        LinkedHashMap<String, String> second = database.get_pur_fw_disp_so_dtl_unsync().get(1);
        // The serial and the detail id each go up by one for every dispatch: 15 and 2714, then 16
        // and 2715. After two saves the label shows 17.
        assertEquals("16 2715", second.get("SRL_NO") + " " + second.get("DISP_INV_DTLID"));
        assertEquals("Serial No : 17", ((TextView) form.findViewById(R.id.serial_no)).getText().toString());
    }

    @Test
    public void reportListsTheDispatchesOfTheChosenDate() throws Exception {
        Activity form = dispatchScreen();
        dispatch(form, "KL-06-B-4417", "4.50");
        dispatch(form, "KL-06-C-1021", "3");
        Activity report = BoqTest.open(form, R.id.reports);
        // The report screen gets the division in the "div_id" extra.
        assertEquals("11", report.getIntent().getStringExtra("div_id"));
        String html = BoqTest.report(report, R.id.webView1);
        assertTrue(html.contains("Firewood Dispatch : <font color=\"Maroon\">RAJESH KUMAR </font> on : <font color=\"Maroon\">"
                + new SimpleDateFormat("dd-MMM-yyyy").format(new Date())));
        assertTrue(html.contains("> KL-06-B-4417 </td> <td align=\"left\"> 4.50 </td>"));
        assertTrue(html.contains("> KL-06-C-1021 </td> <td align=\"left\"> 3 </td>"));

        // Both dispatches carry today's date, so once yesterday is picked and confirmed, the
        // reloaded report shows yesterday's date and no vehicle rows.
        report.findViewById(R.id.calen1).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        picker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        BoqTest.idle();
        html = BoqTest.report(report, R.id.webView1);
        assertTrue(html.contains(new SimpleDateFormat("dd-MMM-yyyy").format(yesterday.getTime())));
        assertFalse(html.contains("KL-06"));
    }

    @Test
    public void dispatchWithoutVehicleNumberIsNotSaved() throws Exception {
        Activity form = dispatchScreen();
        dispatch(form, "", "4.50");
        // An empty vehicle number puts an error on the field and no row is saved.
        assertEquals("Please enter vehicle number", ((TextView) form.findViewById(R.id.vehicle_no)).getError().toString());
        assertEquals(0, database.get_pur_fw_disp_so_dtl_unsync().size());
        // The refused save uses up no serial, so the next one is still 15.
        assertEquals("15", database.get_fw_serial_no("11"));
    }
}
