/*
 * Shows a firewood dispatch report for one day as HTML in a WebView, starting with today's date
 * and letting the user pick another date through a date picker. Choosing a date rebuilds the
 * heading HTML in top_html, stores the date in curr_date and starts Loading_html. That task reads
 * the day's records from the database, turns them into table rows with html_for_3885, joins them
 * after top_html into full, and loads full into the WebView on the UI thread. The progress dialog
 * is shown before the query and dismissed once the page has finished loading.
 */
package com.norlevan.activity.FirewoodDispatch;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import java.util.LinkedHashMap;

public class FW_Dispatch_Reports extends AppCompatActivity {

    TextView t_cal;
    RelativeLayout cal;
    String curr_date;
    /**
     * Lower bound in epoch milliseconds for the date picker, fixed once in onCreate from the time
     * the screen opened.
     */
    long one_week_sub;

    DatePickerDialog dpd;
    private int mYear, mMonth, mDay;
    Date date1 = null;

    WebView webView;

    Database database;
    /**
     * top_html, ret_values and full carry the page between the date listener, the background task
     * and the UI runnable, so each run overwrites the previous run's values.
     */
    String ret_values = "", div_id, div_name, top_html, full = "";
    ProgressDialog proDialog;

    LinkedHashMap<String, String> lables;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uncaught exceptions on any thread from now on go to ExceptionHandler, which is given
        // this activity.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(FW_Dispatch_Reports.this));
        setContentView(R.layout.fw_dispatch_reports);
        database = new Database(getApplicationContext());

        cal = (RelativeLayout) findViewById(R.id.calen1);
        t_cal = (TextView) findViewById(R.id.txt_cal1);
        webView = (WebView) findViewById(R.id.webView1);

        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
        // curr_date starts as today in dd-MMM-yyyy form, and the first report query is run with
        // that string.
        curr_date = df.format(c.getTime());
        t_cal.setText(curr_date);
        // earliest selectable date: two days back
        one_week_sub = (c.getTimeInMillis()) - 172800000;


        // The division name comes from the local database and appears in every heading built
        // below.
        div_name = database.get_name();
        div_id = getIntent().getExtras().getString("div_id");

