package com.norlevan.activity.EBILL;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.AsyncTask;
import android.support.v4.app.NotificationCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

// Spot billing activity. HHT_Reading_Sync_Service uploads meter readings and shows the
// outcome through a dialog or a notification.
public class EBillMain extends AppCompatActivity  {

    RemoteViews remoteViews;
    JSONArray json_ary_fin;
    Database database;
    String serial_no,post_result_hht_reading;
    String fin_url = Constants.BASE_URL+"TsoftService.svc/UploadBillReading";
    ClearableAutoCompleteTextView sl_no;
    LinearLayout text_layout,image_layout,checkboxlayout,code_lay4;
    ImageView meter_image_main;
    EditText ph_no;
    Button cancel,calc;
    TextView consumer_det,consumed_units;

    String get_name;
    String meter_no;
    String ebs_count;
    Dialog dialog;

    float fc;
    String ebs_fCount;
    JSONArray ebs_fList;

    public class HHT_Reading_Sync_Service extends AsyncTask<JSONArray, String, String> {

        ProgressDialog proDialog;

        public HHT_Reading_Sync_Service(Context ctx) {
            proDialog = MyCustomProgressDialog.ctor(EBillMain.this);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            proDialog.show();
        }

        @Override
        protected String doInBackground(JSONArray... arg0) {
            try {
                HttpClient httpClient = new DefaultHttpClient();
                HttpContext localContext = new BasicHttpContext();

                HttpPost httpPost = new HttpPost(fin_url);
                System.out.println("httpost url is--" + httpPost);


                JSONObject jsonObject = new JSONObject();
                jsonObject.put("ReadingData", json_ary_fin);


                System.out.println("values passed in jsonobject is-->" + jsonObject );

                Log.w("JSON OBJECT is ", jsonObject.toString());

                String jsons = jsonObject.toString();

                StringEntity se = new StringEntity(jsons);

                //sets the post request as the resulting string
                httpPost.setEntity(se);
                //sets a request header so the page receving the request
                //will know what to do with it
                httpPost.setHeader("Accept", "application/json");
                httpPost.setHeader("Content-type", "application/json");

                HttpResponse response = httpClient.execute(httpPost, localContext);

                HttpEntity entity = response.getEntity();


                String responseString = EntityUtils.toString(entity);
                Log.i("Response ", responseString);

                JSONObject json = new JSONObject(responseString);

                Log.i("Response Object ", "" + json.getString("UploadBillReadingResult"));

                JSONObject json_obj = json.getJSONObject("UploadBillReadingResult");

               post_result_hht_reading = json_obj.getString("ReadingStatus");
                ebs_count = json_obj.getString("Count");
                ebs_fCount = json_obj.getString("fCount");
                ebs_fList = json_obj.getJSONArray("fList");

            } catch (Exception e) {

            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            if (proDialog.isShowing()) {
                proDialog.dismiss();
            }


            if (post_result_hht_reading == null) {

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(EBillMain.this);

                // Setting Dialog Title
                alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));

                // Setting Dialog Message
                alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Sync Process failed..! Please check internet connection..Meter Reading Saved in offline..!</font>"));

                // Setting Icon to Dialog
                alertDialog.setIcon(R.drawable.alert_logo);

                // Setting Positive "OK" Button
                alertDialog.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {


                            public void onClick(DialogInterface dialog, int which) {

                                sl_no.hideClearButton();
                                text_layout.setVisibility(View.GONE);
                                code_lay4.setVisibility(View.GONE);
                                image_layout.setVisibility(View.GONE);
                                checkboxlayout.setVisibility(View.GONE);
                                meter_image_main.setVisibility(View.GONE);
                                consumed_units.setVisibility(View.GONE);
                                calc.setVisibility(View.GONE);
                                consumer_det.setText("");
                                ph_no.setText("");

                                dialog.cancel();
                            }
                        });

