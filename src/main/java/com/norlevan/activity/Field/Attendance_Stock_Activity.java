/*
 * Lets a field user pull attendance rows and stock data from a remote service into the local
 * database, and opens the two report screens. onCreate reads the user, division, device and date
 * values from the launching Intent and builds one JSON credential object. Each fetch button checks
 * a connectivity status read once at startup, then runs an AsyncTask. Each task first obtains a
 * bearer token through ServiceHandler, then posts a multipart body, replaces the matching local
 * tables with the response rows and records the fetch time in API_FETCH_STATUS. The activity
 * fields hold the credential object, the token, the progress dialog and the success flags, and
 * both task classes read and overwrite these same fields.
 */
package com.norlevan.activity.Field;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.norlevan.R;
import com.norlevan.constants_class.Constants;
import com.norlevan.custom_classes.ClearableAutoCompleteTextView;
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
import java.util.Date;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Screen hosting the four fetch and report buttons. The two inner AsyncTask classes share this
 * activity's fields instead of taking parameters, so their results travel through fields such as
 * token_key and the success flags.
 */
public class Attendance_Stock_Activity extends Activity{

    /**
     * Fetch buttons start a network sync, while report buttons only open other activities and make
     * no network call.
     */
    private Button btn_attn_fetch;
    private Button btn_attn_report;
    private Button btn_stock_fetch;
    private Button btn_stock_report;

    /**
     * Filled from Intent extras in onCreate and copied verbatim into the XML body of both
     * requests.
     */
    String divi_id,us_id,tran_date;
    String selc_id="0";
    JSONArray jsonarray;
    /**
     * Credential object built once in onCreate. Both tasks pass it to getTokenKey, and the
     * attendance task also sends it as the InputJson part.
     */
    JSONObject jsonobj;
    String mac_add;
    ClearableAutoCompleteTextView enq_auto;
    EditText f_dt, t_dt;
    private int mYear, mMonth, mDay;
    ImageView f_cal, t_cal;
    Button send;
    long milliseconds;
    long one_week_sub;
    Date date1 = null;
    /**
     * Written by whichever task last got an okFlg of "1" from the token call, then sent as the
     * Bearer header value.
     */
    String token_key;
    String fin_url= Constants.BASE_URL +"TsoftService.svc/UpdateEnquiry";
    String token_url= Constants.API_BASE_URL +"Authorization/API-Create-Token-tSoft";
    /**
     * Endpoint used by Sync_Service_Attendance; stock_url below is used by Sync_Service_Stock, and
     * both are built by appending a path to Constants.API_BASE_URL.
     */
    String attendance_url= Constants.API_BASE_URL +"Attendance/Attendance-tSoft-to-FieldApp";
    String stock_url= Constants.API_BASE_URL +"MobileUser/Div-Mtrl-Stk-tSoft-FieldApp";

    String face_recog;
    ArrayList<String> dynamic_array1,hidden_array;
    /**
     * Set from the "Okflag" and "Message" keys of the attendance response. attdMsg is read again
     * inside the failure dialog runnable, after doInBackground has already set it.
     */
    String attdOkFlg,attdMsg;
    JSONArray attdData,pastSecData;
    String stkOkFlg,stkMsg;
    JSONArray stkData;
    /**
     * Reset to false at the start of each doInBackground and set to true only after rows are
     * stored and the fetch time is recorded. onPostExecute shows the success dialog only when the
     * flag is true.
     */
    boolean attdFetchSuccess=false;
    boolean stkFetchSuccess=false;
    Database database;
    /**
     * A single dialog shared by both tasks. Each task constructor replaces it, so the most
     * recently constructed task owns the reference that onPostExecute dismisses.
     */
    ProgressDialog proDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras must contain every key read below. getExtras() with no extras, or a missing
        // face_recog, would throw at the equalsIgnoreCase call.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.attend_stock);
        // One Database helper serves the whole activity. Both tasks call its delete, insert and
        // fetch-status methods from their background threads.
        database = new Database(getApplicationContext());
        divi_id= getIntent().getExtras().getString("div_id");
        us_id= getIntent().getExtras().getString("user_id");
        mac_add=getIntent().getExtras().getString("mac_add");
        tran_date=getIntent().getExtras().getString("tran_date");
        face_recog=getIntent().getExtras().getString("face_recog");

