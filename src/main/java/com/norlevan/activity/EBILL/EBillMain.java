package com.norlevan.activity.EBILL;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.gms.vision.text.TextRecognizer;
import com.norlevan.adapters.DrawerLayout_List_Adapter;
import com.norlevan.constants_class.Constants;
import com.norlevan.custom_classes.ClearableAutoCompleteTextView;
import com.norlevan.network_classes.NetworkChangeReceiver;
import com.norlevan.session_manager.SessionManager;

import droidninja.filepicker.Database.Database;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Timer;
import org.json.JSONArray;
import org.json.JSONObject;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.Log;
import java.io.FileNotFoundException;
import java.text.ParseException;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.support.v7.app.AlertDialog;
import android.widget.AdapterView;
import com.norlevan.R;
import com.norlevan.activity.Menu_Activity;
import com.norlevan.activity.SplashScreen;
import com.norlevan.network_classes.NetworkSchedulerService;
import java.util.TimerTask;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.support.v4.app.NotificationCompat;
import android.text.Html;
import com.norlevan.custom_classes.MyCustomProgressDialog;
import java.text.DateFormat;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;
import org.apache.http.entity.ByteArrayEntity;

/**
 * Activity for electricity bill entry, meter reading capture and upload. It also
 * includes two static helpers for backing up the database and locking screen orientation.
 */
