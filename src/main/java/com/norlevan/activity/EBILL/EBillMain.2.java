package com.norlevan.activity.EBILL;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import droidninja.filepicker.Database.Database;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

// Camera photo handling with a file-name and date overlay, and the billing, demand,
// energy and total-bill calculations.
public class EBillMain extends AppCompatActivity {
    public static DecimalFormat decimalFormat = new DecimalFormat("0.00");
    public static DecimalFormat decimalFormat1 = new DecimalFormat("0");
    int CU;
    float act_off_peak_cons;
    float act_peak_hr_cons;
    float billing_demand;
    double billing_demand_amount;
    double billing_demand_amount_new;
    double billing_demand_amount_old;
    String billing_demand_rate;
    String billing_demand_rate_old;
    String billing_month;
    String cate_id;
    LinearLayout code_db;
    LinearLayout code_lay4;
    LinearLayout code_tod;
    LinearLayout code_tod_db;
    String consumer_id;
    String contract_demand;
    Database database;
    String db_last_month_rdg_date;
    double excess_demand_nor_hr_amount;
    double excess_demand_nor_rate;
    double excess_demand_npk_hr_amount;
    double excess_demand_pk_hr_amount;
    double lt_side_amount;
    double lt_side_duty;
    String lt_side_rate;
    String lt_side_rate_old;
    ImageButton meter_camera;
    ImageView meter_image_main;
    String meter_no;
    String new_tariff_days;
    double nh_energy_chrg;
    float normal_demand;
    double normal_hours_kwh;
    double off_peak_hours_kwh;
    String old_tariff_days;
    double oph_energy_charge;
    double peak_hours_kwh;
    double ph_energy_chrg;
    String picturePath;
    float sixty_perc_nd;
    String sub_cate;
    double sub_total_tdc;
    double sub_total_tec;
    float svnty_five_perc_cd;
    double tot_bill_amount;
    double tot_bill_amount_rnd;
    double total_powr_cons;
    double twnty_svn_per_cons;
    String year_month;
    File mediaFile = null;
    String db_tariff = null;
    String tod_tariff = null;
    String tod_tariff_db = null;
    float excess_demand_nor_hr = 0.0F;
    float excess_demand_pk_hr = 0.0F;
    float excess_demand_opk_hr = 0.0F;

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
}
