/*
 * Previews the records of one field file and then sends them, either by POST to a web service or
 * into the local database when the device is offline. onCreate fills the list from database
 * queries keyed by the file name, and the upload button rebuilds the edited area values before
 * calling UploadDocClicked. That method reads the first record, compares its embedded date, estate
 * and division against today and this device's codes, and uploads directly or asks the user how to
 * proceed. ByteConv decodes the file and builds the record array in the jsonarray field. Both sync
 * tasks read that field rather than their execute argument, so ByteConv must run before either
 * task starts. Static fields carry the intent extras and the area flag between this activity and
 * other classes.
 */
package com.norlevan.activity.Field;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import com.norlevan.R;
import com.norlevan.constants_class.Constants;
import com.norlevan.custom_classes.MyCustomProgressDialog;
import com.norlevan.network_classes.NetworkChangeReceiver;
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
import droidninja.filepicker.Database.DocPrevModel;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Document_preview_activity extends AppCompatActivity {
    /**
     * Static so the inner tasks and any other class holding this activity's data use the same
     * database helper; it is recreated on every onCreate.
     */
    public static Database database;
    String curr_date, div_cd, est_cd;
    DocPreviewAdapter1 adapter;
    ListView preview_list;
    ArrayList<DocPrevModel> table_dtl;
    /**
     * Backing list for the adapter. It is static and only appended to in onCreate, so it holds
     * every row returned for each supervisor and field pair.
     */
    public static ArrayList<DocPrevModel> table_dtl1;
    EditText file_name, div_code, est_code;
    Button upload;
    public static String d_id, us_id;
    DisplayMetrics metrics;
    public static TextView log_name;
    /**
     * SMS sending in Doc_Sync_Service runs only when this equals 1; it starts at 0 and nothing in
     * this class changes it.
     */
    int flag_sms = 0;
    /**
     * Endpoint for the online upload; Doc_Sync_Service posts every record here in one JSON body.
     */
    String fin_url = Constants.BASE_URL + "TsoftService.svc/UploadFile";

    /**
     * post_result and gtr_cnt are written by Doc_Sync_Service in the background and read in its
     * onPostExecute. div_name and est_name are filled just before the SMS text is built.
     */
    String post_result, gtr_cnt, div_name, est_name;
    RemoteViews remoteViews;

    Cursor cursor = null;
    ArrayList<String> arrayList = new ArrayList<String>();
    ArrayList<String> arrayList1 = new ArrayList<String>();
    /**
     * Shared record array: ByteConv replaces it on every call, and both sync tasks read it,
     * ignoring the array passed to execute.
     */
    JSONArray jsonarray;
    /**
     * Copied from the intent extras in onCreate. Being static, they outlive this instance and may
     * be read by other classes.
     */
    public static String filename, date, Path, data, data_summary, doc_division_id, doc_estate_id;

    /**
     * One entry per edited row, formatted "sup -- field -- measurement -- area". ByteConv reads
     * six consecutive entries for each data record it rewrites.
     */
    ArrayList<String> replace_area_cvrd = new ArrayList<String>();
    /**
     * Area flag read by UploadDocClicked and ByteConv: "2" blocks the upload with a toast, "1"
     * makes ByteConv write the stored area values into the records, and any other value sends the
     * records unchanged. It is reset to "0" after each successful save and on exit.
     */
    public static String area_crvd_updt = "0";

    /**
     * Reads the extras, loads the preview rows, and snapshots the stored area values. The snapshot
     * is taken again on upload, so edits made in the list are picked up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.doc_preview_activity);
        database = new Database(this);
        file_name = (EditText) findViewById(R.id.file_name);
        div_code = (EditText) findViewById(R.id.div_code);
        est_code = (EditText) findViewById(R.id.est_code);
        upload = (Button) findViewById(R.id.save);
        preview_list = (ListView) findViewById(R.id.preview_list);
        table_dtl = new ArrayList<DocPrevModel>();
        table_dtl1 = new ArrayList<DocPrevModel>();
        log_name = (TextView) findViewById(R.id.logname);

        metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) this.getSystemService(
                Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);

        Calendar c = Calendar.getInstance();
        SimpleDateFormat df;
        df = new SimpleDateFormat("dd-MMM-yyyy");
        curr_date = df.format(c.getTime());

        // Chooses the notification layout by screen width in pixels: up to 600 uses the low
        // layout, up to 720 the medium layout, and anything wider the default.
        if (metrics.widthPixels <= 600) {
            remoteViews = new RemoteViews(this.getPackageName(), R.layout.customnotification_low);
        } else if (metrics.widthPixels <= 720) {
            remoteViews = new RemoteViews(this.getPackageName(), R.layout.customnotification_medium);
        } else {
            remoteViews = new RemoteViews(this.getPackageName(), R.layout.customnotification);
        }

        data = getIntent().getExtras().getString("data");
        filename = getIntent().getExtras().getString("filename");
        data_summary = getIntent().getExtras().getString("data_summary");
        Path = getIntent().getExtras().getString("path");
        date = getIntent().getExtras().getString("date");
        doc_estate_id = getIntent().getExtras().getString("doc_estate_id");
        doc_division_id = getIntent().getExtras().getString("doc_division_id");
        us_id = getIntent().getExtras().getString("us_id");
        d_id = getIntent().getExtras().getString("d_id");

        System.out.println("filename " + filename);
        System.out.println("area_crvd_updt1 " + area_crvd_updt);

        file_name.setText(filename);
        div_code.setText(doc_division_id);
        est_code.setText(doc_estate_id);

        // Collects the supervisor ids recorded for this file, skipping blank values and the
        // literal text "null".
        ArrayList<HashMap> val_arry = database.get_sup_id(filename);
        for (int v = 0; v < val_arry.size(); v++) {
            HashMap<String, String> h = val_arry.get(v);
            String sup_id = h.get("SUP_ID");

            if (sup_id.trim() == null || sup_id.trim().isEmpty() || "null".equalsIgnoreCase(sup_id.trim()) || sup_id.trim().equalsIgnoreCase(null)) {
            } else {
                arrayList.add(sup_id);
            }
        }

        System.out.println("array:ist : " + arrayList);


        // Collects the field numbers for this file in the same way, so both lists hold only usable
        // keys.
        ArrayList<HashMap> val_arry1 = database.get_field_no(filename);
        for (int v = 0; v < val_arry1.size(); v++) {
            HashMap<String, String> h1 = val_arry1.get(v);
            String field_no = h1.get("FIELD_NO");
            if (field_no.trim() == null || field_no.trim().isEmpty() || "null".equalsIgnoreCase(field_no.trim()) || field_no.trim().equalsIgnoreCase(null)) {
            } else {
                arrayList1.add(field_no);
            }
        }

        System.out.println("array:ist1 : " + arrayList1);
        // Runs one query for every supervisor id and field number pair, so m ids and n numbers
        // give m*n queries. Each result is appended to the static list in that order.
        for (int i = 0; i <= arrayList.size() - 1; i++) {
            String sup_id = arrayList.get(i);
            for (int ij = 0; ij <= arrayList1.size() - 1; ij++) {
                String field_no = arrayList1.get(ij);

                System.out.println("sup_id " + sup_id);
                System.out.println("field_no " + field_no);

                table_dtl = database.GetDocPreviewFilename(sup_id, field_no, filename, curr_date);
                table_dtl1.addAll(table_dtl);
            }
        }

        adapter = new DocPreviewAdapter1(this, table_dtl1);
        preview_list.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        ArrayList<HashMap> val_arry2 = database.set_doc_dtl_edit(filename);
        System.out.println("val_arry1 " + val_arry2.size());


        // Builds the area snapshot; an AREA_COVERED stored as the text "null" becomes "00.00",
        // which keeps each value five characters wide.
        for (int v = 0; v <= val_arry2.size() - 1; v++) {
            HashMap<String, String> h1 = val_arry2.get(v);
            String t_sup_id = h1.get("SUP_ID");
            String t_field_no = h1.get("FIELD_NO");
            String t_measurement_no = h1.get("MEASUREMENT_NO");
            String t_area_covered = h1.get("AREA_COVERED");
            if (t_area_covered.trim().equalsIgnoreCase("null")) {
                t_area_covered = "00.00";
            }


            replace_area_cvrd.add(t_sup_id + " -- " + t_field_no + " -- " + t_measurement_no + " -- " + t_area_covered);
        }

        System.out.println("replace_area_cvrd " + replace_area_cvrd.size());

        upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("area_crvd_updt1 upload " + area_crvd_updt);
                try {
                    // Cleared and rebuilt here because the list may have been edited since
                    // onCreate, and ByteConv reads these entries by position.
                    replace_area_cvrd.clear();
                    ArrayList<HashMap> val_arry2 = database.set_doc_dtl_edit(filename);
                    System.out.println("val_arry1 " + val_arry2.size());
                    for (int v = 0; v <= val_arry2.size() - 1; v++) {
                        HashMap<String, String> h1 = val_arry2.get(v);
                        String t_sup_id = h1.get("SUP_ID");
                        String t_field_no = h1.get("FIELD_NO");
                        String t_measurement_no = h1.get("MEASUREMENT_NO");
                        String t_area_covered = h1.get("AREA_COVERED");
                        if (t_area_covered.trim().equalsIgnoreCase("null")) {
                            t_area_covered = "00.00";
                        }

                        replace_area_cvrd.add(t_sup_id + " -- " + t_field_no + " -- " + t_measurement_no + " -- " + t_area_covered);
                    }

                    System.out.println("replace_area_cvrd11 " + replace_area_cvrd);

                    Calendar c = Calendar.getInstance();
                    SimpleDateFormat df;
                    df = new SimpleDateFormat("dd-MMM-yyyy");
                    String curr_date = df.format(c.getTime());

                    Filename file = new Filename(filename, '/', '.');
                    String fileLabel = file.filename() + "." + file.extension();

                    // Every check, the dialog and the choice of sync task happen inside this call;
                    // JSONException and ParseException from it are only printed.
                    UploadDocClicked();

                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Splits a path string at the last separator and the last extension mark. For "/a/b/file.trn"
     * with '/' and '.', extension() gives "trn", filename() gives "file" and path() gives "/a/b".
     */
    public class Filename {
        private String fullPath;
        private char pathSeparator, extensionSeparator;

        public Filename(String str, char sep, char ext) {
            fullPath = str;
            pathSeparator = sep;
            extensionSeparator = ext;
        }

        public String extension() {
            int dot = fullPath.lastIndexOf(extensionSeparator);
            // With no extension mark, dot is -1 and the whole string is returned.
            return fullPath.substring(dot + 1);
        }

        @SuppressWarnings("unused")
        public String filename() {
            int dot = fullPath.lastIndexOf(extensionSeparator);
            int sep = fullPath.lastIndexOf(pathSeparator);
            // Throws StringIndexOutOfBoundsException when the string has no extension mark,
            // because the end index becomes -1.
            return fullPath.substring(sep + 1, dot);
        }

        @SuppressWarnings("unused")
        public String path() {
            int sep = fullPath.lastIndexOf(pathSeparator);
            // With no separator, the end index is -1 and substring throws.
            return fullPath.substring(0, sep);
        }
    }

    /**
     * Validates the area flag, then inspects the first record of the decoded file to decide
     * between a direct upload and the mismatch dialog. The offline or online path is chosen from
     * the connectivity text that NetworkUtil returns.
     */
    public void UploadDocClicked() throws JSONException, ParseException {

        System.out.println("replace_area_cvrd " + replace_area_cvrd.size());
        System.out.println("replace_area_cvrd1 " + replace_area_cvrd);

        if (area_crvd_updt.trim().equalsIgnoreCase("2")) {
            // The two toast branches differ only in setting white text on API 24 and above; both
            // place the toast just under log_name.
            if (Build.VERSION.SDK_INT >= 24) {
                Toast toast = Toast.makeText(this, "Please Enter Valid Area", Toast.LENGTH_SHORT);
                View vie = toast.getView();
                vie.setBackgroundResource(R.drawable.toast_bg);
                LinearLayout toastLayout = (LinearLayout) toast.getView();
                TextView toastTV = (TextView) toastLayout.getChildAt(0);
                toastTV.setPadding(20, 5, 20, 5);
                toastTV.setTextSize(20);
                toastTV.setTextColor(Color.WHITE);
                positionToast(toast, log_name, this.getWindow(), 0, 0);
                toast.show();
            } else {

                Toast toast = Toast.makeText(this, "Please Enter Valid Area", Toast.LENGTH_SHORT);
                View vie = toast.getView();
                vie.setBackgroundResource(R.drawable.toast_bg);
                LinearLayout toastLayout = (LinearLayout) toast.getView();
                TextView toastTV = (TextView) toastLayout.getChildAt(0);
                toastTV.setPadding(20, 5, 20, 5); // set padding to suit your needs
                toastTV.setTextSize(20);
                positionToast(toast, log_name, this.getWindow(), 0, 0);
                toast.show();
            }
        } else {
            // Decoded here only to read the first record; each upload path calls ByteConv again,
            // so jsonarray is rebuilt before a task runs.
            JSONArray array_chk = ByteConv(Path, area_crvd_updt, "0");
            JSONObject str_arr = (JSONObject) array_chk.get(0);
            String fileData = null;
            String area_crvd_updt1 = area_crvd_updt;
            // In both cases the text inspected is the unedited first record. ByteConv stores the
            // original in FILE_DATA when the flag is "0" and in OLD_DATA when it is "1".
            if (area_crvd_updt1 == "0") {
                fileData = str_arr.getString("FILE_DATA");

            } else if (area_crvd_updt1 == "1") {
                fileData = str_arr.getString("OLD_DATA");
            }
            String nme = str_arr.getString("FILE_NAME");
            // The leading token, up to the first space, carries a date and an id, with an optional
            // leading "D" marker.
            String[] spl = fileData.split(" ");
            String fin = spl[0];

            // With the marker, the token reads D + ddMMyyyy + id, so for "D" + eight digits +
            // "uG239", date takes characters 1 to 8 and div_id is "uG239".
            String data_summary = fin.substring(0, 1);
            if (data_summary.trim().equalsIgnoreCase("D")) {


                String date = fin.substring(1, 9);   //22062017
                String div_id = fin.substring(9);   //uG239
                Log.e("Date and ID", date + " " + div_id);

                // The date is reformatted to dd-MM-yyy. For formatting, three year letters still
                // print the full year, so the text parses back with df's dd-MM-yyyy pattern.
                SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyy");
                SimpleDateFormat format_out = new SimpleDateFormat("dd-MM-yyy");
                String result_date = "";
                try {
                    Date date1 = sdf.parse(date);
                    result_date = format_out.format(date1);
                    Log.e("Result date", "" + date1);

                } catch (ParseException localException) {
                }
                Calendar c = Calendar.getInstance();
                SimpleDateFormat df;
                df = new SimpleDateFormat("dd-MM-yyyy");
                String curr_date = df.format(c.getTime());

                // Both dates are parsed with the same day pattern, so each lands at midnight and
                // compareTo is 0 only when the calendar days match.
                Date date1 = null;
                Date date2 = null;
                try {
                    date1 = df.parse(result_date);
                    date2 = df.parse(curr_date);
                    Log.e("Compare date11", date2.compareTo(date1) + "");
                } catch (ParseException e) {
                }

                // If the map holds several entries, the last one iterated wins. Keys go to div_cd
                // and values to est_cd; an empty map leaves both at their earlier values.
                HashMap<String, String> values = database.get_div_est_codes(d_id.trim());
                Log.e("values for div id", values + "");

                Set<String> keys = values.keySet();
                for (Iterator<String> i = keys.iterator(); i.hasNext(); ) {
                    String key = (String) i.next();
                    String value = (String) values.get(key);
                    div_cd = key.trim();
                    est_cd = value.trim();
                }

                // Collects one label per mismatch; only its size is used to choose the path.
                ArrayList<String> arr = new ArrayList<String>();

                if (date2.compareTo(date1) != 0) {
                    arr.add("Date (" + curr_date + ")");
                }
                // The first three characters of the id are compared with the estate code and the
                // rest with the division code, so "uG239" gives "uG2" and "39".
                String e_c = div_id.substring(0, 3);
                String d_c = div_id.substring(3);
                if (!(est_cd.equalsIgnoreCase(e_c))) {
                    arr.add("Estate (" + e_c + ")");
                }
                if (!(div_cd.equalsIgnoreCase(d_c))) {
                    arr.add("Division (" + d_c + ")");
                }
                Log.e("Array", arr + "");
                // No mismatch: the records go out as read, with proc "0", which leaves NEW_CODE
                // empty.
                if (arr.size() == 0) {
                    //offline save
                    if (NetworkUtil.getConnectivityStatusString(getApplicationContext()).equalsIgnoreCase("Not connected to Internet")) {
                        JSONArray array = ByteConv(Path, area_crvd_updt, "0");
                        new Doc_Sync_Service_Offline(getApplicationContext()).execute(array);
                    } else {
                        //online
                        JSONArray array = ByteConv(Path, area_crvd_updt, "0");
                        new Doc_Sync_Service(getApplicationContext()).execute(array);
                    }

                } else {
                    //ALERT Dialog
                    final Dialog dialog = new Dialog(this);
                    // The dialog cannot be cancelled, so the user must pick one of its three
                    // buttons: cancel, OK, or proceed.
                    dialog.setContentView(R.layout.custom_dialog_pluck);
                    TextView text = (TextView) dialog.findViewById(R.id.text);
                    // Shows the file's date, estate and division next to today's date and this
                    // device's codes so the user can see what differs.
                    String msg1 = "The " + nme + " is with the Date (" + result_date + ") , Estate (" + e_c + ") , Division (" + d_c + ").\n" +
                            "Your TAB shows date (" + curr_date + "), Estate (" + est_cd + ") , Division (" + div_cd + "), " +
                            "mismatch with the file selected.Please carefully select the option below.";
                    text.setText(msg1);
                    dialog.setCancelable(false);
                    dialog.getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialog.show();
                    // Cancel only closes the dialog; nothing is saved or sent.
                    TextView declineButton = (TextView) dialog.findViewById(R.id.dialogButtoncancel);
                    declineButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {

                            dialog.dismiss();
                        }
                    });
                    // OK rebuilds the records with proc "1", so each one carries a NEW_CODE made
                    // from today's date and this device's estate and division codes.
                    TextView updateButton = (TextView) dialog.findViewById(R.id.dialogButtonOK);
                    updateButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (NetworkUtil.getConnectivityStatusString(getApplicationContext()).equalsIgnoreCase("Not connected to Internet")) {
                                //offline save
                                JSONArray array = ByteConv(Path, area_crvd_updt, "1");
                                new Doc_Sync_Service_Offline(getApplicationContext()).execute(array);
                            } else {
                                //online
                                JSONArray array = ByteConv(Path, area_crvd_updt, "1");
                                new Doc_Sync_Service(getApplicationContext()).execute(array);

                            }
                            dialog.dismiss();
                        }
                    });
                    // Proceed sends the records with an empty NEW_CODE, the same as a match.
                    TextView proceeButton = (TextView) dialog.findViewById(R.id.dialogButtonprocee);
                    proceeButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (NetworkUtil.getConnectivityStatusString(getApplicationContext()).equalsIgnoreCase("Not connected to Internet")) {
                                //offline save
                                JSONArray array = ByteConv(Path, area_crvd_updt, "0");
                                new Doc_Sync_Service_Offline(getApplicationContext()).execute(array);
                            } else {
                                //online
                                JSONArray array = ByteConv(Path, area_crvd_updt, "0");
                                new Doc_Sync_Service(getApplicationContext()).execute(array);

                            }
                            dialog.dismiss();
                        }
                    });
                }

            } else {

                // Without the marker, the token reads ddMMyyyy + id: date takes characters 0 to 7
                // and div_id the rest. The checks and dialog below repeat the marked case.
                String date = fin.substring(0, 8); //18082017
                String div_id = fin.substring(8);   //uG239
                Log.e("Date and ID", date + " " + div_id);

                SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyy");
                SimpleDateFormat format_out = new SimpleDateFormat("dd-MM-yyy");
                String result_date = "";
                try {
                    Date date1 = sdf.parse(date);
                    result_date = format_out.format(date1);
                    Log.e("Result date", "" + date1);

                } catch (ParseException localException) {
                }

                Calendar c = Calendar.getInstance();
                SimpleDateFormat df;
                df = new SimpleDateFormat("dd-MM-yyyy");
                String curr_date = df.format(c.getTime());

                Date date1 = null;
                Date date2 = null;
                try {
                    date1 = df.parse(result_date);
                    date2 = df.parse(curr_date);
                    Log.e("Compare date22", "" + date2.compareTo(date1));

                } catch (ParseException e) {
                }
                // Same lookup as the marked case: the last map entry sets div_cd and est_cd.
                HashMap<String, String> values = database.get_div_est_codes(d_id.trim());
                Log.e("values for div id", "" + values);
                Set keys = values.keySet();
                for (Iterator i = keys.iterator(); i.hasNext(); ) {
                    String key = (String) i.next();
                    String value = (String) values.get(key);
                    div_cd = key.trim();
                    est_cd = value.trim();
                }

                ArrayList<String> arr = new ArrayList<String>();
                if (date2.compareTo(date1) != 0) {
                    arr.add("Date (" + curr_date + ")");
                }
                // Same split as above: three estate characters, then the division.
                String e_c = div_id.substring(0, 3);
                String d_c = div_id.substring(3);
                if (!(est_cd.equalsIgnoreCase(e_c))) {
                    arr.add("Estate (" + e_c + ")");
                }
                if (!(div_cd.equalsIgnoreCase(d_c))) {
                    arr.add("Division (" + d_c + ")");
                }
                Log.e("Array", "" + arr);
                // The path choice and the three dialog buttons behave as in the marked case.
                if (arr.size() == 0) {
                    if (NetworkUtil.getConnectivityStatusString(getApplicationContext()).equalsIgnoreCase("Not connected to Internet")) {
                        //offline save
                        JSONArray array = ByteConv(Path, area_crvd_updt, "0");
                        new Doc_Sync_Service_Offline(getApplicationContext()).execute(array);
                    } else {
                        //online
                        JSONArray array = ByteConv(Path, area_crvd_updt, "0");
                        new Doc_Sync_Service(getApplicationContext()).execute(array);
                    }

                } else {
                    //ALERT Dialog
                    final Dialog dialog = new Dialog(this);
                    dialog.setContentView(R.layout.custom_dialog_pluck);
                    TextView text = (TextView) dialog.findViewById(R.id.text);
                    String msg1 = "The " + nme + " is with the Date (" + result_date + ") , Estate (" + e_c + ") , Division (" + d_c + ").\n" +
                            "Your TAB shows date (" + curr_date + "), Estate (" + est_cd + ") , Division (" + div_cd + "), " +
                            "mismatch with the file selected.Please carefully select the option below.";
                    text.setText(msg1);
                    dialog.setCancelable(false);
                    dialog.getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialog.show();
                    TextView declineButton = (TextView) dialog.findViewById(R.id.dialogButtoncancel);
                    // if decline button is clicked, close the custom dialog
                    declineButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    TextView updateButton = (TextView) dialog.findViewById(R.id.dialogButtonOK);
                    updateButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (NetworkUtil.getConnectivityStatusString(getApplicationContext()).equalsIgnoreCase("Not connected to Internet")) {
                                //offline save
                                JSONArray array = ByteConv(Path, area_crvd_updt, "1");
                                new Doc_Sync_Service_Offline(getApplicationContext()).execute(array);
                            } else {
                                //online
                                JSONArray array = ByteConv(Path, area_crvd_updt, "1");
                                new Doc_Sync_Service(getApplicationContext()).execute(array);

                            }
                            dialog.dismiss();
                        }
                    });
                    TextView proceeButton = (TextView) dialog.findViewById(R.id.dialogButtonprocee);
                    proceeButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (NetworkUtil.getConnectivityStatusString(getApplicationContext()).equalsIgnoreCase("Not connected to Internet")) {
                                //offline save
                                JSONArray array = ByteConv(Path, area_crvd_updt, "0");
                                new Doc_Sync_Service_Offline(getApplicationContext()).execute(array);
                            } else {
                                //online
                                JSONArray array = ByteConv(Path, area_crvd_updt, "0");
                                new Doc_Sync_Service(getApplicationContext()).execute(array);
                            }
                            dialog.dismiss();
                        }
                    });
                }
            }
        }
    }

    /**
     * Places the toast horizontally centred below view. It measures the toast unbounded against
     * the screen size, then sets absolute top-left gravity offsets. For example, a view at x 100
     * and 400 pixels wide with a 200-pixel toast gives final_x 100 + (400 - 200) / 2 = 200.
     */
    public static void positionToast(Toast toast, View view, Window window, int offset_x, int offset_y) {
        Rect rect = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        int[] view_location = new int[2];
        view.getLocationInWindow(view_location);

        // Subtracting the visible frame's origin turns window coordinates into the offsets that
        // top-left gravity expects.
        int x = view_location[0] - rect.left;
        int y = view_location[1] - rect.top;

        DisplayMetrics metrics = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int widthSpec = View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.UNSPECIFIED);
        // The toast has not been laid out yet, so it is measured here to get a width for centring.
        toast.getView().measure(widthSpec, heightSpec);

        int toastwidth = toast.getView().getMeasuredWidth();

        int final_x = x + ((view.getWidth() - toastwidth) / 2) + offset_x;
        int final_y = y + (view.getHeight()) + offset_y;

        toast.setGravity(Gravity.TOP | Gravity.LEFT, final_x, final_y);
    }


    /**
     * Decodes the file at Path into records and returns one JSON object per record. Each object
     * holds FILE_NAME, USER_ID, NEW_CODE, FILE_DATA and OLD_DATA. proc "1" fills NEW_CODE only
     * when the first record disagrees with today or this device's codes; area_crvd "1" rewrites
     * the area columns from replace_area_cvrd. The result is also stored in jsonarray.
     */
    public JSONArray ByteConv(String Path, String area_crvd, String proc) {
        JSONObject nw_jsobj = new JSONObject();
        String final_str = null;
        // The stored FILE_NAME is the last path segment, so "/x/y/f.trn" gives "f.trn".
        String filename = Path.substring(Path.lastIndexOf("/") + 1);

        // The file is read only when the lowercased path contains ".trn" anywhere; otherwise
        // final_str stays null.
        if (Path.toLowerCase().lastIndexOf(".trn") != -1) {
            try {
                File f1 = new File(Path);
                FileInputStream fin = new FileInputStream(f1);
                try {
                    RandomAccessFile f = new RandomAccessFile(f1, "r");
                    try {
                        long longlength = f.length();
                        // The length is cast to int for the array size; a file of 2 GB or more
                        // makes the cast change the value and is rejected.
                        int length = (int) longlength;
                        if (length != longlength)
                            throw new IOException("File size >= 2 GB");
                        byte[] data = new byte[length];
                        f.readFully(data);
                        // the file content is stored bitwise inverted
                        byte[] data1 = new byte[length];
                        for (int i = 0; i < data.length; i++) {
                            byte temp = data[i];
                            byte xor_val = (byte) ~temp;
                            data1[i] = xor_val;
                        }
                        // ISO-8859-1 maps each byte to exactly one char, so character offsets in
                        // the text equal byte offsets in the file, which the fixed replace
                        // positions below depend on.
                        final_str = new String(data1, "ISO_8859_1");
                        Log.e("final_str--->", final_str + "");
                    } finally {
                        f.close();
                    }
                } finally {
                    fin.close();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        jsonarray = new JSONArray();
        // The text is split twice so that spl keeps the original records for OLD_DATA while the
        // records in spl_updt are overwritten with edited text.
        String[] spl = final_str.split("òõ");
        String[] spl_updt = final_str.split("òõ");
        // As in UploadDocClicked, the first record's leading token decides the layout and holds
        // the date and id.
        String[] spl1 = spl[0].split(" ");
        String fin = spl1[0];
        String data_summary = fin.substring(0, 1);
        if (data_summary.trim().equalsIgnoreCase("D")) {

            // Marked layout: D + ddMMyyyy + id.
            String div_id, date, d_out, curr_date, e_c, d_c, new_cd = "";
            String one = "1";

            date = fin.substring(1, 9);
            div_id = fin.substring(9);
            Log.e("Date and ID", date + " " + div_id);

            SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyy");
            SimpleDateFormat format_out = new SimpleDateFormat("dd-MM-yyy");
            d_out = "";
            try {
                Date date1 = sdf.parse(date);
                d_out = format_out.format(date1);
                Log.e("Result date", date1 + "");

            } catch (ParseException localException) {
            }

            Calendar c = Calendar.getInstance();
            SimpleDateFormat df;
            df = new SimpleDateFormat("dd-MM-yyyy");
            curr_date = df.format(c.getTime());

            Date date1 = null;
            Date date2 = null;
            try {
                date1 = df.parse(d_out);
                date2 = df.parse(curr_date);
                Log.e("Compare date33", date2.compareTo(date1) + "");
            } catch (ParseException e) {
            }


            // The last map entry sets div_cd and est_cd, which also feed new_cd below.
            HashMap<String, String> values = database.get_div_est_codes(d_id.trim());
            Log.e("values for div id", values + "");
            Set<String> keys = values.keySet();
            for (Iterator<String> i = keys.iterator(); i.hasNext(); ) {
                String key = (String) i.next();
                String value = (String) values.get(key);
                div_cd = key.trim();
                est_cd = value.trim();
            }
            ArrayList<String> arr = new ArrayList<String>();
            if (date2.compareTo(date1) != 0) {
                {
                    arr.add("Date (" + date1 + ")");
                }

            }

            e_c = div_id.substring(0, 3);
            d_c = div_id.substring(3);
            if (!(est_cd.equalsIgnoreCase(e_c))) {
                arr.add("Estate (" + e_c + ")");
            }
            if (!(div_cd.equalsIgnoreCase(d_c))) {
                arr.add("Division (" + d_c + ")");
            }
            Log.e("Array", arr + "");

            // Dashes are removed from today's dd-MM-yyyy, so new_cd is ddMMyyyy followed by the
            // estate code and then the division code. It stays empty when nothing differs.
            if (arr.size() != 0) {
                curr_date = curr_date.replaceAll("[-]", "");
                new_cd = curr_date + est_cd + div_cd;// DDMMYYYY + estate + division as the new code
            }

            // Index into replace_area_cvrd, shared across records. The first record uses entries 0
            // to 5 and ends with h at 5; the next record first steps h to 6 and then uses 6 to 11,
            // so each rewritten record consumes six entries.
            int h = 0;
            for (int index = 0; index < spl.length; index++) {
                LinkedHashMap<String, String> dataMap = new LinkedHashMap<String, String>();

                Log.e("Byte---->", "" + spl[index]);
                Log.e("Byte 1---->", "" + spl_updt[index]);

                dataMap.put("OLD_DATA", spl[index]);
                dataMap.put("FILE_NAME", filename);
                dataMap.put("USER_ID", us_id);

                // NEW_CODE is written to every record, not just the first.
                if (proc.equalsIgnoreCase(one)) {
                    dataMap.put("NEW_CODE", new_cd);
                } else {
                    dataMap.put("NEW_CODE", "");
                }

                // Records starting with "S" are never rewritten; with area_crvd "1" they carry the
                // same text in both fields.
                String summry = spl[index].substring(0, 1);
                if (summry.trim().equalsIgnoreCase("S")) {
                    System.out.println("spl_updt[last ] " + spl_updt[index]);
                    if (area_crvd.equalsIgnoreCase(one)) {
                        dataMap.put("OLD_DATA", spl[index]);
                        dataMap.put("FILE_DATA", spl_updt[index]);
                    } else {
                        dataMap.put("FILE_DATA", spl[index]);
                        dataMap.put("OLD_DATA", "");
                    }
                } else {
                    if (area_crvd.equalsIgnoreCase(one)) {
                        StringBuilder buffer = new StringBuilder(spl_updt[index]);
                        String replac_area_covered = "";
                        if (h != 0) {
                            h++;
                        }
                        // The first of the six entries is split on " -- ". A blank or "null" field
                        // number yields three spaces, which trim to empty, so the replace deletes
                        // those five characters instead of overwriting them.
                        String text = replace_area_cvrd.get(h);
                        String separated[] = text.split(" -- ");
                        String replacSupId = separated[0];
                        String replac_field_no = separated[1];
                        String replacMeasure = separated[2];


                        if (replac_field_no.trim().equalsIgnoreCase("null") || replac_field_no.trim().equalsIgnoreCase("") || "null".equalsIgnoreCase(replac_field_no.trim())) {
                            replac_area_covered = "   ";
                        } else {
                            replac_area_covered = separated[3];
                        }


                        System.out.println("h1 : " + h);
                        System.out.println("replac_area_covered : " + replac_area_covered);
                        // Each area slot is five characters wide: [35,40) here, then every 34
                        // characters up to [205,210). Positions stay aligned only when every value
                        // is exactly five characters, like "00.00".
                        buffer = buffer.replace(35, 40, replac_area_covered.trim());
                        System.out.println("buffer1: " + buffer);


                        h++;
                        String text1 = replace_area_cvrd.get(h);
                        // Later entries are split on "--" without spaces, so element 3 carries a
                        // leading space that trim removes.
                        replac_area_covered = text1.split("--")[3];
                        System.out.println("h2 : " + h);
                        buffer = buffer.replace(69, 74, replac_area_covered.trim());
                        System.out.println("buffer2: " + buffer);

                        h++;
                        String text2 = replace_area_cvrd.get(h);
                        replac_area_covered = text2.split("--")[3];
                        System.out.println("h3 : " + h);
                        buffer = buffer.replace(103, 108, replac_area_covered.trim());
                        System.out.println("buffer3: " + buffer);

                        h++;
                        String text3 = replace_area_cvrd.get(h);
                        replac_area_covered = text3.split("--")[3];
                        System.out.println("h4 : " + h);
                        buffer = buffer.replace(137, 142, replac_area_covered.trim());
                        System.out.println("buffer4: " + buffer);


                        h++;
                        String text4 = replace_area_cvrd.get(h);
                        replac_area_covered = text4.split("--")[3];
                        System.out.println("h5 : " + h);
                        buffer = buffer.replace(171, 176, replac_area_covered.trim());
                        System.out.println("buffer5: " + buffer);


                        h++;
                        String text5 = replace_area_cvrd.get(h);
                        replac_area_covered = text5.split("--")[3];
                        System.out.println("h6 : " + h);
                        buffer = buffer.replace(205, 210, replac_area_covered.trim());
                        System.out.println("buffer6: " + buffer);

                        // Written back into spl_updt so FILE_DATA gets the edited text while
                        // OLD_DATA keeps spl's original.
                        spl_updt[index] = buffer.toString();


                        dataMap.put("OLD_DATA", spl[index]);
                        dataMap.put("FILE_DATA", spl_updt[index]);
                    } else {
                        dataMap.put("FILE_DATA", spl[index]);
                        dataMap.put("OLD_DATA", "");
                    }
                }
                nw_jsobj = new JSONObject(dataMap);
                jsonarray.put(nw_jsobj);

            }
        } else {
            // Unmarked layout: ddMMyyyy + id, with the same checks and the same NEW_CODE rule as
            // above.
            String div_id, date, d_out, curr_date, e_c, d_c, new_cd = "";
            String one = "1";

            date = fin.substring(0, 8);
            div_id = fin.substring(8);
            Log.e("Date and ID", date + " " + div_id);

            SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyy");
            SimpleDateFormat format_out = new SimpleDateFormat("dd-MM-yyy");
            d_out = "";
            try {
                Date date1 = sdf.parse(date);
                d_out = format_out.format(date1);
                Log.e("Result date", date1 + "");

            } catch (ParseException localException) {
            }

            Calendar c = Calendar.getInstance();
            SimpleDateFormat df;
            df = new SimpleDateFormat("dd-MM-yyyy");
            curr_date = df.format(c.getTime());

            Date date1 = null;
            Date date2 = null;
            try {
                date1 = df.parse(d_out);
                date2 = df.parse(curr_date);
                Log.e("Compare date44", date2.compareTo(date1) + "");
            } catch (ParseException e) {
            }


            HashMap<String, String> values = database.get_div_est_codes(d_id.trim());
            Log.e("values for div id", values + "");
            Set keys = values.keySet();
            for (Iterator i = keys.iterator(); i.hasNext(); ) {
                String key = (String) i.next();
                String value = (String) values.get(key);
                div_cd = key.trim();
                est_cd = value.trim();
            }
            ArrayList<String> arr = new ArrayList<String>();
            if (date2.compareTo(date1) != 0) {
                {
                    arr.add("Date (" + date1 + ")");
                }

            }

            e_c = div_id.substring(0, 3);
            d_c = div_id.substring(3);
            if (!(est_cd.equalsIgnoreCase(e_c))) {
                arr.add("Estate (" + e_c + ")");
            }
            if (!(div_cd.equalsIgnoreCase(d_c))) {
                arr.add("Division (" + d_c + ")");
            }
            Log.e("Array", arr + "");

            if (arr.size() != 0) {
                curr_date = curr_date.replaceAll("[-]", "");
                new_cd = curr_date + est_cd + div_cd;// DDMMYYYY + estate + division as the new code
            }

            int h = 0;
            for (int index = 0; index < spl.length; index++) {
                LinkedHashMap<String, String> dataMap = new LinkedHashMap<String, String>();
                Log.e("Byte---->", "" + spl[index]);
                Log.e("Byte 1---->", "" + spl_updt[index]);
                dataMap.put("FILE_NAME", filename);
                dataMap.put("USER_ID", us_id);

                if (proc.equalsIgnoreCase(one)) {
                    dataMap.put("NEW_CODE", new_cd);
                } else {
                    dataMap.put("NEW_CODE", "");
                }

                // Here every record is rewritten when area_crvd is "1", because this layout has no
                // "S" exception.
                if (area_crvd.equalsIgnoreCase(one)) {
                    StringBuilder buffer = new StringBuilder(spl_updt[index]);
                    String replac_area_covered = "";
                    if (h != 0) {
                        h++;
                    }
                    String text = replace_area_cvrd.get(h);
                    String separated[] = text.split(" -- ");
                    String replacSupId = separated[0];
                    String replac_field_no = separated[1];
                    String replacMeasure = separated[2];


                    if (replac_field_no.trim().equalsIgnoreCase("null") || replac_field_no.trim().equalsIgnoreCase("") || "null".equalsIgnoreCase(replac_field_no.trim())) {
                        replac_area_covered = "   ";
                    } else {
                        replac_area_covered = separated[3];
                    }


                    System.out.println("h1 : " + h);
                    // Slots in this layout are also five wide but start at [34,39) and step by 31,
                    // ending at [189,194).
                    buffer = buffer.replace(34, 39, replac_area_covered.trim());
                    System.out.println("buffer1: " + buffer);


                    h++;
                    String text1 = replace_area_cvrd.get(h);
                    replac_area_covered = text1.split("--")[3];
                    System.out.println("h2 : " + h);
                    buffer = buffer.replace(65, 70, replac_area_covered.trim());
                    System.out.println("buffer2: " + buffer);

                    h++;
                    String text2 = replace_area_cvrd.get(h);
                    replac_area_covered = text2.split("--")[3];
                    System.out.println("h3 : " + h);
                    buffer = buffer.replace(96, 101, replac_area_covered.trim());
                    System.out.println("buffer3: " + buffer);

                    h++;
                    String text3 = replace_area_cvrd.get(h);
                    replac_area_covered = text3.split("--")[3];
                    System.out.println("h4 : " + h);
                    buffer = buffer.replace(127, 132, replac_area_covered.trim());
                    System.out.println("buffer4: " + buffer);


                    h++;
                    String text4 = replace_area_cvrd.get(h);
                    replac_area_covered = text4.split("--")[3];
                    System.out.println("h5 : " + h);
                    buffer = buffer.replace(158, 163, replac_area_covered.trim());
                    System.out.println("buffer5: " + buffer);


                    h++;
                    String text5 = replace_area_cvrd.get(h);
                    replac_area_covered = text5.split("--")[3];
                    System.out.println("h5 : " + h);
                    buffer = buffer.replace(189, 194, replac_area_covered.trim());
                    System.out.println("buffer6: " + buffer);

                    spl_updt[index] = buffer.toString();


                    dataMap.put("OLD_DATA", spl[index]);
                    dataMap.put("FILE_DATA", spl_updt[index]);
                } else {
                    dataMap.put("FILE_DATA", spl[index]);
                    dataMap.put("OLD_DATA", "");
                }

                nw_jsobj = new JSONObject(dataMap);
                jsonarray.put(nw_jsobj);
            }
        }

        Log.e("JSONArray", jsonarray + "");
        return jsonarray;
    }

    public String readIt(InputStream stream, int len) throws IOException, UnsupportedEncodingException {
        Reader reader = null;
        reader = new InputStreamReader(stream, "UTF-8");
        char[] buffer = new char[len];
        reader.read(buffer);
        return new String(buffer);
    }

    private String downloadUrl(String myurl) throws IOException {
        InputStream is = null;
        int len = 6000;

        try {
            URL url = new URL(myurl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setReadTimeout(10000);
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.connect();
            int response = conn.getResponseCode();
            Log.d("DEBUG_TAG", conn + " The response is: " + response);
            is = conn.getInputStream();

            String contentAsString = readIt(is, len);
            return contentAsString;
        } finally {
            if (is != null) {
                is.close();
            }
        }
    }

    /**
     * Saves every record to the local table with status "0" while a progress dialog shows, then
     * offers a single OK button that returns to the grid screen. The context argument is not
     * stored; dialogs use the enclosing activity.
     */
    public class Doc_Sync_Service_Offline extends AsyncTask<JSONArray, String, String> {
        ProgressDialog proDialog = MyCustomProgressDialog.ctor(Document_preview_activity.this);

        public Doc_Sync_Service_Offline(Context ctx) {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            proDialog.show();
        }

        /**
         * Reads the shared jsonarray, not params. Each record is inserted with today's dd-MMM-yyyy
         * date and the trimmed user id. Any exception ends the loop silently, and onPostExecute
         * still reports success.
         */
        @Override
        protected String doInBackground(JSONArray... params) {
            try {

                Calendar c = Calendar.getInstance();
                SimpleDateFormat df;
                df = new SimpleDateFormat("dd-MMM-yyyy");
                String curr_date = df.format(c.getTime());
                String nm = null, data = null, nw_cd = "", data_new = null;

                System.out.println("jsonarray " + jsonarray.length());
                for (int d = 0; d < jsonarray.length(); d++) {
                    try {
                        JSONObject nm_obj = (JSONObject) jsonarray.get(d);
                        nm = nm_obj.getString("FILE_NAME");
                        data = nm_obj.getString("FILE_DATA");
                        data_new = nm_obj.getString("OLD_DATA");
                        nw_cd = nm_obj.getString("NEW_CODE");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    database.insert_doc_dtl(nm, curr_date, data, "0", us_id.trim(), nw_cd, data_new);
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });

            } catch (Exception ex) {
            }
            return null;
        }

        /**
         * OK opens Final_Dynamic_Grid_Forming with the division and user ids and resets the area
         * flag, so the next file starts from "0".
         */
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            proDialog.dismiss();
            final Dialog dialog = new Dialog(Document_preview_activity.this);
            dialog.setContentView(R.layout.document_upload_online_success);
            TextView text = (TextView) dialog.findViewById(R.id.text);
            TextView dialogButtonCancel = (TextView) dialog.findViewById(R.id.dialogButtonCancel);
            TextView dialogButtonOK = (TextView) dialog.findViewById(R.id.dialogButtonOK);
            dialogButtonCancel.setVisibility(View.GONE);
            text.setText("Document Saved in offline mode");
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.show();

            dialogButtonOK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), Final_Dynamic_Grid_Forming.class);
                    intent.putExtra("divison_id", d_id);
                    intent.putExtra("user_id", us_id);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                    area_crvd_updt = "0";
                }
            });
        }
    }

    /**
     * Posts every record to fin_url. On success it stores them locally with status "1", posts a
     * notification, builds an SMS text, and returns to the grid screen; otherwise it shows an
     * error dialog.
     */
    public class Doc_Sync_Service extends AsyncTask<JSONArray, String, String> {
        ProgressDialog proDialog = MyCustomProgressDialog.ctor(Document_preview_activity.this);

        public Doc_Sync_Service(Context ctx) {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            proDialog.show();
        }

        /**
         * Sends {"FileUpload": jsonarray} as UTF-8 JSON and reads
         * UploadFileResult.FileUploadStatus and Count from the reply. Any exception, such as no
         * connection or a missing key, is swallowed and leaves post_result unassigned.
         */
        @Override
        protected String doInBackground(JSONArray... params) {
            try {
                //================================MOBILE APP (GTR) SYNC SERVICE STARTED==========================================
                HttpClient httpClient = new DefaultHttpClient();
                HttpContext httpContext = new BasicHttpContext();
                HttpPost httpPost = new HttpPost(fin_url);
                System.out.println("httpost url is--" + httpPost);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("FileUpload", jsonarray);
                System.out.println("values passed in jsonobject is-->" + jsonObject);
                Log.w("JSON OBJECT is ", jsonObject.toString());
                String jsons = jsonObject.toString();
                StringEntity se = new StringEntity(jsons, "UTF-8");

                httpPost.setEntity(se);
                httpPost.setHeader("Accept", "application/json");
                httpPost.setHeader("Content-type", "application/json");

                HttpResponse response = httpClient.execute(httpPost, httpContext);
                HttpEntity entity = response.getEntity();
                String responseString = EntityUtils.toString(entity);
                Log.i("Response ", responseString);
                JSONObject json = new JSONObject(responseString);
                Log.i("Response Object ", json.getString("UploadFileResult") + "");
                JSONObject json_obj = json.getJSONObject("UploadFileResult");
                post_result = json_obj.getString("FileUploadStatus");
                gtr_cnt = json_obj.getString("Count");
            } catch (Exception ex) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            // A null status means the background request or its parsing did not complete on this
            // instance's first run.
            if (post_result == null) {
                proDialog.dismiss();
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Document_preview_activity.this);
                alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>" + "Sync Process failed..! Please check internet connection..Diary Code Saved in offline..!" + "</font>"));
                alertDialog.setIcon(R.drawable.alert_logo);
                alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                alertDialog.show();
            } else if (post_result.equalsIgnoreCase("true")) {

                Toast toast = Toast.makeText(Document_preview_activity.this, "Uploaded successfully", Toast.LENGTH_SHORT);
                View vie = toast.getView();
                vie.setBackgroundResource(R.drawable.toast_bg);
                LinearLayout toastLayout = (LinearLayout) toast.getView();
                TextView toastTV = (TextView) toastLayout.getChildAt(0);
                toastTV.setPadding(20, 5, 20, 5); // set padding to suit your needs
                toastTV.setTextSize(20);
                positionToast(toast, log_name, getWindow(), 0, 0);
                toast.show();

                Calendar c = Calendar.getInstance();
                SimpleDateFormat df;
                SimpleDateFormat df_t;
                df_t = new SimpleDateFormat("dd-MMM-yyyy");
                df = new SimpleDateFormat("dd-MMM-yyyy HH:mm a");
                String curr_date = df_t.format(c.getTime());
                String curr_date_time = df.format(c.getTime());

                String nm = null, data = null, nw_cd = "", data_new = null;
                // Records are inserted with status "1"; after the loop nm holds the last record's
                // file name, which the SMS text uses.
                for (int d = 0; d < jsonarray.length(); d++) {
                    try {
                        JSONObject nm_obj = (JSONObject) jsonarray.get(d);
                        nm = nm_obj.getString("FILE_NAME");
                        data = nm_obj.getString("FILE_DATA");
                        data_new = nm_obj.getString("OLD_DATA");
                        nw_cd = nm_obj.getString("NEW_CODE");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    Log.e("Uploaded date", curr_date + "---" + nm);
                    database.insert_doc_dtl(nm, curr_date, data, "1", us_id.trim(), nw_cd, data_new);
                }

                DateFormat t_f = new SimpleDateFormat("h:mm a");
                String time = t_f.format(Calendar.getInstance().getTime());

                remoteViews.setTextViewText(R.id.title, "GTR Sync notification");
                // Shows the server count over the records sent, e.g. Count "12" with 12 records
                // gives "(12/12)".
                String fin_string = "(" + gtr_cnt + "/" + jsonarray.length() + ")";
                remoteViews.setTextViewText(R.id.text, fin_string + " Data synchronized successfully with t-soft");
                remoteViews.setTextViewText(R.id.time, time);

                Intent intent1 = new Intent(Document_preview_activity.this, NetworkChangeReceiver.class);
                PendingIntent contentIntent = PendingIntent.getActivity(Document_preview_activity.this, 0, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
                NotificationCompat.Builder b = new NotificationCompat.Builder(Document_preview_activity.this);
                b.setAutoCancel(true)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setWhen(System.currentTimeMillis())
                        .setSmallIcon(R.drawable.bitt)
                        .setTicker("t-soft")
                        .setContentIntent(contentIntent)
                        .setContent(remoteViews)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setPriority(NotificationCompat.PRIORITY_HIGH);

                /*NOtification manager*/
                NotificationManager notificationManager = (NotificationManager) Document_preview_activity.this.getSystemService(Context.NOTIFICATION_SERVICE);
                // A fixed id of 1 means each successful upload replaces the previous notification.
                notificationManager.notify(1, b.build());

                // As with the codes map, the last entry wins: keys become div_name and values
                // est_name.
                HashMap<String, String> map = database.get_div_est_name(d_id.trim());
                Set<String> keys = map.keySet();
                for (Iterator<String> i = keys.iterator(); i.hasNext(); ) {
                    String key = i.next();
                    String value = map.get(key);
                    div_name = key.trim();
                    est_name = value.trim();
                }
                String get_name = database.get_name();


                String msg = "GTR data uploaded in MOBAPP from: \n" + "EST : " + est_name + ", \nDIV : " + div_name +
                        ", \nDT : " + curr_date_time + ", \nHHT FILE : " + nm.trim() + ", \nRECORDS : (" + gtr_cnt +
                        "/" + jsonarray.length() + "), \nUSER  : " + get_name + "[" + us_id + "]";

                String send_sms = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    try {
                        send_sms = "https://sms.zestwings.com/smpp.sms?username=YOUR_USERNAME&password=YOUR_PASSWORD&to=91" + URLEncoder.encode(getResources().getString(R.string.sms_num), "UTF-8") + "&from=" + "YOUR_SENDER_ID" + "&text=" + URLEncoder.encode(msg, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    // The SMS request runs on the thread pool only when flag_sms is 1 and the API
                    // level is KITKAT or higher.
                    if (flag_sms == 1) {
                        new DownloadWebpageTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, send_sms);
                    }
                }

                proDialog.dismiss();
                Intent intent = new Intent(getApplicationContext(), Final_Dynamic_Grid_Forming.class);
                intent.putExtra("divison_id", d_id);
                intent.putExtra("user_id", us_id);
                startActivity(intent);
                overridePendingTransition(0, 0);
                // Reset after leaving, so the static flag does not carry into the next file.
                area_crvd_updt = "0";


            } else {
                proDialog.dismiss();
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Document_preview_activity.this);
                alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
                alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>" + "Sync Process failed..!" + "</font>"));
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

    /**
     * Back is intercepted so the user must confirm; confirming discards this file's rows.
     */
    @Override
    public void onBackPressed() {
        alert();
    }

    /**
     * YES deletes the rows stored for filename, returns to the grid screen with the division and
     * user ids, and resets the area flag; NO only closes the dialog.
     */
    private void alert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Document_preview_activity.this);

        // Setting Dialog Title
        alertDialog.setTitle("Alert!...");

        // Setting Dialog Message
        alertDialog.setMessage("Are you sure want to exit ?");
        alertDialog.setIcon(R.drawable.alert_logo);
        alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                database.delete_doc_tbl_filename(filename);
                Intent intent = new Intent(getApplicationContext(), Final_Dynamic_Grid_Forming.class);
                intent.putExtra("divison_id", d_id);
                intent.putExtra("user_id", us_id);
                startActivity(intent);
                overridePendingTransition(0, 0);
                area_crvd_updt = "0";
                dialog.cancel();
            }
        });

        alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();

            }
        });

        // Showing Alert Message
        alertDialog.show();
    }

    /**
     * Sends a GET to the given URL without following redirects and logs the reply: the body on
     * 200, otherwise each character printed to standard output. Errors are printed and the result
     * is always null.
     */
    private class DownloadWebpageTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... urls) {
            HttpURLConnection urlConnection = null;
            try {
                URL url = new URL(urls[0]);
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.setInstanceFollowRedirects(false);
                urlConnection.setReadTimeout(10000);
                urlConnection.setConnectTimeout(15000);
                urlConnection.setDoInput(true);
                urlConnection.setDoOutput(true);
                urlConnection.setChunkedStreamingMode(0);
                urlConnection.connect();
                int responseCode = urlConnection.getResponseCode();
                System.out.println("RESPONSE : " + responseCode);
                if (responseCode == 200) {
                    String server_response = readStream(urlConnection.getInputStream());
                    Log.v("CatalogClient", server_response);
                } else {
                    InputStream in = urlConnection.getInputStream();
                    InputStreamReader isw = new InputStreamReader(in);
                    int data = isw.read();
                    while (data != -1) {
                        char current = (char) data;
                        data = isw.read();
                        System.out.print(current);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
            return null;
        }

        /**
         * Joins the lines with their line breaks removed; an IOException stops reading and returns
         * what was read so far.
         */
        private String readStream(InputStream in) {
            BufferedReader reader = null;
            StringBuffer response = new StringBuffer();
            try {
                reader = new BufferedReader(new InputStreamReader(in));
                String line = "";
                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return response.toString();
        }

        @Override
        protected void onPostExecute(String result) {
        }
    }
}
