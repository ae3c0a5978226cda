package droidninja.filepicker.Database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.ArrayList;
import java.util.HashMap;

/*
 * Query methods that read whole tables into lists of maps, one method per
 * table, using the helper's readable database.
 */
public class Database extends SQLiteOpenHelper {
    /*
     * get_fld_act_mst(): fetches all activities from FLD_ACTIVITIES_MST
     */

    public ArrayList<HashMap> get_fld_act_mst()
    {
        SQLiteDatabase db = this.getReadableDatabase();


        ArrayList<HashMap> l= new ArrayList<>();

        Cursor c=null;

        String sql = "select * from FLD_ACTIVITIES_MST";

        c=db.rawQuery(sql,null);
        c.moveToFirst();
        for (int i=0;i<c.getCount();i++)
        {

            HashMap<String, String> hm=new HashMap<>();

            hm.put("ACTIVITY_ID" , c.getString(c.getColumnIndex("ACTIVITY_ID")));
            hm.put("ACTIVITY_CODE" ,c.getString(c.getColumnIndex("ACTIVITY_CODE")));
            hm.put("ACTIVITY_NAME" ,c.getString(c.getColumnIndex("ACTIVITY_NAME")));
            hm.put("HHT_ACTIVITY" ,c.getString(c.getColumnIndex("HHT_ACTIVITY")));
            hm.put("MATERIAL_REQUIRED_ACT" ,c.getString(c.getColumnIndex("MATERIAL_REQUIRED_ACT")));
            hm.put("PATTERN_REQUIRED_ACT" ,c.getString(c.getColumnIndex("PATTERN_REQUIRED_ACT")));
            hm.put("AUXILIARYGROUP_ID_ACT_MST" ,c.getString(c.getColumnIndex("AUXILIARYGROUP_ID_ACT_MST")));
            hm.put("REC_STATUS_ACT_MST" ,c.getString(c.getColumnIndex("REC_STATUS_ACT_MST")));
            hm.put("SYNC_ID_ACT_MST" ,c.getString(c.getColumnIndex("SYNC_ID_ACT_MST")));
            hm.put("ACTIVITY_GRP_ID" ,c.getString(c.getColumnIndex("ACTIVITY_GRP_ID")));
            hm.put("FR_MANDATORY" ,c.getString(c.getColumnIndex("FR_MANDATORY")));

            l.add(hm);

            c.moveToNext();


        }
        return l;
    }

    /*
     * get_fld_diary_code_dtl(): fetches all diary code detail rows (list of maps)
     */
    public ArrayList<HashMap> get_fld_diary_code_dtl()
    {
        SQLiteDatabase db = this.getReadableDatabase();


        ArrayList<HashMap> l= new ArrayList<>();

        Cursor c=null;

        String sql = "select * from FLD_DIARY_CODES_DTL";

        c=db.rawQuery(sql,null);
        c.moveToFirst();
        for (int i=0;i<c.getCount();i++)
        {

            HashMap<String, String> hm=new HashMap<>();

            hm.put("DIARY_ID_DAIRY_CODE_DTL" , c.getString(c.getColumnIndex("DIARY_ID_DAIRY_CODE_DTL")));
            hm.put("SL_NO" ,c.getString(c.getColumnIndex("SL_NO")));
            hm.put("LABEL_TXT" ,c.getString(c.getColumnIndex("LABEL_TXT")));
            hm.put("REF_TABLE" ,c.getString(c.getColumnIndex("REF_TABLE")));
            hm.put("REF_CODE_FLD" ,c.getString(c.getColumnIndex("REF_CODE_FLD")));
            hm.put("ENTRY_VALIDATE" ,c.getString(c.getColumnIndex("ENTRY_VALIDATE")));
            hm.put("REF_NAME_FLD" ,c.getString(c.getColumnIndex("REF_NAME_FLD")));
            hm.put("DATA_TYPE" ,c.getString(c.getColumnIndex("DATA_TYPE")));
            hm.put("REC_STATUS_DAIRY_CODE_DTL" ,c.getString(c.getColumnIndex("REC_STATUS_DAIRY_CODE_DTL")));
            hm.put("SYNC_ID_DAIRY_CODE_DTL" ,c.getString(c.getColumnIndex("SYNC_ID_DAIRY_CODE_DTL")));
            hm.put("DATA_PRECISION" ,c.getString(c.getColumnIndex("DATA_PRECISION")));
            hm.put("DATA_SCALE" ,c.getString(c.getColumnIndex("DATA_SCALE")));
            hm.put("MIN_RANGE" ,c.getString(c.getColumnIndex("MIN_RANGE")));
            hm.put("MAX_RANGE" ,c.getString(c.getColumnIndex("MAX_RANGE")));
            hm.put("GRID_REQD" ,c.getString(c.getColumnIndex("GRID_REQD")));
            hm.put("UNIQUE_REQD" ,c.getString(c.getColumnIndex("UNIQUE_REQD")));


            l.add(hm);

            c.moveToNext();


        }
        return l;
    }

