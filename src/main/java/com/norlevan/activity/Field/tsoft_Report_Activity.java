/*
 * Shows a list of saved reports and refreshes it from a remote service when the device is online.
 * On creation, and on each press of the refresh button, the activity checks connectivity. Offline,
 * it warns and shows the reports already stored in the local database. Online, it runs a
 * background task that gets a bearer token from ServiceHandler, posts the user's JSON and an XML
 * body as multipart fields, replaces the stored reports with the returned rows and records the
 * fetch time. Afterwards dispReportList reads the database again, and tapping a row opens the
 * viewer activity with that report's content.
 */
package com.norlevan.activity.Field;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.norlevan.R;
import com.norlevan.adapters.tsoft_report_view_Adapter;
import com.norlevan.constants_class.Constants;
import com.norlevan.custom_classes.MyCustomProgressDialog;
import com.norlevan.handler.ServiceHandler;
import com.norlevan.network_classes.NetworkUtil;

import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.client.HttpClient;
import cz.msebera.android.httpclient.client.methods.HttpPost;
import cz.msebera.android.httpclient.entity.mime.MultipartEntityBuilder;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.protocol.BasicHttpContext;
import cz.msebera.android.httpclient.protocol.HttpContext;
import cz.msebera.android.httpclient.util.EntityUtils;

