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

public class EBillMain extends AppCompatActivity{

    LinearLayout text_layout, checkboxlayout, code_lay4, code_db, code_tod;
    EditText ph_no;
    ClearableAutoCompleteTextView sl_no;
    TextView consumer_det, consumed_units;
    Button calc, cancel;
    Dialog dialog;

    String get_name, bill_no, usr_id, divi_id, type;
    float fc = 0;
    RemoteViews remoteViews;
    Database database;

    JSONArray json_ary_fin_db1;


    String post_result_db_bill, db_bill_count, db_bill_fCount;
    JSONArray db_bill_fList;

    // Uploads the DB bill data and reports the outcome to the user.
    public class DB_Bill_Sync_Service extends AsyncTask<JSONArray, String, String> {

        ProgressDialog proDialog = MyCustomProgressDialog.ctor(EBillMain.this);

        public DB_Bill_Sync_Service(Context ctx) {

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

                HttpContext localContext = new BasicHttpContext();

                HttpPost httpost = new HttpPost(fin_url_dbBill);

                System.out.println("httpost url is--" + httpost);

                JSONObject json_obj_cons_pass = new JSONObject();

                json_obj_cons_pass.put("LtBillData", json_ary_fin_db1);

                System.out.println("values passed in jsonobject LtBillData is-->" + json_obj_cons_pass);
                Log.w("LtBillDetail is", json_obj_cons_pass.toString());

                String orderJson = json_obj_cons_pass.toString();

                StringEntity se = new StringEntity(orderJson);

                httpost.setEntity(se);
                // Send and accept JSON
                httpost.setHeader("Accept", "application/json");
                httpost.setHeader("Content-type", "application/json");

                // Handles what is returned from the service
                HttpResponse response = httpClient.execute(httpost, localContext);
                HttpEntity entity = response.getEntity();

                String result = EntityUtils.toString(entity);
                Log.i("Response ", result);


                JSONObject json = new JSONObject(result);

                Log.i("Response Object ", "" + json.getString("UploadDBLTBillResult"));

                JSONObject json_obj_layer2 = json.getJSONObject("UploadDBLTBillResult");

                post_result_db_bill = json_obj_layer2.getString("UploadStatus");
                db_bill_count = json_obj_layer2.getString("Count");
                db_bill_fCount = json_obj_layer2.getString("fCount");
                db_bill_fList = json_obj_layer2.getJSONArray("fBillNo");

            } catch (Exception e) {

            }

            return null;

        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);

            if (proDialog.isShowing()) {
                proDialog.dismiss();
            }

