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
    long one_week_sub;

    DatePickerDialog dpd;
    private int mYear, mMonth, mDay;
    Date date1 = null;

    WebView webView;

    Database database;
    String ret_values = "", div_id, div_name, top_html, full = "";
    ProgressDialog proDialog;

    String di_cd_html = "";
    LinkedHashMap<String, String> lables;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(FW_Dispatch_Reports.this));
        setContentView(R.layout.fw_dispatch_reports);
        database = new Database(getApplicationContext());

        cal = (RelativeLayout) findViewById(R.id.calen1);
        t_cal = (TextView) findViewById(R.id.txt_cal1);
        webView = (WebView) findViewById(R.id.webView1);

        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
        curr_date = df.format(c.getTime());
        t_cal.setText(curr_date);
        // earliest selectable date: two days back
        one_week_sub = (c.getTimeInMillis()) - 172800000;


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
                                String date_get_f = dayOfMonth + "-" + (monthOfYear+1) + "-" + year;
                                SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
                                try {
                                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                                    date1 = sdf.parse(date_get_f);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                date_get_f = df.format(date1);
                                // set day of month , month and year value in the
                                // edit text
                                t_cal.setText(date_get_f);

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

                                curr_date = date_get_f;

                                new Loading_html(getApplicationContext()).execute();
                            }
                        }, mYear, mMonth, mDay);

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

        new Loading_html(getApplicationContext()).execute();
    }

    // Html for diary and some values inbetween
    public String html_for_3885(ArrayList<HashMap<String, String>> actv_dtls, String start_date, String end_date, String conti_perc, String trans_cost, String sup_cost, String grand_tot) {

        String values = "", row_html = "", fin_value = "";

        for (int d = 0; d < actv_dtls.size(); d++) {
            HashMap<String, String> diary_dtl_hash = actv_dtls.get(d);

            // getting est actv id
            String s = diary_dtl_hash.get("EST_ACTIVITY_ID");
            // getting est id
            String s1 = diary_dtl_hash.get("ESTIMATION_ID");
            // getting activity id
            String actv_id = diary_dtl_hash.get("ACTIVITY_ID");
            // getting est quantity
            String quantity = diary_dtl_hash.get("QUANTITY");
            // getting rate
            String rate = diary_dtl_hash.get("RATE");
            // getting est cost
            String estimated_cost = diary_dtl_hash.get("ESTIMATED_COST");

            ArrayList<HashMap<String, String>> job_desc_array_list = (ArrayList)database.get_job_actv_desc(actv_id.trim());
            HashMap<String, String> job_desc = job_desc_array_list.get(0);

            // getting activity code
            String actv_code = job_desc.get("ACTIVITY_CODE");
            // getting activity name
            String actv_name = job_desc.get("ACTIVITY_NAME");

            fin_value = fin_value + values;

            row_html = "<tr height=\"16\" bgcolor= #CEE5A2 \n" +
                    "              align=\"right\" style=\"font-weight:bold;font-size:11px;\">\n" +
                    "                    <td align=\"left\">Sl no.</td>\n" +
                    "                    <td align=\"left\">Activity</td>\n" +
                    "                    <td align=\"left\">Quantity</td>\n" +
                    "                    <td align=\"left\">Rate</td>\n" +
                    "                    <td align=\"left\">Estimated Cost</td>\n" +
                    "                    <td colspan=\"1\"></td>\n" +
                    "                   </tr>";

            String row_html_det = "<tr height=\"16\" bgcolor=  #CEE5A2 align=\"right\" style=\"font-size:11px;\">\n" +
                    "                    <td align=\"left\"> " + (d + 1) + " </td>\n" +
                    "                    <td align=\"left\"> " + actv_code.trim().toUpperCase() + " - " + actv_name.trim().toUpperCase() + " </td>\n" +
                    "                    <td align=\"left\"> " + quantity + " </td>\n" +
                    "                    <td align=\"left\"> " + rate + " </td>\n" +
                    "                    <td align=\"left\"> " + estimated_cost + " </td>\n" +
                    "                    <td colspan=\"1\"></td><tr>";

            values = row_html_det;
        }

        String start_date_html = "<html><head><title></title></head><body>\n" +
                "                <table  width=\"100%\" border=\"0\" cellspacing=\"2\" cellpadding=\"0\" height=\"3\" style=\"font-family:verdana,arial,san-serif\";" +
                "                table-layout:fixed;font-size:10px;>\n" +
                "                <tr bgcolor= #EDFFCB style=\"font-weight:bold;font-size:11px;\">\n" +
                "                <td colspan=\"6\">START DATE : <a href=\"#top\"> " + start_date + "</a></td></tr>\n" +
                "                </table></body></html>";

        String end_date_html = "<html><head><title></title></head><body>\n" +
                "                <table  width=\"100%\" border=\"0\" cellspacing=\"2\" cellpadding=\"0\" height=\"3\" style=\"font-family:verdana,arial,san-serif\";" +
                "                table-layout:fixed;font-size:10px;>\n" +
                "                <tr bgcolor= #EDFFCB style=\"font-weight:bold;font-size:11px;\">\n" +
                "                <td colspan=\"6\">END DATE : <a href=\"#top\"> " + end_date + "</a></td></tr>\n" +
                "                </table></body></html>";

        String conti_perc_html = "<html><head><title></title></head><body>\n" +
                "                <table  width=\"100%\" border=\"0\" cellspacing=\"2\" cellpadding=\"0\" height=\"3\" style=\"font-family:verdana,arial,san-serif\";" +
                "                table-layout:fixed;font-size:10px;>\n" +
                "                <tr bgcolor= #EDFFCB style=\"font-weight:bold;font-size:11px;\">\n" +
                "                <td colspan=\"6\">CONTIGENCY(%) : <a href=\"#top\"> " + conti_perc + "</a></td></tr>\n" +
                "                </table></body></html>";

        String trans_cost_html = "<html><head><title></title></head><body>\n" +
                "                <table  width=\"100%\" border=\"0\" cellspacing=\"2\" cellpadding=\"0\" height=\"3\" style=\"font-family:verdana,arial,san-serif\";" +
                "                table-layout:fixed;font-size:10px;>\n" +
                "                <tr bgcolor= #EDFFCB style=\"font-weight:bold;font-size:11px;\">\n" +
                "                <td colspan=\"6\">TRANSPORTATION COST : <a href=\"#top\"> " + trans_cost + "</a></td></tr>\n" +
                "                </table></body></html>";

        String sup_cost_html = "<html><head><title></title></head><body>\n" +
                "                <table  width=\"100%\" border=\"0\" cellspacing=\"2\" cellpadding=\"0\" height=\"3\" style=\"font-family:verdana,arial,san-serif\";" +
                "                table-layout:fixed;font-size:10px;>\n" +
                "                <tr bgcolor= #EDFFCB style=\"font-weight:bold;font-size:11px;\">\n" +
                "                <td colspan=\"6\">SUPERVISORY COST(%) : <a href=\"#top\"> " + sup_cost + "</a></td></tr>\n" +
                "                </table></body></html>";

        String di_grand_tot_html = "<html><head><title></title></head><body>\n" +
                "                <table  width=\"100%\" border=\"0\" cellspacing=\"2\" cellpadding=\"0\" height=\"3\" style=\"font-family:verdana,arial,san-serif\";" +
                "                table-layout:fixed;font-size:10px;>\n" +
                "                <tr bgcolor= #EDFFCB style=\"font-weight:bold;font-size:11px;\">\n" +
                "                <td colspan=\"6\">GRAND TOTAL : <a href=\"#top\"> " + grand_tot + "</a></td></tr>\n" +
                "                </table></body></html>";


        return row_html + fin_value + values + start_date_html + end_date_html + conti_perc_html + trans_cost_html + sup_cost_html + di_grand_tot_html;
    }

    private class Loading_html extends AsyncTask<Void, Void, Void> {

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

            String fin_val = "";

            String ret_values_3885 = "";

            // jobs for the selected date
            ArrayList<HashMap<String, String>> diary_code_array_list = database.get_job_name(curr_date);
            for (int m = 0; m < diary_code_array_list.size(); m++) {

                HashMap<String, String> actv_hash = diary_code_array_list.get(m);
                // getting job id
                String job_id = actv_hash.get("JOB_ID");

                // getting job estimation id
                String job_est_id = actv_hash.get("ESTIMATION_ID");
                // getting start data
                String start_date = actv_hash.get("START_DATE");
                // getting end date
                String end_date = actv_hash.get("END_DATE");
                // getting contigency
                String conti_perc = actv_hash.get("CONTIGENCY_PERC");
                // getting trans cost
                String trans_cost = actv_hash.get("TRANSPORTATION_COST");
                // getting sup cost
                String sup_cost = actv_hash.get("SUP_COST");
                // getting grand total
                String grand_tot = actv_hash.get("GRAND_TOTAL");

                System.out.println("\nstart_date " + start_date);
                System.out.println("\nend_date " + end_date);
                System.out.println("\nconti_perc " + conti_perc);
                System.out.println("\ntrans_cost " + trans_cost);
                System.out.println("\nsup_cost " + sup_cost);
                System.out.println("\ngrand_tot " + grand_tot);

                ArrayList<HashMap<String, String>> job_desc_array_list = (ArrayList)database.get_job_desc(job_id);

                HashMap<String, String> job_desc = job_desc_array_list.get(0);

                // getting job number
                String job_number = job_desc.get("JOB_NUMBER");

                // getting job description
                String job_description = job_desc.get("JOB_DESCRIPTION");

                // job html
                di_cd_html = "<html><head><title></title></head><body>\n" +
                        "                <table  width=\"100%\" border=\"0\" cellspacing=\"2\" cellpadding=\"0\" height=\"3\" style=\"font-family:verdana,arial,san-serif\";" +
                        "                table-layout:fixed;font-size:10px;>\n" +
                        "                <tr bgcolor= #EDFFCB style=\"font-weight:bold;font-size:11px;\">\n" +
                        "                <td colspan=\"6\"><a href=\"#top\"> " + job_number.toUpperCase() + " - " + job_description.toUpperCase() + "</a></td></tr>\n" +
                        "                </table></body></html>";

                // fetching estimation ids
                ArrayList<HashMap<String, String>> actv_id_array_list = database.get_actv_id_desc(curr_date, job_est_id);

                for (int p = 0; p < actv_id_array_list.size(); p++) {
                    HashMap<String, String> actv_desc = actv_id_array_list.get(p);
                    // getting estimation id
                    String estimation_id = actv_desc.get("ESTIMATION_ID");

                    ArrayList<HashMap<String, String>> actv_details_4449 = database.get_job_report(curr_date, job_id, estimation_id);


                    if (actv_details_4449.size() != 0) {

                        fin_val = ret_values;

                        String tot_html = "<html><head><title></title></head><body>\n" +
                                "                <table  width=\"100%\" border=\"0\" cellspacing=\"2\" cellpadding=\"0\" height=\"3\" style=\"font-family:verdana,arial,san-serif\";table-layout:fixed;font-size:10px;>\n" +
                                "                <tr bgcolor= #EDFFCB style=\"font-weight:bold;font-size:11px;\">\n" +
                                "                <td colspan=\"6\"><a href=\"#top\">Go To Top</a></td></tr>\n" +
                                "                </table></body></html>";

                        ret_values_3885 = html_for_3885(actv_details_4449, start_date, end_date, conti_perc, trans_cost, sup_cost, grand_tot) + tot_html;
                    }

                    ret_values_3885 = ret_values_3885 + fin_val;

                    comm = "<html><head><title></title></head><body>\n" +
                            "\t\t\t\t<table  width=\"100%\" border=\"0\" cellspacing=\"2\" cellpadding=\"0\" height=\"3\" style=\"font-family:verdana,arial,san-serif\";table-layout:fixed;font-size:10px;>";

                    ret_values = "</table> </body></html> \n" +
                            "                <html><head><title></title></head><body>\n" +
                            "                <div id=\"div3885\"> " + comm + ret_values_3885 + " </div>\n" +
                            "</body></html>";

                } // p loop end

                ret_values = di_cd_html + ret_values;

            } //div loop end


            missing = ret_values;
            ret_values = "</table> </body></html> \n" +
                    "                <html><head><title></title></head><body>\n" +
                    "                <div id=\"div3885\"> " + missing + " </div>\n" +
                    "</body></html>";

            full = top_html + ret_values;
            ret_values = "";

            FW_Dispatch_Reports.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.d("UI thread", "I am the UI thread");
                    webView.getSettings().setBuiltInZoomControls(true);
                    webView.loadDataWithBaseURL(null, full, "text/html", "utf-8", null);
                    webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
                }
            });

            return null;
        }


        @Override
        protected void onPostExecute(Void requestresult) {
            super.onPostExecute(requestresult);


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
