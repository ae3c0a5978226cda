package droidninja.filepicker.Database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import java.util.ArrayList;
import java.util.HashMap;

public class Database extends SQLiteOpenHelper {

    public long insert_pat_add(String val1, String val2, String val3, String val4, String val5) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("PAT_CODE_ADD", val1);
        initialvalues.put("PAT_NAME_ADD", val2);
        initialvalues.put("PAT_QUAN_REC", val5);
        initialvalues.put("PAT_QUAN_ADD", val3);
        initialvalues.put("PAT_UOM_ADD", val4);
        System.out.println("" + initialvalues);
        return db.insert("PAT_ADDING", null, initialvalues);
    }

    public long insert_sect_add_anticp(String val1, String val2) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("SECTOR_NO", val1);
        initialvalues.put("LEAF_QLTY", val2);
        System.out.println("" + initialvalues);
        return db.insert("SEC_ADDING_ANTICP", null, initialvalues);
    }

    public long update_sect_add_anticp(String val1, String val2) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("LEAF_QLTY", val2);
        System.out.println("content values is" + contentValues);
        return db.update("SEC_ADDING_ANTICP", contentValues, "SECTOR_NO=?", new String[]{String.valueOf(val1)});
    }

    public long insert_fld_diary_trans_hdr(String val1, String val2, String val3, String val4, String val5, Integer val6, String val7, String val8, Integer val9) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("DIARY_ID_HDR", val1);
        initialvalues.put("TRAN_DATE", val2);
        initialvalues.put("USER_ID_HDR", val3);
        initialvalues.put("TRAN_DIVID", val4);
        initialvalues.put("ENTRY_DATE", val5);
        initialvalues.put("MOB_TRANS_ID", val6);
        initialvalues.put("REC_STATUS_HDR", val7);
        initialvalues.put("SYNC_ID_HDR", val8);
        initialvalues.put("TRANS_ID", val9);
        System.out.println("" + initialvalues);
        return db.insert("FLD_DIARY_TRAN_HDR", null, initialvalues);
    }

    public long insert_fld_diary_trans_dtl(String val1, String val2, String val3, String val4, String val5, String val6, String val7, String val8, String val9, String val10, String val11, String val12, String val13) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("TRANS_ID_DTL", val1);
        initialvalues.put("SL_NO_DTL", val2);
        initialvalues.put("SUB_SL_NO", val3);
        initialvalues.put("REF_VAL_NUM", val4);
        initialvalues.put("REF_VAL_TXT", val5);
        initialvalues.put("REF_VAL_DT", val6);
        initialvalues.put("QTY", val7);
        initialvalues.put("UNDER_HOURS", val8);
        initialvalues.put("OT_HOURS", val9);
        initialvalues.put("REC_STATUS_DTL", val10);
        initialvalues.put("SYNC_ID_DTL", val11);
        initialvalues.put("KEYS_DTL", val12);
        initialvalues.put("ORG_VAL", val13);
        Log.d("insert_fld_diary_trans_dtl values ", "" + initialvalues);
        return db.insert("FLD_DIARY_TRAN_DTL", null, initialvalues);
    }

    public long insert_emp_only(String val1, String val2, String val3, String val4, String val5) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("EMP_CODE_ONLY_ADD", val1);
        initialvalues.put("EMP_NAME_ONLY_ADD", val2);
        initialvalues.put("EMP_HOUR_ONLY_ADD", val3);
        initialvalues.put("EMP_OT_HOUR_ONLY_ADD", val4);
        initialvalues.put("EMP_QUAN_ONLY_ADD", val5);
        System.out.println("" + initialvalues);
        return db.insert("EMP_ONLY_ADDING", null, initialvalues);
    }

    public long insert_comm_table(String val1, String val2) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("C_T_KEY", val1);
        initialvalues.put("C_NAME", val2);
        System.out.println("" + initialvalues);
        return db.insert("COMM_GRID_TABLE", null, initialvalues);
    }

    public long insert_enq_mst(String val1, String val2) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("ENQ_ID", val1);
        initialvalues.put("ENQ_NAME", val2);
        System.out.println("" + initialvalues);
        return db.insert("FLD_ENQ_MST", null, initialvalues);
    }

    public long insert_user_enq(String val1, String val2, String val3, String val4, String val5, String val6, String val7, String val8) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("ENQ_ID_USR", val1);
        initialvalues.put("FROM_DATE", val2);
        initialvalues.put("TO_DATE", val3);
        initialvalues.put("ENQ_USER_ID", val4);
        initialvalues.put("TRN_DIVID", val5);
        initialvalues.put("TRN_DATE", val6);
        initialvalues.put("TRN_ID", val7);
        initialvalues.put("ENQ_SYNC_ID", val8);
        System.out.println("" + initialvalues);
        return db.insert("USR_ENQUIRY", null, initialvalues);
    }

    public long insert_doc_dtl(String val1, String val2, String val3, String val4, String val5, String val6, String val7) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("DOC_NAME", val1);
        initialvalues.put("DOC_DATE", val2);
        initialvalues.put("DOC_DATA", val3);
        initialvalues.put("DOC_NEW_CODE", val6);
        initialvalues.put("DOC_SYNC_ID", val4);
        initialvalues.put("DOC_USER_IDS", val5);
        initialvalues.put("DOC_NEW_DATA", val7);
        System.out.println("" + initialvalues);
        return db.insert("DOC_TABLE", null, initialvalues);
    }

    public long insert_doc_edit_tbl(String val1, String val2, String val3, String val4, String val5, String val6, String val7) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("SUP_ID", val1.trim());
        initialvalues.put("MEASUREMENT_NO", val2.trim());
        initialvalues.put("FIELD_NO", val3.trim());
        initialvalues.put("AREA_COVERED", val4.trim());
        initialvalues.put("PLUCK_TYPE", val5.trim());
        initialvalues.put("WEIGHT", val6.trim());
        initialvalues.put("FILENAME", val7.trim());
        System.out.println("" + initialvalues);
        return db.insert("DOC_TABLE_TMP", null, initialvalues);
    }

    public void delete_doc_tbl_edit() {
        SQLiteDatabase db = this.getReadableDatabase();
        String fetch = "delete from DOC_TABLE_TMP";
        System.out.println("delete query is-- " + fetch);
        db.execSQL(fetch);
        db.close();
    }

    public void delete_doc_tbl_filename(String filename) {
        SQLiteDatabase db = this.getReadableDatabase();
        String fetch = "delete from DOC_TABLE_TMP where FILENAME = ?";
        System.out.println("delete query is-- " + fetch);
        db.execSQL(fetch, new Object[]{String.valueOf(filename)});
        db.close();
    }

    public ArrayList<HashMap> get_file_name(String date) {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap> l = new ArrayList<HashMap>();
        Cursor c = db.rawQuery("select DISTINCT d.FILENAME, a.DOC_NAME, a.DOC_DATE from DOC_TABLE a INNER JOIN DOC_TABLE_TMP d WHERE a.DOC_NAME = d.FILENAME and a.DOC_DATE = ? and a.DOC_SYNC_ID = 1", new String[]{String.valueOf(date)});
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put("FILENAME", c.getString(c
                    .getColumnIndex("FILENAME")));
            hm.put("DOC_NAME", c.getString(c
                    .getColumnIndex("DOC_NAME")));
            l.add(hm);
            c.moveToNext();
        }
        return l;
    }

    public ArrayList<HashMap> get_file_name1(String val1) {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap> l = new ArrayList<HashMap>();
        Cursor c = db.rawQuery("select d.FILENAME from  DOC_TABLE_TMP d WHERE d.FILENAME = ?", new String[]{String.valueOf(val1)});
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put("FILENAME", c.getString(c
                    .getColumnIndex("FILENAME")));
            l.add(hm);
            c.moveToNext();
        }
        return l;
    }

    public ArrayList<HashMap> get_sup_id() {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap> l = new ArrayList<HashMap>();
        Cursor c = db
                .rawQuery("select DISTINCT d.SUP_ID from DOC_TABLE_TMP d", null);
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put("SUP_ID", c.getString(c
                    .getColumnIndex("SUP_ID")));
            l.add(hm);
            c.moveToNext();
        }
        return l;
    }

    public ArrayList<HashMap> get_field_no() {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap> l = new ArrayList<HashMap>();
        Cursor c = db
                .rawQuery("select DISTINCT d.FIELD_NO from DOC_TABLE_TMP d", null);
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put("FIELD_NO", c.getString(c
                    .getColumnIndex("FIELD_NO")));
            l.add(hm);
            c.moveToNext();
        }
        return l;
    }

    public ArrayList<HashMap> get_sup_id(String filename) {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap> l = new ArrayList<HashMap>();
        Cursor c = db.rawQuery("select DISTINCT d.SUP_ID from DOC_TABLE_TMP d where d.FILENAME = ?", new String[]{String.valueOf(filename)});
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put("SUP_ID", c.getString(c
                    .getColumnIndex("SUP_ID")));
            l.add(hm);
            c.moveToNext();
        }
        return l;
    }

    public ArrayList<HashMap> get_field_no(String filename) {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap> l = new ArrayList<HashMap>();
        Cursor c = db
                .rawQuery("select DISTINCT d.FIELD_NO from DOC_TABLE_TMP d where d.FILENAME = ?", new String[]{String.valueOf(filename)});
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put("FIELD_NO", c.getString(c
                    .getColumnIndex("FIELD_NO")));
            l.add(hm);
            c.moveToNext();
        }
        return l;
    }

    public Cursor DocPreview() {
        SQLiteDatabase sqlDatabase = this.getReadableDatabase();
        Cursor c1 = sqlDatabase.rawQuery("SELECT * from DOC_TABLE_TMP",
                null);
        return c1;
    }

    public ArrayList<DocPrevModel> GetDocPreview1(String val1, String val2) {
        ArrayList<DocPrevModel> list = new ArrayList<DocPrevModel>();
        SQLiteDatabase db = getWritableDatabase();
        Cursor res = db.rawQuery("select d.SUP_ID,d.MEASUREMENT_NO,d.FIELD_NO,d.AREA_COVERED,d.PLUCK_TYPE,sum(d.WEIGHT) from DOC_TABLE_TMP d where d.SUP_ID = ? and d.FIELD_NO = ? group by d.MEASUREMENT_NO", new String[]{String.valueOf(val1), String.valueOf(val2)});
        while (res.moveToNext()) {
            String sup_id = res.getString(0);
            String measure_no = res.getString(1);
            String field_no = res.getString(2);
            String are_cov = res.getString(3);
            String plk = res.getString(4);
            String weight = res.getString(5);
            DocPrevModel newList = new DocPrevModel(sup_id, field_no, measure_no, are_cov, plk, weight);
            list.add(newList);
        }
        return list;
    }

    public ArrayList<DocPrevModel> GetDocPreviewFilename(String val1, String val2, String val3, String val4) {
        ArrayList<DocPrevModel> list = new ArrayList<DocPrevModel>();
        SQLiteDatabase db = getWritableDatabase();
        Cursor res = db.rawQuery("select d.SUP_ID,d.MEASUREMENT_NO,d.FIELD_NO,d.AREA_COVERED,d.PLUCK_TYPE,sum(d.WEIGHT),d.FILENAME from DOC_TABLE_TMP d where d.SUP_ID = ? and d.FIELD_NO = ? and d.FILENAME = ? group by d.MEASUREMENT_NO", new String[]{String.valueOf(val1), String.valueOf(val2), String.valueOf(val3)});
        while (res.moveToNext()) {
            String sup_id = res.getString(0);
            String measure_no = res.getString(1);
            String field_no = res.getString(2);
            String are_cov = res.getString(3);
            String plk = res.getString(4);
            String weight = res.getString(5);
            String filename = res.getString(6);
            DocPrevModel newList = new DocPrevModel(sup_id, field_no, measure_no, are_cov, plk, weight, filename);
            list.add(newList);
        }
        return list;
    }

    public long UpdateDocDetails(String sup_id, String field_no, String measure_no, String area_covered,String filename) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("AREA_COVERED", area_covered);
        System.out.println("SUP_ID : " + sup_id + "\nFIELD_NO : " + field_no + "\nMEASUREMENT_NO : " + measure_no + "\nAREA_COVRD : " + area_covered);
        return db.update("DOC_TABLE_TMP", initialvalues, "SUP_ID= ? AND FIELD_NO=?  AND MEASUREMENT_NO=?  AND FILENAME= ?", new String[]{String.valueOf(sup_id), String.valueOf(field_no), String.valueOf(measure_no), String.valueOf(filename)});
    }

    public ArrayList<HashMap> set_doc_dtl_edit() {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap> l = new ArrayList<HashMap>();
        Cursor c = db
                .rawQuery("select FILENAME,SUP_ID,MEASUREMENT_NO,FIELD_NO,AREA_COVERED from DOC_TABLE_TMP", null);
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put("FILENAME", c.getString(c
                    .getColumnIndex("FILENAME")));
            hm.put("SUP_ID", c.getString(c
                    .getColumnIndex("SUP_ID")));
            hm.put("MEASUREMENT_NO", c.getString(c
                    .getColumnIndex("MEASUREMENT_NO")));
            hm.put("FIELD_NO", c.getString(c
                    .getColumnIndex("FIELD_NO")));
            hm.put("AREA_COVERED", c.getString(c
                    .getColumnIndex("AREA_COVERED")));
            l.add(hm);
            c.moveToNext();
        }
        return l;
    }

    public ArrayList<HashMap> set_doc_dtl_edit(String filename) {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap> l = new ArrayList<HashMap>();
        Cursor c = db.rawQuery("select FILENAME,SUP_ID,MEASUREMENT_NO,FIELD_NO,AREA_COVERED from DOC_TABLE_TMP where FILENAME = ?", new String[]{String.valueOf(filename)});
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put("FILENAME", c.getString(c
                    .getColumnIndex("FILENAME")));
            hm.put("SUP_ID", c.getString(c
                    .getColumnIndex("SUP_ID")));
            hm.put("MEASUREMENT_NO", c.getString(c
                    .getColumnIndex("MEASUREMENT_NO")));
            hm.put("FIELD_NO", c.getString(c
                    .getColumnIndex("FIELD_NO")));
            hm.put("AREA_COVERED", c.getString(c
                    .getColumnIndex("AREA_COVERED")));
            l.add(hm);
            c.moveToNext();
        }
        return l;
    }

    public long insert_apk_dtl(String val1, String val2, String val3,String val4, String val5) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("APK_SYNC", val1);
        initialvalues.put("APK_VER", val2);
        initialvalues.put("APK_PATH", val3);
        initialvalues.put("APK_UPLOADED_DATE", val4);
        initialvalues.put("APK_EXP_DATE", val5);
        System.out.println("" + initialvalues);
        return db.insert("APK_UPDATES", null, initialvalues);
    }

    public long insert_mst_upd_dtl(String val1, String val2, String val3) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("USER_ID_UPD_TBLE", val1);
        initialvalues.put("USER_SYNC_UPD_TBLE", val2);
        initialvalues.put("USER_SYNC_DATE_UPD_TBLE", val3);
        System.out.println("" + initialvalues);
        return db.insert("MASTER_TABLE_UPDATES", null, initialvalues);
    }

    public ArrayList<HashMap> get_user_values() {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap> l = new ArrayList<HashMap>();
        Cursor c = db.rawQuery(
                "select * from ADM_USERS",
                null);
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put("USER_ID", c.getString(c
                    .getColumnIndex("USER_ID")));
            hm.put("USER_NAME", c.getString(c
                    .getColumnIndex("USER_NAME")));
            hm.put("LOGIN_NAME", c.getString(c
                    .getColumnIndex("LOGIN_NAME")));
            hm.put("DIVISION_ID", c.getString(c
                    .getColumnIndex("DIVISION_ID")));
            hm.put("MAC_ADDRESS", c.getString(c
                    .getColumnIndex("MAC_ADDRESS")));
            hm.put("PASSWORD", c.getString(c
                    .getColumnIndex("PASSWORD")));
            hm.put("TSOFT_TOKEN", c.getString(c
                    .getColumnIndex("TSOFT_TOKEN")));
            hm.put("DEVICE_ID", c.getString(c
                    .getColumnIndex("DEVICE_ID")));
            hm.put("REC_STATUS", c.getString(c
                    .getColumnIndex("REC_STATUS")));
            hm.put("SYNC_ID", c.getString(c
                    .getColumnIndex("SYNC_ID")));
            hm.put("FACE_RECOG_IMP_FLG", c.getString(c
                    .getColumnIndex("FACE_RECOG_IMP_FLG")));
            hm.put("ATTN_SYNC_FREQ_MINS", c.getString(c
                    .getColumnIndex("ATTN_SYNC_FREQ_MINS")));
            l.add(hm);
            c.moveToNext();
        }
        return l;
    }

    public ArrayList<HashMap> get_user_div_values() {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap> l = new ArrayList<HashMap>();
        Cursor c = db.rawQuery(
                "select * from ADM_USER_DIVISION",
                null);
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put("ADD_DIVISION_ID", c.getString(c
                    .getColumnIndex("ADD_DIVISION_ID")));
            hm.put("FROM_DT", c.getString(c
                    .getColumnIndex("FROM_DT")));
            hm.put("REC_STATUS1", c.getString(c
                    .getColumnIndex("REC_STATUS1")));
            hm.put("SYNC_ID1", c.getString(c
                    .getColumnIndex("SYNC_ID1")));
            hm.put("TO_DT", c.getString(c
                    .getColumnIndex("TO_DT")));
            hm.put("USER_ID1", c.getString(c
                    .getColumnIndex("USER_ID1")));
            l.add(hm);
            c.moveToNext();
        }
        return l;
    }

    public ArrayList<HashMap> get_aux_code_mst() {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap> l = new ArrayList<HashMap>();
        Cursor c = db.rawQuery(
                "select * from FIN_AUXILIARY_CODES_MST",
                null);
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put("AUXILIARYCODE_ID", c.getString(c
                    .getColumnIndex("AUXILIARYCODE_ID")));
            hm.put("AUXILIARYGROUP_ID", c.getString(c
                    .getColumnIndex("AUXILIARYGROUP_ID")));
            hm.put("AUXILIARY_NAME", c.getString(c
                    .getColumnIndex("AUXILIARY_NAME")));
            hm.put("HHT_CODE", c.getString(c
                    .getColumnIndex("HHT_CODE")));
            l.add(hm);
            c.moveToNext();
        }
        return l;
    }


}