        cal.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR); // current year
                mMonth = c.get(Calendar.MONTH); // current month
                mDay = c.get(Calendar.DAY_OF_MONTH); // current day
                // date picker dialog
                dpd = new DatePickerDialog(FW_Dispatch_Reports.this, R.style.DialogTheme,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // monthOfYear is zero-based, so the third month arrives as 2 and
                                // becomes 3 here; day 5 gives the text "5-3-" followed by the
                                // year.
                                String date_get_f = dayOfMonth + "-" + (monthOfYear+1) + "-" + year;
                                SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
                                try {
                                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                                    // The dd-MM-yyyy pattern also accepts single-digit parts, so
                                    // "5-3-" plus a year parses, and df then formats it as
                                    // "05-Mar-" plus the year.
                                    date1 = sdf.parse(date_get_f);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                // If parsing failed, date1 still holds whatever date it held
                                // before this call.
                                date_get_f = df.format(date1);
                                // set day of month , month and year value in the
                                // edit text
                                t_cal.setText(date_get_f);

                                // The heading is rebuilt because it embeds the chosen date; the
                                // template built in onCreate only carries the date from when the
                                // screen opened.
                                top_html = "<html><head><style>\n" +
                                        "               a:link, a:visited {\n" +
                                        "                       background-color: #4CAF50;\n" +
                                        "                       color: white;\n" +
                                        "                       padding: 5px 4px;\n" +
                                        "                       text-decoration: none;\n" +
                                        "                       display: inline-block;\n" +
                                        "                }\n" +
                                        "               a:hover, a:active {\n" +
                                        "                       background-color: white;\n" +
                                        "                       color: #4CAF50;\n" +
                                        "                       border-style: solid;\n" +
                                        "               }\n" +
                                        "               </style>\n" +
                                        "               </head>\n" +
                                        "               <body>\n" +
                                        "               <table id=\"top\" width=\"100%\" border=\"0\" cellspacing=\"2\" cellpadding=\"0\" height=\"3\" style=\"font-family:verdana,arial,san-serif\";table-layout:fixed;font-size:10px;>\n" +
                                        "               <tr bgcolor=\"#A5D646\" >\n" +
                                        "               <td colspan=\"6\" width=\"100%\"  height=\"22\" align=\"center\" style=\"font-weight:bold;font-size:11px;\">Firewood Dispatch: \n" +
                                        "               <font color=\"Maroon\">" + div_name + "\n" +
                                        "               </font> on : <font color=\"Maroon\">" + date_get_f + "\n" +
                                        "               </font></td></tr>";

                                // curr_date must be updated before the task starts, because
                                // doInBackground reads it to query the chosen day's records.
                                curr_date = date_get_f;

                                new Loading_html(getApplicationContext()).execute();
                            }
                        }, mYear, mMonth, mDay);

                // On Lollipop and later the picker is limited to the window from two days before
                // the screen opened up to this moment; on older versions the calendar view is
                // hidden and no range is set.
                if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    dpd.getDatePicker().setMinDate(one_week_sub);
                    dpd.getDatePicker().setMaxDate(c.getTimeInMillis());
                }else {
                    dpd.getDatePicker().setCalendarViewShown(false);
                }

                // show the dialog
                dpd.show();

            }
        });

        // First heading, using today's date, so the report can load without the user picking a
        // date.
        top_html = "<html><head><style>\n" +
                "               a:link, a:visited {\n" +
                "                       background-color: #4CAF50;\n" +
                "                       color: white;\n" +
                "                       padding: 5px 4px;\n" +
                "                       text-decoration: none;\n" +
                "                       display: inline-block;\n" +
                "                }\n" +
                "               a:hover, a:active {\n" +
                "                       background-color: white;\n" +
                "                       color: #4CAF50;\n" +
                "                       border-style: solid;\n" +
                "               }\n" +
                "               </style>\n" +
                "               </head>\n" +
                "                <body>\n" +
                "                <table id=\"top\" width=\"100%\" border=\"0\" cellspacing=\"2\" cellpadding=\"0\" height=\"3\" style=\"font-family:verdana,arial,san-serif\";table-layout:fixed;font-size:10px;>\n" +
                "                <tr bgcolor=\"#A5D646\" >\n" +
                "                <td colspan=\"6\" width=\"100%\"  height=\"22\" align=\"center\" style=\"font-weight:bold;font-size:11px;\">Firewood Dispatch : \n" +
                "                <font color=\"Maroon\">" + div_name + "\n" +
                "               </font> on : <font color=\"Maroon\">" + curr_date + "\n" +
                "               </font></td></tr>";

        // Loads today's report as soon as the screen opens.
        new Loading_html(getApplicationContext()).execute();
    }

    // Html for the dispatches: a heading row, then a row for each
    public String html_for_3885(ArrayList<HashMap<String, String>> actv_dtls) {

        String values = "", row_html = "", fin_value = "";

        for (int d = 0; d < actv_dtls.size(); d++) {
            HashMap<String, String> diary_dtl_hash = actv_dtls.get(d);

            fin_value = fin_value + values;

            row_html = "<tr height=\"16\" bgcolor= #CEE5A2 \n" +
                    "              align=\"right\" style=\"font-weight:bold;font-size:11px;\">\n" +
                    "                    <td align=\"left\">Sl no.</td>\n" +
                    "                    <td align=\"left\">Doc no.</td>\n" +
                    "                    <td align=\"left\">Service order</td>\n" +
                    "                    <td align=\"left\">Destination</td>\n" +
                    "                    <td align=\"left\">Vehicle</td>\n" +
                    "                    <td align=\"left\">Quantity</td>\n" +
                    "                    <td align=\"left\">Remarks</td>\n" +
                    "                   </tr>";

            // Each cell prints the map value as it is, so a key missing from a record shows as the
            // text "null".
            String row_html_det = "<tr height=\"16\" bgcolor=  #CEE5A2 align=\"right\" style=\"font-size:11px;\">\n" +
                    "                    <td align=\"left\"> " + diary_dtl_hash.get("SRL_NO") + " </td>\n" +
                    "                    <td align=\"left\"> " + diary_dtl_hash.get("DISP_DOC_NO") + " </td>\n" +
                    "                    <td align=\"left\"> " + diary_dtl_hash.get("SERVICEORDER_ID") + " </td>\n" +
                    "                    <td align=\"left\"> " + diary_dtl_hash.get("TO_SECTION_ID") + " </td>\n" +
                    "                    <td align=\"left\"> " + diary_dtl_hash.get("VEHICLE_NO") + " </td>\n" +
                    "                    <td align=\"left\"> " + diary_dtl_hash.get("DISP_QTY") + " </td>\n" +
                    "                    <td align=\"left\"> " + diary_dtl_hash.get("REMARKS") + " </td></tr>";

            values = row_html_det;
        }

        return row_html + fin_value + values;
    }

    private class Loading_html extends AsyncTask<Void, Void, Void> {

        /**
         * The progress dialog is created only on Lollipop and later, and onPreExecute and
         * onPageFinished use it only under the same version check.
         */
        public Loading_html(Context ctx) {
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                // Progress Dialog
                proDialog = MyCustomProgressDialog.ctor(FW_Dispatch_Reports.this);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
                proDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {

            String comm, missing;

            String ret_values_3885 = "";

            // dispatches of the selected date
            ret_values_3885 = html_for_3885(database.get_fw_dispatch_records(curr_date));

            comm = "<html><head><title></title></head><body>\n" +
                    "\t\t\t\t<table  width=\"100%\" border=\"0\" cellspacing=\"2\" cellpadding=\"0\" height=\"3\" style=\"font-family:verdana,arial,san-serif\";table-layout:fixed;font-size:10px;>";

            // ret_values begins with closing tags, which end the table and body that top_html left
            // open, then puts the rows inside a div after a new opening table.
            ret_values = "</table> </body></html> \n" +
                    "                <html><head><title></title></head><body>\n" +
                    "                <div id=\"div3885\"> " + comm + ret_values_3885 + " </div>\n" +
                    "</body></html>";

            missing = ret_values;
            // The block just built is wrapped once more in the same closing tags and div, so the
            // rows end up inside two nested div3885 elements.
            ret_values = "</table> </body></html> \n" +
                    "                <html><head><title></title></head><body>\n" +
                    "                <div id=\"div3885\"> " + missing + " </div>\n" +
                    "</body></html>";

            // full is a field so that the Runnable below, which runs later on the UI thread, can
            // read the finished page.
            full = top_html + ret_values;
            // Cleared after use; the next run assigns it again before reading it.
            ret_values = "";

            // The WebView may only be touched on the UI thread, so loading is posted there from
            // the background task.
            FW_Dispatch_Reports.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.d("UI thread", "I am the UI thread");
                    webView.getSettings().setBuiltInZoomControls(true);
                    // With a null base URL the page is loaded as inline data decoded as UTF-8, so
                    // it can load no relative resources.
                    webView.loadDataWithBaseURL(null, full, "text/html", "utf-8", null);
                    webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
                }
            });

            return null;
        }


        @Override
        protected void onPostExecute(Void requestresult) {
            super.onPostExecute(requestresult);


            // The client is attached after the load has been posted. Its onPageFinished closes the
            // progress dialog, and the isShowing check means a dialog that is already gone is not
            // dismissed again.
            webView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        if (proDialog.isShowing()) {
                            proDialog.dismiss();
                        }
                    }
                }

            });
        }
    }


}
