/*
 * Checks a freshly created Database under Robolectric: how many tables it makes, how a stored
 * user's login is checked online and offline, and which old diary headers and documents the
 * three-day checks pick.
 */
package com.norlevan;

import static org.junit.Assert.*;

import android.database.Cursor;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import droidninja.filepicker.Database.Database;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private final Database db = new Database(RuntimeEnvironment.getApplication());

    /**
     * Today minus the given days, in the dd-MMM-yyyy pattern the diary screens use.
     */
    static String daysAgo(int days) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -days);
        return new SimpleDateFormat("dd-MMM-yyyy").format(cal.getTime());
    }

    @Test
    public void freshInstallCreatesItsTables() {
        Cursor c = db.getReadableDatabase().rawQuery(
                "SELECT count(*) FROM sqlite_master WHERE type='table' AND name NOT IN ('android_metadata','sqlite_sequence')", null);
        c.moveToFirst();
        // Android's own metadata and autoincrement tables are left out of the count.
        assertEquals(89, c.getInt(0));
    }

    @Test
    public void storedUserLogsInWithItsPasscodeOnly() {
        db.insert_user("7", "Ravi", "ravi", "11", "MAC-1", "1234", "TOK", "DEV", "1", "1", "0", "30");
        // The name matches in any case, but login_check also needs the same MAC value; the offline
        // check needs only name and passcode.
        assertTrue(db.login_check("RAVI", "1234", "MAC-1"));
        assertFalse(db.login_check("ravi", "1234", "MAC-2"));
        assertFalse(db.login_check("ravi", "9999", "MAC-1"));
        assertTrue(db.login_check_offline("ravi", "1234"));
        assertFalse(db.login_check_offline("ravi", "9999"));
        assertNotEquals("1234", db.get_user_values().get(0).get("PASSWORD")); // kept hashed
    }

    @Test
    public void threeDayCleanUpKeepsAndDropsTheRightRows() {
        db.insert_fld_diary_trans_hdr("D1", daysAgo(1), "7", "11", daysAgo(1), 1, "1", "0", 1);
        // A one-day-old header with "0" in the eighth argument is not reported; once a
        // four-day-old one exists, "1" is.
        assertFalse(db.check_three_days_sync().contains("1"));
        db.insert_fld_diary_trans_hdr("D1", daysAgo(4), "7", "11", daysAgo(4), 2, "1", "0", 2);
        assertTrue(db.check_three_days_sync().contains("1"));

        // With "1" in that argument, only the eight-day-old header is expected back, not the
        // two-day-old one.
        db.insert_fld_diary_trans_hdr("D2", daysAgo(2), "7", "11", daysAgo(2), 3, "1", "1", 3);
        db.insert_fld_diary_trans_hdr("D3", daysAgo(8), "7", "11", daysAgo(8), 4, "1", "1", 4);
        assertEquals(1, db.check_three_days_delet().size());
        assertEquals("D3", db.check_three_days_delet().get(0).get("di_cd"));

        db.insert_doc_dtl("a.trn", daysAgo(1), "x", "1", "7", "N", "y");
        // Only the three-day-old document with "1" is expected: a.trn is a day old and c.trn has
        // "0".
        db.insert_doc_dtl("b.trn", daysAgo(3), "x", "1", "7", "N", "y");
        db.insert_doc_dtl("c.trn", daysAgo(5), "x", "0", "7", "N", "y");
        assertEquals(1, db.check_three_days_delet_doc().size());
        assertEquals("b.trn", db.check_three_days_delet_doc().get(0).get("doc_nm"));
    }
}
