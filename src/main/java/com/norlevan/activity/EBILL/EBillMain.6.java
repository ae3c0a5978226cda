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
 * Electricity billing activity. Holds among others the billing calculations:
 * control settings, hire and inspection charges, duty, invoice dates, other
 * charges, post-bill adjustments, security deposits, chargeable units, and
 * employee fixed and minimum energy charges.
 */
public class EBillMain extends AppCompatActivity {
    String reading_date, reading_time;
    double min_charge = 0;
    String payment_due_date = null;
    String duty = null;
    String town_consumers_dept;
    String mtr_rent_sac_id;
    String cgst_per, sgst_per;
    String curr_date_lt_bill, inv_dt_rmd;
    String other_charges;
    float post_bill_CR, post_bill_DR;
    String post_bill_adj_type, post_bill_adj_unit, post_bill_amount, post_bill_duty;
    Date date_current_month;
    String days_disconn = null; // Days disconnection
    String colln_to_dt = null;
    String billing_month, consumer_id, phase_id, cate_id, sub_cate, consumer_type;
    Database database;
    double emp_min_energy_charges = 0;
    int CU;

    float post_bill_CR_unit, post_bill_CR_duty;
    float post_bill_DR_unit, post_bill_DR_duty;
    String c_without_interest, days_disconn1 = null, c_with_interest;
    String due_date, with_interest;
    String hire_charge;
    float inspection_charge;
    String sec_dept_eligible = null;
    float duty_amount;
    float cgst_amt, sgst_amt;
    String get_nxt_bill_date, curr_date;
    float pb_amount, pb_adj_unit, pb_duty;
    float sec_interest = 0;
    String tod_normal;

    String sec_dep_int_perc, sec_depost_interest = null;

    String employee_id = null;
    float emp_fixed_charge = 0;
    String sec_CR = "0", sec_DR = "0";
    String sec_dep_dt;
    String tds_sect_int = null;
    String get_fixed_charge;

    float CU_FreeUnit = 0;
    String emp_div_id = null;
    String emp_estate_id = null;
    String div_id, estate_id;
    String aux_code_id = null;
    String free_unit = null;
    String chargeable_units = null;

