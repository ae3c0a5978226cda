package com.norlevan.activity;

import android.app.Activity;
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
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.support.v4.app.NotificationCompat;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.norlevan.R;
import com.norlevan.custom_classes.MyCustomProgressDialog;
import com.norlevan.network_classes.NetworkChangeReceiver;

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

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashScreen extends Activity {
    Database database;
    private ProgressDialog pDialog;
    ProgressDialog proDialog;
    ArrayList<String> trans_send;
    JSONArray jsonarray;
    private String man_sync;
    JSONObject jsonobj;
    JSONArray json_ary_fin1;
    JSONObject json_obj_fin1;
    String post_string;
    String fail_cnt;
    JSONObject jsonObject;
    JSONArray fTransList;
    ArrayList<String> trans_failed_list;
    String input;
    String user_id;
    public void sync_data() {

        //get trans hdr details.
        if(database.get_trans_hdr().size()!=0) {
            ArrayList<LinkedHashMap<String, String>> list = database.get_trans_hdr();

            jsonarray = new JSONArray();
            LinkedHashMap<String,String> hash;
            for (int i = 0; i < list.size(); i++)
            {
                 hash = list.get(i);
                String trans_id = hash.get("TRANS_ID");
                String diary_cd = hash.get("DIARY_ID");
                String trans_date = hash.get("TRAN_DATE");
                String user_id = hash.get("USER_ID");
                String trans_div = hash.get("TRAN_DIVID");
                String rec_stat = hash.get("REC_STATUS");
                String sync_id = hash.get("SYNC_ID");
                String ent_date = hash.get("ENTRY_DATE");
                String mob_tr_id = hash.get("MOB_TRANS_ID");
                if (!sync_id.equalsIgnoreCase("1"))
                {
                    LinkedHashMap<String, String> dataMap = new LinkedHashMap<>();
                    dataMap.put("TRANS_ID", trans_id);
                    dataMap.put("DIARY_ID", diary_cd);
                    dataMap.put("TRAN_DATE", trans_date);
                    dataMap.put("USER_ID", user_id);
                    dataMap.put("TRAN_DIVID", trans_div);
                    dataMap.put("REC_STATUS", rec_stat);
                    dataMap.put("SYNC_ID", sync_id);
                    dataMap.put("ENTRY_DATE", ent_date);
                    dataMap.put("MOB_TRANS_ID", mob_tr_id);
                    jsonobj = new JSONObject(dataMap);
                    jsonarray.put(jsonobj);
                    trans_send.add(trans_id);
                }
            }

             json_ary_fin1 = new JSONArray();
            //get a transid from trans send.
            for (int z = 0; z < trans_send.size(); z++) {
                String trans_ids = trans_send.get(z);
                ArrayList<LinkedHashMap> final_dtl = database.get_fld_trans_dtl();
                for (int n = 0; n < final_dtl.size(); n++) {
                    LinkedHashMap<String, String> saved_dtl = final_dtl.get(n);
                    String trans_id_dtl = saved_dtl.get("TRANS_ID_DTL");
                    String sl_no = saved_dtl.get("SL_NO_DTL");
                    String sub_sl_no = saved_dtl.get("SUB_SL_NO");
                    String val_num = saved_dtl.get("REF_VAL_NUM");
                    String val_txt = saved_dtl.get("REF_VAL_TXT");
                    String val_dt = saved_dtl.get("REF_VAL_DT");
                    String qty = saved_dtl.get("QTY");
                    String hr = saved_dtl.get("UNDER_HOURS");
                    String hr_ot = saved_dtl.get("OT_HOURS");
                    String rec_stat_dtl = saved_dtl.get("REC_STATUS_DTL");
                    String sync_dtl = saved_dtl.get("SYNC_ID_DTL");
                    if (trans_id_dtl.equalsIgnoreCase(trans_ids))
                    {
                        LinkedHashMap<String, String> dataMap_dtl = new LinkedHashMap<>();
                        dataMap_dtl.put("TRANS_ID", trans_id_dtl);
                        dataMap_dtl.put("SL_NO", sl_no);
                        dataMap_dtl.put("SUB_SL_NO", sub_sl_no);
                        dataMap_dtl.put("REF_VAL_NUM", val_num);
                        dataMap_dtl.put("REF_VAL_TXT", val_txt);
                        dataMap_dtl.put("REF_VAL_DT", val_dt);
                        dataMap_dtl.put("QTY", qty);
                        dataMap_dtl.put("UNDER_HOURS", hr);
                        dataMap_dtl.put("OT_HOURS", hr_ot);
                        dataMap_dtl.put("REC_STATUS", rec_stat_dtl);
                        dataMap_dtl.put("SYNC_ID", sync_dtl);
                        json_obj_fin1 = new JSONObject(dataMap_dtl);
                        json_ary_fin1.put(json_obj_fin1);
                    }
                }
            }
            if(trans_send.size()==0)
            {
                Log.e("Empty json list-->","");
            }
            else
                {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("HeaderData", jsonarray);
                    jsonObject.put("detailData", json_ary_fin1);
                    System.out.println("values passed in jsonobject is-->" + jsonObject);
                } catch (Exception e)
                {
                }
                new Sync_Service_Man(getApplicationContext()).execute(jsonarray);
            }
        }
    }
    //syncing transaction data to server end.

    //DATE_DIFFERENCE_CALCULATION_START
    public  String date_diff(String curr,String exp)   {
        String CurrentDate = curr;
        String FinalDate = exp;
        String dayDifference="null";

        try {


        SimpleDateFormat dates = new SimpleDateFormat("dd-MMM-yyyy");

        Date date1 = dates.parse(CurrentDate);
        Date date2 = dates.parse(FinalDate);

        long difference = date2.getTime() -date1.getTime();

        long daysBetween = (difference / (1000 * 60 * 60 * 24));

          dayDifference =Long.toString(daysBetween);
        Log.e("HERE","HERE: "+ daysBetween);
        }
        catch (Exception e)
        {
            Log.e("DIDN'T WORK","exception "+e);
        }
        return dayDifference;
}
    //END OF DATE_DIFFERENCE_CALCULATION_START
    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case 0:
                pDialog = new ProgressDialog(SplashScreen.this, R.style.AppCompatAlertDialogStyle);
                pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                pDialog.setMessage("Downloading Apk..Please wait..");
                pDialog.setMax(100);//Settings the maximum value of Progress
                // if this value false can only be cancelled by calling cancel().
                pDialog.setCancelable(false);
                pDialog.show();
                return pDialog;
            default:
                return null;
        }
    }

    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        boolean downlod = false;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showDialog(0);
        }
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            try {
                URL url = new URL(f_url[0]);
                URLConnection conection = url.openConnection();
                conection.connect();
                // getting file length
                int lenghtOfFile = conection.getContentLength();
                // input stream to read file - with 8k buffer
                InputStream input = new BufferedInputStream(url.openStream(), 8192);
                File myDirectory = new File(android.os.Environment.getExternalStorageDirectory(), "Tsoft Apk");
                if (!myDirectory.exists()) {
                    myDirectory.mkdirs();
                }


                OutputStream output = new FileOutputStream("/sdcard/Tsoft Apk/downloadedfile.apk");
                byte data[] = new byte[1024];
                long total = 0;
                while ((count = input.read(data)) != -1) {
                    total += count;
//                    publishing the progress....
                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    output.write(data, 0, count);
                }
                output.flush();
                output.close();
                input.close();
                downlod = true;
            } catch (Exception e) {
                Log.e("Error: ", e.getMessage());
                downlod = false;
            }
            return null;
        }
        protected void onProgressUpdate(String... progress) {
            pDialog.setProgress(Integer.parseInt(progress[0]));
        }
        @Override
        protected void onPostExecute(String file_url) {
            dismissDialog(0);
            if (downlod) {

                String apk_path = Environment.getExternalStorageDirectory().toString() + "/Tsoft Apk" ;
                File file = new File(apk_path, "downloadedfile.apk");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(new File(String.valueOf(file))), "application/vnd.android.package-archive");
                startActivityForResult(intent, 1);
            } else {
                Toast toast = Toast.makeText(SplashScreen.this, "Download Failed..!", Toast.LENGTH_SHORT);
                toast.getView().setBackgroundResource(R.drawable.toast_bg);
                LinearLayout toastLayout = (LinearLayout) toast.getView();
                TextView toastTV = (TextView) toastLayout.getChildAt(0);
                toastTV.setPadding(20, 5, 20, 5);
                toastTV.setTextSize(20);
                toast.setGravity(Gravity.CENTER,0,0);
                toast.show();
            }
        }
    }

    //AUTO LOGOUT TASK
    public class LogOutTimerTask extends TimerTask {

        @Override
        public void run() {
            Intent i = new Intent(SplashScreen.this,
                    SplashScreen.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        }
    }
    //AUTO LOGOUT TASK END

    public class Sync_Service_Man extends AsyncTask<JSONArray, String, String> {
        public Sync_Service_Man(Context ctx) {
            proDialog = MyCustomProgressDialog.ctor(SplashScreen.this);
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            proDialog.show();
        }
        protected String doInBackground(JSONArray... params) {
            try {
                HttpClient httpClient = new DefaultHttpClient();
                HttpContext httpContext = new BasicHttpContext();
                HttpPost httpPost = new HttpPost(man_sync);
                System.out.println("httpost url is--"+httpPost);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("HeaderData", jsonarray);
                jsonObject.put("detailData", json_ary_fin1);
                System.out.println("values passed in jsonobject is-->" + jsonObject);
                Log.w("JSON OBJECT is ", jsonObject.toString());

                String jsons = jsonObject.toString();
                StringEntity se = new StringEntity(jsons);
                httpPost.setEntity(se);
                httpPost.setHeader("Accept", "application/json");
                httpPost.setHeader("Content-type", "application/json");
                HttpResponse response = httpClient.execute(httpPost, httpContext);
                HttpEntity entity = response.getEntity();
                String responseString = EntityUtils.toString(entity);
                Log.i("Response ", responseString);
                JSONObject json = new JSONObject(responseString);
                Log.i("Response Object ", "" + json.getString("UploadTransactionResult"));
                JSONObject json_obj = json.getJSONObject("UploadTransactionResult");
                post_string = json_obj.getString("TransactionHeaderStatus");
                fail_cnt = json_obj.getString("fCount");
                fTransList = json_obj.getJSONArray("fTransId");
            } catch (Exception e)
            {
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (post_string == null) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(SplashScreen.this);
                alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Background sync Failed..! Please check internet connection</font>"));
                alertDialog.setIcon(R.drawable.alert_logo);
                // Setting OK Button
                alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                // Showing Alert Message
                alertDialog.show();
            } else {
                int fc = Integer.valueOf(fail_cnt.trim());
                if (post_string.equalsIgnoreCase("true")) {
                    SQLiteDatabase db1 = database.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    String tr;
                    for(int i=0; i<trans_send.size(); i++)
                    {
                        tr = trans_send.get(i);
                        contentValues.put("SYNC_ID_HDR", "1");
                        System.out.println("content values is" + contentValues);
                        db1.update("FLD_DIARY_TRAN_HDR", contentValues, "TRANS_ID=?", new String[]{tr});
                    }
                    // transactions the server rejected are marked unsynced again
                    if (fc > 0) {
                        trans_failed_list.clear();
                        for (int i = 0; i <= fTransList.length() - 1; i++) {
                            try {
                                trans_failed_list.add(fTransList.getString(i));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        for(int i=0; i<trans_failed_list.size(); i++)
                        {
                            tr= trans_failed_list.get(i);
                            contentValues.put("SYNC_ID_HDR", "0");
                            System.out.println("22222content values is111 " + contentValues);
                            db1.update("FLD_DIARY_TRAN_HDR", contentValues, "TRANS_ID=?", new String[]{tr});
                        }
                    }
                    Log.e("Updated table",""+database.get_trans_hdr());
                    Intent intent1 = new Intent(getApplicationContext(), NetworkChangeReceiver.class);
                    PendingIntent contentIntent =
                            PendingIntent.getActivity(getApplicationContext(),
                                    0, intent1, PendingIntent.FLAG_UPDATE_CURRENT);

                    NotificationCompat.Builder b = new NotificationCompat.Builder(getApplicationContext());

                    b.setAutoCancel(true)
                            .setDefaults(Notification.DEFAULT_ALL)
                            .setWhen(System.currentTimeMillis())
                            .setSmallIcon(R.drawable.bitt)

                            .setTicker("t-soft")
                            .setContentTitle("Sync notification")

                            .setContentText("t-soft data synchronized successfully")
                            .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS)
                            .setContentIntent(contentIntent)
                            .setContentInfo("Info");

                    NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(getApplicationContext().NOTIFICATION_SERVICE);
                    notificationManager.notify(1, b.build());
                    if (proDialog.isShowing()) {
                        proDialog.dismiss();
                    }
                    loginpage();
                } else {
                    if (proDialog.isShowing()) {
                        proDialog.dismiss();
                    }
                    loginpage();
                }
            }
        }
    }

}
