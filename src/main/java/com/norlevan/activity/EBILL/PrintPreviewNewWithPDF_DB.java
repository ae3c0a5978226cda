/*
 * Shows one stored electricity bill on screen, prints it as text on a Bluetooth printer, or on a
 * reprint saves it as a one-page PDF. onCreate reads the bill number and mode from the intent,
 * queries Database for the reading, consumer, meter, tariff, deposit and demand-bill rows, turns
 * the text "null" into defaults, works out the due dates, and fills the views and static fields.
 * Print goes through enabling Bluetooth, a device dialog, bonding and an RFCOMM connection to
 * mHandler, whose worker thread writes the bill. Save calls generatePDF. Both read the static
 * fields, so onCreate must have filled them first.
 */
package com.norlevan.activity.EBILL;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfDocument;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.norlevan.R;
import com.norlevan.activity.Adapter.BLDeviceListAdapter;
import com.norlevan.activity.Service.BluetoothConnectionService;

import droidninja.filepicker.Database.Database;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;
import java.util.UUID;

public class PrintPreviewNewWithPDF_DB extends AppCompatActivity {

    /**
     * Formats every money amount with exactly two decimals and no grouping. For example, 12.5
     * becomes "12.50" and 3 becomes "3.00". It is static and shared by onCreate, generatePDF and
     * the print worker thread.
     */
    public static DecimalFormat decimalFormat = new DecimalFormat("0.00");
    public static Context context;
    protected static final String TAG = "TAG";
    /**
     * Bill values live in static fields so that the print worker thread and generatePDF can read
     * what onCreate loaded after the local query results are gone. A later onCreate overwrites the
     * fields it sets and leaves the rest as they were.
     */
    public static String usr_id, divi_id, type, user_iid, getUserId;
    public static String bill_no, cons_id, cons_name, meter_no, bill_month, bill_due_date, phase_id, conn_load, m_factor, open_reading, close_reading;
    public static String cons_units, min_energy_charges, duty_perc, duty_amnt, fixed_charge, hire_charge, lowVoltSurCh;
    public static String curr_date, curr_time, print_type, meter_reader_name, meter_fault;
    public static String bill_amount;
    public static String post_bill_cr, post_bill_dr, post_bill_cr_duty, post_bill_dr_duty;
    public static String door_closed_cr, door_closed_dr, door_closed_cr_duty, door_closed_dr_duty;
    public static String penal_interest, pending_amount, sec_cr, sec_dr, sec_crdr, grand_total, with_interest, other_cr_dr, other_charges;
    private static final int PERMISSION_REQUEST_CODE = 100;
    /**
     * Request codes that onActivityResult switches on. REQUEST_CONNECT_DEVICE starts printing at
     * once. REQUEST_ENABLE_BT goes on to the device list when the user turned Bluetooth on.
     */
    public static final int REQUEST_CONNECT_DEVICE = 1;
    private static final int REQUEST_ENABLE_BT = 2;
    /**
     * image holds the bytes that PrintPic returns for the logo bitmap. The print worker writes
     * them to the printer before the first text line.
     */
    public static byte[] command, image;
    public static String previous_bill_date, previous_bill_date1, previous_bill_month, total_cons;
    TextView PhoneNo, BillingMonth, ConsumerNo, MeterSlno, MeterStatus, ConnTransformer, ConsumerAddr, WardNO, BillNO, WithOutInterest, WithInterest, DCDate;
    TextView TariffText, SecDeposit, Load, Phase, MFactor, PrevRDate, ReadingDate, ReadingTime, OpenReading, CloseReading;
    TextView ConsumedEnergy, EnergyCharge, DutyPerc, DutyAmount, FixedCharge, MeterRent, LowVoltSurCh, TotalAmount, OtherCRDR;
    TextView CGST_PER, CGST, SGST_PER, SGST, SurCharge, OverCharge, Arrears;
    TextView PenalInterest, OtherCharges, SecurityDepositCr, SecurityDepositDr, SecurityIntr, GrandTotal, MeterReader, ReprintBy, ReprintDate, ReprintTime, ConsumerNoName;
    TextView AddnlSurcharge, SecurityIntr1, SecurityDepositCr1, SecurityDepositDr1, TDSSecurityIntr, TDSSecurityIntr1;
    TextView PhoneNo1, BillingMonth1, ConsumerNo1, MeterSlno1, MeterStatus1, ConnTransformer1, ConsumerAddr1, WardNO1, BillNO1, WithOutInterest1, WithInterest1, DCDate1;
    TextView TariffText1, SecDeposit1, Load1, Phase1, MFactor1, PrevRDate1, ReadingDate1, ReadingTime1, OpenReading1, CloseReading1;
    TextView ConsumedEnergy1, EnergyCharge1, DutyPerc1, DutyPercent, DutyAmount1, FixedCharge1, MeterRent1, LowVoltSurCh1, TotalAmount1, OtherCRDR1;
    TextView CGST_PER1, CGST1, SGST_PER1, SGST1, SurCharge1, OverCharge1, Arrears1;
    TextView PenalInterest1, OtherCharges1, GrandTotal1, MeterReader1, ReprintBy1, ReprintDate1, ReprintTime1, ConsumerNoName1;
    TextView lMeterReader, lMeterReader1;
    LinearLayout layoutMeterReader, layoutReprint, layoutReprint1, layoutReprint2, layoutReprint3;
    LinearLayout layoutReprint11, layoutReprint12, layoutReprint21, layoutReprint31, layoutMeterReader1;
    View viewReprint, viewReprint1, viewReprint2, viewMeterReader;
    View viewReprint11, viewReprint12, viewReprint21, viewMeterReader1;
    LinearLayout meterChangeUnitLayout, meterChangeUnitLayout1;
    View meterChangeUnitView, meterChangeUnitView1;
    /**
     * Database queries return lists of maps. The code reads only the first map of each list and
     * treats an empty list as "no row".
     */
    ArrayList<HashMap> get_data, get_consumer_det, get_previous_bill_date, get_db_bill_data, get_db_rdg_data, get_db_prev_rdg_data;
    /* Electrical Bill Variable */
    TextView contractDemand, SvntyCD, nor_hrs_demand_cons, pk_hrs_demand_cons;
    TextView opk_hrs_demand_cons, billing_demand, nor_hrs_kwh_open, peak_hrs_kwh_open, opk_hrs_kwh_open;
    TextView nor_hrs_kwh_close, peak_hrs_kwh_close, opk_hrs_kwh_close, nor_hrs_kwh_cons, pk_hrs_kwh_cons;
    TextView opk_hrs_kwh_cons, total_kwh_cons, demand_charge, nor_hrs_ex_dmd_chrg, pk_hrs_ex_dmd_chrg;
    TextView opk_hrs_ex_dmd_chrg, total_dmd_chrg, nor_hrs_energy_chrg, pk_hrs_energy_chrg, opk_hrs_energy_chrg;
    TextView tota_engry_chr, PenalCharges, PfIncentive, MeterChangeUnits;
    /* Duplicate */
    TextView contractDemand1, SvntyCD1, nor_hrs_demand_cons1, pk_hrs_demand_cons1;
    TextView opk_hrs_demand_cons1, billing_demand1, nor_hrs_kwh_open1, peak_hrs_kwh_open1, opk_hrs_kwh_open1;
    TextView nor_hrs_kwh_close1, peak_hrs_kwh_close1, opk_hrs_kwh_close1, nor_hrs_kwh_cons1, pk_hrs_kwh_cons1;
    TextView opk_hrs_kwh_cons1, total_kwh_cons1, demand_charge1, nor_hrs_ex_dmd_chrg1, pk_hrs_ex_dmd_chrg1;
    TextView opk_hrs_ex_dmd_chrg1, total_dmd_chrg1, nor_hrs_energy_chrg1, pk_hrs_energy_chrg1, opk_hrs_energy_chrg1;
    TextView tota_engry_chr1, PenalCharges1, PfIncentive1, MeterChangeUnits1;
    /* Electrical Bill Variable */
    ArrayList<HashMap> meter_det, PhaseId, Tariff, controls_mst_det;
    Button print, save;
    /**
     * Phase and tariff lookup results, the financial year and month number taken from the invoice
     * date, and the GST percentages and amounts shown on screen, in the PDF and on paper.
     */
    public static String phase_id_code, phase_id_name, tariff_id_name, tariff_id_code, dateYear, dateTimeCh, dateTime, cgst_per, sgst_per, cgst_amt, sgst_amt;
    /**
     * c_disconn_days, c_without_interest and c_with_interest hold day counts from the category's
     * control master row. onCreate adds them to the reading date to get the disconnection date and
     * the two payment dates.
     */
    public static String c_disconn_days, c_without_interest, c_with_interest, town_consumers_dept, invoice_date, sec_dep, bill_freezing_est_det;
    public static String meter_status, meter_slno, estate_id, category_id, sub_cate, cons_addr, phone_no, connTransformer, meter_changeunits, sec_dep_dt;
    /**
     * Demand-bill values: the nh_, ph_ and nph_ values fill the nor_hrs_, pk_hrs_ and opk_hrs_
     * views respectively. The _open, _close and _cons values are the opening reading, closing
     * reading and consumption for each zone.
     */
    public static String svnty_cd, cont_demand, nh_dmd_cons, ph_dmd_cons, nph_dmd_cons, nh_close, ph_close, nph_close, nh_open, ph_open, nph_open;
    public static String nh_cons, ph_cons, nph_cons, billing_dmd, dmnd_charge, nh_ex_dmd, ph_ex_dmd, nph_ex_dmd;
    public static String tot_dmd_chrg, nh_enrgy_chrg, ph_enrgy_chrg, nph_enrgy_chrg, tot_energy_chrg, sec_intrst, tds_sec_int;
    /**
     * fsc_cost and add_fsc_cost fill the SurCharge and AddnlSurcharge rows. reading_date and
     * reading_time are split out of invoice_date. disconn_date is the last of the three computed
     * dates.
     */
    public static String fsc_cost, add_fsc_cost, reading_date, reading_time, disconn_date;
    /**
     * sec_dept_eligible comes from the consumer's meter row and decides whether a stored deposit
     * amount is shown at all.
     */
    String sec_dept_eligible, sec_depost_interest;
    Database database;
    Calendar calendar;
    Date date_bill;
    /* Bluetooth */
    public static BluetoothAdapter mBluetoothAdapter;
    /**
     * Bluetooth state is static and shared between the device dialog, the broadcast receiver, the
     * two click listeners and mHandler. mBTDevices backs the paired list and mmBTDevices the list
     * filled by discovery. The click listeners index these lists by row position, so each adapter
     * must be built from its matching list.
     */
    public static ArrayList<BluetoothDevice> mBTDevices = new ArrayList<BluetoothDevice>();
    public static ArrayList<BluetoothDevice> mmBTDevices = new ArrayList<BluetoothDevice>();
    /**
     * mBluetoothSocket is the single connection the print worker writes to. The click listeners
     * and the bond receiver replace it, and onCreate closes it if it is still connected.
     */
    public static BluetoothSocket mBluetoothSocket;
    public static BluetoothDevice mBluetoothDevice;
    public static BluetoothDevice SDevice;
    public static BLDeviceListAdapter mPairedDevicesArrayAdapter, mAvailableDevicesArrayAdapter;
    public static ListView listViewPairedDevices, listViewAvailableDevices;
    /**
     * Service record UUID passed to createRfcommSocketToServiceRecord in every connect path. The
     * printer must offer a service under it for connect to succeed.
     */
    public static UUID applicationUUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /**
     * printPic, bitmap and image hold the logo state of one print run. mHandler resets them to
     * null after starting each worker.
     */
    public static PrintPic printPic;
    public static Bitmap bitmap = null;
    public static Bitmap bitmap_save = null;
    public static ProgressDialog mBluetoothConnectProgressDialog;
    public static BluetoothConnectionService mBluetoothConnection;
    /**
     * Name and address of the last clicked device, kept only for logging.
     */
    String mDeviceName, mDeviceAddress;
    /**
     * Device selection dialog built by ListPairedDevices. Both click listeners close it before
     * they try to connect.
     */
    Dialog dialog;

    //create method for bluetooth
    public static byte intToByteArray(int value) {
        // Returns only the lowest byte of value. ByteBuffer writes the int big-endian, so index 3
        // is the least significant byte: 300, which is 0x0000012C, gives 0x2C, that is 44.
        byte[] b = ByteBuffer.allocate(4).putInt(value).array();

        for (int k = 0; k < b.length; k++) {
        }
        return b[3];
    }

    /**
     * Builds the same padded text as writeWithFormat and only prints it to standard output;
     * nothing reaches a printer.
     */
    void writePrint(String msg) {
        String space = ": ";
        int l = msg.length();
        if (l <= 31) {
            for (int x = 31 - l; x >= 0; x--) {
                space += " ";
            }
        }
        msg = msg.replace(": ", space);
        System.out.println(msg);
    }

