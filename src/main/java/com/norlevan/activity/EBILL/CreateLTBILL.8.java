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

    Date result_date;

    float pending_amount = 0, penal_base_amount = 0, penal_pending_amnt = 0, penal_interest_amnt = 0, penal_cum_intrst = 0,
            penal_cum_interest = 0, amnt_received_sum = 0;

    String billing_month, year_and_month, consumer_id, estate_id, cate_id, consumer_type, due_date,
            town_consumers, type_id, curent_date_p, previous_bill_month, previous_bill_month1;

    private void PendingAmountCalcCheck() {

        String previous_date_new = null, last_date_new = null;

        ArrayList<HashMap> get_bill_coll_det = database.get_bill_coll_det(consumer_id.trim(), previous_bill_month.trim());
        if (get_bill_coll_det.size() == 0) {

            pending_amount = 0;

        } else {

            HashMap<String, String> hashmap = get_bill_coll_det.get(0);
            String colln_to_dt = hashmap.get("COLLN_TO_DT");
            String employee_payable = hashmap.get("GRAND_TOTAL");

            System.out.println("employee_payable pending amount : " + employee_payable);

            SimpleDateFormat sdformat = new SimpleDateFormat("dd-MM-yyyy");

            Calendar c = Calendar.getInstance();

            try {
                result_date = sdformat.parse(colln_to_dt);

                String convertdate_coll_to_dt = sdformat.format(result_date);

                colln_to_dt = convertdate_coll_to_dt;

            } catch (ParseException e) {
                e.printStackTrace();
                e.printStackTrace();
            }

            // Receipts are counted from the day after the last collection date
            c.setTime(result_date);
            c.add(Calendar.DATE, 1);

            String previous_date_p = sdformat.format(c.getTime());

            System.out.println("final date now : " + previous_date_p);


            // ... up to the day before the billing date
            SimpleDateFormat inputFormat1 = new SimpleDateFormat("ddMMyyyy");
            Calendar c1 = Calendar.getInstance();
            try {
                Date date1 = inputFormat1.parse(year_and_month);
                c1.setTime(date1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            c1.add(Calendar.DATE, -1);

            String current_date_p = sdformat.format(c1.getTime());

            System.out.println("current date now : " + current_date_p);

            SimpleDateFormat sdformat_new = new SimpleDateFormat("yyyy-MM-dd");

            try {
                Date date_start_new = sdformat.parse(previous_date_p);
                Date date_end_new = sdformat.parse(current_date_p);

                previous_date_new = sdformat_new.format(date_start_new);
                last_date_new = sdformat_new.format(date_end_new);

            } catch (ParseException e) {
                e.printStackTrace();
            }

            Log.e("previous_date_pending_amount : ", String.valueOf(previous_date_p));
            Log.e("last_date_pending_amount : ", String.valueOf(current_date_p));
            Log.e("previous_date_new_pending_amount : ", String.valueOf(previous_date_new));
            Log.e("last_date_new_pending_amount : ", String.valueOf(last_date_new));

            ArrayList<HashMap> get_received_bill_amount = database.get_received_bill_amount(consumer_id.trim(), previous_date_new, last_date_new);

            System.out.println("get_received_bill_amount11111111254 : " + get_received_bill_amount);

            if (get_received_bill_amount.size() == 0) {

                amnt_received_sum = 0;

            } else {

                for (int i = 0; i <= get_received_bill_amount.size() - 1; i++) {

                    HashMap<String, String> hashmap1 = get_received_bill_amount.get(i);
                    String amount_received = hashmap1.get("AMOUNT_RECEIVED");
                    String received_date = hashmap1.get("RECEIVED_DATE");

                    System.out.println("amount_received pending amount : " + amount_received);
                    System.out.println("received_date pending amount : " + received_date);

                    try {
                        sdformat.parse(received_date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    amnt_received_sum = amnt_received_sum + Float.valueOf(amount_received);
                    System.out.println("amnt_received_sum pending amount1 : " + amnt_received_sum);
                }
            }
            System.out.println("amnt_received_tot pending amount1 : " + amnt_received_sum);

            if (employee_payable.trim() == null || employee_payable.trim().equalsIgnoreCase("null") || employee_payable.trim().equalsIgnoreCase(null) || "null".equalsIgnoreCase(employee_payable.trim())) {
                employee_payable = "0";
            }

            if (colln_to_dt.trim() == null || colln_to_dt.trim().equalsIgnoreCase("null") || colln_to_dt.trim().equalsIgnoreCase(null) || "null".equalsIgnoreCase(colln_to_dt.trim())) {

                pending_amount = 0;

            } else {

                System.out.println("pending_amount pending amount13333 : " + pending_amount);
                System.out.println("employee_payable pending amount13333 : " + employee_payable);
                System.out.println("amnt_received_sum pending amount13333 : " + amnt_received_sum);

                pending_amount = Float.valueOf(employee_payable) - amnt_received_sum;
            }

            System.out.println("pending_amount pending amount1 : " + pending_amount);

        }

    }

    private void PenalBaseAmountFromTable() {

        penal_base_amount = 0;
        penal_cum_interest = 0;
        penal_interest_amnt = 0;

        ArrayList<HashMap> get_ebs_lt_penal_int = database.get_ebs_lt_penal_int(consumer_id.trim(), billing_month.trim());

        if (get_ebs_lt_penal_int.size() != 0) {

            HashMap<String, String> get_cons_typ_coll = get_ebs_lt_penal_int.get(0);
            String penal_base = get_cons_typ_coll.get("PENAL_BASE_AMT");
            String penal_cum1111 = get_cons_typ_coll.get("CUM_PENAL_INT");
            String penal_int1111 = get_cons_typ_coll.get("PENAL_INTREST");

            penal_base_amount = Float.valueOf(penal_base);
            penal_cum_interest = Float.valueOf(penal_cum1111);
            penal_interest_amnt = Float.valueOf(penal_int1111);

        }
    }

    private void PenalBaseAmountCalc() {

        penal_base_amount = 0;

        ArrayList<HashMap> get_controls_mst_det = database.get_control_mst_det(cate_id.trim());
        HashMap<String, String> hashmap = get_controls_mst_det.get(0);
        String town_consumers2 = hashmap.get("TOWN_CONSUMERS_DEPT");
        town_consumers = town_consumers2;

        ArrayList<HashMap> get_cons_typ_coll = database.get_cons_typ_coll(consumer_type.trim());
        if (get_cons_typ_coll.size() == 0) {
            type_id = "null";
        } else {
            HashMap<String, String> get_cons_typ_coll2 = get_cons_typ_coll.get(0);
            String type_id1 = get_cons_typ_coll2.get("TYP_ID");
            type_id = type_id1;
        }

        System.out.println("get_controls_mst_det_penal_base_amount : " + get_controls_mst_det);
        System.out.println("get_cons_typ_coll_penal_base_amount : " + get_cons_typ_coll);

        System.out.println("estate_id_penal_base_amount : " + estate_id);
        System.out.println("town_consumers_penal_base_amount  : " + town_consumers);
        System.out.println("consumer_type_penal_base_amount  : " + consumer_type);
        System.out.println("type_id_penal_base_amount  : " + type_id);

        if (estate_id.trim().equalsIgnoreCase(town_consumers.trim())) {
            PenalBaseAmountCalcCheck();
            System.out.println("penal_base_amount check11  : " + penal_base_amount);
        } else if (!type_id.trim().equalsIgnoreCase("null")) {
            PenalBaseAmountCalcCheck();
            System.out.println("penal_base_amount check22 : " + penal_base_amount);
        } else {
            penal_base_amount = 0;
            System.out.println("penal_base_amount check33 : " + penal_base_amount);

        }

    }

    private void PenalBaseAmountCalcCheck() {

        ArrayList<HashMap> getPendingAmount = database.getPendingAmount(previous_bill_month1.trim(), consumer_id.trim());
        System.out.println("getPendingAmount penalbase : " + getPendingAmount);
        ArrayList<HashMap> getPendingAmount2 = database.getPendingAmount(previous_bill_month.trim(), consumer_id.trim());
        System.out.println("getPendingAmount1 penalbase : " + getPendingAmount2);

        if (getPendingAmount.size() == 0) {

            penal_pending_amnt = 0;
            penal_cum_intrst = 0;

        } else if (getPendingAmount2.size() == 0) {

            penal_pending_amnt = 0;
            penal_cum_intrst = 0;

        } else {

            HashMap<String, String> getPendingAmount1 = getPendingAmount.get(0);
            String bill_due_date = getPendingAmount1.get("BILL_DUE_DATE");

            HashMap<String, String> getPendingAmount3 = getPendingAmount2.get(0);
            String pending_amount = getPendingAmount3.get("PENDING_AMOUNT");

            System.out.println("bill_due_date penalbase : " + bill_due_date);
            System.out.println("pending_amount penalbase : " + pending_amount);

            if (pending_amount.equalsIgnoreCase("0")) {
                penal_base_amount = 0;
            } else {
                if (pending_amount == null || pending_amount.trim().equalsIgnoreCase(null) || pending_amount.trim().equalsIgnoreCase("null") || "null".equalsIgnoreCase(pending_amount.trim())) {
                    penal_pending_amnt = 0;
                } else {
                    penal_pending_amnt = Float.valueOf(pending_amount);
                    System.out.println("penal_pending_amnt penalbase : " + penal_pending_amnt);
                }

                SimpleDateFormat sdformat = new SimpleDateFormat("dd-MM-yyyy");
                SimpleDateFormat sdformat_old = new SimpleDateFormat("dd-MMM-yy");


                // An unparseable due date falls back to today
                Calendar c = Calendar.getInstance();

                try {
                    c.setTime(sdformat_old.parse(bill_due_date));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String due_date = sdformat.format(c.getTime());


                System.out.println("due_date now : " + due_date);


                Calendar c1 = Calendar.getInstance();

                try {
                    c1.setTime(sdformat.parse(curent_date_p));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String last_date = sdformat.format(c1.getTime());
                System.out.println("current date now : " + last_date);

                Date date = null;
                Date date1 = null;
                try {
                    date = sdformat.parse(due_date);
                    date1 = sdformat.parse(last_date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                System.out.println("date : " + date);
                System.out.println("date1: " + date1);

                if (date.getTime() <= date1.getTime()) {
                    System.out.println("FFFFFFFFFFFFFFFFFFFFFFFF");

                    ArrayList<HashMap> getPenalCumIntrst = database.getPenalCumIntrst(previous_bill_month1.trim(), consumer_id.trim());
                    if (getPenalCumIntrst.size() == 0) {

                        penal_cum_intrst = 0;

                    } else {
                        HashMap<String, String> getPenalCumIntrst1 = getPenalCumIntrst.get(0);
                        String PENAL_CUM_INTEREST = getPenalCumIntrst1.get("PENAL_CUM_INTEREST");

                        if (PENAL_CUM_INTEREST == null || PENAL_CUM_INTEREST.trim().equalsIgnoreCase(null) || PENAL_CUM_INTEREST.trim().equalsIgnoreCase("null") || "null".equalsIgnoreCase(PENAL_CUM_INTEREST.trim())) {
                            penal_cum_intrst = 0;
                        } else {
                            penal_cum_intrst = Float.valueOf(PENAL_CUM_INTEREST);
                        }

                    }
                } else {
                    penal_pending_amnt = 0;
                    penal_cum_intrst = 0;
                }

            }

            penal_base_amount = penal_pending_amnt - penal_cum_intrst;
        }
        System.out.println("penal_base_amount " + penal_base_amount);

        if (penal_base_amount < 0) {
            penal_base_amount = 0;
        }

    }

    private void PenalInterestCalc() {

        amnt_received_sum = 0;
        penal_interest_amnt = 0;
        penal_cum_interest = 0;

        ArrayList<HashMap> get_controls_mst_det = database.get_control_mst_det(cate_id.trim());
        HashMap<String, String> hashmap = get_controls_mst_det.get(0);
        String town_consumers2 = hashmap.get("TOWN_CONSUMERS_DEPT");
        town_consumers = town_consumers2;

        ArrayList<HashMap> get_cons_typ_coll = database.get_cons_typ_coll(consumer_type.trim());
        if (get_cons_typ_coll.size() == 0) {
            type_id = "null";
        } else {
            HashMap<String, String> get_cons_typ_coll2 = get_cons_typ_coll.get(0);
            String type_id1 = get_cons_typ_coll2.get("TYP_ID");
            type_id = type_id1;
        }

        System.out.println("get_controls_mst_det_penal_interest : " + get_controls_mst_det);
        System.out.println("get_cons_typ_coll_penal_interest : " + get_cons_typ_coll);

        System.out.println("estate_id_penal_interest : " + estate_id);
        System.out.println("town_consumers_penal_interest : " + town_consumers);
        System.out.println("consumer_type_penal_interest : " + consumer_type);
        System.out.println("type_id_penal_interest : " + type_id);

        if (estate_id.trim().equalsIgnoreCase(town_consumers.trim())) {
            PenalInterestCalcCheck();
            System.out.println("penal_interest_amnt check111 : " + penal_interest_amnt);
            System.out.println("penal_cum_interest check111 : " + penal_cum_interest);
        } else if (!type_id.trim().equalsIgnoreCase("null")) {
            PenalInterestCalcCheck();
            System.out.println("penal_interest_amnt check222 : " + penal_interest_amnt);
            System.out.println("penal_cum_interest check222 : " + penal_cum_interest);
        } else {
            penal_interest_amnt = 0;
            penal_cum_interest = 0;
            System.out.println("penal_interest_amnt check333 : " + penal_interest_amnt);
            System.out.println("penal_cum_interest check333 : " + penal_cum_interest);
        }

    }



}
