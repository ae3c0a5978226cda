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
 double min_charge = 0;
 String billing_month = null;

    String emp_range_applicable_fc = null;
    String emp_get_fixed_charge = null;
    String emp_fsc_units = null;
    double emp_min_energy_charges = 0;
    double emp_duty = 0;

int CU;
Database database;
float fc;
Date result_date;

/* consumer details & reading details declaration */

float CU_FreeUnit = 0;
float fsc_cost = 0;
float duty_amount = 0;
float inspection_charge = 0;
float bill_amount = 0;
float cgst_amt = 0;
float sgst_amt = 0;
float emp_fsc_cost = 0;
float add_fsc_cost = 0;
float emp_add_fsc_cost = 0;
String duty=null;
String hire_charge=null;
String year_and_month=null;
String consumer_id=null;
String estate_id=null;
String cate_id=null;
String sub_cate=null;
String phase_id=null;
String free_unit=null;
String employee_id=null;
String fsc_units=null;
String fsc_rate=null;
public static DecimalFormat decimalFormat = new DecimalFormat("0.00");
String consumer_type=null;
String fsc_from=null;
String fsc_to=null;
String town_consumers=null;
String type_id=null;
String previous_bill_month=null;
String surcharge_amt=null;

String get_fixed_charge=null;
String get_cons_cat_id=null;

/* Addnl surcharge units and units declaration */
String add_fsc_units=null;
String emp_add_fsc_units = null;

    float amnt_received_sum=0;

    float pending_amount=0;


