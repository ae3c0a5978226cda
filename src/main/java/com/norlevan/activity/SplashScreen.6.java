package com.norlevan.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.util.Log;

import com.norlevan.R;
import com.norlevan.custom_classes.MyCustomProgressDialog;
import com.norlevan.handler.ServiceHandler;
import com.norlevan.network_classes.NetworkUtil;

import droidninja.filepicker.Database.Database;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class SplashScreen extends Activity {
    ProgressDialog proDialog;

    private String table_url;

    private String table_url_finish;

    Database database ;
    int u_count;

    String fin_log_url;
    JSONObject jsonObject;
    String jsonstr_log;
    String login_stat;
    String passcd1;
    Boolean screen;

    String fin_table_url , fin_table_url_finish;

    String updates;
    String user_id ,div_id;

    private class All_Table__Services extends AsyncTask<Void, Void, Void> {


        @Override
        protected void onPostExecute(Void requestresult) {
            super.onPostExecute(requestresult);
            if (proDialog.isShowing()){
                proDialog.dismiss();
            }
            if (updates==null){

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                        SplashScreen.this);
                // Setting Dialog Title
                alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'> Table Updation Failed..! Please check internet connection</font>"));
                alertDialog.setIcon(R.drawable.alert_logo);
                alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                alertDialog.show();



            }
            else if (updates.equalsIgnoreCase("1")){
                // Getting Version
                String version = "4.15";
                fin_table_url_finish = table_url_finish+user_id+"/" + div_id + "/" +version;
                System.out.println(fin_table_url_finish+" VERSION: "+version);
                new Table_Updation__Services(getApplicationContext()).execute();

            }
            else {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                        SplashScreen.this);
                // Setting Dialog Title
                alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Table Updation Failed.Please try again later..!"+u_count+"</font>"));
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


    /*--------------------Login Services-------------------------------*/
    private class Login__Services extends AsyncTask<Void, Void, Void> {
        public Login__Services(Context applicationContext) {
            proDialog = MyCustomProgressDialog.ctor(SplashScreen.this);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            proDialog.show();
            // Showing progress dialog
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // Creating service handler class instance
            ServiceHandler serviceHandler = new ServiceHandler();

            // String to store response
            // Making a request to url and getting response
            jsonstr_log = serviceHandler.makeServiceCall(fin_log_url,
                    1);
            if(jsonstr_log != null)
            {
                try {
                    jsonObject = new JSONObject(jsonstr_log);
                    // GET Values From Json Array
                    login_stat = jsonObject.getString("LoginStatus");
                    System.out.println("LoginStatus-->"+login_stat);
                    if (login_stat.equalsIgnoreCase("true")){
                        JSONArray user_table = jsonObject.getJSONArray("ADM_USERS"); // Defining Json Array
                        for (int x = 0; x < user_table.length(); x++) {
                            JSONObject user_table_jsonobject = user_table.getJSONObject(x);
                            String device_id = user_table_jsonobject.getString("DEVICE_ID");
                            System.out.println("DEVICE_ID-->" + device_id);
                            String division_id = user_table_jsonobject.getString("DIVISION_ID");
                            System.out.println("DIVISION_ID-->" + division_id);
                            String log_name = user_table_jsonobject.getString("LOGIN_NAME");
                            System.out.println("LOGIN_NAME-->" + log_name);
                            String mac_add = user_table_jsonobject.getString("MAC_ADDRESS");
                            System.out.println("MAC_ADDRESS-->" + mac_add);
                            String password = user_table_jsonobject.getString("PASSWORD");
                            String rec_status = user_table_jsonobject.getString("REC_STATUS");
                            System.out.println("REC_STATUS-->" + rec_status);
                            String sync_id = user_table_jsonobject.getString("SYNC_ID");
                            System.out.println("SYNC_ID-->" + sync_id);
                            String tsoft_token = user_table_jsonobject.getString("TSOFT_TOKEN");
                            String user_id = user_table_jsonobject.getString("USER_ID");
                            System.out.println("USER_ID-->" + user_id);
                            String user_name = user_table_jsonobject.getString("USER_NAME");
                            System.out.println("USER_NAME-->" + user_name);
                            String face_recog = user_table_jsonobject.getString("FACE_RECOG_IMP_FLG");
                            System.out.println("FACE_RECOG_IMP_FLG-->" + face_recog);
                            String attn_sync_mins = user_table_jsonobject.getString("ATTN_SYNC_FREQ_MINS");
                            System.out.println("ATTN_SYNC_FREQ_MINS-->" + attn_sync_mins);
                            ArrayList<HashMap> getvalues = database.get_user_values();
                            if (getvalues.isEmpty()) {
                                // Inserting user to Table
                                database.insert_user(user_id, user_name, log_name, division_id, mac_add, passcd1,
                                        tsoft_token, device_id, rec_status, sync_id,face_recog,attn_sync_mins);
                            }
                            else {
                                // Deleting Row
                                database.delete_user();
                                database.insert_user(user_id, user_name, log_name, division_id, mac_add, passcd1,
                                        tsoft_token, device_id, rec_status, sync_id,face_recog,attn_sync_mins);
                            }
                        }
                        JSONArray user_div_table = jsonObject.getJSONArray("ADM_USER_DIVISION"); // Defining Json Array
                        System.out.println("ADM_USER_DIVISION-->" + user_div_table);
                        // Getting values from table
                        ArrayList<HashMap> getvalues = database.get_user_div_values();
                        if (getvalues.isEmpty()) {
                        }
                        else {
                            // Deleting Row
                            database.delete_user_div();
                        }
                        for (int y = 0; y < user_div_table.length(); y++) {
                            JSONObject userdiv_table_jsonobject = user_div_table.getJSONObject(y);
                            String add_div_id = userdiv_table_jsonobject.getString("ADD_DIVISION_ID");
                            System.out.println("ADD_DIVISION_ID-->" + add_div_id);
                            String from_dt = userdiv_table_jsonobject.getString("FROM_DT");
                            System.out.println("FROM_DT-->" + from_dt);
                            String rec_status = userdiv_table_jsonobject.getString("REC_STATUS");
                            System.out.println("REC_STATUS-->" + rec_status);
                            String sync_id = userdiv_table_jsonobject.getString("SYNC_ID");
                            System.out.println("SYNC_ID-->" + sync_id);
                            String to_dt = userdiv_table_jsonobject.getString("TO_DT");
                            System.out.println("TO_DT-->" + to_dt);
                            String user_id = userdiv_table_jsonobject.getString("USER_ID");
                            System.out.println("USER_ID-->" + user_id);
                            ArrayList<HashMap> getvalues1 = database.get_user_div_values();
                            if (getvalues1.isEmpty()) {
                                // Inserting user to Table
                                database.insert_user_div(add_div_id, from_dt, rec_status, sync_id, to_dt, user_id);
                            }
                            else {
                                // Deleting Row
                                database.delete_user_div();
                                database.insert_user_div(add_div_id, from_dt, rec_status, sync_id, to_dt, user_id);
                            }

                        }
                    }
                    else {

                        runOnUiThread(new Runnable() {
                            public void run() {
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                                        SplashScreen.this);
                                // Setting Dialog Title
                                alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                                alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Incorrect Login credentials..!</font>"));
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
                } catch (final Exception e) {
                }
            }
            else {
                Log.e("ServiceHandler", "Couldn't get any data from the url");
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void requestresult) {
            super.onPostExecute(requestresult);
            if (proDialog.isShowing()){
                proDialog.dismiss();
            }
            if(jsonstr_log == null){
                String status = NetworkUtil.getConnectivityStatusString(getApplicationContext());
                if( status .equalsIgnoreCase("Not connected to Internet") ){
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                            SplashScreen.this);
                    // Setting Dialog Title
                    alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                    alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Please connect to the Internet..</font>"));
                    alertDialog.setIcon(R.drawable.alert_logo);
                    alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    alertDialog.show();
                }
                else {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                            SplashScreen.this);
                    // Setting Dialog Title
                    alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                    alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Server Not Reachable..Please try again later or Contact Northwind Administrator..!</font>"));

                    alertDialog.setIcon(R.drawable.error_icon);
                    alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    alertDialog.show();
                }
            }
            else {
                if (login_stat.equalsIgnoreCase("false")){

                }
                else {
                    Log.e("Values in database div",""+database.get_user_div_values());
                    // Getting values from table
                    ArrayList<HashMap> get_main_divs = database.get_user_values();
                    for (int x = 0; x < get_main_divs.size(); x++) {
                        HashMap<String, String> val = get_main_divs.get(x);
                        user_id = val.get("USER_ID");
                        div_id = val.get("DIVISION_ID");
                    }
                    fin_table_url = table_url + user_id + "/" + div_id;
                    // Start the table service
                   SplashScreen.this.new All_Table__Services(SplashScreen.this).execute();
                }
            }

        }
    }

}
