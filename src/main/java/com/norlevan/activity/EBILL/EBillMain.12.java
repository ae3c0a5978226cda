package com.norlevan.activity.EBILL;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.TextView;
import com.norlevan.R;
import com.norlevan.constants_class.Constants;
import com.norlevan.custom_classes.ClearableAutoCompleteTextView;
import com.norlevan.custom_classes.MyCustomProgressDialog;
import com.norlevan.network_classes.NetworkChangeReceiver;

import droidninja.filepicker.Database.Database;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class EBillMain extends AppCompatActivity {

    Button calc, cancel;
    EditText ph_no;
    TextView consumed_units, consumer_det;

    LinearLayout text_layout, code_lay4, checkboxlayout;
    Database database;
    String db_tariff = null;
    String bill_no, type;

    String usr_id, divi_id;
    RemoteViews remoteViews;
    String get_name;
    JSONArray json_ary_fin1;
    String fin_url1 = Constants.BASE_URL + "TsoftService.svc/UploadLTBill";
    String post_result_lt_bill, lt_fCount, lt_bill_count;
    JSONArray lt_fList;
    float fc;
    BroadcastReceiver receiver = new NetworkChangeReceiver();
    Dialog dialog;
    ClearableAutoCompleteTextView sl_no;

    public class LT_Bill_Sync_Service extends AsyncTask<JSONArray, String, String> {

        ProgressDialog proDialog;

        public LT_Bill_Sync_Service(Context ctx) {
            proDialog = MyCustomProgressDialog.ctor(EBillMain.this);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            proDialog.show();
        }

        @Override
        protected String doInBackground(JSONArray... params) {
            try {

                HttpClient httpClient = new DefaultHttpClient();

                // specify the URL you want to post to
                HttpContext httpContext = new BasicHttpContext();
                HttpPost httpPost = new HttpPost(fin_url1);
                System.out.println("httpost url is--" + httpPost);

                JSONObject jsonObject = new JSONObject();

                jsonObject.put("LtBillData", json_ary_fin1);
                System.out
                        .println("values passed in jsonobject LtBillData is-->"
                                + jsonObject);
                Log.w("LtBillDetail is", jsonObject.toString());
                String jsons = jsonObject.toString();
                StringEntity se = new StringEntity(jsons);

                httpPost.setEntity(se);

                httpPost.setHeader("Accept", "application/json");
                httpPost.setHeader("Content-type", "application/json");

                // make POST request to the given URL
                HttpResponse httpResponse = httpClient.execute(httpPost,
                        httpContext);

                HttpEntity messageEntity = httpResponse.getEntity();

                String responseAsString = EntityUtils.toString(messageEntity);
                Log.i("Response ", responseAsString);

                JSONObject json = new JSONObject(responseAsString);
                Log.i("Response Object ", ""
                        + json.getString("UploadLTBillResult"));

                JSONObject json_obj = json.getJSONObject("UploadLTBillResult");
                post_result_lt_bill = json_obj.getString("UploadStatus");
                lt_bill_count = json_obj.getString("Count");
                lt_fCount = json_obj.getString("fCount");
                lt_fList = json_obj.getJSONArray("fBillNo");
            } catch (Exception e) {
                // a failed upload leaves post_result_lt_bill unset; onPostExecute reports it
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            if(proDialog.isShowing())
            {
                proDialog.dismiss();
            }


            if (post_result_lt_bill == null) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                        EBillMain.this);
                alertDialog
                        .setTitle(Html
                                .fromHtml("<font color='#ff0000'>Error..!</font>"));
                alertDialog
                        .setMessage(Html
                                .fromHtml("<font color='#ff0000'>Sync Process failed..! Please check internet connection..Meter Reading Saved in offline..!</font>"));
                alertDialog.setIcon(R.drawable.alert_logo);
                alertDialog.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                sl_no.hideClearButton();
                                text_layout.setVisibility(View.GONE);
                                code_lay4.setVisibility(View.GONE);
                                checkboxlayout.setVisibility(View.GONE);
                                consumed_units.setVisibility(View.GONE);
                                calc.setVisibility(View.GONE);
                                consumer_det.setText("");
                                ph_no.setText("");

                                if (db_tariff.equalsIgnoreCase("0")) {
                                    Intent print = new Intent(EBillMain.this,
                                            PrintPreviewNewWithPDF.class);
                                    print.putExtra("reading_id", bill_no.trim()
                                            .toString());
                                    print.putExtra("user_id", usr_id);
                                    print.putExtra("divison_id", divi_id);
                                    print.putExtra("type", "0");
                                    print.putExtra("print_type", "print");
                                    print.putExtra("getUserId", "none");
                                    startActivity(print);
                                    if (type.trim().equalsIgnoreCase("menu_actv")) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                                            unregisterReceiver(receiver);

                                    }
                                }

                                dialog.cancel();
                            }
                        });
                alertDialog.show();
            }

            else {
                int fc = Integer.valueOf(lt_fCount.trim());
                if(fc==0 && post_result_lt_bill.equalsIgnoreCase("true"))
                {
                    SQLiteDatabase db = database.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("SYNC_STATUS", "1");// 1 marks the bill as synced
                    System.out
                            .println(bill_no + " content values is "+ values);

                    db.update("EBS_LT_BILL", values, "BILL_NO=?",
                            new String[]{String.valueOf(bill_no)});
                    database.close();
                    sl_no.hideClearButton();
                    text_layout.setVisibility(View.GONE);
                    code_lay4.setVisibility(View.GONE);
                    checkboxlayout.setVisibility(View.GONE);

                    consumed_units.setVisibility(View.GONE);
                    calc.setVisibility(View.GONE);
                    consumer_det.setText("");
                    ph_no.setText("");
                    DateFormat target_f = null;
                    target_f = new SimpleDateFormat("h:mm a");
                    Calendar c = Calendar.getInstance();
                    String curren_time = target_f.format(c.getTime());

                    remoteViews.setTextViewText(R.id.title,
                            "Spot Billing Sync notification");
                    get_name = database.get_name();
                    String fin_string = "("+lt_bill_count+"/"+json_ary_fin1.length()+")";
                    remoteViews.setTextViewText(R.id.text,
                            fin_string+" LT Bill Data synchronized successfully with t-soft");
                    remoteViews.setTextViewText(R.id.time, curren_time);

                    Intent notificationIntent = new Intent(EBillMain.this,
                            NetworkChangeReceiver.class);
                    PendingIntent contentIntent = PendingIntent.getActivity(EBillMain.this,
                            0, notificationIntent, 0);

                    NotificationCompat.Builder b = new NotificationCompat.Builder(EBillMain.this);
                    b.setAutoCancel(true).setDefaults(Notification.DEFAULT_ALL)
                            .setWhen(System.currentTimeMillis())
                            .setSmallIcon(R.drawable.bitt)
                            .setTicker("t-soft")
                            .setContentIntent(contentIntent)
                            .setContent(remoteViews)
                            .setDefaults(Notification.DEFAULT_ALL)
                            .setPriority(Notification.PRIORITY_HIGH);

                    NotificationManager manager = (NotificationManager) getApplicationContext()
                            .getSystemService(NOTIFICATION_SERVICE);
                    manager.notify(1, b.build());

                    if (db_tariff.equalsIgnoreCase("0")) {
                        Intent print = new Intent(EBillMain.this,
                                PrintPreviewNewWithPDF.class);
                        print.putExtra("reading_id", bill_no.trim().toString());
                        print.putExtra("user_id", usr_id);
                        print.putExtra("divison_id", divi_id);
                        print.putExtra("type", "0");
                        print.putExtra("print_type", "print");
                        print.putExtra("getUserId", "none");
                        startActivity(print);
                        if (type.trim().equalsIgnoreCase("menu_actv")) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                                unregisterReceiver(receiver);

                        }
                    }
                }

                else if(fc > 0)
                {
                    SQLiteDatabase db = database.getWritableDatabase();
                    System.out.println("bill_no_failed "+bill_no);
                    ContentValues values = new ContentValues();
                    values.put("SYNC_STATUS", "3");//3 for sync is failed
                    System.out
                            .println(bill_no + " content values is "+ values);
                    db.update("EBS_LT_BILL", values, "BILL_NO=?",
                            new String[]{String.valueOf(bill_no)});
                    database.close();
                    sl_no.hideClearButton();
                    text_layout.setVisibility(View.GONE);
                    code_lay4.setVisibility(View.GONE);
                    checkboxlayout.setVisibility(View.GONE);

                    consumed_units.setVisibility(View.GONE);
                    calc.setVisibility(View.GONE);
                    consumer_det.setText("");
                    ph_no.setText("");
                    DateFormat target_f = null;
                    target_f = new SimpleDateFormat("h:mm a");
                    Calendar c = Calendar.getInstance();
                    String curren_time = target_f.format(c.getTime());

                    remoteViews.setTextViewText(R.id.title,
                            "Spot Billing Sync notification");
                    remoteViews.setTextColor(R.id.title, Color.RED);
                    get_name = database.get_name();
                    String fin_string = "("+lt_bill_count+"/"+json_ary_fin1.length()+")";
                    remoteViews.setTextViewText(R.id.text,
                            fin_string+" LT Bill Data synchronized Failed with t-soft");
                    remoteViews.setTextColor(R.id.text, Color.RED);
                    remoteViews.setTextViewText(R.id.time, curren_time);

                    Intent notificationIntent = new Intent(EBillMain.this,
                            NetworkChangeReceiver.class);
                    PendingIntent contentIntent = PendingIntent.getActivity(EBillMain.this,
                            0, notificationIntent, 0);

                    NotificationCompat.Builder b = new NotificationCompat.Builder(EBillMain.this);
                    b.setAutoCancel(true).setDefaults(Notification.DEFAULT_ALL)
                            .setWhen(System.currentTimeMillis())
                            .setSmallIcon(R.drawable.bitt)
                            .setTicker("t-soft")
                            .setContentIntent(contentIntent)
                            .setContent(remoteViews)
                            .setDefaults(Notification.DEFAULT_ALL)
                            .setPriority(Notification.PRIORITY_HIGH);

                    NotificationManager manager = (NotificationManager) getApplicationContext()
                            .getSystemService(NOTIFICATION_SERVICE);
                    manager.notify(1, b.build());
                    if (db_tariff.equalsIgnoreCase("0")) {
                        Intent print = new Intent(EBillMain.this,
                                PrintPreviewNewWithPDF.class);
                        print.putExtra("reading_id", bill_no.trim().toString());
                        print.putExtra("user_id", usr_id);
                        print.putExtra("divison_id", divi_id);
                        print.putExtra("type", "0");
                        print.putExtra("print_type", "print");
                        print.putExtra("getUserId", "none");
                        startActivity(print);
                        if (type.trim().equalsIgnoreCase("menu_actv")) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                                unregisterReceiver(receiver);

                        }
                    }
                }

                else {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                            EBillMain.this);
                    alertDialog
                            .setTitle(Html
                                    .fromHtml("<font color='#ff0000'>Error..!</font>"));
                    alertDialog
                            .setMessage(Html
                                    .fromHtml("<font color='#ff0000'>Sync Process failed..! Please check internet connection..Data Saved in offline..!</font>"));
                    alertDialog.setIcon(R.drawable.alert_logo);
                    alertDialog.setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    sl_no.hideClearButton();
                                    text_layout.setVisibility(View.GONE);
                                    code_lay4.setVisibility(View.GONE);
                                    checkboxlayout.setVisibility(View.GONE);
                                    consumed_units.setVisibility(View.GONE);
                                    calc.setVisibility(View.GONE);
                                    consumer_det.setText("");
                                    ph_no.setText("");

                                    if (db_tariff.equalsIgnoreCase("0")) {
                                        Intent print = new Intent(EBillMain.this,
                                                PrintPreviewNewWithPDF.class);
                                        print.putExtra("reading_id", bill_no.trim()
                                                .toString());
                                        print.putExtra("user_id", usr_id);
                                        print.putExtra("divison_id", divi_id);
                                        print.putExtra("type", "0");
                                        print.putExtra("print_type", "print");
                                        print.putExtra("getUserId", "none");
                                        startActivity(print);
                                        if (type.trim().equalsIgnoreCase("menu_actv")) {
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                                                unregisterReceiver(receiver);

                                        }
                                    }

                                    dialog.cancel();
                                }
                            });
                    alertDialog.show();
                }




            }
        }
    }
}
