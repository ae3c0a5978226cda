/*
 * Shows a stored meter-reading bill on screen and prints the same bill to a Bluetooth receipt
 * printer. onCreate loads the reading row named by the "reading_id" extra through Database,
 * replaces missing values, and derives the billing month, fiscal year, previous reading date and
 * the three due dates. It copies all of these into static fields and the preview TextViews. The
 * print button opens a device-picker dialog; choosing a bonded device, or a bond finishing in the
 * broadcast receiver, opens an RFCOMM socket and posts to mHandler. mHandler's worker thread
 * writes the receipt line by line from those same static fields, so onCreate must have filled them
 * before any print starts.
 */
package com.norlevan.activity.EBILL;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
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

/**
 * Most bill values are static fields, so they outlive this instance and are shared with the
 * printing thread. A value a run does not assign keeps what an earlier run stored. For example,
 * phase_id_name is only set when the phase lookup finds a row.
 */
public class PrintPreviewNew_1 extends AppCompatActivity {
    /**
     * Local store behind every lookup in onCreate. It is created there and used only in onCreate,
     * on the main thread.
     */
    Database database;

    TextView PhoneNo, BillingMonth, ConsumerNo, MeterSlno, MeterStatus, ConnTransformer, ConsumerAddr, WardNO,
            BillNO, WithOutInterest, WithInterest, DCDate, TariffText, SecDeposit, Load, Phase, MFactor, PrevRDate,
            ReadingDate, ReadingTime, OpenReading, CloseReading, ConsumedEnergy, EnergyCharge, DutyPerc, DutyAmount,
            FixedCharge, MeterRent, TotalAmount, OtherCRDR, SurCharge, OverCharge, Arrears, PenalInterest, OtherCharges,
            GrandTotal, MeterReader, ReprintBy, ReprintDate, ReprintTime, ConsumerNoName;
    View viewMeterReader, viewReprint, viewReprint1, viewReprint2;
    /**
     * Reprint rows and their divider views. They are hidden together when print_type is "print"
     * and left as laid out for a reprint.
     */
    LinearLayout layoutMeterReader, layoutReprint, layoutReprint1, layoutReprint2, layoutReprint3;
    String discon_date1 = null;
    TextView lMeterReader;
    /**
     * Rows returned by Database, each a HashMap of column name to string value. onCreate reads
     * only element 0 of each list and treats an empty list as not found.
     */
    ArrayList<HashMap> controls_mst_det, get_data, PhaseId, Tariff, get_previous_bill_date, meter_det, get_consumer_det;
    /**
     * Request code for the system prompt that turns Bluetooth on. onActivityResult matches it and
     * then opens the device list.
     */
    private static final int REQUEST_ENABLE_BT = 2;
    public static BluetoothAdapter mBluetoothAdapter;
    public static BluetoothConnectionService mBluetoothConnection;
    protected static final String TAG = "TAG";
    String mDeviceAddress;
    String mDeviceName;
    /**
     * Request code whose result goes straight to mHandler, which prints only if mBluetoothSocket
     * is already connected.
     */
    public static final int REQUEST_CONNECT_DEVICE = 1;
    /**
     * Device-picker dialog built by ListPairedDevices. Both item-click listeners cancel it before
     * they try to connect.
     */
    Dialog dialog;

    Calendar calendar;
    public static PrintPic printPic;
    Date date_bill;
    Button print;
    public static String cons_id, cons_name, bill_month, bill_no, bill_due_date, phase_id, phase_id_name,
            phase_id_code, conn_load, m_factor, open_reading, close_reading, min_energy_charges, cons_units, usr_id, curr_date,
            curr_time, duty_perc, duty_amnt, fixed_charge, hire_charge, bill_amount, meter_slno,
            post_bill_cr, post_bill_dr, post_bill_cr_duty, post_bill_dr_duty, door_closed_cr, door_closed_dr,
            door_closed_cr_duty, door_closed_dr_duty, penal_interest, pending_amount, sec_intrst, sec_dr, sec_cr, grand_total, with_interest,
            cons_addr, sub_cate, tariff_id_name, tariff_id_code, phone_no, meter_no, other_cr_dr;
    /**
     * Bonded devices shown in the paired list. A click position in that list indexes this list
     * directly.
     */
    public static ArrayList<BluetoothDevice> mBTDevices = new ArrayList<BluetoothDevice>();
    /**
     * Devices reported by discovery, appended by the broadcast receiver without duplicates. A
     * click position in the available list indexes this list.
     */
    public static ArrayList<BluetoothDevice> mmBTDevices = new ArrayList<BluetoothDevice>();
    int inc = 0;
    String str = null;
    String str_intrst = null;
    String str_intrst1 = null;

    /**
     * Net of post-bill and door-closed credits and debits with their duties. It is computed once
     * in onCreate and reused by the receipt's "Other Credits/ Debits" line.
     */
    float crdr = 0;

    /**
     * UUID passed to createRfcommSocketToServiceRecord for every printer socket this activity
     * opens, in the two click listeners and the receiver alike.
     */
    public static UUID applicationUUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public static BluetoothDevice mBluetoothDevice;

    public static BluetoothSocket mBluetoothSocket;
    public static BluetoothDevice SDevice;

    public static ListView listViewPairedDevices;
    public static ListView listViewAvailableDevices;

    public static BLDeviceListAdapter mPairedDevicesArrayAdapter;
    public static BLDeviceListAdapter mAvailableDevicesArrayAdapter;

    public static ProgressDialog mBluetoothConnectProgressDialog;

    public static String reading_date, reading_time, invoice_date, meter_fault, previous_bill_month, previous_bill_date,
            previous_bill_date1, estate_id, category_id, user_iid, town_consumers_dept, divi_id;
    public static String print_type, type, getUserId, meter_reader_name, bill_freezing_est_det, dateYear,
            connTransformer, c_disconn_days, c_with_interest, c_without_interest, dateTimeCh, meter_status;
    /**
     * Two-decimal pattern for every money amount, shared by the preview and the receipt. For
     * example, 12.5 becomes "12.50" and 3 becomes "3.00".
     */
    public static DecimalFormat decimalFormat = new DecimalFormat("0.00");
    public static String sec_dep, dateTime, disconn_date, sec_crdr;
    public static Context context;


    /**
     * Logo bytes and bitmap shared with the print thread. The thread recycles any earlier bitmap
     * before loading a new one.
     */
    public static byte[] image = null;
    public static byte[] command;
    public static Bitmap bitmap = null;

