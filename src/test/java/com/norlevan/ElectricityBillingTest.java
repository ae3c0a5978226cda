package com.norlevan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.norlevan.activity.EBILL.PendingConsumers;
import com.norlevan.activity.EBILL.PrintPreviewNewWithPDF;
import com.norlevan.activity.EBILL.RePrint;
import com.norlevan.stubs.TsoftServer;

import droidninja.filepicker.Database.Database;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

// The electricity area's re-print, bill preview, printing, PDF copy and pending consumers, against the server stand-in.
@RunWith(RobolectricTestRunner.class)
public class ElectricityBillingTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Database database = new Database(app);
    private TsoftServer server;

    @Before
    public void start() throws Exception {
        server = EbsData.start(database);
    }

    @After
    public void stop() {
        server.stop();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // a screen of the area, as the drawer of EBillMain starts it
    static <T extends Activity> T open(Class<T> screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("user_id", "1001").putExtra("divison_id", "11");
        T opened = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return opened;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    Intent started() {
        return shadowOf(app).getNextStartedActivity();
    }

    // RePrint asked for the consumer's bill of this month, the first month it offers
    RePrint reprint(String consumer) {
        RePrint reprint = open(RePrint.class);
        ((TextView) reprint.findViewById(R.id.consumer_id)).setText(consumer);
        AutoCompleteTextView month = reprint.findViewById(R.id.billing_month_reprint);
        ListView months = new ListView(reprint);
        months.setAdapter(month.getAdapter());
        month.setText(month.getAdapter().getItem(0).toString(), false);
        month.getOnItemClickListener().onItemClick(months, null, 0, 0);
        reprint.findViewById(R.id.preview).performClick();
        idle();
        return reprint;
    }

    // the preview RePrint opens for this month's stored bill of 110045
    PrintPreviewNewWithPDF preview() throws Exception {
        EbsData.consumers(database, server);
        EbsData.bill(database, server);
        reprint("110045");
        return Robolectric.buildActivity(PrintPreviewNewWithPDF.class, started()).setup().get();
    }

    @Test
    public void reprintOfAStoredBillShowsIt() throws Exception {
        PrintPreviewNewWithPDF preview = preview();
        assertEquals(EbsData.BILL_NO, text(preview, R.id.BillNO));
        assertEquals("4198", text(preview, R.id.CloseReading));
        assertEquals("Rs.211.60", text(preview, R.id.GrandTotal));
    }

    @Test
    public void reprintDownloadsAndStoresABillTheDeviceLacks() throws Exception {
        server.rows("EBS_HHT_READING").put(EbsData.seed(server, "EBS_HHT_READING"));
        server.rows("EBS_LT_BILL").put(EbsData.seed(server, "EBS_LT_BILL"));
        reprint("110045");
        assertEquals(EbsData.BILL_NO, database.get_bill_invoice_no("110045", EbsData.MONTH));
        Intent preview = started();
        assertEquals(PrintPreviewNewWithPDF.class.getName(), preview.getComponent().getClassName());
        assertEquals(EbsData.BILL_NO, preview.getStringExtra("reading_id"));
    }

    @Test
    public void reprintAsksForTheConsumerIdFirst() {
        RePrint reprint = reprint("");
        assertEquals("Please Enter Consumer ID", ((TextView) reprint.findViewById(R.id.consumer_id)).getError().toString());
        assertNull(started());
    }

    @Test
    public void printSendsTheBillToTheBluetoothPrinter() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        shadowOf(bluetooth).setEnabled(true);
        BluetoothDevice printer = bluetooth.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(printer).setName("BILL PRINTER");
        PrintPreviewNewWithPDF preview = preview();
        preview.findViewById(R.id.print).performClick();
        // the search finds the printer, a tap on it pairs it, the pairing connects it
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, printer));
        idle();
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listViewAvailableDevices)).performItemClick(null, 0, 0);
        shadowOf(printer).setBondState(BluetoothDevice.BOND_BONDED);
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED).putExtra(BluetoothDevice.EXTRA_DEVICE, printer));
        idle();
        String printed = printed(PrintPreviewNewWithPDF.mBluetoothSocket);
        assertTrue(printed.startsWith("\u001Dv0"));
        assertTrue(printed.contains(EbsData.BILL_NO));
        assertTrue(printed.contains("\u001B!\u0008Grand Total"));

        // a second print, on a small screen, taps the printer in the paired list and goes without the logo
        RuntimeEnvironment.setQualifiers("+small");
        shadowOf(bluetooth).setBondedDevices(Collections.singleton(printer));
        preview.findViewById(R.id.print).performClick();
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listViewPairedDevices)).performItemClick(null, 0, 0);
        idle();
        printed = printed(PrintPreviewNewWithPDF.mBluetoothSocket);
        assertTrue(!printed.startsWith("\u001Dv0") && printed.contains(EbsData.BILL_NO));
    }

    // what the app wrote to the printer's socket, up to the bill's last line
    static String printed(BluetoothSocket socket) throws Exception {
        InputStream sink = shadowOf(socket).getOutputStreamSink();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        while (!bytes.toString("ISO-8859-1").contains("KDHP Electrical Section")) {
            bytes.write(sink.read());
        }
        return bytes.toString("ISO-8859-1");
    }

    @Test
    @Config(shadows = ShadowPdfDocument.class)
    public void saveWritesTheBillAsPdf() throws Exception {
        preview().findViewById(R.id.save).performClick();
        File pdf = new File(Environment.getExternalStorageDirectory(), "110045_" + EbsData.MONTH + ".pdf");
        assertTrue(new String(Files.readAllBytes(pdf.toPath())).startsWith("%PDF-1.4\n<< /Type /Page /MediaBox [0 0 1092 7250] >>"));
    }

    @Test
    public void pendingConsumersLoseTheOneWhoseReadingIsStored() throws Exception {
        EbsData.consumers(database, server);
        assertEquals("2", text(open(PendingConsumers.class), R.id.cons_count));
        EbsData.store(database, "EBS_HHT_READING", EbsData.seed(server, "EBS_HHT_READING"));
        PendingConsumers pending = open(PendingConsumers.class);
        assertEquals("1", text(pending, R.id.cons_count));
        ListView list = pending.findViewById(R.id.listViewMaster);
        TextView consumer = list.getAdapter().getView(0, null, list).findViewById(R.id.cid);
        assertEquals("110046", consumer.getText().toString());
    }
}