        btn_attn_fetch=(Button)findViewById(R.id.fetch_attendance);
        btn_stock_fetch=(Button)findViewById(R.id.fetch_stock);
        btn_attn_report=(Button)findViewById(R.id.attendance_report);
        btn_stock_report=(Button)findViewById(R.id.stock_report);
        // When face_recog is anything other than "1" (in any letter case), both attendance buttons
        // are hidden. Only the stock fetch and stock report paths stay reachable.
        if(!face_recog.equalsIgnoreCase("1"))
        {
            btn_attn_report.setVisibility(View.GONE);
            btn_attn_fetch.setVisibility(View.GONE);
        }

        // LinkedHashMap keeps insertion order, so the JSON built from it lists User_Id,
        // API_SEC_KEY and Mac_Address in that order.
        LinkedHashMap<String ,String > dataMap = new LinkedHashMap<String ,String >();
        dataMap.put("User_Id", us_id);
        dataMap.put("API_SEC_KEY", Constants.API_SEC_KEY);
        dataMap.put("Mac_Address",mac_add);

        jsonobj = new JSONObject(dataMap);

        // Connectivity is read only once, here. The click listeners below compare this captured
        // value, so they reflect the network state when the screen was created, not when the
        // button is tapped.
        String status = NetworkUtil.getConnectivityStatusString(getApplicationContext());