    /**
     * Pads a "label: value" line so the value sits at the right edge, then sends the format bytes
     * followed by the text. For a message of l characters, with l at most 31, the loop appends 32
     * - l spaces to ": ", so a line with one ": " grows to exactly 32 characters. "Bill No.: 12\n"
     * has 13 characters, gets 19 extra spaces and ends up 32 long. Longer lines and lines without
     * ": " pass unchanged, and every ": " in a line gets the same gap.
     */
    private void writeWithFormat(String msg, final byte[] pFormat, final OutputStream mmOutputStream) {
        String space = ": ";
        try {
            int l = msg.length();
            if (l <= 31) {
                for (int x = 31 - l; x >= 0; x--) {
                    space += " ";
                }
            }
            msg = msg.replace(": ", space);
            System.out.println(msg);
            // The format bytes go out before the text of every line, so each line carries its own
            // style. The bold totals pass new Formatter().bold().get() here.
            mmOutputStream.write(pFormat);
            mmOutputStream.write(msg.getBytes());
        } catch (IOException e) {
            // A failed write is logged and swallowed here. The print worker therefore carries on
            // with the next line instead of reaching its own catch block.
            Log.e("TAG", "Exception during write", e);
        }
    }

    /**
     * Applies the same padding as the stream overload but only prints the result to standard
     * output; no bytes are written anywhere.
     */
    private void writeWithFormat(String msg, final byte[] pFormat) {
        String space = ": ";

        int l = msg.length();
        if (l <= 31) {
            for (int x = 31 - l; x >= 0; x--) {
                space += " ";
            }
        }
        msg = msg.replace(": ", space);
        System.out.println(msg);
    }

