/*
 * Each test starts a TsoftServer stub through EbsData with the consumers stored, and stops it
 * afterwards, so no stub outlives its test. The tests store rows in the Database, drive a screen
 * through Robolectric, and check either the rows the screen wrote or what its list adapters show.
 * The bill tests share one set of figures: 110045's 78 units give 268.10 of energy, 40.00 fixed,
 * 26.81 duty and a 334.91 total, which the other cases change one setting at a time.
 */
package com.norlevan;

import static com.norlevan.ElectricityBillingTest.open;
import static com.norlevan.ElectricityBillingTest.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.norlevan.activity.EBILL.BillEnquiry;
import com.norlevan.activity.EBILL.ConsumerInfo;
import com.norlevan.activity.EBILL.CreateLTBILL;
import com.norlevan.activity.EBILL.EBillMain;
import com.norlevan.activity.EBILL.FailedReports;
import com.norlevan.activity.EBILL.PendingConsumers;
import com.norlevan.activity.EBILL.RePrint;
import com.norlevan.activity.EBILL.SpotBillingReports;
import com.norlevan.activity.Menu_Activity;
import com.norlevan.stubs.TsoftServer;

import droidninja.filepicker.Database.Database;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

// The electricity area's home and its drawer's screens: bill calculation, day reports, failed uploads, bill enquiry,
// consumer details.
@RunWith(RobolectricTestRunner.class)
public class ElectricityAreaTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Database database = new Database(app);
    private TsoftServer server;

    @Before
    public void start() throws Exception {
        server = EbsData.start(database);
        EbsData.consumers(database, server);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Builds the view of one position from the list's adapter and reads its android.R.id.text1,
     * which the row layout must have.
     */
    static String row(ListView list, int position) {
        ListAdapter rows = list.getAdapter();
        return ((TextView) rows.getView(position, null, list).findViewById(android.R.id.text1)).getText().toString();
    }

    @Test
    public void drawerOpensEachScreenOfTheArea() {
        Intent home = new Intent(app, EBillMain.class).putExtra("user_id", "1001").putExtra("divison_id", "11").putExtra("type", "0");
        ActivityController<EBillMain> main = Robolectric.buildActivity(EBillMain.class, home).setup();
        ListView drawer = main.get().findViewById(R.id.listview);
        Class<?>[] screens = {Menu_Activity.class, PendingConsumers.class, BillEnquiry.class, SpotBillingReports.class,
                FailedReports.class, RePrint.class, CreateLTBILL.class, ConsumerInfo.class};
        // Item 0 of the drawer is left out; item i opens screens[i - 1].
        for (int item = 1; item <= screens.length; item++) {
            // A click needs a row view, so one is built from the drawer's adapter.
            drawer.performItemClick(drawer.getAdapter().getView(item, null, drawer), item, item);
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals(screens[item - 1].getName(), started.getComponent().getClassName());
            main.pause().resume(); // the screen opened, and back home
            // Each screen must get the division, and it is started from that same intent to check
            // that it also keeps the user id.
            assertEquals("11", started.getStringExtra("divison_id"));
            assertEquals("1001", Robolectric.buildActivity(screens[item - 1].asSubclass(Activity.class), started).setup().get()
                    .getIntent().getStringExtra("user_id"));
        }
    }

    @Test
    public void createLtBillStoresTheBillOfAStoredReading() throws Exception {
        // first a reading of 110047, a copy of 110045 that pays meter rent
        EbsData.store(database, "EBS_CONSUMER_MST", EbsData.seed(server, "EBS_CONSUMER_MST").put("CONSUMER_ID", "110047").put("IS_HIRE", "65"));
        EbsData.store(database, "EBS_HHT_READING", EbsData.seed(server, "EBS_HHT_READING").put("CONSUMER_ID", "110047"));
        EbsData.store(database, "EBS_HHT_READING", EbsData.seed(server, "EBS_HHT_READING"));
        // One click bills every stored reading.
        open(CreateLTBILL.class).findViewById(R.id.create).performClick();
        // The bill is found by 110045's invoice number for EbsData.MONTH.
        HashMap bill = database.get_data_reading_id(database.get_bill_invoice_no("110045", EbsData.MONTH)).get(0);
        assertEquals("268.10", bill.get("MIN_ENERGY_CHARGES"));
        assertEquals("40.00", bill.get("FIXED_CHARGES"));
        assertEquals("26.81", bill.get("DUTY_AMOUNT"));
        // 268.10 + 40.00 + 26.81 = 334.91, the duty being 10 % of the energy charge.
        assertEquals("334.91", bill.get("GRAND_TOTAL"));
        // a single phase meter's rent of 6 with 9 % CGST and 9 % SGST on it
        HashMap rented = database.get_data_reading_id(database.get_bill_invoice_no("110047", EbsData.MONTH)).get(0);
        // 334.91 + 6 + 0.54 + 0.54 = 341.99.
        assertEquals("341.99", rented.get("GRAND_TOTAL"));
        // With both readings billed, get_unsync_data_4 is expected to hold nothing.
        assertTrue(database.get_unsync_data_4().isEmpty());
    }

    @Test
    public void createLtBillTakesTheDutyAsAPercentAndAnEmployeesFixedChargeOfTheTariff() throws Exception {
        // With DUTY at 20, the duty becomes 20 % of 268.10, checked below as 53.62.
        database.getWritableDatabase().execSQL("UPDATE EBS_CONTROLS_MST SET DUTY = '20'");
        // first a reading of 110047, a copy of 110045 whose 78 units are below its 100 free units
        EbsData.store(database, "EBS_CONSUMER_MST", EbsData.seed(server, "EBS_CONSUMER_MST").put("CONSUMER_ID", "110047").put("FREE_UNIT", "100"));
        EbsData.store(database, "EBS_HHT_READING", EbsData.seed(server, "EBS_HHT_READING").put("CONSUMER_ID", "110047"));
        EbsData.store(database, "EBS_HHT_READING", EbsData.seed(server, "EBS_HHT_READING"));
        open(CreateLTBILL.class).findViewById(R.id.create).performClick();
        HashMap employee = database.get_data_reading_id(database.get_bill_invoice_no("110047", EbsData.MONTH)).get(0);
        // The employee's fixed charge is 40.00, the same as the fixed charge on 110045's bill.
        assertEquals("40.00", employee.get("EMP_FIXED_CHARGES"));
        HashMap bill = database.get_data_reading_id(database.get_bill_invoice_no("110045", EbsData.MONTH)).get(0);
        assertEquals("53.62", bill.get("DUTY_AMOUNT"));
    }

    @Test
    public void createLtBillCarriesLastMonthsUnpaidBillAsPendingAmount() throws Exception {
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        Date then = lastMonth.getTime();
        // This first reading is dated a month back, both in its billing month and in its reading
        // date.
        EbsData.store(database, "EBS_HHT_READING", EbsData.seed(server, "EBS_HHT_READING")
                .put("BILLING_MONTH", new SimpleDateFormat("yyyyMM").format(then)).put("YEAR_AND_MONTH", new SimpleDateFormat("ddMMyyyy").format(then)));
        SQLiteDatabase db = database.getWritableDatabase();
        db.execSQL("INSERT INTO EBS_CONS_TYP_COLL (TYP_ID) VALUES ('E')");
        String nextBillDate = "UPDATE EBS_BILL_FREEZING_EST SET NXT_BILL_DATE = ?";
        // The next bill date moves from last month to today between the two runs.
        db.execSQL(nextBillDate, new Object[]{new SimpleDateFormat("dd-MM-yyyy").format(then)});
        open(CreateLTBILL.class).findViewById(R.id.create).performClick();
        EbsData.store(database, "EBS_HHT_READING", EbsData.seed(server, "EBS_HHT_READING"));
        db.execSQL(nextBillDate, new Object[]{new SimpleDateFormat("dd-MM-yyyy").format(new Date())});
        open(CreateLTBILL.class).findViewById(R.id.create).performClick();
        // last month's bill (334.91, as above) has no collection: all of it is pending and added to this month's
        HashMap bill = database.get_data_reading_id(database.get_bill_invoice_no("110045", EbsData.MONTH)).get(0);
        assertEquals("334.91", bill.get("PENDING_AMOUNT"));
        // 334.91 pending plus this month's 334.91 gives 669.82.
        assertEquals("669.82", bill.get("GRAND_TOTAL"));
    }

    @Test
    public void createLtBillSkipsAReadingOfAConsumerNotOnTheDevice() throws Exception {
        // 999999 is not among the stored consumers.
        EbsData.store(database, "EBS_HHT_READING", EbsData.seed(server, "EBS_HHT_READING").put("CONSUMER_ID", "999999"));
        open(CreateLTBILL.class).findViewById(R.id.create).performClick();
        assertNull(database.get_bill_invoice_no("999999", EbsData.MONTH));
        // The reading is left unbilled, and get_unsync_data_4 still holds its one row.
        assertEquals(1, database.get_unsync_data_4().size());
    }

    @Test
    public void reportsListTheDaysBillsAndReadings() throws Exception {
        // EbsData.bill stores what the reports list: one bill and one reading of 78 units.
        EbsData.bill(database, server);
        SpotBillingReports reports = open(SpotBillingReports.class);
        // Both reports are fragments of the same screen, and list picks each one by its container
        // id.
        ListView bills = list(reports, R.id.lt_bills), readings = list(reports, R.id.hht_readings);
        assertEquals(1, bills.getAdapter().getCount());
        assertEquals(EbsData.BILL_NO, ((TextView) bills.getAdapter().getView(0, null, bills).findViewById(R.id.c_id)).getText());
        assertEquals(1, readings.getAdapter().getCount());
        assertEquals("78", ((TextView) readings.getAdapter().getView(0, null, readings).findViewById(R.id.consumed_units)).getText());
        for (ListView report : new ListView[]{bills, readings}) {
            ((View) report.getParent()).findViewById(R.id.calen).performClick();
            ShadowDialog.getLatestDialog().cancel(); // another day not picked: the day's rows stay
            assertEquals(1, report.getAdapter().getCount());
        }
    }

    static ListView list(SpotBillingReports reports, int fragment) {
        Fragment report = reports.getSupportFragmentManager().findFragmentById(fragment);
        // Both fragments use listViewhht, so the fragment found decides which list is returned.
        return report.getView().findViewById(R.id.listViewhht);
    }

    @Test
    public void failedReportsListAnUploadMarkedFailed() throws Exception {
        // Only the bill, marked SYNC_STATUS "3", is expected in the list; the reading is marked
        // "1".
        EbsData.store(database, "EBS_LT_BILL", EbsData.seed(server, "EBS_LT_BILL").put("SYNC_STATUS", "3"));
        EbsData.store(database, "EBS_HHT_READING", EbsData.seed(server, "EBS_HHT_READING").put("SYNC_STATUS", "1"));
        ListView failed = open(FailedReports.class).findViewById(R.id.list);
        assertEquals(1, failed.getAdapter().getCount());
        // A row joins kind, bill number, consumer and month with two spaces.
        assertEquals("Bill  " + EbsData.BILL_NO + "  110045  " + EbsData.MONTH, row(failed, 0));
    }

    @Test
    public void billEnquiryAndConsumerInfoShowAStoredConsumer() throws Exception {
        EbsData.bill(database, server);
        // Month, bill number, units and amount, each joined by two spaces.
        assertEquals(EbsData.MONTH + "  " + EbsData.BILL_NO + "  78 units  Rs.211.60", row(enquire(BillEnquiry.class), 0));
        assertEquals("CONSUMER_NAME: LAKSHMI - LINE 4 ROOM 12", row(enquire(ConsumerInfo.class), 0));
    }

    /**
     * ConsumerInfo is passed as a BillEnquiry subclass, so both screens are driven through the
     * same consumer_id field, enquire button and list.
     */
    static ListView enquire(Class<? extends BillEnquiry> screen) {
        BillEnquiry enquiry = open(screen);
        ((TextView) enquiry.findViewById(R.id.consumer_id)).setText("110045");
        enquiry.findViewById(R.id.enquire).performClick();
        return enquiry.findViewById(R.id.list);
    }
}
