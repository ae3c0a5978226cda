/*
 * Lists document-preview rows from the local Database for one day. It shows today first and lets
 * the user pick another day in a dialog that, on API 21 and above, is limited to the last two
 * days. For the chosen day it loads the FILENAME values, then every SUP_ID and FIELD_NO value, and
 * queries GetDocPreviewFilename for each filename/SUP_ID/FIELD_NO combination. All results are
 * gathered into one list and shown through PluckDataReportsSummaryAdapter. onCreate runs this once
 * for today, and the date listener repeats it for the picked day after clearing the shared lists.
 */
package com.norlevan.activity.Field;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import com.norlevan.R;
import com.norlevan.adapters.DrawerLayout_List_Adapter;
import com.norlevan.constants_class.Constants;
import com.norlevan.session_manager.SessionManager;

import droidninja.filepicker.Database.Database;
import droidninja.filepicker.Database.DocPrevModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;

public class Pluck_data_reports_summary extends AppCompatActivity {
    /**
     * Public static, so these intent values can be read from other classes after onCreate; each
     * new launch of this screen overwrites them.
     */
    public static String date;
    public static String data,data_summary,Path,filename,doc_estate_id,doc_division_id,us_id,d_id;
    Calendar c1;
    /**
     * Epoch milliseconds two days before onCreate ran, used as the earliest date the picker
     * allows.
     */
    long one_week_sub;
    private int mYear, mMonth, mDay;
   String filename_11;
    String curr_date, curr_date1;
    DisplayMetrics metrics;
    RemoteViews remoteViews;
    int flag_sms = 0;
    RelativeLayout cal;


    /**
     * Hold the last filename/SUP_ID/FIELD_NO combination visited by the date listener's loop and
     * are passed to the adapter; they stay null until a date has been picked with results.
     */
    String sup_id1,field_no1,sel_date;

    public static TextView log_name;
    DatePickerDialog dpd;

    TextView t_cal,records;
    /**
     * The picked date in dd-MMM-yyyy form, reset to null each time the picker is opened.
     */
    String date_get_f1;
    String div_cd, est_cd, div_name, est_name, divi_id, usr_id, gtr_cnt;
    EditText div_code, est_code,  file_name;
    DrawerLayout_List_Adapter list_adapter;
     /**
      * Static and replaced by a new Database on every onCreate, so it refers to the most recently
      * created instance of this screen.
      */
     public static Database database;
    String fin_url = Constants.BASE_URL
            + "TsoftService.svc/UploadFile";
    ProgressDialog proDialog;
    String type;
    Cursor cursor = null;
    ListView preview_list;
    PluckDataReportsSummaryAdapter adapter;
    /**
     * table_dtl receives each single query result, while table_dtl1 accumulates all results for
     * the selected day and is the list the adapter shows.
     */
    ArrayList<DocPrevModel> table_dtl,table_dtl1;
    String post_result;
    JSONArray jsonarray;
    Button upload;
    public static String area_crvd_updt = "0";
    SessionManager session;

    /**
     * arrayList0 holds FILENAME values, arrayList holds SUP_ID values and arrayList1 holds
     * FIELD_NO values; they are shared by onCreate and the date listener, which clears them before
     * refilling.
     */
    ArrayList<String> arrayList0 = new ArrayList<String>();
    ArrayList<String> arrayList = new ArrayList<String>();
    ArrayList<String> arrayList1 = new ArrayList<String>();

    Date date1=null;

    /**
     * Positions the toast horizontally centred just below anchorView, plus the given offsets; it
     * needs toast.getView() to return a view it can measure.
     */
    public static void positionToast(Toast toast, View anchorView, Window window, int gravityOffsetX, int gravityOffsetY) {
        Rect offsetViewBounds = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(offsetViewBounds);

        int[] location = new int[2];
        anchorView.getLocationInWindow(location);
        // The anchor position is relative to the window, so subtracting the visible frame's origin
        // makes the offsets match the visible display area used with the gravity.
        location[0] -= offsetViewBounds.left;
        location[1] -= offsetViewBounds.top;

        DisplayMetrics metrics = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // UNSPECIFIED specs bounded by the screen size let the toast view report its natural
        // width, which the centring below needs.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.UNSPECIFIED);
        toast.getView().measure(widthSpec, heightSpec);



        // With an anchor 200 px wide at window x 50, a toast 120 px wide and offset 0, x = (200 -
        // 120) / 2 + 50 = 90.
        int x = (anchorView.getWidth() - toast.getView().getMeasuredWidth()) / 2 + location[0] + gravityOffsetX;
        int y = anchorView.getHeight() + location[1] + gravityOffsetY; // Can be negative for above anchorView

        // TOP|LEFT gravity makes x and y plain offsets from the top-left corner, which is what the
        // computation above assumes.
        toast.setGravity(Gravity.TOP | Gravity.LEFT, x, y);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pluck_data_summary);

