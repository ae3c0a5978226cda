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
    Database database;
    String sub_cate, get_fixed_charge, range_applicable_fc, connected_load;
    String get_cons_cat_id, get_apply_conn_load;
    int CU;
    int nor_hr_con, pk_hr_cons, npk_hr_cons;
    String consumer_id, previous_bill_month, consumer_status, phase_id, tod_normal, tod_peak, tod_npeak;
    double min_charge = 0, pk_energy_charge, npk_energy_charge, nh_energy_charge;
    float fc;
    String year_month;
    public static DecimalFormat decimalFormat = new DecimalFormat("0.00");
    String old_tariff_days, new_tariff_days;
    String cate_id;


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


}
