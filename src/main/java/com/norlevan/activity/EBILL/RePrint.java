/*
 * Implements a bill re-print screen where the user enters a consumer ID, picks one of four recent
 * billing months (yyyyMM) and presses Preview to open a print-preview screen for that bill. The
 * bill number, meter sub-category and reading user come from the local Database. When no local LT
 * bill row exists for that consumer and month and a network is available, All_Table__Services
 * downloads consumer, meter, reading and bill rows from the SpotBillingReprint service, inserts
 * the missing ones locally and opens the preview from onPostExecute. The click handler and the
 * task share state through fields such as Cons_id, separated1, fin_table_reprint,
 * getBillInvoiceNo, getUserId, updates and proDialog. A side drawer links to other screens, a
 * logout confirmation and a database file backup.
 */
package com.norlevan.activity.EBILL;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.norlevan.R;
import com.norlevan.activity.Menu_Activity;
import com.norlevan.activity.SplashScreen;
import com.norlevan.adapters.DairyCode_AutoCompleteAdapter_normal;
import com.norlevan.adapters.DrawerLayout_List_Adapter;
import com.norlevan.constants_class.Constants;
import com.norlevan.custom_classes.ClearableAutoCompleteTextView;
import com.norlevan.custom_classes.MyCustomProgressDialog;
import com.norlevan.handler.ServiceHandler;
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Activity that must be started with extras carrying "type", "divison_id" and "user_id". onCreate
 * reads them through getIntent().getExtras() with no null check, so a launch without any extras
 * fails there. The drawer's Re-print entry relaunches this same class with only user_id and
 * divison_id, so type is null in that case.
 */
public class RePrint extends AppCompatActivity {
/**
 * Cons_id holds the trimmed consumer ID from the last Preview click and is read again by the
 * download task. db_tariff and tod_tariff are "0"/"1" flags set from the meter sub-category, and
 * together they pick which preview screen opens. curr_bill_month to curr_bill_month3 are the four
 * yyyyMM values offered in the month picker, newest first.
 */
String type,usr_id,Cons_id,db_tariff,tod_tariff,bill_month,bill_month_name,scr,est_name,div_name,curr_bill_month,curr_bill_month1,curr_bill_month2,curr_bill_month3;
/**
 * Bill number passed to the preview as reading_id. The local database fills it on each Preview
 * click, and the download task overwrites it with the BILL_NO of each downloaded LT bill row, so
 * the last row wins. A null value means no bill and leads to the no-entry alert.
 */
String getBillInvoiceNo=null;
/**
 * User ID stored with the HHT reading for the chosen consumer and month, or an empty string when
 * no such reading exists locally. It is passed on to the preview as the getUserId extra.
 */
String getUserId=null;
String Cons_name;
String estate_id;
String meter_no_1;
String updates;
EditText consumer_id;
/**
 * Month picker. After a choice, its text is the chosen dropdown item, which is a space followed by
 * yyyyMM.
 */
ClearableAutoCompleteTextView billing_month_reprint;
Calendar calendarr,calendarr1;
    ArrayList<String> billing_month;
    DisplayMetrics metrics;
    ArrayList<String> consumer;
    DrawerLayout drawerLayout;
    SessionManager session;
    ImageView home;
    List<String> bill_month_list;
    ListView list_view;
    Database database;
    DrawerLayout_List_Adapter list_adapter;
    Date bill_month_curr,date_current_month;
    Button preview;
    ProgressDialog proDialog;
    String ConsId, divi_id;
    /**
     * Parsed service response. The background task writes it, and it is only used inside
     * doInBackground.
     */
    JSONObject jsonObject;
    JSONArray jsonArray;
    /**
     * For each download, u_count counts the response sections that are present and n_count those
     * that are missing or null. Both are reset at the start of parsing and only logged. After a
     * full parse of the four sections their sum is four.
     */
    int n_count,u_count;
    /**
     * Full SpotBillingReprint URL for the current request. The Preview handler builds it before
     * starting the task, and doInBackground reads it on the worker thread.
     */
    String fin_table_reprint;

    String curr_bill_month11;

    String get_bill_month;

    /**
     * separated1 holds the chosen dropdown item split on "--". Element 0 is the billing month with
     * its leading space, and it is trimmed wherever it is used. The array stays null until an item
     * is picked, which the Preview handler uses as its "no valid month" test.
     */
    String[] separated,separated1;

    /**
     * Last connectivity text from NetworkUtil. It is static, so every instance of this activity
     * shares it.
     */
    public static String status;

    String get_nxt_bill_date;

    /**
     * Copies the app's SQLite file TSOFT_MOBILE.db from the data directory into the app's private
     * files directory with a single channel transfer. On API levels above 22 a timestamp is
     * appended after ".db", so each backup is kept. On older levels the bare name is used and each
     * backup replaces the previous one. Any IOException is printed and rethrown, and the drawer's
     * DB Backup handler turns it into a toast.
     */
    public void backupDatabase() throws IOException {


        Calendar c = Calendar.getInstance();

        // The pattern uses hyphens as time separators because the result becomes part of a file
        // name. The comma between the date and time parts stays in the name.
        SimpleDateFormat df_t = new SimpleDateFormat("dd-MMM-yyyy,HH-mm-ss");
        String curr_date_time_db = df_t.format(c.getTime());

        String SAMPLE_DB_NAME = "TSOFT_MOBILE.db";
        File sd = getFilesDir();
        File data = Environment.getDataDirectory();
        FileChannel source = null;
        FileChannel destination = null;
        // Path relative to Environment.getDataDirectory(), which resolves to the database under
        // /data/data/com.norlevan/databases. The package name is written out here rather than
        // taken from the context.
        String currentDBPath = "/data/" + "com.norlevan" + "/databases/" + SAMPLE_DB_NAME;
        String backupDBPath = null;
        // With a timestamp the name looks like TSOFT_MOBILE.db followed directly by the formatted
        // date and time. Two backups in the same second would still share a name.
        if (Build.VERSION.SDK_INT > 22) {
            backupDBPath = SAMPLE_DB_NAME+curr_date_time_db;
        } else {
            backupDBPath = SAMPLE_DB_NAME;
        }
        File currentDB = new File(data, currentDBPath);
        File backupDB = new File(sd, backupDBPath);
        try {
            source = new FileInputStream(currentDB).getChannel();
            destination = new FileOutputStream(backupDB).getChannel();
            // transferFrom copies from position 0 up to the source size in one call.
            // FileOutputStream creates or truncates the target, so an existing file of the same
            // name is replaced rather than appended to.
            destination.transferFrom(source, 0, source.size());
            source.close();
            destination.close();

        } catch (IOException e) {
            e.printStackTrace();
            // Rethrown after printing so the drawer handler can report the failure to the user
            // with a toast.
            throw e;

        }

    }

