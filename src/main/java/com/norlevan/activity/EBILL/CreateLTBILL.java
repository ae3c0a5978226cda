/*
 * Builds LT bill rows offline from meter readings. A button click walks every unsynced reading in
 * the local database and loads the consumer's meter, tariff and control data. It then runs a fixed
 * chain of charge steps, composes a bill number, inserts one bill row and raises the stored serial
 * by one. The steps take no parameters and pass results through instance fields, so their order in
 * the click handler matters. For example, duty needs min_charge and the duty percent from earlier
 * steps, and the emp_ free-unit steps need the free_unit value that ChargeableUnitCalc normalises.
 */
package com.norlevan.activity.EBILL;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;

import droidninja.filepicker.Database.Database;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import com.norlevan.R;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;

// Fields that hold the bill-creation data, such as amounts, charges, dates and consumer details.
public class CreateLTBILL extends AppCompatActivity {

    /**
     * Formats with exactly two decimals and US symbols, so the decimal point is a dot whatever the
     * device locale and Float.valueOf or Float.parseFloat can read the text back. The class rounds
     * values by formatting and then parsing: 7 becomes "7.00" and 12.3 becomes "12.30".
     * DecimalFormat rounds half-even by default. The field is static, so every instance of the
     * activity shares one formatter; all uses here run inside the click handler on one thread.
     */
    public static DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * Button whose click runs the whole billing loop; onCreate binds it from R.id.create.
     */
    Button create;
    /**
     * Helper that wraps the local SQLite data. Every lookup, the bill insert and the serial update
     * go through it or through a writable handle it returns. onCreate creates it once per activity
     * with the application context.
     */
    Database database;

    /**
     * Day counts kept as decimal strings. old_tariff_days is the days from the previous reading to
     * a tariff's effective date, and the new-period fixed charges prorate over 30 minus that
     * value. range_tariff_type is a field, but the tariff methods declare locals with the same
     * name, so inside them the local wins. divi_id and usr_id come from the launching intent.
     */
    String old_tariff_days,
            new_tariff_days,
            emp_old_tariff_days,
            emp_new_tariff_days,
            range_tariff_type,
            divi_id,
            usr_id;
    /**
     * Scratch calendar that the click handler moves backwards to derive the three previous billing
     * months.
     */
    Calendar calendarr;
    /**
     * Per-slab unit shares, as two-decimal strings, for the part of consumption billed under the
     * old tariff. LtGenRangeTariffCalc1 fills it and then subtracts its entries, head first, from
     * the new-period slabs. EmpMinEnergyChargeCalc1 replaces it with its own free-unit split. Only
     * those tariff-change paths re-create it, so it otherwise keeps its last contents.
     */
    ArrayList<String> arrayList_old_tariff;
    /**
     * Working dates: bill_month_curr and date_current_month come from the next bill date,
     * invi_date from the reading date, and result_date from a previous bill's collection date. As
     * fields, each keeps its last value when a later parse fails.
     */
    Date bill_month_curr,
            date_current_month,
            invi_date,
            result_date;
    /**
     * Whole number parsed from the reading's CONSUMED_UNITS. Every tariff split, free-unit step
     * and FSC step reads it.
     */
    int CU;
    /**
     * Written to the bill row as text; nothing in this class assigns it, so the row always
     * receives "0".
     */
    int flag_meter_status;
    /**
     * Also written to the bill row; nothing in this class changes it from 0, so the row receives
     * "0".
     */
    int consu_multifact = 0;

    /**
     * Energy charge of the current reading. LtGenRangeTariffCalc1 or LtGenRangeTariffCalc sets it,
     * and ChargeableUnitCalc clears it when consumption is below the free units.
     */
    double min_charge = 0.0;
    /**
     * Old-tariff and new-tariff parts of the free-unit share's energy charge;
     * EmpMinEnergyChargeCalc1 adds them into emp_min_energy_charges.
     */
    double emp_old_min_charge = 0.0;
    double emp_new_min_charge = 0.0;
    /**
     * Old-tariff and new-tariff parts of the energy charge when a tariff change falls inside the
     * reading period; min_charge becomes their sum.
     */
    double old_min_charge = 0.0;
    double new_min_charge = 0.0;
    /**
     * Free-unit share values: the covered energy charge, the duty on it, and what is left to pay
     * once EmpPayableCalc removes the covered parts from grandTotal.
     */
    double emp_min_energy_charges = 0.0;
    double emp_duty = 0.0;
    double emp_payable = 0.0;
    /**
     * Fixed charge as a float. It is parsed from get_fixed_charge just before the insert and
     * stored with two decimals.
     */
    float fc;
    /**
     * Float money and unit accumulators for one bill. post_bill_* are sums of post-billing credit
     * (CR) and debit (DR) adjustments, sec_interest is deposit interest, and pending_amount is
     * what the previous bill left unpaid. The door_closed_* values are reset to 0 for each reading
     * and nothing here sets them otherwise, so they reach GrandTotalCalc and the bill row as 0.
     */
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

    /**
     * emp_fixed_charge is the fixed charge covered by free units. CU_FreeUnit is the smaller of CU
     * and the free units, and the emp_ energy charge is computed on it.
     */
    float emp_fixed_charge = 0.0f,
            CU_FreeUnit = 0.0f;
    /**
     * FSC cost of the reading, rounded to two decimals by FscUnitCalc.
     */
    float fsc_cost = 0.0f;
    /**
     * Penal-interest working values, the CGST and SGST amounts on the hire charge, the
     * post-billing row values being summed, the receipts total, and the additional surcharge cost
     * with its emp_ copy.
     */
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
    /**
     * Text values, most copied straight from database rows. Several methods treat the four-letter
     * text "null" as missing, as distinct from a Java null, and many of these values go into the
     * bill row as strings. sec_CR and sec_DR start as "0" and are set to null at each reading.
     * SecurityDepositCalc always gives them a string again before GrandTotalCalc trims them.
     */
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

    /**
     * Sets up the layout, the create button and the database helper, and reads the division and
     * user ids from the intent extras under the keys "divison_id" and "user_id". It then installs
     * the click handler; nothing is billed until the button is pressed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_lt_bill);
        create = findViewById(R.id.create);
        database = new Database(getApplicationContext());
        divi_id = getIntent().getExtras().getString("divison_id");
        usr_id = getIntent().getExtras().getString("user_id");

        // All billing runs synchronously inside this handler, one reading after another. An
        // uncaught exception in any step ends the handler, so readings later in the list are not
        // billed on that click. Any bill rows already inserted on that click remain.
        create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Get Database to write/insert/update data
                SQLiteDatabase db1 = database.getWritableDatabase();
                // Readings not yet synced. Each map carries CONSUMER_ID, OPENING_READING,
                // CLOSING_READING, YEAR_AND_MONTH and CONSUMED_UNITS. An empty list means the
                // click produces no bills.
                ArrayList<HashMap> get_unsync_data_4 = database.get_unsync_data_4();
                System.out.println("get_unsync_data_4 " + database.get_unsync_data_4());
                for (int i = 0; i <= get_unsync_data_4.size() - 1; i++) {
                    // Each pass overwrites the shared fields from this map, so the values of one
                    // reading do not depend on the order of the list, apart from fields that a
                    // step leaves untouched.
                    HashMap<String, String> value1 = get_unsync_data_4.get(i);
                    // The consumer id is trimmed at each lookup, so ids padded with spaces still
                    // match; the master row below then replaces it.
                    consumer_id = value1.get("CONSUMER_ID");
                    // Opening and closing readings are passed to the bill row as text without any
                    // arithmetic.
                    open_reading = value1.get("OPENING_READING");
                    lt_bill_closing_reading = value1.get("CLOSING_READING");
                    // Reading date as ddMMyyyy. InvoiceDateCalc, ControlsMSTCalc, both tariff
                    // splits, FscUnitCalc and PendingAmountCalcCheck parse it with that pattern.
                    year_and_month = value1.get("YEAR_AND_MONTH");
                    // Integer.parseInt accepts only whole numbers. A value such as "12.5", or a
                    // missing one, throws and ends the handler for this and every later reading.
                    CU = Integer.parseInt(value1.get("CONSUMED_UNITS"));

                    // Meter and consumer master data for the reading; only the first row is used.
                    // Without a row the reading is skipped: no bill is built and the serial number
                    // stays as it was.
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
                        // FREE_UNIT may be the text "null"; ChargeableUnitCalc turns that, or "0",
                        // into "0.0" before the emp_ steps read it.
                        free_unit = value.get("FREE_UNIT");
                        // EMPLOYEE_ID is compared with the text "null" in EmpMinEnergyChargeCalc,
                        // which gives a zero covered charge when it matches.
                        employee_id = value.get("EMPLOYEE_ID");
                        below_unit = value.get("BELOW_UNIT");
                        wrk_est_id = value.get("WORK_ESTID");
                        wrk_div_id = value.get("WORK_DIVID");
                        // A value of "1" lets SecurityDepositCalc read arrears interest and the
                        // yearly deposit figures.
                        sec_dept_eligible = value.get("SEC_DEPT_ELG");
                        // Stored with the bill; EmpFixedCharge sets it to the text "null" when
                        // there are no free units.
                        aux_code_id = value.get("AUXILIARY_CODE_ID");

                        // Today's date in three forms. curr_date (dd-MMM-yyyy) selects the
                        // TABLEUPDATE row for the billing-month update below, and curent_date_p
                        // (dd-MM-yyyy) is the today that PenalBaseAmountCalcCheck compares due
                        // dates with. No Locale is given, so MMM uses the device's default month
                        // names.
                        Calendar c = Calendar.getInstance();
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
                        curr_date = df.format(c.getTime());

                        SimpleDateFormat dft11 = new SimpleDateFormat("dd-MM-yyyy");
                        curent_date_p = dft11.format(c.getTime());

                        SimpleDateFormat df_t = new SimpleDateFormat("dd-MMM-yyyy,HH:mm:ss");
                        curr_date_time = df_t.format(c.getTime());



                        // Three identical yyyyMM formatters, one for each previous-month value
                        // derived below.
                        SimpleDateFormat df_t2 = new SimpleDateFormat("yyyyMM");
                        SimpleDateFormat df_t3 = new SimpleDateFormat("yyyyMM");
                        SimpleDateFormat df_t4 = new SimpleDateFormat("yyyyMM");

                        // Next bill date for the consumer's estate, expected as dd-MM-yyyy. It
                        // anchors the billing month, the three previous months and the
                        // post-billing and security-deposit lookups.
                        get_nxt_bill_date = database.get_nxt_bill_date(estate_id.trim());

                        Log.e("get_nxt_bill_date", get_nxt_bill_date + "    " + database.get_nxt_bill_date(estate_id.trim()));

                        Log.e("open_reading_check", open_reading.trim());



                        calendarr = Calendar.getInstance();
                        SimpleDateFormat df_bill_month = new SimpleDateFormat("dd-MM-yyyy");
                        try {
                            // A date that does not parse skips the reading with continue, before
                            // any bill is built or the serial changes.
                            bill_month_curr = df_bill_month.parse(get_nxt_bill_date);
                        } catch (ParseException e) {
                            e.printStackTrace();
                            continue;
                        }

                        // The next bill date in dd-MMM-yyyy form, used only for the log line.
                        get_bill_month = df.format(bill_month_curr);
                        Log.e("get_bill_month", get_bill_month);

                        SimpleDateFormat df11 = new SimpleDateFormat("dd-MM-yy");
                        try {
                            // Parses the same text again with a two-digit-year pattern.
                            // SimpleDateFormat takes a year of more than two digits literally, so
                            // a four-digit year gives the same date as above.
                            date_current_month = df11.parse(get_nxt_bill_date);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // Billing month as yyyyMM: a next bill date in March gives the four-digit
                        // year followed by 03. It sits inside the bill number and keys the
                        // other-charges, surcharge, penal and security lookups.
                        billing_month = df_t2.format(date_current_month);
                        Log.e("billing_month", "" + billing_month);


                        // Billing month as currently stored in TABLEUPDATE, compared with the
                        // computed one.
                        billing_month_serial_no = database.get_lt_bill_month();
                        Log.e("billing_month_serial_no", "" + billing_month_serial_no);

                        // When the stored month differs, every TABLEUPDATE row whose DATE equals
                        // today's curr_date gets the new BILLINGMONTH. The serial update at the
                        // end of the pass selects rows by BILLINGMONTH, so this keeps both writes
                        // on the same row. If no row carries today's DATE, the update changes
                        // nothing.
                        if (billing_month.trim().equalsIgnoreCase(billing_month_serial_no.trim())) {
                        } else {
                            // A separate writable handle used only for this month update.
                            SQLiteDatabase db11 = database.getWritableDatabase();
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("BILLINGMONTH", billing_month);
                            System.out.println(billing_month + " content values is111 " + contentValues);
                            db11.update("TABLEUPDATE", contentValues, "DATE=?", new String[]{curr_date.trim()});
                        }

                        // Steps back with lenient day-of-month values: day 0 is the last day of
                        // the previous month and day -1 the day before that. With a bill date in
                        // May, -1 lands in late April. Setting -2 on that April date lands in late
                        // March, and -3 then lands in late February. That gives the previous one,
                        // two and three months.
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


                        // Tariff category id for the category and sub-category pair; the slab,
                        // fixed-charge and low-voltage surcharge lookups all use it.
                        get_cons_cat_id = database.get_cons_cate_id(cate_id.trim(), sub_cate.trim());
                        Log.e("get_cons_cat_id1", get_cons_cat_id.trim());


                        getMeterType = database.get_meter_type(meter_no.trim());
                        Log.e("previous_bill_month", previous_bill_month);
                        Log.e("meter_no", meter_no);

                        // Meter multiplication factor, stored with the bill as text.
                        getMultFactor = database.getMultFactor(meter_no.trim());


                        //..........DATA INITIALISATION.............
                        min_charge = 0;
                        // These fields are shared across passes of the loop, so they are cleared
                        // before each reading. Values not listed are either set unconditionally by
                        // a later step or keep the previous reading's value.
                        duty_amount = 0;
                        inspection_charge = 0;
                        bill_amount = 0;
                        post_bill_CR = 0;
                        post_bill_DR = 0;
                        sec_interest = 0;
                        // sec_CR, sec_DR and tds_sect_int become null here. SecurityDepositCalc
                        // replaces sec_CR and sec_DR with strings before GrandTotalCalc calls trim
                        // on them, so those two calls must keep their relative order.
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
                        // EmpMinEnergyChargeCalc1 recomputes CU_FreeUnit from CU and free_unit.
                        CU_FreeUnit = 0;
                        emp_payable = 0;
                        fsc_cost = 0;
                        pending_amount = 0;
                        penal_base_amount = 0;
                        penal_interest_amnt = 0;
                        penal_cum_interest = 0;




                        //................FUNCTIONS.............

                        LtGenRangeTariffCalc1();

                        // Builds curr_date_lt_bill from the reading date. ControlsMSTCalc splits
                        // that string, so this must come first. The tariff step above has already
                        // set min_charge and get_fixed_charge.
                        InvoiceDateCalc();

                        // Loads the duty percent, the CGST and SGST percentages, the
                        // deposit-interest percent and the due and disconnection dates.
                        // HireChargeCalc and DutyAmountCalc read its results.
                        ControlsMSTCalc();

                        // Needs cgst_per and sgst_per from ControlsMSTCalc to price tax on the
                        // hire charge.
                        HireChargeCalc();


                        // Reads only the consumer and the control row, so its place in the chain
                        // is free.
                        InspectionChargeCalc();

                        // Duty is computed from min_charge as it stands now. ChargeableUnitCalc,
                        // which may clear min_charge, runs later and does not recompute duty.
                        DutyAmountCalc();



                        // Other charges for the yyyyMM billing month.
                        OtherChargesCalc();

                        // Sums post-billing credits and debits for the consumer.
                        PostBillCalc();

                        // Sets deposit interest, TDS, deposit credit and debit, and the deposit
                        // date.
                        SecurityDepositCalc();

                        // Sets chargeable_units and turns a missing or "0" free_unit into "0.0".
                        // The emp_ steps below compare free_unit with "0.0", so they must follow
                        // this call.
                        ChargeableUnitCalc();

                        // Uses get_fixed_charge from the tariff step and the normalised free_unit.
                        // It also fills emp_div_id and emp_estate_id, which the log lines and the
                        // bill row trim.
                        EmpFixedCharge();

                        // Energy charge on the free-unit share. On a tariff-change path it reads
                        // old_fixed_charge and new_fixed_charge, left by LtGenRangeTariffCalc1 in
                        // this same pass.
                        EmpMinEnergyChargeCalc1();

                        // Duty on emp_min_energy_charges, so it must follow the step above.
                        EmpDutyAmountCalc();

                        // Sets surcharge_amt, which BillAmountCalc parses, so it has to run before
                        // that sum.
                        LowVoltSurChCalc();

                        // FSC units and cost for the reading period; the emp_ copy below depends
                        // on them.
                        FscUnitCalc();

                        // Copies the FSC figures into the emp_ fields when a free allowance
                        // exists.
                        EmpFscUnitCalc();

                        // Additional surcharge cost and units for the billing month.
                        AddnlSurchargeCalc();

                        // Copies the additional surcharge into the emp_ fields when a free
                        // allowance exists.
                        EmpAddnlSurchargeCalc();

                        // Sums the current charges; everything it reads has been set by the steps
                        // above.
                        BillAmountCalc();

                        // Unpaid balance of the previous month's bill.
                        PendingAmountCalc();

                        // Penal values stored for this consumer and month; GrandTotalCalc adds the
                        // penal interest from here.
                        PenalBaseAmountFromTable();

                        // Adds adjustments, deposit items, the pending amount and penal interest
                        // to bill_amount.
                        GrandTotalCalc();

                        // Needs grandTotal, so it is the last calculation.
                        EmpPayableCalc();


                        //................BILL ID CALCULATION............
                        String trans_max = database.get_lt_bill_serial_no();
                        // trans_max is the serial number as text; the branches below zero-pad it.
                        Log.e("trans_max", trans_max.trim());
                        Calendar cal = Calendar.getInstance();
                        SimpleDateFormat dateee = new SimpleDateFormat("ddMMyyyy");
                        billNoDate = dateee.format(cal.getTime());


                        // The user's invoice prefix starts every bill number.
                        invoic_prefix = database.get_user_invoice_prefix();

                        // serial number is zero-padded to five digits
                        if (trans_max.length() == 2) {
                            // For example, serial "42" gives prefix + yyyyMM + "00042", and "7"
                            // reaches the final else and becomes "00007". A serial of five or more
                            // digits is appended unchanged, so serials above 99999 lengthen the
                            // bill number.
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

                        // Parsed as a float because the tariff-change path stores sums such as
                        // "54.0" in get_fixed_charge.
                        fc = Float.valueOf(get_fixed_charge.trim());

                        // Every trim() in this logging block throws NullPointerException when its
                        // field is null, which ends the handler before the insert. All these
                        // fields must therefore be set by now.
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


                        // A missing deposit date, whether a Java null or the text "null", is
                        // stored as "0". The null check comes first so the later calls never run
                        // on null, and equalsIgnoreCase(null) simply returns false.
                        if (sec_dep_dt == null || sec_dep_dt.equalsIgnoreCase(null) || sec_dep_dt.equalsIgnoreCase("null")||"null".equalsIgnoreCase(sec_dep_dt)){
                            d_sec_dep_dt = "0";

                        } else {
                            d_sec_dep_dt = sec_dep_dt;
                        }


                        // Arguments are positional and must follow insert_ebs_lt_bill_main's
                        // parameter order exactly; the literal "null" and "0" values are stored as
                        // text. Money values pass through decimalFormat and carry two decimals.
                        // Counts such as CU, chargeable_units and the post-billing units go in as
                        // String.valueOf produces them, for example "30.0".
                        database.insert_ebs_lt_bill_main("null" ,billing_month,meter_no,String.valueOf(decimalFormat.format(min_charge)),duty,String.valueOf(decimalFormat.format(duty_amount)), String.valueOf(decimalFormat.format(fc)),hire_charge, String.valueOf(inspection_charge),String.valueOf(decimalFormat.format(bill_amount)),bill_no.trim(),days_disconn,payment_due_date,open_reading,lt_bill_closing_reading,curr_date_lt_bill,grand_other_charges,String.valueOf(decimalFormat.format(post_bill_CR)),String.valueOf(decimalFormat.format(post_bill_DR)), String.valueOf(decimalFormat.format( sec_interest)),grand_sec_dr, grand_sec_cr,consumer_id,"null","null",String.valueOf(decimalFormat.format(grandTotal)),String.valueOf(decimalFormat.format(door_closed_CR)), String.valueOf(decimalFormat.format(door_closed_DR)),String.valueOf(decimalFormat.format(pending_amount)),estate_id,div_id,cate_id,sub_cate,phase_id,free_unit,below_unit,employee_id,emp_estate_id,emp_div_id,connected_load,consumer_name,consumer_status,"null","null","null","0", "null", String.valueOf(decimalFormat.format(penal_base_amount)), String.valueOf(decimalFormat.format(penal_interest_amnt)), String.valueOf(decimalFormat.format(penal_cum_interest)),String.valueOf(CU),chargeable_units,colln_to_dt,String.valueOf(post_bill_CR_unit),String.valueOf(post_bill_DR_unit),String.valueOf(post_bill_CR_duty),String.valueOf(post_bill_DR_duty),"null",sec_dep_int_perc,String.valueOf(door_closed_DRduty),String.valueOf(door_closed_CRduty),fsc_units,fsc_rate,String.valueOf(decimalFormat.format(fsc_cost)),String.valueOf(decimalFormat.format(emp_payable)),String.valueOf(consu_multifact),String.valueOf(decimalFormat.format(emp_min_energy_charges)),String.valueOf(decimalFormat.format(emp_duty)),getMultFactor,"null", String.valueOf(grand_tds_sect_int),d_sec_dep_dt,consumer_type,"null", aux_code_id,"null","null",wrk_est_id.trim(),wrk_div_id.trim(),String.valueOf(decimalFormat.format(min_charge)),String.valueOf(decimalFormat.format(emp_min_energy_charges)),"null","null",String.valueOf(decimalFormat.format(emp_fixed_charge)),"null",is_bpl,total_watts,"null","null","null","null","0", emp_fsc_units, String.valueOf(decimalFormat.format(emp_fsc_cost)), String.valueOf(flag_meter_status) , mtr_rent_sac_id ,cgst_per , sgst_per , "0", String.valueOf(decimalFormat.format(cgst_amt)), String.valueOf(decimalFormat.format(sgst_amt)), "0", surcharge_amt  , add_fsc_units, String.valueOf(decimalFormat.format(add_fsc_cost)) , emp_add_fsc_units, String.valueOf(decimalFormat.format(emp_add_fsc_cost)));




                        //*************************UPDATE SERIAL NUMBER*************************//

