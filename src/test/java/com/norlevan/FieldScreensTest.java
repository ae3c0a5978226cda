/*
 * Drives the field hub and the screens it opens, each test starting the app from its launcher
 * through registration, login and division choice to the menu, then clicking buttons and reading
 * back both the local database and the rows the test server received. device() and menu() are
 * static so HhtDocumentTest reuses the same start. device() replaces the counting executor with
 * one that runs each AsyncTask inline, so StartTest.settle() returns after its first idle and
 * idle() alone delivers results. The remaining helpers pick drop-down items, fill tagged entries
 * and read list adapters; the server is started before each test and stopped after it.
 */
package com.norlevan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.norlevan.activity.Employee.Employee_details;
import com.norlevan.activity.Field.Attendance_Stock_Activity;
import com.norlevan.activity.Field.Attd_Report_Activity;
import com.norlevan.activity.Field.Final_Dynamic_Grid_Forming;
import com.norlevan.activity.Field.Reports_Activity;
import com.norlevan.activity.Field.Stock_Report_Activity;
import com.norlevan.activity.Field.tsoft_Report_Activity;
import com.norlevan.activity.Field.tsoft_Report_View_Activity;
import com.norlevan.activity.Menu_Activity;
import com.norlevan.activity.SplashScreen;
import com.norlevan.stubs.TsoftServer;

import droidninja.filepicker.Database.Database;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

