/*
 * Walks the app's start from the launcher to the main menu and its drawer, checking dialogs,
 * stored tables and the rows the test server received. Here AsyncTasks run on the real thread
 * pool, counted by a shared AtomicInteger; settle() alternates main-looper idling with short
 * sleeps until that count reaches zero, so each step that starts network work is followed by
 * settle(). The static helpers serve, settle, confirm, waitForForm, signIn, chooseDivision and
 * message are shared with FieldScreensTest and HhtDocumentTest, whose inline executor leaves the
 * count at zero so settle() returns after one idle.
 */
package com.norlevan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.norlevan.activity.Field.Change_Passcode_Activity;
import com.norlevan.activity.Forgot_Password_Activity;
import com.norlevan.activity.Menu_Activity;
import com.norlevan.activity.SplashScreen;
import com.norlevan.alarm_classes.AlarmManagerBroadcastReceiver;
import com.norlevan.constants_class.Constants;
import com.norlevan.stubs.TsoftServer;

import droidninja.filepicker.Database.Database;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

// The app's start, from the launcher to the main menu, against the server stand-in (stubs/seed.json).
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    static final String RAJESH_DEVICE = "a1b2c3d4e5f60718"; // two divisions: 11, and 12 by grant
    static final String MEENA_DEVICE = "0f1e2d3c4b5a6978"; // one division; may reset her passcode

    private final Application app = RuntimeEnvironment.getApplication();
    private TsoftServer server;

    @Before
    public void startServerAndDevice() throws Exception {
        // Installed before any screen is built, so no task escapes the count.
        countTasks();
        server = serve();
        // automatic date and time on; Robolectric keeps System apart from Global, where a device reads it
        Settings.System.putString(app.getContentResolver(), Settings.Global.AUTO_TIME, "1");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    // The server stand-in on a free port, the app's URLs pointed at it.
    static TsoftServer serve() throws Exception {
        TsoftServer server = TsoftServer.start(0);
        // Static fields, so they stay pointed at this server's port until the next serve()
        // replaces them.
        Constants.BASE_URL = server.baseUrl();
        Constants.API_BASE_URL = server.apiBaseUrl();
        return server;
    }

    // AsyncTasks run on the pool's threads as usual, counted so that a test can wait for them.
    private static final AtomicInteger tasks = new AtomicInteger();

    static void countTasks() {
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            // Counted before the hand-off to the pool, so settle() never sees zero between a
            // task's submission and its start.
            tasks.incrementAndGet();
            AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
                try {
                    task.run();
                } finally {
                    // Decremented in finally, so a task that throws still leaves the count;
                    // otherwise settle() would fail after its rounds.
                    tasks.decrementAndGet();
                }
            });
        });
    }

    // Runs the main looper until no AsyncTask is left working.
    static void settle() throws InterruptedException {
        // Up to 1000 rounds with a 10 ms sleep each, about 10 s, before the test fails.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (tasks.get() == 0) {
                return;
            }
            Thread.sleep(10);
        }
        fail("tasks still running");
    }

    static String message(Dialog dialog) {
        // Reads the view AlertDialog uses for its message; a dialog without that view throws a
        // NullPointerException here.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    SplashScreen launch(String deviceId) throws InterruptedException {
        // Set before the splash screen is built, since its registration check reads the ID on
        // start.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, deviceId);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launcher).setup().get();
        settle();
        return splash;
    }

    // The login form comes 3 s after the start.
    static void waitForForm() throws InterruptedException {
        // Advances the looper clock by 3 s, running the delayed post that shows the form, then
        // waits for any task it started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        settle();
    }

    // Answers the dialog on show with its positive button.
    static void confirm() throws InterruptedException {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button may start network work, hence the settle.
        settle();
    }

    SplashScreen register(String deviceId) throws InterruptedException {
        // Launch, accept the device-ID dialog, then wait for the form: the whole first start.
        SplashScreen splash = launch(deviceId);
        confirm();
        waitForForm();
        return splash;
    }

    /**
     * A later login passes an empty confirmation, as the tests here do.
     */
    static void signIn(Activity splash, String user, String passcode, String confirm) throws InterruptedException {
        ((TextView) splash.findViewById(R.id.input_name)).setText(user);
        ((TextView) splash.findViewById(R.id.input_passcode_new)).setText(passcode);
        ((TextView) splash.findViewById(R.id.input_passcode_confi)).setText(confirm);
        // The login's downloads run as tasks, so settle() waits for them before the division
        // chooser is read.
        splash.findViewById(R.id.btn_sign_in).performClick();
        settle();
    }

    // Picks a division in the chooser that follows the login of a user with several.
    static void chooseDivision(String label) {
        Dialog popup = ShadowDialog.getLatestDialog();
        Spinner divisions = popup.findViewById(R.id.spin_pop);
        for (int i = 0; i < divisions.getCount(); i++) {
            // Only an exact label matches; with no match the spinner keeps its default division.
            if (divisions.getItemAtPosition(i).equals(label)) {
                divisions.setSelection(i);
            }
        }
        popup.findViewById(R.id.btn_select).performClick();
    }

    Intent started() {
        return shadowOf(app).getNextStartedActivity();
    }

    Intent loginMeena(String passcode) throws InterruptedException {
        // A first login, with passcode and confirmation equal; returns the menu's intent.
        signIn(register(MEENA_DEVICE), "meena", passcode, passcode);
        return started();
    }

    @Test
    public void firstStartShowsTheDeviceIdThenTheLoginForm() throws Exception {
        SplashScreen splash = launch(RAJESH_DEVICE);
        // The dialog shows the device ID after a fixed prefix.
        assertEquals("DEVICE ID:" + RAJESH_DEVICE, message(ShadowDialog.getLatestDialog()));
        // The form stays hidden until the dialog is accepted and the delay has passed.
        assertEquals(View.GONE, splash.findViewById(R.id.inp).getVisibility());
        confirm();
        waitForForm();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.inp).getVisibility());
        // A first start also shows the confirmation field for the new passcode.
        assertEquals(View.VISIBLE, splash.findViewById(R.id.input_layout_passcode_confi).getVisibility());
    }

    @Test
    public void anUnknownDeviceIsRefused() throws Exception {
        // An ID the server does not list.
        SplashScreen splash = register("ffee000011112222");
        assertTrue(message(ShadowDialog.getLatestDialog()).contains("unauthorized Device"));
        assertEquals(View.GONE, splash.findViewById(R.id.inp).getVisibility());
    }

    @Test
    public void onlineLoginFillsTheMastersAndOpensTheMenuInTheChosenDivision() throws Exception {
        // Copies the first user-division row through its JSON text so the original stays
        // unchanged, then gives the copy division 13 and adds it to the server's rows.
        server.rows("ADM_USER_DIVISION").put(new JSONObject(server.rows("ADM_USER_DIVISION").getJSONObject(0).toString()).put("ADD_DIVISION_ID", "13"));
        signIn(register(RAJESH_DEVICE), "rajesh", "2468", "2468");
        // The local table ends with two division rows.
        assertEquals(2, count("ADM_USER_DIVISION"));
        chooseDivision("LOWER DIVISION--LWR");
        Intent menu = started();
        // The division chosen, not the first, goes to the menu.
        assertEquals("12", menu.getStringExtra("divison_id"));
        // The server records the login's sync under user 1001.
        assertEquals("1001", server.rows("USER_SYNC").getJSONObject(0).getString("USER_ID"));

        Menu_Activity screen = Robolectric.buildActivity(Menu_Activity.class, menu).setup().get();
        assertEquals("RAJESH KUMAR", ((TextView) screen.findViewById(R.id.logname)).getText().toString());
        assertEquals("DIVISION : LOWER DIVISION", ((TextView) screen.findViewById(R.id.div_txt_val)).getText().toString());
        assertEquals("ESTATE : GLENMORE ESTATE", ((TextView) screen.findViewById(R.id.est_val_txt)).getText().toString());
        screen.findViewById(R.id.dynamic_grid).performClick();
        // The menu hands the chosen division on to the hub.
        assertEquals("12", started().getStringExtra("divison_id"));
    }

    @Test
    public void aLaterOnlineLoginReplacesEachMasterTable() throws Exception {
        signIn(register(RAJESH_DEVICE), "rajesh", "2468", "2468");
        chooseDivision("UPPER DIVISION--UPR");
        // A second launch with no dialog to confirm, the device being registered already.
        SplashScreen splash = launch(RAJESH_DEVICE);
        waitForForm();
        signIn(splash, "rajesh", "2468", "");
        // Counts equal a fresh download, so each table is replaced rather than added to.
        assertEquals(2, count("FLD_SECT_ANTICP_MST"));
        assertEquals(1, new Database(app).get_fld_cont_mst().size());
    }

    int count(String table) {
        // count(*) always returns one row, so moveToFirst() finds it.
        Cursor c = new Database(app).getReadableDatabase().rawQuery("SELECT count(*) FROM " + table, null);
        c.moveToFirst();
        return c.getInt(0);
    }

    @Test
    public void offlineLoginTakesOnlyTheStoredPasscode() throws Exception {
        signIn(register(RAJESH_DEVICE), "rajesh", "2468", "2468");
        // Drains the menu's intent so the null check below sees only starts caused by the later
        // logins.
        started();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the app logs in offline, against the stored passcode.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashScreen splash = launch(RAJESH_DEVICE);
        waitForForm();
        signIn(splash, "rajesh", "1357", "");
        // The wrong passcode is refused and nothing is started.
        assertTrue(message(ShadowDialog.getLatestDialog()).contains("Incorrect Login credentials"));
        assertNull(started());

        signIn(splash, "rajesh", "2468", "");
        chooseDivision("UPPER DIVISION--UPR");
        assertEquals("11", started().getStringExtra("divison_id"));
    }

    @Test
    public void forgottenPasscodeIsReplacedForTheNextLogin() throws Exception {
        loginMeena("1111");
        SplashScreen splash = launch(MEENA_DEVICE);
        waitForForm();
        // Opens the reset screen; settle() waits for any task it starts.
        splash.findViewById(R.id.forgot).performClick();
        settle();
        Intent forgot = started();
        assertEquals(Forgot_Password_Activity.class.getName(), forgot.getComponent().getClassName());

        Forgot_Password_Activity reset = Robolectric.buildActivity(Forgot_Password_Activity.class, forgot).setup().get();
        ((TextView) reset.findViewById(R.id.new_pass)).setText("2222");
        ((TextView) reset.findViewById(R.id.c_new_pass)).setText("2222");
        reset.findViewById(R.id.save_butt).performClick();
        // The new passcode is saved and confirmed in a dialog.
        assertTrue(message(ShadowDialog.getLatestDialog()).contains("Passcode Updated"));
        assertNotEquals("2222", new Database(app).get_user_values().get(0).get("PASSWORD")); // kept hashed

        splash = launch(MEENA_DEVICE);
        waitForForm();
        signIn(splash, "meena", "2222", "");
        // The reset passcode works at the next login.
        assertEquals(Menu_Activity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void diaryRowsUnsyncedForThreeDaysAreUploadedAndMarkedSynced() throws Exception {
        loginMeena("1111");
        Database database = new Database(app);
        String fourDaysAgo = DatabaseTest.daysAgo(4);
        // An unsynced header four days old with transaction ID 41, and one detail row for it.
        database.insert_fld_diary_trans_hdr("1057", fourDaysAgo, "1002", "13", fourDaysAgo, 1, "1", "0", 41);
        database.insert_fld_diary_trans_dtl("41", "1", "0", "", "S01", "", "120", "", "", "1", "0", "", "");

        // A start alone uploads it, without any login.
        launch(MEENA_DEVICE);
        assertEquals("1", database.get_trans_hdr().get(0).get("SYNC_ID"));
        JSONArray uploaded = server.rows("FLD_DIARY_TRAN_HDR");
        assertEquals("41", uploaded.getJSONObject(0).getString("TRANS_ID"));
        assertEquals(1, server.rows("FLD_DIARY_TRAN_DTL").length());
    }

    @Test
    @Config(shadows = ShadowDataEnvironment.class)
    public void menuDrawerChangesThePasscodeBacksUpAndLogsOut() throws Exception {
        // The controller is kept so the menu can be destroyed at the end.
        ActivityController<Menu_Activity> controller = Robolectric.buildActivity(Menu_Activity.class, loginMeena("1111")).setup();
        ListView drawer = controller.get().findViewById(R.id.listview); // row 0 is the drawer's header

        // Row 1 opens the passcode change.
        shadowOf(drawer).performItemClick(1);
        Intent change = started();
        Change_Passcode_Activity screen = Robolectric.buildActivity(Change_Passcode_Activity.class, change).setup().get();
        ((TextView) screen.findViewById(R.id.old_pass)).setText("1111");
        ((TextView) screen.findViewById(R.id.new_pass)).setText("3333");
        ((TextView) screen.findViewById(R.id.c_new_pass)).setText("3333");
        screen.findViewById(R.id.save_butt).performClick();
        // The offline check takes the new passcode.
        assertTrue(new Database(app).login_check_offline("meena", "3333"));
        assertNotEquals("3333", new Database(app).get_user_values().get(0).get("PASSWORD")); // kept hashed

        // DB Backup copies the database from the device's data folder, <data>/data/com.norlevan/databases, to the app's files
        ShadowDataEnvironment.data = Files.createTempDirectory("data").toFile();
        shadowOf(drawer).performItemClick(3);
        assertEquals("DB Backup failed", ShadowToast.getTextOfLatestToast()); // no database there yet
        new File(ShadowDataEnvironment.data, "data").mkdir();
        // A symbolic link makes the expected path lead to the app's real data directory, two
        // levels above the database file.
        Files.createSymbolicLink(new File(ShadowDataEnvironment.data, "data/com.norlevan").toPath(),
                app.getDatabasePath("TSOFT_MOBILE.db").getParentFile().getParentFile().toPath());
        shadowOf(drawer).performItemClick(3);
        // The backup goes to the app's files directory under a name starting with the database's
        // name.
        File[] backups = app.getFilesDir().listFiles((dir, name) -> name.startsWith("TSOFT_MOBILE.db"));
        // The copy has the database's length in bytes.
        assertEquals(app.getDatabasePath("TSOFT_MOBILE.db").length(), backups[0].length());
        // Row 2 asks to log out; confirm() accepts.
        shadowOf(drawer).performItemClick(2);
        confirm();
        Intent logout = started();
        assertEquals(SplashScreen.class.getName(), logout.getComponent().getClassName());
        // The start is opened with the task cleared, so back does not return to the menu.
        assertTrue((logout.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        int receivers = shadowOf(app).getRegisteredReceivers().size();
        controller.destroy(); // the network and screen receivers go with the menu
        assertEquals(receivers - 2, shadowOf(app).getRegisteredReceivers().size());
    }

    @Test
    public void screenOffLogsOutAfterTenSeconds() throws Exception {
        Menu_Activity menu = Robolectric.buildActivity(Menu_Activity.class, loginMeena("1111")).setup().get();
        // Screen off starts the logout; idle() delivers the broadcast.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        // Waits in real time, not on the looper clock, up to 300 rounds of 50 ms, about 15 s.
        for (int i = 0; i < 300 && !menu.isFinishing(); i++) {
            Thread.sleep(50);
        }
        assertTrue(menu.isFinishing());
        assertEquals(SplashScreen.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void withoutAutomaticTimeTheStartStopsAtItsErrorDialog() throws Exception {
        // Automatic time off, written as the setup writes it on.
        Settings.System.putString(app.getContentResolver(), Settings.Global.AUTO_TIME, "0");
        launch(RAJESH_DEVICE);
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(message(error).contains("Please enable Automatic date and time"));
        assertTrue(error.isShowing());
        waitForForm();
        // Even after the form's delay no other dialog takes its place, so the start goes no
        // further.
        assertSame(error, ShadowDialog.getLatestDialog());
    }

    @Test
    public void syncReminderShowsWhileUnsyncedRowsExist() {
        String today = DatabaseTest.daysAgo(0);
        // An unsynced header dated today.
        new Database(app).insert_fld_diary_trans_hdr("1057", today, "1002", "13", today, 1, "1", "0", 42);
        // An explicit intent addressed to the alarm receiver, as its alarm would send it.
        app.sendBroadcast(new Intent(app, AlarmManagerBroadcastReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // One reminder notification while that row is unsynced.
        assertEquals(1, shadowOf(notifications).size());
    }

    @Test
    public void anUpdateOfTheAppRelaunchesTheStart() {
        Intent update = new Intent(Intent.ACTION_PACKAGE_REPLACED, Uri.parse("package:com.norlevan"));
        // Robolectric registers a manifest receiver by its actions only, so its <data> filter can't match: hand the intent on
        for (ShadowApplication.Wrapper registered : shadowOf(app).getRegisteredReceivers()) {
            if (registered.getIntentFilter().hasAction(update.getAction())) {
                // Each receiver listening for the action is called directly with the update
                // intent.
                registered.getBroadcastReceiver().onReceive(app, update);
            }
        }
        // The update starts the app's splash screen again.
        assertEquals(SplashScreen.class.getName(), started().getComponent().getClassName());
    }
}
