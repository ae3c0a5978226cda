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

/*
 * Launch screen: clears temporary data, checks for an APK update and the network,
 * then routes to device registration, sync or the login page.
 */
public class SplashScreen extends Activity {

    private static final String SAMPLE_DB_NAME = "TSOFT_MOBILE.db";
    RelativeLayout sp, forg;
    LinearLayout e_text;
    Database database;
    String input;
    ArrayList<String> trans_failed_list = new ArrayList<String>();
    ArrayList<String> trans_send = new ArrayList<String>();
    SessionManager session;
    Boolean screen;
    String fn_mac,name,date_chk;
    JSONArray jsonArray;
    JSONObject jsonObject;
    EditText user, pass_n, pass_c;
    Button sign;
    TextView ld_txt;
    ImageView lg;
    SmoothProgressBar mProgressBar;
    private final int SPLASH_DISPLAY_LENGTH = 3000;
    JSONArray jsonarray,fTransList;
    JSONObject jsonobj;
    String jsonstr_mac,jsonstr_log;
    String fin_table_url, fin_table_url_finish, fin_log_url, fin_forgot_url;
    JSONObject json_obj_fin1;
    JSONArray json_ary_fin1;
    String login_stat;
    String updates;
    String use,post_string,div_id;
    private String log_url = Constants.BASE_URL + "TsoftService.svc/Login/";
    private String table_url = Constants.BASE_URL + "TsoftService.svc/TableCheck/";
    private String table_url_finish = Constants.BASE_URL + "TsoftService.svc/UpdateTable/";
    private String mac_val = Constants.BASE_URL + "TsoftService.svc/ValidateMacId/";
    private String forgot_url = Constants.BASE_URL + "TsoftService.svc/ForgotPassCheck/";
    private String man_sync =Constants.BASE_URL+"TsoftService.svc/UploadTransaction";
    TextInputLayout inp, inp1;
    private ProgressDialog pDialog;
    public static final int progress_bar_type = 0;
    private static String file_url_apk = "";
    boolean logcheck;
    String tsoft_tok;
    ProgressDialog proDialog;
    String user_id;
    String net_status;
    static ContentResolver context;
    String mac_ch, mac_sts, fail_cnt, for_pass_chk;
    int u_count, n_count;
    String passcd1, passcd2;
    private Timer timer;

