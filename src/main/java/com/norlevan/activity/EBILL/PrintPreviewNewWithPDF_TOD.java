/*
 * Shows one electricity bill with time-of-day readings, loaded from the local Database by the
 * reading id passed in the intent. The bill can be printed to a Bluetooth device or, on a reprint,
 * saved as a one-page PDF. onCreate gathers the bill row and the deposit, control, meter,
 * consumer, lookup and time-of-day records into static strings, fills the screen and decides
 * whether the print and save buttons show. Pressing print enables Bluetooth if needed, then
 * ListPairedDevices opens a device picker; choosing a device bonds and connects an RFCOMM socket,
 * either at once or through mBroadcastReceiverAutoConnect once bonding finishes. A connected
 * socket triggers mHandler, whose worker thread streams the logo and the padded bill lines built
 * by writeWithFormat, while generatePDF redraws the same static values on an inflated layout.
 */
package com.norlevan.activity.EBILL;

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
import android.widget.GridLayout;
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

/**
 * Nearly all state lives in fields, and much of it is static. Values loaded by onCreate therefore
 * stay available to generatePDF, to the print thread and to any later instance of this screen,
 * until a new bill overwrites them.
 */
public class PrintPreviewNewWithPDF_TOD extends AppCompatActivity {
    private static final int PERMISSION_REQUEST_CODE = 100;
    /**
     * Demand views of the time-of-day section. They are filled only when the consumer's sub
     * category is "211"; otherwise the containers tod_db and tod_db1 that hold them are hidden.
     */
    TextView billing_demand, contractDemand, nor_hrs_demand_cons, pk_hrs_demand_cons, opk_hrs_demand_cons,
            demand_charge, nor_hrs_ex_dmd_chrg, pk_hrs_ex_dmd_chrg, opk_hrs_ex_dmd_chrg;
    Button print, save;
    /**
     * Views of the on-screen bill in print_preview_new_tod, bound once in onCreate. The print_pdf
     * layout uses the same ids, which is why generatePDF can look them up again in its own
     * inflated tree.
     */
    TextView PhoneNo, BillingMonth, ConsumerNo, MeterSlno, ConnTransformer, ConsumerAddr, WardNO, BillNO, WithOutInterest,
            WithInterest, DCDate, TariffText, SecDeposit, Load, Phase, MFactor, PrevRDate, ReadingDate, ReadingTime,
            OpenReading, CloseReading, ConsumedEnergy, EnergyCharge, DutyPerc, DutyAmount, FixedCharge, MeterRent,
            TotalAmount, OtherCRDR, SurCharge, AddnlSurcharge, OverCharge, Arrears, PenalInterest, OtherCharges,
            SecurityDepositCr, SecurityDepositDr, SecurityIntr, TDSSecurityIntr, GrandTotal, MeterReader, NorOpen,
            NorClose, NorCons, NorAmt, PkOpen, PkClose, PkCons, PkAmt, NpkOpen, NpkClose, NpkCons, NpkAmt,
            MeterStatus, DutyPercent, LowVoltSurCh, CGST_PER, CGST, SGST_PER, SGST, ConsumerNoName, LowVoltSurCh1;

    /**
     * PDF twins of the screen views. Each call to generatePDF rebinds them to a freshly inflated
     * print_pdf tree that is never attached to the window.
     */
    TextView PhoneNo1, BillingMonth1, ConsumerNo1, MeterSlno1, ConnTransformer1, ConsumerAddr1, WardNO1, BillNO1, WithOutInterest1,
            WithInterest1, DCDate1, TariffText1, SecDeposit1, Load1, Phase1, MFactor1, PrevRDate1, ReadingDate1, ReadingTime1,
            OpenReading1, CloseReading1, ConsumedEnergy1, EnergyCharge1, DutyPerc1, DutyAmount1, FixedCharge1, MeterRent1,
            TotalAmount1, OtherCRDR1, SurCharge1, AddnlSurcharge1, OverCharge1, Arrears1, PenalInterest1, OtherCharges1,
            SecurityDepositCr1, SecurityDepositDr1, SecurityIntr1, TDSSecurityIntr1, GrandTotal1, MeterReader1, NorOpen1,
            NorClose1, NorCons1, NorAmt1, PkOpen1, PkClose1, PkCons1, PkAmt1, NpkOpen1, NpkClose1, NpkCons1, NpkAmt1,
            MeterStatus1, CGST_PER1, CGST1, SGST_PER1, SGST1, ConsumerNoName1;


    /**
     * Reprint stamp views and the meter reader label. The 1-suffixed set on the next line holds
     * the same views inside the PDF layout.
     */
    TextView ReprintBy, ReprintDate, ReprintTime, lMeterReader, MeterChangeUnits;
    TextView ReprintBy1, ReprintDate1, ReprintTime1, lMeterReader1, MeterChangeUnits1;
    /**
     * Rows and separators that onCreate hides by bill type. The reprint rows are hidden for a
     * first print, the total consumption row above 500 units, the slot charge rows at 500 units or
     * less, and the demand blocks unless the sub category is "211".
     */
    LinearLayout layoutReprint, layoutReprint1, layoutReprint2, layoutReprint3, layoutConsumption,
            layoutMeterReader, meterChangeUnitLayout, layoutNorHrsChrg, layoutPkHrsChrg,
            layoutNpkHrsChrg, layoutToDDb,layoutTodDb1;
    /**
     * PDF-layout copies of the reprint and meter reader rows; generatePDF hides them for a "print"
     * type bill.
     */
    LinearLayout layoutReprint11, layoutReprint12, layoutReprint21, layoutReprint31,
            layoutMeterReader1, meterChangeUnitLayout1;
    View viewReprint, viewReprint1, viewReprint2, viewConsumption, viewMeterReader,
            meterChangeUnitView, viewNorHrsChrg, viewPkHrsChrg, viewNpkHrsChrg;
    View viewReprint11, viewReprint12, viewReprint21,
            viewMeterReader1, meterChangeUnitView1;

    /**
     * Adapter for the bonded-device list in the picker dialog; it is rebuilt by each
     * ListPairedDevices call over mBTDevices.
     */
    public static BLDeviceListAdapter mPairedDevicesArrayAdapter;
    /**
     * Device picker dialog created by ListPairedDevices. Both item click listeners call
     * dialog.isShowing(), so a click can only be handled after this has been set.
     */
    Dialog dialog;
    /**
     * Request codes that onActivityResult matches. REQUEST_ENABLE_BT comes back from the system
     * prompt to turn Bluetooth on; REQUEST_CONNECT_DEVICE goes straight to printing.
     */
    public static final int REQUEST_CONNECT_DEVICE = 1;
    private static final int REQUEST_ENABLE_BT = 2;

    /**
     * One time-of-day reading keyed by column name, as returned by get_tod_meter_reading. An empty
     * map hides the print button.
     */
    HashMap<String, String> get_tod_reading;
    /**
     * Query results from Database, one HashMap per row. Only row 0 of each list is ever read.
     */
    ArrayList<HashMap> get_data, meter_det, get_consumer_det, get_previous_bill_date,
            PhaseId, Tariff, controls_mst_det;
    Database database;
    /**
     * Bill values stored as static strings so the print thread and generatePDF can read what
     * onCreate loaded. Because they are static, a value not reassigned for the current bill keeps
     * whatever an earlier bill left behind.
     */
    public static String usr_id, user_iid, getUserId, divi_id, cons_id, cons_name, meter_no,
            bill_month, bill_no, meter_slno, bill_due_date, phase_id, conn_load, m_factor, category_id,
            town_consumers_dept, open_reading, close_reading, cons_units, min_energy_charges, duty_perc,
            duty_amnt, fixed_charge, hire_charge, bill_amount, post_bill_cr, post_bill_dr, penal_interest,
            pending_amount, sec_dr, sec_cr, previous_bill_date, grand_total, print_type, meter_reader_name,
            meter_fault, with_interest, other_cr_dr;
    String discon_date1 = null;
    public static String other_charges, sec_dep, invoice_date, disconn_date, type, previous_bill_month,
            estate_id, bill_freezing_est_det, dateYear, dateTimeCh, door_closed_cr,
            door_closed_dr, previous_bill_date1,
            billing_dmd, nh_dmd_cons, nh_ex_dmd, ph_dmd_cons, ph_ex_dmd, nph_dmd_cons, nph_ex_dmd, dmnd_charge,
            cgst_per, sgst_per, cgst_amt, sgst_amt, fsc_cost, add_fsc_cost;
    /**
     * The nh_, pk_ and npk_ fields hold normal-hour, peak-hour and off-peak-hour readings,
     * consumption and amounts taken from the time-of-day row. They are used exactly as returned,
     * with no "null" check.
     */
    public static String door_closed_cr_duty, door_closed_dr_duty, post_bill_cr_duty, post_bill_dr_duty,
            cont_demand, nh_amt, pk_amt, npk_amt, nh_open, nh_close, nh_cons, pk_open, pk_close, pk_cons,
            npk_open, npk_close, npk_cons, phone_no,
            sub_cate, connTransformer, tariff_id_code, tariff_id_name, phase_id_code,
            phase_id_name, cons_addr, meter_changeunits, tds_sec_int, sec_dep_dt;
    /**
     * curr_date and curr_time are captured once in onCreate. They stamp reprints on screen, in the
     * PDF and on the printed ticket, so all three show the moment the screen opened, not the
     * moment of printing.
     */
    public static String curr_date, curr_time, dateTime, reading_date, reading_time, c_disconn_days,
            c_with_interest, c_without_interest, lowVoltSurCh, meter_status, sec_intrst, sec_crdr;
    /**
     * Eligibility flag and interest-pay month read from the meter and control records while the
     * security deposit is being worked out.
     */
    String sec_dept_eligible, sec_depost_interest;
    /**
     * Name and address of the device picked in the dialog; they are written to the log only.
     */
    String mDeviceName, mDeviceAddress;
    /**
     * Raw bytes that PrintPic produces from the logo bitmap; the print thread writes them to the
     * socket ahead of the text.
     */
    public static byte[] image;
    public static byte[] command;
    public static Context context;
    /**
     * Bluetooth state shared by the receiver, the two click listeners, the handler and onCreate.
     * mBluetoothSocket is the one connection the print thread writes to.
     */
    public static BluetoothDevice mBluetoothDevice;
    public static BluetoothSocket mBluetoothSocket;
    public static ListView listViewPairedDevices, listViewAvailableDevices;
    public static BluetoothAdapter mBluetoothAdapter;
    public static ProgressDialog mBluetoothConnectProgressDialog;
    /**
     * mBTDevices backs the bonded-device list and mmBTDevices backs the discovered-device list. A
     * clicked position indexes straight into the matching list, so each list must stay in the same
     * order as its adapter.
     */
    public static ArrayList<BluetoothDevice> mBTDevices = new ArrayList<>();
    public static ArrayList<BluetoothDevice> mmBTDevices = new ArrayList<>();
    public static BLDeviceListAdapter mAvailableDevicesArrayAdapter;
    public static BluetoothDevice SDevice;
    public static BluetoothConnectionService mBluetoothConnection;
    public static PrintPic printPic;
    /**
     * Service UUID passed to createRfcommSocketToServiceRecord for every connection opened on this
     * screen.
     */
    public static UUID applicationUUID = UUID
            .fromString("00001101-0000-1000-8000-00805F9B34FB");
    /**
     * Logo bitmap last sent to the printer. The print thread recycles it before it loads the next
     * one.
     */
    public static Bitmap bitmap = null;
    public static Bitmap bitmap_save = null;
    Calendar calendar;
    Date date_bill;
    Bitmap bmp, scaledbmp;
    protected static final String TAG = "TAG";
    /**
     * Formats every money amount with exactly two decimals: "1234.5" becomes 1234.50 and "7"
     * becomes 7.00.
     */
    public static DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * str holds the billing month as "MMM yyyy", built in onCreate. The PDF and the print thread
     * call trim() on it, so it must be set before either of them runs.
     */
    String str, str_intrst = null, str_intrst1 = null;
    /**
     * Consumed units as an int. Above 500 the bill shows the three per-slot energy charges; at 500
     * or less it shows the total consumption line instead.
     */
    public int consumption;
    int inc = 0;
    /**
     * Net of the post-bill and door-closed credits and debits, computed in onCreate and reused as
     * "Other Credits/ Debits" by the PDF and the print thread.
     */
    float crdr = 0.0F;
    /**
     * One receiver serves two roles. ListPairedDevices registers it for ACTION_FOUND to collect
     * discovered devices, and the click listeners register it for ACTION_BOND_STATE_CHANGED so the
     * connection can finish once pairing completes.
     */
    public BroadcastReceiver mBroadcastReceiverAutoConnect = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            Log.d("RemoteActivity", "onReceive:" + action);

