package com.norlevan.activity.EBILL;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;

import droidninja.filepicker.Database.Database;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

// Fields that hold the bill-creation data, such as amounts, charges, dates and consumer details.
public class CreateLTBILL extends AppCompatActivity {

    public static DecimalFormat decimalFormat = new DecimalFormat("0.00");
    Button create;
    Database database;

    String old_tariff_days,
            new_tariff_days,
            emp_old_tariff_days,
            emp_new_tariff_days,
            range_tariff_type,
            divi_id,
            usr_id;
    Calendar calendarr;
    ArrayList<String> arrayList_old_tariff;
    Date bill_month_curr,
            date_current_month,
            invi_date,
            result_date;
    int CU;
    int flag_meter_status;
    int consu_multifact = 0;

    double min_charge = 0.0;
    double emp_old_min_charge = 0.0;
    double emp_new_min_charge = 0.0;
    double old_min_charge = 0.0;
    double new_min_charge = 0.0;
    double emp_min_energy_charges = 0.0;
    double emp_duty = 0.0;
    double emp_payable = 0.0;
    float fc;
    float duty_amount = 0.0f,
            inspection_charge = 0.0f,
            bill_amount = 0.0f,
            post_bill_CR = 0.0f,
            post_bill_DR = 0.0f,
            post_bill_CR_unit = 0.0F,
            post_bill_DR_unit = 0.0F,
            post_bill_CR_duty = 0.0f,
            post_bill_DR_duty = 0.0f,
            sec_interest = 0.0f,
            grandTotal_DC = 0.0f,
            grandTotal = 0.0f,
            door_closed_CR = 0.0F,
            door_closed_DR = 0.0f,
            pending_amount = 0.0f,
            penal_interest = 0.0f,
            door_closed_DRduty = 0.0f,
            door_closed_CRduty = 0.0f;

    float emp_fixed_charge = 0.0f,
            CU_FreeUnit = 0.0f;
    float fsc_cost = 0.0f;
    float penal_base_amount = 0.0f,
            penal_pending_amnt = 0.0f,
            penal_interest_amnt = 0.0f,
            penal_cum_intrst = 0.0f,
            penal_cum_interest = 0.0f,
            cgst_amt = 0.0f,
            sgst_amt = 0.0f,
            pb_amount = 0.0f,
            pb_adj_unit = 0.0f,
            pb_duty = 0.0f,
            emp_fsc_cost = 0.0f,
            amnt_received_sum = 0.0f,
            add_fsc_cost = 0.0f,
            emp_add_fsc_cost = 0.0f;
    String new_fixed_charge, old_fixed_charge, sec_CR = "0", sec_DR = "0", tds_sect_int = null,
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
            colln_to_dt = null,
            sec_dep_int_perc = null,
            fsc_units = null,
            fsc_rate = null,
            getMultFactor = null,
            grand_tds_sect_int = null,
            consumer_type = null,
            aux_code_id = null,
            wrk_div_id = null,
            wrk_est_id = null,
            is_bpl = null,
            total_watts = null,
            mtr_rent_sac_id = null,
            cgst_per = null,
            sgst_per = null,
            range_applicable_fc = null,
            get_fixed_charge = null,
            get_cons_cat_id = null,
            getMeterType = null,
            get_apply_conn_load = null,
            due_date = null,
            town_consumers_dept = null,
            c_without_interest = null,
            c_with_interest = null,
            days_disconn1 = null,
            curr_date = null,
            reading_date = null,
            reading_time = null,
            with_interest = null,
            other_charges = null,
            get_nxt_bill_date = null,
            post_bill_adj_type = null,
            post_bill_amount = null,
            post_bill_adj_unit = null,
            post_bill_duty = null,
            sec_depost_interest = null,
            sec_dept_eligible = null,
            emp_range_applicable_fc = null,
            emp_get_fixed_charge = null,
            fsc_from = null,
            fsc_to = null,
            emp_fsc_units = null,
            town_consumers = null,
            type_id = null,
            curent_date_p = null,
            curr_date_time = null,
            previous_bill_month = null,
            previous_bill_month1 = null,
            previous_bill_month2 = null,
            get_bill_month = null,
            billing_month_serial_no = null,
            billNoDate = null,
            invoic_prefix = null,
            surcharge_amt = null,
            low_volt_conn_load = null,
            low_volt_surch_rt = null,
            add_fsc_units = null,
            emp_add_fsc_units = null;
}