    /*
     * get_dairy_code_mst(): fetches all diary code master rows (list of maps)
     */
    public ArrayList<HashMap> get_dairy_code_mst() {
        SQLiteDatabase db = this.getReadableDatabase();


        ArrayList<HashMap> l = new ArrayList<>();

        Cursor c = null;

        String sql = "select * from FLD_DIARY_CODES_MST";

        c = db.rawQuery(sql, null);
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {

            HashMap<String, String> hm = new HashMap<>();

            hm.put("DIARY_ID", c.getString(c.getColumnIndex("DIARY_ID")));
            hm.put("DIARY_DESC", c.getString(c.getColumnIndex("DIARY_DESC")));
            hm.put("REC_STA", c.getString(c.getColumnIndex("REC_STA")));
            hm.put("SYNC_ID2", c.getString(c.getColumnIndex("SYNC_ID2")));
            hm.put("ACT_GRP_IDS", c.getString(c.getColumnIndex("ACT_GRP_IDS")));
            hm.put("SUB_ACTIVITY_REQD", c.getString(c.getColumnIndex("SUB_ACTIVITY_REQD")));
            hm.put("MTR_ATTEND_FLG", c.getString(c.getColumnIndex("MTR_ATTEND_FLG")));
            hm.put("UNIQUE_LABELS", c.getString(c.getColumnIndex("UNIQUE_LABELS")));
            hm.put("DISP_FLD_HIST", c.getString(c.getColumnIndex("DISP_FLD_HIST")));
            l.add(hm);

            c.moveToNext();


        }
        return l;
    }

    /*
     * get_div_mst(): fetches all divisions from FLD_DIVISIONS_MST
     */
    public ArrayList<HashMap> get_div_mst()
    {
        SQLiteDatabase db = this.getReadableDatabase();


        ArrayList<HashMap> l= new ArrayList<>();

        Cursor c=null;

        String sql = "select * from FLD_DIVISIONS_MST";

        c=db.rawQuery(sql,null);
        c.moveToFirst();
        for (int i=0;i<c.getCount();i++)
        {

            HashMap<String, String> hm=new HashMap<>();

            hm.put("DIVISION_ID_DIV_MST" , c.getString(c.getColumnIndex("DIVISION_ID_DIV_MST")));
            hm.put("DIVISION_CODE" ,c.getString(c.getColumnIndex("DIVISION_CODE")));
            hm.put("DIVISION_NAME" ,c.getString(c.getColumnIndex("DIVISION_NAME")));
            hm.put("ESTATE_ID" ,c.getString(c.getColumnIndex("ESTATE_ID")));
            hm.put("FACTORY" ,c.getString(c.getColumnIndex("FACTORY")));
            hm.put("REC_STATUS_DIV_MST" ,c.getString(c.getColumnIndex("REC_STATUS_DIV_MST")));
            hm.put("SYNC_ID_DIV_MST" ,c.getString(c.getColumnIndex("SYNC_ID_DIV_MST")));


            l.add(hm);

            c.moveToNext();


        }
        return l;

    }

    /*
     * get_est_mst(): fetches all estates from FLD_ESTATES_MST
     */

    public ArrayList<HashMap> get_est_mst()
    {
        SQLiteDatabase db = this.getReadableDatabase();


        ArrayList<HashMap> l= new ArrayList<>();

        Cursor c=null;

        String sql = "select * from FLD_ESTATES_MST";

        c=db.rawQuery(sql,null);
        c.moveToFirst();
        for (int i=0;i<c.getCount();i++)
        {

            HashMap<String, String> hm=new HashMap<>();

            hm.put("ESTATE_ID_EST_MST" , c.getString(c.getColumnIndex("ESTATE_ID_EST_MST")));
            hm.put("ESTATE_CODE" ,c.getString(c.getColumnIndex("ESTATE_CODE")));
            hm.put("ESTATE_NAME" ,c.getString(c.getColumnIndex("ESTATE_NAME")));
            hm.put("EST_DEPT_FLG" ,c.getString(c.getColumnIndex("EST_DEPT_FLG")));
            hm.put("REC_STATUS_EST_MST" ,c.getString(c.getColumnIndex("REC_STATUS_EST_MST")));
            hm.put("SYNC_ID_EST_MST" ,c.getString(c.getColumnIndex("SYNC_ID_EST_MST")));

            l.add(hm);

            c.moveToNext();


        }
        return l;
    }