    /**
     * Returns the lowest-order byte of value, because ByteBuffer writes big-endian and index 3
     * holds the least significant byte. For example, 300 is 0x0000012C, so the result is 0x2C,
     * which is 44.
     */
    public static byte intToByteArray(int value) {
        byte[] b = ByteBuffer.allocate(4).putInt(value).array();

        for (int k = 0; k < b.length; k++) {
        }

        return b[3];
    }

    /**
     * Pads the first label separator so the text fills a fixed width, then only echoes the result
     * to standard output. The loop runs 32 - l times, so ": " grows to a colon plus 33 - l spaces
     * and the whole string comes out exactly 32 characters long. For example, "Bill No.: 12345\n"
     * has l = 16 and gets 17 spaces after the colon: 8 + 1 + 17 + 5 + 1 = 32.
     */
    void writePrint(String msg) {
        String space = ": ";
        int l = msg.length();
        if (l <= 31) {
            for (int x = 31 - l; x >= 0; x--) {
                space = space + " ";
            }
        }
        // replace acts on every ": " in msg, so a message with two separators gets the padding
        // twice. A message with no separator passes through unchanged, whatever its length.
        String s = msg.replace(": ", space);
        System.out.println(s);


    }


    /**
     * Pads exactly like writePrint, so the value ends at the 31st column and the newline is the
     * 32nd character, matching the 31-dash separator lines. It then sends the format bytes ahead
     * of the text so they apply to this line. An IOException is only logged, so the caller goes on
     * writing the following lines.
     */
    private void writeWithFormat(String msg, byte[] pFormat, OutputStream mmOutputStream) {
        try {
            String space = ": ";
            int l = msg.length();
            // Messages longer than 31 characters skip padding and keep the plain ": " separator.
            if (l <= 31) {
                for (int x = 31 - l; x >= 0; x--) {
                    space = space + " ";
                }
            }
            String s = msg.replace(": ", space);
            System.out.println(s);
            mmOutputStream.write(pFormat);
            // getBytes() uses the platform default charset, so any non-ASCII characters in names
            // or addresses are encoded that way.
            mmOutputStream.write(s.getBytes());
        } catch (IOException e) {
            Log.e(TAG, "Exception during write", e);
        }
    }

    private void writeWithFormat(String msg, byte[] pFormat) {
        String space = ": ";
        int l = msg.length();
        if (l <= 31) {
            for (int x = 31 - l; x >= 0; x--) {
                space = space + " ";
            }
        }
        String s = msg.replace(": ", space);
        System.out.println(s);
    }

