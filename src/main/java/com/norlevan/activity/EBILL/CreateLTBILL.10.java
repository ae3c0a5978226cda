package com.norlevan.activity.EBILL;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import droidninja.filepicker.Database.Database;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class CreateLTBILL extends AppCompatActivity {

    Database database;

    public static DecimalFormat decimalFormat = new DecimalFormat("0.00");

    double emp_min_energy_charges = 0.0, emp_duty = 0.0, emp_payable = 0.0;


    float bill_amount = 0, post_bill_CR = 0, post_bill_DR = 0, post_bill_CR_duty = 0,
            post_bill_DR_duty = 0, sec_interest = 0, grandTotal = 0, door_closed_CR = 0, door_closed_DR = 0, pending_amount = 0,
            door_closed_DRduty = 0, door_closed_CRduty = 0,
            emp_fixed_charge = 0, fsc_cost = 0, penal_base_amount = 0, penal_pending_amnt = 0,
            penal_interest_amnt = 0, penal_cum_interest = 0, cgst_amt = 0, sgst_amt = 0, add_fsc_cost = 0;

    String sec_CR = "0", sec_DR = "0", tds_sect_int = null, year_and_month = null,
            grand_other_charges, grand_sec_cr, grand_sec_dr,
            consumer_id = null, cate_id = null, free_unit = null, employee_id = null, connected_load = null,
            grand_tds_sect_int = null, get_cons_cat_id = null, other_charges = null,
            previous_bill_month = null, previous_bill_month1 = null, surcharge_amt = null,
            low_volt_conn_load = null, low_volt_surch_rt = null;



    private void PenalInterestCalcCheck() {

        long pena_cal_days = 0L;
        float penal_cal_amount = 0.0F, tot_amnt_received = 0F;

        if (penal_base_amount <= 0) {

            System.out.println("penal_Interest_calc");
            penal_interest_amnt = 0;
            penal_cum_interest = 0;

        } else if (penal_base_amount > 0) {

            System.out.println("penal_Interest_calc1");

            String previous_date_new = null, last_date_new = null, due_date_penal = null;

            Date date_start = null, date_end = null, recv_date = null, due_date_pen = null, lcurr_date = null;

            ArrayList<HashMap> get_bill_coll_det = database.get_bill_coll_det(consumer_id.trim(), previous_bill_month.trim());
            System.out.println("get_bill_coll_det " + get_bill_coll_det);

            HashMap<String, String> bill_coll_det = get_bill_coll_det.get(0);

            String colln_to_dt1 = bill_coll_det.get("COLLN_TO_DT"), emp_payable_get = bill_coll_det.get("EMP_PAYABLE");

            String previous_date, last_date;

            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MMM-yy");
            SimpleDateFormat sdf_new_format1 = new SimpleDateFormat("yyyy-MM-dd");

            Calendar c = Calendar.getInstance();

            try {
                //Setting the date to the given date
                c.setTime(sdf.parse(colln_to_dt1));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            //Number of Days to add
            c.add(Calendar.DAY_OF_MONTH, 1);
            previous_date = sdf.format(c.getTime());

            System.out.println("final date now1 : " + previous_date);

            Calendar c1 = Calendar.getInstance();

            try {
                //Setting the date to the given date
                c1.setTime(sdf.parse(year_and_month));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            //Number of Days to add
            c1.add(Calendar.DAY_OF_MONTH, -1);
            last_date = sdf.format(c1.getTime());

            System.out.println("current date now1 : " + last_date);

            Calendar now = Calendar.getInstance();

            try {
                lcurr_date = sdf.parse(year_and_month);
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


            try {
                Date fromDate1 = sdf.parse(previous_date);
                Date toDate1 = sdf.parse(last_date);

                previous_date_new = sdf_new_format1.format(fromDate1);
                last_date_new = sdf_new_format1.format(toDate1);

            } catch (ParseException e2) {
                e2.printStackTrace();
            }

            Log.e("previous_date : ", String.valueOf(previous_date));
            Log.e("last_date : ", String.valueOf(last_date));
            Log.e("previous_date_new : ", String.valueOf(previous_date_new));
            Log.e("last_date_new : ", String.valueOf(last_date_new));


            String penal_due_date = database.get_due_date(consumer_id.trim(), previous_bill_month1.trim());

            if (!penal_due_date.trim().equalsIgnoreCase("null")) {

                ArrayList<HashMap> get_received_bill_amount = database.get_received_bill_amount(consumer_id.trim(), previous_bill_month, previous_date_new, last_date_new);
                System.out.println("get_received_bill_amount_penal_interest_calc :  " + get_received_bill_amount);

                try {
                    recv_date = sdf.parse(last_date);
                    due_date_pen = sdf1.parse(penal_due_date);

                    due_date_penal = sdf.format(due_date_pen);
                    due_date_pen = sdf.parse(due_date_penal);

                } catch (ParseException e4) {
                    e4.printStackTrace();
                }

                Log.e("recv_date : ", String.valueOf(recv_date));
                Log.e("due_date_pen11 : ", String.valueOf(due_date_pen));
                Log.e("due_date_penal11 : ", due_date_penal);

                long difference1 = recv_date.getTime() - due_date_pen.getTime();
                Log.e("difference1 : ", String.valueOf(difference1));

                long secondsInMilli = 1000;
                long minutesInMilli = secondsInMilli * 60;
                long hoursInMilli = minutesInMilli * 60;
                long daysInMilli = hoursInMilli * 24;

                long penal_cal_days = difference1 / daysInMilli;
                difference1 = difference1 % daysInMilli;

                long elapsedHours = difference1 / hoursInMilli;
                difference1 = difference1 % hoursInMilli;

                long elapsedMinutes = difference1 / minutesInMilli;
                difference1 = difference1 % minutesInMilli;

                long elapsedSeconds = difference1 / secondsInMilli;

                System.out.printf(
                        "%d days, %d hours, %d minutes, %d seconds%n",
                        penal_cal_days,
                        elapsedHours, elapsedMinutes, elapsedSeconds);

                String penal_interest_amntqqq = cate_id.trim()+" // "+penal_cal_days;
                Log.e("penal_interest_amntqqq : ", String.valueOf(penal_interest_amntqqq));


                if (get_received_bill_amount.size() == 0) {

                    penal_cum_interest = 0;

                    System.out.println("penal_Interest_calc222222222");

                    penal_cal_amount = penal_base_amount;

                    if (penal_cal_amount > 0) {

                        if (penal_cal_days > 0) {

                            penal_pending_amnt = Math.min(penal_cal_amount, tot_amnt_received);
                            String get_nonpay_interest_new = database.get_nonpay_interest(cate_id.trim(), penal_cal_days);
                            Log.e(penal_pending_amnt + " get_nonpay_interest11 : ", database.get_nonpay_interest(cate_id.trim(), penal_cal_days));
                            penal_interest_amnt = penal_interest_amnt + Float.valueOf(penal_pending_amnt) * (Float.valueOf(get_nonpay_interest_new) / 100) / 365 * penal_cal_days;
                            Log.e("penal_interest_amnt11 : ", String.valueOf(penal_interest_amnt));

                            penal_cal_amount = penal_cal_amount - tot_amnt_received;

                            Log.e("penal_cal_amount11122 : ", String.valueOf(penal_cal_amount));

                            if (penal_cal_amount > 0) {

                                String get_nonpay_interest_new1 = database.get_nonpay_interest(cate_id.trim(), penal_cal_days);

                                Log.e("get_nonpay_interest1112 : ", String.valueOf(cate_id.trim()+" // "+penal_cal_days));

                                penal_interest_amnt = penal_interest_amnt + Float.valueOf(penal_cal_amount) * (Float.valueOf(get_nonpay_interest_new1) / 100) / 365 * penal_cal_days;

                                Log.e("penal_interest_amntqqq2 : ", String.valueOf(penal_interest_amnt));
                            }

                            penal_cum_interest = database.get_previous_month_cum_intrst(consumer_id.trim(), previous_bill_month.trim());
                            Log.e("penal_cum_interest_inti 2: ", String.valueOf(penal_cum_interest));

                            if (tot_amnt_received < penal_cal_amount) {
                                penal_cum_interest = penal_cum_interest + penal_interest_amnt;
                                Log.e("penal_cum_interest11111 2: ", String.valueOf(penal_cum_interest));
                            } else {
                                penal_cum_interest = (penal_cum_interest + penal_interest_amnt) - (tot_amnt_received - penal_cal_amount);

                                if (penal_cum_interest < 0) {
                                    penal_cum_interest = 0;
                                }
                                Log.e("penal_cum_interest22222 : ", String.valueOf(penal_cum_interest));
                            }

                        } else {
                            penal_interest_amnt = 0;
                            penal_cum_interest = 0;
                            Log.e("penal_cal_days : ", String.valueOf(penal_cal_days));
                        }
                    } else {

                        penal_interest_amnt = 0;
                        penal_cum_interest = 0;
                        Log.e("pena_cal_days : ", String.valueOf(pena_cal_days));
                    }

                } else {

                    System.out.println("penal_Interest_calc3");

                    penal_cal_amount = penal_base_amount;

                    for (int k = 0; k <= get_received_bill_amount.size() - 1; k++) {

                        HashMap<String, String> get_parii = get_received_bill_amount.get(k);

                        String amnt_received = get_parii.get("AMOUNT_RECEIVED"), rec_date = get_parii.get("RECEIVED_DATE");

                        Log.e("received_date : ", rec_date);
                        Log.e("penal_due_date111 : ", penal_due_date);


                        if (penal_cal_amount > 0) {

                            try {
                                recv_date = sdf.parse(rec_date);
                                due_date_pen = sdf1.parse(penal_due_date);

                                due_date_penal = sdf.format(due_date_pen);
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

                            long secondsInMill = 1000;
                            long minutesInMill = secondsInMill * 60;
                            long hoursInMill = minutesInMill * 60;
                            long daysInMill = hoursInMill * 24;

                            long pena_cal_days1 = difference / daysInMill;
                            difference = difference % daysInMill;

                            long elapsedHours1 = difference / hoursInMill;
                            difference = difference % hoursInMill;

                            long elapsedMinutes1 = difference / minutesInMill;
                            difference = difference % minutesInMill;

                            long elapsedSeconds1 = difference / secondsInMill;

                            System.out.printf(
                                    "%d days, %d hours, %d minutes, %d seconds%n",
                                    pena_cal_days1,
                                    elapsedHours1, elapsedMinutes1, elapsedSeconds1);


                            Log.e("penal_interest_amntqqq : ", cate_id.trim()+" // "+pena_cal_days1);
                            Log.e("penal_interest_amnt : ", String.valueOf(penal_interest_amnt));
                            Log.e("penal_cal_amount111 : ", String.valueOf(penal_cal_amount));

                            if (pena_cal_days1 > 0) {

                                // only payments received inside the billing window count
                                if (recv_date.getTime() >= date_start.getTime() && recv_date.getTime() <= date_end.getTime()) {

                                    float amt_rec_db = Float.valueOf(amnt_received.trim());

                                    tot_amnt_received = tot_amnt_received + amt_rec_db;

                                    Log.e("tot_amnt_received : ", String.valueOf(tot_amnt_received));
                                    Log.e("amount_received : ", String.valueOf(amnt_received));


                                    penal_pending_amnt = Math.min(penal_cal_amount, Float.valueOf(amnt_received));
                                    String get_nonpay_interest_new = database.get_nonpay_interest(cate_id.trim(), pena_cal_days1);

                                    Log.e("penal_pending_amntqqqqdddd ", String.valueOf(penal_pending_amnt));
                                    Log.e(penal_pending_amnt + " get_nonpay_interest : ", database.get_nonpay_interest(cate_id.trim(), pena_cal_days1));
                                    penal_interest_amnt = penal_interest_amnt + Float.valueOf(penal_pending_amnt) * (Float.valueOf(get_nonpay_interest_new) / 100) / 365 * pena_cal_days1;
                                    Log.e("penal_interest_amnt : ", String.valueOf(penal_interest_amnt));

                                    penal_cal_amount = penal_cal_amount - Float.valueOf(amnt_received);

                                    Log.e("penal_cal_amount111 : ", String.valueOf(penal_cal_amount));

                                } else {


                                    penal_interest_amnt = 0;
                                    penal_cum_interest = 0;
                                    System.out.println("penal_Interest_calc");
                                }
                            } else {
                                penal_interest_amnt = 0;
                            }
                        }
                    }

                    if (penal_cal_amount > 0) {

                        String get_nonpay_interest_new = database.get_nonpay_interest(cate_id.trim(), penal_cal_days);

                        Log.e("penal_interest_amntqqq : ", String.valueOf(cate_id.trim()+" // "+penal_cal_days));

                        penal_interest_amnt = penal_interest_amnt + Float.valueOf(penal_cal_amount) * (Float.valueOf(get_nonpay_interest_new) / 100) / 365 * penal_cal_days;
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
                        penal_cum_interest = (penal_cum_interest + penal_interest_amnt) - (tot_amnt_received - penal_base_amount);
                        Log.e("penal_cum_interest2222 : ", String.valueOf(penal_cum_interest));

                        if (penal_cum_interest < 0) {
                            penal_cum_interest = 0;
                        }
                        Log.e("penal_cum_interest2222 : ", String.valueOf(penal_cum_interest));
                    }
                }
            }
        }
    }


    private void GrandTotalCalc() {

        grandTotal = 0;

        if (sec_CR.trim().equalsIgnoreCase("null")) {
            grand_sec_cr = "0";
        } else {
            grand_sec_cr = sec_CR;
        }

        if (sec_DR.trim().equalsIgnoreCase("null")) {
            grand_sec_dr = "0";
        } else {
            grand_sec_dr = sec_DR;
        }


        if (other_charges.equalsIgnoreCase("null")) {
            grand_other_charges = "0.0";
        } else {
            grand_other_charges = other_charges;
        }


        if (tds_sect_int == null || tds_sect_int.trim().equalsIgnoreCase("null") || tds_sect_int.trim().equalsIgnoreCase("0") || tds_sect_int.trim().equalsIgnoreCase("0.0")) {
            grand_tds_sect_int = "0.0";
        } else {
            grand_tds_sect_int = tds_sect_int;
        }

        Log.e("bill_amount", String.valueOf(bill_amount));
        Log.e("other_charges", String.valueOf(other_charges));
        Log.e("grand_other_charges", String.valueOf(grand_other_charges));

        Log.e("post_bill_CR", String.valueOf(post_bill_CR));
        Log.e("post_bill_DR", String.valueOf(post_bill_DR));
        Log.e("sec_interest", String.valueOf(sec_interest));
        Log.e("grand_sec_cr", String.valueOf(grand_sec_cr));
        Log.e("grand_sec_dr", String.valueOf(grand_sec_dr));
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

        grandTotal = Float.parseFloat(decimalFormat.format(bill_amount)) +
                Float.parseFloat(decimalFormat.format(Float.valueOf(grand_other_charges))) -
                Float.parseFloat(decimalFormat.format(post_bill_CR)) +
                Float.parseFloat(decimalFormat.format(post_bill_DR)) -
                Float.parseFloat(decimalFormat.format(sec_interest)) -
                Float.parseFloat(decimalFormat.format(Float.valueOf(grand_sec_dr))) +
                Float.parseFloat(decimalFormat.format(Float.valueOf(grand_sec_cr))) -
                Float.parseFloat(decimalFormat.format(door_closed_CR)) +
                Float.parseFloat(decimalFormat.format(door_closed_DR)) -
                Float.parseFloat(decimalFormat.format(door_closed_CRduty)) +
                Float.parseFloat(decimalFormat.format(door_closed_DRduty)) +
                Float.parseFloat(decimalFormat.format(pending_amount)) +
                Float.parseFloat(decimalFormat.format(penal_interest_amnt)) +
                Float.parseFloat(decimalFormat.format(Float.valueOf(grand_tds_sect_int))) -
                Float.parseFloat(decimalFormat.format(post_bill_CR_duty)) +
                Float.parseFloat(decimalFormat.format(post_bill_DR_duty));
    }

    private void EmpPayableCalc() {

        if (!free_unit.equalsIgnoreCase("0.0")) {

            System.out.println("employee_id_check5: " + employee_id);

            emp_payable = 0.0;
            emp_payable = grandTotal - (emp_min_energy_charges + emp_duty + Float.valueOf(emp_fixed_charge) + fsc_cost + add_fsc_cost);

        } else {

            emp_payable = grandTotal;

            System.out.println("employee_id_check55: " + employee_id);
        }

    }

    private void LowVoltSurChCalc() {

        ArrayList<HashMap> get_ebs_lt_gen_tariff_surch = database.get_ebs_lt_gen_tariff_surch(get_cons_cat_id.trim());
        System.out.println("get_ebs_lt_gen_tariff_surch " + get_ebs_lt_gen_tariff_surch);

        HashMap<String, String> bill_coll_det = get_ebs_lt_gen_tariff_surch.get(0);

        low_volt_conn_load = bill_coll_det.get("LOW_VOLT_CON_LOAD");
        low_volt_surch_rt = bill_coll_det.get("LOW_VOLT_SURCH_RT");

        if (low_volt_conn_load.trim().equalsIgnoreCase("null")) {
            low_volt_conn_load = "0";
        }
        if (low_volt_surch_rt.trim().equalsIgnoreCase("null")) {
            low_volt_surch_rt = "0";
        }

        if ((Float.valueOf(connected_load) / 0.90) > Float.valueOf(low_volt_conn_load)) {

            double surcharge_amount = (Float.valueOf(connected_load) / 0.90) * (Float.valueOf(low_volt_surch_rt));
            surcharge_amt = String.valueOf(decimalFormat.format(surcharge_amount));

        } else {
            surcharge_amt = "0";
        }

    }


}
