/*
 * Follows the HHT plucking file from storage to the server: a fixed-width record file is written
 * to external storage, picked on the attach screen once storage permission is granted, shown
 * weighment by weighment in the preview, corrected there and uploaded, after which the plucking
 * reports read what was stored. Each test starts from the field hub of user 1001 after a full
 * start through FieldScreensTest.device() and menu(), with storage permission then taken back so
 * the attach screen must ask for it. The server is stopped after each test.
 */
package com.norlevan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import com.norlevan.activity.Document_Attach_Activity;
import com.norlevan.activity.Field.Document_preview_activity;
import com.norlevan.activity.Field.Final_Dynamic_Grid_Forming;
import com.norlevan.activity.Field.Pluck_Data_Reports;
import com.norlevan.activity.Field.Pluck_data_reports_summary;
import com.norlevan.stubs.TsoftServer;
import droidninja.filepicker.Database.Database;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowTextToast.class)
public class HhtDocumentTest {
    private TsoftServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    private final Database db = new Database(app);
    private Final_Dynamic_Grid_Forming hub;

    // The field hub of user 1001 in UPPER DIVISION, from the app's start (the masters downloaded); storage not yet allowed.
    @Before
    public void setUp() throws Exception {
        server = FieldScreensTest.device();
        // Opens the hub through the menu's button so its intent carries the chosen division and
        // user.
        FieldScreensTest.menu().findViewById(R.id.dynamic_grid).performClick();
        hub = Robolectric.buildActivity(Final_Dynamic_Grid_Forming.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Denied only after the start, so registration and login ran with it granted.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    // Opens a screen from the field hub's button.
    private Intent fromHub(int button) {
        // The hub's buttons only start intents; each caller builds the screen from the one
        // returned.
        hub.findViewById(button).performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // One plucker's line of today's HHT file: weighments 1 and 2 by supervisor S1101 in field F01 (area 02.50),
    // weighments 3-6 empty; then the employee code and the six weights.
    private static String record(String employee, String weight) {
        // Pads the date and fixed prefix with spaces to 226 characters; every replace below writes
        // exactly as many characters as it removes, so all positions stay fixed. Weighment w's
        // area is at 34 + 31w to 39 + 31w, e.g. 65 to 70 for the second.
        StringBuilder r = new StringBuilder(String.format("%-226s", new SimpleDateFormat("ddMMyyyy").format(new Date()) + "GLMUPR"));
        r.replace(18, 39, "S1101  01F01  PL02.50").replace(49, 70, "S1101  02F01  PL02.50");
        // Weighments 3 to 6 get area 00.00, at 96, 127, 158 and 189, five characters each.
        for (int w = 2; w < 6; w++) {
            r.replace(34 + 31 * w, 39 + 31 * w, "00.00");
        }
        r.replace(199, 206, employee);
        // Eighteen characters of weights starting at 208: the given three digits come first, the
        // rest zeros.
        return r.replace(208, 226, weight + "000000000000000").toString();
    }

    // Attaches a two-plucker .trn file (stored bitwise inverted) through the attach screen and opens its preview.
    private Document_preview_activity attachAndPreview() throws Exception {
        // ISO-8859-1 maps each char to one byte, so the offsets above hold in the bytes before
        // they are complemented; complementing twice gives back the original.
        byte[] bytes = (record("0001102", "012") + "òõ" + record("0001103", "015")).getBytes(StandardCharsets.ISO_8859_1);
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) ~bytes[i];
        }
        // Written to the root of external storage, where the attach screen lists files to pick.
        try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "GTR0106.trn"))) {
            out.write(bytes);
        }
        Document_Attach_Activity attach = Robolectric.buildActivity(Document_Attach_Activity.class, fromHub(R.id.attach_document)).setup().get();
        // Permission was denied in setUp, so the screen's first act is to ask for storage.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(attach).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Robolectric does not answer permission requests, so the grant is delivered by hand
        // before the list can be filled.
        attach.onRequestPermissionsResult(0, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        ListView files = attach.findViewById(R.id.doc_list);
        // Item 0 is the only file written, the one to preview.
        shadowOf(files).performItemClick(0);
        return preview(shadowOf(app).getNextStartedActivity());
    }

    private Document_preview_activity preview(Intent intent) {
        assertEquals(Document_preview_activity.class.getName(), intent.getComponent().getClassName());
        Document_preview_activity preview = Robolectric.buildActivity(Document_preview_activity.class, intent).setup().get();
        // Lays out the preview rows so getChildAt finds them.
        shadowOf((ListView) preview.findViewById(R.id.preview_list)).populateItems();
        return preview;
    }

    private static void typeArea(Document_preview_activity preview, String area) {
        ListView rows = preview.findViewById(R.id.preview_list);
        assertEquals(2, rows.getChildCount()); // weighments 1 and 2; the second row leaves supervisor and field blank
        ((EditText) rows.getChildAt(0).findViewById(R.id.area_coverd)).setText(area);
    }

    // Corrects the area covered of weighment 1 (the first row) to 03.00 (the preview opens again) and uploads the file.
    private void correctAndUpload() throws Exception {
        typeArea(attachAndPreview(), "03.00");
        // Editing the area starts the preview anew; the new instance is the one saved.
        Document_preview_activity corrected = preview(shadowOf(app).getNextStartedActivity());
        corrected.findViewById(R.id.save).performClick();
        // Delivers the upload's result, toast and notification.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void attachedFileIsPreviewedCorrectedAndUploaded() throws Exception {
        correctAndUpload();

        JSONArray sent = server.rows("DOC_TABLE");
        // Two rows reach the server for the one file.
        assertEquals(2, sent.length());
        assertEquals("GTR0106.trn", sent.getJSONObject(0).getString("FILE_NAME"));
        // Weighment 1's area, at 34 to 39, carries the correction.
        assertEquals("03.00", sent.getJSONObject(0).getString("FILE_DATA").substring(34, 39));
        // Weighment 2's area, at 65 to 70, stays as the file had it.
        assertEquals("02.50", sent.getJSONObject(0).getString("FILE_DATA").substring(65, 70));
        // OLD_DATA keeps the file as it was before the correction.
        assertEquals("02.50", sent.getJSONObject(0).getString("OLD_DATA").substring(34, 39));
        // One stored file name for today, looked up by the date in dd-MMM-yyyy form.
        assertEquals(1, db.get_file_name(new SimpleDateFormat("dd-MMM-yyyy").format(new Date())).size());
        assertEquals("Uploaded successfully", ShadowToast.getTextOfLatestToast());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).size());
        // After the upload the app returns to the hub.
        assertEquals(Final_Dynamic_Grid_Forming.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pluckingReportsShowTheWeightsOfTheUploadedFile() throws Exception {
        correctAndUpload();

        Pluck_Data_Reports report = Robolectric.buildActivity(Pluck_Data_Reports.class, fromHub(R.id.pluck_reports)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowWebView web = shadowOf((android.webkit.WebView) report.findViewById(R.id.webView));
        String html = web.getLastLoadDataWithBaseURL().data;
        // 12 and 15 are the two pluckers' first weights; 27 is their sum.
        assertTrue(html.contains("> 12 </td>") && html.contains("> 15 </td>") && html.contains("> 27 </td>"));
        assertTrue(html.contains("Estate: GLENMORE ESTATE") && html.contains("Division: UPPER DIVISION"));
        assertTrue(html.contains("> LAKSHMI </td>") && html.contains("> MURUGAN </td>"));

        Pluck_data_reports_summary list = Robolectric.buildActivity(Pluck_data_reports_summary.class, fromHub(R.id.pluck_summary)).setup().get();
        ListView rows = list.findViewById(R.id.preview_list);
        shadowOf(rows).populateItems();
        assertEquals(2, rows.getChildCount());
        // The summary shows the corrected area, not the file's 02.50.
        assertEquals("03.00", ((TextView) rows.getChildAt(0).findViewById(R.id.area_coverd)).getText().toString());
        // The first row totals both pluckers: 12 + 15 = 27.
        assertEquals(27.0, Double.parseDouble(((TextView) rows.getChildAt(0).findViewById(R.id.weight)).getText().toString()), 0);
        list.findViewById(R.id.calen).performClick();
        ShadowDialog.getLatestDialog().cancel(); // another day not picked: the day's rows stay
        assertEquals(2, rows.getAdapter().getCount());
    }

    @Test
    public void invalidAreaCoveredIsNotUploaded() throws Exception {
        Document_preview_activity preview = attachAndPreview();
        // Unlike 03.00, a three-character 3.0 is refused.
        typeArea(preview, "3.0");
        preview.findViewById(R.id.save).performClick();

        assertEquals("Please Enter Valid Area", ShadowToast.getTextOfLatestToast());
        // The refusal stops the upload before anything is sent.
        assertEquals(0, server.rows("DOC_TABLE").length());

        // Empties the queue of started intents so the null check sees only what the next edit
        // starts.
        shadowOf(app).clearNextStartedActivities();
        typeArea(preview, "99.00"); // above field F01's 12.50: not stored, so the preview does not open again
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