    /**
     * Pads the same way as writeWithFormat but sends only the text, with no format bytes before
     * it. An IOException just prints its stack trace.
     */
    void writePrint(String msg, OutputStream mmOutputStream) {
        try {
            String space = ": ";
            int l = msg.length();
            if (l <= 31) {
                for (int x = 31 - l; x >= 0; x--) {
                    space = space + " ";
                }
            }
            String s = msg.replace(": ", space);
            System.out.println(s);
            mmOutputStream.write(s.getBytes());

        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.print_preview_new);

        database = new Database(this);
        // Each extra is read from getExtras(), which is null when the activity starts without
        // extras. The caller therefore has to pass these keys and "reading_id". divison_id is
        // later handed back to EBillMain in onBackPressed.
        divi_id = getIntent().getExtras().getString("divison_id");
        usr_id = getIntent().getExtras().getString("user_id");
        type = getIntent().getExtras().getString("type");
        print_type = getIntent().getExtras().getString("print_type");
        getUserId = getIntent().getExtras().getString("getUserId");
        Log.e("getUserId", "" + getUserId);
        // Id of the user stored in the local database. The reprint branch compares it with the
        // getUserId extra to decide whose name is shown as meter reader.
        user_iid = database.get_user_id();

        // The current date and time are formatted once per screen, as dd-MMM-yyyy and hh:mm AM/PM.
        // They are used only as the reprint stamp, both on screen and on the receipt.
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df_t = new SimpleDateFormat("dd-MMM-yyyy");
        curr_date = df_t.format(c.getTime());

        SimpleDateFormat df_t1 = new SimpleDateFormat("hh:mm aa");
        curr_time = df_t1.format(c.getTime());
        // The socket is static, so a link opened for an earlier bill can still be connected.
        // Closing it here means mHandler reports "Bluetooth Device Not Connected" until a printer
        // is picked again for this bill.
        if (mBluetoothSocket != null && mBluetoothSocket.isConnected()) {
            try {
                mBluetoothSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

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
        OtherCRDR = (TextView) findViewById(R.id.OtherCRDR);
        SurCharge = (TextView) findViewById(R.id.SurCharge);
        OverCharge = (TextView) findViewById(R.id.OverCharge);
        Arrears = (TextView) findViewById(R.id.Arrears);
        PenalInterest = (TextView) findViewById(R.id.PenalInterest);
        OtherCharges = (TextView) findViewById(R.id.OtherCharges);
        GrandTotal = (TextView) findViewById(R.id.GrandTotal);
        MeterReader = (TextView) findViewById(R.id.MeterReader);
        ReprintBy = (TextView) findViewById(R.id.ReprintBy);
        ReprintDate = (TextView) findViewById(R.id.ReprintDate);
        ReprintTime = (TextView) findViewById(R.id.ReprintTime);
        ConsumerNoName = (TextView) findViewById(R.id.ConsumerNoName);

        layoutMeterReader = (LinearLayout) findViewById(R.id.layoutPrint);
        layoutReprint = (LinearLayout) findViewById(R.id.layoutReprint);
        layoutReprint1 = (LinearLayout) findViewById(R.id.layoutReprint1);
        layoutReprint2 = (LinearLayout) findViewById(R.id.layoutReprint2);
        layoutReprint3 = (LinearLayout) findViewById(R.id.layoutReprint3);

        viewReprint = (View) findViewById(R.id.viewReprint);
        viewReprint1 = (View) findViewById(R.id.viewReprint1);
        viewReprint2 = (View) findViewById(R.id.viewReprint2);
        viewMeterReader = (View) findViewById(R.id.viewMeterReader);

        lMeterReader = (TextView) findViewById(R.id.lMeterReader);
        print = (Button) findViewById(R.id.print);

        // Fuel surcharge and over-quota charge are fixed at zero. The receipt prints the same zero
        // amounts as literal text.
        SurCharge.setText("Rs.0.00");
        OverCharge.setText("Rs.0.00");
        System.out.println(curr_date + " current date and time " + curr_time);

        // The reading id doubles as the bill number. The untrimmed value keys the reading lookup,
        // and only the displayed copy is trimmed.
        bill_no = getIntent().getExtras().getString("reading_id");
        BillNO.setText(bill_no.trim());

        get_data = database.get_data_reading_id(bill_no);
        // With no row for this reading, the print button is hidden and every other field keeps its
        // layout text. Nothing can be printed from this screen in that case.
        if (get_data.size() == 0) {
            print.setVisibility(View.GONE);
        } else {
            print.setVisibility(View.VISIBLE);
            // Only the first row is used. Throughout onCreate the text "null" is treated as a
            // missing value, so checks compare against that word rather than against a Java null.
            HashMap<String, String> map_get_data = get_data.get(0);
            cons_id = map_get_data.get("CONSUMER_ID");

            cons_name = map_get_data.get("CONSUMER_NAME");
            meter_no = map_get_data.get("METER_NO");
            bill_month = map_get_data.get("BILL_MONTH_YEAR");
            bill_due_date = map_get_data.get("BILL_DUE_DATE");
            phase_id = map_get_data.get("PHASE_ID");

            conn_load = map_get_data.get("CONNECTED_LOAD");
            m_factor = map_get_data.get("MULT_FACTOR");
            open_reading = map_get_data.get("OPENING_READING");
            close_reading = map_get_data.get("CLOSING_READING");
            cons_units = map_get_data.get("CONSUMED_UNITS");
            min_energy_charges = map_get_data.get("MIN_ENERGY_CHARGES");
            duty_perc = map_get_data.get("DUTY_PERC");
            duty_amnt = map_get_data.get("DUTY_AMOUNT");
            fixed_charge = map_get_data.get("FIXED_CHARGES");
            hire_charge = map_get_data.get("HIRE_CHARGES");
            bill_amount = map_get_data.get("BILL_AMOUNT");
            post_bill_cr = map_get_data.get("POST_BILL_CR");
            post_bill_dr = map_get_data.get("POST_BILL_DR");
            post_bill_cr_duty = map_get_data.get("POST_BILL_CR_DUTY");
            post_bill_dr_duty = map_get_data.get("POST_BILL_DR_DUTY");
            door_closed_cr = map_get_data.get("DOOR_CLOSED_CR");
            door_closed_dr = map_get_data.get("DOOR_CLOSED_DR");
            door_closed_cr_duty = map_get_data.get("DOOR_CLOSED_CRDUTY");
            door_closed_dr_duty = map_get_data.get("DOOR_CLOSED_DRDUTY");

            penal_interest = map_get_data.get("PENAL_INTEREST");
            pending_amount = map_get_data.get("PENDING_AMOUNT");
            sec_intrst = map_get_data.get("SEC_INTRST");
            sec_dr = map_get_data.get("SEC_DR");
            sec_cr = map_get_data.get("SEC_CR");
            grand_total = map_get_data.get("GRAND_TOTAL");
            with_interest = map_get_data.get("DISCONNECTION_DATE");
            other_cr_dr = map_get_data.get("OTHER_CHARGES");
            invoice_date = map_get_data.get("INVOICE_DATE");
            meter_fault = map_get_data.get("METER_FAULT");
            estate_id = map_get_data.get("ESTATE_ID");
            category_id = map_get_data.get("CATEGORY_ID");

            // These five amounts become "0" when missing so the later Float.valueOf calls and the
            // crdr sum can parse them. The door-closed amounts, charges and totals are parsed as
            // they arrive, and a non-numeric value among them throws NumberFormatException out of
            // onCreate.
            if (other_cr_dr.trim().equalsIgnoreCase("null")) {
                other_cr_dr = "0";
            }
            if ((post_bill_dr.trim().equalsIgnoreCase("null"))) {
                post_bill_dr = "0";
            }
            if ((post_bill_cr.trim().equalsIgnoreCase("null"))) {
                post_bill_cr = "0";
            }
            if ((post_bill_dr_duty.trim().equalsIgnoreCase("null"))) {
                post_bill_dr_duty = "0";
            }
            if ((post_bill_cr_duty.trim().equalsIgnoreCase("null"))) {
                post_bill_cr_duty = "0";
            }

            // invoice_date starts with a dd-MMM-yy date. DateFormat.parse reads that prefix and
            // ignores the time after it, and the year and month taken from it choose the
            // security-deposit period.
            SimpleDateFormat format_org = new SimpleDateFormat("dd-MMM-yy");
            SimpleDateFormat format_org1 = new SimpleDateFormat("yyyy");
            try {
                Date date = format_org.parse(invoice_date);
                dateYear = format_org1.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            System.out.println("Sec det year " + dateYear);
            SimpleDateFormat format2 = new SimpleDateFormat("M");
            try {
                Date date = format_org.parse(invoice_date);
                dateTimeCh = format2.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            System.out.println("Sec det month " + dateTimeCh);

            // April to December keep their calendar year, and January to March fall back one year,
            // so the deposit year runs April to March. An invoice in February of year Y looks up
            // Y-1, while one in October looks up Y. If parsing failed above, dateTimeCh keeps its
            // previous value (null on a first run), and parseInt then throws.
            if ((Integer.parseInt(dateTimeCh) >= 4 && Integer.parseInt(dateTimeCh) <= 12)) {
            } else if (Integer.parseInt(dateTimeCh) >= 1 && Integer.parseInt(dateTimeCh) <= 3) {
                int changed_date_year = Integer.parseInt(dateYear);
                int ch_date_year = changed_date_year - 1;
                dateYear = String.valueOf(ch_date_year);

                System.out.println("Sec det year2 " + dateYear);
            }
            System.out.println("Sec det year3 " + dateYear);

            ArrayList<HashMap> get_sec_deposit_det = database.get_sec_deposit_det(cons_id.trim(), dateYear);
            System.out.println("get_sec_deposit_det " + get_sec_deposit_det);
            // With no deposit row, or a null NEW_SECURITY_AMOUNT, the deposit is "0.00". A found
            // amount is shown and printed as stored, without the two-decimal formatting used for
            // charges.
            if (get_sec_deposit_det.size() == 0) {
                sec_dep = "0.00";
            } else {
                HashMap<String, String> get_sec_map = get_sec_deposit_det.get(0);
                String new_security_amount = get_sec_map.get("NEW_SECURITY_AMOUNT");
                if (new_security_amount != null) {
                    Log.e("new_security_amount", "1111111111");
                    sec_dep = new_security_amount;
                } else {
                    Log.e("new_security_amount", "2222222222");
                    sec_dep = "0.00";
                }
            }


            SecDeposit.setText("Rs." + sec_dep.trim());
            // invoice_date is split on single spaces into date, time and AM/PM. A value shaped
            // "dd-MMM-yy hh:mm AM" gives reading_date "dd-MMM-yy" and reading_time "hh:mm AM".
            // Fewer than three parts throws ArrayIndexOutOfBoundsException.
            String[] separated = invoice_date.split(" ");
            Log.e("reading_date ", "" + separated[0]);
            Log.e("reading_time ", "" + separated[1]);
            Log.e("AMPM ", "" + separated[2]);
            reading_date = separated[0];
            reading_time = separated[1] + " " + separated[2];
            // Fault codes 0, 1 and 2 set the status text. Any other code leaves the layout's text
            // in place, and the receipt then prints no status line at all.
            if (meter_fault.trim().equalsIgnoreCase("0")) {
                MeterStatus.setText("WORKING");
            } else if (meter_fault.trim().equalsIgnoreCase("1")) {
                MeterStatus.setText("METER FAULT");
            } else if (meter_fault.trim().equalsIgnoreCase("2")) {
                MeterStatus.setText("DOOR LOCKED");
            }
            // The due-date day counts come from the category's control row. Without a row, each
            // count is stored as the text "null", which makes the due-date code fall back to 10,
            // 25 and 26 days.
            controls_mst_det = database.get_control_mst_det(category_id.trim());
            Log.e("controls_mst_det", "" + controls_mst_det);
            if (controls_mst_det.size() == 0) {
                c_disconn_days = "null";
                c_without_interest = "null";
                c_with_interest = "null";
            } else {
                HashMap<String, String> controls_mst_map_det = controls_mst_det.get(0);
                town_consumers_dept = controls_mst_map_det.get("TOWN_CONSUMERS_DEPT");
                c_disconn_days = controls_mst_map_det.get("DISCON_DYS");
                c_without_interest = controls_mst_map_det.get("DUR_WITHOUT_PENALTY_DYS");
                c_with_interest = controls_mst_map_det.get("DUR_WITH_PENALTY_DYS");
            }

            // The estate group decides whether the consumer name appears. For groups "146" and
            // "44" only the address is shown; every other group shows name then address, both here
            // and on the receipt.
            bill_freezing_est_det = database.get_estate_group(estate_id.trim());
            Log.e("bill_freezing_est_det", "" + bill_freezing_est_det);

            // Meter status and serial come from the meter record. No record, or the text "null",
            // gives empty strings, so the serial line prints blank rather than failing.
            meter_det = database.get_meter_status(meter_no.trim());

            if (meter_det.size() == 0) {
                meter_status = "";
                meter_slno = "";
            } else {
                HashMap<String, String> hashMap_meter = meter_det.get(0);
                meter_status = hashMap_meter.get("STATUS");
                meter_slno = hashMap_meter.get("METER_SRLNO");
                if (meter_slno.trim().equalsIgnoreCase("null")) {
                    meter_slno = "";
                }
                if (meter_status.trim().equalsIgnoreCase("null")) {
                    meter_status = "";
                }
            }

            // bill_month is yyyyMM. If it fails to parse, date_bill stays null on a first run and
            // calendar.setTime throws NullPointerException.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat df_t2 = new SimpleDateFormat("yyyyMM");
            calendar = Calendar.getInstance();

            try {
                date_bill = df_t2.parse(bill_month);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            calendar.setTime(date_bill);
            // DATE -1 is resolved leniently: day 0 is the last day of the previous month and -1 is
            // the day before it. A March bill month therefore lands in late February, and
            // previous_bill_month becomes February's yyyyMM. A January bill month lands in
            // December of the year before.
            calendar.set(Calendar.DATE, -1);
            previous_bill_month = df_t2.format(calendar.getTime());
            Log.e("previous_bill_month", "" + previous_bill_month);
            get_previous_bill_date = database.get_previous_bill_date(cons_id.trim(), previous_bill_month.trim());
            if (get_previous_bill_date.size() == 0) {
                PrevRDate.setText("");
                previous_bill_date1 = "";
            } else {
                HashMap<String, String> get_previous_map = get_previous_bill_date.get(0);
                previous_bill_date = get_previous_map.get("YEAR_AND_MONTH");
                // YEAR_AND_MONTH is parsed as a full ddMMyyyy day and reformatted to dd-MMM-yyyy
                // for display and printing. On a parse failure, previous_bill_date1 keeps whatever
                // it held before.
                @SuppressLint("SimpleDateFormat") SimpleDateFormat format1 = new SimpleDateFormat("ddMMyyyy");
                SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy");
                try {
                    Date date = format1.parse(previous_bill_date);
                    previous_bill_date1 = format.format(date);
                    System.out.println(previous_bill_date1);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                PrevRDate.setText(previous_bill_date1);
            }
            get_consumer_det = database.get_consumer_det(cons_id.trim());
            // Address, sub-category, phone and transformer id default to empty strings when the
            // consumer row or a column is missing. Later trim() calls and lookups then never see
            // the text "null".
            if (get_consumer_det.size() == 0) {
                cons_addr = "";
                sub_cate = "";
                phone_no = "";
                connTransformer = "";
            } else {
                HashMap<String, String> consumer_det_map = get_consumer_det.get(0);
                cons_addr = consumer_det_map.get("APPLICANT_ADRESS");
                sub_cate = consumer_det_map.get("SUB_CATEGORY");
                phone_no = consumer_det_map.get("PHONE");
                connTransformer = consumer_det_map.get("TRANSFORMER_ID");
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
            // Only a non-blank transformer id is looked up. The lookup's result replaces the id,
            // and that result is what both the screen and the receipt show.
            if (connTransformer.trim().equalsIgnoreCase("")) {
            } else {
                connTransformer = database.get_ebs_transfomer_mst(connTransformer);
            }
            // phase_id_name is assigned only when the lookup finds a row. On a miss the screen
            // shows blank, but the receipt reads the static field as it stands, and a null there
            // ends printing with the "Receipt not printed" dialog.
            PhaseId = database.get_fc_lookup(phase_id.trim());
            if (PhaseId.size() == 0) {
                Phase.setText("");
            } else {
                HashMap<String, String> consumer_det_map = PhaseId.get(0);
                phase_id_name = consumer_det_map.get("NAME");
                phase_id_code = consumer_det_map.get("CODE");
                Phase.setText(phase_id_name);
            }

            // The tariff uses the same lookup, keyed by the consumer's sub-category.
            // tariff_id_name is set to "" on a miss, so the receipt prints an empty tariff instead
            // of an earlier bill's tariff.
            Tariff = database.get_fc_lookup(sub_cate.trim());
            if (Tariff.size() == 0) {
                TariffText.setText("");
                tariff_id_name = "";
            } else {
                HashMap<String, String> consumer_det_map = Tariff.get(0);
                tariff_id_name = consumer_det_map.get("NAME");
                tariff_id_code = consumer_det_map.get("CODE");
                TariffText.setText(tariff_id_name);
            }


            PhoneNo.setText(phone_no);
            // Billing month yyyyMM is turned into "MMM yyyy": month 03 of year Y reads "Mar Y".
            // The same str is reused for the receipt's Billing Month line.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMM");
            SimpleDateFormat dateFormat1 = new SimpleDateFormat("MMM yyyy");
            try {
                Date date = dateFormat.parse(bill_month);
                str = dateFormat1.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            BillingMonth.setText(str.trim());
            ConsumerNo.setText(cons_id.trim());
            MeterSlno.setText(meter_slno);
            ConnTransformer.setText(connTransformer);
            if (bill_freezing_est_det.trim().equalsIgnoreCase("146") || bill_freezing_est_det.trim().equalsIgnoreCase("44")) {
                ConsumerAddr.setText(cons_addr);
            } else {
                ConsumerAddr.setText(cons_name + "\n" + cons_addr);
            }
            WardNO.setText("");
            // All three due dates count from the reading date, each on its own calendar, not from
            // one another. With the defaults of 10, 25 and 26 days, a reading on the 1st gives the
            // 11th, the 26th and the 27th of that month.
            SimpleDateFormat dateFormat_intst = new SimpleDateFormat("dd-MMM-yy");
            SimpleDateFormat dateFormat_intrst = new SimpleDateFormat("dd-MMM-yyyy");
            Calendar discon_cal = Calendar.getInstance();
            Calendar discon_cal1 = Calendar.getInstance();
            Calendar discon_cal2 = Calendar.getInstance();
            try {
                // If reading_date does not parse, the three calendars keep the current time from
                // getInstance. The due dates are then counted from today.
                Date date_intrst = dateFormat_intst.parse(reading_date);
                bill_due_date = dateFormat_intrst.format(date_intrst);
                discon_cal.setTime(date_intrst);
                discon_cal1.setTime(date_intrst);
                discon_cal2.setTime(date_intrst);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Log.e("bill_due_date", "" + bill_due_date);
            // Only the exact text "null" (case-insensitive) selects the default. Any other
            // non-numeric day count makes Integer.valueOf throw NumberFormatException.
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


            Load.setText(conn_load);
            MFactor.setText(m_factor);
            OpenReading.setText(open_reading);
            CloseReading.setText(close_reading);
            ConsumedEnergy.setText(cons_units);
            // Amounts are parsed as float and shown with two decimals, so "1234.5" is shown as
            // Rs.1234.50. The receipt formats each amount the same way again.
            EnergyCharge.setText("Rs." + decimalFormat.format(Float.valueOf(min_energy_charges)));
            DutyPerc.setText("Duty (" + duty_perc + "%):");
            DutyAmount.setText("Rs." + decimalFormat.format(Float.valueOf(duty_amnt)));
            FixedCharge.setText("Rs." + decimalFormat.format(Float.valueOf(fixed_charge)));
            MeterRent.setText("Rs." + decimalFormat.format(Float.valueOf(hire_charge)));
            TotalAmount.setText("Rs." + decimalFormat.format(Float.valueOf(bill_amount)));
            PenalInterest.setText("Rs." + decimalFormat.format(Float.valueOf(penal_interest)));
            Arrears.setText("Rs." + decimalFormat.format(Float.valueOf(pending_amount)));
            GrandTotal.setText("Rs." + decimalFormat.format(Float.valueOf(grand_total)));
            OtherCharges.setText("Rs." + decimalFormat.format(Float.valueOf(other_cr_dr)));


            // The net sums debits minus credits across post-bill, door-closed and their duties.
            // For example, post_bill_dr 100, post_bill_cr 40, door_closed_cr 15 and the rest 0
            // gives 100 - 40 - 15 = 45, shown as Rs.45.00; a negative result prints with a minus
            // sign.
            crdr = Float.valueOf(post_bill_dr) - Float.valueOf(post_bill_cr) + Float.valueOf(door_closed_dr)
                    + Float.valueOf(door_closed_dr_duty) - Float.valueOf(door_closed_cr) - Float.valueOf(door_closed_cr_duty)
                    - Float.valueOf(post_bill_cr_duty) + Float.valueOf(post_bill_dr_duty);


            OtherCRDR.setText("Rs." + decimalFormat.format(crdr));
            // reading_date is widened from dd-MMM-yy to dd-MMM-yyyy. From here the screen and the
            // receipt both use this four-digit form.
            try {
                Date readin_d = dateFormat_intst.parse(reading_date);
                reading_date = dateFormat_intrst.format(readin_d);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            ReadingDate.setText(reading_date);
            ReadingTime.setText(reading_time);

            // usr_id now holds the value from get_user_name and no longer the "user_id" extra. The
            // meter-reader and reprint lines, and onBackPressed, read this later value.
            usr_id = database.get_user_name();
            // For a first print, the meter reader is the local user and the reprint rows and
            // dividers are hidden. The visibility check on layoutReprint guards all eight views at
            // once.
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
                // On a reprint, if the stored user matches the getUserId extra, that user's own
                // name is shown. Otherwise the name looked up for getUserId is used, blank if none
                // was found. The reprint rows always show the local user and the current date and
                // time.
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


            // Html.fromHtml collapses the "\n" characters into spaces, so the <br/> tags alone
            // split the three lines. The grand total here is plain two-decimal, without the "Rs."
            // prefix.
            ConsumerNoName.setText(Html.fromHtml("<b>Consumer</b>: \n" + cons_id.trim() + " - " + cons_name.trim()
                    + "<br/>\n<b>Consumed Units</b>: \n" + cons_units.trim() + "<br/>\n<b>Grand Total</b>: \n" + decimalFormat.format(Float.valueOf(grand_total)).trim()));
        }


        // With no Bluetooth adapter only a toast appears. If Bluetooth is on, the device list
        // opens at once; otherwise the system prompt is shown, and onActivityResult opens the list
        // if the user accepts.
        print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                if (mBluetoothAdapter == null) {
                    Toast.makeText(getApplicationContext(), "No devices", Toast.LENGTH_SHORT).show();
                } else {
                    if (mBluetoothAdapter.isEnabled()) {
                        ListPairedDevices();
                    } else {//Prompt user to turn on Bluetooth
                        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
                    }
                }

            }
        });
    }

    /**
     * Both request codes lead toward printing. A connect result posts straight to mHandler, and an
     * accepted enable prompt reopens the device list.
     */
    @Override
    public void onActivityResult(int mRequestCode, int mResultCode, Intent mDataIntent) {
        super.onActivityResult(mRequestCode, mResultCode, mDataIntent);
        switch (mRequestCode) {
            case REQUEST_CONNECT_DEVICE:
                mHandler.sendEmptyMessage(0);
                break;

            case REQUEST_ENABLE_BT:
                if (mResultCode == Activity.RESULT_OK) {
                    ListPairedDevices();
                } else {
                    // The user declined to turn on Bluetooth, so only a toast appears and no
                    // device list opens.
                    Toast.makeText(this, "Message", Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }


    /**
     * Builds a fresh picker dialog each time. The paired list is filled from the bonded devices
     * now, and the available list fills as discovery reports devices through the receiver.
     */
    private void ListPairedDevices() {

        // Both lists are cleared so positions from the new dialog match the new adapters. Devices
        // from an earlier dialog would otherwise shift the indexes.
        mBTDevices.clear();
        mmBTDevices.clear();
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_dialog_bluetooth_devices);
        listViewPairedDevices = (ListView) dialog.findViewById(R.id.listViewPairedDevices);

        listViewAvailableDevices = (ListView) dialog.findViewById(R.id.listViewAvailableDevices);


        // A bonded set can be empty; then the paired list shows nothing, and only discovery can
        // add a device to pick.
        Set<BluetoothDevice> mPairedDevices = mBluetoothAdapter.getBondedDevices();
        if (mPairedDevices.size() > 0) {
            for (BluetoothDevice mDevice : mPairedDevices) {
                mBluetoothDevice = mDevice;
                if (mBTDevices.contains(mBluetoothDevice)) {
                } else {
                    mBTDevices.add(mBluetoothDevice);
                }
            }
        }
        mPairedDevicesArrayAdapter = new BLDeviceListAdapter(PrintPreviewNew_1.this, R.layout.device_adapter_view, mBTDevices);
        listViewPairedDevices.setAdapter(mPairedDevicesArrayAdapter);
        mPairedDevicesArrayAdapter.notifyDataSetChanged();
        listViewPairedDevices.setOnItemClickListener(mPairedDeviceClickListener);
        listViewAvailableDevices.setOnItemClickListener(mAvailableDeviceClickListener);

        // The same receiver is registered again on every call to this method. It is unregistered
        // only after a socket connects, from the click listeners or from the receiver itself.
        mBluetoothAdapter.startDiscovery();
        IntentFilter discoverDevicesIntent = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        registerReceiver(mBroadcastReceiverAutoConnect, discoverDevicesIntent);
        Log.d(TAG, "btnDiscovera: Start discovery.");
        dialog.setCancelable(true);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();


    }

    /**
     * Handles a tap in the paired list. It closes the dialog, stops discovery, and connects at
     * once when the device is already bonded; otherwise it waits for bonding to complete.
     */
    private AdapterView.OnItemClickListener mPairedDeviceClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> mAdapterView, View mView, int pos, long mLong) {
            mBluetoothSocket = null;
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

                // Pairing and connecting run only above API 18, where createBond is available. On
                // older versions a tap just closes the dialog.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    Log.d("RemoteActivity", "Trying to pair with " + mDeviceAddress);
                    SDevice = mBTDevices.get(pos);
                    mBluetoothDevice = SDevice;
                    // createBond starts pairing only for an unbonded device. The bond state is
                    // read right after, so an already bonded printer connects here, while a new
                    // one is left to the bond-state broadcast.
                    mBluetoothDevice.createBond();
                    Log.d("mBluetoothDevice", mBluetoothDevice.getName());
                    if (mBluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                        mBluetoothSocket = mBluetoothDevice.createRfcommSocketToServiceRecord(applicationUUID);
                        mBluetoothAdapter.cancelDiscovery();
                        // connect() blocks the calling thread, here the UI thread, until the link
                        // opens or fails. A failure goes to the empty catch below, so it ends with
                        // no message to the user.
                        mBluetoothSocket.connect();

                        Log.v(TAG, "Coming incoming address " + mDeviceAddress);
                        // The message only wakes mHandler; its what value carries no meaning.
                        // mHandler then checks the socket and prints.
                        mHandler.sendEmptyMessage(0);

                        Log.d("BOND_BONDED", "Bond State Changed");
                        // The socket is open, so discovery and bond events are no longer needed
                        // for this pick.
                        unregisterReceiver(mBroadcastReceiverAutoConnect);
                    } else {
                        // Registering the same receiver with a bond-state filter lets it finish
                        // the connection once pairing completes.
                        IntentFilter discoverDevicesIntent = new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
                        registerReceiver(mBroadcastReceiverAutoConnect, discoverDevicesIntent);
                        Log.d("ACTION_BOND_STATE_CHANGED", "Action Bond State Changed");
                    }
                }
            } catch (Exception ex) {
            }
        }
    }
            ;
    /**
     * Same flow as the paired-list listener, except the tap position indexes mmBTDevices, the
     * devices collected by discovery.
     */
    private AdapterView.OnItemClickListener mAvailableDeviceClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> mAdapterView, View mView, int pos, long mLong) {
            mBluetoothSocket = null;
            if (dialog.isShowing()) {
                dialog.cancel();
            }
            try {
                mBluetoothAdapter.cancelDiscovery();
                Log.d("RemoteActivity", "onItemClick: You Clicked on a device.");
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
                    if (mBluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                        mBluetoothSocket = mBluetoothDevice.createRfcommSocketToServiceRecord(applicationUUID);
                        mBluetoothAdapter.cancelDiscovery();
                        mBluetoothSocket.connect();
                        Log.v(TAG, "Coming incoming address " + mDeviceAddress);
                        mHandler.sendEmptyMessage(0);
                        Log.d("BOND_BONDED", "Bond State Changed");
                        unregisterReceiver(mBroadcastReceiverAutoConnect);
                    } else {
                        IntentFilter discoverDevicesIntent = new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
                        registerReceiver(mBroadcastReceiverAutoConnect, discoverDevicesIntent);
                        Log.d("ACTION_BOND_STATE_CHANGED", "Action Bond State Changed");
                    }
                }
            } catch (Exception ex) {
            }
        }
    }
            ;
    /**
     * Two events share this receiver. ACTION_FOUND grows the available list, and
     * ACTION_BOND_STATE_CHANGED connects to a device that has just finished bonding.
     */
    public BroadcastReceiver mBroadcastReceiverAutoConnect = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            Log.d("RemoteActivity", "onReceive:" + action);
            final boolean mScanning = mBluetoothAdapter.isDiscovering();
            // Each event sets the shared mBluetoothDevice, so the device last seen by this
            // receiver replaces whatever a click listener stored there.
            mBluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            Log.d(TAG, "mBluetoothDevice: " + mBluetoothDevice);
            if (action.equals(BluetoothDevice.ACTION_FOUND)) {

                if (mBluetoothDevice != null) {
                    String deviceName = mBluetoothDevice.getName();
                    String deviceAddress = mBluetoothDevice.getAddress();
                    Log.d(TAG, "onReceive33: " + deviceName + ": " + deviceAddress);
                    // contains relies on BluetoothDevice.equals, which compares addresses, so a
                    // device reported twice during discovery is listed once.
                    if (!mmBTDevices.contains(mBluetoothDevice)) {
                        mmBTDevices.add(mBluetoothDevice);
                    }

                    // A new adapter is built on every found device. Click positions then always
                    // match the current contents of mmBTDevices.
                    mAvailableDevicesArrayAdapter = new BLDeviceListAdapter(PrintPreviewNew_1.this, R.layout.device_adapter_view, mmBTDevices);
                    listViewAvailableDevices.setAdapter(mAvailableDevicesArrayAdapter);
                    mAvailableDevicesArrayAdapter.notifyDataSetChanged();
                } else {
                    // A found event without a device object shows a blocking "No Devices Found"
                    // alert, which has only a cancel button.
                    final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    //create dialog box with msg and title
                    builder.setMessage("No Devices Found")
                            .setCancelable(false)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                }
            } else if (action.equals(BluetoothDevice.ACTION_BOND_STATE_CHANGED)) {
                Log.d(TAG, "onReceive4: " + mBluetoothDevice);
                // Only a transition to BOND_BONDED connects. Intermediate bonding states and
                // failed bonds are ignored.
                if (mBluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                    Log.d(TAG, "onReceive5: " + mBluetoothDevice);
                    try {
                        mBluetoothSocket = mBluetoothDevice.createRfcommSocketToServiceRecord(applicationUUID);
                        mBluetoothAdapter.cancelDiscovery();
                        mBluetoothSocket.connect();
                        mHandler.sendEmptyMessage(0);
                        unregisterReceiver(mBroadcastReceiverAutoConnect);
                    } catch (Exception ex) {
                    }
                }
            }
        }
    };

