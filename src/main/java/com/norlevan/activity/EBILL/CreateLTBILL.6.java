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
    float fc;
    Database database;
    float CU_FreeUnit = 0;
    String year_and_month = null;
    String consumer_id = null;
    String cate_id = null;
    String sub_cate = null;
    String phase_id = null;
    String free_unit = null;
    String consumer_status = null;
    String get_cons_cat_id = null;
    String emp_old_tariff_days;
    String emp_new_tariff_days;
    String emp_range_applicable_fc = null;
    String emp_get_fixed_charge = null;
    String old_fixed_charge;
    String new_fixed_charge;
    String previous_bill_month = null;
    double emp_old_min_charge = 0;
    double emp_new_min_charge = 0;
    double emp_min_energy_charges = 0;
    int CU;
    ArrayList<String> arrayList_old_tariff;
    public static DecimalFormat decimalFormat = new DecimalFormat("0.00");
    // Minimum energy charge split between the old and new tariff when a tariff change falls inside the billing period.
    private void EmpMinEnergyChargeCalc1() {
        emp_range_applicable_fc = "0";
        emp_get_fixed_charge = "0";
        emp_min_energy_charges = 0;
        CU_FreeUnit = 0;
        System.out.println("CU EmpMinEnergyChargeCalc1 " + CU);
        System.out.println("free_unit EmpMinEnergyChargeCalc1 " + free_unit);
        CU_FreeUnit = Math.min(CU, Float.valueOf(free_unit));
        String tariff_change_period_flag = "0";
        String eff_frm1 = null;
        ArrayList<HashMap> get_last_month_bill_date = database.get_last_month_bill_date(consumer_id.trim(), previous_bill_month.trim());
        if (get_last_month_bill_date.size() != 0) {
            String last_month_reading_date = (String) get_last_month_bill_date.get(0).get("YEAR_AND_MONTH");
            System.out.println("emp_last_month_reading_date " + last_month_reading_date);
            String curr_month_consumption = String.valueOf(CU).trim();
            System.out.println("emp_curr_month_consumption " + curr_month_consumption);
            Date date1 = null;
            Date date2 = null;
            Date date3 = null;
            SimpleDateFormat dates = new SimpleDateFormat("ddMMyyyy");
            try {
                date1 = dates.parse(last_month_reading_date);
                date2 = dates.parse(year_and_month);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            long difference = Math.abs(date2.getTime() - date1.getTime());
            long differenceDates = difference / (24 * 60 * 60 * 1000);
            String dayDifference = Long.toString(differenceDates);
            System.out.println("emp_The date difference " + dayDifference);
            float per_day_consumption = Float.valueOf(curr_month_consumption) / Float.valueOf(dayDifference);
            System.out.println("emp_per_day_consumption " + decimalFormat.format(per_day_consumption));
            ArrayList<HashMap> get_tariff_change_period = database.get_tariff_change_period(cate_id.trim());
            for (int yy11 = 0; yy11 <= get_tariff_change_period.size() - 1; yy11++) {
                HashMap<String, String> gen_tariff11 = get_tariff_change_period.get(yy11);
                String eff_frm = gen_tariff11.get("EFF_FRM");
                System.out.println("emp_eff_frm " + eff_frm);
                SimpleDateFormat spf = new SimpleDateFormat("dd-MM-yyyy");
                try {
                    date3 = spf.parse(eff_frm);
                    eff_frm = dates.format(date3);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                System.out.println("emp_date3 " + date3);
                if (date3.getTime() >= date1.getTime() && date3.getTime() <= date2.getTime()) {
                    tariff_change_period_flag = "1";
                    System.out.println("emp_eff_frm3 " + eff_frm);
                    eff_frm1 = eff_frm;
                } else {
                    tariff_change_period_flag = "0";
                    System.out.println("emp_eff_frm2 " + eff_frm);
                }
            }
            System.out.println("emp_tariff_change_period_flag " + tariff_change_period_flag);
            if (tariff_change_period_flag.trim().equalsIgnoreCase("1")) {
                emp_old_min_charge = 0;
                emp_new_min_charge = 0;
                emp_old_tariff_days = "0";
                emp_new_tariff_days = "0";
                float emp_old_tariff_consumption = 0;
                Log.d("emp_sub_Cate_lt_gen ", sub_cate);
                Log.d("emp_Consumer_status_lt_gen ", consumer_status);
                Log.d("emp_phase_id ", phase_id);
                Log.d("emp_get_cons_cat_id ", get_cons_cat_id);
                System.out.println("eff_frm11 " + eff_frm1);
                if (date3.getTime() >= date1.getTime()) {
                    long difference10 = Math.abs(date3.getTime() - date1.getTime());
                    long differenceDates10 = difference10 / (24 * 60 * 60 * 1000);
                    emp_old_tariff_days = Long.toString(differenceDates10);
                    System.out.println("emp_The old tariff date difference " + emp_old_tariff_days);
                    emp_old_tariff_consumption = Float.valueOf(emp_old_tariff_days) * Float.valueOf(decimalFormat.format(per_day_consumption));
                    System.out.println("emp_old_tariff_consumption " + emp_old_tariff_consumption);
                    String old_range_check = "0";
                    HashMap<String, String> get_fc_lookup = database.get_fc_lookup(phase_id.trim()).get(0);
                    String NAME = get_fc_lookup.get("NAME");
                    String CODE = get_fc_lookup.get("CODE");
                    ArrayList<HashMap> get_tariff_range = database.get_tariff_range(get_cons_cat_id.trim());
                    ArrayList<String> arrayList_new_tariff = new ArrayList<String>();
                    arrayList_old_tariff = new ArrayList<String>();
                    ArrayList<String> arrayList_range_type = new ArrayList<String>();
                    for (int tariff_range = 0; tariff_range <= get_tariff_range.size() - 1; tariff_range++) {
                        HashMap<String, String> gen_tariff1 = get_tariff_range.get(tariff_range);
                        String TARIFF_RANGE_TO = gen_tariff1.get("TARIFF_RANGE_TO");
                        String TARIFF_RANGE_TYPE = gen_tariff1.get("TARIFF_RANGE_TYPE");
                        arrayList_new_tariff.add(TARIFF_RANGE_TO);
                        arrayList_range_type.add(TARIFF_RANGE_TYPE);
                    }
                    System.out.println("emp_arrayList gentariff : " + arrayList_new_tariff);
                    System.out.println("emp_arrayList gentariff2 : " + arrayList_range_type);
                    HashMap<String, String> gen_tariff123 = database.get_range_tariff_old(String.valueOf(CU).trim(), get_cons_cat_id.trim()).get(0);
                    String rangeTo22 = gen_tariff123.get("TARIFF_RANGE_TYPE");
                    String rangeAmount22 = gen_tariff123.get("TARIFF_RANGE_AMOUNT");
                    String range_amount1111111 = gen_tariff123.get("OLD_AMOUNT");
                    String rangeTo222 = gen_tariff123.get("TARIFF_RANGE_TO");
                    System.out.println("rangeTo22222222 " + rangeTo22);
                    if (rangeTo22.trim().equalsIgnoreCase("50")) {
                        float rangeAmount = Float.valueOf(range_amount1111111.trim());
                        double final_rangeAmount = rangeAmount * .01;
                        System.out.println("emp_rangeTo22222222 " + rangeTo222);
                        System.out.println(emp_old_min_charge + " rangeTo22222222 " + final_rangeAmount + " 22222222222 " + emp_old_tariff_consumption);
                        if (emp_old_tariff_consumption > Float.valueOf(CU_FreeUnit)) {
                            emp_old_min_charge = CU_FreeUnit * final_rangeAmount;
                            System.out.println("emp new_min_charge 11 " + emp_new_min_charge);
                        } else {
                            emp_old_min_charge = emp_old_tariff_consumption * final_rangeAmount;
                        }
                    } else {
                        if (emp_old_tariff_consumption > Float.valueOf(CU_FreeUnit)) {
                            emp_old_tariff_consumption = CU_FreeUnit;
                            System.out.println("emp old_tariff 11111 " + emp_old_tariff_consumption);
                        }
                        for (int j = 0; j <= arrayList_new_tariff.size() - 1; j++) {
                            String old_range = arrayList_new_tariff.get(j);
                            String rt = arrayList_range_type.get(j);
                            float range = Float.valueOf(old_range.trim());
                            System.out.println("emp_old_tariff_rangeqqqqqqqq " + old_range_check);
                            float RANGE_CALC = 0;
                            float OLD_RANGE = 0;
                            String range_calc = "0";
                            System.out.println("range " + old_range);
                            System.out.println("rt " + rt);
                            if (emp_old_tariff_consumption == range) {
                                arrayList_old_tariff.add(old_range);
                                break;
                            } else if (emp_old_tariff_consumption > range) {
                                OLD_RANGE = Float.valueOf(old_range_check.trim());
                                RANGE_CALC = range - OLD_RANGE;
                                System.out.println("emp_old_tariff_RANGE_CALC2 " + RANGE_CALC);
                                old_range_check = old_range;
                                range_calc = String.valueOf(decimalFormat.format(RANGE_CALC));
                                arrayList_old_tariff.add(range_calc);
                            } else {
                                OLD_RANGE = Float.valueOf(old_range_check.trim());
                                RANGE_CALC = emp_old_tariff_consumption - OLD_RANGE;
                                range_calc = String.valueOf(decimalFormat.format(RANGE_CALC));
                                System.out.println("emp_old_tariff_RANGE_CALC3 " + range_calc);
                                arrayList_old_tariff.add(range_calc);
                                break;
                            }
                        }
                    }
                    if (!rangeTo22.equalsIgnoreCase("50")) {
                        for (int i = 0; i <= arrayList_old_tariff.size() - 1; i++) {
                            float range;
                            String old_range = arrayList_old_tariff.get(i);
                            range = Float.valueOf(old_range.trim());
                            HashMap<String, String> gen_tariff1 = get_tariff_range.get(i);
                            String range_type = gen_tariff1.get("TARIFF_RANGE_TYPE");
                            String range_amount1 = gen_tariff1.get("OLD_AMOUNT");
                            System.out.println("range_type11111111111  " + range_type);
                            System.out.println("range_amount111111111  " + range_amount1);
                            if (range_type.trim().equalsIgnoreCase("49")) {
                                float RA_f = Float.valueOf(range_amount1.trim());
                                float FC_f = Float.valueOf(old_fixed_charge.trim());
                                double final_RA_f = RA_f * .01;
                                System.out.println(emp_old_min_charge + " " + range + " 222333334444 " + final_RA_f + " 55555555555 " + FC_f + " lllllllllll ");
                                emp_old_min_charge = emp_old_min_charge + (range * final_RA_f);
                            }
                        }
                    }
                    System.out.println("emp_old_min_chargeqqqqqqqqqqqqq  " + emp_old_min_charge);
                }
                if (date3.getTime() <= date2.getTime()) {
                    long difference11 = Math.abs(date2.getTime() - date3.getTime());
                    long differenceDates11 = difference11 / (24 * 60 * 60 * 1000);
                    emp_new_tariff_days = Long.toString(differenceDates11);
                    System.out.println("emp The new date difference " + emp_new_tariff_days);
                    System.out.println("emp_old_tariff_consumption " + emp_old_tariff_consumption);
                    System.out.println("emp_CU_FreeUnit " + CU_FreeUnit);
                    if (emp_old_tariff_consumption > Float.valueOf(CU_FreeUnit)) {
                        emp_new_min_charge = 0;
                        System.out.println("emp new_min_charge 11 " + emp_new_min_charge);
                    } else {
                        float emp_new_tariff_consumption = CU_FreeUnit - emp_old_tariff_consumption;
                        System.out.println("emp_new_tariff_consumption " + emp_new_tariff_consumption);
                        HashMap<String, String> get_fc_lookup1 = database.get_fc_lookup(phase_id.trim()).get(0);
                        String NAME = get_fc_lookup1.get("NAME");
                        String CODE = get_fc_lookup1.get("CODE");
                        ArrayList<HashMap> get_tariff_range1 = database.get_tariff_range(get_cons_cat_id.trim());
                        ArrayList<String> arrayList_new_tariff = new ArrayList<String>();
                        ArrayList<String> arrayList_old = new ArrayList<String>();
                        ArrayList<String> arrayList_new_tariff1 = new ArrayList<String>();
                        ArrayList<String> arrayList_range_type = new ArrayList<String>();
                        for (int tariff_range = 0; tariff_range <= get_tariff_range1.size() - 1; tariff_range++) {
                            HashMap<String, String> gen_tariff1 = get_tariff_range1.get(tariff_range);
                            String TARIFF_RANGE_TO = gen_tariff1.get("TARIFF_RANGE_TO");
                            String TARIFF_RANGE_TYPE = gen_tariff1.get("TARIFF_RANGE_TYPE");
                            arrayList_new_tariff.add(TARIFF_RANGE_TO);
                            arrayList_range_type.add(TARIFF_RANGE_TYPE);
                        }
                        System.out.println("emp_arrayList gentariff : " + arrayList_new_tariff);
                        System.out.println("emp_arrayList_old_tariff new :" + arrayList_old_tariff);
                        String old_range_check = "0";
                        HashMap<String, String> gen_tariff123 = database.get_range_tariff_old(String.valueOf(CU).trim(), get_cons_cat_id.trim()).get(0);
                        String rangeTo2 = gen_tariff123.get("TARIFF_RANGE_TYPE");
                        String rangeAmount2 = gen_tariff123.get("TARIFF_RANGE_AMOUNT");
                        String rangeAmount3 = gen_tariff123.get("OLD_AMOUNT");
                        String rangeTo22 = gen_tariff123.get("TARIFF_RANGE_TO");
                        float range;
                        if (rangeTo2.trim().equalsIgnoreCase("50")) {
                            float rangeAmount = Float.valueOf(rangeAmount2.trim());
                            double final_rangeAmount = rangeAmount * .01;
                            System.out.println("rangeTo22222222 " + rangeTo22);
                            System.out.println(emp_new_min_charge + " rangeTo22222222 " + final_rangeAmount + " 22222222222 " + emp_new_tariff_consumption);
                            emp_new_min_charge = emp_new_tariff_consumption * final_rangeAmount;
                        } else {
                            for (int i = 0; i <= arrayList_old_tariff.size() - 1; i++) {
                                String old_range = arrayList_old_tariff.get(i);
                                arrayList_old.add(old_range);
                            }
                            for (int i = 0; i <= arrayList_new_tariff.size() - 1; i++) {
                                String old_range = arrayList_new_tariff.get(i);
                                String rt = arrayList_range_type.get(i);
                                range = Float.valueOf(old_range.trim());
                                System.out.println("old_rangeqqqqqqqq " + old_range_check);
                                float RANGE_CALC = 0;
                                float OLD_RANGE = 0;
                                String range_calc = "0";
                                String range_calc1;
                                if (CU_FreeUnit == range) {
                                    arrayList_new_tariff1.add(old_range);
                                    break;
                                } else if (CU_FreeUnit > range) {
                                    OLD_RANGE = Float.valueOf(old_range_check.trim());
                                    RANGE_CALC = range - OLD_RANGE;
                                    System.out.println("range_calc " + RANGE_CALC);
                                    old_range_check = old_range;
                                    range_calc = String.valueOf(decimalFormat.format(RANGE_CALC));
                                    if (arrayList_old.size() != 0) {
                                        String overlap = arrayList_old.get(0);
                                        RANGE_CALC = Float.valueOf(range_calc) - Float.valueOf(overlap);
                                        range_calc1 = String.valueOf(decimalFormat.format(RANGE_CALC));
                                        arrayList_new_tariff1.add(range_calc1);
                                        arrayList_old.remove(overlap);
                                        System.out.println("arrayList_new_tariff gentariff : " + arrayList_new_tariff1);
                                        System.out.println("arrayList_old gentariff : " + arrayList_old);
                                    } else {
                                        System.out.println("new RANGE_CALC2 " + RANGE_CALC);
                                        arrayList_new_tariff1.add(range_calc);
                                    }
                                } else {
                                    OLD_RANGE = Float.valueOf(old_range_check.trim());
                                    RANGE_CALC = CU_FreeUnit - OLD_RANGE;
                                    range_calc = String.valueOf(decimalFormat.format(RANGE_CALC));
                                    if (arrayList_old.size() != 0) {
                                        String overlap = arrayList_old.get(0);
                                        RANGE_CALC = RANGE_CALC - Float.valueOf(overlap);
                                        range_calc1 = String.valueOf(decimalFormat.format(RANGE_CALC));
                                        arrayList_new_tariff1.add(range_calc1);
                                        System.out.println("new RANGE_CALC3 " + "con_unit1" + range_calc);
                                    } else {
                                        arrayList_new_tariff1.add(range_calc);
                                        System.out.println("new RANGE_CALC3 " + range_calc);
                                    }
                                    break;
                                }
                            }
                        }
                        if (!rangeTo2.equalsIgnoreCase("50")) {
                            for (int i = 0; i <= arrayList_new_tariff1.size() - 1; i++) {
                                range = Float.valueOf(arrayList_new_tariff1.get(i).trim());
                                HashMap<String, String> gen_tariff1 = get_tariff_range1.get(i);
                                String range_amount1 = gen_tariff1.get("TARIFF_RANGE_AMOUNT");
                                String range_type = gen_tariff1.get("TARIFF_RANGE_TYPE");
                                System.out.println("range_type11111111111  " + range_type);
                                System.out.println("range_amount111111111  " + range_amount1);
                                if (range_type.trim().equalsIgnoreCase("49")) {
                                    float RA_f = Float.valueOf(range_amount1.trim());
                                    float FC_f = Float.valueOf(new_fixed_charge.trim());
                                    double final_RA_f = RA_f * .01;
                                    System.out.println(emp_new_min_charge + " " + range + " 222333334444 " + final_RA_f + " 55555555555 " + FC_f + " lllllllllll ");
                                    emp_new_min_charge = emp_new_min_charge + (range * final_RA_f);
                                }
                                System.out.println("emp_new_min_chargeqqqqqqqqqqqqq  " + emp_new_min_charge);
                            }
                        }
                    }
                    System.out.println("emp_new_min_chargeqqqqqqqqqqqqq1  " + emp_new_min_charge);
                }
                emp_min_energy_charges = emp_old_min_charge + emp_new_min_charge;
                Log.d("emp_min_energy_charges_tariff_change ", String.valueOf(emp_min_energy_charges));
            } else {
                EmpMinEnergyChargeCalc();
            }
        } else {
            EmpMinEnergyChargeCalc();
        }
    }
}
