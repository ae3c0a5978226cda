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

public class EBillMain extends AppCompatActivity {

    String  phase_id, sub_cate, estate_id,
            billing_month, get_cons_cat_id, cate_id,
            previous_bill_month, get_fixed_charge, consumer_id,
            consumer_type, emp_get_fixed_charge, emp_range_applicable_fc,
            curent_date_p, hire_charge;
    float bill_amount,
            sgst_amt,cgst_amt,duty_amount, inspection_charge;
    double billing_demand_amount, excess_demand_nor_hr_amount, excess_demand_npk_hr_amount, excess_demand_pk_hr_amount;
    double min_charge = 0, emp_min_energy_charges = 0, emp_duty = 0;
    float CU_FreeUnit = 0;
    String duty = null, fsc_rate = null, emp_fsc_units = null, fsc_units= null, add_fsc_units = null, emp_add_fsc_units = null;
    String fsc_from = null, fsc_to = null,town_consumers = null, type_id = null,surcharge_amt = null;
    float fc,emp_fsc_cost = 0, fsc_cost = 0, add_fsc_cost = 0, emp_add_fsc_cost = 0;
    float pending_amount = 0, amnt_received_sum = 0;

    int  CU;
    String free_unit = null, employee_id = null;
    public static DecimalFormat decimalFormat = new DecimalFormat("0.00");
    Date result_date;

    private void EmpMinEnergyChargeCalc() {

        emp_range_applicable_fc = "0";
        emp_get_fixed_charge = "0";
        emp_min_energy_charges = 0;
        CU_FreeUnit = 0;

        if (!free_unit.equalsIgnoreCase("0.0"))
        {
            String rangeAmountreal;

            CU_FreeUnit =  Math.min(CU,Float.valueOf(free_unit));

            ArrayList<HashMap> getfc = database.get_fc_lookup(phase_id.trim());

            HashMap<String, String> getfc_val = getfc.get(0);
            String name_fc = getfc_val.get("NAME");
            String code_fc = getfc_val.get("CODE");

            ArrayList<HashMap> get_tariff_type = database.get_range_tariff_old(String.valueOf(CU).trim(),get_cons_cat_id.trim());
            HashMap<String, String> range_tariff_val1 = get_tariff_type.get(0);
            String TARIFF_RANGE_TYPE = range_tariff_val1.get("TARIFF_RANGE_TYPE");
            String TARIFF_RANGE_AMOUNT = range_tariff_val1.get("TARIFF_RANGE_AMOUNT");
            String OLD_AMOUNT = range_tariff_val1.get("OLD_AMOUNT");
            String rangeTo1 = range_tariff_val1.get("TARIFF_RANGE_TO");

            if (TARIFF_RANGE_TYPE.trim().equalsIgnoreCase("50"))
            {
                rangeAmountreal = TARIFF_RANGE_AMOUNT;
                float ValueRangeAMT = Float.valueOf(rangeAmountreal.trim());
                double equival_Amount = ValueRangeAMT * 0.01;
                emp_min_energy_charges = CU_FreeUnit * equival_Amount;
            }
            else
            {
                ArrayList<HashMap> al_tariffRang = database.get_tariff_range(get_cons_cat_id.trim());

                ArrayList<String> ar_rangeTo = new ArrayList<String>();


                ArrayList<String> ar_rangeCal = new ArrayList<String>();

                for (int i = 0; i <= al_tariffRang.size()-1; i++) {

                    HashMap<String, String> rangeTariff = al_tariffRang.get(i);
                    String rangeTo = rangeTariff.get("TARIFF_RANGE_TO");

                    ar_rangeTo.add(rangeTo);

                }

                // split the free units into the units that fall into each tariff slab
                String rangeTo= "0";
                for (int s = 0; s<=ar_rangeTo.size()-1; s++)
                {

                    String range_to2 = ar_rangeTo.get(s);
                    float RangeTo = Float.valueOf(range_to2.trim());
                    if (CU_FreeUnit > RangeTo)
                    {
                        float OLD_RANGE = Float.valueOf(rangeTo.trim());
                        float RANGE_CALC = RangeTo - OLD_RANGE;
                        System.out.println("RANGE_CALC "+ RANGE_CALC);
                        rangeTo = range_to2;
                        range_to2 = String.valueOf(RANGE_CALC);
                        ar_rangeCal.add(range_to2);
                    }
                    else
                    {
                        float OLD_RANGE = Float.valueOf(rangeTo.trim());
                        float CU = CU_FreeUnit - OLD_RANGE;
                        range_to2 = String.valueOf(CU);
                        ar_rangeCal.add(range_to2);
                        break;
                    }

                }


                for (int a = 0; a<=ar_rangeCal.size()-1; a++)
                {
                    String RangeToaa = ar_rangeCal.get(a);
                    float RangeToaaaa = Float.valueOf(RangeToaa.trim());

                    HashMap<String, String> tariffli = al_tariffRang.get(a);
                    String range_rangeT_type1 = tariffli.get("TARIFF_RANGE_TYPE");
                    String range_rangeT_amount1 = tariffli.get("TARIFF_RANGE_AMOUNT");
                    if (range_rangeT_type1.trim().equalsIgnoreCase("49"))
                    {
                        float ValueRangeAMTex2 = Float.valueOf(range_rangeT_amount1.trim());
                        int FIXED_AMOUNT_ENTERED = Integer.valueOf(emp_get_fixed_charge.trim());
                        double equival_Amountex2 = ValueRangeAMTex2 * 0.01;
                        System.out.println(emp_min_energy_charges+" rangeTo22222222 "+equival_Amountex2 +" 55555555555 "+ FIXED_AMOUNT_ENTERED +" lllllllllll ");
                        emp_min_energy_charges +=  RangeToaaaa * equival_Amountex2;

                    }
                    else if (range_rangeT_type1.trim().equalsIgnoreCase("50"))
                    {


                    }
                }
            }
        }
    }