    /**
     * Created during instance setup on the main thread, so handleMessage runs there. Every
     * message, whatever its what value, starts one worker thread that prints one receipt.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                    // A null socket means no device was ever picked, and the thread ends without
                    // any dialog.
                    if (mBluetoothSocket != null) {
                        if (mBluetoothSocket.isConnected()) {
                            try {
                                OutputStream mmOutputStream = mBluetoothSocket.getOutputStream();

                                String BILL = "";



                                Drawable d = null;

                                // The logo depends on screen size: normal and large screens each
                                // print their own drawable. Small and any other size print no
                                // logo.
                                switch (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
                                    case Configuration.SCREENLAYOUT_SIZE_SMALL:
                                        break;
                                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                                        d = ContextCompat.getDrawable(getApplicationContext(), R.drawable.kdhp_logo_new_1);
                                        break;
                                    case Configuration.SCREENLAYOUT_SIZE_LARGE:
                                        d = ContextCompat.getDrawable(getApplicationContext(), R.drawable.kdhp_logo_2);
                                        break;
                                }

                                // The previous bitmap is recycled before a new one replaces it, so
                                // the static field never keeps two logo bitmaps alive.
                                if (bitmap != null && !bitmap.isRecycled()) {
                                    bitmap.recycle();
                                    bitmap = null;
                                }
                                // PrintPic turns the logo bitmap into printer bytes, which are
                                // written before any text.
                                if (d != null) {
                                    bitmap=((BitmapDrawable)d).getBitmap();
                                    printPic = PrintPic.getInstance();
                                    printPic.init(bitmap);
                                    image = printPic.printDraw();
                                    mmOutputStream.write(image);
                                }

                                // Each line goes through writeWithFormat separately, with a fresh
                                // Formatter's bytes before it. A failed write is only logged, so
                                // the remaining lines are still attempted.
                                BILL = " Sample Valley Estates Group\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                BILL = "      Holdings (P) Ltd.\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                BILL = "-------------------------------\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                BILL = "     Demand notice under\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                BILL = "        Electricity\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                BILL = "       Act 2003 Sec 45\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                BILL = "-------------------------------\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                BILL = "   Electrical Section Eastvale\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                BILL = "-------------------------------\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                BILL = "Billing Month: " + str.trim() + "\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                BILL = "Bill No.: " + bill_no.trim() + "\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                BILL = "Reading/ Inv. Date: " + reading_date.trim() + "\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                BILL = "Reading Time: " + reading_time.trim() + "\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                BILL = "Consumer No.: " + cons_id + "\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                BILL = "Meter Sl. No.: " + meter_slno + "\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                // The status line follows the same 0/1/2 codes as the preview, and
                                // any other code prints no status line.
                                if (meter_fault.trim().equalsIgnoreCase("0")) {
                                    BILL = "Meter Status: WORKING\n";
                                    writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                } else if (meter_fault.trim().equalsIgnoreCase("1")) {
                                    BILL = "Meter Status: METER FAULT\n";
                                    writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                } else if (meter_fault.trim().equalsIgnoreCase("2")) {
                                    BILL = "Meter Status: DOOR LOCKED\n";
                                    writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                }
                                BILL = "Con. Transformer: " + connTransformer + "\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                BILL = "-------------------------------\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                BILL = "       Consumer Details\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                BILL = "-------------------------------\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);

                                // Same estate-group rule as the preview: groups "146" and "44"
                                // print the address only, and all others print name and address as
                                // separate lines.
                                if (bill_freezing_est_det.trim().equalsIgnoreCase("146") || bill_freezing_est_det.trim().equalsIgnoreCase("44")) {
                                    BILL = cons_addr + "\n";
                                    writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                } else {
                                    BILL = cons_name + "\n";
                                    writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                    BILL = cons_addr + "\n";
                                    writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                }
                                BILL = "-------------------------------\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                BILL = "Ward No./ Area code: " + "\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                BILL = "Phone No.: " + phone_no;
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                BILL = "-------------------------------\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                BILL = "     Due date for payment\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                BILL = "-------------------------------\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                // bill_due_date here holds the without-interest date computed in
                                // onCreate, not the BILL_DUE_DATE column read at the start.
                                BILL = "Without Interest: " + bill_due_date.trim() + "\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                BILL = "With Interest: " + with_interest.trim() + "\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                BILL = "Disconnection Date: " + disconn_date.trim() + "\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                BILL = "-------------------------------\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                BILL = "Tariff: " + tariff_id_name.trim() + "\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                BILL = "Security Deposit: Rs." + sec_dep.trim() + "\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                BILL = "Load (KW): " + conn_load.trim() + "\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                BILL = "Phase: " + phase_id_name.trim() + "\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                BILL = "Multiplication Factor: " + m_factor.trim() + "\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                BILL = "Prev. Reading Date: " + previous_bill_date1.trim() + "\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                BILL = "-------------------------------\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                BILL = "Closing Reading: " + close_reading.trim() + "\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                BILL = "Opening Reading: " + open_reading.trim() + "\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                BILL = "Consumption (KWH): " + cons_units.trim() + "\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                BILL = "-------------------------------\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                BILL = "Energy Charge: Rs." + decimalFormat.format(Float.valueOf(min_energy_charges)).trim() + "\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                BILL = "Duty (" + duty_perc + "%): Rs." + decimalFormat.format(Float.valueOf(duty_amnt)).trim() + "\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                BILL = "Fixed Charge: Rs." + decimalFormat.format(Float.valueOf(fixed_charge)).trim() + "\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                BILL = "Meter Rent: Rs." + decimalFormat.format(Float.valueOf(hire_charge)).trim() + "\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                BILL = "Total for the Month: Rs." + decimalFormat.format(Float.valueOf(bill_amount)).trim() + "\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                BILL = "Other Credits/ Debits: Rs." + decimalFormat.format(Float.valueOf(crdr)).trim() + "\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                BILL = "Fuel Surcharge: Rs.0.00" + "\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                BILL = "Ex. over quota charge: Rs.0.00" + "\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                BILL = "Arrears: Rs." + decimalFormat.format(Float.valueOf(pending_amount)).trim() + "\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                BILL = "Penal Interest: Rs." + decimalFormat.format(Float.valueOf(penal_interest)).trim() + "\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                BILL = "Other Charges: Rs." + decimalFormat.format(Float.valueOf(other_cr_dr)).trim() + "\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                BILL = "-------------------------------\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                BILL = "Grand Total: Rs." + decimalFormat.format(Float.valueOf(grand_total)).trim() + "\n";
                                // Only the grand total uses the bold Formatter variant; every
                                // other line uses the default Formatter bytes.
                                writeWithFormat(BILL, new Formatter().bold().get(), mmOutputStream);
                                BILL = "-------------------------------\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                // The meter-reader line repeats the preview's print/reprint
                                // choice, with one difference. When the reader name is null on a
                                // reprint, the receipt prints the local user, while the preview
                                // shows blank.
                                if (print_type.trim().equalsIgnoreCase("print")) {
                                    BILL = "Meter Reader: " + usr_id.trim() + "\n";
                                    writeWithFormat(BILL, new Formatter().get(), mmOutputStream);

                                } else if (print_type.trim().equalsIgnoreCase("reprint")) {
                                    if (user_iid.trim().equalsIgnoreCase(getUserId.trim())) {
                                        BILL = "Meter Reader: " + usr_id.trim() + "\n";
                                        writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                    } else {
                                        if (meter_reader_name == null) {
                                            BILL = "Meter Reader: " + usr_id.trim() + "\n";
                                            writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                        } else {
                                            BILL = "Meter Reader: " + meter_reader_name.trim() + "\n";
                                            writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                        }
                                    }
                                    // Only reprints get the Reprint block, stamped with the local
                                    // user and the date and time taken in onCreate.
                                    BILL = "-------------------------------\n";
                                    writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                    BILL = "            Reprint\n";
                                    writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                    BILL = "-------------------------------\n";
                                    writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                    BILL = "Reprinted By: " + usr_id.trim() + "\n";
                                    writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                    BILL = "Date: " + curr_date + "\n";
                                    writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                    BILL = "Time: " + curr_time + "\n";
                                    writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                }

                                BILL = "-------------------------------\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);

                                // Three empty lines close the receipt after the final separator.
                                BILL = "\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                BILL = "\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);
                                BILL = "\n";
                                writeWithFormat(BILL, new Formatter().get(), mmOutputStream);

                                // every line above is already sent; the trailing write carries nothing more
                                BILL = "";
                                System.out.println("Final Bill " + BILL);
                                mmOutputStream.write(BILL.getBytes());

                                // Dialogs must be built on the UI thread, hence runOnUiThread. The
                                // success dialog's OK button returns to EBillMain through
                                // onBackPressed.
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(PrintPreviewNew_1.this);
                                        //create dialog box with msg and title
                                        builder.setMessage("Printing. Please wait....!")
                                                .setCancelable(false)
                                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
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
                                Log.e("MainActivity", "Exe ", e);
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(PrintPreviewNew_1.this);
                                        //create dialog box with msg and title
                                        builder.setMessage("Receipt not printed....!")
                                                .setCancelable(false)
                                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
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
                            // A socket exists but is not connected, as after onCreate closes a
                            // leftover link. OK then returns to EBillMain.
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(PrintPreviewNew_1.this);
                                    //create dialog box with msg and title
                                    builder.setMessage("Bluetooth Device Not Connected....!")
                                            .setCancelable(false)
                                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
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
            t.start();

            bitmap = null;
            image = null;
            printPic = null;


        }
    };

    /**
     * Cancels the connect progress dialog before closing the socket. A null progress dialog throws
     * NullPointerException, which the IOException catch does not handle, and the socket then stays
     * open.
     */
    private void closeSocket(BluetoothSocket nOpenSocket) {
        try {
            mBluetoothConnectProgressDialog.cancel();
            nOpenSocket.close();
            Log.d(TAG, "SocketClosed");
        } catch (IOException ex) {
            Log.d(TAG, "CouldNotCloseSocket");
        }
    }

    /**
     * super is not called, so this screen is not finished here. EBillMain is started with type
     * "0", the current usr_id and the division id from the extras.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), EBillMain.class);
        intent.putExtra("type", "0");
        intent.putExtra("user_id", usr_id);
        intent.putExtra("divison_id", divi_id);
        startActivity(intent);
    }

}
