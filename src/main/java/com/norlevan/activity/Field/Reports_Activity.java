/*
 * Lets the user pick an enquiry and a from/to date range, saves the request in the local database
 * and, when online, posts it to the enquiry service. onCreate loads enquiry names and ids into the
 * autocomplete, and an item click stores the chosen id in selc_id. The date pickers write
 * dd-MMM-yyyy text into the date fields, and the from picker also stores its Date in the field
 * date1, which the to picker needs as its minimum. The send button validates the form, saves a
 * row, fills jsonarray and starts Sync_Service_Enq, which posts that array and shows the server's
 * EnquiryStatus in a dialog.
 */
package com.norlevan.activity.Field;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.norlevan.R;
import com.norlevan.adapters.DairyCode_AutoCompleteAdapter;
import com.norlevan.constants_class.Constants;
import com.norlevan.custom_classes.ClearableAutoCompleteTextView;
import com.norlevan.custom_classes.MyCustomProgressDialog;
import com.norlevan.network_classes.NetworkUtil;

import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.client.HttpClient;
import cz.msebera.android.httpclient.client.methods.HttpPost;
import cz.msebera.android.httpclient.entity.StringEntity;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.protocol.BasicHttpContext;
import cz.msebera.android.httpclient.protocol.HttpContext;
import cz.msebera.android.httpclient.util.EntityUtils;