import droidninja.filepicker.Database.Database;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class tsoft_Report_Activity extends AppCompatActivity implements tsoft_report_view_Adapter.AdapterCallback {
    WebView webView;
    ListView listView;
    Database database;
    String divi_id;
    String us_id;
    String mac_add;
    ProgressDialog proDialog;
    boolean reportFetchSuccess = false;
    String token_key;
    String tran_date;
    /**
     * Built once in onCreate and reused twice: as the token request and as the InputJson field of
     * the report post.
     */
    JSONObject jsonobj;
    String repOkFlg;
    JSONArray repData;
    String repMsg;
    /**
     * Endpoint for the report post, built from the shared API base URL.
     */
    String tsoft_reports_url = Constants.API_BASE_URL + "MasterData/Master-Data-Report-tSoft-to-FRApp";
    Button refresh;
    TextView last_fetch;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tsoft_report);
        database = new Database(this);
        listView = (ListView) findViewById(R.id.listViewTsoftReport);
        last_fetch=(TextView)findViewById(R.id.last_fetch);
        refresh=(Button)findViewById(R.id.refresh);
        // The launching intent must carry these extras, because getExtras() returns null when none
        // were set.
        divi_id = getIntent().getExtras().getString("div_id");
        us_id = getIntent().getExtras().getString("user_id");
        mac_add = getIntent().getExtras().getString("mac_add");
        tran_date = getIntent().getExtras().getString("tran_date");

        LinkedHashMap<String, String> dataMap = new LinkedHashMap<String, String>();
        dataMap.put("User_Id", us_id);
        dataMap.put("API_SEC_KEY", Constants.API_SEC_KEY);
        dataMap.put("Mac_Address", mac_add);
        jsonobj = new JSONObject(dataMap);


        // Only this exact status text, compared case-insensitively, counts as offline; any other
        // status lets the network fetch run.
        final String status = NetworkUtil.getConnectivityStatusString(getApplicationContext());
        if (status.equalsIgnoreCase("Not connected to Internet")) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Warning..!</font>"));
            alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>You are not connected to the Internet. You will be able to view old report.</font>"));
            alertDialog.setIcon(R.drawable.alert_logo);
            alertDialog.setPositiveButton("OK",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            dialog.cancel();
                        }
                    });
            alertDialog.show();
            // The dialog does not block, so the stored list loads behind it.
            dispReportList();

        } else {
            // The constructor ignores the context it is given and builds its progress dialog from
            // the activity.
            new Sync_Service_tsoft_Reports(getApplicationContext()).execute();
        }
        // Repeats the launch-time connectivity check with its own message, so a refresh fails
        // visibly when offline and then reloads the stored list.
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String currentStatus = NetworkUtil.getConnectivityStatusString(getApplicationContext());
                if (currentStatus.equalsIgnoreCase("Not connected to Internet")) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(tsoft_Report_Activity.this);
                    alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Could not refresh report..!</font>"));
                    alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>You are not connected to the Internet. Connect to internet and try again .</font>"));
                    alertDialog.setIcon(R.drawable.alert_logo);
                    alertDialog.setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    dialog.cancel();
                                }
                            });
                    alertDialog.show();
                    dispReportList();

                } else {
                    new Sync_Service_tsoft_Reports(getApplicationContext()).execute();
                }

            }
        });
    }

    @Override
    public void onItemClicked(String rep, String rep_name) {

        Intent i = new Intent(getApplicationContext(), tsoft_Report_View_Activity.class);
        i.putExtra("rep", rep.trim());
        i.putExtra("rep_name", rep_name.trim());
     startActivity(i);

    }
    /**
     * The task returns its results through the activity's fields and database rather than its
     * return value; doInBackground always returns null.
     */
    public class Sync_Service_tsoft_Reports extends AsyncTask<JSONArray, String, String> {


        public Sync_Service_tsoft_Reports(Context ctx) {
            // The dialog is stored in the activity's shared field, so each new task replaces the
            // previous task's dialog.
            proDialog = MyCustomProgressDialog.ctor(tsoft_Report_Activity.this);

        }

        @Override
        protected void onPreExecute() {

            super.onPreExecute();
            proDialog.show();

        }

        @Override
        protected String doInBackground(JSONArray... params) {
            final LinkedHashMap<String, String> resp;
            ServiceHandler getTokenService = new ServiceHandler();
            // The returned map is read for okFlg, tokenKey and errMsg.
            resp = getTokenService.getTokenKey(jsonobj);
            if (resp.get("okFlg").equalsIgnoreCase("1")) {

                token_key = resp.get("tokenKey");
            } else {
                // Dialogs must be built on the UI thread, so the failure message is posted there
                // from the background thread.
                runOnUiThread(new Runnable() {
                    public void run() {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(tsoft_Report_Activity.this);
                        alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                        alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>" + " Token Fetch Failed..! " + resp.get("errMsg") + " </font>"));
                        alertDialog.setIcon(R.drawable.alert_logo);
                        alertDialog.setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        dialog.cancel();
                                    }
                                });
                        alertDialog.show();
                    }
                });
            }
            // The report request below runs whether or not the token fetch succeeded; token_key
            // then holds whatever an earlier run left, or null.
            System.out.println("TOKEN_KEY present --" + (token_key != null));


            try {
                HttpClient httpClient = new DefaultHttpClient();
                HttpContext httpContext = new BasicHttpContext();
                HttpPost httpPost1 = new HttpPost(tsoft_reports_url);

                // The device id and config id elements are sent empty, and the other values are
                // placed between the tags as they are. For example, us_id "U1" yields
                // <User_Id>U1</User_Id>, while a null field becomes the text "null".
                String attendanceXML = "<Root><Mobile_Device_Id></Mobile_Device_Id><Mobile_ConfigId></Mobile_ConfigId><MacAddress>" +mac_add +
                        "</MacAddress><DivisionId>" +divi_id+ "</DivisionId><User_Id>" +us_id+"</User_Id><TranDt>" +tran_date+"</TranDt><API_SEC_KEY>" +
                        Constants.API_SEC_KEY+"</API_SEC_KEY></Root>";

                // The request body has two text parts: InputJson carries the same JSON as the
                // token request, and InputXML carries the XML above.
                MultipartEntityBuilder multipartEntity1 = MultipartEntityBuilder.create();
                multipartEntity1.addTextBody("InputJson",jsonobj.toString());
                multipartEntity1.addTextBody("InputXML",attendanceXML);

                HttpEntity multipartHttpEntity1 = multipartEntity1.build();
                httpPost1.setEntity(multipartHttpEntity1);
                httpPost1.setHeader("Authorization", "Bearer "+token_key);
                HttpResponse response1 = httpClient.execute(httpPost1, httpContext);
                HttpEntity entity1 = response1.getEntity();
                String responseString1 = EntityUtils.toString(entity1);
                System.out.println("Response String--"+responseString1);
                // The response must be a JSON object with Okflag and Message. If either is
                // missing, getString throws, the catch below handles it, and the stored reports
                // stay unchanged.
                JSONObject result_json= new JSONObject(responseString1);
                repOkFlg = result_json.getString("Okflag");
                repMsg = result_json.getString("Message");
                System.out.println("t-Soft Reports OK flg--" + repOkFlg);
                System.out.println("t-Soft Reports Message--" + repMsg);
                // Only the flag "1", compared case-insensitively, counts as success.
                if(repOkFlg.equalsIgnoreCase("1")) {
                    // If Data is missing or null, nothing is deleted and the fetch time is not
                    // updated.
                    if(!result_json.isNull("Data")){
                        repData=result_json.getJSONArray("Data");
                        // Old rows are cleared first so the table holds only the latest response.
                        // If a later row lacks SL_NO, REP_NM or REP, getString throws after the
                        // delete, and only the rows before it remain stored.
                        database.delete_tsoft_reports();
                        int data_len = repData.length();
                        for (int i = 0; i < data_len; i++) {
                            JSONObject temp = repData.getJSONObject(i);
                            String val1 = temp.getString("SL_NO");
                            String val2 = temp.getString("REP_NM");
                            String val3 = temp.getString("REP");

                            database.insert_tsoft_reports(val1, val2, val3);
                        }
                        Calendar c = Calendar.getInstance();
                        // The fetch time is day/month/year, then a comma, then 24-hour time with
                        // seconds. dispReportList shows this string as it is.
                        SimpleDateFormat df_t = new SimpleDateFormat("dd/MM/yyyy,HH:mm:ss");
                        String curr_date_time = df_t.format(c.getTime());

                        // record when the reports were last fetched
                        String val=database.get_api_fetch_status("TSOFT_REPORTS");
                        // The first successful fetch inserts the status row; later fetches update
                        // the LAST_FETCH column of the row whose TABLE_NAME is TSOFT_REPORTS.
                        if(val==null)  {
                            database.insert_api_fetch_status("TSOFT_REPORTS", curr_date_time);
                        }else{
                        SQLiteDatabase db1 = database.getWritableDatabase();
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("LAST_FETCH", curr_date_time);
                        System.out.println("content values is" + contentValues);
                        db1.update("API_FETCH_STATUS", contentValues, "TABLE_NAME='TSOFT_REPORTS'", null);}
                        reportFetchSuccess=true;

                    }
                }else{
                    // The server's Message is appended directly after the failure text, with no
                    // space between them.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(tsoft_Report_Activity.this);
                            alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                            alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>" + " t-Soft Reports Fetch Failed..!"+repMsg+"</font>"));
                            alertDialog.setIcon(R.drawable.alert_logo);
                            alertDialog.setPositiveButton("OK",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            dialog.cancel();
                                        }
                                    });
                            alertDialog.show();
                        }
                    });
                }

            }catch (Exception e){
                // Exceptions are only printed. onPostExecute still runs, so the user sees whatever
                // was stored before.
                System.out.println("Exception String--"+e);
            }

            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            // Runs on the UI thread after the background work and shows the database contents
            // whether or not the fetch succeeded. The progress dialog is then dismissed.
            dispReportList();
            if (proDialog.isShowing()) {
                proDialog.dismiss();
            }
    }
    }

    /**
     * Reloads both the last-fetch label and the list from the database. Before any successful
     * fetch, the lookup returns null and the label reads "Report updated at: null".
     */
    public void dispReportList() {


            String lastFetch=database.get_api_fetch_status("TSOFT_REPORTS");
            System.out.println("LAST FETCH DATE --"+lastFetch);
            last_fetch.setText("Report updated at: "+lastFetch);
            ArrayList<ArrayList<String>> repData = database.get_tsoft_reports();
            System.out.println("TSOFT reports --"+repData);

            // The activity is passed as the callback, so row taps reach onItemClicked.
            tsoft_report_view_Adapter adapterN = new tsoft_report_view_Adapter(this,repData,this);
            listView.setAdapter(adapterN);

    }


}
