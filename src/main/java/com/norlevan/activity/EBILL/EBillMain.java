package com.norlevan.activity.EBILL;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Timer;
import org.json.JSONArray;
import org.json.JSONObject;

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
    float bill_amount,fc,nh_closingF, pk_closingF, npk_closingF,
            nh_openingF,pk_openingF,npk_openingF,act_off_peak_cons,act_peak_hr_cons,billing_demand,
            duty_amount,inspection_charge,time_charges,pb_adj_type,pb_adj_unit,pb_amount,pb_duty,
            post_bill_CR,post_bill_CR_duty,post_bill_CR_unit,post_bill_DR,post_bill_DR_duty,post_bill_DR_unit;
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
    public static DecimalFormat decimalFormat = new DecimalFormat("0.00");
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

    // Copies the app database to external storage; on newer Android versions the copy's name gets a timestamp
    public static void backupDatabase() throws IOException
    {
        Calendar mcurrentDate = Calendar.getInstance();
        SimpleDateFormat dateFormatter_today1 = new SimpleDateFormat("dd-MMM-yyyy");
        SimpleDateFormat df_t = new SimpleDateFormat("dd-MMM-yyyy,HH:mm:ss");
        String curr_date_time_db = df_t.format(mcurrentDate.getTime());

        String SAMPLE_DB_NAME = "TSOFT_MOBILE.db";

        File sd = Environment.getExternalStorageDirectory();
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






}