    /*
     * get_field_mst(): fetches all fields from FLD_FIELDS_MST
     */

    public ArrayList<HashMap> get_field_mst()
    {
        SQLiteDatabase db = this.getReadableDatabase();


        ArrayList<HashMap> l= new ArrayList<>();

        Cursor c=null;

        String sql = "select * from FLD_FIELDS_MST";

        c=db.rawQuery(sql,null);
        c.moveToFirst();
        for (int i=0;i<c.getCount();i++)
        {

            HashMap<String, String> hm=new HashMap<>();

            hm.put("AREA" , c.getString(c.getColumnIndex("AREA")));
            hm.put("DIVISION_ID_FIELD_MST" ,c.getString(c.getColumnIndex("DIVISION_ID_FIELD_MST")));
            hm.put("FIELD_ID" ,c.getString(c.getColumnIndex("FIELD_ID")));
            hm.put("FIELD_NO" ,c.getString(c.getColumnIndex("FIELD_NO")));
            hm.put("FIELD_TYPE" ,c.getString(c.getColumnIndex("FIELD_TYPE")));
            hm.put("REC_STATUS_FIELD_MST" ,c.getString(c.getColumnIndex("REC_STATUS_FIELD_MST")));
            hm.put("SYNC_ID_FIELD_MST" ,c.getString(c.getColumnIndex("SYNC_ID_FIELD_MST")));
            hm.put("SPARAY_HISTORY" ,c.getString(c.getColumnIndex("SPARAY_HISTORY")));



            l.add(hm);

            c.moveToNext();


        }
        return l;
    }

    /*
     * get_fld_look(): fetches all lookup rows from FLD_LOOKUP
     */
    public ArrayList<HashMap> get_fld_look()
    {
        SQLiteDatabase db = this.getReadableDatabase();


        ArrayList<HashMap> l= new ArrayList<>();

        Cursor c=null;

        String sql = "select * from FLD_LOOKUP";

        c=db.rawQuery(sql,null);
        c.moveToFirst();
        for (int i=0;i<c.getCount();i++)
        {

            HashMap<String, String> hm=new HashMap<>();

            hm.put("LOOKUP_ID" , c.getString(c.getColumnIndex("LOOKUP_ID")));
            hm.put("CODE" ,c.getString(c.getColumnIndex("CODE")));
            hm.put("NAME" ,c.getString(c.getColumnIndex("NAME")));
            hm.put("PARENT" ,c.getString(c.getColumnIndex("PARENT")));
            hm.put("REC_STATUS_LOOK" ,c.getString(c.getColumnIndex("REC_STATUS_LOOK")));
            hm.put("SYNC_ID_LOOK" ,c.getString(c.getColumnIndex("SYNC_ID_LOOK")));




            l.add(hm);

            c.moveToNext();


        }
        return l;
    }

    /*
     * get_mat_act_link(): fetches all material-activity link rows
     */
    public ArrayList<HashMap> get_mat_act_link()
    {
        SQLiteDatabase db = this.getReadableDatabase();


        ArrayList<HashMap> l= new ArrayList<>();

        Cursor c=null;

        String sql = "select * from FLD_MATERIAL_ACTIVITY_LINK";

        c=db.rawQuery(sql,null);
        c.moveToFirst();
        for (int i=0;i<c.getCount();i++)
        {

            HashMap<String, String> hm=new HashMap<>();

            hm.put("MATERIAL_ID" , c.getString(c.getColumnIndex("MATERIAL_ID")));
            hm.put("ACTIVITY_ID_MAT_ACT_LINK" ,c.getString(c.getColumnIndex("ACTIVITY_ID_MAT_ACT_LINK")));
            hm.put("REC_STATUS_MAT_ACT_LINK" ,c.getString(c.getColumnIndex("REC_STATUS_MAT_ACT_LINK")));
            hm.put("SYNC_ID_MAT_ACT_LINK" ,c.getString(c.getColumnIndex("SYNC_ID_MAT_ACT_LINK")));



            l.add(hm);

            c.moveToNext();


        }
        return l;
    }