                        String _date = database.get_lt_bill_serial_no();

                        // Billing month as stored now, possibly just changed by the month update;
                        // the serial update selects rows by it.
                        String _bill_month = database.get_lt_bill_month();
                        database.get_lt_bill_curr_date();

                        // Integer.valueOf throws on a non-numeric serial. That ends the handler
                        // after this bill has already been inserted.
                        int sts = Integer.valueOf(_date) + 1;

                        ContentValues contentValues = new ContentValues();
                        contentValues.put("SERIAL_NO", String.valueOf(sts));


                        System.out.println(_date + " content values is" + contentValues);
                        // Writes the serial plus one to every TABLEUPDATE row of the stored
                        // billing month, so "41" is stored back as "42".
                        db1.update("TABLEUPDATE", contentValues, "BILLINGMONTH=?", new String[]{_bill_month.trim()});

                    }
                }
            }
        });

    }

    // database access and two-decimal number format

    // When a tariff change falls inside the billing period, splits the consumption and the
    // fixed charge between the old and the new tariff; otherwise falls back to LtGenRangeTariffCalc().
    private void LtGenRangeTariffCalc1() {

        // Becomes "1" when a tariff's effective date lies inside the reading period.
        String tariff_exists = "0";
        String eff_frm1 = null;
        // Previous month's bill for the consumer. Without one there is no period start, so the
        // method falls back to the single-tariff LtGenRangeTariffCalc.
        ArrayList<HashMap> get_last_month_bill_date = database.get_last_month_bill_date(consumer_id.trim(), previous_bill_month.trim());
        if (get_last_month_bill_date.size() != 0)
        {
            // YEAR_AND_MONTH holds the previous reading date as ddMMyyyy, whatever its name
            // suggests.
            String last_month_reading_date = (String) get_last_month_bill_date.get(0).get("YEAR_AND_MONTH");
            System.out.println("last_month_reading_date " + last_month_reading_date);

            String curr_month_consumption = String.valueOf(CU);
            System.out.println("curr_month_consumption " + curr_month_consumption);


            final SimpleDateFormat dates = new SimpleDateFormat("ddMMyyyy");
            Date date1 = null;
            Date date2 = null;
            Date date3 = null;

            // If either date fails to parse it stays null, and the subtraction below throws
            // NullPointerException.
            try {
                date1 = dates.parse(last_month_reading_date);
                date2 = dates.parse(year_and_month);
            } catch (ParseException e) {
                e.printStackTrace();
            }


            System.out.println("date1 " + date1);
            System.out.println("date2 " + date2);

            // Whole days between the two readings. Math.abs makes the order irrelevant and integer
            // division drops any part of a day, so readings 30 days apart give 30.
            long getDiff = date2.getTime() - date1.getTime();
            long getDaysDiff1 = Math.abs(getDiff) / (24 * 60 * 60 * 1000);
            String dayDifference = Long.toString(getDaysDiff1);
            System.out.println("The date difference " + dayDifference);

            // Average units per day: CU 300 over 30 days gives 10.0. Identical reading dates give
            // 0 days, and float division then yields Infinity, or NaN when CU is 0, which spreads
            // into every prorated figure.
            float per_day_consumption = Float.valueOf(curr_month_consumption) / Float.valueOf(dayDifference);
            System.out.println("per_day_consumption " + decimalFormat.format(per_day_consumption));

            // Tariff revision rows for the category; each EFF_FRM is a dd-MM-yyyy date.
            final ArrayList<HashMap> get_tariff_change = database.get_tariff_change_period(cate_id.trim());

            for (int k = 0; k <= get_tariff_change.size() - 1; k++) {

                String eff_frm = null;
                // If EFF_FRM does not parse, date3 keeps the previous row's date, or null on the
                // first row, and the comparison below runs on that.
                eff_frm = (String) get_tariff_change.get(k).get("EFF_FRM");
                System.out.println("eff_frm " + eff_frm);


                final SimpleDateFormat spf = new SimpleDateFormat("dd-MM-yyyy");

                try {
                    date3 = spf.parse(eff_frm);
                    eff_frm = dates.format(date3);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                System.out.println("date3 " + date3);

                // Both ends are inclusive, so an effective date equal to either reading date
                // counts. The first matching row breaks the loop and leaves date3 on that row's
                // date; later rows are not checked.
                if (date3.getTime() >= date1.getTime() && date3.getTime() <= date2.getTime()) {

                    tariff_exists = "1";
                    eff_frm1 = eff_frm;
                    System.out.println("eff_frm3 " + eff_frm1);
                    break;

                } else {

                    tariff_exists = "0";
                    System.out.println("eff_frm2 " + eff_frm);
                }
            }

            System.out.println("tariff_change_period_flag " + tariff_exists);

            // Tariff change: each part is computed separately and the parts are added at the end.
            // These resets keep an earlier consumer's values out of the sums.
            if (tariff_exists.trim().equalsIgnoreCase("1")) {
                range_applicable_fc = "0";
                old_fixed_charge = "0";
                new_fixed_charge = "0";
                old_min_charge = 0;
                new_min_charge = 0;

                Log.d("sub_Cate_lt_gen ", sub_cate);
                Log.d("Consumer_status_lt_gen ", consumer_status);
                Log.d("phase_id ", phase_id);
                Log.d("get_cons_cat_id ", get_cons_cat_id);

                System.out.println("eff_frm11 " + eff_frm1);

                //check eff from date if available
                if (date3.getTime() >= date1.getTime()) {

                    //calculate old tariff days
                    long getDiff1 = date3.getTime() - date1.getTime();
                    // Days billed on the old tariff, from the previous reading to the effective
                    // date. An effective date 12 days after the previous reading gives 12.
                    long getDaysDiff = Math.abs(getDiff1) / (24 * 60 * 60 * 1000);
                    old_tariff_days = Long.toString(getDaysDiff);
                    System.out.println("The old tariff date difference " + old_tariff_days);

                    // Units assigned to the old tariff: the days times the per-day figure rounded
                    // to two decimals, for example 12 × 10.00 = 120.0.
                    float old_tariff_consumption = (Float.valueOf(old_tariff_days)) * Float.valueOf(decimalFormat.format(per_day_consumption));
                    System.out.println("old_tariff_consumption " + old_tariff_consumption);


                    String o_c_consumption;

                    // Upper bound of the slab just filled; each slab's share is its own bound
                    // minus this value.
                    String old_tariff_range = "0";

                    // Phase row for phase_id. Its CODE ("SINGLE" or "THREE") picks the
                    // fixed-charge source below. An empty result makes get(0) throw
                    // IndexOutOfBoundsException.
                    HashMap<String, String> get_fc = database.get_fc_lookup(phase_id.trim()).get(0);

                    String name = get_fc.get("NAME");
                    String code = get_fc.get("CODE");
                    // All slabs of the category in database order. The split below treats
                    // TARIFF_RANGE_TO as cumulative upper bounds, so the rows need to come in
                    // ascending order.
                    final ArrayList<HashMap> get_tariff_range = database.get_tariff_range(get_cons_cat_id.trim());
                    ArrayList<String> arrayList = new ArrayList<String>();
                    ArrayList<String> arrayList2 = new ArrayList<String>();
                    // Re-created here so shares from an earlier consumer are dropped.
                    arrayList_old_tariff = new ArrayList<>();

                    for (int i = 0; i <= get_tariff_range.size() - 1; i++) {

                        HashMap<String, String> get = get_tariff_range.get(i);

                        String rangeto = get.get("TARIFF_RANGE_TO");
                        String range_type = get.get("TARIFF_RANGE_TYPE");
                        arrayList.add(rangeto);
                        arrayList2.add(range_type);

                    }

                    System.out.println("arrayList gentariff : " + arrayList);
                    System.out.println("arrayList gentariff2 : " + arrayList2);

                    // First row returned for the full CU and the category. Its TARIFF_RANGE_TYPE
                    // chooses between slab splitting and a flat rate, and it also supplies
                    // OLD_AMOUNT and the OLD phase fixed charges.
                    final ArrayList<HashMap<String, String>> order_list11 = database.get_range_tariff_old(String.valueOf(CU).trim(), get_cons_cat_id.trim());

                    // get(0) throws IndexOutOfBoundsException when no row comes back for this CU
                    // and category.
                    HashMap<String, String> get1 = order_list11.get(0);

                    String range_tariff_type = get1.get("TARIFF_RANGE_TYPE");
                    String range_tariff = get1.get("TARIFF_RANGE_AMOUNT");
                    String range_amount_old = get1.get("OLD_AMOUNT");
                    String range_tariffTo = get1.get("TARIFF_RANGE_TO");
                    System.out.println("per_day_consumptionrangeTo22222222 " + range_tariff_type);

                    if (!range_tariff_type.trim().equalsIgnoreCase("50")) {

                        // Splits the old consumption across slabs. With bounds 50, 100, 200 and
                        // 120 units: 50 − 0 = 50, then 100 − 50 = 50, then 120 − 100 = 20 and
                        // stop, giving "50.00", "50.00", "20.00". Consumption above every bound
                        // adds no final partial entry.
                        for (int k = 0; k <= arrayList.size() - 1; k++) {

                            String range = (String) arrayList.get(k);
                            String rt = (String) arrayList2.get(k);


                            // Float.valueOf throws if a TARIFF_RANGE_TO is null or not numeric.
                            float rangeTo = Float.valueOf(range.trim());

                            System.out.println("old_tariff_rangeqqqqqqqq " + old_tariff_range);

                            System.out.println("range " + range);
                            System.out.println("rt " + rt);

                            if (old_tariff_consumption > rangeTo) {


                                float r;
                                r = rangeTo - Float.valueOf(old_tariff_range.trim());
                                System.out.println("old_tariff_RANGE_CALC2 " + r);

                                // Keeps this bound as the lower edge of the next slab.
                                old_tariff_range = range;

                                o_c_consumption = decimalFormat.format(r);


                                arrayList_old_tariff.add(o_c_consumption);

                            } else {

                                float r;
                                r = old_tariff_consumption - Float.valueOf(old_tariff_range.trim());
                                o_c_consumption = decimalFormat.format(r);

                                arrayList_old_tariff.add(o_c_consumption);

                                System.out.println("old_tariff_RANGE_CALC3 " + o_c_consumption);

                                break;
                            }

                        }

                    } else {


                        // Flat rate: OLD_AMOUNT scaled by 0.01, times the old consumption, for
                        // example 450 × 0.01 × 120 = 540.
                        double i = (Float.valueOf(range_amount_old.trim()) * 0.01);
                        System.out.println("rangeTo22222222 " + range_tariffTo);

                        System.out.println(old_min_charge + " rangeTo22222222 " + i + " 22222222222 " + old_tariff_consumption);
                        old_min_charge = i * (old_tariff_consumption);
                    }


                    // When this flag is "1", the fixed charge computed below is multiplied by
                    // connected_load.
                    get_apply_conn_load = database.get_apply_conn_load(get_cons_cat_id);
                    System.out.println("get_apply_conn_load : " + get_apply_conn_load);

                    // Codes are compared as trimmed strings. Three sub-categories get a load-based
                    // fixed charge, and every other consumer falls back to the phase-based tariff.
                    // connected_load is parsed with Integer.valueOf, so a decimal load throws
                    // NumberFormatException.
                    if (sub_cate.trim().equalsIgnoreCase("143") && consumer_status.trim().equalsIgnoreCase("68")) {

                        // Fixed charge prorated over the old days. With load 15 and 12 old days:
                        // 15 × (75 / 30) × 12 = 450.0. With load 8: 12 × 4 = 48.0.
                        if (Integer.valueOf(connected_load) <= 10) {

                            old_fixed_charge = String.valueOf(Float.valueOf(old_tariff_days) * 4);
                        } else if (Integer.valueOf(connected_load) >= 11 && Integer.valueOf(connected_load) <= 20) {


                            old_fixed_charge = String.valueOf(
                                    (Integer.valueOf(connected_load) *
                                            (Float.valueOf(75) / Float.valueOf(30)) *
                                            Float.valueOf(old_tariff_days)));


                        } else if (Integer.valueOf(connected_load) >= 21) {

                            old_fixed_charge = String.valueOf(
                                    (Integer.valueOf(connected_load) *
                                            (Float.valueOf(170) / Float.valueOf(30)) *
                                            Float.valueOf(old_tariff_days)));

                        }


                        Log.d("old_fixed_charge_lt_gen_143", old_fixed_charge);

                        // Here the minimum charge is replaced by a rate fetched by load band ("20"
                        // or "9999") times the old consumption times 0.01, for example 500 × 120 ×
                        // 0.01 = 600. On this branch range_applicable_fc holds that rate, not a
                        // code.
                        if (Integer.valueOf(connected_load) <= 20) {


                            range_applicable_fc = database.get_range_applicable_fc_143_old("20");
                            Log.d("range_applicable_fc", range_applicable_fc);
                            Log.d("connected load", connected_load);

                            old_min_charge = Float.valueOf(range_applicable_fc.trim()) * old_tariff_consumption * 0.01;
                            Log.d("11111111111111111", String.valueOf(old_min_charge));
                        } else {
                            range_applicable_fc = database.get_range_applicable_fc_143_old("9999");
                            Log.d("range_applicable_fc", range_applicable_fc);
                            Log.d("connected load", connected_load);
                            old_min_charge = Float.valueOf(range_applicable_fc.trim()) * old_tariff_consumption * 0.01;
                            Log.d("22222222222222222", String.valueOf(old_min_charge));
                        }
                    } else if (sub_cate.trim().equalsIgnoreCase("144") && consumer_status.trim().equalsIgnoreCase("68")) {

                        // Flat monthly amounts, not prorated by days: load 15 gives 1500.
                        // old_min_charge keeps what the flat-rate branch above set, or 0.
                        if (Integer.valueOf(connected_load) <= 10) {
                            old_fixed_charge = "150";
                        } else if (Integer.valueOf(connected_load) >= 11 && Integer.valueOf(connected_load) <= 20) {
                            old_fixed_charge = String.valueOf(Integer.valueOf(connected_load) * 100);
                        } else if (Integer.valueOf(connected_load) >= 21) {
                            old_fixed_charge = String.valueOf(Integer.valueOf(connected_load) * 170);
                        }


                        Log.d("old_fixed_charge_lt_gen_144", old_fixed_charge);


                    } else if (sub_cate.trim().equalsIgnoreCase("85") && consumer_status.trim().equalsIgnoreCase("68")) {

                        // Monthly fixed charge from the tariff-change period table, prorated: 60 /
                        // 30 × 12 = 24.00. A null lookup counts as 0. As in the previous branch,
                        // old_min_charge keeps the flat-rate value or 0.
                        old_fixed_charge = database.get_lt_gen_tariff_change_period_single(get_cons_cat_id);

                        if (old_fixed_charge == null) {
                            old_fixed_charge = "0";
                        }

                        float get = (Float.valueOf(old_fixed_charge) / 30) * Float.valueOf(old_tariff_days);

                        old_fixed_charge = String.valueOf(decimalFormat.format(get));


                        Log.d("get_lt_gen_tariff_change old_fc subctg 85", old_fixed_charge);

                        if (get_apply_conn_load.trim().equalsIgnoreCase("1")) {

                            old_fixed_charge = String.valueOf(Float.valueOf(old_fixed_charge) * Float.valueOf(connected_load));

                        }

                    } else {
                        // Phase-based fixed charge. Code "197" takes the amount from the
                        // tariff-change period table, and "198" takes the OLD phase column of the
                        // CU slab row; either is prorated as amount / 30 × old days. A null or
                        // "null" code gives "0", and any other code leaves the "0" set at the
                        // start of the branch.
                        if (code.trim().equalsIgnoreCase("SINGLE")) {
                            Log.e("GEN", code.trim());

                            range_applicable_fc = database.get_range_applicable_fc(get_cons_cat_id.trim());

                            if (range_applicable_fc != null && !range_applicable_fc.trim().equalsIgnoreCase("null") && !"null".equalsIgnoreCase(range_applicable_fc.trim()))
                            {
                                if (range_applicable_fc.trim().equalsIgnoreCase("197")) {


                                    old_fixed_charge = database.get_lt_gen_tariff_change_period_single(get_cons_cat_id);
                                    if (old_fixed_charge == null) {
                                        old_fixed_charge = "0";
                                    }
                                    float get = (Float.valueOf(old_fixed_charge) / 30) * Float.valueOf(old_tariff_days);
                                    old_fixed_charge = String.valueOf(decimalFormat.format(get));

                                    Log.d("get_lt_gen_tariff_change_period_single_197 ", old_fixed_charge);

                                    //End calculation old fixed charge



                                } else if (range_applicable_fc.trim().equalsIgnoreCase("198")) {

                                    // For example, SINGLE_PHASE_FC_OLD 90 over 12 old days gives
                                    // 90 / 30 × 12 = 36.00.
                                    old_fixed_charge = get1.get("SINGLE_PHASE_FC_OLD");

                                    if (old_fixed_charge == null) {
                                        old_fixed_charge = "0";
                                    }
                                    float get = (Float.valueOf(old_fixed_charge) / 30) * Float.valueOf(old_tariff_days);
                                    old_fixed_charge = String.valueOf(decimalFormat.format(get));

                                    Log.d("SINGLE_PHASE_FC_OLD ", String.valueOf(get1.get("SINGLE_PHASE_FC_OLD")));
                                    Log.d("old_fixed_charge_single_198 ", old_fixed_charge);
                                }
                            } else {
                                // No applicable code: no old fixed charge.
                                old_fixed_charge = "0";
                            }


                        } else if (code.trim().equalsIgnoreCase("THREE")) {

                            Log.e("RANGE", code.trim());

                            range_applicable_fc = database.get_range_applicable_fc(get_cons_cat_id.trim());

                            if (range_applicable_fc != null && !range_applicable_fc.trim().equalsIgnoreCase("null") && !"null".equalsIgnoreCase(range_applicable_fc.trim()))
                            {
                                if (range_applicable_fc.trim().equalsIgnoreCase("197")) {

                                    // Three-phase counterpart, read from the tariff-change period
                                    // table and prorated the same way.
                                    old_fixed_charge = database.get_lt_gen_tariff_change_period_three(get_cons_cat_id);

                                    if (old_fixed_charge == null) {
                                        old_fixed_charge = "0";
                                    }

                                    float get = (Float.valueOf(old_fixed_charge) / 30) * Float.valueOf(old_tariff_days);
                                    old_fixed_charge = String.valueOf(decimalFormat.format(get));


                                    Log.d("get_lt_gen_tariff_change_period_three_197 ", old_fixed_charge);


                                } else if (range_applicable_fc.trim().equalsIgnoreCase("198")) {

                                    // THREE_PHASE_FC_OLD from the CU slab row, prorated over the
                                    // old days.
                                    old_fixed_charge = get1.get("THREE_PHASE_FC_OLD");

                                    if (old_fixed_charge == null) {
                                        old_fixed_charge = "0";
                                    }
                                    float get = (Float.valueOf(old_fixed_charge) / 30) * Float.valueOf(old_tariff_days);
                                    old_fixed_charge = String.valueOf(decimalFormat.format(get));


                                    Log.d("old_fixed_charge_three_198 ", old_fixed_charge);

                                    Log.d("SINGLE_PHASE_FC_OLD_three ", String.valueOf(get1.get("THREE_PHASE_FC_OLD")));
                                }

                            } else {
                                old_fixed_charge = "0";
                            }

                        }


                        System.out.println("old_fixed_charge : " + old_fixed_charge);
                        System.out.println("get_apply_conn_load : " + get_apply_conn_load);
                        System.out.println("connected_load : " + connected_load);
                        // For example, 24.00 with connected_load 5 gives 120.0.
                        if (get_apply_conn_load.trim().equalsIgnoreCase("1")) {

                            old_fixed_charge = String.valueOf(Float.valueOf(old_fixed_charge) * Float.valueOf(connected_load));

                        }
                        System.out.println("old_fixed_charge : " + old_fixed_charge);


                        System.out.println("arrayList1 gentariff : " + arrayList_old_tariff);
                        System.out.println("arrayList2 gentariff : " + arrayList2);
                        System.out.println("range_tariff_type gentariff : " + this.range_tariff_type);


                        // range_tariff_type here is the local read from the CU slab row; the
                        // this.range_tariff_type printed above is the separate field.
                        if (range_tariff_type.equalsIgnoreCase("50")) {

                        } else {


                            // Prices each old share: entry k pairs with slab row k, and only rows
                            // of type "49" add units × OLD_AMOUNT × 0.01. Shares 50, 50, 20 at
                            // 300, 450, 600 add 150 + 225 + 120 = 495.
                            for (int k = 0; k <= arrayList_old_tariff.size() - 1; k++) {

                                String old_tariff_range1 = (String) arrayList_old_tariff.get(k);

                                float old_tariff_range11 = Float.valueOf(old_tariff_range1.trim());

                                final HashMap<String, String> get2 = get_tariff_range.get(k);

                                String range_type = get2.get("TARIFF_RANGE_TYPE");
                                String range_amount = get2.get("OLD_AMOUNT");

                                System.out.println("range_type11111111111  " + range_type);
                                System.out.println("range_amount111111111  " + range_amount);


                                // Rows of any other type contribute nothing on the old side.
                                if (range_type.trim().equalsIgnoreCase("49")) {

                                    float Amount_per_unit_MIN = (Float.valueOf(range_amount.trim()));
                                    float fc111 = (Float.valueOf(old_fixed_charge.trim()));
                                    double i = Amount_per_unit_MIN * 0.01;
                                    System.out.println(old_min_charge + " " + old_tariff_range11 + " 222333334444 " + i + " 55555555555 " + fc111 + " lllllllllll ");
                                    old_min_charge = (old_min_charge + (old_tariff_range11 * i));
                                }
                                System.out.println("old_min_chargeqqqqqqqqqqqqq  " + old_min_charge);



                            }

                        }
                    }
                }


                // new tariff period: from the effective date up to the current reading
                if (date3.getTime() <= date2.getTime()) {

                    // Days from the effective date to the current reading. new_tariff_consumption
                    // only feeds the flat-rate case and sub-category 143.
                    long getDiff1 = (date2.getTime() - date3.getTime());
                    long getDaysDiff = Math.abs(getDiff1) / (24 * 60 * 60 * 1000);
                    new_tariff_days = Long.toString(getDaysDiff);
                    System.out.println("The new date difference " + new_tariff_days);

                    float new_tariff_consumption = (Float.valueOf(new_tariff_days)) * Float.valueOf(decimalFormat.format(per_day_consumption));
                    System.out.println("new_tariff_consumption " + new_tariff_consumption);


                    float n_c_consumption;

                    String new_tariff_range = "0";

                    // Same phase and slab lookups as for the old period, repeated for the new one.
                    HashMap<String, String> get_fc = database.get_fc_lookup(phase_id.trim()).get(0);

                    String name = get_fc.get("NAME");
                    String code = get_fc.get("CODE");

                    final ArrayList<HashMap> get_tariff_range = database.get_tariff_range(get_cons_cat_id.trim());

                    ArrayList<String> arrayList = new ArrayList<String>();
                    ArrayList<String> arrayList1 = new ArrayList<String>();
                    // Will hold the new-period shares; its size also selects the fixed-charge row
                    // for code "198".
                    ArrayList<String> arrayList_new_tariff = new ArrayList<String>();
                    ArrayList<String> arrayList2 = new ArrayList<String>();

                    for (int i = 0; i <= get_tariff_range.size() - 1; i++) {

                        HashMap<String, String> get = get_tariff_range.get(i);

                        String rangeto = get.get("TARIFF_RANGE_TO");
                        String range_type = get.get("TARIFF_RANGE_TYPE");
                        arrayList.add(rangeto);
                        arrayList2.add(range_type);

                    }

                    System.out.println("arrayList gentariff : " + arrayList);
                    System.out.println("arrayList_old_tariff new :" + arrayList_old_tariff);

                    final ArrayList<HashMap<String, String>> order_list11 = database.get_range_tariff_old(String.valueOf(CU).trim(), get_cons_cat_id.trim());

                    HashMap<String, String> get1 = order_list11.get(0);

                    String range_tariff_type = get1.get("TARIFF_RANGE_TYPE");
                    String range_tariff = get1.get("TARIFF_RANGE_AMOUNT");
                    String range_amount_old = get1.get("OLD_AMOUNT");
                    String range_tariffTo = get1.get("TARIFF_RANGE_TO");

                    // Copies the old shares so they can be used up head first without touching
                    // arrayList_old_tariff.
                    if (!range_tariff_type.trim().equalsIgnoreCase("50")) {
                        for (int k = 0; k <= arrayList_old_tariff.size() - 1; k++) {

                            String old_tariff_range1 = (String) arrayList_old_tariff.get(k);
                            arrayList1.add(old_tariff_range1);

                        }

                        // Splits the whole CU by slab, then subtracts the matching old share from
                        // each slab. With CU 300, bounds 50, 100, 200, 9999 and old shares 50, 50,
                        // 20: 50 − 50 = 0, 50 − 50 = 0, 100 − 20 = 80, then 300 − 200 = 100 with
                        // no share left. That gives 0, 0, 80, 100, which total 180 = 300 − 120.
                        for (int k = 0; k <= arrayList.size() - 1; k++) {

                            String range = (String) arrayList.get(k);
                            String rt = (String) arrayList2.get(k);

                            float rangeTo = Float.valueOf(range.trim());

                            System.out.println("old_rangeqqqqqqqq " + new_tariff_range);

                            // Compares the full CU, not new_tariff_consumption, because the old
                            // shares are subtracted slab by slab afterwards.
                            if (CU > rangeTo) {

                                float r;

                                r = rangeTo - Float.valueOf(new_tariff_range.trim());
                                System.out.println("range_calc " + r);
                                new_tariff_range = range;

                                // Rounded to two decimals before the old share is subtracted.
                                n_c_consumption = Float.valueOf(decimalFormat.format(r));

                                if (arrayList1.size() != 0) {

                                    String old_tariff_range1 = (String) arrayList1.get(0);

                                    float n_c_consumption1 = n_c_consumption
                                            - Float.valueOf(old_tariff_range1);

                                    arrayList_new_tariff.add(String.valueOf(decimalFormat.format(n_c_consumption1)));
                                    // remove(Object) deletes the first equal string. Since that is
                                    // the head just read with get(0), this drops the head even
                                    // when shares repeat, as with "50.00", "50.00".
                                    arrayList1.remove(old_tariff_range1);

                                    System.out.println("arrayList_new_tariff gentariff : " + arrayList_new_tariff);
                                    System.out.println("arrayList_old gentariff : " + arrayList1);
                                } else {
                                    System.out.println("RANGE_CALC2 " + r);
                                    arrayList_new_tariff.add(decimalFormat.format(r));
                                }
                            } else {


                                float r;
                                r = CU - Float.valueOf(new_tariff_range.trim());
                                String con_unit = decimalFormat.format(r);

                                // Last slab reached: the head share, if any, is subtracted but not
                                // removed, since the loop ends here.
                                if (arrayList1.size() != 0) {

                                    String old_tariff_range1 = (String) arrayList1.get(0);

                                    float n_c_consumption1 = r
                                            - Float.valueOf(old_tariff_range1);

                                    arrayList_new_tariff.add(String.valueOf(decimalFormat.format(n_c_consumption1)));
                                    System.out.println("RANGE_CALC3 con_unit1" + con_unit);
                                    break;
                                } else {

                                    System.out.println("RANGE_CALC3 " + con_unit);
                                    arrayList_new_tariff.add(con_unit);
                                    break;
                                }

                            }
                        }
                    } else {


                        // The new-period flat rate uses TARIFF_RANGE_AMOUNT where the old period
                        // used OLD_AMOUNT, for example 500 × 0.01 × 180 = 900.
                        double i = (Float.valueOf(range_tariff.trim()) * 0.01);
                        System.out.println("rangeTo22222222 " + range_tariffTo);

                        System.out.println(new_min_charge + " rangeTo22222222 " + i + " 22222222222 " + new_tariff_consumption);
                        new_min_charge = i * (new_tariff_consumption);
                    }


                    get_apply_conn_load = database.get_apply_conn_load(get_cons_cat_id);
                    System.out.println("get_apply_conn_load : " + get_apply_conn_load);


                    if (sub_cate.trim().equalsIgnoreCase("143") && consumer_status.trim().equalsIgnoreCase("68")) {

                        if (Integer.valueOf(connected_load) <= 10) {

                            // Prorates over 30 minus the old days rather than over
                            // new_tariff_days. With 12 old days, 18 remain: load 8 gives 18 × 4 =
                            // 72.0, and load 15 gives 15 × (80 / 30) × 18 = 720.0.
                            new_fixed_charge = String.valueOf((30 - Float.valueOf(old_tariff_days)) * 4);

                        } else if (Integer.valueOf(connected_load) >= 11 && Integer.valueOf(connected_load) <= 20) {


                            new_fixed_charge = String.valueOf(
                                    (Integer.valueOf(connected_load) *
                                            (Float.valueOf(80) / Float.valueOf(30)) *
                                            (30 - Float.valueOf(old_tariff_days))));


                        } else if (Integer.valueOf(connected_load) >= 21) {

                            new_fixed_charge = String.valueOf(
                                    (Integer.valueOf(connected_load) *
                                            (Float.valueOf(185) / Float.valueOf(30)) *
                                            (30 - Float.valueOf(old_tariff_days))));

                        }


                        Log.d("new_fixed_charge_lt_gen_143", new_fixed_charge);


                        if (Integer.valueOf(connected_load) <= 20) {

                            // Same load bands as for the old period, but through
                            // get_range_applicable_fc_143 and times the new consumption.
                            range_applicable_fc = database.get_range_applicable_fc_143("20");
                            Log.d("range_applicable_fc", range_applicable_fc);
                            Log.d("connected load", connected_load);
                            new_min_charge = Float.valueOf(range_applicable_fc.trim()) * new_tariff_consumption * 0.01;
                            Log.d("11111111111111111", String.valueOf(new_min_charge));
                        } else {
                            range_applicable_fc = database.get_range_applicable_fc_143("9999");
                            Log.d("range_applicable_fc", range_applicable_fc);
                            Log.d("connected load", connected_load);
                            new_min_charge = Float.valueOf(range_applicable_fc.trim()) * new_tariff_consumption * 0.01;
                            Log.d("22222222222222222", String.valueOf(new_min_charge));
                        }
                    } else if (sub_cate.trim().equalsIgnoreCase("144") && consumer_status.trim().equalsIgnoreCase("68")) {

                        // Same unprorated amounts as on the old side, and both are added at the
                        // end: load 8 gives 150 + 150 = 300.0.
                        if (Integer.valueOf(connected_load) <= 10) {
                            new_fixed_charge = "150";
                        } else if (Integer.valueOf(connected_load) >= 11 && Integer.valueOf(connected_load) <= 20) {
                            new_fixed_charge = String.valueOf(Integer.valueOf(connected_load) * 100);
                        } else if (Integer.valueOf(connected_load) >= 21) {
                            new_fixed_charge = String.valueOf(Integer.valueOf(connected_load) * 170);
                        }


                        Log.d("new_fixed_charge_lt_gen_144", new_fixed_charge);


                    } else if (sub_cate.trim().equalsIgnoreCase("85") && consumer_status.trim().equalsIgnoreCase("68")) {

                        // With 18 remaining days, load 1 gives 50 / 30 × 18 = 30.0 and load 3
                        // gives 3 × 2 × 18 = 108.0.
                        if (Integer.valueOf(connected_load) <= 1) {
                            new_fixed_charge = String.valueOf((Float.valueOf(50) / Float.valueOf(30)) * (30 - Float.valueOf(old_tariff_days)));
                        } else if (Integer.valueOf(connected_load) > 1) {
                            new_fixed_charge = String.valueOf((Integer.valueOf(connected_load))*2* (30 - Float.valueOf(old_tariff_days)));
                        }


                        Log.d("new_fixed_charge Ctg85 ", new_fixed_charge);

                    } else {
                        if (code.trim().equalsIgnoreCase("SINGLE")) {
                            Log.e("GEN", code.trim());

                            range_applicable_fc = database.get_range_applicable_fc(get_cons_cat_id.trim());

                            if (range_applicable_fc != null && !range_applicable_fc.trim().equalsIgnoreCase("null") && !"null".equalsIgnoreCase(range_applicable_fc.trim()))
                            {
                                if (range_applicable_fc.trim().equalsIgnoreCase("197")) {


                                    // Current single-phase tariff amount, prorated as amount / 30
                                    // × (30 − old days); null counts as 0.
                                    String new_tariff_single = database.get_lt_gen_tariff_single(get_cons_cat_id);

                                    if (new_tariff_single == null) {
                                        new_fixed_charge = "0";
                                    } else {
                                        new_fixed_charge = new_tariff_single;

                                    }

                                    float get = (Float.valueOf(new_fixed_charge) / 30) * (30 - Float.valueOf(old_tariff_days));
                                    new_fixed_charge = String.valueOf(decimalFormat.format(get)).trim();
                                    Log.e("new_fixed_charge_single_197", new_fixed_charge.trim());
                                    //end calculation new fixed charge

                                } else if (range_applicable_fc.trim().equalsIgnoreCase("198")) {

                                    String new_tariff_single ;

                                    // For range type "50" the CU slab row's SINGLE_PHASE_FC is
                                    // used. Otherwise the row of the highest new slab reached is
                                    // used, at index number of new shares − 1, so 4 shares select
                                    // row 3. An empty share list would make that index −1, and
                                    // get() would throw.
                                    if (range_tariff_type.trim().equalsIgnoreCase("50")) {
                                        new_tariff_single = get1.get("SINGLE_PHASE_FC");
                                    } else {
                                        new_tariff_single = (String) get_tariff_range.get(arrayList_new_tariff.size() - 1).get("SINGLE_PHASE_FC");
                                    }

                                    if (new_tariff_single == null) {
                                        new_fixed_charge = "0";
                                    } else {
                                        new_fixed_charge = new_tariff_single;

                                    }
                                    float get = (Float.valueOf(new_fixed_charge) / 30) * (30 - Float.valueOf(old_tariff_days));
                                    new_fixed_charge = String.valueOf(decimalFormat.format(get)).trim();

                                    Log.e("new_fixed_charge_single_198", new_fixed_charge.trim());

                                    Log.e("SINGLE_PHASE_FC", String.valueOf(new_tariff_single).trim());
                                }
                            } else {
                                // No applicable code: no new fixed charge.
                                new_fixed_charge = "0";
                            }


                        } else if (code.trim().equalsIgnoreCase("THREE")) {

                            Log.e("RANGE", code.trim());

                            range_applicable_fc = database.get_range_applicable_fc(get_cons_cat_id.trim());

                            if (range_applicable_fc != null && !range_applicable_fc.trim().equalsIgnoreCase("null") && !"null".equalsIgnoreCase(range_applicable_fc.trim()))
                            {
                                if (range_applicable_fc.trim().equalsIgnoreCase("197")) {

                                    // Three-phase counterpart of the single-phase "197" case,
                                    // prorated over the same remaining days.
                                    String new_tariff_three = database.get_lt_gen_tariff_three(get_cons_cat_id);

                                    if (new_tariff_three == null) {
                                        new_fixed_charge = "0";
                                    } else {
                                        new_fixed_charge = new_tariff_three;

                                    }

                                    float get = (Float.valueOf(new_fixed_charge) / 30) * (30 - Float.valueOf(old_tariff_days));
                                    new_fixed_charge = String.valueOf(decimalFormat.format(get)).trim();


                                    Log.e("new_fixed_charge_three_197", new_fixed_charge.trim());


                                } else if (range_applicable_fc.trim().equalsIgnoreCase("198")) {

                                    String new_tariff_three ;


                                    // Same choice of row as for single phase, reading
                                    // THREE_PHASE_FC instead.
                                    if (range_tariff_type.trim().equalsIgnoreCase("50")) {
                                        new_tariff_three = get1.get("THREE_PHASE_FC");

                                    } else {
                                        new_tariff_three = (String) get_tariff_range.get(arrayList_new_tariff.size() - 1).get("THREE_PHASE_FC");
                                    }

                                    if (new_tariff_three == null) {
                                        new_fixed_charge = "0";
                                    } else {
                                        new_fixed_charge = new_tariff_three;

                                    }
                                    float get = (Float.valueOf(new_fixed_charge) / 30) * (30 - Float.valueOf(old_tariff_days));
                                    new_fixed_charge = String.valueOf(decimalFormat.format(get)).trim();


                                    Log.e("new_fixed_charge_three_198", new_fixed_charge.trim());

                                    Log.e("SINGLE_PHASE_FC_three", String.valueOf(new_tariff_three).trim());
                                }
                            } else {
                                new_fixed_charge = "0";
                            }

                        }
                        System.out.println("new_fixed_charge : " + new_fixed_charge);

                        if (get_apply_conn_load.trim().equalsIgnoreCase("1")) {

                            // For example, 30.00 with load 5 gives 150.0.
                            new_fixed_charge = String.valueOf(Float.valueOf(new_fixed_charge) * Float.valueOf(connected_load));

                        }


                        System.out.println("new_fixed_charge : " + new_fixed_charge);

                        if (range_tariff_type.equalsIgnoreCase("50")) {


                        } else {
                            // Prices the new shares with TARIFF_RANGE_AMOUNT for type "49" rows.
                            // Shares 0, 0, 80, 100 at 300, 450, 600, 750 add 0 + 0 + 480 + 750 =
                            // 1230.
                            for (int k = 0; k <= arrayList_new_tariff.size() - 1; k++) {


                                String new_tariff_range1 = (String) arrayList_new_tariff.get(k);
                                float new_tariff_range11 = Float.valueOf(new_tariff_range1.trim());


                                // Share k pairs with slab row k, so the shares and slab rows must
                                // line up from the lowest slab upward.
                                final HashMap<String, String> get2 = get_tariff_range.get(k);


                                String range_amount = get2.get("TARIFF_RANGE_AMOUNT");
                                String range_type = get2.get("TARIFF_RANGE_TYPE");


                                System.out.println("range_type11111111111  " + range_type);
                                System.out.println("range_amount111111111  " + range_amount);


                                if (range_type.trim().equalsIgnoreCase("49")) {


                                    float Amount_per_unit_MIN = (Float.valueOf(range_amount.trim()));
                                    float fc111 = (Float.valueOf(new_fixed_charge.trim()));
                                    double i = Amount_per_unit_MIN * 0.01;
                                    System.out.println(new_min_charge + " " + new_tariff_range11 + " 222333334444 " + i + " 55555555555 " + fc111 + " lllllllllll ");

                                    new_min_charge = (new_min_charge + (new_tariff_range11 * i));
                                }
                                System.out.println("new_min_chargeqqqqqqqqqqqqq  " + new_min_charge);


                            }


                        }
                        System.out.println("new_min_chargeqqqqqqqqqqqqq1  " + new_min_charge);
                    }

                }

                // This local fc shadows the field. The two prorated parts add into
                // get_fixed_charge, so "24.00" and "30.00" give "54.0", which later steps parse as
                // a float.
                float fc = (Float.valueOf(old_fixed_charge) + Float.valueOf(new_fixed_charge));
                get_fixed_charge = String.valueOf(fc);

                // For example, 495 on the old side plus 1230 on the new side gives 1725.
                min_charge = old_min_charge + new_min_charge;

                Log.d("get_fixed_charge ", get_fixed_charge);
                Log.d("min_charge ", String.valueOf(min_charge));


            }else {
                // Revisions exist but none falls inside this reading period, so the whole period
                // is billed on one tariff.
                LtGenRangeTariffCalc();
            }
        }else
        {
            // No previous bill marks the period start, so the whole period is billed on one
            // tariff.
            LtGenRangeTariffCalc();
        }
    }

    /**
     * Single-tariff calculation for the whole period. min_charge and get_fixed_charge start from
     * zero so a previous consumer's values cannot remain. The sub-category and status branches, or
     * failing those the phase branch, then decide both values.
     */
    private void LtGenRangeTariffCalc() {
        range_applicable_fc = "0"; get_fixed_charge="0"; min_charge =0.00;
            Log.d("consumer_id ",consumer_id);
            Log.d("consumer_units ",String.valueOf(CU));
            Log.d("sub_Cate_lt_gen ",sub_cate);
            Log.d("Consumer_status_lt_gen ",consumer_status);
            Log.d("phase_id ",phase_id);
            Log.d("get_cons_cat_id ",get_cons_cat_id);

            // Phase row; its CODE selects the single-phase or three-phase fixed charge below.
            HashMap<String, String> list = database.get_fc_lookup(phase_id.trim()).get(0);
            String s = list.get("NAME");
            String fc_code = list.get("CODE");

            // Slabs in database order; the split reads TARIFF_RANGE_TO as cumulative bounds and
            // relies on ascending order.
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
            // With CU 130 and bounds 50, 100, 200: 50 − 0 = 50.0, 100 − 50 = 50.0, then 130 − 100
            // = 30.0 and stop. A CU equal to a bound gives the full slab width, so CU 100 yields
            // 50.0, 50.0. Units above the last bound add no entry.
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

            // Load bands for this sub-category: up to 10 pays a flat "120", 11 to 20 pays load ×
            // 75, and 21 and above pays load × 170, so load 15 gives "1125". The connected-load
            // multiplier flag is not applied on this branch.
            if((sub_cate.trim().equalsIgnoreCase("143")) && (consumer_status.trim().equalsIgnoreCase("68"))) {
                  if(Integer.valueOf(connected_load) <= 10) { get_fixed_charge = "120"; }
                    else if(Integer.valueOf(connected_load) >= 11 && Integer.valueOf(connected_load) <= 20) { get_fixed_charge = String.valueOf(Integer.valueOf(connected_load) * 75); }
                    else if(Integer.valueOf(connected_load) >= 21) { get_fixed_charge = String.valueOf(Integer.valueOf(connected_load) * 170); }
                    Log.d("get_fixed_charge_lt_gen_143",get_fixed_charge);

                    // The minimum charge is CU × a rate looked up by load band × 0.01, for example
                    // 130 × 500 × 0.01 = 650.0.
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
                // Fixed charge only; min_charge stays at the 0.00 set at the start of the method.
                if(Integer.valueOf(connected_load) <= 10) { get_fixed_charge = "150"; }
                else if(Integer.valueOf(connected_load) >= 11 && Integer.valueOf(connected_load) <= 20)
                { get_fixed_charge = String.valueOf(Integer.valueOf(connected_load) * 100); }
                else if(Integer.valueOf(connected_load) >= 21)
                { get_fixed_charge = String.valueOf(Integer.valueOf(connected_load) * 170); }
              Log.d("get_fixed_charge_lt_gen_144",get_fixed_charge);
            } else if((sub_cate.trim().equalsIgnoreCase("85")) && (consumer_status.trim().equalsIgnoreCase("68"))) {
                // A load up to 1 pays "50" and a larger load pays load × 60, so load 3 gives
                // "180".
                if(Integer.valueOf(connected_load) <= 1) { get_fixed_charge = "50"; }
                else if(Integer.valueOf(connected_load) > 1) { get_fixed_charge = String.valueOf(Integer.valueOf(connected_load) * 60); }

                 String cons_cat_id;
                 // Above 300 units the rate comes from category "16" instead of this consumer's
                 // category.
                 if(CU > 300) {
                  cons_cat_id = "16";
                 } else { cons_cat_id = get_cons_cat_id; }
                 ArrayList<HashMap<String, String>> get_range_tariff = database.get_range_tariff_old(String.valueOf(CU).trim(),cons_cat_id.trim());
                HashMap<String, String> range_tariff = get_range_tariff.get(0);
                String range_amount = range_tariff.get("TARIFF_RANGE_AMOUNT");
                float GET_RANGE_AMOUNT = Float.valueOf(range_amount.trim());
                // Whole consumption at one rate, for example 130 × (350 × 0.01) = 455.0.
                min_charge = CU * (GET_RANGE_AMOUNT * 0.01);
            }
            else {
                 if (fc_code.trim().equalsIgnoreCase("SINGLE")) { Log.e("GEN", fc_code.trim());
                     range_applicable_fc = database.get_range_applicable_fc(get_cons_cat_id.trim());
                     // Null and "null" both give "0"; codes other than "197" and "198" leave the
                     // "0" set at the start.
                     if(range_applicable_fc == null || range_applicable_fc.trim().equalsIgnoreCase("null") || null == range_applicable_fc || "null".equalsIgnoreCase(range_applicable_fc.trim()))
                     { get_fixed_charge = "0"; }
                     else if(range_applicable_fc.trim().equalsIgnoreCase("197")) {
                        get_fixed_charge = database.get_lt_gen_tariff_single(get_cons_cat_id);
                         if(get_fixed_charge == null)
                         { get_fixed_charge = "0"; } }
                      else if(range_applicable_fc.trim().equalsIgnoreCase("198")) {
                         // Row of the highest slab reached. arrayList1 has one entry per slab
                         // touched, so CU 130 with three entries reads row 2.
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
                // Integer.valueOf needs whole numbers here, so a decimal fixed charge such as
                // "45.5" throws NumberFormatException. For example, "40" with load 3 gives "120".
                if(get_apply_conn_load.trim().equalsIgnoreCase("1"))
                { get_fixed_charge = String.valueOf(Integer.valueOf(get_fixed_charge) * Integer.valueOf(connected_load)); }
                System.out.println("get_fixed_charge : "+get_fixed_charge);
                System.out.println("arrayList1 gentariff : "+arrayList1);
                // Type "49" rows add share × amount × 0.01: 50 × 3.00 + 50 × 4.50 + 30 × 6.00 =
                // 555. A type "50" row replaces the running total with CU × its rate. The int
                // parse of get_fixed_charge below feeds only the print, but it still throws on a
                // decimal.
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

    /**
     * Reads the category's control row and turns its day offsets into dates counted from the
     * reading date: colln_to_dt, payment_due_date, with_interest and days_disconn. It also caches
     * the duty, deposit-interest, CGST and SGST percentages. It must run after InvoiceDateCalc,
     * whose curr_date_lt_bill it splits.
     */
    private void ControlsMSTCalc() {
        duty=null; days_disconn=null; payment_due_date=null ; due_date=null; colln_to_dt = null;
        sec_dep_int_perc="0";

        // First control row for the category. An empty result throws IndexOutOfBoundsException
        // here, as in every other control-row lookup in this class.
        HashMap<String, String> controls_mst_d = database.get_control_mst_det(cate_id.trim()).get(0);
        // The days_disconn and payment_due_date read from the row are replaced by computed dates
        // further down.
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

        // colln_to_dt is the day before the reading date in dd-MM-yyyy, so a reading on the 1st
        // gives the last day of the previous month.
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy");
       SimpleDateFormat sdf2 = new SimpleDateFormat("ddMMyyyy");

       Calendar c1 = Calendar.getInstance();

            try {
                c1.setTime(sdf2.parse(year_and_month));
            } catch (ParseException e) { e.printStackTrace(); }

                c1.add(Calendar.DATE, -1);

          colln_to_dt = sdf1.format(c1.getTime());
        System.out.println("collection_to_date : "+colln_to_dt);

        // Makes a missing percentage "0" before it is logged and stored with the bill.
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

        // curr_date_lt_bill has the form dd-MMM-yy hh:mm aa. Splitting on spaces gives the date,
        // the time and the AM/PM marker, and fewer than three parts throws
        // ArrayIndexOutOfBoundsException.
        String[] inv_date_time;
        inv_date_time = curr_date_lt_bill.split(" ");
        Log.e("reading_date ", "" + inv_date_time[0]);
        Log.e("reading_time ", "" + inv_date_time[1]);
        Log.e("AMPM ", "" + inv_date_time[2]);
        reading_date = inv_date_time[0];
        reading_time = inv_date_time[1] +" "+ inv_date_time[2];

        // All three calendars start at the reading date. Each offset below is added to that same
        // start; the offsets are not chained.
        try {
            Date inv_date = dateFormat_intst1.parse(year_and_month);
            payment_due_date = dateFormat_intst.format(inv_date);
            bill_due_date_cal.setTime(inv_date);
            c_with_interest_cal.setTime(inv_date);
            days_disconn_cal.setTime(inv_date);

        } catch (ParseException e) { e.printStackTrace(); }

        Log.e("bill_due_date", "" + payment_due_date);

        // The text "null" falls back to 10 days; otherwise the offset is parsed, and a Java null
        // throws at trim. A reading on the 5th plus 15 gives the 20th.
        if("null".equalsIgnoreCase(c_without_interest.trim())) {
            bill_due_date_cal.add(Calendar.DATE, 10);
        } else {
            Log.e("c_without_interest", "" + c_without_interest);
            bill_due_date_cal.add(Calendar.DATE, Integer.valueOf(c_without_interest.trim()));
        }

        // Due date for payment without interest, in dd-MMM-yy.
        payment_due_date = dateFormat_intst.format(bill_due_date_cal.getTime());
        Log.e("without_interest", "" + payment_due_date);

        // A parse and format round trip; with_interest is overwritten with the computed date a few
        // lines below.
        try {
            Date post_pone_date = dateFormat_intst.parse(payment_due_date);
            with_interest = dateFormat_intst.format(post_pone_date);

        } catch (ParseException e) { e.printStackTrace(); }

        // Defaults to 25 days for the last date with interest.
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

        // Defaults to 26 days for disconnection. With all defaults and a reading on the 1st,
        // payment is due on the 11th, the interest period runs to the 26th and disconnection falls
        // on the 27th.
        if("null".equalsIgnoreCase(days_disconn1.trim())) {
            days_disconn_cal.add(Calendar.DATE, 26);
        } else {
            Log.e("days_disconn1 ", "" + days_disconn1);
            days_disconn_cal.add(Calendar.DATE, Integer.valueOf(days_disconn1.trim()));
        }

        days_disconn = dateFormat_intst.format(days_disconn_cal.getTime());
        Log.e("disconn_days", "" + days_disconn);
    }

    /**
     * Meter hire charge with CGST and SGST on it. A consumer for whom HireCharge returns "65" pays
     * 6 with a single-phase code and 15 with a three-phase code; anyone else pays 0 with no tax.
     * For example, 15 at 9 percent CGST gives cgst_amt 1.35.
     */
    private void HireChargeCalc() {
       hire_charge=null;

        String get_HC = database.HireCharge(consumer_id.trim());
        if(get_HC.trim().equalsIgnoreCase("65"))
        { HashMap<String, String> list = database.get_fc_lookup(phase_id.trim()).get(0);
          String fc_code = list.get("CODE");
            // A phase code other than SINGLE or THREE leaves hire_charge null, and
            // Float.parseFloat(null) below then throws NullPointerException.
            if(fc_code.trim().equalsIgnoreCase("SINGLE"))
            { hire_charge="6"; }
           else if(fc_code.trim().equalsIgnoreCase("THREE"))
            { hire_charge ="15"; }

            // cgst_per and sgst_per come from ControlsMSTCalc, which must already have run.
            cgst_amt = Float.parseFloat(hire_charge) * (Float.parseFloat(cgst_per) / 100);
            sgst_amt = Float.parseFloat(hire_charge) * (Float.parseFloat(sgst_per) / 100);

            Log.e("hire_charge ", "" + hire_charge);
            Log.e("cgst_per ", "" + cgst_per);
            Log.e("sgst_per ", "" + sgst_per);
            Log.e("cgst_amt ", "" + cgst_amt);
            Log.e("sgst_amt ", "" + sgst_amt);
        }else
        {  hire_charge = "0"; cgst_amt = 0.0f; sgst_amt = 0.0f; }

    }

    /**
     * Adds the category's INSPCTN_CHRG from the control row when InspectionCharge returns "1";
     * otherwise the charge is 0.
     */
    private void InspectionChargeCalc() {

        inspection_charge=0.0f;
        String get_IC = database.InspectionCharge(consumer_id.trim());
        if(get_IC.trim().equalsIgnoreCase("1"))
        { HashMap<String, String> cntrlys_mst_dt = database.get_control_mst_det(cate_id.trim()).get(0);
           String inspe_charge = cntrlys_mst_dt.get("INSPCTN_CHRG");
           // Float.valueOf throws on a null or non-numeric INSPCTN_CHRG.
           inspection_charge=Float.valueOf(inspe_charge);
        }else
        { inspection_charge=0.0f; }
    }

    /**
     * Duty on the energy charge only, at the control row's duty percent, and only when the
     * consumer type's DUTY_FLAG is "1". For example, min_charge 555 at 6 percent gives 33.3.
     */
    private void DutyAmountCalc() {
        duty_amount=0.0f;
        // The double min_charge is narrowed to float through its string form.
        float MC = Float.valueOf(String.valueOf(min_charge));
        float duty_perc = Float.valueOf(duty.trim());

        // First consumer-type master row; if there is none, get(0) throws
        // IndexOutOfBoundsException.
        ArrayList<HashMap<String, String>> consumerMstValues = database.get_consumer_type_mst(consumer_type);
        HashMap<String, String> dt = consumerMstValues.get(0);
        String duty_flag = dt.get("DUTY_FLAG");

        if(duty_flag.trim().equalsIgnoreCase("1")) {
            duty_amount = (MC * duty_perc / 100);
        }  else {  duty_amount=0.0f; }

    }

    /**
     * The invoice date is the reading date (ddMMyyyy) shown as dd-MMM-yy hh:mm aa. Parsing a date
     * with no time leaves it at midnight, so the time prints as 12:00 with the AM marker. If
     * parsing fails, invi_date keeps the previous reading's date, or stays null on the first
     * reading and format throws.
     */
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

    /**
     * Debit amount, as text, of the consumer's other-charges entry with type "129" for the yyyyMM
     * billing month; "0.00" when no entry exists.
     */
    private void OtherChargesCalc() {

        other_charges=null;
        String other_charges_id = database.other_charges_id(billing_month.trim(), "129", consumer_id.trim());
        if(other_charges_id != null) {

            // An id without a detail row makes get(0) throw IndexOutOfBoundsException.
            HashMap<String, String> map = database.get_ebs_other_charges_id_dtl(other_charges_id.trim()).get(0);
            other_charges = map.get("DR_AMOUNT");
        } else {
            other_charges = "0.00";
        }
    }

    /**
     * Totals the post-billing adjustments for the consumer and billing month. ADJ_TYPE "1" rows
     * add to the CR totals, "2" rows add to the DR totals, and other rows are ignored. The guarded
     * resets amount to clearing all six totals first, so an earlier consumer's entries never add
     * in.
     */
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

        // The next bill date is re-rendered as dd-MMM-yy, the form this lookup is queried with. If
        // parsing fails, date_current_month keeps the value the click handler gave it.
        SimpleDateFormat    df11 = new SimpleDateFormat("dd-MMM-yy");
        try {
            date_current_month = df11.parse(get_nxt_bill_date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // This local billing_month shadows the yyyyMM field for the rest of the method.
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

            // Float.valueOf throws on a null or non-numeric AMOUNT, ADJ_UNIT or DUTY.
            pb_amount = Float.valueOf(post_bill_amount);
            pb_adj_unit = Float.valueOf(post_bill_adj_unit);
            pb_duty = Float.valueOf(post_bill_duty);

            System.out.println("post_bill_adj_type post "+post_bill_adj_type);
            System.out.println("pb_amount post "+pb_amount);
            System.out.println("pb_adj_unit post "+pb_adj_unit);
            System.out.println("pb_duty post "+pb_duty);


            //if post billing adj type =1 (CR)
            if(post_bill_adj_type.trim().equalsIgnoreCase("1")){

                // For example, two CR rows of 100 and 50 give post_bill_CR 150, which
                // GrandTotalCalc subtracts.
                post_bill_CR = post_bill_CR + pb_amount; //add all cr amount
                post_bill_CR_unit = post_bill_CR_unit + pb_adj_unit; //add all cr units
                post_bill_CR_duty = post_bill_CR_duty + pb_duty; //add all cr duty
            }


            //if post billing adj type =2 (DR)
            else if(post_bill_adj_type.trim().equalsIgnoreCase("2")){
                // Debits are summed the same way and GrandTotalCalc adds them.
                post_bill_DR = post_bill_DR + pb_amount;
                post_bill_DR_unit = post_bill_DR_unit + pb_adj_unit;
                post_bill_DR_duty = post_bill_DR_duty + pb_duty;
            }
        }
    }

    /**
     * Works out deposit interest, TDS, the additional (CR) and excess (DR) deposit amounts and the
     * deposit date for the consumer. Arrears interest is read when the consumer is eligible and an
     * interest row matches the billing month. The yearly deposit figures are read only in the
     * month named by SEC_DEP_INTPAY_MONTH. The method first resets its outputs so an earlier
     * consumer's values do not remain.
     */
    private void SecurityDepositCalc() {
        sec_dep_dt = "null";
        sec_DR = "0";
        sec_CR = "0";
        tds_sect_int = null;

        String dateTime = null;
        String dateYear = null;
        String dateTimeCh = null;

       // Month in which deposit interest is paid; it is compared below with the month number of
       // the next bill date.
       sec_depost_interest = (String) ((HashMap) database.get_control_mst_det(cate_id.trim()).get(0)).get("SEC_DEP_INTPAY_MONTH");

        System.out.println("sec_depost_interest "+sec_depost_interest);

       SimpleDateFormat format_org = new SimpleDateFormat("dd-MM-yyyy");
       // The pattern "M" prints the month without a leading zero, for example "3" for March, so a
       // stored "03" would not match.
       SimpleDateFormat format = new SimpleDateFormat("M");  //SEC_DEP_INTPAY_MONTH

        try {
            Date date = format_org.parse(get_nxt_bill_date);
            dateTime = format.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        System.out.println("Sec det Month "+dateTime);


        // Four-digit year of the next bill date, moved back below for the first three months.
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
            // A next bill date in February of year Y gives Y − 1, while one in April of Y stays Y.
            if((Integer.parseInt(  dateTimeCh) >= 1) && (Integer.parseInt(  dateTimeCh) <= 3)) {
                int changed_date_year = Integer.parseInt(  dateYear);
                int ch_date_year = changed_date_year - 1;
                dateYear = String.valueOf(ch_date_year);
                System.out.println("Sec det year2 "+dateYear);
            }
        }

        System.out.println("Sec det year3 "+dateYear);


        if(sec_dept_eligible.trim().equalsIgnoreCase("1")){

                        // Arrears interest rows for the yyyyMM billing month.
                        ArrayList<HashMap> get_sec_intr_perc = database.get_security_interest_perc(""+billing_month.trim());

                        if(get_sec_intr_perc.size() == 0)
                        {
                            sec_interest = 0;
                            tds_sect_int = null;
                        }
                        else
                        {
                            System.out.println("get_sec_intr_perc"+get_sec_intr_perc);
                            // Every row overwrites the result. A matching row sets interest and
                            // TDS from the deposit detail of its FIN_YEAR_ID, and a non-matching
                            // row resets them to 0 and null, so the last row decides.
                            for(  int i = 0; i <= get_sec_intr_perc.size()-1; i++ )
                            {
                                HashMap<String,String> value1 = get_sec_intr_perc.get(i);

                                String sec_intr_percent = value1.get("ARR_SEC_INT_YYMM");

                                System.out.println("get_sec_intr_perc post "+sec_intr_percent);

                                // ARR_SEC_INT_YYMM is compared with the yyyyMM billing month as
                                // text.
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

                                            // The text "null" counts as 0 before parsing.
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

        // Runs only in the deposit-interest month for an eligible consumer, and overwrites the
        // sec_interest and tds_sect_int left by the arrears block above.
        if((sec_depost_interest.trim().equalsIgnoreCase(dateTime.trim())) && (sec_dept_eligible.trim().equalsIgnoreCase("1")) ){
            //(if fires in proper and right month)

            ArrayList<HashMap> get_sec_deposit_det = database.get_sec_deposit_det(consumer_id.trim(),dateYear);

            System.out.println("get_sec_deposit_det "+get_sec_deposit_det);

            // No deposit row for the year: no deposit date, TDS, credit or debit. sec_interest is
            // not touched here, so it keeps the arrears result.
            if(get_sec_deposit_det.size() == 0){

                sec_dep_dt = "null";
                tds_sect_int = null;
                sec_DR = "0";
                sec_CR= "0";

            }else{

                HashMap<String,String> value = get_sec_deposit_det.get(0);
                String interest = value.get("SECURITY_INTREST");
                // ADDITIONAL_AMOUNT becomes sec_CR and EXCESS_AMOUNT becomes sec_DR;
                // GrandTotalCalc adds the first and subtracts the second.
                String CR = value.get("ADDITIONAL_AMOUNT");
                String DR = value.get("EXCESS_AMOUNT");
                String sec_dep_dt_val = value.get("SEC_DEP_DT");
                String tds_sect_int_val = value.get("SECURITY_TDS");

                // A missing date becomes a Java null here, unlike the text "null" set at the
                // start; the insert code turns both into "0".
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
                // Outside the payment month no deposit credit or debit applies, while sec_interest
                // and tds_sect_int keep the arrears result.
                sec_CR = "0";
                sec_DR = "0";
        }


    }

    /**
     * Chargeable units are the consumption above the free allowance. An allowance of "null" or "0"
     * is normalised to "0.0", which the emp_ steps read as no free units, and then all of CU is
     * chargeable. Only those exact strings are normalised: "0.00" takes the else path as zero free
     * units and keeps the emp_ steps active.
     */
    private void ChargeableUnitCalc() {
        float charge_units = 0;

        if(("null".equalsIgnoreCase ( free_unit.trim())) || (free_unit.trim().equalsIgnoreCase("0"))) {

            System.out.println("FREE UNIT: "+ free_unit);

            free_unit = "0.0" ;
            charge_units = CU;
        }else{
            System.out.println("FREE UNIT11: "+ free_unit);

            float freeUn =Float.valueOf(free_unit.trim());
            // With 100 free units, CU 130 gives "30.0" and CU 80 gives "0.0" and clears
            // min_charge. CU of exactly 100 gives "0.0" but leaves min_charge as it is.
            if(CU < Double.valueOf(free_unit)) {
                charge_units = 0;
                min_charge = 0;
            }else{
                charge_units = CU - freeUn;
            }
        }
        chargeable_units = String.valueOf(charge_units);
    }

    /**
     * Fixed charge covered for a consumer with free units: all of get_fixed_charge when CU is
     * below the allowance, otherwise 0. With an allowance, div_id and estate_id are copied into
     * the emp_ ids; without one, those ids and aux_code_id become the text "null".
     */
    private void EmpFixedCharge() {

        if(!(free_unit.equalsIgnoreCase("0.0"))){

            System.out.println("employee_id_check1: "+employee_id);

                if(CU < Double.valueOf(free_unit)) {
                    // For example, 100 free units, CU 80 and fixed charge "120" give 120.0, while
                    // CU 130 gives 0.
                    emp_fixed_charge = Float.valueOf(get_fixed_charge.trim());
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

    // Minimum energy charge split between the old and new tariff when a tariff change falls inside the billing period.
    private void EmpMinEnergyChargeCalc1() {
        // Outputs start from zero so a previous consumer's values cannot remain. Without a tariff
        // change in the period, the work passes to EmpMinEnergyChargeCalc.
        emp_range_applicable_fc = "0";
        emp_get_fixed_charge = "0";
        emp_min_energy_charges = 0;
        CU_FreeUnit = 0;
        System.out.println("CU EmpMinEnergyChargeCalc1 " + CU);
        System.out.println("free_unit EmpMinEnergyChargeCalc1 " + free_unit);
        // CU_FreeUnit is the smaller of CU and free_unit, as a float: CU 130 with 100 free gives
        // 100.0, and free_unit "0.0" gives 0. A non-numeric free_unit throws
        // NumberFormatException.
        CU_FreeUnit = Math.min(CU, Float.valueOf(free_unit));
        String tariff_change_period_flag = "0";
        String eff_frm1 = null;
        // Same period and tariff-change detection as LtGenRangeTariffCalc1, so both methods take
        // the tariff-change path for the same readings. The old_fixed_charge and new_fixed_charge
        // read below were set there in this pass.
        ArrayList<HashMap> get_last_month_bill_date = database.get_last_month_bill_date(consumer_id.trim(), previous_bill_month.trim());
        if (get_last_month_bill_date.size() != 0) {
            String last_month_reading_date = (String) get_last_month_bill_date.get(0).get("YEAR_AND_MONTH");
            System.out.println("emp_last_month_reading_date " + last_month_reading_date);
            String curr_month_consumption = String.valueOf(CU).trim();
            System.out.println("emp_curr_month_consumption " + curr_month_consumption);
            Date date1 = null;
            Date date2 = null;
            Date date3 = null;
            SimpleDateFormat dates = new SimpleDateFormat("ddMMyyyy");
            try {
                date1 = dates.parse(last_month_reading_date);
                date2 = dates.parse(year_and_month);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Whole days between the readings; 0 days makes the per-day figure Infinity or NaN.
            long difference = Math.abs(date2.getTime() - date1.getTime());
            long differenceDates = difference / (24 * 60 * 60 * 1000);
            String dayDifference = Long.toString(differenceDates);
            System.out.println("emp_The date difference " + dayDifference);
            float per_day_consumption = Float.valueOf(curr_month_consumption) / Float.valueOf(dayDifference);
            System.out.println("emp_per_day_consumption " + decimalFormat.format(per_day_consumption));
            ArrayList<HashMap> get_tariff_change_period = database.get_tariff_change_period(cate_id.trim());
            for (int yy11 = 0; yy11 <= get_tariff_change_period.size() - 1; yy11++) {
                HashMap<String, String> gen_tariff11 = get_tariff_change_period.get(yy11);
                String eff_frm = gen_tariff11.get("EFF_FRM");
                System.out.println("emp_eff_frm " + eff_frm);
                SimpleDateFormat spf = new SimpleDateFormat("dd-MM-yyyy");
                try {
                    date3 = spf.parse(eff_frm);
                    eff_frm = dates.format(date3);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                System.out.println("emp_date3 " + date3);
                // Inclusive range check; the first matching revision wins.
                if (date3.getTime() >= date1.getTime() && date3.getTime() <= date2.getTime()) {
                    tariff_change_period_flag = "1";
                    System.out.println("emp_eff_frm3 " + eff_frm);
                    eff_frm1 = eff_frm;
                    break;
                } else {
                    tariff_change_period_flag = "0";
                    System.out.println("emp_eff_frm2 " + eff_frm);
                }
            }
            System.out.println("emp_tariff_change_period_flag " + tariff_change_period_flag);
            if (tariff_change_period_flag.trim().equalsIgnoreCase("1")) {
                emp_old_min_charge = 0;
                emp_new_min_charge = 0;
                emp_old_tariff_days = "0";
                emp_new_tariff_days = "0";
                float emp_old_tariff_consumption = 0;
                Log.d("emp_sub_Cate_lt_gen ", sub_cate);
                Log.d("emp_Consumer_status_lt_gen ", consumer_status);
                Log.d("emp_phase_id ", phase_id);
                Log.d("emp_get_cons_cat_id ", get_cons_cat_id);
                System.out.println("eff_frm11 " + eff_frm1);
                if (date3.getTime() >= date1.getTime()) {
                    long difference10 = Math.abs(date3.getTime() - date1.getTime());
                    long differenceDates10 = difference10 / (24 * 60 * 60 * 1000);
                    emp_old_tariff_days = Long.toString(differenceDates10);
                    System.out.println("emp_The old tariff date difference " + emp_old_tariff_days);
                    // Old-tariff units are old days × per-day units at two decimals, for example
                    // 12 × 10.00 = 120.0.
                    emp_old_tariff_consumption = Float.valueOf(emp_old_tariff_days) * Float.valueOf(decimalFormat.format(per_day_consumption));
                    System.out.println("emp_old_tariff_consumption " + emp_old_tariff_consumption);
                    String old_range_check = "0";
                    HashMap<String, String> get_fc_lookup = database.get_fc_lookup(phase_id.trim()).get(0);
                    String NAME = get_fc_lookup.get("NAME");
                    String CODE = get_fc_lookup.get("CODE");
                    ArrayList<HashMap> get_tariff_range = database.get_tariff_range(get_cons_cat_id.trim());
                    ArrayList<String> arrayList_new_tariff = new ArrayList<String>();
                    arrayList_old_tariff = new ArrayList<String>();
                    ArrayList<String> arrayList_range_type = new ArrayList<String>();
                    for (int tariff_range = 0; tariff_range <= get_tariff_range.size() - 1; tariff_range++) {
                        HashMap<String, String> gen_tariff1 = get_tariff_range.get(tariff_range);
                        String TARIFF_RANGE_TO = gen_tariff1.get("TARIFF_RANGE_TO");
                        String TARIFF_RANGE_TYPE = gen_tariff1.get("TARIFF_RANGE_TYPE");
                        arrayList_new_tariff.add(TARIFF_RANGE_TO);
                        arrayList_range_type.add(TARIFF_RANGE_TYPE);
                    }
                    System.out.println("emp_arrayList gentariff : " + arrayList_new_tariff);
                    System.out.println("emp_arrayList gentariff2 : " + arrayList_range_type);
                    HashMap<String, String> gen_tariff123 = database.get_range_tariff_old(String.valueOf(CU).trim(), get_cons_cat_id.trim()).get(0);
                    String rangeTo22 = gen_tariff123.get("TARIFF_RANGE_TYPE");
                    String rangeAmount22 = gen_tariff123.get("TARIFF_RANGE_AMOUNT");
                    String range_amount1111111 = gen_tariff123.get("OLD_AMOUNT");
                    String rangeTo222 = gen_tariff123.get("TARIFF_RANGE_TO");
                    System.out.println("rangeTo22222222 " + rangeTo22);
                    // Flat rate: OLD_AMOUNT × 0.01 on the old units, but never on more than
                    // CU_FreeUnit. 120 old units with 100 free and amount 450 give 100 × 4.5 =
                    // 450. This branch does not cap the stored old units.
                    if (rangeTo22.trim().equalsIgnoreCase("50")) {
                        float rangeAmount = Float.valueOf(range_amount1111111.trim());
                        double final_rangeAmount = rangeAmount * .01;
                        System.out.println("emp_rangeTo22222222 " + rangeTo222);
                        System.out.println(emp_old_min_charge + " rangeTo22222222 " + final_rangeAmount + " 22222222222 " + emp_old_tariff_consumption);
                        if (emp_old_tariff_consumption > Float.valueOf(CU_FreeUnit)) {
                            emp_old_min_charge = CU_FreeUnit * final_rangeAmount;
                            System.out.println("emp new_min_charge 11 " + emp_new_min_charge);
                        } else {
                            emp_old_min_charge = emp_old_tariff_consumption * final_rangeAmount;
                        }
                    } else {
                        // Caps the old units at the free share, so 120 becomes 100, before they
                        // are split by slab.
                        if (emp_old_tariff_consumption > Float.valueOf(CU_FreeUnit)) {
                            emp_old_tariff_consumption = CU_FreeUnit;
                            System.out.println("emp old_tariff 11111 " + emp_old_tariff_consumption);
                        }
                        // Splits the capped units across slabs like the main calculation. 70 units
                        // with bounds 50, 100 give 50, then 70 − 50 = 20. An exact match with a
                        // bound adds the bound string itself and stops.
                        for (int j = 0; j <= arrayList_new_tariff.size() - 1; j++) {
                            String old_range = arrayList_new_tariff.get(j);
                            String rt = arrayList_range_type.get(j);
                            float range = Float.valueOf(old_range.trim());
                            System.out.println("emp_old_tariff_rangeqqqqqqqq " + old_range_check);
                            float RANGE_CALC = 0;
                            float OLD_RANGE = 0;
                            String range_calc = "0";
                            System.out.println("range " + old_range);
                            System.out.println("rt " + rt);
                            if (emp_old_tariff_consumption == range) {
                                arrayList_old_tariff.add(old_range);
                                break;
                            } else if (emp_old_tariff_consumption > range) {
                                OLD_RANGE = Float.valueOf(old_range_check.trim());
                                RANGE_CALC = range - OLD_RANGE;
                                System.out.println("emp_old_tariff_RANGE_CALC2 " + RANGE_CALC);
                                old_range_check = old_range;
                                range_calc = String.valueOf(decimalFormat.format(RANGE_CALC));
                                arrayList_old_tariff.add(range_calc);
                            } else {
                                OLD_RANGE = Float.valueOf(old_range_check.trim());
                                RANGE_CALC = emp_old_tariff_consumption - OLD_RANGE;
                                range_calc = String.valueOf(decimalFormat.format(RANGE_CALC));
                                System.out.println("emp_old_tariff_RANGE_CALC3 " + range_calc);
                                arrayList_old_tariff.add(range_calc);
                                break;
                            }
                        }
                    }
                    // Type "49" rows price the shares at OLD_AMOUNT × 0.01, for example 50 × 3.00
                    // + 20 × 4.50 = 240. FC_f parses old_fixed_charge only for the print.
                    if (!rangeTo22.equalsIgnoreCase("50")) {
                        for (int i = 0; i <= arrayList_old_tariff.size() - 1; i++) {
                            float range;
                            String old_range = arrayList_old_tariff.get(i);
                            range = Float.valueOf(old_range.trim());
                            HashMap<String, String> gen_tariff1 = get_tariff_range.get(i);
                            String range_type = gen_tariff1.get("TARIFF_RANGE_TYPE");
                            String range_amount1 = gen_tariff1.get("OLD_AMOUNT");
                            System.out.println("range_type11111111111  " + range_type);
                            System.out.println("range_amount111111111  " + range_amount1);
                            if (range_type.trim().equalsIgnoreCase("49")) {
                                float RA_f = Float.valueOf(range_amount1.trim());
                                float FC_f = Float.valueOf(old_fixed_charge.trim());
                                double final_RA_f = RA_f * .01;
                                System.out.println(emp_old_min_charge + " " + range + " 222333334444 " + final_RA_f + " 55555555555 " + FC_f + " lllllllllll ");
                                emp_old_min_charge = emp_old_min_charge + (range * final_RA_f);
                            }
                        }
                    }
                    System.out.println("emp_old_min_chargeqqqqqqqqqqqqq  " + emp_old_min_charge);
                }
                // New-tariff share of the free units. In the flat-rate case the old units were not
                // capped, so they can exceed CU_FreeUnit, and then the new part is 0.
                if (date3.getTime() <= date2.getTime()) {
                    long difference11 = Math.abs(date2.getTime() - date3.getTime());
                    long differenceDates11 = difference11 / (24 * 60 * 60 * 1000);
                    emp_new_tariff_days = Long.toString(differenceDates11);
                    System.out.println("emp The new date difference " + emp_new_tariff_days);
                    System.out.println("emp_old_tariff_consumption " + emp_old_tariff_consumption);
                    System.out.println("emp_CU_FreeUnit " + CU_FreeUnit);
                    if (emp_old_tariff_consumption > Float.valueOf(CU_FreeUnit)) {
                        emp_new_min_charge = 0;
                        System.out.println("emp new_min_charge 11 " + emp_new_min_charge);
                    } else {
                        // For example, 100 free units minus 70 old units leaves 30 for the new
                        // tariff.
                        float emp_new_tariff_consumption = CU_FreeUnit - emp_old_tariff_consumption;
                        System.out.println("emp_new_tariff_consumption " + emp_new_tariff_consumption);
                        HashMap<String, String> get_fc_lookup1 = database.get_fc_lookup(phase_id.trim()).get(0);
                        String NAME = get_fc_lookup1.get("NAME");
                        String CODE = get_fc_lookup1.get("CODE");
                        ArrayList<HashMap> get_tariff_range1 = database.get_tariff_range(get_cons_cat_id.trim());
                        ArrayList<String> arrayList_new_tariff = new ArrayList<String>();
                        ArrayList<String> arrayList_old = new ArrayList<String>();
                        ArrayList<String> arrayList_new_tariff1 = new ArrayList<String>();
                        ArrayList<String> arrayList_range_type = new ArrayList<String>();
                        for (int tariff_range = 0; tariff_range <= get_tariff_range1.size() - 1; tariff_range++) {
                            HashMap<String, String> gen_tariff1 = get_tariff_range1.get(tariff_range);
                            String TARIFF_RANGE_TO = gen_tariff1.get("TARIFF_RANGE_TO");
                            String TARIFF_RANGE_TYPE = gen_tariff1.get("TARIFF_RANGE_TYPE");
                            arrayList_new_tariff.add(TARIFF_RANGE_TO);
                            arrayList_range_type.add(TARIFF_RANGE_TYPE);
                        }
                        System.out.println("emp_arrayList gentariff : " + arrayList_new_tariff);
                        System.out.println("emp_arrayList_old_tariff new :" + arrayList_old_tariff);
                        String old_range_check = "0";
                        HashMap<String, String> gen_tariff123 = database.get_range_tariff_old(String.valueOf(CU).trim(), get_cons_cat_id.trim()).get(0);
                        String rangeTo2 = gen_tariff123.get("TARIFF_RANGE_TYPE");
                        String rangeAmount2 = gen_tariff123.get("TARIFF_RANGE_AMOUNT");
                        String rangeAmount3 = gen_tariff123.get("OLD_AMOUNT");
                        String rangeTo22 = gen_tariff123.get("TARIFF_RANGE_TO");
                        float range;
                        // Flat rate on the new share with TARIFF_RANGE_AMOUNT, for example 30 ×
                        // 5.00 = 150.
                        if (rangeTo2.trim().equalsIgnoreCase("50")) {
                            float rangeAmount = Float.valueOf(rangeAmount2.trim());
                            double final_rangeAmount = rangeAmount * .01;
                            System.out.println("rangeTo22222222 " + rangeTo22);
                            System.out.println(emp_new_min_charge + " rangeTo22222222 " + final_rangeAmount + " 22222222222 " + emp_new_tariff_consumption);
                            emp_new_min_charge = emp_new_tariff_consumption * final_rangeAmount;
                        } else {
                            // Copy of the old shares, used up head first as in
                            // LtGenRangeTariffCalc1.
                            for (int i = 0; i <= arrayList_old_tariff.size() - 1; i++) {
                                String old_range = arrayList_old_tariff.get(i);
                                arrayList_old.add(old_range);
                            }
                            // Splits CU_FreeUnit by slab and subtracts the old share from each
                            // slab. With 90 free units, bounds 50, 100 and old shares 50, 20: 50 −
                            // 50 = 0, then 90 − 50 = 40 minus 20 = 20. That gives 0, 20, and old
                            // 70 plus new 20 equals 90.
                            for (int i = 0; i <= arrayList_new_tariff.size() - 1; i++) {
                                String old_range = arrayList_new_tariff.get(i);
                                String rt = arrayList_range_type.get(i);
                                range = Float.valueOf(old_range.trim());
                                System.out.println("old_rangeqqqqqqqq " + old_range_check);
                                float RANGE_CALC = 0;
                                float OLD_RANGE = 0;
                                String range_calc = "0";
                                String range_calc1;
                                if (CU_FreeUnit == range) {
                                    arrayList_new_tariff1.add(old_range);
                                    break;
                                } else if (CU_FreeUnit > range) {
                                    OLD_RANGE = Float.valueOf(old_range_check.trim());
                                    RANGE_CALC = range - OLD_RANGE;
                                    System.out.println("range_calc " + RANGE_CALC);
                                    old_range_check = old_range;
                                    range_calc = String.valueOf(decimalFormat.format(RANGE_CALC));
                                    if (arrayList_old.size() != 0) {
                                        String overlap = arrayList_old.get(0);
                                        RANGE_CALC = Float.valueOf(range_calc) - Float.valueOf(overlap);
                                        range_calc1 = String.valueOf(decimalFormat.format(RANGE_CALC));
                                        arrayList_new_tariff1.add(range_calc1);
                                        arrayList_old.remove(overlap);
                                        System.out.println("arrayList_new_tariff gentariff : " + arrayList_new_tariff1);
                                        System.out.println("arrayList_old gentariff : " + arrayList_old);
                                    } else {
                                        System.out.println("new RANGE_CALC2 " + RANGE_CALC);
                                        arrayList_new_tariff1.add(range_calc);
                                    }
                                } else {
                                    OLD_RANGE = Float.valueOf(old_range_check.trim());
                                    RANGE_CALC = CU_FreeUnit - OLD_RANGE;
                                    range_calc = String.valueOf(decimalFormat.format(RANGE_CALC));
                                    if (arrayList_old.size() != 0) {
                                        String overlap = arrayList_old.get(0);
                                        RANGE_CALC = RANGE_CALC - Float.valueOf(overlap);
                                        range_calc1 = String.valueOf(decimalFormat.format(RANGE_CALC));
                                        arrayList_new_tariff1.add(range_calc1);
                                        System.out.println("new RANGE_CALC3 " + "con_unit1" + range_calc);
                                    } else {
                                        arrayList_new_tariff1.add(range_calc);
                                        System.out.println("new RANGE_CALC3 " + range_calc);
                                    }
                                    break;
                                }
                            }
                        }
                        // Type "49" rows price the new shares at TARIFF_RANGE_AMOUNT × 0.01, for
                        // example 0 + 20 × 6.00 = 120. FC_f parses new_fixed_charge only for the
                        // print.
                        if (!rangeTo2.equalsIgnoreCase("50")) {
                            for (int i = 0; i <= arrayList_new_tariff1.size() - 1; i++) {
                                range = Float.valueOf(arrayList_new_tariff1.get(i).trim());
                                HashMap<String, String> gen_tariff1 = get_tariff_range1.get(i);
                                String range_amount1 = gen_tariff1.get("TARIFF_RANGE_AMOUNT");
                                String range_type = gen_tariff1.get("TARIFF_RANGE_TYPE");
                                System.out.println("range_type11111111111  " + range_type);
                                System.out.println("range_amount111111111  " + range_amount1);
                                if (range_type.trim().equalsIgnoreCase("49")) {
                                    float RA_f = Float.valueOf(range_amount1.trim());
                                    float FC_f = Float.valueOf(new_fixed_charge.trim());
                                    double final_RA_f = RA_f * .01;
                                    System.out.println(emp_new_min_charge + " " + range + " 222333334444 " + final_RA_f + " 55555555555 " + FC_f + " lllllllllll ");
                                    emp_new_min_charge = emp_new_min_charge + (range * final_RA_f);
                                }
                                System.out.println("emp_new_min_chargeqqqqqqqqqqqqq  " + emp_new_min_charge);
                            }
                        }
                    }
                    System.out.println("emp_new_min_chargeqqqqqqqqqqqqq1  " + emp_new_min_charge);
                }
                // For example, 240 on the old side plus 120 on the new side gives 360.
                emp_min_energy_charges = emp_old_min_charge + emp_new_min_charge;
                Log.d("emp_min_energy_charges_tariff_change ", String.valueOf(emp_min_energy_charges));
            } else {
                EmpMinEnergyChargeCalc();
            }
        } else {
            EmpMinEnergyChargeCalc();
        }
    }

/* consumer details & reading details declaration */

/* Addnl surcharge units and units declaration */

private void EmpMinEnergyChargeCalc() {
    //used for MIN CHARGE,DUTY AMOUNT calculation
    emp_range_applicable_fc="0";
    // Single-tariff energy charge on the free share, computed from CU_FreeUnit rather than CU. The
    // outputs are cleared first so an earlier consumer's values cannot remain.
    emp_get_fixed_charge="0";
    emp_min_energy_charges=0;
    CU_FreeUnit=0;

    // Gated on employee_id not being the text "null", whereas the other emp_ steps test free_unit
    // against "0.0". With no employee the covered charge is 0.
    if(!(employee_id.equalsIgnoreCase("null"))){
        System.out.println("employee_id_check2: "+ employee_id);
        //GET FREE UNITS
        CU_FreeUnit=(float)Math.min(CU,Float.valueOf(free_unit));

        // Phase row; its CODE chooses the single-phase or three-phase fixed-charge source.
        ArrayList<HashMap> phase_id_det_coll=database.get_fc_lookup(phase_id.trim());// get phase detail for range
        String NAME;
        String CODE;
        HashMap<String, String> get_phase_id = phase_id_det_coll.get(0);
        NAME=get_phase_id.get("NAME");
        CODE=get_phase_id.get("CODE");

        // Slabs in database order, read as cumulative upper bounds.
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
        // Splits CU_FreeUnit by slab. With 80 free units and bounds 50, 100, 200: "50.0", then 80
        // − 50 = "30.0" and stop. An exact match with a bound adds that bound's own value and
        // stops.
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

            // True when the code is null or the text "null"; the fixed charge is then "0".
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
                // Row of the highest slab reached, at index number of shares − 1.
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

        // Type "49" rows add share × amount × 0.01, for example 50 × 3.00 + 30 × 4.50 = 285. A
        // type "50" row replaces the total with CU_FreeUnit × its rate.
        // Integer.valueOf(emp_get_fixed_charge) throws on a decimal such as "45.5".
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
         // No employee, so nothing is covered.
         emp_min_energy_charges=0;
    }

}

/**
 * Duty on the covered energy charge at the control row's percent, for example 285 × 6 / 100 =
 * 17.1; it is 0 when there is no free allowance. It needs duty from ControlsMSTCalc and
 * emp_min_energy_charges from the step before.
 */
private void EmpDutyAmountCalc() {

    if(!free_unit.equalsIgnoreCase("0.0"))
    {
        System.out.println("employee_id_check3: "+ employee_id);
        emp_duty=0;

        float MC,duty_perc;
        MC = Float.valueOf(String.valueOf(emp_min_energy_charges));
        duty_perc=Float.valueOf(duty.trim());
        emp_duty =MC*duty_perc/100;
    }
    else
    {
        System.out.println("employee_id_check33: "+ employee_id);
        emp_duty=0;
    }
}

/**
 * FSC units and cost for the reading. With a previous bill, the period from its reading date to
 * the current one is compared with the FSC window from FSC_FROM to FSC_TO. A period wholly inside
 * the window bills all of CU at FSC_RATE, a partly overlapping period bills only the overlapping
 * days at the average daily units, and no overlap bills nothing. Without a previous bill, the same
 * rules run from the connection date, and only when the connection month equals the billing month.
 */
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
    // Window dates use a two-digit-year pattern; a four-digit year in the data is still read
    // literally.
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
    // The text "null" makes the rate "0", so the cost is 0 while the units are still counted.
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
            // Previous and current reading dates, both ddMMyyyy; a failed parse leaves null, and
            // the comparison below throws.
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

        // Overlap test: the previous reading is on or before the window end and the current
        // reading is after the window start.
        if (result_date.getTime() <= currrent_session_date.getTime() && result_dates.getTime() > last_month_reading_date.getTime()) {      //FSC Condition

            // Integer.valueOf(fsc_man_cons) is always evaluated and throws if the minimum is not
            // numeric. Only sub-category "18" is held to the minimum consumption; every other
            // sub-category passes.
            if (CU >= Integer.valueOf(fsc_man_cons) || !(sub_cate.trim().equalsIgnoreCase("18"))) {

                // Whole period inside the window: all of CU at the rate, for example 130 × 0.25 =
                // 32.50.
                if (result_date.getTime() >= last_month_reading_date.getTime() && result_dates.getTime() <= currrent_session_date.getTime()) {        //FSC Unit Calculation
                    fsc_units = String.valueOf(CU);
                    Float fscUnits = Float.valueOf(fsc_units);
                    Float fscRate = Float.valueOf(fsc_rate);

                    Float temp = (fscUnits * fscRate);
                    fsc_cost = Float.valueOf(decimalFormat.format(temp));

                } else {
                    String fsc_units_noofdays = String.valueOf(CU);

                    // Period length in whole days and the average daily units, rounded to two
                    // decimals.
                    long diff = Math.abs(result_dates.getTime() - result_date.getTime());
                    long diffDays = diff / (24 * 60 * 60 * 1000);
                    String noofdays = Long.toString(diffDays);

                    Float fsc_units_noofdays_perday = (Float.valueOf(decimalFormat.format(Float.valueOf(fsc_units_noofdays) / Float.valueOf(noofdays))));

                    // If the period started before the window, days are counted from the window
                    // start to the current reading. Otherwise it ended after the window, and days
                    // run from the previous reading to the window end. One of the two always holds
                    // here because the inside test failed.
                    if (result_date.getTime() < last_month_reading_date.getTime()) {
                        long diff1 = Math.abs(result_dates.getTime() - last_month_reading_date.getTime());
                        long diffDays1 = diff1 / (24 * 60 * 60 * 1000);
                        fsc_days = Long.toString(diffDays1);

                    } else if (currrent_session_date.getTime() < result_dates.getTime()) {
                        long diff1 = Math.abs(currrent_session_date.getTime() - result_date.getTime());
                        long diffDays1 = diff1 / (24 * 60 * 60 * 1000);
                        fsc_days = Long.toString(diffDays1);
                    }

                    // For example, a 30-day period with CU 300 (10.00 a day) and 10 overlapping
                    // days at rate 0.5 gives 100 units and a cost of 50.00. The units are stored
                    // rounded to a whole number.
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
        // No previous bill: the connection date, in dd-MMM-yy, stands in for the previous reading.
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

        // FSC applies only when the consumer was connected in the billing month itself; otherwise
        // units and cost are 0. If the connection date did not parse, coninvdtl_connDate is null
        // and this call throws.
        if(coninvdtl_connDate.equalsIgnoreCase(billing_month))
        {
            if (result_dates3.getTime() <= currrent_session_date.getTime() && result_dates.getTime() > last_month_reading_date.getTime()) {      //FSC Condition


                // Here every sub-category must reach the minimum consumption.
                if (CU >= Integer.valueOf(fsc_man_cons)) {

                    if (result_dates3.getTime() >= last_month_reading_date.getTime() && result_dates.getTime() <= currrent_session_date.getTime()) {        //FSC Unit Calculation
                        fsc_units = String.valueOf(CU);
                        Float fscUnits = Float.valueOf(fsc_units);
                        Float fscRate = Float.valueOf(fsc_rate);

                        Float temp = (fscUnits * fscRate);
                        fsc_cost = Float.valueOf(decimalFormat.format(temp));

                    } else {
                        String fsc_units_noofdays = String.valueOf(CU);

                        // Same proration, with the period running from the connection date to the
                        // reading date.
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

/**
 * With a free allowance, the emp_ FSC figures equal the full FSC units and cost; without one they
 * are 0.
 */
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

/**
 * Adds up every additional-surcharge row for the consumer and the yyyyMM billing month:
 * SURCHRG_AMT as a float cost and UNIT_CONSUMED as whole units. Rows (12.5, 40) and (7.5, 20) give
 * 20.0 and "60". A decimal UNIT_CONSUMED throws NumberFormatException, and no rows leave 0 and
 * "0".
 */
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

/**
 * Copies the additional surcharge into the emp_ fields when there is a free allowance; otherwise
 * they are 0.
 */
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

    /**
     * Current charges for the reading: energy, duty, fixed, hire, inspection, FSC, additional
     * surcharge, CGST, SGST and the low-voltage surcharge. Every term except add_fsc_cost is
     * rounded to two decimals by formatting and re-parsing before it is added. For example, 555 +
     * 33.30 + 120 + 15 + 0 + 32.50 + 20 + 1.35 + 1.35 + 0 = 778.50.
     */
    private void BillAmountCalc() {

        bill_amount = 0;

        float fc, hire, MC;

        // get_fixed_charge, hire_charge and surcharge_amt must be numeric text by now; a null or
        // "null" value throws here.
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

    /**
     * Pending amount from the previous bill, computed only for consumers of the estate named by
     * TOWN_CONSUMERS_DEPT in the control row, or whose consumer type has a TYP_ID; anyone else
     * gets 0.
     */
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
            // A type row without TYP_ID leaves type_id null, and the trim below throws.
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

    /**
     * Unpaid balance of the previous month's bill: its GRAND_TOTAL minus every receipt dated from
     * the day after its COLLN_TO_DT to the day before the current reading. A previous total of
     * 778.50 with receipts of 500 and 200 gives 78.50. Overpayment gives a negative value, which
     * then lowers the new grand total.
     */
    private void PendingAmountCalcCheck() {

        String previous_date_new = null, last_date_new = null;

        // No previous bill row, so nothing is pending.
        ArrayList<HashMap> get_bill_coll_det = database.get_bill_coll_det(consumer_id.trim(), previous_bill_month.trim());
        if (get_bill_coll_det.size() == 0) {

            pending_amount = 0;

        } else {

            HashMap<String, String> hashmap = get_bill_coll_det.get(0);
            // This local colln_to_dt shadows the field that ControlsMSTCalc set for the new bill;
            // only the local changes in this method.
            String colln_to_dt = hashmap.get("COLLN_TO_DT");
            String employee_payable = hashmap.get("GRAND_TOTAL");

            System.out.println("employee_payable pending amount : " + employee_payable);

            SimpleDateFormat sdformat = new SimpleDateFormat("dd-MM-yyyy");

            Calendar c = Calendar.getInstance();

            try {
                // If COLLN_TO_DT does not parse, result_date stays null and setTime below throws.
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
            // End of the receipt window: the day before the reading date.
            c1.add(Calendar.DATE, -1);

            String current_date_p = sdformat.format(c1.getTime());

            System.out.println("current date now : " + current_date_p);

            // The receipt query takes both ends of the window as yyyy-MM-dd.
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
                        // The parse result is discarded; an unreadable date only prints a stack
                        // trace, and its amount is still counted.
                        sdformat.parse(received_date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // Float.valueOf throws on a null or non-numeric AMOUNT_RECEIVED.
                    amnt_received_sum = amnt_received_sum + Float.valueOf(amount_received);
                    System.out.println("amnt_received_sum pending amount1 : " + amnt_received_sum);
                }
            }
            System.out.println("amnt_received_tot pending amount1 : " + amnt_received_sum);

            // The text "null" means no previous total and counts as 0.
            if (employee_payable.trim() == null || employee_payable.trim().equalsIgnoreCase("null") || employee_payable.trim().equalsIgnoreCase(null) || "null".equalsIgnoreCase(employee_payable.trim())) {
                employee_payable = "0";
            }

            if (colln_to_dt.trim() == null || colln_to_dt.trim().equalsIgnoreCase("null") || colln_to_dt.trim().equalsIgnoreCase(null) || "null".equalsIgnoreCase(colln_to_dt.trim())) {

                pending_amount = 0;

            } else {

                System.out.println("pending_amount pending amount13333 : " + pending_amount);
                System.out.println("employee_payable pending amount13333 : " + employee_payable);
                System.out.println("amnt_received_sum pending amount13333 : " + amnt_received_sum);

                // For example, 778.50 − 700 = 78.50.
                pending_amount = Float.valueOf(employee_payable) - amnt_received_sum;
            }

            System.out.println("pending_amount pending amount1 : " + pending_amount);

        }

    }

    /**
     * Takes the penal base, the cumulative penal interest and the current penal interest stored
     * for the consumer and billing month, from the first row only. No row leaves all three at 0.
     */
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

            // Float.valueOf throws on null or non-numeric values in the row.
            penal_base_amount = Float.valueOf(penal_base);
            penal_cum_interest = Float.valueOf(penal_cum1111);
            penal_interest_amnt = Float.valueOf(penal_int1111);

        }
    }

    /**
     * Computes the penal base instead of reading it, under the same estate or consumer-type gate
     * as PendingAmountCalc; everyone else gets 0.
     */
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

    /**
     * Penal base: the pending amount of the previous month's bill, less the cumulative penal
     * interest of the bill before it, once that older bill's due date has passed. Negative results
     * become 0. If either bill row is missing, both inputs are set to 0 and the base stays as the
     * caller set it.
     */
    private void PenalBaseAmountCalcCheck() {

        // previous_bill_month1 (two months back) supplies the due date, and previous_bill_month
        // (one month back) supplies the pending amount.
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
                    // The dd-MMM-yy due date is normalised to dd-MM-yyyy for the comparison.
                    c.setTime(sdformat_old.parse(bill_due_date));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String due_date = sdformat.format(c.getTime());


                System.out.println("due_date now : " + due_date);


                Calendar c1 = Calendar.getInstance();

                try {
                    // Today as set by the click handler, in dd-MM-yyyy.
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

                // A due date on or before today means interest has accrued, so the stored
                // cumulative interest is deducted: pending 1000 less 40 gives a base of 960. A
                // later due date sets both inputs to 0.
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

    /**
     * Penal interest under the same estate or consumer-type gate as PendingAmountCalc; everyone
     * else gets 0 interest and 0 cumulative interest.
     */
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

    // Older penal interest calculation: works out the days overdue from the
    // collection and due dates, looks up the non-payment interest rate, and
    // accumulates the penal interest and cumulative interest across received bill amounts.
    private void PenalInterestCalcCheckOld() {

        // Working totals: the days overdue, the base still unpaid, and the receipts applied so
        // far.
        long pena_cal_days = 0;
        float amnt_remaining = 0;

        float tot_amnt_received = 0;

        // A base of 0 or less gives no interest and no cumulative interest.
        if (penal_base_amount <= 0) {
            System.out.println("penal_Interest_calc");
            penal_interest_amnt = 0;
            penal_cum_interest = 0;

        } else if (penal_base_amount == 0) {
            System.out.println("penal_Interest_calc1");
            String due_date_penal = null;

            Date date_start = null, date_end = null, recv_date = null, due_date_pen = null;
            String previous_date_new = null, last_date_new = null;

            ArrayList<HashMap> get_bill_coll_det = database.get_bill_coll_det(consumer_id.trim(), previous_bill_month.trim());
            System.out.println("get_bill_coll_det " + get_bill_coll_det);


            // The first collection row of the previous month is required; an empty list throws
            // IndexOutOfBoundsException.
            HashMap<String, String> bill_coll_det = get_bill_coll_det.get(0);
            String colln_to_dt1 = bill_coll_det.get("COLLN_TO_DT");
            String emp_payable = bill_coll_det.get("EMP_PAYABLE");


            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MMM-yy");


            Calendar c = Calendar.getInstance();
            try {
                //Setting the date to the given date
                c.setTime(sdf.parse(colln_to_dt1));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            //Number of Days to add
            c.add(Calendar.DAY_OF_MONTH, 1);
            //Date after adding the days to the given date
            String previous_date = sdf.format(c.getTime());

            //Displaying the new Date after addition of Days
            System.out.println("final date now1 : " + previous_date);


            SimpleDateFormat sdf3 = new SimpleDateFormat("ddMMyyyy");
            Calendar c1 = Calendar.getInstance();

            try {
                //Setting the date to the given date
                c1.setTime(sdf3.parse(year_and_month));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            //Going back one day
            c1.add(Calendar.DAY_OF_MONTH, -1);
            //Date one day before the given date
            String last_date = sdf.format(c1.getTime());

            //Displaying the new Date
            System.out.println("current date now1 : " + last_date);


            try {
                date_start = sdf.parse(previous_date);
                date_end = sdf.parse(last_date);

            } catch (ParseException e) {
                e.printStackTrace();
            }

            SimpleDateFormat sdf_new_format = new SimpleDateFormat("yyyy-MM-dd");


            try {
                date_start = sdf.parse(previous_date);
                date_end = sdf.parse(last_date);

                previous_date_new = sdf_new_format.format(date_start);
                last_date_new = sdf_new_format.format(date_end);

            } catch (ParseException e) {
                e.printStackTrace();
            }

            Log.e("previous_date : ", String.valueOf(previous_date));
            Log.e("last_date : ", String.valueOf(last_date));

            Log.e("previous_date_new : ", String.valueOf(previous_date_new));
            Log.e("last_date_new : ", String.valueOf(last_date_new));

            // Due date of the bill two months back, in dd-MMM-yy; the text "null" skips interest.
            String penal_due_date = database.get_due_date(consumer_id.trim(), previous_bill_month1.trim());
            Log.e("penal_due_date : ", String.valueOf(penal_due_date));


            if (!penal_due_date.trim().equalsIgnoreCase("null")) {

                ArrayList<HashMap> get_received_bill_amount = database.get_received_bill_amount(consumer_id.trim(),
                        previous_bill_month, previous_date_new, last_date_new);

                System.out.println("get_received_bill_amount_penal_interest_calc :  " + get_received_bill_amount);

                if (get_received_bill_amount.size() == 0) {
                    penal_cum_interest = 0;
                    System.out.println("penal_Interest_calc222222222");

                    amnt_remaining = penal_base_amount;

                    if (amnt_remaining > 0) {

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


                        // Days overdue, from the due date to the day before the reading. The
                        // hours, minutes and seconds are only printed.
                        long different = recv_date.getTime() - due_date_pen.getTime();
                        Log.e("difference1 : ", String.valueOf(different));

                        long secondsInMilli = 1000;
                        long minutesInMilli = secondsInMilli * 60;
                        long hoursInMilli = minutesInMilli * 60;
                        long daysInMilli = hoursInMilli * 24;

                        pena_cal_days = different / daysInMilli;
                        different = different % daysInMilli;

                        long elapsedHours = different / hoursInMilli;
                        different = different % hoursInMilli;

                        long elapsedMinutes = different / minutesInMilli;
                        different = different % minutesInMilli;

                        long elapsedSeconds = different / secondsInMilli;

                        System.out.printf(
                                "%d days, %d hours, %d minutes, %d seconds%n",
                                pena_cal_days,
                                elapsedHours, elapsedMinutes, elapsedSeconds);

                        Log.e("penal_interest_amntqqq : ", "" + cate_id.trim() + " // " + pena_cal_days);

                        if (pena_cal_days > 0) {
                            // With no receipts, tot_amnt_received is 0, so this first term adds
                            // nothing and the whole base is charged in the block below.
                            penal_pending_amnt = Math.min(amnt_remaining, tot_amnt_received);

                            String get_nonpay_interest = database.get_nonpay_interest(cate_id.trim(), pena_cal_days);

                            Log.e(penal_pending_amnt + " get_nonpay_interest11 : ", database.get_nonpay_interest(cate_id.trim(), pena_cal_days));

                            // Simple interest: amount × rate / 100 / 365 × days. 1000 at a rate of
                            // 18 over 30 days gives about 14.79.
                            penal_interest_amnt += ((penal_pending_amnt) * (Float.valueOf(get_nonpay_interest) / 100) / 365) * pena_cal_days;

                            Log.e("penal_interest_amnt11 : ", String.valueOf(penal_interest_amnt));

                            amnt_remaining = amnt_remaining - tot_amnt_received;

                            Log.e("penal_cal_amount11122 : ", String.valueOf(amnt_remaining));

                            if (amnt_remaining > 0) {
                                get_nonpay_interest = database.get_nonpay_interest(cate_id.trim(), pena_cal_days);

                                Log.e("get_nonpay_interest1112 : ", "" + cate_id.trim() + " // " + pena_cal_days);

                                penal_interest_amnt += ((Float.valueOf(amnt_remaining) * (Float.valueOf(get_nonpay_interest) / 100) / 365) * pena_cal_days);
                                Log.e("penal_interest_amntqqq2 : ", String.valueOf(penal_interest_amnt));
                            }


                            // Cumulative interest from the bill two months back, plus this month's
                            // interest, less any payment beyond the remaining amount, and never
                            // below 0.
                            penal_cum_interest = database.get_previous_month_cum_intrst(consumer_id.trim(), previous_bill_month1.trim());
                            Log.e("penal_cum_interest_inti 2: ", String.valueOf(penal_cum_interest));

                            if (tot_amnt_received < amnt_remaining) {
                                penal_cum_interest = penal_cum_interest + penal_interest_amnt;
                                Log.e("penal_cum_interest11111 2: ", String.valueOf(penal_cum_interest));

                            } else {
                                penal_cum_interest = (penal_cum_interest + penal_interest_amnt) - (tot_amnt_received - amnt_remaining);
                                if (penal_cum_interest < 0) {
                                    penal_cum_interest = 0;
                                }
                                Log.e("penal_cum_interest22222 : ", String.valueOf(penal_cum_interest));
                            }

                        } else {
                            penal_interest_amnt = 0;
                            penal_cum_interest = 0;
                            Log.e("pena_cal_days : ", String.valueOf(pena_cal_days));
                        }

                    } else {
                        penal_interest_amnt = 0;
                        penal_cum_interest = 0;
                        Log.e("pena_cal_days : ", String.valueOf(pena_cal_days));
                    }

                } else {
                    System.out.println("penal_Interest_calc3");

                    amnt_remaining = penal_base_amount;


                    for (int i = 0; i <= get_received_bill_amount.size() - 1; i++) {
                        HashMap<String, String> bill_received_det = get_received_bill_amount.get(i);


                        String amount_received = bill_received_det.get("AMOUNT_RECEIVED");
                        String received_date = bill_received_det.get("RECEIVED_DATE");

                        Log.e("received_date : ", received_date);
                        Log.e("penal_due_date111 : ", penal_due_date);

                        if (amnt_remaining > 0) {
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


                            long different = recv_date.getTime() - due_date_pen.getTime();

                            Log.e("difference : ", String.valueOf(different));

                            System.out.println("recv_date : " + recv_date);
                            System.out.println("due_date_pen : " + due_date_pen);
                            System.out.println("difference : " + different);

                            long secondsInMilli = 1000;
                            long minutesInMilli = secondsInMilli * 60;
                            long hoursInMilli = minutesInMilli * 60;
                            long daysInMilli = hoursInMilli * 24;

                            pena_cal_days = different / daysInMilli;
                            different = different % daysInMilli;

                            long elapsedHours = different / hoursInMilli;
                            different = different % hoursInMilli;

                            long elapsedMinutes = different / minutesInMilli;
                            different = different % minutesInMilli;

                            long elapsedSeconds = different / secondsInMilli;

                            System.out.printf(
                                    "%d days, %d hours, %d minutes, %d seconds%n",
                                    pena_cal_days,
                                    elapsedHours, elapsedMinutes, elapsedSeconds);

                            Log.e("penal_interest_amntqqq : ", "" + cate_id.trim() + " // " + pena_cal_days);

                            if (pena_cal_days > 0) {

                                // Receipts inside the window reset the interest to 0 here.
                                // Receipts outside it are applied and charged for the days up to
                                // their own date.
                                if (recv_date.getTime() >= date_start.getTime() &&
                                        recv_date.getTime() <= date_end.getTime()) {

                                    System.out.println("penal_Interest_calc");
                                    penal_interest_amnt = 0;
                                    penal_cum_interest = 0;

                                } else {
                                    tot_amnt_received += Float.valueOf(amount_received.trim());
                                    Log.e("tot_amnt_received : ", String.valueOf(tot_amnt_received));
                                    Log.e("amount_received : ", String.valueOf(amount_received));

                                    penal_pending_amnt = Math.min(amnt_remaining, Float.valueOf(amount_received));

                                    String get_nonpay_interest = database.get_nonpay_interest(cate_id.trim(), pena_cal_days);

                                    Log.e(penal_pending_amnt + " get_nonpay_interest : ", database.get_nonpay_interest(cate_id.trim(), pena_cal_days));

                                    penal_interest_amnt += ((penal_pending_amnt) * (Float.valueOf(get_nonpay_interest) / 100) / 365) * pena_cal_days;

                                    Log.e("penal_interest_amnt : ", String.valueOf(penal_interest_amnt));

                                    amnt_remaining = amnt_remaining - Float.valueOf(amount_received);

                                    Log.e("penal_cal_amount111 : ", String.valueOf(amnt_remaining));


                                }

                                if (amnt_remaining > 0) {

                                    String get_nonpay_interest = database.get_nonpay_interest(cate_id.trim(), pena_cal_days);

                                    Log.e("penal_interest_amntqqq : ", "" + cate_id.trim() + " // " + pena_cal_days);

                                    penal_interest_amnt += ((Float.valueOf(amnt_remaining) * (Float.valueOf(get_nonpay_interest) / 100) / 365) * pena_cal_days);
                                    Log.e("penal_interest_amntqqq : ", String.valueOf(penal_interest_amnt));

                                }

                                penal_cum_interest = database.get_previous_month_cum_intrst(consumer_id.trim(), previous_bill_month1.trim());
                                Log.e("penal_cum_interest_inti : ", String.valueOf(penal_cum_interest));

                                if (tot_amnt_received < amnt_remaining) {
                                    penal_cum_interest = penal_cum_interest + penal_interest_amnt;

                                    Log.e("penal_cum_interest11111 : ", String.valueOf(penal_cum_interest));


                                } else {
                                    penal_cum_interest = (penal_cum_interest + penal_interest_amnt) - (tot_amnt_received - amnt_remaining);
                                    if (penal_cum_interest < 0) {
                                        penal_cum_interest = 0;
                                    }
                                    Log.e("penal_cum_interest2222 : ", String.valueOf(penal_cum_interest));
                                }


                            } else {
                                penal_interest_amnt = 0;
                                penal_cum_interest = 0;
                                Log.e("pena_cal_days : ", String.valueOf(pena_cal_days));
                            }

                        }


                    }

                }
            }
        }

    }

    /**
     * Penal interest on the penal base. Overdue days run from the due date of the bill two months
     * back to the day before the reading. Receipts in the collection window reduce the base, each
     * charged for the days from the due date to its receipt, and the unpaid rest is charged for
     * the full overdue days. Cumulative interest adds this on to last month's figure, less any
     * excess payment.
     */
    private void PenalInterestCalcCheck() {

        long pena_cal_days = 0L;
        float penal_cal_amount = 0.0F, tot_amnt_received = 0F;

        // No positive base, so there is no interest.
        if (penal_base_amount <= 0) {

            System.out.println("penal_Interest_calc");
            penal_interest_amnt = 0;
            penal_cum_interest = 0;

        } else if (penal_base_amount > 0) {

            System.out.println("penal_Interest_calc1");

            String previous_date_new = null, last_date_new = null, due_date_penal = null;

            Date date_start = null, date_end = null, recv_date = null, due_date_pen = null, lcurr_date = null;

            // Previous month's collection row; an empty list throws IndexOutOfBoundsException.
            ArrayList<HashMap> get_bill_coll_det = database.get_bill_coll_det(consumer_id.trim(), previous_bill_month.trim());
            System.out.println("get_bill_coll_det " + get_bill_coll_det);

            HashMap<String, String> bill_coll_det = get_bill_coll_det.get(0);

            String colln_to_dt1 = bill_coll_det.get("COLLN_TO_DT"), emp_payable_get = bill_coll_det.get("EMP_PAYABLE");

            String previous_date, last_date;

            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MMM-yy");
            SimpleDateFormat sdf_new_format1 = new SimpleDateFormat("yyyy-MM-dd");

            Calendar c = Calendar.getInstance();

            try {
                //Setting the date to the given date
                c.setTime(sdf.parse(colln_to_dt1));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            //Number of Days to add
            c.add(Calendar.DAY_OF_MONTH, 1);
            // Window start: the day after the previous COLLN_TO_DT.
            previous_date = sdf.format(c.getTime());

            System.out.println("final date now1 : " + previous_date);

            Calendar c1 = Calendar.getInstance();

            try {
                //Setting the date to the given date
                c1.setTime(sdf.parse(year_and_month));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            //Number of Days to add
            c1.add(Calendar.DAY_OF_MONTH, -1);
            // Window end: one day before c1. c1 holds year_and_month when that parses with this
            // pattern, and the current time otherwise.
            last_date = sdf.format(c1.getTime());

            System.out.println("current date now1 : " + last_date);

            Calendar now = Calendar.getInstance();

            try {
                lcurr_date = sdf.parse(year_and_month);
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


            try {
                Date fromDate1 = sdf.parse(previous_date);
                Date toDate1 = sdf.parse(last_date);

                previous_date_new = sdf_new_format1.format(fromDate1);
                last_date_new = sdf_new_format1.format(toDate1);

            } catch (ParseException e2) {
                e2.printStackTrace();
            }

            Log.e("previous_date : ", String.valueOf(previous_date));
            Log.e("last_date : ", String.valueOf(last_date));
            Log.e("previous_date_new : ", String.valueOf(previous_date_new));
            Log.e("last_date_new : ", String.valueOf(last_date_new));


            // Due date of the bill two months back; the text "null" skips interest, and a Java
            // null throws.
            String penal_due_date = database.get_due_date(consumer_id.trim(), previous_bill_month1.trim());

            if (!penal_due_date.trim().equalsIgnoreCase("null")) {

                ArrayList<HashMap> get_received_bill_amount = database.get_received_bill_amount(consumer_id.trim(), previous_bill_month, previous_date_new, last_date_new);
                System.out.println("get_received_bill_amount_penal_interest_calc :  " + get_received_bill_amount);

                try {
                    recv_date = sdf.parse(last_date);
                    due_date_pen = sdf1.parse(penal_due_date);

                    due_date_penal = sdf.format(due_date_pen);
                    due_date_pen = sdf.parse(due_date_penal);

                } catch (ParseException e4) {
                    e4.printStackTrace();
                }

                Log.e("recv_date : ", String.valueOf(recv_date));
                Log.e("due_date_pen11 : ", String.valueOf(due_date_pen));
                Log.e("due_date_penal11 : ", due_date_penal);

                // Whole overdue days, truncated toward zero; a due date after the window end gives
                // zero or a negative count.
                long difference1 = recv_date.getTime() - due_date_pen.getTime();
                Log.e("difference1 : ", String.valueOf(difference1));

                long secondsInMilli = 1000;
                long minutesInMilli = secondsInMilli * 60;
                long hoursInMilli = minutesInMilli * 60;
                long daysInMilli = hoursInMilli * 24;

                long penal_cal_days = difference1 / daysInMilli;
                difference1 = difference1 % daysInMilli;

                long elapsedHours = difference1 / hoursInMilli;
                difference1 = difference1 % hoursInMilli;

                long elapsedMinutes = difference1 / minutesInMilli;
                difference1 = difference1 % minutesInMilli;

                long elapsedSeconds = difference1 / secondsInMilli;

                System.out.printf(
                        "%d days, %d hours, %d minutes, %d seconds%n",
                        penal_cal_days,
                        elapsedHours, elapsedMinutes, elapsedSeconds);

                String penal_interest_amntqqq = cate_id.trim()+" // "+penal_cal_days;
                Log.e("penal_interest_amntqqq : ", String.valueOf(penal_interest_amntqqq));


                if (get_received_bill_amount.size() == 0) {

                    penal_cum_interest = 0;

                    System.out.println("penal_Interest_calc222222222");

                    penal_cal_amount = penal_base_amount;

                    if (penal_cal_amount > 0) {

                        if (penal_cal_days > 0) {

                            // tot_amnt_received is still 0 on this branch, so the first term is 0
                            // and the whole base is charged in the next block.
                            penal_pending_amnt = Math.min(penal_cal_amount, tot_amnt_received);
                            String get_nonpay_interest_new = database.get_nonpay_interest(cate_id.trim(), penal_cal_days);
                            Log.e(penal_pending_amnt + " get_nonpay_interest11 : ", database.get_nonpay_interest(cate_id.trim(), penal_cal_days));
                            penal_interest_amnt = penal_interest_amnt + Float.valueOf(penal_pending_amnt) * (Float.valueOf(get_nonpay_interest_new) / 100) / 365 * penal_cal_days;
                            Log.e("penal_interest_amnt11 : ", String.valueOf(penal_interest_amnt));

                            penal_cal_amount = penal_cal_amount - tot_amnt_received;

                            Log.e("penal_cal_amount11122 : ", String.valueOf(penal_cal_amount));

                            if (penal_cal_amount > 0) {

                                String get_nonpay_interest_new1 = database.get_nonpay_interest(cate_id.trim(), penal_cal_days);

                                Log.e("get_nonpay_interest1112 : ", String.valueOf(cate_id.trim()+" // "+penal_cal_days));

                                // For example, a base of 960 at 18 over 20 days gives 960 × 0.18 /
                                // 365 × 20, about 9.47.
                                penal_interest_amnt = penal_interest_amnt + Float.valueOf(penal_cal_amount) * (Float.valueOf(get_nonpay_interest_new1) / 100) / 365 * penal_cal_days;

                                Log.e("penal_interest_amntqqq2 : ", String.valueOf(penal_interest_amnt));
                            }

                            // Last month's cumulative interest, plus this month's interest while
                            // receipts (0 here) are below the base.
                            penal_cum_interest = database.get_previous_month_cum_intrst(consumer_id.trim(), previous_bill_month.trim());
                            Log.e("penal_cum_interest_inti 2: ", String.valueOf(penal_cum_interest));

                            if (tot_amnt_received < penal_cal_amount) {
                                penal_cum_interest = penal_cum_interest + penal_interest_amnt;
                                Log.e("penal_cum_interest11111 2: ", String.valueOf(penal_cum_interest));
                            } else {
                                penal_cum_interest = (penal_cum_interest + penal_interest_amnt) - (tot_amnt_received - penal_cal_amount);

                                if (penal_cum_interest < 0) {
                                    penal_cum_interest = 0;
                                }
                                Log.e("penal_cum_interest22222 : ", String.valueOf(penal_cum_interest));
                            }

                        } else {
                            penal_interest_amnt = 0;
                            penal_cum_interest = 0;
                            Log.e("penal_cal_days : ", String.valueOf(penal_cal_days));
                        }
                    } else {

                        penal_interest_amnt = 0;
                        penal_cum_interest = 0;
                        Log.e("pena_cal_days : ", String.valueOf(pena_cal_days));
                    }

                } else {

                    System.out.println("penal_Interest_calc3");

                    penal_cal_amount = penal_base_amount;

                    for (int k = 0; k <= get_received_bill_amount.size() - 1; k++) {

                        HashMap<String, String> get_parii = get_received_bill_amount.get(k);

                        String amnt_received = get_parii.get("AMOUNT_RECEIVED"), rec_date = get_parii.get("RECEIVED_DATE");

                        Log.e("received_date : ", rec_date);
                        Log.e("penal_due_date111 : ", penal_due_date);


                        // Receipts are applied only while some base remains; later receipts are
                        // skipped.
                        if (penal_cal_amount > 0) {

                            try {
                                recv_date = sdf.parse(rec_date);
                                due_date_pen = sdf1.parse(penal_due_date);

                                due_date_penal = sdf.format(due_date_pen);
                                due_date_pen = sdf.parse(due_date_penal);

                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            Log.e("recv_date : ", String.valueOf(recv_date));
                            Log.e("due_date_pen : ", String.valueOf(due_date_pen));
                            Log.e("due_date_penal : ", due_date_penal);

                            // Days from the due date to this receipt.
                            long difference = recv_date.getTime() - due_date_pen.getTime();
                            Log.e("difference : ", String.valueOf(difference));

                            System.out.println("recv_date : " + recv_date);
                            System.out.println("due_date_pen : " + due_date_pen);
                            System.out.println("difference : " + difference);

                            long secondsInMill = 1000;
                            long minutesInMill = secondsInMill * 60;
                            long hoursInMill = minutesInMill * 60;
                            long daysInMill = hoursInMill * 24;

                            long pena_cal_days1 = difference / daysInMill;
                            difference = difference % daysInMill;

                            long elapsedHours1 = difference / hoursInMill;
                            difference = difference % hoursInMill;

                            long elapsedMinutes1 = difference / minutesInMill;
                            difference = difference % minutesInMill;

                            long elapsedSeconds1 = difference / secondsInMill;

                            System.out.printf(
                                    "%d days, %d hours, %d minutes, %d seconds%n",
                                    pena_cal_days1,
                                    elapsedHours1, elapsedMinutes1, elapsedSeconds1);


                            Log.e("penal_interest_amntqqq : ", cate_id.trim()+" // "+pena_cal_days1);
                            Log.e("penal_interest_amnt : ", String.valueOf(penal_interest_amnt));
                            Log.e("penal_cal_amount111 : ", String.valueOf(penal_cal_amount));

                            if (pena_cal_days1 > 0) {

                                // only payments received inside the billing window count
                                if (recv_date.getTime() >= date_start.getTime() && recv_date.getTime() <= date_end.getTime()) {

                                    // For example, 500 received 10 days late on a base of 960 adds
                                    // 500 × 0.18 / 365 × 10, about 2.47, and leaves 460.
                                    float amt_rec_db = Float.valueOf(amnt_received.trim());

                                    tot_amnt_received = tot_amnt_received + amt_rec_db;

                                    Log.e("tot_amnt_received : ", String.valueOf(tot_amnt_received));
                                    Log.e("amount_received : ", String.valueOf(amnt_received));


                                    penal_pending_amnt = Math.min(penal_cal_amount, Float.valueOf(amnt_received));
                                    String get_nonpay_interest_new = database.get_nonpay_interest(cate_id.trim(), pena_cal_days1);

                                    Log.e("penal_pending_amntqqqqdddd ", String.valueOf(penal_pending_amnt));
                                    Log.e(penal_pending_amnt + " get_nonpay_interest : ", database.get_nonpay_interest(cate_id.trim(), pena_cal_days1));
                                    penal_interest_amnt = penal_interest_amnt + Float.valueOf(penal_pending_amnt) * (Float.valueOf(get_nonpay_interest_new) / 100) / 365 * pena_cal_days1;
                                    Log.e("penal_interest_amnt : ", String.valueOf(penal_interest_amnt));

                                    penal_cal_amount = penal_cal_amount - Float.valueOf(amnt_received);

                                    Log.e("penal_cal_amount111 : ", String.valueOf(penal_cal_amount));

                                } else {


                                    // A receipt outside the window clears the interest accumulated
                                    // so far, including what earlier receipts added.
                                    penal_interest_amnt = 0;
                                    penal_cum_interest = 0;
                                    System.out.println("penal_Interest_calc");
                                }
                            } else {
                                // A receipt on or before the due date also clears the running
                                // interest.
                                penal_interest_amnt = 0;
                            }
                        }
                    }

                    // The unpaid rest is charged for the full overdue days: 460 × 0.18 / 365 × 20
                    // is about 4.54, for a total near 7.00.
                    if (penal_cal_amount > 0) {

                        String get_nonpay_interest_new = database.get_nonpay_interest(cate_id.trim(), penal_cal_days);

                        Log.e("penal_interest_amntqqq : ", String.valueOf(cate_id.trim()+" // "+penal_cal_days));

                        penal_interest_amnt = penal_interest_amnt + Float.valueOf(penal_cal_amount) * (Float.valueOf(get_nonpay_interest_new) / 100) / 365 * penal_cal_days;
                        Log.e("penal_interest_amntqqq : ", String.valueOf(penal_interest_amnt));

                    }

                    // Starts from last month's stored cumulative interest.
                    penal_cum_interest = database.get_previous_month_cum_intrst(consumer_id.trim(), previous_bill_month.trim());
                    Log.e("penal_cum_interest_inti : ", String.valueOf(penal_cum_interest));

                    Log.e("tot_amnt_received : ", String.valueOf(tot_amnt_received));
                    Log.e("penal_base_amount : ", String.valueOf(penal_base_amount));

                    // With receipts below the base, this month's interest is added. Otherwise the
                    // excess payment is taken off, so 1000 received on a base of 960 removes 40,
                    // never going below 0.
                    if (tot_amnt_received < penal_base_amount) {
                        penal_cum_interest = penal_cum_interest + penal_interest_amnt;
                        Log.e("penal_cum_interest11111 : ", String.valueOf(penal_cum_interest));
                    } else {
                        penal_cum_interest = (penal_cum_interest + penal_interest_amnt) - (tot_amnt_received - penal_base_amount);
                        Log.e("penal_cum_interest2222 : ", String.valueOf(penal_cum_interest));

                        if (penal_cum_interest < 0) {
                            penal_cum_interest = 0;
                        }
                        Log.e("penal_cum_interest2222 : ", String.valueOf(penal_cum_interest));
                    }
                }
            }
        }
    }

    /**
     * Amount due: bill_amount plus debits, other charges, the pending amount, penal interest and
     * TDS, minus credits, deposit interest and the excess deposit. Every term is rounded to two
     * decimals first. For example, 778.50 − 100 credit + 78.50 pending + 7.00 penal − 12 deposit
     * interest = 752.00.
     */
    private void GrandTotalCalc() {

        grandTotal = 0;

        // sec_CR and sec_DR must be non-null strings here; SecurityDepositCalc always leaves them
        // so.
        if (sec_CR.trim().equalsIgnoreCase("null")) {
            grand_sec_cr = "0";
        } else {
            grand_sec_cr = sec_CR;
        }

        if (sec_DR.trim().equalsIgnoreCase("null")) {
            grand_sec_dr = "0";
        } else {
            grand_sec_dr = sec_DR;
        }


        // The text "null" counts as 0; OtherChargesCalc gives "0.00" when there is no entry.
        if (other_charges.equalsIgnoreCase("null")) {
            grand_other_charges = "0.0";
        } else {
            grand_other_charges = other_charges;
        }


        // Null, "null", "0" and "0.0" all become "0.0"; any other TDS value is added to the total.
        if (tds_sect_int == null || tds_sect_int.trim().equalsIgnoreCase("null") || tds_sect_int.trim().equalsIgnoreCase("0") || tds_sect_int.trim().equalsIgnoreCase("0.0")) {
            grand_tds_sect_int = "0.0";
        } else {
            grand_tds_sect_int = tds_sect_int;
        }

        Log.e("bill_amount", String.valueOf(bill_amount));
        Log.e("other_charges", String.valueOf(other_charges));
        Log.e("grand_other_charges", String.valueOf(grand_other_charges));

        Log.e("post_bill_CR", String.valueOf(post_bill_CR));
        Log.e("post_bill_DR", String.valueOf(post_bill_DR));
        Log.e("sec_interest", String.valueOf(sec_interest));
        Log.e("grand_sec_cr", String.valueOf(grand_sec_cr));
        Log.e("grand_sec_dr", String.valueOf(grand_sec_dr));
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

        // Signs: sec_CR (ADDITIONAL_AMOUNT) adds and sec_DR (EXCESS_AMOUNT) subtracts; each CR
        // adjustment subtracts and each DR adjustment adds.
        grandTotal = Float.parseFloat(decimalFormat.format(bill_amount)) +
                Float.parseFloat(decimalFormat.format(Float.valueOf(grand_other_charges))) -
                Float.parseFloat(decimalFormat.format(post_bill_CR)) +
                Float.parseFloat(decimalFormat.format(post_bill_DR)) -
                Float.parseFloat(decimalFormat.format(sec_interest)) -
                Float.parseFloat(decimalFormat.format(Float.valueOf(grand_sec_dr))) +
                Float.parseFloat(decimalFormat.format(Float.valueOf(grand_sec_cr))) -
                Float.parseFloat(decimalFormat.format(door_closed_CR)) +
                Float.parseFloat(decimalFormat.format(door_closed_DR)) -
                Float.parseFloat(decimalFormat.format(door_closed_CRduty)) +
                Float.parseFloat(decimalFormat.format(door_closed_DRduty)) +
                Float.parseFloat(decimalFormat.format(pending_amount)) +
                Float.parseFloat(decimalFormat.format(penal_interest_amnt)) +
                Float.parseFloat(decimalFormat.format(Float.valueOf(grand_tds_sect_int))) -
                Float.parseFloat(decimalFormat.format(post_bill_CR_duty)) +
                Float.parseFloat(decimalFormat.format(post_bill_DR_duty));
    }

    /**
     * What remains to pay after the free-unit share: grandTotal less the covered energy charge,
     * its duty, the covered fixed charge, and the full FSC and additional surcharge costs. For
     * example, 752 − (360 + 21.6 + 0 + 32.5 + 20) = 317.9. Without an allowance it equals
     * grandTotal.
     */
    private void EmpPayableCalc() {

        if (!free_unit.equalsIgnoreCase("0.0")) {

            System.out.println("employee_id_check5: " + employee_id);

            emp_payable = 0.0;
            emp_payable = grandTotal - (emp_min_energy_charges + emp_duty + Float.valueOf(emp_fixed_charge) + fsc_cost + add_fsc_cost);

        } else {

            emp_payable = grandTotal;

            System.out.println("employee_id_check55: " + employee_id);
        }

    }

    /**
     * Low-voltage surcharge from the category's surcharge row. When connected_load / 0.90 exceeds
     * LOW_VOLT_CON_LOAD, the whole of load / 0.90 is charged at LOW_VOLT_SURCH_RT; otherwise the
     * surcharge is "0". For example, load 10 over a threshold of 10 gives 11.11 × 50 = "555.56".
     */
    private void LowVoltSurChCalc() {

        ArrayList<HashMap> get_ebs_lt_gen_tariff_surch = database.get_ebs_lt_gen_tariff_surch(get_cons_cat_id.trim());
        System.out.println("get_ebs_lt_gen_tariff_surch " + get_ebs_lt_gen_tariff_surch);

        // An empty result throws IndexOutOfBoundsException; BillAmountCalc needs surcharge_amt
        // set.
        HashMap<String, String> bill_coll_det = get_ebs_lt_gen_tariff_surch.get(0);

        low_volt_conn_load = bill_coll_det.get("LOW_VOLT_CON_LOAD");
        low_volt_surch_rt = bill_coll_det.get("LOW_VOLT_SURCH_RT");

        // The text "null" means 0 for both threshold and rate; a zero threshold then charges any
        // positive load.
        if (low_volt_conn_load.trim().equalsIgnoreCase("null")) {
            low_volt_conn_load = "0";
        }
        if (low_volt_surch_rt.trim().equalsIgnoreCase("null")) {
            low_volt_surch_rt = "0";
        }

        if ((Float.valueOf(connected_load) / 0.90) > Float.valueOf(low_volt_conn_load)) {

            double surcharge_amount = (Float.valueOf(connected_load) / 0.90) * (Float.valueOf(low_volt_surch_rt));
            surcharge_amt = String.valueOf(decimalFormat.format(surcharge_amount));

        } else {
            surcharge_amt = "0";
        }

    }
}