private void EmpMinEnergyChargeCalc() {
    //used for MIN CHARGE,DUTY AMOUNT calculation
    emp_range_applicable_fc="0";
    emp_get_fixed_charge="0";
    emp_min_energy_charges=0;
    CU_FreeUnit=0;

    if(!(employee_id.equalsIgnoreCase("null"))){
        System.out.println("employee_id_check2: "+ employee_id);
        //GET FREE UNITS
        CU_FreeUnit=(float)Math.min(CU,Float.valueOf(free_unit));

        ArrayList<HashMap> phase_id_det_coll=database.get_fc_lookup(phase_id.trim());// get phase detail for range
        String NAME;
        String CODE;
        HashMap<String, String> get_phase_id = phase_id_det_coll.get(0);
        NAME=get_phase_id.get("NAME");
        CODE=get_phase_id.get("CODE");

        ArrayList<HashMap> get_tariff_range = database.get_tariff_range(get_cons_cat_id.trim());

        String rangeFrom, rangeTo, rangeName, rangeAmt;
        ArrayList<String> RangeTo=new ArrayList<>();

        rangeFrom="0";
        for (int j=0;j<=get_tariff_range.size()-1;j++)
        {
            HashMap<String, String> maps = get_tariff_range.get(j);
            rangeTo = maps.get("TARIFF_RANGE_TO");
            RangeTo.add(rangeTo);
        }

        ArrayList<String> rangecalc=new ArrayList<>();
        for(int k=0;k<=RangeTo.size()-1;k++)
        {
            rangeTo=RangeTo.get(k);
            float con_unit1,OLD_RANGE,RANGE_CALC;

            con_unit1=Float.valueOf(rangeTo.trim());
            if (CU_FreeUnit == con_unit1) {
                rangecalc.add(rangeTo);
                break;
            } else if (CU_FreeUnit > con_unit1) {

                OLD_RANGE = Float.valueOf(rangeFrom.trim());
                RANGE_CALC = con_unit1-OLD_RANGE;
                System.out.println("RANGE_CALC " + RANGE_CALC);
                rangeFrom=rangeTo;
                String rangecals= String.valueOf(RANGE_CALC);
                rangecalc.add(rangecals);
                continue;
            }

            else
            {
                OLD_RANGE = Float.valueOf(rangeFrom.trim());
                float RANGE1 = CU_FreeUnit-OLD_RANGE;
                String RANGE=String.valueOf(RANGE1);
                rangecalc.add(RANGE);
                break;
            }
        }
        System.out.println(rangecalc+" ArrayListrrrrrrrr "+rangecalc.size());

        ///////////////////////////getting fixed charge ////////////////////////

        if ((CODE.trim()).equalsIgnoreCase("SINGLE"))
        {
            Log.e("GEN",CODE.trim());
            emp_range_applicable_fc=database.get_range_applicable_fc(get_cons_cat_id.trim());// get range applicable_fc for gen phase

            if ((!(emp_range_applicable_fc!= null && !emp_range_applicable_fc.trim().equalsIgnoreCase("null")) || ("null".equalsIgnoreCase(emp_range_applicable_fc.trim())))) {
                emp_get_fixed_charge="0";
            }
            else  if((emp_range_applicable_fc.trim()).equalsIgnoreCase("197"))//(single based)
            {
                emp_get_fixed_charge=database.get_lt_gen_tariff_single(get_cons_cat_id);
                if((emp_get_fixed_charge==null))
                {
                    emp_get_fixed_charge="0";
                }
            }
            else if((emp_range_applicable_fc.trim()).equalsIgnoreCase("198"))
            {
                emp_get_fixed_charge=(String) get_tariff_range.get(rangecalc.size()-1).get("SINGLE_PHASE_FC");
                if((emp_get_fixed_charge==null))
                {
                    emp_get_fixed_charge="0";
                }
            }
        }

        else  if ((CODE.trim()).equalsIgnoreCase("THREE"))
        {
            Log.e("RANGE",CODE.trim());
            emp_range_applicable_fc=database.get_range_applicable_fc(get_cons_cat_id.trim());
            if ((!(emp_range_applicable_fc!= null && !emp_range_applicable_fc.trim().equalsIgnoreCase("null")) || ("null".equalsIgnoreCase(emp_range_applicable_fc.trim())))) {
                emp_get_fixed_charge="0";
            }
            else  if((emp_range_applicable_fc.trim()).equalsIgnoreCase("197"))//(single based)
            {
                emp_get_fixed_charge=database.get_lt_gen_tariff_three(get_cons_cat_id);
                if((emp_get_fixed_charge==null))
                {
                    emp_get_fixed_charge="0";
                }
            }
            else if((emp_range_applicable_fc.trim()).equalsIgnoreCase("198"))
            {
                emp_get_fixed_charge=(String) get_tariff_range.get(rangecalc.size()-1).get("THREE_PHASE_FC");
                if((emp_get_fixed_charge==null))
                {
                    emp_get_fixed_charge="0";
                }
            }
        }

        float rangeCharge;

        for (int i=0;i<=rangecalc.size()-1;i++)
        {
            rangeTo=rangecalc.get(i);

            float conunits =Float.valueOf(rangeTo.trim());

            HashMap<String, String> get_tariff_range3 = get_tariff_range.get(i);
            rangeName = get_tariff_range3.get("TARIFF_RANGE_TYPE");
            rangeAmt=get_tariff_range3.get("TARIFF_RANGE_AMOUNT");

            if (  (rangeName.trim()).equalsIgnoreCase("49"))   //PER Unit
            {
                rangeCharge = Float.valueOf(rangeAmt.trim());
                int fix_charge=Integer.valueOf(emp_get_fixed_charge.trim());

                double rangeCharge2=rangeCharge *(0.01);

                System.out.println(min_charge+" rangeTo22222222 "+rangeCharge2+" 55555555555 "+fix_charge+" lllllllllll ");
                emp_min_energy_charges += (conunits * (rangeCharge2));
            }

            else if ( (rangeName.trim()).equalsIgnoreCase("50"))
            {
                //FOR CALCULATING CHARGES
                // PER Unit (No Fixed Charges)

                rangeCharge = Float.valueOf(rangeAmt.trim());
                double rangeCharge2=rangeCharge *(0.01);
                emp_min_energy_charges= CU_FreeUnit*rangeCharge2;
            }
        }
    }
    else
    {
        System.out.println("employee_id_check22: "+ employee_id);
         emp_min_energy_charges=0;
    }

}

private void EmpDutyAmountCalc() {

    if(!free_unit.equalsIgnoreCase("0.0"))
    {
        System.out.println("employee_id_check3: "+ employee_id);
        emp_duty=0;

        float MC,duty_perc;
        MC = Float.valueOf(String.valueOf(emp_min_energy_charges));
        duty_perc=Float.valueOf(duty.trim());
        emp_duty =MC/duty_perc;
    }
    else
    {
        System.out.println("employee_id_check33: "+ employee_id);
        emp_duty=0;
    }
}

