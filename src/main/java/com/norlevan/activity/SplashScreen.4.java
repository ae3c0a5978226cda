package com.norlevan.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.norlevan.R;
import com.norlevan.custom_classes.MyCustomProgressDialog;
import com.norlevan.handler.ServiceHandler;
import com.norlevan.model_classes.First_detail_model;
import com.norlevan.network_classes.NetworkUtil;

import droidninja.filepicker.Database.Database;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class SplashScreen extends Activity {
    ProgressDialog proDialog;
    BroadcastReceiver mybroadcast;
    String user_id, div_id;
    String tsoft_tok;
    TextView ld_txt;

    String fin_table_url_finish,fin_forgot_url;

    String for_pass_chk,jsonstr_mac;

    String mac_sts,mac_ch;
    String name;
    Boolean screen;
    SmoothProgressBar mProgressBar;
    Database database;
    JSONArray jsonArray;
    JSONObject jsonObject;

    /*Offline Table Updation Service*/
    private class Table_Updation__Services extends AsyncTask<Void, Void, Void> {
        String up_stst;

        public Table_Updation__Services(Context ctx) {
            proDialog = MyCustomProgressDialog.ctor(SplashScreen.this);

        }

        @Override
        protected void onPreExecute() {

            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... params) {
            ServiceHandler serviceHandler = new ServiceHandler();
            String jsonstr = serviceHandler.makeServiceCall(fin_table_url_finish, 1);

            if (jsonstr != null) {
                try {
                    jsonObject = new JSONObject(jsonstr);
                    System.out.println("Object length55-->" + jsonObject.toString());

                    up_stst = jsonObject.getString("UpdateStatus");



                } catch (final Exception e) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            Log.e("Error", "" + String.valueOf(e));
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(SplashScreen.this);
                            alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                            alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Server Not Reachable..Please Check your Internet Connection or try again later..!</font>"));
                            alertDialog.setIcon(R.drawable.error_icon);

                            alertDialog.setPositiveButton("OK",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {

                                            dialog.cancel();
                                        }
                                    });
                            alertDialog.show();

                        }
                    });

                }

            } else {
                Log.e("ServiceHandler", "Couldn't get any data from the url");
                runOnUiThread(new Runnable() {
                    public void run() {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(SplashScreen.this);
                        alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                        alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Server Error!!!</font>"));
                        alertDialog.setIcon(R.drawable.error_icon);

                        alertDialog.setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                        dialog.cancel();
                                    }
                                });
                        alertDialog.show();

                    }
                });

            }

            return null;
        }

        @Override
        protected void onPostExecute(Void requestresult) {
            super.onPostExecute(requestresult);
            if (proDialog.isShowing())
                proDialog.dismiss();

            if (up_stst == null) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(SplashScreen.this);
                alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Table updation Failed..! Please check internet connection</font>"));
                alertDialog.setIcon(R.drawable.alert_logo);

                alertDialog.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.cancel();
                            }
                        });
                alertDialog.show();
            } else {

                if (up_stst.equalsIgnoreCase("true")) {
                    Calendar curd = Calendar.getInstance();
                    SimpleDateFormat df_cur = new SimpleDateFormat("dd-MM-yyyy");
                    String formattedDate_cur = df_cur.format(curd.getTime());

                    SQLiteDatabase sqlite = database.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("USER_SYNC_UPD_TBLE", "1");

                    contentValues.put("USER_SYNC_DATE_UPD_TBLE",formattedDate_cur);

                    System.out.println("content values is" + contentValues);
                    sqlite.update("MASTER_TABLE_UPDATES", contentValues, "USER_ID_UPD_TBLE= ?", new String[]{database.get_user_id().trim()});
                    //register to receive any broadcasts with ACTION_SCREEN_ON as the action
                    IntentFilter screenproper = new IntentFilter(Intent.ACTION_SCREEN_ON);
                    registerReceiver(mybroadcast, screenproper);
                    //register to receive any broadcasts with ACTION_SCREEN_OFF as the action

                    screenproper = new IntentFilter(Intent.ACTION_SCREEN_OFF);
                    registerReceiver(mybroadcast, screenproper);

                    if (database.get_user_div_values().size() > 0) {
                        String from_dt = "", to_date = "";
                        boolean date_test = false;
                        Calendar c = Calendar.getInstance();
                        System.out.println("Current time => " + c.getTime());

                        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
                        String formattedDate = df.format(c.getTime());

                        ArrayList<HashMap> notification_dashbord_list1 = database.get_user_div_values();

                        // the last division row decides the date range
                        for (int x = 0; x < notification_dashbord_list1.size(); x++) {
                            HashMap<String, String> val = notification_dashbord_list1.get(x);
                            from_dt = val.get("FROM_DT");
                            to_date = val.get("TO_DT");
                        }
                        String dateStart = from_dt;
                        String dateStop = to_date;
                        String cur = formattedDate;

                        Date d1 = null;
                        Date d2 = null;
                        Date cur1 = null;


                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

                        try {
                            d1 = sdf.parse(dateStart);
                            d2 = sdf.parse(dateStop);
                            cur1 = sdf.parse(cur);
                            System.out.println(sdf.format(d1));
                            System.out.println(sdf.format(d2));
                            if ((cur1.compareTo(d1) >= 0) && (cur1.compareTo(d2) <= 0)) {

                                System.out.println(d1.compareTo(cur1));
                                System.out.println(d2.compareTo(cur1));
                                System.out.println("Inside date1");
                                date_test = true;
                            } else {
                                System.out.println("out");
                                date_test = false;
                            }

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        if (date_test) {
                            callPopup();
                        } else {
                            ArrayList<HashMap> notification_dashbord_list = database.get_user_values();

                            for (int x = 0; x < notification_dashbord_list.size(); x++) {
                                HashMap<String, String> val = notification_dashbord_list.get(x);
                                user_id = val.get("USER_ID");
                                div_id = val.get("DIVISION_ID");
                            }
                            Intent intent = new Intent(getApplicationContext(), Menu_Activity.class);
                            intent.putExtra("user_id", user_id);
                            intent.putExtra("divison_id", div_id);
                            startActivity(intent);

                        }


                    } else {
                        ArrayList<HashMap> notification_dashbord_list = database.get_user_values();

                        for (int x = 0; x < notification_dashbord_list.size(); x++) {
                            HashMap<String, String> val = notification_dashbord_list.get(x);
                            user_id = val.get("USER_ID");
                            div_id = val.get("DIVISION_ID");
                        }
                        Intent intent = new Intent(getApplicationContext(), Menu_Activity.class);
                        intent.putExtra("user_id", user_id);
                        intent.putExtra("divison_id", div_id);
                        startActivity(intent);
                    }

                }

            }
        }
    }

    /*Check Forgot Password Service*/
    private class Forgot_Pass_Services extends AsyncTask<Void, Void, Void> {

        public Forgot_Pass_Services(Context ctx) {
            proDialog = MyCustomProgressDialog.ctor(SplashScreen.this);

        }

        @Override
        protected void onPreExecute() {

            super.onPreExecute();

            proDialog.show();

        }

        @Override
        protected Void doInBackground(Void... params) {
            ServiceHandler serviceHandler = new ServiceHandler();
            String jsonstr = serviceHandler.makeServiceCall(fin_forgot_url, 1);

            if (jsonstr != null) {
                try {
                    jsonObject = new JSONObject(jsonstr);
                    System.out.println("Object length44-->" + jsonObject.toString());

                    for_pass_chk = jsonObject.getString("ForgotPasswordStatus");


                } catch (final Exception e) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            Log.e("Error", "" + String.valueOf(e));
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(SplashScreen.this);
                            alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                            alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Server Not Reachable..Please Check your Internet Connection or try again later..!</font>"));
                            alertDialog.setIcon(R.drawable.error_icon);

                            alertDialog.setPositiveButton("OK",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {

                                            dialog.cancel();
                                        }
                                    });
                            alertDialog.show();

                        }
                    });

                }

            } else {
                Log.e("ServiceHandler", "Couldn't get any data from the url");
                runOnUiThread(new Runnable() {
                    public void run() {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(SplashScreen.this);
                        alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                        alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Server Error!!!</font>"));
                        alertDialog.setIcon(R.drawable.error_icon);

                        alertDialog.setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                        dialog.cancel();
                                    }
                                });
                        alertDialog.show();

                    }
                });

            }

            return null;
        }

        @Override
        protected void onPostExecute(Void requestresult) {
            super.onPostExecute(requestresult);
            if (proDialog.isShowing())
                proDialog.dismiss();

            if (for_pass_chk == null) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(SplashScreen.this);
                alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Please check internet connection</font>"));
                alertDialog.setIcon(R.drawable.alert_logo);

                alertDialog.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.cancel();
                            }
                        });
                alertDialog.show();
            } else {

                if (for_pass_chk.equalsIgnoreCase("true")) {
                    Intent intent = new Intent(getApplicationContext(), Forgot_Password_Activity.class);
                    intent.putExtra("page_dt", "forgot_pass");
                    startActivity(intent);

                } else {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(SplashScreen.this);
                    alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                    alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Contact t-soft administrator to reset passcode..!</font>"));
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

    /*Mac Address validation Service*/

    private class Mac_Val__Services extends AsyncTask<Void, Void, Void> {

        public Mac_Val__Services(Context ctx) {
            proDialog = MyCustomProgressDialog.ctor(SplashScreen.this);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();


        }

        @Override
        protected Void doInBackground(Void... params) {
            ServiceHandler serviceHandler = new ServiceHandler();
            jsonstr_mac = serviceHandler.makeServiceCall(mac_ch, 1);

            if (jsonstr_mac != null) {
                try {
                    jsonArray = new JSONArray(jsonstr_mac);
                    System.out.println("Object length33-->" + jsonArray.toString());
                    for (int x = 0; x < jsonArray.length(); x++) {
                        JSONObject obj = jsonArray.getJSONObject(x);
                        mac_sts = obj.getString("MacIdVerify");
                        if (mac_sts.equalsIgnoreCase("true")) {
                            String user_id = obj.getString("USER_ID");
                            First_detail_model.setUser_id(user_id);
                            name = obj.getString("USER_NAME");
                            First_detail_model.setUser_name(name);
                            String log_name = obj.getString("LOGIN_NAME");
                            First_detail_model.setLog_name(log_name);
                            tsoft_tok=obj.getString("TSOFT_TOKEN");
                            First_detail_model.setTsof(tsoft_tok);
                            String mac_add= obj.getString("Mac_Id");
                            First_detail_model.setMac_add(mac_add);
                        }


                    }


                } catch (final Exception e) {
                    runOnUiThread(new Runnable() {
                        public void run() {

                            Log.e("Error", "" + String.valueOf(e));

                        }
                    });

                }

            } else {
                Log.e("ServiceHandler", "Couldn't get any data from the url");
                runOnUiThread(new Runnable() {
                    public void run() {

                    }
                });

            }

            return null;
        }

        @Override
        protected void onPostExecute(Void requestresult) {
            super.onPostExecute(requestresult);
            if (proDialog.isShowing())
                proDialog.dismiss();

            if(jsonstr_mac==null) {
                String status_con = NetworkUtil.getConnectivityStatusString(getApplicationContext());


                if(status_con.equalsIgnoreCase("Not connected to Internet")) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(SplashScreen.this);
                    alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                    alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Please connect to the Internet, to authenticate yourself before using t-soft Application on tab</font>"));
                    alertDialog.setIcon(R.drawable.alert_logo);

                    alertDialog.setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                    dialog.cancel();
                                }
                            });
                    alertDialog.show();
                }else{
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(SplashScreen.this);
                    alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                    alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Server Not Reachable..Please try again later or Contact t-soft Administrator..!</font>"));
                    alertDialog.setIcon(R.drawable.error_icon);

                    alertDialog.setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                    dialog.cancel();
                                }
                            });
                    alertDialog.show();
                }

            }else if (jsonArray == null) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(SplashScreen.this);
                alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>No data found..!</font>"));
                alertDialog.setIcon(R.drawable.error_icon);

                alertDialog.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.cancel();
                            }
                        });
                alertDialog.show();
            } else {
                if (jsonArray.length() == 0) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(SplashScreen.this);
                    alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                    alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>No data found..!</font>"));
                    alertDialog.setIcon(R.drawable.error_icon);

                    alertDialog.setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                    dialog.cancel();
                                }
                            });
                    alertDialog.show();

                } else {
                    if (mac_sts.equalsIgnoreCase("true")) {
                        if(tsoft_tok.equalsIgnoreCase("null")) {
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(SplashScreen.this);
                            alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                            alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Please contact t-soft administrator and get your tsoft token for accessing</font>"));
                            alertDialog.setIcon(R.drawable.alert_logo);

                            alertDialog.setPositiveButton("OK",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {

                                            dialog.cancel();
                                            finish();
                                        }
                                    });
                            alertDialog.show();
                        }else {

                            loginpage();
                            mProgressBar.setVisibility(View.GONE);
                            ld_txt.setVisibility(View.GONE);

                        }
                    } else {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(SplashScreen.this);
                        alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                        alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>You are Trying to Access t-soft from an unauthorized Device, Please contact t-soft Administrator</font>"));
                        alertDialog.setIcon(R.drawable.alert_logo);

                        alertDialog.setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                        dialog.cancel();
                                        finish();
                                    }
                                });
                        alertDialog.show();
                    }


                }

            }
        }
    }

    private class All_Table__Services extends AsyncTask<Void, Void, Void> {

        public All_Table__Services(Context ctx) {
            proDialog = MyCustomProgressDialog.ctor(SplashScreen.this);
            try {
                unregisterReceiver(mybroadcast);
            } catch (Exception e) {
                // receiver was not registered
            }

        }

        @Override
        protected void onPreExecute() {

            super.onPreExecute();
            proDialog.show();

        }

        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }


    }

}
