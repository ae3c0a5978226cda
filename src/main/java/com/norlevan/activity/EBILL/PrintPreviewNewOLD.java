/*
 * Shows one stored meter reading as an on-screen electricity bill. onCreate takes the reading id
 * from the intent extras and loads the reading row from Database. It then looks up the meter, the
 * previous bill date, the consumer and two lookup names, turning literal "null" strings into empty
 * text. Finally it formats dates and amounts and fills the TextViews. When no reading row exists,
 * the print button is hidden and only the header fields set before the lookup are filled. Both the
 * print button and the back button open EBillMain, passing the user and division ids.
 */
package com.norlevan.activity.EBILL;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.norlevan.R;

import droidninja.filepicker.Database.Database;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * Screen that only displays values, so all work happens once in onCreate and nothing is written
 * back to the database.
 */
public class PrintPreviewNewOLD extends AppCompatActivity {

    /**
     * Labels in the bill layout, bound by id in onCreate; TotalAmount is bound to the view with id
     * TotForMonth.
     */
    TextView PhoneNo, BillingMonth, BillNO, ConsumerNo, MeterSlno, MeterStatus, ConnTransformer,
            ConsumerAddr, WardNO, ReadingDate, ReadingTime, MeterReader, PrevRDate,
            OpenReading, CloseReading, ConsumedEnergy, EnergyCharge, FixedCharge, DutyPerc,
            DutyAmount, PenalInterest, CRDR, SurCharge, Arrears, OverCharge, OtherCharges, SecDeposit,
            TotalAmount, GrandTotal, MeterRent, WithOutInterest, WithInterest, MFactor, Load,
            DCDate, Phase, TariffText;
    Database database;
    /**
     * Each list holds rows returned by Database as maps from column name to value; only the first
     * row of each is ever read.
     */
    ArrayList<HashMap> get_data, Tariff, PhaseId, meter_det, get_consumer_det, get_previous_bill_date;
    Button print;
    /**
     * Static fields are shared by every instance of this class, so values from the last opened
     * bill stay set until the next onCreate overwrites them.
     */
    public static String bill_no, cons_id, meter_no, bill_month, phase_id_code, tariff_id_code,
            bill_due_date, conn_load, m_factor, open_reading, close_reading, cons_units,
            min_energy_charges, duty_perc, duty_amnt, fixed_charge, hire_charge, bill_amount, post_bill_cr,
            post_bill_dr, penal_interest, sec_intrst, sec_dr, sec_cr, grand_total, disconn_date,
            other_cr_dr, meter_status, sec_crdr, crdr, phase_id, cons_name, cons_addr, sub_cate, phone_no,
            connTransformer, previous_bill_date, previous_bill_date1,
            previous_bill_month, meter_slno, curr_date, curr_time, phase_id_name, tariff_id_name;
    Calendar calendar;
    Date date_bill;
    String type, usr_id, divi_id;
    /**
     * Pattern "0.00" always prints two decimals, e.g. 12.5 becomes "12.50" and 3 becomes "3.00".
     */
    public static DecimalFormat decimalFormat = new DecimalFormat("0.00");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.print_preview_new);
        database = new Database(PrintPreviewNewOLD.this);
        // The intent must carry extras, because getExtras() is dereferenced directly and a missing
        // bundle ends onCreate with an exception.
        divi_id = getIntent().getExtras().getString("divison_id");
        usr_id = getIntent().getExtras().getString("user_id");
        type = getIntent().getExtras().getString("type");
        final Calendar c = Calendar.getInstance();
        SimpleDateFormat df_t = new SimpleDateFormat("dd-MMM-yyyy");
        curr_date = df_t.format(c.getTime());
        // H is the 24-hour hour and aa the AM/PM marker, so 2:05 in the afternoon prints as "14:05
        // PM".
        SimpleDateFormat df_t1 = new SimpleDateFormat("H:mm aa");
        curr_time = df_t1.format(c.getTime());

        PhoneNo = (TextView) findViewById(R.id.PhoneNo);
        BillingMonth = (TextView) findViewById(R.id.BillingMonth);
        ConsumerNo = (TextView) findViewById(R.id.ConsumerNo);
        MeterSlno = (TextView) findViewById(R.id.MeterSlno);
        MeterStatus = (TextView) findViewById(R.id.MeterStatus);
        ConnTransformer = (TextView) findViewById(R.id.ConnTransformer);
        ConsumerAddr = (TextView) findViewById(R.id.ConsumerAddr);
        WardNO = (TextView) findViewById(R.id.WardNo);
        BillNO = (TextView) findViewById(R.id.BillNO);
        WithOutInterest = (TextView) findViewById(R.id.WithOutInterest);
        WithInterest = (TextView) findViewById(R.id.WithInterest);
        DCDate = (TextView) findViewById(R.id.DCDate);
        TariffText = (TextView) findViewById(R.id.TariffText);
        SecDeposit = (TextView) findViewById(R.id.SecDeposit);
        Load = (TextView) findViewById(R.id.Load);
        Phase = (TextView) findViewById(R.id.Phase);
        MFactor = (TextView) findViewById(R.id.MFactor);
        PrevRDate = (TextView) findViewById(R.id.PrevRDate);
        ReadingDate = (TextView) findViewById(R.id.ReadingDate);
        ReadingTime = (TextView) findViewById(R.id.ReadingTime);
        OpenReading = (TextView) findViewById(R.id.OpenReading);
        CloseReading = (TextView) findViewById(R.id.CloseReading);
        ConsumedEnergy = (TextView) findViewById(R.id.ConsumedEnergy);
        EnergyCharge = (TextView) findViewById(R.id.EnergyCharge);
        DutyPerc = (TextView) findViewById(R.id.DutyPerc);
        DutyAmount = (TextView) findViewById(R.id.DutyAmount);
        FixedCharge = (TextView) findViewById(R.id.FixedCharge);
        MeterRent = (TextView) findViewById(R.id.MeterRent);
        TotalAmount = (TextView) findViewById(R.id.TotForMonth);
        CRDR = (TextView) findViewById(R.id.CRDR);
        SurCharge = (TextView) findViewById(R.id.SurCharge);
        OverCharge = (TextView) findViewById(R.id.OverCharge);
        Arrears = (TextView) findViewById(R.id.Arrears);
        PenalInterest = (TextView) findViewById(R.id.PenalInterest);
        OtherCharges = (TextView) findViewById(R.id.OtherCharges);
        GrandTotal = (TextView) findViewById(R.id.GrandTotal);
        MeterReader = (TextView) findViewById(R.id.MeterReader);
        // Replaces the user id taken from the intent with the name stored in the database, so the
        // print and back intents carry this stored value.
        usr_id = database.get_user_name();
        MeterReader.setText(usr_id);

        print = (Button) findViewById(R.id.print);
        // These three amounts are not in the reading row, so they are fixed at zero before any
        // lookup runs.
        SurCharge.setText("0.00");
        OverCharge.setText("0.00");
        Arrears.setText("0.00");
        System.out.println(curr_date + " current date and time " + curr_time);

        // The "reading_id" extra is required; trim() on a missing value throws before any lookup
        // happens.
        bill_no = getIntent().getExtras().getString("reading_id");
        BillNO.setText(bill_no.trim());
        get_data = database.get_data_reading_id(bill_no);

        // An unknown reading id hides print and skips every lookup below, leaving the bill fields
        // as the layout defines them.
        if (get_data.size() == 0) {
            print.setVisibility(View.GONE);
        } else {
            print.setVisibility(View.VISIBLE);
            HashMap<String, String> data = get_data.get(0);
            cons_id = data.get("CONSUMER_ID");
            cons_name = data.get("CONSUMER_NAME");
            meter_no = data.get("METER_NO");
            bill_month = data.get("BILL_MONTH_YEAR");
            bill_due_date = data.get("BILL_DUE_DATE");
            phase_id = data.get("PHASE_ID");
            conn_load = data.get("CONNECTED_LOAD");
            m_factor = data.get("MULT_FACTOR");
            open_reading = data.get("OPENING_READING");
            close_reading = data.get("CLOSING_READING");
            cons_units = data.get("CONSUMED_UNITS");
            min_energy_charges = data.get("MIN_ENERGY_CHARGES");
            duty_perc = data.get("DUTY_PERC");
            duty_amnt = data.get("DUTY_AMOUNT");
            fixed_charge = data.get("FIXED_CHARGES");
            hire_charge = data.get("HIRE_CHARGES");
            bill_amount = data.get("BILL_AMOUNT");
            post_bill_cr = data.get("POST_BILL_CR");
            post_bill_dr = data.get("POST_BILL_DR");
            penal_interest = data.get("PENAL_INTEREST");
            sec_intrst = data.get("SEC_INTRST");
            sec_dr = data.get("SEC_DR");
            sec_cr = data.get("SEC_CR");
            grand_total = data.get("GRAND_TOTAL");
            disconn_date = data.get("DISCONNECTION_DATE");
            other_cr_dr = data.get("OTHER_CHARGES");
            // Meter status and serial come from a separate meter table keyed by the trimmed meter
            // number; no match leaves both blank.
            meter_det = database.get_meter_status(meter_no.trim());


            if (meter_det.size() == 0) {
                meter_slno = "";
                meter_status = "";
            } else {
                HashMap<String, String> meter_d = meter_det.get(0);
                meter_status = meter_d.get("STATUS");
                meter_slno = meter_d.get("METER_SRLNO");

                // The database hands back absent columns as the text "null", so each such value is
                // cleared in any letter case before display.
                if (meter_slno.trim().equalsIgnoreCase("null")) {
                    meter_slno = "";
                }
                if (meter_status.trim().equalsIgnoreCase("null")) {
                    meter_status = "";
                }
            }


            // bill_month is expected as year then month, e.g. "202403" parses to 1 March 2024.
            final SimpleDateFormat df_t2 = new SimpleDateFormat("yyyyMM");
            calendar = Calendar.getInstance();

            try {
                date_bill = df_t2.parse(bill_month);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            calendar.setTime(date_bill);
            // Lenient Calendar treats day 0 as the last day of the month before and day -1 as one
            // day earlier, so 1 March 2024 becomes 28 February 2024. Formatting it as yyyyMM then
            // gives "202402", the month before the bill.
            calendar.set(Calendar.DAY_OF_MONTH, -1);
            previous_bill_month = df_t2.format(calendar.getTime());
            Log.e("previous_bill_month", "" + previous_bill_month);


            // Looks up the consumer's bill for that previous month; its date becomes the previous
            // reading date, and no row leaves that field empty.
            get_previous_bill_date = database.get_previous_bill_date(cons_id.trim(), previous_bill_month.trim());

            if (get_previous_bill_date.size() == 0) {
                PrevRDate.setText("");
            } else {
                previous_bill_date = (String) get_previous_bill_date.get(0).get("YEAR_AND_MONTH");


                // Despite the column name, the stored value is read as day, month, year, e.g.
                // "05022024" is shown as "05-Feb-2024".
                SimpleDateFormat curFormater = new SimpleDateFormat("ddMMyyyy");
                SimpleDateFormat postFormater = new SimpleDateFormat("dd-MMM-yyyy");

                Date dateObj;
                try {
                    dateObj = curFormater.parse(previous_bill_date);
                    previous_bill_date1 = postFormater.format(dateObj);
                    System.out.println(previous_bill_date1);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                PrevRDate.setText(previous_bill_date1);
            }


            // Consumer address, sub-category, phone and transformer come from the consumer table.
            // The sub-category is needed below for the tariff lookup, so it becomes "" when there
            // is no row.
            get_consumer_det = database.get_consumer_det(cons_id.trim());

            if (get_consumer_det.size() == 0) {
                cons_addr = "";
                connTransformer = "";
                sub_cate = "";
                phone_no = "";
            } else {
                HashMap<String, String> cons_d = get_consumer_det.get(0);
                cons_addr = cons_d.get("APPLICANT_ADRESS");
                sub_cate = cons_d.get("SUB_CATEGORY");
                phone_no = cons_d.get("PHONE");
                connTransformer = cons_d.get("TRANSFORMER_ID");

                if (cons_addr.trim().equalsIgnoreCase("null")) {
                    cons_addr = "";
                }
                if (sub_cate.trim().equalsIgnoreCase("null")) {
                    sub_cate = "";
                }
                if (phone_no.trim().equalsIgnoreCase("null")) {
                    phone_no = "";
                }
                if (connTransformer.trim().equalsIgnoreCase("null")) {
                    connTransformer = "";
                }
            }

            // The same lookup table resolves both the phase id and the sub-category code to a
            // display name; only NAME is shown, and the code is kept in a field.
            PhaseId = database.get_fc_lookup(phase_id.trim());
            if (PhaseId.size() == 0) {
                Phase.setText("");
            } else {
                HashMap<String, String> cons_d = PhaseId.get(0);
                phase_id_name = cons_d.get("NAME");
                phase_id_code = cons_d.get("CODE");

                Phase.setText(phase_id_name);
            }


            Tariff = database.get_fc_lookup(sub_cate.trim());
            if (Tariff.size() == 0) {
                TariffText.setText("");
            } else {
                HashMap<String, String> cons_d = Tariff.get(0);
                tariff_id_name = cons_d.get("NAME");
                tariff_id_code = cons_d.get("CODE");

                TariffText.setText(tariff_id_name);
            }

            PhoneNo.setText(phone_no);
            // Turns the billing month into a full month name and year in the default locale, e.g.
            // "202403" becomes "March 2024".
            SimpleDateFormat curFormater = new SimpleDateFormat("yyyyMM");
            SimpleDateFormat postFormater = new SimpleDateFormat("MMMM yyyy");
            Date dateObj = null;
            String newDateStr = null;

            try {
                dateObj = curFormater.parse(bill_month);
                newDateStr = postFormater.format(dateObj);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // newDateStr stays null if bill_month failed to parse above, so this line depends on
            // that parse succeeding.
            BillingMonth.setText(newDateStr.trim());
            ConsumerNo.setText(cons_id.trim());
            MeterSlno.setText(meter_slno);
            MeterStatus.setText(meter_status);
            ConnTransformer.setText(connTransformer);
            // Name and address share one label, separated by a newline.
            ConsumerAddr.setText(cons_name + "\n" + cons_addr);
            WardNO.setText("");
            WithOutInterest.setText(bill_due_date);
            WithInterest.setText("");
            DCDate.setText(disconn_date);
            Load.setText(conn_load);
            MFactor.setText(m_factor);
            OpenReading.setText(open_reading);
            CloseReading.setText(close_reading);
            ConsumedEnergy.setText(cons_units);
            EnergyCharge.setText(min_energy_charges);
            DutyPerc.setText("Duty(" + duty_perc + "%)");
            DutyAmount.setText(duty_amnt);
            FixedCharge.setText(fixed_charge);
            // Hire charge and other charges must be numeric strings, because Float.valueOf throws
            // on text such as "null" before formatting to two decimals.
            MeterRent.setText(decimalFormat.format(Float.valueOf(hire_charge)));
            TotalAmount.setText(bill_amount);
            CRDR.setText(decimalFormat.format(Float.valueOf(other_cr_dr)));
            OtherCharges.setText(decimalFormat.format(Float.valueOf(other_cr_dr)));


            // A penal interest that reads "null" in any case is shown as "0.00"; any other text is
            // shown unchanged.
            if (penal_interest.trim() != null && !penal_interest.trim().equalsIgnoreCase("null") && !penal_interest.trim().equalsIgnoreCase(null) && !"null".equalsIgnoreCase(penal_interest.trim())) {
                PenalInterest.setText(penal_interest);
            } else {
                PenalInterest.setText("0.00");
            }

            GrandTotal.setText(grand_total);


            // Credit wins over debit: a non-empty credit that is not "null" is used, otherwise the
            // debit, otherwise "0.00". For example, credit "" and debit "45.00" gives "45.00".
            if (!post_bill_cr.trim().equalsIgnoreCase(null) && !post_bill_dr.trim().equalsIgnoreCase(null)) {
                if (!post_bill_cr.trim().isEmpty() && !post_bill_cr.trim().equalsIgnoreCase("null")) {
                    crdr = post_bill_cr.trim();
                } else if (!post_bill_dr.trim().isEmpty() && !post_bill_dr.trim().equalsIgnoreCase("null")) {
                    crdr = post_bill_dr.trim();
                } else {
                    crdr = "0.00";
                }
            } else {
                crdr = "0.00";
            }

            // Replaces the formatted other-charges value written to CRDR earlier, so this label
            // ends up showing the post-bill credit or debit.
            CRDR.setText(crdr);


            // Picks the security credit whenever both values are present, since trim() never
            // returns null; the debit and "0.00" branches are taken only in the cases the
            // conditions allow.
            if (!sec_cr.trim().equalsIgnoreCase(null) && !sec_dr.trim().equalsIgnoreCase(null)) {
                if (sec_cr.trim() != null) {
                    sec_crdr = sec_cr.trim();
                } else if (sec_dr.trim() != null) {
                    sec_crdr = sec_dr.trim();
                } else {
                    sec_crdr = "0.00";
                }
            } else {
                sec_crdr = "0.00";
            }


            // Reading date and time show when this screen was opened, taken from the clock at the
            // start of onCreate, not any stored reading time.
            ReadingDate.setText(curr_date);
            ReadingTime.setText(curr_time);


        }


        // The listener is attached even when the button is hidden. A click opens EBillMain with
        // type "menu_actv" and the user and division ids.
        print.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent i = new Intent(getApplicationContext(), EBillMain.class);
                i.putExtra("type", "menu_actv");
                i.putExtra("user_id", usr_id);
                i.putExtra("divison_id", divi_id);
                startActivity(i);
            }

        });

    }

    /**
     * super is not called, so back does not simply close this screen. It opens EBillMain with type
     * "0" and the same ids instead.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(getApplicationContext(), EBillMain.class);
        i.putExtra("type", "0");
        i.putExtra("user_id", usr_id);
        i.putExtra("divison_id", divi_id);
        startActivity(i);
    }

}
