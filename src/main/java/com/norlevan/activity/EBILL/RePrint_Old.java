/*
 * Re-print screen for a consumer's bill. It fills an auto-complete list from the consumer master.
 * Picking an entry looks up that consumer's estate and the estate's next bill date, then turns the
 * date into a yyyyMM billing month. The Preview button uses the consumer id and that month to find
 * a bill invoice number and reading user, then opens PrintPreviewNew_1 in reprint mode. The fields
 * separated and curr_bill_month are the shared state: the selection handler sets them and Preview
 * reads them, so a pick must come before Preview. A side drawer gives navigation, a logout
 * confirmation and a copy of the local database file into the app's files folder.
 */
package com.norlevan.activity.EBILL;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.norlevan.R;
import com.norlevan.activity.Menu_Activity;
import com.norlevan.activity.SplashScreen;
import com.norlevan.adapters.DairyCode_AutoCompleteAdapter_normal;
import com.norlevan.adapters.DrawerLayout_List_Adapter;
import com.norlevan.custom_classes.ClearableAutoCompleteTextView;
import com.norlevan.session_manager.SessionManager;

import droidninja.filepicker.Database.Database;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

@SuppressWarnings("ALL")
public class RePrint_Old extends AppCompatActivity {

    /**
     * get_nxt_bill_date holds the raw dd-MM-yyyy string from the database. curr_bill_month is the
     * yyyyMM key that Preview uses; null means there is no usable selection.
     */
    String get_nxt_bill_date, get_bill_month, curr_bill_month;
    String Cons_id, Cons_name,ConsId;
    String usr_id, div_name, est_name, divi_id, type, scr;
    String estate_id;
    /**
     * The picked row split on "--". Index 0 is the consumer id with its surrounding spaces and
     * index 1 is the name, so " 1001 -- Name" gives " 1001 " and " Name". It is null until the
     * first pick, and Preview checks for that.
     */
    String[] separated;
    /**
     * Display strings for the drop-down, one per consumer master row, in the form " id -- name".
     */
    ArrayList<String> consumer;
    Database database;
    View.OnClickListener homeOnclickListener;
    DisplayMetrics metrics;
    DrawerLayout drawerLayout;
    ListView list_view;
    ImageView home;
    DrawerLayout_List_Adapter list_adapter;
    SessionManager session;
    Calendar c1, calendarr;
    Date bill_month_curr, date_current_month;

    Button preview;

    /**
     * Results of the latest Preview lookup. Each tap overwrites them.
     */
    String getBillInvoiceNo = null;
    String getUserId = null;


    ClearableAutoCompleteTextView consumer_id;

