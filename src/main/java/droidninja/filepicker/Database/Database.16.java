package droidninja.filepicker.Database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class Database extends SQLiteOpenHelper {

    public ArrayList<LinkedHashMap> get_fld_sect_anticp() {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<LinkedHashMap> arrTblNames = new ArrayList<LinkedHashMap>();
        Cursor c = db.rawQuery("SELECT * FROM FLD_SECT_ANTICP_MST", null);
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            LinkedHashMap<String, String> hm1 = new LinkedHashMap<>();
            hm1.put("FIELD_ID", c.getString(c.getColumnIndex("FIELD_ID")));
            hm1.put("FIELD_NO", c.getString(c.getColumnIndex("FIELD_NO")));
            hm1.put("AREA", c.getString(c.getColumnIndex("AREA")));
            hm1.put("SECTOR_NO", c.getString(c.getColumnIndex("SECTOR_NO")));
            hm1.put("CLONE_NMS", c.getString(c.getColumnIndex("CLONE_NMS")));
            hm1.put("NO_CLONES", c.getString(c.getColumnIndex("NO_CLONES")));
            hm1.put("SECT_AREA", c.getString(c.getColumnIndex("SECT_AREA")));
            hm1.put("SECT_AREA_CVRD", c.getString(c.getColumnIndex("SECT_AREA_CVRD")));
            hm1.put("SECT_BAL_AREA", c.getString(c.getColumnIndex("SECT_BAL_AREA")));
            hm1.put("CAN_PLK_FLG", c.getString(c.getColumnIndex("CAN_PLK_FLG")));
            hm1.put("NO_PLK_MSG", c.getString(c.getColumnIndex("NO_PLK_MSG")));
            hm1.put("SECT_ENDT_RMD", c.getString(c.getColumnIndex("SECT_ENDT_RMD")));
            hm1.put("SAFE_HARVEST_DT_RMD", c.getString(c.getColumnIndex("SAFE_HARVEST_DT_RMD")));
            hm1.put("SAFE_HRVST_FLG", c.getString(c.getColumnIndex("SAFE_HRVST_FLG")));
            hm1.put("SAFE_HRVST_MSG", c.getString(c.getColumnIndex("SAFE_HRVST_MSG")));
            hm1.put("LEAF_QLTY_ID", c.getString(c.getColumnIndex("LEAF_QLTY_ID")));
            hm1.put("LEAF_QLTY_NM", c.getString(c.getColumnIndex("LEAF_QLTY_NM")));
            hm1.put("LEAF_QLTY_EDIT_FLG", c.getString(c.getColumnIndex("LEAF_QLTY_EDIT_FLG")));

            arrTblNames.add(hm1);
            c.moveToNext();
        }
        return arrTblNames;
    }

    public ArrayList<LinkedHashMap> get_fld_sect_anticp_mst(String fld_no) {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<LinkedHashMap> arrTblNames = new ArrayList<LinkedHashMap>();
        Cursor c = db.rawQuery("SELECT * FROM FLD_SECT_ANTICP_MST WHERE FIELD_ID = " +
                "(    SELECT FIELD_ID    " +
                " FROM FLD_FIELDS_MST    " +
                " WHERE FIELD_NO = ?)" +
                " ORDER BY CAN_PLK_FLG DESC", new String[]{fld_no});
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            LinkedHashMap<String, String> hm1 = new LinkedHashMap<>();
            hm1.put("FIELD_ID", c.getString(c.getColumnIndex("FIELD_ID")));
            hm1.put("FIELD_NO", c.getString(c.getColumnIndex("FIELD_NO")));
            hm1.put("AREA", c.getString(c.getColumnIndex("AREA")));
            hm1.put("SECTOR_NO", c.getString(c.getColumnIndex("SECTOR_NO")));
            hm1.put("CLONE_NMS", c.getString(c.getColumnIndex("CLONE_NMS")));
            hm1.put("NO_CLONES", c.getString(c.getColumnIndex("NO_CLONES")));
            hm1.put("SECT_AREA", c.getString(c.getColumnIndex("SECT_AREA")));
            hm1.put("SECT_AREA_CVRD", c.getString(c.getColumnIndex("SECT_AREA_CVRD")));
            hm1.put("SECT_BAL_AREA", c.getString(c.getColumnIndex("SECT_BAL_AREA")));
            hm1.put("CAN_PLK_FLG", c.getString(c.getColumnIndex("CAN_PLK_FLG")));
            hm1.put("NO_PLK_MSG", c.getString(c.getColumnIndex("NO_PLK_MSG")));
            hm1.put("SECT_ENDT_RMD", c.getString(c.getColumnIndex("SECT_ENDT_RMD")));
            hm1.put("SAFE_HARVEST_DT_RMD", c.getString(c.getColumnIndex("SAFE_HARVEST_DT_RMD")));
            hm1.put("SAFE_HRVST_FLG", c.getString(c.getColumnIndex("SAFE_HRVST_FLG")));
            hm1.put("SAFE_HRVST_MSG", c.getString(c.getColumnIndex("SAFE_HRVST_MSG")));
            hm1.put("LEAF_QLTY_ID", c.getString(c.getColumnIndex("LEAF_QLTY_ID")));
            hm1.put("LEAF_QLTY_NM", c.getString(c.getColumnIndex("LEAF_QLTY_NM")));
            hm1.put("LEAF_QLTY_EDIT_FLG", c.getString(c.getColumnIndex("LEAF_QLTY_EDIT_FLG")));
            arrTblNames.add(hm1);
            c.moveToNext();
        }
        return arrTblNames;
    }

    public ArrayList<LinkedHashMap> get_past_sector_activity(String fld, String sec, String act) {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<LinkedHashMap> arrTblNames = new ArrayList<LinkedHashMap>();
        Cursor c = db.rawQuery("SELECT FIELD_ID, SECTOR, ERR_MSG, BLOCK_FLG, BAL_AREA_TO_COVER," +
                " TRN_DT_RMD FROM PAST_SECTOR_ACTIVITY" +
                " WHERE FIELD_ID = ? AND ACTIVITY_ID = ?" +
                " AND SECTOR = ?" +
                " ORDER BY TRN_DT_RMD DESC ",
                new String[]{String.valueOf(fld), String.valueOf(act), String.valueOf(sec)});
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            LinkedHashMap<String, String> hm1 = new LinkedHashMap<>();
            hm1.put("FIELD_ID", c.getString(c.getColumnIndex("FIELD_ID")));
            hm1.put("SECTOR", c.getString(c.getColumnIndex("SECTOR")));
            hm1.put("ERR_MSG", c.getString(c.getColumnIndex("ERR_MSG")));
            hm1.put("BLOCK_FLG", c.getString(c.getColumnIndex("BLOCK_FLG")));
            hm1.put("BAL_AREA_TO_COVER", c.getString(c.getColumnIndex("BAL_AREA_TO_COVER")));
            arrTblNames.add(hm1);
            c.moveToNext();
        }
        return arrTblNames;
    }


    public void delete_mtrl_cons(String tran_id) {
        SQLiteDatabase db = this.getReadableDatabase();
        String str_mstr_delte = "delete from MTRL_CONS_TBL where TRAN_ID = ?";
        System.out.println("delete query is--" + str_mstr_delte);
        db.execSQL(str_mstr_delte, new Object[]{String.valueOf(tran_id)});
        db.close();
    }

    // ATTENDANCE TSOFT

    public long insert_attd_tsoft(String val1, String val2, String val3, String val4, String val5, String val6, String val7, String val8, String val9, String val10, String val11, String val12, String val13, String val14, String val15, String val16, String val17) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("TRAN_DT_RMD", val1);
        initialvalues.put("EMP_ID", val2);
        initialvalues.put("UNDER_HR", val3);
        initialvalues.put("HALF_NM_MARK", val4);
        initialvalues.put("START_TIME", val5);
        initialvalues.put("END_TIME", val6);
        initialvalues.put("ACT_ID", val7);
        initialvalues.put("FLD_ID", val8);
        initialvalues.put("SUP_ID", val9);
        initialvalues.put("OT_ACT_ID", val10);
        initialvalues.put("OT_FLD_ID", val11);
        initialvalues.put("OT_SUP_ID", val12);
        initialvalues.put("LST_SYNC_DT", val13);
        initialvalues.put("DBENV", val14);
        initialvalues.put("GTRMORNATTD_FLG", val15);
        initialvalues.put("GTREVEATTD_FLG", val16);
        initialvalues.put("ALLOW_CHANGE_ACT_FLG", val17);
        System.out.println("" + initialvalues);
        return db.insert("ATTENDANCE_TSOFT", null, initialvalues);

    }


    public ArrayList<HashMap<String, String>> get_pur_fw_srv_ord_dtl(){
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap<String, String>> l = new ArrayList<HashMap<String,String>>();
        Cursor c = db.rawQuery("select * from PUR_FW_SRV_ORD_DTL ", null);
        c.moveToFirst();
        for (int i=0; i<c.getCount(); i++)
        {
            HashMap<String, String> temp = new HashMap<>();
            temp.put("SERVICEORDER_ID", c.getString(c.getColumnIndex("SERVICEORDER_ID")));
            temp.put("PARTY_ID", c.getString(c.getColumnIndex("PARTY_ID")));
            temp.put("DIVISION_ID", c.getString(c.getColumnIndex("DIVISION_ID")));
            temp.put("FIELD_ID", c.getString(c.getColumnIndex("FIELD_ID")));
            temp.put("SERVICEORDER_NO", c.getString(c.getColumnIndex("SERVICEORDER_NO")));
            temp.put("SERVICEORDER_DATE", c.getString(c.getColumnIndex("SERVICEORDER_DATE")));
            temp.put("EFFECTIVE_TO", c.getString(c.getColumnIndex("EFFECTIVE_TO")));
            temp.put("SERVICE_TYPE", c.getString(c.getColumnIndex("SERVICE_TYPE")));
            temp.put("PARTY_CODE", c.getString(c.getColumnIndex("PARTY_CODE")));
            temp.put("PARTY_NAME", c.getString(c.getColumnIndex("PARTY_NAME")));
            temp.put("DIVISION_CODE", c.getString(c.getColumnIndex("DIVISION_CODE")));
            temp.put("DIVISION_NAME", c.getString(c.getColumnIndex("DIVISION_NAME")));
            temp.put("FIELD_NO", c.getString(c.getColumnIndex("FIELD_NO")));
            l.add(temp);
            c.moveToNext();
        }
        return l;
    }

    public  void delete_boq_trans_hdr(String srvc, String actv, String date, String div, String trans_id) {
        SQLiteDatabase db = this.getReadableDatabase();
        String str_mstr_delte = "delete from WRK_BOQ_TRANS_HDR WHERE JOBSERVICE_ID = ?" + " AND  ACTIVITY_ID = ?" + " AND TRANS_DATE = ?" + " AND DIV_ID = ?" + " AND TRANS_ID = ?";
        System.out.println("delete query is--" + str_mstr_delte);
        db.execSQL(str_mstr_delte, new Object[]{String.valueOf(srvc), String.valueOf(actv), String.valueOf(date), String.valueOf(div), String.valueOf(trans_id)});
        db.close();
    }


    public String get_boq_trans_id_hdr(){
        String val= null;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery("SELECT max(cast(TRANS_ID as integer)) FROM WRK_BOQ_TRANS_HDR",  null);
        if(c.moveToFirst()){
            while (c.isAfterLast() == false) {
                val= c.getString(c.getColumnIndex("max(cast(TRANS_ID as integer))"));

                c.moveToNext();
            }
        }
        return val;
    }


    public String get_boq_trans_id_dtl(){
        String val=null;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery("SELECT max(cast(TRANS_DTL_ID as integer)) FROM WRK_BOQ_TRANS_DTL",  null);
        if(c.moveToFirst()){
            while (c.isAfterLast() == false) {
                val= c.getString(c.getColumnIndex("max(cast(TRANS_DTL_ID as integer))"));
                c.moveToNext();

            }

        }
        return val;
    }


    public ArrayList<LinkedHashMap<String, String>> get_boq_trans_hdr_tab(){
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<LinkedHashMap<String, String>> l = new ArrayList<LinkedHashMap<String, String>>();
        Cursor c = db.rawQuery("select * from WRK_BOQ_TRANS_HDR where SYNC_ID = 0" , null);
        c.moveToFirst();
        for(int i=0; i<c.getCount(); i++){
            LinkedHashMap<String, String> temp = new LinkedHashMap<>();
            temp.put("TRANS_ID",c.getString(c.getColumnIndex("TRANS_ID")));
            temp.put("TRANS_DATE",c.getString(c.getColumnIndex("TRANS_DATE")));
            temp.put("USR_ID",c.getString(c.getColumnIndex("USR_ID")));
            temp.put("JOBSERVICE_ID",c.getString(c.getColumnIndex("JOBSERVICE_ID")));
            temp.put("ACTIVITY_ID",c.getString(c.getColumnIndex("ACTIVITY_ID")));
            temp.put("DIV_ID",c.getString(c.getColumnIndex("DIV_ID")));
            temp.put("EST_ID",c.getString(c.getColumnIndex("EST_ID")));
            temp.put("REC_STATUS",c.getString(c.getColumnIndex("REC_STATUS")));
            temp.put("SYNC_ID",c.getString(c.getColumnIndex("SYNC_ID")));
            temp.put("ACTIVITY_CODE",c.getString(c.getColumnIndex("ACTIVITY_CODE")));
            l.add(temp);
            c.moveToNext();
        }
        return l;
    }

    public ArrayList<LinkedHashMap> get_boq_trans_dtl(String trans_id){
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<LinkedHashMap> l = new ArrayList<LinkedHashMap>();
        Cursor c = db.rawQuery("select * from WRK_BOQ_TRANS_DTL where TRANS_ID = ? ", new String[]{String.valueOf(trans_id)});
        c.moveToFirst();
        for(int i=0; i<c.getCount(); i++){
            LinkedHashMap<String, String> temp = new LinkedHashMap<>();
            temp.put("TRANS_DTL_ID",c.getString(c.getColumnIndex("TRANS_DTL_ID")));
            temp.put("TRANS_ID",c.getString(c.getColumnIndex("TRANS_ID")));
            temp.put("LENGTH",c.getString(c.getColumnIndex("LENGTH")));
            temp.put("BREADTH",c.getString(c.getColumnIndex("BREADTH")));
            temp.put("HEIGHT",c.getString(c.getColumnIndex("HEIGHT")));
            temp.put("QTY",c.getString(c.getColumnIndex("QTY")));
            temp.put("TOTAL",c.getString(c.getColumnIndex("TOTAL")));
            temp.put("REMARKS",c.getString(c.getColumnIndex("REMARKS")));
            temp.put("FILENAMES",c.getString(c.getColumnIndex("FILENAMES")));

            l.add(temp);
            c.moveToNext();
        }
        return l;
    }


    public ArrayList<LinkedHashMap<String, String>> get_boq_trans_dtl_tab(){
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<LinkedHashMap<String, String>> l = new ArrayList<LinkedHashMap<String, String>>();
        Cursor c = db.rawQuery("select * from WRK_BOQ_TRANS_DTL" , null);
        c.moveToFirst();
        for(int i=0; i<c.getCount(); i++){
            LinkedHashMap<String, String> temp = new LinkedHashMap<>();
            temp.put("TRANS_DTL_ID",c.getString(c.getColumnIndex("TRANS_DTL_ID")));
            temp.put("TRANS_ID",c.getString(c.getColumnIndex("TRANS_ID")));
            temp.put("LENGTH",c.getString(c.getColumnIndex("LENGTH")));
            temp.put("BREADTH",c.getString(c.getColumnIndex("BREADTH")));
            temp.put("HEIGHT",c.getString(c.getColumnIndex("HEIGHT")));
            temp.put("QTY",c.getString(c.getColumnIndex("QTY")));
            temp.put("TOTAL",c.getString(c.getColumnIndex("TOTAL")));
            l.add(temp);
            c.moveToNext();
        }
        return l;
    }

    public  ArrayList<HashMap<String, String>>get_activity_report (String date, String div_id, String srcv,String actv ,String trans){
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap<String, String>> l = new ArrayList<HashMap<String, String>>();
        Cursor c = db.rawQuery("select a.TRANS_ID,a.TRANS_DATE,a.DIV_ID,a.ACTIVITY_ID,a.JOBSERVICE_ID,b.TRANS_DTL_ID, b.TRANS_ID,b.LENGTH,b.BREADTH,b.HEIGHT,b.QTY,b.TOTAL,b.REMARKS,b.FILENAMES " +" from WRK_BOQ_TRANS_HDR a, WRK_BOQ_TRANS_DTL b " + " where a.TRANS_ID = b.TRANS_ID and a.ACTIVITY_ID = ?" + " "+ " and a.DIV_ID = ? and b.TRANS_ID = ? and a.TRANS_DATE = ? and a.JOBSERVICE_ID = ? ORDER BY a.TRANS_ID, a.ACTIVITY_ID",
                new String[]{String.valueOf(actv), String.valueOf(div_id), String.valueOf(trans), String.valueOf(date), String.valueOf(srcv)});
        c.moveToFirst();
        for (int i=0; i<c.getCount(); i++)
        {
            HashMap<String, String> temp = new HashMap<>();
            temp.put("TRANS_DTL_ID", c.getString(c.getColumnIndex("TRANS_DTL_ID")));
            temp.put("TRANS_ID", c.getString(c.getColumnIndex("TRANS_ID")));
            temp.put("LENGTH", c.getString(c.getColumnIndex("LENGTH")));
            temp.put("BREADTH", c.getString(c.getColumnIndex("BREADTH")));
            temp.put("HEIGHT", c.getString(c.getColumnIndex("HEIGHT")));
            temp.put("QTY", c.getString(c.getColumnIndex("QTY")));
            temp.put("TOTAL", c.getString(c.getColumnIndex("TOTAL")));
            temp.put("REMARKS", c.getString(c.getColumnIndex("REMARKS")));
            temp.put("FILENAMES", c.getString(c.getColumnIndex("FILENAMES")));
            l.add(temp);
            c.moveToNext();
        }
        return l;
    }

    public String get_service_dtl_id(String srcv) {
        SQLiteDatabase db = this.getReadableDatabase();
        String arrTblNames = null;
        Cursor c = db.rawQuery("SELECT SERVICEORDER_NO FROM WRK_JOB_SERVICEORDER_HDR WHERE SERVICEORDER_ID = ?", new String[]{String.valueOf(srcv)});
        c.moveToFirst();
        for (int i=0; i<c.getCount(); i++)
        {
            arrTblNames =  c.getString(c.getColumnIndex("SERVICEORDER_NO"));
            c.moveToNext();
        }
        return arrTblNames;
    }

    public String get_service_dtl_name(String srcv) {
        SQLiteDatabase db = this.getReadableDatabase();
        String arrTblNames = null;
        Cursor c = db.rawQuery("SELECT JOB_DESCRIPTION FROM WRK_JOB_SERVICEORDER_HDR WHERE SERVICEORDER_ID = ?", new String[]{String.valueOf(srcv)});
        c.moveToFirst();
        for (int i=0; i<c.getCount(); i++)
        {
            arrTblNames =  c.getString(c.getColumnIndex("JOB_DESCRIPTION"));
            c.moveToNext();
        }
        return arrTblNames;
    }

    public ArrayList<HashMap<String,String>> get_service_name(String date,String div){
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap<String,String>> arrTblNames = new ArrayList<HashMap<String,String>>();
        Cursor c = db.rawQuery("SELECT DISTINCT JOBSERVICE_ID FROM WRK_BOQ_TRANS_HDR WHERE TRANS_DATE = ?"+" AND DIV_ID = ?"+" ORDER BY TRANS_ID",
                new String[]{String.valueOf(date), String.valueOf(div)});
        c.moveToFirst();
        for(int i =0; i<c.getCount(); i++){
            HashMap<String, String>temp = new HashMap<>();
            temp.put("JOBSERVICE_ID",c.getString(c.getColumnIndex("JOBSERVICE_ID")));
            arrTblNames.add(temp);
            c.moveToNext();
        }
        return arrTblNames;
    }

    public ArrayList<HashMap<String,String>>get_actv_desc(String date , String div,String srcv){
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap<String,String>> arrTblNames = new ArrayList<HashMap<String,String>>();
        Cursor c = db.rawQuery("SELECT * FROM WRK_BOQ_TRANS_HDR WHERE TRANS_DATE = ?"+" AND DIV_ID = ?" + " AND JOBSERVICE_ID = ?",
                new String[]{String.valueOf(date), String.valueOf(div), String.valueOf(srcv)});
        c.moveToFirst();
        for(int i =0; i<c.getCount(); i++){
            HashMap<String, String>temp = new HashMap<>();
            temp.put("ACTIVITY_ID",c.getString(c.getColumnIndex("ACTIVITY_ID")));
            temp.put("TRANS_ID",c.getString(c.getColumnIndex("TRANS_ID")));
            temp.put("DIV_ID",c.getString(c.getColumnIndex("DIV_ID")));
            temp.put("TRANS_DATE",c.getString(c.getColumnIndex("TRANS_DATE")));
            arrTblNames.add(temp);
            c.moveToNext();
        }
        return arrTblNames;
    }

    public ArrayList<HashMap<String,String>>get_actv_dtl_tb(String srcv,String actv){
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap<String,String>> arrTblNames = new ArrayList<HashMap<String,String>>();
        Cursor c = db.rawQuery("SELECT JOBSERVICE_ID, ACTIVITY_ID, TRANS_ID FROM WRK_BOQ_TRANS_HDR WHERE JOBSERVICE_ID = ?"+" AND ACTIVITY_ID = ?",
                new String[]{String.valueOf(srcv), String.valueOf(actv)});
        c.moveToFirst();
        for(int i =0; i<c.getCount(); i++){
            HashMap<String, String>temp = new HashMap<>();
            temp.put("TRANS_ID",c.getString(c.getColumnIndex("TRANS_ID")));

            arrTblNames.add(temp);
            c.moveToNext();
        }
        return arrTblNames;
    }
}
