/*
 * Builds a one-day BOQ estimation report as HTML and shows it in a WebView, for today or a date
 * picked from the two days before it. onCreate renders today's report, and each date the user
 * picks renders it again. Both paths first set top_html (the heading) and curr_date, then start a
 * Loading_html task. On a background thread the task reads jobs, their activities and report rows
 * from the Database for curr_date. It builds the page in the ret_values field, using html_for_3885
 * for each activity's table, then passes the page to the WebView through the full field. A
 * progress dialog covers the load, but only on Lollipop or later.
 */
package com.norlevan.activity.BOQ;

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

/**
 * Report state lives in fields that both the UI thread and the background task use;
 * AsyncTask.execute runs tasks one after another, so two loads never build ret_values at the same
 * time.
 */
public class BOQ_Estimation_Reports extends AppCompatActivity
{
	Database database;
	RelativeLayout cal;
    TextView t_cal;
    private int mYear, mMonth, mDay;
    DatePickerDialog dpd;
    /**
     * Holds the last parsed picker date; if parsing fails it keeps its previous value.
     */
    Date date1=null;
    String div_id,curr_date;
    String div_name;
    WebView webView;
    String top_html;
    /**
     * Earliest date the picker allows, in epoch milliseconds; it is set once in onCreate.
     */
    long one_week_sub;
    LinkedHashMap<String,String> lables;
    /**
     * ret_values gathers the report body during doInBackground and is emptied once full is built,
     * so the next run starts from nothing; full holds the finished page for the UI-thread
     * runnable.
     */
    String ret_values="",full="";
    String di_cd_html="";
    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        // Sets the app's ExceptionHandler as the default for every thread, including the task's
        // background thread.
        Thread.setDefaultUncaughtExceptionHandler( new ExceptionHandler( this ) );
        setContentView( R.layout.boq_reports );
        database = new Database( getApplicationContext() );
        cal = (RelativeLayout) findViewById( R.id.calen );
        t_cal = (TextView) findViewById( R.id.txt_cal );
        webView = (WebView) findViewById( R.id.webView );
        Calendar c = Calendar.getInstance();
        // The pattern gives a two-digit day, a short month name and a four-digit year; the same
        // form is used for display and for the database queries.
        SimpleDateFormat df = new SimpleDateFormat( "dd-MMM-yyyy" );
        String formatted_date = df.format( c.getTime() );
        curr_date=formatted_date;
        t_cal.setText( formatted_date );
        // Two days in milliseconds is 2 × 86,400,000 = 172,800,000, which still fits in an int;
        // the bound uses the time of onCreate, not the time of each click.
        one_week_sub=c.getTimeInMillis()-(86400000*2);
        div_name = database.get_name();
        // getExtras() returns null when the intent carries no extras, so the launching intent must
        // supply a bundle.
        div_id = getIntent().getExtras().getString( "div_id" );
        cal.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick( View view )
            {
                // A fresh Calendar on each click makes the dialog open on the current date and
                // caps the selection at the current moment.
                Calendar c = Calendar.getInstance();
                mYear = c.get( Calendar.YEAR );
                mMonth = c.get( Calendar.MONTH );
                mDay = c.get( Calendar.DAY_OF_MONTH );
                dpd = new DatePickerDialog( BOQ_Estimation_Reports.this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener()
                {
                    @Override
                    public void onDateSet( DatePicker view, int year, int monthOfYear, int dayOfMonth )
                    {
                        // The picker's month is zero-based, hence the +1; day 7 with monthOfYear 2
                        // gives "7-3-" plus the year, and SimpleDateFormat's "dd-MM-yyyy" still
                        // parses these unpadded numbers.
                        String date_get_f = dayOfMonth + "-" + ( monthOfYear + 1 ) + "-" + year;
                        SimpleDateFormat df = new SimpleDateFormat( "dd-MMM-yyyy" );
                        try
                        {
                            SimpleDateFormat sdf = new SimpleDateFormat( "dd-MM-yyyy" );
                            date1 = sdf.parse( date_get_f );
                        }
                        catch ( ParseException ex )
                        {
                            ex.printStackTrace();
                        }
                        date_get_f = df.format( date1 );
                        t_cal.setText( date_get_f );
                        // The heading must be rebuilt with the picked date before the task starts,
                        // because doInBackground puts top_html at the head of the page.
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
                                "               <td colspan=\"6\" width=\"100%\"  height=\"22\" align=\"center\" style=\"font-weight:bold;font-size:11px;\">BOQ Measurement : \n" +
                                "               <font color=\"Maroon\">" + div_name + "\n" +
                                "               </font> on : <font color=\"Maroon\">" + date_get_f + "\n" +
                                "               </font></td></tr>";
                        // Every Database query in Loading_html reads curr_date, so it is set
                        // before execute.
                        curr_date=date_get_f;
                        new Loading_html( getApplicationContext() ).execute();
                    }
                }, mYear, mMonth, mDay );
                // Bounds are set only on API 21 and above; older versions just hide the calendar
                // view and leave the date unrestricted.
                if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP )
                {
                    dpd.getDatePicker().setMinDate( one_week_sub );
                    dpd.getDatePicker().setMaxDate( c.getTimeInMillis() );
                }
                else
                {
                    dpd.getDatePicker().setCalendarViewShown( false );
                }
                dpd.show();
            }
        } );
        // Heading for the first load, with today's date; the table id "top" is the target of every
        // "#top" link in the report.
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
                "                <td colspan=\"6\" width=\"100%\"  height=\"22\" align=\"center\" style=\"font-weight:bold;font-size:11px;\">BOQ Measurement : \n" +
                "                <font color=\"Maroon\">" + div_name + "\n" +
                "               </font> on : <font color=\"Maroon\">" + curr_date + "\n" +
                "               </font></td></tr>";
        new Loading_html( getApplicationContext() ).execute();
    }
    /**
     * Created only on Lollipop or later, so each use of it sits behind the same version check.
     */
    ProgressDialog proDialog;
    /**
     * Builds the report off the main thread, then loads it into the WebView and hides the dialog
     * when the page finishes.
     */
    private class Loading_html extends AsyncTask<Void, Void, Void>
    {
        /**
         * Creates the dialog here so that onPreExecute can show it.
         */
        public Loading_html( Context ctx )
        {
            if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP )
            {
                proDialog = MyCustomProgressDialog.ctor( BOQ_Estimation_Reports.this );
            }
        }

        protected void onPreExecute()
        {
            super.onPreExecute();
            if ( android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP )
            {
                proDialog.show();
            }
        }

        @Override
        protected Void doInBackground( Void... voids )
        {
            String fin_val="";
            String ret_values_3885="";
        HashMap<String,String>actv_hash;
        // One row per job for curr_date; each row supplies the job id, its estimation id and the
        // summary values passed on to html_for_3885.
        ArrayList<HashMap<String,String>>job_arr_hash = database.get_job_name(curr_date);
        for(int m=0;m<job_arr_hash.size();m++) {

            actv_hash = job_arr_hash.get(m);
                String job_id=actv_hash.get("JOB_ID");
                String job_est_id=actv_hash.get("ESTIMATION_ID");
                String start_date=actv_hash.get("START_DATE");
                String end_date=actv_hash.get("END_DATE");
                String conti_perc=actv_hash.get("CONTIGENCY_PERC");
                String trans_cost=actv_hash.get("TRANSPORTATION_COST");
                String sup_cost=actv_hash.get("SUP_COST");
                String job_grand_tot=actv_hash.get("GRAND_TOTAL");
                System.out.println("\nstart_date "+start_date);
                System.out.println("\nend_date "+end_date);
                System.out.println("\nconti_perc "+conti_perc);
                System.out.println("\ntrans_cost "+trans_cost);
                System.out.println("\nsup_cost "+sup_cost);
                System.out.println("\ngrand_tot "+job_grand_tot);

                // Uses the first description row, so get_job_desc must return at least one row for
                // each job id, or get(0) throws.
                HashMap<String,String> job_desc = database.get_job_desc(job_id).get(0);
                String job_number=job_desc.get("JOB_NUMBER");
                String job_description=job_desc.get("JOB_DESCRIPTION");

                // Job header line, with the job number and description in upper case; both values
                // must be non-null.
                di_cd_html="<html><head><title></title></head><body>\n" +
                        "                <table  width=\"100%\" border=\"0\" cellspacing=\"2\" cellpadding=\"0\" height=\"3\" style=\"font-family:verdana,arial,san-serif\";                table-layout:fixed;font-size:10px;>\n" +
                        "                <tr bgcolor= #EDFFCB style=\"font-weight:bold;font-size:11px;\">\n" +
                        "                <td colspan=\"6\"><a href=\"#top\"> "+job_number.toUpperCase()+" - "+job_description.toUpperCase()+"</a></td></tr>\n" +
                        "                </table></body></html>";
                // Activities are looked up by curr_date and the job's estimation id; each one's
                // own ESTIMATION_ID then selects its report rows.
                ArrayList<HashMap<String,String>> actv_arr_hash = database.get_actv_id_desc(curr_date,job_est_id);
                for(int p=0;p<actv_arr_hash.size();p++) {
                    HashMap<String,String> actv_desc = actv_arr_hash.get(p);
                    String estimation_id =actv_desc.get("ESTIMATION_ID");
                    ArrayList<HashMap<String, String>> actv_det_3885 = database.get_job_report(curr_date,job_id,estimation_id);
                    ret_values_3885 = "";
                    // Copies the body built so far, before this activity, so the new block can be
                    // placed ahead of it.
                    fin_val=ret_values;
                    // An activity with no report rows leaves ret_values_3885 empty and adds only
                    // the wrapper markup.
                    if (actv_det_3885.size() != 0) {
                        String bottom = "<html><head><title></title></head><body>\n" +
                                "                <table  width=\"100%\" border=\"0\" cellspacing=\"2\" cellpadding=\"0\" height=\"3\" style=\"font-family:verdana,arial,san-serif\";table-layout:fixed;font-size:10px;>\n" +
                                "                <tr bgcolor= #EDFFCB style=\"font-weight:bold;font-size:11px;\">\n" +
                                "                <td colspan=\"6\"><a href=\"#top\">Go To Top</a></td></tr>\n" +
                                "                </table></body></html>";
                        ret_values_3885 = html_for_3885(actv_det_3885, start_date, end_date, conti_perc, trans_cost, sup_cost,job_grand_tot) + bottom;
                    }
                    // New content goes before older content. For activities A then B, the body
                    // after A is W(A) and after B is W(B + W(A)), so B appears above A.
                    ret_values_3885 = ret_values_3885 + fin_val;

                    String missing = "<html><head><title></title></head><body>\n" +
                            "\t\t\t\t<table  width=\"100%\" border=\"0\" cellspacing=\"2\" cellpadding=\"0\" height=\"3\" style=\"font-family:verdana,arial,san-serif\";table-layout:fixed;font-size:10px;>";
                    // Each pass wraps the whole body again: closing tags, a new html/body, and a
                    // div holding the table opener and the content.
                    ret_values = "</table> </body></html> \n" +
                            "                <html><head><title></title></head><body>\n" +
                            "                <div id=\"div3885\"> " + missing + ret_values_3885 + " </div>\n" + "</body></html>";
                }

                // The job header is put in front after that job's activities, so it sits above
                // them. For jobs J1 then J2 the page reads J2's header and activities, then J1's.
                ret_values=di_cd_html+ret_values;

        }
            // The full body is wrapped once more; the leading "</table>" closes the heading table
            // opened in top_html.
            String comm=ret_values;
            ret_values = "</table> </body></html> \n" +
                    "                <html><head><title></title></head><body>\n" +
                    "                <div id=\"div3885\"> " + comm + " </div>\n" + "</body></html>";

            full=top_html+ret_values;
            // Emptying ret_values here keeps the next run from adding to this report; full still
            // holds the page for the runnable.
            ret_values="";
            // The WebView may only be touched on the main thread, so the load is posted there from
            // the background thread.
            runOnUiThread( new Runnable()
            {
                @Override
                public void run()
                {
                    // Stuff that updates the UI
                    Log.d( "UI thread", "I am the UI thread" );
                    webView.getSettings().setBuiltInZoomControls( true );
                    // The content is inline HTML with no base URL, decoded as UTF-8.
                    webView.loadDataWithBaseURL( null, full, "text/html", "utf-8", null );
                    webView.setScrollBarStyle( View.SCROLLBARS_INSIDE_OVERLAY );
                }
            } );
            return null;
        }
        /**
         * Runs on the main thread after the posted load; the dialog is dismissed only when a page
         * finishes after this client is installed. Each run replaces the previous client.
         */
        protected void onPostExecute( Void requestresult )
        {
            super.onPostExecute( requestresult );
            webView.setWebViewClient( new WebViewClient()
            {
                @Override
                public void onPageFinished( WebView view, String url )
                {
                    if ( android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP )
                    {
                        if ( proDialog.isShowing() )
                        {
                            proDialog.dismiss();
                        }
                    }
                }
            } );
        }
    }
    /**
     * Returns one activity's HTML: a column header row, one detail row per entry in actv_dtls in
     * list order, then six summary blocks built from the job values passed in. It makes one
     * Database lookup per row.
     */
    public String html_for_3885(ArrayList<HashMap<String,String>>actv_dtls,String start_date,String end_date,String conti_perc,String trans_cost,String sup_cost,String grand_tot)
    {
        String values="";
        String row_html="";
        HashMap<String,String>diary_dtl_hash;
        String fin_value="";
        for(int d=0;d<actv_dtls.size();d++)
        {
            diary_dtl_hash=actv_dtls.get(d);
            String est_activity_id=diary_dtl_hash.get("EST_ACTIVITY_ID");
            String estimation_id=diary_dtl_hash.get("ESTIMATION_ID");
            String actv_id=diary_dtl_hash.get("ACTIVITY_ID");
            String quantity=diary_dtl_hash.get("QUANTITY");
            String rate=diary_dtl_hash.get("RATE");
            String estimated_cost=diary_dtl_hash.get("ESTIMATED_COST");
            // The activity code and name come from the first row for the trimmed activity id; that
            // lookup must return at least one row, and both values are trimmed and put in upper
            // case below.
            HashMap<String,String> job_desc = database.get_job_actv_desc(actv_id.trim()).get(0);
            String actv_code=job_desc.get("ACTIVITY_CODE");
            String actv_name=job_desc.get("ACTIVITY_NAME");
            // Rows are gathered one step behind: each pass adds the previous row to fin_value and
            // keeps the current row in values. For rows A, B, C, the last pass ends with fin_value
            // = A+B and values = C, and these are joined at the end.
            fin_value=fin_value+values;
            // The header text is the same on every pass; it is output only once, at the end.
            row_html="<tr height=\"16\" bgcolor= #CEE5A2 \n" +
                    "              align=\"right\" style=\"font-weight:bold;font-size:11px;\">\n" +
                    "                    <td align=\"left\">Sl no.</td>\n" +
                    "                    <td align=\"left\">Activity</td>\n" +
                    "                    <td align=\"left\">Quantity</td>\n" +
                    "                    <td align=\"left\">Rate</td>\n" +
                    "                    <td align=\"left\">Estimated Cost</td>\n" +
                    "                    <td colspan=\"1\"></td>\n" +
                    "                   </tr>";
            // Serial numbers start at 1, from the zero-based loop index d.
            String row_html_det="<tr height=\"16\" bgcolor=  #CEE5A2 align=\"right\" style=\"font-size:11px;\">\n" +
                    "                    <td align=\"left\"> "+(d+1)+" </td>\n" +
                    "                    <td align=\"left\"> "+actv_code.trim().toUpperCase()+" - "+actv_name.trim().toUpperCase()+" </td>\n" +
                    "                    <td align=\"left\"> "+quantity+" </td>\n" +
                    "                    <td align=\"left\"> "+rate+" </td>\n" +
                    "                    <td align=\"left\"> "+estimated_cost+" </td>\n" +
                    "                    <td colspan=\"1\"></td><tr>";
            values=row_html_det;
        }
        // Each summary value gets its own one-row table whose link jumps back to the "#top"
        // heading.
        String start_date_html="<html><head><title></title></head><body>\n" +
                "                <table  width=\"100%\" border=\"0\" cellspacing=\"2\" cellpadding=\"0\" height=\"3\" style=\"font-family:verdana,arial,san-serif\";                table-layout:fixed;font-size:10px;>\n" +
                "                <tr bgcolor= #EDFFCB style=\"font-weight:bold;font-size:11px;\">\n" +
                "                <td colspan=\"6\">START DATE : <a href=\"#top\"> "+start_date+"</a></td></tr>\n" +
                "                </table></body></html>";
        String end_date_html="<html><head><title></title></head><body>\n" +
                "                <table  width=\"100%\" border=\"0\" cellspacing=\"2\" cellpadding=\"0\" height=\"3\" style=\"font-family:verdana,arial,san-serif\";                table-layout:fixed;font-size:10px;>\n" +
                "                <tr bgcolor= #EDFFCB style=\"font-weight:bold;font-size:11px;\">\n" +
                "                <td colspan=\"6\">END DATE : <a href=\"#top\"> "+end_date+"</a></td></tr>\n" +
                "                </table></body></html>";
        String conti_perc_html="<html><head><title></title></head><body>\n" +
                "                <table  width=\"100%\" border=\"0\" cellspacing=\"2\" cellpadding=\"0\" height=\"3\" style=\"font-family:verdana,arial,san-serif\";                table-layout:fixed;font-size:10px;>\n" +
                "                <tr bgcolor= #EDFFCB style=\"font-weight:bold;font-size:11px;\">\n" +
                "                <td colspan=\"6\">CONTIGENCY(%) : <a href=\"#top\"> "+conti_perc+"</a></td></tr>\n" +
                "                </table></body></html>";
        String trans_cost_html="<html><head><title></title></head><body>\n" +
                "                <table  width=\"100%\" border=\"0\" cellspacing=\"2\" cellpadding=\"0\" height=\"3\" style=\"font-family:verdana,arial,san-serif\";                table-layout:fixed;font-size:10px;>\n" +
                "                <tr bgcolor= #EDFFCB style=\"font-weight:bold;font-size:11px;\">\n" +
                "                <td colspan=\"6\">TRANSPORTATION COST : <a href=\"#top\"> "+trans_cost+"</a></td></tr>\n" +
                "                </table></body></html>";
        String sup_cost_html="<html><head><title></title></head><body>\n" +
                "                <table  width=\"100%\" border=\"0\" cellspacing=\"2\" cellpadding=\"0\" height=\"3\" style=\"font-family:verdana,arial,san-serif\";                table-layout:fixed;font-size:10px;>\n" +
                "                <tr bgcolor= #EDFFCB style=\"font-weight:bold;font-size:11px;\">\n" +
                "                <td colspan=\"6\">SUPERVISORY COST(%) : <a href=\"#top\"> "+sup_cost+"</a></td></tr>\n" +
                "                </table></body></html>";
        String di_grand_tot_html="<html><head><title></title></head><body>\n" +
                "                <table  width=\"100%\" border=\"0\" cellspacing=\"2\" cellpadding=\"0\" height=\"3\" style=\"font-family:verdana,arial,san-serif\";                table-layout:fixed;font-size:10px;>\n" +
                "                <tr bgcolor= #EDFFCB style=\"font-weight:bold;font-size:11px;\">\n" +
                "                <td colspan=\"6\">GRAND TOTAL : <a href=\"#top\"> "+grand_tot+"</a></td></tr>\n" +
                "                </table></body></html>";
        // Output order is header, rows A+B, last row C, then the six summaries; an empty actv_dtls
        // leaves all three row parts empty, so only the summaries remain.
        row_html=row_html+fin_value+values+start_date_html+end_date_html+conti_perc_html+trans_cost_html+sup_cost_html+di_grand_tot_html;
        return row_html;
    }
}
