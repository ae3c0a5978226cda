/*
 * Runs the launch flow: it clears working tables, requires automatic time, may offer or force an
 * APK download, then routes through checkNetworkStatus to device validation, an upload of unsynced
 * transactions, or a delayed login form. Online login chains Login__Services, All_Table__Services
 * and Table_Updation__Services before opening Menu_Activity, sometimes after a division picker,
 * while offline login checks the local user table instead. The tasks share instance fields: URLs
 * are stored before a task starts, results are stored for onPostExecute to read, and most task
 * constructors replace the shared proDialog.
 */
package com.norlevan.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norlevan.R;
import com.norlevan.constants_class.Constants;
import com.norlevan.custom_classes.ExceptionHandler;
import com.norlevan.network_classes.NetworkUtil;
import com.norlevan.session_manager.SessionManager;

import droidninja.filepicker.Database.Database;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.castorflex.android.smoothprogressbar.SmoothProgressBarUtils;
import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.net.NetworkInterface;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;
import android.content.res.Configuration;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import com.norlevan.model_classes.First_detail_model;
import java.text.ParseException;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.v4.app.NotificationCompat;
import android.view.Gravity;
import android.widget.Toast;
import com.norlevan.custom_classes.MyCustomProgressDialog;
import com.norlevan.network_classes.NetworkChangeReceiver;
import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.client.HttpClient;
import cz.msebera.android.httpclient.client.methods.HttpPost;
import cz.msebera.android.httpclient.entity.StringEntity;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.protocol.BasicHttpContext;
import cz.msebera.android.httpclient.protocol.HttpContext;
import cz.msebera.android.httpclient.util.EntityUtils;
import java.io.BufferedInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import org.json.JSONException;
import android.content.IntentFilter;
import com.norlevan.handler.ServiceHandler;

/*
 * Launch screen: clears temporary data, checks for an APK update and the network,
 * then routes to device registration, sync or the login page.
 */
public class SplashScreen extends Activity {

    /**
     * Base file name of the local database. backupDatabase resolves it with getDatabasePath and
     * uses it as the prefix of each timestamped copy, while backupDatabase1 uses it unchanged as
     * the name of the copy it writes to external storage.
     */
    private static final String SAMPLE_DB_NAME = "TSOFT_MOBILE.db";
    RelativeLayout sp, forg;
    LinearLayout e_text;
    Database database;
    /**
     * Holds the device id read in onCreate. The sign-in handler later overwrites it with the MAC
     * value that goes into the login URL and into login_check, so its meaning depends on how far
     * the flow has gone.
     */
    String input;
    /**
     * Transaction ids that the upload response lists as failed. Sync_Service_Man.onPostExecute
     * clears and refills it, then marks each listed header as unsynced again.
     */
    ArrayList<String> trans_failed_list = new ArrayList<String>();
    /**
     * Ids of the headers that sync_data placed into the upload payload. The detail pass and the
     * status update after the upload both iterate it, and sync_data only appends to it.
     */
    ArrayList<String> trans_send = new ArrayList<String>();
    SessionManager session;
    /**
     * Tablet flag computed by isTablet and stored in the session as the text true or false.
     */
    Boolean screen;
    /**
     * fn_mac is the device id with colons removed and is appended to the device validation URL.
     * date_chk is 1 when automatic time is on and 0 otherwise, and onCreate only routes onward
     * when it is not 0.
     */
    String fn_mac,name,date_chk;
    /**
     * Device validation response array. onPostExecute of Mac_Val__Services tests it for null and
     * for zero length to tell an unparsed answer from an empty one.
     */
    JSONArray jsonArray;
    /**
     * Parsed response object that several tasks reassign in turn, so its value always belongs to
     * whichever task parsed last.
     */
    JSONObject jsonObject;
    /**
     * user is the name field, pass_n the first passcode field and pass_c the confirmation field; a
     * returning user only fills the first two.
     */
    EditText user, pass_n, pass_c;
    Button sign;
    TextView ld_txt;
    ImageView lg;
    SmoothProgressBar mProgressBar;
    private final int SPLASH_DISPLAY_LENGTH = 3000;
    /**
     * jsonarray holds the header objects that the upload task sends; fTransList holds the fTransId
     * array from the upload response, listing rejected transactions.
     */
    JSONArray jsonarray,fTransList;
    JSONObject jsonobj;
    String jsonstr_mac,jsonstr_log;
    /**
     * Full request URLs built from the endpoint fields just before the matching task starts,
     * because each task's doInBackground reads the field rather than taking a parameter, so
     * assigning the field late would send the previous URL.
     */
    String fin_table_url, fin_table_url_finish, fin_log_url, fin_forgot_url;
    JSONObject json_obj_fin1;
    /**
     * Detail objects for the upload. sync_data recreates this array on every run, and
     * Sync_Service_Man reads it again when it builds the request body.
     */
    JSONArray json_ary_fin1;
    /**
     * LoginStatus text from the login response. It is set to null when the response cannot be
     * parsed, which onPostExecute reports as a failed login.
     */
    String login_stat;
    /**
     * Result marker of the master table refresh: 1 after every section was processed, 0 after a
     * parse error or an empty response, and null before the first run.
     */
    String updates;
    /**
     * use is the trimmed user name typed at sign-in, post_string the TransactionHeaderStatus of
     * the last upload (null until one is parsed), and div_id the division passed to Menu_Activity
     * and placed in the table URLs.
     */
    String use,post_string,div_id;
    /**
     * Service endpoints on Constants.BASE_URL. Parameters are appended as path segments joined by
     * slashes; the login URL, for example, receives the user name, the token and the MAC in that
     * order.
     */
    private String log_url = Constants.BASE_URL + "TsoftService.svc/Login/";
    private String table_url = Constants.BASE_URL + "TsoftService.svc/TableCheck/";
    private String table_url_finish = Constants.BASE_URL + "TsoftService.svc/UpdateTable/";
    private String mac_val = Constants.BASE_URL + "TsoftService.svc/ValidateMacId/";
    private String forgot_url = Constants.BASE_URL + "TsoftService.svc/ForgotPassCheck/";
    /**
     * Upload endpoint. Unlike the others, which go through ServiceHandler with path parameters, it
     * receives a JSON body in an HTTP POST.
     */
    private String man_sync =Constants.BASE_URL+"TsoftService.svc/UploadTransaction";
    TextInputLayout inp, inp1;
    private ProgressDialog pDialog;
    /**
     * Id of the download progress dialog that onCreateDialog builds; DownloadFileFromURL passes
     * the same value 0 to showDialog and dismissDialog.
     */
    public static final int progress_bar_type = 0;
    /**
     * APK location taken from the last row of get_apk_ups. Being static, it belongs to the class
     * rather than to one activity instance.
     */
    private static String file_url_apk = "";
    boolean logcheck;
    /**
     * Token from the device validation response. The text null here means the server assigned
     * none, and onPostExecute then shows an alert whose OK button finishes the activity.
     */
    String tsoft_tok;
    ProgressDialog proDialog;
    /**
     * User id taken from the last row of the local user table before Menu_Activity opens or the
     * table URLs are built.
     */
    String user_id;
    String net_status;
    /**
     * Static resolver used by getMacAddr, which is static and cannot reach the activity. onCreate
     * sets it before calling getMacAddr, and that order must be kept on API levels where
     * getMacAddr reads ANDROID_ID.
     */
    static ContentResolver context;
    /**
     * mac_ch is the validation URL, mac_sts the MacIdVerify value of the last row of that
     * response, fail_cnt the fCount text of the upload response, and for_pass_chk the
     * ForgotPasswordStatus text.
     */
    String mac_ch, mac_sts, fail_cnt, for_pass_chk;
    /**
     * Counts of master sections that the table response carried (u_count) and left null or absent
     * (n_count). u_count is raised before a section is parsed, so after an exception it includes
     * the section that failed.
     */
    int u_count, n_count;
    /**
     * New passcode and its confirmation as typed, both trimmed; the confirmation only matters
     * while no user is stored.
     */
    String passcd1, passcd2;
    /**
     * Pending logout timer. It is non-null only between a screen-off broadcast and the next
     * screen-on broadcast.
     */
    private Timer timer;

