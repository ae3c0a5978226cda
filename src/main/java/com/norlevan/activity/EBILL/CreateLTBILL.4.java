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
    int CU;
    float fc;
    Date invi_date;
    double min_charge = 0.00;
    float duty_amount = 0.0f,inspection_charge = 0.0f,cgst_amt=0.0f,sgst_amt=0.0f;
    String billing_month=null,duty=null,hire_charge=null,days_disconn=null,payment_due_date=null,
           year_and_month = null,curr_date_lt_bill = null,consumer_id=null,
            cate_id=null,sub_cate=null,phase_id=null,connected_load=null,
            consumer_status=null,colln_to_dt=null,sec_dep_int_perc=null,consumer_type=null,mtr_rent_sac_id=null,
            cgst_per=null,sgst_per=null,range_applicable_fc = null,get_fixed_charge=null, get_cons_cat_id=null,
            get_apply_conn_load=null,due_date=null,town_consumers_dept=null,c_without_interest=null,
            c_with_interest=null,days_disconn1=null,reading_date=null,reading_time=null,
            with_interest=null, other_charges=null;

    private void LtGenRangeTariffCalc() {
        range_applicable_fc = "0"; get_fixed_charge="0"; min_charge =0.00;
            Log.d("consumer_id ",consumer_id);
            Log.d("consumer_units ",String.valueOf(CU));
            Log.d("sub_Cate_lt_gen ",sub_cate);
            Log.d("Consumer_status_lt_gen ",consumer_status);
            Log.d("phase_id ",phase_id);
            Log.d("get_cons_cat_id ",get_cons_cat_id);

            HashMap<String, String> list = database.get_fc_lookup(phase_id.trim()).get(0);
            String s = list.get("NAME");
            String fc_code = list.get("CODE");

            ArrayList<HashMap<String, String>> get_tariff_range = database.get_tariff_range(get_cons_cat_id.trim());

            ArrayList<String> arrayList = new ArrayList<>();
            ArrayList<String> arrayList1 = new ArrayList<>();

            for (int i = 0; i <= get_tariff_range.size() - 1; i++) { HashMap<String, String> tariff_range = get_tariff_range.get(i);
                    String range_to = tariff_range.get("TARIFF_RANGE_TO");
                    arrayList.add(range_to);
            }

            System.out.println("arrayList gentariff : "+arrayList);
            // split the consumed units into the quantity falling in each tariff slab
            String old_range_check ="0"; String range = "0";
            for (int j=0; j<=arrayList.size()-1; j++) {
                old_range_check=range;
                range = arrayList.get(j);
                float new_range = Float.valueOf(range.trim());
                System.out.println("old_rangeqqqqqqqq "+old_range_check);
                if(CU > new_range) {
                    float OLD_RANGE = Float.valueOf(old_range_check.trim());
                    float RANGE_CALC2 = new_range - OLD_RANGE;
                    System.out.println("RANGE_CALC2 "+RANGE_CALC2);
                    arrayList1.add(String.valueOf(RANGE_CALC2));
                } else {
                    float OLD_RANGE = Float.valueOf(old_range_check.trim());
                    float RANGE_CALC3 = CU - OLD_RANGE;
                    System.out.println("RANGE_CALC3 "+RANGE_CALC3);
                    arrayList1.add(String.valueOf(RANGE_CALC3));
                    break;
                }
            }

        get_apply_conn_load = database.get_apply_conn_load(get_cons_cat_id);
        System.out.println("get_apply_conn_load : "+get_apply_conn_load);

            if((sub_cate.trim().equalsIgnoreCase("143")) && (consumer_status.trim().equalsIgnoreCase("68"))) {
                  if(Integer.valueOf(connected_load) <= 10) { get_fixed_charge = "120"; }
                    else if(Integer.valueOf(connected_load) >= 11 && Integer.valueOf(connected_load) <= 20) { get_fixed_charge = String.valueOf(Integer.valueOf(connected_load) * 75); }
                    else if(Integer.valueOf(connected_load) >= 21) { get_fixed_charge = String.valueOf(Integer.valueOf(connected_load) * 170); }
                    Log.d("get_fixed_charge_lt_gen_143",get_fixed_charge);

                    if(Integer.valueOf(connected_load) <= 20) {
                    range_applicable_fc = database.get_range_applicable_fc_143("20");
                    float RANGE_APPLICABLE_FC = Float.valueOf(range_applicable_fc.trim());
                    Log.d("range_applicable_fc",range_applicable_fc);
                    Log.d("connected load",connected_load);
                    min_charge = CU * RANGE_APPLICABLE_FC * 0.01;
                    Log.d("11111111111111111",String.valueOf(min_charge));
                 } else {
                    range_applicable_fc = database.get_range_applicable_fc_143("9999");
                    float RANGE_APPLICABLE_FC = Float.valueOf(range_applicable_fc.trim());
                    Log.d("range_applicable_fc",range_applicable_fc);
                    Log.d("connected load",connected_load);
                    min_charge = CU * RANGE_APPLICABLE_FC * 0.01;
                    Log.d("22222222222222222",String.valueOf(min_charge));
                 }
           } else if((sub_cate.trim().equalsIgnoreCase("144")) && (consumer_status.trim().equalsIgnoreCase("68"))) {
                if(Integer.valueOf(connected_load) <= 10) { get_fixed_charge = "150"; }
                else if(Integer.valueOf(connected_load) >= 11 && Integer.valueOf(connected_load) <= 20)
                { get_fixed_charge = String.valueOf(Integer.valueOf(connected_load) * 100); }
                else if(Integer.valueOf(connected_load) >= 21)
                { get_fixed_charge = String.valueOf(Integer.valueOf(connected_load) * 170); }
              Log.d("get_fixed_charge_lt_gen_144",get_fixed_charge);
            } else if((sub_cate.trim().equalsIgnoreCase("85")) && (consumer_status.trim().equalsIgnoreCase("68"))) {
                if(Integer.valueOf(connected_load) <= 1) { get_fixed_charge = "50"; }
                else if(Integer.valueOf(connected_load) > 1) { get_fixed_charge = String.valueOf(Integer.valueOf(connected_load) * 60); }

                 String cons_cat_id;
                 if(CU > 300) {
                  cons_cat_id = "16";
                 } else { cons_cat_id = get_cons_cat_id; }
                 ArrayList<HashMap<String, String>> get_range_tariff = database.get_range_tariff_old(String.valueOf(CU).trim(),cons_cat_id.trim());
                HashMap<String, String> range_tariff = get_range_tariff.get(0);
                String range_amount = range_tariff.get("TARIFF_RANGE_AMOUNT");
                float GET_RANGE_AMOUNT = Float.valueOf(range_amount.trim());
                min_charge = CU * (GET_RANGE_AMOUNT * 0.01);
            }
            else {
                 if (fc_code.trim().equalsIgnoreCase("SINGLE")) { Log.e("GEN", fc_code.trim());
                     range_applicable_fc = database.get_range_applicable_fc(get_cons_cat_id.trim());
                     if(range_applicable_fc == null || range_applicable_fc.trim().equalsIgnoreCase("null") || null == range_applicable_fc || "null".equalsIgnoreCase(range_applicable_fc.trim()))
                     { get_fixed_charge = "0"; }
                     else if(range_applicable_fc.trim().equalsIgnoreCase("197")) {
                        get_fixed_charge = database.get_lt_gen_tariff_single(get_cons_cat_id);
                         if(get_fixed_charge == null)
                         { get_fixed_charge = "0"; } }
                      else if(range_applicable_fc.trim().equalsIgnoreCase("198")) {
                         get_fixed_charge = get_tariff_range.get(arrayList1.size() - 1).get("SINGLE_PHASE_FC");
                              if (get_fixed_charge == null) {
                                      get_fixed_charge = "0";
                             }
                     }
                } else if (fc_code.trim().equalsIgnoreCase("THREE")) { Log.e("RANGE", fc_code.trim());
                     range_applicable_fc = database.get_range_applicable_fc(get_cons_cat_id.trim());
                     if(range_applicable_fc == null || range_applicable_fc.trim().equalsIgnoreCase("null") || null == range_applicable_fc || "null".equalsIgnoreCase(range_applicable_fc.trim()))
                     { get_fixed_charge = "0"; }
                     else if(range_applicable_fc.trim().equalsIgnoreCase("197")) {
                         get_fixed_charge = database.get_lt_gen_tariff_three(get_cons_cat_id);
                         if(get_fixed_charge == null)
                         { get_fixed_charge = "0"; } }
                     else if(range_applicable_fc.trim().equalsIgnoreCase("198")) {
                         get_fixed_charge = get_tariff_range.get(arrayList1.size() - 1).get("THREE_PHASE_FC");
                         if (get_fixed_charge == null) {
                             get_fixed_charge = "0";
                         } }
                 }
                System.out.println("get_fixed_charge : "+get_fixed_charge);
                if(get_apply_conn_load.trim().equalsIgnoreCase("1"))
                { get_fixed_charge = String.valueOf(Integer.valueOf(get_fixed_charge) * Integer.valueOf(connected_load)); }
                System.out.println("get_fixed_charge : "+get_fixed_charge);
                System.out.println("arrayList1 gentariff : "+arrayList1);
                for (int k=0; k<=arrayList1.size()-1; k++) {
                     String range1 = arrayList1.get(k);
                     float range_calc = Float.valueOf(range1.trim());

                     HashMap<String, String> tariff_range = get_tariff_range.get(k);
                     String range_type = tariff_range.get("TARIFF_RANGE_TYPE");
                     String range_amount = tariff_range.get("TARIFF_RANGE_AMOUNT");

                    System.out.println("range_type11111111111  " + range_type);
                     System.out.println("range_amount111111111  " + range_amount);

                     if (range_type.trim().equalsIgnoreCase("49")) {
                         float GET_RANGE_AMOUNT = Float.valueOf(range_amount.trim());
                         int GET_FIXED_CHARGE = Integer.valueOf(get_fixed_charge.trim());
                         double fixed_charge = 0.01 * GET_RANGE_AMOUNT;
                         System.out.println(min_charge + " " + fixed_charge + " 55555555555 " + GET_FIXED_CHARGE + " lllllllllll ");
                         min_charge += (range_calc * fixed_charge); } else if (range_type.trim().equalsIgnoreCase("50")) {
                         float GET_RANGE_AMOUNT = Float.valueOf(range_amount.trim());
                         double fixed_charge = 0.01 * GET_RANGE_AMOUNT;
                         System.out.println("rangeTo22222222 " + range_amount);
                         System.out.println(min_charge + " rangeTo22222222 " + fixed_charge + " 22222222222 " + CU);
                         min_charge = (CU * fixed_charge); }
                         System.out.println("min_chargeqqqqqqqqqqqqq  " + min_charge); }
                }
    }


    private void ControlsMSTCalc() {
        duty=null; days_disconn=null; payment_due_date=null ; due_date=null; colln_to_dt = null;
        sec_dep_int_perc="0";

        HashMap<String, String> controls_mst_d = database.get_control_mst_det(cate_id.trim()).get(0);
        days_disconn = controls_mst_d.get("DAYS_DISCONN");
        duty = controls_mst_d.get("DUTY");
        payment_due_date = controls_mst_d.get("PAYMENT_DUE_DATE");
        town_consumers_dept = controls_mst_d.get("TOWN_CONSUMERS_DEPT");
        c_without_interest = controls_mst_d.get("DUR_WITHOUT_PENALTY_DYS");
        days_disconn1 = controls_mst_d.get("DISCON_DYS");
        c_with_interest = controls_mst_d.get("DUR_WITH_PENALTY_DYS");
        sec_dep_int_perc = controls_mst_d.get("SEC_DEP_INT_PERC");
        mtr_rent_sac_id = controls_mst_d.get("MTR_RENT_SAC_ID");
        cgst_per = controls_mst_d.get("CGST_PER");
        sgst_per = controls_mst_d.get("SGST_PER");

        SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MMM-yyyy");
       SimpleDateFormat sdf2 = new SimpleDateFormat("ddMMyyyy");

       Calendar c1 = Calendar.getInstance();

            try {
                c1.setTime(sdf2.parse(year_and_month));
            } catch (ParseException e) { e.printStackTrace(); }

                c1.add(Calendar.DATE, -1);

          colln_to_dt = sdf1.format(c1.getTime());
        System.out.println("collection_to_date : "+colln_to_dt);

        if(sec_dep_int_perc == null || sec_dep_int_perc == "0") {
            sec_dep_int_perc="0";
        }

        SimpleDateFormat dateFormat_intst_post_pone_dt = new SimpleDateFormat("dd-MM-yy");

        SimpleDateFormat dateFormat_intst = new SimpleDateFormat("dd-MMM-yy");
        SimpleDateFormat dateFormat_intst1 = new SimpleDateFormat("ddMMyyyy");
        SimpleDateFormat sdf11 = new SimpleDateFormat("dd-MMM-yyyy");
        Calendar now = Calendar.getInstance();
        Calendar bill_due_date_cal =Calendar.getInstance();
        Calendar c_with_interest_cal = Calendar.getInstance();
        Calendar days_disconn_cal = Calendar.getInstance();

        Log.e("curr_date_lt_bill ", "" + curr_date_lt_bill.trim());
        Log.e("year_and_month ", "" + year_and_month.trim());

        String[] inv_date_time;
        inv_date_time = curr_date_lt_bill.split(" ");
        Log.e("reading_date ", "" + inv_date_time[0]);
        Log.e("reading_time ", "" + inv_date_time[1]);
        Log.e("AMPM ", "" + inv_date_time[2]);
        reading_date = inv_date_time[0];
        reading_time = inv_date_time[1] +" "+ inv_date_time[2];

        try {
            Date inv_date = dateFormat_intst1.parse(year_and_month);
            payment_due_date = dateFormat_intst.format(inv_date);
            bill_due_date_cal.setTime(inv_date);
            c_with_interest_cal.setTime(inv_date);
            days_disconn_cal.setTime(inv_date);

        } catch (ParseException e) { e.printStackTrace(); }

        Log.e("bill_due_date", "" + payment_due_date);

        if("null".equalsIgnoreCase(c_without_interest.trim())) {
            bill_due_date_cal.add(Calendar.DATE, 10);
        } else {
            Log.e("c_without_interest", "" + c_without_interest);
            bill_due_date_cal.add(Calendar.DATE, Integer.valueOf(c_without_interest.trim()));
        }

        payment_due_date = dateFormat_intst.format(bill_due_date_cal.getTime());
        Log.e("without_interest", "" + payment_due_date);

        try {
            Date post_pone_date = dateFormat_intst.parse(payment_due_date);
            with_interest = dateFormat_intst.format(post_pone_date);

        } catch (ParseException e) { e.printStackTrace(); }

        if("null".equalsIgnoreCase(c_with_interest.trim())) {
            c_with_interest_cal.add(Calendar.DATE, 25);
        } else {
            Log.e("c_with_interest", "" + c_with_interest);
            c_with_interest_cal.add(Calendar.DATE, Integer.valueOf(c_with_interest.trim()));
        }

        with_interest = dateFormat_intst.format(c_with_interest_cal.getTime());
        Log.e("with_interest", "" + with_interest);

        try {
            Date postpone_dt_1 = dateFormat_intst.parse(with_interest);
            days_disconn = dateFormat_intst.format(postpone_dt_1);

        } catch (ParseException e) { e.printStackTrace(); }

        if("null".equalsIgnoreCase(days_disconn1.trim())) {
            days_disconn_cal.add(Calendar.DATE, 26);
        } else {
            Log.e("days_disconn1 ", "" + days_disconn1);
            days_disconn_cal.add(Calendar.DATE, Integer.valueOf(days_disconn1.trim()));
        }

        days_disconn = dateFormat_intst.format(days_disconn_cal.getTime());
        Log.e("disconn_days", "" + days_disconn);
    }


    private void HireChargeCalc() {
       hire_charge=null;

        String get_HC = database.HireCharge(consumer_id.trim());
        if(get_HC.trim().equalsIgnoreCase("65"))
        { HashMap<String, String> list = database.get_fc_lookup(phase_id.trim()).get(0);
          String fc_code = list.get("CODE");
            if(fc_code.trim().equalsIgnoreCase("SINGLE"))
            { hire_charge="6"; }
           else if(fc_code.trim().equalsIgnoreCase("THREE"))
            { hire_charge ="15"; }

            cgst_amt = Float.parseFloat(hire_charge) * (Float.parseFloat(cgst_per) / 100);
            sgst_amt = Float.parseFloat(hire_charge) * (Float.parseFloat(sgst_per) / 100);

            Log.e("hire_charge ", "" + hire_charge);
            Log.e("cgst_per ", "" + cgst_per);
            Log.e("sgst_per ", "" + sgst_per);
            Log.e("cgst_amt ", "" + cgst_amt);
            Log.e("sgst_amt ", "" + sgst_amt);
        }else
        {  hire_charge = "0"; }

    }



    private void InspectionChargeCalc() {

        inspection_charge=0.0f;
        String get_IC = database.InspectionCharge(consumer_id.trim());
        if(get_IC.trim().equalsIgnoreCase("1"))
        { HashMap<String, String> cntrlys_mst_dt = database.get_control_mst_det(cate_id.trim()).get(0);
           String inspe_charge = cntrlys_mst_dt.get("INSPCTN_CHRG");
           inspection_charge=Float.valueOf(inspe_charge);
        }else
        { inspection_charge=0.0f; }
    }

    private void DutyAmountCalc() {
        duty_amount=0.0f;
        float MC = Float.valueOf(String.valueOf(min_charge));
        float duty_perc = Float.valueOf(duty.trim());

        ArrayList<HashMap<String, String>> consumerMstValues = database.get_consumer_type_mst(consumer_type);
        HashMap<String, String> dt = consumerMstValues.get(0);
        String duty_flag = dt.get("DUTY_FLAG");

        if(duty_flag.trim().equalsIgnoreCase("1")) {
            duty_amount = (MC / duty_perc);
        }  else {  duty_amount=0.0f; }

    }

    private void InvoiceDateCalc() {
        curr_date_lt_bill=null;
        Calendar now = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yy hh:mm aa");
        SimpleDateFormat formatter = new SimpleDateFormat("ddMMyyyy");
        try {
            invi_date = formatter.parse(year_and_month);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        curr_date_lt_bill = df.format(invi_date);
        Log.e("curr_date_lt_bill", curr_date_lt_bill);

    }

    private void OtherChargesCalc() {

        other_charges=null;
        String other_charges_id = database.other_charges_id(billing_month.trim(), "129", consumer_id.trim());
        if(other_charges_id != null) {

            HashMap<String, String> map = database.get_ebs_other_charges_id_dtl(other_charges_id.trim()).get(0);
            other_charges = map.get("DR_AMOUNT");
        } else {
            other_charges = "0.00";
        }
    }

}
