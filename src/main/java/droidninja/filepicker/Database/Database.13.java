package droidninja.filepicker.Database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class Database extends SQLiteOpenHelper {



    public ArrayList<HashMap> get_wrk_job_serviceorder_hdr() {
        SQLiteDatabase db = this.getReadableDatabase();

        ArrayList<HashMap> l = new ArrayList<HashMap>();
        String wrk_job_serviceorder_hdr = "select * from WRK_JOB_SERVICEORDER_HDR";
        Cursor c1 = db.rawQuery(wrk_job_serviceorder_hdr, null);
        c1.moveToFirst();
        for (int i = 0; i < c1.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<String, String>();

            hm.put("JOBORDER_ID", c1.getString(c1.getColumnIndex("JOBORDER_ID")));
            hm.put("JOBORDER_NO", c1.getString(c1.getColumnIndex("JOBORDER_NO")));
            hm.put("JOB_ID", c1.getString(c1.getColumnIndex("JOB_ID")));
            hm.put("JOB_NUMBER", c1.getString(c1.getColumnIndex("JOB_NUMBER")));
            hm.put("ESTATE_ID", c1.getString(c1.getColumnIndex("ESTATE_ID")));
            hm.put("DIVISION_ID", c1.getString(c1.getColumnIndex("DIVISION_ID")));
            hm.put("JOB_DESCRIPTION", c1.getString(c1.getColumnIndex("JOB_DESCRIPTION")));
            hm.put("SERVICEORDER_ID", c1.getString(c1.getColumnIndex("SERVICEORDER_ID")));
            hm.put("SERVICEORDER_NO", c1.getString(c1.getColumnIndex("SERVICEORDER_NO")));
            hm.put("REMARKS", c1.getString(c1.getColumnIndex("REMARKS")));
            hm.put("PARTY_ID", c1.getString(c1.getColumnIndex("PARTY_ID")));
            hm.put("PARTY_CODE", c1.getString(c1.getColumnIndex("PARTY_CODE")));
            hm.put("PARTY_NAME", c1.getString(c1.getColumnIndex("PARTY_NAME")));
            hm.put("REC_STATUS", c1.getString(c1.getColumnIndex("REC_STATUS")));
            hm.put("SYNC_ID", c1.getString(c1.getColumnIndex("SYNC_ID")));
            l.add(hm);
            c1.moveToNext();
        }
        return l;
    }

    public void delete_wrk_job_serviceorder_hdr() {
        SQLiteDatabase db = this.getReadableDatabase();
        String deleteQuery = "delete from WRK_JOB_SERVICEORDER_HDR";
        System.out.println("delete query is--" + deleteQuery);
        db.execSQL(deleteQuery);
        db.close();
    }

    public void delete_boq_hdr() {
        SQLiteDatabase db = this.getReadableDatabase();
        String deleteQuery = "delete from WRK_BOQ_TRANS_HDR";

        System.out.println("delete query is--" + deleteQuery);
        db.execSQL(deleteQuery);
        db.close();
    }

    public void delete_boq_dtl() {
        SQLiteDatabase db = this.getReadableDatabase();
        String deleteQuery = "delete from WRK_BOQ_TRANS_DTL";
        System.out.println("delete query is--" + deleteQuery);
        db.execSQL(deleteQuery);
        db.close();
    }

    public long insert_wrk_jobservice_activity_dtl(String SERVICEORDER_ID, String SERVICEORDER_DTL_ID, String ACTIVITY_ID, String ACTIVITY_NAME, String UOM_ID, String REQUIRED_QTY, String SERVICE_COST, String ACTIVITY_CODE) {
        //Inserting Row
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues initialvalues = new ContentValues();
        initialvalues.put("SERVICEORDER_ID", SERVICEORDER_ID);
        initialvalues.put("SERVICEORDER_DTL_ID", SERVICEORDER_DTL_ID);
        initialvalues.put("ACTIVITY_ID", ACTIVITY_ID);
        initialvalues.put("ACTIVITY_NAME", ACTIVITY_NAME);
        initialvalues.put("UOM_ID", UOM_ID);
        initialvalues.put("REQUIRED_QTY", REQUIRED_QTY);
        initialvalues.put("SERVICE_COST", SERVICE_COST);
        initialvalues.put("ACTIVITY_CODE", ACTIVITY_CODE);
        System.out.println("" + initialvalues);

        long val = db.insert("WRK_JOBSERVICE_ACTIVITY_DTL", null, initialvalues);
        return val;

    }

    public ArrayList<HashMap> get_wrk_jobservice_activity_dtl() {
        SQLiteDatabase db = this.getReadableDatabase();

        ArrayList<HashMap> imgList = new ArrayList<HashMap>();
        String selectquery = "select * from WRK_JOBSERVICE_ACTIVITY_DTL";
        Cursor c = db.rawQuery(selectquery, null);
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put("SERVICEORDER_ID", c.getString(c.getColumnIndex("SERVICEORDER_ID")));
            hm.put("SERVICEORDER_DTL_ID", c.getString(c.getColumnIndex("SERVICEORDER_DTL_ID")));
            hm.put("ACTIVITY_ID", c.getString(c.getColumnIndex("ACTIVITY_ID")));
            hm.put("ACTIVITY_NAME", c.getString(c.getColumnIndex("ACTIVITY_NAME")));
            hm.put("UOM_ID", c.getString(c.getColumnIndex("UOM_ID")));
            hm.put("REQUIRED_QTY", c.getString(c.getColumnIndex("REQUIRED_QTY")));
            hm.put("SERVICE_COST", c.getString(c.getColumnIndex("SERVICE_COST")));
            hm.put("ACTIVITY_CODE", c.getString(c.getColumnIndex("ACTIVITY_CODE")));
            imgList.add(hm);
            c.moveToNext();
        }
        return imgList;
    }

    public void delete_wrk_jobservice_activity_dtl() {
        SQLiteDatabase db = this.getReadableDatabase();
        String deleteQuery = "delete from WRK_JOBSERVICE_ACTIVITY_DTL";
        System.out.println("delete query is--" + deleteQuery);
        db.execSQL(deleteQuery);
        db.close();
    }

    public long insert_wrk_uom_dtl(String UOM_DTL_ID, String UOM_ID, String UOM_SRL_NO, String MEASUREMENT_TYPE_ID, String MEASUREMENT_UOM_ID, String REC_STATUS, String SYNC_ID) {
        //Inserting Row
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues initialvalues = new ContentValues();
        initialvalues.put("UOM_DTL_ID", UOM_DTL_ID);
        initialvalues.put("UOM_ID", UOM_ID);
        initialvalues.put("UOM_SRL_NO", UOM_SRL_NO);
        initialvalues.put("MEASUREMENT_TYPE_ID", MEASUREMENT_TYPE_ID);
        initialvalues.put("MEASUREMENT_UOM_ID", MEASUREMENT_UOM_ID);
        initialvalues.put("REC_STATUS", REC_STATUS);
        initialvalues.put("SYNC_ID", SYNC_ID);
        System.out.println("" + initialvalues);

        long val = db.insert("WRK_UOM_DTL", null, initialvalues);
        return val;

    }

    public ArrayList<HashMap> get_wrk_uom_dtl() {
        SQLiteDatabase db = this.getReadableDatabase();

        ArrayList<HashMap> imgList = new ArrayList<HashMap>();
        String selectquery = "select * from WRK_UOM_DTL";
        Cursor c = db.rawQuery(selectquery, null);
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put("UOM_DTL_ID", c.getString(c.getColumnIndex("UOM_DTL_ID")));
            hm.put("UOM_ID", c.getString(c.getColumnIndex("UOM_ID")));
            hm.put("UOM_SRL_NO", c.getString(c.getColumnIndex("UOM_SRL_NO")));
            hm.put("MEASUREMENT_TYPE_ID", c.getString(c.getColumnIndex("MEASUREMENT_TYPE_ID")));
            hm.put("MEASUREMENT_UOM_ID", c.getString(c.getColumnIndex("MEASUREMENT_UOM_ID")));
            hm.put("REC_STATUS", c.getString(c.getColumnIndex("REC_STATUS")));
            hm.put("SYNC_ID", c.getString(c.getColumnIndex("SYNC_ID")));
            imgList.add(hm);
            c.moveToNext();
        }
        return imgList;
    }

    public void delete_wrk_uom_dtl() {
        SQLiteDatabase db = this.getReadableDatabase();
        String deleteQuery = "delete from WRK_UOM_DTL";
        System.out.println("delete query is--" + deleteQuery);
        db.execSQL(deleteQuery);
        db.close();
    }

    public long insert_wrk_lookup(String LOOKUP_ID, String CODE, String NAME, String PARENT, String SORTORDER, String IS_ACTIVE) {
        //Inserting Row
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues initialvalues = new ContentValues();
        initialvalues.put("LOOKUP_ID", LOOKUP_ID);
        initialvalues.put("CODE", CODE);
        initialvalues.put("NAME", NAME);
        initialvalues.put("PARENT", PARENT);
        initialvalues.put("SORTORDER", SORTORDER);
        initialvalues.put("IS_ACTIVE", IS_ACTIVE);
        System.out.println("" + initialvalues);

        long val = db.insert("WRK_LOOKUP", null, initialvalues);
        return val;

    }

    public long insert_wrk_estimation_hdr(String ESTIMATION_ID, String ESTIMATION_NO, String ESTIMATION_DATE, String JOB_ID, String START_DATE, String END_DATE, String DESCRIPTION, String TECHNICAL_REMARKS, String SYNC_STATUS, String LAST_UPDATED_TIME, String REQUEST_ID, String ESTIMATED_BY, String GRAND_TOTAL, String CONTIGENCY_PERC, String TRANSPORTATION_COST, String SUP_COST) {
        //Inserting Row
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues initialvalues = new ContentValues();
        initialvalues.put("ESTIMATION_ID", ESTIMATION_ID);
        initialvalues.put("ESTIMATION_NO", ESTIMATION_NO);
        initialvalues.put("ESTIMATION_DATE", ESTIMATION_DATE);
        initialvalues.put("JOB_ID", JOB_ID);
        initialvalues.put("START_DATE", START_DATE);
        initialvalues.put("END_DATE", END_DATE);
        initialvalues.put("DESCRIPTION", DESCRIPTION);
        initialvalues.put("TECHNICAL_REMARKS", TECHNICAL_REMARKS);
        initialvalues.put("SYNC_STATUS", SYNC_STATUS);
        initialvalues.put("LAST_UPDATED_TIME", LAST_UPDATED_TIME);
        initialvalues.put("REQUEST_ID", REQUEST_ID);
        initialvalues.put("ESTIMATED_BY", ESTIMATED_BY);
        initialvalues.put("GRAND_TOTAL", GRAND_TOTAL);
        initialvalues.put("CONTIGENCY_PERC", CONTIGENCY_PERC);
        initialvalues.put("TRANSPORTATION_COST", TRANSPORTATION_COST);
        initialvalues.put("SUP_COST", SUP_COST);
        System.out.println("" + initialvalues);

        long val = db.insert("WRK_ESTIMATION_HDR", null, initialvalues);
        return val;

    }

    public long insert_wrk_estimation_activity(String EST_ACTIVITY_ID, String ESTIMATION_ID, String ACTIVITY_ID, String QUANTITY, String RATE, String ESTIMATED_COST, String SYNC_ID, String REC_STATUS, String CRT_BY, String CRT_DT, String UPD_BY, String UPD_DT) {
        //Inserting Row
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues initialvalues = new ContentValues();
        initialvalues.put("EST_ACTIVITY_ID", EST_ACTIVITY_ID);
        initialvalues.put("ESTIMATION_ID", ESTIMATION_ID);
        initialvalues.put("ACTIVITY_ID", ACTIVITY_ID);
        initialvalues.put("QUANTITY", QUANTITY);
        initialvalues.put("RATE", RATE);
        initialvalues.put("ESTIMATED_COST", ESTIMATED_COST);
        initialvalues.put("SYNC_ID", SYNC_ID);
        initialvalues.put("REC_STATUS", REC_STATUS);
        initialvalues.put("CRT_BY", CRT_BY);
        initialvalues.put("CRT_DT", CRT_DT);
        initialvalues.put("UPD_BY", UPD_BY);
        initialvalues.put("UPD_DT", UPD_DT);
        System.out.println("" + initialvalues);

        long val = db.insert("WRK_ESTIMATION_ACTIVITY", null, initialvalues);
        return val;

    }


    public long insert_wrk_job_definition(String JOB_ID, String JOB_NUMBER, String JOB_DESCRIPTION, String JOB_TYPE, String START_DATE, String ISACTIVE, String DIVISION_ID, String COMPLETION_DATE, String ESTATE_ID, String JOB_DATE, String JOB_RAISED_LOC_ID, String IS_FACTORY, String PARTY_ID, String CAPITAL_TYPE) {
        //Inserting Row
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues initialvalues = new ContentValues();
        initialvalues.put("JOB_ID", JOB_ID);
        initialvalues.put("JOB_NUMBER", JOB_NUMBER);
        initialvalues.put("JOB_DESCRIPTION", JOB_DESCRIPTION);
        initialvalues.put("JOB_TYPE", JOB_TYPE);
        initialvalues.put("START_DATE", START_DATE);
        initialvalues.put("ISACTIVE", ISACTIVE);
        initialvalues.put("DIVISION_ID", DIVISION_ID);
        initialvalues.put("COMPLETION_DATE", COMPLETION_DATE);
        initialvalues.put("ESTATE_ID", ESTATE_ID);
        initialvalues.put("JOB_DATE", JOB_DATE);
        initialvalues.put("JOB_RAISED_LOC_ID", JOB_RAISED_LOC_ID);
        initialvalues.put("IS_FACTORY", IS_FACTORY);
        initialvalues.put("PARTY_ID", PARTY_ID);
        initialvalues.put("CAPITAL_TYPE", CAPITAL_TYPE);
        System.out.println("" + initialvalues);

        long val = db.insert("WRK_JOB_DEFINITION", null, initialvalues);
        return val;

    }

    public long insert_wrk_activity_lab_mat_cost(String ACTIVITY_ID, String ACTIVITY_CODE, String ACTIVITY_NAME, String LAB_COST, String MAT_COST) {
        //Inserting Row
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues initialvalues = new ContentValues();
        initialvalues.put("ACTIVITY_ID", ACTIVITY_ID);
        initialvalues.put("ACTIVITY_CODE", ACTIVITY_CODE);
        initialvalues.put("ACTIVITY_NAME", ACTIVITY_NAME);
        initialvalues.put("LAB_COST", LAB_COST);
        initialvalues.put("MAT_COST", MAT_COST);
        System.out.println("" + initialvalues);

        long val = db.insert("WRK_ACTIVITY_LAB_MAT_COST", null, initialvalues);
        return val;

    }
    public ArrayList<HashMap> get_wrk_lookup() {
        SQLiteDatabase db = this.getReadableDatabase();

        ArrayList<HashMap> imgList = new ArrayList<HashMap>();
        String selectquery = "select * from WRK_LOOKUP";
        Cursor c = db.rawQuery(selectquery, null);
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put("LOOKUP_ID", c.getString(c.getColumnIndex("LOOKUP_ID")));
            hm.put("CODE", c.getString(c.getColumnIndex("CODE")));
            hm.put("NAME", c.getString(c.getColumnIndex("NAME")));
            hm.put("PARENT", c.getString(c.getColumnIndex("PARENT")));
            hm.put("SORTORDER", c.getString(c.getColumnIndex("SORTORDER")));
            hm.put("IS_ACTIVE", c.getString(c.getColumnIndex("IS_ACTIVE")));
            imgList.add(hm);
            c.moveToNext();
        }
        return imgList;
    }

    public ArrayList<HashMap> get_wrk_estimation_hdr() {
        SQLiteDatabase db = this.getReadableDatabase();

        ArrayList<HashMap> imgList = new ArrayList<HashMap>();
        String selectquery = "select * from WRK_ESTIMATION_HDR";
        Cursor c = db.rawQuery(selectquery, null);
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put("ESTIMATION_ID", c.getString(c.getColumnIndex("ESTIMATION_ID")));
            hm.put("ESTIMATION_NO", c.getString(c.getColumnIndex("ESTIMATION_NO")));
            hm.put("ESTIMATION_DATE", c.getString(c.getColumnIndex("ESTIMATION_DATE")));
            hm.put("JOB_ID", c.getString(c.getColumnIndex("JOB_ID")));
            hm.put("START_DATE", c.getString(c.getColumnIndex("START_DATE")));
            hm.put("END_DATE", c.getString(c.getColumnIndex("END_DATE")));
            hm.put("DESCRIPTION", c.getString(c.getColumnIndex("DESCRIPTION")));
            hm.put("TECHNICAL_REMARKS", c.getString(c.getColumnIndex("TECHNICAL_REMARKS")));
            hm.put("SYNC_STATUS", c.getString(c.getColumnIndex("SYNC_STATUS")));
            hm.put("LAST_UPDATED_TIME", c.getString(c.getColumnIndex("LAST_UPDATED_TIME")));
            hm.put("REQUEST_ID", c.getString(c.getColumnIndex("REQUEST_ID")));
            hm.put("ESTIMATED_BY", c.getString(c.getColumnIndex("ESTIMATED_BY")));
            hm.put("GRAND_TOTAL", c.getString(c.getColumnIndex("GRAND_TOTAL")));
            hm.put("CONTIGENCY_PERC", c.getString(c.getColumnIndex("CONTIGENCY_PERC")));
            hm.put("TRANSPORTATION_COST", c.getString(c.getColumnIndex("TRANSPORTATION_COST")));
            hm.put("SUP_COST", c.getString(c.getColumnIndex("SUP_COST")));
            imgList.add(hm);
            c.moveToNext();
        }
        return imgList;
    }


    public ArrayList<LinkedHashMap<String, String>> get_wrk_estimation_hdr_id() {
        SQLiteDatabase db = this.getReadableDatabase();

        ArrayList<LinkedHashMap<String, String>> imgList = new ArrayList<LinkedHashMap<String, String>>();
        String selectquery = "select * from WRK_ESTIMATION_HDR where SYNC_STATUS =0";
        Cursor c = db.rawQuery(selectquery, null);
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            LinkedHashMap<String, String> hm = new LinkedHashMap<String, String>();
            hm.put("ESTIMATION_ID", c.getString(c.getColumnIndex("ESTIMATION_ID")));
            hm.put("ESTIMATION_NO", c.getString(c.getColumnIndex("ESTIMATION_NO")));
            hm.put("ESTIMATION_DATE", c.getString(c.getColumnIndex("ESTIMATION_DATE")));
            hm.put("JOB_ID", c.getString(c.getColumnIndex("JOB_ID")));
            hm.put("START_DATE", c.getString(c.getColumnIndex("START_DATE")));
            hm.put("END_DATE", c.getString(c.getColumnIndex("END_DATE")));
            hm.put("DESCRIPTION", c.getString(c.getColumnIndex("DESCRIPTION")));
            hm.put("TECHNICAL_REMARKS", c.getString(c.getColumnIndex("TECHNICAL_REMARKS")));
            hm.put("SYNC_STATUS", c.getString(c.getColumnIndex("SYNC_STATUS")));
            hm.put("LAST_UPDATED_TIME", c.getString(c.getColumnIndex("LAST_UPDATED_TIME")));
            hm.put("REQUEST_ID", c.getString(c.getColumnIndex("REQUEST_ID")));
            hm.put("ESTIMATED_BY", c.getString(c.getColumnIndex("ESTIMATED_BY")));
            hm.put("GRAND_TOTAL", c.getString(c.getColumnIndex("GRAND_TOTAL")));
            hm.put("CONTIGENCY_PERC", c.getString(c.getColumnIndex("CONTIGENCY_PERC")));
            hm.put("TRANSPORTATION_COST", c.getString(c.getColumnIndex("TRANSPORTATION_COST")));
            hm.put("SUP_COST", c.getString(c.getColumnIndex("SUP_COST")));
            imgList.add(hm);
            c.moveToNext();
        }
        return imgList;
    }


    public ArrayList<HashMap> get_wrk_estimation_activity() {
        SQLiteDatabase db = this.getReadableDatabase();

        ArrayList<HashMap> imgList = new ArrayList<HashMap>();
        String selectquery = "select * from WRK_ESTIMATION_ACTIVITY";
        Cursor c = db.rawQuery(selectquery, null);
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put("EST_ACTIVITY_ID", c.getString(c.getColumnIndex("EST_ACTIVITY_ID")));
            hm.put("ESTIMATION_ID", c.getString(c.getColumnIndex("ESTIMATION_ID")));
            hm.put("ACTIVITY_ID", c.getString(c.getColumnIndex("ACTIVITY_ID")));
            hm.put("QUANTITY", c.getString(c.getColumnIndex("QUANTITY")));
            hm.put("RATE", c.getString(c.getColumnIndex("RATE")));
            hm.put("ESTIMATED_COST", c.getString(c.getColumnIndex("ESTIMATED_COST")));
            hm.put("SYNC_ID", c.getString(c.getColumnIndex("SYNC_ID")));
            hm.put("REC_STATUS", c.getString(c.getColumnIndex("REC_STATUS")));
            hm.put("CRT_BY", c.getString(c.getColumnIndex("CRT_BY")));
            hm.put("CRT_DT", c.getString(c.getColumnIndex("CRT_DT")));
            hm.put("UPD_BY", c.getString(c.getColumnIndex("UPD_BY")));
            hm.put("UPD_DT", c.getString(c.getColumnIndex("UPD_DT")));
            imgList.add(hm);
            c.moveToNext();
        }
        return imgList;
    }

    public ArrayList<HashMap> get_wrk_job_definition() {
        SQLiteDatabase db = this.getReadableDatabase();

        ArrayList<HashMap> imgList = new ArrayList<HashMap>();
        String selectquery = "select * from WRK_JOB_DEFINITION";
        Cursor c = db.rawQuery(selectquery, null);
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put("JOB_ID", c.getString(c.getColumnIndex("JOB_ID")));
            hm.put("JOB_NUMBER", c.getString(c.getColumnIndex("JOB_NUMBER")));
            hm.put("JOB_DESCRIPTION", c.getString(c.getColumnIndex("JOB_DESCRIPTION")));
            hm.put("JOB_TYPE", c.getString(c.getColumnIndex("JOB_TYPE")));
            hm.put("START_DATE", c.getString(c.getColumnIndex("START_DATE")));
            hm.put("ISACTIVE", c.getString(c.getColumnIndex("ISACTIVE")));
            hm.put("DIVISION_ID", c.getString(c.getColumnIndex("DIVISION_ID")));
            hm.put("COMPLETION_DATE", c.getString(c.getColumnIndex("COMPLETION_DATE")));
            hm.put("ESTATE_ID", c.getString(c.getColumnIndex("ESTATE_ID")));
            hm.put("JOB_DATE", c.getString(c.getColumnIndex("JOB_DATE")));
            hm.put("JOB_RAISED_LOC_ID", c.getString(c.getColumnIndex("JOB_RAISED_LOC_ID")));
            hm.put("IS_FACTORY", c.getString(c.getColumnIndex("IS_FACTORY")));
            hm.put("PARTY_ID", c.getString(c.getColumnIndex("PARTY_ID")));
            hm.put("CAPITAL_TYPE", c.getString(c.getColumnIndex("CAPITAL_TYPE")));
            imgList.add(hm);
            c.moveToNext();
        }
        return imgList;
    }

}