    /*
     * get_pat_act_link(): fetches all pattern-activity link rows
     */
    public ArrayList<HashMap> get_pat_act_link()
    {
        SQLiteDatabase db = this.getReadableDatabase();


        ArrayList<HashMap> l= new ArrayList<>();

        Cursor c=null;

        String sql = "select * from FLD_PATTERN_ACTIVITY_LINK";

        c=db.rawQuery(sql,null);
        c.moveToFirst();
        for (int i=0;i<c.getCount();i++)
        {

            HashMap<String, String> hm=new HashMap<>();

            hm.put("ACTIVITY_ID_PAT_ACT_LINK" , c.getString(c.getColumnIndex("ACTIVITY_ID_PAT_ACT_LINK")));
            hm.put("PAT_ID" ,c.getString(c.getColumnIndex("PAT_ID")));
            hm.put("REC_STATUS_PAT_ACT_LINK" ,c.getString(c.getColumnIndex("REC_STATUS_PAT_ACT_LINK")));
            hm.put("SYNC_ID_PAT_ACT_LINK" ,c.getString(c.getColumnIndex("SYNC_ID_PAT_ACT_LINK")));




            l.add(hm);

            c.moveToNext();


        }
        return l;
    }

    /*
     * get_pat_act_mth_link(): fetches all rows from FLD_PAT_ACTVT_MTH_LINK
     */
    public ArrayList<HashMap> get_pat_act_mth_link()
    {
        SQLiteDatabase db = this.getReadableDatabase();


        ArrayList<HashMap> l= new ArrayList<>();

        Cursor c=null;

        String sql = "select * from FLD_PAT_ACTVT_MTH_LINK";

        c=db.rawQuery(sql,null);
        c.moveToFirst();
        for (int i=0;i<c.getCount();i++)
        {

            HashMap<String, String> hm=new HashMap<>();

            hm.put("PAT_ACT_MTH_LINK_ACTVT_ID " , c.getString(c.getColumnIndex("ACTIVITY_ID")));
            hm.put("PAT_ACT_MTH_LINK_PAT_ID " ,c.getString(c.getColumnIndex("PAT_ID")));
            hm.put("PAT_ACT_MTH_ESTATE_ID " ,c.getString(c.getColumnIndex("ESTATE_ID")));
            hm.put("PAT_ACT_MTH_DIVISION_ID " ,c.getString(c.getColumnIndex("DIVISION_ID")));




            l.add(hm);

            c.moveToNext();


        }
        return l;
    }

    /*
     * get_fld_pat_hdr(): fetches all pattern headers from FLD_PATTERN_HDR
     */

    public ArrayList<HashMap> get_fld_pat_hdr()
    {
        SQLiteDatabase db = this.getReadableDatabase();


        ArrayList<HashMap> l= new ArrayList<>();

        Cursor c=null;

        String sql = "select * from FLD_PATTERN_HDR";

        c=db.rawQuery(sql,null);
        c.moveToFirst();
        for (int i=0;i<c.getCount();i++)
        {

            HashMap<String, String> hm=new HashMap<>();

            hm.put("PAT_ID_PAT_HDR" , c.getString(c.getColumnIndex("PAT_ID_PAT_HDR")));
            hm.put("PAT_CODE" ,c.getString(c.getColumnIndex("PAT_CODE")));
            hm.put("PAT_DESC" ,c.getString(c.getColumnIndex("PAT_DESC")));
            hm.put("REC_STATUS_PAT_HDR" ,c.getString(c.getColumnIndex("REC_STATUS_PAT_HDR")));
            hm.put("SYNC_ID_PAT_HDR" ,c.getString(c.getColumnIndex("SYNC_ID_PAT_HDR")));


            l.add(hm);

            c.moveToNext();


        }
        return l;
    }