    /**
     * Base endpoint, built once per instance as a field initializer. The Preview handler appends
     * "/consumerId/yyyyMM" to it to form fin_table_reprint.
     */
    String fin_url=Constants.BASE_URL +"TsoftService.svc/SpotBillingReprint";
    /**
     * Binds the views, opens the local Database and session, builds the drawer, reads the launch
     * extras and fills the month picker, then wires the Preview button that runs the whole lookup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.re_print);
         consumer_id=(EditText)findViewById(R.id.consumer_id);
        billing_month_reprint=(ClearableAutoCompleteTextView) findViewById(R.id.billing_month_reprint);
        preview=(Button)findViewById(R.id.preview);
        database=new Database(this);
        session=new SessionManager(getApplicationContext());
        metrics = new DisplayMetrics();
        // Screen metrics are taken from the application context's WindowManager.
        // metrics.widthPixels later sizes the month dropdown.
        WindowManager wm = (WindowManager)getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);

        home=(ImageView)findViewById(R.id.home);
        home.setOnClickListener(homeOnclickListener);
        // setUpDrawer reads the user name from database and the screen-size flag from session, so
        // it has to follow their creation above.
        setUpDrawer();

        // Extra keys are read exactly as spelled, including "divison_id". The same spelling is
        // used when they are passed on to other screens.
        type=getIntent().getExtras().getString("type");
        divi_id = getIntent().getExtras().getString("divison_id");
        usr_id=getIntent().getExtras().getString("user_id");

        // The current month as yyyyMM is the first entry in the month list.
        SimpleDateFormat df_t3 = new SimpleDateFormat("yyyyMM");
        calendarr1 = Calendar.getInstance();
        curr_bill_month=df_t3.format(calendarr1.getTime());

        SimpleDateFormat df_t4 = new SimpleDateFormat("yyyyMM");
        // Calendar is lenient by default, so day -1 means two days before the 1st of the current
        // month, which falls in the previous month. Formatting that date as yyyyMM gives the
        // previous billing month.
        calendarr1.set(Calendar.DAY_OF_MONTH, -1);
        curr_bill_month1=df_t4.format(calendarr1.getTime());

        SimpleDateFormat df_t5 = new SimpleDateFormat("yyyyMM");
        // Applied to the calendar already moved back one month, day -2 lands three days before
        // that month's 1st, one month earlier again, giving the month two back. These calls must
        // keep this order because each one starts from the month the previous call reached.
        calendarr1.set(Calendar.DAY_OF_MONTH, -2);
        curr_bill_month2=df_t5.format(calendarr1.getTime());

        SimpleDateFormat df_t6 = new SimpleDateFormat("yyyyMM");
        // The same step once more. Day -3 is at most three days before the 1st, and every month
        // has at least 28 days, so it always lands inside the month three back. The four values
        // therefore form a run of consecutive months ending with the current one.
        calendarr1.set(Calendar.DAY_OF_MONTH, -3);
        curr_bill_month3=df_t6.format(calendarr1.getTime());

        Log.e("curr_bill_month",""+curr_bill_month);
        Log.e("curr_bill_month1",""+curr_bill_month1);
        Log.e("curr_bill_month2",""+curr_bill_month2);


        // Months are listed newest first: current, then one, two and three months back.
        List<String> listString = new ArrayList<String>();
        listString.add(curr_bill_month);
        listString.add(curr_bill_month1);
        listString.add(curr_bill_month2);
        listString.add(curr_bill_month3);
        bill_month_list=new ArrayList<>();

        for (int y = 0; y < listString.size(); y++) {

            bill_month_name = listString.get(y);

            // Each item gets a leading space. The item-click handler keeps that space in
            // bill_month, but every database lookup and URL built from the month trims it off.
            bill_month_list.add(" " + bill_month_name);
        }



        // The four prefixed month strings are handed to DairyCode_AutoCompleteAdapter_normal,
        // whose filtering decides what the dropdown shows as the user types.
        DairyCode_AutoCompleteAdapter_normal cons_adapter1  = new DairyCode_AutoCompleteAdapter_normal(this, android.R.id.text1, bill_month_list);

        final DisplayMetrics metrics1 = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics1);
        int screenWidth = metrics.widthPixels;
        Log.e("Screen width",""+screenWidth);
        // The dropdown is made 100 pixels narrower than the screen width read from metrics.
        billing_month_reprint.setDropDownWidth(screenWidth-100);
        billing_month_reprint.setAdapter(cons_adapter1);
        billing_month_reprint.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Shows the clear button only while the field holds non-blank text, so emptying it or
            // leaving only spaces hides the button again.
            @Override
            public void afterTextChanged(Editable s) {
                if (billing_month_reprint.getText().toString().trim().isEmpty()) {
                    billing_month_reprint.hideClearButton();
                }

                else {
                    billing_month_reprint.showClearButton();

                }
            }
        });
        // The button starts hidden because the field is empty when the screen opens.
        billing_month_reprint.hideClearButton();

        // On picking a month, splits the item on "--" and keeps part 0 as the month. The items
        // built above contain no "--", so part 0 is the whole item, a space followed by yyyyMM.
        // separated1 becomes non-null here, which unlocks the month checks in the Preview handler.
        billing_month_reprint.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int position, long id) {
                String selection = (String)parent.getItemAtPosition(position);
                separated1 = selection.split("--");

                Log.e("Selected bill_month", "" + separated1[0]);
                bill_month = separated1[0];

                // Making the field non-focusable stops keyboard editing once a dropdown item has
                // been chosen.
                billing_month_reprint.setFocusableInTouchMode(false);
                billing_month_reprint.setFocusable(false);

                Log.e("bill_month ",separated1[0].trim());

                // Part 0 is never empty for the items built here; the check only guards the
                // clear-button call.
                if (!separated1[0].isEmpty()) {


                    billing_month_reprint.showClearButton();

                                             }
            }
        });



        // Runs the re-print lookup. The checks run in order: consumer ID present, a month picked
        // (separated1 set), then month text not blank. The text check is still needed because
        // separated1 stays set after the user clears the field. Only the first failing check shows
        // its error, and the lookup runs only when all three pass.
        preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Cons_id is stored in a field because the download task later builds its URL and
                // duplicate checks from it.
                Cons_id = consumer_id.getText().toString().trim();
                if (Cons_id.length() == 0) {
                    consumer_id.setError("Please Enter Consumer ID");
                }

                else if (separated1==null) {
                    billing_month_reprint.setError("Please select valid bill month");
                }
                else if (billing_month_reprint.getText().toString().trim().length() == 0) {
                    billing_month_reprint.setError("Please select billing month");
                }


                else {
                    // Local meter details for the consumer ID. An empty result shows a toast
                    // asking for a valid ID. Otherwise the first row's SUB_CATEGORY decides the
                    // tariff flags.
                    ArrayList<HashMap> get_consumer_mtr = database.get_meter_det_consumer_id(Cons_id.trim());
                    System.out.println("get_consumer_mtr " + database.get_meter_det_consumer_id(Cons_id.trim()));
                    if (get_consumer_mtr.isEmpty()) {
                        Toast.makeText(getApplicationContext(), "Please Enter Valid Consumer id", Toast.LENGTH_SHORT).show();
                    } else {

                        String sub_cate = (String) get_consumer_mtr.get(0).get("SUB_CATEGORY");


                        // Sub-categories 205 and 206 set db_tariff, which opens
                        // PrintPreviewNewWithPDF_DB. Sub-categories 157, 210 and 211 set
                        // tod_tariff, which opens PrintPreviewNewWithPDF_TOD. Any other value
                        // clears both flags and opens PrintPreviewNewWithPDF. The comparison trims
                        // and ignores case, so " 205" matches as well.
                        if ((sub_cate.trim().equalsIgnoreCase("205")||(sub_cate.trim().equalsIgnoreCase("206")))) {
                            db_tariff = "1";
                            tod_tariff = "0";
                        }
                        else if(((sub_cate.trim().equalsIgnoreCase("157"))||(sub_cate.trim().equalsIgnoreCase("210"))||(sub_cate.trim().equalsIgnoreCase("211")))){
                            db_tariff = "0";
                            tod_tariff = "1";
                        }
                        else {
                            db_tariff = "0";
                            tod_tariff = "0";
                        }


                    }

                    System.out.println("Cons_id " + Cons_id.trim());
                    System.out.println("bill_month " + separated1[0].trim());
                    // Bill number stored locally for this consumer and month, with the month
                    // trimmed of its leading space, or null when there is none. Null routes to the
                    // no-entry alert below unless a download supplies a number.
                    getBillInvoiceNo = database.get_bill_invoice_no(Cons_id.trim().trim(), separated1[0].trim());


                    // getUserId becomes "" when no HHT reading row exists for the consumer and
                    // month. Otherwise it is read from that stored reading.
                    if (database.get_hht_reading_check(Cons_id.trim(), separated1[0].trim()).size() == 0) {

                        getUserId = "";
                    } else {
                        getUserId = database.get_user_id_hht_reading(Cons_id.trim().trim(), separated1[0].trim());
                    }


                    System.out.println("getBillInvoiceNo_111 " + getBillInvoiceNo);
                    System.out.println("getUserId_111 " + getUserId);


                    // There are three outcomes. If no local LT bill row exists for the consumer
                    // and month, a download starts when online. If a local bill number exists, the
                    // preview opens directly. Otherwise the no-entry alert is shown. The download
                    // branch wins even when a bill number was found, because it tests only the LT
                    // bill table.
                    if (database.get_lt_bill_check(Cons_id.trim().trim(), separated1[0].trim()).size() == 0) {


                        // Only the texts "Wifi enabled" and "Mobile data enabled" (case ignored)
                        // start the download, and only "Not connected to Internet" shows the
                        // alert. Any other text from NetworkUtil leads to no action at all.
                        status = NetworkUtil.getConnectivityStatusString(getApplicationContext());
                        if (status.equalsIgnoreCase("Wifi enabled")) {
                            // URL shape is fin_url + "/" + consumer ID + "/" + yyyyMM. For
                            // consumer 12345 it ends in /SpotBillingReprint/12345/ followed by the
                            // six-digit month.
                            fin_table_reprint = fin_url + "/" + Cons_id.trim() + "/" + separated1[0].trim();
                            System.out.println("fin_table_reprint11 " + fin_table_reprint.trim());

                            // The task runs on a background thread and finishes in onPostExecute,
                            // which opens the preview itself, so this handler returns at once.
                            new All_Table__Services(getApplicationContext()).execute();

                        } else if (status.equalsIgnoreCase("Mobile data enabled")) {
                            // Same URL and task as the Wi-Fi branch. Mobile data is handled
                            // identically.
                            fin_table_reprint = fin_url + "/" + Cons_id.trim() + "/" + separated1[0].trim();

                            System.out.println("fin_table_reprint111 " + fin_table_reprint.trim());
                            new All_Table__Services(getApplicationContext()).execute();
                        }

                        else if(status.equalsIgnoreCase("Not connected to Internet")){
                            // Offline with no local bill, the user gets the same red no-entry
                            // alert used when no bill number exists. The red colour comes from
                            // Html.fromHtml.
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(RePrint.this);
                            alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Alert..!</font>"));

                            alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>There is no entry for this consumer..!</font>"));
                            alertDialog.setIcon(R.drawable.alert_logo);
                            alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();

                                }
                            });
                            alertDialog.show();
                        }

                    }

                    else if (getBillInvoiceNo != null) {


                        // Both flags "0" means the plain preview. db_tariff "1" is tested before
                        // tod_tariff, so it wins. The remaining case, tod_tariff "1", opens the
                        // TOD preview.
                        if (db_tariff.equalsIgnoreCase("0") && tod_tariff.equalsIgnoreCase("0")) {
                            // All three previews get the same extras: the bill number as
                            // reading_id, the logged-in user_id and divison_id from launch, type
                            // "0", print_type "reprint" and the reading's user as getUserId.
                            Intent preview = new Intent(RePrint.this, PrintPreviewNewWithPDF.class);
                            preview.putExtra("reading_id", getBillInvoiceNo.trim().toString());
                            preview.putExtra("user_id", usr_id);
                            preview.putExtra("divison_id", divi_id);
                            preview.putExtra("type", "0");
                            preview.putExtra("print_type", "reprint");
                            preview.putExtra("getUserId", getUserId);
                            startActivity(preview);
                        }

                        else if(db_tariff.equalsIgnoreCase("1")){
                            // Preview variant for sub-categories 205 and 206; the extras match the
                            // other two branches.
                            Intent preview = new Intent(RePrint.this, PrintPreviewNewWithPDF_DB.class);
                            preview.putExtra("reading_id", getBillInvoiceNo.trim().toString());
                            preview.putExtra("user_id", usr_id);
                            preview.putExtra("divison_id", divi_id);
                            preview.putExtra("type", "0");
                            preview.putExtra("print_type", "reprint");
                            preview.putExtra("getUserId", getUserId);
                            startActivity(preview);
                        }

                        else {
                            // Preview variant reached when tod_tariff is "1", that is
                            // sub-categories 157, 210 and 211.
                            Intent preview = new Intent(RePrint.this, PrintPreviewNewWithPDF_TOD.class);
                            preview.putExtra("reading_id", getBillInvoiceNo.trim().toString());
                            preview.putExtra("user_id", usr_id);
                            preview.putExtra("divison_id", divi_id);
                            preview.putExtra("type", "0");
                            preview.putExtra("print_type", "reprint");
                            preview.putExtra("getUserId", getUserId);
                            startActivity(preview);
                        }

                    } else {

                        // Reached when a local LT bill row exists but no bill number was found for
                        // this consumer and month.
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(RePrint.this);
                        alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Alert..!</font>"));

                        alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>There is no entry for this consumer..!</font>"));
                        alertDialog.setIcon(R.drawable.alert_logo);
                        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();

                            }
                        });
                        alertDialog.show();

                    }


                }
            }
        });
    }

    /**
     * The home icon toggles the drawer: it closes the list panel if it is open and opens it
     * otherwise.
     */
    View.OnClickListener homeOnclickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (drawerLayout.isDrawerOpen(list_view)) {

                drawerLayout.closeDrawer(list_view);

            } else {

                drawerLayout.openDrawer(list_view);

            }

        }
    };
    /**
     * Builds the navigation drawer: a fixed list of ten entries under a header showing the user's
     * name from the local database. Taps are matched by the row's displayed text, not by position,
     * so the header row at the top does not shift the mapping. Each branch in the click listener
     * must use exactly the strings added here.
     */
    private void setUpDrawer() {

        // The header is inflated without a parent, so the ListView supplies its layout params when
        // it is added.
        View header = getLayoutInflater().inflate(R.layout.header, null);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        // A transparent scrim leaves the content behind the open drawer undimmed.
        drawerLayout.setScrimColor(getResources().getColor(android.R.color.transparent));

        drawerLayout.setDrawerListener(mDrawerListener);


        list_view = (ListView) findViewById(R.id.listview);
        ArrayList<String> list_values = new ArrayList<String>();
        list_values.add("Home");
        list_values.add("Pending Consumers");
        list_values.add("Bill Enquiry");
        list_values.add("Reports");
        list_values.add("Failed Reports");
        list_values.add("Re-print");
        list_values.add("Calculate");
        list_values.add("Consumer Info");
        list_values.add("Logout");
        list_values.add("DB Backup");

        list_adapter = new DrawerLayout_List_Adapter(list_values, RePrint.this);

        // Session flag scr_size, read as text; the value must be present. "true" (case ignored)
        // narrows the drawer list to half the screen width in pixels, for example 540 on a
        // 1080-pixel-wide screen.
        scr = (String) session.getScrDetails().get("scr_size");

        if (scr.equalsIgnoreCase("true")) {

            int width = getResources().getDisplayMetrics().widthPixels / 2;
            DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) list_view.getLayoutParams();
            params.width = width;
            list_view.setLayoutParams(params);

        }


        list_view.setAdapter(list_adapter);
        // The header is added as non-selectable, so tapping it triggers no item click and never
        // reaches the text matching below.
        list_view.addHeaderView(header, null, false);


        TextView man_name = (TextView) header.findViewById(R.id.name_txt);
        TextView man_desig = (TextView) header.findViewById(R.id.category_txt);
        // The designation line is hidden, so only the name from database.get_name() shows in the
        // header.
        man_desig.setVisibility(View.GONE);
        man_name.setText(database.get_name());
        man_desig.setText(est_name + "\n" + div_name);

        // The drawer starts closed when the screen opens.
        drawerLayout.closeDrawer(list_view);

        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                TextView cl = (TextView) view.findViewById(R.id.text_row);

                if (cl.getText().toString().equalsIgnoreCase("Home")) {

                    drawerLayout.closeDrawers();
                    Intent intent = new Intent(getApplicationContext(), Menu_Activity.class);
                    intent.putExtra("type", "rePrint");
                    intent.putExtra("user_id", usr_id);
                    intent.putExtra("divison_id", divi_id);
                    startActivity(intent);

                } else if (cl.getText().toString().equalsIgnoreCase("Pending Consumers")) {

                    drawerLayout.closeDrawers();
                    Intent pending = new Intent(getApplicationContext(), PendingConsumers.class);
                    pending.putExtra("user_id",usr_id);
                    pending.putExtra("divison_id", divi_id);
                    startActivity(pending);


                } else if (cl.getText().toString().equalsIgnoreCase("Bill Enquiry")) {

                    drawerLayout.closeDrawers();
                    Intent billenquiry = new Intent(getApplicationContext(), BillEnquiry.class);
                    billenquiry.putExtra("user_id",usr_id);
                    billenquiry.putExtra("divison_id", divi_id);
                    startActivity(billenquiry);

                    // overridePendingTransition(0, 0) right after startActivity removes the
                    // transition animation. Only Bill Enquiry, Reports and Failed Reports do this;
                    // the other entries keep the default animation.
                    overridePendingTransition(0, 0);


                }


                else if (cl.getText().toString().equalsIgnoreCase("Reports")) {


                    drawerLayout.closeDrawers();
                    Intent report = new Intent(getApplicationContext(), SpotBillingReports.class);
                    report.putExtra("user_id",usr_id);
                    report.putExtra("divison_id", divi_id);
                    startActivity(report);

                    overridePendingTransition(0, 0);


                }

                else if (cl.getText().toString().equalsIgnoreCase("Failed Reports")) {

                    drawerLayout.closeDrawers();
                    Intent report = new Intent(getApplicationContext(), FailedReports.class);
                    report.putExtra("user_id",usr_id);
                    report.putExtra("divison_id", divi_id);
                    startActivity(report);

                    overridePendingTransition(0, 0);


                }

                else if (cl.getText().toString().equalsIgnoreCase("Re-print")) {


                    drawerLayout.closeDrawers();
                    // Starts a new instance of this same activity without a type extra. The
                    // current instance stays in the back stack because nothing finishes it.
                    Intent reprint = new Intent(getApplicationContext(), com.norlevan.activity.EBILL.RePrint.class);
                    reprint.putExtra("user_id",usr_id);
                    reprint.putExtra("divison_id", divi_id);
                    startActivity(reprint);

                }
                else if (cl.getText().toString().equalsIgnoreCase("Consumer Info")) {


                    drawerLayout.closeDrawers();
                    Intent info = new Intent(getApplicationContext(), ConsumerInfo.class);
                    info.putExtra("user_id",usr_id);
                    info.putExtra("divison_id", divi_id);
                    startActivity(info);

                }


               else if (cl.getText().toString().equalsIgnoreCase("Calculate")) {

                    drawerLayout.closeDrawers();
                    // The Calculate entry opens CreateLTBILL with the same two extras.
                    Intent calculate = new Intent(getApplicationContext(), CreateLTBILL.class);
                    calculate.putExtra("user_id",usr_id);
                    calculate.putExtra("divison_id", divi_id);
                    startActivity(calculate);


                } else if (cl.getText().toString().equalsIgnoreCase("Logout")) {

                    drawerLayout.closeDrawers();
                    // Logout goes through a confirmation dialog before anything changes.
                    alert();


                }

                else if (cl.getText().toString().equalsIgnoreCase("DB Backup")){

                    drawerLayout.closeDrawers();

                    // The backup runs on the UI thread. A failed copy shows a toast, while a
                    // successful one shows no message.
                    try {
                        backupDatabase();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "DB Backup failed", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
    }
    /**
     * Every callback of this listener is empty; setUpDrawer registers it on the drawer.
     */
    private DrawerLayout.DrawerListener mDrawerListener = new DrawerLayout.DrawerListener() {
        @Override
        public void onDrawerOpened(View view) {

        }

        @Override
        public void onDrawerClosed(View view) {

        }

        @Override
        public void onDrawerStateChanged(int status) {

        }

        @Override
        public void onDrawerSlide(View view, float slideArg) {
        }
    };
    /**
     * Back does not call super, so this activity is not finished. Instead it starts EBillMain on
     * top with user_id, divison_id and type "0".
     */
    @Override
    public void onBackPressed() {

        Intent intent = new Intent(getApplicationContext(), EBillMain.class);
        intent.putExtra("user_id", usr_id);
        intent.putExtra("divison_id", divi_id);
        intent.putExtra("type", "0");
        startActivity(intent);

    }

    /**
     * Logout confirmation. YES starts SplashScreen with NEW_TASK and CLEAR_TASK, which removes
     * every activity in the current task, including this one. NO only dismisses the dialog.
     */
    private void alert(){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("Confirm Logout...");
        alertDialog.setMessage("Are you sure you want to logout?");
        alertDialog.setIcon(R.drawable.alert_logo);

        alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int which) {

                Intent intent=new Intent(getApplicationContext(),SplashScreen.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int which) {

                dialog.cancel();
            }
        });

        // Showing Alert Message
        alertDialog.show();
    }

    /**
     * Background download of one consumer's records for the chosen month from fin_table_reprint.
     * doInBackground parses four response sections (EBS_CONSUMER_MST, EBS_METER_MST,
     * EBS_HHT_READING, EBS_LT_BILL) and inserts rows the local database lacks. It sets updates to
     * "1" on a full parse, or "0" on a parse error or null response. onPostExecute uses updates to
     * open the preview or show an error.
     */
    private class All_Table__Services extends AsyncTask<Void, Void, Void> {

        public All_Table__Services(Context applicationContext) {

            // The dialog is built on the activity itself and stored in the shared proDialog field.
            // onPreExecute shows it and onPostExecute dismisses it.
            proDialog = MyCustomProgressDialog.ctor(RePrint.this);

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown on the UI thread before doInBackground starts, so the user sees progress for
            // the whole network call.
            proDialog.show();
        }
        @Override
        protected Void doInBackground(Void... arg0) {
            ServiceHandler serviceHandler = new ServiceHandler();

            // The call blocks this worker thread until the service answers. A null result routes
            // to the server-error branch at the end.
            String jsonstr = serviceHandler.makeServiceCall(fin_table_reprint, 1);

            if (jsonstr != null) {

                try {

                    // Any JSON problem in this block jumps to the catch, including a key that
                    // getString cannot find. Rows already inserted before the failure stay in the
                    // database, and updates becomes "0".
                    jsonObject = new JSONObject(jsonstr);
                    System.out.println("Object length22-->" +jsonObject.toString());

                    // Counters are reset for each run so the logged totals describe only this
                    // response.
                    u_count = 0;
                    n_count = 0;
                    Calendar mcurrentTime = Calendar.getInstance();
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm a");
                    String time = dateFormat.format(mcurrentTime.getTime());

                    /**
                     * EBS_CONSUMER_MST
                     */
                    if(jsonObject.isNull("EBS_CONSUMER_MST")){
                        // isNull is true both when the key is absent and when it holds JSON null.
                        // Either way the section counts as not updated and is skipped.
                        Log.e("ebs_consumer_mst_jsonArray-->","null");
                        n_count++;
                    } else{
                        // These locals shadow the activity's estate_id field and its consumer_id
                        // EditText field inside this block.
                        String consumer_id,consumer_name,meter_no,consumer_status,reading_order,shared_meter,app_id,is_hire,
                                conn_load,free_unit,conn_date,app_addr,app_loc,pincode,fax,email,phone,open_reading,
                                consumer_type,category_id,sub_category,consumer_from,phase_id,contract_demand,div_id,estate_id,
                                far_id,employee_id,ref_typ,ref_nm,meter_no_old,inspectioncharge,parent_consumer_id,transformer_id,
                                is_ht_v,below_unit,party_id,fsc_avgconsumption,fsc_quota,vacant_date,vacant_reading,ltside_perc,
                                work_estid,work_divid,free_eligible,line_unit_id,auxiliary_code_id,bill_issue_no,bill_issue_div,
                                sec_dept_elg,rec_elg,reading_estate_id,reading_div_id,is_bpl,total_watts,is_auto_post,genset_applicable;

                        u_count++;
                        // Each element is one consumer master row. getString returns a JSON null
                        // as the text "null", which is stored as is.
                        JSONArray ebs_consumer_mst_jsonArray=jsonObject.getJSONArray("EBS_CONSUMER_MST");
                        System.out.println("ebs_consumer_mst_jsonArray-->"+ebs_consumer_mst_jsonArray.toString());
                        for(int p = 0; p < ebs_consumer_mst_jsonArray.length(); p++)
                        {

                            JSONObject ebs_consumer_mst_jsonObject = ebs_consumer_mst_jsonArray.getJSONObject(p);

                            consumer_id=ebs_consumer_mst_jsonObject.getString("CONSUMER_ID");
                            System.out.println("CONSUMER_ID-->"+consumer_id);
                            consumer_name=ebs_consumer_mst_jsonObject.getString("CONSUMER_NAME");
                            System.out.println("CONSUMER_NAME-->"+consumer_name);
                            meter_no=ebs_consumer_mst_jsonObject.getString("METER_NO");
                            System.out.println("METER_NO-->"+meter_no);
                            conn_date=ebs_consumer_mst_jsonObject.getString("CONNECTION_DATE");
                            System.out.println("CONNECTION_DATE-->"+conn_date);
                            category_id=ebs_consumer_mst_jsonObject.getString("CATEGORY_ID");
                            System.out.println("CATEGORY_ID-->"+category_id);
                            sub_category=ebs_consumer_mst_jsonObject.getString("SUB_CATEGORY");
                            System.out.println("SUB_CATEGORY-->"+sub_category);
                            consumer_from=ebs_consumer_mst_jsonObject.getString("CONSUMER_FROM");
                            System.out.println("CONSUMER_FROM-->"+consumer_from);
                            phase_id=ebs_consumer_mst_jsonObject.getString("PHASE_ID");
                            System.out.println("PHASE_ID-->"+phase_id);
                            contract_demand=ebs_consumer_mst_jsonObject.getString("CONTRACT_DEMAND");
                            System.out.println("CONTRACT_DEMAND-->"+contract_demand);
                            div_id=ebs_consumer_mst_jsonObject.getString("DIV_ID");
                            System.out.println("DIV_ID-->"+div_id);
                            estate_id=ebs_consumer_mst_jsonObject.getString("ESTATE_ID");
                            System.out.println("ESTATE_ID-->"+estate_id);
                            transformer_id=ebs_consumer_mst_jsonObject.getString("TRANSFORMER_ID");
                            System.out.println("TRANSFORMER_ID-->"+transformer_id);
                            consumer_status=ebs_consumer_mst_jsonObject.getString("CONSUMER_STATUS");
                            System.out.println("CONSUMER_STATUS-->"+consumer_status);
                            shared_meter=ebs_consumer_mst_jsonObject.getString("SHARED_METER");
                            System.out.println("SHARED_METER-->"+shared_meter);
                            app_id=ebs_consumer_mst_jsonObject.getString("APPLICATION_ID");
                            System.out.println("APPLICATION_ID-->"+app_id);
                            is_hire=ebs_consumer_mst_jsonObject.getString("IS_HIRE");
                            System.out.println("IS_HIRE-->"+is_hire);
                            conn_load=ebs_consumer_mst_jsonObject.getString("CONNECTED_LOAD");
                            System.out.println("CONNECTED_LOAD-->"+conn_load);
                            free_unit=ebs_consumer_mst_jsonObject.getString("FREE_UNIT");
                            System.out.println("FREE_UNIT-->"+free_unit);
                            app_addr=ebs_consumer_mst_jsonObject.getString("APPLICANT_ADRESS");
                            System.out.println("APPLICANT_ADRESS-->"+app_addr);
                            app_loc=ebs_consumer_mst_jsonObject.getString("APPL_LOCATION");
                            System.out.println("APPL_LOCATION-->"+app_loc);
                            pincode=ebs_consumer_mst_jsonObject.getString("PINCODE");
                            System.out.println("PINCODE-->"+pincode);
                            fax=ebs_consumer_mst_jsonObject.getString("FAX");
                            System.out.println("FAX-->"+fax);
                            email=ebs_consumer_mst_jsonObject.getString("EMAIL");
                            System.out.println("EMAIL-->"+email);
                            phone=ebs_consumer_mst_jsonObject.getString("PHONE");
                            System.out.println("PHONE-->"+phone);
                            open_reading=ebs_consumer_mst_jsonObject.getString("OPEN_READING");
                            System.out.println("OPEN_READING-->"+open_reading);
                            consumer_type=ebs_consumer_mst_jsonObject.getString("CONSUMER_TYPE");
                            System.out.println("CONSUMER_TYPE-->"+consumer_type);
                            far_id=ebs_consumer_mst_jsonObject.getString("FAR_ID");
                            System.out.println("FAR_ID-->"+far_id);
                            employee_id=ebs_consumer_mst_jsonObject.getString("EMPLOYEE_ID");
                            System.out.println("EMPLOYEE_ID-->"+employee_id);
                            ref_typ=ebs_consumer_mst_jsonObject.getString("REF_TYP");
                            System.out.println("REF_TYP-->"+ref_typ);
                            ref_nm=ebs_consumer_mst_jsonObject.getString("REF_NM");
                            System.out.println("REF_NM-->"+ref_nm);
                            meter_no_old=ebs_consumer_mst_jsonObject.getString("METER_NO_OLD");
                            System.out.println("METER_NO_OLD-->"+meter_no_old);
                            inspectioncharge=ebs_consumer_mst_jsonObject.getString("INSPECTIONCHARGE");
                            System.out.println("INSPECTIONCHARGE-->"+inspectioncharge);
                            parent_consumer_id=ebs_consumer_mst_jsonObject.getString("PARENT_CONSUMER_ID");
                            System.out.println("PARENT_CONSUMER_ID-->"+parent_consumer_id);
                            reading_order=ebs_consumer_mst_jsonObject.getString("READING_ORDER");
                            System.out.println("READING_ORDER-->"+reading_order);
                            is_ht_v=ebs_consumer_mst_jsonObject.getString("IS_HT_V");
                            System.out.println("IS_HT_V-->"+is_ht_v);
                            below_unit=ebs_consumer_mst_jsonObject.getString("BELOW_UNIT");
                            System.out.println("BELOW_UNIT-->"+below_unit);
                            party_id=ebs_consumer_mst_jsonObject.getString("PARTY_ID");
                            System.out.println("PARTY_ID-->"+party_id);
                            fsc_avgconsumption=ebs_consumer_mst_jsonObject.getString("FSC_AVGCONSUMPTION");
                            System.out.println("FSC_AVGCONSUMPTION-->"+fsc_avgconsumption);
                            fsc_quota=ebs_consumer_mst_jsonObject.getString("FSC_QUOTA");
                            System.out.println("FSC_QUOTA-->"+fsc_quota);
                            vacant_date=ebs_consumer_mst_jsonObject.getString("VACANT_DATE");
                            System.out.println("VACANT_DATE-->"+vacant_date);
                            vacant_reading=ebs_consumer_mst_jsonObject.getString("VACANT_READING");
                            System.out.println("VACANT_READING-->"+vacant_reading);
                            ltside_perc=ebs_consumer_mst_jsonObject.getString("LTSIDE_PERC");
                            System.out.println("LTSIDE_PERC-->"+ltside_perc);
                            work_estid=ebs_consumer_mst_jsonObject.getString("WORK_ESTID");
                            System.out.println("WORK_ESTID-->"+work_estid);
                            work_divid=ebs_consumer_mst_jsonObject.getString("WORK_DIVID");
                            System.out.println("WORK_DIVID-->"+work_divid);
                            free_eligible=ebs_consumer_mst_jsonObject.getString("FREE_ELIGIBLE");
                            System.out.println("FREE_ELIGIBLE-->"+free_eligible);
                            line_unit_id=ebs_consumer_mst_jsonObject.getString("LINE_UNIT_ID");
                            System.out.println("LINE_UNIT_ID-->"+line_unit_id);
                            auxiliary_code_id=ebs_consumer_mst_jsonObject.getString("AUXILIARY_CODE_ID");
                            System.out.println("AUXILIARY_CODE_ID-->"+auxiliary_code_id);
                            bill_issue_no=ebs_consumer_mst_jsonObject.getString("BILL_ISSUE_NO");
                            System.out.println("BILL_ISSUE_NO-->"+bill_issue_no);
                            bill_issue_div=ebs_consumer_mst_jsonObject.getString("BILL_ISSUE_DIV");
                            System.out.println("BILL_ISSUE_DIV-->"+bill_issue_div);
                            sec_dept_elg=ebs_consumer_mst_jsonObject.getString("SEC_DEPT_ELG");
                            System.out.println("SEC_DEPT_ELG-->"+sec_dept_elg);
                            rec_elg=ebs_consumer_mst_jsonObject.getString("SEC_DEPT_INT_TAX_REC_ELG");
                            System.out.println("SEC_DEPT_INT_TAX_REC_ELG-->"+rec_elg);
                            reading_estate_id=ebs_consumer_mst_jsonObject.getString("READING_ESTATE_ID");
                            System.out.println("READING_ESTATE_ID-->"+reading_estate_id);
                            reading_div_id=ebs_consumer_mst_jsonObject.getString("READING_DIV_ID");
                            System.out.println("READING_DIV_ID-->"+reading_div_id);
                            is_bpl=ebs_consumer_mst_jsonObject.getString("IS_BPL");
                            System.out.println("IS_BPL-->"+is_bpl);
                            total_watts=ebs_consumer_mst_jsonObject.getString("TOTAL_WATTS");
                            System.out.println("TOTAL_WATTS-->"+total_watts);
                            is_auto_post=ebs_consumer_mst_jsonObject.getString("IS_AUTO_POST");
                            System.out.println("IS_AUTO_POST-->"+is_auto_post);

                            genset_applicable= ebs_consumer_mst_jsonObject.getString("GENSET_APPLICABLE");
                            System.out.println("GENSET_APPLICABLE-->"+genset_applicable);


                            // Inserts only when no consumer master row exists for the consumer ID
                            // typed on screen. The check keys on Cons_id rather than the row's own
                            // CONSUMER_ID, so after the first insert any further rows in the array
                            // are skipped.
                            if(database.get_cons_mst_check(Cons_id.trim()).size()==0) {
                                Log.e("CCCCCCCCCCCCCcccc111 ", "db_cons_mst_check");
                                database.insert_ebs_consumer_mst(consumer_id, consumer_name, meter_no, conn_date, category_id, sub_category, consumer_from,phase_id, contract_demand, div_id,
                                        estate_id, transformer_id, consumer_status, shared_meter,app_id, is_hire, conn_load, free_unit, app_addr, app_loc, pincode, fax, email, phone, open_reading, consumer_type, far_id, employee_id, ref_typ,
                                        ref_nm, meter_no_old, inspectioncharge, parent_consumer_id, reading_order, is_ht_v, below_unit, party_id, fsc_avgconsumption, fsc_quota, vacant_date, vacant_reading, ltside_perc, work_estid, work_divid,
                                        free_eligible, line_unit_id, auxiliary_code_id, bill_issue_no, bill_issue_div, sec_dept_elg, rec_elg, reading_estate_id, reading_div_id,is_bpl,total_watts,is_auto_post,genset_applicable);
                            }

                        }
                    }
                        /**
                     * EBS_METER_MST
                     */
                        if(jsonObject.isNull("EBS_METER_MST")){
                            Log.e("ebs_meter_mst_jsonArray-->","null");
                            n_count++;
                        }else{
                            // Here status is a local String that shadows the static connectivity
                            // field.
                            String meter_no,meter_nm,meter_type,max_reading,status,attached_with,sync_status,old_meterno_ref;
                            String mult_factor,meter_srlno,fac_mult_fact,col_mult_fact;

                            u_count++;

                            // Each element is one meter master row, handled independently of the
                            // consumer rows above.
                            JSONArray ebs_meter_mst_jsonArray=jsonObject.getJSONArray("EBS_METER_MST");
                            System.out.println("ebs_meter_mst_jsonArray-->"+ebs_meter_mst_jsonArray.toString());
                            for(int p = 0; p < ebs_meter_mst_jsonArray.length(); p++)
                            {

                                JSONObject ebs_meter_mst_jsonObject = ebs_meter_mst_jsonArray.getJSONObject(p);

                                meter_no=ebs_meter_mst_jsonObject.getString("METER_NO");
                                System.out.println("METER_NO-->"+meter_no);

                                // The trimmed meter number is kept in the activity field
                                // meter_no_1 and used for the duplicate check below. After the
                                // loop the field holds the last row's value.
                                meter_no_1=meter_no.trim();
                                meter_nm=ebs_meter_mst_jsonObject.getString("METER_NM");
                                System.out.println("METER_NM-->"+meter_nm);
                                meter_type=ebs_meter_mst_jsonObject.getString("METER_TYPE");
                                System.out.println("METER_TYPE-->"+meter_type);
                                max_reading=ebs_meter_mst_jsonObject.getString("MAX_READING");
                                System.out.println("MAX_READING-->"+max_reading);
                                status=ebs_meter_mst_jsonObject.getString("STATUS");
                                System.out.println("STATUS-->"+status);
                                attached_with=ebs_meter_mst_jsonObject.getString("ATTACHED_WITH");
                                System.out.println("ATTACHED_WITH-->"+attached_with);
                                sync_status=ebs_meter_mst_jsonObject.getString("SYNC_STATUS");
                                System.out.println("SYNC_STATUS-->"+sync_status);
                                old_meterno_ref=ebs_meter_mst_jsonObject.getString("OLD_METERNO_REF");
                                System.out.println("OLD_METERNO_REF-->"+old_meterno_ref);
                                mult_factor=ebs_meter_mst_jsonObject.getString("MULT_FACTOR");
                                System.out.println("MULT_FACTOR-->"+mult_factor);
                                meter_srlno=ebs_meter_mst_jsonObject.getString("METER_SRLNO");
                                System.out.println("METER_SRLNO-->"+meter_srlno);
                                fac_mult_fact=ebs_meter_mst_jsonObject.getString("FAC_MULT_FACT");
                                System.out.println("FAC_MULT_FACT-->"+fac_mult_fact);
                                col_mult_fact=ebs_meter_mst_jsonObject.getString("COL_MULT_FACT");
                                System.out.println("COL_MULT_FACT-->"+col_mult_fact);


                                // Inserts only when the meter master has no row for this trimmed
                                // meter number, while the insert itself passes the untrimmed
                                // meter_no. Unlike the other sections, this check keys on the
                                // row's own value, so each distinct meter in the array can be
                                // stored.
                                if (database.get_meter_mst_check(meter_no_1.trim()).size() == 0) {
                                    Log.e("DDDDDDDDDDDDDdddddddddddd11111 ", "db_meter_mst_check");
                                    database.insert_ebs_meter_mst(meter_no,  meter_nm,  meter_type,  max_reading,
                                            status,  attached_with,  sync_status,  old_meterno_ref,  mult_factor,
                                            meter_srlno,  fac_mult_fact,  col_mult_fact);
                                }
                            }


                        }
                        /**
                     * EBS_HHT_READING
                     */

                        if(jsonObject.isNull("EBS_HHT_READING")){
                            Log.e("ebs_consumer_mst_jsonArray-->","null");
                            n_count++;
                        } else{
                            // These locals again shadow the activity fields estate_id and
                            // consumer_id for this block.
                            String reading_id,estate_id,meter_type,meter_no,opening_reading,closing_reading,consumed_units,consumer_name,billing_month,month_status,data_from_hht,old_consumption,
                                    door_close_flag,actual_closing_reading,meter_change_flag,division_id,year_and_month,consumer_id,closing_readbefore_reset,user_id,bill_yymm,imp_id,lat,lon;

                            u_count++;
                            // Each element is one HHT reading row. All fields are read as strings
                            // before the duplicate check.
                            JSONArray ebs_hht_reading_jsonArray=jsonObject.getJSONArray("EBS_HHT_READING");
                            System.out.println("ebs_hht_reading_jsonArray-->"+ebs_hht_reading_jsonArray.toString());
                            for(int p = 0; p < ebs_hht_reading_jsonArray.length(); p++)
                            {

                                JSONObject ebs_hht_reading_jsonObject = ebs_hht_reading_jsonArray.getJSONObject(p);

                                reading_id=ebs_hht_reading_jsonObject.getString("READING_ID");
                                System.out.println("READING_ID-->"+reading_id);
                                estate_id=ebs_hht_reading_jsonObject.getString("ESTATE_ID");
                                System.out.println("ESTATE_ID-->"+estate_id);
                                meter_type=ebs_hht_reading_jsonObject.getString("METER_TYPE");
                                System.out.println("METER_TYPE-->"+meter_type);
                                meter_no=ebs_hht_reading_jsonObject.getString("METER_NO");
                                System.out.println("METER_NO-->"+meter_no);
                                opening_reading=ebs_hht_reading_jsonObject.getString("OPENING_READING");
                                System.out.println("OPENING_READING-->"+opening_reading);
                                closing_reading=ebs_hht_reading_jsonObject.getString("CLOSING_READING");
                                System.out.println("CLOSING_READING-->"+closing_reading);
                                consumed_units=ebs_hht_reading_jsonObject.getString("CONSUMED_UNITS");
                                System.out.println("CONSUMED_UNITS-->"+consumed_units);
                                consumer_name=ebs_hht_reading_jsonObject.getString("CONSUMER_NAME");
                                System.out.println("CONSUMER_NAME-->"+consumer_name);
                                billing_month=ebs_hht_reading_jsonObject.getString("BILLING_MONTH");
                                System.out.println("BILLING_MONTH-->"+billing_month);
                                month_status=ebs_hht_reading_jsonObject.getString("MONTH_STATUS");
                                System.out.println("MONTH_STATUS-->"+month_status);
                                data_from_hht=ebs_hht_reading_jsonObject.getString("DATA_FROM_HHT");
                                System.out.println("DATA_FROM_HHT-->"+data_from_hht);
                                old_consumption=ebs_hht_reading_jsonObject.getString("OLD_CONSUMPTION");
                                System.out.println("OLD_CONSUMPTION-->"+old_consumption);
                                door_close_flag=ebs_hht_reading_jsonObject.getString("DOOR_CLOSE_FLAG");
                                System.out.println("DOOR_CLOSE_FLAG-->"+door_close_flag);
                                actual_closing_reading=ebs_hht_reading_jsonObject.getString("ACTUAL_CLOSING_READING");
                                System.out.println("ACTUAL_CLOSING_READING-->"+actual_closing_reading);
                                meter_change_flag=ebs_hht_reading_jsonObject.getString("METER_CHANGE_FLAG");
                                System.out.println("METER_CHANGE_FLAG-->"+meter_change_flag);
                                division_id=ebs_hht_reading_jsonObject.getString("DIVISION_ID");
                                System.out.println("DIVISION_ID-->"+division_id);
                                year_and_month=ebs_hht_reading_jsonObject.getString("YEAR_AND_MONTH");
                                System.out.println("YEAR_AND_MONTH-->"+year_and_month);
                                consumer_id=ebs_hht_reading_jsonObject.getString("CONSUMER_ID");
                                System.out.println("CONSUMER_ID-->"+consumer_id);
                                closing_readbefore_reset=ebs_hht_reading_jsonObject.getString("CLOSING_READBEFORE_RESET");
                                System.out.println("CLOSING_READBEFORE_RESET-->"+closing_readbefore_reset);
                                user_id=ebs_hht_reading_jsonObject.getString("USER_ID");
                                System.out.println("USER_ID-->"+user_id);
                                bill_yymm=ebs_hht_reading_jsonObject.getString("BILL_YYMM");
                                System.out.println("BILL_YYMM-->"+bill_yymm);
                                imp_id=ebs_hht_reading_jsonObject.getString("IMP_ID");
                                System.out.println("IMP_ID-->"+imp_id);
                                lat=ebs_hht_reading_jsonObject.getString("LAT");
                                System.out.println("LAT-->"+lat);
                                lon=ebs_hht_reading_jsonObject.getString("LON");
                                System.out.println("LON-->"+lon);

                                System.out.println("COnsumer_id-->"+Cons_id.trim().trim());
                                System.out.println("bill_yymm-->"+separated1[0].trim());

                                // The check keys on the typed consumer ID and the trimmed chosen
                                // month, not on the row's CONSUMER_ID or BILL_YYMM, so only the
                                // first reading row is inserted when none exists yet. The literal
                                // "0" and "1" arguments fill positions that are not taken from the
                                // response.
                                if(database.get_hht_reading_check(Cons_id.trim(), separated1[0].trim()).size()==0) {

                                    Log.e("AAAAAaaaaaaaaaa1 ", "db_hht_reading_check");

                                    database.insert_ebs_hht_reading(reading_id, estate_id, meter_type, meter_no, opening_reading, closing_reading, consumed_units, "0", consumer_name, billing_month, month_status,
                                            data_from_hht, old_consumption, door_close_flag, actual_closing_reading, meter_change_flag, division_id, year_and_month, consumer_id, closing_readbefore_reset, user_id, bill_yymm, imp_id, "1", lat, lon);
                                }



                            }
                        }
                        /*
                         * EBS_LT_BILL
                         */
                        if(jsonObject.isNull("EBS_LT_BILL")){
                            Log.e("ebs_lt_bill_main_jsonArray-->","null");
                            n_count++;
                        } else{
                            String bill_id,bill_month_year,meter_no,min_energy_charges,fixed_energy_charges,duty_perc,duty_amount,surcharge_amount,fixed_charges,hire_charges,
                                    inspection_charges,bill_amount,bill_no,disconnection_date,bill_due_date,interest,opening_reading,closing_reading,invoice_date,meter_fault,other_charges,post_bill_cr,post_bill_dr,
                                    sec_intrst,sec_dr,sec_cr,total_receivables,consumer_id,reading_id,actual_unit_door_closed,grand_total_dc,grand_total,door_closed_cr,door_closed_dr,dc_amount_paid_flag,total_payable
                                    ,pending_amount,estate_id,division_id,category_id,sub_category_id,phase_id,free_unit,below_unit,employee_id,employee_estate_id,employee_division_id,connected_load,consumer_name,consumer_status,
                                    abov_amt,abov_unit,arrabv_amt,payment_status,bill_no_perm,penal_base_amt,penal_interest,penal_cum_interest,consumed_units,chargeable_units,colln_to_dt,post_bill_cr_unit,post_bill_dr_unit,
                                    post_bill_cr_duty,post_bill_dr_duty,reconnection_charge,fsc_over_cost_recovery,sec_intr_perc,door_closed_drduty,door_closed_crduty,appln_energy,appln_fixed,appln_duty,fsc_units,fsc_rate,fsc_over_units,
                                    fsc_over_rate,fsc_cost,fsc_over_cost,emp_payable,meter_changeunits,fsc_over_cost_duty,emp_min_energy_charges,emp_duty_amount,emp_fsc_units,emp_fsc_over_units,emp_fsc_cost,emp_fsc_over_cost,
                                    emp_fsc_over_cost_duty,fsc_quota,mult_factor,voucher_id,tds_sec_int,sec_dep_dt,consumer_type,party_id,auxiliary_code_id,employee_classification,employee_payslip_format,work_estid,work_divid,
                                    act_min_energy_charges,act_emp_min_ergy_charges,emp_fixed_charges,arr_emp_fixed_charges,is_bpl,total_watts,emp_pay_credit,mtr_rent_sac_id,cgst_per,sgst_per,igst_per,cgst_amt,sgst_amt,igst_amt;

                            u_count++;
                            // Each element is an LT bill row. Its BILL_NO becomes getBillInvoiceNo
                            // even when the row itself is not inserted, so onPostExecute can still
                            // open a preview.
                            JSONArray ebs_lt_bill_main_jsonArray=jsonObject.getJSONArray("EBS_LT_BILL");
                            System.out.println("ebs_lt_bill_main_jsonArray-->"+ebs_lt_bill_main_jsonArray.toString());
                            for(int p = 0; p < ebs_lt_bill_main_jsonArray.length(); p++)
                            {

                                JSONObject ebs_lt_bill_main_jsonObject = ebs_lt_bill_main_jsonArray.getJSONObject(p);

                                bill_id=ebs_lt_bill_main_jsonObject.getString("BILL_ID");
                                System.out.println("BILL_ID-->"+bill_id);
                                bill_month_year=ebs_lt_bill_main_jsonObject.getString("BILL_MONTH_YEAR");
                                System.out.println("BILL_MONTH_YEAR-->"+bill_month_year);
                                meter_no=ebs_lt_bill_main_jsonObject.getString("METER_NO");
                                System.out.println("METER_NO-->"+meter_no);
                                min_energy_charges=ebs_lt_bill_main_jsonObject.getString("MIN_ENERGY_CHARGES");
                                System.out.println("MIN_ENERGY_CHARGES-->"+min_energy_charges);
                                fixed_energy_charges=ebs_lt_bill_main_jsonObject.getString("FIXED_ENERGY_CHARGES");
                                System.out.println("FIXED_ENERGY_CHARGES-->"+fixed_energy_charges);
                                duty_perc=ebs_lt_bill_main_jsonObject.getString("DUTY_PERC");
                                System.out.println("DUTY_PERC-->"+duty_perc);
                                duty_amount=ebs_lt_bill_main_jsonObject.getString("DUTY_AMOUNT");
                                System.out.println("DUTY_AMOUNT-->"+duty_amount);
                                surcharge_amount=ebs_lt_bill_main_jsonObject.getString("SURCHARGE_AMOUNT");
                                System.out.println("SURCHARGE_AMOUNT-->"+surcharge_amount);
                                fixed_charges=ebs_lt_bill_main_jsonObject.getString("FIXED_CHARGES");
                                System.out.println("FIXED_CHARGES-->"+fixed_charges);
                                hire_charges=ebs_lt_bill_main_jsonObject.getString("HIRE_CHARGES");
                                System.out.println("HIRE_CHARGES-->"+hire_charges);
                                inspection_charges=ebs_lt_bill_main_jsonObject.getString("INSPECTION_CHARGES");
                                System.out.println("INSPECTION_CHARGES-->"+inspection_charges);
                                bill_amount=ebs_lt_bill_main_jsonObject.getString("BILL_AMOUNT");
                                System.out.println("BILL_AMOUNT-->"+bill_amount);
                                bill_no=ebs_lt_bill_main_jsonObject.getString("BILL_NO");
                                System.out.println("BILL_NO-->"+bill_no);

                                // Written from the background thread and read later in
                                // onPostExecute. With several rows, the last BILL_NO is the one
                                // kept.
                                getBillInvoiceNo=bill_no.trim();

                                disconnection_date=ebs_lt_bill_main_jsonObject.getString("DISCONNECTION_DATE");
                                System.out.println("DISCONNECTION_DATE-->"+disconnection_date);
                                bill_due_date=ebs_lt_bill_main_jsonObject.getString("BILL_DUE_DATE");
                                System.out.println("BILL_DUE_DATE-->"+bill_due_date);
                                interest=ebs_lt_bill_main_jsonObject.getString("INTEREST");
                                System.out.println("INTEREST-->"+interest);
                                opening_reading=ebs_lt_bill_main_jsonObject.getString("OPENING_READING");
                                System.out.println("OPENING_READING-->"+opening_reading);
                                closing_reading=ebs_lt_bill_main_jsonObject.getString("CLOSING_READING");
                                System.out.println("CLOSING_READING-->"+closing_reading);
                                invoice_date=ebs_lt_bill_main_jsonObject.getString("INVOICE_DATE");
                                System.out.println("INVOICE_DATE-->"+invoice_date);
                                meter_fault=ebs_lt_bill_main_jsonObject.getString("METER_FAULT");
                                System.out.println("METER_FAULT-->"+meter_fault);

                                // A JSON null arrives from getString as the text "null". For
                                // METER_FAULT that text becomes "0" before storing, while other
                                // fields keep "null".
                                if(meter_fault.trim().equalsIgnoreCase("null")){
                                    meter_fault="0";
                                }
                                other_charges=ebs_lt_bill_main_jsonObject.getString("OTHER_CHARGES");
                                System.out.println("OTHER_CHARGES-->"+other_charges);
                                post_bill_cr=ebs_lt_bill_main_jsonObject.getString("POST_BILL_CR");
                                System.out.println("POST_BILL_CR-->"+post_bill_cr);
                                post_bill_dr=ebs_lt_bill_main_jsonObject.getString("POST_BILL_DR");
                                System.out.println("POST_BILL_DR-->"+post_bill_dr);
                                sec_intrst=ebs_lt_bill_main_jsonObject.getString("SEC_INTRST");
                                System.out.println("SEC_INTRST-->"+sec_intrst);
                                sec_dr=ebs_lt_bill_main_jsonObject.getString("SEC_DR");
                                System.out.println("SEC_DR-->"+sec_dr);
                                sec_cr=ebs_lt_bill_main_jsonObject.getString("SEC_CR");
                                System.out.println("SEC_CR-->"+sec_cr);
                                total_receivables=ebs_lt_bill_main_jsonObject.getString("TOTAL_RECEIVABLES");
                                System.out.println("TOTAL_RECEIVABLES-->"+total_receivables);
                                consumer_id=ebs_lt_bill_main_jsonObject.getString("CONSUMER_ID");
                                System.out.println("CONSUMER_ID-->"+consumer_id);
                                reading_id=ebs_lt_bill_main_jsonObject.getString("READING_ID");
                                System.out.println("READING_ID-->"+reading_id);
                                actual_unit_door_closed=ebs_lt_bill_main_jsonObject.getString("ACTUAL_UNIT_DOOR_CLOSED");
                                System.out.println("ACTUAL_UNIT_DOOR_CLOSED-->"+actual_unit_door_closed);
                                grand_total_dc=ebs_lt_bill_main_jsonObject.getString("GRAND_TOTAL_DC");
                                System.out.println("GRAND_TOTAL_DC-->"+grand_total_dc);
                                grand_total=ebs_lt_bill_main_jsonObject.getString("GRAND_TOTAL");
                                System.out.println("GRAND_TOTAL-->"+grand_total);
                                door_closed_cr=ebs_lt_bill_main_jsonObject.getString("DOOR_CLOSED_CR");
                                System.out.println("DOOR_CLOSED_CR-->"+door_closed_cr);
                                door_closed_dr=ebs_lt_bill_main_jsonObject.getString("DOOR_CLOSED_DR");
                                System.out.println("DOOR_CLOSED_DR-->"+door_closed_dr);
                                dc_amount_paid_flag=ebs_lt_bill_main_jsonObject.getString("DC_AMOUNT_PAID_FLAG");
                                System.out.println("DC_AMOUNT_PAID_FLAG-->"+dc_amount_paid_flag);
                                total_payable=ebs_lt_bill_main_jsonObject.getString("TOTAL_PAYABLE");
                                System.out.println("TOTAL_PAYABLE-->"+total_payable);
                                pending_amount=ebs_lt_bill_main_jsonObject.getString("PENDING_AMOUNT");
                                System.out.println("PENDING_AMOUNT-->"+pending_amount);
                                estate_id=ebs_lt_bill_main_jsonObject.getString("ESTATE_ID");
                                System.out.println("ESTATE_ID-->"+estate_id);
                                division_id=ebs_lt_bill_main_jsonObject.getString("DIVISION_ID");
                                System.out.println("DIVISION_ID-->"+division_id);
                                category_id=ebs_lt_bill_main_jsonObject.getString("CATEGORY_ID");
                                System.out.println("CATEGORY_ID-->"+category_id);
                                sub_category_id=ebs_lt_bill_main_jsonObject.getString("SUB_CATEGORY_ID");
                                System.out.println("SUB_CATEGORY_ID-->"+sub_category_id);
                                phase_id=ebs_lt_bill_main_jsonObject.getString("PHASE_ID");
                                System.out.println("PHASE_ID-->"+phase_id);
                                free_unit=ebs_lt_bill_main_jsonObject.getString("FREE_UNIT");
                                System.out.println("FREE_UNIT-->"+free_unit);
                                below_unit=ebs_lt_bill_main_jsonObject.getString("BELOW_UNIT");
                                System.out.println("BELOW_UNIT-->"+below_unit);
                                employee_id=ebs_lt_bill_main_jsonObject.getString("EMPLOYEE_ID");
                                System.out.println("EMPLOYEE_ID-->"+employee_id);
                                employee_estate_id=ebs_lt_bill_main_jsonObject.getString("EMPLOYEE_ESTATE_ID");
                                System.out.println("EMPLOYEE_ESTATE_ID-->"+employee_estate_id);
                                employee_division_id=ebs_lt_bill_main_jsonObject.getString("EMPLOYEE_DIVISION_ID");
                                System.out.println("EMPLOYEE_DIVISION_ID-->"+employee_division_id);
                                connected_load=ebs_lt_bill_main_jsonObject.getString("CONNECTED_LOAD");
                                System.out.println("CONNECTED_LOAD-->"+connected_load);
                                consumer_name=ebs_lt_bill_main_jsonObject.getString("CONSUMER_NAME");
                                System.out.println("CONSUMER_NAME-->"+consumer_name);
                                consumer_status=ebs_lt_bill_main_jsonObject.getString("CONSUMER_STATUS");
                                System.out.println("CONSUMER_STATUS-->"+consumer_status);
                                abov_amt=ebs_lt_bill_main_jsonObject.getString("ABOV_AMT");
                                System.out.println("ABOV_AMT-->"+abov_amt);
                                abov_unit=ebs_lt_bill_main_jsonObject.getString("ABOV_UNIT");
                                System.out.println("ABOV_UNIT-->"+abov_unit);
                                arrabv_amt=ebs_lt_bill_main_jsonObject.getString("ARRABV_AMT");
                                System.out.println("ARRABV_AMT-->"+arrabv_amt);
                                payment_status=ebs_lt_bill_main_jsonObject.getString("PAYMENT_STATUS");
                                System.out.println("PAYMENT_STATUS-->"+payment_status);
                                bill_no_perm=ebs_lt_bill_main_jsonObject.getString("BILL_NO_PERM");
                                System.out.println("BILL_NO_PERM-->"+bill_no_perm);
                                penal_base_amt=ebs_lt_bill_main_jsonObject.getString("PENAL_BASE_AMT");
                                System.out.println("PENAL_BASE_AMT-->"+penal_base_amt);
                                penal_interest=ebs_lt_bill_main_jsonObject.getString("PENAL_INTEREST");
                                System.out.println("PENAL_INTEREST-->"+penal_interest);
                                penal_cum_interest=ebs_lt_bill_main_jsonObject.getString("PENAL_CUM_INTEREST");
                                System.out.println("PENAL_CUM_INTEREST-->"+penal_cum_interest);
                                consumed_units=ebs_lt_bill_main_jsonObject.getString("CONSUMED_UNITS");
                                System.out.println("CONSUMED_UNITS-->"+consumed_units);
                                chargeable_units=ebs_lt_bill_main_jsonObject.getString("CHARGEABLE_UNITS");
                                System.out.println("CHARGEABLE_UNITS-->"+chargeable_units);
                                colln_to_dt=ebs_lt_bill_main_jsonObject.getString("COLLN_TO_DT");
                                System.out.println("COLLN_TO_DT-->"+colln_to_dt);
                                post_bill_cr_unit=ebs_lt_bill_main_jsonObject.getString("POST_BILL_CR_UNIT");
                                System.out.println("POST_BILL_CR_UNIT-->"+post_bill_cr_unit);
                                post_bill_dr_unit=ebs_lt_bill_main_jsonObject.getString("POST_BILL_DR_UNIT");
                                System.out.println("POST_BILL_DR_UNIT-->"+post_bill_dr_unit);
                                post_bill_cr_duty=ebs_lt_bill_main_jsonObject.getString("POST_BILL_CR_DUTY");
                                System.out.println("POST_BILL_CR_DUTY-->"+post_bill_cr_duty);
                                post_bill_dr_duty=ebs_lt_bill_main_jsonObject.getString("POST_BILL_DR_DUTY");
                                System.out.println("POST_BILL_DR_DUTY-->"+post_bill_dr_duty);
                                reconnection_charge=ebs_lt_bill_main_jsonObject.getString("RECONNECTION_CHARGE");
                                System.out.println("RECONNECTION_CHARGE-->"+reconnection_charge);
                                fsc_over_cost_recovery=ebs_lt_bill_main_jsonObject.getString("FSC_OVER_COST_RECOVERY");
                                System.out.println("FSC_OVER_COST_RECOVERY-->"+fsc_over_cost_recovery);
                                sec_intr_perc=ebs_lt_bill_main_jsonObject.getString("SEC_INTR_PERC");
                                System.out.println("SEC_INTR_PERC-->"+sec_intr_perc);
                                door_closed_drduty=ebs_lt_bill_main_jsonObject.getString("DOOR_CLOSED_DRDUTY");
                                System.out.println("DOOR_CLOSED_DRDUTY-->"+door_closed_drduty);
                                door_closed_crduty=ebs_lt_bill_main_jsonObject.getString("DOOR_CLOSED_CRDUTY");
                                System.out.println("DOOR_CLOSED_CRDUTY-->"+door_closed_crduty);
                                appln_energy=ebs_lt_bill_main_jsonObject.getString("APPLN_ENERGY");
                                System.out.println("APPLN_ENERGY-->"+appln_energy);
                                appln_fixed=ebs_lt_bill_main_jsonObject.getString("APPLN_FIXED");
                                System.out.println("APPLN_FIXED-->"+appln_fixed);
                                appln_duty=ebs_lt_bill_main_jsonObject.getString("APPLN_DUTY");
                                System.out.println("APPLN_DUTY-->"+appln_duty);
                                fsc_units=ebs_lt_bill_main_jsonObject.getString("FSC_UNITS");
                                System.out.println("FSC_UNITS-->"+fsc_units);
                                fsc_rate=ebs_lt_bill_main_jsonObject.getString("FSC_RATE");
                                System.out.println("FSC_RATE-->"+fsc_rate);
                                fsc_over_units=ebs_lt_bill_main_jsonObject.getString("FSC_OVER_UNITS");
                                System.out.println("FSC_OVER_UNITS-->"+fsc_over_units);
                                fsc_over_rate=ebs_lt_bill_main_jsonObject.getString("FSC_OVER_RATE");
                                System.out.println("FSC_OVER_RATE-->"+fsc_over_rate);
                                fsc_cost=ebs_lt_bill_main_jsonObject.getString("FSC_COST");
                                System.out.println("FSC_COST-->"+fsc_cost);
                                fsc_over_cost=ebs_lt_bill_main_jsonObject.getString("FSC_OVER_COST");
                                System.out.println("FSC_OVER_COST-->"+fsc_over_cost);
                                emp_payable=ebs_lt_bill_main_jsonObject.getString("EMP_PAYABLE");
                                System.out.println("EMP_PAYABLE-->"+emp_payable);
                                meter_changeunits=ebs_lt_bill_main_jsonObject.getString("METER_CHANGEUNITS");
                                System.out.println("METER_CHANGEUNITS-->"+meter_changeunits);
                                fsc_over_cost_duty=ebs_lt_bill_main_jsonObject.getString("FSC_OVER_COST_DUTY");
                                System.out.println("FSC_OVER_COST_DUTY-->"+fsc_over_cost_duty);
                                emp_min_energy_charges=ebs_lt_bill_main_jsonObject.getString("EMP_MIN_ENERGY_CHARGES");
                                System.out.println("EMP_MIN_ENERGY_CHARGES-->"+emp_min_energy_charges);
                                emp_duty_amount=ebs_lt_bill_main_jsonObject.getString("EMP_DUTY_AMOUNT");
                                System.out.println("EMP_DUTY_AMOUNT-->"+emp_duty_amount);
                                emp_fsc_units=ebs_lt_bill_main_jsonObject.getString("EMP_FSC_UNITS");
                                System.out.println("EMP_FSC_UNITS-->"+emp_fsc_units);
                                emp_fsc_over_units=ebs_lt_bill_main_jsonObject.getString("EMP_FSC_OVER_UNITS");
                                System.out.println("EMP_FSC_OVER_UNITS-->"+emp_fsc_over_units);
                                emp_fsc_cost=ebs_lt_bill_main_jsonObject.getString("EMP_FSC_COST");
                                System.out.println("EMP_FSC_COST-->"+emp_fsc_cost);
                                emp_fsc_over_cost=ebs_lt_bill_main_jsonObject.getString("EMP_FSC_OVER_COST");
                                System.out.println("EMP_FSC_OVER_COST-->"+emp_fsc_over_cost);
                                emp_fsc_over_cost_duty=ebs_lt_bill_main_jsonObject.getString("EMP_FSC_OVER_COST_DUTY");
                                System.out.println("EMP_FSC_OVER_COST_DUTY-->"+emp_fsc_over_cost_duty);
                                fsc_quota=ebs_lt_bill_main_jsonObject.getString("FSC_QUOTA");
                                System.out.println("FSC_QUOTA-->"+fsc_quota);
                                mult_factor=ebs_lt_bill_main_jsonObject.getString("MULT_FACTOR");
                                System.out.println("MULT_FACTOR-->"+mult_factor);
                                voucher_id=ebs_lt_bill_main_jsonObject.getString("VOUCHER_ID");
                                System.out.println("VOUCHER_ID-->"+voucher_id);
                                tds_sec_int=ebs_lt_bill_main_jsonObject.getString("TDS_SEC_INT");
                                System.out.println("TDS_SEC_INT-->"+tds_sec_int);
                                sec_dep_dt=ebs_lt_bill_main_jsonObject.getString("SEC_DEP_DT");
                                System.out.println("SEC_DEP_DT-->"+sec_dep_dt);
                                consumer_type=ebs_lt_bill_main_jsonObject.getString("CONSUMER_TYPE");
                                System.out.println("CONSUMER_TYPE-->"+consumer_type);
                                party_id=ebs_lt_bill_main_jsonObject.getString("PARTY_ID");
                                System.out.println("PARTY_ID-->"+party_id);
                                auxiliary_code_id=ebs_lt_bill_main_jsonObject.getString("AUXILIARY_CODE_ID");
                                System.out.println("AUXILIARY_CODE_ID-->"+auxiliary_code_id);
                                employee_classification=ebs_lt_bill_main_jsonObject.getString("EMPLOYEE_CLASSIFICATION");
                                System.out.println("EMPLOYEE_CLASSIFICATION-->"+employee_classification);
                                employee_payslip_format=ebs_lt_bill_main_jsonObject.getString("EMPLOYEE_PAYSLIP_FORMAT");
                                System.out.println("EMPLOYEE_PAYSLIP_FORMAT-->"+employee_payslip_format);
                                work_estid=ebs_lt_bill_main_jsonObject.getString("WORK_ESTID");
                                System.out.println("WORK_ESTID-->"+work_estid);
                                work_divid=ebs_lt_bill_main_jsonObject.getString("WORK_DIVID");
                                System.out.println("WORK_DIVID-->"+work_divid);
                                act_min_energy_charges=ebs_lt_bill_main_jsonObject.getString("ACT_MIN_ENERGY_CHARGES");
                                System.out.println("ACT_MIN_ENERGY_CHARGES-->"+act_min_energy_charges);
                                act_emp_min_ergy_charges=ebs_lt_bill_main_jsonObject.getString("ACT_EMP_MIN_ERGY_CHARGES");
                                System.out.println("ACT_EMP_MIN_ERGY_CHARGES-->"+act_emp_min_ergy_charges);
                                emp_fixed_charges=ebs_lt_bill_main_jsonObject.getString("EMP_FIXED_CHARGES");
                                System.out.println("EMP_FIXED_CHARGES-->"+emp_fixed_charges);
                                arr_emp_fixed_charges=ebs_lt_bill_main_jsonObject.getString("ARR_EMP_FIXED_CHARGES");
                                System.out.println("ARR_EMP_FIXED_CHARGES-->"+arr_emp_fixed_charges);
                                is_bpl=ebs_lt_bill_main_jsonObject.getString("IS_BPL");
                                System.out.println("IS_BPL-->"+is_bpl);
                                total_watts=ebs_lt_bill_main_jsonObject.getString("TOTAL_WATTS");
                                System.out.println("TOTAL_WATTS-->"+total_watts);
                                emp_pay_credit=ebs_lt_bill_main_jsonObject.getString("EMP_PAY_CREDIT");
                                System.out.println("EMP_PAY_CREDIT-->"+emp_pay_credit);
                                mtr_rent_sac_id=ebs_lt_bill_main_jsonObject.getString("MTR_RENT_SAC_ID");
                                System.out.println("MTR_RENT_SAC_ID-->"+mtr_rent_sac_id);
                                cgst_per=ebs_lt_bill_main_jsonObject.getString("CGST_PER");
                                System.out.println("CGST_PER-->"+cgst_per);
                                sgst_per=ebs_lt_bill_main_jsonObject.getString("SGST_PER");
                                System.out.println("SGST_PER-->"+sgst_per);
                                igst_per=ebs_lt_bill_main_jsonObject.getString("IGST_PER");
                                System.out.println("IGST_PER-->"+igst_per);
                                cgst_amt=ebs_lt_bill_main_jsonObject.getString("CGST_AMT");
                                System.out.println("CGST_AMT-->"+cgst_amt);
                                sgst_amt=ebs_lt_bill_main_jsonObject.getString("SGST_AMT");
                                System.out.println("SGST_AMT-->"+sgst_amt);
                                igst_amt=ebs_lt_bill_main_jsonObject.getString("IGST_AMT");
                                System.out.println("IGST_AMT-->"+igst_amt);

                                System.out.println("COnsumer_id11-->"+Cons_id.trim().trim());
                                System.out.println("bill_yymm11-->"+separated1[0].trim());

                                // Uses the same keying as the HHT check: the typed consumer ID and
                                // chosen month decide, so only the first bill row is stored when
                                // none exists. Positions not read from the response get literal
                                // "0" and "1" values. Near the end, emp_fsc_units, emp_fsc_cost
                                // and meter_fault are passed a second time.
                                if(database.get_lt_bill_check(Cons_id.trim().trim(), separated1[0].trim()).size()==0) {

                                    Log.e("BBBBBBbbbbbbbbbbbb11 ", "db_lt_bill_check");

                                    database.insert_ebs_lt_bill_main_download(bill_id, bill_month_year, meter_no, min_energy_charges, fixed_energy_charges, duty_perc, duty_amount, surcharge_amount, fixed_charges,
                                            hire_charges, inspection_charges, bill_amount, bill_no, disconnection_date, bill_due_date, interest, opening_reading, closing_reading, invoice_date, meter_fault, other_charges,
                                            post_bill_cr, post_bill_dr, sec_intrst, sec_dr, sec_cr, total_receivables, consumer_id, reading_id, actual_unit_door_closed, grand_total_dc, grand_total, door_closed_cr, door_closed_dr,
                                            dc_amount_paid_flag, total_payable, pending_amount, estate_id, division_id, category_id, sub_category_id, phase_id, free_unit, below_unit, employee_id, employee_estate_id, employee_division_id, connected_load,
                                            consumer_name, consumer_status, abov_amt, abov_unit, arrabv_amt, payment_status, bill_no_perm, penal_base_amt, penal_interest, penal_cum_interest, consumed_units, chargeable_units, colln_to_dt,
                                            post_bill_cr_unit, post_bill_dr_unit, post_bill_cr_duty, post_bill_dr_duty, reconnection_charge, fsc_over_cost_recovery, sec_intr_perc, door_closed_drduty, door_closed_crduty, appln_energy,
                                            appln_fixed, appln_duty, fsc_units, fsc_rate, fsc_over_units, fsc_over_rate, fsc_cost, fsc_over_cost, emp_payable, meter_changeunits, fsc_over_cost_duty, emp_min_energy_charges, emp_duty_amount,
                                            emp_fsc_units, emp_fsc_over_units, emp_fsc_cost, emp_fsc_over_cost, emp_fsc_over_cost_duty, fsc_quota, mult_factor, voucher_id, tds_sec_int, sec_dep_dt, consumer_type, party_id,
                                            auxiliary_code_id, employee_classification, employee_payslip_format, work_estid, work_divid, act_min_energy_charges, act_emp_min_ergy_charges, "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0",
                                            "0", "0", "0", "0", emp_fixed_charges, arr_emp_fixed_charges, is_bpl, total_watts, emp_pay_credit,
                                            "0", "0", "0", "1", emp_fsc_units, emp_fsc_cost, meter_fault, mtr_rent_sac_id, cgst_per, sgst_per, igst_per, cgst_amt, sgst_amt, igst_amt);

                                }

                            }
                        }

                    // The counts are logged only and have no effect on updates.
                    Log.e("UPDATED COUNT",""+u_count);
                    Log.e("NON-UPDATED COUNT",""+n_count);

                    // Reached only when all four sections were parsed without an exception.
                    updates="1";
                }catch (final Exception e) {
                    // updates is set through runOnUiThread, so it is written on the main thread,
                    // the same thread that reads it in onPostExecute.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            updates="0";
                            Log.e("Error", ""+String.valueOf(e));
                        }
                    });

                }

            } else {
                // Null response from the service. updates becomes "0" and a server-error dialog is
                // built on the main thread, since dialogs must be shown from the UI thread.
                Log.e("ServiceHandler", "Couldn't get any data from the url");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updates="0";
                        android.support.v7.app.AlertDialog.Builder alertDialog = new android.support.v7.app.AlertDialog.Builder(RePrint.this);
                        alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                        alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Server Error!!!</font>"));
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
            // The results travel through the activity's fields, not through this return value.
            return null;
        }

        /**
         * Dismisses the progress dialog, then branches on updates. Null shows a connection-failure
         * dialog. "1" opens the preview, or the no-entry alert when getBillInvoiceNo is null. Any
         * other value shows the no-entry error. updates keeps its value between runs, and only the
         * assignments in doInBackground change it.
         */
        @Override
        protected void onPostExecute(Void requestresult) {

            super.onPostExecute(requestresult);

            // The isShowing check avoids dismissing a dialog that is no longer on screen.
            if (proDialog.isShowing()) {
                proDialog.dismiss();
            }

            // updates is null only if no assignment in doInBackground has reached the main thread
            // yet in this activity.
            if(updates==null) {

                android.support.v7.app.AlertDialog.Builder alertDialog = new android.support.v7.app.AlertDialog.Builder(RePrint.this);
                alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));

                alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Table Updation Failed..! Please check internet connection</font>"));
                alertDialog.setIcon(R.drawable.alert_logo);
                alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();

                    }
                });
                alertDialog.show();

            }

            else if(updates.equalsIgnoreCase("1")) {
                System.out.println("Cons_id_1x " + Cons_id.trim().trim());
                System.out.println("bill_month_1x " + separated1[0].trim());

                // getBillInvoiceNo may come from the local lookup in the click handler or from the
                // downloaded LT bill rows.
                if (getBillInvoiceNo != null) {

                    System.out.println("getBillInvoiceNo_1x " + getBillInvoiceNo.trim());
                    System.out.println("usr_id_1x " + usr_id.trim());
                    System.out.println("getUserId_1x " + getUserId.trim());


                    // This path always opens PrintPreviewNewWithPDF, using the same extras as the
                    // click handler's plain branch, whatever db_tariff and tod_tariff hold.
                    Intent preview = new Intent(RePrint.this, PrintPreviewNewWithPDF.class);
                    preview.putExtra("reading_id", getBillInvoiceNo.trim().toString());
                    preview.putExtra("user_id", usr_id);
                    preview.putExtra("divison_id", divi_id);
                    preview.putExtra("type", "0");
                    preview.putExtra("print_type", "reprint");
                    preview.putExtra("getUserId", getUserId);
                    startActivity(preview);

                } else {

                    // The download succeeded but gave no bill number, and none was found locally
                    // before it.
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(RePrint.this);
                    alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Alert..!</font>"));

                    alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>There is no entry for this consumer..!</font>"));
                    alertDialog.setIcon(R.drawable.alert_logo);
                    alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();

                        }
                    });
                    alertDialog.show();

                }
            }
            else {

                // updates is "0" here: parsing threw an exception or the service returned nothing.
                android.support.v7.app.AlertDialog.Builder alertDialog = new android.support.v7.app.AlertDialog.Builder(RePrint.this);
                alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));

                alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>There is no entry for this consumer..!</font>"));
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
}