private void FscUnitCalc() {
    fsc_rate=null;
    fsc_from=null;
    fsc_to=null;
    fsc_cost=0;
    Date result_date=null;
    Date result_dates=null;
    Date result_dates3=null;
    Date last_month_reading_date=null;
    Date currrent_session_date=null;

    String fsc_last_month_reading_date=null;
    String coninvdtl_connDate=null;
    String fsc_days=null;

    SimpleDateFormat dates=new SimpleDateFormat("ddMMyyyy");
    SimpleDateFormat spf = new SimpleDateFormat("dd-MM-yy");  //FSC validity date
    SimpleDateFormat format1 = new SimpleDateFormat("yyyyMM");  //billing month date
    SimpleDateFormat spf1 = new SimpleDateFormat("dd-MMM-yy");  //connection date

    Calendar calendar = Calendar.getInstance();
    int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

    ArrayList<HashMap> get_controls_mst_det_coll=database.get_control_mst_det(cate_id.trim());// get FSC Rate  & months based on tcs
    System.out.println("get_controls_mst_det : "+database.get_control_mst_det(cate_id.trim()));

    HashMap<String, String> get_controls_mst_det = get_controls_mst_det_coll.get(0);
    fsc_from = get_controls_mst_det.get("FSC_FROM");
    fsc_to = get_controls_mst_det.get("FSC_TO");
    fsc_rate = get_controls_mst_det.get("FSC_RATE");
    if ((fsc_rate.trim() == null) || ((fsc_rate.trim().equalsIgnoreCase("null") || "null".equalsIgnoreCase(fsc_rate.trim())))) {    // (FSC Rate)
        fsc_rate = "0";
    }
    String fsc_man_cons = get_controls_mst_det.get("FSC_MINCONSUMPTION");
    String fsc_maxload = get_controls_mst_det.get("FSC_MAXLOAD");

    // Get Last month reading date

    ArrayList<HashMap> get_last_month_bill_coll = database.get_last_month_bill_date(consumer_id.trim(),previous_bill_month.trim());

    if (get_last_month_bill_coll.size() != 0) {

        HashMap<String, String> get_last_month_bill = get_last_month_bill_coll.get(0);
        fsc_last_month_reading_date = get_last_month_bill.get("YEAR_AND_MONTH");

        try {
            result_date = dates.parse(fsc_last_month_reading_date);
            result_dates = dates.parse(year_and_month);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            last_month_reading_date = spf.parse(fsc_from);
            currrent_session_date = spf.parse(fsc_to);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (result_date.getTime() <= currrent_session_date.getTime() && result_dates.getTime() > last_month_reading_date.getTime()) {      //FSC Condition

            if (CU >= Integer.valueOf(fsc_man_cons) || !(sub_cate.trim().equalsIgnoreCase("18"))) {

                if (result_date.getTime() >= last_month_reading_date.getTime() && result_dates.getTime() <= currrent_session_date.getTime()) {        //FSC Unit Calculation
                    fsc_units = String.valueOf(CU);
                    Float fscUnits = Float.valueOf(fsc_units);
                    Float fscRate = Float.valueOf(fsc_rate);

                    Float temp = (fscUnits * fscRate);
                    fsc_cost = Float.valueOf(decimalFormat.format(temp));

                } else {
                    String fsc_units_noofdays = String.valueOf(CU);

                    long diff = Math.abs(result_dates.getTime() - result_date.getTime());
                    long diffDays = diff / (24 * 60 * 60 * 1000);
                    String noofdays = Long.toString(diffDays);

                    Float fsc_units_noofdays_perday = (Float.valueOf(decimalFormat.format(Float.valueOf(fsc_units_noofdays) / Float.valueOf(noofdays))));

                    if (result_date.getTime() < last_month_reading_date.getTime()) {
                        long diff1 = Math.abs(result_dates.getTime() - last_month_reading_date.getTime());
                        long diffDays1 = diff1 / (24 * 60 * 60 * 1000);
                        fsc_days = Long.toString(diffDays1);

                    } else if (currrent_session_date.getTime() < result_dates.getTime()) {
                        long diff1 = Math.abs(currrent_session_date.getTime() - result_date.getTime());
                        long diffDays1 = diff1 / (24 * 60 * 60 * 1000);
                        fsc_days = Long.toString(diffDays1);
                    }

                    Float fsc_final_units = (Float.valueOf(decimalFormat.format((Float.valueOf(fsc_days) * fsc_units_noofdays_perday))));
                    Float fsc_cost_cal = (Float.valueOf(decimalFormat.format((Float.valueOf(fsc_rate) * fsc_final_units))));

                    fsc_cost = fsc_cost_cal;

                    fsc_units = String.valueOf(Math.round(fsc_final_units));
                }
            } else {
                System.out.println("111111111111");

                fsc_units = "0";
                fsc_cost = 0;
            }
        } else  //FSC Condition
        {
            System.out.println("111111111111");

            fsc_units = "0";
            fsc_cost = 0;

        }
    } else {
        String last_conn_date=database.ConnectionDate(consumer_id.trim());
        try {
            result_dates3 = spf1.parse(last_conn_date.trim());
            coninvdtl_connDate = format1.format(result_dates3);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // FSC period and current reading date are needed here as well
        try {
            result_dates = dates.parse(year_and_month);
            last_month_reading_date = spf.parse(fsc_from);
            currrent_session_date = spf.parse(fsc_to);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        if(coninvdtl_connDate.equalsIgnoreCase(billing_month))
        {
            if (result_dates3.getTime() <= currrent_session_date.getTime() && result_dates.getTime() > last_month_reading_date.getTime()) {      //FSC Condition


                if (CU >= Integer.valueOf(fsc_man_cons)) {

                    if (result_dates3.getTime() >= last_month_reading_date.getTime() && result_dates.getTime() <= currrent_session_date.getTime()) {        //FSC Unit Calculation
                        fsc_units = String.valueOf(CU);
                        Float fscUnits = Float.valueOf(fsc_units);
                        Float fscRate = Float.valueOf(fsc_rate);

                        Float temp = (fscUnits * fscRate);
                        fsc_cost = Float.valueOf(decimalFormat.format(temp));

                    } else {
                        String fsc_units_noofdays = String.valueOf(CU);

                        long diff = Math.abs(result_dates.getTime() - result_dates3.getTime());
                        long diffDays = diff / (24 * 60 * 60 * 1000);
                        String noofdays = Long.toString(diffDays);

                        Float fsc_units_noofdays_perday = (Float.valueOf(decimalFormat.format(Float.valueOf(fsc_units_noofdays) / Float.valueOf(noofdays))));

                        if (result_dates3.getTime() < last_month_reading_date.getTime()) {
                            long diff1 = Math.abs(result_dates.getTime() - last_month_reading_date.getTime());
                            long diffDays1 = diff1 / (24 * 60 * 60 * 1000);
                            fsc_days = Long.toString(diffDays1);

                        } else if (currrent_session_date.getTime() < result_dates.getTime()) {
                            long diff1 = Math.abs(currrent_session_date.getTime() - result_dates3.getTime());
                            long diffDays1 = diff1 / (24 * 60 * 60 * 1000);
                            fsc_days = Long.toString(diffDays1);
                        }

                        Float fsc_final_units = (Float.valueOf(decimalFormat.format((Float.valueOf(fsc_days) * fsc_units_noofdays_perday))));
                        Float fsc_cost_cal = (Float.valueOf(decimalFormat.format((Float.valueOf(fsc_rate) * fsc_final_units))));
                        fsc_cost = fsc_cost_cal;
                        fsc_units = String.valueOf(Math.round(fsc_final_units));
                    }
                } else {

                    System.out.println("111111111111");
                    fsc_units = "0";
                    fsc_cost = 0;
                }
            } else {

                System.out.println("111111111111");
                fsc_units = "0";
                fsc_cost = 0;

            }
        }else
        {

            fsc_units = "0";
            fsc_cost = 0;
        }

    }
}

private void EmpFscUnitCalc() {
    if(!free_unit.equalsIgnoreCase("0.0"))
    {
        System.out.println("employee_id_check4: "+ employee_id);
        emp_fsc_units=fsc_units;
        emp_fsc_cost=fsc_cost;
    }
    else
    {
        System.out.println("employee_id_check44: "+ employee_id);
        emp_fsc_units="0";
        emp_fsc_cost=0;
    }

}

private void AddnlSurchargeCalc() {

    add_fsc_cost=0;
    add_fsc_units="0";


    ArrayList<HashMap> get_addnl_surch_rate_coll=database.get_addnl_surchrg(consumer_id.trim(),billing_month.trim()); //Additional surcharge
    if(get_addnl_surch_rate_coll.size()!=0){
        for(int i=0;i<get_addnl_surch_rate_coll.size();i++){
            HashMap<String, String> get_addnl_surch_rate = get_addnl_surch_rate_coll.get(i);
            String add_fsc_rate = get_addnl_surch_rate.get("SURCHRG_AMT");
            String add_fsc_units_1 = get_addnl_surch_rate.get("UNIT_CONSUMED");
            add_fsc_cost = add_fsc_cost + (Float.valueOf(add_fsc_rate));
            add_fsc_units=String.valueOf(Integer.valueOf(add_fsc_units)+Integer.valueOf(add_fsc_units_1));
        }
    }
}

private void EmpAddnlSurchargeCalc() {
    if(!free_unit.equalsIgnoreCase("0.0"))
    {
        System.out.println("employee_id_check4: "+ employee_id);
        emp_add_fsc_units=add_fsc_units;
        emp_add_fsc_cost=add_fsc_cost;
    }
    else
    {
        System.out.println("employee_id_check44: "+ employee_id);
        emp_add_fsc_units="0";
        emp_add_fsc_cost=0;
    }

}

    private void BillAmountCalc() {

        bill_amount = 0;

        float fc, hire, MC;

        fc = Float.valueOf(get_fixed_charge.trim());
        hire = Float.valueOf(hire_charge.trim());
        MC = Float.valueOf(String.valueOf(min_charge));

        Log.e("MC",String.valueOf(MC));
        Log.e("duty_amount",String.valueOf(duty_amount));
        Log.e("fc",String.valueOf(fc));
        Log.e("hire",String.valueOf(hire));
        Log.e("inspection_charge",String.valueOf(inspection_charge));
        Log.e("fsc_cost",String.valueOf(fsc_cost));


        bill_amount = (Float.parseFloat(decimalFormat.format(MC))) + (Float.parseFloat(decimalFormat.format(duty_amount))) + (Float.parseFloat(decimalFormat.format(fc))) + (Float.parseFloat(decimalFormat.format(hire)))
                + (Float.parseFloat(decimalFormat.format(inspection_charge))) + (Float.parseFloat(decimalFormat.format(fsc_cost))) + add_fsc_cost + (Float.parseFloat(decimalFormat.format(cgst_amt)))
                + (Float.parseFloat(decimalFormat.format(sgst_amt))) + (Float.parseFloat(decimalFormat.format(Float.valueOf(surcharge_amt))));
    }


    private void PendingAmountCalc() {
        pending_amount=0;
        amnt_received_sum=0;
        result_date=null;

        ArrayList<HashMap> get_controls_mst_det_coll=database.get_control_mst_det(cate_id.trim());
        HashMap<String, String> get_controls_mst_det = get_controls_mst_det_coll.get(0);
        town_consumers = get_controls_mst_det.get("TOWN_CONSUMERS_DEPT");


        ArrayList<HashMap> get_cons_typ_coll = database.get_cons_typ_coll(consumer_type.trim());
        if(get_cons_typ_coll.size()==0){
            type_id="null";
        }
        else
        {
            type_id = (String) get_cons_typ_coll.get(0).get("TYP_ID"); //to get type id for consumer type

        }

        System.out.println("get_controls_mst_det_pending_amount : "+get_controls_mst_det_coll);
        System.out.println("get_cons_typ_coll_pending_amount : "+get_cons_typ_coll);
        System.out.println("estate_id_pending_amount : "+estate_id);
        System.out.println("town_consumers_pending_amount : "+town_consumers);
        System.out.println("consumer_type_pending_amount : "+consumer_type);
        System.out.println("type_id_pending_amount : "+type_id);
        if((estate_id.trim()).equalsIgnoreCase(town_consumers.trim())) //To get pending amount for consumers from town id
        {
            PendingAmountCalcCheck();
            System.out.println("pending_amount check1: "+pending_amount);
        }
        else { if(!type_id.trim().equalsIgnoreCase("null")) {  //To get pending amount for consumers from other than town id



            PendingAmountCalcCheck();
            System.out.println("pending_amount check2 : "+pending_amount);


        }

        else
        {pending_amount=0;
        System.out.println("pending_amount check3 : "+pending_amount);}
        }


    }
}
