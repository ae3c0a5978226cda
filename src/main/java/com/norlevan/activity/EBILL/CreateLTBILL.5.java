package com.norlevan.activity.EBILL;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import droidninja.filepicker.Database.Database;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class CreateLTBILL extends AppCompatActivity {
    Date date_current_month;
    String billing_month=null;
    String consumer_id =null,estate_id=null,div_id=null,cate_id=null,employee_id=null;
    int CU;

    String free_unit=null;
    float fc;
    double min_charge = 0.0;

    float post_bill_CR =0,post_bill_DR=0,post_bill_CR_unit=0,post_bill_DR_unit=0,post_bill_CR_duty=0,post_bill_DR_duty=0;
    Database database;
    String chargeable_units =null;
    String aux_code_id =null;
    String emp_estate_id =null,emp_div_id =null;
    float sec_interest = 0;
    String sec_CR = "0",sec_DR = "0";
    String tds_sect_int=null;
    String sec_dep_dt=null;

    String  get_nxt_bill_date=null;

    String post_bill_adj_type=null,post_bill_amount=null,post_bill_adj_unit=null;
    String sec_depost_interest=null,post_bill_duty=null,sec_dept_eligible=null;

    float emp_fixed_charge=0,pb_amount=0,pb_adj_unit=0,pb_duty=0;

    private void PostBillCalc() {
        if(post_bill_CR != 0){
            post_bill_CR = 0;
        }
        if(post_bill_CR_unit != 0){
            post_bill_CR_unit = 0;
        }
        if(post_bill_CR_duty != 0){
            post_bill_CR_duty = 0;
        }
        if(post_bill_DR != 0){
            post_bill_DR = 0;
        }
        if(post_bill_DR_unit != 0){
            post_bill_DR_unit = 0;
        }
        if(post_bill_DR_duty != 0){
            post_bill_DR_duty = 0;
        }

        SimpleDateFormat    df11 = new SimpleDateFormat("dd-MMM-yy");
        try {
            date_current_month = df11.parse(get_nxt_bill_date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String billing_month =  df11.format(date_current_month);
        Log.e("billing_month", "" +billing_month);

        ArrayList<HashMap> get_post_bill_det = database.get_post_bill_dtl(""+billing_month.trim(),consumer_id.trim());

        System.out.println("get_post_bill_det "+get_post_bill_det);
        System.out.println("billing_month "+billing_month);
        System.out.println("consumer_id post "+consumer_id);

        for(  int i = 0; i <= get_post_bill_det.size()-1; i++ )
        {
            HashMap<String,String> value = get_post_bill_det.get(i);

           post_bill_adj_type = value.get("ADJ_TYPE");
            post_bill_amount = value.get("AMOUNT");
            post_bill_adj_unit = value.get("ADJ_UNIT");
            post_bill_duty = value.get("DUTY");

            pb_amount = Float.valueOf(post_bill_amount);
            pb_adj_unit = Float.valueOf(post_bill_adj_unit);
            pb_duty = Float.valueOf(post_bill_duty);

            System.out.println("post_bill_adj_type post "+post_bill_adj_type);
            System.out.println("pb_amount post "+pb_amount);
            System.out.println("pb_adj_unit post "+pb_adj_unit);
            System.out.println("pb_duty post "+pb_duty);


            //if post billing adj type =1 (CR)
            if(post_bill_adj_type.trim().equalsIgnoreCase("1")){

                post_bill_CR = post_bill_CR + pb_amount; //add all cr amount
                post_bill_CR_unit = post_bill_CR_unit + pb_adj_unit; //add all cr units
                post_bill_CR_duty = post_bill_CR_duty + pb_duty; //add all cr duty
            }


            //if post billing adj type =2 (DR)
            else if(post_bill_adj_type.trim().equalsIgnoreCase("2")){
                post_bill_DR = post_bill_DR + pb_amount;
                post_bill_DR_unit = post_bill_DR_unit + pb_adj_unit;
                post_bill_DR_duty = post_bill_DR_duty + pb_duty;
            }
        }
    }

    private void SecurityDepositCalc() {
        sec_dep_dt = "null";
        sec_DR = "0";
        sec_CR = "0";
        tds_sect_int = null;

        String dateTime = null;
        String dateYear = null;
        String dateTimeCh = null;

       sec_depost_interest = (String) ((HashMap) database.get_control_mst_det(cate_id.trim()).get(0)).get("SEC_DEP_INTPAY_MONTH");

        System.out.println("sec_depost_interest "+sec_depost_interest);

       SimpleDateFormat format_org = new SimpleDateFormat("dd-MM-yyyy");
       SimpleDateFormat format = new SimpleDateFormat("M");  //SEC_DEP_INTPAY_MONTH

        try {
            Date date = format_org.parse(get_nxt_bill_date);
            dateTime = format.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        System.out.println("Sec det Month "+dateTime);


        SimpleDateFormat format1 = new SimpleDateFormat("yyyy");
        try {
            Date date = format_org.parse(get_nxt_bill_date);
            dateYear = format1.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        System.out.println("Sec det year "+dateYear);
        System.out.println("get_nxt_bill_date "+get_nxt_bill_date);


        SimpleDateFormat format2 = new SimpleDateFormat("M");
        try {
            Date date = format_org.parse(get_nxt_bill_date);
            dateTimeCh = format2.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        System.out.println("Sec det month "+dateTimeCh);

        // January to March belong to the financial year that started the year before
        if((Integer.parseInt(  dateTimeCh) >= 4) && (Integer.parseInt(  dateTimeCh) <= 12)) {

        }else{
            if((Integer.parseInt(  dateTimeCh) >= 1) && (Integer.parseInt(  dateTimeCh) <= 3)) {
                int changed_date_year = Integer.parseInt(  dateYear);
                int ch_date_year = changed_date_year - 1;
                dateYear = String.valueOf(ch_date_year);
                System.out.println("Sec det year2 "+dateYear);
            }
        }

        System.out.println("Sec det year3 "+dateYear);


        if(sec_dept_eligible.trim().equalsIgnoreCase("1")){

                        ArrayList<HashMap> get_sec_intr_perc = database.get_security_interest_perc(""+billing_month.trim());

                        if(get_sec_intr_perc.size() == 0)
                        {
                            sec_interest = 0;
                            tds_sect_int = null;
                        }
                        else
                        {
                            System.out.println("get_sec_intr_perc"+get_sec_intr_perc);
                            for(  int i = 0; i <= get_sec_intr_perc.size()-1; i++ )
                            {
                                HashMap<String,String> value1 = get_sec_intr_perc.get(i);

                                String sec_intr_percent = value1.get("ARR_SEC_INT_YYMM");

                                System.out.println("get_sec_intr_perc post "+sec_intr_percent);

                                if(sec_intr_percent.trim().equalsIgnoreCase(""+billing_month.trim())){
                                    String fin_year_id = value1.get("FIN_YEAR_ID");

                                    ArrayList<HashMap> get_sec_intr_percent = database.get_sec_deposit_det(consumer_id.trim(),fin_year_id.trim());
                                    System.out.println("get_sec_intr_percent post "+get_sec_intr_percent);
                                    if(get_sec_intr_percent.size() != 0) {

                                        HashMap<String, String> value13 = get_sec_intr_percent.get(0);
                                        String arr_sec_int_amt = value13.get("ARR_SEC_INT_AMT");
                                        String arr_tds_sec_amt = value13.get("ARR_TDS_SEC_AMT");

                                        if (arr_tds_sec_amt != null) {
                                            tds_sect_int = arr_tds_sec_amt;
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

                                }else{
                                    sec_interest = 0;
                                    tds_sect_int = null;
                                }
                            }

                        }
        }

        if((sec_depost_interest.trim().equalsIgnoreCase(dateTime.trim())) && (sec_dept_eligible.trim().equalsIgnoreCase("1")) ){
            //(if fires in proper and right month)

            ArrayList<HashMap> get_sec_deposit_det = database.get_sec_deposit_det(consumer_id.trim(),dateYear);

            System.out.println("get_sec_deposit_det "+get_sec_deposit_det);

            if(get_sec_deposit_det.size() == 0){

                sec_dep_dt = "null";
                tds_sect_int = null;
                sec_DR = "0";
                sec_CR= "0";

            }else{

                HashMap<String,String> value = get_sec_deposit_det.get(0);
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

                if(CR == null)
                {
                    sec_CR = "0";
                }
                else{
                    sec_CR = (CR);
                }

                if(DR != null)
                {
                    sec_DR = (DR);
                }else{
                    sec_DR = "0";
                }

            }


        }else{
                sec_CR = "0";
                sec_DR = "0";
        }


    }


    private void ChargeableUnitCalc() {
        float charge_units = 0;

        if(("null".equalsIgnoreCase ( free_unit.trim())) || (free_unit.trim().equalsIgnoreCase("0"))) {

            System.out.println("FREE UNIT: "+ free_unit);

            free_unit = "0.0" ;
            charge_units = CU;
        }else{
            System.out.println("FREE UNIT11: "+ free_unit);

            float freeUn =Float.valueOf(free_unit.trim());
            if(CU < Double.valueOf(free_unit)) {
                charge_units = 0;
                min_charge = 0;
            }else{
                charge_units = CU - freeUn;
            }
        }
        chargeable_units = String.valueOf(charge_units);
    }


    private void EmpFixedCharge() {

        if(!(free_unit.equalsIgnoreCase("0.0"))){

            System.out.println("employee_id_check1: "+employee_id);

                if(CU < Double.valueOf(free_unit)) {
                    emp_fixed_charge = fc ;
                }else{
                    emp_fixed_charge = 0;
                }

                emp_div_id = div_id;
                emp_estate_id = estate_id;

                if("null".equalsIgnoreCase(aux_code_id.trim())){
                    aux_code_id = "null";
                }

        }else {

            System.out.println("employee_id_check11: "+employee_id);

            emp_fixed_charge = 0;
            emp_div_id = "null";
            emp_estate_id = "null";
            aux_code_id = "null";
        }
    }

}
