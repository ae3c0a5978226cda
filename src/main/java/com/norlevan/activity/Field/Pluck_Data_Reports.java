/*
 * Shows a daily report for one division as an HTML table in a WebView, built from records that the
 * Database helper returns for a chosen date. onCreate reads the user and division ids from the
 * launching intent, looks up the estate and division names, and sets the date label to today. It
 * starts Loading_html only when the helper reports some document data. Loading_html runs the query
 * and builds the HTML on a worker thread, posts the page to the WebView on the UI thread, and
 * dismisses the shared progress dialog once the page has loaded. Picking a new date updates
 * sel_date and starts a fresh Loading_html, so sel_date must be set before each task runs.
 */
package com.norlevan.activity.Field;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.norlevan.R;
import com.norlevan.custom_classes.ExceptionHandler;
import com.norlevan.custom_classes.MyCustomProgressDialog;

import droidninja.filepicker.Database.Database;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class Pluck_Data_Reports extends AppCompatActivity {

    /**
     * Helper opened in onCreate and read by both onCreate and the background task; the task also
     * opens its own helper for each record's name lookup.
     */
    Database database;
    WebView webView;
    /**
     * Shared by every Loading_html: each constructor replaces it with a new dialog, onPreExecute
     * shows it, and the WebViewClient set in onPostExecute dismisses it when the page finishes.
     */
    ProgressDialog proDialog;
    /**
     * The division id comes from the intent extra "div_id"; the two names are taken from the name
     * map looked up for that id and fill the report's estate and division banner.
     */
    String user_id,d_id,l_divname,l_estname;
    /**
     * full is the finished page, written by doInBackground and read by the UI-thread runnable;
     * locals of the same name hide l_row and l_row_single inside doInBackground, so only full
     * carries the page out of the task.
     */
    String full,l_row = "",l_row_single = "";

    /**
     * Background colours inserted unquoted into bgcolor attributes: the first for the title row,
     * the second for the banner, header and employee rows, the third for the division total row.
     */
    String l_rphd_color = "#A5D646";
    String l_grhd_color = "#CEE5A2";
    String l_rw_color   = "#EDFFCB";
    RelativeLayout cal;
    TextView t_cal;
    /**
     * Selected date in dd-MMM-yyyy form, shown in t_cal and passed to get_doc_data_hash; it starts
     * as today.
     */
    String sel_date,l_empname;
    /**
     * Lower bound in epoch milliseconds for the date picker, fixed once when the activity is
     * created.
     */
    long one_week_sub;
    /**
     * Last date parsed from the picker's numeric fields, kept so it can be reformatted for
     * display.
     */
    Date date1 = null;
    private int mYear, mMonth, mDay;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installed before any other setup, so uncaught exceptions from threads without their own
        // handler, including the background task, go to ExceptionHandler.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(Pluck_Data_Reports.this));
        setContentView(R.layout.pluck_data_reports);
        database = new Database(getApplicationContext());
        webView = (WebView) findViewById(R.id.webView);
        // getExtras() is dereferenced directly, so the activity must be started with an intent
        // that carries the extras "user_id" and "div_id".
        user_id = getIntent().getExtras().getString("user_id");
        d_id = getIntent().getExtras().getString("div_id");
        cal =(RelativeLayout) findViewById(R.id.calen);
        t_cal=(TextView)findViewById(R.id.txt_cal);
        Calendar c = Calendar.getInstance();
        // Day, short month name and four-digit year; the same format is used for the label and for
        // sel_date, which the query receives.
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
        String curr_date = df.format(c.getTime());
        t_cal.setText(curr_date);
        sel_date = curr_date;
        // earliest selectable date: two days before today
        one_week_sub = c.getTimeInMillis() - 172800000;

        // If the map holds several entries, the loop keeps only the last one the iterator returns;
        // with an empty map both names stay null and appear as "null" in the banner.
        HashMap<String, String> values = database.get_div_est_name(d_id.trim());
        Set<String> keys = values.keySet();
        for(Iterator<String> i = keys.iterator(); i.hasNext();) {
            String key = i.next();
            String value = values.get(key);
            l_divname = key.trim();
            l_estname = value.trim();
        }

        cal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh Calendar on each click makes today both the initial selection and the
                // upper bound, while the lower bound stays the value computed in onCreate.
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog dpd;
                dpd = new DatePickerDialog(Pluck_Data_Reports.this,
                        R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        // The month index from the picker is zero-based, hence the +1; day 7 with
                        // month index 2 gives "7-3-" followed by the year, which the dd-MM-yyyy
                        // parse accepts and df turns into "07-Mar-" plus the year.
                        String date_get_f = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
                        SimpleDateFormat df ;
                        df = new SimpleDateFormat("dd-MMM-yyyy");
                        try {
                            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                            date1 = sdf.parse(date_get_f);
                        } catch (ParseException ex) {
                            ex.printStackTrace();
                        }
                        date_get_f = df.format(date1);
                        t_cal.setText(date_get_f);
                        sel_date = date_get_f;

                        // Each pick starts a new task, which creates and shows its own progress
                        // dialog.
                        new Loading_html(getApplicationContext()).execute();
                    }
                }, mYear, mMonth, mDay);
                // On API 21 and above the picker is limited to the range from one_week_sub to now;
                // on older devices only the calendar view is hidden and no range is set.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    dpd.getDatePicker().setMinDate(one_week_sub);
                    dpd.getDatePicker().setMaxDate(c.getTimeInMillis());
                } else {
                    dpd.getDatePicker().setCalendarViewShown(false);
                }
                dpd.show();
            }
        });

        // Only the size of this list is used, to choose between loading the report and showing a
        // styled "No data found" toast.
        ArrayList<String> doc_data = database.get_doc_data();

        if(doc_data.size() != 0) {
            new Loading_html(getApplicationContext()).execute();
        }else{
            Toast toast = Toast.makeText(Pluck_Data_Reports.this, "No data found", Toast.LENGTH_SHORT);
            // The toast's default view is cast to a LinearLayout whose first child is the text
            // view, so that its background, padding and text size can be changed.
            toast.getView().setBackgroundResource(R.drawable.toast_bg);
            LinearLayout toastLayout = (LinearLayout) toast.getView();
            TextView toastTV = (TextView) toastLayout.getChildAt(0);
            toastTV.setPadding(20, 5, 20, 5);
            toastTV.setTextSize(20);
            toast.show();
        }
    }

    /**
     * Builds the report for the current sel_date off the main thread; a new instance is created
     * for each run, because an AsyncTask can execute only once.
     */
    private class Loading_html extends AsyncTask<Void, Void, Void> {

        public Loading_html(Context ctx) {

            // The shared dialog is replaced here, at construction, so that it exists before
            // onPreExecute shows it.
            proDialog =  MyCustomProgressDialog.ctor(Pluck_Data_Reports.this);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            proDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {

            // The l_w values hold one record's six W columns, the l_tw values their running column
            // totals, and l_divcnt the number of records counted.
            int l_w1,l_w2,l_w3,l_w4,l_w5,l_w6,l_empcd,l_totwt,l_divcnt,l_tw1,l_tw2,l_tw3,l_tw4,l_tw5,l_tw6;
            String l_row, l_row_single, l_empname;
            l_tw1 =0;l_tw2=0;l_tw3=0;l_tw4=0;l_tw5=0;l_tw6=0; l_row = ""; l_row_single = "";  l_empname = ""; l_divcnt=0;
            Log.e("sel_date ",""+ sel_date);

            // Each map is one record with the string keys emp and w1 to w6, all of which are
            // trimmed and parsed as integers below.
            ArrayList<HashMap<String, String>> doc_data  = database.get_doc_data_hash(sel_date);
            Log.e("doc_data_size ",""+ doc_data.size());
            Log.e("doc_data ",""+ doc_data);
            if(doc_data.size() != 0){
                for(int d = 0; d < doc_data.size(); d++){
                    HashMap<String, String> data = doc_data.get(d);
                    // A missing key or non-numeric text throws before any total is touched, so
                    // such a record is logged and left out of both the rows and the totals.
                    try {
                        l_empcd = Integer.valueOf(data.get("emp").trim());
                        l_w1 = Integer.valueOf(data.get("w1").trim());
                        l_w2 = Integer.valueOf(data.get("w2").trim());
                        l_w3 = Integer.valueOf(data.get("w3").trim());
                        l_w4 = Integer.valueOf(data.get("w4").trim());
                        l_w5 = Integer.valueOf(data.get("w5").trim());
                        l_w6 = Integer.valueOf(data.get("w6").trim());

                        String e_l_w1, e_l_w2, e_l_w3, e_l_w4, e_l_w5, e_l_w6, e_l_totwt;

                        l_tw1 = l_tw1 + l_w1;
                        l_tw2 = l_tw2 + l_w2;
                        l_tw3 = l_tw3 + l_w3;
                        l_tw4 = l_tw4 + l_w4;
                        l_tw5 = l_tw5 + l_w5;
                        l_tw6 = l_tw6 + l_w6;

                        // The row total is the sum of the six values; for example, 10, 0, 5, 0, 0,
                        // 0 gives 15, and the zero columns are shown blank.
                        l_totwt = l_w1 + l_w2 + l_w3 + l_w4 + l_w5 + l_w6;
                        l_divcnt++;

                        // A helper and a database connection are opened for each record to look up
                        // the employee's first name by code.
                        Database helper = new Database(Pluck_Data_Reports.this);
                        SQLiteDatabase db = helper.getWritableDatabase();
                        // The code is the parsed integer, so a stored code such as "007" is
                        // matched as '7'.
                        String execute = "select em.FIRST_NAME from PAY_EMPLOYEE_MST em where em.EMPLOYEE_CODE = '" + l_empcd+"' ";
                        Cursor c = db.rawQuery(execute, null);

                        if (c.getCount() != 0) {

                            // If several rows match, the name read last is kept.
                            if (c.moveToFirst()) {
                                do {
                                    l_empname = c.getString(c.getColumnIndex("FIRST_NAME"));
                                } while (c.moveToNext());
                            }
                            c.close();
                            db.close();
                        }else {
                            // An unmatched code still produces a row, with this placeholder as the
                            // name.
                            l_empname = "** Invalid Employee **";
                        }

                        // zero weights are shown as empty cells
                        if (String.valueOf(l_w1).trim().equalsIgnoreCase("0")) {
                            e_l_w1 = "";
                        } else {
                            e_l_w1 = String.valueOf(l_w1);
                        }

                        if (String.valueOf(l_w2).trim().equalsIgnoreCase("0")) {
                            e_l_w2 = "";
                        } else {
                            e_l_w2 = String.valueOf(l_w2);
                        }
                        if (String.valueOf(l_w3).trim().equalsIgnoreCase("0")) {
                            e_l_w3 = "";
                        } else {
                            e_l_w3 = String.valueOf(l_w3);
                        }
                        if (String.valueOf(l_w4).trim().equalsIgnoreCase("0")) {
                            e_l_w4 = "";
                        } else {
                            e_l_w4 = String.valueOf(l_w4);
                        }
                        if (String.valueOf(l_w5).trim().equalsIgnoreCase("0")) {
                            e_l_w5 = "";
                        } else {
                            e_l_w5 = String.valueOf(l_w5);
                        }
                        if (String.valueOf(l_w6).trim().equalsIgnoreCase("0")) {
                            e_l_w6 = "";
                        } else {
                            e_l_w6 = String.valueOf(l_w6);
                        }
                        if (String.valueOf(l_totwt).trim().equalsIgnoreCase("0")) {
                            e_l_totwt = "";
                        } else {
                            e_l_totwt = String.valueOf(l_totwt);
                        }


                        // Columns run code, name, row total, then W1 to W6, matching the header
                        // row built after the loop; rows accumulate in input order.
                        l_row = l_row + "<tr  height=\"16\"  bgcolor= " + l_grhd_color + " style=\"font-size:11px;\">\n" +
                                "             <td colspan=\"1\" > " + l_empcd + " </td>\n" +
                                "             <td colspan=\"1\" > " + l_empname + " </td>\n" +
                                "              <td colspan=\"1\" align=\"right\" > " + e_l_totwt + " </td>\n" +
                                "             <td colspan=\"1\" align=\"right\"> " + e_l_w1 + " </td>\n" +
                                "             <td colspan=\"1\" align=\"right\"> " + e_l_w2 + " </td>\n" +
                                "             <td colspan=\"1\" align=\"right\"> " + e_l_w3 + " </td>\n" +
                                "             <td colspan=\"1\" align=\"right\"> " + e_l_w4 + " </td>\n" +
                                "             <td colspan=\"1\" align=\"right\"> " + e_l_w5 + " </td>\n" +
                                "             <td colspan=\"1\" align=\"right\"> " + e_l_w6 + " </td>\n" +
                                "             </tr>";
                    }catch (Exception e){
                        Log.e("Error",""+ doc_data.get(d));
                    }
                }
                // The estate and division banner and the column header are built after the loop,
                // but they are placed above the employee rows in the page.
                l_row_single = l_row_single +"<tr  height=\"16\" align=\"left\" bgcolor= "+l_grhd_color+" style=\"font-size:11px;font-weight:bold;\">\n" +
                        "            <td colspan=\"4\" style=\"color:Red\">Estate: "+l_estname+" </td>\n" +
                        "            <td colspan=\"5\" style=\"color:Maroon\">Division: "+l_divname+"</td>\n" +
                        "            </tr> " ;

                l_row_single = l_row_single +

                        "<tr width=\"65\" height=\"16\" align=\"right\" bgcolor= "+l_grhd_color+" style=\"font-size:11px;font-weight:bold;\">\n" +
                        "            <td width=\"10\" align=\"left\" title=\"Employee Code\">Emp. Code</td>\n" +
                        "            <td width=\"20\" align=\"left\" title=\"Employee Name\">Emp. Name</td>\n" +
                        "            <td width=\"5\">Total</td>\n" +
                        "            <td width=\"5\">W1</td>\n" +
                        "            <td width=\"5\">W2</td>\n" +
                        "            <td width=\"5\">W3</td>\n" +
                        "            <td width=\"5\">W4</td>\n" +
                        "            <td width=\"5\">W5</td>\n" +
                        "            <td width=\"5\">W6</td>\n" +
                        "            </tr>" ;
                // The division total is the sum of the six column totals; unlike the columns, it
                // is printed even when it is zero.
                int l_divtot = l_tw1+l_tw2+l_tw3+l_tw4+l_tw5+l_tw6;

                String e_l_tw1,e_l_tw2,e_l_tw3,e_l_tw4,e_l_tw5,e_l_tw6;

                // Zero column totals are blanked the same way as the per-row values.
                if(String.valueOf(l_tw1).trim().equalsIgnoreCase("0")){
                    e_l_tw1 = "";
                }else {
                    e_l_tw1 = String.valueOf(l_tw1);
                }

                if(String.valueOf(l_tw2).trim().equalsIgnoreCase("0")){
                    e_l_tw2 = "";
                }else {
                    e_l_tw2 = String.valueOf(l_tw2);
                }

                if(String.valueOf(l_tw3).trim().equalsIgnoreCase("0")){
                    e_l_tw3 = "";
                }else {
                    e_l_tw3 = String.valueOf(l_tw3);
                }

                if(String.valueOf(l_tw4).trim().equalsIgnoreCase("0")){
                    e_l_tw4 = "";
                }else {
                    e_l_tw4 = String.valueOf(l_tw4);
                }

                if(String.valueOf(l_tw5).trim().equalsIgnoreCase("0")){
                    e_l_tw5 = "";
                }else {
                    e_l_tw5 = String.valueOf(l_tw5);
                }

                if(String.valueOf(l_tw6).trim().equalsIgnoreCase("0")){
                    e_l_tw6 = "";
                }else {
                    e_l_tw6 = String.valueOf(l_tw6);
                }

                // The second cell shows the number of records counted, under the name column.
                l_row_single = l_row_single +"<tr  height=\"16\"  bgcolor= "+l_rw_color+"  style=\"font-size:11px;font-weight:bold;color:Red;\" >\n" +
                        "             <td colspan=\"1\" >Division Total</td>\n" +
                        "             <td colspan=\"1\" > " + l_divcnt + " </td>\n" +
                        "             <td colspan=\"1\" align=\"right\"> " + l_divtot + " </td>\n" +
                        "             <td colspan=\"1\" align=\"right\"> " + e_l_tw1 + " </td>\n" +
                        "             <td colspan=\"1\" align=\"right\"> " + e_l_tw2 + " </td>\n" +
                        "             <td colspan=\"1\" align=\"right\"> " + e_l_tw3 + " </td>\n" +
                        "             <td colspan=\"1\" align=\"right\"> " + e_l_tw4 + " </td>\n" +
                        "             <td colspan=\"1\" align=\"right\"> " + e_l_tw5 + " </td>\n" +
                        "             <td colspan=\"1\" align=\"right\"> " + e_l_tw6 + "</td>\n" +
                        "             </tr>" ;

                // Page order is the title row, then the banner and column header, then the
                // employee rows.
                full ="<html><head><title></title></head>\n" +
                        "                <body>\n" +
                        "                  <table width=\"100%\" border=\"0\" cellspacing=\"2\" cellpadding=\"0\" height=\"3\" style=\"font-family:verdana,arial,san-serif\";table-layout:fixed;font-size:10px;>\n" +
                        "                <tr bgcolor= "+l_rphd_color+" >\n" +
                        "                  <td colspan=\"9\" width=\"100%\"  height=\"19\" align=\"center\" style=\"font-weight:bold;font-size:11px;\">Daily Attendance Check List</td>\n" +
                        "                 </tr>\n" +
                        "                   "+l_row_single+"\n" +
                        "                   "+l_row+"\n" +
                        "                </table></body></html>";
            }else {
                // With no records for the date, the page has only the title row.
                l_row_single = "";
                String l_row1 = "";
                full ="<html><head><title></title></head>\n" +
                        "                <body>\n" +
                        "                  <table width=\"100%\" border=\"0\" cellspacing=\"2\" cellpadding=\"0\" height=\"3\" style=\"font-family:verdana,arial,san-serif\";table-layout:fixed;font-size:10px;>\n" +
                        "                <tr bgcolor= "+l_rphd_color+" >\n" +
                        "                  <td colspan=\"9\" width=\"100%\"  height=\"19\" align=\"center\" style=\"font-weight:bold;font-size:11px;\">Daily Attendance Check List</td>\n" +
                        "                 </tr>\n" +
                        "                   "+l_row_single+"\n" +
                        "                   "+l_row1+"\n" +
                        "                </table></body></html>";
            }
            (Pluck_Data_Reports.this).runOnUiThread(new Runnable() {
                // WebView calls must run on the UI thread, so the finished page is posted there
                // from the worker thread.
                public void run() {
                    Log.d("UI thread", "I am the UI thread");
                    webView.getSettings().setBuiltInZoomControls(true);
                    // A null base URL with text/html and utf-8 renders full as a standalone page.
                    webView.loadDataWithBaseURL(null, full, "text/html", "utf-8", null);
                    webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
                }
            });

            return null;
        }

        @Override
        protected void onPostExecute(Void requestresult) {

            super.onPostExecute(requestresult);

            // Dismissal waits for onPageFinished rather than for the end of the task, so the
            // dialog stays up while the page renders as well as during the query.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {

                    if (proDialog.isShowing()) {
                        proDialog.dismiss();
                    }
                }
            });
        }
    }
}