import droidninja.filepicker.Database.Database;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class Reports_Activity extends Activity {
    Button send;
    ImageView f_cal, t_cal;
    EditText f_dt, t_dt;
    private int mYear, mMonth, mDay;
    Database database;
    String divi_id,us_id;
    ClearableAutoCompleteTextView enq_auto;
    ArrayList<String> dynamic_array1;
    ArrayList<String> hidden_array;
    /**
     * "0" means no enquiry is picked; the send handler refuses to submit while it holds this
     * value, and it is put back to "0" after a successful send or an offline save.
     */
    String selc_id = "0";
    /**
     * Set only by the from-date picker; the to-date icon refuses to open while this is null and
     * otherwise uses its time as the to picker's minimum.
     */
    Date date1 = null;
    String fin_url = Constants.BASE_URL + "TsoftService.svc/UpdateEnquiry";
    /**
     * Holds the server's EnquiryStatus; it is reset to null before each send, so null after the
     * task means the request or the reading of its reply threw.
     */
    String post_string;
    ProgressDialog proDialog;
    JSONObject jsonobj;
    /**
     * Built by the send handler just before the task starts and read by doInBackground, so it must
     * be filled before execute is called.
     */
    JSONArray jsonarray;
    long milliseconds;
    long one_week_sub;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reports_activity_activity);

        database = new Database(getApplicationContext());
        divi_id = getIntent().getExtras().getString("divison_id");
        us_id = getIntent().getExtras().getString("user_id");
        enq_auto = (ClearableAutoCompleteTextView) findViewById(R.id.enq_list);
        f_dt = (EditText) findViewById(R.id.fr_et);
        t_dt = (EditText) findViewById(R.id.to_et);
        send = (Button) findViewById(R.id.req_butt);
        f_cal = (ImageView) findViewById(R.id.cal_fr);
        t_cal = (ImageView) findViewById(R.id.cal_to);
        Calendar c = Calendar.getInstance();
        // 604800000 ms is 7 × 24 × 3600 × 1000, one week; it is computed once here, so the from
        // picker's minimum stays one week before the moment the screen was created.
        one_week_sub = c.getTimeInMillis() - 604800000L;

        // Each row map carries ENQ_ID and ENQ_NAME; the two lists are filled in step, so index i
        // of the names matches index i of the ids given to the adapter.
        ArrayList<HashMap> val = database.get_enq_mst();
        dynamic_array1 = new ArrayList<String>();
        hidden_array = new ArrayList<>();
        for (int i = 0; i < val.size(); i++) {
            HashMap<String, String> hash = val.get(i);
            String enq_id = hash.get("ENQ_ID");
            String enq_name = hash.get("ENQ_NAME");
            dynamic_array1.add(enq_name);
            hidden_array.add(enq_id);
        }
        Log.e("Enquiry--->", "" + database.get_enq_mst());
        DairyCode_AutoCompleteAdapter adapter = new DairyCode_AutoCompleteAdapter(this, android.R.id.text1,
                dynamic_array1, hidden_array);
        enq_auto.setAdapter(adapter);

        enq_auto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The id is read from the clicked row's hidden view rather than looked up by
                // position.
                TextView txt_hidden = (TextView) view.findViewById(R.id.hidden);
                selc_id = txt_hidden.getText().toString().trim();

            }
        });

        f_dt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change to the from date, including clearing it, empties the to date, so the
                // to date has to be picked again against the new minimum.
                t_dt.setText("");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        f_cal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();
                // Each picker opens on today's date; mYear, mMonth and mDay are overwritten every
                // time a picker is opened.
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog dpd = new DatePickerDialog(Reports_Activity.this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        // The picker's month is zero-based, hence the +1. Day 5 with monthOfYear 2
                        // gives 5-3-<year>, which the dd-MM-yyyy parse accepts and the dd-MMM-yyyy
                        // format turns into 05-Mar-<year>, with the month name taken from the
                        // default locale.
                        String date_get_f = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");

                        try {
                            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                            // Writes the activity field, not a local, so the to-date icon can
                            // later read the chosen from date.
                            date1 = sdf.parse(date_get_f);
                        } catch (ParseException ex) {
                            ex.printStackTrace();
                        }


                        date_get_f = df.format(date1);

                        f_dt.setText(date_get_f);
                    }
                }, mYear, mMonth, mDay);
                //set min date as one week before today
                dpd.getDatePicker().setMinDate(one_week_sub);

                dpd.show();
            }

        });
        t_cal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog dpd = new DatePickerDialog(Reports_Activity.this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        String date_get_f = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");

                        // This local shadows the field inside the listener, so picking a to date
                        // leaves the from date held in the field unchanged.
                        Date date1 = null;
                        try {
                            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                            date1 = sdf.parse(date_get_f);
                        } catch (ParseException ex) {
                            ex.printStackTrace();
                        }

                        date_get_f = df.format(date1);

                        t_dt.setText(date_get_f);
                    }
                }, mYear, mMonth, mDay);
                //set min date to the selected from date
                if(date1 == null){
                    // Without a from date the to picker is never shown.
                    Toast.makeText(Reports_Activity.this, "Please Select From Date field..!",
                            Toast.LENGTH_SHORT).show();
                }else{
                     // Here date1 is the field set by the from picker, so the to date cannot be
                     // earlier than the chosen from date.
                     milliseconds = date1.getTime();
                    dpd.getDatePicker().setMinDate(milliseconds);
                    dpd.show();
                }

            }

        });
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final String from = f_dt.getText().toString().trim();
                final String to = t_dt.getText().toString().trim();

                Calendar c = Calendar.getInstance();
                System.out.println("Current time => " + c.getTime());

                SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
                // Today's date in the same dd-MMM-yyyy form as the range fields, sent as TRN_DATE.
                final String formattedDate = df.format(c.getTime());

                // Checks run in the order enquiry, from date, to date, and only the first one that
                // fails is reported.
                if(selc_id.equalsIgnoreCase("0")){
                    Toast.makeText(Reports_Activity.this, "Please Select Enquiry field..!",
                            Toast.LENGTH_SHORT).show();
                }else if(from.equalsIgnoreCase("")){
                    Toast.makeText(Reports_Activity.this, "Please Select From Date field..!",
                            Toast.LENGTH_SHORT).show();
                }else if(to.equalsIgnoreCase("")){
                    Toast.makeText(Reports_Activity.this, "Please Select To Date field..!",
                            Toast.LENGTH_SHORT).show();
                }else{
                    String net_status = NetworkUtil.getConnectivityStatusString(getApplicationContext());
                    // Only these two status strings, in any case, count as online; any other value
                    // leads to the offline prompt.
                    if (net_status.equalsIgnoreCase("Wifi enabled") || net_status.equalsIgnoreCase("Mobile data enabled")) {

                        jsonarray = new JSONArray();
                        // The request becomes a single object inside jsonarray, which the task
                        // later wraps under EnquiryData.
                        LinkedHashMap<String, String> dataMap = new LinkedHashMap<String, String>();

                        dataMap.put("ENQ_ID", selc_id);
                        dataMap.put("FROM_DATE", from);
                        dataMap.put("TO_DATE", to);
                        dataMap.put("USER_ID", us_id);
                        dataMap.put("TRN_DIVID", divi_id);
                        dataMap.put("TRN_DATE", formattedDate);

                        jsonobj = new JSONObject(dataMap);
                        jsonarray.put(jsonobj);
                        Log.e("Final---->", "" + jsonarray);

                        // The next transaction id is the number of rows already stored, so three
                        // stored rows give "3".
                        String tr_id = String.valueOf(database.get_usr_enq().size());

                        // The row is saved with flag "1" before the upload starts, whatever the
                        // upload's outcome; the offline path saves the same fields with flag "0".
                        database.insert_user_enq(selc_id, from, to, us_id, divi_id, formattedDate, tr_id,"1");

                        // No parameters are passed to execute; the task reads jsonarray from the
                        // activity.
                        new Sync_Service_Enq(getApplicationContext()).execute();

                    } else {

                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Reports_Activity.this);
                        alertDialog.setTitle(Html.fromHtml("<font color='#ff9900'>Alert...!</font>"));
                        alertDialog.setMessage(Html.fromHtml("<font color='#ff9900'>You are in offline mode. Do you wish to save Enquiry request in offline?</font>"));
                        alertDialog.setIcon(R.drawable.warning_icon);

                        alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // Same id scheme as the online path, but flag "0" and no network
                                // call; afterwards the form is reset so the next request starts
                                // from an empty selection.
                                String tr_id = String.valueOf(database.get_usr_enq().size());

                                database.insert_user_enq(selc_id, from, to,us_id, divi_id, formattedDate, tr_id,"0");

                                Toast.makeText(Reports_Activity.this, "Enquiry request Saved in offline..!",
                                        Toast.LENGTH_SHORT).show();
                                selc_id = "0";
                                f_dt.setText("");
                                t_dt.setText("");
                                enq_auto.setText("");

                            }
                        });
                        alertDialog.setNegativeButton("Cancel",
                                new DialogInterface.OnClickListener() {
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
     * Posts the prepared enquiry to fin_url off the UI thread while the progress dialog is shown,
     * then turns the EnquiryStatus in the reply into one of three dialogs.
     */
    public class Sync_Service_Enq extends AsyncTask<JSONArray, String, String> {

        public Sync_Service_Enq(Context ctx) {

            // The dialog is created when the task is constructed and kept in the activity field
            // that onPreExecute and onPostExecute use.
            proDialog = MyCustomProgressDialog.ctor(Reports_Activity.this);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Cleared so a status left from an earlier send cannot be taken as this send's result.
            post_string = null;
            proDialog.show();
        }

        @Override
        protected String doInBackground(JSONArray... params) {

            try {

                HttpClient httpClient = new DefaultHttpClient();
                HttpContext httpContext = new BasicHttpContext();
                HttpPost httpPost = new HttpPost(fin_url);
                System.out.println("httpost url is--" + httpPost);

                JSONObject jsonObject = new JSONObject();
                // The body is {"EnquiryData": [ {...} ]}, built from the activity's jsonarray
                // rather than from params.
                jsonObject.put("EnquiryData", jsonarray);
                System.out.println("values passed in jsonobject is-->" + jsonObject);
                Log.w("JSON OBJECT is ", jsonObject.toString());

                String jsons = jsonObject.toString();

                StringEntity se = new StringEntity(jsons);


                httpPost.setEntity(se);
                httpPost.setHeader("Accept", "application/json");
                httpPost.setHeader("Content-type", "application/json");


                HttpResponse response = httpClient.execute(httpPost,httpContext);
                HttpEntity entity = response.getEntity();
                String responseString = EntityUtils.toString(entity);

                Log.i("Response ", responseString);

                // The reply must hold UpdateEnquiryResult as an object with an EnquiryStatus
                // string; a missing key or a non-JSON reply throws into the catch and leaves
                // post_string null.
                JSONObject json = new JSONObject(responseString);

                Log.i("Response Object ", "" + json.getString("UpdateEnquiryResult"));

                JSONObject json_obj = json.getJSONObject("UpdateEnquiryResult");
                post_string = json_obj.getString("EnquiryStatus");


            } catch (Exception e) {
            }
            // Always returns null; the outcome reaches onPostExecute only through post_string.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            if (proDialog.isShowing()) {
                proDialog.dismiss();
            }

            // Null means the request or the parsing threw, which is shown as a sending failure.
            if (post_string == null) {

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Reports_Activity.this);
                alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Enquiry request sending failed..! Please check internet connection</font>"));
                alertDialog.setIcon(R.drawable.alert_logo);
                alertDialog.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {


                                dialog.cancel();
                            }
                        });
                alertDialog.show();

            } else if (post_string.equalsIgnoreCase("true")) {
                // Only the text "true", in any case, counts as success; clearing f_dt here also
                // fires its watcher, which clears t_dt.
                selc_id = "0";
                f_dt.setText("");
                t_dt.setText("");
                enq_auto.setText("");

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Reports_Activity.this);
                alertDialog.setTitle(Html.fromHtml("<font color='#93ad14'>Success..!</font>"));
                alertDialog.setMessage(Html.fromHtml("<font color='#93ad14'>Enquiry request submitted to t-soft..! Report will be sent to you as e-mail </font>"));
                alertDialog.setIcon(R.drawable.checked);
                alertDialog.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {


                                dialog.cancel();
                            }
                        });
                alertDialog.show();


            } else {

                // Any other status string lands here and is shown as a failure.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Reports_Activity.this);
                alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Enquiry request Failed..! Please check internet connection</font>"));
                alertDialog.setIcon(R.drawable.alert_logo);
                alertDialog.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {


                                dialog.cancel();
                            }
                        });
                alertDialog.show();
            }
        }
    }

}
