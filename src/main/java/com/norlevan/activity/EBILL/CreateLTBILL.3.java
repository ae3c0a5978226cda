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

public class CreateLTBILL extends AppCompatActivity {

    String old_fixed_charge,new_fixed_charge;
    float fc;
    double min_charge = 0;
    double old_min_charge = 0;
    double new_min_charge = 0;

    String year_and_month = null,consumer_id = null,cate_id = null,sub_cate= null,phase_id= null, connected_load= null, consumer_status= null,range_applicable_fc = null,get_fixed_charge = null,get_cons_cat_id = null,get_apply_conn_load = null,previous_bill_month = null;

    String range_tariff_type,old_tariff_days,new_tariff_days;
    ArrayList<String> arrayList_old_tariff;
    int CU;
    // database access and two-decimal number format
    Database database;
    public static  DecimalFormat decimalFormat = new DecimalFormat("0.00");

    // When a tariff change falls inside the billing period, splits the consumption and the
    // fixed charge between the old and the new tariff; otherwise falls back to LtGenRangeTariffCalc().
    private void LtGenRangeTariffCalc1() {

        String tariff_exists = "0";
        String eff_frm1 = null;
        ArrayList<HashMap> get_last_month_bill_date = database.get_last_month_bill_date(consumer_id.trim(), previous_bill_month.trim());
        if (get_last_month_bill_date.size() != 0)
        {
            String last_month_reading_date = (String) get_last_month_bill_date.get(0).get("YEAR_AND_MONTH");
            System.out.println("last_month_reading_date " + last_month_reading_date);

            String curr_month_consumption = String.valueOf(CU);
            System.out.println("curr_month_consumption " + curr_month_consumption);


            final SimpleDateFormat dates = new SimpleDateFormat("ddMMyyyy");
            Date date1 = null;
            Date date2 = null;
            Date date3 = null;

            try {
                date1 = dates.parse(last_month_reading_date);
                date2 = dates.parse(year_and_month);
            } catch (ParseException e) {
                e.printStackTrace();
            }


            System.out.println("date1 " + date1);
            System.out.println("date2 " + date2);

            long getDiff = date2.getTime() - date1.getTime();
            long getDaysDiff1 = Math.abs(getDiff) / (24 * 60 * 60 * 1000);
            String dayDifference = Long.toString(getDaysDiff1);
            System.out.println("The date difference " + dayDifference);

            float per_day_consumption = Float.valueOf(curr_month_consumption) / Float.valueOf(dayDifference);
            System.out.println("per_day_consumption " + decimalFormat.format(per_day_consumption));

            final ArrayList<HashMap> get_tariff_change = database.get_tariff_change_period(cate_id.trim());

            for (int k = 0; k <= get_tariff_change.size() - 1; k++) {

                String eff_frm = null;
                eff_frm = (String) get_tariff_change.get(k).get("EFF_FRM");
                System.out.println("eff_frm " + eff_frm);


                final SimpleDateFormat spf = new SimpleDateFormat("dd-MM-yyyy");

                try {
                    date3 = spf.parse(eff_frm);
                    eff_frm = dates.format(date3);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                System.out.println("date3 " + date3);

                if (date3.getTime() >= date1.getTime() && date3.getTime() <= date2.getTime()) {

                    tariff_exists = "1";
                    eff_frm1 = eff_frm;
                    System.out.println("eff_frm3 " + eff_frm1);

                } else {

                    tariff_exists = "0";
                    System.out.println("eff_frm2 " + eff_frm);
                }
            }

            System.out.println("tariff_change_period_flag " + tariff_exists);

            if (tariff_exists.trim().equalsIgnoreCase("1")) {
                range_applicable_fc = "0";
                old_fixed_charge = "0";
                new_fixed_charge = "0";
                old_min_charge = 0;
                new_min_charge = 0;

                Log.d("sub_Cate_lt_gen ", sub_cate);
                Log.d("Consumer_status_lt_gen ", consumer_status);
                Log.d("phase_id ", phase_id);
                Log.d("get_cons_cat_id ", get_cons_cat_id);

                System.out.println("eff_frm11 " + eff_frm1);

                //check eff from date if available
                if (date3.getTime() >= date1.getTime()) {

                    //calculate old tariff days
                    long getDiff1 = date3.getTime() - date1.getTime();
                    long getDaysDiff = Math.abs(getDiff1) / (24 * 60 * 60 * 1000);
                    old_tariff_days = Long.toString(getDaysDiff);
                    System.out.println("The old tariff date difference " + old_tariff_days);

                    float old_tariff_consumption = (Float.valueOf(old_tariff_days)) * Float.valueOf(decimalFormat.format(per_day_consumption));
                    System.out.println("old_tariff_consumption " + old_tariff_consumption);


                    String o_c_consumption;

                    String old_tariff_range = "0";

                    HashMap<String, String> get_fc = database.get_fc_lookup(phase_id.trim()).get(0);

                    String name = get_fc.get("NAME");
                    String code = get_fc.get("CODE");
                    final ArrayList<HashMap> get_tariff_range = database.get_tariff_range(get_cons_cat_id.trim());
                    ArrayList<String> arrayList = new ArrayList<String>();
                    ArrayList<String> arrayList2 = new ArrayList<String>();
                    arrayList_old_tariff = new ArrayList<>();

                    for (int i = 0; i <= get_tariff_range.size() - 1; i++) {

                        HashMap<String, String> get = get_tariff_range.get(i);

                        String rangeto = get.get("TARIFF_RANGE_TO");
                        String range_type = get.get("TARIFF_RANGE_TYPE");
                        arrayList.add(rangeto);
                        arrayList2.add(range_type);

                    }

                    System.out.println("arrayList gentariff : " + arrayList);
                    System.out.println("arrayList gentariff2 : " + arrayList2);

                    final ArrayList<HashMap<String, String>> order_list11 = database.get_range_tariff_old(String.valueOf(CU).trim(), get_cons_cat_id.trim());

                    HashMap<String, String> get1 = order_list11.get(0);

                    String range_tariff_type = get1.get("TARIFF_RANGE_TYPE");
                    String range_tariff = get1.get("TARIFF_RANGE_AMOUNT");
                    String range_amount_old = get1.get("OLD_AMOUNT");
                    String range_tariffTo = get1.get("TARIFF_RANGE_TO");
                    System.out.println("per_day_consumptionrangeTo22222222 " + range_tariff_type);

                    if (!range_tariff_type.trim().equalsIgnoreCase("50")) {

                        for (int k = 0; k <= arrayList.size() - 1; k++) {

                            String range = (String) arrayList.get(k);
                            String rt = (String) arrayList2.get(k);


                            float rangeTo = Float.valueOf(range.trim());

                            System.out.println("old_tariff_rangeqqqqqqqq " + old_tariff_range);

                            System.out.println("range " + range);
                            System.out.println("rt " + rt);

                            if (old_tariff_consumption > rangeTo) {


                                float r;
                                r = rangeTo - Float.valueOf(old_tariff_range.trim());
                                System.out.println("old_tariff_RANGE_CALC2 " + r);

                                old_tariff_range = range;

                                o_c_consumption = decimalFormat.format(r);


                                arrayList_old_tariff.add(o_c_consumption);

                            } else {

                                float r;
                                r = old_tariff_consumption - Float.valueOf(old_tariff_range.trim());
                                o_c_consumption = decimalFormat.format(r);

                                arrayList_old_tariff.add(o_c_consumption);

                                System.out.println("old_tariff_RANGE_CALC3 " + o_c_consumption);

                                break;
                            }

                        }

                    } else {


                        double i = (Float.valueOf(range_amount_old.trim()) * 0.01);
                        System.out.println("rangeTo22222222 " + range_tariffTo);

                        System.out.println(old_min_charge + " rangeTo22222222 " + i + " 22222222222 " + old_tariff_consumption);
                        old_min_charge = i * (old_tariff_consumption);
                    }


                    get_apply_conn_load = database.get_apply_conn_load(get_cons_cat_id);
                    System.out.println("get_apply_conn_load : " + get_apply_conn_load);

                    if (sub_cate.trim().equalsIgnoreCase("143") && consumer_status.trim().equalsIgnoreCase("68")) {

                        if (Integer.valueOf(connected_load) <= 10) {

                            old_fixed_charge = String.valueOf(Float.valueOf(old_tariff_days) * 4);
                        } else if (Integer.valueOf(connected_load) >= 11 && Integer.valueOf(connected_load) <= 20) {


                            old_fixed_charge = String.valueOf(
                                    (Integer.valueOf(connected_load) *
                                            (Float.valueOf(75) / Float.valueOf(30)) *
                                            Float.valueOf(old_tariff_days)));


                        } else if (Integer.valueOf(connected_load) >= 21) {

                            old_fixed_charge = String.valueOf(
                                    (Integer.valueOf(connected_load) *
                                            (Float.valueOf(170) / Float.valueOf(30)) *
                                            Float.valueOf(old_tariff_days)));

                        }


                        Log.d("old_fixed_charge_lt_gen_143", old_fixed_charge);

                        if (Integer.valueOf(connected_load) <= 20) {


                            range_applicable_fc = database.get_range_applicable_fc_143_old("20");
                            Log.d("range_applicable_fc", range_applicable_fc);
                            Log.d("connected load", connected_load);

                            old_min_charge = Float.valueOf(range_applicable_fc.trim()) * old_tariff_consumption * 0.01;
                            Log.d("11111111111111111", String.valueOf(old_min_charge));
                        } else {
                            range_applicable_fc = database.get_range_applicable_fc_143_old("9999");
                            Log.d("range_applicable_fc", range_applicable_fc);
                            Log.d("connected load", connected_load);
                            old_min_charge = Float.valueOf(range_applicable_fc.trim()) * old_tariff_consumption * 0.01;
                            Log.d("22222222222222222", String.valueOf(old_min_charge));
                        }
                    } else if (sub_cate.trim().equalsIgnoreCase("144") && consumer_status.trim().equalsIgnoreCase("68")) {

                        if (Integer.valueOf(connected_load) <= 10) {
                            old_fixed_charge = "150";
                        } else if (Integer.valueOf(connected_load) >= 11 && Integer.valueOf(connected_load) <= 20) {
                            old_fixed_charge = String.valueOf(Integer.valueOf(connected_load) * 100);
                        } else if (Integer.valueOf(connected_load) >= 21) {
                            old_fixed_charge = String.valueOf(Integer.valueOf(connected_load) * 170);
                        }


                        Log.d("old_fixed_charge_lt_gen_144", old_fixed_charge);


                    } else if (sub_cate.trim().equalsIgnoreCase("85") && consumer_status.trim().equalsIgnoreCase("68")) {

                        old_fixed_charge = database.get_lt_gen_tariff_change_period_single(get_cons_cat_id);

                        if (old_fixed_charge == null) {
                            old_fixed_charge = "0";
                        }

                        float get = (Float.valueOf(old_fixed_charge) / 30) * Float.valueOf(old_tariff_days);

                        old_fixed_charge = String.valueOf(decimalFormat.format(get));


                        Log.d("get_lt_gen_tariff_change old_fc subctg 85", old_fixed_charge);

                        if (get_apply_conn_load.trim().equalsIgnoreCase("1")) {

                            old_fixed_charge = String.valueOf(Float.valueOf(old_fixed_charge) * Float.valueOf(connected_load));

                        }

                    } else {
                        if (code.trim().equalsIgnoreCase("SINGLE")) {
                            Log.e("GEN", code.trim());

                            range_applicable_fc = database.get_range_applicable_fc(get_cons_cat_id.trim());

                            if (range_applicable_fc != null && !range_applicable_fc.trim().equalsIgnoreCase("null") && !"null".equalsIgnoreCase(range_applicable_fc.trim()))
                            {
                                if (range_applicable_fc.trim().equalsIgnoreCase("197")) {


                                    old_fixed_charge = database.get_lt_gen_tariff_change_period_single(get_cons_cat_id);
                                    if (old_fixed_charge == null) {
                                        old_fixed_charge = "0";
                                    }
                                    float get = (Float.valueOf(old_fixed_charge) / 30) * Float.valueOf(old_tariff_days);
                                    old_fixed_charge = String.valueOf(decimalFormat.format(get));

                                    Log.d("get_lt_gen_tariff_change_period_single_197 ", old_fixed_charge);

                                    //End calculation old fixed charge



                                } else if (range_applicable_fc.trim().equalsIgnoreCase("198")) {

                                    old_fixed_charge = get1.get("SINGLE_PHASE_FC_OLD");

                                    if (old_fixed_charge == null) {
                                        old_fixed_charge = "0";
                                    }
                                    float get = (Float.valueOf(old_fixed_charge) / 30) * Float.valueOf(old_tariff_days);
                                    old_fixed_charge = String.valueOf(decimalFormat.format(get));

                                    Log.d("SINGLE_PHASE_FC_OLD ", String.valueOf(get1.get("SINGLE_PHASE_FC_OLD")));
                                    Log.d("old_fixed_charge_single_198 ", old_fixed_charge);
                                }
                            } else {
                                old_fixed_charge = "0";
                            }


                        } else if (code.trim().equalsIgnoreCase("THREE")) {

                            Log.e("RANGE", code.trim());

                            range_applicable_fc = database.get_range_applicable_fc(get_cons_cat_id.trim());

                            if (range_applicable_fc != null && !range_applicable_fc.trim().equalsIgnoreCase("null") && !"null".equalsIgnoreCase(range_applicable_fc.trim()))
                            {
                                if (range_applicable_fc.trim().equalsIgnoreCase("197")) {

                                    old_fixed_charge = database.get_lt_gen_tariff_change_period_three(get_cons_cat_id);

                                    if (old_fixed_charge == null) {
                                        old_fixed_charge = "0";
                                    }

                                    float get = (Float.valueOf(old_fixed_charge) / 30) * Float.valueOf(old_tariff_days);
                                    old_fixed_charge = String.valueOf(decimalFormat.format(get));


                                    Log.d("get_lt_gen_tariff_change_period_three_197 ", old_fixed_charge);


                                } else if (range_applicable_fc.trim().equalsIgnoreCase("198")) {

                                    old_fixed_charge = get1.get("THREE_PHASE_FC_OLD");

                                    if (old_fixed_charge == null) {
                                        old_fixed_charge = "0";
                                    }
                                    float get = (Float.valueOf(old_fixed_charge) / 30) * Float.valueOf(old_tariff_days);
                                    old_fixed_charge = String.valueOf(decimalFormat.format(get));


                                    Log.d("old_fixed_charge_three_198 ", old_fixed_charge);

                                    Log.d("SINGLE_PHASE_FC_OLD_three ", String.valueOf(get1.get("THREE_PHASE_FC_OLD")));
                                }

                            } else {
                                old_fixed_charge = "0";
                            }

                        }


                        System.out.println("old_fixed_charge : " + old_fixed_charge);
                        System.out.println("get_apply_conn_load : " + get_apply_conn_load);
                        System.out.println("connected_load : " + connected_load);
                        if (get_apply_conn_load.trim().equalsIgnoreCase("1")) {

                            old_fixed_charge = String.valueOf(Float.valueOf(old_fixed_charge) * Float.valueOf(connected_load));

                        }
                        System.out.println("old_fixed_charge : " + old_fixed_charge);


                        System.out.println("arrayList1 gentariff : " + arrayList_old_tariff);
                        System.out.println("arrayList2 gentariff : " + arrayList2);
                        System.out.println("range_tariff_type gentariff : " + this.range_tariff_type);


                        if (range_tariff_type.equalsIgnoreCase("50")) {

                        } else {


                            for (int k = 0; k <= arrayList_old_tariff.size() - 1; k++) {

                                String old_tariff_range1 = (String) arrayList_old_tariff.get(k);

                                float old_tariff_range11 = Float.valueOf(old_tariff_range1.trim());

                                final HashMap<String, String> get2 = get_tariff_range.get(k);

                                String range_type = get2.get("TARIFF_RANGE_TYPE");
                                String range_amount = get2.get("OLD_AMOUNT");

                                System.out.println("range_type11111111111  " + range_type);
                                System.out.println("range_amount111111111  " + range_amount);


                                if (range_type.trim().equalsIgnoreCase("49")) {

                                    float Amount_per_unit_MIN = (Float.valueOf(range_amount.trim()));
                                    float fc111 = (Float.valueOf(old_fixed_charge.trim()));
                                    double i = Amount_per_unit_MIN * 0.01;
                                    System.out.println(old_min_charge + " " + old_tariff_range11 + " 222333334444 " + i + " 55555555555 " + fc111 + " lllllllllll ");
                                    old_min_charge = (old_min_charge + (old_tariff_range11 * i));
                                }
                                System.out.println("old_min_chargeqqqqqqqqqqqqq  " + old_min_charge);



                            }

                        }
                    }
                }


                // new tariff period: from the effective date up to the current reading
                if (date3.getTime() <= date2.getTime()) {

                    long getDiff1 = (date2.getTime() - date3.getTime());
                    long getDaysDiff = Math.abs(getDiff1) / (24 * 60 * 60 * 1000);
                    new_tariff_days = Long.toString(getDaysDiff);
                    System.out.println("The new date difference " + new_tariff_days);

                    float new_tariff_consumption = (Float.valueOf(new_tariff_days)) * Float.valueOf(decimalFormat.format(per_day_consumption));
                    System.out.println("new_tariff_consumption " + new_tariff_consumption);


                    float n_c_consumption;

                    String new_tariff_range = "0";

                    HashMap<String, String> get_fc = database.get_fc_lookup(phase_id.trim()).get(0);

                    String name = get_fc.get("NAME");
                    String code = get_fc.get("CODE");

                    final ArrayList<HashMap> get_tariff_range = database.get_tariff_range(get_cons_cat_id.trim());

                    ArrayList<String> arrayList = new ArrayList<String>();
                    ArrayList<String> arrayList1 = new ArrayList<String>();
                    ArrayList<String> arrayList_new_tariff = new ArrayList<String>();
                    ArrayList<String> arrayList2 = new ArrayList<String>();

                    for (int i = 0; i <= get_tariff_range.size() - 1; i++) {

                        HashMap<String, String> get = get_tariff_range.get(i);

                        String rangeto = get.get("TARIFF_RANGE_TO");
                        String range_type = get.get("TARIFF_RANGE_TYPE");
                        arrayList.add(rangeto);
                        arrayList2.add(range_type);

                    }

                    System.out.println("arrayList gentariff : " + arrayList);
                    System.out.println("arrayList_old_tariff new :" + arrayList_old_tariff);

                    final ArrayList<HashMap<String, String>> order_list11 = database.get_range_tariff_old(String.valueOf(CU).trim(), get_cons_cat_id.trim());

                    HashMap<String, String> get1 = order_list11.get(0);

                    String range_tariff_type = get1.get("TARIFF_RANGE_TYPE");
                    String range_tariff = get1.get("TARIFF_RANGE_AMOUNT");
                    String range_amount_old = get1.get("OLD_AMOUNT");
                    String range_tariffTo = get1.get("TARIFF_RANGE_TO");

                    if (!range_tariff_type.trim().equalsIgnoreCase("50")) {
                        for (int k = 0; k <= arrayList_old_tariff.size() - 1; k++) {

                            String old_tariff_range1 = (String) arrayList_old_tariff.get(k);
                            arrayList1.add(old_tariff_range1);

                        }

                        for (int k = 0; k <= arrayList.size() - 1; k++) {

                            String range = (String) arrayList.get(k);
                            String rt = (String) arrayList2.get(k);

                            float rangeTo = Float.valueOf(range.trim());

                            System.out.println("old_rangeqqqqqqqq " + new_tariff_range);

                            if (CU > rangeTo) {

                                float r;

                                r = rangeTo - Float.valueOf(new_tariff_range.trim());
                                System.out.println("range_calc " + r);
                                new_tariff_range = range;

                                n_c_consumption = Float.valueOf(decimalFormat.format(r));

                                if (arrayList1.size() != 0) {

                                    String old_tariff_range1 = (String) arrayList1.get(0);

                                    float n_c_consumption1 = n_c_consumption
                                            - Float.valueOf(old_tariff_range1);

                                    arrayList_new_tariff.add(String.valueOf(decimalFormat.format(n_c_consumption1)));
                                    arrayList1.remove(old_tariff_range1);

                                    System.out.println("arrayList_new_tariff gentariff : " + arrayList_new_tariff);
                                    System.out.println("arrayList_old gentariff : " + arrayList1);
                                } else {
                                    System.out.println("RANGE_CALC2 " + r);
                                    arrayList_new_tariff.add(decimalFormat.format(r));
                                }
                            } else {


                                float r;
                                r = CU - Float.valueOf(new_tariff_range.trim());
                                String con_unit = decimalFormat.format(r);

                                if (arrayList1.size() != 0) {

                                    String old_tariff_range1 = (String) arrayList1.get(0);

                                    float n_c_consumption1 = r
                                            - Float.valueOf(old_tariff_range1);

                                    arrayList_new_tariff.add(String.valueOf(decimalFormat.format(n_c_consumption1)));
                                    System.out.println("RANGE_CALC3 con_unit1" + con_unit);
                                    break;
                                } else {

                                    System.out.println("RANGE_CALC3 " + con_unit);
                                    arrayList_new_tariff.add(con_unit);
                                    break;
                                }

                            }
                        }
                    } else {


                        double i = (Float.valueOf(range_tariff.trim()) * 0.01);
                        System.out.println("rangeTo22222222 " + range_tariffTo);

                        System.out.println(new_min_charge + " rangeTo22222222 " + i + " 22222222222 " + new_tariff_consumption);
                        new_min_charge = i * (new_tariff_consumption);
                    }


                    get_apply_conn_load = database.get_apply_conn_load(get_cons_cat_id);
                    System.out.println("get_apply_conn_load : " + get_apply_conn_load);


                    if (sub_cate.trim().equalsIgnoreCase("143") && consumer_status.trim().equalsIgnoreCase("68")) {

                        if (Integer.valueOf(connected_load) <= 10) {

                            new_fixed_charge = String.valueOf((30 - Float.valueOf(old_tariff_days)) * 4);

                        } else if (Integer.valueOf(connected_load) >= 11 && Integer.valueOf(connected_load) <= 20) {


                            new_fixed_charge = String.valueOf(
                                    (Integer.valueOf(connected_load) *
                                            (Float.valueOf(80) / Float.valueOf(30)) *
                                            (30 - Float.valueOf(old_tariff_days))));


                        } else if (Integer.valueOf(connected_load) >= 21) {

                            new_fixed_charge = String.valueOf(
                                    (Integer.valueOf(connected_load) *
                                            (Float.valueOf(185) / Float.valueOf(30)) *
                                            (30 - Float.valueOf(old_tariff_days))));

                        }


                        Log.d("new_fixed_charge_lt_gen_143", new_fixed_charge);


                        if (Integer.valueOf(connected_load) <= 20) {

                            range_applicable_fc = database.get_range_applicable_fc_143("20");
                            Log.d("range_applicable_fc", range_applicable_fc);
                            Log.d("connected load", connected_load);
                            new_min_charge = Float.valueOf(range_applicable_fc.trim()) * new_tariff_consumption * 0.01;
                            Log.d("11111111111111111", String.valueOf(new_min_charge));
                        } else {
                            range_applicable_fc = database.get_range_applicable_fc_143("9999");
                            Log.d("range_applicable_fc", range_applicable_fc);
                            Log.d("connected load", connected_load);
                            new_min_charge = Float.valueOf(range_applicable_fc.trim()) * new_tariff_consumption * 0.01;
                            Log.d("22222222222222222", String.valueOf(new_min_charge));
                        }
                    } else if (sub_cate.trim().equalsIgnoreCase("144") && consumer_status.trim().equalsIgnoreCase("68")) {

                        if (Integer.valueOf(connected_load) <= 10) {
                            new_fixed_charge = "150";
                        } else if (Integer.valueOf(connected_load) >= 11 && Integer.valueOf(connected_load) <= 20) {
                            new_fixed_charge = String.valueOf(Integer.valueOf(connected_load) * 100);
                        } else if (Integer.valueOf(connected_load) >= 21) {
                            new_fixed_charge = String.valueOf(Integer.valueOf(connected_load) * 170);
                        }


                        Log.d("new_fixed_charge_lt_gen_144", new_fixed_charge);


                    } else if (sub_cate.trim().equalsIgnoreCase("85") && consumer_status.trim().equalsIgnoreCase("68")) {

                        if (Integer.valueOf(connected_load) <= 1) {
                            new_fixed_charge = String.valueOf((Float.valueOf(50) / Float.valueOf(30)) * (30 - Float.valueOf(old_tariff_days)));
                        } else if (Integer.valueOf(connected_load) > 1) {
                            new_fixed_charge = String.valueOf((Integer.valueOf(connected_load))*2* (30 - Float.valueOf(old_tariff_days)));
                        }


                        Log.d("new_fixed_charge Ctg85 ", new_fixed_charge);

                    } else {
                        if (code.trim().equalsIgnoreCase("SINGLE")) {
                            Log.e("GEN", code.trim());

                            range_applicable_fc = database.get_range_applicable_fc(get_cons_cat_id.trim());

                            if (range_applicable_fc != null && !range_applicable_fc.trim().equalsIgnoreCase("null") && !"null".equalsIgnoreCase(range_applicable_fc.trim()))
                            {
                                if (range_applicable_fc.trim().equalsIgnoreCase("197")) {


                                    String new_tariff_single = database.get_lt_gen_tariff_single(get_cons_cat_id);

                                    if (new_tariff_single == null) {
                                        new_fixed_charge = "0";
                                    } else {
                                        new_fixed_charge = new_tariff_single;

                                    }

                                    float get = (Float.valueOf(new_fixed_charge) / 30) * (30 - Float.valueOf(old_tariff_days));
                                    new_fixed_charge = String.valueOf(decimalFormat.format(get)).trim();
                                    Log.e("new_fixed_charge_single_197", new_fixed_charge.trim());
                                    //end calculation new fixed charge

                                } else if (range_applicable_fc.trim().equalsIgnoreCase("198")) {

                                    String new_tariff_single ;

                                    if (range_tariff_type.trim().equalsIgnoreCase("50")) {
                                        new_tariff_single = get1.get("SINGLE_PHASE_FC");
                                    } else {
                                        new_tariff_single = (String) get_tariff_range.get(arrayList_new_tariff.size() - 1).get("SINGLE_PHASE_FC");
                                    }

                                    if (new_tariff_single == null) {
                                        new_fixed_charge = "0";
                                    } else {
                                        new_fixed_charge = new_tariff_single;

                                    }
                                    float get = (Float.valueOf(new_fixed_charge) / 30) * (30 - Float.valueOf(old_tariff_days));
                                    new_fixed_charge = String.valueOf(decimalFormat.format(get)).trim();

                                    Log.e("new_fixed_charge_single_198", new_fixed_charge.trim());

                                    Log.e("SINGLE_PHASE_FC", String.valueOf(new_tariff_single).trim());
                                }
                            } else {
                                new_fixed_charge = "0";
                            }


                        } else if (code.trim().equalsIgnoreCase("THREE")) {

                            Log.e("RANGE", code.trim());

                            range_applicable_fc = database.get_range_applicable_fc(get_cons_cat_id.trim());

                            if (range_applicable_fc != null && !range_applicable_fc.trim().equalsIgnoreCase("null") && !"null".equalsIgnoreCase(range_applicable_fc.trim()))
                            {
                                if (range_applicable_fc.trim().equalsIgnoreCase("197")) {

                                    String new_tariff_three = database.get_lt_gen_tariff_three(get_cons_cat_id);

                                    if (new_tariff_three == null) {
                                        new_fixed_charge = "0";
                                    } else {
                                        new_fixed_charge = new_tariff_three;

                                    }

                                    float get = (Float.valueOf(new_fixed_charge) / 30) * (30 - Float.valueOf(old_tariff_days));
                                    new_fixed_charge = String.valueOf(decimalFormat.format(get)).trim();


                                    Log.e("new_fixed_charge_three_197", new_fixed_charge.trim());


                                } else if (range_applicable_fc.trim().equalsIgnoreCase("198")) {

                                    String new_tariff_three ;


                                    if (range_tariff_type.trim().equalsIgnoreCase("50")) {
                                        new_tariff_three = get1.get("THREE_PHASE_FC");

                                    } else {
                                        new_tariff_three = (String) get_tariff_range.get(arrayList_new_tariff.size() - 1).get("THREE_PHASE_FC");
                                    }

                                    if (new_tariff_three == null) {
                                        new_fixed_charge = "0";
                                    } else {
                                        new_fixed_charge = new_tariff_three;

                                    }
                                    float get = (Float.valueOf(new_fixed_charge) / 30) * (30 - Float.valueOf(old_tariff_days));
                                    new_fixed_charge = String.valueOf(decimalFormat.format(get)).trim();


                                    Log.e("new_fixed_charge_three_198", new_fixed_charge.trim());

                                    Log.e("SINGLE_PHASE_FC_three", String.valueOf(new_tariff_three).trim());
                                }
                            } else {
                                new_fixed_charge = "0";
                            }

                        }
                        System.out.println("new_fixed_charge : " + new_fixed_charge);

                        if (get_apply_conn_load.trim().equalsIgnoreCase("1")) {

                            new_fixed_charge = String.valueOf(Float.valueOf(new_fixed_charge) * Float.valueOf(connected_load));

                        }


                        System.out.println("new_fixed_charge : " + new_fixed_charge);

                        if (range_tariff_type.equalsIgnoreCase("50")) {


                        } else {
                            for (int k = 0; k <= arrayList_new_tariff.size() - 1; k++) {


                                String new_tariff_range1 = (String) arrayList_new_tariff.get(k);
                                float new_tariff_range11 = Float.valueOf(new_tariff_range1.trim());


                                final HashMap<String, String> get2 = get_tariff_range.get(k);


                                String range_amount = get2.get("TARIFF_RANGE_AMOUNT");
                                String range_type = get2.get("TARIFF_RANGE_TYPE");


                                System.out.println("range_type11111111111  " + range_type);
                                System.out.println("range_amount111111111  " + range_amount);


                                if (range_type.trim().equalsIgnoreCase("49")) {


                                    float Amount_per_unit_MIN = (Float.valueOf(range_amount.trim()));
                                    float fc111 = (Float.valueOf(new_fixed_charge.trim()));
                                    double i = Amount_per_unit_MIN * 0.01;
                                    System.out.println(new_min_charge + " " + new_tariff_range11 + " 222333334444 " + i + " 55555555555 " + fc111 + " lllllllllll ");

                                    new_min_charge = (new_min_charge + (new_tariff_range11 * i));
                                }
                                System.out.println("new_min_chargeqqqqqqqqqqqqq  " + new_min_charge);


                            }


                        }
                        System.out.println("new_min_chargeqqqqqqqqqqqqq1  " + new_min_charge);
                    }

                }

                float fc = (Float.valueOf(old_fixed_charge) + Float.valueOf(new_fixed_charge));
                get_fixed_charge = String.valueOf(fc);

                min_charge = old_min_charge + new_min_charge;

                Log.d("get_fixed_charge ", get_fixed_charge);
                Log.d("min_charge ", String.valueOf(min_charge));


            }else {
                LtGenRangeTariffCalc();
            }
        }else
        {
            LtGenRangeTariffCalc();
        }
    }
}
