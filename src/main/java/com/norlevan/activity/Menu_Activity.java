/*
 * Serves as the main menu after login. It shows the division and estate for the division id it was
 * started with, plus an icon for the connection type, and its buttons open module screens with the
 * user id and division id as extras. A side drawer offers passcode change, a logout prompt and a
 * copy of the SQLite file into the app's files directory. onCreate registers a connectivity
 * receiver and a screen on/off receiver, and onDestroy unregisters both. When the screen turns
 * off, a 10-second timer starts that returns to SplashScreen unless the screen turns on first.
 */
package com.norlevan.activity;

import android.Manifest;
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
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.norlevan.R;
import com.norlevan.activity.BOQ.BOQ_Menu;
import com.norlevan.activity.Employee.Employee_details;
import com.norlevan.activity.Field.Change_Passcode_Activity;
import com.norlevan.activity.Field.Final_Dynamic_Grid_Forming;
import com.norlevan.activity.FirewoodDispatch.FirewoodDispatch;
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
import java.util.Iterator;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class Menu_Activity extends AppCompatActivity {
    private Button dyn_grid, measurement, employee_det, fuel, firewood_dispatch, factory, field_data;
    Database database;
    /**
     * user_id first comes from the launching intent. Each button handler then overwrites it with
     * the USER_ID of the last row from get_user_values().
     */
    String div_id, user_id, mac_add,face_recog;
    TextView log_name, logname;
    DrawerLayout drawerLayout;
    DrawerLayout_List_Adapter list_adapter;
    ListView list_view;
    ImageView home;
    TextView date_txt;
    String curr_date, curr_date_time;
    TextView div;
    TextView est;
    /**
     * The field is static, so it can be reached without an instance of this activity. It holds the
     * icon view of whichever menu instance ran onCreate most recently.
     */
    public static ImageView connect2;
    String us_id, uname, scr, divi_id, type, div_name, est_name;
    String status;
    WifiManager wifi;
    String diary_id;
    /**
     * Non-null only while a logout countdown is pending after the screen went off; the screen-on
     * branch cancels the timer and resets it to null.
     */
    private Timer timer;

    /**
     * Opening and closing the drawer both go through this toggle, which checks the list view's
     * current drawer state.
     */
    View.OnClickListener homeOnclickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (drawerLayout.isDrawerOpen(list_view)) {
                drawerLayout.closeDrawer(list_view);
            } else {
                drawerLayout.openDrawer(list_view);
            }
        }
    };
    SessionManager session;
    /**
     * Registered in onCreate for connectivity broadcasts and unregistered in onDestroy; the two
     * calls must stay paired.
     */
    BroadcastReceiver receiver = new NetworkChangeReceiver();

    /**
     * Copies the live database file byte for byte into getFilesDir(). The copy's name is the
     * database name with the timestamp pattern dd-MMM-yyyy,HH-mm-ss appended directly after ".db",
     * with no separator.
     */
    public void backupDatabase() throws IOException {

        Calendar c = Calendar.getInstance();
        SimpleDateFormat df_dt = new SimpleDateFormat("dd-MMM-yyyy");
        SimpleDateFormat df_t = new SimpleDateFormat("dd-MMM-yyyy,HH-mm-ss");
        String curr_date_time_db = df_t.format(c.getTime());

        final String SAMPLE_DB_NAME = "TSOFT_MOBILE.db";
        File sd = getFilesDir();
        // Environment.getDataDirectory() is /data, so the source resolves to
        // /data/data/com.norlevan/databases/TSOFT_MOBILE.db.
        File data = Environment.getDataDirectory();

        String currentDBPath = "/data/com.norlevan/databases/" + SAMPLE_DB_NAME;
        String backupDBPath = SAMPLE_DB_NAME + curr_date_time_db;

        File currentDB = new File(data, currentDBPath);
        File backupDB = new File(sd, backupDBPath);
        FileChannel source, destination;
        try {
            source = new FileInputStream(currentDB).getChannel();
            destination = new FileOutputStream(backupDB).getChannel();
            // Copies source.size() bytes starting at position 0 of the destination, which means
            // the whole file as it is at this moment.
            destination.transferFrom(source, 0, source.size());
            source.close();
            destination.close();

        } catch (IOException e) {
            e.printStackTrace();
            // The exception is rethrown after logging so the drawer handler can show its "DB
            // Backup failed" toast.
            throw e;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_module);
        // Both receivers registered here are removed in onDestroy. Registering one without
        // unregistering it would leak the receiver when the activity is destroyed.
        registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        IntentFilter screenproper = new IntentFilter(Intent.ACTION_SCREEN_ON);
        screenproper.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(mybroadcast, screenproper);
        database = new Database(this);
        dyn_grid = (Button) findViewById(R.id.dynamic_grid);
        measurement = (Button) findViewById(R.id.measurement);
        employee_det = (Button) findViewById(R.id.employee_det);
        firewood_dispatch = (Button) findViewById(R.id.firewood_dispatch);
        logname = (TextView) findViewById(R.id.logname);
        session = new SessionManager(getApplicationContext());
        home = (ImageView) findViewById(R.id.home);
        home.setOnClickListener(homeOnclickListener);
        date_txt = (TextView) findViewById(R.id.date_val);
        est = (TextView) findViewById(R.id.est_val_txt);
        div = (TextView) findViewById(R.id.div_txt_val);
        connect2 = (ImageView) findViewById(R.id.connect_menu);
        setUpDrawer();
        // The launching intent must carry extras under the keys "divison_id" and "user_id",
        // spelled as shown. getExtras() returns null when an intent has no extras, and this line
        // would then throw.
        div_id = getIntent().getExtras().getString("divison_id");
        user_id = getIntent().getExtras().getString("user_id");

        // The map runs from division name to estate name. Each entry rewrites both labels and both
        // name fields, so with several entries the one iterated last wins, and HashMap gives no
        // fixed order.
        HashMap<String, String> values = database.get_div_est_name(div_id);
        Set<String> keys = values.keySet();
        Iterator<String> i = keys.iterator();
        while (i.hasNext()) {
            String key = i.next();
            String value = values.get(key);
            div_name = key.trim();
            est_name = value.trim();
            div.setText("DIVISION : " + key.trim());
            est.setText("ESTATE : " + value.trim());
        }
        // The status string is compared against three literal values. Any other value leaves the
        // icon as the layout set it.
        status = NetworkUtil.getConnectivityStatusString(Menu_Activity.this);
        wifi = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (status.equalsIgnoreCase("Wifi enabled")) {
            connect2.setImageResource(R.drawable.wifi);
        } else if (status.equalsIgnoreCase("Mobile data enabled")) {
            connect2.setImageResource(R.drawable.data);
        } else if (status.equalsIgnoreCase("Not connected to Internet")) {
            connect2.setImageResource(R.drawable.no_data);
        }
        checkBTPermissions();
        // The same get_name() value is also placed in the drawer header by setUpDrawer.
        logname.setText(database.get_name());

        dyn_grid.setOnClickListener(new
                                            View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    // Only the last row matters, because each pass
                                                    // overwrites user_id, mac_add and face_recog. An
                                                    // empty list keeps the earlier user_id and leaves
                                                    // mac_add and face_recog unchanged, which means null
                                                    // if they were never set.
                                                    ArrayList<HashMap> main_divisions = database.get_user_values();
                                                    for (int x = 0; x < main_divisions.size(); x++) {
                                                        HashMap<String, String> val = main_divisions.get(x);
                                                        user_id = val.get("USER_ID");

                                                        mac_add = val.get("MAC_ADDRESS");
                                                        face_recog= val.get("FACE_RECOG_IMP_FLG");

                                                    }
                                                    Intent intent = new Intent(getApplicationContext(), Final_Dynamic_Grid_Forming.class);
                                                    intent.putExtra("user_id", user_id);
                                                    intent.putExtra("divison_id", div_id);
                                                    intent.putExtra("mac_address", mac_add);
                                                    intent.putExtra("face_recog",face_recog);
                                                    startActivity(intent);
                                                    // Passing 0 and 0 turns off the enter and exit
                                                    // animations. Every module button does this after
                                                    // startActivity.
                                                    overridePendingTransition(0, 0);


                                                }

                                            });

        measurement.setOnClickListener(new
                                               View.OnClickListener() {
                                                   @Override
                                                   public void onClick(View view) {
                                                       ArrayList<HashMap> main_divisions = database.get_user_values();
                                                       for (int x = 0; x < main_divisions.size(); x++) {
                                                           HashMap<String, String> val = main_divisions.get(x);
                                                           user_id = val.get("USER_ID");
                                                       }
                                                       Intent intent = new Intent(getApplicationContext(), BOQ_Menu.class);
                                                       intent.putExtra("user_id", user_id);
                                                       intent.putExtra("divison_id", div_id);
                                                       startActivity(intent);
                                                       overridePendingTransition(0, 0);
                                                   }

                                               });
        // Hidden with GONE, so the user cannot tap it even though a listener is attached below.
        employee_det.setVisibility(View.GONE);
        employee_det.setOnClickListener(new
                                                View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        ArrayList<HashMap> main_divisions = database.get_user_values();
                                                        for (int x = 0; x < main_divisions.size(); x++) {
                                                            HashMap<String, String> val = main_divisions.get(x);
                                                            user_id = val.get("USER_ID");
                                                        }
                                                        Intent intent = new Intent(getApplicationContext(), Employee_details.class);
                                                        intent.putExtra("user_id", user_id);
                                                        intent.putExtra("divison_id", div_id);
                                                        startActivity(intent);
                                                        overridePendingTransition(0, 0);
                                                    }

                                                });

        // Follows the same last-row user_id pattern as the other module buttons, but passes only
        // the user and division ids.
        firewood_dispatch.setOnClickListener(new
                                                        View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View view) {
                                                                ArrayList<HashMap> main_divisions = database.get_user_values();
                                                                for (int x = 0; x < main_divisions.size(); x++) {
                                                                    HashMap<String, String> val = main_divisions.get(x);
                                                                    user_id = val.get("USER_ID");
                                                                }
                                                                Intent intent = new Intent(getApplicationContext(), FirewoodDispatch.class);
                                                                intent.putExtra("user_id", user_id);
                                                                intent.putExtra("divison_id", div_id);
                                                                startActivity(intent);
                                                                overridePendingTransition(0, 0);
                                                            }

                                                        });

    }

    /**
     * Runs on the Timer's own thread rather than the UI thread. It starts SplashScreen with
     * CLEAR_TOP and then finishes this menu.
     */
    public class LogOutTimerTask extends TimerTask {

        @Override
        public void run() {
            //redirect user to login screen
            Intent i = new Intent(Menu_Activity.this, SplashScreen.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        }
    }


    /**
     * Schedules only on API 24 and above. The job uses id 0, so scheduling again replaces any
     * pending job with that id. The job may run after 1 second, must run by 2 seconds, needs any
     * network and persists across reboots.
     */
    public void scheduleJob() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            JobInfo myJob = new JobInfo.Builder(0, new ComponentName(this, NetworkSchedulerService.class))
                    .setMinimumLatency(1 * 1000)
                    .setOverrideDeadline(2 * 1000)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .setPersisted(true)
                    .build();
            JobScheduler jobScheduler = (JobScheduler) getSystemService(JOB_SCHEDULER_SERVICE);
            jobScheduler.schedule(myJob);
        }
    }

    /**
     * Checks two permissions on API 23 and above, which is everything above LOLLIPOP_MR1.
     */
    private void checkBTPermissions() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            int permissionCheck = checkSelfPermission(Manifest.permission.CAMERA);
            // A granted permission reports 0 and a denied one reports -1, so the sum is non-zero
            // if either is missing. For example, camera granted and storage denied gives 0 + -1 =
            // -1, and both permissions are requested.
            permissionCheck += checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionCheck != 0) {
                // 1001 is the request code that comes back with the result of this request.
                this.requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1001); //Any number
            }
        } else {
            // On older versions permissions are granted at install time, so this branch only logs.
            Log.d("RemoteActivity1", "checBTPermissions: No need to check permissions. SDK version < LOLLIPOP.");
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the two receivers registered in onCreate. Unregistering a receiver that was
        // never registered would throw, so these calls depend on onCreate having finished its
        // registrations.
        unregisterReceiver(receiver);
        unregisterReceiver(mybroadcast);
    }

    private DrawerLayout.DrawerListener mDrawerListener = new DrawerLayout.DrawerListener() {
        @Override
        public void onDrawerStateChanged(int status) {

        }

        @Override
        public void onDrawerSlide(View view, float slideArg) {

        }

        @Override
        public void onDrawerOpened(View view) {

        }

        @Override
        public void onDrawerClosed(View view) {

        }
    };
    /**
     * Starts and stops the logout countdown based on screen power events delivered through the
     * filter built in onCreate.
     */
    BroadcastReceiver mybroadcast = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("[BroadcastReceiver]", "MyReceiver");
            if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
                Log.i("[BroadcastReceiver]", "Screen ON");
                // Cancelling the timer drops its pending LogOutTimerTask, so turning the screen
                // back on within 10 seconds keeps the session.
                if (timer != null) {
                    //stop the timer, if it's not already null
                    timer.cancel();
                    Log.i("Main", "cancel timer");
                    timer = null;
                }
            } else if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                //screen goes off. start 10 seconds logout timer
                Log.i("[BroadcastReceiver]", "Screen OFF");
                // A fresh Timer is made each time because a cancelled Timer cannot take new tasks.
                timer = new Timer();
                LogOutTimerTask logoutTimeTask = new LogOutTimerTask();
                // The delay is 10000 ms, so the task runs 10 seconds after the screen turns off.
                timer.schedule(logoutTimeTask, 10000);
                Log.i("Main", "Invoking logout timer");
            }
        }
    };

    /**
     * Builds the drawer list with three text entries and a non-clickable header, and sizes the
     * drawer from the saved screen flag. The click handler matches rows by their text.
     */
    private void setUpDrawer() {
        View header = getLayoutInflater().inflate(R.layout.header, null);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerLayout.setScrimColor(getResources().getColor(android.R.color.transparent));
        drawerLayout.setDrawerListener(mDrawerListener);
        list_view = (ListView) findViewById(R.id.listview);
        ArrayList<String> list_values = new ArrayList<>();
        list_values.add("Change Passcode");
        list_values.add("Logout");
        list_values.add("DB Backup");
        list_adapter = new DrawerLayout_List_Adapter(list_values, this);
        HashMap<String, String> scr_details = session.getScrDetails();
        scr = scr_details.get("scr_size");
        // When the session's scr_size flag is "true", the drawer takes half the screen width; for
        // example, 1080 px wide gives 540 px.
        if (scr.equalsIgnoreCase("true")) {
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            int width = displayMetrics.widthPixels / 2;
            DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) list_view.getLayoutParams();
            params.width = width;
            list_view.setLayoutParams(params);

        }
        list_view.setAdapter(list_adapter);
        // The header takes list position 0 and shifts every row by one. The click handler reads
        // each row's text instead of its position, so that shift does not matter.
        list_view.addHeaderView(header, null, false);
        TextView man_name = (TextView) header.findViewById(R.id.name_txt);
        TextView man_desig = (TextView) header.findViewById(R.id.category_txt);
        // The designation line is hidden, so the estate and division text set below is not shown.
        man_desig.setVisibility(View.GONE);
        man_name.setText(database.get_name());
        man_desig.setText(est_name + "\n" + div_name);

        drawerLayout.closeDrawer(list_view);

        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long
                    l) {
                // Dispatch compares the row's displayed text, so these labels must match the
                // strings added to list_values exactly, ignoring case.
                TextView cl = (TextView) view.findViewById(R.id.text_row);
                if (cl.getText().toString().equalsIgnoreCase("Change Passcode")) {
                    drawerLayout.closeDrawers();
                    Intent intent = new Intent(getApplicationContext(), Change_Passcode_Activity.class);
                    // Passes the extra page_dt with the value "new_pass" to the passcode screen.
                    intent.putExtra("page_dt", "new_pass");
                    startActivity(intent);
                } else if (cl.getText().toString().equalsIgnoreCase("Logout")) {
                    drawerLayout.closeDrawers();
                    alert();

                } else if (cl.getText().toString().equalsIgnoreCase("DB Backup")) {
                    drawerLayout.closeDrawers();
                    try {
                        // On failure the exception has already been logged inside backupDatabase;
                        // here the user gets a toast.
                        backupDatabase();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "DB Backup failed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The back button never does its default action here; it always asks for logout
        // confirmation instead.
        alert();
    }

    /**
     * Asks before logging out. YES starts SplashScreen with NEW_TASK and CLEAR_TASK, which empties
     * the task so this menu and every screen under it are removed. NO only dismisses the dialog.
     */
    private void alert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
// Setting Dialog Title
        alertDialog.setTitle("Confirm Logout...");
// Setting Dialog Message
        alertDialog.setMessage("Are you sure want to logout?");
// Setting Icon to Dialog
        alertDialog.setIcon(R.drawable.alert_logo);
// Setting Positive "Yes" Button
        alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getApplicationContext(), SplashScreen.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }

        });
// Setting Negative "NO" Button
        alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
// Showing Alert Message
        alertDialog.show();
    }


}