    /*
     * get_fld_pat_item_dtl(): fetches all pattern item details
     */
    public ArrayList<HashMap> get_fld_pat_item_dtl()
    {
        SQLiteDatabase db = this.getReadableDatabase();


        ArrayList<HashMap> l= new ArrayList<>();

        Cursor c=null;

        String sql = "select * from FLD_PATTERN_ITEM_DTL";

        c=db.rawQuery(sql,null);
        c.moveToFirst();
        for (int i=0;i<c.getCount();i++)
        {

            HashMap<String, String> hm=new HashMap<>();

            hm.put("PAT_ID_PAT_ITEM" , c.getString(c.getColumnIndex("PAT_ID_PAT_ITEM")));
            hm.put("PAT_SER" ,c.getString(c.getColumnIndex("PAT_SER")));
            hm.put("MATERIAL_ID_PAT_ITEM" ,c.getString(c.getColumnIndex("MATERIAL_ID_PAT_ITEM")));
            hm.put("MAT_QTY" ,c.getString(c.getColumnIndex("MAT_QTY")));
            hm.put("REC_STATUS_PAT_ITEM" ,c.getString(c.getColumnIndex("REC_STATUS_PAT_ITEM")));
            hm.put("SYNC_ID_PAT_ITEM" ,c.getString(c.getColumnIndex("SYNC_ID_PAT_ITEM")));



            l.add(hm);

            c.moveToNext();


        }
        return l;
    }

    /*
     * get_pay_emp_mst(): fetches all employees from PAY_EMPLOYEE_MST
     */
    public ArrayList<HashMap> get_pay_emp_mst()
    {
        SQLiteDatabase db = this.getReadableDatabase();


        ArrayList<HashMap> l= new ArrayList<>();

        Cursor c=null;

        String sql = "select * from PAY_EMPLOYEE_MST";

        c=db.rawQuery(sql,null);
        c.moveToFirst();
        for (int i=0;i<c.getCount();i++)
        {

            HashMap<String, String> hm=new HashMap<>();

            hm.put("CLASSIFICATION" , c.getString(c.getColumnIndex("CLASSIFICATION")));
            hm.put("DIVISION_ID_EMP_MST" ,c.getString(c.getColumnIndex("DIVISION_ID_EMP_MST")));
            hm.put("EMPLOYEE_CODE" ,c.getString(c.getColumnIndex("EMPLOYEE_CODE")));
            hm.put("EMPLOYEE_ID" ,c.getString(c.getColumnIndex("EMPLOYEE_ID")));
            hm.put("ESTATE_ID_EMP_MST" ,c.getString(c.getColumnIndex("ESTATE_ID_EMP_MST")));
            hm.put("FIRST_NAME" ,c.getString(c.getColumnIndex("FIRST_NAME")));
            hm.put("REC_STATUS_EMP_MST" ,c.getString(c.getColumnIndex("REC_STATUS_EMP_MST")));
            hm.put("SYNC_ID_EMP_MST" ,c.getString(c.getColumnIndex("SYNC_ID_EMP_MST")));
            hm.put("LEAVE_FRM_DT" ,c.getString(c.getColumnIndex("LEAVE_FRM_DT")));
            hm.put("LEAVE_TO_DT" ,c.getString(c.getColumnIndex("LEAVE_TO_DT")));




            l.add(hm);

            c.moveToNext();


        }
        c.close();
        return l;
    }

    /*
     * get_emp_lww(): fetches leave details for one employee code
     */

    public HashMap<String,String> get_emp_lww(String emp_cd)
    {
        SQLiteDatabase db = this.getReadableDatabase();


        HashMap<String,String> hm= new HashMap<>();

        Cursor c=null;

        String sql = "select * from PAY_EMPLOYEE_MST WHERE EMPLOYEE_CODE = ?";

        c=db.rawQuery(sql,new String[]{String.valueOf(emp_cd)});
        c.moveToFirst();
        for (int i=0;i<c.getCount();i++)
        {

            hm.put("LEAVE_FRM_DT" , c.getString(c.getColumnIndex("LEAVE_FRM_DT")));
            hm.put("LEAVE_TO_DT" ,c.getString(c.getColumnIndex("LEAVE_TO_DT")));
            hm.put("LEAVE_TYPE" ,c.getString(c.getColumnIndex("LEAVE_TYPE")));
            hm.put("NARRATION" ,c.getString(c.getColumnIndex("NARRATION")));

            c.moveToNext();


        }
        return hm;
    }