// The field diary and the field screens it leads to, from the menu of a logged-in user, against the server stand-in.
@RunWith(RobolectricTestRunner.class)
public class FieldScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Opens the app's local database helper, so tests can read what the screens stored; JUnit
     * builds a new test object per method, so each test gets its own instance.
     */
    private final Database database = new Database(app);
    private TsoftServer server;

    @Before
    public void startServer() throws Exception {
        // Kept in a field so stopServer() can stop the same server after the test.
        server = device();
    }

    // The server stand-in, and this device as that of user 1001 (division 11, with attendance), automatic time on.
    static TsoftServer device() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TsoftServer server = StartTest.serve();
        Settings.System.putString(app.getContentResolver(), Settings.Global.AUTO_TIME, "1");
        // The splash screen's registration check reads this ID, so it must be set before any
        // start; an ID the server does not list stops the start at the refusal dialog.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, StartTest.RAJESH_DEVICE);
        // Granted up front so no screen stops at a permission request; HhtDocumentTest takes
        // storage back afterwards to test the request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // each AsyncTask's work is done in its execute(); idling the main looper then delivers its result
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        return server;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Runs everything queued on the main looper that is due now, including AsyncTask results
     * posted by the inline executor; delayed posts whose time has not come stay queued.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    Intent started() {
        // Each call takes the next started intent off the application's queue, so two calls return
        // different intents and a call with none left returns null.
        return shadowOf(app).getNextStartedActivity();
    }

    <T extends Activity> T open(Class<T> screen, Activity from, int button) {
        // The click only queues an intent; Robolectric does not launch activities, so the screen
        // is built from that intent here. The button must start exactly this screen, or the built
        // screen gets another screen's intent.
        from.findViewById(button).performClick();
        T opened = Robolectric.buildActivity(screen, started()).setup().get();
        // Lets loads the new screen started in onCreate deliver before the test reads it.
        idle();
        return opened;
    }

    static String message() {
        // Throws a NullPointerException when no dialog has been shown yet.
        return StartTest.message(ShadowDialog.getLatestDialog());
    }

    // The app's own start: the device's registration, the first login with a new passcode (which downloads the
    // masters), the first division: the menu.
    static Menu_Activity menu() throws InterruptedException {
        return menu("UPPER DIVISION--UPR");
    }

    static Menu_Activity menu(String division) throws InterruptedException {
        // Follows the app's order: launch, accept the device-ID dialog, wait for the delayed form,
        // sign in with passcode and confirmation equal as on a first login, then choose the
        // division; each step acts on the dialog the previous one opened.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launcher).setup().get();
        idle();
        StartTest.confirm();
        StartTest.waitForForm();
        StartTest.signIn(splash, "rajesh", "2468", "2468");
        StartTest.chooseDivision(division);
        // The division chooser is what starts the menu, and its intent carries the division and
        // user the menu passes on.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(Menu_Activity.class, started).setup().get();
    }

    Final_Dynamic_Grid_Forming hub() throws InterruptedException {
        // Every field test enters the hub through the menu's button, so the hub gets the same
        // intent extras as in the app.
        return open(Final_Dynamic_Grid_Forming.class, menu(), R.id.dynamic_grid);
    }

    // Picks the drop-down item that starts with text, as a tap on it does.
    static void pick(AutoCompleteTextView field, String text) {
        // Searches the adapter's current items; with filtering applied, an item hidden by the
        // filter is not found.
        ListAdapter items = field.getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            if (items.getItem(i).toString().startsWith(text)) {
                // Passing false turns filtering off, so setting the text does not reopen the
                // drop-down.
                field.setText(items.getItem(i).toString(), false);
                // A real row view is built so a listener that reads the tapped view finds its
                // text; the frame is only a parent for inflating.
                View item = items.getView(i, null, new FrameLayout(field.getContext()));
                AdapterView.OnItemClickListener listener = field.getOnItemClickListener();
                if (listener != null) {
                    // The listener gets no AdapterView and an id equal to the position, so it must
                    // work from the position or the view.
                    listener.onItemClick(null, item, i, i);
                }
                // Returns on the first match, so when two items share the prefix the earlier one
                // wins.
                return;
            }
        }
        fail("no item " + text);
    }

    static TextView entry(Activity screen, String label) {
        // Entries are found by the tag the hub gives each field it builds; an unknown label yields
        // null, so enter() throws on it.
        return screen.getWindow().getDecorView().findViewWithTag(label);
    }

    static void enter(Activity screen, String... labelsAndValues) {
        // Arguments go in label, value pairs; an odd count throws ArrayIndexOutOfBoundsException
        // on the missing value.
        for (int i = 0; i < labelsAndValues.length; i += 2) {
            entry(screen, labelsAndValues[i]).setText(labelsAndValues[i + 1]);
        }
    }

    static ListAdapter list(Activity screen, int id) {
        return ((ListView) screen.findViewById(id)).getAdapter();
    }

    @Test
    public void aDiaryEntryOlderThanThreeDaysIsUploadedByTheNextStart() throws Exception {
        Final_Dynamic_Grid_Forming hub = hub();
        pick(hub.findViewById(R.id.diary), "PLUCKING ROUND");
        ((TextView) hub.findViewById(R.id.tran_date)).setText(DatabaseTest.daysAgo(4));
        // Field and Supervisor are header entries; Activity and Green Leaf fill the grid row,
        // which add_row moves into the grid before save.
        enter(hub, "Field", "F01 -- (12.50) -- (MATURE TEA)", "Supervisor", "S1101 -- GOPAL",
                "Activity", "PLK -- PLUCKING", "Green Leaf (Kg)", "120");
        hub.findViewById(R.id.add_row).performClick();
        hub.findViewById(R.id.save).performClick();
        assertEquals("Diary saved", message());
        LinkedHashMap<String, String> saved = database.get_trans_hdr().get(0);
        // The save alone does not upload; dated four days back with SYNC_ID 0, the row is due for
        // the start's upload of rows unsynced for three days.
        assertEquals("0", saved.get("SYNC_ID"));

        // Starting the splash screen again is what uploads it; idle() then delivers the upload's
        // result and the sync mark.
        Robolectric.buildActivity(SplashScreen.class, new Intent(Intent.ACTION_MAIN)).setup();
        idle();
        assertEquals("1", database.get_trans_hdr().get(0).get("SYNC_ID"));
        JSONObject header = server.rows("FLD_DIARY_TRAN_HDR").getJSONObject(0);
        assertEquals("1057", header.getString("DIARY_ID"));
        // The server gets the transaction ID the device assigned when saving, not one of its own.
        assertEquals(saved.get("TRANS_ID"), header.getString("TRANS_ID"));
        assertEquals("1001", header.getString("USER_ID"));
        assertEquals("11", header.getString("TRAN_DIVID"));
        assertEquals(DatabaseTest.daysAgo(4), header.getString("TRAN_DATE"));
        // Field, Supervisor; then the grid row's Activity and Green Leaf
        assertEquals(4, server.rows("FLD_DIARY_TRAN_DTL").length());
        JSONObject field = server.rows("FLD_DIARY_TRAN_DTL").getJSONObject(0);
        assertEquals("8101", field.getString("REF_VAL_NUM"));
        assertEquals("F01", field.getString("REF_VAL_TXT"));
        JSONObject leaf = server.rows("FLD_DIARY_TRAN_DTL").getJSONObject(3);
        // SL_NO runs on across header and grid entries, the green leaf being the fourth, while
        // SUB_SL_NO numbers the grid row it came from.
        assertEquals("4", leaf.getString("SL_NO"));
        assertEquals("1", leaf.getString("SUB_SL_NO"));
        assertEquals("120", leaf.getString("REF_VAL_NUM"));
    }

    @Test
    public void theDiaryRefusesEmptyUnlistedAndOutOfRangeValues() throws Exception {
        Final_Dynamic_Grid_Forming hub = hub();
        // Each save shows only the first failed check, so the test clears them one at a time in
        // the hub's order: diary, empty weather, unlisted weather, empty grid.
        hub.findViewById(R.id.save).performClick();
        assertEquals("Please select a diary..!", message());
        pick(hub.findViewById(R.id.diary), "FIELD MAINTENANCE");
        enter(hub, "Field", "F01", "Work Date", DatabaseTest.daysAgo(0));
        hub.findViewById(R.id.save).performClick();
        assertEquals("Please enter Weather..!", message());
        enter(hub, "Weather", "FOGGY");
        hub.findViewById(R.id.save).performClick();
        assertEquals("Please select Weather from the list..!", message());
        // A value counts as listed only in the full code -- name form of its list item.
        enter(hub, "Weather", "SUN -- SUNNY");
        hub.findViewById(R.id.save).performClick();
        assertEquals("Please add a row to the grid..!", message());
        // The bound is checked at add_row, before any save, so 1200 never reaches the grid.
        enter(hub, "Activity", "MWD", "Material", "UR", "Quantity", "1200");
        hub.findViewById(R.id.add_row).performClick();
        assertEquals("Quantity must be a number from 0 to 999..!", message());
        // None of the refused saves stored a header.
        assertEquals(0, database.get_trans_hdr().size());
    }

    @Test
    public void aPatternGivesAGridRowForEachOfItsMaterialsAtTheFieldsArea() throws Exception {
        Final_Dynamic_Grid_Forming hub = hub();
        pick(hub.findViewById(R.id.diary), "FIELD MAINTENANCE");
        enter(hub, "Field", "F01 -- (12.50) -- (MATURE TEA)");
        // Choosing this activity shows the pattern list, which stays hidden otherwise.
        pick((AutoCompleteTextView) entry(hub, "Activity"), "FRT");
        ListView patterns = hub.findViewById(R.id.patterns);
        assertEquals(View.VISIBLE, patterns.getVisibility());
        // Tapping a pattern's code lists its materials below.
        patterns.getAdapter().getView(0, null, patterns).findViewById(R.id.pat_code).performClick();
        assertEquals(2, list(hub, R.id.pattern_materials).getCount()); // 40 and 30 a hectare of urea and potash
        ListView materials = hub.findViewById(R.id.pattern_materials);
        ((TextView) materials.getAdapter().getView(1, null, materials).findViewById(R.id.et1)).setText("1200");
        // The 0 to 999 bound is applied to each material's quantity, not only to the Quantity
        // entry.
        hub.findViewById(R.id.add_row).performClick();
        assertEquals("Quantity must be a number from 0 to 999..!", message());
        ((TextView) materials.getAdapter().getView(1, null, materials).findViewById(R.id.et1)).setText("375.000");
        hub.findViewById(R.id.add_row).performClick();
        LinearLayout rows = hub.findViewById(R.id.grid_rows);
        // One grid row per material of the pattern.
        assertEquals(2, rows.getChildCount());
        // The row text is its number, activity, material and quantity as typed, joined by bars.
        assertEquals("2.  FRT -- FERTILIZER APPLICATION  |  MP -- MURIATE OF POTASH  |  375.000",
                ((TextView) rows.getChildAt(1)).getText().toString());
    }

    @Test
    public void dependentsAreAddedWithTheirTypeAndTheSameRelationshipAgain() {
        Employee_details form = Robolectric.buildActivity(Employee_details.class).setup().get();
        Spinner relationship = form.findViewById(R.id.relationship);
        for (int i = 0; i < 2; i++) {
            relationship.setSelection(3, false); // Children, both times, as a pick in its list
            // Runs posts due within the next second, so a dialog shown after a short delay is up
            // before the check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Dialog dependent = ShadowDialog.getLatestDialog();
            // Choosing the relationship already chosen still opens the dialog, which is what lets
            // the second child be added.
            assertTrue(dependent.isShowing());
            ((TextView) dependent.findViewById(R.id.dependent_name)).setText("CHILD " + i);
            ((TextView) dependent.findViewById(R.id.dependent_age)).setText("9");
            ((TextView) dependent.findViewById(R.id.dependent_occupation)).setText("STUDENT");
            ((RadioGroup) dependent.findViewById(R.id.dependent_type)).check(i == 0 ? R.id.non_kdhp : R.id.kdhp);
            // Adds the dependent to the grid and closes this dialog's round.
            dependent.findViewById(R.id.add_dependent_grid).performClick();
        }
        // table_dtl is static, so it keeps its rows across screens in one run; entries stay in the
        // order they were added.
        assertEquals("Children", Employee_details.table_dtl.get(1).getRelationship());
        assertEquals("NON KDHP", Employee_details.table_dtl.get(0).getKdhp_non_kdhp());
        assertEquals("KDHP", Employee_details.table_dtl.get(1).getKdhp_non_kdhp());
    }

    @Test
    public void aFieldsSectorsArePlannedWithTheirLeafQuality() throws Exception {
        Final_Dynamic_Grid_Forming hub = hub();
        pick(hub.findViewById(R.id.diary), "FIELD MAINTENANCE");
        pick((AutoCompleteTextView) entry(hub, "Field"), "F01");
        ListView sectors = hub.findViewById(R.id.sectors);
        // Lays out the rows so getChildAt finds them; Robolectric does not lay out a ListView by
        // itself.
        shadowOf(sectors).populateItems();
        assertEquals(2, sectors.getChildCount());
        assertFalse(sectors.getChildAt(1).findViewById(R.id.sec_planned).isEnabled()); // its round is not due
        sectors.getChildAt(0).findViewById(R.id.sec_planned).performClick();
        // The planned sector is stored and read back as a list of strings.
        assertEquals(Arrays.asList("1", "364"), database.get_add_sec_anticp_disp().get(0));
    }

    @Test
    public void backFromTheDocumentPreviewTheFieldScreensGetTheUsersDeviceAndAttendanceFlag() throws Exception {
        // Run only for the stored user and device records the login leaves; the hub it returns is
        // dropped.
        hub();
        // Carries only division and user IDs, as the document preview does on its way back, so the
        // hub must find the device ID and attendance flag itself.
        Intent back = new Intent(app, Final_Dynamic_Grid_Forming.class).putExtra("divison_id", "11").putExtra("user_id", "1001");
        Activity hub = Robolectric.buildActivity(Final_Dynamic_Grid_Forming.class, back).setup().get();
        hub.findViewById(R.id.attendance_stock).performClick();
        Intent attendance = started();
        // The same ID device() wrote to the secure settings.
        assertEquals(StartTest.RAJESH_DEVICE, attendance.getStringExtra("mac_add"));
        assertEquals("1", attendance.getStringExtra("face_recog"));
    }

    @Test
    public void attendanceIsFetchedAndShown() throws Exception {
        Final_Dynamic_Grid_Forming hub = hub();
        ((TextView) hub.findViewById(R.id.tran_date)).setText("10-Jun-2024"); // the day the server holds attendance of
        Attendance_Stock_Activity screen = open(Attendance_Stock_Activity.class, hub, R.id.attendance_stock);
        // Fetches attendance for the date set on the hub; idle() delivers the result dialog.
        screen.findViewById(R.id.fetch_attendance).performClick();
        idle();
        // Trimmed because the dialog text may carry surrounding whitespace.
        assertEquals("Attendance Fetched from tsoft", message().trim());
        Activity report = open(Attd_Report_Activity.class, screen, R.id.attendance_report);
        // Both attendance rows the server holds for that day.
        assertEquals(2, list(report, R.id.listViewAttd).getCount());
        ((TextView) report.findViewById(R.id.search)).setText("MURUGAN");
        // The search narrows the list as the text changes, leaving the one matching name.
        assertEquals(1, list(report, R.id.listViewAttd).getCount());
    }

    @Test
    public void stockIsFetchedFilteredAndSearched() throws Exception {
        Attendance_Stock_Activity screen = open(Attendance_Stock_Activity.class, hub(), R.id.attendance_stock);
        screen.findViewById(R.id.fetch_stock).performClick();
        idle();
        assertEquals("Stock Fetched from tsoft", message().trim());
        Activity report = open(Stock_Report_Activity.class, screen, R.id.stock_report);
        // All three stock items, before any filter.
        assertEquals(3, list(report, R.id.listViewStk).getCount());
        ((RadioGroup) report.findViewById(R.id.filter)).check(R.id.radio_zero);
        // radio_zero keeps items with zero stock; each list item is a row list whose third value
        // is the item name.
        assertEquals(1, list(report, R.id.listViewStk).getCount());
        assertEquals("GLYPHOSATE 41% SL", ((ArrayList<?>) list(report, R.id.listViewStk).getItem(0)).get(2));
        ((RadioGroup) report.findViewById(R.id.filter)).check(R.id.radio_nZero);
        // The non-zero filter takes the other two, so zero and non-zero cover all three.
        assertEquals(2, list(report, R.id.listViewStk).getCount());
        ((TextView) report.findViewById(R.id.search)).setText("POTASH");
        // The search applies within the non-zero filter still checked.
        assertEquals(1, list(report, R.id.listViewStk).getCount());
    }

    @Test
    public void aTsoftReportIsFetchedAndOpened() throws Exception {
        Activity reports = open(tsoft_Report_Activity.class, hub(), R.id.tsoft_reports);
        ListView list = reports.findViewById(R.id.listViewTsoftReport);
        assertEquals(2, list.getAdapter().getCount());
        // Taps the second report's button, which starts the viewer with the report's text in the
        // rep extra.
        list.getAdapter().getView(1, null, list).findViewById(R.id.rep).performClick();
        Intent view = started();
        assertTrue(view.getStringExtra("rep").contains("MANUAL WEEDING"));
        Activity shown = Robolectric.buildActivity(tsoft_Report_View_Activity.class, view).setup().get();
        // The viewer shows the report's name as its title.
        assertEquals("TSOFT REPORT: ATTENDANCE SUMMARY", ((TextView) shown.findViewById(R.id.rep_name)).getText().toString());
    }

    @Test
    public void anEnquiryIsSentAndStored() throws Exception {
        Activity enquiry = open(Reports_Activity.class, hub(), R.id.enquiry);
        // The enquiry type picked decides the ENQ_ID sent.
        pick(enquiry.findViewById(R.id.enq_list), "ATTENDANCE REGISTER");
        ((TextView) enquiry.findViewById(R.id.fr_et)).setText(DatabaseTest.daysAgo(6));
        ((TextView) enquiry.findViewById(R.id.to_et)).setText(DatabaseTest.daysAgo(1));
        // Sends the request; idle() then delivers the server's answer and the confirmation dialog.
        enquiry.findViewById(R.id.req_butt).performClick();
        idle();
        assertTrue(message().contains("Enquiry request submitted"));
        JSONObject sent = server.rows("USR_ENQUIRY").getJSONObject(0);
        // The ID of the enquiry type picked, sent with the user and date range.
        assertEquals("2", sent.getString("ENQ_ID"));
        assertEquals("1001", sent.getString("USER_ID"));
        assertEquals(DatabaseTest.daysAgo(6), sent.getString("FROM_DATE"));
        // The same ID is stored locally under ENQ_ID_USR once the server accepts it.
        assertEquals("2", database.get_usr_enq().get(0).get("ENQ_ID_USR"));
    }
}
