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
    Dialog dialog;
    Button calc, cancel;
    EditText ph_no;
    TextView consumed_units, consumer_det;
    ClearableAutoCompleteTextView sl_no;
    LinearLayout text_layout, code_lay4, checkboxlayout;
    String lt_bill_count, bill_no, get_name, usr_id, divi_id, type;
    String post_result_lt_bill, lt_fCount;
    RemoteViews remoteViews;
    float fc;
    Database database;
    JSONArray lt_fList, json_ary_fin1;
    String fin_url_db = Constants.BASE_URL + "TsoftService.svc/UploadDBBillReading";
    BroadcastReceiver receiver = new NetworkChangeReceiver();

    public class LT_DB_Bill_Sync_Service extends AsyncTask<JSONArray, String, String> {
        ProgressDialog proDialog = MyCustomProgressDialog.ctor(EBillMain.this);
        public LT_DB_Bill_Sync_Service(Context ctx) {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            proDialog.show();
        }

        @Override
        protected String doInBackground(JSONArray... params) {
            try {
                HttpClient hc = new DefaultHttpClient();
                HttpContext localContext = new BasicHttpContext();
                HttpPost httpost = new HttpPost(fin_url_db);
                System.out.println("httpost url is--" + httpost);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("LtBillData", json_ary_fin1);
                System.out.println("values passed in jsonobject LtBillData is-->" + jsonObject);
                Log.w("LtBillDetail is", jsonObject.toString());
                String jsons = jsonObject.toString();
                StringEntity se = new StringEntity(jsons);
                httpost.setEntity(se);
                httpost.setHeader("Accept", "application/json");
                httpost.setHeader("Content-type", "application/json");
                HttpResponse response = hc.execute(httpost, localContext);
                HttpEntity ee = response.getEntity();
                String responseString = EntityUtils.toString(ee);
                Log.i("Response ", responseString);
                JSONObject json = new JSONObject(responseString);
                Log.i("Response Object ", "" + json.getString("UploadLTBillResult"));
                JSONObject json_obj = json.getJSONObject("UploadLTBillResult");
                post_result_lt_bill = json_obj.getString("UploadStatus");
                lt_bill_count = json_obj.getString("Count");
                lt_fCount = json_obj.getString("fCount");
                lt_fList = json_obj.getJSONArray("fBillNo");
            } catch (Exception io) {

            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (proDialog.isShowing()) {
                proDialog.dismiss();
            }
            if (post_result_lt_bill == null) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(EBillMain.this);
                // Setting Dialog Title
                alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                // Setting Dialog Message
                alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Sync Process failed..! Please check internet connection..Meter Reading Saved in offline..!</font>"));
                alertDialog.setIcon(R.drawable.alert_logo);
                // Setting OK Button
                alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        sl_no.hideClearButton();
                        text_layout.setVisibility(View.GONE);
                        code_lay4.setVisibility(View.GONE);
                        checkboxlayout.setVisibility(View.GONE);
                        consumed_units.setVisibility(View.GONE);
                        calc.setVisibility(View.GONE);
                        consumer_det.setText("");
                        ph_no.setText("");
                        Intent preview = new Intent(EBillMain.this, PrintPreviewNewWithPDF.class);
                        preview.putExtra("reading_id", bill_no.trim().toString());
                        preview.putExtra("user_id", usr_id);
                        preview.putExtra("divison_id", divi_id);
                        preview.putExtra("type", "0");
                        preview.putExtra("print_type", "print");
                        preview.putExtra("getUserId", "none");
                        startActivity(preview);
                        if (type.trim().equalsIgnoreCase("menu_actv")) {
                            if (Build.VERSION.SDK_INT >= 23) {
                                unregisterReceiver(receiver);
                            }
                        }
                        dialog.cancel();
                    }
                });
                alertDialog.show();
            } else {
                int fc=Integer.valueOf(lt_fCount.trim());
                if (fc == 0 && post_result_lt_bill.equalsIgnoreCase("true")) {
                    SQLiteDatabase database_update= database.getWritableDatabase();
                    ContentValues cv= new ContentValues();
                    cv.put("SYNC_STATUS","1");
                    System.out.println(bill_no+" content values is "+cv);
                    database_update.update("EBS_LT_BILL",cv,"BILL_NO=?",new String[]{bill_no});
                    database.close();
                    sl_no.hideClearButton();
                    text_layout.setVisibility(View.GONE);
                    code_lay4.setVisibility(View.GONE);
                    checkboxlayout.setVisibility(View.GONE);
                    consumed_units.setVisibility(View.GONE);
                    calc.setVisibility(View.GONE);
                    consumer_det.setText("");
                    ph_no.setText("");
                    DateFormat t_f = new SimpleDateFormat("h:mm a");
                    String time = t_f.format(Calendar.getInstance().getTime());
                    remoteViews.setTextViewText(R.id.title, "Spot Billing Sync notification");
                    get_name = database.get_name();
                    String fin_string="("+lt_bill_count+"/"+json_ary_fin1.length()+")";
                    remoteViews.setTextViewText(R.id.text,fin_string+" "+"LT Bill Data synchronized successfully with t-soft");
                    remoteViews.setTextViewText(R.id.time, time);
                    Intent intent_not = new Intent(EBillMain.this, NetworkChangeReceiver.class);
                    PendingIntent pendingNotificationIntent = PendingIntent.getActivity(EBillMain.this, 0,
                            intent_not, 0);
                    NotificationCompat.Builder b = new NotificationCompat.Builder(EBillMain.this);
                    b.setAutoCancel(true).setDefaults(Notification.DEFAULT_ALL).setWhen(System.currentTimeMillis())
                            .setSmallIcon(R.drawable.bitt).setTicker("t-soft")
                            .setContentIntent(pendingNotificationIntent).setContent(remoteViews).setDefaults(Notification.DEFAULT_ALL).
                            setPriority(Notification.PRIORITY_HIGH);
                    NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.notify(1, b.build());
                    Intent preview = new Intent(EBillMain.this, PrintPreviewNewWithPDF.class);
                    preview.putExtra("reading_id", bill_no.trim().toString());
                    preview.putExtra("user_id", usr_id);
                    preview.putExtra("divison_id", divi_id);
                    preview.putExtra("type", "0");
                    preview.putExtra("print_type", "print");
                    preview.putExtra("getUserId", "none");
                    startActivity(preview);
                    if (type.trim().equalsIgnoreCase("menu_actv")) {
                        if (Build.VERSION.SDK_INT >= 23) {
                            unregisterReceiver(receiver);
                        }
                    }
                }else if(fc > 0 ){
                    SQLiteDatabase bill_no_failed=database.getWritableDatabase();
                    System.out.println("bill_no_failed "+bill_no);
                    ContentValues cv = new ContentValues();
                    cv.put("SYNC_STATUS","3");
                    System.out.println(bill_no+" content values is "+cv);
                    bill_no_failed.update("EBS_LT_BILL",cv, "BILL_NO=?",new String[]{bill_no});
                    database.close();
                    sl_no.hideClearButton();
                    text_layout.setVisibility(View.GONE);
                    code_lay4.setVisibility(View.GONE);
                    checkboxlayout.setVisibility(View.GONE);
                    consumed_units.setVisibility(View.GONE);
                    calc.setVisibility(View.GONE);
                    consumer_det.setText("");
                    ph_no.setText("");
                    DateFormat t_f = new SimpleDateFormat("h:mm a");
                    String time = t_f.format(Calendar.getInstance().getTime());
                    remoteViews.setTextViewText(R.id.title, "Spot Billing Sync notification");
                    remoteViews.setTextColor(R.id.title, Color.RED);
                    get_name = database.get_name();
                    String fin_string="("+lt_bill_count+"/"+json_ary_fin1.length()+")";
                    remoteViews.setTextViewText(R.id.text,fin_string+" "+ "LT Bill Data synchronized Failed with t-soft");
                    remoteViews.setTextColor(R.id.text,Color.RED);
                    remoteViews.setTextViewText(R.id.time, time);
                    Intent intent_not = new Intent(EBillMain.this, NetworkChangeReceiver.class);
                    PendingIntent pendingNotificationIntent = PendingIntent.getActivity(EBillMain.this, 0,
                            intent_not, 0);
                    NotificationCompat.Builder b = new NotificationCompat.Builder(EBillMain.this);
                    b.setAutoCancel(true).setDefaults(Notification.DEFAULT_ALL).setWhen(System.currentTimeMillis())
                            .setSmallIcon(R.drawable.bitt).setTicker("t-soft")
                            .setContentIntent(pendingNotificationIntent).setContent(remoteViews).setDefaults(Notification.DEFAULT_ALL).
                            setPriority(Notification.PRIORITY_HIGH);
                    NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.notify(1, b.build());
                    Intent preview = new Intent(EBillMain.this, PrintPreviewNewWithPDF.class);
                    preview.putExtra("reading_id", bill_no.trim().toString());
                    preview.putExtra("user_id", usr_id);
                    preview.putExtra("divison_id", divi_id);
                    preview.putExtra("type", "0");
                    preview.putExtra("print_type", "print");
                    preview.putExtra("getUserId", "none");
                    startActivity(preview);
                    if (type.trim().equalsIgnoreCase("menu_actv")) {
                        if (Build.VERSION.SDK_INT >= 23) {
                            unregisterReceiver(receiver);
                        }
                    }
                }
                else {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(EBillMain.this);
                    // Setting Dialog Title
                    alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                    // Setting Dialog Message
                    alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Sync Process failed..! Please check internet connection..Data Saved in offline..!</font>"));
                    alertDialog.setIcon(R.drawable.alert_logo);
                    // Setting OK Button
                    alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            sl_no.hideClearButton();
                            text_layout.setVisibility(View.GONE);
                            code_lay4.setVisibility(View.GONE);
                            checkboxlayout.setVisibility(View.GONE);
                            consumed_units.setVisibility(View.GONE);
                            calc.setVisibility(View.GONE);
                            consumer_det.setText("");
                            ph_no.setText("");
                            Intent preview = new Intent(EBillMain.this, PrintPreviewNewWithPDF.class);
                            preview.putExtra("reading_id", bill_no.trim().toString());
                            preview.putExtra("user_id", usr_id);
                            preview.putExtra("divison_id", divi_id);
                            preview.putExtra("type", "0");
                            preview.putExtra("print_type", "print");
                            preview.putExtra("getUserId", "none");
                            startActivity(preview);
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

}
