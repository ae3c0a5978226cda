package com.norlevan.activity.EBILL;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.norlevan.R;

import droidninja.filepicker.Database.Database;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/*
 * Creates LT bills for the unsynced meter readings: loads the consumer data, runs the
 * bill calculation steps in order and stores the resulting bill.
 */
public class CreateLTBILL extends AppCompatActivity {
    int CU;
    double min_charge = 0;
    public static DecimalFormat decimalFormat = new DecimalFormat("0.00");
    float duty_amount = 0, inspection_charge = 0,
            bill_amount = 0,
            post_bill_CR = 0,
            post_bill_DR = 0,
            post_bill_CR_unit = 0,
            post_bill_DR_unit = 0,
            post_bill_CR_duty = 0,
            post_bill_DR_duty = 0,
            sec_interest = 0,
            grandTotal_DC = 0,
            grandTotal = 0,
            door_closed_CR = 0,
            door_closed_DR = 0,
            pending_amount = 0,
            penal_interest = 0,
            door_closed_DRduty = 0,
            door_closed_CRduty = 0,
            emp_fixed_charge = 0,
            CU_FreeUnit = 0, fsc_cost = 0, penal_base_amount = 0, penal_interest_amnt = 0, penal_cum_interest = 0, cgst_amt = 0, sgst_amt = 0, emp_fsc_cost = 0 , add_fsc_cost = 0 , emp_add_fsc_cost = 0;
    float fc;
    String
            sec_CR = "0",
            sec_DR = "0",
            tds_sect_int = null,
            sec_dep_dt = null,
            d_sec_dep_dt = null,
            billing_month = null,
            meter_no = null,
            addr_applicant = null,
            avg_consumption = null,
            duty = null,
            hire_charge = null,
            bill_no = null,
            days_disconn = null,
            payment_due_date = null,
            open_reading = null,
            lt_bill_closing_reading = null,
            year_and_month = null,
            curr_date_lt_bill = null,
            grand_other_charges = null,
            grand_sec_cr = null,
            grand_sec_dr = null,
            consumer_id = null,
            estate_id = null,
            div_id = null,
            cate_id = null,
            sub_cate = null,
            phase_id = null,
            free_unit = null,
            below_unit = null,
            employee_id = null,
            emp_estate_id = null,
            emp_div_id = null,
            connected_load = null,
            consumer_name = null,
            consumer_status = null,
            chargeable_units = null,
            colln_to_dt = null, sec_dep_int_perc = null, fsc_units = null, fsc_rate = null, getMultFactor = null, grand_tds_sect_int = null, consumer_type = null, aux_code_id = null, wrk_div_id = null, wrk_est_id = null, is_bpl = null, total_watts = null, mtr_rent_sac_id = null, cgst_per = null, sgst_per = null, range_applicable_fc = null, get_fixed_charge = null, get_cons_cat_id = null, getMeterType = null, curr_date = null, other_charges = null, get_nxt_bill_date = null, sec_dept_eligible = null, emp_fsc_units = null, curent_date_p = null, curr_date_time = null, previous_bill_month = null, previous_bill_month1 = null, previous_bill_month2 = null, get_bill_month = null, billing_month_serial_no = null, billNoDate = null, invoic_prefix = null, surcharge_amt = null , add_fsc_units = null , emp_add_fsc_units = null;

    double emp_min_energy_charges = 0;
    double emp_duty = 0;
    double emp_payable = 0;
    int consu_multifact = 0 , flag_meter_status ;