    /*
     * get_pur_mat_mst(): fetches all materials from PUR_MATERIAL_MST
     */
    public ArrayList<HashMap> get_pur_mat_mst()
    {
        SQLiteDatabase db = this.getReadableDatabase();


        ArrayList<HashMap> l= new ArrayList<>();

        Cursor c=null;

        String sql = "select * from PUR_MATERIAL_MST";

        c=db.rawQuery(sql,null);
        c.moveToFirst();
        for (int i=0;i<c.getCount();i++)
        {

            HashMap<String, String> hm=new HashMap<>();

            hm.put("MATERIAL_ID_PUR_MAT_MST" , c.getString(c.getColumnIndex("MATERIAL_ID_PUR_MAT_MST")));
            hm.put("MATERIAL_HHTCODE" ,c.getString(c.getColumnIndex("MATERIAL_HHTCODE")));
            hm.put("MATERIAL_NAME" ,c.getString(c.getColumnIndex("MATERIAL_NAME")));
            hm.put("UOM_CODE" ,c.getString(c.getColumnIndex("UOM_CODE")));
            hm.put("REC_STATUS_PUR_MAT_MST" ,c.getString(c.getColumnIndex("REC_STATUS_PUR_MAT_MST")));
            hm.put("SYNC_ID_PUR_MAT_MST" ,c.getString(c.getColumnIndex("SYNC_ID_PUR_MAT_MST")));

            l.add(hm);

            c.moveToNext();


        }
        return l;
    }

    /*
     * get_pdr_fact_mst(): fetches all factories from PRD_FACTORIES_MST
     */
    public ArrayList<HashMap> get_pdr_fact_mst()
    {
        SQLiteDatabase db = this.getReadableDatabase();


        ArrayList<HashMap> l= new ArrayList<>();

        Cursor c=null;

        String sql = "select * from PRD_FACTORIES_MST";

        c=db.rawQuery(sql,null);
        c.moveToFirst();
        for (int i=0;i<c.getCount();i++)
        {

            HashMap<String, String> hm=new HashMap<>();

            hm.put("FACTORY_ID" , c.getString(c.getColumnIndex("FACTORY_ID")));
            hm.put("FACTORY_CODE" ,c.getString(c.getColumnIndex("FACTORY_CODE")));
            hm.put("FACTORY_NAME" ,c.getString(c.getColumnIndex("FACTORY_NAME")));
            hm.put("REC_STATUS_FACT" ,c.getString(c.getColumnIndex("REC_STATUS_FACT")));
            hm.put("SYNC_ID_FACT" ,c.getString(c.getColumnIndex("SYNC_ID_FACT")));


            l.add(hm);

            c.moveToNext();


        }
        return l;
    }

    /*
     * get_fld_spec_mst(): fetches all species from FLD_SPECIES_MST
     */
    public ArrayList<HashMap> get_fld_spec_mst()
    {
        SQLiteDatabase db = this.getReadableDatabase();


        ArrayList<HashMap> l= new ArrayList<>();

        Cursor c=null;

        String sql = "select * from FLD_SPECIES_MST";

        c=db.rawQuery(sql,null);
        c.moveToFirst();
        for (int i=0;i<c.getCount();i++)
        {

            HashMap<String, String> hm=new HashMap<>();

            hm.put("SPECIES_ID" , c.getString(c.getColumnIndex("SPECIES_ID")));
            hm.put("SPECIES_CODE" ,c.getString(c.getColumnIndex("SPECIES_CODE")));
            hm.put("SPECIES_NAME" ,c.getString(c.getColumnIndex("SPECIES_NAME")));
            hm.put("REC_STATUS_SPEC" ,c.getString(c.getColumnIndex("REC_STATUS_SPEC")));
            hm.put("SYNC_ID_SPEC" ,c.getString(c.getColumnIndex("SYNC_ID_SPEC")));


            l.add(hm);

            c.moveToNext();


        }
        return l;
    }

    /*
     * get_enq_mst(): fetches all enquiry master rows from FLD_ENQ_MST
     */
    public ArrayList<HashMap> get_enq_mst()
    {
        SQLiteDatabase db = this.getReadableDatabase();


        ArrayList<HashMap> l= new ArrayList<>();

        Cursor c=null;

        String sql = "select * from FLD_ENQ_MST";

        c=db.rawQuery(sql,null);
        c.moveToFirst();
        for (int i=0;i<c.getCount();i++)
        {

            HashMap<String, String> hm=new HashMap<>();

            hm.put("ENQ_ID" , c.getString(c.getColumnIndex("ENQ_ID")));
            hm.put("ENQ_NAME" ,c.getString(c.getColumnIndex("ENQ_NAME")));

            l.add(hm);

            c.moveToNext();


        }
        return l;
    }




}
