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

/**
 * Penal base amount and penal interest calculations for a consumer's bill,
 * including the date arithmetic and the lookups of pending amounts, collections
 * and received payments that feed them.
 */
public class EBillMain extends AppCompatActivity {

    Calendar c2;

    String curent_date_p;

    String billing_month, consumer_id, estate_id, consumer_type, cate_id;

    String previous_bill_month,previous_bill_month1,town_consumers = null,type_id = null;

    float penal_base_amount = (float) 0.0,penal_pending_amnt = (float) 0.0,penal_interest_amnt = (float) 0.0, penal_cum_interest = (float) 0.0;

    float pending_amount = (float) 0.0, amnt_received_sum = (float) 0.0, penal_cum_intrst = (float) 0.0;

    Database database;

    String due_date;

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
}