        // Every database query below goes through this instance.
        database = new Database(this);

        preview_list = (ListView) findViewById(R.id.preview_list);
        table_dtl = new ArrayList<DocPrevModel>();
        table_dtl1 = new ArrayList<DocPrevModel>();

        cal = (RelativeLayout) findViewById(R.id.calen);
        t_cal = (TextView) findViewById(R.id.txt_cal);
        log_name = (TextView) findViewById(R.id.logname);

        metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        display.getMetrics(metrics);
        // A width of 600 px or less selects the low layout, 601 to 720 selects the medium layout,
        // and anything wider selects the default notification layout.
        if (metrics.widthPixels <= 600) {
            remoteViews = new RemoteViews(getPackageName(),
                    R.layout.customnotification_low);
        } else if (metrics.widthPixels <= 720) {
            remoteViews = new RemoteViews(getPackageName(),
                    R.layout.customnotification_medium);

        } else {
            remoteViews = new RemoteViews(getPackageName(),
                    R.layout.customnotification);
        }



        Calendar c = Calendar.getInstance();
        // dd-MMM-yyyy is the date form passed to the database queries; the date listener converts
        // picked dates to the same form.
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
        curr_date = df.format(c.getTime());

        t_cal.setText(curr_date);
        sel_date = curr_date;

        // earliest selectable date: two days back
        one_week_sub = (c.getTimeInMillis()) - 1 * 2 * 24 * 60 * 60 * 1000L;

        // getExtras() must return a bundle here, because the calls below use it without a check; a
        // missing key yields null.
        data = getIntent().getExtras().getString("data");
        filename = getIntent().getExtras().getString("filename");
        data_summary = getIntent().getExtras().getString("data_summary");
        Path = getIntent().getExtras().getString("path");
        date = getIntent().getExtras().getString("date");
        doc_estate_id = getIntent().getExtras().getString("doc_estate_id");
        doc_division_id = getIntent().getExtras().getString("doc_division_id");
        us_id = getIntent().getExtras().getString("user_id");
        d_id = getIntent().getExtras().getString("div_id");




        System.out.println("curr_date "+curr_date);


        // Finds the file names recorded for today's date string.
        ArrayList<HashMap> get_file_name = database.get_file_name(curr_date);



