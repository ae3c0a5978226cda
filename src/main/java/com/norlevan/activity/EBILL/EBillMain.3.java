package com.norlevan.activity.EBILL;

import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import droidninja.filepicker.Database.Database;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class EBillMain extends AppCompatActivity {

    float bill_amount;
    float sgst_amt;
    float cgst_amt;
    String bill_no;

    double tot_bill_amount;
    String hire_charge;
    float pending_amount = 0.0F;
    float post_bill_DR;
    float post_bill_CR;
    public static DecimalFormat decimalFormat = new DecimalFormat("0.00");
    String billNoDate;
    String billing_month;
    String invoic_prefix;
    float inspection_charge;
    float fsc_cost = 0;
    float add_fsc_cost = 0;
    float sec_interest = 0;

    float door_closed_DR = 0;
    float door_closed_CR = 0;
    float door_closed_DRduty = 0;
    float door_closed_CRduty = 0;
    float penal_interest_amnt = 0;
    String sec_CR = "0";
    String sec_DR = "0";
    String tds_sect_int = null;
    String grand_tds_sect_int = null;
    String grand_sec_cr = null;
    String grand_sec_dr = null;
    String grand_other_charges = null;
    String other_charges;
    float post_bill_DR_duty;
    float post_bill_CR_duty;
    float grandTotal = 0;

    Database database;

    // Cal Total Bill Amount
    private void LtBillAmountCalc() {

        bill_amount = Float.parseFloat(String.valueOf(tot_bill_amount).trim()) + Float.parseFloat(hire_charge.trim()) + Float.parseFloat(decimalFormat.format(inspection_charge)) +
                Float.parseFloat(decimalFormat.format(fsc_cost)) + add_fsc_cost + cgst_amt + sgst_amt;

        Log.e("bill_amount", String.valueOf(bill_amount));

    }

    private void LtGrandTotalCalc() {

        grandTotal = 0;

        if(sec_CR.trim().equalsIgnoreCase("null")){
            grand_sec_cr = "0";
        } else{
            grand_sec_cr = sec_CR;
        }

        if(sec_DR.trim().equalsIgnoreCase("null")){
            grand_sec_dr = "0";
        } else{
            grand_sec_dr = sec_DR;
        }

        if(other_charges.equalsIgnoreCase("null")){
            grand_other_charges = "0.0";
        } else{
            grand_other_charges = other_charges;
        }

        if(tds_sect_int == null || tds_sect_int.trim().equalsIgnoreCase("null") || tds_sect_int.trim().equalsIgnoreCase("0") || tds_sect_int.trim().equalsIgnoreCase("0.0")) {
            grand_tds_sect_int = "0.0";
        }else{
            grand_tds_sect_int = tds_sect_int;
        }

        Log.e("bill_amount", String.valueOf(bill_amount));
        Log.e("other_charges", String.valueOf(other_charges));
        Log.e("grand_other_charges", String.valueOf(grand_other_charges));
        Log.e("post_bill_CR", String.valueOf(post_bill_CR));
        Log.e("post_bill_DR", String.valueOf(post_bill_DR));
        Log.e("sec_interest", String.valueOf(sec_interest));
        Log.e("grand_sec_cr", grand_sec_cr);
        Log.e("grand_sec_dr", grand_sec_dr);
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

        grandTotal = Float.parseFloat(decimalFormat.format(bill_amount)) + Float.parseFloat(decimalFormat.format(Float.valueOf(grand_other_charges))) - (Float.parseFloat(decimalFormat.format(post_bill_CR))) + (Float.parseFloat(decimalFormat.format(post_bill_DR))) - (Float.parseFloat(decimalFormat.format(sec_interest)))  - (Float.parseFloat(decimalFormat.format(Float.valueOf(grand_sec_dr)))) + (Float.parseFloat(decimalFormat.format(Float.valueOf(grand_sec_cr)))) - ( Float.parseFloat(decimalFormat.format(door_closed_CR)) ) + ( Float.parseFloat(decimalFormat.format(door_closed_DR)) ) - ( Float.parseFloat(decimalFormat.format(door_closed_CRduty)) ) + Float.parseFloat(decimalFormat.format(door_closed_DRduty)) + Float.parseFloat(decimalFormat.format(pending_amount)) +  Float.parseFloat(decimalFormat.format(penal_interest_amnt)) + Float.parseFloat(decimalFormat.format(Float.valueOf(grand_tds_sect_int))) - (Float.parseFloat(decimalFormat.format(post_bill_CR_duty)) )  + Float.parseFloat(decimalFormat.format(post_bill_DR_duty)) ;

    }

    private void GenerateInvoiceNo() {
        String trans_max;

        trans_max = database.get_lt_bill_serial_no();
        Log.e("trans_max", trans_max.trim());

        Calendar cal = Calendar.getInstance();
        SimpleDateFormat dateee = new SimpleDateFormat("ddMMyyyy");

        billNoDate = dateee.format(cal.getTime());
        invoic_prefix = database.get_user_invoice_prefix();

        // Serial number is zero-padded to five digits after the billing month
        if (trans_max.length() == 2) {
            bill_no = invoic_prefix + billing_month + "000" + trans_max;
        } else if (trans_max.length() == 3) {
            bill_no = invoic_prefix + billing_month + "00" + trans_max;
        } else if (trans_max.length() == 4) {
            bill_no = invoic_prefix + billing_month + "0" + trans_max;
        } else if (trans_max.length() >= 5) {
            bill_no = invoic_prefix + billing_month + trans_max;
        } else {
            bill_no = invoic_prefix + billing_month + "0000" + trans_max;
        }
    }
}