    /**
     * Copies the database file byte for byte into getFilesDir() through a FileChannel transfer.
     * IOException is logged and rethrown so the drawer's "DB Backup" item can show a failure
     * toast.
     */
    public void backupDatabase() throws IOException {
        Calendar c = Calendar.getInstance();

        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
        // Time uses hyphens instead of colons, so the suffix, e.g. "dd-MMM-yyyy,HH-mm-ss", puts no
        // colon in the backup file name.
        SimpleDateFormat df_t = new SimpleDateFormat("dd-MMM-yyyy,HH-mm-ss");
        String curr_date_time_db = df_t.format(c.getTime());

        String SAMPLE_DB_NAME = "TSOFT_MOBILE.db";
        File sd = getFilesDir();
        // Environment.getDataDirectory() is the /data folder, and the relative path below is added
        // to it to reach the app's databases folder.
        File data = Environment.getDataDirectory();
        FileChannel source;
        FileChannel destination;
        String currentDBPath = "/data/com.norlevan/databases/" + SAMPLE_DB_NAME;

        /** Backup file name in the app's own files folder; newer SDKs get a timestamp suffix */
        String backupDBPath = "";
        // On API 22 and below the backup name is fixed, so each backup overwrites the previous
        // one. Above that, every backup gets a new timestamped file.
        if (Build.VERSION.SDK_INT > 22) {
            backupDBPath = SAMPLE_DB_NAME + curr_date_time_db;
        } else {
            backupDBPath = SAMPLE_DB_NAME;
        }

        File currentDB = new File(data, currentDBPath);
        File backupDB = new File(sd, backupDBPath);


        try {
            source = new FileInputStream(currentDB).getChannel();
            destination = new FileOutputStream(backupDB).getChannel();
            // Copies source.size() bytes starting at position 0, which is the whole file.
            destination.transferFrom(source, 0, source.size());
            source.close();
            destination.close();


        } catch (IOException e) {
            e.printStackTrace();
            // Rethrown after logging so the caller decides how to report the failure.
            throw e;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the views, database and session are created before setUpDrawer(), which
        // reads the session's screen flag and database.get_name().
        super.onCreate(savedInstanceState);
        setContentView(R.layout.re_print);

        consumer_id = (ClearableAutoCompleteTextView) findViewById(R.id.consumer_id);
        preview = (Button) findViewById(R.id.preview);

        // Database and session must exist before setUpDrawer() runs, or the header name and the
        // screen-size lookup have nothing to read from.
        database = new Database(this);
        session = new SessionManager(getApplicationContext());
        metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        home = (ImageView) findViewById(R.id.home);
        // Toggles the drawer. drawerLayout and list_view are assigned in setUpDrawer(), which runs
        // before any click can arrive.
        homeOnclickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawerLayout.isDrawerOpen(list_view)) {
                    drawerLayout.closeDrawer(list_view);
                } else {
                    drawerLayout.openDrawer(list_view);
                }
            }
        };

        home.setOnClickListener(homeOnclickListener);

        setUpDrawer();

        // The launching intent must carry extras. The keys "user_id" and "divison_id" (spelled as
        // written) are passed on to every screen this one opens.
        type = getIntent().getExtras().getString("type");
        divi_id = (getIntent().getExtras().getString("divison_id"));
        usr_id = (getIntent().getExtras().getString("user_id"));
        final SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
        // Produces the billing-month key: a four-digit year followed by a two-digit month.
        final SimpleDateFormat df_t2 = new SimpleDateFormat("yyyyMM");

        // With an empty consumer master there is nothing to pick. The else branch shows an error
        // dialog whose OK button closes this activity.
        if (database.get_ebs_consumer_mst().size() != 0) {
            ArrayList<HashMap> consumer_detail = database.get_ebs_consumer_mst();
            consumer = new ArrayList<String>();
            for (int x = 0; x < consumer_detail.size(); x++) {
                HashMap<String, String> val = consumer_detail.get(x);
                Cons_id = val.get("CONSUMER_ID");
                Cons_name = val.get("CONSUMER_NAME");
                // The " -- " separator is what the selection handler splits on. The leading space
                // stays in the id until it is trimmed.
                consumer.add(" " + Cons_id + " -- " + Cons_name);
            }
            Log.e("Consumer Master", database.get_ebs_consumer_mst().size() + "");
            DairyCode_AutoCompleteAdapter_normal cons_adapter = new DairyCode_AutoCompleteAdapter_normal(this, android.R.id.text1, consumer);
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int width = metrics.widthPixels;
            Log.e("Screen width", width + "");
            // Drop-down is the screen width minus 100 pixels wide.
            consumer_id.setDropDownWidth(width - 100);
            consumer_id.setAdapter(cons_adapter);
            consumer_id.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The clear button shows only while the field holds non-whitespace text.
                    if (consumer_id.getText().toString().trim().isEmpty()) {
                        consumer_id.hideClearButton();
                    } else {
                        consumer_id.showClearButton();
                    }
                }
            });
            // Starts hidden because the field is empty when the screen opens.
            consumer_id.hideClearButton();
        } else {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            // Setting Dialog Title
            alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
            // Setting Dialog Message
            alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>There is no data in your mobile. Please contact Northwind Administrator to sync data..!</font>"));
            // Setting Icon to Dialog
            alertDialog.setIcon(R.drawable.error_icon);

            // Setting OK Button
            alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                    // Ends this screen, since re-printing is impossible without consumer data.
                    finish();
                }
            });
            // Showing Alert Message
            alertDialog.show();
        }

        // Runs on a pick from the drop-down. It sets separated and ConsId, and sets
        // curr_bill_month or leaves it null.
        consumer_id.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int pos, long id) {
                String selected = (String) parent.getItemAtPosition(pos);
                separated = selected.split("--");
                Log.e("Selected Consumer", separated[0] + "");
                ConsId=separated[0];
                // Makes the field non-focusable after a pick, so the chosen text can't be typed
                // over. The clear button stays visible.
                consumer_id.setFocusableInTouchMode(false);
                consumer_id.setFocusable(false);
                Log.e("consumer_id ", separated[0].trim());
                Log.e("consumer_name ", separated[1].trim());
                if (!separated[0].isEmpty()) {
                    consumer_id.showClearButton();
                    // The trimmed id selects meter details. Only the first row's ESTATE_ID is
                    // used.
                    ArrayList<HashMap> get_consumer_mtr = database.get_meter_det_consumer_id(ConsId.trim());
                    System.out.println("get_consumer_mtr " + database.get_meter_det_consumer_id(ConsId.trim()));
                    // No meter row: curr_bill_month is nulled so Preview rejects the pick.
                    if (get_consumer_mtr.isEmpty()) {
                        curr_bill_month = null;
                        Toast.makeText(getApplicationContext(), "Please Enter Valid Consumer id", Toast.LENGTH_SHORT).show();
                    } else {
                        HashMap<String, String> value = get_consumer_mtr.get(0);
                        estate_id = value.get("ESTATE_ID");
                        // The next bill date is stored per estate, not per consumer, and is
                        // expected in dd-MM-yyyy form.
                        get_nxt_bill_date = database.get_nxt_bill_date(estate_id.trim());
                        Log.e("get_nxt_bill_date", get_nxt_bill_date + "    " + database.get_nxt_bill_date(estate_id.trim()));
                        calendarr = Calendar.getInstance();
                        SimpleDateFormat df_bill_month = new SimpleDateFormat("dd-MM-yyyy");
                        try {
                            // If the date can't be parsed, curr_bill_month is nulled and the
                            // handler returns, so Preview refuses.
                            bill_month_curr = df_bill_month.parse(get_nxt_bill_date);
                        } catch (ParseException e) {
                            e.printStackTrace();
                            curr_bill_month = null;
                            return;
                        }
                        // Display form dd-MMM-yyyy, used only for logging.
                        get_bill_month = df.format(bill_month_curr);
                        Log.e("get_bill_month", get_bill_month);
                        // With the "yy" pattern, SimpleDateFormat takes a year that is not exactly
                        // two digits literally, so a four-digit year parses to the same date as
                        // above.
                        SimpleDateFormat df11 = new SimpleDateFormat("dd-MM-yy");
                        try {
                            date_current_month = df11.parse(get_nxt_bill_date);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // Formats that date as yyyyMM, the month key used for the invoice lookup.
                        curr_bill_month = df_t2.format(date_current_month);
                        Log.e("curr_bill_month", curr_bill_month + "");

                    }
                }

            }
        });

        preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // separated is null when nothing has been picked, and curr_bill_month is null when
                // the pick had no meter row or date.
                if (separated == null || curr_bill_month == null) {
                    consumer_id.setError("Please select valid consumer");
                } else if (consumer_id.getText().toString().trim().length() == 0) {
                    consumer_id.setError("Please select consumer");
                } else {
                    System.out.println("Cons_id " + separated[0].trim());
                    System.out.println("curr_bill_month1 " + curr_bill_month.trim());
                    // Both lookups use the trimmed consumer id and the yyyyMM month. The invoice
                    // number decides whether a preview is possible.
                    getBillInvoiceNo = database.get_bill_invoice_no((separated[0].trim()), curr_bill_month.trim());
                    getUserId = database.get_user_id_hht_reading((separated[0].trim()), curr_bill_month.trim());
                    System.out.println("getBillInvoiceNo " + getBillInvoiceNo);
                    // A missing reading user is sent on as an empty string rather than null.
                    if (getUserId == null) {
                        getUserId = "";
                    }

                    System.out.println("getUserId " + getUserId);

                    // Invoice found: opens the preview with the invoice number as "reading_id",
                    // type "0" and print_type "reprint".
                    if (getBillInvoiceNo != null) {
                        Intent preview = new Intent(RePrint_Old.this, PrintPreviewNew_1.class);
                        preview.putExtra("reading_id", getBillInvoiceNo.trim().toString());
                        preview.putExtra("user_id", usr_id);
                        preview.putExtra("divison_id", divi_id);
                        preview.putExtra("type", "0");
                        preview.putExtra("print_type", "reprint");
                        preview.putExtra("getUserId", getUserId);
                        startActivity(preview);

                    } else {
                        // No invoice for this consumer and month: shows an alert and stays on this
                        // screen.
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(RePrint_Old.this);
                        // Setting Dialog Title
                        alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Alert..!</font>"));
                        // Setting Dialog Message
                        alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>There is no entry for this consumer..!</font>"));
                        // Setting Icon to Dialog
                        alertDialog.setIcon(R.drawable.alert_logo);
                        // Setting OK Button
                        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                        // Showing Alert Message
                        alertDialog.show();
                    }

                }

            }
        });


    }

    // method to setUp the drawer
    private void setUpDrawer() {
        // Header view, added to the drawer list further down.
        View header = (View) getLayoutInflater().inflate(R.layout.header, null);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Transparent scrim, so the content behind the open drawer is not dimmed.
        drawerLayout.setScrimColor(getResources().getColor(android.R.color.transparent));
        drawerLayout.setDrawerListener(mDrawerListener);
        list_view = (ListView) findViewById(R.id.listview);

        ArrayList<String> list_values = new ArrayList<String>();

        // The click handler dispatches by comparing these labels, ignoring case. Renaming a label
        // means changing the matching branch too.
        list_values.add("Home");
        list_values.add("Pending Consumers");
        list_values.add("Bill Enquiry");
        list_values.add("Reports");
        list_values.add("Failed Reports");
        list_values.add("Re-print");
        list_values.add("Logout");
        list_values.add("DB Backup");


        list_adapter = new DrawerLayout_List_Adapter(list_values, this);

        HashMap<String, String> screen_det = session.getScrDetails();
        // A session "scr_size" of "true" makes the drawer half the screen width.
        scr = screen_det.get("scr_size");



        if (scr.equalsIgnoreCase("true")) {
            int width = getResources().getDisplayMetrics().widthPixels / 2;
            DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) list_view.getLayoutParams();
            params.width = width;
            list_view.setLayoutParams(params);
        }
        list_view.setAdapter(list_adapter);
        // Header row is added as non-selectable. It shifts item positions, so the handler matches
        // the row's text instead of its index.
        list_view.addHeaderView(header, null, false);
        TextView man_name = (TextView) header.findViewById(R.id.name_txt);
        TextView man_desig = (TextView) header.findViewById(R.id.category_txt);
        man_desig.setVisibility(View.GONE);

        man_name.setText(database.get_name());
        man_desig.setText(est_name + "\n" + div_name);
        drawerLayout.closeDrawer(list_view);

        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View imageView, int ii, long l) {
                // Reads the label from the clicked row's text_row view to pick a branch.
                TextView cl = (TextView) imageView.findViewById(R.id.text_row);
                if (cl.getText().toString().equalsIgnoreCase("Home")) {
                    drawerLayout.closeDrawers();
                    Intent intent = new Intent(getApplicationContext(), Menu_Activity.class);
                    // Home passes only a type marker, not the user or division ids.
                    intent.putExtra("type", "rePrint_old");
                    startActivity(intent);
                } else if (cl.getText().toString().equalsIgnoreCase("Pending Consumers")) {
                    drawerLayout.closeDrawers();
                    Intent pending = new Intent(getApplicationContext(), PendingConsumers.class);
                    pending.putExtra("user_id", usr_id);
                    pending.putExtra("divison_id", divi_id);
                    startActivity(pending);
                } else if (cl.getText().toString().equalsIgnoreCase("Bill Enquiry")) {
                    drawerLayout.closeDrawers();
                    Intent billenquiry = new Intent(getApplicationContext(), BillEnquiry.class);
                    billenquiry.putExtra("user_id", usr_id);
                    billenquiry.putExtra("divison_id", divi_id);
                    startActivity(billenquiry);
                    overridePendingTransition(0, 0);
                } else if (cl.getText().toString().equalsIgnoreCase("Reports")) {
                    drawerLayout.closeDrawers();
                    Intent report = new Intent(getApplicationContext(), SpotBillingReports.class);
                    report.putExtra("user_id", usr_id);
                    report.putExtra("divison_id", divi_id);
                    startActivity(report);
                    overridePendingTransition(0, 0);
                } else if (cl.getText().toString().equalsIgnoreCase("Failed Reports")) {
                    drawerLayout.closeDrawers();
                    Intent report = new Intent(getApplicationContext(), FailedReports.class);
                    report.putExtra("user_id", usr_id);
                    report.putExtra("divison_id", divi_id);
                    startActivity(report);
                    overridePendingTransition(0, 0);
                } else if (cl.getText().toString().equalsIgnoreCase("Re-print")) {
                    drawerLayout.closeDrawers();
                    // Re-print starts a fresh instance of this screen with the same ids.
                    Intent reprint = new Intent(getApplicationContext(), RePrint_Old.class);
                    reprint.putExtra("user_id", usr_id);
                    reprint.putExtra("divison_id", divi_id);
                    startActivity(reprint);
                } else if (cl.getText().toString().equalsIgnoreCase("Logout")) {
                    drawerLayout.closeDrawers();
                    // Logout only asks for confirmation here; alert() does the rest.
                    alert();
                } else if (cl.getText().toString().equalsIgnoreCase("DB Backup")) {
                    drawerLayout.closeDrawers();
                    try {
                        // A successful backup gives no message. A failure logs and shows a toast.
                        backupDatabase();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "DB Backup failed", Toast.LENGTH_SHORT).show();
                    }
                }


            }
        });

    }

    // Drawer events are not handled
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

    @Override
    public void onBackPressed() {

        // Back opens EBillMain with the ids and type "0". super.onBackPressed() is not called and
        // finish() is not called, so this screen stays on the back stack.
        Intent intent = new Intent(getApplicationContext(), EBillMain.class);
        intent.putExtra("user_id", usr_id);
        intent.putExtra("divison_id", divi_id);
        intent.putExtra("type", "0");
        startActivity(intent);
    }

    /**
     * Logout confirmation. YES restarts at SplashScreen and NO just closes the dialog.
     */
    private void alert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        // Setting Dialog Title
        alertDialog.setTitle("Confirm Logout...");
        // Setting Dialog Message
        alertDialog.setMessage("Are you sure you want to logout?");
        // Setting Icon to Dialog
        alertDialog.setIcon(R.drawable.alert_logo);
        // Setting Positive "Yes" Button
        alertDialog.setPositiveButton("YES",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(getApplicationContext(), SplashScreen.class);
                        // NEW_TASK together with CLEAR_TASK clears the existing task, so Back
                        // cannot return to these screens after logout.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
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
}