    //<editor-fold defaultstate="collapsed" desc="CONTROLS_MST All Calculation">
    private void ControlsMSTCalc() {
        duty = null;
        days_disconn = null; // Days disconnection
        payment_due_date = null;
        due_date = null;
        colln_to_dt = null;
        sec_dep_int_perc = "0";

        String[] separated;
        HashMap<String, String> controls_mst_d = (HashMap) database.get_control_mst_det(cate_id.trim()).get(0);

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
        Calendar c1 = Calendar.getInstance();
        try {
            c1.setTime(sdf1.parse(curr_date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        c1.add(Calendar.DATE, -1);
        colln_to_dt = sdf1.format(c1.getTime());
        System.out.println("collection_to_date : " + colln_to_dt);

        if (sec_dep_int_perc == null || sec_dep_int_perc == "0") {
            sec_dep_int_perc = "0";
        }

        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yy");
        SimpleDateFormat formatter_int = new SimpleDateFormat("dd-MMM-yy");
        SimpleDateFormat dateFormat_intst = new SimpleDateFormat("dd-MMM-yy");
        SimpleDateFormat dateFormat_intrst = new SimpleDateFormat("dd-MMM-yyyy");
        Calendar c = Calendar.getInstance();
        Calendar dl = Calendar.getInstance();
        Calendar dl1 = Calendar.getInstance();
        Calendar dl2 = Calendar.getInstance();

        Log.e("curr_date_lt_bill ", "" + curr_date_lt_bill.trim());

        separated = curr_date_lt_bill.split(" ");
        Log.e("reading_date ", "" + separated[0]);
        Log.e("reading_time ", "" + separated[1]);
        Log.e("AMPM ", "" + separated[2]);

        reading_date = separated[0];
        reading_time = separated[1] + " " + separated[2];


        try {
            Date date_intrst = dateFormat_intst.parse(reading_date);
            payment_due_date = dateFormat_intrst.format(date_intrst);
            dl.setTime(date_intrst);
            dl1.setTime(date_intrst);
            dl2.setTime(date_intrst);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Log.e("bill_due_date", "" + payment_due_date);

        if (("null").equalsIgnoreCase(c_without_interest.trim())) {
            dl.add(Calendar.DATE, 10);
        } else {
            Log.e("c_without_interest", "" + c_without_interest);
            dl.add(Calendar.DATE, Integer.valueOf(c_without_interest.trim()));
        }

        payment_due_date = dateFormat_intrst.format(dl.getTime());
        Log.e("without_interest", "" + payment_due_date);

        try {
            Date date_intrst = dateFormat_intst.parse(payment_due_date);
            with_interest = dateFormat_intrst.format(date_intrst);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (("null").equalsIgnoreCase(c_with_interest.trim())) {
            dl1.add(Calendar.DATE, 25);
        } else {
            Log.e("c_with_interest", "" + c_with_interest);
            dl1.add(Calendar.DATE, Integer.valueOf(c_with_interest.trim()));
        }

        with_interest = dateFormat_intrst.format(dl1.getTime());
        Log.e("with_interest", "" + with_interest);

        try {
            Date date_intrst = dateFormat_intst.parse(with_interest);
            days_disconn = dateFormat_intrst.format(date_intrst);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (("null").equalsIgnoreCase(days_disconn1.trim())) {
            dl2.add(Calendar.DATE, 26);
        } else {
            Log.e("days_disconn1 ", "" + days_disconn1);
            dl2.add(Calendar.DATE, Integer.valueOf(days_disconn1.trim()));
        }

        days_disconn = dateFormat_intrst.format(dl2.getTime());
        Log.e("disconn_days", "" + days_disconn);
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Hire Charge All Calculation">
    private void HireChargeCalc() {
        hire_charge = null;
        String get_HC = database.HireCharge(consumer_id.trim());
        if (get_HC.trim().equalsIgnoreCase("65")) {
            String fc_code = (String) ((HashMap) database.get_fc_lookup(phase_id.trim()).get(0)).get("CODE");
            if (fc_code.trim().equalsIgnoreCase("SINGLE")) {
                hire_charge = "6";
            } else if (fc_code.trim().equalsIgnoreCase("THREE")) {
                hire_charge = "15";
            }
            cgst_amt = Float.parseFloat(hire_charge) * (Float.parseFloat(cgst_per) / 100);
            sgst_amt = Float.parseFloat(hire_charge) * (Float.parseFloat(sgst_per) / 100);
            Log.e("hire_charge ", "" + hire_charge);
            Log.e("cgst_per ", "" + cgst_per);
            Log.e("sgst_per ", "" + sgst_per);
            Log.e("cgst_amt ", "" + cgst_amt);
            Log.e("sgst_amt ", "" + sgst_amt);
        } else {
            hire_charge = "0";
        }
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Inspect Charge All Calculation">
    private void InspectionChargeCalc() {

        inspection_charge = 0;
        String get_IC = database.InspectionCharge(consumer_id.trim());
        if (get_IC.trim().equalsIgnoreCase("1")) {

            String inspe_charge = (String) ((HashMap) database.get_control_mst_det(cate_id.trim()).get(0)).get("INSPCTN_CHRG");
            inspection_charge = Float.valueOf(inspe_charge);
        } else {
            inspection_charge = 0;
        }
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Duty Amount All Calculation">
    private void DutyAmountCalc() {
        duty_amount = 0;
        float MC = Float.valueOf(String.valueOf(min_charge));
        float duty_perc = Float.valueOf(duty.trim());
        String duty_flag = (String) ((HashMap) database.get_consumer_type_mst(consumer_type).get(0)).get("DUTY_FLAG");

        if (duty_flag.trim().equalsIgnoreCase("1")) {

            duty_amount = (MC / duty_perc);
        } else {
            duty_amount = 0;
        }
    }

    private void InvoiceDateCalc() {
        curr_date_lt_bill = null;

        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yy hh:mm aa");
        SimpleDateFormat df_rmd = new SimpleDateFormat("yyyyMMdd");

        curr_date_lt_bill = df.format(c.getTime());
        inv_dt_rmd = df_rmd.format(c.getTime());
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="OtherCharges All Calculation">
    private void OtherChargesCalc() {
        other_charges = null;
        String other_charges_id = database.other_charges_id(billing_month.trim(), "129", consumer_id.trim());

        if (other_charges_id != null) {
            other_charges = (String) ((HashMap) database.get_ebs_other_charges_id_dtl(other_charges_id.trim()).get(0)).get("DR_AMOUNT");
        } else {
            other_charges = "0.00";
        }
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Post Bill Calc All Calculation">
    private void PostBillCalc() {
        if (post_bill_CR != 0.0) {
            post_bill_CR = 0;
        }
        if (post_bill_CR_unit != 0.0) {
            post_bill_CR_unit = 0;
        }
        if (post_bill_CR_duty != 0.0) {
            post_bill_CR_duty = 0;
        }
        if (post_bill_DR != 0.0) {
            post_bill_DR = 0;
        }
        if (post_bill_DR_unit != 0.0) {
            post_bill_DR_unit = 0;
        }
        if (post_bill_DR_duty != 0.0) {
            post_bill_DR_duty = 0;
        }

        SimpleDateFormat df11 = new SimpleDateFormat("dd-MMM-yy");

        try {
            date_current_month = df11.parse(get_nxt_bill_date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String billing_month = df11.format(date_current_month);
        Log.e("billing_month", "" + billing_month);

        ArrayList<HashMap> get_post_bill_det = database.get_post_bill_dtl(billing_month.trim(), consumer_id.trim());

        System.out.println("get_post_bill_det " + get_post_bill_det);

        System.out.println("billing_month " + billing_month);
        System.out.println("consumer_id post " + consumer_id);

        for (int i = 0; i <= get_post_bill_det.size() - 1; i++) {
            HashMap<String, String> value1 = get_post_bill_det.get(i);
            post_bill_adj_type = (value1.get("ADJ_TYPE"));
            post_bill_amount = (value1.get("AMOUNT"));
            post_bill_adj_unit = (value1.get("ADJ_UNIT"));
            post_bill_duty = (value1.get("DUTY"));

            pb_amount = Float.valueOf(post_bill_amount);
            pb_adj_unit = Float.valueOf(post_bill_adj_unit);
            pb_duty = Float.valueOf(post_bill_duty);

            System.out.println("post_bill_adj_type post " + post_bill_adj_type);

            System.out.println("pb_amount post " + pb_amount);
            System.out.println("pb_adj_unit post " + pb_adj_unit);
            System.out.println("pb_duty post " + pb_duty);
            if (post_bill_adj_type.trim().equalsIgnoreCase("1")) {

                post_bill_CR = post_bill_CR + pb_amount;

                post_bill_CR_unit = post_bill_CR_unit + pb_adj_unit;
                post_bill_CR_duty = post_bill_CR_duty + pb_duty;

            } else if (post_bill_adj_type.trim().equalsIgnoreCase("2")) {

                post_bill_DR = post_bill_DR + pb_amount;

                post_bill_DR_unit = post_bill_DR_unit + pb_adj_unit;
                post_bill_DR_duty = post_bill_DR_duty + pb_duty;

            }

        }
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Security Deposite Return All Calculation">
    private void SecurityDepositCalc() {

        sec_dep_dt = "null";
        String dateTime = null;
        sec_DR = "0";
        sec_CR = "0";
        tds_sect_int = null;

        String dateTimeCh = null;
        String dateYear = null;

        sec_depost_interest = (String) ((HashMap) database.get_control_mst_det(cate_id.trim()).get(0)).get("SEC_DEP_INTPAY_MONTH");
        System.out.println("sec_depost_interest " + sec_depost_interest);

        SimpleDateFormat format_org = new SimpleDateFormat("dd-MM-yyyy");
        SimpleDateFormat format = new SimpleDateFormat("M");
        try {
            Date date = format_org.parse(get_nxt_bill_date);
            dateTime = format.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        System.out.println("Sec det Month " + dateTime);

        SimpleDateFormat format1 = new SimpleDateFormat("yyyy");
        try {
            Date date = format_org.parse(get_nxt_bill_date);
            dateYear = format1.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        System.out.println("Sec det year " + dateYear);
        System.out.println("get_nxt_bill_date " + get_nxt_bill_date);
        SimpleDateFormat format2 = new SimpleDateFormat("M");
        try {
            Date date = format_org.parse(get_nxt_bill_date);
            dateTimeCh = format2.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        System.out.println("Sec det month " + dateTimeCh);

        // January to March belong to the financial year that started the year before
        if (Integer.parseInt(dateTimeCh) >= 4 && Integer.parseInt(dateTimeCh) <= 12) {
            dateYear = dateYear;
        } else {
            if (Integer.parseInt(dateTimeCh) >= 1 && Integer.parseInt(dateTimeCh) <= 3) {
                int changed_date_year = Integer.parseInt(dateYear);
                changed_date_year = changed_date_year - 1;
                dateYear = String.valueOf(changed_date_year);
                System.out.println("Sec det year2 " + dateYear);
            }
        }
        System.out.println("Sec det year3 " + dateYear);

        if (sec_dept_eligible.trim().equalsIgnoreCase("1")) {
            ArrayList<HashMap> get_sec_intr_perc = database.get_security_interest_perc(billing_month.trim());
            if (get_sec_intr_perc.size() == 0) {
                sec_interest = 0;
                tds_sect_int = null;
            } else {
                System.out.println("get_sec_intr_perc" + get_sec_intr_perc);
                for (int i = 0; i <= get_sec_intr_perc.size() - 1; i++) {
                    HashMap<String, String> value = get_sec_intr_perc.get(i);
                    String sec_intr_percent = (value.get("ARR_SEC_INT_YYMM"));
                    System.out.println("get_sec_intr_perc post " + sec_intr_percent);

                    if (sec_intr_percent.trim().equalsIgnoreCase(billing_month.trim())) {
                        String fin_year_id = (value.get("FIN_YEAR_ID"));
                        ArrayList<HashMap> get_sec_intr_percent = database.get_sec_deposit_det(consumer_id.trim(), fin_year_id.trim());
                        System.out.println("get_sec_intr_percent post " + get_sec_intr_percent);

                        if (get_sec_intr_percent.size() != 0) {
                            HashMap<String, String> value1 = get_sec_intr_percent.get(0);
                            String arr_sec_int_amt = (value1.get("ARR_SEC_INT_AMT"));
                            String arr_tds_sec_amt = (value1.get("ARR_TDS_SEC_AMT"));
                            if (arr_tds_sec_amt != null) {
                                tds_sect_int = (arr_tds_sec_amt);
                            } else {
                                tds_sect_int = null;
                            }
                            if (arr_sec_int_amt != null) {
                                if (arr_sec_int_amt.trim().equalsIgnoreCase("null")) {
                                    arr_sec_int_amt = "0";
                                }
                                sec_interest = Float.valueOf(arr_sec_int_amt);
                            } else {
                                sec_interest = 0;
                            }
                            System.out.println("tds_sect_int post " + tds_sect_int);
                            System.out.println("sec_interest post " + sec_interest);

                        }
                    } else {
                        sec_interest = 0;
                        tds_sect_int = null;
                    }
                }
            }
        }

        if (sec_depost_interest.trim().equalsIgnoreCase(dateTime.trim()) && sec_dept_eligible.trim().equalsIgnoreCase("1")) {
            ArrayList<HashMap> get_sec_deposit_det = database.get_sec_deposit_det(consumer_id.trim(), dateYear);
            System.out.println("get_sec_deposit_det " + get_sec_deposit_det);
            if (get_sec_deposit_det != null || get_sec_deposit_det.size() != 0) {
                if (get_sec_deposit_det.size() == 0) {
                    sec_dep_dt = "null";
                    tds_sect_int = null;
                    sec_DR = "0";
                    sec_CR = "0";
                } else {
                    HashMap<String, String> value = get_sec_deposit_det.get(0);
                    String interest = value.get("SECURITY_INTREST");
                    String CR = value.get("ADDITIONAL_AMOUNT");
                    String DR = value.get("EXCESS_AMOUNT");
                    String sec_dep_dt_val = value.get("SEC_DEP_DT");
                    String tds_sect_int_val = value.get("SECURITY_TDS");


                    if (sec_dep_dt_val != null) {
                        sec_dep_dt = sec_dep_dt_val;
                    } else {
                        sec_dep_dt = null;
                    }

                    if (tds_sect_int_val != null) {
                        tds_sect_int = tds_sect_int_val;
                    } else {
                        tds_sect_int = null;
                    }

                    if (interest != null) {
                        if (interest.trim().equalsIgnoreCase("null")) {
                            interest = "0";
                        }
                        sec_interest = Float.valueOf(interest);
                    } else {
                        sec_interest = 0;
                    }
                    if (CR == null) {
                        sec_CR = "0";
                    } else {
                        sec_CR = CR;
                    }
                    if (DR != null) {
                        sec_DR = DR;
                    } else {
                        sec_DR = "0";
                    }
                }
            }
        } else {
            sec_CR = "0";
            sec_DR = "0";
        }
    }
//</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Chargable Unit Calculation">
    private void ChargeableUnitCalc() {
        float charge_units;
        if ("null".equalsIgnoreCase(free_unit.trim()) || free_unit.trim().equalsIgnoreCase("0")) {
            System.out.println("FREE UNIT: " + free_unit);
            free_unit = "0.0";
            charge_units = CU;
        } else {
            System.out.println("FREE UNIT11 CU: " + CU);
            System.out.println("FREE UNIT11: " + free_unit);
            float freeUn = Float.valueOf(free_unit.trim());
            if (CU < Double.valueOf(free_unit))
                charge_units = 0;
            else
                charge_units = (CU - freeUn);
        }
        chargeable_units = String.valueOf(charge_units);
        System.out.println("chargeable_units: " + chargeable_units);
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Emp FreeUnit Fixed ChargeCalc1">
    private void EmpFixedCharge() {
        if (!free_unit.equalsIgnoreCase("0.0")) {
            System.out.println("employee_id_check1: " + employee_id);
            if (Double.valueOf(free_unit) > CU) {
                emp_fixed_charge = Float.parseFloat(get_fixed_charge);
            } else {
                emp_fixed_charge = 0;
            }
            emp_div_id = div_id;
            emp_estate_id = estate_id;
            if ("null".equalsIgnoreCase(aux_code_id.trim())) {
                aux_code_id = "null";
            }
        } else {
            System.out.println("employee_id_check11: " + employee_id);
            emp_fixed_charge = 0;
            emp_div_id = "null";
            emp_estate_id = "null";
            aux_code_id = "null";
        }
    }
//</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Emp Min FreeUnit Energy Charge Calculation1">
    private void EmpMinEnergyCalcToD() {
        emp_min_energy_charges = 0;
        CU_FreeUnit = 0;
        if (!free_unit.equalsIgnoreCase("0.0")) {
            if (CU <= 250 && !sub_cate.trim().equalsIgnoreCase("210")) {
                EmpMinEnergyChargeCalc1();
            } else {
                CU_FreeUnit = (Math.min(CU, Float.valueOf(free_unit)));
                emp_min_energy_charges = (CU_FreeUnit * Float.valueOf(tod_normal));
            }
        }
    }
//</editor-fold>
}
