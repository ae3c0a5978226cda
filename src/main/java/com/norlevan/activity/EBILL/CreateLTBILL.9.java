package com.norlevan.activity.EBILL;

import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import droidninja.filepicker.Database.Database;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class CreateLTBILL extends AppCompatActivity {

    Database database;

    String year_and_month = null;
    String consumer_id = null;
    String cate_id = null;

    float penal_base_amount = 0;
    float penal_pending_amnt = 0;
    float penal_interest_amnt = 0;

    float penal_cum_interest = 0;

    String previous_bill_month = null;


    String previous_bill_month1 = null;


    // Older penal interest calculation: works out the days overdue from the
    // collection and due dates, looks up the non-payment interest rate, and
    // accumulates the penal interest and cumulative interest across received bill amounts.
    private void PenalInterestCalcCheckOld() {

        long pena_cal_days = 0;
        float amnt_remaining = 0;

        float tot_amnt_received = 0;

        if (penal_base_amount <= 0) {
            System.out.println("penal_Interest_calc");
            penal_interest_amnt = 0;
            penal_cum_interest = 0;

        } else if (penal_base_amount == 0) {
            System.out.println("penal_Interest_calc1");
            String due_date_penal = null;

            Date date_start = null, date_end = null, recv_date = null, due_date_pen = null;
            String previous_date_new = null, last_date_new = null;

            ArrayList<HashMap> get_bill_coll_det = database.get_bill_coll_det(consumer_id.trim(), previous_bill_month.trim());
            System.out.println("get_bill_coll_det " + get_bill_coll_det);


            HashMap<String, String> bill_coll_det = get_bill_coll_det.get(0);
            String colln_to_dt1 = bill_coll_det.get("COLLN_TO_DT");
            String emp_payable = bill_coll_det.get("EMP_PAYABLE");


            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MMM-yy");


            Calendar c = Calendar.getInstance();
            try {
                //Setting the date to the given date
                c.setTime(sdf.parse(colln_to_dt1));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            //Number of Days to add
            c.add(Calendar.DAY_OF_MONTH, 1);
            //Date after adding the days to the given date
            String previous_date = sdf.format(c.getTime());

            //Displaying the new Date after addition of Days
            System.out.println("final date now1 : " + previous_date);


            SimpleDateFormat sdf3 = new SimpleDateFormat("ddMMyyyy");
            Calendar c1 = Calendar.getInstance();

            try {
                //Setting the date to the given date
                c1.setTime(sdf3.parse(year_and_month));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            //Going back one day
            c1.add(Calendar.DAY_OF_MONTH, -1);
            //Date one day before the given date
            String last_date = sdf.format(c1.getTime());

            //Displaying the new Date
            System.out.println("current date now1 : " + last_date);


            try {
                date_start = sdf.parse(previous_date);
                date_end = sdf.parse(last_date);

            } catch (ParseException e) {
                e.printStackTrace();
            }

            SimpleDateFormat sdf_new_format = new SimpleDateFormat("yyyy-MM-dd");


            try {
                date_start = sdf.parse(previous_date);
                date_end = sdf.parse(last_date);

                previous_date_new = sdf_new_format.format(date_start);
                last_date_new = sdf_new_format.format(date_end);

            } catch (ParseException e) {
                e.printStackTrace();
            }

            Log.e("previous_date : ", String.valueOf(previous_date));
            Log.e("last_date : ", String.valueOf(last_date));

            Log.e("previous_date_new : ", String.valueOf(previous_date_new));
            Log.e("last_date_new : ", String.valueOf(last_date_new));

            String penal_due_date = database.get_due_date(consumer_id.trim(), previous_bill_month1.trim());
            Log.e("penal_due_date : ", String.valueOf(penal_due_date));


            if (!penal_due_date.trim().equalsIgnoreCase("null")) {

                ArrayList<HashMap> get_received_bill_amount = database.get_received_bill_amount(consumer_id.trim(),
                        previous_bill_month, previous_date_new, last_date_new);

                System.out.println("get_received_bill_amount_penal_interest_calc :  " + get_received_bill_amount);

                if (get_received_bill_amount.size() == 0) {
                    penal_cum_interest = 0;
                    System.out.println("penal_Interest_calc222222222");

                    amnt_remaining = penal_base_amount;

                    if (amnt_remaining > 0) {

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


                        long different = recv_date.getTime() - due_date_pen.getTime();
                        Log.e("difference1 : ", String.valueOf(different));

                        long secondsInMilli = 1000;
                        long minutesInMilli = secondsInMilli * 60;
                        long hoursInMilli = minutesInMilli * 60;
                        long daysInMilli = hoursInMilli * 24;

                        pena_cal_days = different / daysInMilli;
                        different = different % daysInMilli;

                        long elapsedHours = different / hoursInMilli;
                        different = different % hoursInMilli;

                        long elapsedMinutes = different / minutesInMilli;
                        different = different % minutesInMilli;

                        long elapsedSeconds = different / secondsInMilli;

                        System.out.printf(
                                "%d days, %d hours, %d minutes, %d seconds%n",
                                pena_cal_days,
                                elapsedHours, elapsedMinutes, elapsedSeconds);

                        Log.e("penal_interest_amntqqq : ", "" + cate_id.trim() + " // " + pena_cal_days);

                        if (pena_cal_days > 0) {
                            penal_pending_amnt = Math.min(amnt_remaining, tot_amnt_received);

                            String get_nonpay_interest = database.get_nonpay_interest(cate_id.trim(), pena_cal_days);

                            Log.e(penal_pending_amnt + " get_nonpay_interest11 : ", database.get_nonpay_interest(cate_id.trim(), pena_cal_days));

                            penal_interest_amnt += ((penal_pending_amnt) * (Float.valueOf(get_nonpay_interest) / 100) / 365) * pena_cal_days;

                            Log.e("penal_interest_amnt11 : ", String.valueOf(penal_interest_amnt));

                            amnt_remaining = amnt_remaining - tot_amnt_received;

                            Log.e("penal_cal_amount11122 : ", String.valueOf(amnt_remaining));

                            if (amnt_remaining > 0) {
                                get_nonpay_interest = database.get_nonpay_interest(cate_id.trim(), pena_cal_days);

                                Log.e("get_nonpay_interest1112 : ", "" + cate_id.trim() + " // " + pena_cal_days);

                                penal_interest_amnt += ((Float.valueOf(amnt_remaining) * (Float.valueOf(get_nonpay_interest) / 100) / 365) * pena_cal_days);
                                Log.e("penal_interest_amntqqq2 : ", String.valueOf(penal_interest_amnt));
                            }


                            penal_cum_interest = database.get_previous_month_cum_intrst(consumer_id.trim(), previous_bill_month1.trim());
                            Log.e("penal_cum_interest_inti 2: ", String.valueOf(penal_cum_interest));

                            if (tot_amnt_received < amnt_remaining) {
                                penal_cum_interest = penal_cum_interest + penal_interest_amnt;
                                Log.e("penal_cum_interest11111 2: ", String.valueOf(penal_cum_interest));

                            } else {
                                penal_cum_interest = (penal_cum_interest + penal_interest_amnt) - (tot_amnt_received - amnt_remaining);
                                if (penal_cum_interest < 0) {
                                    penal_cum_interest = 0;
                                }
                                Log.e("penal_cum_interest22222 : ", String.valueOf(penal_cum_interest));
                            }

                        } else {
                            penal_interest_amnt = 0;
                            penal_cum_interest = 0;
                            Log.e("pena_cal_days : ", String.valueOf(pena_cal_days));
                        }

                    } else {
                        penal_interest_amnt = 0;
                        penal_cum_interest = 0;
                        Log.e("pena_cal_days : ", String.valueOf(pena_cal_days));
                    }

                } else {
                    System.out.println("penal_Interest_calc3");

                    amnt_remaining = penal_base_amount;


                    for (int i = 0; i <= get_received_bill_amount.size() - 1; i++) {
                        HashMap<String, String> bill_received_det = get_received_bill_amount.get(i);


                        String amount_received = bill_received_det.get("AMOUNT_RECEIVED");
                        String received_date = bill_received_det.get("RECEIVED_DATE");

                        Log.e("received_date : ", received_date);
                        Log.e("penal_due_date111 : ", penal_due_date);

                        if (amnt_remaining > 0) {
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


                            long different = recv_date.getTime() - due_date_pen.getTime();

                            Log.e("difference : ", String.valueOf(different));

                            System.out.println("recv_date : " + recv_date);
                            System.out.println("due_date_pen : " + due_date_pen);
                            System.out.println("difference : " + different);

                            long secondsInMilli = 1000;
                            long minutesInMilli = secondsInMilli * 60;
                            long hoursInMilli = minutesInMilli * 60;
                            long daysInMilli = hoursInMilli * 24;

                            pena_cal_days = different / daysInMilli;
                            different = different % daysInMilli;

                            long elapsedHours = different / hoursInMilli;
                            different = different % hoursInMilli;

                            long elapsedMinutes = different / minutesInMilli;
                            different = different % minutesInMilli;

                            long elapsedSeconds = different / secondsInMilli;

                            System.out.printf(
                                    "%d days, %d hours, %d minutes, %d seconds%n",
                                    pena_cal_days,
                                    elapsedHours, elapsedMinutes, elapsedSeconds);

                            Log.e("penal_interest_amntqqq : ", "" + cate_id.trim() + " // " + pena_cal_days);

                            if (pena_cal_days > 0) {

                                if (recv_date.getTime() >= date_start.getTime() &&
                                        recv_date.getTime() <= date_end.getTime()) {

                                    System.out.println("penal_Interest_calc");
                                    penal_interest_amnt = 0;
                                    penal_cum_interest = 0;

                                } else {
                                    tot_amnt_received += Float.valueOf(amount_received.trim());
                                    Log.e("tot_amnt_received : ", String.valueOf(tot_amnt_received));
                                    Log.e("amount_received : ", String.valueOf(amount_received));

                                    penal_pending_amnt = Math.min(amnt_remaining, Float.valueOf(amount_received));

                                    String get_nonpay_interest = database.get_nonpay_interest(cate_id.trim(), pena_cal_days);

                                    Log.e(penal_pending_amnt + " get_nonpay_interest : ", database.get_nonpay_interest(cate_id.trim(), pena_cal_days));

                                    penal_interest_amnt += ((penal_pending_amnt) * (Float.valueOf(get_nonpay_interest) / 100) / 365) * pena_cal_days;

                                    Log.e("penal_interest_amnt : ", String.valueOf(penal_interest_amnt));

                                    amnt_remaining = amnt_remaining - Float.valueOf(amount_received);

                                    Log.e("penal_cal_amount111 : ", String.valueOf(amnt_remaining));


                                }

                                if (amnt_remaining > 0) {

                                    String get_nonpay_interest = database.get_nonpay_interest(cate_id.trim(), pena_cal_days);

                                    Log.e("penal_interest_amntqqq : ", "" + cate_id.trim() + " // " + pena_cal_days);

                                    penal_interest_amnt += ((Float.valueOf(amnt_remaining) * (Float.valueOf(get_nonpay_interest) / 100) / 365) * pena_cal_days);
                                    Log.e("penal_interest_amntqqq : ", String.valueOf(penal_interest_amnt));

                                }

                                penal_cum_interest = database.get_previous_month_cum_intrst(consumer_id.trim(), previous_bill_month1.trim());
                                Log.e("penal_cum_interest_inti : ", String.valueOf(penal_cum_interest));

                                if (tot_amnt_received < amnt_remaining) {
                                    penal_cum_interest = penal_cum_interest + penal_interest_amnt;

                                    Log.e("penal_cum_interest11111 : ", String.valueOf(penal_cum_interest));


                                } else {
                                    penal_cum_interest = (penal_cum_interest + penal_interest_amnt) - (tot_amnt_received - amnt_remaining);
                                    if (penal_cum_interest < 0) {
                                        penal_cum_interest = 0;
                                    }
                                    Log.e("penal_cum_interest2222 : ", String.valueOf(penal_cum_interest));
                                }


                            } else {
                                penal_interest_amnt = 0;
                                penal_cum_interest = 0;
                                Log.e("pena_cal_days : ", String.valueOf(pena_cal_days));
                            }

                        }


                    }

                }
            }
        }

    }

}