                // Showing Alert Message
                alertDialog.show();
            } else {

                int fc = Integer.valueOf(ebs_fCount.trim());

                if (fc == 0 && post_result_hht_reading.equalsIgnoreCase("true")) {

                    SQLiteDatabase db1 = database.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("SYNC_STATUS", "1"); // 1 -> synced
                    System.out.println("content values is hht reading " + values);
                    db1.update("EBS_HHT_READING", values, "METER_NO=?", new String[]{String.valueOf(meter_no)});
                    database.close();

                    sl_no.hideClearButton();
                    text_layout.setVisibility(View.GONE);
                    code_lay4.setVisibility(View.GONE);
                    image_layout.setVisibility(View.GONE);
                    checkboxlayout.setVisibility(View.GONE);
                    meter_image_main.setVisibility(View.GONE);
                    consumed_units.setVisibility(View.GONE);
                    calc.setVisibility(View.GONE);
                    consumer_det.setText("");
                    ph_no.setText("");


                    // CURRENT TIME LOGIC

                    DateFormat t_f = new SimpleDateFormat("h:mm a"); //3:30 pm
                    String time = t_f.format(Calendar.getInstance().getTime());

                    remoteViews.setTextViewText(R.id.title, "Spot Billing Sync notification");
                    get_name = database.get_name();

                    String fin_string = "(" + ebs_count + "/" + json_ary_fin.length() + ")";
                    remoteViews.setTextViewText(R.id.text, fin_string + " Reading Data synchronized successfully with t-soft");
                    remoteViews.setTextViewText(R.id.time, time);


                    Intent intent = new Intent(EBillMain.this, NetworkChangeReceiver.class);
                    PendingIntent contentIntent = PendingIntent.getActivity(EBillMain.this, 0, intent, 0);

                    NotificationCompat.Builder b = new NotificationCompat.Builder(EBillMain.this);
                    b.setAutoCancel(true)
                            .setDefaults(Notification.DEFAULT_ALL)
                            .setWhen(System.currentTimeMillis())
                            .setSmallIcon(R.drawable.bitt)
                            .setTicker("t-soft")
                            .setContentIntent(contentIntent)
                            .setContent(remoteViews)
                            .setDefaults(Notification.DEFAULT_ALL)
                            .setPriority(NotificationCompat.PRIORITY_HIGH);

                    NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

                    notificationManager.notify(1, b.build());

                } else if (fc > 0) {

                    System.out.println("reading_id_failed " + serial_no);
                    SQLiteDatabase database1 = database.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("SYNC_STATUS", "3"); // 3 -> failed
                    System.out.println(serial_no + " content values is " + values);
                    database1.update("EBS_HHT_READING", values, "READING_ID=?", new String[]{String.valueOf(serial_no)});
                    database.close();

                    sl_no.hideClearButton();
                    text_layout.setVisibility(View.GONE);
                    image_layout.setVisibility(View.GONE);
                    meter_image_main.setVisibility(View.GONE);
                    code_lay4.setVisibility(View.GONE);
                    checkboxlayout.setVisibility(View.GONE);
                    consumed_units.setVisibility(View.GONE);
                    calc.setVisibility(View.GONE);
                    consumer_det.setText("");
                    ph_no.setText("");


                    // CURRENT TIME LOGIC

                    DateFormat t_f = new SimpleDateFormat("h:mm a"); //3:30 pm
                    String time = t_f.format(Calendar.getInstance().getTime());

                    remoteViews.setTextViewText(R.id.title, "Spot Billing Sync notification");
                    remoteViews.setTextColor(R.id.title, Color.RED);

                    get_name = database.get_name();

                    String fin_string = "(" + ebs_count + "/" + json_ary_fin.length() + ")";
                    remoteViews.setTextViewText(R.id.text, fin_string + " Reading Data synchronized Failed with t-soft");
                    remoteViews.setTextColor(R.id.text, Color.RED);
                    remoteViews.setTextViewText(R.id.time, time);

                    Intent intent = new Intent(EBillMain.this, NetworkChangeReceiver.class);
                    PendingIntent contentIntent = PendingIntent.getActivity(EBillMain.this, 0, intent, 0);

                    NotificationCompat.Builder b = new NotificationCompat.Builder(EBillMain.this);
                    b.setAutoCancel(true)
                            .setDefaults(Notification.DEFAULT_ALL)
                            .setWhen(System.currentTimeMillis())
                            .setSmallIcon(R.drawable.bitt)
                            .setTicker("t-soft")
                            .setContentIntent(contentIntent)
                            .setContent(remoteViews)
                            .setDefaults(Notification.DEFAULT_ALL)
                            .setPriority(NotificationCompat.PRIORITY_HIGH);

                    NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

                    notificationManager.notify(1, b.build());

                } else {

                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(EBillMain.this);

                    // Setting Dialog Title
                    alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));

                    // Setting Dialog Message
                    alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Sync Process failed..! Please check internet connection..Meter Reading Saved in offline..!</font>"));

                    // Setting Icon to Dialog
                    alertDialog.setIcon(R.drawable.alert_logo);

                    // Setting Positive "OK" Button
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

                                    dialog.cancel();
                                }
                            });

                    // Showing Alert Message
                    alertDialog.show();

                }

            }

        }
    }


}