        for (int f = 0; f < get_file_name.size(); f++) {

            String fname = (String) get_file_name.get(f).get("FILENAME");
            // Skips blank entries and the literal text "null"; accepted names are stored
            // untrimmed.
            if (fname.trim() != null
                    && !fname.trim().isEmpty()
                    && !"null".equalsIgnoreCase(fname.trim())
                    && !fname.trim().equalsIgnoreCase(null)) {

                arrayList0.add(fname);
            }
        }
        // The test uses the raw row count, not the filtered list, so rows that were all filtered
        // out reach the else branch, where the loops run zero times and no adapter is set.
        if(get_file_name.size()==0)
        {
            table_dtl.clear();
            table_dtl1.clear();
            arrayList0.clear();
            arrayList.clear();
            arrayList1.clear();

            // sup_id1, field_no1 and filename_11 are still null at this point in onCreate, because
            // only the date listener assigns them.
            adapter = new PluckDataReportsSummaryAdapter(this, table_dtl1,sup_id1, field_no1,filename_11);
            preview_list.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            System.out.println("arrayList0:ist : " + arrayList0);

        }
        else
        {
            System.out.println("arrayList0:ist1 : " + arrayList0);

            // SUP_ID and FIELD_NO values are fetched without any date argument, so every stored
            // value is combined with each of the day's file names.
            ArrayList<HashMap> val_arry = database.get_sup_id();
            for (int v = 0; v < val_arry.size(); v++)
            {
                String sup_id = (String) val_arry.get(v).get("SUP_ID");
                if (sup_id.trim() != null
                        && !sup_id.trim().isEmpty()
                        && !"null".equalsIgnoreCase(sup_id.trim())
                        && !sup_id.trim().equalsIgnoreCase(null)) {

                    arrayList.add(sup_id);
                }
            }
            ArrayList<HashMap> val_arry1 = database.get_field_no();
            for (int v = 0; v < val_arry1.size(); v++)
            {
                String field_no = (String) val_arry1.get(v).get("FIELD_NO");
                if (field_no.trim() != null
                        && !field_no.trim().isEmpty()
                        && !"null".equalsIgnoreCase(field_no.trim())
                        && !field_no.trim().equalsIgnoreCase(null)) {

                    arrayList1.add(field_no);
                }
            }

            System.out.println("array:ist : " + arrayList);
            System.out.println("array:ist1 : " + arrayList1);

            // Runs one query per combination; for example, 2 files, 3 SUP_IDs and 4 FIELD_NOs give
            // 24 GetDocPreviewFilename calls.
            for (int i =0;i<=arrayList0.size()-1;i++)
            {
                String filename_1 = arrayList0.get(i);

                for (int j =0;j<=arrayList.size()-1;j++)
                {
                    String sup_id = arrayList.get(j);

                    for (int k =0;k<=arrayList1.size()-1;k++)
                    {
                        String field_no = arrayList1.get(k);
                        System.out.println("filename_1 "+filename_1);
                        System.out.println("sup_id "+sup_id);
                        System.out.println("field_no "+field_no);
                        System.out.println("curr_date "+curr_date);

                        // Each call replaces table_dtl, so only table_dtl1 keeps the rows from
                        // earlier combinations.
                        table_dtl = database.GetDocPreviewFilename(sup_id,field_no,filename_1,curr_date);
                        {
                            table_dtl1.addAll(table_dtl);

                            // The adapter is rebuilt on every pass; the one left in place shows
                            // all accumulated rows with the ids of the last combination.
                            adapter = new PluckDataReportsSummaryAdapter(this, table_dtl1,sup_id, field_no,filename_1);
                            preview_list.setAdapter(adapter);
                            adapter.notifyDataSetChanged();

                        }
                    }

                }
            }

        }
        // Opens a date picker, and choosing a date reloads the list for that day using the same
        // steps as onCreate.
        cal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clears the previous picked date so a failed parse below cannot reuse it.
                date_get_f1 = null;
                curr_date = null;

                Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);

                // The dialog opens on the current day.
                dpd = new DatePickerDialog(Pluck_data_reports_summary.this,
                        R.style.DialogTheme,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view,
                                                  int year, int monthOfYear,
                                                  int dayOfMonth) {

                                // Clears all shared lists first so rows from the previously shown
                                // day do not stay in the accumulated list.
                                table_dtl.clear();
                                table_dtl1.clear();
                                arrayList0.clear();
                                arrayList.clear();
                                arrayList1.clear();

                                // monthOfYear is zero-based; dayOfMonth 5 and monthOfYear 2 give
                                // "5-3-" followed by the year, which the parse below reformats as
                                // "05-Mar-" plus the year.
                                String date_get_f = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;

                                System.out.println("Before date parsing : " + date_get_f);

                                SimpleDateFormat df1 = new SimpleDateFormat("d-M-yyyy");

                                try {
                                    Date date = df1.parse(date_get_f);
                                    df1 = new SimpleDateFormat("dd-MMM-yyyy");
                                    date_get_f1 = df1.format(date);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // sel_date replaces curr_date as the day used by the queries
                                // below.
                                sel_date = date_get_f1;


                                t_cal.setText(sel_date);

                                // Same lookup as in onCreate, but for the picked day.
                                ArrayList<HashMap> get_file_name = database.get_file_name(sel_date);



                                for (int f = 0; f < get_file_name.size(); f++) {

                                    String fname = (String) get_file_name.get(f).get("FILENAME");
                                    if (fname.trim() != null
                                            && !fname.trim().isEmpty()
                                            && !"null".equalsIgnoreCase(fname.trim())
                                            && !fname.trim().equalsIgnoreCase(null)) {

                                        arrayList0.add(fname);
                                    }
                                }
                                System.out.println("get_file_name : "+get_file_name.size());
                                // Branches on the raw row count, as onCreate does; an empty day
                                // leaves the list showing an empty adapter.
                                if(get_file_name.size()==0)
                                {
                                    table_dtl.clear();
                                    table_dtl1.clear();
                                    arrayList0.clear();
                                    arrayList.clear();
                                    arrayList1.clear();
                                    System.out.println("table_dtl1 size"+table_dtl1.size());

                                    // These fields still hold the last combination from an earlier
                                    // pick, or null if no earlier pick had results.
                                    adapter = new PluckDataReportsSummaryAdapter(Pluck_data_reports_summary.this, table_dtl1,sup_id1, field_no1,filename_11);
                                    preview_list.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();

                                }
                                else
                                {

                                    ArrayList<HashMap> val_arry = database.get_sup_id();
                                    for (int v = 0; v < val_arry.size(); v++)
                                    {

                                        String sup_id = (String) val_arry.get(v).get("SUP_ID");
                                        if (sup_id.trim() != null
                                                && !sup_id.trim().isEmpty()
                                                && !"null".equalsIgnoreCase(sup_id.trim())
                                                && !sup_id.trim().equalsIgnoreCase(null)) {

                                            arrayList.add(sup_id);
                                        }
                                    }
                                    ArrayList<HashMap> val_arry1 = database.get_field_no();
                                    for (int v = 0; v < val_arry1.size(); v++)
                                    {

                                        String field_no = (String) val_arry1.get(v).get("FIELD_NO");
                                        if (field_no.trim() != null
                                                && !field_no.trim().isEmpty()
                                                && !"null".equalsIgnoreCase(field_no.trim())
                                                && !field_no.trim().equalsIgnoreCase(null)) {

                                            arrayList1.add(field_no);
                                        }
                                    }
                                    System.out.println("arrayList0:ist : " + arrayList0);
                                    System.out.println("array:ist : " + arrayList);
                                    System.out.println("array:ist1 : " + arrayList1);
                                    // Unlike onCreate, this loop writes into the fields sup_id1,
                                    // field_no1 and filename_11, so the last combination stays
                                    // available after the loop ends.
                                    for (int i =0;i<=arrayList0.size()-1;i++)
                                    {
                                        filename_11 = arrayList0.get(i);

                                        for (int j =0;j<=arrayList.size()-1;j++)
                                        {
                                            sup_id1 = arrayList.get(j);

                                            for (int k =0;k<=arrayList1.size()-1;k++)
                                            {
                                                field_no1 = arrayList1.get(k);
                                                System.out.println("filename_11 "+filename_11);
                                                System.out.println("sup_id1 "+sup_id1);
                                                System.out.println("field_no1 "+field_no1);
                                                System.out.println("curr_date "+curr_date);

                                                // Queries by sel_date, the picked day, rather than
                                                // by curr_date, which was set to null when the
                                                // picker opened.
                                                table_dtl = database.GetDocPreviewFilename(sup_id1,field_no1,filename_11,sel_date);

                                                {
                                                    table_dtl1.addAll(table_dtl);
                                                    System.out.println("table_dtl1 size"+table_dtl1.size());

                                                    adapter = new PluckDataReportsSummaryAdapter(Pluck_data_reports_summary.this, table_dtl1,sup_id1, field_no1,filename_11);
                                                    preview_list.setAdapter(adapter);
                                                    adapter.notifyDataSetChanged();
                                                }
                                            }

                                        }
                                    }
                                }


                            }
                        }, mYear, mMonth, mDay);

                // The range limits are applied only on API 21 and above; older versions just hide
                // the calendar view and accept any date.
                if (Build.VERSION.SDK_INT >= 21) {
                    dpd.getDatePicker().setMinDate(one_week_sub);
                    // c was created when the picker was clicked, so the latest selectable date is
                    // the current moment.
                    dpd.getDatePicker().setMaxDate(c.getTimeInMillis());
                } else {
                    dpd.getDatePicker().setCalendarViewShown(false);

                }

                dpd.show();
            }
        });

    }

    /**
     * Splits a path string using the given path and extension separators; each method searches for
     * the last occurrence of its separator.
     */
    public class Filename {
        private String fullPath;
        private char pathSeparator, extensionSeparator;

        public Filename(String str, char sep, char ext) {
            fullPath = str;
            pathSeparator = sep;
            extensionSeparator = ext;
        }

        /**
         * Returns the text after the last extension separator; if there is none, lastIndexOf gives
         * -1 and the whole string is returned.
         */
        public String extension() {
            int dot = fullPath.lastIndexOf(extensionSeparator);
            return fullPath.substring(dot + 1);
        }

        /**
         * For "/a/b/report.xls" with '/' and '.', sep is 4 and dot is 11, so substring(5, 11)
         * gives "report"; this needs a dot after the last path separator.
         */
        public String filename() {
            int dot = fullPath.lastIndexOf(extensionSeparator);
            int sep = fullPath.lastIndexOf(pathSeparator);
            return fullPath.substring(sep + 1, dot);
        }

        /**
         * Returns everything before the last path separator, "/a/b" in the example above; a string
         * with no separator gives substring(0, -1), which throws StringIndexOutOfBoundsException.
         */
        public String path() {
            int sep = fullPath.lastIndexOf(pathSeparator);
            return fullPath.substring(0, sep);
        }
    }
}