    Button create;
    Database database;
    Date bill_month_curr, date_current_month;
    Calendar calendarr;
    String divi_id , usr_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_lt_bill);
        create = findViewById(R.id.create);
        database = new Database(getApplicationContext());
        divi_id = getIntent().getExtras().getString("divison_id");
        usr_id = getIntent().getExtras().getString("user_id");

        create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Get Database to write/insert/update data
                SQLiteDatabase db1 = database.getWritableDatabase();
                ArrayList<HashMap> get_unsync_data_4 = database.get_unsync_data_4();
                System.out.println("get_unsync_data_4 " + database.get_unsync_data_4());
                for (int i = 0; i <= get_unsync_data_4.size() - 1; i++) {
                    HashMap<String, String> value1 = get_unsync_data_4.get(i);
                    consumer_id = value1.get("CONSUMER_ID");
                    open_reading = value1.get("OPENING_READING");
                    lt_bill_closing_reading = value1.get("CLOSING_READING");
                    year_and_month = value1.get("YEAR_AND_MONTH");
                    CU = Integer.parseInt(value1.get("CONSUMED_UNITS"));

                    ArrayList<HashMap> get_consumer_mtr = database.get_meter_det_consumer_id(consumer_id.trim());
                    if (!get_consumer_mtr.isEmpty()) {
                        HashMap<String, String> value = get_consumer_mtr.get(0);
                        consumer_id = value.get("CONSUMER_ID");
                        consumer_name = value.get("CONSUMER_NAME");
                        meter_no = value.get("METER_NO");
                        addr_applicant = value.get("APPLICANT_ADRESS");
                        avg_consumption = value.get("FSC_AVGCONSUMPTION");
                        cate_id = value.get("CATEGORY_ID");
                        sub_cate = value.get("SUB_CATEGORY");
                        phase_id = value.get("PHASE_ID");
                        div_id = value.get("DIV_ID");
                        estate_id = value.get("ESTATE_ID");
                        connected_load = value.get("CONNECTED_LOAD");
                        consumer_status = value.get("CONSUMER_STATUS");
                        consumer_type = value.get("CONSUMER_TYPE");
                        is_bpl = value.get("IS_BPL");
                        total_watts = value.get("TOTAL_WATTS");
                        free_unit = value.get("FREE_UNIT");
                        employee_id = value.get("EMPLOYEE_ID");
                        below_unit = value.get("BELOW_UNIT");
                        wrk_est_id = value.get("WORK_ESTID");
                        wrk_div_id = value.get("WORK_DIVID");
                        sec_dept_eligible = value.get("SEC_DEPT_ELG");
                        aux_code_id = value.get("AUXILIARY_CODE_ID");

                        Calendar c = Calendar.getInstance();
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
                        curr_date = df.format(c.getTime());

                        SimpleDateFormat dft11 = new SimpleDateFormat("dd-MM-yyyy");
                        curent_date_p = dft11.format(c.getTime());

                        SimpleDateFormat df_t = new SimpleDateFormat("dd-MMM-yyyy,HH:mm:ss");
                        curr_date_time = df_t.format(c.getTime());

                        new SimpleDateFormat("ddMMyyyy");


                        SimpleDateFormat df_t2 = new SimpleDateFormat("yyyyMM");
                        SimpleDateFormat df_t3 = new SimpleDateFormat("yyyyMM");
                        SimpleDateFormat df_t4 = new SimpleDateFormat("yyyyMM");

                        get_nxt_bill_date = database.get_nxt_bill_date(estate_id.trim());

                        Log.e("get_nxt_bill_date", get_nxt_bill_date + "    " + database.get_nxt_bill_date(estate_id.trim()));

                        Log.e("open_reading_check", open_reading.trim());



                        calendarr = Calendar.getInstance();
                        SimpleDateFormat df_bill_month = new SimpleDateFormat("dd-MM-yyyy");
                        try {
                            bill_month_curr = df_bill_month.parse(get_nxt_bill_date);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        get_bill_month = df.format(bill_month_curr);
                        Log.e("get_bill_month", get_bill_month);

                        SimpleDateFormat df11 = new SimpleDateFormat("dd-MM-yy");
                        try {
                            date_current_month = df11.parse(get_nxt_bill_date);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        billing_month = df_t2.format(date_current_month);
                        Log.e("billing_month", "" + billing_month);


                        billing_month_serial_no = database.get_lt_bill_month();
                        Log.e("billing_month_serial_no", "" + billing_month_serial_no);

                        if (billing_month.trim().equalsIgnoreCase(billing_month_serial_no.trim())) {
                        } else {
                            SQLiteDatabase db11 = database.getWritableDatabase();
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("BILLINGMONTH", billing_month);
                            System.out.println(billing_month + " content values is111 " + contentValues);
                            db11.update("TABLEUPDATE", contentValues, "DATE=?", new String[]{curr_date.trim()});
                        }

                        calendarr.setTime(date_current_month);


                        calendarr.set(Calendar.DAY_OF_MONTH, -1);
                        previous_bill_month = df_t2.format(calendarr.getTime());
                        Log.e("previous_bill_month", "" + previous_bill_month);

                        calendarr.set(Calendar.DAY_OF_MONTH, -2);
                        previous_bill_month1 = df_t3.format(calendarr.getTime());
                        Log.e("previous_bill_month1", "" + previous_bill_month1);

                        calendarr.set(Calendar.DAY_OF_MONTH, -3);
                        previous_bill_month2 = df_t4.format(calendarr.getTime());
                        Log.e("previous_bill_month2", "" + previous_bill_month2);


                        get_cons_cat_id = database.get_cons_cate_id(cate_id.trim(), sub_cate.trim());
                        Log.e("get_cons_cat_id1", get_cons_cat_id.trim());


                        getMeterType = database.get_meter_type(meter_no.trim());
                        Log.e("previous_bill_month", previous_bill_month);
                        Log.e("meter_no", meter_no);

                        getMultFactor = database.getMultFactor(meter_no.trim());


                        //..........DATA INITIALISATION.............
                        min_charge = 0;
                        duty_amount = 0;
                        inspection_charge = 0;
                        bill_amount = 0;
                        post_bill_CR = 0;
                        post_bill_DR = 0;
                        sec_interest = 0;
                        sec_CR = null;
                        sec_DR = null;
                        grandTotal_DC = 0;
                        grandTotal = 0;
                        door_closed_CR = 0;
                        door_closed_DR = 0;
                        pending_amount = 0;
                        penal_interest = 0;

                        post_bill_CR_unit = 0;
                        post_bill_DR_unit = 0;
                        post_bill_CR_duty = 0;
                        post_bill_DR_duty = 0;
                        door_closed_DRduty = 0;
                        door_closed_CRduty = 0;

                        tds_sect_int = null;

                        emp_fixed_charge = 0;
                        emp_min_energy_charges = 0;
                        emp_duty = 0;
                        CU_FreeUnit = 0;
                        emp_payable = 0;
                        fsc_cost = 0;
                        pending_amount = 0;
                        penal_base_amount = 0;
                        penal_interest_amnt = 0;
                        penal_cum_interest = 0;




                        //................FUNCTIONS.............

                        LtGenRangeTariffCalc1();

                        InvoiceDateCalc();

                        ControlsMSTCalc();

                        HireChargeCalc();


                        InspectionChargeCalc();

                        DutyAmountCalc();



                        OtherChargesCalc();

                        PostBillCalc();

                        SecurityDepositCalc();

                        ChargeableUnitCalc();

                        EmpFixedCharge();

                        EmpMinEnergyChargeCalc1();

                        EmpDutyAmountCalc();

                        LowVoltSurChCalc();

                        FscUnitCalc();

                        EmpFscUnitCalc();

                        AddnlSurchargeCalc();

                        EmpAddnlSurchargeCalc();

                        BillAmountCalc();

                        PendingAmountCalc();

                        PenalBaseAmountFromTable();

                        GrandTotalCalc();

                        EmpPayableCalc();


                        //................BILL ID CALCULATION............
                        String trans_max = database.get_lt_bill_serial_no();
                        Log.e("trans_max", trans_max.trim());
                        Calendar cal = Calendar.getInstance();
                        SimpleDateFormat dateee = new SimpleDateFormat("ddMMyyyy");
                        billNoDate = dateee.format(cal.getTime());


                        invoic_prefix = database.get_user_invoice_prefix();

                        // serial number is zero-padded to five digits
                        if (trans_max.length() == 2) {
                            bill_no = invoic_prefix + billing_month + "000"+ trans_max;
                        } else if (trans_max.length() == 3) {
                            bill_no = invoic_prefix + billing_month + "00" + trans_max;
                        } else if (trans_max.length() == 4) {
                            bill_no = invoic_prefix + billing_month + "0" + trans_max;
                        } else if (trans_max.length() >= 5) {
                            bill_no = invoic_prefix + billing_month + trans_max;
                        }else {
                            bill_no = invoic_prefix + billing_month + "0000" + trans_max;
                        }

                        fc = Float.valueOf(get_fixed_charge.trim());

                        Log.e("bill_no : ",bill_no.trim());
                        Log.e("bill_month_year : ",billing_month.trim());
                        Log.e("meter_no : ",meter_no.trim());
                        Log.e("min_energy_charge" ,  String.valueOf(decimalFormat.format(min_charge)).trim());
                        Log.e("duty_perc : ",duty.trim());
                        Log.e("duty_amount" , String.valueOf(duty_amount).trim());
                        Log.e("fixed_charge" ,String.valueOf(fc).trim());
                        Log.e("hire_charge" , hire_charge.trim().toString());
                        Log.e("inspection_charge" , String.valueOf(inspection_charge).trim());
                        Log.e("bill_amount" , String.valueOf(decimalFormat.format(bill_amount)).trim());
                        Log.e("payment_due_date : ",payment_due_date.trim());
                        Log.e("days_disconn : ",days_disconn.trim());
                        Log.e("interest" , "null");
                        Log.e("open_reading : ",open_reading.trim());
                        Log.e("closing_reading : ",lt_bill_closing_reading.toString().trim());
                        Log.e("invoice_date" , curr_date_lt_bill.trim());
                        Log.e("other_charges" , other_charges.trim());
                        Log.e("grand_other_charges" , grand_other_charges.trim());
                        Log.e("sec_interest" , String.valueOf(sec_interest).trim());
                        Log.e("sec_CR" ,String.valueOf(sec_CR).trim());
                        Log.e("sec_DR" , String.valueOf(sec_DR).trim());
                        Log.e("total_payable" , "null");
                        Log.e("consumer_id : ",consumer_id.trim());
                        Log.e("grandTotal_DC" , String.valueOf(decimalFormat.format(grandTotal_DC)).trim());
                        Log.e("grandTotal" , String.valueOf(decimalFormat.format(grandTotal)).trim());
                        Log.e("door_closed_CR" , String.valueOf(door_closed_CR).trim());
                        Log.e("door_closed_DR" , String.valueOf(door_closed_DR).trim());
                        Log.e("pending_amount" ,String.valueOf(pending_amount).trim());
                        Log.e("estate_id" , estate_id.trim());
                        Log.e("div_id" , div_id.trim());
                        Log.e("category_id" , cate_id.trim());
                        Log.e("sub_category_id" , sub_cate.trim());
                        Log.e("phase_id",phase_id.trim());
                        Log.e("free_unit" , free_unit.trim());
                        Log.e("below_unit : ",below_unit.trim());
                        Log.e("connected_load : ",connected_load.trim());
                        Log.e("consumer_name : ",consumer_name.trim());
                        Log.e("consumer_status" , consumer_status.trim());
                        Log.e("payment_status" , "0");
                        Log.e("penal_interest" , String.valueOf(penal_interest).trim());
                        Log.e("consumed_units" , String.valueOf(CU).trim());
                        Log.e("chargeable_units", chargeable_units.trim());
                        Log.e("colln_to_dt", colln_to_dt);
                        Log.e("post_bill_CR" ,String.valueOf(post_bill_CR).trim());
                        Log.e("post_bill_DR" , String.valueOf(post_bill_DR).trim());
                        Log.e("post_bill_CR_unit" ,String.valueOf(post_bill_CR_unit).trim());
                        Log.e("post_bill_DR_unit" , String.valueOf(post_bill_DR_unit).trim());
                        Log.e("post_bill_CR_duty" , String.valueOf(post_bill_CR_duty).trim());
                        Log.e("post_bill_DR_duty" , String.valueOf(post_bill_DR_duty).trim());
                        Log.e("reconnection_charge" , "null");
                        Log.e("door_closed_DRduty" ,String.valueOf(door_closed_DRduty).trim());
                        Log.e("door_closed_CRduty" ,String.valueOf(door_closed_CRduty).trim());
                        Log.e("mult_factor" , getMultFactor.trim());
                        Log.e("consumer_type" , consumer_type.trim());
                        Log.e("employee_id" , employee_id.trim());
                        Log.e("emp_estate_id" , emp_estate_id.trim());
                        Log.e("emps_division_id" , emp_div_id.trim());
                        Log.e("aux_code_id " , aux_code_id.trim());
                        Log.e("is_bpl" , is_bpl.trim());
                        Log.e("total_watts" , total_watts.trim());
                        Log.e("range_applicable_fc", range_applicable_fc.trim().toString());
                        Log.e("------------------","new----------------");
                        Log.e("tds_sect_int" , tds_sect_int + " //// "+grand_tds_sect_int);
                        Log.e("wrk_est_id", wrk_est_id.trim().toString());
                        Log.e("wrk_div_id", wrk_div_id.trim().toString());
                        Log.e("act_min_energy_charges",String.valueOf(min_charge));
                        Log.e("emp_fixed_charge",String.valueOf(emp_fixed_charge));
                        Log.e("sec_dep_dt" , String.valueOf(sec_dep_dt));
                        Log.e("emp_min_energy_charges",String.valueOf(decimalFormat.format(emp_min_energy_charges)));
                        Log.e("emp_duty",String.valueOf(emp_duty));
                        Log.e("CU_FreeUnit",String.valueOf(CU_FreeUnit));
                        Log.e("sec_dep_int_perc" , sec_dep_int_perc.trim());
                        Log.e("emp_payable",String.valueOf(decimalFormat.format(emp_payable)));
                        Log.e("consu_multifact",String.valueOf(consu_multifact));
                        Log.e("fsc_rate" , fsc_rate);
                        Log.e("fsc_units" , fsc_units);
                        Log.e("fsc_cost" , String.valueOf(fsc_cost));
                        Log.e("emp_fsc_units" , emp_fsc_units);
                        Log.e("emp_fsc_cost" , String.valueOf(emp_fsc_cost));
                        Log.e("pending_amount" , String.valueOf(decimalFormat.format(pending_amount)));
                        Log.e("penal_base_amount" , String.valueOf(decimalFormat.format(penal_base_amount)));
                        Log.e("penal_interest_amnt" , String.valueOf(decimalFormat.format(penal_interest_amnt)));
                        Log.e("penal_cum_interest" , String.valueOf(decimalFormat.format(penal_cum_interest)));
                        Log.e("lt_bill_closing_reading" ,  lt_bill_closing_reading);
                        Log.e("mtr_rent_sac_id " ,  mtr_rent_sac_id);
                        Log.e("cgst_per" ,  cgst_per);
                        Log.e("sgst_per" ,  sgst_per);
                        Log.e("cgst_amt" , String.valueOf(decimalFormat.format(cgst_amt)));
                        Log.e("sgst_amt" , String.valueOf(decimalFormat.format(sgst_amt)));


                        if (sec_dep_dt == null || sec_dep_dt.equalsIgnoreCase(null) || sec_dep_dt.equalsIgnoreCase("null")||"null".equalsIgnoreCase(sec_dep_dt)){
                            d_sec_dep_dt = "0";

                        } else {
                            d_sec_dep_dt = sec_dep_dt;
                        }


                        database.insert_ebs_lt_bill_main("null" ,billing_month,meter_no,String.valueOf(decimalFormat.format(min_charge)),duty,String.valueOf(decimalFormat.format(duty_amount)), String.valueOf(decimalFormat.format(fc)),hire_charge, String.valueOf(inspection_charge),String.valueOf(decimalFormat.format(bill_amount)),bill_no.trim(),days_disconn,payment_due_date,open_reading,lt_bill_closing_reading,curr_date_lt_bill,grand_other_charges,String.valueOf(decimalFormat.format(post_bill_CR)),String.valueOf(decimalFormat.format(post_bill_DR)), String.valueOf(decimalFormat.format( sec_interest)),grand_sec_dr, grand_sec_cr,consumer_id,"null","null",String.valueOf(decimalFormat.format(grandTotal)),String.valueOf(decimalFormat.format(door_closed_CR)), String.valueOf(decimalFormat.format(door_closed_DR)),String.valueOf(decimalFormat.format(pending_amount)),estate_id,div_id,cate_id,sub_cate,phase_id,free_unit,below_unit,employee_id,emp_estate_id,emp_div_id,connected_load,consumer_name,consumer_status,"null","null","null","0", "null", String.valueOf(decimalFormat.format(penal_base_amount)), String.valueOf(decimalFormat.format(penal_interest_amnt)), String.valueOf(decimalFormat.format(penal_cum_interest)),String.valueOf(CU),chargeable_units,colln_to_dt,String.valueOf(post_bill_CR_unit),String.valueOf(post_bill_DR_unit),String.valueOf(post_bill_CR_duty),String.valueOf(post_bill_DR_duty),"null",sec_dep_int_perc,String.valueOf(door_closed_DRduty),String.valueOf(door_closed_CRduty),fsc_units,fsc_rate,String.valueOf(decimalFormat.format(fsc_cost)),String.valueOf(decimalFormat.format(emp_payable)),String.valueOf(consu_multifact),String.valueOf(decimalFormat.format(emp_min_energy_charges)),String.valueOf(decimalFormat.format(emp_duty)),getMultFactor,"null", String.valueOf(grand_tds_sect_int),d_sec_dep_dt,consumer_type,"null", aux_code_id,"null","null",wrk_est_id.trim(),wrk_div_id.trim(),String.valueOf(decimalFormat.format(min_charge)),String.valueOf(decimalFormat.format(emp_min_energy_charges)),"null","null",String.valueOf(decimalFormat.format(emp_fixed_charge)),"null",is_bpl,total_watts,"null","null","null","null","0", emp_fsc_units, String.valueOf(decimalFormat.format(emp_fsc_cost)), String.valueOf(flag_meter_status) , mtr_rent_sac_id ,cgst_per , sgst_per , "0", String.valueOf(decimalFormat.format(cgst_amt)), String.valueOf(decimalFormat.format(sgst_amt)), "0", surcharge_amt  , add_fsc_units, String.valueOf(decimalFormat.format(add_fsc_cost)) , emp_add_fsc_units, String.valueOf(decimalFormat.format(emp_add_fsc_cost)));




                        //*************************UPDATE SERIAL NUMBER*************************//

                        String _date = database.get_lt_bill_serial_no();

                        String _bill_month = database.get_lt_bill_month();
                        database.get_lt_bill_curr_date();

                        int sts = Integer.valueOf(_date) + 1;

                        ContentValues contentValues = new ContentValues();
                        contentValues.put("SERIAL_NO", String.valueOf(sts));


                        System.out.println(_date + " content values is" + contentValues);
                        db1.update("TABLEUPDATE", contentValues, "BILLINGMONTH=?", new String[]{_bill_month.trim()});

                    }
                }
            }
        });

    }
}