public class EBillMain extends AppCompatActivity
{
    LinearLayout phoneNumberLayout, checkboxlayout,insert_container,v, text_layout, image_layout,cd_lay,code_db,code_lay4,code_tod,code_tod_db;
    LinearLayout consumerLayout;
    DrawerLayout drawerLayout;
    ListView list_view;
    ImageView home;
    public static ImageView conect11;
    TextView date_txt, log_name, consumed_units,consumer_det,consumer_count,hht_reading_count;
    ClearableAutoCompleteTextView sl_no,manual_reading,off_pk_hr_demand_tod,
            nor_hr_demand,peak_hrs_closing,pk_hr_demand, off_pk_hr_demand,pk_hr_demand_tod,
            nor_hrs_closing,nor_hrs_closing_tod,npk_hrs_closing,npk_hrs_closing_tod,nor_hr_demand_tod,
            peak_hrs_closing_tod;
    EditText ph_no;
    ImageView meter_image,meter_image_main;
    CheckBox meter_fault,door_closed,meter_reset;
    ImageButton img_camera,meter_camera;
    Button calc, cancel, ok, cancel_db, ok_db;
    Dialog dialog;
    RemoteViews remoteViews;
    float nh_closingF, pk_closingF, npk_closingF,
            nh_openingF,pk_openingF,npk_openingF,act_off_peak_cons,act_peak_hr_cons,billing_demand,
            duty_amount,inspection_charge,time_charges,pb_adj_type,pb_adj_unit,pb_amount,pb_duty,
            post_bill_CR_unit,post_bill_DR_unit;
    double pk_energy_charge, oph_energy_charge, ph_energy_chrg,
            nh_energy_chrg, npk_energy_charge, nh_energy_charge,tot_bill_amount,tot_bill_amount_rnd,
            peak_hours_kwh,off_peak_hours_kwh,normal_hours_kwh,sub_total_tdc,sub_total_tec,
            excess_demand_npk_hr_amount,excess_demand_nor_hr_amount,excess_demand_pk_hr_amount,
            billing_demand_amount_old,billing_demand_amount_new,ten_perc_cons,twnty_svn_per_cons,
            billing_demand_amount,excess_demand_nor_rate,lt_side_amount,lt_side_duty,total_powr_cons;
    ClearableAutoCompleteTextView consumer_id_textview;
    public static String status;
    String curr_date, lt_bill_count,db_bill_fCount,db_bill_count,
            tod_bill_count,reading_date, avg_consumption, billing_month,
            consumption_mc,Cons_id,Cons_name,get_opening_reading,get_name,
            get_apply_conn_load, get_cons_cat_id,ph_count,ebs_count, ebs_fCount,tod_fCount,lt_fCount,
            consumer_detail, connected_load, div_id, div_name, est_name,
            type, serial_no, consumer_type, consumer_status, consumer_name, consumer_id,
            phase_id, other_charges, cate_id, sub_cate, emp_old_tariff_days,
            contract_demand,cgst_per,sgst_per;
    String ConsId, addr_applicant, billNoDate, bill_month1, bill_no, bill_yymm, billing_demand_rate,
            billing_demand_rate_old, billing_month_serial_no, c_with_interest, c_without_interest,
            curent_date_p, divi_id, due_date, eUsrId, emp_get_fixed_charge, emp_new_tariff_days,
            emp_range_applicable_fc, estate_id, getMeterNo, getMeterStatus, getMeterType, getMultFactor,
            get_bill_month, get_fixed_charge, get_nxt_bill_date, hire_charge, inv_dt_rmd, invoic_prefix,
            is_bpl, lt_bill_closing_reading, lt_side_rate, lt_side_rate_old, maxReading, meter_no,
            mtr_rent_sac_id, multifactor_old_meter, new_fixed_charge, new_tariff_days, old_fixed_charge,
            old_tariff_days, penal_cum_interest_inti, post_bill_adj_type, post_bill_adj_unit,
            post_bill_amount, post_bill_duty, post_result_db_bill, post_result_db_reading,
            post_result_file_upload, post_result_hht_reading, post_result_lt_bill, post_result_tod_reading,
            previous_bill_month, previous_bill_month1, previous_bill_month2, range_applicable_fc,
            range_tariff_type, reading_time, scr, sec_dep_dt, sec_dep_int_perc, tod_nor_hrs_rate,
            tod_normal, tod_npeak, tod_npk_hrs_rate, tod_peak, tod_pk_hrs_rate, total_watts,
            town_consumers_dept, upload_status, usr_id, with_interest, year_month;
    float inc_deviation, sixty_perc_nd, off_peak_incentive,
            off_peak_max_dmnd_elg, minimum_pf, percentage, cgst_amt, sgst_amt, normal_demand;
    float svnty_five_perc_cd;
    int avg_cons, CU, closeReading, openReading, flag_meter_status, consBefReset, deviation, meterMaxReading;
    Calendar calendarr;
    GPSTracker gps;
    Date date_current_month,result_date,bill_month_curr,firstDayOfMonth,resultdate,resultdate1,resultdate3;
    File mediaStorageDir;
    public static File path = new File(Environment.getExternalStorageDirectory(), "kdhpserialno.jpg"),
                          path2 = new File(Environment.getExternalStorageDirectory(), "kdhpCRNno.jpg");
    Bitmap bm;
    Bitmap scaled;
    private Timer timer;
    private static final String SAVED_INSTANCE_URI = "uri";
    public static DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
    public static DecimalFormat decimalFormat_status = new DecimalFormat("0.0");
    public static DecimalFormat decimalFormat1 = new DecimalFormat("0");
    public static Uri imageUri;
    private Uri fileUri;
    Uri selectedImage;
    byte[] ba;
    String picturePath;
    SessionManager session;
    ArrayAdapter<String> adapter;
    ArrayList<String> consumer, arrayList_old_tariff;
    ArrayList<HashMap> getMtrSLno;
    DrawerLayout_List_Adapter list_adapter;
    Database database;
    ByteArrayOutputStream bao;
    int nor_hr_con, npk_closing, npk_opening, pk_closing, pk_opening,nh_closing, nh_opening, pk_hr_cons, npk_hr_cons;
    Calendar  c2,c3;
    // Opens the navigation drawer, or closes it when it is already open
    View.OnClickListener homeOnclickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (drawerLayout.isDrawerOpen(list_view)) {
                drawerLayout.closeDrawer(list_view);
            } else {
                drawerLayout.openDrawer(list_view);
            }
        }
    };
    DisplayMetrics metrics;
    JSONArray jsonArray,jsonArray1,jsonArrayDb,jsonArrayDb1,jsonArrayTod,
            db_rdg_fList,db_bill_fList,json_ary_fin,json_ary_fin1,json_ary_fin_db,
            json_ary_fin_db1,json_ary_fin_tod,tod_fList,ebs_fList,lt_fList,jsonArray2, json_ary_fin2;
    JSONObject json_obj_fin,json_obj_fin1,json_obj_fin_db,json_obj_fin_db1,json_obj_fin_tod, json_obj_fin2;
    String fin_url = Constants.BASE_URL + "TsoftService.svc/UploadBillReading";
    String fin_url_ph = Constants.BASE_URL + "TsoftService.svc/UploadConsMobile";
    String fin_url1 = Constants.BASE_URL + "TsoftService.svc/UploadLTBill";
    String fin_url_tod = Constants.BASE_URL + "TsoftService.svc/UploadTodReading";
    String fin_url_db = Constants.BASE_URL + "TsoftService.svc/UploadDBBillReading";
    String fin_url_dbBill = Constants.BASE_URL + "TsoftService.svc/UploadDBLTBill";
    String FileUpload = Constants.BASE_URL + "TsoftService.svc/UploadImage/";
    String open_reading, db_reading_fCount, db_reading_count,db_last_month_rdg_date;
    String curr_date_time, file_url=null, d_sec_dep_dt = null;
    private TextRecognizer detector;
    ArrayList<String> ebs_failed_list = new ArrayList<>();
    ArrayList<String> lt_failed_list = new ArrayList<>();
    String curr_date_lt_bill, zone1_open,zone2_open,zone3_open,zone1_rdg, zone2_rdg,zone3_rdg;
    int consumed_units1,consumed_units2,consumed_units3;
    int consu_multifact = 0;
    float CU_FreeUnit = 0;
    double min_charge=0;
    double emp_old_min_charge=0,emp_new_min_charge=0,old_min_charge=0,new_min_charge=0;
    double emp_min_energy_charges=0, emp_duty=0, emp_payable=0;
    File mediaFile = null;
    String meter_change_check = null, emp_div_id = null, emp_estate_id = null;
    String longitude = "0.0", latitude = "0.0";
    String[] reasons = {"Select reason", "Image not clear", "Other"};
    BroadcastReceiver receiver = new NetworkChangeReceiver();
    String meter_door_flag = null, door_closed_flag = null, db_tariff = null, tod_tariff = null,
            tod_tariff_db = null, days_disconn = null, days_disconn1 = null, duty = null, below_unit = null,
            wrk_div_id = null, wrk_est_id = null, payment_due_date = null, fsc_rate = null,
            emp_fsc_units = null, fsc_units = null, add_fsc_units = null, emp_add_fsc_units = null,
            fsc_from = null, fsc_to = null, town_consumers = null, type_id = null,
            sec_depost_interest = null, colln_to_dt = null, sec_dept_eligible = null, aux_code_id = null,
            payment_status = null, surcharge_amt = null, low_volt_conn_load = null,
            low_volt_surch_rt = null, reconnection_charge = null, d_wrk_div_id = null, d_wrk_est_id = null;
    float sec_interest = 0, emp_fsc_cost = 0, fsc_cost = 0, emp_fixed_charge = 0, add_fsc_cost = 0,
            emp_add_fsc_cost = 0;
    String sec_CR = "0", sec_DR = "0";
    String tds_sect_int = null, grand_tds_sect_int = null;
    float grandTotal_DC = 0, grandTotal = 0, door_closed_CR = 0, door_closed_DR = 0, pending_amount = 0,
            amnt_received_sum = 0, penal_interest = 0, door_closed_DRduty = 0, door_closed_CRduty = 0,
            penal_base_amount = 0, penal_pending_amnt = 0, penal_interest_amnt = 0, penal_cum_intrst = 0,
            penal_cum_interest = 0;
    String free_unit = null, chargeable_units = null, employee_id = null, grand_sec_cr = null,
            grand_sec_dr = null, grand_other_charges = null;
    float excess_demand_nor_hr = 0, excess_demand_pk_hr = 0, excess_demand_opk_hr = 0;

    public static void lockOrientation(Activity activity)
    {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
    }

    // Copies the app database to the app's own files folder; on newer Android versions the copy's name gets a timestamp
    public void backupDatabase() throws IOException
    {
        Calendar mcurrentDate = Calendar.getInstance();
        SimpleDateFormat dateFormatter_today1 = new SimpleDateFormat("dd-MMM-yyyy");
        SimpleDateFormat df_t = new SimpleDateFormat("dd-MMM-yyyy,HH-mm-ss");
        String curr_date_time_db = df_t.format(mcurrentDate.getTime());

        String SAMPLE_DB_NAME = "TSOFT_MOBILE.db";

        File sd = getFilesDir();
        File data = Environment.getDataDirectory();

        String currentDBPath = "/data/com.norlevan/databases/" + SAMPLE_DB_NAME;
        String backupDBPath;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1)
        {
            backupDBPath = SAMPLE_DB_NAME+curr_date_time_db;
        }
        else
        {
            backupDBPath = SAMPLE_DB_NAME;
        }
        File currentDB = new File(data, currentDBPath);
        File backupDB = new File(sd, backupDBPath);

        try
        {
            FileChannel src = new FileInputStream(currentDB).getChannel();
            FileChannel dst = new FileOutputStream(backupDB).getChannel();
            dst.transferFrom(src, 0, src.size());
            src.close();
            dst.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
            throw e;
        }
    }

    private DrawerLayout.DrawerListener mDrawerListener = new DrawerLayout.DrawerListener() {
        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {

        }

        @Override
        public void onDrawerOpened(View drawerView) {

        }

        @Override
        public void onDrawerClosed(View drawerView) {

        }

        @Override
        public void onDrawerStateChanged(int newState) {

        }
    };

    // The area's home: the drawer to its screens (the reading entry and the bill save are not in this source)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ebill_main);
        database = new Database(this);
        session = new SessionManager(getApplicationContext());
        usr_id = getIntent().getExtras().getString("user_id");
        divi_id = getIntent().getExtras().getString("divison_id");
        type = getIntent().getExtras().getString("type");
        home = (ImageView) findViewById(R.id.home);
        home.setOnClickListener(homeOnclickListener);
        setUpDrawer();
    }

    // onPause unregisters it
    @Override
    protected void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (meter_camera.getVisibility() == View.VISIBLE) {
                meter_camera.setVisibility(View.GONE);
            }
            String[] filePathColumn = {"_data"};
            System.out.println("filePathColumn " + filePathColumn);
            picturePath = String.valueOf(filePathColumn);
            int screenSize = getResources().getConfiguration().screenLayout & 0xf;
            try {
                // Rotate the captured photo and stamp the file name and capture time on it
                Bitmap bitmap = BitmapFactory.decodeFile(mediaFile.getPath());
                FileOutputStream out = new FileOutputStream(mediaFile);
                Matrix matrix = new Matrix();
                matrix.postRotate(90.0F);
                Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix,
                        true);
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm aa");
                String dateTime = sdf.format(Calendar.getInstance().getTime());
                Bitmap mutableBitmap = rotatedBitmap.copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(mutableBitmap);
                Paint tPaint = new Paint();
                Paint tPaint1 = new Paint();
                if (screenSize == 1) {
                    System.out.println("aaaaaaaaaaaaaaaaaaaaaaaaaaa");
                    tPaint.setTextSize(75.0F);
                    tPaint.setColor(Color.WHITE);
                    tPaint.setStyle(Paint.Style.FILL);
                    float height = tPaint.measureText("yY");
                    tPaint1.setColor(Color.BLACK);
                    tPaint1.setStyle(Paint.Style.FILL);
                    tPaint1.setAlpha(90);
                    canvas.drawRect(1080.0F, 250.0F, 2350.0F, 600.0F, tPaint1);
                    canvas.drawText(consumer_id.trim() + "_" + billing_month + ".png", 1090.0F, height + 305.0F,
                            tPaint);
                    canvas.drawText(dateTime, 1090.0F, height + 415.0F, tPaint);
                } else if (screenSize == 2) {
                    System.out.println("bbbbbbbbbbbbbbbbbbbbbbbbb");
                    tPaint.setTextSize(75.0F);
                    tPaint.setColor(Color.WHITE);
                    tPaint.setStyle(Paint.Style.FILL);
                    float height = tPaint.measureText("yY");
                    tPaint1.setColor(Color.BLACK);
                    tPaint1.setStyle(Paint.Style.FILL);
                    tPaint1.setAlpha(90);
                    canvas.drawRect(1350.0F, 250.0F, 2350.0F, 600.0F, tPaint1);
                    canvas.drawText(consumer_id.trim() + "_" + billing_month + ".png", 1390.0F, height + 305.0F,
                            tPaint);
                    canvas.drawText(dateTime, 1370.0F, height + 415.0F, tPaint);
                } else if (screenSize == 3) {
                    System.out.println("ccccccccccccccccccccccc");
                    tPaint.setTextSize(45.0F);
                    tPaint.setColor(Color.WHITE);
                    tPaint.setStyle(Paint.Style.FILL);
                    float height = tPaint.measureText("yY");
                    tPaint1.setColor(Color.BLACK);
                    tPaint1.setStyle(Paint.Style.FILL);
                    tPaint1.setAlpha(90);
                    canvas.drawRect(920.0F, 180.0F, 1650.0F, 430.0F, tPaint1);
                    canvas.drawText(consumer_id.trim() + "_" + billing_month + ".png", 940.0F, 205.0F + height,
                            tPaint);
                    canvas.drawText(dateTime, 940.0F, 315.0F + height, tPaint);
                }
                mutableBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                meter_image_main.setVisibility(View.VISIBLE);
                if (meter_image_main.getVisibility() == View.VISIBLE) {
                    meter_image_main.setImageBitmap(mutableBitmap);
                }
                out.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (db_tariff.equalsIgnoreCase("0") && tod_tariff.equalsIgnoreCase("0")) {
                code_lay4.setVisibility(View.VISIBLE);
            } else if (db_tariff.equalsIgnoreCase("1")) {
                code_db.setVisibility(View.VISIBLE);
            } else if (tod_tariff.equalsIgnoreCase("1")) {
                code_tod.setVisibility(View.VISIBLE);
                if (tod_tariff_db.equalsIgnoreCase("1")) {
                    code_tod_db.setVisibility(View.VISIBLE);
                } else {
                    code_tod_db.setVisibility(View.GONE);
                }
            }
        } else {
            meter_camera.setVisibility(View.VISIBLE);
            if (meter_image_main.getVisibility() == View.VISIBLE) {
                meter_image_main.setVisibility(View.GONE);
            }
            if (code_lay4.getVisibility() == View.VISIBLE) {
                code_lay4.setVisibility(View.GONE);
            }
            if (code_db.getVisibility() == View.VISIBLE) {
                code_db.setVisibility(View.GONE);
            }
            if (code_tod.getVisibility() == View.VISIBLE) {
                code_tod.setVisibility(View.GONE);
            }
        }
    }

    private int dpToPx(int dp) {
        float density = getApplicationContext().getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    // Decodes a downscaled copy of the image and rotates it by 90 degrees
    private Bitmap decodeUri(Uri selectedImage) throws FileNotFoundException {
        BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
        boundsOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(getContentResolver().openInputStream(selectedImage), null, boundsOptions);
        int width_tmp = boundsOptions.outWidth;
        int height_tmp = boundsOptions.outHeight;
        int scale = 1;
        while (width_tmp / 2 >= 50 && height_tmp / 2 >= 50) {
            width_tmp /= 2;
            height_tmp /= 2;
            scale *= 2;
        }
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inSampleSize = scale;
        Matrix matrix = new Matrix();
        matrix.postRotate(90.0F);
        Bitmap scaledBitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(selectedImage), null,
                decodeOptions);
        return Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix,
                true);
    }

    private void BillingDemandCalc() {
        Log.e("Normal Demand", String.valueOf(normal_demand));
        Log.e("Peak Hr Demand", String.valueOf(act_peak_hr_cons));
        Log.e("Off Peak Hr Demand", String.valueOf(act_off_peak_cons));
        Log.e("Meter #", meter_no);
        svnty_five_perc_cd = Float.parseFloat(decimalFormat.format(Float.valueOf(contract_demand).floatValue()
                * Float.valueOf("0.75").floatValue()));
        sixty_perc_nd = Float.parseFloat(decimalFormat.format(normal_demand * Float.valueOf("0.60").floatValue()));
        // Billing demand is the highest of the recorded demands and 75% of the contract demand
        billing_demand = Math.max(Math.max(normal_demand, act_peak_hr_cons),
                Math.max(act_off_peak_cons, svnty_five_perc_cd));
        Log.e("Billing Demand", String.valueOf(billing_demand));
    }

    private void BillingDemandChargesCalc() {
        Log.e("Billing Demand Rate", billing_demand_rate);
        billing_demand_amount = Float.valueOf(billing_demand_rate).floatValue() * billing_demand;
        Log.e("Billing Demand Amout", String.valueOf(billing_demand_amount));
    }

    // Splits the billing demand between old and new rates when a tariff change falls inside the billing period
    private void BillingDemandChargesCalc1() {
        String tariff_change_period_flag = "0";
        Date date1 = null;
        Date date2 = null;
        Date date3 = null;
        SimpleDateFormat dates = new SimpleDateFormat("ddMMyyyy");
        SimpleDateFormat dates1 = new SimpleDateFormat("dd-MMM-yy");
        try {
            date1 = dates1.parse(db_last_month_rdg_date);
            date2 = dates.parse(year_month);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        System.out.println("date1 " + date1);
        System.out.println("date2 " + date2);
        long differenceDates = Math.abs(date2.getTime() - date1.getTime()) / 86400000L;
        String dayDifference = Long.toString(differenceDates);
        System.out.println("The date difference " + dayDifference);
        float per_day_billing_demand = billing_demand / Float.valueOf(dayDifference);
        ArrayList<HashMap> get_tariff_change_period = database.get_tariff_change_period(cate_id.trim());
        for (int i = 0; i <= get_tariff_change_period.size() - 1; i++) {
            String eff_frm = (String) get_tariff_change_period.get(i).get("EFF_FRM");
            System.out.println("eff_frm " + eff_frm);
            SimpleDateFormat spf = new SimpleDateFormat("dd-MM-yyyy");
            try {
                date3 = spf.parse(eff_frm);
                eff_frm = dates.format(date3);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            System.out.println("date3 " + date3);
            if (date3.getTime() >= date1.getTime() && date3.getTime() <= date2.getTime()) {
                tariff_change_period_flag = "1";
                System.out.println("eff_frm3 " + eff_frm);
                break;
            } else {
                tariff_change_period_flag = "0";
                System.out.println("eff_frm2 " + eff_frm);
            }
        }
        if (tariff_change_period_flag.trim().equalsIgnoreCase("1")) {
            long differenceDates1 = Math.abs(date3.getTime() - date1.getTime()) / 86400000L;
            old_tariff_days = Long.toString(differenceDates1);
            float billing_demand_old = Float.valueOf(old_tariff_days)
                    * Float.valueOf(decimalFormat.format(per_day_billing_demand));
            long differenceDates2 = Math.abs(date2.getTime() - date3.getTime()) / 86400000L;
            new_tariff_days = Long.toString(differenceDates2);
            float billing_demand_new = Float.valueOf(new_tariff_days)
                    * Float.valueOf(decimalFormat.format(per_day_billing_demand));
            billing_demand_amount_old = Float.valueOf(billing_demand_rate_old) * billing_demand_old;
            billing_demand_amount_new = Float.valueOf(billing_demand_rate) * billing_demand_new;
            billing_demand_amount = billing_demand_amount_old + billing_demand_amount_new;
        } else {
            BillingDemandChargesCalc();
        }
    }

    // Energy charges, split between old and new rates when a tariff change falls inside the billing period
    private void DBLtSideCalc1() {
        String tariff_change_period_flag = "0";
        total_powr_cons = Double.valueOf(decimalFormat.format(normal_hours_kwh + peak_hours_kwh
                + off_peak_hours_kwh));
        Log.e("Total Power Cons", decimalFormat.format(total_powr_cons));
        String totCons = decimalFormat1.format(total_powr_cons);
        CU = Integer.valueOf(totCons);
        HashMap<String, String> db_tariff_val = database.get_db_lt_tariff1(sub_cate.trim(), Float.valueOf(totCons));
        if (db_tariff_val.size() != 0) {
            billing_demand_rate = db_tariff_val.get("DEMAND_CHARGE");
            lt_side_rate = db_tariff_val.get("ENERGY_CHRG");
            billing_demand_rate_old = db_tariff_val.get("OLD_DEMAND_CHARGE");
            lt_side_rate_old = db_tariff_val.get("OLD_ENERGY_CHRG");
            excess_demand_nor_rate = Float.valueOf(billing_demand_rate).floatValue() * 0.5;
        }
        Log.e("LT Side Rate", lt_side_rate);
        Date date1 = null;
        Date date2 = null;
        Date date3 = null;
        SimpleDateFormat dates = new SimpleDateFormat("ddMMyyyy");
        SimpleDateFormat dates1 = new SimpleDateFormat("dd-MMM-yy");
        try {
            date1 = dates1.parse(db_last_month_rdg_date);
            date2 = dates.parse(year_month);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        System.out.println("date1 " + date1);
        System.out.println("date2 " + date2);
        long differenceDates = Math.abs(date2.getTime() - date1.getTime()) / 86400000L;
        String dayDifference = Long.toString(differenceDates);
        System.out.println("The date difference " + dayDifference);
        double nh_kwh_per_day = normal_hours_kwh / Float.valueOf(dayDifference).floatValue();
        double ph_kwh_per_day = peak_hours_kwh / Float.valueOf(dayDifference).floatValue();
        double oph_kwh_per_day = off_peak_hours_kwh / Float.valueOf(dayDifference).floatValue();
        ArrayList<HashMap> get_tariff_change_period = database.get_tariff_change_period(cate_id.trim());
        for (int i = 0; i <= get_tariff_change_period.size() - 1; i++) {
            String eff_frm = (String) get_tariff_change_period.get(i).get("EFF_FRM");
            System.out.println("eff_frm " + eff_frm);
            SimpleDateFormat spf = new SimpleDateFormat("dd-MM-yyyy");
            try {
                date3 = spf.parse(eff_frm);
                eff_frm = dates.format(date3);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            System.out.println("date3 " + date3);
            if (date3.getTime() >= date1.getTime() && date3.getTime() <= date2.getTime()) {
                tariff_change_period_flag = "1";
                System.out.println("eff_frm3 " + eff_frm);
                break;
            } else {
                tariff_change_period_flag = "0";
                System.out.println("eff_frm2 " + eff_frm);
            }
        }
        if (tariff_change_period_flag.trim().equalsIgnoreCase("1")) {
            long differenceDates1 = Math.abs(date3.getTime() - date1.getTime()) / 86400000L;
            old_tariff_days = Long.toString(differenceDates1);
            double normal_hours_kwh_old = Float.valueOf(old_tariff_days)
                    * Float.valueOf(decimalFormat.format(nh_kwh_per_day));
            double peak_hours_kwh_old = Float.valueOf(old_tariff_days)
                    * Float.valueOf(decimalFormat.format(ph_kwh_per_day));
            double off_peak_hours_kwh_old = Float.valueOf(old_tariff_days)
                    * Float.valueOf(decimalFormat.format(oph_kwh_per_day));
            long differenceDates2 = Math.abs(date2.getTime() - date3.getTime()) / 86400000L;
            new_tariff_days = Long.toString(differenceDates2);
            double normal_hours_kwh_new = Float.valueOf(new_tariff_days)
                    * Float.valueOf(decimalFormat.format(nh_kwh_per_day));
            double peak_hours_kwh_new = Float.valueOf(new_tariff_days)
                    * Float.valueOf(decimalFormat.format(ph_kwh_per_day));
            double off_peak_hours_kwh_new = Float.valueOf(new_tariff_days)
                    * Float.valueOf(decimalFormat.format(oph_kwh_per_day));
            double nh_energy_chrg_old = Double.valueOf(decimalFormat.format(Float.valueOf(lt_side_rate_old).floatValue()
                    * normal_hours_kwh_old * 0.01));
            double ph_energy_chrg_old = Double.valueOf(decimalFormat.format(Float.valueOf(lt_side_rate_old).floatValue()
                    * peak_hours_kwh_old * 0.01));
            double oph_energy_charge_old = Double.valueOf(decimalFormat.format(Float.valueOf(lt_side_rate_old)
                    .floatValue() * off_peak_hours_kwh_old * 0.01));
            double nh_energy_chrg_new = Double.valueOf(decimalFormat.format(Float.valueOf(lt_side_rate).floatValue()
                    * normal_hours_kwh_new * 0.01));
            double ph_energy_chrg_new = Double.valueOf(decimalFormat.format(Float.valueOf(lt_side_rate).floatValue()
                    * peak_hours_kwh_new * 0.01));
            double oph_energy_charge_new = Double.valueOf(decimalFormat.format(Float.valueOf(lt_side_rate).floatValue()
                    * off_peak_hours_kwh_new * 0.01));
            nh_energy_chrg = nh_energy_chrg_old + nh_energy_chrg_new;
            ph_energy_chrg = ph_energy_chrg_old + ph_energy_chrg_new;
            oph_energy_charge = oph_energy_charge_old + oph_energy_charge_new;
            lt_side_amount = nh_energy_chrg + ph_energy_chrg + oph_energy_charge;
            Log.e("LT Side Amount", String.valueOf(lt_side_amount));
            twnty_svn_per_cons = Double.valueOf(decimalFormat.format(total_powr_cons * 0.27));
        } else {
            DBLtSideCalc();
        }
    }

    private void DBLtSideCalc() {
        nh_energy_chrg = Double.valueOf(decimalFormat.format(normal_hours_kwh
                * Float.valueOf(lt_side_rate).floatValue() * 0.01)).doubleValue();
        Log.e("LT Side Amount", String.valueOf(nh_energy_chrg));
        ph_energy_chrg = Double.valueOf(decimalFormat.format(peak_hours_kwh
                * Float.valueOf(lt_side_rate).floatValue() * 0.01)).doubleValue();
        Log.e("LT Side Amount", String.valueOf(ph_energy_chrg));
        oph_energy_charge = Double.valueOf(decimalFormat.format(off_peak_hours_kwh
                * Float.valueOf(lt_side_rate).floatValue() * 0.01)).doubleValue();
        Log.e("LT Side Amount", String.valueOf(oph_energy_charge));
        lt_side_amount = Double.valueOf(decimalFormat.format(total_powr_cons
                * Float.valueOf(lt_side_rate).floatValue() * 0.01)).doubleValue();
        Log.e("LT Side Amount", String.valueOf(lt_side_amount));
        twnty_svn_per_cons = Double.valueOf(decimalFormat.format(total_powr_cons * 0.27));
    }

    private void ExcessDemandCalc() {
        if (normal_demand > Float.valueOf(contract_demand)) {
            excess_demand_nor_hr = normal_demand - Float.valueOf(contract_demand);
        }
        if (act_peak_hr_cons > Float.valueOf(contract_demand)) {
            excess_demand_pk_hr = act_peak_hr_cons - Float.valueOf(contract_demand);
        }
        // Off-peak excess only counts above 130% of the contract demand
        if (act_off_peak_cons > Float.valueOf(contract_demand).floatValue() * 1.3) {
            excess_demand_opk_hr = act_off_peak_cons - Float.valueOf(contract_demand);
        }
        excess_demand_nor_hr_amount = excess_demand_nor_hr * excess_demand_nor_rate;
        excess_demand_pk_hr_amount = excess_demand_pk_hr * excess_demand_nor_rate;
        excess_demand_npk_hr_amount = excess_demand_opk_hr * excess_demand_nor_rate;
    }

    private void DBLtSideDutyCalc() {
        lt_side_duty = lt_side_amount * 0.1;
        Log.e("LT Side Duty", String.valueOf(lt_side_duty));
    }

    private void DBSubTotalTdcCalc() {
        Log.e("billing_demand_amount", String.valueOf(billing_demand_amount));
        sub_total_tdc = billing_demand_amount + excess_demand_nor_hr_amount
                + excess_demand_npk_hr_amount + excess_demand_pk_hr_amount;
        Log.e("sub_total_tdc", String.valueOf(sub_total_tdc));
    }

    private void DBSubTotalTecCalc() {
        sub_total_tec = lt_side_amount + lt_side_duty;
        Log.e("sub_total_tec", String.valueOf(sub_total_tec));
    }

    private void LtDbTotalBillCalc() {
        tot_bill_amount = sub_total_tdc + sub_total_tec;
        Log.e("tot_bill_amount", String.valueOf(tot_bill_amount));
        tot_bill_amount_rnd = Math.round(tot_bill_amount);
        Log.e("tot_bill_amount_rnd", String.valueOf(tot_bill_amount_rnd));
    }

    // Cal Total Bill Amount
    private void LtBillAmountCalc() {

        bill_amount = Float.parseFloat(String.valueOf(tot_bill_amount).trim()) + Float.parseFloat(hire_charge.trim()) + Float.parseFloat(decimalFormat.format(inspection_charge)) +
                Float.parseFloat(decimalFormat.format(fsc_cost)) + add_fsc_cost + cgst_amt + sgst_amt;

        Log.e("bill_amount", String.valueOf(bill_amount));

    }

    private void LtGrandTotalCalc() {

        grandTotal = 0;

        if(sec_CR.trim().equalsIgnoreCase("null")){
            grand_sec_cr = "0";
        } else{
            grand_sec_cr = sec_CR;
        }

        if(sec_DR.trim().equalsIgnoreCase("null")){
            grand_sec_dr = "0";
        } else{
            grand_sec_dr = sec_DR;
        }

        if(other_charges.equalsIgnoreCase("null")){
            grand_other_charges = "0.0";
        } else{
            grand_other_charges = other_charges;
        }

        if(tds_sect_int == null || tds_sect_int.trim().equalsIgnoreCase("null") || tds_sect_int.trim().equalsIgnoreCase("0") || tds_sect_int.trim().equalsIgnoreCase("0.0")) {
            grand_tds_sect_int = "0.0";
        }else{
            grand_tds_sect_int = tds_sect_int;
        }

        Log.e("bill_amount", String.valueOf(bill_amount));
        Log.e("other_charges", String.valueOf(other_charges));
        Log.e("grand_other_charges", String.valueOf(grand_other_charges));
        Log.e("post_bill_CR", String.valueOf(post_bill_CR));
        Log.e("post_bill_DR", String.valueOf(post_bill_DR));
        Log.e("sec_interest", String.valueOf(sec_interest));
        Log.e("grand_sec_cr", grand_sec_cr);
        Log.e("grand_sec_dr", grand_sec_dr);
        Log.e("door_closed_CR", String.valueOf(door_closed_CR));
        Log.e("door_closed_DR", String.valueOf(door_closed_DR));
        Log.e("pending_amount", String.valueOf(pending_amount));
        Log.e("penal_interest_amnt", String.valueOf(penal_interest_amnt));
        Log.e("post_bill_CR_duty", String.valueOf(post_bill_CR_duty));
        Log.e("post_bill_DR_duty", String.valueOf(post_bill_DR_duty));
        Log.e("door_closed_DRduty", String.valueOf(door_closed_DRduty));
        Log.e("door_closed_CRduty", String.valueOf(door_closed_CRduty));
        Log.e("tds_sect_int", String.valueOf(tds_sect_int));
        Log.e("grand_tds_sect_int", String.valueOf(grand_tds_sect_int));
        Log.e("cgst_amt", String.valueOf(cgst_amt));
        Log.e("sgst_amt", String.valueOf(sgst_amt));

        grandTotal = Float.parseFloat(decimalFormat.format(bill_amount)) + Float.parseFloat(decimalFormat.format(Float.valueOf(grand_other_charges))) - (Float.parseFloat(decimalFormat.format(post_bill_CR))) + (Float.parseFloat(decimalFormat.format(post_bill_DR))) - (Float.parseFloat(decimalFormat.format(sec_interest)))  - (Float.parseFloat(decimalFormat.format(Float.valueOf(grand_sec_dr)))) + (Float.parseFloat(decimalFormat.format(Float.valueOf(grand_sec_cr)))) - ( Float.parseFloat(decimalFormat.format(door_closed_CR)) ) + ( Float.parseFloat(decimalFormat.format(door_closed_DR)) ) - ( Float.parseFloat(decimalFormat.format(door_closed_CRduty)) ) + Float.parseFloat(decimalFormat.format(door_closed_DRduty)) + Float.parseFloat(decimalFormat.format(pending_amount)) +  Float.parseFloat(decimalFormat.format(penal_interest_amnt)) + Float.parseFloat(decimalFormat.format(Float.valueOf(grand_tds_sect_int))) - (Float.parseFloat(decimalFormat.format(post_bill_CR_duty)) )  + Float.parseFloat(decimalFormat.format(post_bill_DR_duty)) ;

    }

    private void GenerateInvoiceNo() {
        String trans_max;

        trans_max = database.get_lt_bill_serial_no();
        Log.e("trans_max", trans_max.trim());

        Calendar cal = Calendar.getInstance();
        SimpleDateFormat dateee = new SimpleDateFormat("ddMMyyyy");

        billNoDate = dateee.format(cal.getTime());
        invoic_prefix = database.get_user_invoice_prefix();

        // Serial number is zero-padded to five digits after the billing month
        if (trans_max.length() == 2) {
            bill_no = invoic_prefix + billing_month + "000" + trans_max;
        } else if (trans_max.length() == 3) {
            bill_no = invoic_prefix + billing_month + "00" + trans_max;
        } else if (trans_max.length() == 4) {
            bill_no = invoic_prefix + billing_month + "0" + trans_max;
        } else if (trans_max.length() >= 5) {
            bill_no = invoic_prefix + billing_month + trans_max;
        } else {
            bill_no = invoic_prefix + billing_month + "0000" + trans_max;
        }
    }

    // Splits the billing period at a tariff change date and works out the fixed and minimum
    // charges for the days under the old tariff and the days under the new tariff.
    private void LtGenRangeTariffCalc1() {
        String tariff_change_period_flag="0";
        String eff_frm1=null;

        ArrayList<HashMap> get_last_month_bill_date = database.get_last_month_bill_date(consumer_id.trim(), previous_bill_month.trim());
        int get_last_month_bill_date_size = get_last_month_bill_date.size();
        if (get_last_month_bill_date_size!=0){
            String last_month_reading_date = (String) get_last_month_bill_date.get(0).get("YEAR_AND_MONTH");
            System.out.println("last_month_reading_date "+last_month_reading_date);
            String curr_month_consumption= String.valueOf(CU);
            System.out.println("curr_month_consumption "+curr_month_consumption);
            Date date1=null;
            Date date2=null;
            Date date3=null;
            SimpleDateFormat dates = new SimpleDateFormat("ddMMyyyy");
            try
            {
                date1 = dates.parse(last_month_reading_date);
                date2 = dates.parse(year_month);
            }
            catch (ParseException e)
            {
                e.printStackTrace();
            }
            System.out.println("date1 "+date1);
            System.out.println("date2 "+date2);
            long difference = Math.abs(date2.getTime() - date1.getTime());
            long differenceDates = difference / (24 * 60 * 60 * 1000);
            String dayDifference = Long.toString(differenceDates);
            System.out.println("The date difference "+dayDifference);
            float per_day_consumption = Float.valueOf(curr_month_consumption) / Float.valueOf(dayDifference);
            System.out.println("per_day_consumption "+decimalFormat.format(per_day_consumption));

            ArrayList<HashMap> get_tariff_change_period = database.get_tariff_change_period(cate_id.trim());
            int get_tariff_change_period_size = get_tariff_change_period.size();

            for (int i = 0; i <= get_tariff_change_period_size - 1; i++) {
                String eff_frm = (String) get_tariff_change_period.get(i).get("EFF_FRM");
                System.out.println("eff_frm "+eff_frm);
                SimpleDateFormat spf = new SimpleDateFormat("dd-MM-yyyy");
                try
                {
                    date3 = spf.parse(eff_frm);
                    eff_frm = dates.format(date3);

                }
                catch (ParseException e)
                {
                    e.printStackTrace();
                }
                System.out.println("date3 "+date3);
                if (date3.getTime()>=date1.getTime() && date3.getTime()<=date2.getTime()) {
                    tariff_change_period_flag = "1";
                    System.out.println("eff_frm3 " + eff_frm);
                    eff_frm1 = eff_frm;
                    break;
                }else {
                    tariff_change_period_flag = "0";
                    System.out.println("eff_frm2 " + eff_frm);
                }
            }
            System.out.println("tariff_change_period_flag "+tariff_change_period_flag);
            if (tariff_change_period_flag.trim().equalsIgnoreCase("1")) {
                range_applicable_fc = "0";
                old_fixed_charge = "0";
                new_fixed_charge = "0";
                old_min_charge = 0;
                new_min_charge = 0;
                Log.d("sub_Cate_lt_gen ",sub_cate);
                Log.d("Consumer_status_lt_gen ",consumer_status);
                Log.d("phase_id ",phase_id);
                Log.d("get_cons_cat_id ",get_cons_cat_id);
                System.out.println("eff_frm11 "+eff_frm1);
                if (date3.getTime()>=date1.getTime()) {
                    long difference1 = Math.abs(date3.getTime() - date1.getTime());
                    long differenceDates1 = difference1 / (24 * 60 * 60 * 1000);
                    old_tariff_days = Long.toString(differenceDates1);
                    System.out.println("The old tariff date difference " + old_tariff_days);
                    float old_tariff_consumption = Float.valueOf(old_tariff_days) * Float.valueOf(decimalFormat.format(per_day_consumption));
                    System.out.println("old_tariff_consumption " + old_tariff_consumption);

                    String old_range_check="0";

                    HashMap<String,String> map11 = (HashMap) database.get_fc_lookup(phase_id.trim()).get(0);

                    String phase_name = map11.get("NAME");

                    String fc_code = map11.get("CODE");

                    ArrayList<HashMap> get_tariff_range = database.get_tariff_range(get_cons_cat_id.trim());
                    ArrayList<String> range_to_list = new ArrayList<>();
                    arrayList_old_tariff = new ArrayList<>();
                    ArrayList<String> range_type_list = new ArrayList<>();
                    for (int i = 0; i <= get_tariff_range.size() - 1; i++) {
                        HashMap<String,String> map =get_tariff_range.get(i);
                        String range_to = map.get("TARIFF_RANGE_TO");

                        String range_type = map.get("TARIFF_RANGE_TYPE");
                        range_to_list.add(range_to);
                        range_type_list.add(range_type);
                    }

                    System.out.println("arrayList gentariff : " + range_to_list);
                    System.out.println("arrayList gentariff2 : " + range_type_list);


                    String sub_cons_cat_id_current;

                    if (sub_cate.trim().equalsIgnoreCase("85") && CU > 300) {
                        sub_cons_cat_id_current = "16";

                    } else {
                        sub_cons_cat_id_current = get_cons_cat_id;
                    }

                    HashMap<String, String> map2 = (HashMap) database.get_range_tariff_old(String.valueOf(CU).trim(), sub_cons_cat_id_current.trim()).get(0);
                    String range_type = map2.get("TARIFF_RANGE_TYPE");
                    String range_tariff_old_amount = map2.get("TARIFF_RANGE_AMOUNT");
                    String range_tariff_old_oldAmount = map2.get("OLD_AMOUNT");
                    String range_to_ = map2.get("TARIFF_RANGE_TO");
                    System.out.println("per_day_consumptionrangeTo22222222 " + range_type);

                    if (!range_type.trim().equalsIgnoreCase("50")) {
                        for (int ii = 0; ii <= range_to_list.size() - 1; ii++) {

                            String range = range_to_list.get(ii);
                            String rt = range_type_list.get(ii);
                            float range1 = Float.valueOf(range.trim());
                            System.out.println("old_tariff_rangeqqqqqqqq " + old_range_check);
                            System.out.println("range " + range);
                            System.out.println("rt " + rt);


                            if (old_tariff_consumption > range1) {

                                float OLD_RANGE = Float.valueOf(old_range_check.trim());
                                float range_calc = range1 - OLD_RANGE;

                                System.out.println("old_tariff_RANGE_CALC2 " + range_calc);
                                old_range_check = range;
                                range = String.valueOf(decimalFormat.format(range_calc));


                                arrayList_old_tariff.add(range);
                            } else {
                                float OLD_RANGE = Float.valueOf(old_range_check.trim());
                                float CU1 = old_tariff_consumption - (OLD_RANGE);

                                String con_unit = String.valueOf(decimalFormat.format(CU1));


                                arrayList_old_tariff.add(con_unit);
                                System.out.println("old_tariff_RANGE_CALC3 " + con_unit);
                                break;

                            }
                        }
                    } else if (range_type.trim().equalsIgnoreCase("50")) {

                        float rangeAmount = Float.valueOf(range_tariff_old_oldAmount.trim());
                        double fc_new = rangeAmount * 0.01;
                        System.out.println("rangeTo22222222 " + range_to_);
                        System.out.println(old_min_charge + " rangeTo22222222 " + fc_new + " 22222222222 " + old_tariff_consumption);
                        old_min_charge = old_tariff_consumption * fc_new;

                    }

                    get_apply_conn_load = database.get_apply_conn_load(get_cons_cat_id);
                    System.out.println("get_apply_conn_load : "+get_apply_conn_load);

                    if (sub_cate.trim().equalsIgnoreCase("143") && consumer_status.trim().equalsIgnoreCase("68")) {

                        if (Integer.valueOf(connected_load) <= 10) {

                            String fixed_charge,energy_chrg;

                            String v = "0", v1 = "10";

                            HashMap<String, String> map3 = database.get_conn_load_tariff(v, v1, get_cons_cat_id);

                            fixed_charge = map3.get("OLD_FIXED_CHARGE");
                            energy_chrg = map3.get("OLD_ENERGY_CHARGE");

                            float energy_charge = Float.valueOf(energy_chrg.trim());

                            old_min_charge = (energy_charge*old_tariff_consumption)*0.01;

                            float fixed_rent;
                            fixed_rent = Float.valueOf(fixed_charge) / 30;

                            float fixed_charge_current_days =Float.parseFloat(old_tariff_days);

                            float fixed_charge_current_old_total = fixed_rent * fixed_charge_current_days;
                            old_fixed_charge = String.valueOf( fixed_charge_current_old_total);

                        } else if (Integer.valueOf(connected_load) >= 11 && Integer.valueOf(connected_load) <= 20) {

                            String fixed_charge,energy_chrg;

                            String v2 = "11", v3 = "20";

                            HashMap<String, String> map3 = database.get_conn_load_tariff(v2, v3, get_cons_cat_id);
                            fixed_charge = map3.get("OLD_FIXED_CHARGE");
                            energy_chrg = map3.get("OLD_ENERGY_CHARGE");

                            float energy_charge = Float.valueOf(energy_chrg.trim());

                            old_min_charge = (energy_charge*old_tariff_consumption)*0.01;

                            float fixed_rent = Integer.valueOf(connected_load) * (Float.valueOf(fixed_charge) / 30);


                            float fi_charge =Float.parseFloat(old_tariff_days);

                            float fixed_charge_current_three = fixed_rent * fi_charge;

                            old_fixed_charge = String.valueOf( fixed_charge_current_three);

                        } else if (Integer.valueOf(connected_load) >= 21) {

                            String fixed_charge,energy_chrg;

                            String v4 = "21", v5 = "9999";

                            HashMap<String, String> map3 = database.get_conn_load_tariff(v4, v5, get_cons_cat_id);

                            fixed_charge = map3.get("OLD_FIXED_CHARGE");
                            energy_chrg = map3.get("OLD_ENERGY_CHARGE");

                            float energy_charge = Float.valueOf(energy_chrg.trim());

                            old_min_charge =(energy_charge*old_tariff_consumption)*0.01;

                            float fixed_rent = Integer.valueOf(connected_load) * (Float.valueOf(fixed_charge) / 30);

                            float fi_charge =Float.parseFloat(old_tariff_days);
                            float fixed_charge_current_four = fixed_rent * fi_charge;
                            old_fixed_charge = String.valueOf( fixed_charge_current_four);

                        }

                        Log.d("old_fixed_charge_lt_gen_143",old_fixed_charge);


                    } else if (sub_cate.trim().equalsIgnoreCase("144") && consumer_status.trim().equalsIgnoreCase("68")) {

                        if (Integer.valueOf(connected_load) <= 10) {

                            String  fixed_charge_1="165";
                            old_fixed_charge = fixed_charge_1;
                        } else if (Integer.valueOf(connected_load) >= 11 && Integer.valueOf(connected_load) <= 20) {

                            String fixed_charge_1 = String.valueOf(Integer.valueOf(connected_load) * 120);

                            old_fixed_charge = fixed_charge_1;
                        } else if (Integer.valueOf(connected_load) >= 21) {

                            String fixed_charge_1 = String.valueOf(Integer.valueOf(connected_load) * 200);

                            old_fixed_charge = fixed_charge_1;
                        }

                        Log.d("old_fixed_charge_lt_gen_144",old_fixed_charge);

                    } else if (sub_cate.trim().equalsIgnoreCase("85") && consumer_status.trim().equalsIgnoreCase("68")) {

                        if (Integer.valueOf(connected_load) <= 1) {

                            String v = "0", v1 = "1";
                            String fixed_charge;

                            HashMap<String, String> map3 = database.get_conn_load_tariff(v, v1, get_cons_cat_id);

                            fixed_charge = map3.get("OLD_FIXED_CHARGE");

                            float fixed_rent;

                            fixed_rent = Float.valueOf(fixed_charge) / 30;

                            float fixed_charge_current_days =Float.parseFloat(old_tariff_days);

                            float fixed_charge_current_old_total = fixed_rent * fixed_charge_current_days;
                            old_fixed_charge = String.valueOf( fixed_charge_current_old_total);

                        } else if (Integer.valueOf(connected_load) > 1) {

                            String v2 = "1", v3 = "2";
                            String fixed_charge;

                            HashMap<String, String> map3 = database.get_conn_load_tariff(v2, v3, get_cons_cat_id);
                            fixed_charge = map3.get("OLD_FIXED_CHARGE");

                            float fi_charge =Float.parseFloat(old_tariff_days);

                            float fixed_charge_current_three = (Integer.valueOf(connected_load) * (Float.valueOf(fixed_charge) / 30)) * fi_charge;
                            old_fixed_charge = String.valueOf( fixed_charge_current_three);

                        }

                        Log.d("old_fixed_charge Ctg85 ",old_fixed_charge);

                    }else if (sub_cate.trim().equalsIgnoreCase("166") && consumer_status.trim().equalsIgnoreCase("68")) {

                        if (Integer.valueOf(connected_load) <= 1) {

                            String v = "0", v1 = "1";
                            String fixed_charge,energy_chrg;

                            HashMap<String, String> map3 = database.get_conn_load_tariff(v, v1, get_cons_cat_id);

                            fixed_charge = map3.get("OLD_FIXED_CHARGE");

                            float fixed_rent;

                            fixed_rent = Float.valueOf(fixed_charge) / 30;

                            float fixed_charge_current_days =Float.parseFloat(old_tariff_days);

                            float fixed_charge_current_old_total = fixed_rent * fixed_charge_current_days;
                            old_fixed_charge = String.valueOf(fixed_charge_current_old_total);

                            energy_chrg = map3.get("OLD_ENERGY_CHARGE");

                            float energy_charge = Float.valueOf(energy_chrg.trim());

                            old_min_charge = (energy_charge*old_tariff_consumption)*0.01;

                        }

                    }
                    else {


                        if (fc_code.trim().equalsIgnoreCase("SINGLE")) {
                            Log.e("GEN", fc_code.trim());


                            range_applicable_fc = database.get_range_applicable_fc(get_cons_cat_id.trim());

                            if (range_applicable_fc == null || range_applicable_fc.trim().equalsIgnoreCase("null")) {
                                old_fixed_charge = "0";
                            } else {
                                if (range_applicable_fc.trim().equalsIgnoreCase("197")) {
                                    old_fixed_charge = database.get_lt_gen_tariff_change_period_single(get_cons_cat_id);

                                    if (old_fixed_charge == null) {
                                        old_fixed_charge = "0";
                                    }


                                    float fixed_rent;

                                    fixed_rent = Float.valueOf(old_fixed_charge) / 30;

                                    float fixed_charge_current_days =Float.parseFloat(old_tariff_days);

                                    float fixed_charge_current_old_total = fixed_charge_current_days * fixed_rent;
                                    old_fixed_charge = String.valueOf(decimalFormat.format(fixed_charge_current_old_total));


                                    Log.d("get_lt_gen_tariff_change_period_single_197 ", old_fixed_charge);

                                } else if (range_applicable_fc.trim().equalsIgnoreCase("198")) {

                                    String SINGLE_PHASE_FC = map2.get("SINGLE_PHASE_FC_OLD");
                                    old_fixed_charge =SINGLE_PHASE_FC;
                                    if (SINGLE_PHASE_FC == null) {
                                        old_fixed_charge = "0";
                                    }

                                    float fixed_rent;

                                    fixed_rent = Float.valueOf(old_fixed_charge) / 30;
                                    float fixed_charge_current_days =Float.parseFloat(old_tariff_days);

                                    float fixed_charge_current_old_total = fixed_charge_current_days * fixed_rent;
                                    old_fixed_charge = String.valueOf(decimalFormat.format(fixed_charge_current_old_total));


                                    Log.d("SINGLE_PHASE_FC_OLD ", String.valueOf(SINGLE_PHASE_FC));
                                    Log.d("old_fixed_charge_single_198 ", old_fixed_charge);
                                }
                            }
                        } else if (fc_code.trim().equalsIgnoreCase("THREE")) {
                            Log.e("RANGE", fc_code.trim());

                            range_applicable_fc = database.get_range_applicable_fc(get_cons_cat_id.trim());


                            if (range_applicable_fc == null || range_applicable_fc.trim().equalsIgnoreCase("null")) {
                                old_fixed_charge = "0";
                            } else {


                                if (range_applicable_fc.trim().equalsIgnoreCase("197")) {
                                    old_fixed_charge = database.get_lt_gen_tariff_change_period_three(get_cons_cat_id);
                                    if (old_fixed_charge == null) {
                                        old_fixed_charge = "0";
                                    }

                                    float fixed_rent;

                                    fixed_rent = Float.valueOf(old_fixed_charge) / 30;
                                    float fixed_charge_current_days =Float.parseFloat(old_tariff_days);
                                    float fixed_charge_current_old_total = fixed_charge_current_days * fixed_rent;

                                    old_fixed_charge = String.valueOf(decimalFormat.format(fixed_charge_current_old_total));

                                    Log.d("get_lt_gen_tariff_change_period_three_197 ", old_fixed_charge);


                                } else if (range_applicable_fc.trim().equalsIgnoreCase("198")) {

                                    String THREE_PHASE_FC = map2.get("THREE_PHASE_FC_OLD");
                                    old_fixed_charge = THREE_PHASE_FC;
                                    if (THREE_PHASE_FC == null) {
                                        old_fixed_charge = "0";
                                    }
                                    float fixed_rent;

                                    fixed_rent = Float.valueOf(old_fixed_charge) / 30;
                                    float fixed_charge_current_days =Float.parseFloat(old_tariff_days);

                                    float fixed_charge_current_old_total = fixed_charge_current_days * fixed_rent;
                                    old_fixed_charge = String.valueOf(decimalFormat.format(fixed_charge_current_old_total));


                                    Log.d("old_fixed_charge_three_198 ", old_fixed_charge);
                                    Log.d("SINGLE_PHASE_FC_OLD_three ", String.valueOf(THREE_PHASE_FC));
                                }
                            }
                        }

                        System.out.println("old_fixed_charge : "+old_fixed_charge);
                        System.out.println("get_apply_conn_load : "+get_apply_conn_load);
                        System.out.println("connected_load : "+connected_load);
                        if (get_apply_conn_load.trim().equalsIgnoreCase("1")) {

                            float fixed_rent = Float.valueOf(old_fixed_charge);
                            float con_load = Float.valueOf(connected_load);

                            old_fixed_charge = String.valueOf(fixed_rent*con_load);

                        }
                        System.out.println("old_fixed_charge : "+old_fixed_charge);

                        System.out.println("arrayList1 gentariff : " + arrayList_old_tariff);
                        System.out.println("arrayList2 gentariff : " + range_type_list);
                        System.out.println("range_tariff_type gentariff : " + range_tariff_type);

                        if (!range_type.equalsIgnoreCase("50")) {

                            for (int ii = 0; ii <= arrayList_old_tariff.size() - 1; ii++) {

                                String range = arrayList_old_tariff.get(ii);
                                float range1 = Float.valueOf(range.trim());
                                HashMap<String,String> map5 = get_tariff_range.get(ii);
                                String range_type1 = map5.get("TARIFF_RANGE_TYPE");
                                String range_tariff_amount = map5.get("OLD_AMOUNT");
                                System.out.println("range_type11111111111  " + range_type1);
                                System.out.println("range_amount111111111  " + range_tariff_amount);
                                if (range_type1.trim().equalsIgnoreCase("49")) {
                                    float rangeAmount = Float.valueOf(range_tariff_amount.trim());
                                    float fc = Float.valueOf(old_fixed_charge.trim());
                                    double fc_new = rangeAmount * 0.01;
                                    System.out.println(old_min_charge + " " + range1 + " 222333334444 " + fc_new + " 55555555555 " + fc + " lllllllllll ");
                                    old_min_charge = old_min_charge + (range1 * fc_new);
                                }

                                System.out.println("old_min_chargeqqqqqqqqqqqqq  "+old_min_charge);
                            }
                        }
                    }
                }


                if (date3.getTime()<=date2.getTime()){

                    long difference2 = Math.abs(date2.getTime() - date3.getTime());
                    long differenceDates2 = difference2 / (24 * 60 * 60 * 1000);
                    new_tariff_days = Long.toString(differenceDates2);
                    System.out.println("The new date difference " + new_tariff_days);
                    float new_tariff_consumption = Float.valueOf(new_tariff_days) * Float.valueOf(decimalFormat.format(per_day_consumption));
                    System.out.println("new_tariff_consumption " + new_tariff_consumption);

                    HashMap<String, String> map14 = (HashMap) database.get_fc_lookup(phase_id.trim()).get(0);
                    String phase_name = map14.get("NAME");
                    String fc_code = map14.get("CODE");

                    ArrayList<HashMap> get_tariff_range = database.get_tariff_range(get_cons_cat_id.trim());
                    ArrayList<String> range_to_list = new ArrayList<>();
                    ArrayList<String> arrayList_old = new ArrayList<>();
                    ArrayList<String> arrayList_new_tariff = new ArrayList<>();
                    ArrayList<String> range_type_list = new ArrayList<>();
                    for (int i = 0; i <= get_tariff_range.size() - 1; ++i) {
                        HashMap<String, String> map2 = get_tariff_range.get(i);
                        String range_to = map2.get("TARIFF_RANGE_TO");
                        String range_type = map2.get("TARIFF_RANGE_TYPE");
                        range_to_list.add(range_to);
                        range_type_list.add(range_type);
                    }

                    System.out.println("arrayList gentariff : " + range_to_list);
                    System.out.println("arrayList_old_tariff new :" + arrayList_old_tariff);

                    String old_range_check = "0";
                    String sub_cons_cat_id_current;

                    if (sub_cate.trim().equalsIgnoreCase("85") && CU > 300) {
                        sub_cons_cat_id_current = "16";
                    } else {
                        sub_cons_cat_id_current = get_cons_cat_id;
                    }

                    HashMap<String, String> map12 = (HashMap) database.get_range_tariff_old(String.valueOf(CU).trim(), sub_cons_cat_id_current.trim()).get(0);
                    String range_type = map12.get("TARIFF_RANGE_TYPE");
                    String range_amount_current = map12.get("TARIFF_RANGE_AMOUNT");
                    String old_amount_current = map12.get("OLD_AMOUNT");
                    String range_to_ = map12.get("TARIFF_RANGE_TO");

                    if (!range_type.trim().equalsIgnoreCase("50")) {
                        for (int old = 0; old <= arrayList_old_tariff.size() - 1; ++old) {
                            String old_range_1 = arrayList_old_tariff.get(old);
                            arrayList_old.add(old_range_1);
                        }


                        for (int ii = 0; ii <= range_to_list.size() - 1; ++ii) {
                            String range = range_to_list.get(ii);
                            String range_type_new = range_type_list.get(ii);
                            float range1 = Float.valueOf(range.trim());
                            System.out.println("old_rangeqqqqqqqq " + old_range_check);

                            if (CU > range1) {
                                float OLD_RANGE = Float.valueOf(old_range_check.trim());
                                float range_calc = range1 - OLD_RANGE;
                                System.out.println("range_calc " + range_calc);
                                old_range_check = range;
                                range = String.valueOf(decimalFormat.format(range_calc));
                                float range_calc1;
                                if (arrayList_old.size() != 0) {

                                    String old_range_1 = arrayList_old.get(0);
                                    range_calc1 = Float.valueOf(range) - Float.valueOf(old_range_1);

                                    arrayList_new_tariff.add(String.valueOf(decimalFormat.format(range_calc1)));
                                    arrayList_old.remove(old_range_1);
                                    System.out.println("arrayList_new_tariff gentariff : " + arrayList_new_tariff);
                                    System.out.println("arrayList_old gentariff : " + arrayList_old);
                                } else {
                                    System.out.println("RANGE_CALC2 " + range_calc);
                                    arrayList_new_tariff.add(range);
                                }

                            } else {
                                float OLD_RANGE = Float.valueOf(old_range_check.trim());
                                float CU1 = CU - OLD_RANGE;
                                String con_unit = String.valueOf(decimalFormat.format(CU1));
                                float range_calc1;
                                String con_unit1;
                                if (arrayList_old.size() != 0) {

                                    String old_range_1 = arrayList_old.get(0);
                                    range_calc1 = CU1 - Float.valueOf(old_range_1);
                                    con_unit1 = String.valueOf(decimalFormat.format(range_calc1));
                                    arrayList_new_tariff.add(con_unit1);
                                    System.out.println("RANGE_CALC3 con_unit1" + con_unit);
                                } else {

                                    arrayList_new_tariff.add(con_unit);

                                    System.out.println("RANGE_CALC3 " + con_unit);
                                }
                                break;
                            }
                        }
                    } else if (range_type.trim().equalsIgnoreCase("50")) {

                        float rangeAmount = Float.valueOf(range_amount_current.trim());
                        double fc_new = rangeAmount * 0.01;
                        System.out.println("rangeTo22222222 " + range_to_);
                        System.out.println(new_min_charge + " rangeTo22222222 " + fc_new + " 22222222222 " + new_tariff_consumption);
                        new_min_charge = new_tariff_consumption * fc_new;
                    }

                    float fixed_rent;
                    get_apply_conn_load = database.get_apply_conn_load(get_cons_cat_id);
                    System.out.println("get_apply_conn_load : " + get_apply_conn_load);

                    if (sub_cate.trim().equalsIgnoreCase("143") && consumer_status.trim().equalsIgnoreCase("68")) {

                        if (Integer.valueOf(connected_load) <= 10) {
                            float fi_charge;
                            float fixed_charge_current_old_total;
                            String fixed_charge_current_old_total_ref1;
                            Log.d("new_fixed_charge old_tariff_days", old_tariff_days);
                            String fixed_charge;
                            String energy_chrg;
                            HashMap<String, String> map11 = database.get_conn_load_tariff("0","10", get_cons_cat_id);
                            fixed_charge = map11.get("FIXED_CHARGE");
                            energy_chrg = map11.get("ENERGY_CHARGE");
                            float energy_charge = Float.valueOf(energy_chrg.trim());
                            new_min_charge = energy_charge * new_tariff_consumption * 0.01D;
                            fixed_rent = Float.valueOf(fixed_charge) / 30.0F;
                            fi_charge = 30.0F - Float.valueOf(old_tariff_days);
                            fixed_charge_current_old_total = fixed_rent * fi_charge;
                            fixed_charge_current_old_total_ref1 = String.valueOf(fixed_charge_current_old_total);
                            new_fixed_charge = fixed_charge_current_old_total_ref1;
                            Log.d("new_fixed_charge_lt_gen_143", new_fixed_charge);
                        } else if (Integer.valueOf(connected_load) >= 11 && Integer.valueOf(connected_load) <= 20) {
                            float fixed_rent1;
                            float fi_charge1;
                            float fixed_charge_current_three;
                            String v = "11";
                            String v1 = "20";
                            String fixed_charge;
                            String energy_chrg;
                            HashMap<String, String> map11 = database.get_conn_load_tariff(v,v1, get_cons_cat_id);
                            fixed_charge = map11.get("FIXED_CHARGE");
                            energy_chrg = map11.get("ENERGY_CHARGE");
                            float energy_charge = Float.valueOf(energy_chrg.trim());
                            new_min_charge = energy_charge * new_tariff_consumption * 0.01D;
                            fixed_rent1 = (float)Integer.valueOf(connected_load) * (Float.valueOf(fixed_charge) / 30.0F);
                            fi_charge1 = 30.0F - Float.valueOf(old_tariff_days);
                            fixed_charge_current_three = fixed_rent1 * fi_charge1;
                            new_fixed_charge = String.valueOf(fixed_charge_current_three);
                        } else if (Integer.valueOf(connected_load) >= 21) {
                            float fixed_rent1;
                            float fi_charge1;
                            float fixed_charge_current_three;
                            String v = "21";
                            String v1 = "9999";
                            String fixed_charge;
                            String energy_chrg;
                            HashMap<String, String> map11 = database.get_conn_load_tariff(v,v1, get_cons_cat_id);
                            fixed_charge = map11.get("FIXED_CHARGE");
                            energy_chrg = map11.get("ENERGY_CHARGE");
                            float energy_charge = Float.valueOf(energy_chrg.trim());
                            new_min_charge = energy_charge * new_tariff_consumption * 0.01D;
                            fixed_rent1 = (float)Integer.valueOf(connected_load) * (Float.valueOf(fixed_charge) / 30.0F);
                            fi_charge1 = 30.0F - Float.valueOf(old_tariff_days);
                            fixed_charge_current_three = fixed_rent1 * fi_charge1;
                            new_fixed_charge = String.valueOf(fixed_charge_current_three);
                        }

                        Log.d("new_fixed_charge_lt_gen_143_1", new_fixed_charge);
                    } else if (sub_cate.trim().equalsIgnoreCase("144") && consumer_status.trim().equalsIgnoreCase("68")) {
                        if (Integer.valueOf(connected_load) <= 10) {

                            String fixed_charge_1 = "165";

                            new_fixed_charge = fixed_charge_1;
                        } else if (Integer.valueOf(connected_load) >= 11 && Integer.valueOf(connected_load) <= 20) {

                            new_fixed_charge = String.valueOf(Integer.valueOf(connected_load) * 120);

                        } else if (Integer.valueOf(connected_load) >= 21) {
                            new_fixed_charge = String.valueOf(Integer.valueOf(connected_load) * 200);
                        }

                        Log.d("new_fixed_charge_lt_gen_144", new_fixed_charge);
                    } else if (sub_cate.trim().equalsIgnoreCase("85") && consumer_status.trim().equalsIgnoreCase("68")) {
                        if (Integer.valueOf(connected_load) <= 1) {
                            float fi_charge;
                            float fixed_charge_current_old_total;
                            String fixed_charge_current_old_total_ref1;
                            String fixed_charge;
                            HashMap<String, String> map11 = database.get_conn_load_tariff("0", "1", get_cons_cat_id);
                            fixed_charge = map11.get("FIXED_CHARGE");
                            fixed_rent = Float.valueOf(fixed_charge) / 30.0F;
                            fi_charge = 30.0F - Float.valueOf(old_tariff_days);
                            fixed_charge_current_old_total = fixed_rent * fi_charge;
                            fixed_charge_current_old_total_ref1 = String.valueOf(fixed_charge_current_old_total);
                            new_fixed_charge = fixed_charge_current_old_total_ref1;
                        } else if (Integer.valueOf(connected_load) > 1) {
                            float fi_charge1;
                            float fixed_rent1;
                            float fixed_charge_current_three;
                            String v2 = "1";
                            String fixed_charge;
                            HashMap<String, String> map11 = database.get_conn_load_tariff(v2, "2", get_cons_cat_id);
                            fixed_charge = map11.get("FIXED_CHARGE");
                            fi_charge1 = 30.0F - Float.valueOf(old_tariff_days);
                            fixed_rent1 = (float)Integer.valueOf(connected_load) * (Float.valueOf(fixed_charge) / 30.0F);
                            fixed_charge_current_three = fixed_rent1 * fi_charge1;
                            new_fixed_charge = String.valueOf(fixed_charge_current_three);
                        }

                        Log.d("new_fixed_charge Ctg85 ", new_fixed_charge);
                    }else if (sub_cate.trim().equalsIgnoreCase("166") && consumer_status.trim().equalsIgnoreCase("68")) {

                        if (Integer.valueOf(connected_load) <= 1) {
                            float fi_charge;
                            float fixed_charge_current_old_total;
                            String fixed_charge_current_old_total_ref1;
                            String  fixed_charge,energy_chrg;
                            HashMap<String, String> map11 = database.get_conn_load_tariff("0", "1", get_cons_cat_id);
                            fixed_charge = map11.get("FIXED_CHARGE");
                            fixed_rent = Float.valueOf(fixed_charge) / 30.0F;
                            fi_charge = 30.0F - Float.valueOf(old_tariff_days);
                            fixed_charge_current_old_total = fixed_rent * fi_charge;
                            fixed_charge_current_old_total_ref1 = String.valueOf(fixed_charge_current_old_total);
                            new_fixed_charge = fixed_charge_current_old_total_ref1;

                            energy_chrg = map11.get("ENERGY_CHARGE");

                            float energy_charge = Float.valueOf(energy_chrg.trim());

                            new_min_charge = (energy_charge*new_tariff_consumption)*0.01;

                        }
                    }
                    else {
                        if (fc_code.trim().equalsIgnoreCase("SINGLE")) {
                            Log.e("GEN", fc_code.trim());
                            range_applicable_fc = this.database.get_range_applicable_fc(get_cons_cat_id.trim());
                            float fd;
                            float fixed_charge_current_old_total;
                            if (range_applicable_fc != null && !range_applicable_fc.trim().equalsIgnoreCase("null")) {
                                if (range_applicable_fc.trim().equalsIgnoreCase("197")) {

                                    new_fixed_charge = this.database.get_lt_gen_tariff_single(get_cons_cat_id);
                                    if (new_fixed_charge == null) {
                                        new_fixed_charge = "0";
                                    }

                                    fixed_rent = Float.valueOf(new_fixed_charge) / 30.0F;
                                    fd = 30.0F - Float.valueOf(old_tariff_days);
                                    fixed_charge_current_old_total = fd * fixed_rent;
                                    new_fixed_charge = String.valueOf(decimalFormat.format(fixed_charge_current_old_total)).trim();
                                    Log.e("new_fixed_charge_single_197", new_fixed_charge.trim());
                                } else if (range_applicable_fc.trim().equalsIgnoreCase("198")) {
                                    String SINGLE_PHASE_FC;
                                    if (range_type.trim().equalsIgnoreCase("50")) {
                                        SINGLE_PHASE_FC = map12.get("SINGLE_PHASE_FC");
                                    } else {
                                        // fixed charge of the last slab the consumption reaches
                                        HashMap<String, String> last_slab = get_tariff_range.get(arrayList_new_tariff.size() - 1);
                                        SINGLE_PHASE_FC = last_slab.get("SINGLE_PHASE_FC");
                                    }

                                    new_fixed_charge = SINGLE_PHASE_FC;
                                    if (SINGLE_PHASE_FC == null) {
                                        new_fixed_charge = "0";
                                    }

                                    fixed_rent = Float.valueOf(new_fixed_charge) / 30.0F;
                                    fd = 30.0F - Float.valueOf(old_tariff_days);
                                    fixed_charge_current_old_total = fd * fixed_rent;
                                    new_fixed_charge = String.valueOf(decimalFormat.format(fixed_charge_current_old_total)).trim();
                                    Log.e("new_fixed_charge_single_198", new_fixed_charge.trim());
                                    Log.e("SINGLE_PHASE_FC", String.valueOf(SINGLE_PHASE_FC).trim());
                                }
                            } else {
                                new_fixed_charge = "0";
                            }
                        } else if (fc_code.trim().equalsIgnoreCase("THREE")) {
                            Log.e("RANGE", fc_code.trim());

                            range_applicable_fc = this.database.get_range_applicable_fc(get_cons_cat_id.trim());

                            if (range_applicable_fc != null && !range_applicable_fc.trim().equalsIgnoreCase("null")) {
                                float fd;
                                float fixed_charge_current_old_total;
                                if (range_applicable_fc.trim().equalsIgnoreCase("197")) {

                                    new_fixed_charge = this.database.get_lt_gen_tariff_three(get_cons_cat_id);
                                    if (new_fixed_charge == null) {
                                        new_fixed_charge = "0";
                                    }

                                    fixed_rent = Float.valueOf(new_fixed_charge) / 30.0F;
                                    fd = 30.0F - Float.valueOf(old_tariff_days);
                                    fixed_charge_current_old_total = fd * fixed_rent;
                                    new_fixed_charge = String.valueOf(decimalFormat.format(fixed_charge_current_old_total)).trim();
                                    Log.e("new_fixed_charge_three_197", new_fixed_charge.trim());
                                } else if (range_applicable_fc.trim().equalsIgnoreCase("198")) {
                                    String THREE_PHASE_FC;
                                    if (range_type.trim().equalsIgnoreCase("50")) {
                                        THREE_PHASE_FC = map12.get("THREE_PHASE_FC");
                                    } else {
                                        // fixed charge of the last slab the consumption reaches
                                        HashMap<String, String> last_slab = get_tariff_range.get(arrayList_new_tariff.size() - 1);
                                        THREE_PHASE_FC = last_slab.get("THREE_PHASE_FC");
                                    }

                                    new_fixed_charge = THREE_PHASE_FC;
                                    if (THREE_PHASE_FC == null) {
                                        new_fixed_charge = "0";
                                    }

                                    fixed_rent = Float.valueOf(new_fixed_charge) / 30.0F;
                                    fd = 30.0F - Float.valueOf(old_tariff_days);
                                    fixed_charge_current_old_total = fd * fixed_rent;
                                    new_fixed_charge = String.valueOf(decimalFormat.format(fixed_charge_current_old_total)).trim();
                                    Log.e("new_fixed_charge_three_198", new_fixed_charge.trim());
                                    Log.e("SINGLE_PHASE_FC_three", String.valueOf(THREE_PHASE_FC).trim());
                                }
                            } else {
                                new_fixed_charge = "0";
                            }
                        }

                        System.out.println("new_fixed_charge : " + new_fixed_charge);
                        if (get_apply_conn_load.trim().equalsIgnoreCase("1")) {
                            float fixed_rent1 = Float.valueOf(new_fixed_charge);
                            float con_load = Float.valueOf(connected_load);
                            new_fixed_charge = String.valueOf(fixed_rent1 * con_load);
                        }

                        System.out.println("new_fixed_charge : " + new_fixed_charge);

                        if (!range_type.equalsIgnoreCase("50")) {
                            for (int ii = 0; ii <= arrayList_new_tariff.size() - 1; ++ii) {
                                String range = arrayList_new_tariff.get(ii);
                                float range1 = Float.valueOf(range.trim());
                                HashMap<String, String> map5 = get_tariff_range.get(ii);
                                String range_tariff_amount = map5.get("TARIFF_RANGE_AMOUNT");
                                String range_type1 = map5.get("TARIFF_RANGE_TYPE");
                                System.out.println("range_type11111111111  " + range_type1);
                                System.out.println("range_amount111111111  " + range_tariff_amount);
                                if (range_type1.trim().equalsIgnoreCase("49")) {
                                    float rangeAmount = Float.valueOf(range_tariff_amount.trim());
                                    float fc = Float.valueOf(new_fixed_charge.trim());
                                    double fc_new = rangeAmount * 0.01;
                                    System.out.println(new_min_charge + " " + range1 + " 222333334444 " + fc_new + " 55555555555 " + fc + " lllllllllll ");
                                    new_min_charge = new_min_charge + (range1 * fc_new);
                                }
                                System.out.println("new_min_chargeqqqqqqqqqqqqq  " + new_min_charge);
                            }
                        }
                        System.out.println("new_min_chargeqqqqqqqqqqqqq1  " + new_min_charge);
                    }
                }
                get_fixed_charge = String.valueOf(Float.valueOf(old_fixed_charge)+Float.valueOf(new_fixed_charge));
                min_charge = old_min_charge+new_min_charge;

                Log.d("get_fixed_charge ",get_fixed_charge);
                Log.d("min_charge ", String.valueOf(min_charge));
            }
            else {
                LtGenRangeTariffCalc();
            }
        }
        else {
            LtGenRangeTariffCalc();
        }
    }

    private void EnergyChargeCalcToD1 () {
        String tariff_change_period_flag = "0";
        String curr_month_consumption;

        ArrayList<HashMap> get_last_month_bill_date = database.get_last_month_bill_date(consumer_id.trim(), previous_bill_month.trim());
        if (get_last_month_bill_date.size() != 0) {
            String last_month_reading_date = (String) get_last_month_bill_date.get(0).get("YEAR_AND_MONTH");
            System.out.println("last_month_reading_date "+last_month_reading_date);


            curr_month_consumption = String.valueOf(CU);
            System.out.println("curr_month_consumption "+curr_month_consumption);

            Date date1 = null;
            Date date2 = null;
            Date date3 = null;

            // Custom date format
            SimpleDateFormat dates = new SimpleDateFormat("ddMMyyyy");

            try {
                date1 = dates.parse(last_month_reading_date);
                date2 = dates.parse(year_month);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            System.out.println("date1 "+date1);
            System.out.println("date2 "+date2);


// Getting the difference between Dates
            long differenceDates = (long) (Math.abs(date2.getTime() - date1.getTime()) / (1000 * 60 * 60 * 24));

// Printing the difference Date in days
            String dayDifference = Long.toString(differenceDates);
            System.out.println("The date difference " + dayDifference);


            String eff_frm = "";

            ArrayList<HashMap> get_tariff_change_period = database.get_tariff_change_period(cate_id.trim());
            for(int i = 0; i <=  get_tariff_change_period.size()-1; i++)
            {
                eff_frm = (String) get_tariff_change_period.get(i).get("EFF_FRM");
                System.out.println("eff_frm "+eff_frm);

                SimpleDateFormat spf=new SimpleDateFormat("dd-MM-yyyy");
                try {
                    date3 = spf.parse(eff_frm);
                    eff_frm = dates.format(date3);
                }
                catch (ParseException e) {
                    e.printStackTrace();
                }

                System.out.println("date3 "+date3);

                if( date3.getTime() >= date1.getTime() && date3.getTime() <= date2.getTime()  ) {
                    tariff_change_period_flag = "1";
                    System.out.println("eff_frm3 "+eff_frm);
                    break;
                } else {
                    tariff_change_period_flag = "0";
                    System.out.println("eff_frm2 "+eff_frm);
                }
            }

            System.out.println("tariff_change_period_flag "+tariff_change_period_flag);

            if(tariff_change_period_flag.trim().equalsIgnoreCase("1") && sub_cate.trim().equalsIgnoreCase("210")) {
                // find out avg kwh consumption
                double nh_kwh_per_day = nor_hr_con / Float.valueOf(dayDifference);
                double ph_kwh_per_day = pk_hr_cons / Float.valueOf(dayDifference);
                double oph_kwh_per_day = npk_hr_cons / Float.valueOf(dayDifference);

                //old ToD days consumption calculation
                long differenceDates1 = (long) (Math.abs(date3.getTime() - date1.getTime()) / (1000 * 60 * 60 * 24));

                // Printing the difference Date in days
                old_tariff_days = Long.toString(differenceDates1);

                double normal_hours_kwh_old = Float.valueOf(old_tariff_days)*Float.valueOf(decimalFormat.format(nh_kwh_per_day));
                double peak_hours_kwh_old = Float.valueOf(old_tariff_days)*Float.valueOf(decimalFormat.format(ph_kwh_per_day));
                double off_peak_hours_kwh_old = Float.valueOf(old_tariff_days)*Float.valueOf(decimalFormat.format(oph_kwh_per_day));

                //new ToD days consumption calculation
                long differenceDates2 = (long) (Math.abs(date2.getTime() - date3.getTime()) / (1000 * 60 * 60 * 24));

                // Printing the difference Date in days
                new_tariff_days = Long.toString(differenceDates2);

                double normal_hours_kwh_new = Float.valueOf(new_tariff_days)*Float.valueOf(decimalFormat.format(nh_kwh_per_day));
                double peak_hours_kwh_new = Float.valueOf(new_tariff_days)*Float.valueOf(decimalFormat.format(ph_kwh_per_day));
                double off_peak_hours_kwh_new = Float.valueOf(new_tariff_days)*Float.valueOf(decimalFormat.format(oph_kwh_per_day));

                double nh_energy_chrg_old;
                double ph_energy_chrg_old;
                double oph_energy_charge_old;

                double nh_energy_chrg_new;
                double ph_energy_chrg_new;
                double oph_energy_charge_new;

                // old tariff days are charged at a flat rate
                nh_energy_chrg_old = Double.valueOf(decimalFormat.format(normal_hours_kwh_old * 5.5));
                ph_energy_chrg_old = Double.valueOf(decimalFormat.format(peak_hours_kwh_old * 5.5));
                oph_energy_charge_old = Double.valueOf(decimalFormat.format(off_peak_hours_kwh_old * 5.5));

                HashMap<String, String> tod_rate = database.get_tod_tariff_dtl(sub_cate.trim());

                tod_normal = tod_rate.get("NORMAL_HRS_RATE");
                tod_peak = tod_rate.get("PEAK_HRS_RATE");
                tod_npeak = tod_rate.get("OFF_PEAK_HRS_RATE");

                nh_energy_chrg_new = Double.valueOf(decimalFormat.format(Float.valueOf(tod_normal) * normal_hours_kwh_new));
                ph_energy_chrg_new = Double.valueOf(decimalFormat.format(Float.valueOf(tod_peak) * peak_hours_kwh_new));
                oph_energy_charge_new = Double.valueOf(decimalFormat.format(Float.valueOf(tod_npeak) * off_peak_hours_kwh_new));

                nh_energy_charge = nh_energy_chrg_old+nh_energy_chrg_new;
                pk_energy_charge = ph_energy_chrg_old+ph_energy_chrg_new;
                npk_energy_charge = oph_energy_charge_old+oph_energy_charge_new;

                min_charge = nh_energy_charge + pk_energy_charge + npk_energy_charge;

                HashMap<String, String> value1 = database.get_fc_lookup(phase_id.trim()).get(0);

                String fc_name = value1.get("NAME");
                String fc_code = value1.get("CODE");

                if (fc_code.trim().equalsIgnoreCase("SINGLE")) {
                    get_fixed_charge = database.get_tod_fc_single(get_cons_cat_id.trim());
                } else {
                    get_fixed_charge = database.get_tod_fc_three(get_cons_cat_id.trim());
                }

            } else {
                EnergyChargeCalcToD();
            }

        } else {
            EnergyChargeCalcToD();
        }
    }

    private void EnergyChargeCalcToD() {
        range_applicable_fc = "0";
        get_fixed_charge = "0";
        min_charge = 0;
        nh_energy_charge = 0;
        pk_energy_charge = 0;
        npk_energy_charge = 0;

        Log.d("sub_Cate_lt_gen ", sub_cate);
        Log.d("Consumer_status_lt_gen ", consumer_status);
        Log.d("phase_id ", phase_id);
        Log.d("get_cons_cat_id ", get_cons_cat_id);

        HashMap<String, String> value1 = database.get_fc_lookup(phase_id.trim()).get(0);

        String fc_name = value1.get("NAME");
        String fc_code = value1.get("CODE");

        HashMap<String, String> tod_rate = database.get_tod_tariff_dtl(sub_cate.trim());

        tod_normal = tod_rate.get("NORMAL_HRS_RATE");
        tod_peak = tod_rate.get("PEAK_HRS_RATE");
        tod_npeak = tod_rate.get("OFF_PEAK_HRS_RATE");

        if (sub_cate.trim().equalsIgnoreCase("157") && CU > 250) {

            tod_rate = database.get_tod_tariff_slab_dtl(sub_cate.trim(), String.valueOf(CU));

            tod_normal = tod_rate.get("NORMAL_HRS_RATE");
            tod_peak = tod_rate.get("PEAK_HRS_RATE");
            tod_npeak = tod_rate.get("OFF_PEAK_HRS_RATE");

            if (fc_code.trim().equalsIgnoreCase("SINGLE")) {
                get_fixed_charge = tod_rate.get("FIXED_CH_SINGLE_PHASE");
            } else {
                get_fixed_charge = tod_rate.get("FIXED_CH_THREE_PHASE");
            }

            nh_energy_charge = Float.valueOf(nor_hr_con) * Float.valueOf(tod_normal);
            pk_energy_charge = Float.valueOf(pk_hr_cons) * Float.valueOf(tod_peak);
            npk_energy_charge = Float.valueOf(npk_hr_cons) * Float.valueOf(tod_npeak);

            min_charge = nh_energy_charge + pk_energy_charge + npk_energy_charge;

        } else if (CU > 250 || sub_cate.trim().equalsIgnoreCase("210")) {
            if (fc_code.trim().equalsIgnoreCase("SINGLE")) {
                get_fixed_charge = database.get_tod_fc_single(get_cons_cat_id.trim());
            } else {
                get_fixed_charge = database.get_tod_fc_three(get_cons_cat_id.trim());
            }

            nh_energy_charge = Float.valueOf(nor_hr_con) * Float.valueOf(tod_normal);
            pk_energy_charge = Float.valueOf(pk_hr_cons) * Float.valueOf(tod_peak);
            npk_energy_charge = Float.valueOf(npk_hr_cons) * Float.valueOf(tod_npeak);

            min_charge = nh_energy_charge + pk_energy_charge + npk_energy_charge;

        } else {

            LtGenRangeTariffCalc1();
            nh_energy_charge = min_charge;

        }
    }

    private void LtGenRangeTariffCalc() {
        range_applicable_fc = "0";
        get_fixed_charge = "0";
        min_charge = 0;

        Log.d("sub_Cate_lt_gen ", sub_cate);
        Log.d("Consumer_status_lt_gen ", consumer_status);
        Log.d("phase_id ", phase_id);
        Log.d("get_cons_cat_id ", get_cons_cat_id);

        HashMap<String, String> value1 = database.get_fc_lookup(phase_id.trim()).get(0);

        String fc_name = value1.get("NAME");
        String fc_code = value1.get("CODE");

        ArrayList<HashMap> get_tariff_range = database.get_tariff_range(get_cons_cat_id.trim());
        ArrayList<String> arrayList = new ArrayList<>();
        ArrayList<String> arrayList1 = new ArrayList<>();

        for(int i = 0; i <=  get_tariff_range.size()-1; i++)
        {
            String range_to = (String) get_tariff_range.get(i).get("TARIFF_RANGE_TO");
            arrayList.add(range_to);
        }

        String RANGE_CALC;
        float OLD_RANGE;
        String old_range = "0";
        System.out.println("arrayList gentariff : "+arrayList);

        // split the consumed units into the units falling in each tariff range
        for (int k = 0; k <= arrayList.size() - 1; k++) {
            String range_to = arrayList.get(k);

            float RANGE = Float.valueOf(range_to.trim());
            System.out.println("old_rangeqqqqqqqq "+ old_range);

            if (CU > RANGE) {
                OLD_RANGE = Float.valueOf(old_range.trim());
                float floatData2 = RANGE - OLD_RANGE;
                System.out.println("RANGE_CALC2 "+floatData2);
                old_range = range_to;
                RANGE_CALC = String.valueOf(floatData2);
                arrayList1.add(RANGE_CALC);
            } else {
                OLD_RANGE = Float.valueOf(old_range.trim());
                float floatData2 = CU - OLD_RANGE;
                RANGE_CALC = String.valueOf(floatData2);
                arrayList1.add(RANGE_CALC);
                System.out.println("RANGE_CALC3 "+RANGE_CALC);
                break;
            }
        }

        get_apply_conn_load = database.get_apply_conn_load(get_cons_cat_id);
        if (get_apply_conn_load == null) {
            get_apply_conn_load = "0";
        }
        System.out.println("get_apply_conn_load : "+get_apply_conn_load);

        if (sub_cate.trim().equalsIgnoreCase("143") && consumer_status.trim().equalsIgnoreCase("68")) {

            if (Integer.valueOf(connected_load).intValue() <= 10) {
                HashMap<String, String> conn_load_tariff1 = database.get_conn_load_tariff("0", "10", get_cons_cat_id);
                String fixed_charge = conn_load_tariff1.get("FIXED_CHARGE");
                String energy_chrg = conn_load_tariff1.get("ENERGY_CHARGE");
                float energy_charge = Float.valueOf(energy_chrg.trim()).floatValue();
                min_charge = CU * energy_charge * 0.01;
                get_fixed_charge = fixed_charge;
            } else if (Integer.valueOf(connected_load).intValue() >= 11 && Integer.valueOf(connected_load).intValue() <= 20) {
                HashMap<String, String> conn_load_tariff2 = database.get_conn_load_tariff("11", "20", get_cons_cat_id);
                String fixed_charge = conn_load_tariff2.get("FIXED_CHARGE");
                String energy_chrg = conn_load_tariff2.get("ENERGY_CHARGE");
                float energy_charge = Float.valueOf(energy_chrg.trim()).floatValue();
                min_charge = CU * energy_charge * 0.01;
                get_fixed_charge = String.valueOf(Integer.valueOf(connected_load).intValue() * Integer.valueOf(fixed_charge).intValue());
            } else if (Integer.valueOf(connected_load).intValue() >= 21) {
                HashMap<String, String> conn_load_tariff3 = database.get_conn_load_tariff("21", "9999", get_cons_cat_id);
                String fixed_charge = conn_load_tariff3.get("FIXED_CHARGE");
                String energy_chrg = conn_load_tariff3.get("ENERGY_CHARGE");
                float energy_charge = Float.valueOf(energy_chrg.trim()).floatValue();
                min_charge = CU * energy_charge * 0.01;
                get_fixed_charge = String.valueOf(Integer.valueOf(connected_load).intValue() * Integer.valueOf(fixed_charge).intValue());
            }

            Log.d("get_fixed_charge_lt_gen_143", get_fixed_charge);
            Log.d("11111111111111111", String.valueOf(min_charge));

        } else if (sub_cate.trim().equalsIgnoreCase("144") && consumer_status.trim().equalsIgnoreCase("68")) {

            if (Integer.valueOf(connected_load).intValue() <= 10) {
                get_fixed_charge = "165";
            } else if (Integer.valueOf(connected_load).intValue() >= 11 && Integer.valueOf(connected_load).intValue() <= 20) {
                get_fixed_charge = String.valueOf(Integer.valueOf(connected_load).intValue() * 120);
            } else if (Integer.valueOf(connected_load).intValue() >= 21) {
                get_fixed_charge = String.valueOf(Integer.valueOf(connected_load).intValue() * 200);
            }

            Log.d("get_fixed_charge_lt_gen_144", get_fixed_charge);

        } else if (sub_cate.trim().equalsIgnoreCase("85") && consumer_status.trim().equalsIgnoreCase("68")) {

            if (Integer.valueOf(connected_load).intValue() <= 1) {
                HashMap<String, String> conn_load_tariff1 = database.get_conn_load_tariff("0", "1", get_cons_cat_id);
                String fixed_charge = conn_load_tariff1.get("FIXED_CHARGE");
                get_fixed_charge = fixed_charge;
            } else if (Integer.valueOf(connected_load).intValue() > 1) {
                HashMap<String, String> conn_load_tariff2 = database.get_conn_load_tariff("1", "2", get_cons_cat_id);
                String fixed_charge = conn_load_tariff2.get("FIXED_CHARGE");
                get_fixed_charge = String.valueOf(Integer.valueOf(connected_load).intValue() * Integer.valueOf(fixed_charge).intValue());
            }

            String cons_cat_id;
            if (CU > 300) {
                cons_cat_id = "16";
            } else {
                cons_cat_id = get_cons_cat_id;
            }

            HashMap<String, String> tariff_amnt = database.get_range_tariff_old(String.valueOf(CU).trim(), cons_cat_id.trim()).get(0);

            String _range_amount = tariff_amnt.get("TARIFF_RANGE_AMOUNT");
            float rangeAmount = Float.valueOf(_range_amount.trim()).floatValue();
            double amount = rangeAmount * 0.01;

            min_charge = CU * amount;

        } else if (sub_cate.trim().equalsIgnoreCase("166") && consumer_status.trim().equalsIgnoreCase("68")) {

            if (Integer.valueOf(connected_load).intValue() <= 1) {
                HashMap<String, String> conn_load_tariff1 = database.get_conn_load_tariff("0", "1", get_cons_cat_id);
                get_fixed_charge = conn_load_tariff1.get("FIXED_CHARGE");
                String energy_chrg = conn_load_tariff1.get("ENERGY_CHARGE");
                float energy_chrg_float = Float.valueOf(energy_chrg.trim());
                double amount = energy_chrg_float * 0.01;
                min_charge = CU * amount;
            } else if (Integer.valueOf(connected_load).intValue() > 1) {
            }
        } else {
            if (fc_code.trim().equalsIgnoreCase("SINGLE")) {
                Log.e("GEN", fc_code.trim());
                String applicable_fc = database.get_range_applicable_fc(get_cons_cat_id.trim());
                range_applicable_fc = applicable_fc;

                if (applicable_fc == null || applicable_fc.trim().equalsIgnoreCase("null") || "null".equalsIgnoreCase(range_applicable_fc.trim())) {
                    get_fixed_charge = "0";
                } else if (range_applicable_fc.trim().equalsIgnoreCase("197")) {
                    get_fixed_charge = database.get_lt_gen_tariff_single(get_cons_cat_id);

                    if (get_fixed_charge == null) {
                        get_fixed_charge = "0";
                    }
                } else if (range_applicable_fc.trim().equalsIgnoreCase("198")) {
                    get_fixed_charge = (String) get_tariff_range.get(arrayList1.size() - 1).get("SINGLE_PHASE_FC");
                    if (get_fixed_charge == null) {
                        get_fixed_charge = "0";
                    }
                }
            } else if (fc_code.trim().equalsIgnoreCase("THREE")) {
                Log.e("RANGE", fc_code.trim());
                String applicable_fc = database.get_range_applicable_fc(get_cons_cat_id.trim());
                range_applicable_fc = applicable_fc;

                if (applicable_fc == null || applicable_fc.trim().equalsIgnoreCase("null") || "null".equalsIgnoreCase(range_applicable_fc.trim())) {
                    get_fixed_charge = "0";
                } else if (range_applicable_fc.trim().equalsIgnoreCase("197")) {
                    get_fixed_charge = database.get_lt_gen_tariff_three(get_cons_cat_id);

                    if (get_fixed_charge == null) {
                        get_fixed_charge = "0";
                    }
                } else if (range_applicable_fc.trim().equalsIgnoreCase("198")) {
                    get_fixed_charge = (String) get_tariff_range.get(arrayList1.size() - 1).get("THREE_PHASE_FC");
                    if (get_fixed_charge == null) {
                        get_fixed_charge = "0";
                    }
                }
            }

            System.out.println("get_fixed_charge : "+get_fixed_charge);
            if (get_apply_conn_load.trim().equalsIgnoreCase("1")) {
                get_fixed_charge = String.valueOf(Float.valueOf(get_fixed_charge).floatValue() * Float.valueOf(connected_load).floatValue());
            }
            System.out.println("get_fixed_charge : "+get_fixed_charge);
            System.out.println("arrayList1 gentariff : "+arrayList1);

            for (int i = 0; i <= arrayList1.size() - 1; i++) {
                String range = arrayList1.get(i);
                float rangeCalc = Float.valueOf(range.trim()).floatValue();

                HashMap<String, String> tariff_amnt = get_tariff_range.get(i);
                String range_type = tariff_amnt.get("TARIFF_RANGE_TYPE");
                String range_amount = tariff_amnt.get("TARIFF_RANGE_AMOUNT");

                System.out.println("range_type11111111111  "+range_type);
                System.out.println("range_amount111111111  "+range_amount);


                if (range_type.trim().equalsIgnoreCase("49")) {// range wise
                    float rangeAmount = Float.valueOf(range_amount.trim()).floatValue();
                    float fc = Float.valueOf(get_fixed_charge.trim());
                    double amount = rangeAmount * 0.01;
                    System.out.println(min_charge + " " + amount + " 55555555555 " + fc + " lllllllllll " );
                    min_charge = min_charge + rangeCalc * amount;
                } else if (range_type.trim().equalsIgnoreCase("50")) {// single slab wise
                    float _range_amount = Float.valueOf(range_amount.trim()).floatValue();
                    double amount1 = _range_amount * 0.01;
                    System.out.println("rangeTo22222222 " + range_amount);
                    System.out.println(min_charge + " rangeTo22222222 " + amount1 + " 22222222222 " + CU);
                    min_charge = CU * amount1;
                }


                System.out.println("min_chargeqqqqqqqqqqqqq  "+min_charge);
            }
        }
    }

    //<editor-fold defaultstate="collapsed" desc="CONTROLS_MST All Calculation">
    private void ControlsMSTCalc() {
        duty = null;
        days_disconn = null; // Days disconnection
        payment_due_date = null;
        due_date = null;
        colln_to_dt = null;
        sec_dep_int_perc = "0";

        String[] separated;
        HashMap<String, String> controls_mst_d = (HashMap) database.get_control_mst_det(cate_id.trim()).get(0);

        days_disconn = controls_mst_d.get("DAYS_DISCONN");
        duty = controls_mst_d.get("DUTY");
        payment_due_date = controls_mst_d.get("PAYMENT_DUE_DATE");
        town_consumers_dept = controls_mst_d.get("TOWN_CONSUMERS_DEPT");

        c_without_interest = controls_mst_d.get("DUR_WITHOUT_PENALTY_DYS");
        days_disconn1 = controls_mst_d.get("DISCON_DYS");
        c_with_interest = controls_mst_d.get("DUR_WITH_PENALTY_DYS");

        sec_dep_int_perc = controls_mst_d.get("SEC_DEP_INT_PERC");
        mtr_rent_sac_id = controls_mst_d.get("MTR_RENT_SAC_ID");
        cgst_per = controls_mst_d.get("CGST_PER");
        sgst_per = controls_mst_d.get("SGST_PER");

        SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MMM-yyyy");
        Calendar c1 = Calendar.getInstance();
        try {
            c1.setTime(sdf1.parse(curr_date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        c1.add(Calendar.DATE, -1);
        colln_to_dt = sdf1.format(c1.getTime());
        System.out.println("collection_to_date : " + colln_to_dt);

        if (sec_dep_int_perc == null || sec_dep_int_perc == "0") {
            sec_dep_int_perc = "0";
        }

        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yy");
        SimpleDateFormat formatter_int = new SimpleDateFormat("dd-MMM-yy");
        SimpleDateFormat dateFormat_intst = new SimpleDateFormat("dd-MMM-yy");
        SimpleDateFormat dateFormat_intrst = new SimpleDateFormat("dd-MMM-yyyy");
        Calendar c = Calendar.getInstance();
        Calendar dl = Calendar.getInstance();
        Calendar dl1 = Calendar.getInstance();
        Calendar dl2 = Calendar.getInstance();

        Log.e("curr_date_lt_bill ", "" + curr_date_lt_bill.trim());

        separated = curr_date_lt_bill.split(" ");
        Log.e("reading_date ", "" + separated[0]);
        Log.e("reading_time ", "" + separated[1]);
        Log.e("AMPM ", "" + separated[2]);

        reading_date = separated[0];
        reading_time = separated[1] + " " + separated[2];


        try {
            Date date_intrst = dateFormat_intst.parse(reading_date);
            payment_due_date = dateFormat_intrst.format(date_intrst);
            dl.setTime(date_intrst);
            dl1.setTime(date_intrst);
            dl2.setTime(date_intrst);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Log.e("bill_due_date", "" + payment_due_date);

        if (("null").equalsIgnoreCase(c_without_interest.trim())) {
            dl.add(Calendar.DATE, 10);
        } else {
            Log.e("c_without_interest", "" + c_without_interest);
            dl.add(Calendar.DATE, Integer.valueOf(c_without_interest.trim()));
        }

        payment_due_date = dateFormat_intrst.format(dl.getTime());
        Log.e("without_interest", "" + payment_due_date);

        try {
            Date date_intrst = dateFormat_intst.parse(payment_due_date);
            with_interest = dateFormat_intrst.format(date_intrst);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (("null").equalsIgnoreCase(c_with_interest.trim())) {
            dl1.add(Calendar.DATE, 25);
        } else {
            Log.e("c_with_interest", "" + c_with_interest);
            dl1.add(Calendar.DATE, Integer.valueOf(c_with_interest.trim()));
        }

        with_interest = dateFormat_intrst.format(dl1.getTime());
        Log.e("with_interest", "" + with_interest);

        try {
            Date date_intrst = dateFormat_intst.parse(with_interest);
            days_disconn = dateFormat_intrst.format(date_intrst);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (("null").equalsIgnoreCase(days_disconn1.trim())) {
            dl2.add(Calendar.DATE, 26);
        } else {
            Log.e("days_disconn1 ", "" + days_disconn1);
            dl2.add(Calendar.DATE, Integer.valueOf(days_disconn1.trim()));
        }

        days_disconn = dateFormat_intrst.format(dl2.getTime());
        Log.e("disconn_days", "" + days_disconn);
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Hire Charge All Calculation">
    private void HireChargeCalc() {
        hire_charge = null;
        String get_HC = database.HireCharge(consumer_id.trim());
        if (get_HC.trim().equalsIgnoreCase("65")) {
            String fc_code = (String) ((HashMap) database.get_fc_lookup(phase_id.trim()).get(0)).get("CODE");
            if (fc_code.trim().equalsIgnoreCase("SINGLE")) {
                hire_charge = "6";
            } else if (fc_code.trim().equalsIgnoreCase("THREE")) {
                hire_charge = "15";
            }
            cgst_amt = Float.parseFloat(hire_charge) * (Float.parseFloat(cgst_per) / 100);
            sgst_amt = Float.parseFloat(hire_charge) * (Float.parseFloat(sgst_per) / 100);
            Log.e("hire_charge ", "" + hire_charge);
            Log.e("cgst_per ", "" + cgst_per);
            Log.e("sgst_per ", "" + sgst_per);
            Log.e("cgst_amt ", "" + cgst_amt);
            Log.e("sgst_amt ", "" + sgst_amt);
        } else {
            hire_charge = "0";
        }
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Inspect Charge All Calculation">
    private void InspectionChargeCalc() {

        inspection_charge = 0;
        String get_IC = database.InspectionCharge(consumer_id.trim());
        if (get_IC.trim().equalsIgnoreCase("1")) {

            String inspe_charge = (String) ((HashMap) database.get_control_mst_det(cate_id.trim()).get(0)).get("INSPCTN_CHRG");
            inspection_charge = Float.valueOf(inspe_charge);
        } else {
            inspection_charge = 0;
        }
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Duty Amount All Calculation">
    private void DutyAmountCalc() {
        duty_amount = 0;
        float MC = Float.valueOf(String.valueOf(min_charge));
        float duty_perc = Float.valueOf(duty.trim());
        String duty_flag = (String) ((HashMap) database.get_consumer_type_mst(consumer_type).get(0)).get("DUTY_FLAG");

        if (duty_flag.trim().equalsIgnoreCase("1")) {

            duty_amount = (MC * duty_perc / 100);
        } else {
            duty_amount = 0;
        }
    }

    private void InvoiceDateCalc() {
        curr_date_lt_bill = null;

        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yy hh:mm aa");
        SimpleDateFormat df_rmd = new SimpleDateFormat("yyyyMMdd");

        curr_date_lt_bill = df.format(c.getTime());
        inv_dt_rmd = df_rmd.format(c.getTime());
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="OtherCharges All Calculation">
    private void OtherChargesCalc() {
        other_charges = null;
        String other_charges_id = database.other_charges_id(billing_month.trim(), "129", consumer_id.trim());

        if (other_charges_id != null) {
            other_charges = (String) ((HashMap) database.get_ebs_other_charges_id_dtl(other_charges_id.trim()).get(0)).get("DR_AMOUNT");
        } else {
            other_charges = "0.00";
        }
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Post Bill Calc All Calculation">
    private void PostBillCalc() {
        if (post_bill_CR != 0.0) {
            post_bill_CR = 0;
        }
        if (post_bill_CR_unit != 0.0) {
            post_bill_CR_unit = 0;
        }
        if (post_bill_CR_duty != 0.0) {
            post_bill_CR_duty = 0;
        }
        if (post_bill_DR != 0.0) {
            post_bill_DR = 0;
        }
        if (post_bill_DR_unit != 0.0) {
            post_bill_DR_unit = 0;
        }
        if (post_bill_DR_duty != 0.0) {
            post_bill_DR_duty = 0;
        }

        SimpleDateFormat df11 = new SimpleDateFormat("dd-MMM-yy");

        try {
            date_current_month = df11.parse(get_nxt_bill_date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String billing_month = df11.format(date_current_month);
        Log.e("billing_month", "" + billing_month);

        ArrayList<HashMap> get_post_bill_det = database.get_post_bill_dtl(billing_month.trim(), consumer_id.trim());

        System.out.println("get_post_bill_det " + get_post_bill_det);

        System.out.println("billing_month " + billing_month);
        System.out.println("consumer_id post " + consumer_id);

        for (int i = 0; i <= get_post_bill_det.size() - 1; i++) {
            HashMap<String, String> value1 = get_post_bill_det.get(i);
            post_bill_adj_type = (value1.get("ADJ_TYPE"));
            post_bill_amount = (value1.get("AMOUNT"));
            post_bill_adj_unit = (value1.get("ADJ_UNIT"));
            post_bill_duty = (value1.get("DUTY"));

            pb_amount = Float.valueOf(post_bill_amount);
            pb_adj_unit = Float.valueOf(post_bill_adj_unit);
            pb_duty = Float.valueOf(post_bill_duty);

            System.out.println("post_bill_adj_type post " + post_bill_adj_type);

            System.out.println("pb_amount post " + pb_amount);
            System.out.println("pb_adj_unit post " + pb_adj_unit);
            System.out.println("pb_duty post " + pb_duty);
            if (post_bill_adj_type.trim().equalsIgnoreCase("1")) {

                post_bill_CR = post_bill_CR + pb_amount;

                post_bill_CR_unit = post_bill_CR_unit + pb_adj_unit;
                post_bill_CR_duty = post_bill_CR_duty + pb_duty;

            } else if (post_bill_adj_type.trim().equalsIgnoreCase("2")) {

                post_bill_DR = post_bill_DR + pb_amount;

                post_bill_DR_unit = post_bill_DR_unit + pb_adj_unit;
                post_bill_DR_duty = post_bill_DR_duty + pb_duty;

            }

        }
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Security Deposite Return All Calculation">
    private void SecurityDepositCalc() {

        sec_dep_dt = "null";
        String dateTime = null;
        sec_DR = "0";
        sec_CR = "0";
        tds_sect_int = null;

        String dateTimeCh = null;
        String dateYear = null;

        sec_depost_interest = (String) ((HashMap) database.get_control_mst_det(cate_id.trim()).get(0)).get("SEC_DEP_INTPAY_MONTH");
        System.out.println("sec_depost_interest " + sec_depost_interest);

        SimpleDateFormat format_org = new SimpleDateFormat("dd-MM-yyyy");
        SimpleDateFormat format = new SimpleDateFormat("M");
        try {
            Date date = format_org.parse(get_nxt_bill_date);
            dateTime = format.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        System.out.println("Sec det Month " + dateTime);

        SimpleDateFormat format1 = new SimpleDateFormat("yyyy");
        try {
            Date date = format_org.parse(get_nxt_bill_date);
            dateYear = format1.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        System.out.println("Sec det year " + dateYear);
        System.out.println("get_nxt_bill_date " + get_nxt_bill_date);
        SimpleDateFormat format2 = new SimpleDateFormat("M");
        try {
            Date date = format_org.parse(get_nxt_bill_date);
            dateTimeCh = format2.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        System.out.println("Sec det month " + dateTimeCh);

        // January to March belong to the financial year that started the year before
        if (Integer.parseInt(dateTimeCh) >= 4 && Integer.parseInt(dateTimeCh) <= 12) {
            dateYear = dateYear;
        } else {
            if (Integer.parseInt(dateTimeCh) >= 1 && Integer.parseInt(dateTimeCh) <= 3) {
                int changed_date_year = Integer.parseInt(dateYear);
                changed_date_year = changed_date_year - 1;
                dateYear = String.valueOf(changed_date_year);
                System.out.println("Sec det year2 " + dateYear);
            }
        }
        System.out.println("Sec det year3 " + dateYear);

        if (sec_dept_eligible.trim().equalsIgnoreCase("1")) {
            ArrayList<HashMap> get_sec_intr_perc = database.get_security_interest_perc(billing_month.trim());
            if (get_sec_intr_perc.size() == 0) {
                sec_interest = 0;
                tds_sect_int = null;
            } else {
                System.out.println("get_sec_intr_perc" + get_sec_intr_perc);
                for (int i = 0; i <= get_sec_intr_perc.size() - 1; i++) {
                    HashMap<String, String> value = get_sec_intr_perc.get(i);
                    String sec_intr_percent = (value.get("ARR_SEC_INT_YYMM"));
                    System.out.println("get_sec_intr_perc post " + sec_intr_percent);

                    if (sec_intr_percent.trim().equalsIgnoreCase(billing_month.trim())) {
                        String fin_year_id = (value.get("FIN_YEAR_ID"));
                        ArrayList<HashMap> get_sec_intr_percent = database.get_sec_deposit_det(consumer_id.trim(), fin_year_id.trim());
                        System.out.println("get_sec_intr_percent post " + get_sec_intr_percent);

                        if (get_sec_intr_percent.size() != 0) {
                            HashMap<String, String> value1 = get_sec_intr_percent.get(0);
                            String arr_sec_int_amt = (value1.get("ARR_SEC_INT_AMT"));
                            String arr_tds_sec_amt = (value1.get("ARR_TDS_SEC_AMT"));
                            if (arr_tds_sec_amt != null) {
                                tds_sect_int = (arr_tds_sec_amt);
                            } else {
                                tds_sect_int = null;
                            }
                            if (arr_sec_int_amt != null) {
                                if (arr_sec_int_amt.trim().equalsIgnoreCase("null")) {
                                    arr_sec_int_amt = "0";
                                }
                                sec_interest = Float.valueOf(arr_sec_int_amt);
                            } else {
                                sec_interest = 0;
                            }
                            System.out.println("tds_sect_int post " + tds_sect_int);
                            System.out.println("sec_interest post " + sec_interest);

                        }
                    } else {
                        sec_interest = 0;
                        tds_sect_int = null;
                    }
                }
            }
        }

        if (sec_depost_interest.trim().equalsIgnoreCase(dateTime.trim()) && sec_dept_eligible.trim().equalsIgnoreCase("1")) {
            ArrayList<HashMap> get_sec_deposit_det = database.get_sec_deposit_det(consumer_id.trim(), dateYear);
            System.out.println("get_sec_deposit_det " + get_sec_deposit_det);
            if (get_sec_deposit_det != null || get_sec_deposit_det.size() != 0) {
                if (get_sec_deposit_det.size() == 0) {
                    sec_dep_dt = "null";
                    tds_sect_int = null;
                    sec_DR = "0";
                    sec_CR = "0";
                } else {
                    HashMap<String, String> value = get_sec_deposit_det.get(0);
                    String interest = value.get("SECURITY_INTREST");
                    String CR = value.get("ADDITIONAL_AMOUNT");
                    String DR = value.get("EXCESS_AMOUNT");
                    String sec_dep_dt_val = value.get("SEC_DEP_DT");
                    String tds_sect_int_val = value.get("SECURITY_TDS");


                    if (sec_dep_dt_val != null) {
                        sec_dep_dt = sec_dep_dt_val;
                    } else {
                        sec_dep_dt = null;
                    }

                    if (tds_sect_int_val != null) {
                        tds_sect_int = tds_sect_int_val;
                    } else {
                        tds_sect_int = null;
                    }

                    if (interest != null) {
                        if (interest.trim().equalsIgnoreCase("null")) {
                            interest = "0";
                        }
                        sec_interest = Float.valueOf(interest);
                    } else {
                        sec_interest = 0;
                    }
                    if (CR == null) {
                        sec_CR = "0";
                    } else {
                        sec_CR = CR;
                    }
                    if (DR != null) {
                        sec_DR = DR;
                    } else {
                        sec_DR = "0";
                    }
                }
            }
        } else {
            sec_CR = "0";
            sec_DR = "0";
        }
    }
//</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Chargable Unit Calculation">
    private void ChargeableUnitCalc() {
        float charge_units;
        if ("null".equalsIgnoreCase(free_unit.trim()) || free_unit.trim().equalsIgnoreCase("0")) {
            System.out.println("FREE UNIT: " + free_unit);
            free_unit = "0.0";
            charge_units = CU;
        } else {
            System.out.println("FREE UNIT11 CU: " + CU);
            System.out.println("FREE UNIT11: " + free_unit);
            float freeUn = Float.valueOf(free_unit.trim());
            if (CU < Double.valueOf(free_unit))
                charge_units = 0;
            else
                charge_units = (CU - freeUn);
        }
        chargeable_units = String.valueOf(charge_units);
        System.out.println("chargeable_units: " + chargeable_units);
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Emp FreeUnit Fixed ChargeCalc1">
    private void EmpFixedCharge() {
        if (!free_unit.equalsIgnoreCase("0.0")) {
            System.out.println("employee_id_check1: " + employee_id);
            if (Double.valueOf(free_unit) > CU) {
                emp_fixed_charge = Float.parseFloat(get_fixed_charge);
            } else {
                emp_fixed_charge = 0;
            }
            emp_div_id = div_id;
            emp_estate_id = estate_id;
            if ("null".equalsIgnoreCase(aux_code_id.trim())) {
                aux_code_id = "null";
            }
        } else {
            System.out.println("employee_id_check11: " + employee_id);
            emp_fixed_charge = 0;
            emp_div_id = "null";
            emp_estate_id = "null";
            aux_code_id = "null";
        }
    }
//</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Emp Min FreeUnit Energy Charge Calculation1">
    private void EmpMinEnergyCalcToD() {
        emp_min_energy_charges = 0;
        CU_FreeUnit = 0;
        if (!free_unit.equalsIgnoreCase("0.0")) {
            if (CU <= 250 && !sub_cate.trim().equalsIgnoreCase("210")) {
                EmpMinEnergyChargeCalc1();
            } else {
                CU_FreeUnit = (Math.min(CU, Float.valueOf(free_unit)));
                emp_min_energy_charges = (CU_FreeUnit * Float.valueOf(tod_normal));
            }
        }
    }
//</editor-fold>

	private void EmpMinEnergyChargeCalc1() {

		emp_range_applicable_fc = "0";
		emp_get_fixed_charge = "0";
		emp_min_energy_charges = 0;
		CU_FreeUnit = 0;
		if (!free_unit.equalsIgnoreCase("0.0")) {

			System.out.println("CU EmpMinEnergyChargeCalc1 " + CU);
			System.out.println("free_unit EmpMinEnergyChargeCalc1 " + free_unit);
			CU_FreeUnit = Math.min((float) CU, Float.valueOf(free_unit));
			String tariff_change_period_flag = "0";
			String last_month_reading_date = "", eff_frm1 = null;
			Date date1 = null, date2 = null, date3 = null;
			ArrayList<HashMap> get_last_month_bill_date = database
					.get_last_month_bill_date(consumer_id.trim(),
							previous_bill_month.trim());
			if (get_last_month_bill_date.size() != 0) {
				last_month_reading_date = (String) get_last_month_bill_date.get(0).get("YEAR_AND_MONTH");

				System.out.println("emp_last_month_reading_date "
						+ last_month_reading_date);
				String curr_month_consumption = String.valueOf(CU).trim();
				System.out.println("emp_curr_month_consumption "
						+ curr_month_consumption);
				SimpleDateFormat dates = new SimpleDateFormat("ddMMyyyy");

				try {
					date1 = dates.parse(last_month_reading_date);
					date2 = dates.parse(year_month);
				} catch (ParseException e) {
					e.printStackTrace();
				}

				long difference = Math.abs(date2.getTime() - date1.getTime());
				long differenceDates = difference / (24 * 60 * 60 * 1000);
				String dayDifference = Long.toString(differenceDates);
				System.out.println("emp_The date difference " + dayDifference);
				float per_day_consumption = ((Float.valueOf(curr_month_consumption)) / (Float
						.valueOf(dayDifference)));

				System.out.println("emp_per_day_consumption "
						+ decimalFormat.format(per_day_consumption));
				// The flag reflects only the last tariff change period whether it falls inside the billing period
				ArrayList<HashMap> get_tariff_change_period = database
						.get_tariff_change_period(cate_id.trim());
				for (int i = 0; i <= get_tariff_change_period.size() - 1; i++) {
					HashMap<String, String> get_range_tariff = get_tariff_change_period
							.get(i);
					String eff_frm = get_range_tariff.get("EFF_FRM");
					System.out.println("emp_eff_frm " + eff_frm);

					SimpleDateFormat spf = new SimpleDateFormat("dd-MM-yyyy");
					try {
						date3 = spf.parse(eff_frm);
						eff_frm = dates.format(date3);
					} catch (ParseException e) {
						e.printStackTrace();
					}
					System.out.println("emp_date3 " + date3);
					if (date3.getTime() >= date1.getTime()
							&& date3.getTime() <= date2.getTime()) {
						tariff_change_period_flag = "1";
						System.out.println("emp_eff_frm3 " + eff_frm);
						eff_frm1 = eff_frm;
						break;
					} else {
						tariff_change_period_flag = "0";
						System.out.println("emp_eff_frm2 " + eff_frm);
					}
				}
				System.out.println("emp_tariff_change_period_flag "
						+ tariff_change_period_flag);

				if (tariff_change_period_flag.trim().equalsIgnoreCase("1")) {

					emp_old_min_charge =0;
					emp_new_min_charge = 0;
					emp_old_tariff_days = "0";
					emp_new_tariff_days = "0";
					float emp_old_tariff_consumption = 0;

					Log.d("emp_sub_Cate_lt_gen ", sub_cate);
					Log.d("emp_Consumer_status_lt_gen ", consumer_status);
					Log.d("emp_phase_id ", phase_id);
					Log.d("emp_get_cons_cat_id ", get_cons_cat_id);

					System.out.println("eff_frm11 "+eff_frm1);
					// Charge for the part of the period before the tariff change
					if (date3.getTime() >= date1.getTime()) {
						difference = Math.abs(date3.getTime() - date1.getTime());
						differenceDates = difference / (24 * 60 * 60 * 1000);
						emp_old_tariff_days = Long.toString(differenceDates);
						System.out.println("emp_The old tariff date difference " + emp_old_tariff_days);
						emp_old_tariff_consumption = (Float.valueOf(emp_old_tariff_days))
								* (Float.valueOf(decimalFormat
								.format(per_day_consumption)));
						System.out.println("emp_old_tariff_consumption "
								+ emp_old_tariff_consumption);
						String old_range_check = "0";

						ArrayList<HashMap> get_phase_type = database
								.get_fc_lookup(phase_id.trim());
						HashMap<String, String> get = get_phase_type.get(0);
						String name = get.get("NAME");
						String code = get.get("CODE");

						ArrayList<HashMap> get_tariff_range = database
								.get_tariff_range(get_cons_cat_id.trim());
						ArrayList<String> arrayList = new ArrayList<String>();
						arrayList_old_tariff = new ArrayList<String>();
						ArrayList<String> arrayList2 = new ArrayList<String>();
						for (int i = 0; i <= get_tariff_range.size() - 1; i++) {
							HashMap<String, String> get_range_tariff = get_tariff_range
									.get(i);
							String range = get_range_tariff.get("TARIFF_RANGE_TO");
							String range_type = get_range_tariff.get("TARIFF_RANGE_TYPE");
							arrayList.add(range);
							arrayList2.add(range_type);
						}

						System.out.println("emp_arrayList gentariff : "
								+ arrayList);
						System.out.println("emp_arrayList gentariff2 : "
								+ arrayList2);

						ArrayList<HashMap> get_tariff_comp = database
								.get_range_tariff_old(
										String.valueOf(CU).trim(),
										get_cons_cat_id.trim());
						HashMap<String, String> get_range_tariff = get_tariff_comp
								.get(0);
						String range_type = get_range_tariff.get("TARIFF_RANGE_TYPE");
						String range_amount = get_range_tariff
								.get("TARIFF_RANGE_AMOUNT");
						String range_old_amount = get_range_tariff
								.get("OLD_AMOUNT");
						String rangeTo = get_range_tariff.get("TARIFF_RANGE_TO");
						System.out.println("rangeTo22222222 " + range_type);

						if (!range_type.trim().equalsIgnoreCase("50")) {

							if (emp_old_tariff_consumption > Float
									.valueOf(CU_FreeUnit)) {

								emp_old_tariff_consumption = CU_FreeUnit;
								System.out.println("emp old_tariff 11111 "
										+ emp_old_tariff_consumption);

							}

							for (int i = 0; i <= arrayList.size() - 1; i++) {
								String range = arrayList.get(i);
								String rt = arrayList2.get(i);

								float range1 = Float.valueOf(range.trim());

								System.out.println("emp_old_tariff_rangeqqqqqqqq "
										+ old_range_check);
								System.out.println("range " + range);
								System.out.println("rt " + rt);

								if (emp_old_tariff_consumption > range1) {

									float OLD_RANGE = Float.valueOf(old_range_check
											.trim());
									float range_calc = range1 - OLD_RANGE;
									System.out
											.println("emp_old_tariff_RANGE_CALC2 "
													+ range_calc);
									old_range_check = range;
									String range2 = String.valueOf(decimalFormat
											.format(range_calc));

									arrayList_old_tariff.add(range2);

								} else {
									float OLD_RANGE = Float.valueOf(old_range_check
											.trim());
									float CU1 = (emp_old_tariff_consumption)
											- OLD_RANGE;
									String con_unit = String.valueOf(decimalFormat
											.format(CU1));
									arrayList_old_tariff.add(con_unit);
									System.out.println("emp_old_tariff_RANGE_CALC3 "
											+ con_unit);
									break;

								}

							}

						} else {

							float rangeA = Float.valueOf(range_old_amount.trim());
							double old_amount = (rangeA * (0.01));
							System.out.println("emp_rangeTo22222222 " + rangeTo);
							System.out.println(emp_old_min_charge
									+ " rangeTo22222222 " + old_amount
									+ " 22222222222 "
									+ emp_old_tariff_consumption);

							if (emp_old_tariff_consumption > Float
									.valueOf(CU_FreeUnit)) {

								emp_old_min_charge = (CU_FreeUnit) * (old_amount);
								System.out.println("emp new_min_charge 11 " + emp_new_min_charge);

							} else {
								emp_old_min_charge = (emp_old_tariff_consumption) * (old_amount);
							}
						}

						if (range_type.equalsIgnoreCase("50")) {
						} else {
							for (int i = 0; i <= arrayList_old_tariff.size() - 1; i++) {
								String range = arrayList_old_tariff.get(i);
								float range1 = Float.valueOf(range.trim());
								HashMap<String, String> get_range_tariff1 = get_tariff_range
										.get(i);
								String range_type1 = get_range_tariff1
										.get("TARIFF_RANGE_TYPE");
								String range_amount1 = get_range_tariff1
										.get("OLD_AMOUNT");
								System.out
										.println("range_type11111111111  "
												+ range_type1);
								System.out.println("range_amount111111111  "
										+ range_amount1);
								if (range_type1.trim().equalsIgnoreCase("49")) {

									float rangeAmount = Float.valueOf(range_amount1.trim());
									float fc = Float.valueOf(old_fixed_charge.trim());
									double amount = (rangeAmount * (0.01));

									System.out.println(emp_old_min_charge
											+ " " + range1
											+ " 222333334444 " + amount
											+ " 55555555555 " + fc
											+ " lllllllllll ");
									emp_old_min_charge += (range1 * (amount));
								}
							}
						}

						System.out.println("emp_old_min_chargeqqqqqqqqqqqqq  "
								+ emp_old_min_charge);
					}
					// Charge for the part of the period after the tariff change
					if (date3.getTime() <= date2.getTime()) {
						difference = Math.abs(date2.getTime() - date3.getTime());
						differenceDates = difference / (24 * 60 * 60 * 1000);
						emp_new_tariff_days = Long.toString(differenceDates);
						System.out.println("emp The new date difference "
								+ emp_new_tariff_days);

						System.out.println("emp_old_tariff_consumption " +
								""+emp_old_tariff_consumption);
						System.out.println("emp_CU_FreeUnit " +
								""+CU_FreeUnit);

						if (emp_old_tariff_consumption > Float
								.valueOf(CU_FreeUnit)) {

							emp_new_min_charge = 0;
							System.out.println("emp new_min_charge 11 " + emp_new_min_charge);

						}else{

							float emp_new_tariff_consumption = (CU_FreeUnit)
									- (emp_old_tariff_consumption);

							System.out.println("emp_new_tariff_consumption "+emp_new_tariff_consumption);

							ArrayList<HashMap> get_phase_type = database
									.get_fc_lookup(phase_id.trim());
							HashMap<String, String> get = get_phase_type
									.get(0);
							String name = get.get("NAME");
							String code = get.get("CODE");

							ArrayList<HashMap> get_tariff_range = database
									.get_tariff_range(get_cons_cat_id.trim());
							ArrayList<String> arrayList = new ArrayList<String>();
							ArrayList<String> arrayList_old = new ArrayList<String>();
							ArrayList<String> arrayList_new_tariff = new ArrayList<String>();
							ArrayList<String> arrayList2 = new ArrayList<String>();
							for (int i = 0; i <= get_tariff_range.size() - 1; i++) {
								HashMap<String, String> get_range_tariff = get_tariff_range
										.get(i);
								String range = get_range_tariff
										.get("TARIFF_RANGE_TO");
								String range_type = get_range_tariff
										.get("TARIFF_RANGE_TYPE");
								arrayList.add(range);
								arrayList2.add(range_type);
							}

							System.out.println("emp_arrayList gentariff : "
									+ arrayList);
							System.out
									.println("emp_arrayList_old_tariff new :"
											+ arrayList_old_tariff);

							String old_range_check = "0";
							ArrayList<HashMap> get_tariff_comp = database
									.get_range_tariff_old(String.valueOf(CU)
											.trim(), get_cons_cat_id
											.trim());
							HashMap<String, String> get_range_tariff = get_tariff_comp
									.get(0);
							String range_type = get_range_tariff
									.get("TARIFF_RANGE_TYPE");
							String range_amount = get_range_tariff
									.get("TARIFF_RANGE_AMOUNT");
							String range_old_amount = get_range_tariff
									.get("OLD_AMOUNT");
							String rangeTo = get_range_tariff
									.get("TARIFF_RANGE_TO");

							if (!range_type.trim().equalsIgnoreCase("50")) {

								for (int i = 0; i <= arrayList_old_tariff.size() - 1; i++) {
									String old_range = arrayList_old_tariff.get(i);
									arrayList_old.add(old_range);

								}

								for (int i = 0; i <= arrayList.size() - 1; i++) {
									String range = arrayList.get(i);
									String rt = arrayList2.get(i);
									float range1 = Float.valueOf(range.trim());

									System.out
											.println("old_rangeqqqqqqqq "
													+ old_range_check);

									if (CU_FreeUnit > range1) {
										float OLD_RANGE = Float
												.valueOf(old_range_check
														.trim());
										float range_calc = range1 - OLD_RANGE;
										System.out.println("range_calc "
												+ range_calc);
										old_range_check = range;
										String range2 = String
												.valueOf(decimalFormat
														.format(range_calc));

										if (arrayList_old.size() != 0) {
											String old_range = arrayList_old.get(0);
											float range_calc1 = Float.valueOf(range2) - Float.valueOf(old_range);
											arrayList_new_tariff.add(String.valueOf(decimalFormat.format(range_calc1)));
											arrayList_old.remove(old_range);
											System.out.println("arrayList_new_tariff gentariff : " + arrayList_new_tariff);
											System.out.println("arrayList_old gentariff : " + arrayList_old);
										} else {
											System.out.println("new RANGE_CALC2 " + range_calc);
											arrayList_new_tariff
													.add(range2);
										}

									} else {
										float OLD_RANGE = Float
												.valueOf(old_range_check
														.trim());
										float CU1 = (CU_FreeUnit)
												- OLD_RANGE;

										String con_unit = String
												.valueOf(decimalFormat
														.format(CU1));

										if (arrayList_old.size() != 0) {
											String old_range = arrayList_old.get(0);
											float range_calc1 = (Float.valueOf(CU1)) - Float.valueOf(old_range);
											String con_unit1 = String.valueOf(decimalFormat.format(range_calc1));
											arrayList_new_tariff.add(con_unit1);
											System.out.println("new RANGE_CALC3 con_unit1" + con_unit);
										} else {
											arrayList_new_tariff.add(con_unit);
											System.out.println("new RANGE_CALC3 " + con_unit);
										}
										break;

									}

								}

							} else {

								float rangeA = Float.valueOf(range_amount
										.trim());
								double amount = (rangeA * (0.01));
								System.out.println("rangeTo22222222 "
										+ rangeTo);
								System.out.println(emp_new_min_charge
										+ " rangeTo22222222 " + amount
										+ " 22222222222 "
										+ emp_new_tariff_consumption);
								emp_new_min_charge = emp_new_tariff_consumption
										* (amount);
							}

							if (range_type.equalsIgnoreCase("50")) {
							} else {
								for (int i = 0; i <= arrayList_new_tariff
										.size() - 1; i++) {
									String range = arrayList_new_tariff.get(i);
									float range1 = Float.valueOf(range.trim());
									HashMap<String, String> get_range_tariff1 = get_tariff_range
											.get(i);
									String range_amount1 = get_range_tariff1
											.get("TARIFF_RANGE_AMOUNT");
									String range_type1 = get_range_tariff1
											.get("TARIFF_RANGE_TYPE");
									System.out.println("range_type11111111111  "
											+ range_type1);
									System.out
											.println("range_amount111111111  "
													+ range_amount1);

									if (range_type1.trim().equalsIgnoreCase(
											"49")) {
										float rangeAmount = Float
												.valueOf(range_amount1.trim());
										float fc = Float
												.valueOf(new_fixed_charge
														.trim());
										double amount = (rangeAmount * (0.01));

										System.out.println(emp_new_min_charge
												+ " " + range1
												+ " 222333334444 " + amount
												+ " 55555555555 " + fc
												+ " lllllllllll ");
										emp_new_min_charge += (range1 * (amount));
									}
									System.out
											.println("emp_new_min_chargeqqqqqqqqqqqqq  "
													+ emp_new_min_charge);
								}
							}

						}
						System.out.println("emp_new_min_chargeqqqqqqqqqqqqq1  "
								+ emp_new_min_charge);

					}
					emp_min_energy_charges = (emp_old_min_charge)
							+ (emp_new_min_charge);
					Log.d("emp_min_energy_charges_tariff_change ",
							String.valueOf(emp_min_energy_charges));

				} else {
					EmpMinEnergyChargeCalc();
				}
			} else {
				EmpMinEnergyChargeCalc();
			}
		}

	}

    private void EmpMinEnergyChargeCalc() {

        emp_range_applicable_fc = "0";
        emp_get_fixed_charge = "0";
        emp_min_energy_charges = 0;
        CU_FreeUnit = 0;

        if (!free_unit.equalsIgnoreCase("0.0"))
        {
            String rangeAmountreal;

            CU_FreeUnit =  Math.min(CU,Float.valueOf(free_unit));

            ArrayList<HashMap> getfc = database.get_fc_lookup(phase_id.trim());

            HashMap<String, String> getfc_val = getfc.get(0);
            String name_fc = getfc_val.get("NAME");
            String code_fc = getfc_val.get("CODE");

            ArrayList<HashMap> get_tariff_type = database.get_range_tariff_old(String.valueOf(CU).trim(),get_cons_cat_id.trim());
            HashMap<String, String> range_tariff_val1 = get_tariff_type.get(0);
            String TARIFF_RANGE_TYPE = range_tariff_val1.get("TARIFF_RANGE_TYPE");
            String TARIFF_RANGE_AMOUNT = range_tariff_val1.get("TARIFF_RANGE_AMOUNT");
            String OLD_AMOUNT = range_tariff_val1.get("OLD_AMOUNT");
            String rangeTo1 = range_tariff_val1.get("TARIFF_RANGE_TO");

            if (TARIFF_RANGE_TYPE.trim().equalsIgnoreCase("50"))
            {
                rangeAmountreal = TARIFF_RANGE_AMOUNT;
                float ValueRangeAMT = Float.valueOf(rangeAmountreal.trim());
                double equival_Amount = ValueRangeAMT * 0.01;
                emp_min_energy_charges = CU_FreeUnit * equival_Amount;
            }
            else
            {
                ArrayList<HashMap> al_tariffRang = database.get_tariff_range(get_cons_cat_id.trim());

                ArrayList<String> ar_rangeTo = new ArrayList<String>();


                ArrayList<String> ar_rangeCal = new ArrayList<String>();

                for (int i = 0; i <= al_tariffRang.size()-1; i++) {

                    HashMap<String, String> rangeTariff = al_tariffRang.get(i);
                    String rangeTo = rangeTariff.get("TARIFF_RANGE_TO");

                    ar_rangeTo.add(rangeTo);

                }

                // split the free units into the units that fall into each tariff slab
                String rangeTo= "0";
                for (int s = 0; s<=ar_rangeTo.size()-1; s++)
                {

                    String range_to2 = ar_rangeTo.get(s);
                    float RangeTo = Float.valueOf(range_to2.trim());
                    if (CU_FreeUnit > RangeTo)
                    {
                        float OLD_RANGE = Float.valueOf(rangeTo.trim());
                        float RANGE_CALC = RangeTo - OLD_RANGE;
                        System.out.println("RANGE_CALC "+ RANGE_CALC);
                        rangeTo = range_to2;
                        range_to2 = String.valueOf(RANGE_CALC);
                        ar_rangeCal.add(range_to2);
                    }
                    else
                    {
                        float OLD_RANGE = Float.valueOf(rangeTo.trim());
                        float CU = CU_FreeUnit - OLD_RANGE;
                        range_to2 = String.valueOf(CU);
                        ar_rangeCal.add(range_to2);
                        break;
                    }

                }


                for (int a = 0; a<=ar_rangeCal.size()-1; a++)
                {
                    String RangeToaa = ar_rangeCal.get(a);
                    float RangeToaaaa = Float.valueOf(RangeToaa.trim());

                    HashMap<String, String> tariffli = al_tariffRang.get(a);
                    String range_rangeT_type1 = tariffli.get("TARIFF_RANGE_TYPE");
                    String range_rangeT_amount1 = tariffli.get("TARIFF_RANGE_AMOUNT");
                    if (range_rangeT_type1.trim().equalsIgnoreCase("49"))
                    {
                        float ValueRangeAMTex2 = Float.valueOf(range_rangeT_amount1.trim());
                        int FIXED_AMOUNT_ENTERED = Integer.valueOf(emp_get_fixed_charge.trim());
                        double equival_Amountex2 = ValueRangeAMTex2 * 0.01;
                        System.out.println(emp_min_energy_charges+" rangeTo22222222 "+equival_Amountex2 +" 55555555555 "+ FIXED_AMOUNT_ENTERED +" lllllllllll ");
                        emp_min_energy_charges +=  RangeToaaaa * equival_Amountex2;

                    }
                    else if (range_rangeT_type1.trim().equalsIgnoreCase("50"))
                    {


                    }
                }
            }
        }
    }

    private void EmpDutyAmountCalc()
    {

        if (!free_unit.equalsIgnoreCase("0.0"))
        {
            System.out.println("employee_id_check3: "+employee_id);
            emp_duty = 0;
            float MC =Float.valueOf(String.valueOf(emp_min_energy_charges));
            float duty_perc = Float.valueOf(duty.trim());
            emp_duty = MC*duty_perc/100;
        }
        else
        {
            System.out.println("employee_id_check33: "+employee_id);
            emp_duty = 0;
        }
    }

    private void FscUnitCalc()
    {
        fsc_rate = null;
        fsc_from = null;
        fsc_to = null;
        fsc_cost = 0;
        Date fsc_last_conn_date = null;
        Date formatDate_fsc_from = null, formatDate_fsc_to = null, formatDate_rmd = null, formatDate_ldmr = null;

        String fsc_days = null;
        String last_month_reading_date = null;
        String conn_date = null;
        SimpleDateFormat dates = new SimpleDateFormat("ddMMyyyy");
        SimpleDateFormat spf=new SimpleDateFormat("dd-MM-yy");
        SimpleDateFormat df_inv = new SimpleDateFormat("dd-MMM-yy hh:mm aa");
        SimpleDateFormat df_t2 = new SimpleDateFormat("yyyyMM");
        SimpleDateFormat df_cd = new SimpleDateFormat("dd-MMM-yy");
        Calendar acal = Calendar.getInstance();
        acal.getActualMaximum(Calendar.DAY_OF_MONTH);

        ArrayList<HashMap> get_control_mst = database.get_control_mst_det(cate_id.trim());//DAO
        HashMap<String, String> get_control_mst_val = get_control_mst.get(0);

        fsc_from = get_control_mst_val.get("FSC_FROM");
        fsc_to = get_control_mst_val.get("FSC_TO");
        fsc_rate = get_control_mst_val.get("FSC_RATE");
        if (fsc_rate.trim() == null || fsc_rate.trim().equalsIgnoreCase("null") || fsc_rate.trim().equalsIgnoreCase(null) || "null".equalsIgnoreCase(fsc_rate.trim())) {
            fsc_rate = "0";
        }
        String fsc_minconsumption = get_control_mst_val.get("FSC_MINCONSUMPTION");
        String fsc_maxload = get_control_mst_val.get("FSC_MAXLOAD");

        try {
            formatDate_fsc_from = spf.parse(fsc_from);
            formatDate_fsc_to = spf.parse(fsc_to);
            formatDate_rmd = dates.parse(year_month);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        ArrayList<HashMap> get_last_month_inv = database.get_last_month_lt_bill_date(consumer_id.trim(),previous_bill_month.trim());
        if (get_last_month_inv.size() != 0) {

            HashMap<String, String> get_last_month_inv_val = get_last_month_inv.get(0);

            last_month_reading_date = get_last_month_inv_val.get("INVOICE_DATE");

            try {
                formatDate_ldmr = df_inv.parse(last_month_reading_date);//return invoice date
                formatDate_rmd = dates.parse(year_month);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if(formatDate_ldmr.getTime() <= formatDate_fsc_to.getTime() && formatDate_rmd.getTime() > formatDate_fsc_from.getTime()
                    && (CU >= Integer.valueOf(fsc_minconsumption) || !sub_cate.trim().equalsIgnoreCase("18")))
            {
                if (formatDate_ldmr.getTime() >= formatDate_fsc_from.getTime() && formatDate_rmd.getTime() <= formatDate_fsc_to.getTime())
                {
                    float APP = CU;

                    fsc_units = String.valueOf(CU);

                    fsc_cost = Float.valueOf(decimalFormat.format(APP*Float.valueOf(fsc_rate)));

                }
                else
                {
                    String curr_month_cons = String.valueOf(CU);

                    long difference = Math.abs(formatDate_rmd.getTime() - formatDate_ldmr.getTime());
                    long differenceDates = difference / (24 * 60 * 60 * 1000);

                    String dayDifference = Long.toString(differenceDates);

                    float zzz = (Float.valueOf(curr_month_cons))/(Float.valueOf(dayDifference));

                    float per_day_cons = Float.valueOf(decimalFormat.format(zzz));

                    //FSC_FIRST START DATE
                    if(formatDate_ldmr.getTime() < formatDate_fsc_from.getTime())
                    {
                        long difference1 = Math.abs(formatDate_rmd.getTime() - formatDate_fsc_from.getTime());
                        long differenceDates1 = difference1 / (24 * 60 * 60 * 1000);
                        fsc_days = Long.toString(differenceDates1);
                    }
                    //FSC_FIRST END DATE
                    else if(formatDate_fsc_to.getTime() < formatDate_rmd.getTime())
                    {
                        long difference1 = Math.abs(formatDate_fsc_to.getTime() - formatDate_ldmr.getTime());
                        long differenceDates1 = difference1 / (24 * 60 * 60 * 1000);
                        fsc_days = Long.toString(differenceDates1);
                    }

                    float zzzz = (Float.valueOf(fsc_days))*(per_day_cons);

                    float prop_unit = Float.valueOf(decimalFormat.format(zzzz));

                    fsc_cost = Float.valueOf(decimalFormat.format(Float.valueOf(fsc_rate)*prop_unit));

                    fsc_units = String.valueOf(Math.round(prop_unit));
                }
            }
            else
            {
                System.out.println("111111111111");

                fsc_units = "0";
                fsc_cost = 0;
            }
        }
        else
        {
            String get_conn_date = database.ConnectionDate(consumer_id.trim());
            try {
                fsc_last_conn_date = df_cd.parse(get_conn_date.trim());
                conn_date = df_t2.format(fsc_last_conn_date);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (conn_date.equalsIgnoreCase(billing_month))
            {
                if(fsc_last_conn_date.getTime() <= formatDate_fsc_to.getTime() && formatDate_rmd.getTime() > formatDate_fsc_from.getTime() && CU >= Integer.valueOf(fsc_minconsumption))
                {
                    if (fsc_last_conn_date.getTime() >= formatDate_fsc_from.getTime() && formatDate_rmd.getTime() <= formatDate_fsc_to.getTime())
                    {
                        float APP = CU;

                        fsc_units = String.valueOf(CU);

                        fsc_cost = Float.valueOf(decimalFormat.format(APP*Float.valueOf(fsc_rate)));

                    }
                    else
                    {
                        String curr_month_cons = String.valueOf(CU);

                        long difference = Math.abs(formatDate_rmd.getTime() - fsc_last_conn_date.getTime());
                        long differenceDates = difference / (24 * 60 * 60 * 1000);

                        String dayDifference = Long.toString(differenceDates);

                        float zzz = (Float.valueOf(curr_month_cons))/(Float.valueOf(dayDifference));

                        float per_day_cons = Float.valueOf(decimalFormat.format(zzz));

                        //FSC_FIRST START DATE
                        if(fsc_last_conn_date.getTime() < formatDate_fsc_from.getTime())
                        {
                            long difference1 = Math.abs(formatDate_rmd.getTime() - formatDate_fsc_from.getTime());
                            long differenceDates1 = difference1 / (24 * 60 * 60 * 1000);
                            fsc_days = Long.toString(differenceDates1);
                        }
                        //FSC_FIRST END DATE
                        else if(formatDate_fsc_to.getTime() < formatDate_rmd.getTime())
                        {
                            long difference1 = Math.abs(formatDate_fsc_to.getTime() - fsc_last_conn_date.getTime());
                            long differenceDates1 = difference1 / (24 * 60 * 60 * 1000);
                            fsc_days = Long.toString(differenceDates1);
                        }

                        float zzzz = (Float.valueOf(fsc_days))*(per_day_cons);

                        float prop_unit = Float.valueOf(decimalFormat.format(zzzz));

                        fsc_cost = Float.valueOf(decimalFormat.format(Float.valueOf(fsc_rate)*prop_unit));

                        fsc_units = String.valueOf(Math.round(prop_unit));
                    }
                }
                else
                {
                    System.out.println("111111111111");

                    fsc_units = "0";
                    fsc_cost = 0;
                }
            }
            else
            {
                fsc_units = "0";
                fsc_cost = 0;
            }
        }
    }

    private void EmpFscUnitCalc() {

        if (!free_unit.equalsIgnoreCase("0.0"))
            {
                System.out.println("employee_id_check4: "+employee_id);
                emp_fsc_units = fsc_units;
                emp_fsc_cost = fsc_cost;
            }
            else
            {
                System.out.println("employee_id_check44: "+employee_id);
                emp_fsc_units = "0";
                emp_fsc_cost = 0;
            }
    }

    private void AddnlSurchargeCalc() {
        add_fsc_cost = 0;
        add_fsc_units = "0";
        ArrayList<HashMap> getsurch = database.get_addnl_surchrg(consumer_id.trim(),billing_month.trim());//DAO
        if (getsurch.size() != 0)
        {

            for (int s=0; s<getsurch.size(); s++)
            {
                HashMap<String, String> getsurch_val = getsurch.get(s);
                add_fsc_cost += Float.valueOf(getsurch_val.get("SURCHRG_AMT"));
                add_fsc_units =String.valueOf(Integer.valueOf(add_fsc_units)+Integer.valueOf(getsurch_val.get("UNIT_CONSUMED")));
            }
        }
    }

    private void EmpAddnlSurchargeCalc() {

        if (!free_unit.equalsIgnoreCase("0.0"))
        {
            System.out.println("employee_id_check4: "+employee_id);
            emp_add_fsc_units = add_fsc_units;
            emp_add_fsc_cost = add_fsc_cost;
        }
        else
        {
            System.out.println("employee_id_check44: "+employee_id);
            emp_add_fsc_units = "0";
            emp_add_fsc_cost = 0;
        }
    }

    private void BillAmountCalc() {
        bill_amount = 0;

        float fc = Float.valueOf(get_fixed_charge.trim());

        float hire=Float.valueOf(hire_charge.trim());

        float MC =Float.valueOf(String.valueOf(min_charge));

        Log.e("MC", String.valueOf(MC));
        Log.e("duty_amount", String.valueOf(duty_amount));
        Log.e("fc",String.valueOf(fc));
        Log.e("hire", String.valueOf(hire));
        Log.e("inspection_charge", String.valueOf(inspection_charge));
        Log.e("fsc_cost", String.valueOf(fsc_cost));
        Log.e("low volt sup surcharge",surcharge_amt);

        bill_amount =  Float.parseFloat(decimalFormat.format(MC))+ Float.parseFloat(decimalFormat.format(duty_amount))
                        +Float.parseFloat(decimalFormat.format(fc )) + Float.parseFloat(decimalFormat.format(hire))
                        +Float.parseFloat(decimalFormat.format(inspection_charge)) +
                        Float.parseFloat(decimalFormat.format(fsc_cost))+add_fsc_cost +
                        Float.parseFloat(decimalFormat.format(cgst_amt))+Float.parseFloat(decimalFormat.format(sgst_amt)) + Float.parseFloat(decimalFormat.format(Float.valueOf(surcharge_amt)))
                        +Float.parseFloat(String.valueOf(billing_demand_amount))+Float.parseFloat(String.valueOf(excess_demand_nor_hr_amount))+Float.parseFloat(String.valueOf(excess_demand_npk_hr_amount))+Float.parseFloat(String.valueOf(excess_demand_pk_hr_amount));

    }

    private void PendingAmountCalc() {
        pending_amount = 0;
        amnt_received_sum = 0;
        result_date = null;
        ArrayList<HashMap> get_controls_mst = database.get_control_mst_det(cate_id.trim());//DAO
        HashMap<String, String> get_controls_mst_val = get_controls_mst.get(0);
        town_consumers = get_controls_mst_val.get("TOWN_CONSUMERS_DEPT");


        ArrayList<HashMap> get_cons_typ_coll = database.get_cons_typ_coll(consumer_type.trim());
        System.out.println("get_cons_typ_coll : "+get_cons_typ_coll);
        if (get_cons_typ_coll.size() == 0 )
        {
            type_id = "null";
        }
        else
        {
            HashMap<String, String> get_cons_typ_val = get_cons_typ_coll.get(0);
            type_id = get_cons_typ_val.get("TYP_ID");
        }

        System.out.println("get_controls_mst_det_pending_amount : "+get_controls_mst);
        System.out.println("get_cons_typ_coll_pending_amount : "+get_cons_typ_coll);
        System.out.println("estate_id_pending_amount : "+estate_id);
        System.out.println("town_consumers_pending_amount : "+town_consumers);
        System.out.println("consumer_type_pending_amount : "+consumer_type);
        System.out.println("type_id_pending_amount : "+type_id);
        if (estate_id.trim().equalsIgnoreCase(town_consumers.trim()))
        {
            PendingAmountCalcCheck();
            System.out.println("pending_amount check1: "+ pending_amount);
        }
        else if (!type_id.trim().equalsIgnoreCase("null"))
        {
            PendingAmountCalcCheck();
            System.out.println("pending_amount check2 : "+ pending_amount);
        }
        else
        {
            pending_amount = 0;
            System.out.println("pending_amount check3 : "+ pending_amount);
        }
    }

    private void PendingAmountCalcCheck() {

        String amount_received,COLLN_TO_DT1,grand_total, previous_date,last_date,
                received_date,previous_date_new = null,last_date_new = null,previous_date_new1 = null,last_date_new1 = null;
        SimpleDateFormat df_rmd = new SimpleDateFormat("yyyyMMdd");
        System.out.println("employee_payable previous_bill_month : "+previous_bill_month);

        ArrayList<HashMap> get_bill_coll_det = database.get_bill_coll_det(
                consumer_id.trim(),previous_bill_month.trim()
        );//DAO
        if (get_bill_coll_det.size() == 0)
        {
            pending_amount = 0;
        }
        else
        {
            HashMap<String, String> get_bill_coll_det_val = get_bill_coll_det.get(0);
            COLLN_TO_DT1 = get_bill_coll_det_val.get("COLLN_TO_DT");
            grand_total = get_bill_coll_det_val.get("GRAND_TOTAL");
            System.out.println("employee_payable pending amount : " + grand_total);

            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            Calendar c = Calendar.getInstance();
            try {
                result_date = sdf.parse(COLLN_TO_DT1);
                COLLN_TO_DT1 = sdf.format(result_date);

            } catch (ParseException e) {
                e.printStackTrace();
                e.printStackTrace();
            }
            c.setTime(result_date);
            c.add(Calendar.DATE, 1);
            previous_date = sdf.format(c.getTime());
            System.out.println("final date now : " +previous_date);

            Calendar c1 = Calendar.getInstance();
            try {
                c1.setTime(sdf.parse(curent_date_p));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            c1.add(Calendar.DATE, -1);
            last_date = sdf.format(c1.getTime());
            System.out.println("current date now : " +last_date);

            SimpleDateFormat  sdf_new_format = new SimpleDateFormat("yyyy-MM-dd");
            Date date_start_new,date_end_new;
            try {
                date_start_new = sdf.parse(previous_date);
                date_end_new = sdf.parse(last_date);
                previous_date_new = sdf_new_format.format(date_start_new);
                last_date_new = sdf_new_format.format(date_end_new);

                previous_date_new1 = df_rmd.format(date_start_new);
                last_date_new1 = df_rmd.format(date_end_new);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            Log.e("previous_date_pending_amount : ", String.valueOf(previous_date));
            Log.e("last_date_pending_amount : ", String.valueOf(last_date));
            Log.e("previous_date_new_pending_amount : ", String.valueOf(previous_date_new));
            Log.e("last_date_new_pending_amount : ", String.valueOf(last_date_new));
            database.get_received_bill_amount(consumer_id.trim(),previous_date_new,last_date_new);//DAO
            ArrayList<HashMap> get_bill_collection = database.get_bill_collection(consumer_id.trim(),previous_date_new1,last_date_new1);//DAO
            System.out.println("get_received_bill_amount11111111254 : "+get_bill_collection);
            if (get_bill_collection.size() == 0)
            {
                amnt_received_sum = 0;
            }
            else {
                for (int s = 0; s <= get_bill_collection.size() - 1; s++) {

                    HashMap<String, String> get_received_bill_amount11_val = get_bill_collection.get(s);
                    amount_received = get_received_bill_amount11_val.get("AMOUNT_RECEIVED");
                    received_date = get_received_bill_amount11_val.get("RECEIVED_DATE");
                    System.out.println("amount_received pending amount : " + amount_received);
                    System.out.println("received_date pending amount : " + received_date);
                    try {
                        sdf.parse(received_date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    amnt_received_sum += Float.valueOf(amount_received);
                    System.out.println("amnt_received_sum pending amount1 : " + amnt_received_sum);
                }
                }
            System.out.println("amnt_received_tot pending amount1 : " + amnt_received_sum);

            if (grand_total.trim() == null || grand_total.trim().equalsIgnoreCase("null") || grand_total.trim().equalsIgnoreCase(null) || "null".equalsIgnoreCase(grand_total.trim())) {
                grand_total = "0";
            }


            if (COLLN_TO_DT1.trim() != null && !COLLN_TO_DT1.trim().equalsIgnoreCase("null")
                    && !COLLN_TO_DT1.trim().equalsIgnoreCase(null) && !"null".equalsIgnoreCase(COLLN_TO_DT1.trim()))
            {
                System.out.println("pending_amount pending amount13333 : " + pending_amount);
                System.out.println("employee_payable pending amount13333 : " + grand_total);
                System.out.println("amnt_received_sum pending amount13333 : " + amnt_received_sum);
                pending_amount =Float.valueOf(grand_total) - amnt_received_sum;
            }
            else
            {
                pending_amount = 0;
            }

            System.out.println("pending_amount pending amount1 : " + pending_amount);
        }
    }

    private void PenalBaseAmountFromTable() {

        penal_base_amount = (float) 0.0;
        penal_cum_interest = (float) 0.0;
        penal_interest_amnt = (float) 0.0;

        ArrayList<HashMap> get_penal_int = database.get_ebs_lt_penal_int(consumer_id.trim(), billing_month.trim());

        if (get_penal_int.size() == 0) {

        } else {

            HashMap<String, String> penal_value = get_penal_int.get(0);

            penal_base_amount = Float.valueOf(penal_value.get("PENAL_BASE_AMT"));

            penal_cum_interest = Float.valueOf(penal_value.get("CUM_PENAL_INT"));

            penal_interest_amnt = Float.valueOf(penal_value.get("PENAL_INTREST"));

        }

        ArrayList<HashMap> get_penal_int_arr = database.get_ebs_penal_arr(consumer_id.trim(), billing_month.trim());

        if (get_penal_int_arr.size() == 0) {

        } else {

            HashMap<String, String> penal_value = get_penal_int_arr.get(0);

            String penal_int_arr = penal_value.get("PENAL_INT_ARR");

            float penal_int_arr_f = Float.valueOf(penal_int_arr);

            penal_interest_amnt = penal_interest_amnt + penal_int_arr_f;
        }
    }

    private void PenalBaseAmountCalc() {

        penal_base_amount = (float) 0.0;

        ArrayList<HashMap> get_controls_mst_det = database.get_control_mst_det(cate_id.trim());

        HashMap<String, String> controls_mst_det = get_controls_mst_det.get(0);

        town_consumers = controls_mst_det.get("TOWN_CONSUMERS_DEPT");

        ArrayList<HashMap> get_cons_typ_coll = database.get_cons_typ_coll(consumer_type.trim());

        if (get_cons_typ_coll.size() == 0) {

            type_id = "null";

        } else {
            HashMap<String, String> cons_typ_coll = get_cons_typ_coll.get(0);

            type_id = cons_typ_coll.get("TYP_ID");

        }

        System.out.println("get_controls_mst_det_penal_base_amount : "+get_controls_mst_det);
        System.out.println("get_cons_typ_coll_penal_base_amount : "+get_cons_typ_coll);
        System.out.println("estate_id_penal_base_amount : "+estate_id);
        System.out.println("town_consumers_penal_base_amount  : "+town_consumers);
        System.out.println("consumer_type_penal_base_amount  : "+consumer_type);
        System.out.println("type_id_penal_base_amount  : "+type_id);

        if (estate_id.trim().equalsIgnoreCase(town_consumers.trim())) {

            PenalBaseAmountCalcCheck();

            System.out.println("penal_base_amount check11  : "+penal_base_amount);

        } else {
            if (type_id.trim().equalsIgnoreCase("null")) {

                penal_base_amount = (float) 0.0;

                System.out.println("penal_base_amount check33 : "+penal_base_amount);

            } else {

                PenalBaseAmountCalcCheck();

                System.out.println("penal_base_amount check22 : "+penal_base_amount);

            }
        }
    }

    private void PenalBaseAmountCalcCheck() {

        Date date = null, date1 = null;

        ArrayList<HashMap> getPendingAmount = database.getPendingAmount(previous_bill_month1.trim(), consumer_id.trim());

        System.out.println("getPendingAmount penalbase : "+getPendingAmount);

        ArrayList<HashMap> getPendingAmount1 = database.getPendingAmount(previous_bill_month.trim(), consumer_id.trim());

        System.out.println("getPendingAmount1 penalbase : "+getPendingAmount1);

        if (getPendingAmount.size() == 0) {

            penal_pending_amnt = (float) 0.0;

            penal_cum_intrst = (float) 0.0;

        } else {
            if (getPendingAmount1.size() == 0) {

                penal_pending_amnt = (float) 0.0;

                penal_cum_intrst = (float) 0.0;

            } else {
                HashMap<String, String> PendingAmount = getPendingAmount.get(0);

                String due_date = PendingAmount.get("BILL_DUE_DATE");

                HashMap<String, String> PendingAmount1 = getPendingAmount1.get(0);

                String pending_amount = PendingAmount1.get("PENDING_AMOUNT");

                System.out.println("bill_due_date penalbase : "+due_date);

                System.out.println("pending_amount penalbase : "+pending_amount);

                if ("0".equalsIgnoreCase(pending_amount)) {

                    penal_base_amount = (float) 0.0;

                } else {
                    if (pending_amount == null || pending_amount.trim().equalsIgnoreCase(null) || pending_amount.trim().equalsIgnoreCase("null") || "null".equalsIgnoreCase(pending_amount.trim())) {

                        penal_pending_amnt = (float) 0.0;

                    } else {

                        penal_pending_amnt = Float.valueOf(pending_amount);

                        System.out.println("penal_pending_amnt penalbase : " + penal_pending_amnt);
                    }

                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

                    SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MMM-yy");
                    Calendar c1 = Calendar.getInstance();
                    try {
                        c1.setTime(sdf1.parse(due_date));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    String due_date_now = sdf.format(c1.getTime());
                    due_date = due_date_now;

                    System.out.println("due_date now : " + due_date);

                    Calendar c2 = Calendar.getInstance();
                    try {
                        c2.setTime(sdf.parse(curent_date_p));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    String current_date_now = sdf.format(c2.getTime());
                    String current_date = current_date_now;
                    System.out.println("current date now : " + current_date);

                    try {
                        date = sdf.parse(due_date);
                        date1 = sdf.parse(current_date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    System.out.println("date : " + date);
                    System.out.println("date1: " + date1);

                    if (date.getTime() <= date1.getTime()) {
                        System.out.println("FFFFFFFFFFFFFFFFFFFFFFFF");
                        ArrayList<HashMap> getPenalCumIntrst = database.getPenalCumIntrst(previous_bill_month1.trim(), consumer_id.trim());

                        if (getPenalCumIntrst.size() == 0) {

                            penal_cum_intrst = (float) 0.0;

                        } else {
                            HashMap<String, String> PenalCumIntrst = getPenalCumIntrst.get(0);

                            String penal_cum_interest = PenalCumIntrst.get("PENAL_CUM_INTEREST");

                            if (penal_cum_interest == null || penal_cum_interest.trim().equalsIgnoreCase(null) || penal_cum_interest.trim().equalsIgnoreCase("null") || "null".equalsIgnoreCase(penal_cum_interest.trim())) {

                                penal_cum_intrst = (float) 0.0;

                            } else {

                                penal_cum_intrst = Float.valueOf(penal_cum_interest);

                            }
                        }
                    } else {

                        penal_pending_amnt = (float) 0.0;

                        penal_cum_intrst = (float) 0.0;
                    }
                }

                penal_base_amount = penal_pending_amnt - penal_cum_intrst;
            }
        }

        System.out.println("penal_base_amount " + penal_base_amount);

        if (penal_base_amount < (float) 0.0) {

            penal_base_amount = (float) 0.0;

        }
    }

    private void PenalInterestCalc() {

        amnt_received_sum = (float) 0.0;

        penal_interest_amnt = (float) 0.0;

        penal_cum_interest = (float) 0.0;

        ArrayList<HashMap> get_controls_mst_det = database.get_control_mst_det(cate_id.trim());

        HashMap<String, String> controls_mst_det = get_controls_mst_det.get(0);

        town_consumers = controls_mst_det.get("TOWN_CONSUMERS_DEPT");

        ArrayList<HashMap> get_cons_typ_coll = database.get_cons_typ_coll(consumer_type.trim());

        if (get_cons_typ_coll.size() == 0) {

            type_id = "null";

        } else {
            HashMap<String, String> cons_typ_coll = get_cons_typ_coll.get(0);

            type_id = cons_typ_coll.get("TYP_ID");

        }

        System.out.println("get_controls_mst_det_penal_interest : "+get_controls_mst_det);
        System.out.println("get_cons_typ_coll_penal_interest : "+get_cons_typ_coll);
        System.out.println("estate_id_penal_interest : "+estate_id);
        System.out.println("town_consumers_penal_interest : "+town_consumers);
        System.out.println("consumer_type_penal_interest : "+consumer_type);
        System.out.println("type_id_penal_interest : "+type_id);

        if (estate_id.trim().equalsIgnoreCase(town_consumers.trim())) {

            PenalInterestCalcCheck();

            System.out.println("penal_interest_amnt check111 : "+penal_interest_amnt);

            System.out.println("penal_cum_interest check111 : "+penal_cum_interest);

        } else {

            if (type_id.trim().equalsIgnoreCase("null")) {

                penal_interest_amnt = (float) 0.0;

                penal_cum_interest = (float) 0.0;

                System.out.println("penal_interest_amnt check333 : "+penal_interest_amnt);

                System.out.println("penal_cum_interest check333 : "+penal_cum_interest);

            } else {

                PenalInterestCalcCheck();

                System.out.println("penal_interest_amnt check222 : "+penal_interest_amnt);

                System.out.println("penal_cum_interest check222 : "+penal_cum_interest);

            }
        }
    }

    private void PenalInterestCalcCheck() {

        long pena_cal_days = 0, penal_cal_days = 0;

        String penal_due_date = null,due_date_penal = null,last_date = null,previous_date = null;

        Date date_start = null,date_end = null,recv_date = null,due_date_pen = null;

        Date lcurr_date = null;

        String previous_date_new = null,last_date_new = null;

        float tot_amnt_received = (float) 0.0;

        if (penal_base_amount <= (float) 0.0) {

            System.out.println("penal_Interest_calc");
            penal_interest_amnt = (float) 0.0;

            penal_cum_interest = (float) 0.0;

        } else {
            if (penal_base_amount > (float) 0.0) {

                System.out.println("penal_Interest_calc1");

                ArrayList<HashMap> get_bill_coll_det = database.get_bill_coll_det(consumer_id.trim(), previous_bill_month.trim());

                System.out.println("get_bill_coll_det "+get_bill_coll_det);

                HashMap<String, String> bill_coll_det = get_bill_coll_det.get(0);

                String colln_to_dt1 = bill_coll_det.get("COLLN_TO_DT");

                String final_duedate = bill_coll_det.get("EMP_PAYABLE");

                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

                SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MMM-yy");
                Calendar c1 = Calendar.getInstance();
                try {
                    c1.setTime(sdf.parse(colln_to_dt1));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                c1.add(Calendar.DATE, 1);
                String due_date_now = sdf.format(c1.getTime());
                previous_date = due_date_now;
                System.out.println("final date now1 : " + previous_date);

                // the day before the current date
                Calendar c2 = Calendar.getInstance();
                try {
                    c2.setTime(sdf.parse(curent_date_p));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                c2.add(Calendar.DATE, -1);

                String last_date_duee = sdf.format(c2.getTime());
                last_date = last_date_duee;
                System.out.println("current date now1 : " + last_date);

                Calendar c3 = Calendar.getInstance();

                try {
                    lcurr_date = sdf.parse(curent_date_p);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                System.out.println("current date now : " + lcurr_date);

                try {

                    date_start = sdf.parse(previous_date);
                    date_end = sdf.parse(last_date);

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                SimpleDateFormat sdf_new_format = new SimpleDateFormat("yyyy-MM-dd");

                try {

                    Date date_start_new = sdf.parse(previous_date);
                    Date date_end_new = sdf.parse(last_date);

                    previous_date_new = sdf_new_format.format(date_start_new);
                    last_date_new = sdf_new_format.format(date_end_new);


                } catch (ParseException e) {
                    e.printStackTrace();
                }

                Log.e("previous_date : ", String.valueOf(previous_date));
                Log.e("last_date : ", String.valueOf(last_date));

                Log.e("previous_date_new : ", String.valueOf(previous_date_new));
                Log.e("last_date_new : ", String.valueOf(last_date_new));

                penal_due_date = database.get_due_date(consumer_id.trim(), previous_bill_month1.trim());

                if (!penal_due_date.trim().equalsIgnoreCase("null")) {

                    ArrayList<HashMap> get_received_bill_amount = database.get_received_bill_amount(consumer_id.trim(), previous_bill_month, previous_date_new, last_date_new);

                    System.out.println("get_received_bill_amount_penal_interest_calc :  " + get_received_bill_amount);

                    // days from the penal due date to the day before the current date
                    try {
                        recv_date = sdf.parse(last_date);
                        due_date_pen = sdf1.parse(penal_due_date);
                        due_date_penal = sdf.format(due_date_pen);
                        due_date_pen = null;
                        due_date_pen = sdf.parse(due_date_penal);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                    Log.e("recv_date : ", String.valueOf(recv_date));
                    Log.e("due_date_pen11 : ", String.valueOf(due_date_pen));
                    Log.e("due_date_penal11 : ", due_date_penal);

                    long different1 = recv_date.getTime() - due_date_pen.getTime();
                    Log.e("difference1 : ", String.valueOf(different1));

                    long secondsInMilli = 1000;
                    long minutesInMilli = secondsInMilli * 60;
                    long hoursInMilli = minutesInMilli * 60;
                    long daysInMilli = hoursInMilli * 24;

                    penal_cal_days = different1 / daysInMilli;
                    long elapsedDays = different1 / daysInMilli;
                    different1 = different1 % daysInMilli;

                    long elapsedHours = different1 / hoursInMilli;
                    different1 = different1 % hoursInMilli;

                    long elapsedMinutes = different1 / minutesInMilli;
                    different1 = different1 % minutesInMilli;

                    long elapsedSeconds = different1 / secondsInMilli;

                    System.out.printf(
                            "%d days, %d hours, %d minutes, %d seconds%n",
                            elapsedDays,
                            elapsedHours, elapsedMinutes, elapsedSeconds);

                    String get_penal = cate_id.trim()+" // "+penal_cal_days;
                    Log.e("penal_interest_amntqqq : ", get_penal);

                    String get_nonpay_interest;
                    String nonpayment = "penal_Interest_calc";

                    if (get_received_bill_amount.size() == 0) {

                        penal_cum_interest = (float) 0.0;

                        System.out.println("penal_Interest_calc222222222");

                        float penal_base_amount_new = penal_base_amount;

                        if (penal_base_amount_new > (float) 0.0) {

                            if (penal_cal_days > 0) {

                                penal_pending_amnt = Math.min(penal_base_amount_new, tot_amnt_received);

                                get_nonpay_interest = database.get_nonpay_interest(cate_id.trim(), penal_cal_days);

                                Log.e(penal_pending_amnt + " get_nonpay_interest11 : ", database.get_nonpay_interest(cate_id.trim(), penal_cal_days));

                                penal_interest_amnt = penal_interest_amnt + ((Float.valueOf(penal_pending_amnt)) * (Float.valueOf(get_nonpay_interest) / 100.0f)) / 365.0f * penal_cal_days;

                                Log.e("penal_interest_amnt11 : ", String.valueOf(penal_interest_amnt));

                                penal_base_amount_new = penal_base_amount_new - tot_amnt_received;

                                Log.e("penal_cal_amount11122 : ", String.valueOf(penal_base_amount_new));


                                if (penal_base_amount_new > (float) 0.0) {

                                    get_nonpay_interest = database.get_nonpay_interest(cate_id.trim(), penal_cal_days);

                                    Log.e("get_nonpay_interest1112 : ", cate_id.trim()+" // "+penal_cal_days);

                                    penal_interest_amnt = penal_interest_amnt + (Float.valueOf(penal_base_amount_new) * (Float.valueOf(get_nonpay_interest) / 100.0f)) / 365.0f * penal_cal_days;

                                    Log.e("penal_interest_amntqqq2 : ", String.valueOf(penal_interest_amnt));
                                }

                                penal_cum_interest = database.get_previous_month_cum_intrst(consumer_id.trim(), previous_bill_month.trim());

                                Log.e("penal_cum_interest_inti 2: ", String.valueOf(penal_cum_interest));

                                if (tot_amnt_received < penal_base_amount_new) {

                                    penal_cum_interest = penal_cum_interest + penal_interest_amnt;

                                    Log.e("penal_cum_interest11111 2: ", String.valueOf(penal_cum_interest));

                                } else {

                                    penal_cum_interest = penal_cum_interest + penal_interest_amnt - (tot_amnt_received - penal_base_amount_new);

                                    if (penal_cum_interest < (float) 0.0) {

                                        penal_cum_interest = 0.0f;
                                    }

                                    Log.e("penal_cum_interest22222 : ", String.valueOf(penal_cum_interest));

                                }
                            } else {

                                penal_interest_amnt = (float) 0.0;

                                penal_cum_interest = (float) 0.0;

                                Log.e("penal_cal_days : ", String.valueOf(penal_cal_days));
                            }
                        } else {

                            penal_interest_amnt = (float) 0.0;

                            penal_cum_interest = (float) 0.0;

                            Log.e("pena_cal_days : ", String.valueOf(pena_cal_days));
                        }
                    }
                    else {
                        System.out.println("penal_Interest_calc3");


                        float penal_base_amount_new = penal_base_amount;

                        int i;

                        for (i = 0; i <= get_received_bill_amount.size() - 1; i++) {

                            HashMap<String, String> received_bill_amount = get_received_bill_amount.get(i);

                            String amount_received = received_bill_amount.get("AMOUNT_RECEIVED");

                            String received_date = received_bill_amount.get("RECEIVED_DATE");

                            Log.e("received_date : ", received_date);

                            Log.e("penal_due_date111 : ", penal_due_date);

                            if (penal_base_amount_new > (float) 0.0) {

                                try {
                                    recv_date = sdf.parse(received_date);
                                    due_date_pen = sdf1.parse(penal_due_date);
                                    due_date_penal = sdf.format(due_date_pen);
                                    due_date_pen = null;
                                    due_date_pen = sdf.parse(due_date_penal);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                Log.e("recv_date : ", String.valueOf(recv_date));
                                Log.e("due_date_pen : ", String.valueOf(due_date_pen));
                                Log.e("due_date_penal : ", due_date_penal);

                                long difference = recv_date.getTime() - due_date_pen.getTime();

                                Log.e("difference : ", String.valueOf(difference));
                                System.out.println("recv_date : " + recv_date);
                                System.out.println("due_date_pen : " + due_date_pen);
                                System.out.println("difference : " + difference);

                                pena_cal_days = difference / daysInMilli;
                                long elapsedDays1 = difference / daysInMilli;
                                difference = difference % daysInMilli;

                                long elapsedHours1 = difference / hoursInMilli;
                                difference = difference % hoursInMilli;

                                long elapsedMinutes1 = difference / minutesInMilli;
                                difference = difference % minutesInMilli;

                                long elapsedSeconds1 = difference / secondsInMilli;

                                System.out.printf(
                                        "%d days, %d hours, %d minutes, %d seconds%n",
                                        elapsedDays1,
                                        elapsedHours1, elapsedMinutes1, elapsedSeconds1);

                                get_penal = cate_id.trim()+" // "+pena_cal_days;
                                Log.e("penal_interest_amntqqq : ", get_penal);
                                Log.e("penal_interest_amnt : ", String.valueOf(penal_interest_amnt));
                                Log.e("penal_cal_amount111 : ", String.valueOf(penal_base_amount_new));

                                if (pena_cal_days > 0) {

                                    if (recv_date.getTime() >= date_start.getTime() && recv_date.getTime() <= date_end.getTime()) {

                                        tot_amnt_received = tot_amnt_received + Float.valueOf(amount_received.trim());

                                        Log.e("tot_amnt_received : ", String.valueOf(tot_amnt_received));
                                        Log.e("amount_received : ", String.valueOf(amount_received));

                                        penal_pending_amnt = Float.valueOf(amount_received);

                                        penal_pending_amnt = Math.min(penal_base_amount_new, penal_pending_amnt);

                                        get_nonpay_interest = database.get_nonpay_interest(cate_id.trim(), pena_cal_days);

                                        Log.e("penal_pending_amntqqqqdddd ", String.valueOf(penal_pending_amnt));

                                        Log.e(penal_pending_amnt + " get_nonpay_interest : ", database.get_nonpay_interest(cate_id.trim(), pena_cal_days));

                                        penal_interest_amnt = penal_interest_amnt + ((Float.valueOf(penal_pending_amnt)) * (Float.valueOf(get_nonpay_interest) / 100.0f)) / 365.0f * pena_cal_days;

                                        Log.e("penal_interest_amnt : ", String.valueOf(penal_interest_amnt));

                                        penal_base_amount_new = penal_base_amount_new - Float.valueOf(amount_received);

                                        Log.e("penal_cal_amount111 : ", String.valueOf(penal_base_amount_new));

                                    } else {

                                        System.out.println(nonpayment);
                                        penal_interest_amnt = (float) 0.0;

                                        penal_cum_interest = (float) 0.0;
                                    }
                                } else {

                                    penal_interest_amnt = (float) 0.0;

                                }

                            }
                        }

                        if (penal_base_amount_new > (float) 0.0) {

                            get_nonpay_interest = database.get_nonpay_interest(cate_id.trim(), penal_cal_days);

                            Log.e("penal_interest_amntqqq : ", cate_id.trim()+" // "+penal_cal_days);
                            penal_interest_amnt = penal_interest_amnt + ((Float.valueOf(penal_base_amount_new)) * (Float.valueOf(get_nonpay_interest) / 100.0f)) / 365.0f * penal_cal_days;
                            Log.e("penal_interest_amntqqq : ", String.valueOf(penal_interest_amnt));
                        }

                        penal_cum_interest = database.get_previous_month_cum_intrst(consumer_id.trim(), previous_bill_month.trim());

                        Log.e("penal_cum_interest_inti : ", String.valueOf(penal_cum_interest));

                        Log.e("tot_amnt_received : ", String.valueOf(tot_amnt_received));
                        Log.e("penal_base_amount : ", String.valueOf(penal_base_amount));

                        if (tot_amnt_received < penal_base_amount) {

                            penal_cum_interest = penal_cum_interest + penal_interest_amnt;

                            Log.e("penal_cum_interest11111 : ", String.valueOf(penal_cum_interest));

                        } else {

                            penal_cum_interest = penal_cum_interest + penal_interest_amnt - (tot_amnt_received - penal_base_amount);

                            Log.e("penal_cum_interest2222 : ", String.valueOf(penal_cum_interest));

                            if (penal_cum_interest < (float) 0.0) {

                                penal_cum_interest = 0.0f;
                            }

                            Log.e("penal_cum_interest2222 : ", String.valueOf(penal_cum_interest));

                        }
                    }
                }
            }
        }
    }

    private void setUpDrawer(){

        final View header = getLayoutInflater().inflate(R.layout.header, null);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerLayout.setScrimColor(this.getResources().getColor(android.R.color.transparent));
        drawerLayout.setDrawerListener(mDrawerListener);
        list_view = (ListView) findViewById(R.id.listview);
        ArrayList<String> list_values = new ArrayList<>();

        list_values.add("Home");
        list_values.add("Pending Consumers");
        list_values.add("Bill Enquiry");
        list_values.add("Reports");
        list_values.add("Failed Reports");
        list_values.add("Re-print");
        list_values.add("Calculate");
        list_values.add("Consumer Info");
        list_values.add("Logout");
        list_values.add("DB Backup");

        list_adapter = new DrawerLayout_List_Adapter(list_values, this);
        scr = (String) ((session.getScrDetails()).get("scr_size"));

        // on large screens the drawer takes half of the screen width
        if(scr.equalsIgnoreCase("true")){
            int width = getResources().getDisplayMetrics().widthPixels / 2;
            DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) list_view.getLayoutParams();
            params.width = width;
            list_view.setLayoutParams(params);
        }
        list_view.setAdapter(list_adapter);
        list_view.addHeaderView(header, null, false);

        final TextView man_name = (TextView)header.findViewById(R.id.name_txt);
        final TextView man_desig = (TextView)header.findViewById(R.id.category_txt);
        man_desig.setVisibility(View.GONE);
        man_name.setText(database.get_name());
        man_desig.setText(est_name+"\n"+ div_name);

        drawerLayout.closeDrawer(list_view);
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                TextView cl = (TextView) view.findViewById(R.id.text_row);
                if (cl.getText().toString().equalsIgnoreCase("Home")) {

                    drawerLayout.closeDrawers();
                    Intent intent = new Intent(getApplicationContext(), Menu_Activity.class);
                    intent.putExtra("type", "Ebillmain");
                    intent.putExtra("user_id", usr_id);
                    intent.putExtra("divison_id", divi_id);
                    startActivity(intent);
                } else if (cl.getText().toString().equalsIgnoreCase("Pending Consumers")) {

                    drawerLayout.closeDrawers();
                    Intent pending = new Intent(getApplicationContext(), PendingConsumers.class);
                    pending.putExtra("user_id", usr_id);
                    pending.putExtra("divison_id", divi_id);
                    startActivity(pending);
                } else if (cl.getText().toString().equalsIgnoreCase("Bill Enquiry")) {

                    drawerLayout.closeDrawers();
                    Intent billenquiry = new Intent(getApplicationContext(), BillEnquiry.class);
                    billenquiry.putExtra("user_id", usr_id);
                    billenquiry.putExtra("divison_id", divi_id);
                    startActivity(billenquiry);
                    overridePendingTransition(0, 0);
                } else if (cl.getText().toString().equalsIgnoreCase("Reports")) {

                    drawerLayout.closeDrawers();
                    Intent report = new Intent(getApplicationContext(), SpotBillingReports.class);
                    report.putExtra("user_id", usr_id);
                    report.putExtra("divison_id", divi_id);
                    startActivity(report);
                    overridePendingTransition(0, 0);
                } else if (cl.getText().toString().equalsIgnoreCase("Failed Reports")) {

                    drawerLayout.closeDrawers();
                    Intent report = new Intent(getApplicationContext(), FailedReports.class);
                    report.putExtra("user_id", usr_id);
                    report.putExtra("divison_id", divi_id);
                    startActivity(report);
                    overridePendingTransition(0, 0);

                } else if (cl.getText().toString().equalsIgnoreCase("Re-print")) {

                    drawerLayout.closeDrawers();
                    Intent reprint = new Intent(getApplicationContext(), RePrint.class);
                    reprint.putExtra("user_id", usr_id);
                    reprint.putExtra("divison_id", divi_id);
                    startActivity(reprint);
                } else if (cl.getText().toString().equalsIgnoreCase("Create LT Bill")) {

                    drawerLayout.closeDrawers();
                    Intent calculate = new Intent(getApplicationContext(), CreateLTBILL.class);
                    calculate.putExtra("user_id", usr_id);
                    calculate.putExtra("divison_id", divi_id);
                    startActivity(calculate);
                } else if (cl.getText().toString().equalsIgnoreCase("Consumer Info")) {

                    drawerLayout.closeDrawers();
                    Intent info = new Intent(getApplicationContext(), ConsumerInfo.class);
                    info .putExtra("user_id", usr_id);
                    info .putExtra("divison_id", divi_id);
                    startActivity(info );
                } else if (cl.getText().toString().equalsIgnoreCase("Calculate")) {

                    drawerLayout.closeDrawers();
                    Intent calculate = new Intent(getApplicationContext(), CreateLTBILL.class);
                    calculate.putExtra("user_id", usr_id);
                    calculate.putExtra("divison_id", divi_id);
                    startActivity(calculate);
                }else if (cl.getText().toString().equalsIgnoreCase("Logout")) {

                    drawerLayout.closeDrawers();
                    alert();
                }
                else if (cl.getText().toString().equalsIgnoreCase("DB Backup")) {

                    drawerLayout.closeDrawers();
                    try {
                        backupDatabase();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "DB Backup failed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });


    }

        private void GrandTotalCalc(){
            grandTotal=0;
            if(sec_CR.trim().equalsIgnoreCase("null")){
                grand_sec_cr="0";
            }else{
                grand_sec_cr=sec_CR;
            }

            if(sec_DR.trim().equalsIgnoreCase("null")){
                grand_sec_dr="0";
            }else{
                grand_sec_dr=sec_DR;
            }
            if(other_charges.equalsIgnoreCase("null")){
                grand_other_charges = "0.0";
            }else{
                grand_other_charges = other_charges;
            }
            if(tds_sect_int==null||tds_sect_int.trim().equalsIgnoreCase("null")||tds_sect_int.trim().equalsIgnoreCase("0")||tds_sect_int.trim().equalsIgnoreCase("0.0"))
            {
                grand_tds_sect_int = "0.0";
            }
            else{
                grand_tds_sect_int = tds_sect_int;
            }
            Log.e("bill_amount",String.valueOf(bill_amount));
            Log.e("other_charges",String.valueOf(other_charges));
            Log.e("grand_other_charges",String.valueOf(grand_other_charges));
            Log.e("post_bill_CR",String.valueOf(post_bill_CR));
            Log.e("post_bill_DR",String.valueOf(post_bill_DR));
            Log.e("sec_interest",String.valueOf(sec_interest));
            Log.e("grand_sec_cr",grand_sec_cr);
            Log.e("grand_sec_dr",grand_sec_dr);
            Log.e("door_closed_CR",String.valueOf(door_closed_CR));
            Log.e("door_closed_DR",String.valueOf(door_closed_DR));
            Log.e("pending_amount",String.valueOf(pending_amount));
            Log.e("penal_interest_amnt",String.valueOf(penal_interest_amnt));
            Log.e("post_bill_CR_duty",String.valueOf(post_bill_CR_duty));
            Log.e("post_bill_DR_duty",String.valueOf(post_bill_DR_duty));
            Log.e("door_closed_DRduty",String.valueOf(door_closed_DRduty));
            Log.e("door_closed_CRduty",String.valueOf(door_closed_CRduty));
            Log.e("tds_sect_int",String.valueOf(tds_sect_int));
            Log.e("grand_tds_sect_int",String.valueOf(grand_tds_sect_int));
            Log.e("cgst_amt",String.valueOf(cgst_amt));
            Log.e("sgst_amt",String.valueOf(sgst_amt));
            grandTotal=Float.parseFloat(decimalFormat.format(bill_amount))+Float.parseFloat(decimalFormat.format(Float.valueOf(grand_other_charges)))- Float.parseFloat(decimalFormat.format(post_bill_CR))+
                    Float.parseFloat(decimalFormat.format(post_bill_DR))-Float.parseFloat(decimalFormat.format(sec_interest))-Float.parseFloat(decimalFormat.format(Float.valueOf(grand_sec_dr)))
                    +Float.parseFloat(decimalFormat.format(Float.valueOf(grand_sec_cr)))-
                    Float.parseFloat(decimalFormat.format(door_closed_CR))+Float.parseFloat(decimalFormat.format(door_closed_DR))-
                    Float.parseFloat(decimalFormat.format(door_closed_CRduty))+
                    Float.parseFloat(decimalFormat.format(door_closed_DRduty))+
                    Float.parseFloat(decimalFormat.format(pending_amount))+
                    Float.parseFloat(decimalFormat.format(penal_interest_amnt))+Float.parseFloat(decimalFormat.format(Float.valueOf(grand_tds_sect_int)))-Float.parseFloat(decimalFormat.format(post_bill_CR_duty))+Float.parseFloat(decimalFormat.format(post_bill_DR_duty));

         }

        private void scheduleJob() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                JobInfo myJob = new JobInfo.Builder(0, new ComponentName(this, NetworkSchedulerService.class))
                        .setMinimumLatency(1 * 1000)
                        .setOverrideDeadline(2 * 1000)
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .setPersisted(true)
                        .build();

                JobScheduler jobScheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
                jobScheduler.schedule(myJob);

            }
        }

        @Override
        protected void onStart() {
            super.onStart();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Intent startServiceIntent = new Intent(this, NetworkSchedulerService.class);
                startService(startServiceIntent);
            }
        }

        @Override
        protected void onStop() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Intent stopServiceIntent = new Intent(this, NetworkSchedulerService.class);
                stopService(stopServiceIntent);
            }
            super.onStop();
        }

        private void alert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(EBillMain.this);
        alertDialog.setTitle("Confirm Logout...");
        alertDialog.setMessage("Are you sure you want to logout?");
        alertDialog.setIcon(R.drawable.alert_logo);
        alertDialog.setPositiveButton("YES",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {


                        Intent intent = new Intent(getApplicationContext(), SplashScreen.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                });

        alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }
        @Override
        public void onBackPressed() {
        alert();
    }
        @Override
        protected void onPause() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Log.e("unregisterReceiver","unregisterReceiver");
                try {
                    unregisterReceiver(receiver);
                } catch (IllegalArgumentException e) {
                    Log.e("unregisterReceiver", "receiver not registered");
                }
            }
            super.onPause();
        }

        public class LogOutTimerTask extends TimerTask {
            @Override
            public void run() {
                Intent i = new Intent(EBillMain.this, SplashScreen.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
            }
        }

    private  void EmpPayableCalc(){
        if (!free_unit.equalsIgnoreCase("0.0")) {
            System.out.println("employee_id_check5: " + employee_id);

            emp_payable=0;

            emp_payable = grandTotal - (emp_min_energy_charges + emp_duty + (emp_fixed_charge) +fsc_cost  +  add_fsc_cost);

        } else {

            emp_payable=grandTotal;
            System.out.println("employee_id_check55: " + employee_id);
        }
    }

    private  void LowVoltSurChCalc(){
        ArrayList<HashMap> get_ebs_lt_gen_tariff_surch  = database.get_ebs_lt_gen_tariff_surch(get_cons_cat_id.trim());
        System.out.println("connected_load "+ connected_load);
        System.out.println("get_ebs_lt_gen_tariff_surch "+ get_ebs_lt_gen_tariff_surch);
        HashMap<String,String > bill_coll_det = get_ebs_lt_gen_tariff_surch.get(0);
        low_volt_conn_load = bill_coll_det.get("LOW_VOLT_CON_LOAD");
        low_volt_surch_rt = bill_coll_det.get("LOW_VOLT_SURCH_RT");
        if ( low_volt_conn_load.trim().equalsIgnoreCase("null")){
            low_volt_conn_load = "0";
        }

        if ( low_volt_surch_rt.trim().equalsIgnoreCase("null")){
            low_volt_surch_rt="0";
        }

        if ((Float.valueOf(connected_load)/(0.9))> Float.valueOf(low_volt_conn_load)) {

            double low_volt_surch1 =0;
            low_volt_surch1 =  (Float.valueOf(connected_load)/0.9) * Float.valueOf(low_volt_surch_rt);
            surcharge_amt=String.valueOf(decimalFormat.format(low_volt_surch1));
             System.out.println("surcharge_amt "+ surcharge_amt);
        } else {
            surcharge_amt = "0";
            System.out.println("surcharge_amt00 "+ surcharge_amt);
        }
    }

    float post_bill_CR = 0,post_bill_DR = 0,post_bill_DR_duty = 0,post_bill_CR_duty = 0,bill_amount = 0;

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
            post_result_lt_bill = null;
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
                // a failed upload clears post_result_lt_bill; onPostExecute reports it
                post_result_lt_bill = null;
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

    public class ToD_Reading_Sync_Service extends AsyncTask<JSONArray, String, String> {
        ProgressDialog proDialog = MyCustomProgressDialog.ctor(EBillMain.this);
        public ToD_Reading_Sync_Service(Context context) {}

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            proDialog.show();
        }
        @Override protected String doInBackground(JSONArray... params) {
            post_result_tod_reading = null;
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
            post_result_hht_reading = null;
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

    float fc = 0;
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
            post_result_db_bill = null;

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

	public class DB_Reading_Sync_Service extends AsyncTask<JSONArray, String, String>
	   {   
		ProgressDialog proDialog=MyCustomProgressDialog.ctor(EBillMain.this);
			
       public DB_Reading_Sync_Service(Context ctx)
       {
          
       }
       
       protected void onPreExecute()
       {
           super.onPreExecute();
           proDialog.show();
           
       }

       protected String doInBackground(JSONArray... params)
       {    
           post_result_db_reading = null;
           try {
	        	HttpClient httpClient = new DefaultHttpClient();
				//Post Data
				HttpContext httpContext = new BasicHttpContext();
				HttpPost httpPost = new HttpPost(fin_url_db);
				System.out.println("httpost url is--"+httpPost);
				JSONObject jsonObject = new JSONObject();
				jsonObject.put("ReadingData",json_ary_fin_db);
				System.out.println("values passed in jsonobject is-->"+jsonObject);
				Log.w("JSON OBJECT is ",jsonObject.toString());
				String jsons=jsonObject.toString();
				StringEntity se=new StringEntity(jsons);
				httpPost.setEntity(se);
				httpPost.setHeader("Accept", "application/json");
				httpPost.setHeader("Content-type", "application/json");
				HttpResponse response = httpClient.execute(httpPost, httpContext);
				HttpEntity entity = response.getEntity();
				String responseString = EntityUtils.toString(entity);
				Log.i("Response ",responseString);
				JSONObject json = new JSONObject(responseString);
				Log.i("Response Object ",""+json.getString("UploadDBBillReadingResult"));
				JSONObject json_obj = json.getJSONObject("UploadDBBillReadingResult");
				post_result_db_reading=json_obj.getString("ReadingStatus");
				db_reading_count=json_obj.getString("Count");
				db_reading_fCount=json_obj.getString("fCount");
				db_rdg_fList=json_obj.getJSONArray("fList");
				
				
			} catch (Exception e) {
				
			}
           
			return null;
       }
    
       protected void onPostExecute(String file_url)
       {
            super.onPostExecute(file_url);
            if (proDialog.isShowing()) 
            	proDialog.dismiss();
            
            if(post_result_db_reading==null)
			{
				 AlertDialog.Builder	alertDialog = new AlertDialog.Builder(EBillMain.this);
				 alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
			     alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Sync Process failed..! Please check internet connection..Meter Reading Saved in offline..!</font>"));
			     alertDialog.setIcon(R.drawable.alert_logo);
			     alertDialog.setPositiveButton("OK",new DialogInterface.OnClickListener() {
			       public void onClick(DialogInterface dialog,int which)
			        {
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
			     alertDialog.show();
			}
			else
			{
				 int fc = Integer.valueOf(db_reading_fCount.trim());
            
	            if (fc==0 && post_result_db_reading.equalsIgnoreCase("true")) 
	            {
	            	SQLiteDatabase db =database.getWritableDatabase();
		 			ContentValues contentValues=new ContentValues();
		 			contentValues.put("SYNC_STATUS", "1");//1 for valid data
		 			System.out.println("content values is hht reading "+contentValues);
		 			db.update("EBS_LT_DEMAND_BASED_READING", contentValues, "METER_NO= ?", new String[]{String.valueOf(meter_no)});
		 			database.close();
		 			
		 			sl_no.hideClearButton();
		 			text_layout.setVisibility(View.GONE);
		 			code_lay4.setVisibility(View.GONE);
		 			image_layout.setVisibility(View.GONE);
			 	    checkboxlayout.setVisibility(View.GONE);
			 	   meter_image_main.setVisibility(View.GONE);
				    consumed_units.setVisibility(View.GONE);
				    code_db.setVisibility(View.GONE);
				    code_tod.setVisibility(View.GONE);
				    calc.setVisibility(View.GONE);
			 	   consumer_det.setText("");
				   
				   DateFormat t_f = new SimpleDateFormat("h:mm a");
				   String time = t_f.format(Calendar.getInstance().getTime());
				   remoteViews.setTextViewText(R.id.title,"Spot Billing Sync notification");
					
					get_name=database.get_name();
					String fin_name="("+db_reading_count+"/"+json_ary_fin_db.length()+")";
					remoteViews.setTextViewText(R.id.text,fin_name+" Reading Data synchronized successfully with t-soft");
					remoteViews.setTextViewText(R.id.time,time);
					
					Intent intent1 = new Intent(EBillMain.this,NetworkChangeReceiver.class);
					PendingIntent contentIntent = PendingIntent.getActivity(EBillMain.this,0,intent1,0);

					@SuppressWarnings("deprecation")
					NotificationCompat.Builder b =new NotificationCompat.Builder(EBillMain.this);

					  b.setAutoCancel(true)
					  .setDefaults(0xffffffff)
					  .setWhen(System.currentTimeMillis())
					     .setSmallIcon(R.drawable.bitt)
					     .setTicker("t-soft")
					     .setContentIntent(contentIntent)
					     .setContent(remoteViews)                      
					     .setDefaults(NotificationCompat.DEFAULT_ALL)
					     .setPriority(NotificationCompat.PRIORITY_HIGH);
					NotificationManager notificationManager = (NotificationManager)getApplicationContext().getSystemService(getApplicationContext().NOTIFICATION_SERVICE);

					notificationManager.notify(1, b.build());
	            }
	            else if(fc>0)
	            {
	            
	            	System.out.println("reading_id_failed "+serial_no);
		            
		            SQLiteDatabase database_db =database.getWritableDatabase();
		 			ContentValues contentValues1=new ContentValues();
		 			contentValues1.put("SYNC_STATUS", "3");
		 			System.out.println(serial_no+ " content values is "+contentValues1);
		 			database_db.update("EBS_LT_DEMAND_BASED_READING", contentValues1, "METER_NO= ?", new String[]{String.valueOf(meter_no)});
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
				   	   code_db.setVisibility(View.GONE);
					   code_tod.setVisibility(View.GONE);
					   ph_no.setText("");
					   
					   DateFormat t_f = new SimpleDateFormat("h:mm a");
					   String time = t_f.format(Calendar.getInstance().getTime());
					   remoteViews.setTextViewText(R.id.title,"Spot Billing Sync notification");
					   remoteViews.setTextColor(R.id.title,Color.RED);
						
						get_name=database.get_name();
						String fin_name="("+db_reading_count+"/"+json_ary_fin_db.length()+")";
						remoteViews.setTextViewText(R.id.text,fin_name+" Reading Data synchronized Failed with t-soft");
						remoteViews.setTextColor(R.id.text,Color.RED);
						remoteViews.setTextViewText(R.id.time,time);
						
						Intent intent1 = new Intent(EBillMain.this,NetworkChangeReceiver.class);
						PendingIntent contentIntent = PendingIntent.getActivity(EBillMain.this,0,intent1,0);

						@SuppressWarnings("deprecation")
						NotificationCompat.Builder b =new NotificationCompat.Builder(EBillMain.this);

						  b.setAutoCancel(true)
						  .setDefaults(0xffffffff)
						  .setWhen(System.currentTimeMillis())
						     .setSmallIcon(R.drawable.bitt)
						     .setTicker("t-soft")
						     .setContentIntent(contentIntent)
						     .setContent(remoteViews)                      
						     .setDefaults(NotificationCompat.DEFAULT_ALL)
						     .setPriority(NotificationCompat.PRIORITY_HIGH);
						NotificationManager notificationManager = (NotificationManager)getApplicationContext().getSystemService(getApplicationContext().NOTIFICATION_SERVICE);

						notificationManager.notify(1, b.build());
	            }
	            else
	            {
	            	AlertDialog.Builder	alertDialog = new AlertDialog.Builder(EBillMain.this);
					 alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
				     alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Sync Process failed..! Please check internet connection.. DB Meter Reading Saved in offline..!</font>"));
				     alertDialog.setIcon(R.drawable.alert_logo);
				     alertDialog.setPositiveButton("OK",new DialogInterface.OnClickListener() {
				       public void onClick(DialogInterface dialog,int which)
				        {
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
						   dialog.cancel();
				       }
				     });
				     alertDialog.show();
	            }
			}
       }
     }
	
	public class HHT_Mobile_no_Sync_Service extends AsyncTask<JSONArray, String, String>
	   {   
		ProgressDialog proDialog=MyCustomProgressDialog.ctor(EBillMain.this);
			
       public HHT_Mobile_no_Sync_Service(Context ctx)
       {
          
       }
       
       protected void onPreExecute()
       {
           super.onPreExecute();
           proDialog.show();
           
       }

       @SuppressWarnings("deprecation")
	protected String doInBackground(JSONArray... params)
       {    
           upload_status = null;
           try {
 	        	HttpClient httpClient = new DefaultHttpClient();
 				//Post Data
 				HttpContext httpContext = new BasicHttpContext();
 				HttpPost httpPost = new HttpPost(fin_url_ph);
 				System.out.println("httpost url is--"+httpPost);
 				JSONObject jsonObject = new JSONObject();
 				jsonObject.put("ConsMobData",json_ary_fin2);
 				System.out.println("values passed in jsonobject is-->"+jsonObject);
 				Log.w("JSON OBJECT is ",jsonObject.toString());
 				String jsons=jsonObject.toString();
 				StringEntity se=new StringEntity(jsons);
 				httpPost.setEntity(se);
 				httpPost.setHeader("Accept", "application/json");
 				httpPost.setHeader("Content-type", "application/json");
 				HttpResponse response = httpClient.execute(httpPost, httpContext);
 				HttpEntity entity = response.getEntity();
 				String responseString = EntityUtils.toString(entity);
				Log.i("Response ",responseString);
				JSONObject json = new JSONObject(responseString);
				Log.i("Response Object ",""+json.getString("UploadConsMobileResult"));
				JSONObject json_obj = json.getJSONObject("UploadConsMobileResult");
				upload_status=json_obj.getString("UploadStatus");
				ph_count=json_obj.getString("Count");
				
 			} catch (Exception e) {
 				
 			}
            
 			return null;
       }
    
       protected void onPostExecute(String file_url)
       {
            super.onPostExecute(file_url);
            if (proDialog.isShowing()) 
            	proDialog.dismiss();
            
      
				if(upload_status==null)
				{
					 AlertDialog.Builder	alertDialog = new AlertDialog.Builder(EBillMain.this);
					 alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
				     alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Sync Process failed..! Please check internet connection..Meter Reading Saved in offline..!</font>"));
				     alertDialog.setIcon(R.drawable.alert_logo);
				     alertDialog.setPositiveButton("OK",new DialogInterface.OnClickListener() {
				       public void onClick(DialogInterface dialog,int which)
				        {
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
				     alertDialog.show();
				}
				else
				{    
					 // throws on a non-numeric count
					 Integer.valueOf(ph_count.trim());
					 System.out.print("consumer_id  "+consumer_id);
					 if (upload_status.equalsIgnoreCase("true")) 
		            {
		            	SQLiteDatabase database2 =database.getWritableDatabase();
			 			ContentValues contentValues=new ContentValues();
			 			contentValues.put("SYNC_STATUS", "1");//1 for valid data
			 			System.out.println("content values is hht phone number "+contentValues);
			 			database2.update("EBS_CONS_MOBILE_DTL", contentValues, "CONSUMER_ID=?", new String[]{String.valueOf(consumer_id)});
			 			database.close();
			 			
			 			DateFormat t_f = new SimpleDateFormat("h:mm a");
						  String time = t_f.format(Calendar.getInstance().getTime());
						  remoteViews.setTextViewText(R.id.title,"Spot Billing Sync notification");

						   String fin_name="("+ph_count+"/"+json_ary_fin2.length()+")";
						  remoteViews.setTextViewText(R.id.text,fin_name+" Mobile Number synchronized successfully with t-soft");
						  remoteViews.setTextViewText(R.id.time,time);
						  
							Intent intent1 = new Intent(EBillMain.this,NetworkChangeReceiver.class);
							PendingIntent contentIntent = PendingIntent.getActivity(EBillMain.this,0,intent1,0);

							@SuppressWarnings("deprecation")
							NotificationCompat.Builder b =new NotificationCompat.Builder(EBillMain.this);

							  b.setAutoCancel(true)
							  .setDefaults(0xffffffff)
							  .setWhen(System.currentTimeMillis())
							     .setSmallIcon(R.drawable.bitt)
							     .setTicker("t-soft")
							     .setContentIntent(contentIntent)
							     .setContent(remoteViews)                      
							     .setDefaults(NotificationCompat.DEFAULT_ALL)
							     .setPriority(NotificationCompat.PRIORITY_HIGH);
							NotificationManager notificationManager = (NotificationManager)getApplicationContext().getSystemService(getApplicationContext().NOTIFICATION_SERVICE);

							notificationManager.notify(1, b.build());
						  	            }
		            else
		            {
		            	 AlertDialog.Builder	alertDialog = new AlertDialog.Builder(EBillMain.this);
						 alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
					     alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Sync Process failed..! Please check internet connection..Meter Reading Saved in offline..!</font>"));
					     alertDialog.setIcon(R.drawable.alert_logo);
					     alertDialog.setPositiveButton("OK",new DialogInterface.OnClickListener() {
					       public void onClick(DialogInterface dialog,int which)
					        {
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
					     alertDialog.show();
		            }
				}
		   }
	   }
	
	  /** Async Image Upload Class **/

	  public class Sync_Service_FileUpload extends AsyncTask<Void, Void, String>
	  {   
	      private ProgressDialog proDialog=MyCustomProgressDialog.ctor(EBillMain.this);
	      
	      public Sync_Service_FileUpload(Context ctx2)
	      {
	      
	      }
	      
	      protected void onPreExecute()
	      {
	          super.onPreExecute();
	          proDialog.show();
	      }

	      protected String doInBackground(Void... params)
	      {    
	          post_result_file_upload = null;
	          try{
	        	  HttpClient httpclient = new DefaultHttpClient();

	      		// Set the URL you want to upload to
	      		HttpContext httpContext = new BasicHttpContext();
	      		HttpPost httppost = new HttpPost(file_url);
	      		ByteArrayEntity reqEntity=new ByteArrayEntity(ba);
	      		httppost.setEntity(reqEntity);
	      		httppost.setHeader("Accept", "image/png");
		          httppost.setHeader("Content-type", "image/png");
	      		
	      		HttpResponse response = httpclient.execute(httppost, httpContext);
	      		HttpEntity entity = response.getEntity();
	      		String responseString = EntityUtils.toString(entity);
	      		Log.v("responseString ", responseString);
	      		JSONObject json = new JSONObject(responseString);
				Log.i("Response Object ",""+json.getString("UploadDBDumpResult"));
				JSONObject json_obj = json.getJSONObject("UploadDBDumpResult");
				post_result_file_upload=json_obj.getString("DBUploadStatus");
	      	   
	        } catch(Exception e) {
	    	  Log.v("log_tag", "Error in http connection "+e.toString());
	        }
			return null;
	      }
	   
	      protected void onPostExecute(String result)
	      {
	    	  super.onPostExecute(result);
	    	  if (proDialog.isShowing()) 
	            proDialog.dismiss();
	    	if(post_result_file_upload!=null && post_result_file_upload.trim().equalsIgnoreCase("true"))
	  		{
	    		  File fRemove = new File(mediaFile.getPath());
	    		  System.out.println("fileUri.getPath() : "+mediaFile.getPath());
	    		  System.out.println("fRemove : "+fRemove);
	    		  fRemove.delete();
	  	      	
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
	  		}
	      }
	    }
	  /** End image Upload Class **/
}