        //BUTTON CLICK LISTENERS
        btn_attn_fetch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the exact text "Not connected to Internet" (any letter case) blocks the
                // fetch. Any other status string falls through to the else branch and starts the
                // task.
                if(status.equalsIgnoreCase("Not connected to Internet"))
                {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(Attendance_Stock_Activity.this);
                    // Setting Dialog Title
                    alertDialog.setTitle(Html
                            .fromHtml("<font color='#ff0000'>Error..!</font>"));

                    // Setting Dialog Message
                    alertDialog
                            .setMessage(Html
                                    .fromHtml("<font color='#ff0000'>Please connect to the Internet and try again</font>"));
                    // Setting alert dialog icon
                    alertDialog.setIcon(R.drawable.alert_logo);

                    // Setting OK Button
                    alertDialog.setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    dialog.cancel();
                                }
                            });

                    // Showing Alert Message
                    alertDialog.show();
                }
                else
                {
                    // A new task instance is needed for every click because an AsyncTask can be
                    // executed only once. The context argument is not stored; the constructor only
                    // creates the progress dialog.
                    new Sync_Service_Attendance(getApplicationContext()).execute();
                }
            }
        });

        btn_stock_fetch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(status.equalsIgnoreCase("Not connected to Internet"))
                {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(Attendance_Stock_Activity.this);
                    // Setting Dialog Title
                    alertDialog.setTitle(Html
                            .fromHtml("<font color='#ff0000'>Error..!</font>"));

                    // Setting Dialog Message
                    alertDialog
                            .setMessage(Html
                                    .fromHtml("<font color='#ff0000'>Please connect to the Internet and try again</font>"));
                    // Setting alert dialog icon
                    alertDialog.setIcon(R.drawable.alert_logo);

                    // Setting OK Button
                    alertDialog.setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    dialog.cancel();
                                }
                            });

                    // Showing Alert Message
                    alertDialog.show();
                }
                else
                {
                    // Same pattern as the attendance button: a fresh Sync_Service_Stock per click,
                    // passing no parameters because the task reads everything from activity
                    // fields.
                    new Sync_Service_Stock(getApplicationContext()).execute();
                }
            }
        });

        btn_attn_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the attendance report screen without extras. That screen gets its data
                // only from whatever the fetch stored earlier.
                Intent report = new Intent(getApplicationContext(), Attd_Report_Activity.class);
                startActivity(report);
            }  });

        btn_stock_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the stock report screen, again without passing any extras.
                Intent report = new Intent(getApplicationContext(), Stock_Report_Activity.class);
                startActivity(report);
            }  });
    }

    /**
     * Runs the token request and the attendance download on a background thread, and shows results
     * through dialogs posted to the UI thread. doInBackground always returns null, so the outcome
     * reaches onPostExecute only through attdFetchSuccess.
     */
    public class Sync_Service_Attendance extends AsyncTask<JSONArray,String,String>
    {
        public Sync_Service_Attendance(Context ctx)
        {
            // Creating the dialog in the constructor stores it in the shared proDialog field
            // before onPreExecute shows it.
            proDialog = MyCustomProgressDialog.ctor(Attendance_Stock_Activity.this);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs on the UI thread, so the dialog is visible before any network work
            // starts.
            proDialog.show();

        }

        @Override
        protected String doInBackground(JSONArray... json) {
            // getTokenKey returns a map. okFlg "1" means tokenKey holds the token; any other value
            // is shown with the map's errMsg text.
            ServiceHandler getTokenService= new ServiceHandler();
            final LinkedHashMap<String, String> resp = getTokenService.getTokenKey(jsonobj);
            if (resp.get("okFlg").equalsIgnoreCase("1")) {
                token_key = resp.get("tokenKey");
            } else {
                // Dialogs need the UI thread, so failures found inside doInBackground are posted
                // through runOnUiThread. resp is final so this anonymous runnable can read it.
                Attendance_Stock_Activity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        {
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(Attendance_Stock_Activity.this);
                            // Setting Dialog Title
                            alertDialog.setTitle(Html
                                    .fromHtml("<font color='#ff0000'>Error..!</font>"));

                            // Setting Dialog Message
                            alertDialog
                                    .setMessage(Html
                                            .fromHtml("<font color='#ff0000'> Token Fetch Failed..! "+resp.get("errMsg")+" </font>"));

                            // Setting alert dialog icon
                            alertDialog.setIcon(R.drawable.alert_logo);

                            // Setting OK Button
                            alertDialog.setPositiveButton("OK",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            dialog.cancel();
                                        }
                                    });

                            // Showing Alert Message
                            alertDialog.show();
                        }

                    }

                });
            }

            // Cleared before the request so that a success left over from an earlier run cannot
            // trigger the success dialog after this run fails.
            attdFetchSuccess=false;
            try {
                HttpClient httpClient = new DefaultHttpClient();
                HttpContext httpContext = new BasicHttpContext();
                HttpPost httpPost = new HttpPost(attendance_url);
                // The device id and config id elements are always sent empty. The other values are
                // concatenated without XML escaping, so a value containing '<' or '&' changes the
                // document structure.
                String inputXML="<Root><Mobile_Device_Id></Mobile_Device_Id><Mobile_ConfigId></Mobile_ConfigId><MacAddress>"+mac_add+"</MacAddress><DivisionId>"+divi_id+"</DivisionId><UserID>"+us_id+"</UserID><TranDt>"+tran_date+"</TranDt><API_SEC_KEY>"+ Constants.API_SEC_KEY+"</API_SEC_KEY></Root>";

                // The body carries two text parts: InputJson with the credential object and
                // InputXML with the Root document built above.
                MultipartEntityBuilder multipartEntity = MultipartEntityBuilder.create();
                multipartEntity.addTextBody("InputJson", jsonobj.toString());
                multipartEntity.addTextBody("InputXML", inputXML);

                HttpEntity multipartHttpEntity = multipartEntity.build();
                httpPost.setEntity(multipartHttpEntity);
                // Sends "Bearer " followed by token_key. If no token was set yet, string
                // concatenation sends the literal text "null".
                httpPost.setHeader("Authorization", "Bearer " + token_key);
                HttpResponse response = httpClient.execute(httpPost, httpContext);
                HttpEntity entity = response.getEntity();
                String responseString = EntityUtils.toString(entity);
                System.out.println("Response String--" + responseString);
                // A response body that is not a JSON object throws JSONException here, and the
                // catch below logs it and leaves attdFetchSuccess false.
                JSONObject result_json = new JSONObject(responseString);


                // getString throws when the key is missing, so a response without Okflag or
                // Message ends the same way as a parse error.
                attdOkFlg = result_json.getString("Okflag");
                attdMsg = result_json.getString("Message");
                System.out.println("Attendance OK flg--" + attdOkFlg);
                System.out.println("Attendance Message--" + attdMsg);
                System.out.println("Attendance Data --" + attdData);


                // Only an Okflag of "1" (any case) counts as success. Any other value shows
                // attdMsg in an error dialog.
                if(attdOkFlg.equalsIgnoreCase("1"))
                {

                    // isNull is true both when Data is absent and when it is JSON null. Either
                    // case shows the empty-data error and stores nothing.
                    if(result_json.isNull("Data"))
                    {
                        Attendance_Stock_Activity.this.runOnUiThread(new Runnable() {
                            public void run() {
                                {
                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(Attendance_Stock_Activity.this);
                                    // Setting Dialog Title
                                    alertDialog.setTitle(Html
                                            .fromHtml("<font color='#ff0000'>Error..!</font>"));

                                    // Setting Dialog Message
                                    alertDialog
                                            .setMessage(Html
                                                    .fromHtml("<font color='#ff0000'> Attendance Fetch Failed..! Attendance data is empty</font>"));

                                    // Setting alert dialog icon
                                    alertDialog.setIcon(R.drawable.alert_logo);

                                    // Setting OK Button
                                    alertDialog.setPositiveButton("OK",
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.cancel();
                                                }
                                            });
                                    // Showing Alert Message
                                    alertDialog.show();
                                }
                            }
                        });
                    }
                    else
                    {
                        // A Data value that is not an array throws here, before the local table is
                        // touched.
                        attdData = result_json.getJSONArray("Data");

                        // The existing rows are cleared before inserting, so the table reflects
                        // only this response. If a later element lacks a key, the rows inserted
                        // before it stay and the old rows are already gone.
                        database.delete_attd_tsoft();

                        int attd_cnt=attdData.length();
                        // With three elements the loop runs for i = 0, 1 and 2, calling
                        // insert_attd_tsoft three times. Each element must carry all seventeen
                        // keys read below, or getString throws.
                        for (int i = 0; i < attd_cnt; i++) {
                            JSONObject data = attdData.getJSONObject(i);

                            String tran_dt_rmd = data.getString("tran_dt_rmd");
                            String emp_id =  data.getString("emp_id");
                            String under_hr =  data.getString("under_hr");
                            String half_nm_mark =  data.getString("half_nm_mark");
                            String start_time =  data.getString("start_time");
                            String end_time =  data.getString("end_time");
                            String act_id =  data.getString("act_id");
                            String fld_id =  data.getString("fld_id");
                            String sup_id = data.getString("sup_id");
                            String ot_act_id =  data.getString("ot_act_id");
                            String ot_fld_id =  data.getString("ot_fld_id");
                            String ot_sup_id =  data.getString("ot_sup_id");
                            String lst_sync_dt =  data.getString("lst_sync_dt");
                            String sync_flg=data.getString("dbenv");
                            String GTRMornAttd_flg=data.getString("GTRMornAttd_flg");
                            String GTREveAttd_flg=data.getString("GTREveAttd_flg");
                            String Allow_change_act_flg=data.getString("Allow_change_act_flg");

                            // The dbenv key is stored through the sync_flg argument. The arguments
                            // follow the order in which the keys are read above.
                            database.insert_attd_tsoft(tran_dt_rmd,emp_id,under_hr,half_nm_mark,start_time,
                                    end_time,act_id,fld_id,sup_id,ot_act_id,ot_fld_id,ot_sup_id,lst_sync_dt,sync_flg,
                                    GTRMornAttd_flg,GTREveAttd_flg,Allow_change_act_flg);
                        }

                        Calendar c = Calendar.getInstance();

                        // Produces day, month and four-digit year separated by slashes, then a
                        // comma and 24-hour time with seconds, with no space in between.
                        SimpleDateFormat df_t = new SimpleDateFormat("dd/MM/yyyy,HH:mm:ss");
                        String curr_date_time = df_t.format(c.getTime());
                        // A null result means no ATTENDANCE_TSOFT row exists yet, so one is
                        // inserted. Otherwise the existing row's LAST_FETCH is overwritten, which
                        // keeps a single row per key.
                        String val= database.get_api_fetch_status("ATTENDANCE_TSOFT");

                        if (val == null) {
                            database.insert_api_fetch_status("ATTENDANCE_TSOFT",curr_date_time);
                        }else {
                            // The update uses the writable database from the same helper, matched
                            // by the literal TABLE_NAME value in the where clause with no bind
                            // arguments.
                            SQLiteDatabase db1 = database.getWritableDatabase();
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("LAST_FETCH", curr_date_time);
                            System.out.println("content values is" + contentValues);
                            db1.update("API_FETCH_STATUS", contentValues, "TABLE_NAME='ATTENDANCE_TSOFT'", null);
                        }
                        // Reached only after every row is inserted and the fetch time is recorded.
                        // An exception at any earlier step leaves the flag false.
                        attdFetchSuccess=true;


                    }
                }
                else
                {
                    // Inside the inner class, this unqualified call resolves to the enclosing
                    // activity's runOnUiThread, the same method reached through
                    // Attendance_Stock_Activity.this above.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            {
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Attendance_Stock_Activity.this);
                                // Setting Dialog Title
                                alertDialog.setTitle(Html
                                        .fromHtml("<font color='#ff0000'>Error..!</font>"));

                                // Setting Dialog Message
                                alertDialog
                                        .setMessage(Html
                                                .fromHtml("<font color='#ff0000'> Attendance Fetch Failed..!"+attdMsg+"</font>"));

                                // Setting alert dialog icon
                                alertDialog.setIcon(R.drawable.alert_logo);

                                // Setting OK Button
                                alertDialog.setPositiveButton("OK",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.cancel();
                                            }
                                        });

                                // Showing Alert Message
                                alertDialog.show();
                            }

                        }

                    });

                }
            } catch (Exception e) {


                // Exceptions are only printed. The progress dialog is still dismissed in
                // onPostExecute, and no success dialog appears because the flag stayed false.
                System.out.println("Exception String--" + e);
            }

            // The returned value is not used; onPostExecute reads attdFetchSuccess instead.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            // The isShowing check avoids dismissing a dialog that is no longer on screen, for
            // example after it has been cancelled.
            if (proDialog.isShowing()) {
                proDialog.dismiss();
            }

            // Error dialogs were already posted from doInBackground, so onPostExecute handles only
            // the success case.
            if(attdFetchSuccess)
            {
                // onPostExecute already runs on the UI thread, so runOnUiThread runs this runnable
                // immediately instead of queueing it.
                runOnUiThread(new Runnable() {
                    public void run() {
                        {
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(Attendance_Stock_Activity.this);
                            // Setting Dialog Title
                            alertDialog.setTitle(Html
                                    .fromHtml("<font color='#93ad14'>Success..!</font>"));

                            // Setting Dialog Message
                            alertDialog
                                    .setMessage(Html
                                            .fromHtml("<font color='#93ad14'> Attendance Fetched from tsoft</font>"));

                            // Setting alert dialog icon
                            alertDialog.setIcon(R.drawable.alert_logo);

                            // Setting OK Button
                            alertDialog.setPositiveButton("OK",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            dialog.cancel();
                                        }
                                    });

                            // Showing Alert Message
                            alertDialog.show();
                        }

                    }

                });
            }

        }
    }

    /**
     * Same token-then-post sequence as the attendance task, but the response Data is an object.
     * Its CurrentStock array and optional PastSectorActivity array each replace their own local
     * table.
     */
    public class Sync_Service_Stock extends AsyncTask<JSONArray,String,String>
    {
        public Sync_Service_Stock(Context ctx)
        {
            // Overwrites the shared proDialog as well, so this task shows and later dismisses the
            // dialog it created.
            proDialog = MyCustomProgressDialog.ctor(Attendance_Stock_Activity.this);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            proDialog.show();

        }

        @Override
        protected String doInBackground(JSONArray... json) {
            ServiceHandler getTokenService= new ServiceHandler();
            // The same credential object is used for the token here, but unlike the attendance
            // request it is not sent in the stock request body.
            final LinkedHashMap<String, String> resp = getTokenService.getTokenKey(jsonobj);
            if (resp.get("okFlg").equalsIgnoreCase("1")) {
                token_key = resp.get("tokenKey");
            } else {
                Attendance_Stock_Activity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        {
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(Attendance_Stock_Activity.this);
                            // Setting Dialog Title
                            alertDialog.setTitle(Html
                                    .fromHtml("<font color='#ff0000'>Error..!</font>"));

                            // Setting Dialog Message
                            alertDialog
                                    .setMessage(Html
                                            .fromHtml("<font color='#ff0000'> Token Fetch Failed..! "+resp.get("errMsg")+" </font>"));

                            // Setting alert dialog icon
                            alertDialog.setIcon(R.drawable.alert_logo);

                            // Setting OK Button
                            alertDialog.setPositiveButton("OK",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            dialog.cancel();
                                        }
                                    });

                            // Showing Alert Message
                            alertDialog.show();
                        }

                    }

                });
            }

            // Reset before the request so that only this run's outcome decides the success dialog.
            stkFetchSuccess=false;
            try {
                HttpClient httpClient = new DefaultHttpClient();
                HttpContext httpContext = new BasicHttpContext();
                HttpPost httpPost = new HttpPost(stock_url);
                // This XML document matches the attendance one, including the empty device and
                // config elements.
                String inputXML="<Root><Mobile_Device_Id></Mobile_Device_Id><Mobile_ConfigId></Mobile_ConfigId><MacAddress>"+mac_add+"</MacAddress><DivisionId>"+divi_id+"</DivisionId><UserID>"+us_id+"</UserID><TranDt>"+tran_date+"</TranDt><API_SEC_KEY>"+ Constants.API_SEC_KEY+"</API_SEC_KEY></Root>";

                MultipartEntityBuilder multipartEntity = MultipartEntityBuilder.create();
                // Only the InputXML part is sent; the stock endpoint receives no InputJson part.
                multipartEntity.addTextBody("InputXML", inputXML);

                HttpEntity multipartHttpEntity = multipartEntity.build();
                httpPost.setEntity(multipartHttpEntity);
                httpPost.setHeader("Authorization", "Bearer " + token_key);
                HttpResponse response = httpClient.execute(httpPost, httpContext);
                HttpEntity entity = response.getEntity();
                String responseString = EntityUtils.toString(entity);
                System.out.println("Stock Response String--" + responseString);
                JSONObject result_json = new JSONObject(responseString);


                // As in the attendance task, missing keys throw and are caught below, leaving
                // stkFetchSuccess false.
                stkOkFlg = result_json.getString("Okflag");
                stkMsg = result_json.getString("Message");



                // Any Okflag other than "1" shows stkMsg; the local tables stay untouched on that
                // path.
                if(stkOkFlg.equalsIgnoreCase("1"))
                {

                    // An absent or null Data shows the empty-stock error and leaves both stock
                    // tables as they were.
                    if(result_json.isNull("Data"))
                    {
                        Attendance_Stock_Activity.this.runOnUiThread(new Runnable() {
                            public void run() {
                                {
                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(Attendance_Stock_Activity.this);
                                    // Setting Dialog Title
                                    alertDialog.setTitle(Html
                                            .fromHtml("<font color='#ff0000'>Error..!</font>"));

                                    // Setting Dialog Message
                                    alertDialog
                                            .setMessage(Html
                                                    .fromHtml("<font color='#ff0000'> Stock Fetch Failed..! Stock data is empty</font>"));

                                    // Setting alert dialog icon
                                    alertDialog.setIcon(R.drawable.alert_logo);

                                    // Setting OK Button
                                    alertDialog.setPositiveButton("OK",
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog,
                                                                    int which) {
                                                    dialog.cancel();
                                                }
                                            });

                                    // Showing Alert Message
                                    alertDialog.show();
                                }

                            }

                        });
                    }
                    else
                    {
                        // Data must be an object holding a CurrentStock array. A missing
                        // CurrentStock throws before delete_mtrl_stk runs, so the old stock rows
                        // survive.
                        JSONObject jcurr = result_json.getJSONObject("Data");
                        stkData = jcurr.getJSONArray("CurrentStock");

                        // The stock table is cleared before inserting, so it holds only the rows
                        // from this response once the loop completes.
                        database.delete_mtrl_stk();

                        int stk_cnt=stkData.length();
                        // One insert_div_mtrl_stk call per array element. An empty CurrentStock
                        // array leaves the table empty but still counts as success.
                        for (int i = 0; i < stk_cnt; i++) {
                            JSONObject data = stkData.getJSONObject(i);

                            String material_id = data.getString("material_id");
                            String material_code =  data.getString("material_code");
                            String material_name =  data.getString("material_name");
                            String current_stock =  data.getString("current_stock");
                            String uom_id =  data.getString("uom_id");
                            String uom_code =  data.getString("uom_code");
                            String safe_harvest_days =  data.getString("safe_harvest_days");
                            String safe_harvest_msg=data.getString("safe_harvest_msg");
                            String HHT_Code=data.getString("HHT_Code");

                            // All nine keys read above are required for each element, and they are
                            // passed in the order they were read.
                            database.insert_div_mtrl_stk(material_id,material_code,material_name,
                                    current_stock,uom_id,uom_code,safe_harvest_days,safe_harvest_msg,HHT_Code);
                        }

                        // PastSectorActivity is optional. When it is absent or null, the
                        // past-sector table is neither cleared nor refilled, so rows from an
                        // earlier fetch remain.
                        if (!jcurr.isNull("PastSectorActivity")) {
                            pastSecData = jcurr.getJSONArray("PastSectorActivity");
                            // The past-sector table is cleared only once the array is known to
                            // exist, then refilled element by element with nine required keys
                            // each.
                            database.delete_past_sector_activity();

                            int pst_cnt=pastSecData.length();

                            for (int i = 0; i < pst_cnt; i++) {
                                JSONObject data = pastSecData.getJSONObject(i);

                                String field_id = data.getString("field_id");
                                String sector =  data.getString("sector");
                                String sector_area_cvrd =  data.getString("sector_area_cvrd");
                                String activity_id =  data.getString("activity_id");
                                String trn_dt_rmd =  data.getString("trn_dt_rmd");
                                String activity_name =  data.getString("activity_name");
                                String err_msg =  data.getString("err_msg");
                                String block_flg = data.getString("block_flg");
                                String bal_area_to_cover =  data.getString("bal_area_to_cover");

                                database.insert_past_sector_activity(field_id,sector,sector_area_cvrd,
                                        activity_id,trn_dt_rmd,activity_name,err_msg,block_flg,bal_area_to_cover);
                            }
                        }


                        Calendar c = Calendar.getInstance();

                        // Same timestamp format as the attendance fetch, recorded under the
                        // DIV_MTRL_STK key.
                        SimpleDateFormat df_t = new SimpleDateFormat("dd/MM/yyyy,HH:mm:ss");
                        String curr_date_time = df_t.format(c.getTime());
                        String val= database.get_api_fetch_status("DIV_MTRL_STK");

                        // A null lookup result inserts the DIV_MTRL_STK status row; otherwise the
                        // existing row's LAST_FETCH is updated.
                        if (val == null) {
                            database.insert_api_fetch_status("DIV_MTRL_STK",curr_date_time);
                        }else {
                            SQLiteDatabase db1 = database.getWritableDatabase();
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("LAST_FETCH", curr_date_time);
                            System.out.println("content values is" + contentValues);
                            db1.update("API_FETCH_STATUS", contentValues, "TABLE_NAME='DIV_MTRL_STK'", null);
                        }
                        // Set only after the stock rows, any past-sector rows and the fetch time
                        // are all written.
                        stkFetchSuccess=true;
                    }
                }
                else
                {
                    // Shows the server's Message text, appended directly after the fixed prefix
                    // with no separating space.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            {
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Attendance_Stock_Activity.this);
                                // Setting Dialog Title
                                alertDialog.setTitle(Html
                                        .fromHtml("<font color='#ff0000'>Error..!</font>"));

                                // Setting Dialog Message
                                alertDialog
                                        .setMessage(Html
                                                .fromHtml("<font color='#ff0000'> Stock Fetch Failed..!"+stkMsg+"</font>"));

                                // Setting alert dialog icon
                                alertDialog.setIcon(R.drawable.alert_logo);

                                // Setting OK Button
                                alertDialog.setPositiveButton("OK",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog,
                                                                int which) {
                                                dialog.cancel();
                                            }
                                        });

                                // Showing Alert Message
                                alertDialog.show();
                            }

                        }

                    });

                }
            } catch (Exception e) {


                // Any JSON, network or database exception ends here, leaving stkFetchSuccess false
                // so no success dialog appears.
                System.out.println("Exception String--" + e);
            }

            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // The progress dialog is always dismissed here, whether the fetch succeeded, failed or
            // threw.
            if (proDialog.isShowing()) {
                proDialog.dismiss();
            }

            // Error paths have already shown their own dialogs from doInBackground, so only the
            // success message is shown here.
            if(stkFetchSuccess)
            {
                runOnUiThread(new Runnable() {
                    public void run() {
                        {
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(Attendance_Stock_Activity.this);
                            // Setting Dialog Title
                            alertDialog.setTitle(Html
                                    .fromHtml("<font color='#93ad14'>Success..!</font>"));

                            // Setting Dialog Message
                            alertDialog
                                    .setMessage(Html
                                            .fromHtml("<font color='#93ad14'> Stock Fetched from tsoft</font>"));

                            // Setting alert dialog icon
                            alertDialog.setIcon(R.drawable.alert_logo);

                            // Setting OK Button
                            alertDialog.setPositiveButton("OK",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            dialog.cancel();
                                        }
                                    });

                            // Showing Alert Message
                            alertDialog.show();
                        }

                    }

                });
            }

        }
    }
}
