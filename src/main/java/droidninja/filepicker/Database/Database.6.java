package droidninja.filepicker.Database;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class Database extends SQLiteOpenHelper{

    
    public ArrayList<HashMap> get_apk_ups() {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap> l = new ArrayList<HashMap>();
        Cursor c = db.rawQuery("select * from APK_UPDATES", null);
        c.moveToFirst();


        for (int i = 0; i < c.getCount(); i++) {

            HashMap<String, String> hm = new HashMap<>();

           
            hm.put("APK_SYNC", c.getString(c.getColumnIndex("APK_SYNC")));
            hm.put("APK_VER", c.getString(c.getColumnIndex("APK_VER")));
            hm.put("APK_PATH", c.getString(c.getColumnIndex("APK_PATH")));
            hm.put("APK_UPLOADED_DATE", c.getString(c.getColumnIndex("APK_UPLOADED_DATE")));
            hm.put("APK_EXP_DATE", c.getString(c.getColumnIndex("APK_EXP_DATE")));

            l.add(hm);
            c.moveToNext();
        }

        return l;


    }

    public void delete_apk() {
        SQLiteDatabase db = this.getReadableDatabase();
        String fetch = "delete from APK_UPDATES";
        System.out.println("delete query is--" + fetch);
        db.execSQL(fetch);
        db.close();
    }

    public ArrayList<HashMap> get_usr_enq() {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap> l = new ArrayList<HashMap>();
        Cursor c = db.rawQuery("SELECT * FROM USR_ENQUIRY", null);
        c.moveToFirst();

        for (int i = 0; i < c.getCount(); i++) {

            HashMap<String, String> hm = new HashMap<>();

            hm.put("ENQ_ID_USR", c.getString(c.getColumnIndex("ENQ_ID_USR")));
            hm.put("FROM_DATE", c.getString(c.getColumnIndex("FROM_DATE")));
            hm.put("TO_DATE", c.getString(c.getColumnIndex("TO_DATE")));
            hm.put("ENQ_USER_ID", c.getString(c.getColumnIndex("ENQ_USER_ID")));
            hm.put("TRN_DIVID", c.getString(c.getColumnIndex("TRN_DIVID")));
            hm.put("TRN_DATE", c.getString(c.getColumnIndex("TRN_DATE")));
            hm.put("TRN_ID", c.getString(c.getColumnIndex("TRN_ID")));
            hm.put("ENQ_SYNC_ID", c.getString(c.getColumnIndex("ENQ_SYNC_ID")));

            l.add(hm);
            c.moveToNext();
        }

        return l;
    }

    public String get_tsoft() {
        SQLiteDatabase db = this.getReadableDatabase();
        String token = null;
        Cursor c = db.rawQuery("select TSOFT_TOKEN from ADM_USERS", null);
        c.moveToFirst();

        for (int i = 0; i < c.getCount(); i++) {
            token = c.getString(c.getColumnIndex("TSOFT_TOKEN"));

        }

        return token;
    }

    public String get_Mac() {
        SQLiteDatabase db = this.getReadableDatabase();
        String token = null;
        Cursor c = db.rawQuery("select MAC_ADDRESS from ADM_USERS", null);
        c.moveToFirst();

        for (int i = 0; i < c.getCount(); i++) {
            token = c.getString(c.getColumnIndex("MAC_ADDRESS"));

        }

        return token;
    }

    public String get_user_id() {
        SQLiteDatabase db = this.getReadableDatabase();
        String token = null;
        Cursor c = db.rawQuery("select USER_ID from ADM_USERS", null);
        c.moveToFirst();

        for (int i = 0; i < c.getCount(); i++) {
            token = c.getString(c.getColumnIndex("USER_ID"));

        }

        return token;
    }

    public String get_division_id() {
        SQLiteDatabase db = this.getReadableDatabase();
        String token = null;
        Cursor c = db.rawQuery("select DIVISION_ID from ADM_USERS", null);
        c.moveToFirst();

        for (int i = 0; i < c.getCount(); i++) {
            token = c.getString(c.getColumnIndex("DIVISION_ID"));

        }

        return token;
    }

    public String get_name() {
        SQLiteDatabase db = this.getReadableDatabase();
        String token = null;
        Cursor c = db.rawQuery("select USER_NAME from ADM_USERS", null);
        c.moveToFirst();

        for (int i = 0; i < c.getCount(); i++) {
            token = c.getString(c.getColumnIndex("USER_NAME"));

        }

        return token;
    }

    public String get_sub_act_req(String diary_cd) {
        SQLiteDatabase db = this.getReadableDatabase();
        String token = null;
        Cursor c = db.rawQuery("SELECT SUB_ACTIVITY_REQD FROM FLD_DIARY_CODES_MST WHERE DIARY_ID = ?", new String[]{String.valueOf(diary_cd)});
        c.moveToFirst();

        for (int i = 0; i < c.getCount(); i++) {
            token = c.getString(c.getColumnIndex("SUB_ACTIVITY_REQD"));

        }

        return token;
    }

    public boolean login_check(String username, String password, String mac_address) throws SQLException {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor mCursor = db.rawQuery("SELECT * FROM ADM_USERS WHERE LOGIN_NAME=" + "? COLLATE NOCASE AND PASSWORD=" + "?" + " AND MAC_ADDRESS=" + "?", new String[]{username, password, mac_address});
        if (mCursor != null && mCursor.getCount() > 0) {
            return true;
        }
        return false;
    }

    public boolean login_check_offline(String username, String password) throws SQLException {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor mCursor = db.rawQuery("SELECT * FROM ADM_USERS WHERE LOGIN_NAME=" + "? COLLATE NOCASE AND PASSWORD=" + "?", new String[]{username, password});
        if (mCursor != null && mCursor.getCount() > 0) {
            return true;
        }
        return false;
    }

    public boolean pass_check(String password) throws SQLException {
        Cursor c;
        SQLiteDatabase db = this.getReadableDatabase();
        c = db.rawQuery("SELECT PASSWORD FROM ADM_USERS", null);
        if (c.moveToFirst()) {
            while (!c.isAfterLast()) {
                String pass = c.getString(c.getColumnIndex("PASSWORD"));

                if (pass.equalsIgnoreCase(password)) {
                    return true;
                }

                c.moveToNext();
            }
        }
        return false;
    }

    public boolean user_check(String password) throws SQLException {
        Cursor c;
        SQLiteDatabase db = this.getReadableDatabase();
        c = db.rawQuery("SELECT USER_ID FROM ADM_USERS", null);
        if (c.moveToFirst()) {
            while (!c.isAfterLast()) {
                String pass = c.getString(c.getColumnIndex("USER_ID"));

                if (pass.equalsIgnoreCase(password)) {
                    return true;
                }

                c.moveToNext();
            }
        }
        return false;
    }

    public boolean user_sync(String usr_id) throws SQLException {
        Cursor c;
        SQLiteDatabase db = this.getReadableDatabase();
        c = db.rawQuery("SELECT USER_SYNC_UPD_TBLE FROM MASTER_TABLE_UPDATES WHERE USER_ID_UPD_TBLE =?", new String[]{usr_id});
        if (c.moveToFirst()) {
            while (!c.isAfterLast()) {
                String sync = c.getString(c.getColumnIndex("USER_SYNC_UPD_TBLE"));

                if (sync.equalsIgnoreCase("0")) {
                    return true;
                }

                c.moveToNext();
            }
        }
        return false;
    }


    public void delete_user() {
        SQLiteDatabase db = this.getReadableDatabase();
        String fetch = "delete from ADM_USERS";
        System.out.println("delete query is--" + fetch);
        db.execSQL(fetch);
        db.close();
    }

    public void delete_user_div() {
        SQLiteDatabase db = this.getReadableDatabase();
        String fetch = "delete from ADM_USER_DIVISION";
        System.out.println("delete query is--" + fetch);
        db.execSQL(fetch);
        db.close();
    }

    public void delete_aux_code_mst() {
        SQLiteDatabase db = this.getReadableDatabase();
        String fetch = "delete from FIN_AUXILIARY_CODES_MST";
        System.out.println("delete query is--" + fetch);
        db.execSQL(fetch);
        db.close();
    }

    public void delete_fld_diary_code_dtl() {
        SQLiteDatabase db = this.getReadableDatabase();
        String fetch = "delete from FLD_DIARY_CODES_DTL";
        System.out.println("delete query is--" + fetch);
        db.execSQL(fetch);
        db.close();
    }

    public void delete_dairy_code_mst() {
        SQLiteDatabase db = this.getReadableDatabase();
        String fetch = "delete from FLD_DIARY_CODES_MST";
        System.out.println("delete query is--" + fetch);
        db.execSQL(fetch);
        db.close();
    }

    public void delete_div_mst() {
        SQLiteDatabase db = this.getReadableDatabase();
        String fetch = "delete from FLD_DIVISIONS_MST";
        System.out.println("delete query is--" + fetch);
        db.execSQL(fetch);
        db.close();
    }

    public void delete_est_mst() {
        SQLiteDatabase db = this.getReadableDatabase();
        String fetch = "delete from FLD_ESTATES_MST";
        System.out.println("delete query is--" + fetch);
        db.execSQL(fetch);
        db.close();
    }

    public void delete_field_mst() {
        SQLiteDatabase db = this.getReadableDatabase();
        String fetch = "delete from FLD_FIELDS_MST";
        System.out.println("delete query is--" + fetch);
        db.execSQL(fetch);
        db.close();
    }

    public void delete_fld_look() {
        SQLiteDatabase db = this.getReadableDatabase();
        String fetch = "delete from FLD_LOOKUP";
        System.out.println("delete query is--" + fetch);
        db.execSQL(fetch);
        db.close();
    }

    public void delete_mat_act_link() {
        SQLiteDatabase db = this.getReadableDatabase();
        String fetch = "delete from FLD_MATERIAL_ACTIVITY_LINK";
        System.out.println("delete query is--" + fetch);
        db.execSQL(fetch);
        db.close();
    }

    public void delete_pat_act_link() {
        SQLiteDatabase db = this.getReadableDatabase();
        String fetch = "delete from FLD_PATTERN_ACTIVITY_LINK";
        System.out.println("delete query is--" + fetch);
        db.execSQL(fetch);
        db.close();
    }

    public void delete_pat_act_mth_link() {
        SQLiteDatabase db = this.getReadableDatabase();
        String fetch = "delete from FLD_PAT_ACTVT_MTH_LINK";
        System.out.println("delete query is--" + fetch);
        db.execSQL(fetch);
        db.close();
    }

    public void delete_fld_pat_hdr() {
        SQLiteDatabase db = this.getReadableDatabase();
        String fetch = "delete from FLD_PATTERN_HDR";
        System.out.println("delete query is--" + fetch);
        db.execSQL(fetch);
        db.close();
    }

    public void delete_fld_pat_item_dtl() {
        SQLiteDatabase db = this.getReadableDatabase();
        String fetch = "delete from FLD_PATTERN_ITEM_DTL";
        System.out.println("delete query is--" + fetch);
        db.execSQL(fetch);
        db.close();
    }

    public void delete_pay_emp_mst() {
        SQLiteDatabase db = this.getReadableDatabase();
        String fetch = "delete from PAY_EMPLOYEE_MST";
        System.out.println("delete query is--" + fetch);
        db.execSQL(fetch);
        db.close();
    }

    public void delete_pur_mat_mst() {
        SQLiteDatabase db = this.getReadableDatabase();
        String fetch = "delete from PUR_MATERIAL_MST";
        System.out.println("delete query is--" + fetch);
        db.execSQL(fetch);
        db.close();
    }

    public void delete_fld_act_mst() {
        SQLiteDatabase db = this.getReadableDatabase();
        String fetch = "delete from FLD_ACTIVITIES_MST";
        System.out.println("delete query is--" + fetch);
        db.execSQL(fetch);
        db.close();
    }

    public void delete_pdr_fact_mst() {
        SQLiteDatabase db = this.getReadableDatabase();
        String fetch = "delete from PRD_FACTORIES_MST";
        System.out.println("delete query is--" + fetch);
        db.execSQL(fetch);
        db.close();
    }

    public void delete_fld_spec_mst() {
        SQLiteDatabase db = this.getReadableDatabase();
        String fetch = "delete from FLD_SPECIES_MST";
        System.out.println("delete query is--" + fetch);
        db.execSQL(fetch);
        db.close();
    }

    public void delete_fld_enq_mst() {
        SQLiteDatabase db = this.getReadableDatabase();
        String fetch = "delete from FLD_ENQ_MST";
        System.out.println("delete query is--" + fetch);
        db.execSQL(fetch);
        db.close();
    }

    public HashMap<String, String> get_div_est_name(String div_id) {
        SQLiteDatabase db = this.getReadableDatabase();
        HashMap<String, String> result = new HashMap<>();
        Cursor c = db.rawQuery("select DIVISION_NAME,ESTATE_NAME from FLD_DIVISIONS_MST a INNER JOIN FLD_ESTATES_MST b ON a.ESTATE_ID = b.ESTATE_ID_EST_MST where a.DIVISION_ID_DIV_MST =?", new String[]{String.valueOf(div_id)});

        String div_name, est_name;
        if (c.moveToFirst()) {
            while (!c.isAfterLast()) {
                div_name = c.getString(c.getColumnIndex("DIVISION_NAME"));
                est_name = c.getString(c.getColumnIndex("ESTATE_NAME"));
                result.put(div_name, est_name);
                c.moveToNext();
            }
        }
        return result;
    }

    public HashMap<String, String> get_div_anticp(String div_id) {
        SQLiteDatabase db = this.getReadableDatabase();
        HashMap<String, String> result = new HashMap<>();
        Cursor c = db.rawQuery("select ANTICP_DT_CURDT, ANTICP_DT_NXTDT, ANTICP_CUT_OFF_TIME from FLD_DIVISIONS_MST a where a.DIVISION_ID_DIV_MST =?", new String[]{String.valueOf(div_id)});

        if (c.moveToFirst()) {
            while (!c.isAfterLast()) {
                result.put("ANTICP_DT_CURDT", c.getString(c.getColumnIndex("ANTICP_DT_CURDT")));
                result.put("ANTICP_DT_NXTDT", c.getString(c.getColumnIndex("ANTICP_DT_NXTDT")));
                result.put("ANTICP_CUT_OFF_TIME", c.getString(c.getColumnIndex("ANTICP_CUT_OFF_TIME")));
                c.moveToNext();
            }
        }
        return result;
    }

    public HashMap<String, String> get_div_est_codes(String div_id) {
        SQLiteDatabase db = this.getReadableDatabase();
        HashMap<String, String> result = new HashMap<>();
        Cursor c = db.rawQuery("select DIVISION_CODE,ESTATE_CODE from FLD_DIVISIONS_MST a INNER JOIN FLD_ESTATES_MST b ON a.ESTATE_ID = b.ESTATE_ID_EST_MST where a.DIVISION_ID_DIV_MST =?", new String[]{String.valueOf(div_id)});

        String div_name, est_name;
        if (c.moveToFirst()) {
            while (!c.isAfterLast()) {
                div_name = c.getString(c.getColumnIndex("DIVISION_CODE"));
                est_name = c.getString(c.getColumnIndex("ESTATE_CODE"));
                result.put(div_name, est_name);
                c.moveToNext();
            }
        }
        return result;
    }

    public ArrayList<HashMap> get_diary_code_dtl(String diary_code) {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap> arrTblNames = new ArrayList<HashMap>();
        Cursor c = db.rawQuery("SELECT * from FLD_DIARY_CODES_DTL where DIARY_ID_DAIRY_CODE_DTL =? ORDER BY SL_NO ASC", new String[]{String.valueOf(diary_code)});
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<>();

            hm.put("DIARY_ID_DAIRY_CODE_DTL", c.getString(c.getColumnIndex("DIARY_ID_DAIRY_CODE_DTL")));
            hm.put("SL_NO", c.getString(c.getColumnIndex("SL_NO")));
            hm.put("LABEL_TXT", c.getString(c.getColumnIndex("LABEL_TXT")));
            hm.put("REF_TABLE", c.getString(c.getColumnIndex("REF_TABLE")));
            hm.put("REF_CODE_FLD", c.getString(c.getColumnIndex("REF_CODE_FLD")));
            hm.put("ENTRY_VALIDATE", c.getString(c.getColumnIndex("ENTRY_VALIDATE")));
            hm.put("REF_NAME_FLD", c.getString(c.getColumnIndex("REF_NAME_FLD")));
            hm.put("DATA_TYPE", c.getString(c.getColumnIndex("DATA_TYPE")));
            hm.put("REC_STATUS_DAIRY_CODE_DTL", c.getString(c.getColumnIndex("REC_STATUS_DAIRY_CODE_DTL")));
            hm.put("SYNC_ID_DAIRY_CODE_DTL", c.getString(c.getColumnIndex("SYNC_ID_DAIRY_CODE_DTL")));
            hm.put("DATA_PRECISION", c.getString(c.getColumnIndex("DATA_PRECISION")));
            hm.put("DATA_SCALE", c.getString(c.getColumnIndex("DATA_SCALE")));


            arrTblNames.add(hm);
            c.moveToNext();
        }
        return arrTblNames;
    }

    public LinkedHashMap get_diary_code_ref_dtl(String table_name, String diary_id, String lable_txt) {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap> arrTblNames = new ArrayList<HashMap>();
        LinkedHashMap<String, String> hm = null;
        Cursor c = db.rawQuery("SELECT REF_CODE_FLD,REF_NAME_FLD from FLD_DIARY_CODES_DTL where REF_TABLE =? and LABEL_TXT =? and DIARY_ID_DAIRY_CODE_DTL=?", new String[]{table_name, lable_txt, diary_id});
        c.moveToFirst();

        // Only the map built from the last row is returned
        for (int i = 0; i < c.getCount(); i++) {
            hm = new LinkedHashMap<>();

            hm.put(c.getString(c.getColumnIndex("REF_CODE_FLD")), c.getString(c.getColumnIndex("REF_NAME_FLD")));


            arrTblNames.add(hm);
            c.moveToNext();
        }

        return hm;
    }

    public ArrayList get_value_est_div(String divi_id){

        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<String> arrTblNames = new ArrayList<String>();
        String v ;
        Cursor d = db.rawQuery("SELECT DISTINCT DIVISION_ID_DIV_MST FROM FLD_DIVISIONS_MST WHERE ESTATE_ID = " +
                "3 ", null);
        d.moveToFirst();
        for (int i=0;i<d.getCount();i++){
            v = d.getString(d.getColumnIndex("DIVISION_ID_DIV_MST"));
            arrTblNames.add(v);
            d.moveToNext();
        }
        return arrTblNames;
    }

    public String get_emp_div(String emp_cd){
        SQLiteDatabase db = this.getReadableDatabase();
        String val = null;
        Cursor c =  db.rawQuery("SELECT EMPLOYEE_CODE,DIVISION_ID_EMP_MST FROM PAY_EMPLOYEE_MST WHERE EMPLOYEE_CODE = ?", new String[]{String.valueOf(emp_cd)});
        if (c.moveToFirst()) {
            while (!c.isAfterLast()) {
                val = c.getString(c.getColumnIndex("DIVISION_ID_EMP_MST"));
                c.moveToNext();
            }

        }
        c.close();

        return val;
    }

    public ArrayList get_value_dtl_double_Only_emp_cls3_(String divi_id) {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap> arrTblNames = new ArrayList<HashMap>();

        // Employees of the given division are listed first; others get their division code appended
        Cursor	d = db.rawQuery("SELECT a.EMPLOYEE_CODE,a.FIRST_NAME,a.DIVISION_ID_EMP_MST, b.DIVISION_CODE " +
                "FROM PAY_EMPLOYEE_MST a, FLD_DIVISIONS_MST b " +
                "WHERE a.CLASSIFICATION = 3 and a.DIVISION_ID_EMP_MST = b.DIVISION_ID_DIV_MST " +
                "order by CASE WHEN a.DIVISION_ID_EMP_MST = ?  THEN 1 else a.DIVISION_ID_EMP_MST END", new String[]{String.valueOf(divi_id)});
        d.moveToFirst();
        for (int i=0;i<d.getCount();i++){
            LinkedHashMap<String,String> hm = new LinkedHashMap<>();
            hm.put("EMPLOYEE_CODE",d.getString(d.getColumnIndex("EMPLOYEE_CODE")));
            if (d.getString(d.getColumnIndex("DIVISION_ID_EMP_MST")).equalsIgnoreCase(divi_id)){
                hm.put("FIRST_NAME",d.getString(d.getColumnIndex("FIRST_NAME")));
            }
            else {
                String fn = d.getString(d.getColumnIndex("FIRST_NAME"))+" (DIV: "+d.getString(d.getColumnIndex("DIVISION_CODE"))+")";
                hm.put("FIRST_NAME",fn);
            }
            arrTblNames.add(hm);
            d.moveToNext();
        }
        d.close();

        return arrTblNames;

    }

    public ArrayList get_value_dtl_double_Only_emp_(String divi_id) {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap> arrTblNames = new ArrayList<HashMap>();

        // Employees of the given division are listed first; others get their division code appended
        Cursor	d = db.rawQuery("SELECT a.EMPLOYEE_CODE,a.FIRST_NAME,a.DIVISION_ID_EMP_MST, b.DIVISION_CODE " +
                "FROM PAY_EMPLOYEE_MST a, FLD_DIVISIONS_MST b " +
                "WHERE a.DIVISION_ID_EMP_MST = b.DIVISION_ID_DIV_MST " +
                "order by CASE WHEN a.DIVISION_ID_EMP_MST = ?  THEN 1 else a.DIVISION_ID_EMP_MST END", new String[]{String.valueOf(divi_id)});
        d.moveToFirst();
        for (int i=0;i<d.getCount();i++){
            LinkedHashMap<String,String> hm = new LinkedHashMap<>();
            hm.put("EMPLOYEE_CODE",d.getString(d.getColumnIndex("EMPLOYEE_CODE")));
            if (d.getString(d.getColumnIndex("DIVISION_ID_EMP_MST")).equalsIgnoreCase(divi_id)){
                hm.put("FIRST_NAME",d.getString(d.getColumnIndex("FIRST_NAME")));
            }
            else {
                String fn = d.getString(d.getColumnIndex("FIRST_NAME"))+" (DIV: "+d.getString(d.getColumnIndex("DIVISION_CODE"))+")";
                hm.put("FIRST_NAME",fn);
            }
            arrTblNames.add(hm);
            d.moveToNext();
        }

        d.close();

        return arrTblNames;

    }


}