    /**
     * Pads like writeWithFormat and writes the text to the stream without any format bytes in
     * front. An IOException is printed and swallowed.
     */
    void writePrint(String msg, OutputStream mmOutputStream) {
        String space = ": ";
        try {
            int l = msg.length();
            if (l <= 31) {
                for (int x = 31 - l; x >= 0; x--) {
                    space += " ";
                }
            }
            msg = msg.replace(": ", space);
            System.out.println(msg);
            mmOutputStream.write(msg.getBytes());
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    /* Bluetooth ***********************************************************************************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fills the screen in two passes: first from the reading row of get_data_reading_id, then
        // from the demand-bill row of get_ebs_lt_db_bill_billNo. print_type chooses "print" or
        // "reprint" behaviour here, in generatePDF and in the printout. getIntent().getExtras() is
        // used without a null check, so the caller must supply the extras.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.print_preview_new_db);
        /* Bill Print Now *************************************************************************/
        database = new Database(this);
        divi_id = getIntent().getExtras().getString("divison_id");
        usr_id = getIntent().getExtras().getString("user_id");
        type = getIntent().getExtras().getString("type");
        print_type = getIntent().getExtras().getString("print_type");
        getUserId = getIntent().getExtras().getString("getUserId");
        Log.e("getUserId", "" + getUserId);
        // user_iid is the user id stored on the device. On a reprint it is compared with getUserId
        // from the intent to decide whose name goes in the Meter Reader field.
        user_iid = database.get_user_id();
        Calendar c = Calendar.getInstance();
        // Reprint date and time are taken once, as "dd-MMM-yyyy" and "hh:mm aa" text, and reused
        // by the screen, the PDF and the printout.
        SimpleDateFormat df_t = new SimpleDateFormat("dd-MMM-yyyy");
        curr_date = df_t.format(c.getTime());
        SimpleDateFormat df_t1 = new SimpleDateFormat("hh:mm aa");
        curr_time = df_t1.format(c.getTime());
        // A socket left connected by an earlier print is closed, so the next print has to connect
        // again through the device dialog.
        if (mBluetoothSocket != null && mBluetoothSocket.isConnected()) {
            try {
                mBluetoothSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Views are looked up once here. generatePDF looks up the same ids again in its inflated
        // print_pdf_db layout, so both layouts must share these ids.
        PhoneNo = findViewById(R.id.PhoneNo);
        BillingMonth = findViewById(R.id.BillingMonth);
        ConsumerNo = findViewById(R.id.ConsumerNo);
        MeterSlno = findViewById(R.id.MeterSlno);
        MeterStatus = findViewById(R.id.MeterStatus);
        ConnTransformer = findViewById(R.id.ConnTransformer);
        ConsumerAddr = findViewById(R.id.ConsumerAddr);
        WardNO = findViewById(R.id.WardNo);
        BillNO = findViewById(R.id.BillNO);
        WithOutInterest = findViewById(R.id.WithOutInterest);
        WithInterest = findViewById(R.id.WithInterest);
        DCDate = findViewById(R.id.DCDate);
        TariffText = findViewById(R.id.TariffText);
        SecDeposit = findViewById(R.id.SecDeposit);
        Load = findViewById(R.id.Load);
        Phase = findViewById(R.id.Phase);
        MFactor = findViewById(R.id.MFactor);
        PrevRDate = findViewById(R.id.PrevRDate); //PreviousReading
        ReadingDate = findViewById(R.id.ReadingDate);
        ReadingTime = findViewById(R.id.ReadingTime);
        OpenReading = findViewById(R.id.OpenReading);
        CloseReading = findViewById(R.id.CloseReading);
        ConsumedEnergy = findViewById(R.id.ConsumedEnergy);
        EnergyCharge = findViewById(R.id.EnergyCharge);
        DutyPerc = findViewById(R.id.DutyPerc);
        DutyAmount = findViewById(R.id.DutyAmount);
        FixedCharge = findViewById(R.id.FixedCharge);
        MeterRent = findViewById(R.id.MeterRent);
        LowVoltSurCh = findViewById(R.id.lowVoltageSurch);
        TotalAmount = findViewById(R.id.TotForMonth);
        OtherCRDR = findViewById(R.id.OtherCRDR);
        CGST_PER = findViewById(R.id.cgst_per_amt);
        CGST = findViewById(R.id.cgst_amt);
        SGST_PER = findViewById(R.id.sgst_per_amt);
        SGST = findViewById(R.id.sgst_amt);
        SurCharge = findViewById(R.id.SurCharge);
        AddnlSurcharge = findViewById(R.id.AddnlSurCharge);
        OverCharge = findViewById(R.id.OverCharge);
        Arrears = findViewById(R.id.Arrears);
        PenalInterest = findViewById(R.id.PenalInterest);
        OtherCharges = findViewById(R.id.OtherCharges);
        SecurityDepositCr = findViewById(R.id.sec_dep_cr);
        SecurityDepositDr = findViewById(R.id.sec_dep_dr);
        SecurityIntr = findViewById(R.id.sec_intr);
        TDSSecurityIntr = findViewById(R.id.tds_sec_intr);
        GrandTotal = findViewById(R.id.GrandTotal);
        MeterReader = findViewById(R.id.MeterReader);
        ReprintBy = findViewById(R.id.ReprintBy);
        ReprintDate = findViewById(R.id.ReprintDate);
        ReprintTime = findViewById(R.id.ReprintTime);
        ConsumerNoName = findViewById(R.id.ConsumerNoName);
        layoutMeterReader = findViewById(R.id.layoutPrint);
        layoutReprint = findViewById(R.id.layoutReprint);
        layoutReprint1 = findViewById(R.id.layoutReprint1);
        layoutReprint2 = findViewById(R.id.layoutReprint2);
        layoutReprint3 = findViewById(R.id.layoutReprint3);
        viewReprint = findViewById(R.id.viewReprint);
        viewReprint1 = findViewById(R.id.viewReprint1);
        viewReprint2 = findViewById(R.id.viewReprint2);
        viewMeterReader = findViewById(R.id.viewMeterReader);
        lMeterReader = findViewById(R.id.lMeterReader);
        meterChangeUnitView = findViewById(R.id.meterChangeUnitView);
        meterChangeUnitLayout = findViewById(R.id.meterChangeUnitLayout);
        MeterChangeUnits = findViewById(R.id.MeterChangeUnits);
        /* Electrical Bill Variable */
        contractDemand = findViewById(R.id.contractDemand);
        SvntyCD = findViewById(R.id.SvntyCD);
        nor_hrs_demand_cons = findViewById(R.id.nor_hrs_demand_cons);
        pk_hrs_demand_cons = findViewById(R.id.pk_hrs_demand_cons);
        opk_hrs_demand_cons = findViewById(R.id.opk_hrs_demand_cons);
        billing_demand = findViewById(R.id.billing_demand);
        nor_hrs_kwh_open = findViewById(R.id.nor_hrs_kwh_open);
        peak_hrs_kwh_open = findViewById(R.id.peak_hrs_kwh_open);
        opk_hrs_kwh_open = findViewById(R.id.opk_hrs_kwh_open);
        nor_hrs_kwh_close = findViewById(R.id.nor_hrs_kwh_close);
        peak_hrs_kwh_close = findViewById(R.id.peak_hrs_kwh_close);
        opk_hrs_kwh_close = findViewById(R.id.opk_hrs_kwh_close);
        nor_hrs_kwh_cons = findViewById(R.id.nor_hrs_kwh_cons);
        pk_hrs_kwh_cons = findViewById(R.id.pk_hrs_kwh_cons);
        opk_hrs_kwh_cons = findViewById(R.id.opk_hrs_kwh_cons);
        total_kwh_cons = findViewById(R.id.total_kwh_cons);
        demand_charge = findViewById(R.id.demand_charge);
        nor_hrs_ex_dmd_chrg = findViewById(R.id.nor_hrs_ex_dmd_chrg);
        pk_hrs_ex_dmd_chrg = findViewById(R.id.pk_hrs_ex_dmd_chrg);
        opk_hrs_ex_dmd_chrg = findViewById(R.id.opk_hrs_ex_dmd_chrg);
        total_dmd_chrg = findViewById(R.id.total_dmd_chrg);
        nor_hrs_energy_chrg = findViewById(R.id.nor_hrs_energy_chrg);
        pk_hrs_energy_chrg = findViewById(R.id.pk_hrs_energy_chrg);
        opk_hrs_energy_chrg = findViewById(R.id.opk_hrs_energy_chrg);
        tota_engry_chr = findViewById(R.id.tota_engry_chr);
        PenalCharges = findViewById(R.id.PenalCharges);
        PfIncentive = findViewById(R.id.PfIncentive);
        /* Bottom view */
        print = findViewById(R.id.print);
        save = findViewById(R.id.save);
        // Placeholder amounts shown when there is no reading row. The reading branch below
        // overwrites SurCharge and AddnlSurcharge.
        SurCharge.setText("Rs.0.00");
        AddnlSurcharge.setText("Rs.0.00");
        OverCharge.setText("Rs.0.00");
        System.out.println(curr_date + " current date and time " + curr_time);
        // The reading_id extra is both the bill number shown and the key for both bill queries.
        // Only the displayed copy is trimmed.
        bill_no = getIntent().getExtras().getString("reading_id");
        BillNO.setText(bill_no.trim());
        // Reading row for this bill number. When there is none, the Print button is hidden and
        // none of the reading-derived fields are refreshed.
        get_data = database.get_data_reading_id(bill_no);
        if (get_data.size() == 0) {
            print.setVisibility(View.GONE);
        } else {
            print.setVisibility(View.VISIBLE);
            HashMap<String, String> values = get_data.get(0);
            cons_id = values.get("CONSUMER_ID");
            cons_name = values.get("CONSUMER_NAME");
            meter_no = values.get("METER_NO");
            bill_month = values.get("BILL_MONTH_YEAR");
            bill_due_date = values.get("BILL_DUE_DATE");
            phase_id = values.get("PHASE_ID");
            conn_load = values.get("CONNECTED_LOAD");
            m_factor = values.get("MULT_FACTOR");
            open_reading = values.get("OPENING_READING");
            close_reading = values.get("CLOSING_READING");
            cons_units = values.get("CONSUMED_UNITS");
            min_energy_charges = values.get("MIN_ENERGY_CHARGES");
            duty_perc = values.get("DUTY_PERC");
            duty_amnt = values.get("DUTY_AMOUNT");
            fixed_charge = values.get("FIXED_CHARGES");
            hire_charge = values.get("HIRE_CHARGES");
            lowVoltSurCh = values.get("SURCHARGE_AMOUNT");
            bill_amount = values.get("BILL_AMOUNT");
            post_bill_cr = values.get("POST_BILL_CR");
            post_bill_dr = values.get("POST_BILL_DR");
            post_bill_cr_duty = values.get("POST_BILL_CR_DUTY");
            post_bill_dr_duty = values.get("POST_BILL_DR_DUTY");
            door_closed_cr = values.get("DOOR_CLOSED_CR");
            door_closed_dr = values.get("DOOR_CLOSED_DR");
            door_closed_cr_duty = values.get("DOOR_CLOSED_CRDUTY");
            door_closed_dr_duty = values.get("DOOR_CLOSED_DRDUTY");
            penal_interest = values.get("PENAL_INTEREST");
            pending_amount = values.get("PENDING_AMOUNT");
            sec_intrst = values.get("SEC_INTRST");
            tds_sec_int = values.get("TDS_SEC_INT");
            sec_dr = values.get("SEC_DR");
            sec_cr = values.get("SEC_CR");
            grand_total = values.get("GRAND_TOTAL");
            with_interest = values.get("DISCONNECTION_DATE");
            other_cr_dr = values.get("OTHER_CHARGES");
            invoice_date = values.get("INVOICE_DATE");
            meter_fault = values.get("METER_FAULT");
            estate_id = values.get("ESTATE_ID");
            category_id = values.get("CATEGORY_ID");
            meter_changeunits = values.get("METER_CHANGEUNITS");
            sec_dep_dt = values.get("SEC_DEP_DT");
            cgst_per = values.get("CGST_PER");
            sgst_per = values.get("SGST_PER");
            cgst_amt = values.get("CGST_AMT");
            sgst_amt = values.get("SGST_AMT");
            fsc_cost = values.get("FSC_COST");
            add_fsc_cost = values.get("FSC_OVER_COST");
            System.out.println("meter_changeunits " + meter_changeunits);
            // Columns can come back as the literal text "null". These checks turn that text into
            // "0" or "0.00" before the values are shown or parsed. Only the fields tested here are
            // normalized.
            if (cgst_per.trim().equalsIgnoreCase("null")) {
                cgst_per = "0";
            }
            if (lowVoltSurCh.trim().equalsIgnoreCase("null")) {
                lowVoltSurCh = "0";
            }
            if (fsc_cost.trim().equalsIgnoreCase("null")) {
                fsc_cost = "0.00";
            }
            if (sgst_per.trim().equalsIgnoreCase("null")) {
                sgst_per = "0";
            }
            if (cgst_amt.trim().equalsIgnoreCase("null")) {
                cgst_amt = "0";
            }
            if (sgst_amt.trim().equalsIgnoreCase("null")) {
                sgst_amt = "0";
            }
            // The GST percentage is placed inside the label. A CGST_PER of 9 gives "CGST on Meter
            // Rent (9%):", and the amount goes into the separate value view.
            CGST_PER.setText("CGST on Meter Rent (" + cgst_per + "%):");
            SGST_PER.setText("SGST on Meter Rent (" + sgst_per + "%):");
            CGST.setText("Rs." + cgst_amt);
            SGST.setText("Rs." + sgst_amt);
            SurCharge.setText("Rs." + fsc_cost);
            AddnlSurcharge.setText("Rs." + add_fsc_cost);
            // The meter-change row is shown only when the change units are neither "0" nor the
            // text "null". The PDF and the printout apply the same test.
            if (meter_changeunits.trim().equalsIgnoreCase("0") || meter_changeunits.trim().equalsIgnoreCase(null) || meter_changeunits.trim().equalsIgnoreCase("null")) {
                meterChangeUnitView.setVisibility(View.GONE);
                meterChangeUnitLayout.setVisibility(View.GONE);
            } else {
                meterChangeUnitView.setVisibility(View.VISIBLE);
                meterChangeUnitLayout.setVisibility(View.VISIBLE);
                MeterChangeUnits.setText(meter_changeunits.trim());
            }
            // invoice_date is parsed with "dd-MMM-yy". DateFormat.parse stops after the date part,
            // so the trailing time text causes no ParseException. dateYear gets the four-digit
            // year, and dateTimeCh gets the month number without padding, "2" for February.
            SimpleDateFormat format_org = new SimpleDateFormat("dd-MMM-yy");
            SimpleDateFormat format_org1 = new SimpleDateFormat("yyyy");
            Date date = null;
            try {
                date = format_org.parse(invoice_date);
                dateYear = format_org1.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            System.out.println("Sec det year " + dateYear);
            SimpleDateFormat format2 = new SimpleDateFormat("M");
            Date date1 = null;
            try {
                date1 = format_org.parse(invoice_date);
                dateTimeCh = format2.format(date1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            System.out.println("Sec det month " + dateTimeCh);
            // January to March belong to the previous financial year
            if (Integer.parseInt(dateTimeCh) >= 4 && Integer.parseInt(dateTimeCh) <= 12) {
            } else if (Integer.parseInt(dateTimeCh) >= 1 && Integer.parseInt(dateTimeCh) <= 3) {
                // Worked case: for an invoice in month 2 of year Y, dateYear becomes Y - 1 before
                // get_sec_deposit_det runs. An invoice in months 4 to 12 keeps Y as parsed.
                int changed_date_year = Integer.parseInt(dateYear);
                int ch_date_year = changed_date_year - 1;
                dateYear = String.valueOf(ch_date_year);
                System.out.println("Sec det year2 " + dateYear);
            }
            System.out.println("Sec det year3 " + dateYear);
            // Deposit rows for the consumer and that year. They count only when the consumer is
            // eligible.
            ArrayList<HashMap> get_sec_deposit_det = database.get_sec_deposit_det(cons_id.trim(), dateYear);
            System.out.println("get_sec_deposit_det " + get_sec_deposit_det);
            // The first meter row of the consumer is taken without a size check, so a consumer
            // without a meter row cannot reach this screen's bill display.
            sec_dept_eligible = (String) database.get_meter_det_consumer_id(cons_id.trim()).get(0).get("SEC_DEPT_ELG");
            Log.e("sec_dept_eligible ", sec_dept_eligible.trim());

            // Eligible ("1"), with a deposit row whose NEW_SECURITY_AMOUNT is not null, shows that
            // amount. Eligible without a row, eligible with a null amount, and any other flag all
            // show "0.00".
            if (sec_dept_eligible.trim().equalsIgnoreCase("1")) {
                if (get_sec_deposit_det.size() == 0) {
                    sec_dep = "0.00";
                } else {
                    String old_security_amount = (String) (get_sec_deposit_det.get(0).get("NEW_SECURITY_AMOUNT"));
                    if (old_security_amount != null) {
                        Log.e("new_security_amount1", "1111111111");
                        sec_dep = old_security_amount;
                    } else {
                        Log.e("new_security_amount2", "2222222222");
                        sec_dep = "0.00";

                    }

                }
            } else {
                Log.e("new_security_amount3", "2222222222");
                sec_dep = "0.00";
            }

            Log.e("sec_intrst ", "" + sec_intrst);
            Log.e("sec_cr ", sec_cr);
            Log.e("sec_dr ", sec_dr);
            sec_depost_interest = (String) database.get_control_mst_det(category_id.trim()).get(0).get("SEC_DEP_INTPAY_MONTH");
            // Deposit credit and debit are shown as stored, without decimalFormat, unlike most
            // amounts here.
            SecurityDepositCr.setText("Rs." + sec_cr.trim());
            SecurityDepositDr.setText("Rs." + sec_dr.trim());
            // A non-null interest goes through float and back, so "12.50" shows as "12.5" on
            // screen, while the PDF and printout format it again to "12.50". A null value becomes
            // "0".
            if (sec_intrst != null) {
                float intrest = Float.valueOf(sec_intrst);
                sec_intrst = String.valueOf(intrest);
                Log.e("sec_intrst ", sec_intrst);
            } else {
                Log.e("sec_intrst ", "11111133442222222222");
                sec_intrst = "0";
            }
            // For TDS interest, both null and the text "null" end up as "0". Any other text is
            // kept and is later parsed as a float by generatePDF and the printout.
            if (tds_sec_int != null) {
                if (tds_sec_int.trim().equalsIgnoreCase("null")) {
                    int intrest = 0;
                    tds_sec_int = String.valueOf(intrest);
                }
                Log.e("tds_sec_int ", tds_sec_int);
            } else {
                Log.e("tds_sec_int ", "11111133442222222222");
                tds_sec_int = "0";
            }
            other_cr_dr = "null";
            if (other_cr_dr.trim().equalsIgnoreCase("null")) {
                other_cr_dr = "0";
            }
            SecurityIntr.setText("Rs." + sec_intrst);
            TDSSecurityIntr.setText("Rs." + tds_sec_int);
            other_charges = "null";
            if (other_charges.trim().equalsIgnoreCase("null")) {
                other_charges = "0";
            }
            // The four post-bill credit, debit and duty fields are normalized here because all
            // four feed the crdr sum below.
            if (post_bill_dr.trim().equalsIgnoreCase("null")) {
                post_bill_dr = "0";
            }
            if (post_bill_cr.trim().equalsIgnoreCase("null")) {
                post_bill_cr = "0";
            }
            if (post_bill_dr_duty.trim().equalsIgnoreCase("null")) {
                post_bill_dr_duty = "0";
            }
            if (post_bill_cr_duty.trim().equalsIgnoreCase("null")) {
                post_bill_cr_duty = "0";
            }
            SecDeposit.setText("Rs." + sec_dep.trim());
            // invoice_date must hold three space-separated parts: the date, the time and the AM/PM
            // marker. A time part "10:30" and marker "AM" give reading_time "10:30 AM", and the
            // date part becomes reading_date. With fewer parts, the index lookups throw
            // ArrayIndexOutOfBoundsException.
            String[] separated = invoice_date.split(" ");
            Log.e("reading_date ", "" + separated[0]);
            Log.e("reading_time ", "" + separated[1]);
            Log.e("AMPM ", "" + separated[2]);
            reading_date = separated[0];
            reading_time = separated[1] + " " + separated[2];
            // METER_FAULT codes map to text: "0" is working, "1" is meter fault and "2" is door
            // locked. Any other code leaves the layout's own text in place.
            if (meter_fault.trim().equalsIgnoreCase("0")) {
                MeterStatus.setText("WORKING");
            } else if (meter_fault.trim().equalsIgnoreCase("1")) {
                MeterStatus.setText("METER FAULT");
            } else if (meter_fault.trim().equalsIgnoreCase("2")) {
                MeterStatus.setText("DOOR LOCKED");
            }
            // The control master row for the consumer's category supplies the three day counts
            // used for the due dates. With no row, those static fields keep whatever they held
            // before.
            controls_mst_det = database.get_control_mst_det(category_id.trim());
            Log.e("controls_mst_det", "" + controls_mst_det);
            if (controls_mst_det.size() != 0) {
                HashMap<String, String> controls_mst_d = controls_mst_det.get(0);
                town_consumers_dept = controls_mst_d.get("TOWN_CONSUMERS_DEPT");
                c_disconn_days = controls_mst_d.get("DISCON_DYS");
                c_without_interest = controls_mst_d.get("DUR_WITHOUT_PENALTY_DYS");
                c_with_interest = controls_mst_d.get("DUR_WITH_PENALTY_DYS");
            }
            // The estate group returned here decides the address block. Groups "146" and "44" show
            // only the address. Every other group puts the consumer name above it, on screen, in
            // the PDF and on paper alike.
            bill_freezing_est_det = database.get_estate_group(estate_id.trim());
            Log.e("bill_freezing_est_det", "" + bill_freezing_est_det);
            // Meter serial number and status come from the meter master. A missing row or the text
            // "null" gives empty strings, so later trim and setText calls get a value.
            meter_det = database.get_meter_status(meter_no.trim());
            if (meter_det.size() == 0) {
                meter_status = "";
                meter_slno = "";
            } else {
                HashMap<String, String> meter_det1 = meter_det.get(0);
                meter_status = meter_det1.get("STATUS");
                meter_slno = meter_det1.get("METER_SRLNO");
                if (meter_slno.trim().equalsIgnoreCase("null")) {
                    meter_slno = "";
                }
                if (meter_status.trim().equalsIgnoreCase("null")) {
                    meter_status = "";
                }
            }
            // Previous bill month: bill_month parses as the first day of its month. Setting DATE
            // to -1 makes the lenient Calendar roll back to the second-to-last day of the prior
            // month, so "yyyyMM" then gives that prior month. A March bill gives February of the
            // same year, and a January bill gives December of the year before.
            SimpleDateFormat df_t2 = new SimpleDateFormat("yyyyMM");
            calendar = Calendar.getInstance();
            try {
                date_bill = df_t2.parse(bill_month);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            calendar.setTime(date_bill);
            calendar.set(Calendar.DATE, -1);
            previous_bill_month = df_t2.format(calendar.getTime());
            Log.e("previous_bill_month", "" + previous_bill_month);
            // The previous bill's YEAR_AND_MONTH column is parsed as "ddMMyyyy" and reshown as
            // "dd-MMM-yyyy". previous_bill_date1 is what the PDF and printout use, and it is ""
            // when there is no previous bill.
            get_previous_bill_date = database.get_previous_bill_date(cons_id.trim(), previous_bill_month.trim());
            if (get_previous_bill_date.size() == 0) {
                PrevRDate.setText("");
                previous_bill_date1 = "";
            } else {
                previous_bill_date = (String) get_previous_bill_date.get(0).get("YEAR_AND_MONTH");
                SimpleDateFormat format1 = new SimpleDateFormat("ddMMyyyy");
                SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy");
                try {
                    date = format1.parse(previous_bill_date);
                    previous_bill_date1 = format.format(date);
                    System.out.println(previous_bill_date1);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                PrevRDate.setText(previous_bill_date1);
            }
            // Consumer address, sub-category, phone and transformer id. A missing row or the text
            // "null" gives empty strings, and the sub-category then drives the tariff lookup
            // below.
            get_consumer_det = database.get_consumer_det(cons_id.trim());
            if (get_consumer_det.size() == 0) {
                cons_addr = "";
                sub_cate = "";
                phone_no = "";
                connTransformer = "";
            } else {
                HashMap<String, String> cons_det = get_consumer_det.get(0);
                cons_addr = (cons_det.get("APPLICANT_ADRESS"));
                sub_cate = (cons_det.get("SUB_CATEGORY"));
                phone_no = (cons_det.get("PHONE"));
                connTransformer = (cons_det.get("TRANSFORMER_ID"));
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
            // A non-empty transformer id is replaced by what get_ebs_transfomer_mst returns for
            // it. ConnTransformer and the outputs therefore show that lookup result, not the raw
            // id.
            if (!connTransformer.trim().equalsIgnoreCase("")) {
                connTransformer = database.get_ebs_transfomer_mst(connTransformer);
            }
            // Phase and tariff both go through get_fc_lookup: the phase by PHASE_ID, the tariff by
            // the consumer's SUB_CATEGORY. Only NAME is displayed. With no phase row,
            // phase_id_name keeps its previous value, while a missing tariff row sets
            // tariff_id_name to "".
            PhaseId = database.get_fc_lookup(phase_id.trim());
            if (PhaseId.size() == 0) {
                Phase.setText("");
            } else {
                HashMap<String, String> cons_det2 = PhaseId.get(0);
                phase_id_name = (cons_det2.get("NAME"));
                phase_id_code = (cons_det2.get("CODE"));
                Phase.setText(phase_id_name);
            }
            Tariff = database.get_fc_lookup(sub_cate.trim());
            if (Tariff.size() == 0) {
                TariffText.setText("");
                tariff_id_name = "";
            } else {
                HashMap<String, String> cons_det3 = Tariff.get(0);
                tariff_id_name = (cons_det3.get("NAME"));
                tariff_id_code = (cons_det3.get("CODE"));
                TariffText.setText(tariff_id_name);
            }
            PhoneNo.setText(phone_no);
            // str becomes the billing month as "MMM yyyy", so a March bill reads "Mar" followed by
            // the year. It is a field because generatePDF and the printout reuse it, and it stays
            // null if bill_month fails to parse.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMM");
            SimpleDateFormat dateFormat1 = new SimpleDateFormat("MMM yyyy");
            try {
                date = dateFormat.parse(bill_month);
                str = dateFormat1.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            BillingMonth.setText(str.trim());
            ConsumerNo.setText(cons_id.trim());
            MeterSlno.setText(meter_slno);
            ConnTransformer.setText(connTransformer);
            // Same estate-group rule as the printout: groups "146" and "44" omit the consumer name
            // from the address block.
            if (bill_freezing_est_det.trim().equalsIgnoreCase("146") || bill_freezing_est_det.trim().equalsIgnoreCase("44")) {
                ConsumerAddr.setText(cons_addr);
            } else {
                ConsumerAddr.setText(cons_name + "\n" + cons_addr); //extra consumer name
            }
            WardNO.setText("");
            // Due dates count from the reading date, each on its own Calendar copy so the
            // additions do not pile up. Without interest adds c_without_interest days (10 when the
            // text is "null"), with interest adds c_with_interest (25 by default), and
            // disconnection adds c_disconn_days (26 by default). For a reading on the 5th of a
            // 30-day month with the defaults, the dates are the 15th, the 30th and the 1st of the
            // next month. Any count other than "null" must be whole-number text for
            // Integer.valueOf.
            SimpleDateFormat dateFormat_intst = new SimpleDateFormat("dd-MMM-yy");
            SimpleDateFormat dateFormat_intrst = new SimpleDateFormat("dd-MMM-yyyy");
            Calendar discon_cal = Calendar.getInstance();
            Calendar discon_cal1 = Calendar.getInstance();
            Calendar discon_cal2 = Calendar.getInstance();
            try {
                Date date_intrst = dateFormat_intst.parse(reading_date);
                bill_due_date = dateFormat_intrst.format(date_intrst);
                discon_cal.setTime(date_intrst);
                discon_cal1.setTime(date_intrst);
                discon_cal2.setTime(date_intrst);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Log.e("bill_due_date", "" + bill_due_date);
            if ("null".equalsIgnoreCase(c_without_interest.trim())) {
                discon_cal.add(Calendar.DATE, 10);
            } else {
                Log.e("c_without_interest", "" + c_without_interest);
                discon_cal.add(Calendar.DATE, Integer.valueOf(c_without_interest.trim()));
            }
            bill_due_date = dateFormat_intrst.format(discon_cal.getTime());
            WithOutInterest.setText(bill_due_date);
            Log.e("without_interest", "" + bill_due_date);
            try {
                Date date_intrst1 = dateFormat_intst.parse(bill_due_date);
                with_interest = dateFormat_intrst.format(date_intrst1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if ("null".equalsIgnoreCase(c_with_interest.trim())) {
                discon_cal1.add(Calendar.DATE, 25);
            } else {
                Log.e("c_with_interest", "" + c_with_interest);
                discon_cal1.add(Calendar.DATE, Integer.valueOf(c_with_interest.trim()));
            }
            with_interest = dateFormat_intrst.format(discon_cal1.getTime());
            WithInterest.setText(with_interest);
            Log.e("with_interest", "" + with_interest);
            try {
                Date date_intrst2 = dateFormat_intst.parse(with_interest);
                disconn_date = dateFormat_intrst.format(date_intrst2);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if ("null".equalsIgnoreCase(c_disconn_days.trim())) {
                discon_cal2.add(Calendar.DATE, 26);
            } else {
                Log.e("c_disconn_days", "" + c_disconn_days);
                discon_cal2.add(Calendar.DATE, Integer.valueOf(c_disconn_days.trim()));
            }
            disconn_date = dateFormat_intrst.format(discon_cal2.getTime());
            DCDate.setText(disconn_date);
            Log.e("disconn_days", "" + disconn_date);
            // Load and multiplication factor are shown as stored. The amounts below are parsed as
            // floats and formatted to two decimals, so those columns must hold numeric text.
            Load.setText(conn_load);
            MFactor.setText(m_factor);
            DutyPerc.setText("Duty (" + duty_perc + "%):");
            DutyAmount.setText("Rs." + decimalFormat.format(Float.valueOf(duty_amnt)));
            MeterRent.setText("Rs." + decimalFormat.format(Float.valueOf(hire_charge)));
            TotalAmount.setText("Rs." + decimalFormat.format(Float.valueOf(bill_amount)));
            PenalInterest.setText("Rs." + decimalFormat.format(Float.valueOf(penal_interest)));
            Arrears.setText("Rs." + decimalFormat.format(Float.valueOf(pending_amount)));
            GrandTotal.setText("Rs." + decimalFormat.format(Float.valueOf(grand_total)));
            OtherCharges.setText("Rs." + decimalFormat.format((Float.valueOf(other_charges))));
            // crdr nets the post-bill and door-closed adjustments: debits and debit duties add,
            // credits and credit duties subtract. With a post-bill debit of 100 and credit of 40,
            // door-closed debit 20, debit duty 2, credit 10 and credit duty 1, and a post-bill
            // credit duty of 3 and debit duty of 5, the sum is 60 + 20 + 2 - 10 - 1 - 3 + 5 = 73,
            // shown as "Rs.73.00".
            crdr = (Float.valueOf(post_bill_dr) - Float.valueOf(post_bill_cr)) + Float.valueOf(door_closed_dr) + Float.valueOf(door_closed_dr_duty) - Float.valueOf(door_closed_cr) - Float.valueOf(door_closed_cr_duty) - Float.valueOf(post_bill_cr_duty) + Float.valueOf(post_bill_dr_duty);
            OtherCRDR.setText("Rs." + decimalFormat.format(crdr));
            // The reading date is widened to a four-digit year only now, after the due-date code
            // above has parsed the two-digit form. The PDF and printout show the widened form.
            SimpleDateFormat format_date5 = new SimpleDateFormat("dd-MMM-yy");
            SimpleDateFormat format_date6 = new SimpleDateFormat("dd-MMM-yyyy");
            Date date2 = null;
            try {
                date2 = format_date5.parse(reading_date);
                reading_date = format_date6.format(date2);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            ReadingDate.setText(reading_date);
            ReadingTime.setText(reading_time);
            // usr_id, first taken from the intent, is replaced here by the stored user name. The
            // Meter Reader and Reprinted By texts and onBackPressed all use this value afterwards.
            usr_id = database.get_user_name();
            // For "print", the meter reader is the current user, and the reprint rows are hidden
            // while layoutReprint is still visible. For "reprint", a matching logged-in id names
            // the current user; otherwise the name from get_meter_reader_name is shown, or a blank
            // when it is null. The reprint rows then show who reprinted and when.
            if (print_type.trim().equalsIgnoreCase("print")) {
                MeterReader.setText(usr_id);
                if (layoutReprint.getVisibility() == View.VISIBLE) {
                    layoutReprint.setVisibility(View.GONE);
                    layoutReprint1.setVisibility(View.GONE);
                    layoutReprint2.setVisibility(View.GONE);
                    layoutReprint3.setVisibility(View.GONE);
                    viewReprint.setVisibility(View.GONE);
                    viewReprint1.setVisibility(View.GONE);
                    viewReprint2.setVisibility(View.GONE);
                    viewMeterReader.setVisibility(View.GONE);
                }
            } else if (print_type.trim().equalsIgnoreCase("reprint")) {
                Log.e("getUserId", "" + getUserId);
                meter_reader_name = database.get_meter_reader_name(getUserId.trim());
                Log.e("getUserId", "" + getUserId);
                Log.e("meter_reader_name", "" + meter_reader_name);
                Log.e("usr_id", "" + usr_id);
                Log.e("user_iid", "" + user_iid);
                if (user_iid.trim().equalsIgnoreCase(getUserId.trim())) {
                    MeterReader.setText(usr_id);
                } else {
                    if (meter_reader_name == null) {
                        MeterReader.setText("");
                    } else {
                        MeterReader.setText(meter_reader_name);
                    }
                }
                ReprintBy.setText(usr_id);
                ReprintDate.setText(curr_date);
                ReprintTime.setText(curr_time);
            }
            // Summary block with bold labels, rendered through Html.fromHtml. The <br/> tags break
            // the lines, because plain "\n" characters collapse into spaces when HTML is parsed.
            ConsumerNoName.setText(Html.fromHtml("<b>Consumer</b>: \n" + cons_id.trim() + " - " + cons_name.trim() + "<br/>\n" + "<b>Consumed Units</b>: \n" + cons_units.trim() + "<br/>\n" + "<b>Grand Total</b>: \n" + decimalFormat.format(Float.valueOf(grand_total)).trim()));

        }
        /*************************** Electrical Bill **********************/
        get_db_bill_data = database.get_ebs_lt_db_bill_billNo(bill_no);
        // This query sets the Print button again, so its final visibility follows the demand-bill
        // row, not the reading row. The values from this row are shown as stored, while the
        // printout later parses the charge fields as floats.
        if (get_db_bill_data.size() == 0) {
            print.setVisibility(View.GONE);
        } else {
            print.setVisibility(View.VISIBLE);
            HashMap<String, String> values1 = get_db_bill_data.get(0);
            billing_dmd = values1.get("BILLIND_DEMAND");
            total_cons = values1.get("LT_SIDE_UNT");
            dmnd_charge = values1.get("BILLING_DEMAND_AMOUNT");
            nh_ex_dmd = values1.get("EXCESS_DEMAND_NOR_HR_AMOUNT");
            ph_ex_dmd = values1.get("EXCESS_DEMAND_PEAK_HR_AMT");
            nph_ex_dmd = values1.get("EXCESS_DMND_OFF_PEAK_AMOUNT");
            tot_dmd_chrg = values1.get("SUB_TOTAL_TDC");
            nh_enrgy_chrg = values1.get("ENERGY_NORMAL_CHRG_AMOUNT");
            ph_enrgy_chrg = values1.get("ENERGY_PEAK_CHRG_AMOUNT");
            nph_enrgy_chrg = values1.get("ENERGY_OFF_PEAK_CHRG_AMOUNT");
            tot_energy_chrg = values1.get("LT_SIDE_AMOUNT");
            get_db_rdg_data = database.get_ebs_lt_db_reading(cons_id.trim(), bill_month.trim());
            // Without a demand reading row for the consumer and month, every demand and zone value
            // defaults to "0". With a row, the opening readings are still not taken from it; they
            // come from the previous month's reading below.
            if (get_db_rdg_data.size() == 0) {
                cont_demand = "0";
                svnty_cd = "0";
                nh_dmd_cons = "0";
                ph_dmd_cons = "0";
                nph_dmd_cons = "0";
                nh_close = "0";
                ph_close = "0";
                nph_close = "0";
                nh_open = "0";
                ph_open = "0";
                nph_open = "0";
                nh_cons = "0";
                ph_cons = "0";
                nph_cons = "0";
            } else {
                HashMap<String, String> values2 = get_db_rdg_data.get(0);
                cont_demand = values2.get("CONTRACT_DEMAND");
                svnty_cd = values2.get("SVNTY_FIVE_PERC_CD");
                nh_dmd_cons = values2.get("NORMAL_DEMAND");
                ph_dmd_cons = values2.get("ACT_PEAK_HR_CONSUMED");
                nph_dmd_cons = values2.get("ACTUAL_OFF_PEAK_CONSUMD");
                nh_close = values2.get("ZONE1_READING");
                ph_close = values2.get("ZONE2_READING");
                nph_close = values2.get("ZONE3_READING");
                nh_cons = values2.get("NORMAL_HOURS_KWH");
                ph_cons = values2.get("PEAK_HOURS_KWH");
                nph_cons = values2.get("OFF_PEAK_HOURS_KWH");
            }
            // Same previous-month step as above; a March bill looks up February's reading.
            SimpleDateFormat df_t2 = new SimpleDateFormat("yyyyMM");
            calendar = Calendar.getInstance();
            try {
                date_bill = df_t2.parse(bill_month);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            calendar.setTime(date_bill);
            calendar.set(Calendar.DATE, -1);
            previous_bill_month = df_t2.format(calendar.getTime());
            Log.e("previous_bill_month", "" + previous_bill_month);
            // get_db_reading_data returns a single map. Its ZONE1 to ZONE3 readings become this
            // bill's opening readings, and READING_DATE goes to PrevRDate as stored.
            // previous_bill_date1, which the PDF and printout use, is only changed here when there
            // is no row.
            HashMap<String, String> prev_rdg_data = database.get_db_reading_data(previous_bill_month.trim(), cons_id.trim());
            if (prev_rdg_data.size() == 0) {
                PrevRDate.setText("");
                previous_bill_date1 = "";
                nh_open = "0";
                ph_open = "0";
                nph_open = "0";
            } else {
                nh_open = prev_rdg_data.get("ZONE1_READING");
                ph_open = prev_rdg_data.get("ZONE2_READING");
                nph_open = prev_rdg_data.get("ZONE3_READING");
                previous_bill_date = prev_rdg_data.get("READING_DATE");
                PrevRDate.setText(previous_bill_date);

            }
            // Screen values have no "Rs." prefix and no number formatting. The PDF adds the prefix
            // to the charges, and the printout formats them to two decimals.
            contractDemand.setText(cont_demand);
            SvntyCD.setText(svnty_cd);
            nor_hrs_demand_cons.setText(nh_dmd_cons);
            pk_hrs_demand_cons.setText(ph_dmd_cons);
            opk_hrs_demand_cons.setText(nph_dmd_cons);
            billing_demand.setText(billing_dmd);
            nor_hrs_kwh_open.setText(nh_open);
            peak_hrs_kwh_open.setText(ph_open);
            opk_hrs_kwh_open.setText(nph_open);
            nor_hrs_kwh_close.setText(nh_close);
            peak_hrs_kwh_close.setText(ph_close);
            opk_hrs_kwh_close.setText(nph_close);
            nor_hrs_kwh_cons.setText(nh_cons);
            pk_hrs_kwh_cons.setText(ph_cons);
            opk_hrs_kwh_cons.setText(nph_cons);
            total_kwh_cons.setText(total_cons);
            demand_charge.setText(dmnd_charge);
            nor_hrs_ex_dmd_chrg.setText(nh_ex_dmd);
            pk_hrs_ex_dmd_chrg.setText(ph_ex_dmd);
            opk_hrs_ex_dmd_chrg.setText(nph_ex_dmd);
            total_dmd_chrg.setText(tot_dmd_chrg);
            nor_hrs_energy_chrg.setText(nh_enrgy_chrg);
            pk_hrs_energy_chrg.setText(ph_enrgy_chrg);
            opk_hrs_energy_chrg.setText(nph_enrgy_chrg);
            tota_engry_chr.setText(tot_energy_chrg);
            // Penal charges and the incentive are fixed at "0" here, and the PDF and printout also
            // print fixed zeros.
            PenalCharges.setText("0");
            PfIncentive.setText("0");

        }
        /*****************************************************************/
        print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no adapter, a toast is shown. With Bluetooth off, the system enable request
                // starts and onActivityResult continues on REQUEST_ENABLE_BT. With Bluetooth on,
                // the device dialog opens at once.
                mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                if (mBluetoothAdapter == null) {
                    Toast.makeText(getApplicationContext(), "No devices", Toast.LENGTH_SHORT).show();
                } else if (!mBluetoothAdapter.isEnabled()) {
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
                } else {
                    ListPairedDevices();
                }
            }
        });
        // Save, and with it PDF generation, is offered only for reprints.
        if (print_type.trim().equalsIgnoreCase("reprint")) {
            save.setVisibility(View.VISIBLE);
        } else {
            save.setVisibility(View.GONE);
        }

        // The logo is decoded once and scaled to 140 by 140 pixels without filtering.
        bmp = BitmapFactory.decodeResource(getResources(), R.drawable.kdhp_logo_2);
        scaledbmp = Bitmap.createScaledBitmap(bmp, 140, 140, false);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                generatePDF();
            }
        });
    }

    Bitmap bmp, scaledbmp;

    /**
     * Rebuilds the bill in the print_pdf_db layout from the static fields and saves it as a single
     * PDF page. The inflated view is measured to the page canvas, laid out, drawn on that canvas,
     * and the page finished before writeTo runs. The file goes to the external storage root.
     * Reached from the Save button.
     */
    private void generatePDF() {
        PdfDocument pdfDocument = null;
        // PdfDocument exists from API level 19 (KITKAT); on lower levels pdfDocument stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            pdfDocument = new PdfDocument();
        }

        // A single page 1092 wide and 7250 high in PostScript points (1/72 inch), page number 1.
        // The whole bill has to fit on it because no second page is started.
        PdfDocument.PageInfo mypageInfo = new PdfDocument.PageInfo.Builder(1092, 7250, 1)
                .create();

        PdfDocument.Page myPage = pdfDocument.startPage(mypageInfo);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View content = inflater.inflate(R.layout.print_pdf_db, null);
        // MeasureSpec EXACTLY forces the inflated view to exactly the canvas width and height,
        // whatever sizes the layout itself declares.
        int measureWidth = View.MeasureSpec.makeMeasureSpec(myPage.getCanvas().getWidth(), View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(myPage.getCanvas().getHeight(), View.MeasureSpec.EXACTLY);
        // These are the same ids as the on-screen views, looked up in the inflated copy, so the
        // PDF fields are filled separately from the screen ones.
        PhoneNo1 = content.findViewById(R.id.PhoneNo);
        BillingMonth1 = content.findViewById(R.id.BillingMonth);
        ConsumerNo1 = content.findViewById(R.id.ConsumerNo);
        MeterSlno1 = content.findViewById(R.id.MeterSlno);
        MeterStatus1 = content.findViewById(R.id.MeterStatus);
        ConnTransformer1 = content.findViewById(R.id.ConnTransformer);
        ConsumerAddr1 = content.findViewById(R.id.ConsumerAddr);
        WardNO1 = content.findViewById(R.id.WardNo);
        BillNO1 = content.findViewById(R.id.BillNO);
        WithOutInterest1 = content.findViewById(R.id.WithOutInterest);
        WithInterest1 = content.findViewById(R.id.WithInterest);
        DCDate1 = content.findViewById(R.id.DCDate);
        TariffText1 = content.findViewById(R.id.TariffText);
        SecDeposit1 = content.findViewById(R.id.SecDeposit);
        Load1 = content.findViewById(R.id.Load);
        Phase1 = content.findViewById(R.id.Phase);
        MFactor1 = content.findViewById(R.id.MFactor);
        PrevRDate1 = content.findViewById(R.id.PrevRDate);
        ReadingDate1 = content.findViewById(R.id.ReadingDate);
        ReadingTime1 = content.findViewById(R.id.ReadingTime);
        OpenReading1 = content.findViewById(R.id.OpenReading);
        CloseReading1 = content.findViewById(R.id.CloseReading);
        ConsumedEnergy1 = content.findViewById(R.id.ConsumedEnergy);
        EnergyCharge1 = content.findViewById(R.id.EnergyCharge);
        DutyPerc1 = content.findViewById(R.id.DutyPerc);
        DutyAmount1 = content.findViewById(R.id.DutyAmount);
        FixedCharge1 = content.findViewById(R.id.FixedCharge);
        LowVoltSurCh1 = content.findViewById(R.id.lowVoltageSurch);
        MeterRent1 = content.findViewById(R.id.MeterRent);
        TotalAmount1 = content.findViewById(R.id.TotForMonth);
        OtherCRDR1 = content.findViewById(R.id.OtherCRDR);
        CGST_PER1 = content.findViewById(R.id.cgst_per_amt);
        SGST_PER1 = content.findViewById(R.id.sgst_per_amt);
        CGST1 = content.findViewById(R.id.cgst_amt);
        SGST1 = content.findViewById(R.id.sgst_amt);
        SurCharge1 = content.findViewById(R.id.SurCharge);
        OverCharge1 = content.findViewById(R.id.OverCharge);
        Arrears1 = content.findViewById(R.id.Arrears);
        PenalInterest1 = content.findViewById(R.id.PenalInterest);
        OtherCharges1 = content.findViewById(R.id.OtherCharges);
        SecurityDepositCr1 = content.findViewById(R.id.sec_dep_cr);
        SecurityDepositDr1 = content.findViewById(R.id.sec_dep_dr);
        SecurityIntr1 = content.findViewById(R.id.sec_intr);
        TDSSecurityIntr1 = content.findViewById(R.id.tds_sec_intr);
        GrandTotal1 = content.findViewById(R.id.GrandTotal);
        MeterReader1 = content.findViewById(R.id.MeterReader);
        ReprintBy1 = content.findViewById(R.id.ReprintBy);
        ReprintDate1 = content.findViewById(R.id.ReprintDate);
        ReprintTime1 = content.findViewById(R.id.ReprintTime);
        ConsumerNoName1 = content.findViewById(R.id.ConsumerNoName);
        DutyPercent = content.findViewById(R.id.DutyPerc);
        layoutMeterReader1 = content.findViewById(R.id.layoutPrint);
        layoutReprint11 = content.findViewById(R.id.layoutReprint);
        layoutReprint12 = content.findViewById(R.id.layoutReprint1);
        layoutReprint21 = content.findViewById(R.id.layoutReprint2);
        layoutReprint31 = content.findViewById(R.id.layoutReprint3);
        viewReprint11 = content.findViewById(R.id.viewReprint);
        viewReprint12 = content.findViewById(R.id.viewReprint1);
        viewReprint21 = content.findViewById(R.id.viewReprint2);
        viewMeterReader1 = content.findViewById(R.id.viewMeterReader);
        lMeterReader1 = content.findViewById(R.id.lMeterReader);
        meterChangeUnitView1 = content.findViewById(R.id.meterChangeUnitView1);
        meterChangeUnitLayout1 = content.findViewById(R.id.meterChangeUnitLayout1);
        MeterChangeUnits1 = content.findViewById(R.id.MeterChangeUnits1);
        /* Electrical Bill Variable Duplicate */
        contractDemand1 = content.findViewById(R.id.contractDemand);
        SvntyCD1 = content.findViewById(R.id.SvntyCD);
        nor_hrs_demand_cons1 = content.findViewById(R.id.nor_hrs_demand_cons);
        pk_hrs_demand_cons1 = content.findViewById(R.id.pk_hrs_demand_cons);
        opk_hrs_demand_cons1 = content.findViewById(R.id.opk_hrs_demand_cons);
        billing_demand1 = content.findViewById(R.id.billing_demand);
        nor_hrs_kwh_open1 = content.findViewById(R.id.nor_hrs_kwh_open);
        peak_hrs_kwh_open1 = content.findViewById(R.id.peak_hrs_kwh_open);
        opk_hrs_kwh_open1 = content.findViewById(R.id.opk_hrs_kwh_open);
        nor_hrs_kwh_close1 = content.findViewById(R.id.nor_hrs_kwh_close);
        peak_hrs_kwh_close1 = content.findViewById(R.id.peak_hrs_kwh_close);
        opk_hrs_kwh_close1 = content.findViewById(R.id.opk_hrs_kwh_close);
        nor_hrs_kwh_cons1 = content.findViewById(R.id.nor_hrs_kwh_cons);
        pk_hrs_kwh_cons1 = content.findViewById(R.id.pk_hrs_kwh_cons);
        opk_hrs_kwh_cons1 = content.findViewById(R.id.opk_hrs_kwh_cons);
        total_kwh_cons1 = content.findViewById(R.id.total_kwh_cons);
        demand_charge1 = content.findViewById(R.id.demand_charge);
        nor_hrs_ex_dmd_chrg1 = content.findViewById(R.id.nor_hrs_ex_dmd_chrg);
        pk_hrs_ex_dmd_chrg1 = content.findViewById(R.id.pk_hrs_ex_dmd_chrg);
        opk_hrs_ex_dmd_chrg1 = content.findViewById(R.id.opk_hrs_ex_dmd_chrg);
        total_dmd_chrg1 = content.findViewById(R.id.total_dmd_chrg);
        nor_hrs_energy_chrg1 = content.findViewById(R.id.nor_hrs_energy_chrg);
        pk_hrs_energy_chrg1 = content.findViewById(R.id.pk_hrs_energy_chrg);
        opk_hrs_energy_chrg1 = content.findViewById(R.id.opk_hrs_energy_chrg);
        tota_engry_chr1 = content.findViewById(R.id.tota_engry_chr);
        PenalCharges1 = content.findViewById(R.id.PenalCharges);
        PfIncentive1 = content.findViewById(R.id.PfIncentive);
        // Text comes from the static fields onCreate filled. A value onCreate left null, such as
        // str after a bill month that failed to parse, makes its trim call here throw.
        BillingMonth1.setText(str.trim());
        BillNO1.setText(bill_no.trim());
        ReadingDate1.setText(reading_date.trim());
        ReadingTime1.setText(reading_time.trim());
        ConsumerNo1.setText(cons_id.trim());
        MeterSlno1.setText(meter_slno.trim());
        if (meter_fault.trim().equalsIgnoreCase("0")) {
            MeterStatus1.setText("WORKING");
        } else if (meter_fault.trim().equalsIgnoreCase("1")) {
            MeterStatus1.setText("METER FAULT");
        } else if (meter_fault.trim().equalsIgnoreCase("2")) {
            MeterStatus1.setText("DOOR LOCKED");
        }
        ConnTransformer1.setText(connTransformer.trim());
        // Same estate-group rule as the screen: groups "146" and "44" show the trimmed address
        // alone.
        if (bill_freezing_est_det.trim().equalsIgnoreCase("146") || bill_freezing_est_det.trim().equalsIgnoreCase("44")) {
            ConsumerAddr1.setText(cons_addr.trim());
        } else {
            ConsumerAddr1.setText(cons_name + "\n" + cons_addr); //extra consumer name
        }
        WardNO1.setText("");
        PhoneNo1.setText(phone_no);
        WithOutInterest1.setText(bill_due_date.trim());
        WithInterest1.setText(with_interest.trim());
        DCDate1.setText(disconn_date.trim());
        TariffText1.setText(tariff_id_name.trim());
        SecDeposit1.setText("Rs." + sec_dep.trim());
        Load1.setText(conn_load.trim());
        /* KDHP Bill Duplicate */
        contractDemand1.setText(cont_demand.trim());
        SvntyCD1.setText(svnty_cd.trim());
        // phase_id_name and previous_bill_date1 are trimmed here, so they must have been set by
        // onCreate's lookups.
        Phase1.setText(phase_id_name.trim());
        MFactor1.setText(m_factor.trim());
        // previous_bill_date1 comes from the reading-row pass, while the screen's PrevRDate may
        // show the demand-reading READING_DATE instead.
        PrevRDate1.setText(previous_bill_date1.trim());
        nor_hrs_demand_cons1.setText(nh_dmd_cons.trim());
        pk_hrs_demand_cons1.setText(ph_dmd_cons.trim());
        opk_hrs_demand_cons1.setText(nph_dmd_cons);
        billing_demand1.setText(billing_dmd);
        nor_hrs_kwh_open1.setText(nh_open);
        peak_hrs_kwh_open1.setText(ph_open);
        opk_hrs_kwh_open1.setText(nph_open);
        nor_hrs_kwh_close1.setText(nh_close);
        peak_hrs_kwh_close1.setText(ph_close);
        opk_hrs_kwh_close1.setText(nph_close);
        nor_hrs_kwh_cons1.setText(nh_cons);
        pk_hrs_kwh_cons1.setText(ph_cons);
        opk_hrs_kwh_cons1.setText(nph_cons);
        total_kwh_cons1.setText(total_cons);
        // Unlike the screen, the PDF puts "Rs." before each demand and energy charge. The values
        // themselves stay as stored.
        demand_charge1.setText("Rs." + dmnd_charge);
        nor_hrs_ex_dmd_chrg1.setText("Rs." + nh_ex_dmd);
        pk_hrs_ex_dmd_chrg1.setText("Rs." + ph_ex_dmd);
        opk_hrs_ex_dmd_chrg1.setText("Rs." + nph_ex_dmd);
        total_dmd_chrg1.setText("Rs." + tot_dmd_chrg);
        nor_hrs_energy_chrg1.setText("Rs." + nh_enrgy_chrg);
        pk_hrs_energy_chrg1.setText("Rs." + ph_enrgy_chrg);
        opk_hrs_energy_chrg1.setText("Rs." + nph_enrgy_chrg);
        tota_engry_chr1.setText("Rs." + tot_energy_chrg);
        PenalCharges1.setText("0");
        PfIncentive1.setText("0");
        System.out.println("meter_changeunits 111 " + meter_changeunits);
        // Same change-units test as on screen, applied to the inflated copies.
        if (meter_changeunits.trim().equalsIgnoreCase("0") || meter_changeunits.trim().equalsIgnoreCase(null) || meter_changeunits.trim().equalsIgnoreCase("null")) {
            System.out.println("meter_changeunits 2222 " + meter_changeunits);
            meterChangeUnitView1.setVisibility(View.GONE);
            meterChangeUnitLayout1.setVisibility(View.GONE);
        } else {
            System.out.println("meter_changeunits 3333 " + meter_changeunits);
            meterChangeUnitView1.setVisibility(View.VISIBLE);
            meterChangeUnitLayout1.setVisibility(View.VISIBLE);
            MeterChangeUnits1.setText(meter_changeunits.trim());
        }
        // Repeats the onCreate rule, so the float parse below gets "0" instead of null or the text
        // "null".
        if (tds_sec_int != null) {
            if (tds_sec_int.trim().equalsIgnoreCase("null")) {
                int intrest = 0;
                tds_sec_int = String.valueOf(intrest);
            }
            Log.e("tds_sec_int ", tds_sec_int);
        } else {
            Log.e("tds_sec_int ", "1111113344222222");
            tds_sec_int = "0";
        }
        // The amounts below are parsed as floats and formatted to two decimals. A stored value
        // that is not numeric text throws NumberFormatException here.
        DutyPerc1.setText("Duty (" + duty_perc + "%):");
        DutyAmount1.setText("Rs." + decimalFormat.format(Float.valueOf(duty_amnt)).trim());
        LowVoltSurCh1.setText("Rs." + decimalFormat.format(Float.valueOf(lowVoltSurCh)).trim());
        MeterRent1.setText("Rs." + decimalFormat.format(Float.valueOf(hire_charge)).trim());
        TotalAmount1.setText("Rs." + decimalFormat.format(Float.valueOf(bill_amount)).trim());
        // crdr is the sum computed in onCreate. It stays 0 when no reading row was read.
        OtherCRDR1.setText("Rs." + decimalFormat.format(Float.valueOf(crdr)).trim());
        CGST_PER1.setText("CGST on Meter Rent (" + cgst_per + "%):");
        SGST_PER1.setText("SGST on Meter Rent (" + sgst_per + "%):");
        CGST1.setText("Rs." + cgst_amt.trim());
        SGST1.setText("Rs." + sgst_amt.trim());
        SurCharge1.setText("Rs." + fsc_cost.trim());
        OverCharge1.setText("Rs.0.00");
        Arrears1.setText("Rs." + decimalFormat.format(Float.valueOf(pending_amount)).trim());
        PenalInterest1.setText("Rs." + decimalFormat.format(Float.valueOf(penal_interest)).trim());
        OtherCharges1.setText("Rs." + decimalFormat.format(Float.valueOf(other_charges)).trim());
        SecurityDepositCr1.setText("Rs." + sec_cr.trim());
        SecurityDepositDr1.setText("Rs." + sec_dr.trim());
        SecurityIntr1.setText("Rs." + decimalFormat.format(Float.valueOf(sec_intrst)).trim());
        TDSSecurityIntr1.setText("Rs." + decimalFormat.format(Float.valueOf(tds_sec_int)).trim());
        GrandTotal1.setText("Rs." + decimalFormat.format(Float.valueOf(grand_total)).trim());
        // Mirrors the onCreate print/reprint rule but fills the inflated copies. The print branch
        // tests the on-screen layoutReprint before hiding the PDF rows.
        if (print_type.trim().equalsIgnoreCase("print")) {
            MeterReader1.setText(usr_id);
            if (layoutReprint.getVisibility() == View.VISIBLE) {
                layoutReprint11.setVisibility(View.GONE);
                layoutReprint12.setVisibility(View.GONE);
                layoutReprint21.setVisibility(View.GONE);
                layoutReprint31.setVisibility(View.GONE);
                viewReprint11.setVisibility(View.GONE);
                viewReprint12.setVisibility(View.GONE);
                viewReprint21.setVisibility(View.GONE);
                viewMeterReader1.setVisibility(View.GONE);
            }
        } else if (print_type.trim().equalsIgnoreCase("reprint")) {
            Log.e("getUserId", "" + getUserId);
            meter_reader_name = database.get_meter_reader_name(getUserId.trim());
            Log.e("getUserId", "" + getUserId);
            Log.e("meter_reader_name", "" + meter_reader_name);
            Log.e("usr_id", "" + usr_id);
            Log.e("user_iid", "" + user_iid);
            if (user_iid.trim().equalsIgnoreCase(getUserId.trim())) {
                MeterReader1.setText(usr_id);
            } else {
                if (meter_reader_name == null) {
                    MeterReader1.setText("");
                } else {
                    MeterReader1.setText(meter_reader_name);
                }
            }
            ReprintBy1.setText(usr_id);
            ReprintDate1.setText(curr_date);
            ReprintTime1.setText(curr_time);
        }

        // measure and layout must run before draw. An unmeasured view has zero size and would draw
        // nothing on the page.
        content.measure(measureWidth, measuredHeight);
        content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        content.draw(myPage.getCanvas());
        pdfDocument.finishPage(myPage);
        // The name is cons_id, an underscore and bill_month, for example 1234_ followed by the
        // bill month and ".pdf". An existing file with that name is overwritten.
        File file = new File(Environment.getExternalStorageDirectory(), cons_id + "_" + bill_month + ".pdf");
        try {
            // The success toast appears only when writeTo completes. An IOException is only
            // printed, so the user sees no message on failure.
            pdfDocument.writeTo(new FileOutputStream(file));
            Toast.makeText(this, "PDF file generated successfully.", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // close releases the document whether or not the write succeeded.
        pdfDocument.close();

    }

    /**
     * REQUEST_CONNECT_DEVICE starts the print worker through mHandler whatever the result code.
     * REQUEST_ENABLE_BT opens the device list only when the user accepted, and otherwise shows a
     * toast.
     */
    @Override
    public void onActivityResult(int mRequestCode, int mResultCode, Intent mDataIntent) {
        super.onActivityResult(mRequestCode, mResultCode, mDataIntent);
        switch (mRequestCode) {
            case REQUEST_CONNECT_DEVICE:
                mHandler.sendEmptyMessage(0);
                break;
            case REQUEST_ENABLE_BT:
                if (mResultCode == RESULT_OK) {
                    ListPairedDevices();
                } else {
                    Toast.makeText(this, "Message", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Builds and shows the device dialog. It fills the paired list from getBondedDevices, then
     * starts discovery and registers mBroadcastReceiverAutoConnect for ACTION_FOUND so found
     * devices fill the second list. Both lists are cleared first so reopening does not keep old
     * rows. Every call creates a new Dialog and registers the receiver again.
     */
    private void ListPairedDevices() {
        mBTDevices.clear();
        mmBTDevices.clear();
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        dialog = new Dialog(PrintPreviewNewWithPDF_DB.this);
        dialog.setContentView(R.layout.custom_dialog_bluetooth_devices);
        listViewPairedDevices = (ListView) dialog.findViewById(R.id.listViewPairedDevices);
        listViewAvailableDevices = (ListView) dialog.findViewById(R.id.listViewAvailableDevices);
        // The bonded set is copied into mBTDevices, skipping duplicates. An empty set leaves the
        // paired list empty.
        Set<BluetoothDevice> mPairedDevices = mBluetoothAdapter.getBondedDevices();
        if (mPairedDevices.size() > 0) {
            for (BluetoothDevice mDevice : mPairedDevices) {
                mBluetoothDevice = mDevice;
                if (!mBTDevices.contains(mBluetoothDevice)) {
                    mBTDevices.add(mBluetoothDevice);
                }
            }
        }
        // The paired adapter is built over mBTDevices, the same list the paired click listener
        // indexes by position.
        mPairedDevicesArrayAdapter = new BLDeviceListAdapter(PrintPreviewNewWithPDF_DB.this, R.layout.device_adapter_view, mBTDevices);
        listViewPairedDevices.setAdapter(mPairedDevicesArrayAdapter);
        mPairedDevicesArrayAdapter.notifyDataSetChanged();
        listViewPairedDevices.setOnItemClickListener(mPairedDeviceClickListener);
        listViewAvailableDevices.setOnItemClickListener(mAvailableDeviceClickListener);

        // Discovery runs in the background. Found devices arrive through the receiver while the
        // dialog is open, until a click cancels discovery.
        mBluetoothAdapter.startDiscovery();
        IntentFilter discoverDevicesIntent = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        registerReceiver(mBroadcastReceiverAutoConnect, discoverDevicesIntent);

        Log.d("TAG", "btnDiscovera: Start discovery.");

        // The dialog spans the full width, wraps its height, and can be dismissed without choosing
        // a device.
        dialog.setCancelable(true);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

    }

    /**
     * One receiver serves two broadcasts. ACTION_FOUND, while the dialog is open, adds each new
     * device to the available list. ACTION_BOND_STATE_CHANGED, registered after a click on a
     * device that is not yet bonded, connects and prints once bonding finishes.
     */
    public BroadcastReceiver mBroadcastReceiverAutoConnect = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            // onReceive runs on the main thread, so the connect below blocks it until the printer
            // answers or the attempt fails.
            final String action = intent.getAction();
            Log.d("RemoteActivity", "onReceive:" + action);

            mBluetoothAdapter.isDiscovering();
            // EXTRA_DEVICE holds the device for both actions. It is stored in the shared
            // mBluetoothDevice, replacing whatever the click listeners had set.
            mBluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            Log.d("TAG", "mBluetoothDevice: " + mBluetoothDevice);

            if (action.equals(BluetoothDevice.ACTION_FOUND)) {
                if (mBluetoothDevice != null) {
                    String deviceName = mBluetoothDevice.getName();
                    String deviceAddress = mBluetoothDevice.getAddress();
                    Log.d("TAG", "onReceive33: " + deviceName + ": " + deviceAddress);
                    // BluetoothDevice equality compares addresses, so repeated broadcasts for one
                    // device add no second row. The adapter is rebuilt and set again on every
                    // broadcast instead of being updated in place.
                    if (!mmBTDevices.contains(mBluetoothDevice)) {
                        mmBTDevices.add(mBluetoothDevice);
                    }
                    mAvailableDevicesArrayAdapter = new BLDeviceListAdapter(PrintPreviewNewWithPDF_DB.this, R.layout.device_adapter_view, mmBTDevices);
                    listViewAvailableDevices.setAdapter(mAvailableDevicesArrayAdapter);
                    mAvailableDevicesArrayAdapter.notifyDataSetChanged();
                } else {
                    // A found broadcast that carries no device shows a "No Devices Found" alert,
                    // which the user dismisses with OK.
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage("No Devices Found").setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {

                            dialog.cancel();

                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                }
            } else if (action.equals(BluetoothDevice.ACTION_BOND_STATE_CHANGED)) {
                Log.d("TAG", "onReceive4: " + mBluetoothDevice);
                // Every bond-state change arrives here, but only BOND_BONDED connects. Discovery
                // is cancelled before connect, because connect blocks and a running discovery
                // slows it. On success, message 0 tells mHandler to print and the receiver
                // unregisters itself. Any exception, a failed connect included, is swallowed
                // without a message.
                if (mBluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                    Log.d("TAG", "onReceive5: " + mBluetoothDevice);
                    try {
                        mBluetoothSocket = mBluetoothDevice.createRfcommSocketToServiceRecord(applicationUUID);
                        mBluetoothAdapter.cancelDiscovery();
                        mBluetoothSocket.connect();
                        mHandler.sendEmptyMessage(0);
                        unregisterReceiver(mBroadcastReceiverAutoConnect);
                    } catch (Exception e) {
                    }
                }
            }
        }
    };
    int inc = 0;
    /**
     * crdr holds the net of the post-bill and door-closed adjustments; it is set in onCreate and
     * read by generatePDF and the printout.
     */
    float crdr = 0;
    /**
     * str is the billing month as "MMM yyyy", set in onCreate and trimmed by generatePDF and the
     * printout.
     */
    String str = null;
    String str_intrst = null;
    String str_intrst1 = null;
    String discon_date1 = null;

    /**
     * Handler bound to the main thread. Each message starts one complete print run, and the click
     * listeners, the bond receiver and onActivityResult all trigger it with an empty message 0.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        // Each message starts a new worker thread that writes the whole bill to mBluetoothSocket;
        // the message content is ignored. With no socket, the worker does nothing. With a socket
        // that is not connected, it shows "Bluetooth Device Not Connected". After a full write, it
        // shows a printing dialog whose OK leaves through onBackPressed. Dialogs go through
        // runOnUiThread because the worker is not the main thread.
        public void handleMessage(Message msg) {
            String BILL = "";
            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                    // Both socket checks are made once, at the start of the run; a connection
                    // dropped later surfaces as write errors logged by writeWithFormat.
                    if (mBluetoothSocket != null) {
                        if (mBluetoothSocket.isConnected()) {
                            try {
                                OutputStream mBluetoothSocketOutputStream = mBluetoothSocket.getOutputStream();
                                // The logo is chosen by screen size: normal screens use one
                                // drawable, large screens another, and any other size prints no
                                // logo.
                                int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
                                Drawable d = null;
                                switch (screenSize) {
                                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                                        d = ContextCompat.getDrawable(getApplicationContext(), R.drawable.kdhp_logo_new_1);
                                        break;
                                    case Configuration.SCREENLAYOUT_SIZE_LARGE:
                                        d = ContextCompat.getDrawable(getApplicationContext(), R.drawable.kdhp_logo_2);
                                        break;
                                }
                                {
                                    // Any bitmap left from an earlier run is recycled before the
                                    // field is replaced.
                                    if (bitmap != null && !bitmap.isRecycled()) {
                                        bitmap.recycle();
                                        bitmap = null;
                                    }
                                }
                                if (d != null) {
                                    // PrintPic is given the bitmap through init, and printDraw
                                    // returns the bytes written before the first text line, so the
                                    // logo tops the bill.
                                    bitmap = ((BitmapDrawable) d).getBitmap();
                                    printPic = PrintPic.getInstance();
                                    printPic.init(bitmap);
                                    image = printPic.printDraw();
                                    mBluetoothSocketOutputStream.write(image);
                                }
                                // Header and separator lines have no ": ", so writeWithFormat
                                // sends them unchanged; their spacing is written into the strings.
                                writeWithFormat(" Kanan Devan Hills Plantations\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("      Company (P) Limited\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("-------------------------------\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("     Demand notice under\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("        Electricity\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("       Act 2003 Sec 45\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("-------------------------------\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("   Electrical Section Munnar\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("-------------------------------\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                // Each label line has exactly one ": ", so writeWithFormat can
                                // push the value to the right edge, as in "Bill No.: " followed by
                                // the number. A line already over 31 characters is sent without
                                // padding.
                                writeWithFormat("Billing Month: " + str.trim() + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("Bill No.: " + bill_no.trim() + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("Reading/ Inv. Date: " + reading_date.trim() + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("Reading Time: " + reading_time.trim() + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("Consumer No.: " + cons_id + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("Meter Sl. No.: " + meter_slno + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                // Same fault-code mapping as the screen. Codes other than 0, 1 and
                                // 2 print no status line at all.
                                if (meter_fault.trim().equalsIgnoreCase("0")) {
                                    writeWithFormat("Meter Status: WORKING\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                } else if (meter_fault.trim().equalsIgnoreCase("1")) {
                                    writeWithFormat("Meter Status: METER FAULT\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                } else if (meter_fault.trim().equalsIgnoreCase("2")) {
                                    writeWithFormat("Meter Status: DOOR LOCKED\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                }
                                writeWithFormat("Con. Transformer: " + connTransformer + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("-------------------------------\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("       Consumer Details\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("-------------------------------\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                // Same estate-group rule as the screen, except that the name and
                                // the address are sent as two separate lines.
                                if (bill_freezing_est_det.trim().equalsIgnoreCase("146") || bill_freezing_est_det.trim().equalsIgnoreCase("44")) {
                                    writeWithFormat(cons_addr + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                } else {
                                    writeWithFormat(cons_name + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                    writeWithFormat(cons_addr + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                }
                                writeWithFormat("-------------------------------\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("Ward No./ Area code: \n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("Phone No.: " + phone_no, new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("-------------------------------\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("     Due date for payment\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("-------------------------------\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                // The three dates print as computed in onCreate.
                                writeWithFormat("Without Interest: " + bill_due_date.trim() + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("With Interest: " + with_interest.trim() + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("Disconnection Date: " + disconn_date.trim() + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("-------------------------------\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("Tariff: " + tariff_id_name.trim() + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("Security Deposit: Rs." + sec_dep.trim() + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("Connected Load (KW): " + conn_load.trim() + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                // Contract demand and the 75% CD figure print as stored, taken
                                // from the demand reading row or defaulted to "0".
                                writeWithFormat("Contract Demand (KW): " + cont_demand.trim() + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("75% CD (KW): " + svnty_cd.trim() + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("Phase: " + phase_id_name.trim() + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("Multiplication Factor: " + m_factor.trim() + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("Prev. Reading Date: " + previous_bill_date1.trim() + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("-------------------------------\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("   Month's Demand Consumption\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("-------------------------------\n", new Formatter().get(), mBluetoothSocketOutputStream);

                                // Demand consumption per zone and the billing demand print as
                                // stored, without number formatting.
                                writeWithFormat("NH Demand Consumption: " + nh_dmd_cons.trim() + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("PH Demand Consumption: " + ph_dmd_cons.trim() + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("OPH Demand Consumption: " + nph_dmd_cons.trim() + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("Billing Demand: " + billing_dmd.trim() + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("-------------------------------\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("   Month's KWH Consumption\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("-------------------------------\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                // The header puts "Open" and "Close" above the zone rows. Each
                                // zone row contains ": ", so the padding goes after the label and
                                // pushes both readings right, with fixed spaces between the
                                // opening and closing values.
                                writeWithFormat("                Open      Close\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("NH KWH : " + nh_open.trim() + "     " + nh_close.trim() + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("PH KWH : " + ph_open.trim() + "     " + ph_close.trim() + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("OPH KWH : " + nph_open.trim() + "      " + nph_close.trim() + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("NH Consumption (KWH): " + nh_cons.trim() + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("PH Consumption (KWH): " + ph_cons.trim() + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("OPH Consumption (KWH): " + nph_cons.trim() + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("Total Consumption (KWH): " + total_cons.trim() + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                // The change-units line is printed only under the same condition
                                // that shows the screen row.
                                if (!meter_changeunits.trim().equalsIgnoreCase("0") && !meter_changeunits.trim().equalsIgnoreCase(null) && !meter_changeunits.trim().equalsIgnoreCase("null")) {
                                    writeWithFormat("Meter Change Units: " + meter_changeunits.trim() + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                }
                                writeWithFormat("-------------------------------\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                // The charges are parsed as floats. A value that is not numeric
                                // text throws NumberFormatException, which reaches the worker's
                                // catch and shows "Receipt not printed" after the earlier lines
                                // have already gone out.
                                writeWithFormat("Demand Charges: Rs." + decimalFormat.format(Float.valueOf(dmnd_charge)).trim() + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("NH ExDmnd Charge: Rs." + decimalFormat.format(Float.valueOf(nh_ex_dmd)).trim() + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("PH ExDmnd Charge: Rs." + decimalFormat.format(Float.valueOf(ph_ex_dmd)).trim() + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("OPH ExDmnd Charge: Rs." + decimalFormat.format(Float.valueOf(nph_ex_dmd)).trim() + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                // The totals use the bold format bytes. Every other line uses the
                                // default Formatter output.
                                writeWithFormat("Tot Demand Charge: Rs." + decimalFormat.format(Float.valueOf(tot_dmd_chrg)).trim() + "\n", new Formatter().bold().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("-------------------------------\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("NH Energy Charge: Rs." + decimalFormat.format(Float.valueOf(nh_enrgy_chrg)).trim() + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("PH Energy Charge: Rs." + decimalFormat.format(Float.valueOf(ph_enrgy_chrg)).trim() + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("OPH Energy Charge: Rs." + decimalFormat.format(Float.valueOf(nph_enrgy_chrg)).trim() + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("Tot Energy Charge: Rs." + decimalFormat.format(Float.valueOf(tot_energy_chrg)).trim() + "\n", new Formatter().bold().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("-------------------------------\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                // Penal and incentive lines are fixed at zero, matching the "0" on
                                // screen.
                                writeWithFormat("L.P Penal: Rs.0.00\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("P.F. Incentive: Rs.0.00\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                // The duty percentage is placed inside the label, so a DUTY_PERC
                                // of 10 prints "Duty (10%): " followed by the padded amount.
                                writeWithFormat("Duty (" + duty_perc + "%): Rs." + decimalFormat.format(Float.valueOf(duty_amnt)).trim() + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("Low Voltage Supply Surcharge: Rs." + decimalFormat.format(Float.valueOf(lowVoltSurCh)).trim() + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("Meter Rent: Rs." + decimalFormat.format(Float.valueOf(hire_charge)).trim() + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("Total for Month: Rs." + decimalFormat.format(Float.valueOf(bill_amount)).trim() + "\n", new Formatter().bold().get(), mBluetoothSocketOutputStream);
                                // Other credits and debits print crdr, the net computed in
                                // onCreate.
                                writeWithFormat("Other Credits/ Debits: Rs." + decimalFormat.format(Float.valueOf(crdr)).trim() + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("CGST on Meter Rent (" + cgst_per + "%): Rs." + cgst_amt.trim(), new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("SGST on Meter Rent (" + sgst_per + "%): Rs." + sgst_amt.trim(), new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("      Fuel Surcharge\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("-------------------------------\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                // The two fuel surcharge lines use fsc_cost and add_fsc_cost, the
                                // same values as the SurCharge and AddnlSurcharge rows on screen,
                                // here formatted to two decimals.
                                writeWithFormat("KSERC: Rs." + decimalFormat.format(Float.valueOf(fsc_cost)).trim() + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("KSEB: Rs." + decimalFormat.format(Float.valueOf(add_fsc_cost)).trim() + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("-------------------------------\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("Ex. over quota charge: Rs.0.00\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                // Arrears, penal interest and other charges are formatted from the
                                // normalized fields read in onCreate.
                                writeWithFormat("Arrears: Rs." + decimalFormat.format(Float.valueOf(pending_amount)).trim() + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("Penal Interest(from Nov-2025): Rs." + decimalFormat.format(Float.valueOf(penal_interest)).trim() + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("Other Charges: Rs." + decimalFormat.format(Float.valueOf(other_charges)).trim() + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                // Deposit collected and returned print as stored, without
                                // decimalFormat.
                                writeWithFormat("Additional SD Collected: Rs." + sec_cr.trim() + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("Excess SD Returned: Rs." + sec_dr.trim() + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("Security Interest: Rs." + decimalFormat.format(Float.valueOf(sec_intrst)).trim() + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("TDS Security Interest: Rs." + decimalFormat.format(Float.valueOf(tds_sec_int)).trim() + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("-------------------------------\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("Grand Total: Rs." + decimalFormat.format(Float.valueOf(grand_total)).trim() + "\n", new Formatter().bold().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("-------------------------------\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                // Meter reader on paper: on a print it is the current user. On a
                                // reprint it is the current user when the ids match, and otherwise
                                // meter_reader_name, falling back to the current user when that
                                // lookup is null, where the screen shows a blank. The reprint
                                // block then names who reprinted and the time taken in onCreate.
                                if (print_type.trim().equalsIgnoreCase("print")) {
                                    writeWithFormat("Meter Reader: " + usr_id.trim() + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                } else if (print_type.trim().equalsIgnoreCase("reprint")) {
                                    if (user_iid.trim().equalsIgnoreCase(getUserId.trim())) {
                                        writeWithFormat("Meter Reader: " + usr_id.trim() + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                    } else {
                                        if (meter_reader_name == null) {
                                            writeWithFormat("Meter Reader: " + usr_id.trim() + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                        } else {
                                            writeWithFormat("Meter Reader: " + meter_reader_name.trim() + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                        }
                                    }
                                    writeWithFormat("-------------------------------\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                    writeWithFormat("            Reprint\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                    writeWithFormat("-------------------------------\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                    writeWithFormat("Reprinted By: " + usr_id.trim() + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                    writeWithFormat("Date: " + curr_date + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                    writeWithFormat("Time: " + curr_time + "\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                }
                                writeWithFormat("-------------------------------\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                // The closing note is followed by three newline-only lines that
                                // add empty space below the last text.
                                writeWithFormat("Tariff revised on 01-04-2025. For category \n change or clarification, contact \n KDHP Electrical Section \n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("\n", new Formatter().get(), mBluetoothSocketOutputStream);
                                System.out.println("Final Bill " + BILL);
                                mBluetoothSocketOutputStream.write(BILL.getBytes());
                                // The success dialog cannot be cancelled; its OK calls
                                // onBackPressed, which returns to EBillMain.
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(PrintPreviewNewWithPDF_DB.this);
                                        builder.setMessage("Printing. Please wait....!").setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                onBackPressed();
                                                dialog.cancel();
                                            }
                                        });
                                        AlertDialog alert = builder.create();
                                        alert.show();
                                    }
                                });
                            } catch (Exception e) {
                                // Any exception in the run is logged and reported as "Receipt not
                                // printed": a failed getOutputStream, the logo write, or a bad
                                // number parse. Lines written before the failure have already
                                // reached the printer.
                                Log.e("MainActivity", "Exe ", e);
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(PrintPreviewNewWithPDF_DB.this);
                                        builder.setMessage("Receipt not printed....!").setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.cancel();
                                            }
                                        });
                                        AlertDialog alert = builder.create();
                                        alert.show();
                                    }
                                });
                            }
                        } else {
                            // A socket that exists but is not connected gets its own dialog, whose
                            // OK also returns to EBillMain.
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(PrintPreviewNewWithPDF_DB.this);
                                    builder.setMessage("Bluetooth Device Not Connected....!").setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            onBackPressed();
                                            dialog.cancel();
                                        }
                                    });
                                    AlertDialog alert = builder.create();
                                    alert.show();
                                }
                            });
                        }
                    }
                }
            });
            // The worker starts and handleMessage returns without waiting for it. The three static
            // printing fields are reset to null right after the start.
            t.start();
            bitmap = null;
            image = null;
            printPic = null;
        }
    };

    /**
     * Click on a paired device: closes the dialog, stops discovery and takes the device at the
     * clicked row from mBTDevices. On API levels above 18 it calls createBond. A device already
     * bonded connects at once and prints. Otherwise the receiver is registered for
     * ACTION_BOND_STATE_CHANGED and finishes the job when bonding completes. On level 18 and below
     * nothing more happens, and any exception, a failed connect included, is swallowed silently.
     */
    private AdapterView.OnItemClickListener mPairedDeviceClickListener = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> mAdapterView, View mView, int pos, long mLong) {
            mBluetoothSocket = null;
            // The dialog is closed first so the list is gone before the blocking connect runs on
            // the main thread.
            if (dialog.isShowing()) {
                dialog.cancel();
            }
            try {
                mBluetoothAdapter.cancelDiscovery();
                Log.d("RemoteActivity", "onItemClick: You Clicked on a device.");
                mDeviceName = mBTDevices.get(pos).getName();
                mDeviceAddress = mBTDevices.get(pos).getAddress();
                Log.d("RemoteActivity", "onItemClick: deviceName = " + mDeviceName);
                Log.d("RemoteActivity", "onItemClick: deviceAddress = " + mDeviceAddress);
                // createBond exists from API level 19, so the whole pairing and connecting path
                // sits behind this check.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    Log.d("RemoteActivity", "Trying to pair with " + mDeviceAddress);
                    SDevice = mBTDevices.get(pos);
                    mBluetoothDevice = SDevice;
                    mBluetoothDevice.createBond();
                    Log.d("mBluetoothDevice", mBluetoothDevice.getName());
                    // The bond state is read right after createBond, so only a device that was
                    // already bonded connects within this click.
                    if (mBluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                        mBluetoothSocket = mBluetoothDevice.createRfcommSocketToServiceRecord(applicationUUID);
                        mBluetoothAdapter.cancelDiscovery();
                        mBluetoothSocket.connect();
                        Log.v("TAG", "Coming incoming address " + mDeviceAddress);
                        mHandler.sendEmptyMessage(0);
                        Log.d("BOND_BONDED", "Bond State Changed");
                        unregisterReceiver(mBroadcastReceiverAutoConnect);
                    } else {
                        // For a device not yet bonded, the shared receiver is also registered for
                        // bond-state changes, and its BOND_BONDED branch connects and prints
                        // later.
                        IntentFilter discoverDevicesIntent = new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
                        registerReceiver(mBroadcastReceiverAutoConnect, discoverDevicesIntent);
                        Log.d("ACTION_BOND_STATE_CHANGED", "Action Bond State Changed");
                    }
                }
            } catch (Exception e) {
            }
        }
    };

    /**
     * Click on a discovered device: the same steps as the paired-list handler, except that the
     * device comes from mmBTDevices, the list filled by the discovery receiver.
     */
    private AdapterView.OnItemClickListener mAvailableDeviceClickListener = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> mAdapterView, View mView, int pos, long mLong) {
            mBluetoothSocket = null;
            if (dialog.isShowing()) {
                dialog.cancel();
            }
            try {
                mBluetoothAdapter.cancelDiscovery();
                Log.d("RemoteActivity", "onItemClick: You Clicked on a device.");
                // The row position indexes mmBTDevices, matching the adapter the receiver built
                // over that list.
                mDeviceName = mmBTDevices.get(pos).getName();
                mDeviceAddress = mmBTDevices.get(pos).getAddress();
                Log.d("RemoteActivity", "onItemClick: deviceName = " + mDeviceName);
                Log.d("RemoteActivity", "onItemClick: deviceAddress = " + mDeviceAddress);
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    Log.d("RemoteActivity", "Trying to pair with " + mDeviceAddress);
                    SDevice = mmBTDevices.get(pos);
                    mBluetoothDevice = SDevice;
                    mBluetoothDevice.createBond();
                    Log.d("mBluetoothDevice", mBluetoothDevice.getName());
                    // connect blocks the main thread until the printer answers or fails. On
                    // success, mHandler prints and the receiver registered by ListPairedDevices is
                    // unregistered.
                    if (mBluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                        mBluetoothSocket = mBluetoothDevice.createRfcommSocketToServiceRecord(applicationUUID);
                        mBluetoothAdapter.cancelDiscovery();
                        mBluetoothSocket.connect();
                        Log.v("TAG", "Coming incoming address " + mDeviceAddress);
                        mHandler.sendEmptyMessage(0);
                        Log.d("BOND_BONDED", "Bond State Changed");
                        unregisterReceiver(mBroadcastReceiverAutoConnect);
                    } else {
                        IntentFilter discoverDevicesIntent = new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
                        registerReceiver(mBroadcastReceiverAutoConnect, discoverDevicesIntent);
                        Log.d("ACTION_BOND_STATE_CHANGED", "Action Bond State Changed");
                    }
                }
            } catch (Exception e) {
            }
        }
    };

    /**
     * Cancels the connect progress dialog, then closes the given socket. Only an IOException is
     * caught, and it is logged.
     */
    private void closeSocket(BluetoothSocket nOpenSocket) {
        try {
            mBluetoothConnectProgressDialog.cancel();
            nOpenSocket.close();
            Log.d("TAG", "SocketClosed");
        } catch (IOException ex) {
            Log.d("TAG", "CouldNotCloseSocket");
        }
    }
    // Bluetooth ******************************************************************************************************

    @Override
    public void onBackPressed() {
        // Back always starts EBillMain with type "0", the current usr_id and the division id.
        // super.onBackPressed is not called, so this activity is not finished and stays beneath
        // it. Both print dialogs call this to leave after printing.
        Intent intent = new Intent(getApplicationContext(), EBillMain.class);
        intent.putExtra("type", "0");
        intent.putExtra("user_id", usr_id);
        intent.putExtra("divison_id", divi_id);
        startActivity(intent);
    }
}