            mBluetoothAdapter.isDiscovering();
            // Both broadcasts carry the device in EXTRA_DEVICE; it is stored in the shared static
            // so the bond branch below can connect to it.
            mBluetoothDevice = intent
                    .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            Log.d(TAG, "mBluetoothDevice: " + mBluetoothDevice);
            // Discovery result: a non-null device is added once to mmBTDevices, and the available
            // list is given a new adapter over the whole list.
            if (action.equals(BluetoothDevice.ACTION_FOUND)) {

                if (mBluetoothDevice != null) {
                    String deviceName = mBluetoothDevice.getName();
                    String deviceAddress = mBluetoothDevice.getAddress();
                    Log.d(TAG, "onReceive33: " + deviceName + ": " + deviceAddress);
                    // contains() relies on BluetoothDevice equality, so a device that is reported
                    // more than once during discovery is listed only once.
                    if (!mmBTDevices.contains(mBluetoothDevice)) {
                        mmBTDevices.add(mBluetoothDevice);
                    }
                    mAvailableDevicesArrayAdapter = new BLDeviceListAdapter(
                            PrintPreviewNewWithPDF_TOD.this, R.layout.device_adapter_view, mmBTDevices);
                    listViewAvailableDevices.setAdapter(mAvailableDevicesArrayAdapter);
                    mAvailableDevicesArrayAdapter.notifyDataSetChanged();
                } else {
                    // A found broadcast without a device shows a "No Devices Found" alert that the
                    // user dismisses with OK.
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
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
                // Only the transition to BOND_BONDED leads to a connection. Other bond states,
                // such as bonding in progress, are ignored, and the receiver stays registered for
                // the next change.
                if (mBluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                    Log.d(TAG, "onReceive5: " + mBluetoothDevice);

                    try {
                        // Discovery is cancelled before connect(), because an ongoing scan slows
                        // or disturbs an RFCOMM connection. connect() blocks until it succeeds or
                        // throws. If it throws, the catch below ignores the error and neither the
                        // print nor the unregistration happens.
                        mBluetoothSocket = mBluetoothDevice.createRfcommSocketToServiceRecord(applicationUUID);
                        mBluetoothAdapter.cancelDiscovery();
                        mBluetoothSocket.connect();

                        // Printing starts only after connect() has returned, and then the receiver
                        // is removed so that later bond events do not reconnect.
                        mHandler.sendEmptyMessage(0);
                        unregisterReceiver(mBroadcastReceiverAutoConnect);

                    } catch (Exception e) {
                    }
                }
            }
        }
    };

    /**
     * Returns the lowest-order byte of value. ByteBuffer writes big-endian, so b[3] is the last
     * byte: 300 (0x0000012C) gives 44 (0x2C), and 255 gives -1 because Java bytes are signed.
     */
    public static byte intToByteArray(int value) {
        byte[] b = ByteBuffer.allocate(4).putInt(value).array();

        for (int k = 0; k < b.length; k++) {

        }

        return b[3];
    }

    /**
     * Pads msg the same way writeWithFormat does and echoes the result to standard output only;
     * nothing is sent to the printer.
     */
    void writePrint(String msg) {
        String space = ": ";
        int l = msg.length();
        // Right-aligns the value on a 31-column line. For "Bill No.: 12\n" (13 characters), x is
        // 18 and the loop adds 19 spaces, so ": " grows to 21 characters and the line becomes 31
        // characters plus the newline. Messages longer than 31 characters pass through unchanged.
        if (l <= 31) {
            int x = 31 - l;
            for (int j = x; j >= 0; j--) {
                space = space + " ";
            }
        }
        // String.replace changes every ": " in msg, so a line that contains two of them gets the
        // padding twice.
        String s = msg.replace(": ", space);
        System.out.println(s);
    }

    /**
     * Sends one padded line to the printer. The pFormat bytes from Formatter are written first so
     * they apply to the text that follows, then the text bytes in the platform default charset. An
     * IOException is only logged, so the remaining lines still go out.
     */
    private void writeWithFormat(String msg, byte[] pFormat, OutputStream mmOutputStream) {
        String space = ": ";
        try {
            int l = msg.length();
            if (l <= 31) {
                int x = 31 - l;
                for (int j = x; j >= 0; j--) {
                    space = space + " ";
                }
            }
            String s = msg.replace(": ", space);
            System.out.println(s);
            mmOutputStream.write(pFormat);
            mmOutputStream.write(s.getBytes());
        } catch (IOException e) {
            Log.e(TAG, "Exception during write", e);
        }
    }

    /**
     * Overload without a stream: it only builds and logs the padded line, and pFormat is not
     * written anywhere.
     */
    private void writeWithFormat(String msg, byte[] pFormat) {
        String space = ": ";
        int l = msg.length();
        if (l <= 31) {
            int x = 31 - l;
            for (int j = x; j >= 0; j--) {
                space = space + " ";
            }
        }
        String s = msg.replace(": ", space);
        System.out.println(s);
    }

    /**
     * Writes a padded line to the stream with no format prefix; an IOException prints a stack
     * trace and the caller carries on.
     */
    void writePrint(String msg, OutputStream mmOutputStream) {
        String space = ": ";
        try {
            int l = msg.length();
            if (l <= 31) {
                int x = 31 - l;
                for (int j = x; j >= 0; j--) {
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

    /**
     * Loads the bill for the intent's "reading_id" and fills the screen. Several queries are read
     * at row 0 without a size check (the meter details and the control record), and many values
     * are trimmed or parsed, so the bill's related rows must exist and hold numeric text where
     * amounts are expected.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.print_preview_new_tod);
        database = new Database(this);

        // getExtras() must be non-null, and print_type must be present because it is trimmed later
        // to choose between a first print and a reprint.
        divi_id = getIntent().getExtras().getString("divison_id");
        usr_id = getIntent().getExtras().getString("user_id");
        type = getIntent().getExtras().getString("type");
        print_type = getIntent().getExtras().getString("print_type");
        getUserId = getIntent().getExtras().getString("getUserId");
        Log.e("getUserId", "" + getUserId);
        // Id of the user logged in on this device. On reprints it is compared with the getUserId
        // extra to decide whose name appears as meter reader.
        user_iid = database.get_user_id();
        Calendar c = Calendar.getInstance();
        // With this pattern curr_date reads like 05-Mar-2024 and curr_time like 03:07 PM, in the
        // 12-hour clock, using the device locale.
        SimpleDateFormat df_t = new SimpleDateFormat("dd-MMM-yyyy");
        curr_date = df_t.format(c.getTime());
        SimpleDateFormat df_t1 = new SimpleDateFormat("hh:mm aa");
        curr_time = df_t1.format(c.getTime());

        // The static socket can outlive an earlier instance of this screen, so any connection
        // still open is closed here and the next print has to connect again through the picker.
        if (mBluetoothSocket != null) {
            if (mBluetoothSocket.isConnected()) {
                try {
                    mBluetoothSocket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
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
        LowVoltSurCh = (TextView) findViewById(R.id.lowVoltageSurch);
        TotalAmount = (TextView) findViewById(R.id.TotForMonth);
        OtherCRDR = (TextView) findViewById(R.id.OtherCRDR);
        CGST_PER = (TextView) findViewById(R.id.cgst_per_amt);
        CGST = (TextView) findViewById(R.id.cgst_amt);
        SGST_PER = (TextView) findViewById(R.id.sgst_per_amt);
        SGST = (TextView) findViewById(R.id.sgst_amt);
        SurCharge = (TextView) findViewById(R.id.SurCharge);
        AddnlSurcharge = (TextView) findViewById(R.id.AddnlSurCharge);
        OverCharge = (TextView) findViewById(R.id.OverCharge);
        Arrears = (TextView) findViewById(R.id.Arrears);
        PenalInterest = (TextView) findViewById(R.id.PenalInterest);
        OtherCharges = (TextView) findViewById(R.id.OtherCharges);
        SecurityDepositCr = (TextView) findViewById(R.id.sec_dep_cr);
        SecurityDepositDr = (TextView) findViewById(R.id.sec_dep_dr);
        SecurityIntr = (TextView) findViewById(R.id.sec_intr);
        TDSSecurityIntr = (TextView) findViewById(R.id.tds_sec_intr);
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
        layoutConsumption = (LinearLayout) findViewById(R.id.layoutConsumption);
        viewReprint = findViewById(R.id.viewReprint);
        viewReprint1 = findViewById(R.id.viewReprint1);
        viewReprint2 = findViewById(R.id.viewReprint2);
        viewConsumption = findViewById(R.id.viewConsumption);
        viewMeterReader = findViewById(R.id.viewMeterReader);
        lMeterReader = (TextView) findViewById(R.id.lMeterReader);
        meterChangeUnitView = findViewById(R.id.meterChangeUnitView);
        meterChangeUnitLayout = (LinearLayout) findViewById(R.id.meterChangeUnitLayout);
        MeterChangeUnits = (TextView) findViewById(R.id.MeterChangeUnits);
        NorOpen = (TextView) findViewById(R.id.nor_hrs_kwh_open);
        NorClose = (TextView) findViewById(R.id.nor_hrs_kwh_close);
        NorCons = (TextView) findViewById(R.id.nor_hrs_kwh_cons);
        NorAmt = (TextView) findViewById(R.id.nor_hrs_charge);
        PkOpen = (TextView) findViewById(R.id.peak_hrs_kwh_open);
        PkClose = (TextView) findViewById(R.id.peak_hrs_kwh_close);
        PkCons = (TextView) findViewById(R.id.pk_hrs_kwh_cons);
        PkAmt = (TextView) findViewById(R.id.pk_hrs_charge);
        NpkOpen = (TextView) findViewById(R.id.opk_hrs_kwh_open);
        NpkClose = (TextView) findViewById(R.id.opk_hrs_kwh_close);
        NpkCons = (TextView) findViewById(R.id.opk_hrs_kwh_cons);
        NpkAmt = (TextView) findViewById(R.id.opk_hrs_charge);
        viewNorHrsChrg = findViewById(R.id.viewNorHrsChrg);
        viewPkHrsChrg = findViewById(R.id.viewPkHrsChrg);
        viewNpkHrsChrg = findViewById(R.id.viewNpkHrsChrg);
        layoutNorHrsChrg = (LinearLayout) findViewById(R.id.layoutNorHrsChrg);
        layoutPkHrsChrg = (LinearLayout) findViewById(R.id.layoutPkHrsChrg);
        layoutNpkHrsChrg = (LinearLayout) findViewById(R.id.layoutNpkHrsChrg);

        contractDemand = (TextView) findViewById(R.id.contractDemand);
        nor_hrs_demand_cons = (TextView) findViewById(R.id.nor_hrs_demand_cons);
        pk_hrs_demand_cons = (TextView) findViewById(R.id.pk_hrs_demand_cons);
        opk_hrs_demand_cons = (TextView) findViewById(R.id.opk_hrs_demand_cons);
        billing_demand = (TextView) findViewById(R.id.billing_demand);
        demand_charge = (TextView) findViewById(R.id.demand_charge);
        nor_hrs_ex_dmd_chrg = (TextView) findViewById(R.id.nor_hrs_ex_dmd_chrg);
        pk_hrs_ex_dmd_chrg = (TextView) findViewById(R.id.pk_hrs_ex_dmd_chrg);
        opk_hrs_ex_dmd_chrg = (TextView) findViewById(R.id.opk_hrs_ex_dmd_chrg);

        layoutToDDb = (LinearLayout) findViewById(R.id.tod_db);
        layoutTodDb1 = (LinearLayout) findViewById(R.id.tod_db1);
        print = (Button) findViewById(R.id.print);
        save = (Button) findViewById(R.id.save);

        // Placeholder texts. If a bill row is found, the surcharge lines are overwritten below;
        // the over-quota line stays at Rs.0.00.
        SurCharge.setText("Rs.0.00");
        AddnlSurcharge.setText("Rs.0.00");
        OverCharge.setText("Rs.0.00");

        System.out.println(curr_date + " current date and time " + curr_time);

        // The "reading_id" extra is both the bill number on display and the key for the bill
        // query; a missing extra fails at trim().
        bill_no = getIntent().getExtras().getString("reading_id");

        BillNO.setText(bill_no.trim());

        get_data = database.get_data_reading_id(bill_no);

        // With no bill row, the print button is hidden and every bill field stays unset. The
        // time-of-day block further down still runs and decides the button's visibility again.
        if (get_data.size() == 0) {
            print.setVisibility(View.GONE);
        } else {
            print.setVisibility(View.VISIBLE);
            HashMap<String, String> get_data_det = get_data.get(0);
            cons_id = get_data_det.get("CONSUMER_ID");
            cons_name = get_data_det.get("CONSUMER_NAME");
            meter_no = get_data_det.get("METER_NO");
            bill_month = get_data_det.get("BILL_MONTH_YEAR");
            bill_due_date = get_data_det.get("BILL_DUE_DATE");
            phase_id = get_data_det.get("PHASE_ID");
            conn_load = get_data_det.get("CONNECTED_LOAD");
            m_factor = get_data_det.get("MULT_FACTOR");
            open_reading = get_data_det.get("OPENING_READING");
            close_reading = get_data_det.get("CLOSING_READING");
            cons_units = get_data_det.get("CONSUMED_UNITS");
            // Integer.valueOf needs a whole number; a value such as "12.5" or "null" in
            // CONSUMED_UNITS throws NumberFormatException and stops onCreate.
            consumption = Integer.valueOf(cons_units);
            min_energy_charges = get_data_det.get("MIN_ENERGY_CHARGES");
            duty_perc = get_data_det.get("DUTY_PERC");
            duty_amnt = get_data_det.get("DUTY_AMOUNT");
            fixed_charge = get_data_det.get("FIXED_CHARGES");
            hire_charge = get_data_det.get("HIRE_CHARGES");
            lowVoltSurCh = get_data_det.get("SURCHARGE_AMOUNT");
            bill_amount = get_data_det.get("BILL_AMOUNT");
            post_bill_cr = get_data_det.get("POST_BILL_CR");
            post_bill_dr = get_data_det.get("POST_BILL_DR");
            post_bill_cr_duty = get_data_det.get("POST_BILL_CR_DUTY");
            post_bill_dr_duty = get_data_det.get("POST_BILL_DR_DUTY");
            door_closed_cr = get_data_det.get("DOOR_CLOSED_CR");
            door_closed_dr = get_data_det.get("DOOR_CLOSED_DR");
            door_closed_cr_duty = get_data_det.get("DOOR_CLOSED_CRDUTY");
            door_closed_dr_duty = get_data_det.get("DOOR_CLOSED_DRDUTY");
            penal_interest = get_data_det.get("PENAL_INTEREST");
            pending_amount = get_data_det.get("PENDING_AMOUNT");
            sec_intrst = get_data_det.get("SEC_INTRST");
            tds_sec_int = get_data_det.get("TDS_SEC_INT");
            sec_dr = get_data_det.get("SEC_DR");
            sec_cr = get_data_det.get("SEC_CR");
            grand_total = get_data_det.get("GRAND_TOTAL");
            with_interest = get_data_det.get("DISCONNECTION_DATE");
            other_cr_dr = get_data_det.get("OTHER_CHARGES");
            invoice_date = get_data_det.get("INVOICE_DATE");
            meter_fault = get_data_det.get("METER_FAULT");
            estate_id = get_data_det.get("ESTATE_ID");
            category_id = get_data_det.get("CATEGORY_ID");
            meter_changeunits = get_data_det.get("METER_CHANGEUNITS");
            sec_dep_dt = get_data_det.get("SEC_DEP_DT");

            cgst_per = get_data_det.get("CGST_PER");
            sgst_per = get_data_det.get("SGST_PER");
            cgst_amt = get_data_det.get("CGST_AMT");
            sgst_amt = get_data_det.get("SGST_AMT");
            fsc_cost = get_data_det.get("FSC_COST");
            add_fsc_cost = get_data_det.get("FSC_OVER_COST");

            System.out.println("meter_changeunits " + meter_changeunits);

            // Missing values arrive as the text "null", so they are replaced with zeros before
            // display and before any Float parse. Each field must still be non-null, since trim()
            // is called on it, and add_fsc_cost is shown as stored.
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

            CGST_PER.setText("CGST on Meter Rent (" + cgst_per + "%):");
            SGST_PER.setText("SGST on Meter Rent (" + sgst_per + "%):");
            CGST.setText("Rs." + cgst_amt);
            SGST.setText("Rs." + sgst_amt);
            SurCharge.setText("Rs." + fsc_cost);
            AddnlSurcharge.setText("Rs." + add_fsc_cost);

            // "dd-MMM-yy" parses only the leading date of invoice_date and ignores the time after
            // it. Here it yields the four-digit year; the next block takes the month number.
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

            // Pattern "M" gives the month without a leading zero, 1 to 12, which the
            // financial-year check parses as an int. A failed parse above leaves dateTimeCh from
            // an earlier bill or null.
            SimpleDateFormat format2 = new SimpleDateFormat("M");
            Date date1 = null;
            try {
                date1 = format_org.parse(invoice_date);
                dateTimeCh = format2.format(date1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            System.out.println("Sec det month " + dateTimeCh);

            // Invoices from January to March belong to the previous financial year
            if (Integer.parseInt(dateTimeCh) < 4 || Integer.parseInt(dateTimeCh) > 12) {
                if (Integer.parseInt(dateTimeCh) >= 1 && Integer.parseInt(dateTimeCh) <= 3) {
                    // For example, an invoice in month 2 of year Y is looked up under Y-1, while
                    // month 4 of year Y stays under Y.
                    int changed_date_year = Integer.parseInt(dateYear);
                    int ch_date_year = changed_date_year - 1;
                    dateYear = String.valueOf(ch_date_year);

                    System.out.println("Sec det year2 " + dateYear);
                }
            }

            System.out.println("Sec det year3 " + dateYear);

            // Deposit rows are keyed by consumer and financial year, so the dateYear shift above
            // decides which year's deposit figure is shown.
            ArrayList<HashMap> get_sec_deposit_det = database.get_sec_deposit_det(cons_id.trim(), dateYear);
            System.out.println("get_sec_deposit_det " + get_sec_deposit_det);

            // Row 0 is read without a size check, so a consumer with no meter record fails here
            // with an exception.
            HashMap<String, String> get_meter_det = database.get_meter_det_consumer_id(cons_id.trim()).get(0);
            sec_dept_eligible = (String) get_meter_det.get("SEC_DEPT_ELG");

            Log.e("sec_dept_eligible ", sec_dept_eligible.trim());
            // The deposit amount is shown only when SEC_DEPT_ELG is "1" and the year's deposit row
            // has a non-null NEW_SECURITY_AMOUNT. Every other case shows 0.00.
            if (sec_dept_eligible.trim().equalsIgnoreCase("1")) {

                if (get_sec_deposit_det.size() == 0) {
                    sec_dep = "0.00";
                } else {
                    String new_security_amount = (String) get_sec_deposit_det.get(0).get("NEW_SECURITY_AMOUNT");
                    if (new_security_amount != null) {
                        Log.e("new_security_amount1", "1111111111");
                        sec_dep = new_security_amount;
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

            // Control-master rows are keyed by category. Only SEC_DEP_INTPAY_MONTH is taken here;
            // the due-date settings are read from a second query further down.
            ArrayList<HashMap> sec_controls_mst_det = database.get_control_mst_det(category_id.trim());
            HashMap<String, String> get_controls_mst_det = sec_controls_mst_det.get(0);
            String SEC_DEP_INTPAY_MONTH = (String) get_controls_mst_det.get("SEC_DEP_INTPAY_MONTH");

            sec_depost_interest = SEC_DEP_INTPAY_MONTH;

            SecurityDepositCr.setText("Rs." + sec_cr);
            SecurityDepositDr.setText("Rs." + sec_dr);

            // Passing the interest through Float normalises its text, so "12" becomes "12.0". A
            // non-numeric value other than null throws here.
            if (sec_intrst != null) {
                float intrest = Float.valueOf(sec_intrst);
                sec_intrst = String.valueOf(intrest);
                Log.e("sec_intrst ", sec_intrst);
            } else {
                Log.e("sec_intrst ", "11111133442222222222");
                sec_intrst = "0";
            }

            // A null or "null" TDS value becomes "0" so that it can be formatted as money later.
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

            // Whatever OTHER_CHARGES held, other_cr_dr is set to "null" and then to "0", so it
            // ends as "0" for every bill.
            other_cr_dr = "null";
            if (other_cr_dr.trim().equalsIgnoreCase("null")) {
                other_cr_dr = "0";
            }

            SecurityIntr.setText("Rs." + sec_intrst);
            TDSSecurityIntr.setText("Rs." + tds_sec_int);

            // other_charges is set the same way and always ends as "0", which is why the Other
            // Charges line reads Rs.0.00 on screen, in the PDF and on the ticket.
            other_charges = "null";
            if (other_charges.trim().equalsIgnoreCase("null")) {
                other_charges = "0";

            }

            // The four post-bill fields are cleared of "null" because the crdr sum below parses
            // each one; the door-closed fields are not cleared and must already be numeric.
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

            // Invoice date is stored as "date time AM/PM"
            String[] separated = invoice_date.split(" ");

            Log.e("reading_date ", "" + separated[0]);
            Log.e("reading_time ", "" + separated[1]);
            Log.e("AMPM ", "" + separated[2]);

            // invoice_date must split into at least three space-separated parts (date, time,
            // AM/PM), or the indexing above throws. The time and the AM/PM marker are joined back
            // for display.
            reading_date = separated[0];
            reading_time = separated[1] + " " + separated[2];

            // Fault code 0 means WORKING, 1 METER FAULT and 2 DOOR LOCKED. Any other code leaves
            // MeterStatus as the layout set it, and the ticket prints no status line at all.
            if (meter_fault.trim().equalsIgnoreCase("0")) {
                MeterStatus.setText("WORKING");
            } else if (meter_fault.trim().equalsIgnoreCase("1")) {
                MeterStatus.setText("METER FAULT");
            } else if (meter_fault.trim().equalsIgnoreCase("2")) {
                MeterStatus.setText("DOOR LOCKED");

            }

            // Control values for the due dates. If the category has no control row, the c_ fields
            // keep values from an earlier bill, and a null there fails at trim() further down.
            controls_mst_det = database.get_control_mst_det(category_id.trim());
            Log.e("controls_mst_det", "" + controls_mst_det);
            if (controls_mst_det.size() != 0) {
                HashMap<String, String> controls_mst_d = controls_mst_det.get(0);
                town_consumers_dept = controls_mst_d.get("TOWN_CONSUMERS_DEPT");
                c_disconn_days = controls_mst_d.get("DISCON_DYS");
                c_without_interest = controls_mst_d.get("DUR_WITHOUT_PENALTY_DYS");
                c_with_interest = controls_mst_d.get("DUR_WITH_PENALTY_DYS");

            }

            // Returns the estate group as text. Groups "146" and "44" change how the consumer name
            // is shown on screen, in the PDF and on the ticket.
            bill_freezing_est_det = database.get_estate_group(estate_id.trim());
            Log.e("bill_freezing_est_det", "" + bill_freezing_est_det);

            // Meter serial number and status. Both are blank when the meter is not found or the
            // stored value is "null".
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


            // Finds the previous billing month. A bill_month of yyyy03 parses to the first of that
            // March; setting DATE to -1 rolls back leniently into February, so the result is
            // yyyy02, and January rolls back to December of the year before.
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

            // Previous bill date, stored as ddMMyyyy and shown as dd-MMM-yyyy. With no row, the
            // date is blank.
            get_previous_bill_date = database.get_previous_bill_date(cons_id.trim(), previous_bill_month.trim());

            if (get_previous_bill_date.size() == 0) {
                PrevRDate.setText("");
                previous_bill_date1 = "";
            } else {
                previous_bill_date = (String) get_previous_bill_date.get(0).get("YEAR_AND_MONTH");
                SimpleDateFormat format1 = new SimpleDateFormat("ddMMyyyy");
                SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy");
                try {
                    Date date3 = format1.parse(previous_bill_date);
                    previous_bill_date1 = format.format(date3);
                    System.out.println(previous_bill_date1);

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                PrevRDate.setText(previous_bill_date1);
            }
            // With no consumer row, address, sub category, phone and transformer are blank and
            // both demand blocks are hidden. The time-of-day block below may show them again for
            // sub category "211".
            get_consumer_det = database.get_consumer_det(cons_id.trim());
            if (get_consumer_det.size() == 0) {
                cons_addr = "";
                sub_cate = "";
                phone_no = "";
                connTransformer = "";
                layoutToDDb.setVisibility(View.GONE);
                layoutTodDb1.setVisibility(View.GONE);
            } else {
                HashMap<String, String> cons_det = get_consumer_det.get(0);
                cons_addr = cons_det.get("APPLICANT_ADRESS");
                sub_cate = cons_det.get("SUB_CATEGORY");
                phone_no = cons_det.get("PHONE");
                connTransformer = cons_det.get("TRANSFORMER_ID");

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

            // A non-blank transformer id is replaced by the text that get_ebs_transfomer_mst
            // returns for it; that text is what the screen, the PDF and the ticket show.
            if (!connTransformer.trim().equalsIgnoreCase("")) {
                connTransformer = database.get_ebs_transfomer_mst(connTransformer);
            }

            // Phase id and sub category both go through get_fc_lookup, whose NAME column is
            // displayed. When nothing matches, phase_id_name is left unset and keeps any value
            // from an earlier bill.
            PhaseId = database.get_fc_lookup(phase_id.trim());

            if (PhaseId.size() == 0) {
                Phase.setText("");
            } else {
                HashMap<String, String> cons_det = PhaseId.get(0);
                phase_id_name = cons_det.get("NAME");
                phase_id_code = cons_det.get("CODE");

                Phase.setText(phase_id_name);
            }

            Tariff = database.get_fc_lookup(sub_cate.trim());

            if (Tariff.size() == 0) {
                TariffText.setText("");
                tariff_id_name = "";
            } else {
                HashMap<String, String> cons_det = Tariff.get(0);
                tariff_id_name = cons_det.get("NAME");
                tariff_id_code = cons_det.get("CODE");

                TariffText.setText(tariff_id_name);
            }

            PhoneNo.setText(phone_no);
            // Turns yyyyMM into "MMM yyyy" for display, so month 03 shows as Mar followed by the
            // year. A parse failure leaves str unset, and the trim() below then fails.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMM");
            SimpleDateFormat dateFormat1 = new SimpleDateFormat("MMM yyyy");
            try {
                Date date2 = dateFormat.parse(bill_month);
                str = dateFormat1.format(date2);

            } catch (ParseException e) {
                e.printStackTrace();
            }
            BillingMonth.setText(str.trim());
            ConsumerNo.setText(cons_id.trim());
            MeterSlno.setText(meter_slno);
            ConnTransformer.setText(connTransformer);

            // Consumers of estate groups 146 and 44 are shown without their name
            if (bill_freezing_est_det.trim().equalsIgnoreCase("146") || bill_freezing_est_det.trim().equalsIgnoreCase("44")) {
                ConsumerAddr.setText(cons_addr);
            } else {
                ConsumerAddr.setText(cons_name + "\n" + cons_addr);

            }

            WardNO.setText("");
            SimpleDateFormat dateFormat_intst = new SimpleDateFormat("dd-MMM-yy");
            SimpleDateFormat dateFormat_intrst = new SimpleDateFormat("dd-MMM-yyyy");

            // All three calendars start from the reading date. Each due date is an offset from
            // that date, not from the previous due date.
            Calendar discon_cal = Calendar.getInstance();
            Calendar discon_cal1 = Calendar.getInstance();
            Calendar discon_cal2 = Calendar.getInstance();

            Date date_intrst = null;
            try {
                date_intrst = dateFormat_intst.parse(reading_date);
                bill_due_date = dateFormat_intrst.format(date_intrst);

                discon_cal.setTime(date_intrst);
                discon_cal1.setTime(date_intrst);
                discon_cal2.setTime(date_intrst);

            } catch (ParseException e) {
                e.printStackTrace();
            }

            Log.e("bill_due_date", "" + bill_due_date);

            // A "null" setting falls back to 10 days without interest. With all three settings
            // "null" and a reading on the 5th of a 31-day month, the dates come out as the 15th,
            // the 30th (25 days) and the 31st (26 days).
            if ("null".equalsIgnoreCase(c_without_interest.trim())) {
                discon_cal.add(Calendar.DATE, 10);
            } else {
                Log.e("c_without_interest", "" + c_without_interest);
                discon_cal.add(Calendar.DATE, Integer.valueOf(c_without_interest.trim()));
            }

            // The due date is stored as dd-MMM-yyyy; the PDF and the ticket reuse this text.
            bill_due_date = dateFormat_intrst.format(discon_cal.getTime());
            WithOutInterest.setText(bill_due_date);

            Log.e("without_interest", "" + bill_due_date);

            try {
                date_intrst = dateFormat_intst.parse(bill_due_date);
                with_interest = dateFormat_intrst.format(date_intrst);

            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The due date with interest defaults to 25 days after the reading when the setting is
            // "null".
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
                date_intrst = dateFormat_intst.parse(with_interest);
                disconn_date = dateFormat_intrst.format(date_intrst);

            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The disconnection date defaults to 26 days after the reading when the setting is
            // "null".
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

            // Above 500 units the total consumption row is hidden, because the per-slot charges
            // are shown instead; at 500 or fewer the total is shown.
            if (consumption > 500) {
                viewConsumption.setVisibility(View.GONE);
                layoutConsumption.setVisibility(View.GONE);
            } else {
                ConsumedEnergy.setText(cons_units);
            }

            // Every amount goes through Float.valueOf, so each of these database fields must be
            // numeric text; "null" or blank throws NumberFormatException.
            EnergyCharge.setText("Rs." + decimalFormat.format(Float.valueOf(min_energy_charges)));
            DutyPerc.setText("Duty (" + duty_perc + "%):");
            DutyAmount.setText("Rs." + decimalFormat.format(Float.valueOf(duty_amnt)));
            FixedCharge.setText("Rs." + decimalFormat.format(Float.valueOf(fixed_charge)));
            LowVoltSurCh.setText("Rs." + decimalFormat.format(Float.valueOf(lowVoltSurCh)));
            MeterRent.setText("Rs." + decimalFormat.format(Float.valueOf(hire_charge)));
            TotalAmount.setText("Rs." + decimalFormat.format(Float.valueOf(bill_amount)));
            PenalInterest.setText("Rs." + decimalFormat.format(Float.valueOf(penal_interest)));
            Arrears.setText("Rs." + decimalFormat.format(Float.valueOf(pending_amount)));
            GrandTotal.setText("Rs." + decimalFormat.format(Float.valueOf(grand_total)));

            OtherCharges.setText("Rs." + decimalFormat.format(Float.valueOf(other_charges)));
            // Net credits and debits: debits and debit duties add, credits and credit duties
            // subtract. For example, post-bill debit 100, post-bill credit 30, door-closed debit
            // 20 with 2 duty and everything else 0 gives 92.00.
            crdr = Float.valueOf(post_bill_dr) - Float.valueOf(post_bill_cr) + Float.valueOf(door_closed_dr) +
                    Float.valueOf(door_closed_dr_duty) - Float.valueOf(door_closed_cr) - Float.valueOf(door_closed_cr_duty) -
                    Float.valueOf(post_bill_cr_duty) + Float.valueOf(post_bill_dr_duty);
            OtherCRDR.setText("Rs." + decimalFormat.format(Float.valueOf(crdr)));

            // The reading date is converted to the four-digit year only after the due dates were
            // computed from its short form, so moving this block earlier would change what the
            // due-date parses receive.
            Date readin_d = null;
            try {
                readin_d = dateFormat_intst.parse(reading_date);
                reading_date = dateFormat_intrst.format(readin_d);

            } catch (ParseException e) {
                e.printStackTrace();
            }


            ReadingDate.setText(reading_date);
            ReadingTime.setText(reading_time);
            // From here on usr_id holds what get_user_name returns. That value is shown as meter
            // reader and as reprinted-by, and onBackPressed passes it on as the "user_id" extra.
            usr_id = database.get_user_name();
            if (print_type.trim().equalsIgnoreCase("print")) {
                MeterReader.setText(usr_id);
                // On a first print the reprint rows and the meter reader separator are hidden, but
                // only if the reprint row is currently visible.
                if (layoutReprint.getVisibility() == GridLayout.VISIBLE) {
                    layoutReprint.setVisibility(GridLayout.GONE);
                    layoutReprint1.setVisibility(GridLayout.GONE);
                    layoutReprint2.setVisibility(GridLayout.GONE);
                    layoutReprint3.setVisibility(GridLayout.GONE);
                    viewReprint.setVisibility(GridLayout.GONE);
                    viewReprint1.setVisibility(GridLayout.GONE);
                    viewReprint2.setVisibility(GridLayout.GONE);
                    viewMeterReader.setVisibility(View.GONE);
                }
            } else if (print_type.trim().equalsIgnoreCase("reprint")) {
                Log.e("getUserId", "" + getUserId);
                // On a reprint, the device user's own name is shown if they took the original
                // reading; otherwise the name stored for getUserId is shown, or blank when none is
                // found.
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

            // Html.fromHtml collapses the "\n" characters into spaces, so the summary's line
            // breaks come only from the <br/> tags.
            ConsumerNoName.setText(Html.fromHtml("<b>Consumer</b>: \n" + cons_id.trim() + " - " + cons_name.trim() + "<br/>\n" +
                    "<b>Consumed Units</b>: \n" + cons_units.trim() + "<br/>\n" +
                    "<b>Grand Total</b>: \n" + decimalFormat.format(Float.valueOf(grand_total)).trim()));
        }

        // Runs whether or not a bill row was found, using meter_no and bill_month as they stand;
        // if no bill row loaded, these are whatever the static fields already held.
        get_tod_reading = database.get_tod_meter_reading(meter_no, bill_month);

        // This visibility decision overrides the one made for the bill row, so print shows
        // whenever a time-of-day reading exists.
        if (get_tod_reading.size() == 0) {
            print.setVisibility(View.GONE);
        } else {
            print.setVisibility(View.VISIBLE);
            nh_open = get_tod_reading.get("NORMAL_HRS_OPENING");
            nh_close = get_tod_reading.get("NORMAL_HRS_CLOSING");
            nh_amt = get_tod_reading.get("NORMAL_HRS_AMT");
            nh_cons = get_tod_reading.get("NORMAL_HRS_CONSUM");
            pk_amt = get_tod_reading.get("PEAK_HRS_AMT");
            pk_open = get_tod_reading.get("PEAK_HRS_OPENING");
            pk_close = get_tod_reading.get("PEAK_HRS_CLOSING");
            pk_cons = get_tod_reading.get("PEAK_HRS_CONSUM");
            npk_amt = get_tod_reading.get("OFF_PEAK_HRS_AMT");
            npk_open = get_tod_reading.get("OFF_PEAK_HRS_OPENING");
            npk_close = get_tod_reading.get("OFF_PEAK_HRS_CLOSING");
            npk_cons = get_tod_reading.get("OFF_PEAK_HRS_CONSUM");
            cont_demand = get_tod_reading.get("CONTRACT_DEMAND");
            dmnd_charge = get_tod_reading.get("DEMAND_CHARGE");
            nh_dmd_cons = get_tod_reading.get("NORMAL_HRS_DEMAND");
            ph_dmd_cons = get_tod_reading.get("PEAK_HRS_DEMAND");
            nph_dmd_cons = get_tod_reading.get("OFF_PEAK_HRS_DEMAND");
            nh_ex_dmd = get_tod_reading.get("EX_DEMAND_CHARG_NORM_HR");
            ph_ex_dmd = get_tod_reading.get("EX_DEMAND_CHARG_PEAK_HR");
            nph_ex_dmd = get_tod_reading.get("EX_DEMAND_CHARG_OFF_PEAK_HR");
            billing_dmd = get_tod_reading.get("BILLING_DEMAND");

            NorClose.setText(nh_close);
            NorOpen.setText(nh_open);
            NorCons.setText(nh_cons);

            PkClose.setText(pk_close);
            PkOpen.setText(pk_open);
            PkCons.setText(pk_cons);

            NpkClose.setText(npk_close);
            NpkOpen.setText(npk_open);
            NpkCons.setText(npk_cons);

            // The per-slot amounts appear only above 500 units, which matches the ticket, where
            // 500 or fewer units print a total consumption line instead.
            if (consumption > 500) {
                PkAmt.setText(pk_amt);
                NpkAmt.setText(npk_amt);
                NorAmt.setText(nh_amt);
            } else {
                viewNorHrsChrg.setVisibility(View.GONE);
                viewPkHrsChrg.setVisibility(View.GONE);
                viewNpkHrsChrg.setVisibility(View.GONE);
                layoutNorHrsChrg.setVisibility(View.GONE);
                layoutPkHrsChrg.setVisibility(View.GONE);
                layoutNpkHrsChrg.setVisibility(View.GONE);
            }

            // The demand figures and extra-demand charges are shown only for sub category "211";
            // for any other sub category both demand containers are hidden.
            if (sub_cate.trim().equalsIgnoreCase("211")) {
                contractDemand.setText(cont_demand);
                nor_hrs_demand_cons.setText(nh_dmd_cons);
                pk_hrs_demand_cons.setText(ph_dmd_cons);
                opk_hrs_demand_cons.setText(nph_dmd_cons);
                billing_demand.setText(billing_dmd);
                demand_charge.setText(dmnd_charge);
                nor_hrs_ex_dmd_chrg.setText(nh_ex_dmd);
                pk_hrs_ex_dmd_chrg.setText(ph_ex_dmd);
                opk_hrs_ex_dmd_chrg.setText(nph_ex_dmd);
                layoutToDDb.setVisibility(View.VISIBLE);
                layoutTodDb1.setVisibility(View.VISIBLE);
            } else {
                layoutToDDb.setVisibility(View.GONE);
                layoutTodDb1.setVisibility(View.GONE);
            }
        }

        // With no adapter the user sees a toast. A disabled adapter triggers the system enable
        // prompt, whose result reaches onActivityResult. An enabled adapter opens the device
        // picker directly.
        print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

                if (mBluetoothAdapter == null) {
                    Toast.makeText(getApplicationContext(), "No devices", Toast.LENGTH_SHORT).show();
                } else {
                    if (!mBluetoothAdapter.isEnabled()) {
                        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
                    } else {
                        ListPairedDevices();
                    }

                }
            }
        });

        // Save is offered only for reprints, so generatePDF runs when print_type is "reprint".
        if (print_type.trim().equalsIgnoreCase("reprint")) {
            save.setVisibility(View.VISIBLE);
        } else {
            save.setVisibility(View.GONE);
        }
        // The logo resource is decoded and scaled to 140 by 140 pixels without filtering.
        bmp = BitmapFactory.decodeResource(getResources(), R.drawable.kdhp_logo_2);

        scaledbmp = Bitmap.createScaledBitmap(bmp, 140, 140, false);

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                generatePDF();
            }
        });

    }

    /**
     * Draws a PDF copy of the loaded bill and writes it to external storage. It reads the static
     * fields set in onCreate, so it must run after a bill and its time-of-day reading were loaded.
     */
    private void generatePDF() {
        File file;
        PdfDocument pdfDocument;
        pdfDocument = null;
        file = null;

        // PdfDocument exists only from KITKAT (API 19) on; this is where the document object is
        // created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            pdfDocument = new PdfDocument();
        }

        // single page tall enough to hold the whole bill layout
        PdfDocument.PageInfo mypageInfo = new PdfDocument.PageInfo.Builder(1092, 7250, 1).create();

        // A page must be started before its canvas exists; the canvas size then fixes the measure
        // specs below.
        PdfDocument.Page myPage = pdfDocument.startPage(mypageInfo);

        // Inflated with a null root, so the tree is never attached to the window and has to be
        // measured and laid out by hand before drawing.
        View content = ((LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.print_pdf, null);

        // EXACTLY forces the root to the full 1092 by 7250 page, whatever the layout's own sizes
        // say.
        int measureWidth = View.MeasureSpec.makeMeasureSpec(myPage.getCanvas().getWidth(), View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(myPage.getCanvas().getHeight(), View.MeasureSpec.EXACTLY);

        PhoneNo1 = (TextView) content.findViewById(R.id.PhoneNo);
        BillingMonth1 = (TextView) content.findViewById(R.id.BillingMonth);
        ConsumerNo1 = (TextView) content.findViewById(R.id.ConsumerNo);
        MeterSlno1 = (TextView) content.findViewById(R.id.MeterSlno);
        MeterStatus1 = (TextView) content.findViewById(R.id.MeterStatus);
        ConnTransformer1 = (TextView) content.findViewById(R.id.ConnTransformer);
        ConsumerAddr1 = (TextView) content.findViewById(R.id.ConsumerAddr);
        WardNO1 = (TextView) content.findViewById(R.id.WardNo);
        BillNO1 = (TextView) content.findViewById(R.id.BillNO);
        WithOutInterest1 = (TextView) content.findViewById(R.id.WithOutInterest);
        WithInterest1 = (TextView) content.findViewById(R.id.WithInterest);
        DCDate1 = (TextView) content.findViewById(R.id.DCDate);
        TariffText1 = (TextView) content.findViewById(R.id.TariffText);
        SecDeposit1 = (TextView) content.findViewById(R.id.SecDeposit);
        Load1 = (TextView) content.findViewById(R.id.Load);
        Phase1 = (TextView) content.findViewById(R.id.Phase);
        MFactor1 = (TextView) content.findViewById(R.id.MFactor);
        PrevRDate1 = (TextView) content.findViewById(R.id.PrevRDate);
        ReadingDate1 = (TextView) content.findViewById(R.id.ReadingDate);
        ReadingTime1 = (TextView) content.findViewById(R.id.ReadingTime);
        OpenReading1 = (TextView) content.findViewById(R.id.OpenReading);
        CloseReading1 = (TextView) content.findViewById(R.id.CloseReading);
        ConsumedEnergy1 = (TextView) content.findViewById(R.id.ConsumedEnergy);
        EnergyCharge1 = (TextView) content.findViewById(R.id.EnergyCharge);
        DutyPerc1 = (TextView) content.findViewById(R.id.DutyPerc);
        DutyAmount1 = (TextView) content.findViewById(R.id.DutyAmount);
        FixedCharge1 = (TextView) content.findViewById(R.id.FixedCharge);
        LowVoltSurCh1 = (TextView) content.findViewById(R.id.lowVoltageSurch);
        MeterRent1 = (TextView) content.findViewById(R.id.MeterRent);
        TotalAmount1 = (TextView) content.findViewById(R.id.TotForMonth);
        OtherCRDR1 = (TextView) content.findViewById(R.id.OtherCRDR);
        CGST_PER1 = (TextView) content.findViewById(R.id.cgst_per_amt);
        SGST_PER1 = (TextView) content.findViewById(R.id.sgst_per_amt);
        CGST1 = (TextView) content.findViewById(R.id.cgst_amt);
        SGST1 = (TextView) content.findViewById(R.id.sgst_amt);
        SurCharge1 = (TextView) content.findViewById(R.id.SurCharge);
        AddnlSurcharge1 = (TextView) content.findViewById(R.id.AddnlSurCharge);
        OverCharge1 = (TextView) content.findViewById(R.id.OverCharge);
        Arrears1 = (TextView) content.findViewById(R.id.Arrears);
        PenalInterest1 = (TextView) content.findViewById(R.id.PenalInterest);
        OtherCharges1 = (TextView) content.findViewById(R.id.OtherCharges);
        SecurityDepositCr1 = (TextView) content.findViewById(R.id.sec_dep_cr);
        SecurityDepositDr1 = (TextView) content.findViewById(R.id.sec_dep_dr);
        SecurityIntr1 = (TextView) content.findViewById(R.id.sec_intr);
        TDSSecurityIntr1 = (TextView) content.findViewById(R.id.tds_sec_intr);
        GrandTotal1 = (TextView) content.findViewById(R.id.GrandTotal);
        MeterReader1 = (TextView) content.findViewById(R.id.MeterReader);
        ReprintBy1 = (TextView) content.findViewById(R.id.ReprintBy);
        ReprintDate1 = (TextView) content.findViewById(R.id.ReprintDate);
        ReprintTime1 = (TextView) content.findViewById(R.id.ReprintTime);
        ConsumerNoName1 = (TextView) content.findViewById(R.id.ConsumerNoName);
        DutyPercent = (TextView) content.findViewById(R.id.DutyPerc);
        layoutMeterReader1 = (LinearLayout) content.findViewById(R.id.layoutPrint);
        layoutReprint11 = (LinearLayout) content.findViewById(R.id.layoutReprint);
        layoutReprint12 = (LinearLayout) content.findViewById(R.id.layoutReprint1);
        layoutReprint21 = (LinearLayout) content.findViewById(R.id.layoutReprint2);
        layoutReprint31 = (LinearLayout) content.findViewById(R.id.layoutReprint3);
        viewReprint11 = content.findViewById(R.id.viewReprint);
        viewReprint12 = content.findViewById(R.id.viewReprint1);
        viewReprint21 = content.findViewById(R.id.viewReprint2);
        viewMeterReader1 = content.findViewById(R.id.viewMeterReader);
        lMeterReader1 = (TextView) content.findViewById(R.id.lMeterReader);
        meterChangeUnitView1 = content.findViewById(R.id.meterChangeUnitView1);
        meterChangeUnitLayout1 = (LinearLayout) content.findViewById(R.id.meterChangeUnitLayout1);
        MeterChangeUnits1 = (TextView) content.findViewById(R.id.MeterChangeUnits1);
        NorOpen1 = (TextView) content.findViewById(R.id.nor_hrs_kwh_open);
        NorClose1 = (TextView) content.findViewById(R.id.nor_hrs_kwh_close);
        NorCons1 = (TextView) content.findViewById(R.id.nor_hrs_kwh_cons);
        NorAmt1 = (TextView) content.findViewById(R.id.nor_hrs_charge);
        PkOpen1 = (TextView) content.findViewById(R.id.peak_hrs_kwh_open);
        PkClose1 = (TextView) content.findViewById(R.id.peak_hrs_kwh_close);
        PkCons1 = (TextView) content.findViewById(R.id.pk_hrs_kwh_cons);
        PkAmt1 = (TextView) content.findViewById(R.id.pk_hrs_charge);
        NpkOpen1 = (TextView) content.findViewById(R.id.opk_hrs_kwh_open);
        NpkClose1 = (TextView) content.findViewById(R.id.opk_hrs_kwh_close);
        NpkCons1 = (TextView) content.findViewById(R.id.opk_hrs_kwh_cons);
        NpkAmt1 = (TextView) content.findViewById(R.id.opk_hrs_charge);


        // Values are copied from the static fields rather than from the screen views, so the PDF
        // matches what onCreate loaded even if the screen text were changed.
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
        if (bill_freezing_est_det.trim().equalsIgnoreCase("146") || bill_freezing_est_det.trim().equalsIgnoreCase("44")) {
            ConsumerAddr1.setText(cons_addr.trim());
        } else {
            ConsumerAddr1.setText(cons_name + "\n" + cons_addr);

        }
        WardNO1.setText("");
        PhoneNo1.setText(phone_no);
        WithOutInterest1.setText(bill_due_date.trim());
        WithInterest1.setText(with_interest.trim());
        DCDate1.setText(disconn_date.trim());
        TariffText1.setText(tariff_id_name.trim());
        SecDeposit1.setText(sec_dep.trim());
        Load1.setText(conn_load.trim());
        Phase1.setText(phase_id_name.trim());
        MFactor1.setText(m_factor.trim());

        PrevRDate1.setText(previous_bill_date1.trim());


        System.out.println("meter_changeunits 111 " + meter_changeunits);

        // Repeats the onCreate normalisation so a null or "null" TDS value is formatted as 0.00
        // instead of throwing.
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

        // Unlike on screen, the energy charge text here has no "Rs." prefix.
        EnergyCharge1.setText(decimalFormat.format(Float.valueOf(min_energy_charges)).trim());
        DutyPerc1.setText("Duty (" + duty_perc + "%):");
        DutyAmount1.setText("Rs." + decimalFormat.format(Float.valueOf(duty_amnt)).trim());
        FixedCharge1.setText("Rs." + decimalFormat.format(Float.valueOf(fixed_charge)).trim());
        LowVoltSurCh1.setText("Rs." + decimalFormat.format(Float.valueOf(lowVoltSurCh)).trim());
        MeterRent1.setText("Rs." + decimalFormat.format(Float.valueOf(hire_charge)).trim());
        TotalAmount1.setText("Rs." + decimalFormat.format(Float.valueOf(bill_amount)).trim());
        OtherCRDR1.setText("Rs." + decimalFormat.format(Float.valueOf(crdr)).trim());
        CGST_PER1.setText("CGST on Meter Rent (" + cgst_per + "%):");
        SGST_PER1.setText("SGST on Meter Rent (" + sgst_per + "%):");
        CGST1.setText("Rs." + cgst_amt.trim());
        SGST1.setText("Rs." + sgst_amt.trim());
        SurCharge1.setText("Rs." + fsc_cost.trim());
        AddnlSurcharge1.setText("Rs." + add_fsc_cost.trim());
        OverCharge1.setText("Rs.0.00");
        Arrears1.setText("Rs." + decimalFormat.format(Float.valueOf(pending_amount)).trim());
        PenalInterest1.setText("Rs." + decimalFormat.format(Float.valueOf(penal_interest)).trim());
        OtherCharges1.setText("Rs." + decimalFormat.format(Float.valueOf(other_charges)).trim());
        SecurityDepositCr1.setText("Rs." + sec_cr.trim());
        SecurityDepositDr1.setText("Rs." + sec_dr.trim());
        SecurityIntr1.setText("Rs." + decimalFormat.format(Float.valueOf(sec_intrst)).trim());
        TDSSecurityIntr1.setText("Rs." + decimalFormat.format(Float.valueOf(tds_sec_int)).trim());
        GrandTotal1.setText("Rs." + decimalFormat.format(Float.valueOf(grand_total)).trim());

        // All three slot amounts and readings are filled whatever the consumption, and no demand
        // fields are filled in the PDF.
        NorAmt1.setText(nh_amt);
        NorClose1.setText(nh_close);
        NorOpen1.setText(nh_open);
        NorCons1.setText(nh_cons);
        PkAmt1.setText(pk_amt);
        PkClose1.setText(pk_close);
        PkOpen1.setText(pk_open);
        PkCons1.setText(pk_cons);
        NpkAmt1.setText(npk_amt);
        NpkClose1.setText(npk_close);
        NpkOpen1.setText(npk_open);
        NpkCons1.setText(npk_cons);
        // The same reader rules as on screen. On a first print the PDF reprint rows are hidden
        // only if the on-screen reprint row is still visible.
        if (print_type.trim().equalsIgnoreCase("print")) {
            MeterReader1.setText(usr_id);
            if (layoutReprint.getVisibility() == GridLayout.VISIBLE) {
                layoutReprint11.setVisibility(GridLayout.GONE);
                layoutReprint12.setVisibility(GridLayout.GONE);
                layoutReprint21.setVisibility(GridLayout.GONE);
                layoutReprint31.setVisibility(GridLayout.GONE);
                viewReprint11.setVisibility(GridLayout.GONE);
                viewReprint12.setVisibility(GridLayout.GONE);
                viewReprint21.setVisibility(GridLayout.GONE);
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

        // measure, then layout, then draw: without the measure pass the root has zero size, and
        // nothing would be drawn onto the page.
        content.measure(measureWidth, measuredHeight);
        content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        content.draw(myPage.getCanvas());

        // The page must be finished before writeTo, or the content drawn on it is not part of the
        // document.
        pdfDocument.finishPage(myPage);

        // Named from consumer id and billing month, so saving the same bill again replaces the
        // earlier file.
        file = new File(Environment.getExternalStorageDirectory(), cons_id + "_" + bill_month + ".pdf");

        try {
            // On an IOException only a stack trace is printed and no toast appears; the document
            // is closed in either case.
            pdfDocument.writeTo(new FileOutputStream(file));
            Toast.makeText(this, "PDF file generated successfully.",
                    Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
        pdfDocument.close();
    }


    /**
     * Routes results back into the print flow. After a successful enable prompt the device picker
     * opens; after a refusal a short toast is shown.
     */
    @Override
    public void onActivityResult(int mRequestCode, int mResultCode,
                                 Intent mDataIntent) {
        super.onActivityResult(mRequestCode, mResultCode, mDataIntent);

        switch (mRequestCode) {
            // This request code goes straight to printing on whatever socket is already connected.
            case REQUEST_CONNECT_DEVICE:
                mHandler.sendEmptyMessage(0);

                break;

            case REQUEST_ENABLE_BT:
                if (mResultCode == Activity.RESULT_OK) {
                    ListPairedDevices();
                } else {
                    Toast.makeText(this, "Message", Toast.LENGTH_SHORT).show();
                }
        }
    }

    /**
     * Handles a tap in the bonded list. It drops the old socket reference, closes the picker and
     * stops discovery, then bonds and connects to the chosen device. Any exception in the block is
     * caught and ignored, so a failed connect shows nothing.
     */
    private final AdapterView.OnItemClickListener mPairedDeviceClickListener = new AdapterView.OnItemClickListener() {

        public void onItemClick(AdapterView<?> mAdapterView, View mView, int pos,
                                long mLong) {
            mBluetoothSocket = null;
            if (dialog.isShowing()) {
                dialog.cancel();
            }
            try {
                mBluetoothAdapter.cancelDiscovery();

                Log.d("RemoteActivity", "onItemClick: You Clicked on a device.");
                // pos indexes mBTDevices, which must still be in the order the paired adapter was
                // built with.
                mDeviceName = mBTDevices.get(pos).getName();

                mDeviceAddress = mBTDevices.get(pos).getAddress();

                Log.d("RemoteActivity", "onItemClick: deviceName = " + mDeviceName);
                Log.d("RemoteActivity", "onItemClick: deviceAddress = " + mDeviceAddress);

                // Pairing and connecting happen only above JELLY_BEAN_MR2 (API 18), where
                // createBond is public API; on older systems a tap only closes the dialog.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {

                    Log.d("RemoteActivity", "Trying to pair with " + mDeviceAddress);
                    SDevice = mBTDevices.get(pos);
                    mBluetoothDevice = SDevice;
                    // createBond starts pairing asynchronously, so the bond state checked next
                    // decides the path: a device that is already bonded connects and prints at
                    // once, and any other state waits for the bond broadcast.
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
                        // Pairing still in progress: the receiver is registered for bond changes,
                        // and its BOND_BONDED branch finishes the connection and triggers
                        // printing.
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
     * Same flow as the bonded-list listener, but it reads devices from mmBTDevices, the list
     * filled by discovery broadcasts.
     */
    private final AdapterView.OnItemClickListener mAvailableDeviceClickListener = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> mAdapterView, View mView, int pos,
                                long mLong) {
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
            } catch (Exception e) {
            }
        }
    };

    /**
     * Created on the thread that builds the activity, so messages are handled on the main thread.
     * Each message, whatever its contents, starts one print run.
     */
    public Handler mHandler = new Handler() {

        public void handleMessage(Message msg) {

            // The socket writes happen on a worker thread, because a blocking write to a slow
            // printer would freeze the UI. The dialogs are posted back with runOnUiThread since
            // they must be shown from the main thread.
            Thread t = new Thread(new Runnable() {
                public void run() {
                    // With no socket at all nothing happens and no dialog is shown; with a socket
                    // that is not connected a "Bluetooth Device Not Connected" alert appears.
                    if(mBluetoothSocket != null) {
                        if (mBluetoothSocket.isConnected()) {
                            try {
                                OutputStream mBluetoothSocketOutputStream = mBluetoothSocket
                                        .getOutputStream();

                                String BILL = "";

                                Drawable d = null;


                                // logo is chosen by screen size; no logo for other sizes
                                int screenSize = getResources().getConfiguration().screenLayout &
                                        Configuration.SCREENLAYOUT_SIZE_MASK;

                                switch (screenSize) {
                                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                                        d = ContextCompat.getDrawable(getApplicationContext(), R.drawable.kdhp_logo_new_1);
                                        break;
                                    case Configuration.SCREENLAYOUT_SIZE_LARGE:
                                        d = ContextCompat.getDrawable(getApplicationContext(), R.drawable.kdhp_logo_2);
                                        break;
                                }


                                // The previous logo bitmap is recycled before a new one is taken,
                                // so repeated prints do not hold the old pixel memory.
                                if (bitmap != null && !bitmap.isRecycled()) {
                                    bitmap.recycle();
                                    bitmap = null;
                                }

                                // With no logo for this screen size the ticket starts directly
                                // with the text header.
                                if (d != null) {
                                    bitmap = ((BitmapDrawable) d).getBitmap();

                                    printPic = PrintPic.getInstance();
                                    printPic.init(bitmap);
                                    image = printPic.printDraw();
                                    mBluetoothSocketOutputStream.write(image);
                                }

                                // Each line is sent as its own write, with a fresh Formatter
                                // prefix, so a failed write skips only that line.
                                writeWithFormat("     Sample Estates Utility\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("       Example Pvt. Ltd.\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("-------------------------------\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("     Demand notice under\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("        Electricity\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("       Act 2003 Sec 45\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("-------------------------------\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("   Electrical Section Hilltown\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("-------------------------------\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                // Lines holding ": " are right-aligned to 31 columns by
                                // writeWithFormat, so labels sit on the left and values on the
                                // right.
                                writeWithFormat("Billing Month: " + str.trim() + "\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("Bill No.: " + bill_no.trim() + "\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("Reading/ Inv. Date: " + reading_date.trim() + "\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("Reading Time: " + reading_time.trim() + "\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("Consumer No.: " + cons_id + "\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("Meter Sl. No.: " + meter_slno + "\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);

                                if (meter_fault.trim().equalsIgnoreCase("0")) {
                                    writeWithFormat("Meter Status: WORKING\n", new Formatter()
                                            .get(), mBluetoothSocketOutputStream);
                                } else if (meter_fault.trim().equalsIgnoreCase("1")) {
                                    writeWithFormat("Meter Status: METER FAULT\n", new Formatter()
                                            .get(), mBluetoothSocketOutputStream);
                                } else if (meter_fault.trim().equalsIgnoreCase("2")) {
                                    writeWithFormat("Meter Status: DOOR LOCKED\n", new Formatter()
                                            .get(), mBluetoothSocketOutputStream);

                                }

                                writeWithFormat("Con. Transformer: " + connTransformer + "\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("-------------------------------\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("       Consumer Details\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("-------------------------------\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);

                                // The same name rule as on screen: groups "146" and "44" print the
                                // address only; other groups print the name and the address on
                                // separate lines.
                                if (bill_freezing_est_det.trim().equalsIgnoreCase("146") || bill_freezing_est_det.trim().equalsIgnoreCase("44")) {
                                    writeWithFormat(cons_addr + "\n", new Formatter()
                                            .get(), mBluetoothSocketOutputStream);
                                } else {
                                    writeWithFormat(cons_name + "\n", new Formatter()
                                            .get(), mBluetoothSocketOutputStream);
                                    writeWithFormat(cons_addr + "\n", new Formatter()
                                            .get(), mBluetoothSocketOutputStream);
                                }

                                writeWithFormat("-------------------------------\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("Ward No./ Area code: \n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("Phone No.: " + phone_no, new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("-------------------------------\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("     Due date for payment\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("-------------------------------\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                // The three due dates print exactly as onCreate formatted them, as
                                // dd-MMM-yyyy.
                                writeWithFormat("Without Interest: " + bill_due_date.trim() + "\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("With Interest: " + with_interest.trim() + "\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("Disconnection Date: " + disconn_date.trim() + "\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("-------------------------------\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("Tariff: " + tariff_id_name.trim() + "\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("Security Deposit: Rs." + sec_dep.trim() + "\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("Load (KW): " + conn_load.trim() + "\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("Phase: " + phase_id_name.trim() + "\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("Multiplication Factor: " + m_factor.trim() + "\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("Prev. Reading Date: " + previous_bill_date1.trim() + "\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);

                                // The demand summary prints only for sub category "211"; the check
                                // compares sub_cate without trimming it.
                                if (sub_cate.equalsIgnoreCase("211")) {
                                    writeWithFormat("Contract Demand (KW): " + cont_demand.trim() + "\n", new Formatter()
                                            .get(), mBluetoothSocketOutputStream);
                                    writeWithFormat("-------------------------------\n", new Formatter()
                                            .get(), mBluetoothSocketOutputStream);
                                    writeWithFormat("   Month's Demand Consumption\n", new Formatter()
                                            .get(), mBluetoothSocketOutputStream);
                                    writeWithFormat("-------------------------------\n", new Formatter()
                                            .get(), mBluetoothSocketOutputStream);

                                    writeWithFormat("NH Demand Consumption: " + nh_dmd_cons.trim() + "\n", new Formatter()
                                            .get(), mBluetoothSocketOutputStream);
                                    writeWithFormat("PH Demand Consumption: " + ph_dmd_cons.trim() + "\n", new Formatter()
                                            .get(), mBluetoothSocketOutputStream);
                                    writeWithFormat("OPH Demand Consumption: " + nph_dmd_cons.trim() + "\n", new Formatter()
                                            .get(), mBluetoothSocketOutputStream);
                                    writeWithFormat("Billing Demand: " + billing_dmd.trim() + "\n", new Formatter()
                                            .get(), mBluetoothSocketOutputStream);
                                }


                                writeWithFormat("-------------------------------\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("   Month's KWH Consumption\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("-------------------------------\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("                Open      Close\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);

                                // Each open/close line contains ": ", so it is padded too, which
                                // pushes the two readings toward the right edge.
                                writeWithFormat("NH KWH : " + nh_open.trim() + "     " + nh_close.trim() + "\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("PH KWH : " + pk_open.trim() + "     " + pk_close.trim() + "\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("OPH KWH : " + npk_open.trim() + "      " + npk_close.trim() + "\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);

                                writeWithFormat("NH Consumption (KWH): " + nh_cons.trim() + "\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("PH Consumption (KWH): " + pk_cons.trim() + "\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("OPH Consumption (KWH): " + npk_cons.trim() + "\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);

                                // Demand charges are formatted as money and need numeric text in
                                // all four demand fields; "null" would throw and end the run in
                                // the catch.
                                if (sub_cate.equalsIgnoreCase("211")) {
                                    writeWithFormat("-------------------------------\n", new Formatter()
                                            .get(), mBluetoothSocketOutputStream);
                                    writeWithFormat("Demand Charges: Rs." + decimalFormat.format(Float.valueOf(dmnd_charge)).trim() + "\n", new Formatter()
                                            .get(), mBluetoothSocketOutputStream);
                                    writeWithFormat("NH ExDmnd Charge: Rs." + decimalFormat.format(Float.valueOf(nh_ex_dmd)).trim() + "\n", new Formatter()
                                            .get(), mBluetoothSocketOutputStream);
                                    writeWithFormat("PH ExDmnd Charge: Rs." + decimalFormat.format(Float.valueOf(ph_ex_dmd)).trim() + "\n", new Formatter()
                                            .get(), mBluetoothSocketOutputStream);
                                    writeWithFormat("OPH ExDmnd Charge: Rs." + decimalFormat.format(Float.valueOf(nph_ex_dmd)).trim() + "\n", new Formatter()
                                            .get(), mBluetoothSocketOutputStream);
                                    writeWithFormat("-------------------------------\n", new Formatter()
                                            .get(), mBluetoothSocketOutputStream);
                                }
                                // Above 500 units the three slot charges print exactly as stored;
                                // at 500 or fewer the total consumption line prints instead.
                                if (consumption > 500) {

                                    writeWithFormat("NH Enrg Charge: Rs: " + nh_amt.trim() + "\n", new Formatter()
                                            .get(), mBluetoothSocketOutputStream);
                                    writeWithFormat("PH Enrg Charge: Rs: " + pk_amt.trim() + "\n", new Formatter()
                                            .get(), mBluetoothSocketOutputStream);
                                    writeWithFormat("OPH Enrg Charge: Rs: " + npk_amt.trim() + "\n", new Formatter()
                                            .get(), mBluetoothSocketOutputStream);
                                } else {
                                    writeWithFormat("Total Consumption (KWH): " + cons_units.trim() + "\n", new Formatter()
                                            .get(), mBluetoothSocketOutputStream);
                                }

                                writeWithFormat("-------------------------------\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);

                                // The charge lines reuse the same Float fields as the screen, so
                                // every value must parse as a number.
                                writeWithFormat("Total Enrg Charge: Rs." + decimalFormat.format(Float.valueOf(min_energy_charges)).trim() + "\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("Duty (" + duty_perc + "%): Rs." + decimalFormat.format(Float.valueOf(duty_amnt)).trim() + "\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("Fixed Charge: Rs." + decimalFormat.format(Float.valueOf(fixed_charge)).trim() + "\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("Low Voltage Supply Surcharge: Rs." + decimalFormat.format(Float.valueOf(lowVoltSurCh)).trim() + "\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);

                                writeWithFormat("Meter Rent: Rs." + decimalFormat.format(Float.valueOf(hire_charge)).trim() + "\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("Total for the Month: Rs." + decimalFormat.format(Float.valueOf(bill_amount)).trim() + "\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("Other Credits/ Debits: Rs." + decimalFormat.format(Float.valueOf(crdr)).trim() + "\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);

                                // These two lines have no trailing newline, so each runs straight
                                // into the line that follows it on the ticket.
                                writeWithFormat("CGST on Meter Rent (" + cgst_per + "%): Rs." + cgst_amt.trim(), new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("SGST on Meter Rent (" + sgst_per + "%): Rs." + sgst_amt.trim(), new Formatter()
                                        .get(), mBluetoothSocketOutputStream);


                                writeWithFormat("-------------------------------\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("      Fuel Surcharge\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("-------------------------------\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);

                                // The two fuel surcharge amounts, labelled with their issuing
                                // bodies. Both must be numeric; add_fsc_cost was never cleared of
                                // "null".
                                writeWithFormat("KSERC: Rs." + decimalFormat.format(Float.valueOf(fsc_cost)).trim() + "\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("KSEB: Rs." + decimalFormat.format(Float.valueOf(add_fsc_cost)).trim() + "\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);

                                writeWithFormat("-------------------------------\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);

                                writeWithFormat("Ex. over quota charge: Rs.0.00\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("Arrears: Rs." + decimalFormat.format(Float.valueOf(pending_amount)).trim() + "\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("Penal Interest(from Nov-2025): Rs." + decimalFormat.format(Float.valueOf(penal_interest)).trim() + "\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("Other Charges: Rs." + decimalFormat.format(Float.valueOf(other_charges)).trim() + "\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                // The deposit, interest and grand total lines use the bold()
                                // variant of the Formatter prefix.
                                writeWithFormat("Additional SD Collected: Rs." + sec_cr.trim() + "\n", new Formatter()
                                        .bold().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("Excess SD Returned: Rs." + sec_dr.trim() + "\n", new Formatter()
                                        .bold().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("Security Interest: Rs." + decimalFormat.format(Float.valueOf(sec_intrst)).trim() + "\n", new Formatter()
                                        .bold().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("TDS Security Interest: Rs." + decimalFormat.format(Float.valueOf(tds_sec_int)).trim() + "\n", new Formatter()
                                        .bold().get(), mBluetoothSocketOutputStream);

                                writeWithFormat("-------------------------------\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("Grand Total: Rs." + decimalFormat.format(Float.valueOf(grand_total)).trim() + "\n", new Formatter()
                                        .bold().get(), mBluetoothSocketOutputStream);
                                writeWithFormat("-------------------------------\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);

                                // On a reprint where the original reader's name is not found, the
                                // ticket prints the current user's name, while the screen and the
                                // PDF leave it blank.
                                if (print_type.trim().equalsIgnoreCase("print")) {
                                    writeWithFormat("Meter Reader: " + usr_id.trim() + "\n", new Formatter()
                                            .get(), mBluetoothSocketOutputStream);
                                } else if (print_type.trim().equalsIgnoreCase("reprint")) {
                                    if (user_iid.trim().equalsIgnoreCase(getUserId.trim())) {
                                        writeWithFormat("Meter Reader: " + usr_id.trim() + "\n", new Formatter()
                                                .get(), mBluetoothSocketOutputStream);
                                    } else {
                                        if (meter_reader_name == null) {
                                            writeWithFormat("Meter Reader: " + usr_id.trim() + "\n", new Formatter()
                                                    .get(), mBluetoothSocketOutputStream);
                                        } else {
                                            writeWithFormat("Meter Reader: " + meter_reader_name.trim() + "\n", new Formatter()
                                                    .get(), mBluetoothSocketOutputStream);
                                        }

                                    }
                                    writeWithFormat("-------------------------------\n", new Formatter()
                                            .get(), mBluetoothSocketOutputStream);
                                    writeWithFormat("            Reprint\n", new Formatter()
                                            .get(), mBluetoothSocketOutputStream);
                                    writeWithFormat("-------------------------------\n", new Formatter()
                                            .get(), mBluetoothSocketOutputStream);
                                    writeWithFormat("Reprinted By: " + usr_id.trim() + "\n", new Formatter()
                                            .get(), mBluetoothSocketOutputStream);
                                    writeWithFormat("Date: " + curr_date + "\n", new Formatter()
                                            .get(), mBluetoothSocketOutputStream);
                                    writeWithFormat("Time: " + curr_time + "\n", new Formatter()
                                            .get(), mBluetoothSocketOutputStream);

                                }

                                writeWithFormat("-------------------------------\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("Tariff revised on 01-04-2025. For category \n " +
                                        "change or clarification, contact \n Sample Estates Electrical Section \n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);

                                // Three newline-only lines end the ticket after the footer text.
                                writeWithFormat("\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);
                                writeWithFormat("\n", new Formatter()
                                        .get(), mBluetoothSocketOutputStream);

                                System.out.println("Final Bill " + BILL);

                                mBluetoothSocketOutputStream.write(BILL.getBytes());

                                // After the last write succeeds, an alert is shown, and its OK
                                // button goes back to EBillMain through onBackPressed.
                                runOnUiThread(new Runnable() {
                                    public void run() {

                                        AlertDialog.Builder builder = new AlertDialog.Builder((PrintPreviewNewWithPDF_TOD.this));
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

                                        AlertDialog.Builder builder = new AlertDialog.Builder((PrintPreviewNewWithPDF_TOD.this));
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

                        }      else {
                            PrintPreviewNewWithPDF_TOD.this.runOnUiThread(new Runnable() {
                                public void run() {

                                    AlertDialog.Builder builder = new AlertDialog.Builder((PrintPreviewNewWithPDF_TOD.this));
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

            // The fields are cleared on the main thread right after start, while the worker may
            // still be setting them; the worker sets bitmap, printPic and image for itself.
            t.start();
            bitmap = null;
            image = null;
            printPic = null;
        }
    };

    /**
     * Opens the device picker. It fills the bonded list at once, starts discovery to fill the
     * available list, and registers the receiver for found devices. Any connection then starts
     * from one of the two click listeners.
     */
    private void ListPairedDevices() {
        // Both lists are emptied so that a device from an earlier picker cannot keep a stale
        // position in the new adapters.
        mBTDevices.clear();
        mmBTDevices.clear();
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // The dialog and its list views are assigned before discovery starts, because the
        // found-device receiver writes into listViewAvailableDevices.
        dialog = new Dialog(this);

        dialog.setContentView(R.layout.custom_dialog_bluetooth_devices);

        listViewPairedDevices = (ListView) dialog.findViewById(R.id.listViewPairedDevices);

        listViewAvailableDevices = (ListView) dialog.findViewById(R.id.listViewAvailableDevices);

        Set<BluetoothDevice> mPairedDevices = mBluetoothAdapter
                .getBondedDevices();
        // The bonded set is copied into mBTDevices, so a click position maps straight to a device.
        if (mPairedDevices.size() > 0) {
            for (BluetoothDevice mDevice : mPairedDevices) {
                mBluetoothDevice = mDevice;
                {
                    if (!mBTDevices.contains(mBluetoothDevice)) {
                        mBTDevices.add(mBluetoothDevice);
                    }
                }
            }
        }

        mPairedDevicesArrayAdapter = new BLDeviceListAdapter(this,
                R.layout.device_adapter_view, mBTDevices);
        listViewPairedDevices.setAdapter(mPairedDevicesArrayAdapter);
        mPairedDevicesArrayAdapter.notifyDataSetChanged();
        listViewPairedDevices.setOnItemClickListener(mPairedDeviceClickListener);

        listViewAvailableDevices.setOnItemClickListener(mAvailableDeviceClickListener);

        // Discovery runs in the background; each device it finds arrives as an ACTION_FOUND
        // broadcast to mBroadcastReceiverAutoConnect.
        mBluetoothAdapter.startDiscovery();

        // Register for devices found during discovery

        IntentFilter discoverDevicesIntent = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        registerReceiver(mBroadcastReceiverAutoConnect, discoverDevicesIntent);
        Log.d(TAG, "btnDiscovera: Start discovery.");

        dialog.setCancelable(true);
        // The dialog is widened to the full screen width and keeps the height of its contents.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        dialog.show();

    }

    /**
     * Cancels the static progress dialog first, then closes the given socket, so that dialog must
     * already exist. A failed close is only logged.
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
     * Opens EBillMain with type "0" and the user and division values instead of calling super, so
     * this method does not finish the current screen itself; the print alerts rely on it to return
     * to EBillMain.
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
