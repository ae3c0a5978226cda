package com.norlevan.activity.EBILL;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import droidninja.filepicker.Database.Database;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class EBillMain extends AppCompatActivity {
    public static DecimalFormat decimalFormat = new DecimalFormat("0.00");
    public static DecimalFormat decimalFormat1 = new DecimalFormat("0");
    int CU;
    ArrayList<String> arrayList_old_tariff;
    String cate_id;
    String connected_load;
    String consumer_id;
    String consumer_status;
    Database database;
    float fc;
    String get_apply_conn_load;
    String get_cons_cat_id;
    String get_fixed_charge;
    String new_fixed_charge;
    String new_tariff_days;
    String old_fixed_charge;
    String old_tariff_days;
    String phase_id;
    String previous_bill_month;
    String range_applicable_fc;
    String range_tariff_type;
    String sub_cate;
    String year_month;
    double min_charge = 0.0;
    double old_min_charge = 0.0;
    double new_min_charge = 0.0;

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

                            energy_chrg = map11.get("OLD_ENERGY_CHARGE");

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

}
