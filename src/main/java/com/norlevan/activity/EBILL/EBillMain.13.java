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

    Database database;
    RemoteViews remoteViews;
    ClearableAutoCompleteTextView sl_no;
    String get_name, bill_no, tod_bill_count, tod_fCount, post_result_tod_reading;
    String post_result_lt_bill;
    JSONArray tod_fList;
    JSONArray json_ary_fin_tod;
    TextView consumed_units;
    TextView consumer_det;
    String fin_url_tod = Constants.BASE_URL + "TsoftService.svc/UploadTodReading";
    Button calc, cancel;
    LinearLayout text_layout, code_lay4, checkboxlayout;

    EditText ph_no;
    Dialog dialog;
    float fc;
    BroadcastReceiver receiver = new NetworkChangeReceiver();
    String usr_id, divi_id, type;

    public class ToD_Reading_Sync_Service extends AsyncTask<JSONArray, String, String> {
        ProgressDialog proDialog = MyCustomProgressDialog.ctor(EBillMain.this);
        public ToD_Reading_Sync_Service(Context context) {}

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            proDialog.show();
        }
        @Override protected String doInBackground(JSONArray... params) {
            String get_UploadTodReadingResult=null;
            try {
                HttpClient httpClient    = new DefaultHttpClient();
                HttpContext localContext = new BasicHttpContext();
                HttpPost httpPost        = new HttpPost(fin_url_tod);
                System.out.println("httpost url is--"+httpPost);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("ReadingData",json_ary_fin_tod);
                System.out.println("values passed in jsonobject ToD ReadingData is-->" + jsonObject);
                Log.w("ToD ReadingData is", jsonObject.toString());
                String jsons = jsonObject.toString();
                StringEntity se = new StringEntity(jsons);
                httpPost.setEntity(se);
                httpPost.setHeader("Accept", "application/json");
                httpPost.setHeader("Content-type", "application/json");
                HttpResponse response = httpClient.execute(httpPost, localContext);
                HttpEntity entity = response.getEntity();
                String responseString = EntityUtils.toString(entity);
                Log.i("Response ", responseString);
                JSONObject json = new JSONObject(responseString);
                Log.i("Response Object ", "" + json.getString("UploadTodReadingResult"));
                JSONObject json_obj = json.getJSONObject("UploadTodReadingResult");
                post_result_tod_reading = json_obj.getString("ReadingStatus");
                tod_bill_count = json_obj.getString("Count");
                tod_fCount = json_obj.getString("fCount");
                tod_fList = json_obj.getJSONArray("fBillNo");
            }catch (Exception e){}
            return get_UploadTodReadingResult;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (proDialog.isShowing()) {
                proDialog.dismiss();
            }
            SQLiteDatabase mydatabase;
            String fin_string;

            if (post_result_tod_reading == null) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(EBillMain.this);
                alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Sync Process failed..! Please check internet connection..ToD Reading Saved in offline..!</font>"));
                alertDialog.setIcon(R.drawable.alert_logo);
                alertDialog.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                sl_no.hideClearButton();
                                text_layout.setVisibility(View.GONE);
                                code_lay4.setVisibility(View.GONE);
                                checkboxlayout.setVisibility(View.GONE);
                                consumed_units.setVisibility(View.GONE);
                                calc.setVisibility(View.GONE);
                                consumer_det.setText("");
                                ph_no.setText("");
                                Intent preview = new Intent(EBillMain.this, PrintPreviewNewWithPDF_TOD.class);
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

                // fCount is the number of readings the server failed to accept
                int tod_fCount_int=Integer.valueOf(tod_fCount.trim());
                if (tod_fCount_int==0 && post_result_tod_reading.equalsIgnoreCase("true")) {
                    mydatabase = database.getWritableDatabase();
                    ContentValues cv = new ContentValues();
                    cv.put("SYNC_STATUS","1");
                    System.out.println(bill_no+" content values is "+cv);
                    mydatabase.update("EBS_TOD_METER_READING",cv,"BILL_NO=?",new String[]{bill_no});
                    database.close();

                    sl_no.hideClearButton();
                    text_layout.setVisibility(View.GONE);
                    code_lay4.setVisibility(View.GONE);
                    checkboxlayout.setVisibility(View.GONE);
                    consumed_units.setVisibility(View.GONE);
                    calc.setVisibility(View.GONE);
                    consumer_det.setText("");
                    ph_no.setText("");
                    DateFormat df_ = new SimpleDateFormat("h:mm a");
                    String time = df_.format(Calendar.getInstance().getTime());
                    remoteViews.setTextViewText(R.id.title, "Spot Billing Sync notification");
                    get_name = database.get_name();
                    fin_string="("+tod_bill_count+"/"+json_ary_fin_tod.length()+")";
                    remoteViews.setTextViewText(R.id.text, fin_string+" TOD Bill Reading synchronized successfully with t-soft");
                    remoteViews.setTextViewText(R.id.time, time);
                    Intent intent1 = new Intent(EBillMain.this, NetworkChangeReceiver.class);
                    PendingIntent contentIntent = PendingIntent.getActivity(EBillMain.this, 0, intent1, 0);

                    NotificationCompat.Builder b = new NotificationCompat.Builder(EBillMain.this);
                    b.setAutoCancel(true).setDefaults(Notification.DEFAULT_ALL)
                            .setWhen(System.currentTimeMillis())
                            .setSmallIcon(R.drawable.bitt)
                            .setTicker("t-soft")
                            .setContentIntent(contentIntent)
                            .setContent(remoteViews).setDefaults(Notification.DEFAULT_ALL)
                            .setPriority(NotificationCompat.PRIORITY_HIGH);
                    NotificationManager notificationManager = (NotificationManager) getApplicationContext()
                            .getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.notify(1, b.build());

                    Intent preview = new Intent(EBillMain.this, PrintPreviewNewWithPDF_TOD.class);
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
                else if(tod_fCount_int>0){
                    SQLiteDatabase database1 = database.getWritableDatabase();
                    System.out.println("bill_no_failed "+bill_no);
                    ContentValues cv = new ContentValues();

                    cv.put("SYNC_STATUS","3");
                    System.out.println(bill_no+" content values is "+cv);
                    database1.update("EBS_TOD_METER_READING",cv,"BILL_NO=?",new String[]{bill_no});
                    database.close();
                    sl_no.hideClearButton();
                    text_layout.setVisibility(View.GONE);
                    code_lay4.setVisibility(View.GONE);
                    checkboxlayout.setVisibility(View.GONE);
                    consumed_units.setVisibility(View.GONE);
                    calc.setVisibility(View.GONE);
                    consumer_det.setText("");
                    ph_no.setText("");
                    DateFormat df_ = new SimpleDateFormat("h:mm a");
                    String time = df_.format(Calendar.getInstance().getTime());
                    remoteViews.setTextViewText(R.id.title, "Spot Billing Sync notification");
                    remoteViews.setTextColor(R.id.title, Color.RED);
                    get_name = database.get_name();
                    fin_string="("+tod_bill_count+"/"+json_ary_fin_tod.length()+")";
                    remoteViews.setTextViewText(R.id.text, fin_string+" TOD Reading Data synchronisation failed with t-soft");
                    remoteViews.setTextColor(R.id.text,Color.RED);
                    remoteViews.setTextViewText(R.id.time, time);
                    Intent intent1 = new Intent(EBillMain.this, NetworkChangeReceiver.class);
                    PendingIntent contentIntent = PendingIntent.getActivity(EBillMain.this, 0, intent1, 0);

                    NotificationCompat.Builder b = new NotificationCompat.Builder(EBillMain.this);
                    b.setAutoCancel(true).setDefaults(Notification.DEFAULT_ALL)
                            .setWhen(System.currentTimeMillis())
                            .setSmallIcon(R.drawable.bitt)
                            .setTicker("t-soft")
                            .setContentIntent(contentIntent)
                            .setContent(remoteViews).setDefaults(Notification.DEFAULT_ALL)
                            .setPriority(NotificationCompat.PRIORITY_HIGH);
                    NotificationManager notificationManager = (NotificationManager) getApplicationContext()
                            .getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.notify(1, b.build());

                    Intent preview = new Intent(EBillMain.this, PrintPreviewNewWithPDF_TOD.class);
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
                    alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                    alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Sync Process failed..! Please check internet connection..TOD Reading Data Saved offline..!</font>"));
                    alertDialog.setIcon(R.drawable.alert_logo);
                    alertDialog.setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    sl_no.hideClearButton();
                                    text_layout.setVisibility(View.GONE);
                                    code_lay4.setVisibility(View.GONE);
                                    checkboxlayout.setVisibility(View.GONE);
                                    consumed_units.setVisibility(View.GONE);
                                    calc.setVisibility(View.GONE);
                                    consumer_det.setText("");
                                    ph_no.setText("");
                                    Intent preview = new Intent(EBillMain.this, PrintPreviewNewWithPDF_TOD.class);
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