    // Starts a logout timer when the screen turns off and cancels it when the screen turns on again
    BroadcastReceiver mybroadcast = new BroadcastReceiver() {
        // Screen state broadcasts only reach receivers registered at runtime, which is why
        // Table_Updation__Services registers this object after a successful update and
        // All_Table__Services unregisters it before the next refresh.
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("[BroadcastReceiver]", "MyReceiver");
            // A screen-on before the delay expires cancels the pending task and clears the
            // reference, so the activity is restarted only when the screen stays off for the whole
            // delay.
            if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
                Log.i("[BroadcastReceiver]", "Screen ON");
                if (timer != null) {
                    timer.cancel();
                    Log.i("Main", "cancel timer");
                    timer = null;
                }
            } else if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                Log.i("[BroadcastReceiver]", "Screen OFF");
                // A fresh Timer per screen-off event. The task fires once after 10000 ms, that is
                // 10 seconds, and runs LogOutTimerTask on the timer's own thread rather than the
                // main thread.
                timer = new Timer();
                LogOutTimerTask logoutTimeTask = new LogOutTimerTask();
                timer.schedule(logoutTimeTask, 10000);
                Log.i("Main", "Invoking logout timer");
            }
        }
    };

    /**
     * Returns a device id. On API level 30 and later it returns ANDROID_ID through the static
     * resolver; earlier it searches the network interfaces for wlan0 and formats its hardware
     * address as lowercase hex pairs separated by colons. A missing wlan0 interface, a null
     * address or any exception yields an empty string, which onCreate passes on as the device id.
     */
    public static String getMacAddr() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ) {
                return Settings.Secure.getString(context, Settings.Secure.ANDROID_ID);
            } else {
                // Collections.list copies the interface enumeration into a list; when no interface
                // is named wlan0, case ignored, the loop ends and the method returns an empty
                // string.
                List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces())  ;
                for (NetworkInterface nif : all) {
                    if (nif.getName().equalsIgnoreCase("wlan0")) {
                        byte[] macBytes = nif.getHardwareAddress();
                        if (macBytes == null) {
                            return "";
                        }
                        StringBuilder res1 = new StringBuilder();
                        for (byte b : macBytes) {
                            // Each byte becomes two uppercase hex digits plus a colon and is then
                            // lowercased. A negative byte prints as its unsigned value, so bytes
                            // 0x0A and 0xFF give 0a:ff: before the trailing colon is removed.
                            res1.append(String.format("%02X:", b).toLowerCase());
                        }
                        // Guards the zero-length address, where nothing was appended and
                        // deleteCharAt at index -1 would throw.
                        if (res1.length() > 0) {
                            res1.deleteCharAt(res1.length() - 1);
                        }
                        return res1.toString();
                    }
                }
                return "";
            }

        } catch (Exception ex) {

        }
        return "";
    }
    /**
     * Scheduled by the screen-off branch of mybroadcast. Running on the Timer thread, it starts a
     * new SplashScreen with CLEAR_TOP and finishes this one, so the whole launch flow, including
     * the login form, starts over after the screen has stayed off for the delay.
     */
    public class LogOutTimerTask extends TimerTask {

        @Override
        public void run() {
            Intent i = new Intent( SplashScreen.this, SplashScreen.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            SplashScreen.this.startActivity(i);
            SplashScreen.this.finish();

        }


    }

    /**
     * Copies the database from a fixed path under the data directory to the root of external
     * storage under SAMPLE_DB_NAME, replacing any earlier copy of the same name. An IOException,
     * including a missing source file, is printed and not rethrown, so callers never see the
     * declared exception from inside this body.
     */
    public static void backupDatabase1() throws IOException {
        File sd = Environment.getExternalStorageDirectory();
        File data = Environment.getDataDirectory();
        String currentDBPath = "/data/com.norlevan/databases/TSOFT_MOBILE.db";
        String backupDBPath = SAMPLE_DB_NAME;
        File currentDB, backupDB;
        currentDB = new File(data, currentDBPath);
        backupDB = new File(sd, backupDBPath);
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(currentDB);
            FileChannel src = fis.getChannel();
            FileOutputStream fos = new FileOutputStream(backupDB);
            FileChannel dst = fos.getChannel();
            // transferFrom copies up to src.size() bytes from the source channel into the
            // destination channel starting at position 0, so the copy has the length of the source
            // at that moment.
            dst.transferFrom(src, 0, src.size());
            src.close();
            dst.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Copies the database found by getDatabasePath into the public Downloads folder under a name
     * with a timestamp suffix, so each call makes a new file instead of replacing the last one. A
     * missing source only logs an error, and an IOException is logged and printed rather than
     * thrown.
     */
    public void backupDatabase() throws IOException {
        Context context = getApplicationContext();
        try {
            // Timestamp pattern of day, short month name and year, then hour, minute and second,
            // all joined by dashes and an underscore; it contains no colons, so the result can sit
            // inside a file name.
            SimpleDateFormat df_t = new SimpleDateFormat("dd-MMM-yyyy_HH-mm-ss",Locale.getDefault());
            String curr_date_time_db = df_t.format(Calendar.getInstance().getTime());
            String backupDBName = SAMPLE_DB_NAME + "_" + curr_date_time_db;
            File currentDB = context.getDatabasePath(SAMPLE_DB_NAME);
            File backupDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            File backupDB = new File(backupDir, backupDBName);
            if (currentDB.exists()) {
                FileChannel src = new FileInputStream(currentDB).getChannel();
                FileChannel dst = new FileOutputStream(backupDB).getChannel();

                dst.transferFrom(src, 0, src.size());
                src.close();
                dst.close();

                // Asks the media scanner to index the new file so the media store lists it. No
                // callback is passed, so the outcome of the scan is not checked.
                MediaScannerConnection.scanFile(context,
                        new String[] { backupDB.getAbsolutePath() },
                        null,
                        null);

                Log.d("BACKUP", "Success: " + backupDB.getAbsolutePath());

            } else {
                Log.e("BACKUP", "Source database not found at: " + currentDB.getPath());
            }

        } catch (IOException e) {
            Log.e("BACKUP", "Export failed: " + e.getMessage());
            e.printStackTrace();
        }
    }
    /**
     * Reads a whole text file into a string in 1024-character chunks through FileReader, which
     * uses the platform default charset. An empty file gives an empty string, and a missing file
     * throws FileNotFoundException to the caller.
     */
    public static String loadFileAsString(String filePath) throws java.io.IOException{
        StringBuffer data = new StringBuffer(1000);
        BufferedReader reader = new BufferedReader(new FileReader(filePath));
        char[] buf = new char[1024];
        int numRead=0;
        // read returns -1 at the end of the file; numRead limits each copy to the characters
        // actually filled, so a short last chunk does not append stale buffer contents from the
        // previous pass.
        while((numRead=reader.read(buf)) != -1){
            String readData = String.valueOf(buf, 0, numRead);
            data.append(readData);
        }
        reader.close();
        return data.toString();
    }

    /**
     * Sets up views and session state, deletes working data left from the last run and, when
     * automatic time is on, checks for a pending APK update. Inside that check, every branch that
     * does not show the update dialog calls checkNetworkStatus directly, and the dialog's decline
     * button calls it later.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installed first so that exceptions thrown later on any thread without its own handler
        // reach ExceptionHandler, including those from the layout and database setup below.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        // Both layouts must define every view id looked up below, because the same findViewById
        // calls run for either one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setContentView(R.layout.splash_screen);
        } else {
            setContentView(R.layout.splash_screen_below_lolipop);
        }

        // AUTO_TIME is a Settings.Global key read here through Settings.System. The value 0 means
        // automatic time is off; date_chk then stays 0 and the routing block further down is
        // skipped.
        String automatic_time= Settings.System.getString(getContentResolver(), Settings.Global.AUTO_TIME);
        if(automatic_time.contentEquals("0")){
            date_chk="0";
        }else{
            date_chk="1";
        }
        Date now=new Date(System.currentTimeMillis());
        Log.d("Date", now.toString());


        database = new Database(getApplicationContext());




       // logcheck keeps the session's logged-in flag; the routing below depends on the database
       // tables rather than on this flag.
       session = new SessionManager(getApplicationContext());

       logcheck = session.isLoggedIn();

        // Stores the tablet flag in the session as text so that other code can read it without
        // recomputing the screen layout.
        screen=isTablet(getApplicationContext());
        session.screen_session(String.valueOf(screen));
       // Must run before getMacAddr below, which reads this static resolver on API levels that use
       // ANDROID_ID.
       context=getApplicationContext().getContentResolver();
        user = (EditText) findViewById(R.id.input_name);
        inp = (TextInputLayout) findViewById(R.id.input_layout_passcode_new);
        inp1 = (TextInputLayout) findViewById(R.id.input_layout_passcode_confi);
        pass_n = (EditText) findViewById(R.id.input_passcode_new);
        pass_c = (EditText) findViewById(R.id.input_passcode_confi);
        forg = (RelativeLayout) findViewById(R.id.forgot);

        // Forgot-passcode tap: appends the stored user id to the check URL and runs
        // Forgot_Pass_Services. The task reads fin_forgot_url, so the field is assigned before
        // execute.
        forg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fin_forgot_url = forgot_url + database.get_user_id();
               new Forgot_Pass_Services(getApplicationContext()).execute();
            }
        });
        input = null;
        input = getMacAddr().toString();
        // Removes the separators, so an address such as 0a:1b:2c becomes 0a1b2c. An ANDROID_ID has
        // no colons and passes through unchanged, and an empty id stays empty.
        fn_mac = input.replace(":", "").trim();
        Log.d("MAC Address", fn_mac.toString());
        ld_txt = (TextView) findViewById(R.id.load_text);
        mProgressBar = (SmoothProgressBar) findViewById(R.id.progress);
        lg= (ImageView) findViewById(R.id.logo);
        sp = (RelativeLayout) findViewById(R.id.splash);


        // Replaces the bar's background with a drawable built from the color array at the stroke
        // width of the current indeterminate drawable, which this cast requires to be a
        // SmoothProgressDrawable.
        mProgressBar.setSmoothProgressDrawableBackgroundDrawable(
                SmoothProgressBarUtils.generateDrawableWithColors(
                        getResources().getIntArray(R.array.pocket_background_colors),
                        ((SmoothProgressDrawable)mProgressBar.getIndeterminateDrawable()).getStrokeWidth()));


        e_text= (LinearLayout) findViewById(R.id.inp);
        // The login inputs stay hidden until loginpage makes them visible after its delay.
        e_text.setVisibility(View.GONE);
        Calendar c = Calendar.getInstance();

        // Uses the same dd-MMM-yyyy pattern that date_diff parses, so curr_date can be compared
        // with the stored APK expiry text. Month names follow the default locale, so the stored
        // expiry must use the same language to parse.
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
        String curr_date = df.format(c.getTime());

        // Empties six working tables on every launch, so partial entries from an earlier session
        // never reach the next screens.
        database.delete_all_mat_from_add();
        database.delete_all_add_from_add();
        database.delete_all_sec();
        database.delete_all_sec_anticp();
        database.delete_patt_lst_disp();
        database.delete_all_add_emp_only_add();


        // With automatic time off nothing below runs and no route is taken; onResume shows the
        // blocking alert instead.
        if(!date_chk.equalsIgnoreCase("0")) {

            final String status = NetworkUtil.getConnectivityStatusString(this);

            // Status texts come from NetworkUtil. Any other value, such as the not-connected text,
            // skips the update check and goes straight to checkNetworkStatus.
            if (status.equalsIgnoreCase("Wifi enabled") || status.equalsIgnoreCase("Mobile data enabled")) {
                // get_apk_ups rows carry APK_VER, APK_PATH and APK_EXP_DATE; an empty list skips
                // the update check entirely.
                ArrayList<HashMap> apk_upd = database.get_apk_ups();

                if (apk_upd.size() != 0) {
                    HashMap<String, String> apk_upd_h;
                    String vers = "";
                    String exp_date = "";

                    // Each pass overwrites the same variables, so only the last row's version,
                    // path and expiry count.
                    for (int a = 0; a < apk_upd.size(); a++) {
                        apk_upd_h = apk_upd.get(a);
                        vers = apk_upd_h.get("APK_VER");
                        String path = apk_upd_h.get("APK_PATH");
                        file_url_apk = path;
                        exp_date = apk_upd_h.get("APK_EXP_DATE");
                    }

                    // The built-in version is compared numerically with the stored one: a stored
                    // 4.9 gives 4.15 < 4.9, so an update is offered, while a stored 4.15 or 4.1
                    // falls through to checkNetworkStatus.
                    String ver_name = "4.15";

                    if (Float.parseFloat(ver_name.trim()) < Float.parseFloat(vers.trim())) {
                        // Days from today to the expiry date: 0 or less means the expiry is today
                        // or past, so only the download button is shown, while 3 days left shows
                        // both buttons. Both dates must parse with dd-MMM-yyyy, because date_diff
                        // returns non-numeric text when parsing fails.
                        Integer dif = Integer.valueOf(date_diff(curr_date, exp_date));
                        final Dialog dialog = new Dialog(SplashScreen.this);
                        dialog.setContentView(R.layout.custom_dialog_download);
                        TextView declineButton = (TextView) dialog.findViewById(R.id.dialogButtoncancel);
                        TextView download = (TextView) dialog.findViewById(R.id.dialogButtonOK);
                        String msg;
                        if (dif.intValue() <= 0) {
                            msg = "New version is available..please UPDATE your application in order to continue..";
                            declineButton.setVisibility(View.GONE);
                            download.setVisibility(View.VISIBLE);

                        } else {
                            msg = "New version is available..click UPDATE to download the new version";
                            declineButton.setVisibility(View.VISIBLE);
                            download.setVisibility(View.VISIBLE);
                        }
                        TextView text = (TextView) dialog.findViewById(R.id.text);
                        text.setText(msg);
                        // Not cancelable, so back presses and outside taps cannot close it; the
                        // user must pick one of the visible buttons, which in the forced case is
                        // download alone.
                        dialog.setCancelable(false);
                        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        dialog.show();
                        // Declining continues the normal routing; this button is only visible
                        // while the expiry date is still ahead.
                        declineButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                checkNetworkStatus();
                            }
                        });

                        // Download replaces the routing: checkNetworkStatus is not called on this
                        // path, and a failed download only shows a toast.
                        download.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                new DownloadFileFromURL().execute(file_url_apk);

                            }
                        });
                    } else {
                        checkNetworkStatus();
                    }
                } else {
                    checkNetworkStatus();
                }
            } else {
                checkNetworkStatus();

            }
        }
    }
    /**
     * Repeats the automatic-time check on every resume, including a return from the settings
     * screen. The alert has no button and cannot be cancelled, and switching the setting back on
     * does not start the routing, which only onCreate starts.
     */
    @Override
    protected void onResume() {
        super.onResume();
        String automatic_time= Settings.System.getString(getContentResolver(), Settings.Global.AUTO_TIME);
        if(automatic_time.contentEquals("0")){
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(SplashScreen.this);
            alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
            alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Please enable Automatic date and time in setting..!</font>"));
            alertDialog.setIcon(R.drawable.error_icon);
            alertDialog.setCancelable(false);
            alertDialog.show();
        }
    }


    /**
     * Chooses the next step from local data. With no stored user the device must first be
     * validated; otherwise old transactions and documents are purged, and pending uploads decide
     * between sync_data and loginpage. It is called from onCreate and from the update dialog's
     * decline button, so it runs on the main thread.
     */
    private void checkNetworkStatus() {
        new Timer();
        final String status = NetworkUtil.getConnectivityStatusString(this);
        // An empty user table means nobody has logged in on this device yet, so the device id is
        // shown for registration and OK starts validation against mac_ch.
        if (database.get_user_values().size() == 0) {
            // Built before the dialog because Mac_Val__Services reads mac_ch when it runs.
            mac_ch = mac_val + fn_mac;
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(SplashScreen.this);
            alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Info..!</font>"));
            alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>DEVICE ID:"+fn_mac+"</font>"));
            alertDialog.setIcon(R.drawable.error_icon);
            alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    new Mac_Val__Services(getApplicationContext()).execute();
                }
            });
            alertDialog.show();
        } else {
            // Removes enquiry rows that were already synced; the log lines around each purge show
            // the table contents before and after for tracing.
            database.delete_syn_enq();
            Log.e("Deleting Synced", "" + database.get_usr_enq());
            Log.e("before delete", "" + database.get_trans_hdr());
            // Each row returned by check_three_days_delet identifies a header by diary code, date
            // and division and its details by transaction id; the header rows are deleted first,
            // then the details.
            if (database.check_three_days_delet().size() != 0) {
                LinkedHashMap<String, String> del_h;

                ArrayList<LinkedHashMap> deleting = database.check_three_days_delet();

                for (int d = 0; d < deleting.size(); d++) {

                    del_h = deleting.get(d);
                    String di_cd = del_h.get("di_cd").trim();
                    String date = del_h.get("date").trim();
                    String div = del_h.get("div").trim();
                    String trs = del_h.get("tr_id").trim();
                    database.delete_trans_pr_id(di_cd, date, div.trim());
                    database.delete_pr_dtl_id(trs);
                }
            }
            Log.e("After delete---->", "" + database.get_trans_hdr());
            // Documents are purged the same way, by name and date, after the transaction purge.
            if (database.check_three_days_delet_doc().size() != 0) {
                LinkedHashMap<String, String> del_h;

                ArrayList<LinkedHashMap> deleting = database.check_three_days_delet_doc();

                for (int d = 0; d < deleting.size(); d++) {

                    del_h = deleting.get(d);
                    String doc_name = del_h.get("doc_nm");
                    String date_doc = del_h.get("date");
                    database.delete_pr_dtl_id_doc(doc_name, date_doc);
                }
            }

            // When the check_three_days_sync result contains 1, unsent data must go up before
            // login. With a connection sync_data runs, and the upload task calls loginpage when it
            // finishes; without one a dialog offers only to close the screen.
            if (database.check_three_days_sync().contains("1")) {
                Log.e("Checking sync 1", "" + database.get_trans_hdr());
                mProgressBar.setVisibility(View.GONE);
                // net_status is refreshed here, but the branch below uses status, which was read
                // when this method started.
                net_status = NetworkUtil.getConnectivityStatusString(getApplicationContext());

                if (status.equalsIgnoreCase("Wifi enabled") || status.equalsIgnoreCase("Mobile data enabled")) {

                    sync_data();

                } else {
                    // Offline with pending uploads: the dialog's only button finishes the
                    // activity, so no login is possible until a connection exists on a later
                    // launch.
                    final Dialog dialog1 = new Dialog(SplashScreen.this);
                    dialog1.setContentView(R.layout.custom_dialog_sync);
                    TextView view = (TextView) dialog1.findViewById(R.id.text);
                    dialog1.setCancelable(false);
                    dialog1.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    dialog1.show();
                    TextView declineButton = (TextView) dialog1.findViewById(R.id.dialogButtonOK);
// if decline button is clicked, close the custom dialog
                    declineButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Close dialog
                            dialog1.dismiss();
                            SplashScreen.this.finish();
                        }
                    });

                }
            } else {

                Log.e("Checking sync 0", "" + database.get_trans_hdr());

                loginpage();
            }


        }


    }


    /**
     * Reveals the login form after 3000 ms on the thread that called it, which is the main thread
     * on every call path shown, and installs the sign-in handler. The handler validates the input,
     * then logs in online, checks credentials offline, or opens Menu_Activity directly.
     */
    private void loginpage(){

        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {

                // Both animations use setFillAfter, so the logo stays at its end position and the
                // form stays faded in once they finish.
                sp.setBackgroundResource(R.drawable.background);
                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.move);
                anim.setInterpolator(new AccelerateDecelerateInterpolator());
                anim.setFillAfter(true);
                lg.setAnimation(anim);
                Animation anim1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
                anim1.setInterpolator(new AccelerateDecelerateInterpolator());
                anim1.setFillAfter(true);
                e_text.setVisibility(View.VISIBLE);

                // A stored user makes this a returning login that needs only one passcode, so the
                // confirmation field, progress bar and loading text are hidden and the first field
                // is relabelled; without a stored user the form asks for a new passcode and its
                // confirmation.
                if(database.get_user_values().size()!=0){
                    Log.e("Values",""+database.get_user_values());
                    inp1.setVisibility(View.GONE);
                    mProgressBar.setVisibility(View.GONE);
                    ld_txt.setVisibility(View.GONE);
                    inp.setHint("Passcode");

                }

                e_text.setAnimation(anim1);
                // The listener is set each time loginpage runs, replacing any listener set by an
                // earlier call.
                sign = (Button) findViewById(R.id.btn_sign_in);


                sign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The connection type is read at tap time, so a change between launch and
                        // tap decides the path taken.
                        net_status = NetworkUtil.getConnectivityStatusString(getApplicationContext());
                        use = user.getText().toString().trim();
                        passcd1 = pass_n.getText().toString().trim();
                        passcd2 = pass_c.getText().toString().trim();

                        // Checks run in order and stop at the first failure: user name, first
                        // passcode, then for a first-time user the confirmation being present and
                        // matching. The match ignores case, so AbC and abc count as equal.
                        if (use.equalsIgnoreCase("")){

                            Snackbar snackbar = Snackbar
                                    .make(sp, "Please Enter Username", Snackbar.LENGTH_SHORT);
                            snackbar.show();

                        }

                    else if (passcd1.equalsIgnoreCase("")){

                            // The hint doubles as the field name, so a returning user sees Please
                            // Enter Passcode.
                            String hint = inp.getHint().toString();

                            Snackbar snackbar = Snackbar
                                    .make(sp, "Please Enter "+hint, Snackbar.LENGTH_SHORT);
                            snackbar.show();

                    }
                        else if (passcd2.equalsIgnoreCase("") && database.get_user_values().size()==0){

                            Snackbar snackbar = Snackbar
                                    .make(sp, "Please Enter Confirm Passcode", Snackbar.LENGTH_SHORT);
                            snackbar.show();
                        }
                        else if(!passcd1.equalsIgnoreCase(passcd2) && database.get_user_values().size()==0) {

                            Snackbar snackbar = Snackbar
                                    .make(sp, "Please Check Your New Passcode and Confirm Passcode", Snackbar.LENGTH_SHORT);
                            snackbar.show();
                            }

                        else {

                            /*Check user has new passcode or already used*/

                            if (database.get_user_values().size()==0){

                                // A first-time login uses the MAC and token saved in
                                // First_detail_model by Mac_Val__Services; the URL is log_url
                                // followed by user name, token and MAC joined by slashes.
                                input = null;
                                input = First_detail_model.getMac_add().trim();
                                fin_log_url = log_url + use.trim() + "/" + First_detail_model.getTsof().trim() + "/" + input;

                            }else{

                                // A returning user takes MAC and token from the stored user row
                                // instead of the validation result.
                                input = null;
                                input = database.get_Mac().trim();
                                fin_log_url = log_url + use.trim() + "/" + database.get_tsoft().trim() + "/" + input;
                            }

                    // Wi-Fi and mobile data take identical paths: a first-time user goes straight
                    // to the server, while a returning user must pass login_check locally before
                    // the server is asked again.
                    if(net_status.equalsIgnoreCase("Wifi enabled")){

                        if(database.get_user_values().size()==0)
                        {

                            new Login__Services(SplashScreen.this).execute();

                        }
                        else{

                            input = null;
                            input = database.get_Mac().trim();

                            // login_check compares name, passcode and MAC with the stored row; a
                            // mismatch shows an error without any network call.
                            boolean log_check1 = database.login_check(use, passcd1, input);
                            Log.e("Authentication",""+log_check1);

                            if(log_check1){

                                new Login__Services(SplashScreen.this).execute();
                            }
                            else {
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(SplashScreen.this);

                                // Setting Dialog Title
                                alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));

                                // Setting Dialog Message
                                alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Incorrect Login credentials..!</font>"));

                                // Setting Icon to Dialog
                                alertDialog.setIcon(R.drawable.error_icon);

                                // Setting Positive "OK" Button
                                alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                        dialog.cancel();

                                    }

                                });
                                alertDialog.show();
                            }

                        }


                    }

                     else if (net_status.equalsIgnoreCase("Mobile data enabled")) {


                            // Mobile data repeats the Wi-Fi branch step for step, including the
                            // local credential check for a returning user.
                            if(database.get_user_values().size()==0)
                            {

                                new Login__Services(SplashScreen.this).execute();

                            }
                            else{

                                input = null;
                                input = database.get_Mac().trim();

                                boolean log_check2 = database.login_check(use, passcd1,input);
                                Log.e("Authentication",""+log_check2);

                                if(log_check2){

                                    new Login__Services(SplashScreen.this).execute();
                                }
                                else {
                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(SplashScreen.this);

                                    // Setting Dialog Title
                                    alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));

                                    // Setting Dialog Message
                                    alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Incorrect Login credentials..!</font>"));

                                    // Setting Icon to Dialog
                                    alertDialog.setIcon(R.drawable.error_icon);

                                    // Setting Positive "OK" Button
                                    alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {

                                            dialog.cancel();

                                        }

                                    });
                                    alertDialog.show();
                                }

                            }

                    } else {

                            // No connection: login is only possible against a stored user, and
                            // with an empty table the alert explains that a network connection is
                            // needed.
                            ArrayList<HashMap> values = database.get_user_values();

                            if (values.isEmpty() == true) {

                                Log.e("Checking User Table", "Database user table empty");

                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(SplashScreen.this);

                                // Setting Dialog Title
                                alertDialog.setTitle(Html.fromHtml("<font color='#ff9900'>Alert...!</font>"));

                                // Setting Dialog Message
                                alertDialog.setMessage(Html.fromHtml("<font color='#ff9900'>Offline Authentication missing..Please proceed with WIFI or DATA connection</font>"));

                                // Setting Icon to Dialog
                                alertDialog.setIcon(R.drawable.warning_icon);

                                // Setting Positive "OK" Button
                                alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    // The empty handler still closes the dialog, because alert
                                    // buttons dismiss it by default.
                                    public void onClick(DialogInterface dialog, int which) {

                                    }

                                });
                                alertDialog.show();
                            }
                            else {

                                Log.e("Checking User Table", "Database user table having data");
                                Log.e("Values in database", "" + database.get_user_values());

                                // login_check_offline is given only name and passcode, without the
                                // MAC used by the online check.
                                boolean log_check = database.login_check_offline(use, passcd1);
                                Log.e("Authentication",""+log_check);

                                // user_sync returning true means the stored master data is not in
                                // sync, which blocks offline login even with correct credentials;
                                // it is checked before the credential result is used.
                                boolean sync = database.user_sync(database.get_user_id());
                                if(sync){

                                    Log.e("Checking User Sync", "Database user table has 0");

                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(SplashScreen.this);

                                    // Setting Dialog Title
                                    alertDialog.setTitle(Html.fromHtml("<font color='#ff9900'>Warning...!</font>"));

                                    // Setting Dialog Message
                                    alertDialog.setMessage(Html.fromHtml("<font color='#ff9900'>Master data is not in sync with t-soft, please login after connecting to WiFi or Mobile Data..!</font>"));

                                    // Setting Icon to Dialog
                                    alertDialog.setIcon(R.drawable.warning_icon);

                                    // Setting Positive "OK" Button
                                    alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {

                                            dialog.dismiss();
                                        }

                                    });
                                    alertDialog.show();
                                }
                                else{
                                    if (log_check) {

                                        // Additional divisions come from the user-division table;
                                        // with none, the last user row's own division is sent to
                                        // Menu_Activity.
                                        ArrayList<HashMap> div_list = database.get_user_div_values();
                                        Log.e("Division List Value", "" + div_list);
                                        Log.e("Division List Size", "" + div_list.size());

                                        if (div_list.size() > 0) {

                                            String from_dt = "", to_date = "";
                                            boolean date_test = false;

                                            // Today is formatted and parsed back with dd-MM-yyyy,
                                            // so its time of day drops to midnight; the range test
                                            // is then by whole days and inclusive at both ends,
                                            // because compareTo returns 0 for the same day.
                                            Calendar c = Calendar.getInstance();
                                            System.out.println("Current time => " + c.getTime());

                                            SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
                                            String formattedDate = df.format(c.getTime());

                                            ArrayList<HashMap> list = database.get_user_div_values();
                                            // Only the last division row's FROM_DT and TO_DT are
                                            // kept, so that row's range alone decides the route.
                                            for (int x = 0; x < list.size(); x++) {

                                                HashMap<String, String> val = list.get(x);
                                                from_dt = val.get("FROM_DT");
                                                to_date = val.get("TO_DT");

                                            }
                                            try {
                                                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                                                Date date1 = sdf.parse(from_dt);
                                                Date date2 = sdf.parse(to_date);
                                                Date cur = sdf.parse(formattedDate);
                                                System.out.println(sdf.format(date1));
                                                System.out.println(sdf.format(date2));
                                                if (cur.compareTo(date1) >= 0 && cur.compareTo(date2) <= 0) {
                                                    System.out.println(date1.compareTo(cur));
                                                    System.out.println(date2.compareTo(cur));
                                                    System.out.println("Inside date1");
                                                    date_test = true;
                                                } else {
                                                    System.out.println("out");
                                                    date_test = false;
                                                }

                                            } catch (ParseException ex) {
                                                ex.printStackTrace();
                                            }

                                            // Inside the range the user picks among divisions in
                                            // callPopup; outside it the main division from the
                                            // user table is used.
                                            if (date_test == true) {
                                                callPopup();

                                            } else {
                                                list = database.get_user_values();
                                                for (int x = 0; x < list.size(); x++) {

                                                    HashMap<String, String> val = list.get(x);
                                                    user_id = val.get("USER_ID");
                                                    div_id = val.get("DIVISION_ID");


                                                }


                                                // The extras use the keys user_id and divison_id
                                                // spelled as shown, so Menu_Activity must read
                                                // exactly these keys.
                                                Intent intent = new Intent(getApplicationContext(), Menu_Activity.class);

                                                intent.putExtra("user_id", user_id);
                                                intent.putExtra("divison_id", div_id);
                                                startActivity(intent);
                                            }
                                        } else {
                                            ArrayList<HashMap> list = database.get_user_values();
                                            for (int x = 0; x < list.size(); x++) {

                                                HashMap<String, String> val = list.get(x);
                                                div_id = val.get("DIVISION_ID");
                                                user_id = val.get("USER_ID");

                                            }


                                            Intent intent = new Intent(getApplicationContext(), Menu_Activity.class);

                                            intent.putExtra("user_id", user_id);
                                            intent.putExtra("divison_id", div_id);
                                            startActivity(intent);
                                        }
                                    } else {
                                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(SplashScreen.this);

                                        // Setting Dialog Title
                                        alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));

                                        // Setting Dialog Message
                                        alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Incorrect Login credentials..!</font>"));

                                        // Setting Icon to Dialog
                                        alertDialog.setIcon(R.drawable.error_icon);

                                        // Setting Positive "OK" Button
                                        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {

                                                    dialog.cancel();

                                            }

                                        });
                                        alertDialog.show();
                                    }
                                    }

                            }

                    }}
                    }});
                }
        }, 3000);


    }


    /**
     * Treats large and extra-large screen layouts as tablets: the size bits are masked out of
     * screenLayout and compared with 4, the platform's extra-large value, and with
     * SCREENLAYOUT_SIZE_LARGE, so small and normal layouts give false.
     */
    public boolean isTablet(Context context) {
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout &
                        Configuration.SCREENLAYOUT_SIZE_MASK)
                        == 4);
        boolean large = ((context.getResources().getConfiguration().screenLayout &
                        Configuration.SCREENLAYOUT_SIZE_MASK)
                        == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xlarge || large);
    }

    /**
     * Shows a non-cancelable division picker listing the additional divisions followed by the main
     * division, each shown by the name get_dic_dtl returns for it. The chosen name maps back to
     * its id through h, and that id and the last user row's id go to Menu_Activity. If no division
     * resolves to a name, an error alert appears and the picker is never shown.
     */
    private  void callPopup() {

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.popup_layout);
        dialog.setCancelable(false);
       final Spinner popupSpinner = (Spinner) dialog.findViewById(R.id.spin_pop);
        Button btnDismiss = (Button) dialog.findViewById(R.id.btn_select);

        // Maps display name to division id. It is filled below before the dialog is shown and only
        // read at click time, so the listener may be attached first.
        final LinkedHashMap<String, String> h = new LinkedHashMap<>();

        btnDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
                ArrayList<HashMap> main_divisions = database.get_user_values();
                for (int x = 0; x < main_divisions.size(); x++) {

                    HashMap<String, String> val = main_divisions.get(x);
                    user_id = val.get("USER_ID");
                }
                Intent intent = new Intent(getApplicationContext(), Menu_Activity.class);

                // The selected text is trimmed to match the trimmed keys of h before the lookup.
                String sel = popupSpinner.getSelectedItem().toString();
                String pass_div = h.get(sel.trim());
                intent.putExtra("divison_id", pass_div.trim());
                intent.putExtra("user_id", user_id.trim());
                startActivity(intent);
            }
        });

        ArrayList<String> div_list,fin_div_list;
        div_list = new ArrayList<>();
        fin_div_list = new ArrayList<>();

        // Additional divisions are listed before the main division, so the spinner's default first
        // item is the first additional division whenever one exists.
        ArrayList<HashMap> divisions = database.get_user_div_values();
        for(int x=0;x<divisions.size();x++){

            String div_id = (String) divisions.get(x).get("ADD_DIVISION_ID");
            div_list.add(div_id);
        }
        ArrayList<HashMap> main_divisions = database.get_user_values();
        for(int x=0;x<main_divisions.size();x++){

            String div_id = (String) main_divisions.get(x).get("DIVISION_ID");
            div_list.add(div_id);
        }

        Log.e("Values in database div",""+div_list);

        if(div_list.size()>0){

            for(int d=0;d<div_list.size();d++){

                String div = div_list.get(d).trim();
                // Divisions without a name from get_dic_dtl are skipped. Two divisions sharing a
                // name both appear in the list, but h keeps only the later id for that name, so
                // either entry opens the later division.
                String f_d = database.get_dic_dtl(div.trim());

                if(f_d!=null){
                    fin_div_list.add(f_d);
                    h.put(f_d.trim(),div.trim());
                }

            }
        }
        if(fin_div_list.size()==0){
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(SplashScreen.this);

            // Setting Dialog Title
            alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));

            // Setting Dialog Message
            alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>There is no data in your mobile." +
                    "Please contact t-soft admin to sync data..!</font>"));

            // Setting Icon to Dialog
            alertDialog.setIcon(R.drawable.error_icon);

            // Setting Positive "OK" Button
            alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    dialog.cancel();

                }

            });
            alertDialog.show();
        }
        else {

            // Items use spinner_text when closed and spinner_dropdown_text in the open list.
            ArrayAdapter spinnerArrayAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_text, fin_div_list); //selected item will look like a spinner set from XML
            spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_text);
            popupSpinner.setAdapter(spinnerArrayAdapter);
            // The fullscreen flag is set on the dialog window before show, so it applies from the
            // first frame.
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

            dialog.show();
        }


    }

    /**
     * Builds the upload payload from unsent transaction headers and their details and starts
     * Sync_Service_Man. The payload lives in the jsonarray and json_ary_fin1 fields, which the
     * task reads when it runs. When no header is unsent, only a log line is written and neither
     * the task nor loginpage is started.
     */
    public void sync_data() {

        //get trans hdr details.
        if(database.get_trans_hdr().size()!=0) {
            ArrayList<LinkedHashMap<String, String>> list = database.get_trans_hdr();

            jsonarray = new JSONArray();
            LinkedHashMap<String,String> hash;
            for (int i = 0; i < list.size(); i++)
            {
                 hash = list.get(i);
                String trans_id = hash.get("TRANS_ID");
                String diary_cd = hash.get("DIARY_ID");
                String trans_date = hash.get("TRAN_DATE");
                String user_id = hash.get("USER_ID");
                String trans_div = hash.get("TRAN_DIVID");
                String rec_stat = hash.get("REC_STATUS");
                String sync_id = hash.get("SYNC_ID");
                String ent_date = hash.get("ENTRY_DATE");
                String mob_tr_id = hash.get("MOB_TRANS_ID");
                // SYNC_ID 1 marks a header as already uploaded; any other value queues the header
                // and records its id in trans_send for the detail pass and the later status
                // update.
                if (!sync_id.equalsIgnoreCase("1"))
                {
                    LinkedHashMap<String, String> dataMap = new LinkedHashMap<>();
                    dataMap.put("TRANS_ID", trans_id);
                    dataMap.put("DIARY_ID", diary_cd);
                    dataMap.put("TRAN_DATE", trans_date);
                    dataMap.put("USER_ID", user_id);
                    dataMap.put("TRAN_DIVID", trans_div);
                    dataMap.put("REC_STATUS", rec_stat);
                    dataMap.put("SYNC_ID", sync_id);
                    dataMap.put("ENTRY_DATE", ent_date);
                    dataMap.put("MOB_TRANS_ID", mob_tr_id);
                    // The keys follow the server's field names, and the LinkedHashMap adds the
                    // header fields in this order.
                    jsonobj = new JSONObject(dataMap);
                    jsonarray.put(jsonobj);
                    trans_send.add(trans_id);
                }
            }

             json_ary_fin1 = new JSONArray();
            //get a transid from trans send.
            for (int z = 0; z < trans_send.size(); z++) {
                // Details are matched by TRANS_ID_DTL against each sent id, and get_fld_trans_dtl
                // is queried again for every id: two unsent headers and five detail rows mean two
                // queries and ten comparisons.
                String trans_ids = trans_send.get(z);
                ArrayList<LinkedHashMap> final_dtl = database.get_fld_trans_dtl();
                for (int n = 0; n < final_dtl.size(); n++) {
                    LinkedHashMap<String, String> saved_dtl = final_dtl.get(n);
                    String trans_id_dtl = saved_dtl.get("TRANS_ID_DTL");
                    String sl_no = saved_dtl.get("SL_NO_DTL");
                    String sub_sl_no = saved_dtl.get("SUB_SL_NO");
                    String val_num = saved_dtl.get("REF_VAL_NUM");
                    String val_txt = saved_dtl.get("REF_VAL_TXT");
                    String val_dt = saved_dtl.get("REF_VAL_DT");
                    String qty = saved_dtl.get("QTY");
                    String hr = saved_dtl.get("UNDER_HOURS");
                    String hr_ot = saved_dtl.get("OT_HOURS");
                    String rec_stat_dtl = saved_dtl.get("REC_STATUS_DTL");
                    String sync_dtl = saved_dtl.get("SYNC_ID_DTL");
                    if (trans_id_dtl.equalsIgnoreCase(trans_ids))
                    {
                        // Detail column names are mapped to the server's names, SL_NO_DTL to
                        // SL_NO, REC_STATUS_DTL to REC_STATUS and SYNC_ID_DTL to SYNC_ID, while
                        // the other keys keep their names.
                        LinkedHashMap<String, String> dataMap_dtl = new LinkedHashMap<>();
                        dataMap_dtl.put("TRANS_ID", trans_id_dtl);
                        dataMap_dtl.put("SL_NO", sl_no);
                        dataMap_dtl.put("SUB_SL_NO", sub_sl_no);
                        dataMap_dtl.put("REF_VAL_NUM", val_num);
                        dataMap_dtl.put("REF_VAL_TXT", val_txt);
                        dataMap_dtl.put("REF_VAL_DT", val_dt);
                        dataMap_dtl.put("QTY", qty);
                        dataMap_dtl.put("UNDER_HOURS", hr);
                        dataMap_dtl.put("OT_HOURS", hr_ot);
                        dataMap_dtl.put("REC_STATUS", rec_stat_dtl);
                        dataMap_dtl.put("SYNC_ID", sync_dtl);
                        json_obj_fin1 = new JSONObject(dataMap_dtl);
                        json_ary_fin1.put(json_obj_fin1);
                    }
                }
            }
            if(trans_send.size()==0)
            {
                Log.e("Empty json list-->","");
            }
            else
                {
                // This object is built for the log line; Sync_Service_Man builds the same object
                // again from the two fields, so they must stay unchanged until the task runs.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("HeaderData", jsonarray);
                    jsonObject.put("detailData", json_ary_fin1);
                    System.out.println("values passed in jsonobject is-->" + jsonObject);
                } catch (Exception e)
                {
                }
                new Sync_Service_Man(getApplicationContext()).execute(jsonarray);
            }
        }
    }
    //syncing transaction data to server end.

    //DATE_DIFFERENCE_CALCULATION_START
    public  String date_diff(String curr,String exp)   {
        // Returns the whole days from curr to exp as text, truncated toward zero. Both dates parse
        // with dd-MMM-yyyy in the default locale, and the millisecond difference is divided by the
        // length of a day; any parse failure is logged and the text null is returned.
        String CurrentDate = curr;
        String FinalDate = exp;
        String dayDifference="null";

        try {


        SimpleDateFormat dates = new SimpleDateFormat("dd-MMM-yyyy");

        Date date1 = dates.parse(CurrentDate);
        Date date2 = dates.parse(FinalDate);

        long difference = date2.getTime() -date1.getTime();

        // 1000*60*60*24 is 86400000 ms per day: dates 10 days apart give 864000000 / 86400000 =
        // 10, while a one-day span that loses an hour to a daylight-saving change is 82800000 ms
        // and truncates to 0.
        long daysBetween = (difference / (1000 * 60 * 60 * 24));

          dayDifference =Long.toString(daysBetween);
        Log.e("HERE","HERE: "+ daysBetween);
        }
        catch (Exception e)
        {
            Log.e("DIDN'T WORK","exception "+e);
        }
        return dayDifference;
}
    //END OF DATE_DIFFERENCE_CALCULATION_START
    @Override
    protected Dialog onCreateDialog(int id) {
        // Builds the dialog for id 0 used by DownloadFileFromURL: horizontal, from 0 to 100, not
        // cancelable, and kept in pDialog so onProgressUpdate can move it. Any other id returns
        // null.
        switch (id) {
            case 0:
                pDialog = new ProgressDialog(SplashScreen.this, R.style.AppCompatAlertDialogStyle);
                pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                pDialog.setMessage("Downloading Apk..Please wait..");
                pDialog.setMax(100);//Settings the maximum value of Progress
                // if this value false can only be cancelled by calling cancel().
                pDialog.setCancelable(false);
                pDialog.show();
                return pDialog;
            default:
                return null;
        }
    }

    /**
     * Downloads the file at the given URL into a fixed folder on external storage while publishing
     * percent progress, then hands the file to the package installer. On any exception it shows a
     * centered toast instead; downlod turns true only after the whole copy has been flushed and
     * closed.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        boolean downlod = false;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showDialog(0);
        }
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            try {
                // Only the first URL is used; onCreate passes file_url_apk.
                URL url = new URL(f_url[0]);
                // This first connection supplies the content length; url.openStream then opens a
                // second connection that delivers the bytes.
                URLConnection conection = url.openConnection();
                conection.connect();
                // getting file length
                int lenghtOfFile = conection.getContentLength();
                // input stream to read file - with 8k buffer
                InputStream input = new BufferedInputStream(url.openStream(), 8192);
                // The folder is created under getExternalStorageDirectory, and the output path
                // below must name the same folder, since it is written as a literal path.
                File myDirectory = new File(android.os.Environment.getExternalStorageDirectory(), "Tsoft Apk");
                if (!myDirectory.exists()) {
                    myDirectory.mkdirs();
                }


                OutputStream output = new FileOutputStream("/sdcard/Tsoft Apk/downloadedfile.apk");
                byte data[] = new byte[1024];
                long total = 0;
                while ((count = input.read(data)) != -1) {
                    // The percent is total*100/length in long arithmetic, so 250000 of 1000000
                    // bytes gives 25; when the server sends no length, getContentLength is -1 and
                    // the value is negative.
                    total += count;
//                    publishing the progress....
                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    output.write(data, 0, count);
                }
                output.flush();
                output.close();
                input.close();
                downlod = true;
            } catch (Exception e) {
                Log.e("Error: ", e.getMessage());
                downlod = false;
            }
            return null;
        }
        /**
         * Runs on the main thread with the text published above; pDialog already exists because
         * showDialog(0) in onPreExecute called onCreateDialog.
         */
        protected void onProgressUpdate(String... progress) {
            pDialog.setProgress(Integer.parseInt(progress[0]));
        }
        @Override
        protected void onPostExecute(String file_url) {
            // dismissDialog(0) closes the progress dialog. On success the file is opened with a
            // file Uri and the package-archive type through startActivityForResult with request
            // code 1.
            dismissDialog(0);
            if (downlod) {

                String apk_path = Environment.getExternalStorageDirectory().toString() + "/Tsoft Apk" ;
                File file = new File(apk_path, "downloadedfile.apk");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(new File(String.valueOf(file))), "application/vnd.android.package-archive");
                startActivityForResult(intent, 1);
            } else {
                Toast toast = Toast.makeText(SplashScreen.this, "Download Failed..!", Toast.LENGTH_SHORT);
                // Styles the toast by reaching into its default view; the cast expects a
                // LinearLayout whose first child is the TextView.
                toast.getView().setBackgroundResource(R.drawable.toast_bg);
                LinearLayout toastLayout = (LinearLayout) toast.getView();
                TextView toastTV = (TextView) toastLayout.getChildAt(0);
                toastTV.setPadding(20, 5, 20, 5);
                toastTV.setTextSize(20);
                toast.setGravity(Gravity.CENTER,0,0);
                toast.show();
            }
        }
    }

    /**
     * Posts the header and detail arrays as one JSON object and, when the request returns, marks
     * uploaded headers as synced, reverts the ones the server lists as failed, posts a
     * notification and shows the login form. Any exception in the request or parse is swallowed
     * and leaves post_string as it was; a null post_string leads to an error alert followed by
     * loginpage.
     */
    public class Sync_Service_Man extends AsyncTask<JSONArray, String, String> {
        public Sync_Service_Man(Context ctx) {
            // Replaces the shared proDialog, so onPreExecute and onPostExecute of this task show
            // and dismiss this instance.
            proDialog = MyCustomProgressDialog.ctor(SplashScreen.this);
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            proDialog.show();
        }
        protected String doInBackground(JSONArray... params) {
            try {
                HttpClient httpClient = new DefaultHttpClient();
                HttpContext httpContext = new BasicHttpContext();
                HttpPost httpPost = new HttpPost(man_sync);
                System.out.println("httpost url is--"+httpPost);
                // The body is rebuilt here from the fields that sync_data filled, under the keys
                // HeaderData and detailData.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("HeaderData", jsonarray);
                jsonObject.put("detailData", json_ary_fin1);
                System.out.println("values passed in jsonobject is-->" + jsonObject);
                Log.w("JSON OBJECT is ", jsonObject.toString());

                String jsons = jsonObject.toString();
                StringEntity se = new StringEntity(jsons);
                httpPost.setEntity(se);
                // The request declares JSON both for the body and for the expected answer.
                httpPost.setHeader("Accept", "application/json");
                httpPost.setHeader("Content-type", "application/json");
                HttpResponse response = httpClient.execute(httpPost, httpContext);
                HttpEntity entity = response.getEntity();
                String responseString = EntityUtils.toString(entity);
                Log.i("Response ", responseString);
                JSONObject json = new JSONObject(responseString);
                // Expected response: an object UploadTransactionResult holding
                // TransactionHeaderStatus, fCount and the array fTransId; a missing key throws and
                // is swallowed, leaving post_string as it was.
                Log.i("Response Object ", "" + json.getString("UploadTransactionResult"));
                JSONObject json_obj = json.getJSONObject("UploadTransactionResult");
                post_string = json_obj.getString("TransactionHeaderStatus");
                fail_cnt = json_obj.getString("fCount");
                fTransList = json_obj.getJSONArray("fTransId");
            } catch (Exception e)
            {
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (post_string == null) {
                if (proDialog.isShowing()) {
                    // The dialog is dismissed before the alert and loginpage so the spinner does
                    // not stay over the form.
                    proDialog.dismiss();
                }
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(SplashScreen.this);
                alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Background sync Failed..! Please check internet connection</font>"));
                alertDialog.setIcon(R.drawable.alert_logo);
                // Setting OK Button
                alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                // Showing Alert Message
                alertDialog.show();
                loginpage();
            } else {
                // fCount must be numeric text whenever a status was parsed, since it is converted
                // before the status is checked.
                int fc = Integer.valueOf(fail_cnt.trim());
                // Only a status of true updates the local headers; any other status just closes
                // the dialog and shows the login form.
                if (post_string.equalsIgnoreCase("true")) {
                    SQLiteDatabase db1 = database.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    String tr;
                    // Every sent id first gets SYNC_ID_HDR 1, and the failed ids from fTransList
                    // are then set back to 0. With sent ids 101, 102 and 103 and fTransId [102],
                    // headers 101 and 103 end at 1 and 102 at 0, so it is sent again next time.
                    for(int i=0; i<trans_send.size(); i++)
                    {
                        tr = trans_send.get(i);
                        contentValues.put("SYNC_ID_HDR", "1");
                        System.out.println("content values is" + contentValues);
                        db1.update("FLD_DIARY_TRAN_HDR", contentValues, "TRANS_ID=?", new String[]{tr});
                    }
                    // transactions the server rejected are marked unsynced again
                    if (fc > 0) {
                        // Cleared first so ids from an earlier upload by this activity instance
                        // are not reverted again.
                        trans_failed_list.clear();
                        for (int i = 0; i <= fTransList.length() - 1; i++) {
                            try {
                                trans_failed_list.add(fTransList.getString(i));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        for(int i=0; i<trans_failed_list.size(); i++)
                        {
                            tr= trans_failed_list.get(i);
                            contentValues.put("SYNC_ID_HDR", "0");
                            System.out.println("22222content values is111 " + contentValues);
                            db1.update("FLD_DIARY_TRAN_HDR", contentValues, "TRANS_ID=?", new String[]{tr});
                        }
                    }
                    Log.e("Updated table",""+database.get_trans_hdr());
                    // The notification's content intent wraps intent1 with getActivity;
                    // FLAG_UPDATE_CURRENT makes an existing matching PendingIntent take the new
                    // extras.
                    Intent intent1 = new Intent(getApplicationContext(), NetworkChangeReceiver.class);
                    PendingIntent contentIntent =
                            PendingIntent.getActivity(getApplicationContext(),
                                    0, intent1, PendingIntent.FLAG_UPDATE_CURRENT);

                    NotificationCompat.Builder b = new NotificationCompat.Builder(getApplicationContext());

                    // setDefaults replaces rather than adds, so the later DEFAULT_SOUND |
                    // DEFAULT_LIGHTS wins over DEFAULT_ALL and no vibration default is applied.
                    b.setAutoCancel(true)
                            .setDefaults(Notification.DEFAULT_ALL)
                            .setWhen(System.currentTimeMillis())
                            .setSmallIcon(R.drawable.bitt)

                            .setTicker("t-soft")
                            .setContentTitle("Sync notification")

                            .setContentText("t-soft data synchronized successfully")
                            .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS)
                            .setContentIntent(contentIntent)
                            .setContentInfo("Info");

                    NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(getApplicationContext().NOTIFICATION_SERVICE);
                    // Notification id 1 means a later successful sync replaces this notification
                    // instead of adding another.
                    notificationManager.notify(1, b.build());
                    if (proDialog.isShowing()) {
                        proDialog.dismiss();
                    }
                    loginpage();
                } else {
                    if (proDialog.isShowing()) {
                        proDialog.dismiss();
                    }
                    loginpage();
                }
            }
        }
    }

    /*Offline Table Updation Service*/
    private class Table_Updation__Services extends AsyncTask<Void, Void, Void> {
        /**
         * Reports the finished master refresh to the server at fin_table_url_finish and, on
         * UpdateStatus true, records the sync date for the user, registers the screen receiver and
         * routes to the division picker or Menu_Activity. up_stst holds UpdateStatus, and null
         * means no usable response arrived.
         */
        String up_stst;

        /**
         * The new proDialog is not shown in onPreExecute, and onPostExecute dismisses it only if
         * it happens to be showing.
         */
        public Table_Updation__Services(Context ctx) {
            proDialog = MyCustomProgressDialog.ctor(SplashScreen.this);

        }

        @Override
        protected void onPreExecute() {

            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... params) {
            ServiceHandler serviceHandler = new ServiceHandler();
            // On an exception or an empty response an alert is posted from here, and
            // onPostExecute, finding up_stst null, shows a second one.
            String jsonstr = serviceHandler.makeServiceCall(fin_table_url_finish, 1);

            if (jsonstr != null) {
                try {
                    jsonObject = new JSONObject(jsonstr);
                    System.out.println("Object length55-->" + jsonObject.toString());

                    // UpdateStatus must be present in the response; its absence throws and leads
                    // to the server alert.
                    up_stst = jsonObject.getString("UpdateStatus");



                } catch (final Exception e) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            Log.e("Error", "" + String.valueOf(e));
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(SplashScreen.this);
                            alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                            alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Server Not Reachable..Please Check your Internet Connection or try again later..!</font>"));
                            alertDialog.setIcon(R.drawable.error_icon);

                            alertDialog.setPositiveButton("OK",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {

                                            dialog.cancel();
                                        }
                                    });
                            alertDialog.show();

                        }
                    });

                }

            } else {
                Log.e("ServiceHandler", "Couldn't get any data from the url");
                runOnUiThread(new Runnable() {
                    public void run() {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(SplashScreen.this);
                        alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                        alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Server Error!!!</font>"));
                        alertDialog.setIcon(R.drawable.error_icon);

                        alertDialog.setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                        dialog.cancel();
                                    }
                                });
                        alertDialog.show();

                    }
                });

            }

            return null;
        }

        @Override
        protected void onPostExecute(Void requestresult) {
            super.onPostExecute(requestresult);
            if (proDialog.isShowing())
                proDialog.dismiss();

            // With no status nothing is recorded and no route is taken, so the user stays on this
            // screen with the alerts.
            if (up_stst == null) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(SplashScreen.this);
                alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Table updation Failed..! Please check internet connection</font>"));
                alertDialog.setIcon(R.drawable.alert_logo);

                alertDialog.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.cancel();
                            }
                        });
                alertDialog.show();
            } else {

                if (up_stst.equalsIgnoreCase("true")) {
                    // The sync row for the stored user gets the flag 1 and today's date in
                    // dd-MM-yyyy.
                    Calendar curd = Calendar.getInstance();
                    SimpleDateFormat df_cur = new SimpleDateFormat("dd-MM-yyyy");
                    String formattedDate_cur = df_cur.format(curd.getTime());

                    SQLiteDatabase sqlite = database.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("USER_SYNC_UPD_TBLE", "1");

                    contentValues.put("USER_SYNC_DATE_UPD_TBLE",formattedDate_cur);

                    System.out.println("content values is" + contentValues);
                    sqlite.update("MASTER_TABLE_UPDATES", contentValues, "USER_ID_UPD_TBLE= ?", new String[]{database.get_user_id().trim()});
                    //register to receive any broadcasts with ACTION_SCREEN_ON as the action
                    IntentFilter screenproper = new IntentFilter(Intent.ACTION_SCREEN_ON);
                    // Screen-on and screen-off broadcasts feed the same receiver, which starts or
                    // cancels the logout timer; both are registered only after a successful
                    // update.
                    registerReceiver(mybroadcast, screenproper);
                    //register to receive any broadcasts with ACTION_SCREEN_OFF as the action

                    screenproper = new IntentFilter(Intent.ACTION_SCREEN_OFF);
                    registerReceiver(mybroadcast, screenproper);

                    // Uses the same division routing as the offline login: a range check on the
                    // last division row decides between callPopup and Menu_Activity with the main
                    // division.
                    if (database.get_user_div_values().size() > 0) {
                        String from_dt = "", to_date = "";
                        boolean date_test = false;
                        Calendar c = Calendar.getInstance();
                        System.out.println("Current time => " + c.getTime());

                        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
                        String formattedDate = df.format(c.getTime());

                        ArrayList<HashMap> notification_dashbord_list1 = database.get_user_div_values();

                        // the last division row decides the date range
                        for (int x = 0; x < notification_dashbord_list1.size(); x++) {
                            HashMap<String, String> val = notification_dashbord_list1.get(x);
                            from_dt = val.get("FROM_DT");
                            to_date = val.get("TO_DT");
                        }
                        String dateStart = from_dt;
                        String dateStop = to_date;
                        String cur = formattedDate;

                        Date d1 = null;
                        Date d2 = null;
                        Date cur1 = null;


                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

                        try {
                            // A parse failure leaves date_test false, which routes to
                            // Menu_Activity with the main division.
                            d1 = sdf.parse(dateStart);
                            d2 = sdf.parse(dateStop);
                            cur1 = sdf.parse(cur);
                            System.out.println(sdf.format(d1));
                            System.out.println(sdf.format(d2));
                            if ((cur1.compareTo(d1) >= 0) && (cur1.compareTo(d2) <= 0)) {

                                System.out.println(d1.compareTo(cur1));
                                System.out.println(d2.compareTo(cur1));
                                System.out.println("Inside date1");
                                date_test = true;
                            } else {
                                System.out.println("out");
                                date_test = false;
                            }

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        if (date_test) {
                            callPopup();
                        } else {
                            ArrayList<HashMap> notification_dashbord_list = database.get_user_values();

                            for (int x = 0; x < notification_dashbord_list.size(); x++) {
                                HashMap<String, String> val = notification_dashbord_list.get(x);
                                user_id = val.get("USER_ID");
                                div_id = val.get("DIVISION_ID");
                            }
                            Intent intent = new Intent(getApplicationContext(), Menu_Activity.class);
                            intent.putExtra("user_id", user_id);
                            intent.putExtra("divison_id", div_id);
                            startActivity(intent);

                        }


                    } else {
                        ArrayList<HashMap> notification_dashbord_list = database.get_user_values();

                        for (int x = 0; x < notification_dashbord_list.size(); x++) {
                            HashMap<String, String> val = notification_dashbord_list.get(x);
                            user_id = val.get("USER_ID");
                            div_id = val.get("DIVISION_ID");
                        }
                        Intent intent = new Intent(getApplicationContext(), Menu_Activity.class);
                        intent.putExtra("user_id", user_id);
                        intent.putExtra("divison_id", div_id);
                        startActivity(intent);
                    }

                }

            }
        }
    }

    /*Check Forgot Password Service*/
    private class Forgot_Pass_Services extends AsyncTask<Void, Void, Void> {

        /**
         * Asks the server whether the stored user may reset the passcode: ForgotPasswordStatus
         * true opens Forgot_Password_Activity with page_dt set to forgot_pass, any other value
         * tells the user to contact an administrator, and no parsed value shows a connection
         * alert.
         */
        public Forgot_Pass_Services(Context ctx) {
            proDialog = MyCustomProgressDialog.ctor(SplashScreen.this);

        }

        @Override
        protected void onPreExecute() {

            super.onPreExecute();

            proDialog.show();

        }

        @Override
        protected Void doInBackground(Void... params) {
            ServiceHandler serviceHandler = new ServiceHandler();
            // fin_forgot_url is set by the click handler just before execute.
            String jsonstr = serviceHandler.makeServiceCall(fin_forgot_url, 1);

            if (jsonstr != null) {
                try {
                    jsonObject = new JSONObject(jsonstr);
                    System.out.println("Object length44-->" + jsonObject.toString());

                    for_pass_chk = jsonObject.getString("ForgotPasswordStatus");


                } catch (final Exception e) {
                    // Errors are shown through runOnUiThread because dialogs must be created on
                    // the main thread, not in doInBackground.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            Log.e("Error", "" + String.valueOf(e));
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(SplashScreen.this);
                            alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                            alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Server Not Reachable..Please Check your Internet Connection or try again later..!</font>"));
                            alertDialog.setIcon(R.drawable.error_icon);

                            alertDialog.setPositiveButton("OK",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {

                                            dialog.cancel();
                                        }
                                    });
                            alertDialog.show();

                        }
                    });

                }

            } else {
                Log.e("ServiceHandler", "Couldn't get any data from the url");
                runOnUiThread(new Runnable() {
                    public void run() {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(SplashScreen.this);
                        alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                        alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Server Error!!!</font>"));
                        alertDialog.setIcon(R.drawable.error_icon);

                        alertDialog.setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                        dialog.cancel();
                                    }
                                });
                        alertDialog.show();

                    }
                });

            }

            return null;
        }

        @Override
        protected void onPostExecute(Void requestresult) {
            super.onPostExecute(requestresult);
            if (proDialog.isShowing())
                proDialog.dismiss();

            if (for_pass_chk == null) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(SplashScreen.this);
                alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Please check internet connection</font>"));
                alertDialog.setIcon(R.drawable.alert_logo);

                alertDialog.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.cancel();
                            }
                        });
                alertDialog.show();
            } else {

                if (for_pass_chk.equalsIgnoreCase("true")) {
                    Intent intent = new Intent(getApplicationContext(), Forgot_Password_Activity.class);
                    intent.putExtra("page_dt", "forgot_pass");
                    startActivity(intent);

                } else {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(SplashScreen.this);
                    alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                    alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Contact t-soft administrator to reset passcode..!</font>"));
                    alertDialog.setIcon(R.drawable.alert_logo);

                    alertDialog.setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                    dialog.cancel();
                                }
                            });
                    alertDialog.show();
                }

            }
        }
    }

    /*Mac Address validation Service*/

    private class Mac_Val__Services extends AsyncTask<Void, Void, Void> {

        /**
         * Validates this device's id with the server: each returned row with MacIdVerify true
         * copies user id, names, token and MAC into First_detail_model, which the first login
         * reads. onPostExecute then tells apart no response, no rows, an unauthorized device, a
         * missing token and success, which shows the login form.
         */
        public Mac_Val__Services(Context ctx) {
            proDialog = MyCustomProgressDialog.ctor(SplashScreen.this);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();


        }

        @Override
        protected Void doInBackground(Void... params) {
            ServiceHandler serviceHandler = new ServiceHandler();
            // Stored in a field so onPostExecute can tell a missing response from an empty array.
            jsonstr_mac = serviceHandler.makeServiceCall(mac_ch, 1);

            if (jsonstr_mac != null) {
                try {
                    jsonArray = new JSONArray(jsonstr_mac);
                    System.out.println("Object length33-->" + jsonArray.toString());
                    // mac_sts ends with the value of the last row, and that value alone decides
                    // the outcome below.
                    for (int x = 0; x < jsonArray.length(); x++) {
                        JSONObject obj = jsonArray.getJSONObject(x);
                        mac_sts = obj.getString("MacIdVerify");
                        if (mac_sts.equalsIgnoreCase("true")) {
                            String user_id = obj.getString("USER_ID");
                            First_detail_model.setUser_id(user_id);
                            name = obj.getString("USER_NAME");
                            First_detail_model.setUser_name(name);
                            String log_name = obj.getString("LOGIN_NAME");
                            First_detail_model.setLog_name(log_name);
                            tsoft_tok=obj.getString("TSOFT_TOKEN");
                            First_detail_model.setTsof(tsoft_tok);
                            String mac_add= obj.getString("Mac_Id");
                            First_detail_model.setMac_add(mac_add);
                        }


                    }


                } catch (final Exception e) {
                    runOnUiThread(new Runnable() {
                        public void run() {

                            // A parse error is only logged here; onPostExecute then falls back on
                            // whatever jsonArray holds.
                            Log.e("Error", "" + String.valueOf(e));

                        }
                    });

                }

            } else {
                Log.e("ServiceHandler", "Couldn't get any data from the url");
                runOnUiThread(new Runnable() {
                    public void run() {

                    }
                });

            }

            return null;
        }

        @Override
        protected void onPostExecute(Void requestresult) {
            super.onPostExecute(requestresult);
            if (proDialog.isShowing())
                proDialog.dismiss();

            // No response: the message depends on whether any connection exists at all.
            if(jsonstr_mac==null) {
                String status_con = NetworkUtil.getConnectivityStatusString(getApplicationContext());


                if(status_con.equalsIgnoreCase("Not connected to Internet")) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(SplashScreen.this);
                    alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                    alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Please connect to the Internet, to authenticate yourself before using t-soft Application on tab</font>"));
                    alertDialog.setIcon(R.drawable.alert_logo);

                    alertDialog.setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                    dialog.cancel();
                                }
                            });
                    alertDialog.show();
                }else{
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(SplashScreen.this);
                    alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                    alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Server Not Reachable..Please try again later or Contact t-soft Administrator..!</font>"));
                    alertDialog.setIcon(R.drawable.error_icon);

                    alertDialog.setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                    dialog.cancel();
                                }
                            });
                    alertDialog.show();
                }

            }else if (jsonArray == null) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(SplashScreen.this);
                alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>No data found..!</font>"));
                alertDialog.setIcon(R.drawable.error_icon);

                alertDialog.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.cancel();
                            }
                        });
                alertDialog.show();
            } else {
                if (jsonArray.length() == 0) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(SplashScreen.this);
                    alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                    alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>No data found..!</font>"));
                    alertDialog.setIcon(R.drawable.error_icon);

                    alertDialog.setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                    dialog.cancel();
                                }
                            });
                    alertDialog.show();

                } else {
                    if (mac_sts.equalsIgnoreCase("true")) {
                        // The token is compared with the text null as sent by the server; the OK
                        // button then finishes the activity.
                        if(tsoft_tok.equalsIgnoreCase("null")) {
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(SplashScreen.this);
                            alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                            alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Please contact t-soft administrator and get your tsoft token for accessing</font>"));
                            alertDialog.setIcon(R.drawable.alert_logo);

                            alertDialog.setPositiveButton("OK",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {

                                            dialog.cancel();
                                            finish();
                                        }
                                    });
                            alertDialog.show();
                        }else {

                            // Success shows the login form; the progress bar and loading text are
                            // hidden right away while the form waits for the loginpage delay.
                            loginpage();
                            mProgressBar.setVisibility(View.GONE);
                            ld_txt.setVisibility(View.GONE);

                        }
                    } else {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(SplashScreen.this);
                        alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                        alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>You are Trying to Access t-soft from an unauthorized Device, Please contact t-soft Administrator</font>"));
                        alertDialog.setIcon(R.drawable.alert_logo);

                        alertDialog.setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                        dialog.cancel();
                                        finish();
                                    }
                                });
                        alertDialog.show();
                    }


                }

            }
        }
    }

	/**
	 * Async task class to All_Table_Url jsonobj by making HTTP call.
	 **/
    private class All_Table__Services extends AsyncTask<Void, Void, Void> {

        /**
         * Stops the screen receiver during the refresh; unregisterReceiver throws
         * IllegalArgumentException when the receiver is not registered, and that is swallowed.
         */
        public All_Table__Services(Context ctx) {
            proDialog = MyCustomProgressDialog.ctor(SplashScreen.this);
            try {
                unregisterReceiver(mybroadcast);
            } catch (Exception e) {
                // receiver was not registered
            }

        }

        @Override
        protected void onPreExecute() {

            super.onPreExecute();
            proDialog.show();

        }

		/**
		 * Fetches fin_table_url and walks a fixed list of 32 sections in order. A null or absent
		 * section raises n_count and leaves its local table untouched; otherwise u_count rises,
		 * the local table is emptied, every row is inserted, and for 19 sections a
		 * MASTER_TABLE_RECORD row gets the record count, the time and a fixed TABLE_ID from 1 to
		 * 19. Any exception stops the walk and sets updates to 0, and sections already written
		 * stay written.
		 */
		@Override
		protected Void doInBackground(Void... arg0) {
			// Creating service handler class instance
			ServiceHandler serviceHandler = new ServiceHandler();
			// Making a request to url and getting response
			String jsonstr = serviceHandler.makeServiceCall(fin_table_url, 1);
			if (jsonstr != null) {
				try {
					jsonObject = new JSONObject(jsonstr);
					System.out.println("Object length22-->"+jsonObject.toString());
					u_count=0;
					n_count=0;
					Calendar mcurrentTime=Calendar.getInstance();
					// Timestamp with a 12-hour clock and an AM/PM marker, stored as UPDATED_DATE
					// for every section in this run.
					SimpleDateFormat s=new SimpleDateFormat("dd-MM-yyyy hh:mm a");
					String curr_date = s.format(mcurrentTime.getTime());

					if(jsonObject.isNull("FIN_AUXILIARY_CODES_MST")) {
						Log.e("jsonArray_aux_cd-->", "null");
						n_count++;
					}
					else{
						JSONArray jsonArray_aux_cd=null;
						u_count++;
						jsonArray_aux_cd =jsonObject.getJSONArray("FIN_AUXILIARY_CODES_MST");

						System.out.println("jsonArray_aux_cd-->" + jsonArray_aux_cd.toString());
						// The table is emptied only when it has rows, and the section then
						// rebuilds it completely, so rows removed on the server disappear locally.
						if(database.get_aux_code_mst().size()!=0){
							database.delete_aux_code_mst();
						}
						int length_aux_cd = jsonArray_aux_cd.length();
						for(int i=0;i<length_aux_cd;i++)
						{
							JSONObject aux_cd_jsonObject = jsonArray_aux_cd.getJSONObject(i);
							String AUXILIARYCODE_ID=aux_cd_jsonObject.getString("AUXILIARYCODE_ID");
							System.out.println("AUXILIARYCODE_ID-->"+AUXILIARYCODE_ID);
							String AUXILIARYGROUP_ID=aux_cd_jsonObject.getString("AUXILIARYGROUP_ID");
							System.out.println("AUXILIARYGROUP_ID-->"+AUXILIARYGROUP_ID);
							String AUXILIARY_NAME=aux_cd_jsonObject.getString("AUXILIARY_NAME");
							System.out.println("AUXILIARY_NAME-->"+AUXILIARY_NAME);
							String ESTATE_ID=aux_cd_jsonObject.getString("ESTATE_ID");
							System.out.println("ESTATE_ID-->"+ESTATE_ID);
							String HHT_CODE=aux_cd_jsonObject.getString("HHT_CODE");
							System.out.println("HHT_CODE-->"+HHT_CODE);
							// insert aux_code master in sqlite
							database.insert_aux_code_mst(AUXILIARYCODE_ID,AUXILIARYGROUP_ID,AUXILIARY_NAME,HHT_CODE);
						}
						// A missing bookkeeping row is inserted with display name, count, time and
						// TABLE_ID 1; an existing one is updated in place, matched by table name.
						ArrayList<HashMap> tableName = database.get_table_name("FIN_AUXILIARY_CODES_MST");

						// if list size is zero means insert table names and records count
						if (tableName.size() == 0) {
							database.insert_table_updates("FIN_AUXILIARY_CODES_MST","AUXILIARY CODES",length_aux_cd,curr_date,"1");//length_aux_cd dynamic one
						}
						else {
							SQLiteDatabase db = database.getWritableDatabase();
							ContentValues cv = new ContentValues();
							cv.put("RECORDS", length_aux_cd);
							cv.put("UPDATED_DATE", curr_date);
							cv.put("TABLE_ID", "1");
							System.out.println("content values is" + cv);
							db.update("MASTER_TABLE_RECORD", cv, "TABLE_NAMES='FIN_AUXILIARY_CODES_MST'", null);
						}
					}


					if(jsonObject.isNull("FLD_ACTIVITIES_MST")) {
						Log.e("fld_act_mst_jsonArray-->", "null");
						n_count++;
					}
					else{
						JSONArray fld_act_mst_jsonArray;
						u_count++;
						fld_act_mst_jsonArray = jsonObject.getJSONArray("FLD_ACTIVITIES_MST");
						System.out.println("fld_act_mst_jsonArray-->" + fld_act_mst_jsonArray.toString());
						if(database.get_fld_act_mst().size()!=0){
							database.delete_fld_act_mst();
						}
						int length_act_mst = fld_act_mst_jsonArray.length();
						for (int i = 0; i < length_act_mst; i++) {
							JSONObject fld_act_mst_jsonObject = fld_act_mst_jsonArray.getJSONObject(i);
							String ACTIVITY_ID = fld_act_mst_jsonObject.getString("ACTIVITY_ID");
							System.out.println("ACTIVITY_ID-->"+ACTIVITY_ID);
							String ACTIVITY_CODE = fld_act_mst_jsonObject.getString("ACTIVITY_CODE");
							System.out.println("ACTIVITY_CODE-->"+ACTIVITY_CODE);
							String ACTIVITY_NAME = fld_act_mst_jsonObject.getString("ACTIVITY_NAME");
							System.out.println("ACTIVITY_NAME-->"+ACTIVITY_NAME);
							String HHT_ACTIVITY = fld_act_mst_jsonObject.getString("HHT_ACTIVITY");
							System.out.println("HHT_ACTIVITY-->"+HHT_ACTIVITY);
							String MATERIAL_REQUIRED_ACT = fld_act_mst_jsonObject.getString("MATERIAL_REQUIRED_ACT");
							System.out.println("MATERIAL_REQUIRED_ACT-->"+MATERIAL_REQUIRED_ACT);
							String PATTERN_REQUIRED_ACT = fld_act_mst_jsonObject.getString("PATTERN_REQUIRED_ACT");
							System.out.println("PATTERN_REQUIRED_ACT-->"+PATTERN_REQUIRED_ACT);
							String AUXILIARYGROUP_ID = fld_act_mst_jsonObject.getString("AUXILIARYGROUP_ID");
							System.out.println("AUXILIARYGROUP_ID-->"+AUXILIARYGROUP_ID);
							String REC_STATUS = fld_act_mst_jsonObject.getString("REC_STATUS");
							System.out.println("REC_STATUS-->"+REC_STATUS);
							String SYNC_ID = fld_act_mst_jsonObject.getString("SYNC_ID");
							System.out.println("SYNC_ID-->"+SYNC_ID);
							String ACTIVITY_GRP_ID = fld_act_mst_jsonObject.getString("ACTIVITY_GRP_ID");
							System.out.println("ACTIVITY_GRP_ID-->"+ACTIVITY_GRP_ID);
							String FR_MANDATORY = fld_act_mst_jsonObject.getString("FR_MANDATORY");
							System.out.println("FR_MANDATORY-->"+FR_MANDATORY);
							database.insert_fld_act_mst(ACTIVITY_ID,ACTIVITY_CODE,ACTIVITY_NAME,HHT_ACTIVITY,MATERIAL_REQUIRED_ACT,PATTERN_REQUIRED_ACT,AUXILIARYGROUP_ID,REC_STATUS,SYNC_ID,ACTIVITY_GRP_ID,FR_MANDATORY);
						}

						ArrayList<HashMap> tableName = database.get_table_name("FLD_ACTIVITIES_MST");

						// if list size is zero means insert table names and records count
						if (tableName.size() == 0) {
							database.insert_table_updates("FLD_ACTIVITIES_MST","ACTIVITIES",length_act_mst,curr_date,"2");//length_act_mst dynamic one
						}
						else {
							SQLiteDatabase db = database.getWritableDatabase();
							ContentValues cv = new ContentValues();
							cv.put("RECORDS", length_act_mst);
							cv.put("UPDATED_DATE", curr_date);
							cv.put("TABLE_ID", "2");
							System.out.println("content values is" + cv);
							db.update("MASTER_TABLE_RECORD", cv, "TABLE_NAMES='FLD_ACTIVITIES_MST'", null);
						}
					}



					if(jsonObject.isNull("FLD_DIARY_CODES_DTL")) 	// condition for fld diary codes details
					{
						Log.e("fld_dairy_cd_dtl_jsonArray-->", "null");
						n_count++;
					}
					else{
						u_count++;
						JSONArray fld_dairy_cd_dtl_jsonArray = null;
						fld_dairy_cd_dtl_jsonArray = jsonObject.getJSONArray("FLD_DIARY_CODES_DTL");
						System.out.println("fld_dairy_cd_dtl_jsonArray-->" + fld_dairy_cd_dtl_jsonArray.toString());
						if(database.get_fld_diary_code_dtl().size()!=0){
							database.delete_fld_diary_code_dtl();
						}
						int length_fld_dairy_cd_dtl = fld_dairy_cd_dtl_jsonArray.length();
						for (int i = 0; i < length_fld_dairy_cd_dtl; i++) {
							JSONObject fld_dairy_cd_dtl_jsonObject = fld_dairy_cd_dtl_jsonArray.getJSONObject(i);
							String DIARY_ID = fld_dairy_cd_dtl_jsonObject.getString("DIARY_ID");
							System.out.println("DIARY_ID-->"+DIARY_ID);
							String SL_NO = fld_dairy_cd_dtl_jsonObject.getString("SL_NO");
							System.out.println("SL_NO-->"+SL_NO);
							String LABEL_TXT = fld_dairy_cd_dtl_jsonObject.getString("LABEL_TXT");
							System.out.println("LABEL_TXT-->"+LABEL_TXT);
							String REF_TABLE = fld_dairy_cd_dtl_jsonObject.getString("REF_TABLE");
							System.out.println("REF_TABLE-->"+REF_TABLE);
							String REF_CODE_FLD = fld_dairy_cd_dtl_jsonObject.getString("REF_CODE_FLD");
							System.out.println("REF_CODE_FLD-->"+REF_CODE_FLD);
							String ENTRY_VALIDATE = fld_dairy_cd_dtl_jsonObject.getString("ENTRY_VALIDATE");
							System.out.println("ENTRY_VALIDATE-->"+ENTRY_VALIDATE);
							String REF_NAME_FLD = fld_dairy_cd_dtl_jsonObject.getString("REF_NAME_FLD");
							System.out.println("REF_NAME_FLD-->"+REF_NAME_FLD);
							String DATA_TYPE = fld_dairy_cd_dtl_jsonObject.getString("DATA_TYPE");
							System.out.println("DATA_TYPE-->"+DATA_TYPE);
							String REC_STATUS = fld_dairy_cd_dtl_jsonObject.getString("REC_STATUS");
							System.out.println("REC_STATUS-->"+REC_STATUS);
							String SYNC_ID = fld_dairy_cd_dtl_jsonObject.getString("SYNC_ID");
							System.out.println("SYNC_ID-->"+SYNC_ID);
							String DATA_PRECISION = fld_dairy_cd_dtl_jsonObject.getString("DATA_PRECISION");
							System.out.println("DATA_PRECISION-->"+DATA_PRECISION);
							String DATA_SCALE = fld_dairy_cd_dtl_jsonObject.getString("DATA_SCALE");
							System.out.println("DATA_SCALE-->"+DATA_SCALE);
							String MIN_RANGE = fld_dairy_cd_dtl_jsonObject.getString("MIN_RANGE");
							System.out.println("MIN_RANGE-->"+MIN_RANGE);
							String MAX_RANGE = fld_dairy_cd_dtl_jsonObject.getString("MAX_RANGE");
							System.out.println("MAX_RANGE-->"+MAX_RANGE);
							String GRID_REQD = fld_dairy_cd_dtl_jsonObject.getString("GRID_REQD");
							System.out.println("GRID_REQD-->"+GRID_REQD);
							String UNIQUE_REQD = fld_dairy_cd_dtl_jsonObject.getString("UNIQUE_REQD");
							System.out.println("UNIQUE_REQD-->"+UNIQUE_REQD);
							database.insert_fld_diary_code_dtl(DIARY_ID,SL_NO,LABEL_TXT,REF_TABLE,REF_CODE_FLD,ENTRY_VALIDATE,REF_NAME_FLD,DATA_TYPE,REC_STATUS,SYNC_ID,DATA_PRECISION,DATA_SCALE,MIN_RANGE,MAX_RANGE,GRID_REQD,UNIQUE_REQD);					}

						ArrayList<HashMap> tableName = database.get_table_name("FLD_DIARY_CODES_DTL");

						// if list size is zero means insert table names and records count
						if (tableName.size() == 0) {
							database.insert_table_updates("FLD_DIARY_CODES_DTL","DIARY CODES DETAIL",length_fld_dairy_cd_dtl,curr_date,"3");//length_fld_dairy_cd_dtl dynamic one
						}
						else {
							SQLiteDatabase db = database.getWritableDatabase();
							ContentValues cv = new ContentValues();
							cv.put("RECORDS", length_fld_dairy_cd_dtl);
							cv.put("UPDATED_DATE", curr_date);
							cv.put("TABLE_ID", "3");
							System.out.println("content values is" + cv);
							db.update("MASTER_TABLE_RECORD", cv, "TABLE_NAMES='FLD_DIARY_CODES_DTL'", null);
						}
					}




					if(jsonObject.isNull("FLD_DIARY_CODES_MST")) 			// condition for fld diary codes master list
					{
						n_count++;
						Log.e("fld_dairy_cd_dtl_jsonArray-->", "null");
					}
					else {
						u_count++;
						JSONArray fld_dairy_cd_jsonArray;
						fld_dairy_cd_jsonArray = jsonObject.getJSONArray("FLD_DIARY_CODES_MST");
						System.out.println("fld_dairy_cd_jsonArray-->" + fld_dairy_cd_jsonArray.toString());
						if (database.get_dairy_code_mst().size() != 0) {
							database.delete_dairy_code_mst();
						}
						int length_dairy_cd = fld_dairy_cd_jsonArray.length();
						for (int i = 0; i < length_dairy_cd; i++) {
							JSONObject fld_dairy_cd_jsonObject = fld_dairy_cd_jsonArray.getJSONObject(i);
							String ACT_GRP_IDS = fld_dairy_cd_jsonObject.getString("ACT_GRP_IDS");
							System.out.println("ACT_GRP_IDS-->"+ACT_GRP_IDS);
							String DIARY_DESC = fld_dairy_cd_jsonObject.getString("DIARY_DESC");
							System.out.println("DIARY_DESC-->"+DIARY_DESC);
							String DIARY_ID = fld_dairy_cd_jsonObject.getString("DIARY_ID");
							System.out.println("DIARY_ID-->"+DIARY_ID);
							String REC_STATUS = fld_dairy_cd_jsonObject.getString("REC_STATUS");
							System.out.println("REC_STATUS-->"+REC_STATUS);
							String SYNC_ID = fld_dairy_cd_jsonObject.getString("SYNC_ID");
							System.out.println("SYNC_ID-->"+SYNC_ID);
							String SUB_ACTIVITY_REQD = fld_dairy_cd_jsonObject.getString("SUB_ACTIVITY_REQD");
							System.out.println("SUB_ACTIVITY_REQD-->"+SUB_ACTIVITY_REQD);
							String MTR_ATTEND_FLG = fld_dairy_cd_jsonObject.getString("MTR_ATTEND_FLG");
							System.out.println("MTR_ATTEND_FLG-->"+MTR_ATTEND_FLG);
							String UNIQUE_LABELS = fld_dairy_cd_jsonObject.getString("UNIQUE_LABELS");
							System.out.println("UNIQUE_LABELS-->"+UNIQUE_LABELS);
							String DISP_FLD_HIST = fld_dairy_cd_jsonObject.getString("DISP_FLD_HIST");
							System.out.println("DISP_FLD_HIST-->"+DISP_FLD_HIST);
							database.insert_dairy_code_mst(DIARY_ID,DIARY_DESC,REC_STATUS,SYNC_ID,ACT_GRP_IDS,SUB_ACTIVITY_REQD,MTR_ATTEND_FLG,UNIQUE_LABELS,DISP_FLD_HIST);
						}

						ArrayList<HashMap> tableName = database.get_table_name("FLD_DIARY_CODES_MST");

						// if list size is zero means insert table names and records count
						if (tableName.size() == 0) {
							database.insert_table_updates("FLD_DIARY_CODES_MST","DIARY CODES",length_dairy_cd,curr_date,"4");//length_dairy_cd dynamic one
						}
						else {
							SQLiteDatabase db = database.getWritableDatabase();
							ContentValues cv = new ContentValues();
							cv.put("RECORDS", length_dairy_cd);
							cv.put("UPDATED_DATE", curr_date);
							cv.put("TABLE_ID", "4");
							System.out.println("content values is" + cv);
							db.update("MASTER_TABLE_RECORD", cv, "TABLE_NAMES='FLD_DIARY_CODES_MST'", null);
						}
					}

					if(jsonObject.isNull("FLD_DIVISIONS_MST")) 			// condition for fld divisions master list
					{
						Log.e("fld_div_mst_jsonArray-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray fld_div_mst_jsonArray = jsonObject.getJSONArray("FLD_DIVISIONS_MST");
						System.out.println("fld_div_mst_jsonArray-->" + fld_div_mst_jsonArray.toString());
						if (database.get_div_mst().size() != 0) {
							database.delete_div_mst();
						}
						int length_div_mst = fld_div_mst_jsonArray.length();
						for (int i = 0; i < length_div_mst; i++) {
							JSONObject fld_div_mst_jsonObject = fld_div_mst_jsonArray.getJSONObject(i);
							String DIVISION_ID = fld_div_mst_jsonObject.getString("DIVISION_ID");
							System.out.println("DIVISION_ID-->"+DIVISION_ID);
							String DIVISION_CODE = fld_div_mst_jsonObject.getString("DIVISION_CODE");
							System.out.println("DIVISION_CODE-->"+DIVISION_CODE);
							String DIVISION_NAME = fld_div_mst_jsonObject.getString("DIVISION_NAME");
							System.out.println("DIVISION_NAME-->"+DIVISION_NAME);
							String ESTATE_ID = fld_div_mst_jsonObject.getString("ESTATE_ID");
							System.out.println("ESTATE_ID-->"+ESTATE_ID);
							String FACTORY = fld_div_mst_jsonObject.getString("FACTORY");
							System.out.println("FACTORY-->"+FACTORY);
							String REC_STATUS = fld_div_mst_jsonObject.getString("REC_STATUS");
							System.out.println("REC_STATUS-->"+REC_STATUS);
							String SYNC_ID = fld_div_mst_jsonObject.getString("SYNC_ID");
							System.out.println("SYNC_ID-->"+SYNC_ID);
							String ANTICP_DT_CURDT = fld_div_mst_jsonObject.getString("ANTICP_DT_CURDT");
							System.out.println("SYNC_ID-->"+SYNC_ID);
							String ANTICP_DT_NXTDT = fld_div_mst_jsonObject.getString("ANTICP_DT_NXTDT");
							System.out.println("SYNC_ID-->"+SYNC_ID);
							String ANTICP_CUT_OFF_TIME = fld_div_mst_jsonObject.getString("ANTICP_CUT_OFF_TIME");
							System.out.println("SYNC_ID-->"+SYNC_ID);
							database.insert_div_mst(DIVISION_ID,DIVISION_CODE,DIVISION_NAME,ESTATE_ID,FACTORY,REC_STATUS,SYNC_ID,ANTICP_DT_CURDT,ANTICP_DT_NXTDT,ANTICP_CUT_OFF_TIME);
						}
						ArrayList<HashMap> tableName = database.get_table_name("FLD_DIVISIONS_MST");

						// if list size is zero means insert table names and records count
						if (tableName.size() == 0) {
							database.insert_table_updates("FLD_DIVISIONS_MST","DIVISIONS",length_div_mst,curr_date,"5");//length_div_mst dynamic one
						}
						else {
							SQLiteDatabase db = database.getWritableDatabase();
							ContentValues cv = new ContentValues();
							cv.put("RECORDS", length_div_mst);
							cv.put("UPDATED_DATE", curr_date);
							cv.put("TABLE_ID", "5");
							System.out.println("content values is" + cv);
							db.update("MASTER_TABLE_RECORD", cv, "TABLE_NAMES='FLD_DIVISIONS_MST'", null);
						}
					}

					if(jsonObject.isNull("FLD_ESTATES_MST")) 			// condition for fld estates master list
					{
						Log.e("fld_est_mst_jsonArray-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray fld_est_mst_jsonArray = jsonObject.getJSONArray("FLD_ESTATES_MST");
						System.out.println("fld_est_mst_jsonArray-->" + fld_est_mst_jsonArray.toString());
						if (database.get_est_mst().size() != 0) {
							database.delete_est_mst();
						}
						int length_est_mst = fld_est_mst_jsonArray.length();
						for (int i = 0; i < length_est_mst; i++) {
							JSONObject fld_est_mst_jsonObject = fld_est_mst_jsonArray.getJSONObject(i);
							String ESTATE_ID = fld_est_mst_jsonObject.getString("ESTATE_ID");
							System.out.println("ESTATE_ID-->"+ESTATE_ID);
							String ESTATE_CODE = fld_est_mst_jsonObject.getString("ESTATE_CODE");
							System.out.println("ESTATE_CODE-->"+ESTATE_CODE);
							String ESTATE_NAME = fld_est_mst_jsonObject.getString("ESTATE_NAME");
							System.out.println("ESTATE_NAME-->"+ESTATE_NAME);
							String EST_DEPT_FLG = fld_est_mst_jsonObject.getString("EST_DEPT_FLG");
							System.out.println("EST_DEPT_FLG-->"+EST_DEPT_FLG);
							String REC_STATUS = fld_est_mst_jsonObject.getString("REC_STATUS");
							System.out.println("REC_STATUS-->"+REC_STATUS);
							String SYNC_ID = fld_est_mst_jsonObject.getString("SYNC_ID");
							System.out.println("SYNC_ID-->"+SYNC_ID);
							database.insert_est_mst(ESTATE_ID,ESTATE_CODE,ESTATE_NAME,EST_DEPT_FLG,REC_STATUS,SYNC_ID);
						}
						ArrayList<HashMap> tableName = database.get_table_name("FLD_ESTATES_MST");

						// if list size is zero means insert table names and records count
						if (tableName.size() == 0) {
							database.insert_table_updates("FLD_ESTATES_MST","ESTATES",length_est_mst,curr_date,"6");//length_est_mst dynamic one
						}
						else {
							SQLiteDatabase db = database.getWritableDatabase();
							ContentValues cv = new ContentValues();
							cv.put("RECORDS", length_est_mst);
							cv.put("UPDATED_DATE", curr_date);
							cv.put("TABLE_ID", "6");
							System.out.println("content values is" + cv);
							db.update("MASTER_TABLE_RECORD", cv, "TABLE_NAMES='FLD_ESTATES_MST'", null);
						}
					}

					if(jsonObject.isNull("FLD_FIELDS_MST")) 			// condition for fld fields master list
					{
						Log.e("fld_field_mst_jsonArray-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray fld_field_mst_jsonArray = jsonObject.getJSONArray("FLD_FIELDS_MST");
						System.out.println("fld_field_mst_jsonArray-->" + fld_field_mst_jsonArray.toString());
						if (database.get_field_mst().size() != 0) {
							database.delete_field_mst();
						}
						int length_field_mst = fld_field_mst_jsonArray.length();
						for (int i = 0; i < length_field_mst; i++) {
							JSONObject fld_field_mst_jsonObject = fld_field_mst_jsonArray.getJSONObject(i);
							String AREA = fld_field_mst_jsonObject.getString("AREA");
							System.out.println("AREA-->"+AREA);
							String DIVISION_ID = fld_field_mst_jsonObject.getString("DIVISION_ID");
							System.out.println("DIVISION_ID-->"+DIVISION_ID);
							String FIELD_ID = fld_field_mst_jsonObject.getString("FIELD_ID");
							System.out.println("FIELD_ID-->"+FIELD_ID);
							String FIELD_NO = fld_field_mst_jsonObject.getString("FIELD_NO");
							System.out.println("FIELD_NO-->"+FIELD_NO);
							String FIELD_TYPE = fld_field_mst_jsonObject.getString("FIELD_TYPE");
							System.out.println("FIELD_TYPE-->"+FIELD_TYPE);
							String REC_STATUS = fld_field_mst_jsonObject.getString("REC_STATUS");
							System.out.println("REC_STATUS-->"+REC_STATUS);
							String SYNC_ID = fld_field_mst_jsonObject.getString("SYNC_ID");
							System.out.println("SYNC_ID-->"+SYNC_ID);
							String SPARAY_HISTORY = fld_field_mst_jsonObject.getString("SPARAY_HISTORY");
							System.out.println("SPARAY_HISTORY-->"+SPARAY_HISTORY);
							database.insert_field_mst(AREA,DIVISION_ID,FIELD_ID,FIELD_NO,FIELD_TYPE,REC_STATUS,SYNC_ID,SPARAY_HISTORY);
						}
						ArrayList<HashMap> tableName = database.get_table_name("FLD_FIELDS_MST");

						// if list size is zero means insert table names and records count
						if (tableName.size() == 0) {
							database.insert_table_updates("FLD_FIELDS_MST","FIELDS",length_field_mst,curr_date,"7");//length_field_mst dynamic one
						}
						else {
							SQLiteDatabase db = database.getWritableDatabase();
							ContentValues cv = new ContentValues();
							cv.put("RECORDS", length_field_mst);
							cv.put("UPDATED_DATE", curr_date);
							cv.put("TABLE_ID", "7");
							System.out.println("content values is" + cv);
							db.update("MASTER_TABLE_RECORD", cv, "TABLE_NAMES='FLD_FIELDS_MST'", null);
						}
					}

					if(jsonObject.isNull("FLD_LOOKUP")) 			// condition for fld look up master list
					{
						Log.e("fld_look_jsonArray-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray fld_look_jsonArray = jsonObject.getJSONArray("FLD_LOOKUP");
						System.out.println("fld_look_jsonArray-->" + fld_look_jsonArray.toString());
						if (database.get_fld_look().size() != 0) {
							database.delete_fld_look();
						}
						int length_fld_look = fld_look_jsonArray.length();
						for (int i = 0; i < length_fld_look; i++) {
							JSONObject fld_look_jsonObject = fld_look_jsonArray.getJSONObject(i);
							String LOOKUP_ID = fld_look_jsonObject.getString("LOOKUP_ID");
							System.out.println("LOOKUP_ID-->"+LOOKUP_ID);
							String CODE = fld_look_jsonObject.getString("CODE");
							System.out.println("CODE-->"+CODE);
							String NAME = fld_look_jsonObject.getString("NAME");
							System.out.println("NAME-->"+NAME);
							String PARENT = fld_look_jsonObject.getString("PARENT");
							System.out.println("PARENT-->"+PARENT);
							String REC_STATUS = fld_look_jsonObject.getString("REC_STATUS");
							System.out.println("REC_STATUS-->"+REC_STATUS);
							String SYNC_ID = fld_look_jsonObject.getString("SYNC_ID");
							System.out.println("SYNC_ID-->"+SYNC_ID);
							database.insert_fld_look(LOOKUP_ID,CODE,NAME,PARENT,REC_STATUS,SYNC_ID);
						}
						ArrayList<HashMap> tableName = database.get_table_name("FLD_LOOKUP");

						// if list size is zero means insert table names and records count
						if (tableName.size() == 0) {
							database.insert_table_updates("FLD_LOOKUP","FIELD LOOKUP",length_fld_look,curr_date,"8");//length_fld_look dynamic one
						}
						else {
							SQLiteDatabase db = database.getWritableDatabase();
							ContentValues cv = new ContentValues();
							cv.put("RECORDS", length_fld_look);
							cv.put("UPDATED_DATE", curr_date);
							cv.put("TABLE_ID", "8");
							System.out.println("content values is" + cv);
							db.update("MASTER_TABLE_RECORD", cv, "TABLE_NAMES='FLD_LOOKUP'", null);
						}
					}

					if(jsonObject.isNull("FLD_MATERIAL_ACTIVITY_LINK")) // condition for fld material activity link master list starts
					{
						Log.e("fld_mat_act_link_jsonArray-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray fld_mat_act_link_jsonArray = jsonObject.getJSONArray("FLD_MATERIAL_ACTIVITY_LINK");
						System.out.println("fld_mat_act_link_jsonArray-->" + fld_mat_act_link_jsonArray.toString());
						if (database.get_mat_act_link().size() != 0) {
							database.delete_mat_act_link();
						}
						int length_fld_mat_act_link = fld_mat_act_link_jsonArray.length();
						for (int i = 0; i < length_fld_mat_act_link; i++) {
							JSONObject fld_mat_act_link_jsonObject = fld_mat_act_link_jsonArray.getJSONObject(i);
							String MATERIAL_ID = fld_mat_act_link_jsonObject.getString("MATERIAL_ID");
							System.out.println("MATERIAL_ID-->"+MATERIAL_ID);
							String ACTIVITY_ID = fld_mat_act_link_jsonObject.getString("ACTIVITY_ID");
							System.out.println("ACTIVITY_ID-->"+ACTIVITY_ID);
							String REC_STATUS = fld_mat_act_link_jsonObject.getString("REC_STATUS");
							System.out.println("REC_STATUS-->"+REC_STATUS);
							String SYNC_ID = fld_mat_act_link_jsonObject.getString("SYNC_ID");
							System.out.println("SYNC_ID-->"+SYNC_ID);
							database.insert_mat_act_link(MATERIAL_ID,ACTIVITY_ID,REC_STATUS,SYNC_ID);
						}
						ArrayList<HashMap> tableName = database.get_table_name("FLD_MATERIAL_ACTIVITY_LINK");

						// if list size is zero means insert table names and records count
						if (tableName.size() == 0) {
							database.insert_table_updates("FLD_MATERIAL_ACTIVITY_LINK","MATERIAL ACTIVITY LINK",length_fld_mat_act_link,curr_date,"9");//length_fld_mat_act_link dynamic one
						}
						else {
							SQLiteDatabase db = database.getWritableDatabase();
							ContentValues cv = new ContentValues();
							cv.put("RECORDS", length_fld_mat_act_link);
							cv.put("UPDATED_DATE", curr_date);
							cv.put("TABLE_ID", "9");
							System.out.println("content values is" + cv);
							db.update("MASTER_TABLE_RECORD", cv, "TABLE_NAMES='FLD_MATERIAL_ACTIVITY_LINK'", null);
						}
					}

					if(jsonObject.isNull("FLD_PATTERN_ACTIVITY_LINK")) // condition for fld pattern activity link master list starts
					{
						Log.e("fld_pat_act_link_jsonArray-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray fld_pat_act_link_jsonArray = jsonObject.getJSONArray("FLD_PATTERN_ACTIVITY_LINK");
						System.out.println("fld_pat_act_link_jsonArray-->" + fld_pat_act_link_jsonArray.toString());
						if (database.get_pat_act_link().size() != 0) {
							database.delete_pat_act_link();
						}
						int length_fld_pat_act_link = fld_pat_act_link_jsonArray.length();
						for (int i = 0; i < length_fld_pat_act_link; i++) {
							JSONObject fld_pat_act_link_jsonObject = fld_pat_act_link_jsonArray.getJSONObject(i);
							String ACTIVITY_ID = fld_pat_act_link_jsonObject.getString("ACTIVITY_ID");
							System.out.println("ACTIVITY_ID-->"+ACTIVITY_ID);
							String PAT_ID = fld_pat_act_link_jsonObject.getString("PAT_ID");
							System.out.println("PAT_ID-->"+PAT_ID);
							String REC_STATUS = fld_pat_act_link_jsonObject.getString("REC_STATUS");
							System.out.println("REC_STATUS-->"+REC_STATUS);
							String SYNC_ID = fld_pat_act_link_jsonObject.getString("SYNC_ID");
							System.out.println("SYNC_ID-->"+SYNC_ID);
							database.insert_pat_act_link(ACTIVITY_ID,PAT_ID,REC_STATUS,SYNC_ID);
						}
						ArrayList<HashMap> tableName = database.get_table_name("FLD_PATTERN_ACTIVITY_LINK");

						// if list size is zero means insert table names and records count
						if (tableName.size() == 0) {
							database.insert_table_updates("FLD_PATTERN_ACTIVITY_LINK","PATTERN ACTIVITY LINK",length_fld_pat_act_link,curr_date,"10");//length_fld_pat_act_link dynamic one
						}
						else {
							SQLiteDatabase db = database.getWritableDatabase();
							ContentValues cv = new ContentValues();
							cv.put("RECORDS", length_fld_pat_act_link);
							cv.put("UPDATED_DATE", curr_date);
							cv.put("TABLE_ID", "10");
							System.out.println("content values is" + cv);
							db.update("MASTER_TABLE_RECORD", cv, "TABLE_NAMES='FLD_PATTERN_ACTIVITY_LINK'", null);
						}
					}

					// This section has no MASTER_TABLE_RECORD row; it only replaces the local
					// rows.
					if(jsonObject.isNull("FLD_PAT_ACTVT_MTH_LINK")) // condition for fld pat actvt mth link master list starts
					{
						Log.e("fld_pat_act_link_jsonArray-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray fld_pat_act_mth_link_jsonArray = jsonObject.getJSONArray("FLD_PAT_ACTVT_MTH_LINK");
						System.out.println("fld_pat_act_mth_link_jsonArray-->" + fld_pat_act_mth_link_jsonArray.toString());
						if (database.get_pat_act_mth_link().size() != 0) {
							database.delete_pat_act_mth_link();
						}
						int length_fld_pat_act_mth_link = fld_pat_act_mth_link_jsonArray.length();
						for (int i = 0; i < length_fld_pat_act_mth_link; i++) {
							JSONObject fld_pat_act_link_jsonObject = fld_pat_act_mth_link_jsonArray.getJSONObject(i);
							String ACTIVITY_ID = fld_pat_act_link_jsonObject.getString("ACTIVITY_ID");
							System.out.println("ACTIVITY_ID-->"+ACTIVITY_ID);
							String PAT_ID = fld_pat_act_link_jsonObject.getString("PAT_ID");
							System.out.println("PAT_ID-->"+PAT_ID);
							String ESTATE_ID = fld_pat_act_link_jsonObject.getString("ESTATE_ID");
							System.out.println("REC_STATUS-->"+ESTATE_ID);
							String DIVISION_ID = fld_pat_act_link_jsonObject.getString("DIVISION_ID");
							System.out.println("SYNC_ID-->"+DIVISION_ID);
							database.insert_pat_act_mth_link(ACTIVITY_ID,PAT_ID,ESTATE_ID,DIVISION_ID);
						}
					}

					if(jsonObject.isNull("FLD_PATTERN_HDR")) // condition for fld pattern header master list starts
					{
						Log.e("fld_pat_hdr_jsonArray-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray fld_pat_hdr_jsonArray = jsonObject.getJSONArray("FLD_PATTERN_HDR");
						System.out.println("fld_pat_hdr_jsonArray-->" + fld_pat_hdr_jsonArray.toString());
						if (database.get_fld_pat_hdr().size() != 0) {
							database.delete_fld_pat_hdr();
						}
						int length_fld_pat_hdr = fld_pat_hdr_jsonArray.length();
						for (int i = 0; i < length_fld_pat_hdr; i++) {
							JSONObject fld_pat_hdr_jsonObject = fld_pat_hdr_jsonArray.getJSONObject(i);
							String PAT_ID = fld_pat_hdr_jsonObject.getString("PAT_ID");
							System.out.println("PAT_ID-->"+PAT_ID);
							String PAT_CODE = fld_pat_hdr_jsonObject.getString("PAT_CODE");
							System.out.println("PAT_CODE-->"+PAT_CODE);
							String PAT_DESC = fld_pat_hdr_jsonObject.getString("PAT_DESC");
							System.out.println("PAT_DESC-->"+PAT_DESC);
							String REC_STATUS = fld_pat_hdr_jsonObject.getString("REC_STATUS");
							System.out.println("REC_STATUS-->"+REC_STATUS);
							String SYNC_ID = fld_pat_hdr_jsonObject.getString("SYNC_ID");
							System.out.println("SYNC_ID-->"+SYNC_ID);
							database.insert_fld_pat_hdr(PAT_ID,PAT_CODE,PAT_DESC,REC_STATUS,SYNC_ID);
						}
						ArrayList<HashMap> tableName = database.get_table_name("FLD_PATTERN_HDR");

						// if list size is zero means insert table names and records count
						if (tableName.size() == 0) {
							database.insert_table_updates("FLD_PATTERN_HDR","PATTERN HEADER",length_fld_pat_hdr,curr_date,"11");//length_fld_pat_hdr dynamic one
						}
						else {
							SQLiteDatabase db = database.getWritableDatabase();
							ContentValues cv = new ContentValues();
							cv.put("RECORDS", length_fld_pat_hdr);
							cv.put("UPDATED_DATE", curr_date);
							cv.put("TABLE_ID", "11");
							System.out.println("content values is" + cv);
							db.update("MASTER_TABLE_RECORD", cv, "TABLE_NAMES='FLD_PATTERN_HDR'", null);
						}
					}

					if(jsonObject.isNull("FLD_PATTERN_ITEM_DTL")) // condition for fld pattern item detail master list starts
					{
						Log.e("fld_pat_item_dtl_jsonArray-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray fld_pat_item_dtl_jsonArray = jsonObject.getJSONArray("FLD_PATTERN_ITEM_DTL");
						System.out.println("fld_pat_item_dtl_jsonArray-->" + fld_pat_item_dtl_jsonArray.toString());
						if (database.get_fld_pat_item_dtl().size() != 0) {
							database.delete_fld_pat_item_dtl();
						}
						int length_fld_pat_item_dtl = fld_pat_item_dtl_jsonArray.length();
						for (int i = 0; i < length_fld_pat_item_dtl; i++) {
							JSONObject fld_pat_item_dtl_jsonObject = fld_pat_item_dtl_jsonArray.getJSONObject(i);
							String PAT_ID = fld_pat_item_dtl_jsonObject.getString("PAT_ID");
							System.out.println("PAT_ID-->"+PAT_ID);
							String PAT_SER = fld_pat_item_dtl_jsonObject.getString("PAT_SER");
							System.out.println("PAT_SER-->"+PAT_SER);
							String MATERIAL_ID = fld_pat_item_dtl_jsonObject.getString("MATERIAL_ID");
							System.out.println("MATERIAL_ID-->"+MATERIAL_ID);
							String MAT_QTY = fld_pat_item_dtl_jsonObject.getString("MAT_QTY");
							System.out.println("MAT_QTY-->"+MAT_QTY);
							String REC_STATUS = fld_pat_item_dtl_jsonObject.getString("REC_STATUS");
							System.out.println("REC_STATUS-->"+REC_STATUS);
							String SYNC_ID = fld_pat_item_dtl_jsonObject.getString("SYNC_ID");
							System.out.println("SYNC_ID-->"+SYNC_ID);
							database.insert_fld_pat_item_dtl(PAT_ID,PAT_SER,MATERIAL_ID,MAT_QTY,REC_STATUS,SYNC_ID);
						}
						ArrayList<HashMap> tableName = database.get_table_name("FLD_PATTERN_ITEM_DTL");

						// if list size is zero means insert table names and records count
						if (tableName.size() == 0) {
							database.insert_table_updates("FLD_PATTERN_ITEM_DTL","PATTERN DETAIL",length_fld_pat_item_dtl,curr_date,"12");//length_fld_pat_item_dtl dynamic one
						}
						else {
							SQLiteDatabase db = database.getWritableDatabase();
							ContentValues cv = new ContentValues();
							cv.put("RECORDS", length_fld_pat_item_dtl);
							cv.put("UPDATED_DATE", curr_date);
							cv.put("TABLE_ID", "12");
							System.out.println("content values is" + cv);
							db.update("MASTER_TABLE_RECORD", cv, "TABLE_NAMES='FLD_PATTERN_ITEM_DTL'", null);
						}
					}

					if(jsonObject.isNull("PAY_EMPLOYEE_MST")) // condition for pay employee master list starts
					{
						Log.e("pay_emp_mst_jsonArray-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray pay_emp_mst_jsonArray = jsonObject.getJSONArray("PAY_EMPLOYEE_MST");
						System.out.println("pay_emp_mst_jsonArray-->" + pay_emp_mst_jsonArray.length());
						if (database.get_pay_emp_mst().size() != 0) {
							database.delete_pay_emp_mst();
						}
						int length_pay_emp_mst = pay_emp_mst_jsonArray.length();
						for (int i = 0; i < length_pay_emp_mst; i++) {
							JSONObject pay_emp_mst_jsonObject = pay_emp_mst_jsonArray.getJSONObject(i);
							String CLASSIFICATION = pay_emp_mst_jsonObject.getString("CLASSIFICATION");
							System.out.println("CLASSIFICATION-->"+CLASSIFICATION);
							String DIVISION_ID = pay_emp_mst_jsonObject.getString("DIVISION_ID");
							System.out.println("DIVISION_ID-->"+DIVISION_ID);
							String EMPLOYEE_CODE = pay_emp_mst_jsonObject.getString("EMPLOYEE_CODE");
							System.out.println("EMPLOYEE_CODE-->"+DIVISION_ID);
							String EMPLOYEE_ID = pay_emp_mst_jsonObject.getString("EMPLOYEE_ID");
							System.out.println("EMPLOYEE_ID-->"+EMPLOYEE_ID);
							String ESTATE_ID = pay_emp_mst_jsonObject.getString("ESTATE_ID");
							System.out.println("ESTATE_ID-->"+ESTATE_ID);
							String FIRST_NAME = pay_emp_mst_jsonObject.getString("FIRST_NAME");
							System.out.println("FIRST_NAME-->"+FIRST_NAME);
							String REC_STATUS = pay_emp_mst_jsonObject.getString("REC_STATUS");
							System.out.println("REC_STATUS-->"+REC_STATUS);
							String SYNC_ID = pay_emp_mst_jsonObject.getString("SYNC_ID");
							System.out.println("SYNC_ID-->"+SYNC_ID);
							String LEAVE_FRM_DT = pay_emp_mst_jsonObject.getString("LEAVE_FRM_DT");
							System.out.println("LWW_FRM_DT-->"+LEAVE_FRM_DT);
							String LEAVE_TO_DT = pay_emp_mst_jsonObject.getString("LEAVE_TO_DT");
							System.out.println("LWW_TO_DT-->"+LEAVE_TO_DT);
							String LEAVE_TYPE = pay_emp_mst_jsonObject.getString("LEAVE_TYPE");
							System.out.println("LEAVE_TYPE-->"+LEAVE_TYPE);
							String NARRATION = pay_emp_mst_jsonObject.getString("NARRATION");
							System.out.println("NARRATION-->"+NARRATION);
							database.insert_pay_emp_mst(CLASSIFICATION,DIVISION_ID,EMPLOYEE_CODE,EMPLOYEE_ID,ESTATE_ID,FIRST_NAME,REC_STATUS,SYNC_ID,LEAVE_FRM_DT,LEAVE_TO_DT,LEAVE_TYPE,NARRATION);
						}
						ArrayList<HashMap> tableName = database.get_table_name("PAY_EMPLOYEE_MST");

						// if list size is zero means insert table names and records count
						if (tableName.size() == 0) {
							database.insert_table_updates("PAY_EMPLOYEE_MST","PAY EMPLOYEE",length_pay_emp_mst,curr_date,"13");//length_pay_emp_mst
						}
						else {
							SQLiteDatabase db = database.getWritableDatabase();
							ContentValues cv = new ContentValues();
							cv.put("RECORDS", length_pay_emp_mst);
							cv.put("UPDATED_DATE", curr_date);
							cv.put("TABLE_ID", "13");
							System.out.println("content values is" + cv);
							db.update("MASTER_TABLE_RECORD", cv, "TABLE_NAMES='PAY_EMPLOYEE_MST'", null);
						}
					}

					if(jsonObject.isNull("PUR_MATERIAL_MST")) // condition for pur material master list starts
					{
						Log.e("pur_mat_mst_jsonArray-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray pur_mat_mst_jsonArray = jsonObject.getJSONArray("PUR_MATERIAL_MST");
						System.out.println("pur_mat_mst_jsonArray-->" + pur_mat_mst_jsonArray.toString());
						if (database.get_pur_mat_mst().size() != 0) {
							database.delete_pur_mat_mst();
						}
						int length_pur_mat_mst = pur_mat_mst_jsonArray.length();
						for (int i = 0; i < length_pur_mat_mst; i++) {
							JSONObject pur_mat_mst_jsonObject = pur_mat_mst_jsonArray.getJSONObject(i);
							String MATERIAL_ID = pur_mat_mst_jsonObject.getString("MATERIAL_ID");
							System.out.println("MATERIAL_ID-->"+MATERIAL_ID);
							String MATERIAL_HHTCODE = pur_mat_mst_jsonObject.getString("MATERIAL_HHTCODE");
							System.out.println("MATERIAL_HHTCODE-->"+MATERIAL_HHTCODE);
							String MATERIAL_NAME = pur_mat_mst_jsonObject.getString("MATERIAL_NAME");
							System.out.println("MATERIAL_NAME-->"+MATERIAL_NAME);
							String UOM_CODE = pur_mat_mst_jsonObject.getString("UOM_CODE");
							System.out.println("UOM_CODE-->"+UOM_CODE);
							String REC_STATUS = pur_mat_mst_jsonObject.getString("REC_STATUS");
							System.out.println("REC_STATUS-->"+REC_STATUS);
							String SYNC_ID = pur_mat_mst_jsonObject.getString("SYNC_ID");
							System.out.println("SYNC_ID-->"+SYNC_ID);
							database.insert_pur_mat_mst(MATERIAL_ID,MATERIAL_HHTCODE,MATERIAL_NAME,UOM_CODE,REC_STATUS,SYNC_ID);
						}
						ArrayList<HashMap> tableName = database.get_table_name("PUR_MATERIAL_MST");

						// if list size is zero means insert table names and records count
						if (tableName.size() == 0) {
							database.insert_table_updates("PUR_MATERIAL_MST","MATERIAL",length_pur_mat_mst,curr_date,"14");//length_pur_mat_mst
						}
						else {
							SQLiteDatabase db = database.getWritableDatabase();
							ContentValues cv = new ContentValues();
							cv.put("RECORDS", length_pur_mat_mst);
							cv.put("UPDATED_DATE", curr_date);
							cv.put("TABLE_ID", "14");
							System.out.println("content values is" + cv);
							db.update("MASTER_TABLE_RECORD", cv, "TABLE_NAMES='PUR_MATERIAL_MST'", null);
						}
					}

					if(jsonObject.isNull("FLD_SPECIES_MST")) // condition for fld species master list starts
					{
						Log.e("fld_spec_mst_jsonArray-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray fld_spec_mst_jsonArray = jsonObject.getJSONArray("FLD_SPECIES_MST");
						System.out.println("fld_spec_mst_jsonArray-->" + fld_spec_mst_jsonArray.toString());
						if (database.get_fld_spec_mst().size() != 0) {
							database.delete_fld_spec_mst();
						}
						int length_fld_spec_mst = fld_spec_mst_jsonArray.length();
						for (int i = 0; i < length_fld_spec_mst; i++) {
							JSONObject fld_spec_mst_jsonObject = fld_spec_mst_jsonArray.getJSONObject(i);
							String SPECIES_ID = fld_spec_mst_jsonObject.getString("SPECIES_ID");
							System.out.println("SPECIES_ID-->"+SPECIES_ID);
							String SPECIES_CODE = fld_spec_mst_jsonObject.getString("SPECIES_CODE");
							System.out.println("SPECIES_CODE-->"+SPECIES_CODE);
							String SPECIES_NAME = fld_spec_mst_jsonObject.getString("SPECIES_NAME");
							System.out.println("SPECIES_NAME-->"+SPECIES_NAME);
							String REC_STATUS  = fld_spec_mst_jsonObject.getString("REC_STATUS");
							System.out.println("REC_STATUS-->"+REC_STATUS);
							String SYNC_ID = fld_spec_mst_jsonObject.getString("SYNC_ID");
							System.out.println("SYNC_ID-->"+SYNC_ID);
							database.insert_fld_spec_mst_mst(SPECIES_ID,SPECIES_CODE,SPECIES_NAME,REC_STATUS,SYNC_ID);
						}
						ArrayList<HashMap> tableName = database.get_table_name("FLD_SPECIES_MST");

						// if list size is zero means insert table names and records count
						if (tableName.size() == 0) {
							database.insert_table_updates("FLD_SPECIES_MST","SPECIES",length_fld_spec_mst,curr_date,"15");//length_fld_spec_mst
						}
						else {
							SQLiteDatabase db = database.getWritableDatabase();
							ContentValues cv = new ContentValues();
							cv.put("RECORDS", length_fld_spec_mst);
							cv.put("UPDATED_DATE", curr_date);
							cv.put("TABLE_ID", "15");
							System.out.println("content values is" + cv);
							db.update("MASTER_TABLE_RECORD", cv, "TABLE_NAMES='FLD_SPECIES_MST'", null);
						}
					}
					if(jsonObject.isNull("PRD_FACTORIES_MST")) // condition for prd factories master list starts
					{
						Log.e("prd_fact_mst_jsonArray-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray prd_fact_mst_jsonArray = jsonObject.getJSONArray("PRD_FACTORIES_MST");
						System.out.println("fld_spec_mst_jsonArray-->" + prd_fact_mst_jsonArray.toString());
						if (database.get_pdr_fact_mst().size() != 0) {
							database.delete_pdr_fact_mst();
						}
						int length_prd_fact_mst = prd_fact_mst_jsonArray.length();
						for (int i = 0; i < length_prd_fact_mst; i++) {
							JSONObject pdr_fact_mst_jsonObject = prd_fact_mst_jsonArray.getJSONObject(i);
							String FACTORY_ID = pdr_fact_mst_jsonObject.getString("FACTORY_ID");
							System.out.println("FACTORY_ID-->"+FACTORY_ID);
							String FACTORY_CODE = pdr_fact_mst_jsonObject.getString("FACTORY_CODE");
							System.out.println("FACTORY_CODE-->"+FACTORY_CODE);
							String FACTORY_NAME = pdr_fact_mst_jsonObject.getString("FACTORY_NAME");
							System.out.println("FACTORY_NAME-->"+FACTORY_NAME);
							String REC_STATUS  = pdr_fact_mst_jsonObject.getString("REC_STATUS");
							System.out.println("REC_STATUS-->"+REC_STATUS);
							String SYNC_ID = pdr_fact_mst_jsonObject.getString("SYNC_ID");
							System.out.println("SYNC_ID-->"+SYNC_ID);
							database.insert_prd_fact_mst(FACTORY_ID,FACTORY_CODE,FACTORY_NAME,REC_STATUS,SYNC_ID);
						}
						ArrayList<HashMap> tableName = database.get_table_name("PRD_FACTORIES_MST");

						// if list size is zero means insert table names and records count
						if (tableName.size() == 0) {
							database.insert_table_updates("PRD_FACTORIES_MST","FACTORIES",length_prd_fact_mst,curr_date,"16");//length_prd_fact_mst
						}
						else {
							SQLiteDatabase db = database.getWritableDatabase();
							ContentValues cv = new ContentValues();
							cv.put("RECORDS", length_prd_fact_mst);
							cv.put("UPDATED_DATE", curr_date);
							cv.put("TABLE_ID", "16");
							System.out.println("content values is" + cv);
							db.update("MASTER_TABLE_RECORD", cv, "TABLE_NAMES='PRD_FACTORIES_MST'", null);
						}
					}

					if(jsonObject.isNull("FLD_ENQ_MST")) // condition for fld enq master list starts
					{
						Log.e("fld_enq_mst_jsonArray-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray fld_enq_mst_jsonArray = jsonObject.getJSONArray("FLD_ENQ_MST");
						System.out.println("fld_enq_mst_jsonArray-->" + fld_enq_mst_jsonArray.toString());
						if (database.get_enq_mst().size() != 0) {
							database.delete_fld_enq_mst();
						}
						int length_fld_enq_mst = fld_enq_mst_jsonArray.length();
						for (int i = 0; i < length_fld_enq_mst; i++) {
							JSONObject fld_enq_mst_jsonObject = fld_enq_mst_jsonArray.getJSONObject(i);
							String ENQ_ID = fld_enq_mst_jsonObject.getString("ENQ_ID");
							System.out.println("ENQ_ID-->"+ENQ_ID);
							String ENQ_NAME = fld_enq_mst_jsonObject.getString("ENQ_NAME");
							System.out.println("ENQ_NAME-->"+ENQ_NAME);

							database.insert_enq_mst(ENQ_ID,ENQ_NAME);
						}
						ArrayList<HashMap> tableName = database.get_table_name("FLD_ENQ_MST");

						// if list size is zero means insert table names and records count
						if (tableName.size() == 0) {
							database.insert_table_updates("FLD_ENQ_MST","ENQUIRY",length_fld_enq_mst,curr_date,"17");//length_fld_enq_mst
						}
						else {
							SQLiteDatabase db = database.getWritableDatabase();
							ContentValues cv = new ContentValues();
							cv.put("RECORDS", length_fld_enq_mst);
							cv.put("UPDATED_DATE", curr_date);
							cv.put("TABLE_ID", "17");
							System.out.println("content values is" + cv);
							db.update("MASTER_TABLE_RECORD", cv, "TABLE_NAMES='FLD_ENQ_MST'", null);
						}
					}
					// From here the job and dispatch sections replace their tables without
					// bookkeeping; only the two field sections at the end record counts again,
					// with TABLE_ID 18 and 19.
					if (jsonObject.isNull("WRK_JOB_SERVICEORDER_HDR")) {
						Log.e("wrk_job_serviceorder_hdr-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray wrk_job_serviceorder_jsonArray = jsonObject.getJSONArray("WRK_JOB_SERVICEORDER_HDR");
						System.out.println("wrk_job_serviceorder_hdr-->" + wrk_job_serviceorder_jsonArray.toString());
						//delete all data from table
						if (database.get_wrk_job_serviceorder_hdr().size() != 0) {
							database.delete_wrk_job_serviceorder_hdr();
						}
						int wrk_job_serviceorder_jsonArray_length = wrk_job_serviceorder_jsonArray.length();
						for (int i = 0; i < wrk_job_serviceorder_jsonArray_length; i++) {
							JSONObject jobOrder_hdr_jsonObject = wrk_job_serviceorder_jsonArray.getJSONObject(i);
							String JOBORDER_ID = jobOrder_hdr_jsonObject.getString("JOBORDER_ID");
							System.out.println("JOBORDER_ID-->" + JOBORDER_ID);
							String JOBORDER_NO = jobOrder_hdr_jsonObject.getString("JOBORDER_NO");
							System.out.println("JOBORDER_NO-->" + JOBORDER_NO);
							String JOB_ID = jobOrder_hdr_jsonObject.getString("JOB_ID");
							System.out.println("JOB_ID-->" + JOB_ID);
							String JOB_NUMBER = jobOrder_hdr_jsonObject.getString("JOB_NUMBER");
							System.out.println("JOB_NUMBER-->" + JOB_NUMBER);
							String ESTATE_ID = jobOrder_hdr_jsonObject.getString("ESTATE_ID");
							System.out.println("ESTATE_ID-->" + ESTATE_ID);
							String DIVISION_ID = jobOrder_hdr_jsonObject.getString("DIVISION_ID");
							System.out.println("DIVISION_ID-->" + DIVISION_ID);
							String JOB_DESCRIPTION = jobOrder_hdr_jsonObject.getString("JOB_DESCRIPTION");
							System.out.println("JOB_DESCRIPTION-->" + JOB_DESCRIPTION);
							String SERVICEORDER_ID = jobOrder_hdr_jsonObject.getString("SERVICEORDER_ID");
							System.out.println("SERVICEORDER_ID-->" + SERVICEORDER_ID);
							String SERVICEORDER_NO = jobOrder_hdr_jsonObject.getString("SERVICEORDER_NO");
							System.out.println("SERVICEORDER_NO-->" + SERVICEORDER_NO);
							String REMARKS = jobOrder_hdr_jsonObject.getString("REMARKS");
							System.out.println("REMARKS-->" + REMARKS);
							String PARTY_ID = jobOrder_hdr_jsonObject.getString("PARTY_ID");
							System.out.println("PARTY_ID-->" + PARTY_ID);
							String PARTY_CODE = jobOrder_hdr_jsonObject.getString("PARTY_CODE");
							System.out.println("PARTY_CODE-->" + PARTY_CODE);
							String PARTY_NAME = jobOrder_hdr_jsonObject.getString("PARTY_NAME");
							System.out.println("PARTY_NAME-->" + PARTY_NAME);
							String REC_STATUS = jobOrder_hdr_jsonObject.getString("REC_STATUS");
							System.out.println("REC_STATUS-->" + REC_STATUS);
							String SYNC_ID = jobOrder_hdr_jsonObject.getString("SYNC_ID");
							System.out.println("SYNC_ID-->" + SYNC_ID);


							database.insert_wrk_job_serviceorder_hdr(JOBORDER_ID, JOBORDER_NO, JOB_ID, JOB_NUMBER, ESTATE_ID, DIVISION_ID,
									JOB_DESCRIPTION, SERVICEORDER_ID, SERVICEORDER_NO, REMARKS, PARTY_ID, PARTY_CODE, PARTY_NAME, REC_STATUS,
									SYNC_ID);

						}
					}


					if (jsonObject.isNull("WRK_JOBSERVICE_ACTIVITY_DTL")) {
						Log.e("wrk_jobservice_activity_dtl-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray wrk_jobservice_activity_jsonArray = jsonObject.getJSONArray("WRK_JOBSERVICE_ACTIVITY_DTL");
						System.out.println("wrk_jobservice_activity_dtl-->" + wrk_jobservice_activity_jsonArray.toString());
						//delete all data from table
						if (database.get_wrk_jobservice_activity_dtl().size() != 0) {
							database.delete_wrk_jobservice_activity_dtl();
						}
						int wrk_jobservice_activity_dtl_length = wrk_jobservice_activity_jsonArray.length();
						for (int i = 0; i < wrk_jobservice_activity_dtl_length; i++) {
							JSONObject jobService_dtl_jsonObject = wrk_jobservice_activity_jsonArray.getJSONObject(i);
							String SERVICEORDER_ID = jobService_dtl_jsonObject.getString("SERVICEORDER_ID");
							System.out.println("SERVICEORDER_ID-->" + SERVICEORDER_ID);
							String SERVICEORDER_DTL_ID = jobService_dtl_jsonObject.getString("SERVICEORDER_DTL_ID");
							System.out.println("SERVICEORDER_DTL_ID-->" + SERVICEORDER_DTL_ID);
							String ACTIVITY_ID = jobService_dtl_jsonObject.getString("ACTIVITY_ID");
							System.out.println("ACTIVITY_ID-->" + ACTIVITY_ID);
							String ACTIVITY_NAME = jobService_dtl_jsonObject.getString("ACTIVITY_NAME");
							System.out.println("ACTIVITY_NAME-->" + ACTIVITY_NAME);
							String UOM_ID = jobService_dtl_jsonObject.getString("UOM_ID");
							System.out.println("UOM_ID-->" + UOM_ID);
							String REQUIRED_QTY = jobService_dtl_jsonObject.getString("REQUIRED_QTY");
							System.out.println("REQUIRED_QTY-->" + REQUIRED_QTY);
							String SERVICE_COST = jobService_dtl_jsonObject.getString("SERVICE_COST");
							System.out.println("SERVICE_COST-->" + SERVICE_COST);
							String ACTIVITY_CODE = jobService_dtl_jsonObject.getString("ACTIVITY_CODE");
							System.out.println("ACTIVITY_CODE-->" + ACTIVITY_CODE);

							database.insert_wrk_jobservice_activity_dtl(SERVICEORDER_ID, SERVICEORDER_DTL_ID, ACTIVITY_ID, ACTIVITY_NAME,
									UOM_ID, REQUIRED_QTY, SERVICE_COST, ACTIVITY_CODE);

						}
					}

					if (jsonObject.isNull("WRK_UOM_DTL")) {
						Log.e("wrk_uom_dtl-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray wrk_uom_jsonArray = jsonObject.getJSONArray("WRK_UOM_DTL");
						System.out.println("wrk_uom_dtl-->" + wrk_uom_jsonArray.toString());
						//delete all data from table
						if (database.get_wrk_uom_dtl().size() != 0) {
							database.delete_wrk_uom_dtl();
						}
						int wrk_uom_dtl_length = wrk_uom_jsonArray.length();
						for (int i = 0; i < wrk_uom_dtl_length; i++) {
							JSONObject wrk_uom_jsonObject = wrk_uom_jsonArray.getJSONObject(i);
							String UOM_DTL_ID = wrk_uom_jsonObject.getString("UOM_DTL_ID");
							System.out.println("UOM_DTL_ID-->" + UOM_DTL_ID);
							String UOM_ID = wrk_uom_jsonObject.getString("UOM_ID");
							System.out.println("UOM_ID-->" + UOM_ID);
							String UOM_SRL_NO = wrk_uom_jsonObject.getString("UOM_SRL_NO");
							System.out.println("UOM_SRL_NO-->" + UOM_SRL_NO);
							String MEASUREMENT_TYPE_ID = wrk_uom_jsonObject.getString("MEASUREMENT_TYPE_ID");
							System.out.println("MEASUREMENT_TYPE_ID-->" + MEASUREMENT_TYPE_ID);
							String MEASUREMENT_UOM_ID = wrk_uom_jsonObject.getString("MEASUREMENT_UOM_ID");
							System.out.println("MEASUREMENT_UOM_ID-->" + MEASUREMENT_UOM_ID);
							String REC_STATUS = wrk_uom_jsonObject.getString("REC_STATUS");
							System.out.println("REC_STATUS-->" + REC_STATUS);
							String SYNC_ID = wrk_uom_jsonObject.getString("SYNC_ID");
							System.out.println("SYNC_ID-->" + SYNC_ID);

							database.insert_wrk_uom_dtl(UOM_DTL_ID, UOM_ID, UOM_SRL_NO, MEASUREMENT_TYPE_ID, MEASUREMENT_UOM_ID, REC_STATUS,
									SYNC_ID);


						}
					}

					if (jsonObject.isNull("WRK_LOOKUP")) {
						Log.e("wrk_lookup-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray wrk_lookup_jsonArray = jsonObject.getJSONArray("WRK_LOOKUP");
						System.out.println("wrk_lookup-->" + wrk_lookup_jsonArray.toString());
						//delete all data from table
						if (database.get_wrk_lookup().size() != 0) {
							database.delete_wrk_lookup();
						}

						int wrk_lookup_length = wrk_lookup_jsonArray.length();
						for (int i = 0; i < wrk_lookup_length; i++) {
							JSONObject wrk_lookup_jsonObject = wrk_lookup_jsonArray.getJSONObject(i);
							String LOOKUP_ID = wrk_lookup_jsonObject.getString("LOOKUP_ID");
							System.out.println("LOOKUP_ID-->" + LOOKUP_ID);
							String CODE = wrk_lookup_jsonObject.getString("CODE");
							System.out.println("CODE-->" + CODE);
							String NAME = wrk_lookup_jsonObject.getString("NAME");
							System.out.println("NAME-->" + NAME);
							String PARENT = wrk_lookup_jsonObject.getString("PARENT");
							System.out.println("PARENT-->" + PARENT);
							String SORTORDER = wrk_lookup_jsonObject.getString("SORTORDER");
							System.out.println("SORTORDER-->" + SORTORDER);
							String IS_ACTIVE = wrk_lookup_jsonObject.getString("IS_ACTIVE");
							System.out.println("IS_ACTIVE-->" + IS_ACTIVE);

							database.insert_wrk_lookup(LOOKUP_ID, CODE, NAME, PARENT, SORTORDER, IS_ACTIVE);

						}
					}

					if (jsonObject.isNull("WRK_ESTIMATION_HDR")) {
						Log.e("wrk_estimation_hdr-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray wrk_estimation_hdr_jsonArray = jsonObject.getJSONArray("WRK_ESTIMATION_HDR");
						System.out.println("wrk_estimation_hdr-->" + wrk_estimation_hdr_jsonArray.toString());
						//delete all data from table
						if (database.get_wrk_estimation_hdr().size() != 0) {
							database.delete_wrk_estimation_hdr();
						}

						int wrk_estimation_hdr_length = wrk_estimation_hdr_jsonArray.length();
						for (int i = 0; i < wrk_estimation_hdr_length; i++) {
							JSONObject wrk_estimation_hdr_jsonObject = wrk_estimation_hdr_jsonArray.getJSONObject(i);

							String ESTIMATION_ID = wrk_estimation_hdr_jsonObject.getString("ESTIMATION_ID");
							System.out.println("ESTIMATION_ID-->" + ESTIMATION_ID);
							String ESTIMATION_NO = wrk_estimation_hdr_jsonObject.getString("ESTIMATION_NO");
							System.out.println("ESTIMATION_NO-->" + ESTIMATION_NO);
							String ESTIMATION_DATE = wrk_estimation_hdr_jsonObject.getString("ESTIMATION_DATE");
							System.out.println("ESTIMATION_DATE-->" + ESTIMATION_DATE);
							String JOB_ID = wrk_estimation_hdr_jsonObject.getString("JOB_ID");
							System.out.println("JOB_ID-->" + JOB_ID);
							String START_DATE = wrk_estimation_hdr_jsonObject.getString("START_DATE");
							System.out.println("START_DATE-->" + START_DATE);
							String END_DATE = wrk_estimation_hdr_jsonObject.getString("END_DATE");
							System.out.println("END_DATE-->" + END_DATE);
							String DESCRIPTION = wrk_estimation_hdr_jsonObject.getString("DESCRIPTION");
							System.out.println("DESCRIPTION-->" + DESCRIPTION);
							String TECHNICAL_REMARKS = wrk_estimation_hdr_jsonObject.getString("TECHNICAL_REMARKS");
							System.out.println("TECHNICAL_REMARKS-->" + TECHNICAL_REMARKS);
							String SYNC_STATUS = wrk_estimation_hdr_jsonObject.getString("SYNC_STATUS");
							System.out.println("SYNC_STATUS-->" + SYNC_STATUS);
							String LAST_UPDATED_TIME = wrk_estimation_hdr_jsonObject.getString("LAST_UPDATED_TIME");
							System.out.println("LAST_UPDATED_TIME-->" + LAST_UPDATED_TIME);
							String REQUEST_ID = wrk_estimation_hdr_jsonObject.getString("REQUEST_ID");
							System.out.println("REQUEST_ID-->" + REQUEST_ID);
							String ESTIMATED_BY = wrk_estimation_hdr_jsonObject.getString("ESTIMATED_BY");
							System.out.println("ESTIMATED_BY-->" + ESTIMATED_BY);
							String GRAND_TOTAL = wrk_estimation_hdr_jsonObject.getString("GRAND_TOTAL");
							System.out.println("GRAND_TOTAL-->" + GRAND_TOTAL);
							String CONTIGENCY_PERC = wrk_estimation_hdr_jsonObject.getString("CONTIGENCY_PERC");
							System.out.println("CONTIGENCY_PERC-->" + CONTIGENCY_PERC);
							String TRANSPORTATION_COST = wrk_estimation_hdr_jsonObject.getString("TRANSPORTATION_COST");
							System.out.println("TRANSPORTATION_COST-->" + TRANSPORTATION_COST);
							String SUP_COST = wrk_estimation_hdr_jsonObject.getString("SUP_COST");
							System.out.println("SUP_COST-->" + SUP_COST);

							database.insert_wrk_estimation_hdr(ESTIMATION_ID, ESTIMATION_NO, ESTIMATION_DATE, JOB_ID, START_DATE,
									END_DATE, DESCRIPTION, TECHNICAL_REMARKS, SYNC_STATUS, LAST_UPDATED_TIME, REQUEST_ID, ESTIMATED_BY,
									GRAND_TOTAL, CONTIGENCY_PERC, TRANSPORTATION_COST, SUP_COST);
						}

					}

					if (jsonObject.isNull("WRK_ESTIMATION_ACTIVITY")) {
						Log.e("wrk_estimation_activity-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray wrk_estimation_activity_jsonArray = jsonObject.getJSONArray("WRK_ESTIMATION_ACTIVITY");
						System.out.println("wrk_estimation_activity-->" + wrk_estimation_activity_jsonArray.toString());
						//delete all data from table
						if (database.get_wrk_estimation_activity().size() != 0) {
							database.delete_wrk_estimation_activity();
						}


						int wrk_estimation_activity_length = wrk_estimation_activity_jsonArray.length();
						for (int i = 0; i < wrk_estimation_activity_length; i++) {
							JSONObject wrk_estimation_activity_jsonObject = wrk_estimation_activity_jsonArray.getJSONObject(i);

							String EST_ACTIVITY_ID = wrk_estimation_activity_jsonObject.getString("EST_ACTIVITY_ID");
							System.out.println("EST_ACTIVITY_ID-->" + EST_ACTIVITY_ID);
							String ESTIMATION_ID = wrk_estimation_activity_jsonObject.getString("ESTIMATION_ID");
							System.out.println("ESTIMATION_ID-->" + ESTIMATION_ID);
							String ACTIVITY_ID = wrk_estimation_activity_jsonObject.getString("ACTIVITY_ID");
							System.out.println("ACTIVITY_ID-->" + ACTIVITY_ID);
							String QUANTITY = wrk_estimation_activity_jsonObject.getString("QUANTITY");
							System.out.println("QUANTITY-->" + QUANTITY);
							String RATE = wrk_estimation_activity_jsonObject.getString("RATE");
							System.out.println("RATE-->" + RATE);
							String ESTIMATED_COST = wrk_estimation_activity_jsonObject.getString("ESTIMATED_COST");
							System.out.println("ESTIMATED_COST-->" + ESTIMATED_COST);
							String SYNC_ID = wrk_estimation_activity_jsonObject.getString("SYNC_ID");
							System.out.println("SYNC_ID-->" + SYNC_ID);
							String REC_STATUS = wrk_estimation_activity_jsonObject.getString("REC_STATUS");
							System.out.println("REC_STATUS-->" + REC_STATUS);
							String CRT_BY = wrk_estimation_activity_jsonObject.getString("CRT_BY");
							System.out.println("CRT_BY-->" + CRT_BY);
							String CRT_DT = wrk_estimation_activity_jsonObject.getString("CRT_DT");
							System.out.println("CRT_DT-->" + CRT_DT);
							String UPD_BY = wrk_estimation_activity_jsonObject.getString("UPD_BY");
							System.out.println("UPD_BY-->" + UPD_BY);
							String UPD_DT = wrk_estimation_activity_jsonObject.getString("UPD_DT");
							System.out.println("UPD_DT-->" + UPD_DT);

							database.insert_wrk_estimation_activity(EST_ACTIVITY_ID, ESTIMATION_ID, ACTIVITY_ID, QUANTITY, RATE,
									ESTIMATED_COST, SYNC_ID, REC_STATUS, CRT_BY, CRT_DT, UPD_BY, UPD_DT);
						}

					}

					if (jsonObject.isNull("WRK_JOB_DEFINITION")) {
						Log.e("wrk_job_definition-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray wrk_job_definition_jsonArray = jsonObject.getJSONArray("WRK_JOB_DEFINITION");
						System.out.println("wrk_job_definition-->" + wrk_job_definition_jsonArray.toString());
						//delete all data from table
						if (database.get_wrk_job_definition().size() != 0) {
							database.delete_wrk_job_definition();
						}

						int wrk_job_definition_length = wrk_job_definition_jsonArray.length();
						for (int i = 0; i < wrk_job_definition_length; i++) {
							JSONObject wrk_job_definition_jsonObject = wrk_job_definition_jsonArray.getJSONObject(i);

							String JOB_ID = wrk_job_definition_jsonObject.getString("JOB_ID");
							System.out.println("JOB_ID-->" + JOB_ID);
							String JOB_NUMBER = wrk_job_definition_jsonObject.getString("JOB_NUMBER");
							System.out.println("JOB_NUMBER-->" + JOB_NUMBER);
							String JOB_DESCRIPTION = wrk_job_definition_jsonObject.getString("JOB_DESCRIPTION");
							System.out.println("JOB_DESCRIPTION-->" + JOB_DESCRIPTION);
							String JOB_TYPE = wrk_job_definition_jsonObject.getString("JOB_TYPE");
							System.out.println("JOB_TYPE-->" + JOB_TYPE);
							String START_DATE = wrk_job_definition_jsonObject.getString("START_DATE");
							System.out.println("START_DATE-->" + START_DATE);
							// WKS_RATIOS is not read from the response; every row is stored with
							// 0.
							String WKS_RATIOS = "0";
							String DIVISION_ID = wrk_job_definition_jsonObject.getString("DIVISION_ID");
							System.out.println("DIVISION_ID-->" + DIVISION_ID);
							String COMPLETION_DATE = wrk_job_definition_jsonObject.getString("COMPLETION_DATE");
							System.out.println("COMPLETION_DATE-->" + COMPLETION_DATE);
							String ESTATE_ID = wrk_job_definition_jsonObject.getString("ESTATE_ID");
							System.out.println("ESTATE_ID-->" + ESTATE_ID);
							String JOB_DATE = wrk_job_definition_jsonObject.getString("JOB_DATE");
							System.out.println("JOB_DATE-->" + JOB_DATE);
							String JOB_RAISED_LOC_ID = wrk_job_definition_jsonObject.getString("JOB_RAISED_LOC_ID");
							System.out.println("JOB_RAISED_LOC_ID-->" + JOB_RAISED_LOC_ID);
							String IS_FACTORY = wrk_job_definition_jsonObject.getString("IS_FACTORY");
							System.out.println("IS_FACTORY-->" + IS_FACTORY);
							String PARTY_ID = wrk_job_definition_jsonObject.getString("PARTY_ID");
							System.out.println("PARTY_ID-->" + PARTY_ID);
							String CAPITAL_TYPE = wrk_job_definition_jsonObject.getString("CAPITAL_TYPE");
							System.out.println("CAPITAL_TYPE-->" + CAPITAL_TYPE);

							database.insert_wrk_job_definition(JOB_ID, JOB_NUMBER, JOB_DESCRIPTION, JOB_TYPE, START_DATE, WKS_RATIOS,
									DIVISION_ID, COMPLETION_DATE, ESTATE_ID, JOB_DATE, JOB_RAISED_LOC_ID, IS_FACTORY, PARTY_ID, CAPITAL_TYPE);

						}

					}

					if (jsonObject.isNull("WRK_ACTIVITY_LAB_MAT_COST")) {
						Log.e("wrk_activity_lab_mat_cost-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray wrk_activity_lab_mat_cost_jsonArray = jsonObject.getJSONArray("WRK_ACTIVITY_LAB_MAT_COST");
						System.out.println("wrk_activity_lab_mat_cost-->" + wrk_activity_lab_mat_cost_jsonArray.toString());
						//delete all data from table
						if (database.get_wrk_activity_lab_mat_cost().size() != 0) {
							database.delete_wrk_activity_lab_mat_cost();
						}

						int wrk_activity_lab_mat_cost_length = wrk_activity_lab_mat_cost_jsonArray.length();
						for (int i = 0; i < wrk_activity_lab_mat_cost_length; i++) {
							JSONObject wrk_activity_lab_mat_cost_jsonObject = wrk_activity_lab_mat_cost_jsonArray.getJSONObject(i);

							String ACTIVITY_ID = wrk_activity_lab_mat_cost_jsonObject.getString("ACTIVITY_ID");
							System.out.println("ACTIVITY_ID-->" + ACTIVITY_ID);
							String ACTIVITY_CODE = wrk_activity_lab_mat_cost_jsonObject.getString("ACTIVITY_CODE");
							System.out.println("ACTIVITY_CODE-->" + ACTIVITY_CODE);
							String ACTIVITY_NAME = wrk_activity_lab_mat_cost_jsonObject.getString("ACTIVITY_NAME");
							System.out.println("ACTIVITY_NAME-->" + ACTIVITY_NAME);
							String LAB_COST = wrk_activity_lab_mat_cost_jsonObject.getString("LAB_COST");
							System.out.println("LAB_COST-->" + LAB_COST);
							String MAT_COST = wrk_activity_lab_mat_cost_jsonObject.getString("MAT_COST");
							System.out.println("MAT_COST-->" + MAT_COST);

							database.insert_wrk_activity_lab_mat_cost(ACTIVITY_ID, ACTIVITY_CODE, ACTIVITY_NAME, LAB_COST, MAT_COST);

						}

					}

					if (jsonObject.isNull("PUR_FW_DESP_LOC_DTL")) {
						Log.e("pur_fw_desp_loc_dtl-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray pur_fw_desp_loc_dtl_jsonArray = jsonObject.getJSONArray("PUR_FW_DESP_LOC_DTL");
						System.out.println("pur_fw_desp_loc_dtl-->" + pur_fw_desp_loc_dtl_jsonArray.toString());
						//delete all data from table
						if (database.get_pur_fw_desp_loc_dtl().size() != 0) {
							database.delete_pur_fw_desp_loc_dtl();
						}

						int pur_fw_desp_loc_dtl_length = pur_fw_desp_loc_dtl_jsonArray.length();
						for (int i = 0; i < pur_fw_desp_loc_dtl_length; i++) {
							JSONObject pur_fw_desp_loc_dtl_jsonObject = pur_fw_desp_loc_dtl_jsonArray.getJSONObject(i);

							String SERVICEORDER_ID = pur_fw_desp_loc_dtl_jsonObject.getString("SERVICEORDER_ID");
							System.out.println("SERVICEORDER_ID-->" + SERVICEORDER_ID);
							String FRM_EST_ID = pur_fw_desp_loc_dtl_jsonObject.getString("FRM_EST_ID");
							System.out.println("FRM_EST_ID-->" + FRM_EST_ID);
							String FRM_DIV_ID = pur_fw_desp_loc_dtl_jsonObject.getString("FRM_DIV_ID");
							System.out.println("FRM_DIV_ID-->" + FRM_DIV_ID);
							String TO_EST_ID = pur_fw_desp_loc_dtl_jsonObject.getString("TO_EST_ID");
							System.out.println("TO_EST_ID-->" + TO_EST_ID);
							String TO_SECTION_ID = pur_fw_desp_loc_dtl_jsonObject.getString("TO_SECTION_ID");
							System.out.println("TO_SECTION_ID-->" + TO_SECTION_ID);
							String TO_SEC_CD = pur_fw_desp_loc_dtl_jsonObject.getString("TO_SEC_CD");
							System.out.println("TO_SEC_CD-->" + TO_SEC_CD);
							String TO_SEC_NAME = pur_fw_desp_loc_dtl_jsonObject.getString("TO_SEC_NAME");
							System.out.println("TO_SEC_NAME-->" + TO_SECTION_ID);

							database.insert_pur_fw_desp_loc_dtl(SERVICEORDER_ID, FRM_EST_ID, FRM_DIV_ID, TO_EST_ID, TO_SECTION_ID, TO_SEC_CD,
									TO_SEC_NAME);

						}

					}

					if (jsonObject.isNull("PUR_FW_DESP_NXT_SRLNO")) {
						Log.e("pur_fw_desp_nxt_srlno-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray pur_fw_desp_nxt_srlno_jsonArray = jsonObject.getJSONArray("PUR_FW_DESP_NXT_SRLNO");
						System.out.println("pur_fw_desp_nxt_srlno-->" + pur_fw_desp_nxt_srlno_jsonArray.toString());
						//delete all data from table
						if (database.get_pur_fw_desp_nxt_srlno().size() != 0) {
							database.delete_pur_fw_desp_nxt_srlno();
						}

						int pur_fw_desp_nxt_srlno_length = pur_fw_desp_nxt_srlno_jsonArray.length();
						for (int i = 0; i < pur_fw_desp_nxt_srlno_length; i++) {
							JSONObject pur_fw_desp_nxt_srlno_jsonObject = pur_fw_desp_nxt_srlno_jsonArray.getJSONObject(i);

							String ESTATE_ID = pur_fw_desp_nxt_srlno_jsonObject.getString("ESTATE_ID");
							System.out.println("ESTATE_ID-->" + ESTATE_ID);
							String DIVISION_ID = pur_fw_desp_nxt_srlno_jsonObject.getString("DIVISION_ID");
							System.out.println("DIVISION_ID-->" + DIVISION_ID);
							String DISP_INV_ID = pur_fw_desp_nxt_srlno_jsonObject.getString("DISP_INV_ID");
							System.out.println("DISP_INV_ID-->" + DISP_INV_ID);
							String NEXT_SRL_NO = pur_fw_desp_nxt_srlno_jsonObject.getString("NEXT_SRL_NO");
							System.out.println("NEXT_SRL_NO-->" + NEXT_SRL_NO);
							String MAX_SRL_NO = pur_fw_desp_nxt_srlno_jsonObject.getString("MAX_SRL_NO");
							System.out.println("MAX_SRL_NO-->" + MAX_SRL_NO);
							String DISP_INV_DTLID = pur_fw_desp_nxt_srlno_jsonObject.getString("DISP_INV_DTLID");
							System.out.println("DISP_INV_DTLID-->" + DISP_INV_DTLID);

							database.insert_pur_fw_desp_nxt_srlno(ESTATE_ID, DIVISION_ID, DISP_INV_ID, NEXT_SRL_NO, MAX_SRL_NO, DISP_INV_DTLID);
							// Each serial row also writes its NEXT_SRL_NO through
							// insert_pur_fw_desp_table with the first argument 1, so with several
							// rows the last one processed is written last.
							database.insert_pur_fw_desp_table("1", NEXT_SRL_NO);

						}


					}

					if (jsonObject.isNull("PUR_FW_DISP_SO_DTL")) {
						Log.e("pur_fw_disp_so_dtl-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray pur_fw_disp_so_dtl_jsonArray = jsonObject.getJSONArray("PUR_FW_DISP_SO_DTL");
						System.out.println("pur_fw_disp_so_dtl-->" + pur_fw_disp_so_dtl_jsonArray.toString());
						//delete all data from table
						if (database.get_pur_fw_disp_so_dtl().size() != 0) {
							database.delete_pur_fw_disp_so_dtl();
						}

						int pur_fw_disp_so_dtl_length = pur_fw_disp_so_dtl_jsonArray.length();
						for (int i = 0; i < pur_fw_disp_so_dtl_length; i++) {
							JSONObject pur_fw_disp_so_dtl_jsonObject = pur_fw_disp_so_dtl_jsonArray.getJSONObject(i);

							String DISP_INV_ID = pur_fw_disp_so_dtl_jsonObject.getString("DISP_INV_ID");
							System.out.println("DISP_INV_ID-->" + DISP_INV_ID);
							String DISP_INV_DTLID = pur_fw_disp_so_dtl_jsonObject.getString("DISP_INV_DTLID");
							System.out.println("DISP_INV_DTLID-->" + DISP_INV_DTLID);
							String SRL_NO = pur_fw_disp_so_dtl_jsonObject.getString("SRL_NO");
							System.out.println("SRL_NO-->" + SRL_NO);
							String DISP_DOC_NO = pur_fw_disp_so_dtl_jsonObject.getString("DISP_DOC_NO");
							System.out.println("DISP_DOC_NO-->" + DISP_DOC_NO);
							String DISP_DATE = pur_fw_disp_so_dtl_jsonObject.getString("DISP_DATE");
							System.out.println("DISP_DATE-->" + DISP_DATE);
							String ESTATE_ID = pur_fw_disp_so_dtl_jsonObject.getString("ESTATE_ID");
							System.out.println("ESTATE_ID-->" + ESTATE_ID);
							String DIVISION_ID = pur_fw_disp_so_dtl_jsonObject.getString("DIVISION_ID");
							System.out.println("DIVISION_ID-->" + DIVISION_ID);
							String SERVICEORDER_ID = pur_fw_disp_so_dtl_jsonObject.getString("SERVICEORDER_ID");
							System.out.println("SERVICEORDER_ID-->" + SERVICEORDER_ID);
							String PARTY_ID = pur_fw_disp_so_dtl_jsonObject.getString("PARTY_ID");
							System.out.println("PARTY_ID-->" + PARTY_ID);
							String VEHICLE_NO = pur_fw_disp_so_dtl_jsonObject.getString("VEHICLE_NO");
							System.out.println("VEHICLE_NO-->" + VEHICLE_NO);
							String VEHICLE_PIC = pur_fw_disp_so_dtl_jsonObject.getString("VEHICLE_PIC");
							System.out.println("VEHICLE_PIC-->" + VEHICLE_PIC);
							String TO_ESTATE_ID = pur_fw_disp_so_dtl_jsonObject.getString("TO_ESTATE_ID");
							System.out.println("TO_ESTATE_ID-->" + TO_ESTATE_ID);
							String TO_SECTION_ID = pur_fw_disp_so_dtl_jsonObject.getString("TO_SECTION_ID");
							System.out.println("TO_SECTION_ID-->" + TO_SECTION_ID);
							String REMARKS = pur_fw_disp_so_dtl_jsonObject.getString("REMARKS");
							System.out.println("REMARKS-->" + REMARKS);
							String DISP_NOTE_PIC = pur_fw_disp_so_dtl_jsonObject.getString("DISP_NOTE_PIC");
							System.out.println("DISP_NOTE_PIC-->" + DISP_NOTE_PIC);
							String DISP_QTY = pur_fw_disp_so_dtl_jsonObject.getString("DISP_QTY");
							System.out.println("DISP_QTY-->" + DISP_QTY);
							String IS_CANCEL = pur_fw_disp_so_dtl_jsonObject.getString("IS_CANCEL");
							System.out.println("IS_CANCEL-->" + IS_CANCEL);
							String DISP_DT_RMD = pur_fw_disp_so_dtl_jsonObject.getString("DISP_DT_RMD");
							System.out.println("DISP_DT_RMD-->" + DISP_DT_RMD);
							String SYNC_ID = pur_fw_disp_so_dtl_jsonObject.getString("SYNC_ID");
							System.out.println("SYNC_ID-->" + SYNC_ID);
							String CRT_BY = pur_fw_disp_so_dtl_jsonObject.getString("CRT_BY");
							System.out.println("CRT_BY-->" + CRT_BY);
							String CRT_DT = pur_fw_disp_so_dtl_jsonObject.getString("CRT_DT");
							System.out.println("CRT_DT-->" + CRT_DT);

							database.insert_pur_fw_disp_so_dtl(DISP_INV_ID, DISP_INV_DTLID, SRL_NO, DISP_DOC_NO, DISP_DATE, ESTATE_ID,
									DIVISION_ID, SERVICEORDER_ID, PARTY_ID, VEHICLE_NO, VEHICLE_PIC, TO_ESTATE_ID, TO_SECTION_ID, REMARKS,
									DISP_NOTE_PIC, DISP_QTY, IS_CANCEL, DISP_DT_RMD, SYNC_ID, CRT_BY, CRT_DT);
						}

					}

					if (jsonObject.isNull("PUR_FW_SRV_ORD_DTL")) {
						Log.e("pur_fw_srv_ord_dtl-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray pur_fw_srv_ord_dtl_jsonArray = jsonObject.getJSONArray("PUR_FW_SRV_ORD_DTL");
						System.out.println("pur_fw_srv_ord_dtl-->" + pur_fw_srv_ord_dtl_jsonArray.toString());
						//delete all data from table
						if (database.get_pur_fw_srv_ord_dtl().size() != 0) {
							database.delete_pur_fw_srv_ord_dtl();
						}

						int pur_fw_srv_ord_dtl_length = pur_fw_srv_ord_dtl_jsonArray.length();
						for (int i = 0; i < pur_fw_srv_ord_dtl_length; i++) {
							JSONObject pur_fw_srv_ord_dtl_jsonObject = pur_fw_srv_ord_dtl_jsonArray.getJSONObject(i);

							String SERVICEORDER_ID = pur_fw_srv_ord_dtl_jsonObject.getString("SERVICEORDER_ID");
							System.out.println("SERVICEORDER_ID-->" + SERVICEORDER_ID);
							String PARTY_ID = pur_fw_srv_ord_dtl_jsonObject.getString("PARTY_ID");
							System.out.println("PARTY_ID-->" + PARTY_ID);
							String DIVISION_ID = pur_fw_srv_ord_dtl_jsonObject.getString("DIVISION_ID");
							System.out.println("DIVISION_ID-->" + DIVISION_ID);
							String FIELD_ID = pur_fw_srv_ord_dtl_jsonObject.getString("FIELD_ID");
							System.out.println("FIELD_ID-->" + FIELD_ID);
							String SERVICEORDER_NO = pur_fw_srv_ord_dtl_jsonObject.getString("SERVICEORDER_NO");
							System.out.println("SERVICEORDER_NO-->" + SERVICEORDER_NO);
							String SERVICEORDER_DATE = pur_fw_srv_ord_dtl_jsonObject.getString("SERVICEORDER_DATE");
							System.out.println("SERVICEORDER_DATE-->" + SERVICEORDER_DATE);
							String EFFECTIVE_TO = pur_fw_srv_ord_dtl_jsonObject.getString("EFFECTIVE_TO");
							System.out.println("EFFECTIVE_TO-->" + EFFECTIVE_TO);
							String SERVICE_TYPE = pur_fw_srv_ord_dtl_jsonObject.getString("SERVICE_TYPE");
							System.out.println("SERVICE_TYPE-->" + SERVICE_TYPE);
							String PARTY_CODE = pur_fw_srv_ord_dtl_jsonObject.getString("PARTY_CODE");
							System.out.println("PARTY_CODE-->" + PARTY_CODE);
							String PARTY_NAME = pur_fw_srv_ord_dtl_jsonObject.getString("PARTY_NAME");
							System.out.println("PARTY_NAME-->" + PARTY_NAME);
							String DIVISION_CODE = pur_fw_srv_ord_dtl_jsonObject.getString("DIVISION_CODE");
							System.out.println("DIVISION_CODE-->" + DIVISION_CODE);
							String DIVISION_NAME = pur_fw_srv_ord_dtl_jsonObject.getString("DIVISION_NAME");
							System.out.println("DIVISION_NAME-->" + DIVISION_NAME);
							String FIELD_NO = pur_fw_srv_ord_dtl_jsonObject.getString("FIELD_NO");
							System.out.println("FIELD_NO-->" + FIELD_NO);

							database.insert_pur_fw_srv_ord_dtl(SERVICEORDER_ID, PARTY_ID, DIVISION_ID, FIELD_ID, SERVICEORDER_NO,
									SERVICEORDER_DATE, EFFECTIVE_TO, SERVICE_TYPE, PARTY_CODE, PARTY_NAME, DIVISION_CODE, DIVISION_NAME,
									FIELD_NO);

						}

					}

					if (jsonObject.isNull("FLD_SECT_ANTICP_MST")) {
						Log.e("fld_sect_anticp_mst-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray fld_sect_anticp_mst_jsonArray = jsonObject.getJSONArray("FLD_SECT_ANTICP_MST");
						System.out.println("pur_fw_srv_ord_dtl-->" + fld_sect_anticp_mst_jsonArray.toString());
						//delete all data from table
						if (database.get_fld_sect_anticp().size() != 0) {
							database.delete_sect_anticp();
						}

						int fld_sect_anticp_mst_length = fld_sect_anticp_mst_jsonArray.length();
						for (int i = 0; i < fld_sect_anticp_mst_length; i++) {
							JSONObject fld_sect = fld_sect_anticp_mst_jsonArray.getJSONObject(i);
							String FIELD_ID = fld_sect.getString("FIELD_ID");
							String FIELD_NO = fld_sect.getString("FIELD_NO");
							String AREA = fld_sect.getString("AREA");
							String SECTOR_NO = fld_sect.getString("SECTOR_NO");
							String CLONE_NMS = fld_sect.getString("CLONE_NMS");
							String NO_CLONES = fld_sect.getString("NO_CLONES");
							String SECT_AREA = fld_sect.getString("SECT_AREA");
							String SECT_AREA_CVRD = fld_sect.getString("SECT_AREA_CVRD");
							String SECT_BAL_AREA = fld_sect.getString("SECT_BAL_AREA");
							String CAN_PLK_FLG = fld_sect.getString("CAN_PLK_FLG");
							String NO_PLK_MSG = fld_sect.getString("NO_PLK_MSG");
							String SECT_ENDT_RMD = fld_sect.getString("SECT_ENDT_RMD");
							String SAFE_HARVEST_DT_RMD = fld_sect.getString("SAFE_HARVEST_DT_RMD");
							String SAFE_HRVST_FLG = fld_sect.getString("SAFE_HRVST_FLG");
							String SAFE_HRVST_MSG = fld_sect.getString("SAFE_HRVST_MSG");
							String LEAF_QLTY_ID = fld_sect.getString("LEAF_QLTY_ID");
							String LEAF_QLTY_NM = fld_sect.getString("LEAF_QLTY_NM");
							String LEAF_QLTY_EDIT_FLG = fld_sect.getString("LEAF_QLTY_EDIT_FLG");


							database.insert_fld_sect_anticp_mst(FIELD_ID, FIELD_NO, AREA, SECTOR_NO, CLONE_NMS, NO_CLONES, SECT_AREA, SECT_AREA_CVRD, SECT_BAL_AREA, CAN_PLK_FLG, NO_PLK_MSG, SECT_ENDT_RMD, SAFE_HARVEST_DT_RMD, SAFE_HRVST_FLG, SAFE_HRVST_MSG, LEAF_QLTY_ID, LEAF_QLTY_NM, LEAF_QLTY_EDIT_FLG);

						}
						ArrayList<HashMap> tableName = database.get_table_name("FLD_SECT_ANTICP_MST");
						if (tableName.size() == 0) {
							database.insert_table_updates("FLD_SECT_ANTICP_MST","FIELD SECTOR ANTICIPATION",fld_sect_anticp_mst_length,curr_date,"18");
						}
						else {
							SQLiteDatabase db = database.getWritableDatabase();
							ContentValues cv = new ContentValues();
							cv.put("RECORDS", fld_sect_anticp_mst_length);
							cv.put("UPDATED_DATE", curr_date);
							cv.put("TABLE_ID", "18");
							System.out.println("content values is" + cv);
							db.update("MASTER_TABLE_RECORD", cv, "TABLE_NAMES='FLD_SECT_ANTICP_MST'", null);
						}
					}

					if (jsonObject.isNull("FLD_GI_CONTRACT_MST")) {
						Log.e("fld_gi_contract_mst-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray fld_gi_cont_mst_jsonArray = jsonObject.getJSONArray("FLD_GI_CONTRACT_MST");
						System.out.println("fld_gi_contract_mst-->" + fld_gi_cont_mst_jsonArray.toString());
						//delete all data from table
						if (database.get_fld_cont_mst().size() != 0) {
							database.delete_fld_gi_cont();
						}

						int fld_gi_cont_mst_length = fld_gi_cont_mst_jsonArray.length();
						for (int i = 0; i < fld_gi_cont_mst_length; i++) {
							JSONObject fld_gi_cont = fld_gi_cont_mst_jsonArray.getJSONObject(i);
							String DIARY_ID = fld_gi_cont.getString("DIARY_ID");
							String GI_CONT_ID = fld_gi_cont.getString("GI_CONT_ID");
							String GI_CONT_CODE = fld_gi_cont.getString("GI_CONT_CODE");
							String GI_CONT_DESC = fld_gi_cont.getString("GI_CONT_DESC");
							String ESTATE_ID = fld_gi_cont.getString("ESTATE_ID");
							String DIVISION_ID = fld_gi_cont.getString("DIVISION_ID");
							String ACCOUNT_ID = fld_gi_cont.getString("ACCOUNT_ID");
							String DIVGI_ID = fld_gi_cont.getString("DIVGI_ID");
							String AUXILIARY_ID = fld_gi_cont.getString("AUXILIARY_ID");
							String AUXILIARY_CODE = fld_gi_cont.getString("AUXILIARY_CODE");
							String AUXILIARY_NAME = fld_gi_cont.getString("AUXILIARY_NAME");


							database.insert_fld_gi_contract_mst(DIARY_ID, GI_CONT_ID, GI_CONT_CODE, GI_CONT_DESC, ESTATE_ID, DIVISION_ID, ACCOUNT_ID, DIVGI_ID, AUXILIARY_ID, AUXILIARY_CODE, AUXILIARY_NAME);
						}
						ArrayList<HashMap> tableName = database.get_table_name("FLD_GI_CONTRACT_MST");
						if (tableName.size() == 0) {
							database.insert_table_updates("FLD_GI_CONTRACT_MST","FIELD GI CONTRACT",fld_gi_cont_mst_length,curr_date,"19");
						}
						else {
							SQLiteDatabase db = database.getWritableDatabase();
							ContentValues cv = new ContentValues();
							cv.put("RECORDS", fld_gi_cont_mst_length);
							cv.put("UPDATED_DATE", curr_date);
							cv.put("TABLE_ID", "19");
							System.out.println("content values is" + cv);
							db.update("MASTER_TABLE_RECORD", cv, "TABLE_NAMES='FLD_GI_CONTRACT_MST'", null);
						}
					}

					// On full success u_count plus n_count equals 32.
					Log.e("UPDATED COUNT",u_count+"");
					Log.e("NON-UPDATED COUNT",n_count+"");
					// updates is set on the background thread only after the last section, so 1
					// means no exception occurred anywhere.
					updates = "1";
				} catch (Exception e) {
					// The runnable is queued on the main thread before the task's result, so
					// onPostExecute already sees 0.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							updates = "0";
						}
					});
				}
			} else {
				Log.e("ServiceHandler", "Couldn't get any data from the url");
				// An empty response sets 0 on the main thread before onPostExecute runs, so it
				// also shows the generic failure alert after this one.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						updates = "0";
						AlertDialog.Builder alertDialog = new AlertDialog.Builder(SplashScreen.this);

						alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));

						// Setting Dialog Message
						alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Server Error!!!</font>"));

						// Setting Icon to Dialog
						alertDialog.setIcon(R.drawable.error_icon);

						// Setting OK Button
						alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								dialog.cancel();
							}
						});

						// Showing Alert Message
						alertDialog.show();
					}
				});

			}

			return null;
		}

        /**
         * updates 1 starts Table_Updation__Services with user_id, div_id and the built-in version
         * 4.15 joined by slashes; 0 shows an error ending with u_count, for example 3 when the
         * third present section threw; null shows the connection alert.
         */
        @Override
        protected void onPostExecute(Void requestresult) {
            super.onPostExecute(requestresult);
            if (proDialog.isShowing()){
                proDialog.dismiss();
            }
            if (updates==null){

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                        SplashScreen.this);
                // Setting Dialog Title
                alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'> Table Updation Failed..! Please check internet connection</font>"));
                alertDialog.setIcon(R.drawable.alert_logo);
                alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                alertDialog.show();



            }
            else if (updates.equalsIgnoreCase("1")){
                // Getting Version
                String version = "4.15";
                // Built before execute because Table_Updation__Services reads the field in
                // doInBackground.
                fin_table_url_finish = table_url_finish+user_id+"/" + div_id + "/" +version;
                System.out.println(fin_table_url_finish+" VERSION: "+version);
                new Table_Updation__Services(getApplicationContext()).execute();

            }
            else {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                        SplashScreen.this);
                // Setting Dialog Title
                alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Table Updation Failed.Please try again later..!"+u_count+"</font>"));
                alertDialog.setIcon(R.drawable.error_icon);
                alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                alertDialog.show();
            }
        }
    }


    /*--------------------Login Services-------------------------------*/
    private class Login__Services extends AsyncTask<Void, Void, Void> {
        /**
         * Sends the login URL and, on LoginStatus true, replaces the local user row with each
         * returned ADM_USERS row and the user-division table with ADM_USER_DIVISION; onPostExecute
         * then builds the table URL from the stored user and starts All_Table__Services.
         */
        public Login__Services(Context applicationContext) {
            proDialog = MyCustomProgressDialog.ctor(SplashScreen.this);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            proDialog.show();
            // Showing progress dialog
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // Creating service handler class instance
            ServiceHandler serviceHandler = new ServiceHandler();

            // String to store response
            // Making a request to url and getting response
            jsonstr_log = serviceHandler.makeServiceCall(fin_log_url,
                    1);
            if(jsonstr_log != null)
            {
                try {
                    jsonObject = new JSONObject(jsonstr_log);
                    // GET Values From Json Array
                    login_stat = jsonObject.getString("LoginStatus");
                    System.out.println("LoginStatus-->"+login_stat);
                    // Each user row deletes the table before inserting, so with two rows the
                    // second delete removes the first and only the last remains.
                    if (login_stat.equalsIgnoreCase("true")){
                        JSONArray user_table = jsonObject.getJSONArray("ADM_USERS"); // Defining Json Array
                        for (int x = 0; x < user_table.length(); x++) {
                            JSONObject user_table_jsonobject = user_table.getJSONObject(x);
                            String device_id = user_table_jsonobject.getString("DEVICE_ID");
                            System.out.println("DEVICE_ID-->" + device_id);
                            String division_id = user_table_jsonobject.getString("DIVISION_ID");
                            System.out.println("DIVISION_ID-->" + division_id);
                            String log_name = user_table_jsonobject.getString("LOGIN_NAME");
                            System.out.println("LOGIN_NAME-->" + log_name);
                            String mac_add = user_table_jsonobject.getString("MAC_ADDRESS");
                            System.out.println("MAC_ADDRESS-->" + mac_add);
                            String password = user_table_jsonobject.getString("PASSWORD");
                            String rec_status = user_table_jsonobject.getString("REC_STATUS");
                            System.out.println("REC_STATUS-->" + rec_status);
                            String sync_id = user_table_jsonobject.getString("SYNC_ID");
                            System.out.println("SYNC_ID-->" + sync_id);
                            String tsoft_token = user_table_jsonobject.getString("TSOFT_TOKEN");
                            String user_id = user_table_jsonobject.getString("USER_ID");
                            System.out.println("USER_ID-->" + user_id);
                            String user_name = user_table_jsonobject.getString("USER_NAME");
                            System.out.println("USER_NAME-->" + user_name);
                            String face_recog = user_table_jsonobject.getString("FACE_RECOG_IMP_FLG");
                            System.out.println("FACE_RECOG_IMP_FLG-->" + face_recog);
                            String attn_sync_mins = user_table_jsonobject.getString("ATTN_SYNC_FREQ_MINS");
                            System.out.println("ATTN_SYNC_FREQ_MINS-->" + attn_sync_mins);
                            ArrayList<HashMap> getvalues = database.get_user_values();
                            // The stored passcode is the typed passcd1 rather than the PASSWORD
                            // value in the response.
                            if (getvalues.isEmpty()) {
                                // Inserting user to Table
                                database.insert_user(user_id, user_name, log_name, division_id, mac_add, passcd1,
                                        tsoft_token, device_id, rec_status, sync_id,face_recog,attn_sync_mins);
                            }
                            else {
                                // Deleting Row
                                database.delete_user();
                                database.insert_user(user_id, user_name, log_name, division_id, mac_add, passcd1,
                                        tsoft_token, device_id, rec_status, sync_id,face_recog,attn_sync_mins);
                            }
                        }
                        JSONArray user_div_table = jsonObject.getJSONArray("ADM_USER_DIVISION"); // Defining Json Array
                        System.out.println("ADM_USER_DIVISION-->" + user_div_table);
                        // Getting values from table
                        ArrayList<HashMap> getvalues = database.get_user_div_values();
                        // Existing user-division rows are deleted before the new set is inserted,
                        // so divisions removed on the server vanish locally, and an empty response
                        // array leaves the table empty.
                        if (getvalues.isEmpty()) {
                        }
                        else {
                            // Deleting Row
                            database.delete_user_div();
                        }
                        for (int y = 0; y < user_div_table.length(); y++) {
                            JSONObject userdiv_table_jsonobject = user_div_table.getJSONObject(y);
                            String add_div_id = userdiv_table_jsonobject.getString("ADD_DIVISION_ID");
                            System.out.println("ADD_DIVISION_ID-->" + add_div_id);
                            String from_dt = userdiv_table_jsonobject.getString("FROM_DT");
                            System.out.println("FROM_DT-->" + from_dt);
                            String rec_status = userdiv_table_jsonobject.getString("REC_STATUS");
                            System.out.println("REC_STATUS-->" + rec_status);
                            String sync_id = userdiv_table_jsonobject.getString("SYNC_ID");
                            System.out.println("SYNC_ID-->" + sync_id);
                            String to_dt = userdiv_table_jsonobject.getString("TO_DT");
                            System.out.println("TO_DT-->" + to_dt);
                            String user_id = userdiv_table_jsonobject.getString("USER_ID");
                            System.out.println("USER_ID-->" + user_id);
                            // Inserting user to Table
                            database.insert_user_div(add_div_id, from_dt, rec_status, sync_id, to_dt, user_id);

                        }
                    }
                    else {

                        // A status other than true shows the credential error from here; for
                        // false, onPostExecute then does nothing more.
                        runOnUiThread(new Runnable() {
                            public void run() {
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                                        SplashScreen.this);
                                // Setting Dialog Title
                                alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                                alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Incorrect Login credentials..!</font>"));
                                alertDialog.setIcon(R.drawable.error_icon);
                                alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                });
                                alertDialog.show();
                            }
                        });

                    }
                } catch (final Exception e) {
                    Log.e("Error", "" + String.valueOf(e));
                    // Any parse error resets login_stat, so onPostExecute shows the generic
                    // failure.
                    login_stat = null;
                }
            }
            else {
                Log.e("ServiceHandler", "Couldn't get any data from the url");
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void requestresult) {
            super.onPostExecute(requestresult);
            if (proDialog.isShowing()){
                proDialog.dismiss();
            }
            // No response at all: the message depends on whether any connection exists.
            if(jsonstr_log == null){
                String status = NetworkUtil.getConnectivityStatusString(getApplicationContext());
                if( status .equalsIgnoreCase("Not connected to Internet") ){
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                            SplashScreen.this);
                    // Setting Dialog Title
                    alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                    alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Please connect to the Internet..</font>"));
                    alertDialog.setIcon(R.drawable.alert_logo);
                    alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    alertDialog.show();
                }
                else {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                            SplashScreen.this);
                    // Setting Dialog Title
                    alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                    alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Server Not Reachable..Please try again later or Contact Northwind Administrator..!</font>"));

                    alertDialog.setIcon(R.drawable.error_icon);
                    alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    alertDialog.show();
                }
            }
            else {
                if (login_stat == null) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(SplashScreen.this);
                    alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                    alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Login Failed..! Please try again later..!</font>"));
                    alertDialog.setIcon(R.drawable.error_icon);
                    alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    alertDialog.show();
                }
                else if (login_stat.equalsIgnoreCase("false")){

                }
                else {
                    // Success: user_id and div_id come from the last user row, which the insert
                    // loop above left as the only one.
                    Log.e("Values in database div",""+database.get_user_div_values());
                    // Getting values from table
                    ArrayList<HashMap> get_main_divs = database.get_user_values();
                    for (int x = 0; x < get_main_divs.size(); x++) {
                        HashMap<String, String> val = get_main_divs.get(x);
                        user_id = val.get("USER_ID");
                        div_id = val.get("DIVISION_ID");
                    }
                    // fin_table_url is set before All_Table__Services starts because its
                    // doInBackground reads the field.
                    fin_table_url = table_url + user_id + "/" + div_id;
                    // Start the table service
                   SplashScreen.this.new All_Table__Services(SplashScreen.this).execute();
                }
            }

        }
    }
}
