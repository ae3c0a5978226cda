/*
 * Shows the consumers still pending for the current bill month, read from the local database, in a
 * numbered list with a running count. A search field suggests the meter numbers stored for that
 * month. Picking one reloads the list for that meter alone, and emptying the field reloads the
 * full list. Both loads clear and refill the same table_dtl list, then wrap it in a new
 * PendingConsumersAdapter set on listViewMaster. Back opens EBillMain instead of closing normally,
 * passing the user and division along.
 */
package com.norlevan.activity.EBILL;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.norlevan.R;
import com.norlevan.activity.Model.PendingConsumersModel;
import com.norlevan.adapters.DairyCode_AutoCompleteAdapter_normal;
import com.norlevan.adapters.DrawerLayout_List_Adapter;
import com.norlevan.custom_classes.ClearableAutoCompleteTextView;
import com.norlevan.session_manager.SessionManager;

import droidninja.filepicker.Database.Database;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class PendingConsumers extends AppCompatActivity {
    String date_get_f1;
    DisplayMetrics metrics;
    String meter_no,bill_month,usr_id, type, divi_id;
    ArrayList meter;
    Database database;
    ClearableAutoCompleteTextView search_bar, filterConsId;
    DrawerLayout drawerLayout;
    TextView no_results, cons_count;
    ListView listViewMaster;
    ListView list_view;
    DrawerLayout_List_Adapter    list_adapter;
    SessionManager session;
    LinearLayout linearrrr;
    /**
     * Rows shown in listViewMaster. The adapter keeps a reference to this same list, so clearing
     * it here also empties the adapter's data until the list is refilled.
     */
    ArrayList<PendingConsumersModel> table_dtl;
    private int mDay;
    private int mMonth;
    private int mYear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pending_consumers);
        database = new Database(this);
        linearrrr = findViewById(R.id.linearrrr);
        listViewMaster = findViewById(R.id.listViewMaster);
        table_dtl = new ArrayList<>();
        session = new SessionManager(getApplicationContext());
        cons_count = findViewById(R.id.cons_count);
        no_results = findViewById(R.id.empty_view);
        search_bar = findViewById(R.id.search_bar);


        // for get the current month and year
        DateFormat dateFormat = new SimpleDateFormat("yyyyMM");
        Date date = new Date();
        Log.d("Month", dateFormat.format(date));
        // Bill month is six digits, a four-digit year then a two-digit month, taken from the
        // device clock. Both consumer queries are keyed on it, so the screen reflects the month
        // the device reports now.
        bill_month = dateFormat.format(date);


        // Reading extras requires the launching intent to carry a bundle; getExtras() returns null
        // otherwise and this line throws.
        String typeExtra = getIntent().getExtras().getString("type");
        type = typeExtra;
        String divisionExtra = getIntent().getExtras().getString("divison_id");
        divi_id = divisionExtra;
        String userExtra = getIntent().getExtras().getString("user_id");
        usr_id = userExtra;
        // The stored user id replaces the one passed in the intent, so the usr_id sent back on
        // Back comes from the database.
        usr_id = database.get_user_id();

        // The search setup runs only when the meter master has rows. Otherwise a dialog is shown
        // whose OK button ends the activity.
        if (database.get_ebs_meter_mst().size() != 0) {
            // Suggestions come from a query that takes bill_month, unlike the size check above.
            ArrayList<HashMap> meter_detail = database.get_ebs_meter_mst1(bill_month);
            meter = new ArrayList<>();

            for (int x = 0; x < meter_detail.size(); x++) {
                meter_no = (String) meter_detail.get(x).get("METER_NO");
                meter.add(" " + meter_no);
            }

            Log.e("Consumer Master", "" + database.get_ebs_meter_mst().size());
            DairyCode_AutoCompleteAdapter_normal cons_adapter = new DairyCode_AutoCompleteAdapter_normal(this
                    , android.R.id.text1, meter);

            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int widthPixels = metrics.widthPixels;
            Log.e("Screen width", "" + widthPixels);

            // The drop-down is 100 pixels narrower than the screen, for example 980 on a
            // 1080-pixel-wide display.
            search_bar.setDropDownWidth(widthPixels - 100);
            search_bar.setAdapter(cons_adapter);


            //auto complete operations
            search_bar.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Only a field that is empty after trimming reloads the full list. Typing text
                    // just shows the clear button; the list changes only when a suggestion is
                    // picked.
                    if (search_bar.getText().toString().trim().isEmpty()) {
                        search_bar.hideClearButton();

                       get_pending_consumer_details();
                    } else {
                        search_bar.showClearButton();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            search_bar.hideClearButton();
        } else {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
            alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>There is no data in your mobile. Please contact t-soft Administrator to sync data..!</font>"));
            alertDialog.setIcon(R.drawable.error_icon);
            alertDialog.setPositiveButton("OK",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            finish();
                        }
                    });
            alertDialog.show();
        }





        search_bar.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String item = (String) parent.getItemAtPosition(position);
                // The text before the first "--" is taken as the meter number, and an item without
                // "--" is used whole; for example "M123--X" gives "M123".
                String[] separated = item.split("--");
                Log.e("Selected Consumer", "" + separated[0]);
                meter_no = separated[0];

                // After a pick the field stops taking focus on touch, so the picked text can't be
                // typed over.
                search_bar.setFocusableInTouchMode(false);
                search_bar.setFocusable(false);

                // An empty meter part, as from an item starting with "--", leaves the current list
                // and count untouched.
                if (!separated[0].isEmpty()) {
                    search_bar.showClearButton();

                    if (table_dtl != null) {
                        table_dtl.clear();
                        // Reads the same three columns as the full load, but filtered by the
                        // picked meter as well as bill_month.
                        Cursor cursor = database.PendingConsumers(bill_month,meter_no);

                        if (cursor != null && cursor.getCount() != 0) {
                            if (cursor.moveToFirst()) {
                                do {
                                    PendingConsumersModel pojo = new PendingConsumersModel();
                                    pojo.setCid(cursor.getString(cursor.getColumnIndex("CONSUMER_ID")));
                                    pojo.setCname(cursor.getString(cursor.getColumnIndex("CONSUMER_NAME")));
                                    pojo.setMeter_no(cursor.getString(cursor.getColumnIndex("METER_NO")));

                                    table_dtl.add(pojo);


                                } while (cursor.moveToNext());
                            }
                        }

                        // A fresh adapter over the refilled list replaces the old one, which also
                        // drops any filter the old adapter had applied.
                        PendingConsumersAdapter adapter = new PendingConsumersAdapter(PendingConsumers.this, table_dtl);
                        listViewMaster.setAdapter(adapter);
                        System.out.println("table_dtl : " + table_dtl.size());
                        cons_count.setText(String.valueOf(table_dtl.size()));
                    }
                    // meter_no only carries the pick into the query and is reset once the query
                    // has used it.
                    if (meter_no != null) {
                        meter_no = null;
                    }
                    System.out.println("table_dtl111111111 : " + table_dtl.size());
                    cons_count.setText(String.valueOf(table_dtl.size()));

                }
            }
        });

        // The full list loads on every start, whether or not the search field was set up.
        get_pending_consumer_details();
    }

            //To get the all details

            private void get_pending_consumer_details() {

        // Reloads every pending consumer for bill_month into table_dtl and shows them with their
        // count. It runs at startup and whenever the search field is emptied.
        System.out.println("user id : " + usr_id);

            // Without consumer master rows, a dialog is shown instead, its OK button ending the
            // activity, and the count text is blanked.
            if (database.get_ebs_consumer_mst().size() != 0) {
                table_dtl.clear();
                Cursor cursor = database.PendingConsumers(bill_month);

                // A null or empty cursor still falls through to the adapter below, giving an empty
                // list and a count of 0.
                if (cursor != null && cursor.getCount() != 0) {
                    if (cursor.moveToFirst()) {
                        do {
                            PendingConsumersModel pojo = new PendingConsumersModel();
                            pojo.setCid(cursor.getString(cursor.getColumnIndex("CONSUMER_ID")));
                            pojo.setCname(cursor.getString(cursor.getColumnIndex("CONSUMER_NAME")));
                            pojo.setMeter_no(cursor.getString(cursor.getColumnIndex("METER_NO")));

                            table_dtl.add(pojo);


                        } while (cursor.moveToNext());
                    }
                }


                PendingConsumersAdapter adapter = new PendingConsumersAdapter(PendingConsumers.this, table_dtl);
                listViewMaster.setAdapter(adapter);
                System.out.println("table_dtl : " + table_dtl.size());

                cons_count.setText(String.valueOf(table_dtl.size()));


            } else {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(PendingConsumers.this);
                alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>There is no data in your mobile. Please contact t-soft Administrator to sync data..!</font>"));
                alertDialog.setIcon(R.drawable.error_icon);
                alertDialog.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                                finish();
                            }
                        });
                alertDialog.show();
                cons_count.setText("");
            }
            }

    /**
     * Opens the drawer holding list_view when it is closed and closes it when open. drawerLayout
     * and list_view must both be assigned before a click reaches this listener, since it
     * dereferences them.
     */
    View.OnClickListener homeOnclickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(drawerLayout.isDrawerOpen(list_view)){
                drawerLayout.closeDrawer(list_view);
            }else {
                drawerLayout.openDrawer(list_view);
            }
        }
    } ;


    //for before back pressed
    @Override
    public void onBackPressed() {
        // Back starts EBillMain with user_id, divison_id and a type of "0" in place of the default
        // back handling.
        Intent i = new Intent(getApplicationContext(), EBillMain.class);
        i.putExtra("user_id", usr_id);
        i.putExtra("divison_id", divi_id);
        i.putExtra("type", "0");
        startActivity(i);

    }
}