            if(post_result_db_bill == null)
            {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(EBillMain.this);
                alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Sync Process failed..! Please check internet connection..DB Bill Saved in offline..!</font>"));
                alertDialog.setIcon(R.drawable.alert_logo);
                alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        sl_no.hideClearButton();
                        text_layout.setVisibility(View.GONE);
                        code_lay4.setVisibility(View.GONE);
                        code_db.setVisibility(View.GONE);
                        code_tod.setVisibility(View.GONE);
                        checkboxlayout.setVisibility(View.GONE);
                        consumed_units.setVisibility(View.GONE);
                        calc.setVisibility(View.GONE);
                        consumer_det.setText("");
                        ph_no.setText("");

                        Intent intent = new Intent(EBillMain.this, PrintPreviewNewWithPDF_DB.class);
                        intent.putExtra("reading_id", bill_no.trim().toString());
                        intent.putExtra("user_id", usr_id);
                        intent.putExtra("divison_id", divi_id);
                        intent.putExtra("type", "0");
                        intent.putExtra("print_type", "print");
                        intent.putExtra("getUserId", "none");
                        startActivity(intent);

                        if (type.trim().equalsIgnoreCase("menu_actv")) {
                            if (Build.VERSION.SDK_INT >= 23) {
                                unregisterReceiver(receiver);
                            }
                        }

                        dialog.cancel();
                    }
                });

                alertDialog.show();
            }

            else {
                int success = Integer.valueOf(db_bill_fCount.trim());

                // No failed bills and the upload succeeded
                if (success == 0 && post_result_db_bill.equalsIgnoreCase("true")) {

                    SQLiteDatabase db = database.getWritableDatabase();
                    ContentValues valuess = new ContentValues();
                    valuess.put("SYNC_STATUS", "1");
                    System.out.println(bill_no + " content values is " + valuess);
                    db.update("EBS_LT_DB_BILL", valuess, "BILL_NO=?", new String[]{String.valueOf(bill_no)});
                    database.close();

                    sl_no.hideClearButton();
                    text_layout.setVisibility(View.GONE);
                    code_lay4.setVisibility(View.GONE);
                    code_db.setVisibility(View.GONE);
                    code_tod.setVisibility(View.GONE);
                    checkboxlayout.setVisibility(View.GONE);
                    consumed_units.setVisibility(View.GONE);
                    calc.setVisibility(View.GONE);
                    consumer_det.setText("");
                    ph_no.setText("");

                    String s = "h:mm a";
                    DateFormat dateFormat = new SimpleDateFormat(s);
                    String time = dateFormat.format(Calendar.getInstance().getTime());
                    remoteViews.setTextViewText(R.id.title,
                            "Spot Billing Sync notification");

                    get_name = database.get_name();
                    // Set Notification Text
                    String fin_string = "(" + db_bill_count + "/" + json_ary_fin_db1.length() + ")";
                    remoteViews.setTextViewText(R.id.text,
                            fin_string + " DB Bill Data synchronized successfully with t-soft");

                    // Set Time
                    remoteViews.setTextViewText(R.id.time, time);

                    Intent notificationIntent = new Intent(EBillMain.this, NetworkChangeReceiver.class);
                    // PendingIntent for the notification
                    PendingIntent contentIntent = PendingIntent.getActivity(EBillMain.this, 0,
                            notificationIntent,
                            0);

                    // Create Notification Builder
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(EBillMain.this);

                    // Make Notification Cancelable
                    builder.setAutoCancel(true).setDefaults(Notification.DEFAULT_ALL)
                            .setWhen(System.currentTimeMillis())
                            // Set Small Icon
                            .setSmallIcon(R.drawable.bitt)
                            .setTicker("t-soft")
                            // Set PendingIntent into Notification
                            .setContentIntent(contentIntent)
                            // Set RemoteViews into Notification
                            .setContent(remoteViews).setDefaults(Notification.DEFAULT_ALL)
                            .setPriority(Notification.PRIORITY_HIGH);

                    // Create Notification Manager
                    NotificationManager notificationmanager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

                    // Build and show the notification
                    Notification n = builder.build();
                    notificationmanager.notify(1, n);

                    Intent intent = new Intent(EBillMain.this, PrintPreviewNewWithPDF_DB.class);
                    intent.putExtra("reading_id", bill_no.trim().toString());
                    intent.putExtra("user_id", usr_id);
                    intent.putExtra("divison_id", divi_id);
                    intent.putExtra("type", "0");
                    intent.putExtra("print_type", "print");
                    intent.putExtra("getUserId", "none");
                    startActivity(intent);

                    if (type.trim().equalsIgnoreCase("menu_actv")) {
                        if (Build.VERSION.SDK_INT >= 23) {
                            unregisterReceiver(receiver);
                        }
                    }
                }

                // Some bills failed on the server
                else if (success > 0) {

                    SQLiteDatabase db = database.getWritableDatabase();
                    ContentValues valuess = new ContentValues();
                    valuess.put("SYNC_STATUS", "3");
                    System.out.println(bill_no + " content values is " + valuess);
                    db.update("EBS_LT_DB_BILL", valuess, "BILL_NO=?", new String[]{String.valueOf(bill_no)});
                    database.close();

                    sl_no.hideClearButton();
                    text_layout.setVisibility(View.GONE);
                    code_lay4.setVisibility(View.GONE);
                    code_db.setVisibility(View.GONE);
                    code_tod.setVisibility(View.GONE);
                    checkboxlayout.setVisibility(View.GONE);
                    consumed_units.setVisibility(View.GONE);
                    calc.setVisibility(View.GONE);
                    consumer_det.setText("");
                    ph_no.setText("");

                    String s = "h:mm a";
                    DateFormat dateFormat = new SimpleDateFormat(s);
                    String time = dateFormat.format(Calendar.getInstance().getTime());
                    remoteViews.setTextViewText(R.id.title,
                            "Spot Billing Sync notification");

                    get_name = database.get_name();
                    // Set Notification Text
                    String fin_string = "(" + db_bill_count + "/" + json_ary_fin_db1.length() + ")";
                    remoteViews.setTextViewText(R.id.text,
                            fin_string + " DB Bill Data synchronized successfully with t-soft");

                    // Set Time
                    remoteViews.setTextViewText(R.id.time, time);

                    Intent notificationIntent = new Intent(EBillMain.this, NetworkChangeReceiver.class);
                    // PendingIntent for the notification
                    PendingIntent contentIntent = PendingIntent.getActivity(EBillMain.this, 0,
                            notificationIntent,
                            0);

                    // Create Notification Builder
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(EBillMain.this);

                    // Make Notification Cancelable
                    builder.setAutoCancel(true).setDefaults(Notification.DEFAULT_ALL)
                            .setWhen(System.currentTimeMillis())
                            // Set Small Icon
                            .setSmallIcon(R.drawable.bitt)
                            .setTicker("t-soft")
                            // Set PendingIntent into Notification
                            .setContentIntent(contentIntent)
                            // Set RemoteViews into Notification
                            .setContent(remoteViews).setDefaults(Notification.DEFAULT_ALL)
                            .setPriority(Notification.PRIORITY_HIGH);

                    // Create Notification Manager
                    NotificationManager notificationmanager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

                    // Build and show the notification
                    Notification n = builder.build();
                    notificationmanager.notify(1, n);

                    Intent intent = new Intent(EBillMain.this, PrintPreviewNewWithPDF_DB.class);
                    intent.putExtra("reading_id", bill_no.trim().toString());
                    intent.putExtra("user_id", usr_id);
                    intent.putExtra("divison_id", divi_id);
                    intent.putExtra("type", "0");
                    intent.putExtra("print_type", "print");
                    intent.putExtra("getUserId", "none");
                    startActivity(intent);

                    if (type.trim().equalsIgnoreCase("menu_actv")) {
                        if (Build.VERSION.SDK_INT >= 23) {
                            unregisterReceiver(receiver);
                        }
                    }
                }



                else
                {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(EBillMain.this);
                    alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                    alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Sync Process failed..! Please check internet connection..DB Bill data Saved in offline..!</font>"));
                    alertDialog.setIcon(R.drawable.alert_logo);
                    alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            sl_no.hideClearButton();
                            text_layout.setVisibility(View.GONE);
                            code_lay4.setVisibility(View.GONE);
                            checkboxlayout.setVisibility(View.GONE);
                            code_db.setVisibility(View.GONE);
                            code_tod.setVisibility(View.GONE);
                            consumed_units.setVisibility(View.GONE);
                            calc.setVisibility(View.GONE);
                            consumer_det.setText("");
                            ph_no.setText("");

                            Intent intent = new Intent(EBillMain.this, PrintPreviewNewWithPDF.class);
                            intent.putExtra("reading_id", bill_no.trim().toString());
                            intent.putExtra("user_id", usr_id);
                            intent.putExtra("divison_id", divi_id);
                            intent.putExtra("type", "0");
                            intent.putExtra("print_type", "print");
                            intent.putExtra("getUserId", "none");
                            startActivity(intent);

                            if (type.trim().equalsIgnoreCase("menu_actv")) {
                                if (Build.VERSION.SDK_INT >= 23) {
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

    BroadcastReceiver receiver;

    String fin_url_dbBill = Constants.BASE_URL + "TsoftService.svc/UploadDBLTBill";

    {
        receiver = new NetworkChangeReceiver();
    }

}
