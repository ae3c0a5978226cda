package droidninja.filepicker.Database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class Database extends SQLiteOpenHelper{

    public ArrayList<HashMap> get_wrk_activity_lab_mat_cost() {
        SQLiteDatabase db = getReadableDatabase();
        ArrayList<HashMap> l = new ArrayList<>();
        String fetch = "select * from WRK_ACTIVITY_LAB_MAT_COST";
        Cursor c = db.rawQuery(fetch, null);

        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++)
        {
            HashMap<String, String> hm = new HashMap<>();

            hm.put("ACTIVITY_ID",c.getString(c.getColumnIndex("ACTIVITY_ID")));
            hm.put("ACTIVITY_CODE",c.getString(c.getColumnIndex("ACTIVITY_CODE")));
            hm.put("ACTIVITY_NAME",c.getString(c.getColumnIndex("ACTIVITY_NAME")));
            hm.put("LAB_COST",c.getString(c.getColumnIndex("LAB_COST")));
            hm.put("MAT_COST",c.getString(c.getColumnIndex("MAT_COST")));

            l.add(hm);
            c.moveToNext();
        }
        return l;

    }

    public ArrayList<LinkedHashMap> get_wrk_estimation_activity_id() {
        SQLiteDatabase db = getReadableDatabase();
        ArrayList<LinkedHashMap> l = new ArrayList<>();
        String fetch = "select * from WRK_ESTIMATION_ACTIVITY";
        Cursor c = db.rawQuery(fetch, null);

        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++)
        {
            LinkedHashMap<String, String> hm = new LinkedHashMap<>();
            hm.put("EST_ACTIVITY_ID",c.getString(c.getColumnIndex("EST_ACTIVITY_ID")));
            hm.put("ESTIMATION_ID",c.getString(c.getColumnIndex("ESTIMATION_ID")));
            hm.put("ACTIVITY_ID",c.getString(c.getColumnIndex("ACTIVITY_ID")));
            hm.put("QUANTITY",c.getString(c.getColumnIndex("QUANTITY")));
            hm.put("RATE",c.getString(c.getColumnIndex("RATE")));
            hm.put("ESTIMATED_COST",c.getString(c.getColumnIndex("ESTIMATED_COST")));
            hm.put("SYNC_ID",c.getString(c.getColumnIndex("SYNC_ID")));
            hm.put("REC_STATUS",c.getString(c.getColumnIndex("REC_STATUS")));
            hm.put("CRT_BY",c.getString(c.getColumnIndex("CRT_BY")));
            hm.put("CRT_DT",c.getString(c.getColumnIndex("CRT_DT")));
            hm.put("UPD_BY",c.getString(c.getColumnIndex("UPD_BY")));
            hm.put("UPD_DT",c.getString(c.getColumnIndex("UPD_DT")));

            l.add(hm);
            c.moveToNext();
        }
        return l;

    }

    public ArrayList<LinkedHashMap> get_wrk_estimation_activity_id(String est_id) {
        SQLiteDatabase db = getReadableDatabase();
        ArrayList<LinkedHashMap> l = new ArrayList<>();
        String fetch = "select * from WRK_ESTIMATION_ACTIVITY where ESTIMATION_ID = ?";
        Cursor c = db.rawQuery(fetch, new String[]{String.valueOf(est_id)});

        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++)
        {
            LinkedHashMap<String, String> hm = new LinkedHashMap<>();
            hm.put("EST_ACTIVITY_ID",c.getString(c.getColumnIndex("EST_ACTIVITY_ID")));
            hm.put("ESTIMATION_ID",c.getString(c.getColumnIndex("ESTIMATION_ID")));
            hm.put("ACTIVITY_ID",c.getString(c.getColumnIndex("ACTIVITY_ID")));
            hm.put("QUANTITY",c.getString(c.getColumnIndex("QUANTITY")));
            hm.put("RATE",c.getString(c.getColumnIndex("RATE")));
            hm.put("ESTIMATED_COST",c.getString(c.getColumnIndex("ESTIMATED_COST")));
            hm.put("SYNC_ID",c.getString(c.getColumnIndex("SYNC_ID")));
            hm.put("REC_STATUS",c.getString(c.getColumnIndex("REC_STATUS")));
            hm.put("CRT_BY",c.getString(c.getColumnIndex("CRT_BY")));
            hm.put("CRT_DT",c.getString(c.getColumnIndex("CRT_DT")));
            hm.put("UPD_BY",c.getString(c.getColumnIndex("UPD_BY")));
            hm.put("UPD_DT",c.getString(c.getColumnIndex("UPD_DT")));

            l.add(hm);
            c.moveToNext();
        }
        return l;

    }

    public String get_boq_estimation_trans_id() {
        SQLiteDatabase db = getReadableDatabase();
        String val = null;
        String fetch = "SELECT max(cast(ESTIMATION_ID as integer)) FROM WRK_ESTIMATION_HDR";
        Cursor c = db.rawQuery(fetch, null);
        if(c.moveToFirst())
        {
            while (!c.isAfterLast())
            {
                val = c.getString(c.getColumnIndex("max(cast(ESTIMATION_ID as integer))"));
                c.moveToNext();
            }
        }
        return val;
    }

    public String get_boq_estimation_trans_id_dtl() {
        SQLiteDatabase db = getReadableDatabase();
        String val = null;
        String fetch = "SELECT max(cast(EST_ACTIVITY_ID as integer)) FROM WRK_ESTIMATION_ACTIVITY";
        Cursor c = db.rawQuery(fetch, null);
        if(c.moveToFirst())
        {
            while (!c.isAfterLast())
            {
                val = c.getString(c.getColumnIndex("max(cast(EST_ACTIVITY_ID as integer))"));
                c.moveToNext();
            }
        }
        return val;
    }

    public void delete_wrk_lookup()
    {
        SQLiteDatabase db = getReadableDatabase();

        String fetch = "delete from WRK_LOOKUP";
        System.out.println("delete query is--" + fetch);
        db.execSQL(fetch);
        db.close();
    }

    public void delete_wrk_estimation_hdr()
    {
        SQLiteDatabase db = getReadableDatabase();

        String fetch = "delete from WRK_ESTIMATION_HDR" ;
        System.out.println("delete query is--" + fetch);
        db.execSQL(fetch);
        db.close();
    }

    public void delete_wrk_estimation_activity()
    {
        SQLiteDatabase db = getReadableDatabase();

        String fetch = "delete from WRK_ESTIMATION_ACTIVITY";
        System.out.println("delete query is--" + fetch);
        db.execSQL(fetch);
        db.close();
    }

    public void delete_wrk_job_definition()
    {
        SQLiteDatabase db = getReadableDatabase();
        String fetch = "delete from WRK_JOB_DEFINITION";
        System.out.println("delete query is--" + fetch);
        db.execSQL(fetch);
        db.close();
    }

    public void delete_wrk_activity_lab_mat_cost()
    {
        SQLiteDatabase db = getReadableDatabase();
        String fetch = "delete from WRK_ACTIVITY_LAB_MAT_COST";
        System.out.println("delete query is--" + fetch);
        db.execSQL(fetch);
        db.close();
    }


    public ArrayList<HashMap> get_service_order_hdr() {
        SQLiteDatabase db = getReadableDatabase();
        ArrayList<HashMap> l = new ArrayList<>();
        String fetch = "select * from WRK_JOB_SERVICEORDER_HDR";
        Cursor c = db.rawQuery(fetch, null);

        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++)
        {
            HashMap<String, String> hm = new HashMap<>();
            hm.put("JOBORDER_ID",c.getString(c.getColumnIndex("JOBORDER_ID")));
            hm.put("JOBORDER_NO",c.getString(c.getColumnIndex("JOBORDER_NO")));
            hm.put("JOB_ID",c.getString(c.getColumnIndex("JOB_ID")));
            hm.put("JOB_NUMBER",c.getString(c.getColumnIndex("JOB_NUMBER")));
            hm.put("ESTATE_ID",c.getString(c.getColumnIndex("ESTATE_ID")));
            hm.put("DIVISION_ID",c.getString(c.getColumnIndex("DIVISION_ID")));
            hm.put("JOB_DESCRIPTION",c.getString(c.getColumnIndex("JOB_DESCRIPTION")));
            hm.put("SERVICEORDER_ID",c.getString(c.getColumnIndex("SERVICEORDER_ID")));
            hm.put("SERVICEORDER_NO",c.getString(c.getColumnIndex("SERVICEORDER_NO")));
            hm.put("REMARKS",c.getString(c.getColumnIndex("REMARKS")));
            hm.put("PARTY_ID",c.getString(c.getColumnIndex("PARTY_ID")));
            hm.put("PARTY_CODE",c.getString(c.getColumnIndex("PARTY_CODE")));
            hm.put("PARTY_NAME",c.getString(c.getColumnIndex("PARTY_NAME")));
            hm.put("REC_STATUS",c.getString(c.getColumnIndex("REC_STATUS")));
            hm.put("SYNC_ID",c.getString(c.getColumnIndex("SYNC_ID")));
            l.add(hm);
            c.moveToNext();
        }
        return l;
    }

    public ArrayList<HashMap> get_service_order_dtl(String service_order) {
        SQLiteDatabase db = getReadableDatabase();
        ArrayList<HashMap> arrTblNames = new ArrayList<HashMap>();

        String selectQuery = "SELECT * from WRK_JOBSERVICE_ACTIVITY_DTL where SERVICEORDER_ID = ?";
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(service_order)});

        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++)
        {
            HashMap<String, String> hm = new HashMap<>();
            hm.put("SERVICEORDER_ID",c.getString(c.getColumnIndex("SERVICEORDER_ID")));
            hm.put("SERVICEORDER_DTL_ID",c.getString(c.getColumnIndex("SERVICEORDER_DTL_ID")));
            hm.put("ACTIVITY_ID",c.getString(c.getColumnIndex("ACTIVITY_ID")));
            hm.put("ACTIVITY_NAME",c.getString(c.getColumnIndex("ACTIVITY_NAME")));
            hm.put("UOM_ID",c.getString(c.getColumnIndex("UOM_ID")));
            hm.put("REQUIRED_QTY",c.getString(c.getColumnIndex("REQUIRED_QTY")));
            hm.put("SERVICE_COST",c.getString(c.getColumnIndex("SERVICE_COST")));
            hm.put("ACTIVITY_CODE",c.getString(c.getColumnIndex("ACTIVITY_CODE")));
            arrTblNames.add(hm);
            c.moveToNext();
        }
        c.close();
        return arrTblNames;
    }

    public ArrayList<HashMap> get_lookup_val(String msrmt_type) {
        SQLiteDatabase db = getReadableDatabase();
        ArrayList<HashMap> arrTblNames = new ArrayList<HashMap>();

        String selectQuery = "SELECT * from WRK_LOOKUP where LOOKUP_ID = ?";

        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(msrmt_type)});

        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++)
        {
            HashMap<String, String> hm = new HashMap<>();
            hm.put("LOOKUP_ID",c.getString(c.getColumnIndex("LOOKUP_ID")));
            hm.put("CODE",c.getString(c.getColumnIndex("CODE")));
            hm.put("NAME",c.getString(c.getColumnIndex("NAME")));
            hm.put("PARENT",c.getString(c.getColumnIndex("PARENT")));
            arrTblNames.add(hm);
            c.moveToNext();
        }
        c.close();
        return arrTblNames;
    }

    public String get_serv_order_id(String srvc_id) {
        SQLiteDatabase db = getReadableDatabase();
        String val = null;
        String fetch = "select SERVICEORDER_ID from WRK_JOB_SERVICEORDER_HDR where SERVICEORDER_NO = ?";
        Cursor c = db.rawQuery(fetch, new String[]{String.valueOf(srvc_id)});
        if(c.moveToFirst())
        {
            while (!c.isAfterLast())
            {
                val = c.getString(c.getColumnIndex("SERVICEORDER_ID"));
                c.moveToNext();
            }
        }
        return val;
    }

    public String get_fw_serv_order_id(String srvc_id) {
        SQLiteDatabase db = getReadableDatabase();
        String val = null;
        String fetch = "select SERVICEORDER_ID from PUR_FW_SRV_ORD_DTL where SERVICEORDER_NO = ?";
        Cursor c = db.rawQuery(fetch, new String[]{String.valueOf(srvc_id)});
        if(c.moveToFirst())
        {
            while (!c.isAfterLast())
            {
                val = c.getString(c.getColumnIndex("SERVICEORDER_ID"));
                c.moveToNext();
            }
        }
        return val;
    }

    public String get_fw_party_id(String srvc_id) {
        SQLiteDatabase db = getReadableDatabase();
        String val = null;
        String fetch = "select PARTY_ID from PUR_FW_SRV_ORD_DTL where SERVICEORDER_NO = ?";
        Cursor c = db.rawQuery(fetch, new String[]{String.valueOf(srvc_id)});
        if(c.moveToFirst())
        {
            while (!c.isAfterLast())
            {
                val = c.getString(c.getColumnIndex("PARTY_ID"));
                c.moveToNext();
            }
        }
        return val;
    }

    public String get_fw_serial_no(String div_id) {
        SQLiteDatabase db = getReadableDatabase();
        String val = null;
        String fetch = "SELECT SRL_NO FROM FW_DESP_TABLE";
        Cursor c = db.rawQuery(fetch, null);
        if(c.moveToFirst())
        {
            while (!c.isAfterLast())
            {
                val = c.getString(c.getColumnIndex("SRL_NO"));
                c.moveToNext();
            }
        }
        return val;
    }

    public String get_fw_doc_no(String div_id) {
        SQLiteDatabase db = getReadableDatabase();
        String val = null;
        String fetch = "SELECT DOC_NO FROM FW_DESP_TABLE";
        Cursor c = db.rawQuery(fetch, null);
        if(c.moveToFirst())
        {
            while (!c.isAfterLast())
            {
                val = c.getString(c.getColumnIndex("DOC_NO"));
                c.moveToNext();
            }
        }
        return val;
    }

    public String get_fw_max_srlno(String div_id) {
        SQLiteDatabase db = getReadableDatabase();
        String val = null;
        String fetch = "SELECT MAX_SRL_NO FROM PUR_FW_DESP_NXT_SRLNO where DIVISION_ID = ?";
        Cursor c = db.rawQuery(fetch, new String[]{String.valueOf(div_id)});
        if(c.moveToFirst())
        {
            while (!c.isAfterLast())
            {
                val = c.getString(c.getColumnIndex("MAX_SRL_NO"));
                c.moveToNext();
            }
        }
        return val;
    }

    public String get_fw_est_id(String div_id) {
        SQLiteDatabase db = getReadableDatabase();
        String val = null;
        String fetch = "SELECT ESTATE_ID FROM FLD_DIVISIONS_MST where DIVISION_ID_DIV_MST = ?";
        Cursor c = db.rawQuery(fetch, new String[]{String.valueOf(div_id)});
        if(c.moveToFirst())
        {
            while (!c.isAfterLast())
            {
                val = c.getString(c.getColumnIndex("ESTATE_ID"));
                c.moveToNext();
            }
        }
        return val;
    }

    public String get_fw_inv_id(String div_id) {
        SQLiteDatabase db = getReadableDatabase();
        String val = null;
        String fetch = "SELECT DISP_INV_ID FROM PUR_FW_DESP_NXT_SRLNO where DIVISION_ID = ?";
        Cursor c = db.rawQuery(fetch, new String[]{String.valueOf(div_id)});
        if(c.moveToFirst())
        {
            while (!c.isAfterLast())
            {
                val = c.getString(c.getColumnIndex("DISP_INV_ID"));
                c.moveToNext();
            }
        }
        return val;
    }

    public String get_fw_inv_dtlid(String div_id) {
        SQLiteDatabase db = getReadableDatabase();
        String val = null;
        String fetch = "SELECT DISP_INV_DTLID FROM PUR_FW_DESP_NXT_SRLNO where DIVISION_ID = ?";
        Cursor c = db.rawQuery(fetch, new String[]{String.valueOf(div_id)});
        if(c.moveToFirst())
        {
            while (!c.isAfterLast())
            {
                val = c.getString(c.getColumnIndex("DISP_INV_DTLID"));
                c.moveToNext();
            }
        }
        return val;
    }

    public String get_uom_code(String srvc_id) {
        SQLiteDatabase db = getReadableDatabase();
        String val = null;
        String fetch = "SELECT UOM_ID FROM WRK_JOBSERVICE_ACTIVITY_DTL WHERE ACTIVITY_ID = ?";
        Cursor c = db.rawQuery(fetch, new String[]{String.valueOf(srvc_id)});
        if(c.moveToFirst())
        {
            while (!c.isAfterLast())
            {
                val = c.getString(c.getColumnIndex("UOM_ID"));
                c.moveToNext();
            }
        }
        return val;
    }

    public String get_act_code(String act_cd) {
        SQLiteDatabase db = getReadableDatabase();
        String val = null;
        String fetch = "SELECT ACTIVITY_CODE,ACTIVITY_ID FROM WRK_JOBSERVICE_ACTIVITY_DTL WHERE ACTIVITY_ID = ?";
        Cursor c = db.rawQuery(fetch, new String[]{String.valueOf(act_cd)});
        if(c.moveToFirst())
        {
            while (!c.isAfterLast())
            {
                val = c.getString(c.getColumnIndex("ACTIVITY_CODE"));
                c.moveToNext();
            }
        }
        return val;
    }

    public ArrayList<HashMap> get_wrk_uom_dtl1(String uom_id) {
        SQLiteDatabase db = getReadableDatabase();
        ArrayList<HashMap> arrTblNames = new ArrayList<HashMap>();

        String selectQuery = "SELECT UOM_ID, MEASUREMENT_TYPE_ID FROM WRK_UOM_DTL  WHERE UOM_ID = ?";


        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(uom_id)});

        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++)
        {
            HashMap<String, String> hm = new HashMap<>();
            hm.put("MEASUREMENT_TYPE_ID",c.getString(c.getColumnIndex("MEASUREMENT_TYPE_ID")));
            arrTblNames.add(hm);
            c.moveToNext();
        }
        c.close();
        return arrTblNames;
    }

    public ArrayList<HashMap> get_activity_dtl(String actv_code) {
        SQLiteDatabase db = getReadableDatabase();
        ArrayList<HashMap> arrTblNames = new ArrayList<HashMap>();

        String selectQuery = "SELECT * FROM WRK_JOBSERVICE_ACTIVITY_DTL WHERE ACTIVITY_ID = ?";

        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(actv_code)});

        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++)
        {
            HashMap<String, String> hm = new HashMap<>();
            hm.put("ACTIVITY_ID",c.getString(c.getColumnIndex("ACTIVITY_ID")));
            hm.put("UOM_ID",c.getString(c.getColumnIndex("UOM_ID")));
            hm.put("REQUIRED_QTY",c.getString(c.getColumnIndex("REQUIRED_QTY")));
            hm.put("SERVICE_COST",c.getString(c.getColumnIndex("SERVICE_COST")));
            hm.put("ACTIVITY_CODE",c.getString(c.getColumnIndex("ACTIVITY_CODE")));
            arrTblNames.add(hm);
            c.moveToNext();
        }
        c.close();
        return arrTblNames;
    }

    public ArrayList<HashMap> get_mrsmt_div_est_name(String ordr_id) {
        SQLiteDatabase db = getReadableDatabase();
        ArrayList<HashMap> arrTblNames = new ArrayList<HashMap>();

        String selectQuery = "select * from WRK_JOB_SERVICEORDER_HDR where SERVICEORDER_ID = ?";

        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(ordr_id)});

        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++)
        {
            HashMap<String, String> hm = new HashMap<>();
            hm.put("ESTATE_ID",c.getString(c.getColumnIndex("ESTATE_ID")));
            hm.put("DIVISION_ID",c.getString(c.getColumnIndex("DIVISION_ID")));
            arrTblNames.add(hm);
            c.moveToNext();
        }
        c.close();
        return arrTblNames;
    }


    public long insert_wrk_boq_trans_hdr(String trans_id, String date, String usrid, String jobsrvc_id, String actvty_id, String div_id, String est_id, String rec_status, String sync_id, String filenames) {
        SQLiteDatabase db = getWritableDatabase();

        ContentValues initialvalues = new ContentValues();

        initialvalues.put("TRANS_ID",trans_id);
        initialvalues.put("TRANS_DATE",date);
        initialvalues.put("USR_ID",usrid);
        initialvalues.put("JOBSERVICE_ID",jobsrvc_id);
        initialvalues.put("ACTIVITY_ID",actvty_id);
        initialvalues.put("DIV_ID",div_id);
        initialvalues.put("EST_ID",est_id);
        initialvalues.put("REC_STATUS", rec_status);
        initialvalues.put("SYNC_ID",sync_id);
        initialvalues.put("FILE_NAMES",filenames);
        System.out.println(""+initialvalues);
        return db.insert("WRK_BOQ_TRANS_HDR", null, initialvalues);
    }

    public long insert_wrk_boq_trans_dtl(String trans_dtl_id, String trans_id, String length, String breadth, String height, String qty, String total, String remarks, String fle_names) {
        SQLiteDatabase db = getWritableDatabase();

        ContentValues initialvalues = new ContentValues();

        initialvalues.put("TRANS_DTL_ID",trans_dtl_id);
        initialvalues.put("TRANS_ID",trans_id);
        initialvalues.put("LENGTH",length);
        initialvalues.put("BREADTH",breadth);
        initialvalues.put("HEIGHT",height);
        initialvalues.put("QTY",qty);
        initialvalues.put("TOTAL",total);
        initialvalues.put("REMARKS", remarks);
        initialvalues.put("FILENAMES",fle_names);
        System.out.println(""+initialvalues);
        return db.insert("WRK_BOQ_TRANS_DTL", null, initialvalues);
    }

    public long insert_pur_fw_desp_loc_dtl(String servc_id, String frm_est_id,String frm_div_id, String to_est_id, String to_sect_id, String to_sec_cd,String to_sec_nm) {
        SQLiteDatabase db = getWritableDatabase();

        ContentValues initialvalues = new ContentValues();

        initialvalues.put("SERVICEORDER_ID",servc_id);
        initialvalues.put("FRM_EST_ID",frm_est_id);
        initialvalues.put("FRM_DIV_ID",frm_div_id);
        initialvalues.put("TO_EST_ID",to_est_id);
        initialvalues.put("TO_SECTION_ID",to_sect_id);
        initialvalues.put("TO_SEC_CD",to_sec_cd);
        initialvalues.put("TO_SEC_NAME",to_sec_nm);

        System.out.println(""+initialvalues);
        return db.insert("PUR_FW_DESP_LOC_DTL", null, initialvalues);
    }
}