    // Starts a logout timer when the screen turns off and cancels it when the screen turns on again
    BroadcastReceiver mybroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("[BroadcastReceiver]", "MyReceiver");
            if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
                Log.i("[BroadcastReceiver]", "Screen ON");
                if (timer != null) {
                    timer.cancel();
                    Log.i("Main", "cancel timer");
                    timer = null;
                }
            } else if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                Log.i("[BroadcastReceiver]", "Screen OFF");
                timer = new Timer();
                LogOutTimerTask logoutTimeTask = new LogOutTimerTask();
                timer.schedule(logoutTimeTask, 10000);
                Log.i("Main", "Invoking logout timer");
            }
        }
    };

    public static String getMacAddr() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ) {
                return Settings.Secure.getString(context, Settings.Secure.ANDROID_ID);
            } else {
                List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces())  ;
                for (NetworkInterface nif : all) {
                    if (nif.getName().equalsIgnoreCase("wlan0")) {
                        byte[] macBytes = nif.getHardwareAddress();
                        if (macBytes == null) {
                            return "";
                        }
                        StringBuilder res1 = new StringBuilder();
                        for (byte b : macBytes) {
                            res1.append(String.format("%02X:", b).toLowerCase());
                        }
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
    public class LogOutTimerTask extends TimerTask {

        @Override
        public void run() {
            Intent i = new Intent( SplashScreen.this, SplashScreen.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            SplashScreen.this.startActivity(i);
            SplashScreen.this.finish();

        }


    }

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
            dst.transferFrom(src, 0, src.size());
            src.close();
            dst.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    public void backupDatabase() throws IOException {
        Context context = getApplicationContext();
        try {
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
    public static String loadFileAsString(String filePath) throws java.io.IOException{
        StringBuffer data = new StringBuffer(1000);
        BufferedReader reader = new BufferedReader(new FileReader(filePath));
        char[] buf = new char[1024];
        int numRead=0;
        while((numRead=reader.read(buf)) != -1){
            String readData = String.valueOf(buf, 0, numRead);
            data.append(readData);
        }
        reader.close();
        return data.toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setContentView(R.layout.splash_screen);
        } else {
            setContentView(R.layout.splash_screen_below_lolipop);
        }

        String automatic_time= Settings.System.getString(getContentResolver(), Settings.Global.AUTO_TIME);
        if(automatic_time.contentEquals("0")){
            date_chk="0";
        }else{
            date_chk="1";
        }
        Date now=new Date(System.currentTimeMillis());
        Log.d("Date", now.toString());


        database = new Database(getApplicationContext());




       session = new SessionManager(getApplicationContext());

       logcheck = session.isLoggedIn();

        screen=isTablet(getApplicationContext());
        session.screen_session(String.valueOf(screen));
       context=getApplicationContext().getContentResolver();
        user = (EditText) findViewById(R.id.input_name);
        inp = (TextInputLayout) findViewById(R.id.input_layout_passcode_new);
        inp1 = (TextInputLayout) findViewById(R.id.input_layout_passcode_confi);
        pass_n = (EditText) findViewById(R.id.input_passcode_new);
        pass_c = (EditText) findViewById(R.id.input_passcode_confi);
        forg = (RelativeLayout) findViewById(R.id.forgot);

        forg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fin_forgot_url = forgot_url + database.get_user_id();
               new Forgot_Pass_Services(getApplicationContext()).execute();
            }
        });
        input = null;
        input = getMacAddr().toString();
        fn_mac = input.replace(":", "").trim();
        Log.d("MAC Address", fn_mac.toString());
        ld_txt = (TextView) findViewById(R.id.load_text);
        mProgressBar = (SmoothProgressBar) findViewById(R.id.progress);
        lg= (ImageView) findViewById(R.id.logo);
        sp = (RelativeLayout) findViewById(R.id.splash);


        mProgressBar.setSmoothProgressDrawableBackgroundDrawable(
                SmoothProgressBarUtils.generateDrawableWithColors(
                        getResources().getIntArray(R.array.pocket_background_colors),
                        ((SmoothProgressDrawable)mProgressBar.getIndeterminateDrawable()).getStrokeWidth()));


        e_text= (LinearLayout) findViewById(R.id.inp);
        e_text.setVisibility(View.GONE);
        Calendar c = Calendar.getInstance();

        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
        String curr_date = df.format(c.getTime());

        database.delete_all_mat_from_add();
        database.delete_all_add_from_add();
        database.delete_all_sec();
        database.delete_all_sec_anticp();
        database.delete_patt_lst_disp();
        database.delete_all_add_emp_only_add();


        if(!date_chk.equalsIgnoreCase("0")) {

            final String status = NetworkUtil.getConnectivityStatusString(this);

            if (status.equalsIgnoreCase("Wifi enabled") || status.equalsIgnoreCase("Mobile data enabled")) {
                ArrayList<HashMap> apk_upd = database.get_apk_ups();

                if (apk_upd.size() != 0) {
                    HashMap<String, String> apk_upd_h;
                    String vers = "";
                    String exp_date = "";

                    for (int a = 0; a < apk_upd.size(); a++) {
                        apk_upd_h = apk_upd.get(a);
                        vers = apk_upd_h.get("APK_VER");
                        String path = apk_upd_h.get("APK_PATH");
                        file_url_apk = path;
                        exp_date = apk_upd_h.get("APK_EXP_DATE");
                    }

                    String ver_name = "4.15";

                    if (Float.parseFloat(ver_name.trim()) < Float.parseFloat(vers.trim())) {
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
                        dialog.setCancelable(false);
                        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        dialog.show();
                        declineButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                checkNetworkStatus();
                            }
                        });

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


    private void checkNetworkStatus() {
        new Timer();
        final String status = NetworkUtil.getConnectivityStatusString(this);
        if (database.get_user_values().size() == 0) {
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
            database.delete_syn_enq();
            Log.e("Deleting Synced", "" + database.get_usr_enq());
            Log.e("before delete", "" + database.get_trans_hdr());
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

            if (database.check_three_days_sync().contains("1")) {
                Log.e("Checking sync 1", "" + database.get_trans_hdr());
                mProgressBar.setVisibility(View.GONE);
                net_status = NetworkUtil.getConnectivityStatusString(getApplicationContext());

                if (status.equalsIgnoreCase("Wifi enabled") || status.equalsIgnoreCase("Mobile data enabled")) {

                    sync_data();

                } else {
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

}
