package droidninja.filepicker.Database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class Database extends SQLiteOpenHelper {

    //get all saved entries for fill table
    public ArrayList<HashMap<String, String>> get_saved_entry(String srvc,String actv,String date,String div){
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap<String, String>> arrTblNames = new ArrayList<HashMap<String, String>>();
        Cursor c = db.rawQuery("SELECT * FROM WRK_BOQ_TRANS_HDR", null);
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<>();
            hm.put("JOBSERVICE_ID",c.getString(c.getColumnIndex("JOBSERVICE_ID")));
            hm.put("REC_STATUS",c.getString(c.getColumnIndex("REC_STATUS")));
            hm.put("SYNC_ID",c.getString(c.getColumnIndex("SYNC_ID")));
            hm.put("ACTIVITY_ID",c.getString(c.getColumnIndex("ACTIVITY_ID")));
            hm.put("TRANS_ID",c.getString(c.getColumnIndex("TRANS_ID")));
            hm.put("DIV_ID",c.getString(c.getColumnIndex("DIV_ID")));
            arrTblNames.add(hm);
            c.moveToNext();
        }
        return arrTblNames;
    }

    //get activity name for fill table
    public String get_actv_name_tb(String actviy_id){
        SQLiteDatabase db = this.getReadableDatabase();
        String token = null;
        Cursor c = db.rawQuery("SELECT * FROM WRK_JOBSERVICE_ACTIVITY_DTL WHERE ACTIVITY_ID = ?", new String[]{String.valueOf(actviy_id)});
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            token = c.getString(c.getColumnIndex("ACTIVITY_NAME"));
        }
        return token;
    }

    //get activity id by activity code
    public String get_actv_id(String actviy_code){
        SQLiteDatabase db = this.getReadableDatabase();
        String token = null;
        Cursor c = db.rawQuery("SELECT * FROM WRK_JOBSERVICE_ACTIVITY_DTL WHERE ACTIVITY_CODE = ?", new String[]{String.valueOf(actviy_code)});
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            token = c.getString(c.getColumnIndex("ACTIVITY_ID"));
        }
        return token;
    }

    //check for saved entry
    public boolean saved_service_entry(String srvc,String actv,String date,String div){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor mCursor = db.rawQuery("SELECT * FROM WRK_BOQ_TRANS_HDR WHERE JOBSERVICE_ID = ? AND  ACTIVITY_ID = ? AND TRANS_DATE = ? AND DIV_ID = ? ",
                new String[]{String.valueOf(srvc), String.valueOf(actv), String.valueOf(date), String.valueOf(div)});
        if (mCursor!=null && mCursor.getCount()>0){
            return true;
        }else
            return false;
    }

    //get trans id
    public String get_boq_trans_id(String srvc,String actv,String date,String div){
        SQLiteDatabase db = this.getReadableDatabase();
        String token = null;
        Cursor c = db.rawQuery("SELECT * FROM WRK_BOQ_TRANS_HDR WHERE JOBSERVICE_ID = ? AND  ACTIVITY_ID = ? AND TRANS_DATE = ? AND DIV_ID = ? ",
                new String[]{String.valueOf(srvc), String.valueOf(actv), String.valueOf(date), String.valueOf(div)});
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            token = c.getString(c.getColumnIndex("TRANS_ID"));
        }
        return token;
    }

    //get saved entry rec status
    public String get_rec_state(String srvc,String actv,String date,String trans){
        SQLiteDatabase db = this.getReadableDatabase();
        String rc = null;
        Cursor c = db.rawQuery("SELECT * FROM WRK_BOQ_TRANS_HDR WHERE JOBSERVICE_ID = ? AND ACTIVITY_ID = ? AND TRANS_DATE = ? AND TRANS_ID = ?",
                new String[]{String.valueOf(srvc), String.valueOf(actv), String.valueOf(date), String.valueOf(trans)});
        if (c.moveToFirst()){
            while ( !c.isAfterLast() ) {
                rc = c.getString(c.getColumnIndex("REC_STATUS"));
                c.moveToNext();
            }
        }
        return rc;
    }

    //get saved entry boq sync id
    public String get_boq_sync_id(String srvc,String actv,String date,String div,String trans){
        SQLiteDatabase db = this.getReadableDatabase();
        String token = null;
        Cursor c = db.rawQuery("SELECT TRANS_ID,JOBSERVICE_ID,DIV_ID,SYNC_ID  FROM WRK_BOQ_TRANS_HDR WHERE JOBSERVICE_ID = ? AND ACTIVITY_ID = ? AND TRANS_ID = ? AND TRANS_DATE = ? AND DIV_ID = ? ",
                new String[]{String.valueOf(srvc), String.valueOf(actv), String.valueOf(trans), String.valueOf(date), String.valueOf(div)});
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            token = c.getString(c.getColumnIndex("SYNC_ID"));
        }
        return token;
    }

    //get synced entries that are three or more days old
    public ArrayList<LinkedHashMap> check_three_days_delet_boq(){
        ArrayList<LinkedHashMap> ar = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery("SELECT TRANS_ID,TRANS_DATE,ACTIVITY_ID,JOBSERVICE_ID,DIV_ID FROM WRK_BOQ_TRANS_HDR WHERE SYNC_ID = 1",null);
        if (c.moveToFirst()){
            while ( !c.isAfterLast() ) {
                LinkedHashMap<String, String> hm = new LinkedHashMap<>();
                Calendar cal = Calendar.getInstance();
                SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
                String formattedDate = df.format(cal.getTime());
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
                String date = c.getString(c.getColumnIndex("TRANS_DATE"));
                Date date1 = null, date2 = null;
                try {
                    date1 = df.parse(formattedDate);
                    date2 = sdf.parse(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                long differenceDates = Math.abs(date1.getTime() - date2.getTime()) / (1000 * 60 * 60 * 24);
                String dayDifference = Long.toString(differenceDates);
                Log.e("DELETE DATA : : ","HERE: "+dayDifference);
                if (Integer.valueOf(dayDifference) >= 3 ){
                    hm.put("TRANS_ID",c.getString(c.getColumnIndex("TRANS_ID")));
                    hm.put("TRANS_DATE",c.getString(c.getColumnIndex("TRANS_DATE")));
                    hm.put("ACTIVITY_ID",c.getString(c.getColumnIndex("ACTIVITY_ID")));
                    hm.put("JOBSERVICE_ID",c.getString(c.getColumnIndex("JOBSERVICE_ID")));
                    hm.put("DIV_ID",c.getString(c.getColumnIndex("DIV_ID")));
                    ar.add(hm);
                }
                c.moveToNext();
            }
        }
        return ar;
    }

    //delete saved entry details
    public void delete_boq_trans_dtl(String trans_id){
        SQLiteDatabase db = this.getReadableDatabase();
        String var = "delete from WRK_BOQ_TRANS_DTL WHERE TRANS_ID = ?";
        System.out.println("delete query is--"+var);
        db.execSQL(var, new Object[]{String.valueOf(trans_id)});
        db.close();
    }

    //check for estimation saved entry
    public boolean saved_estimation_entry(String job_id,String actv,String date,String usr_id){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor mCursor = db.rawQuery("SELECT * FROM WRK_ESTIMATION_HDR a, WRK_ESTIMATION_ACTIVITY b WHERE a.JOB_ID = ? AND b.ACTIVITY_ID = ? AND " +
                " b.CRT_DT = ? AND b.CRT_BY = ?",
                new String[]{String.valueOf(job_id), String.valueOf(actv), String.valueOf(date), String.valueOf(usr_id)});
        if (mCursor!=null && mCursor.getCount()>0){
            return true;
        }else
            return false;
    }

    //get estimation id
    public String get_boq_estimation_id(String job_id,String actv,String date,String usr_id){
        SQLiteDatabase db = this.getReadableDatabase();
        String token = null;
        Cursor c = db.rawQuery("SELECT * FROM WRK_ESTIMATION_HDR a, WRK_ESTIMATION_ACTIVITY b WHERE a.JOB_ID = ? AND b.ACTIVITY_ID = ? AND "+
                " b.CRT_DT = ? AND b.CRT_BY = ? ",
                new String[]{String.valueOf(job_id), String.valueOf(actv), String.valueOf(date), String.valueOf(usr_id)});
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            token = c.getString(c.getColumnIndex("ESTIMATION_ID"));
        }
        return token;
    }

    //get saved entry estimstion rec status
    public String get_estimation_rec_state(String job_id,String actv,String date,String est_id){
        SQLiteDatabase db = this.getReadableDatabase();
        String rc = null;
        Cursor c = db.rawQuery("SELECT * FROM WRK_ESTIMATION_HDR a, WRK_ESTIMATION_ACTIVITY b WHERE a.JOB_ID = ? AND b.ACTIVITY_ID = ? AND b.CRT_DT = ? AND" +
                " b.ESTIMATION_ID = ?",
                new String[]{String.valueOf(job_id), String.valueOf(actv), String.valueOf(date), String.valueOf(est_id)});
        if (c.moveToFirst()){
            while ( !c.isAfterLast() ) {
                rc = c.getString(c.getColumnIndex("REC_STATUS"));
                c.moveToNext();
            }
        }
        return rc;
    }

    //get job id by job number and job description
    public String get_wrk_job_id(String val1,String val2){
        SQLiteDatabase db = this.getReadableDatabase();
        String rc = null;
        Cursor c = db.rawQuery("SELECT JOB_ID FROM WRK_JOB_DEFINITION WHERE JOB_NUMBER = ? AND JOB_DESCRIPTION = ?", new String[]{val1.trim(), val2.trim()});
        if (c.moveToFirst()){
            while ( !c.isAfterLast() ) {
                rc = c.getString(c.getColumnIndex("JOB_ID"));
                c.moveToNext();
            }
        }
        return rc;
    }

    //get activity id
    public String get_wrk_activity_id(String val1,String val2){
        SQLiteDatabase db = this.getReadableDatabase();
        String rc = null;
        Cursor c = db.rawQuery("SELECT ACTIVITY_ID FROM WRK_ACTIVITY_LAB_MAT_COST WHERE ACTIVITY_CODE = ? AND ACTIVITY_NAME = ?", new String[]{val1.trim(), val2.trim()});
        if (c.moveToFirst()){
            while ( !c.isAfterLast() ) {
                rc = c.getString(c.getColumnIndex("ACTIVITY_ID"));
                c.moveToNext();
            }
        }
        return rc;
    }

    //get saved estimiation activity details
    public ArrayList<LinkedHashMap> get_boq_estimation_Activity_dtl(String estimation_id){
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<LinkedHashMap> l  = new ArrayList<>();
        Cursor c = db.rawQuery("select * from WRK_ESTIMATION_ACTIVITY where ESTIMATION_ID = ? ",new String[]{String.valueOf(estimation_id)});
        c.moveToFirst();
        for (int i = 0; i < c.getCount() ; i++) {
            LinkedHashMap<String, String> hm = new LinkedHashMap<>();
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
            l.add(hm);
            c.moveToNext();
        }
        return l;
    }
    //GET LAB COST AND MAT COST
    public ArrayList<HashMap> get_lab_mat_cost(String actv){
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap> arrTblNames = new ArrayList<HashMap>();
        Cursor c = db.rawQuery("SELECT LAB_COST,MAT_COST FROM WRK_ACTIVITY_LAB_MAT_COST WHERE ACTIVITY_ID = ?", new String[]{String.valueOf(actv)});
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<>();
            hm.put("LAB_COST",c.getString(c.getColumnIndex("LAB_COST")));
            hm.put("MAT_COST",c.getString(c.getColumnIndex("MAT_COST")));
            arrTblNames.add(hm);
            c.moveToNext();
        }
        return arrTblNames;
    }


    //GET DIVISION DETAILS
    public ArrayList<HashMap> get_division_det(String div){
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap> arrTblNames = new ArrayList<HashMap>();
        Cursor c = db.rawQuery("SELECT DIVISION_CODE,ESTATE_ID FROM FLD_DIVISIONS_MST WHERE DIVISION_ID_DIV_MST = ?", new String[]{String.valueOf(div)});
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<>();
            hm.put("DIVISION_CODE",c.getString(c.getColumnIndex("DIVISION_CODE")));
            hm.put("ESTATE_ID",c.getString(c.getColumnIndex("ESTATE_ID")));
            arrTblNames.add(hm);
            c.moveToNext();
        }
        return arrTblNames;
    }


    //GET ESTATE CODE
    public ArrayList<HashMap> get_estate_det(String est){
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap> arrTblNames = new ArrayList<HashMap>();
        Cursor c = db.rawQuery("SELECT ESTATE_CODE FROM FLD_ESTATES_MST WHERE ESTATE_ID_EST_MST = ?", new String[]{String.valueOf(est)});
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<>();
            hm.put("ESTATE_CODE",c.getString(c.getColumnIndex("ESTATE_CODE")));
            arrTblNames.add(hm);
            c.moveToNext();
        }
        return arrTblNames;
    }

    //fetching estimation headers based on date
    public ArrayList<HashMap<String, String>> get_job_name(String date){
            SQLiteDatabase db = this.getReadableDatabase();
            ArrayList<HashMap<String, String>> arrTblNames = new ArrayList<HashMap<String, String>>();
            Cursor c = db.rawQuery
            ("SELECT JOB_ID,ESTIMATION_ID,START_DATE,END_DATE,CONTIGENCY_PERC,TRANSPORTATION_COST,SUP_COST,GRAND_TOTAL FROM WRK_ESTIMATION_HDR WHERE ESTIMATION_DATE = ?" +
            " ORDER BY ESTIMATION_ID", new String[]{String.valueOf(date)});
                c.moveToFirst();
                for (int i = 0; i < c.getCount(); i++) {
                    HashMap<String, String> hm = new HashMap<>();
                    hm.put("JOB_ID",c.getString(c.getColumnIndex("JOB_ID")));
                    hm.put("ESTIMATION_ID",c.getString(c.getColumnIndex("ESTIMATION_ID")));
                    hm.put("START_DATE",c.getString(c.getColumnIndex("START_DATE")));
                    hm.put("END_DATE",c.getString(c.getColumnIndex("END_DATE")));
                    hm.put("CONTIGENCY_PERC",c.getString(c.getColumnIndex("CONTIGENCY_PERC")));
                    hm.put("TRANSPORTATION_COST",c.getString(c.getColumnIndex("TRANSPORTATION_COST")));
                    hm.put("SUP_COST",c.getString(c.getColumnIndex("SUP_COST")));
                    hm.put("GRAND_TOTAL",c.getString(c.getColumnIndex("GRAND_TOTAL")));
                    arrTblNames.add(hm);
                    c.moveToNext();
                }
        return arrTblNames;
    }

    //get fw dispatch records
    public ArrayList<HashMap<String, String>> get_fw_dispatch_records(String date){
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap<String, String>> arrTblNames = new ArrayList<HashMap<String, String>>();
        Cursor c = db.rawQuery
                ("SELECT * FROM PUR_FW_DISP_SO_DTL WHERE DISP_DATE = ?" +
                        " ORDER BY SRL_NO", new String[]{String.valueOf(date)});
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<>();
            hm.put("JOB_ID",c.getString(c.getColumnIndex("JOB_ID")));
            hm.put("ESTIMATION_ID",c.getString(c.getColumnIndex("ESTIMATION_ID")));
            hm.put("START_DATE",c.getString(c.getColumnIndex("START_DATE")));
            hm.put("END_DATE",c.getString(c.getColumnIndex("END_DATE")));
            hm.put("CONTIGENCY_PERC",c.getString(c.getColumnIndex("CONTIGENCY_PERC")));
            hm.put("TRANSPORTATION_COST",c.getString(c.getColumnIndex("TRANSPORTATION_COST")));
            hm.put("SUP_COST",c.getString(c.getColumnIndex("SUP_COST")));
            hm.put("GRAND_TOTAL",c.getString(c.getColumnIndex("GRAND_TOTAL")));
            arrTblNames.add(hm);
            c.moveToNext();
        }
        return arrTblNames;
    }

    //get job number and job description using job id
    public ArrayList<HashMap> get_job_desc(String job_id){
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap> arrTblNames = new ArrayList<HashMap>();
        Cursor c = db.rawQuery("SELECT JOB_NUMBER,JOB_DESCRIPTION FROM WRK_JOB_DEFINITION WHERE JOB_ID = ?",new String[]{String.valueOf(job_id)});
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<>();
            hm.put("JOB_NUMBER",c.getString(c.getColumnIndex("JOB_NUMBER")));
            hm.put("JOB_DESCRIPTION",c.getString(c.getColumnIndex("JOB_DESCRIPTION")));
            arrTblNames.add(hm);
            c.moveToNext();
        }
        return arrTblNames;
    }

    //get job activity description using activity id
    public ArrayList<HashMap> get_job_actv_desc(String actv){
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap> arrTblNames = new ArrayList<HashMap>();
        Cursor c = db.rawQuery("SELECT ACTIVITY_CODE,ACTIVITY_NAME FROM WRK_ACTIVITY_LAB_MAT_COST WHERE ACTIVITY_ID = ?",new String[]{String.valueOf(actv)});
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<>();
            hm.put("ACTIVITY_CODE",c.getString(c.getColumnIndex("ACTIVITY_CODE")));
            hm.put("ACTIVITY_NAME",c.getString(c.getColumnIndex("ACTIVITY_NAME")));
            arrTblNames.add(hm);
            c.moveToNext();
        }
        return arrTblNames;
    }


    //fetching estimation id and date based on estimation date and estimation id
    public ArrayList<HashMap<String, String>> get_actv_id_desc(String date,String srcv){
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap<String, String>> arrTblNames = new ArrayList<HashMap<String, String>>();
        Cursor c = db.rawQuery
                ("SELECT * FROM WRK_ESTIMATION_HDR WHERE ESTIMATION_DATE = ?" +
                        " AND ESTIMATION_ID = ?", new String[]{String.valueOf(date), String.valueOf(srcv)});
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<>();
            hm.put("ESTIMATION_ID",c.getString(c.getColumnIndex("ESTIMATION_ID")));
            hm.put("ESTIMATION_DATE",c.getString(c.getColumnIndex("ESTIMATION_DATE")));
            arrTblNames.add(hm);
            c.moveToNext();
        }
        return arrTblNames;
    }

    //fetching estimation report from estimation hdr and estimation activity
    public ArrayList<HashMap<String, String>> get_job_report(String date,String job,String est_id){
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap<String, String>> l  = new ArrayList<>();
        Cursor c = db.rawQuery("select a.ESTIMATION_ID,a.ESTIMATION_DATE,a.JOB_ID,b.EST_ACTIVITY_ID, b.ESTIMATION_ID,b.ACTIVITY_ID,b.QUANTITY,b.RATE,b.ESTIMATED_COST " +
                " from WRK_ESTIMATION_HDR a, WRK_ESTIMATION_ACTIVITY b " +
                " where a.ESTIMATION_ID = b.ESTIMATION_ID " +
                " and b.ESTIMATION_ID = ? and a.ESTIMATION_DATE = ?" +
                " ORDER BY a.ESTIMATION_ID, b.ACTIVITY_ID",new String[]{String.valueOf(est_id), String.valueOf(date)});
        c.moveToFirst();
        for (int i = 0; i < c.getCount() ; i++) {
            HashMap<String, String> hm = new HashMap<>();
            hm.put("EST_ACTIVITY_ID", c.getString(c.getColumnIndex("EST_ACTIVITY_ID")));
            hm.put("ESTIMATION_ID", c.getString(c.getColumnIndex("ESTIMATION_ID")));
            hm.put("ACTIVITY_ID", c.getString(c.getColumnIndex("ACTIVITY_ID")));
            hm.put("QUANTITY", c.getString(c.getColumnIndex("QUANTITY")));
            hm.put("RATE", c.getString(c.getColumnIndex("RATE")));
            hm.put("ESTIMATED_COST", c.getString(c.getColumnIndex("ESTIMATED_COST")));
            l.add(hm);
            c.moveToNext();
        }
        return l;
    }
}
