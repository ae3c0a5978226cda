/*
 * Drives the BOQ screens under Robolectric against a server stub that is started for each test.
 * open clicks a button and builds the activity whose Intent that click started. saveAndReport
 * saves a form, checks its toast and follows it to the report, whose loaded HTML the tests search
 * for rows and totals. The last test checks that incomplete forms leave nothing in the device
 * database.
 */
package com.norlevan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import com.norlevan.stubs.TsoftServer;

import droidninja.filepicker.Database.Database;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

// BOQ estimation and measurement entry, from the BOQ menu to their reports.
@RunWith(RobolectricTestRunner.class)
public class BoqTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The database the screens write to, opened here to read back what they stored.
     */
    private final Database database = new Database(app);

    private TsoftServer server;

    @Before
    public void startServer() throws Exception {
        // A fresh stub from FieldScreensTest for each test, stopped in stopServer afterwards.
        server = FieldScreensTest.device();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static void idle() {
        // Robolectric's paused main looper runs posted work only when told to, so this runs
        // everything queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    // The screen that a click on a button of this screen starts, started.
    static Activity open(Activity screen, int button) throws Exception {
        // The click only records the start Intent. The target screen is then built from that
        // Intent's class name and from the Intent itself, so it gets the same extras.
        screen.findViewById(button).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity opened = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        idle();
        return opened;
    }

    // The HTML that a report loads into its WebView once its loading task is done, its white space made single spaces.
    static String report(Activity report, int webView) throws InterruptedException {
        WebView web = report.findViewById(webView);
        // Polls up to 500 times at 10 ms, about five seconds, because the report loads its HTML
        // only after a background task. Each pass idles the looper so the task's posts can run. If
        // nothing ever loads, the line below throws NullPointerException.
        for (int i = 0; i < 500 && shadowOf(web).getLastLoadDataWithBaseURL() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        // Collapsing white space lets the assertions match the HTML whatever its line breaks and
        // indenting.
        return shadowOf(web).getLastLoadDataWithBaseURL().data.replaceAll("\\s+", " ");
    }

    // Saves the form, checks that it says so, and returns what the report it opens shows.
    static String saveAndReport(Activity form, String saved, int webView) throws Exception {
        form.findViewById(R.id.save).performClick();
        // Checked before the report opens, while the latest toast is still the save's.
        assertEquals(saved, ShadowToast.getTextOfLatestToast());
        return report(open(form, R.id.reports), webView);
    }

    // The BOQ menu, from the menu the app's start opens on the masters of division 11 (stubs/seed.json).
    static Activity boqMenu() throws Exception {
        return open(FieldScreensTest.menu(), R.id.measurement);
    }

    @Test
    public void estimationIsSavedAndShownInItsReport() throws Exception {
        Activity form = open(boqMenu(), R.id.estimation);
        type(form, R.id.qty, "120");
        form.findViewById(R.id.add).performClick(); // RSF at 25 + 15
        ((Spinner) form.findViewById(R.id.activity)).setSelection(1);
        idle();
        type(form, R.id.qty, "45");
        form.findViewById(R.id.add).performClick(); // PLS at 90 + 60
        type(form, R.id.trans_cost, "500");
        type(form, R.id.sup_cost, "2");
        type(form, R.id.conti_perc, "5");
        String html = saveAndReport(form, "Estimation saved", R.id.webView);
        assertTrue(html.contains("JOB/2024/017 - LINE ROOM ROOF REPAIR"));
        // Quantity 120 at rate 40.00 (25 + 15) gives the amount 4800.00.
        assertTrue(html.contains("RSF - ROOF SHEET FIXING </td> <td align=\"left\"> 120 </td> <td align=\"left\"> 40.00 </td> <td align=\"left\"> 4800.00 </td>"));
        assertTrue(html.contains("PLS - PLASTERING"));
        // Activities total 4800 + 45 × 150 = 11550. The 5 entered as contingency and the 2 as
        // supervision cost make 7 %, which is 808.50, so 11550 + 500 + 808.50 = 12858.50.
        assertTrue(html.contains("GRAND TOTAL : <a href=\"#top\"> 12858.50<")); // 11550 + 500 + 7 % of 11550
    }

    @Test
    public void measurementIsSavedAndShownInItsReport() throws Exception {
        Activity boq = open(FieldScreensTest.menu("LOWER DIVISION--LWR"), R.id.measurement); // not rajesh's home division
        Activity form = open(boq, R.id.data_entry);
        assertEquals(View.GONE, form.findViewById(R.id.height).getVisibility()); // square metres: length and breadth
        type(form, R.id.length, "4");
        type(form, R.id.breadth, "2.5");
        type(form, R.id.qty, "3");
        type(form, R.id.remarks, "EAST ROOF");
        String html = saveAndReport(form, "Measurement saved", R.id.webView);
        assertTrue(html.contains("SO/2024/031 - LINE ROOM ROOF REPAIR"));
        assertTrue(html.contains("RSF - ROOF SHEET FIXING"));
        // Length 4 × breadth 2.5 × quantity 3 gives 30.00.
        assertTrue(html.contains("<td align=\"left\"> 4 </td> <td align=\"left\"> 2.5 </td> <td align=\"left\"> 3 </td> <td align=\"left\"> 30.00 </td>"));
        assertTrue(html.contains("Remarks : EAST ROOF"));
        // The header is stored under the chosen division's id, 12, and not under the user's own
        // division.
        Cursor stored = database.getReadableDatabase().rawQuery("SELECT DIV_ID FROM WRK_BOQ_TRANS_HDR", null);
        stored.moveToFirst();
        assertEquals("12", stored.getString(0));
        // Going back must start the menu with that same division in the divison_id extra.
        boq.onBackPressed();
        assertEquals("12", shadowOf(app).getNextStartedActivity().getStringExtra("divison_id"));
    }

    @Test
    public void formsRefuseToSaveWhatIsMissing() throws Exception {
        Activity boq = boqMenu();
        Activity estimation = open(boq, R.id.estimation);
        // Saving an empty estimation shows a toast and saves nothing.
        estimation.findViewById(R.id.save).performClick();
        assertEquals("Please choose the job and add its activities", ShadowToast.getTextOfLatestToast());

        Activity measurement = open(boq, R.id.data_entry);
        // With only length filled, saving marks breadth with an error and does not save.
        type(measurement, R.id.length, "4");
        measurement.findViewById(R.id.save).performClick();
        assertEquals("Please enter Breadth", ((TextView) measurement.findViewById(R.id.breadth)).getError().toString());
        // Neither refused save leaves a header behind: there are no estimation ids and no BOQ
        // transaction id.
        assertEquals(0, database.get_wrk_estimation_hdr_id().size());
        assertNull(database.get_boq_trans_id_hdr());
    }
}