    private void EmpDutyAmountCalc()
    {

        if (!free_unit.equalsIgnoreCase("0.0"))
        {
            System.out.println("employee_id_check3: "+employee_id);
            emp_duty = 0;
            float MC =Float.valueOf(String.valueOf(emp_min_energy_charges));
            float duty_perc = Float.valueOf(duty.trim());
            emp_duty = MC/duty_perc;
        }
        else
        {
            System.out.println("employee_id_check33: "+employee_id);
            emp_duty = 0;
        }
    }

    private void FscUnitCalc()
    {
        fsc_rate = null;
        fsc_from = null;
        fsc_to = null;
        fsc_cost = 0;
        Date fsc_last_conn_date = null;
        Date formatDate_fsc_from = null, formatDate_fsc_to = null, formatDate_rmd = null, formatDate_ldmr = null;

        String fsc_days = null;
        String last_month_reading_date = null;
        String conn_date = null;
        SimpleDateFormat dates = new SimpleDateFormat("ddMMyyyy");
        SimpleDateFormat spf=new SimpleDateFormat("dd-MM-yy");
        SimpleDateFormat df_inv = new SimpleDateFormat("dd-MMM-yy hh:mm aa");
        SimpleDateFormat df_t2 = new SimpleDateFormat("yyyyMM");
        SimpleDateFormat df_cd = new SimpleDateFormat("dd-MMM-yy");
        Calendar acal = Calendar.getInstance();
        acal.getActualMaximum(Calendar.DAY_OF_MONTH);

        ArrayList<HashMap> get_control_mst = database.get_control_mst_det(cate_id.trim());//DAO
        HashMap<String, String> get_control_mst_val = get_control_mst.get(0);

        fsc_from = get_control_mst_val.get("FSC_FROM");
        fsc_to = get_control_mst_val.get("FSC_TO");
        fsc_rate = get_control_mst_val.get("FSC_RATE");
        if (fsc_rate.trim() == null || fsc_rate.trim().equalsIgnoreCase("null") || fsc_rate.trim().equalsIgnoreCase(null) || "null".equalsIgnoreCase(fsc_rate.trim())) {
            fsc_rate = "0";
        }
        String fsc_minconsumption = get_control_mst_val.get("FSC_MINCONSUMPTION");
        String fsc_maxload = get_control_mst_val.get("FSC_MAXLOAD");

        try {
            formatDate_fsc_from = spf.parse(fsc_from);
            formatDate_fsc_to = spf.parse(fsc_to);
            formatDate_rmd = dates.parse(year_month);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        ArrayList<HashMap> get_last_month_inv = database.get_last_month_lt_bill_date(consumer_id.trim(),previous_bill_month.trim());
        if (get_last_month_inv.size() != 0) {

            HashMap<String, String> get_last_month_inv_val = get_last_month_inv.get(0);

            last_month_reading_date = get_last_month_inv_val.get("INVOICE_DATE");

            try {
                formatDate_ldmr = df_inv.parse(last_month_reading_date);//return invoice date
                formatDate_rmd = dates.parse(year_month);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if(formatDate_ldmr.getTime() <= formatDate_fsc_to.getTime() && formatDate_rmd.getTime() > formatDate_fsc_from.getTime()
                    && (CU >= Integer.valueOf(fsc_minconsumption) || !sub_cate.trim().equalsIgnoreCase("18")))
            {
                if (formatDate_ldmr.getTime() >= formatDate_fsc_from.getTime() && formatDate_rmd.getTime() <= formatDate_fsc_to.getTime())
                {
                    float APP = CU;

                    fsc_units = String.valueOf(CU);

                    fsc_cost = Float.valueOf(decimalFormat.format(APP*Float.valueOf(fsc_rate)));

                }
                else
                {
                    String curr_month_cons = String.valueOf(CU);

                    long difference = Math.abs(formatDate_rmd.getTime() - formatDate_ldmr.getTime());
                    long differenceDates = difference / (24 * 60 * 60 * 1000);

                    String dayDifference = Long.toString(differenceDates);

                    float zzz = (Float.valueOf(curr_month_cons))/(Float.valueOf(dayDifference));

                    float per_day_cons = Float.valueOf(decimalFormat.format(zzz));

                    //FSC_FIRST START DATE
                    if(formatDate_ldmr.getTime() < formatDate_fsc_from.getTime())
                    {
                        long difference1 = Math.abs(formatDate_rmd.getTime() - formatDate_fsc_from.getTime());
                        long differenceDates1 = difference1 / (24 * 60 * 60 * 1000);
                        fsc_days = Long.toString(differenceDates1);
                    }
                    //FSC_FIRST END DATE
                    else if(formatDate_fsc_to.getTime() < formatDate_rmd.getTime())
                    {
                        long difference1 = Math.abs(formatDate_fsc_to.getTime() - formatDate_ldmr.getTime());
                        long differenceDates1 = difference1 / (24 * 60 * 60 * 1000);
                        fsc_days = Long.toString(differenceDates1);
                    }

                    float zzzz = (Float.valueOf(fsc_days))*(per_day_cons);

                    float prop_unit = Float.valueOf(decimalFormat.format(zzzz));

                    fsc_cost = Float.valueOf(decimalFormat.format(Float.valueOf(fsc_rate)*prop_unit));

                    fsc_units = String.valueOf(Math.round(prop_unit));
                }
            }
            else
            {
                System.out.println("111111111111");

                fsc_units = "0";
                fsc_cost = 0;
            }
        }
        else
        {
            String get_conn_date = database.ConnectionDate(consumer_id.trim());
            try {
                fsc_last_conn_date = df_cd.parse(get_conn_date.trim());
                conn_date = df_t2.format(fsc_last_conn_date);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (conn_date.equalsIgnoreCase(billing_month))
            {
                if(fsc_last_conn_date.getTime() <= formatDate_fsc_to.getTime() && formatDate_rmd.getTime() > formatDate_fsc_from.getTime() && CU >= Integer.valueOf(fsc_minconsumption))
                {
                    if (fsc_last_conn_date.getTime() >= formatDate_fsc_from.getTime() && formatDate_rmd.getTime() <= formatDate_fsc_to.getTime())
                    {
                        float APP = CU;

                        fsc_units = String.valueOf(CU);

                        fsc_cost = Float.valueOf(decimalFormat.format(APP*Float.valueOf(fsc_rate)));

                    }
                    else
                    {
                        String curr_month_cons = String.valueOf(CU);

                        long difference = Math.abs(formatDate_rmd.getTime() - fsc_last_conn_date.getTime());
                        long differenceDates = difference / (24 * 60 * 60 * 1000);

                        String dayDifference = Long.toString(differenceDates);

                        float zzz = (Float.valueOf(curr_month_cons))/(Float.valueOf(dayDifference));

                        float per_day_cons = Float.valueOf(decimalFormat.format(zzz));

                        //FSC_FIRST START DATE
                        if(fsc_last_conn_date.getTime() < formatDate_fsc_from.getTime())
                        {
                            long difference1 = Math.abs(formatDate_rmd.getTime() - formatDate_fsc_from.getTime());
                            long differenceDates1 = difference1 / (24 * 60 * 60 * 1000);
                            fsc_days = Long.toString(differenceDates1);
                        }
                        //FSC_FIRST END DATE
                        else if(formatDate_fsc_to.getTime() < formatDate_rmd.getTime())
                        {
                            long difference1 = Math.abs(formatDate_fsc_to.getTime() - fsc_last_conn_date.getTime());
                            long differenceDates1 = difference1 / (24 * 60 * 60 * 1000);
                            fsc_days = Long.toString(differenceDates1);
                        }

                        float zzzz = (Float.valueOf(fsc_days))*(per_day_cons);

                        float prop_unit = Float.valueOf(decimalFormat.format(zzzz));

                        fsc_cost = Float.valueOf(decimalFormat.format(Float.valueOf(fsc_rate)*prop_unit));

                        fsc_units = String.valueOf(Math.round(prop_unit));
                    }
                }
                else
                {
                    System.out.println("111111111111");

                    fsc_units = "0";
                    fsc_cost = 0;
                }
            }
            else
            {
                fsc_units = "0";
                fsc_cost = 0;
            }
        }
    }

    private void EmpFscUnitCalc() {

        if (!free_unit.equalsIgnoreCase("0.0"))
            {
                System.out.println("employee_id_check4: "+employee_id);
                emp_fsc_units = fsc_units;
                emp_fsc_cost = fsc_cost;
            }
            else
            {
                System.out.println("employee_id_check44: "+employee_id);
                emp_fsc_units = "0";
                emp_fsc_cost = 0;
            }
    }

    private void AddnlSurchargeCalc() {
        add_fsc_cost = 0;
        add_fsc_units = "0";
        ArrayList<HashMap> getsurch = database.get_addnl_surchrg(consumer_id.trim(),billing_month.trim());//DAO
        if (getsurch.size() != 0)
        {

            for (int s=0; s<getsurch.size(); s++)
            {
                HashMap<String, String> getsurch_val = getsurch.get(s);
                add_fsc_cost += Float.valueOf(getsurch_val.get("SURCHRG_AMT"));
                add_fsc_units =String.valueOf(Integer.valueOf(add_fsc_units)+Integer.valueOf(getsurch_val.get("UNIT_CONSUMED")));
            }
        }
    }

    private void EmpAddnlSurchargeCalc() {

        if (!free_unit.equalsIgnoreCase("0.0"))
        {
            System.out.println("employee_id_check4: "+employee_id);
            emp_add_fsc_units = add_fsc_units;
            emp_add_fsc_cost = add_fsc_cost;
        }
        else
        {
            System.out.println("employee_id_check44: "+employee_id);
            emp_add_fsc_units = "0";
            emp_add_fsc_cost = 0;
        }
    }

    private void BillAmountCalc() {
        bill_amount = 0;

        float fc = Float.valueOf(get_fixed_charge.trim());

        float hire=Float.valueOf(hire_charge.trim());

        float MC =Float.valueOf(String.valueOf(min_charge));

        Log.e("MC", String.valueOf(MC));
        Log.e("duty_amount", String.valueOf(duty_amount));
        Log.e("fc",String.valueOf(fc));
        Log.e("hire", String.valueOf(hire));
        Log.e("inspection_charge", String.valueOf(inspection_charge));
        Log.e("fsc_cost", String.valueOf(fsc_cost));
        Log.e("low volt sup surcharge",surcharge_amt);

        bill_amount =  Float.parseFloat(decimalFormat.format(MC))+ Float.parseFloat(decimalFormat.format(duty_amount))
                        +Float.parseFloat(decimalFormat.format(fc )) + Float.parseFloat(decimalFormat.format(hire))
                        +Float.parseFloat(decimalFormat.format(inspection_charge)) +
                        Float.parseFloat(decimalFormat.format(fsc_cost))+add_fsc_cost +
                        Float.parseFloat(decimalFormat.format(cgst_amt))+Float.parseFloat(decimalFormat.format(sgst_amt)) + Float.parseFloat(decimalFormat.format(Float.valueOf(surcharge_amt)))
                        +Float.parseFloat(String.valueOf(billing_demand_amount))+Float.parseFloat(String.valueOf(excess_demand_nor_hr_amount))+Float.parseFloat(String.valueOf(excess_demand_npk_hr_amount))+Float.parseFloat(String.valueOf(excess_demand_pk_hr_amount));

    }

    private void PendingAmountCalc() {
        pending_amount = 0;
        amnt_received_sum = 0;
        result_date = null;
        ArrayList<HashMap> get_controls_mst = database.get_control_mst_det(cate_id.trim());//DAO
        HashMap<String, String> get_controls_mst_val = get_controls_mst.get(0);
        town_consumers = get_controls_mst_val.get("TOWN_CONSUMERS_DEPT");


        ArrayList<HashMap> get_cons_typ_coll = database.get_cons_typ_coll(consumer_type.trim());
        System.out.println("get_cons_typ_coll : "+get_cons_typ_coll);
        if (get_cons_typ_coll.size() == 0 )
        {
            type_id = "null";
        }
        else
        {
            HashMap<String, String> get_cons_typ_val = get_cons_typ_coll.get(0);
            type_id = get_cons_typ_val.get("TYP_ID");
        }

        System.out.println("get_controls_mst_det_pending_amount : "+get_controls_mst);
        System.out.println("get_cons_typ_coll_pending_amount : "+get_cons_typ_coll);
        System.out.println("estate_id_pending_amount : "+estate_id);
        System.out.println("town_consumers_pending_amount : "+town_consumers);
        System.out.println("consumer_type_pending_amount : "+consumer_type);
        System.out.println("type_id_pending_amount : "+type_id);
        if (estate_id.trim().equalsIgnoreCase(town_consumers.trim()))
        {
            PendingAmountCalcCheck();
            System.out.println("pending_amount check1: "+ pending_amount);
        }
        else if (!type_id.trim().equalsIgnoreCase("null"))
        {
            PendingAmountCalcCheck();
            System.out.println("pending_amount check2 : "+ pending_amount);
        }
        else
        {
            pending_amount = 0;
            System.out.println("pending_amount check3 : "+ pending_amount);
        }
    }

    private void PendingAmountCalcCheck() {

        String amount_received,COLLN_TO_DT1,grand_total, previous_date,last_date,
                received_date,previous_date_new = null,last_date_new = null,previous_date_new1 = null,last_date_new1 = null;
        SimpleDateFormat df_rmd = new SimpleDateFormat("yyyyMMdd");
        System.out.println("employee_payable previous_bill_month : "+previous_bill_month);

        ArrayList<HashMap> get_bill_coll_det = database.get_bill_coll_det(
                consumer_id.trim(),previous_bill_month.trim()
        );//DAO
        if (get_bill_coll_det.size() == 0)
        {
            pending_amount = 0;
        }
        else
        {
            HashMap<String, String> get_bill_coll_det_val = get_bill_coll_det.get(0);
            COLLN_TO_DT1 = get_bill_coll_det_val.get("COLLN_TO_DT");
            grand_total = get_bill_coll_det_val.get("GRAND_TOTAL");
            System.out.println("employee_payable pending amount : " + grand_total);

            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            Calendar c = Calendar.getInstance();
            try {
                result_date = sdf.parse(COLLN_TO_DT1);
                COLLN_TO_DT1 = sdf.format(result_date);

            } catch (ParseException e) {
                e.printStackTrace();
                e.printStackTrace();
            }
            c.setTime(result_date);
            c.add(Calendar.DATE, 1);
            previous_date = sdf.format(c.getTime());
            System.out.println("final date now : " +previous_date);

            Calendar c1 = Calendar.getInstance();
            try {
                c1.setTime(sdf.parse(curent_date_p));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            c1.add(Calendar.DATE, -1);
            last_date = sdf.format(c1.getTime());
            System.out.println("current date now : " +last_date);

            SimpleDateFormat  sdf_new_format = new SimpleDateFormat("yyyy-MM-dd");
            Date date_start_new,date_end_new;
            try {
                date_start_new = sdf.parse(previous_date);
                date_end_new = sdf.parse(last_date);
                previous_date_new = sdf_new_format.format(date_start_new);
                last_date_new = sdf_new_format.format(date_end_new);

                previous_date_new1 = df_rmd.format(date_start_new);
                last_date_new1 = df_rmd.format(date_end_new);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            Log.e("previous_date_pending_amount : ", String.valueOf(previous_date));
            Log.e("last_date_pending_amount : ", String.valueOf(last_date));
            Log.e("previous_date_new_pending_amount : ", String.valueOf(previous_date_new));
            Log.e("last_date_new_pending_amount : ", String.valueOf(last_date_new));
            database.get_received_bill_amount(consumer_id.trim(),previous_date_new,last_date_new);//DAO
            ArrayList<HashMap> get_bill_collection = database.get_bill_collection(consumer_id.trim(),previous_date_new1,last_date_new1);//DAO
            System.out.println("get_received_bill_amount11111111254 : "+get_bill_collection);
            if (get_bill_collection.size() == 0)
            {
                amnt_received_sum = 0;
            }
            else {
                for (int s = 0; s <= get_bill_collection.size() - 1; s++) {

                    HashMap<String, String> get_received_bill_amount11_val = get_bill_collection.get(s);
                    amount_received = get_received_bill_amount11_val.get("AMOUNT_RECEIVED");
                    received_date = get_received_bill_amount11_val.get("RECEIVED_DATE");
                    System.out.println("amount_received pending amount : " + amount_received);
                    System.out.println("received_date pending amount : " + received_date);
                    try {
                        sdf.parse(received_date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    amnt_received_sum += Float.valueOf(amount_received);
                    System.out.println("amnt_received_sum pending amount1 : " + amnt_received_sum);
                }
                }
            System.out.println("amnt_received_tot pending amount1 : " + amnt_received_sum);

            if (grand_total.trim() == null || grand_total.trim().equalsIgnoreCase("null") || grand_total.trim().equalsIgnoreCase(null) || "null".equalsIgnoreCase(grand_total.trim())) {
                grand_total = "0";
            }


            if (COLLN_TO_DT1.trim() != null && !COLLN_TO_DT1.trim().equalsIgnoreCase("null")
                    && !COLLN_TO_DT1.trim().equalsIgnoreCase(null) && !"null".equalsIgnoreCase(COLLN_TO_DT1.trim()))
            {
                System.out.println("pending_amount pending amount13333 : " + pending_amount);
                System.out.println("employee_payable pending amount13333 : " + grand_total);
                System.out.println("amnt_received_sum pending amount13333 : " + amnt_received_sum);
                pending_amount =Float.valueOf(grand_total) - amnt_received_sum;
            }
            else
            {
                pending_amount = 0;
            }

            System.out.println("pending_amount pending amount1 : " + pending_amount);
        }
    }

    String year_month;
    Database database;

}
