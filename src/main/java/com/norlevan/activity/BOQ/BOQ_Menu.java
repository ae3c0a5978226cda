/*
 * Shows the BOQ menu screen, whose two buttons open the estimation form or the measurement screen
 * and pass on a user id and a division id. A side drawer offers passcode change, a confirmed
 * return to the main menu, and a copy of the app database into internal storage. The connectivity
 * icon is set once at creation from NetworkUtil's status text. A receiver for screen on and off
 * events starts a ten-second timer when the screen goes off and cancels it when the screen comes
 * back on. If the timer fires, the screen returns to SplashScreen and this activity finishes.
 */
package com.norlevan.activity.BOQ;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.norlevan.R;
import com.norlevan.activity.Field.Change_Passcode_Activity;
import com.norlevan.activity.Menu_Activity;
import com.norlevan.activity.SplashScreen;
import com.norlevan.adapters.DrawerLayout_List_Adapter;
import com.norlevan.network_classes.NetworkChangeReceiver;
import com.norlevan.network_classes.NetworkSchedulerService;
import com.norlevan.network_classes.NetworkUtil;
import com.norlevan.session_manager.SessionManager;

import droidninja.filepicker.Database.Database;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class BOQ_Menu extends AppCompatActivity{
    /**
     * Static, so it holds the icon view of the most recently created instance and can be reached
     * without a reference to the activity.
     */
    public static ImageView connect2;
    private Button estimation, data_entry;
    Database database;
    DrawerLayout drawerLayout;
    String scr, est_name, div_name;
    SessionManager session;
    ListView list_view;
    DrawerLayout_List_Adapter list_adapter;
    ImageView home;
    TextView date_txt,logname,log_name;
    /**
     * user_id and div_id start from the launching intent's extras and are forwarded unchanged to
     * every screen this menu opens, except that user_id can be replaced from the database by the
     * two buttons.
     */
    String curr_date, curr_date_time, diary_id, uname, us_id, status, type;
    String user_id,div_id,divi_id;
    WifiManager wifi;
    /**
     * Holds the pending logout timer; it is set on screen-off and cleared on screen-on, so it is
     * null whenever no logout is pending.
     */
    private Timer timer;
    /**
     * Toggles the drawer from the home icon: closes it if the list panel is open, otherwise opens
     * it.
     */
    View.OnClickListener homeOnclickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (drawerLayout.isDrawerOpen(list_view))
                drawerLayout.closeDrawer(list_view);
            else
                drawerLayout.openDrawer(list_view);
        }
    };

    /**
     * Copies the app's database file byte for byte into the internal files directory, naming the
     * copy with the database name followed by the current date and time to the second.
     */
    public void backupDatabase() throws IOException {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat ft = new SimpleDateFormat("dd-MMM-yyyy");
        // The time suffix changes every second, so backups made in different seconds get distinct
        // files; two in the same second target one file, and FileOutputStream truncates it, so the
        // later copy replaces the earlier.
        SimpleDateFormat df_t = new SimpleDateFormat("dd-MMM-yyyy,HH-mm-ss");
        String curr_date_time_db =  df_t.format(c.getTime());
        String SAMPLE_DB_NAME = "TSOFT_MOBILE.db";
        File sd = getFilesDir();
        File data = Environment.getDataDirectory();
        // Built under Environment.getDataDirectory() to reach this package's databases folder,
        // giving a path of the form data dir plus /data/com.norlevan/databases/TSOFT_MOBILE.db.
        String currentDBPath = "/data/com.norlevan/databases/" + SAMPLE_DB_NAME;
        String backupDBPath = SAMPLE_DB_NAME + curr_date_time_db;
        File currentDB = new File(data, currentDBPath);
        File backupDB = new File(sd, backupDBPath);
        try {
            FileChannel src = new FileInputStream(currentDB).getChannel();
            FileChannel dst = new FileOutputStream(backupDB).getChannel();
            // Transfers src.size() bytes into the destination starting at position 0, so the
            // backup covers the whole file as it was when the size was read.
            dst.transferFrom(src, 0, src.size());
            src.close();
            dst.close();
        } catch (IOException e)
        {
            e.printStackTrace();
            // Rethrown after logging so the drawer's click handler can show the failure toast.
            throw e;
        }
    }


    BroadcastReceiver measure = new NetworkChangeReceiver();
    /**
     * Screen-on cancels any pending logout; screen-off starts a new one, so logout happens only if
     * the screen stays off for the full delay.
     */
    BroadcastReceiver mybroadcast = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, android.content.Intent intent) {

            Log.i("[BroadcastReceiver]", "MyReceiver");

            if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
                Log.i("[BroadcastReceiver]", "Screen ON");

                // The null check covers a screen-on event that arrives with no timer pending, for
                // example when none was started.
                if (timer!= null){
                    timer.cancel();
                    Log.i("Main", "cancel timer");
                    timer = null;
                }


            }else if(intent.getAction().equals(Intent.ACTION_SCREEN_OFF)){

                Log.i("[BroadcastReceiver]", "Screen OFF");


                // Only works when the screen is off.
                // The time should be about 10000 mill second.
                {
                    // The task runs on the Timer's own background thread after 10000 ms unless a
                    // screen-on event cancels it first.
                    timer = new Timer();
                    LogOutTimerTask logoutTimeTask = new LogOutTimerTask();
                    timer.schedule(logoutTimeTask, 10000);
                    Log.i("Main", "Invoking logout timer");
                }

            }

        }
    };

    /**
     * Every callback is empty, so drawer movement triggers no extra behaviour.
     */
    private DrawerLayout.DrawerListener mDrawerListener = new DrawerLayout.DrawerListener() {

        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {
        }

        @Override
        public void onDrawerOpened(View drawerView) {
        }

        @Override
        public void onDrawerClosed(View drawerView) {
        }

        @Override
        public void onDrawerStateChanged(int newState) {
        }

    };


    /**
     * setUpDrawer must run after session and database are assigned, because it reads the
     * screen-size flag from the session and the user name from the database.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boq__menu);
        IntentFilter screenproper = new IntentFilter(Intent.ACTION_SCREEN_ON);
        screenproper.addAction(Intent.ACTION_SCREEN_OFF);
        // Registered here so screen events reach this instance from creation onward.
        registerReceiver(mybroadcast, screenproper);

        database = new Database(this);
        estimation = (Button) findViewById(R.id.estimation);
        data_entry = (Button) findViewById(R.id.data_entry);
        logname = (TextView) findViewById(R.id.logname);
        session = new SessionManager(getApplicationContext());
        home = (ImageView) findViewById(R.id.home);
        home.setOnClickListener(homeOnclickListener);
        date_txt = (TextView) findViewById(R.id.date_val);
        connect2 = (ImageView) findViewById(R.id.connect);
        setUpDrawer();

        // getExtras() returns null for an intent with no extras, so this screen must be started
        // with both "divison_id" and "user_id" extras.
        div_id = getIntent().getExtras().getString("divison_id");
        user_id = getIntent().getExtras().getString("user_id");

        status = NetworkUtil.getConnectivityStatusString(this);
        wifi = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Matches three exact status strings ignoring case; any other text leaves the icon as the
        // layout defines it.
        if(status.equalsIgnoreCase("Wifi enabled"))
            connect2.setImageResource(R.drawable.wifi);
        else if(status.equalsIgnoreCase("Mobile data enabled"))
            connect2.setImageResource(R.drawable.data);
        else if(status.equalsIgnoreCase("Not connected to Internet"))
            connect2.setImageResource(R.drawable.no_data);

        logname.setText(database.get_name());

        estimation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loop keeps the USER_ID of the last row; with no rows, user_id keeps the
                // value from the launching intent.
                ArrayList<HashMap>main_divisions = database.get_user_values();
                for(int x=0; x<main_divisions.size(); x++) {
                    HashMap<String, String> val = main_divisions.get(x);
                    user_id = val.get("USER_ID");
                }
                Intent intent = new Intent(getApplicationContext(), BOQ_Estimation_form.class);
                intent.putExtra("user_id", user_id);
                intent.putExtra("divison_id", div_id);
                startActivity(intent);
                overridePendingTransition(0,0);
            }
        });

        data_entry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same user lookup as the estimation button, but it opens BOQ_Measurement.
                ArrayList<HashMap>main_divisions = database.get_user_values();
                for(int x=0; x<main_divisions.size(); x++) {
                    HashMap<String, String> val = main_divisions.get(x);
                    user_id = val.get("USER_ID");
                }
                Intent intent = new Intent(getApplicationContext(), BOQ_Measurement.class);
                intent.putExtra("user_id", user_id);
                intent.putExtra("divison_id", div_id);
                startActivity(intent);
                overridePendingTransition(0,0);
            }
        });
    }

    /**
     * On API 24 and above, schedules job id 0 for NetworkSchedulerService to run between 1 and 2
     * seconds from now on any network, kept across reboots; scheduling the same id again replaces
     * the earlier job.
     */
    private void scheduleJob() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //job is for who api level greater then 23
            JobInfo myJob = new JobInfo.Builder(0, new ComponentName(this, NetworkSchedulerService.class))
                    .setMinimumLatency(1000)
                    .setOverrideDeadline(2000)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .setPersisted(true)
                    .build();
            JobScheduler jobScheduler = (JobScheduler) getSystemService(JOB_SCHEDULER_SERVICE);
            jobScheduler.schedule(myJob);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Builds the drawer: a header with the user's name, and a list whose clicks are routed by each
     * row's text.
     */
    private void setUpDrawer() {
        View header = getLayoutInflater().inflate(R.layout.header, null);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerLayout.setScrimColor(getResources().getColor(android.R.color.transparent));
        drawerLayout.setDrawerListener(mDrawerListener);

        list_view = (ListView) findViewById(R.id.listview);
        // The click handler matches these exact labels, ignoring case, so a renamed entry here
        // must be renamed there too.
        ArrayList<String> list_values = new ArrayList<String>();
        list_values.add("Change Passcode");
        list_values.add("Logout");
        list_values.add("DB Backup");

        list_adapter = new DrawerLayout_List_Adapter(list_values, this);
        // When the session's scr_size value is "true", the drawer takes half the screen width; on
        // a 1080-pixel-wide display it becomes 540 pixels.
        scr = (String) session.getScrDetails().get("scr_size");
        if (scr.equalsIgnoreCase("true")) {
            int width = getResources().getDisplayMetrics().widthPixels / 2;
            DrawerLayout.LayoutParams params1 = (DrawerLayout.LayoutParams) list_view.getLayoutParams();
            params1.width = width;
            list_view.setLayoutParams(params1);
        }

        list_view.setAdapter(list_adapter);
        // The header is not selectable, and clicks are resolved from the row's text view rather
        // than the position, so the header's offset of one does not shift the menu actions.
        list_view.addHeaderView(header, null, false);

        TextView man_name = (TextView) header
                .findViewById(R.id.name_txt);

        TextView man_desig = (TextView) header
                .findViewById(R.id.category_txt);
        // The designation line is hidden, so only the name shows in the header.
        man_desig.setVisibility(View.GONE);

        man_name.setText(database.get_name());
        man_desig.setText(est_name + "\n" + div_name);
        drawerLayout.closeDrawer(list_view);

        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Reads the label from the clicked row itself, which keeps the dispatch
                // independent of list order.
                TextView cl = (TextView) view
                        .findViewById(R.id.text_row);
                if (cl.getText().toString().equalsIgnoreCase("Change Passcode")) {
                    drawerLayout.closeDrawers();
                    Intent intent = new Intent(getApplicationContext(), Change_Passcode_Activity.class);
                    intent.putExtra("page_dt", "new_pass");
                    startActivity(intent);
                } else if (cl.getText().toString().equalsIgnoreCase("Logout")) {
                    drawerLayout.closeDrawers();
                    alert();
                } else if (cl.getText().toString().equalsIgnoreCase("DB Backup")) {
                    drawerLayout.closeDrawers();
                    try {
                        // A failed backup shows a toast; a successful one gives no message.
                        backupDatabase();
                    } catch (IOException e){
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "DB Backup failed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Opens Menu_Activity with the same extras instead of calling super, so back navigation never
     * simply finishes this screen.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), Menu_Activity.class);
        intent.putExtra("user_id", user_id);
        intent.putExtra("divison_id", div_id);
        startActivity(intent);
        overridePendingTransition(0,0);
    }

    /**
     * Asks for confirmation before going to the main menu; YES starts Menu_Activity with the
     * current ids, and NO only dismisses the dialog.
     */
    private void alert()
    {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        // Setting Dialog Title
        alertDialog.setTitle("Confirm Logout...");
        // Setting Dialog Message
        alertDialog.setMessage("Are you sure want to move to Main Menu?");

        // Setting Icon to Dialog
        alertDialog.setIcon(R.drawable.alert_logo);

        // Setting Positive "Yes" Button
        alertDialog.setPositiveButton("YES",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(getApplicationContext(), Menu_Activity.class);
                        intent.putExtra("user_id", user_id);
                        intent.putExtra("divison_id", div_id);
                        startActivity(intent);
                        overridePendingTransition(0,0);
                        dialog.cancel();
                    }
                });

        // Setting Negative "NO" Button
        alertDialog.setNegativeButton("NO",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

        // Showing Alert Message
        alertDialog.show();
    }

    /**
     * Runs on the Timer thread when the screen has stayed off for the full delay.
     */
    public class LogOutTimerTask extends TimerTask {

        @Override
        public void run() {

            Intent i = new Intent(BOQ_Menu.this, SplashScreen.class);
            // CLEAR_TOP removes the activities above SplashScreen if it is already in the task,
            // and finish() closes this menu as well.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        }
    }
}
