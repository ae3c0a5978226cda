package droidninja.filepicker.Database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import java.util.ArrayList;
import java.util.LinkedHashMap;

// Query and delete helpers that read and remove diary, transaction, employee, material, factory,
// division and lookup rows from the SQLite database, returning ids, codes and row maps.
public class Database extends SQLiteOpenHelper {

    public ArrayList<String> get_emp_only_code_check() {


        SQLiteDatabase db = this.getReadableDatabase();


        ArrayList<String> arrTblNames = new ArrayList<>();

        String selectQuery = "SELECT * FROM EMP_ONLY_ADDING";
        Cursor c = db.rawQuery(selectQuery, null);
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {

            arrTblNames.add(c.getString(c.getColumnIndex("EMP_CODE_ONLY_ADD")));
            c.moveToNext();
        }
        return arrTblNames;
    }

    public void delete_add_emp_only_add(String code)

    {
        SQLiteDatabase db = getReadableDatabase();
        String fetch = "delete from EMP_ONLY_ADDING where EMP_CODE_ONLY_ADD = ?";
        System.out.println("delete query is--" + fetch);

        db.execSQL(fetch, new Object[]{String.valueOf(code)});
        db.close();
    }

    public void delete_all_add_emp_only_add()

    {
        SQLiteDatabase db = getReadableDatabase();
        String fetch = "delete from EMP_ONLY_ADDING";
        System.out.println("delete query is--" + fetch);

        db.execSQL(fetch);
        db.close();
    }


    public String get_trans_id(String diary_cd, String date, String div_id) {
        SQLiteDatabase db = this.getReadableDatabase();
        String token = null;
        String selectQuery = "SELECT TRANS_ID,DIARY_ID_HDR FROM FLD_DIARY_TRAN_HDR WHERE DIARY_ID_HDR = ? AND TRAN_DATE = ? AND TRAN_DIVID = ? ";
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(diary_cd), String.valueOf(date), String.valueOf(div_id)});
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            token = c.getString(c.getColumnIndex("TRANS_ID"));
        }
        return token;
    }

    public String get_serial_id(String diary_cd, String date, String div_id) {
        SQLiteDatabase db = this.getReadableDatabase();
        String token = null;
        String selectQuery = "SELECT id20,TRANS_ID,DIARY_ID_HDR FROM FLD_DIARY_TRAN_HDR WHERE DIARY_ID_HDR = ? AND TRAN_DATE = ? AND TRAN_DIVID = ? ";
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(diary_cd), String.valueOf(date), String.valueOf(div_id)});
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            token = c.getString(c.getColumnIndex("id20"));
        }
        return token;
    }

    public String get_sync_id(String diary_cd, String date, String div_id, String l_tr) {
        SQLiteDatabase db = this.getReadableDatabase();
        String token = null;
        String selectQuery = "SELECT TRANS_ID,DIARY_ID_HDR,SYNC_ID_HDR FROM FLD_DIARY_TRAN_HDR WHERE DIARY_ID_HDR = ? AND TRANS_ID = ? AND TRAN_DATE = ? AND TRAN_DIVID = ? ";
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(diary_cd), String.valueOf(l_tr), String.valueOf(date), String.valueOf(div_id)});
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            token = c.getString(c.getColumnIndex("SYNC_ID_HDR"));
        }
        return token;
    }

    public ArrayList<LinkedHashMap> get_fld_trans_dtl() {

        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<LinkedHashMap> l = new ArrayList<>();


        String selectQuery = "select * from FLD_DIARY_TRAN_DTL";
        Cursor c = db.rawQuery(selectQuery, null);
        c.moveToFirst();
        Log.d("DB DETAIL DATA SIZE ", "" + c.getCount());
        for (int i = 0; i < c.getCount(); i++) {

            LinkedHashMap<String, String> hm = new LinkedHashMap<String, String>();

            hm.put("TRANS_ID_DTL", c.getString(c.getColumnIndex("TRANS_ID_DTL")));
            hm.put("SL_NO_DTL", c.getString(c.getColumnIndex("SL_NO_DTL")));
            hm.put("SUB_SL_NO", c.getString(c.getColumnIndex("SUB_SL_NO")));
            hm.put("REF_VAL_NUM", c.getString(c.getColumnIndex("REF_VAL_NUM")));
            hm.put("REF_VAL_TXT", c.getString(c.getColumnIndex("REF_VAL_TXT")));
            hm.put("REF_VAL_DT", c.getString(c.getColumnIndex("REF_VAL_DT")));
            hm.put("QTY", c.getString(c.getColumnIndex("QTY")));
            hm.put("UNDER_HOURS", c.getString(c.getColumnIndex("UNDER_HOURS")));
            hm.put("OT_HOURS", c.getString(c.getColumnIndex("OT_HOURS")));
            hm.put("REC_STATUS_DTL", c.getString(c.getColumnIndex("REC_STATUS_DTL")));
            hm.put("SYNC_ID_DTL", c.getString(c.getColumnIndex("SYNC_ID_DTL")));
            hm.put("KEYS_DTL", c.getString(c.getColumnIndex("KEYS_DTL")));
            hm.put("ORG_VAL", c.getString(c.getColumnIndex("ORG_VAL")));
            l.add(hm);
            c.moveToNext();
        }

        return l;
    }


    public ArrayList<LinkedHashMap> get_fld_trans_dtl_emp_check() {

        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<LinkedHashMap> l = new ArrayList<>();


        String selectQuery = "select REF_VAL_NUM,KEYS_DTL,ORG_VAL from FLD_DIARY_TRAN_DTL where REF_VAL_NUM like '%--%'";
        Cursor c = db.rawQuery(selectQuery, null);
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {

            LinkedHashMap<String, String> hm = new LinkedHashMap<String, String>();

            hm.put("REF_VAL_NUM", c.getString(c.getColumnIndex("REF_VAL_NUM")));
            hm.put("KEYS_DTL", c.getString(c.getColumnIndex("KEYS_DTL")));
            hm.put("ORG_VAL", c.getString(c.getColumnIndex("ORG_VAL")));
            l.add(hm);
            c.moveToNext();
        }

        return l;
    }

    public ArrayList<LinkedHashMap> get_fld_trans_dtl(String trans_id) {

        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<LinkedHashMap> l = new ArrayList<>();


        String selectQuery = "select * from FLD_DIARY_TRAN_DTL where TRANS_ID_DTL = ?";
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(trans_id)});
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {

            LinkedHashMap<String, String> hm = new LinkedHashMap<String, String>();

            hm.put("TRANS_ID_DTL", c.getString(c.getColumnIndex("TRANS_ID_DTL")));
            hm.put("SL_NO_DTL", c.getString(c.getColumnIndex("SL_NO_DTL")));
            hm.put("SUB_SL_NO", c.getString(c.getColumnIndex("SUB_SL_NO")));
            hm.put("REF_VAL_NUM", c.getString(c.getColumnIndex("REF_VAL_NUM")));
            hm.put("REF_VAL_TXT", c.getString(c.getColumnIndex("REF_VAL_TXT")));
            hm.put("REF_VAL_DT", c.getString(c.getColumnIndex("REF_VAL_DT")));
            hm.put("QTY", c.getString(c.getColumnIndex("QTY")));
            hm.put("UNDER_HOURS", c.getString(c.getColumnIndex("UNDER_HOURS")));
            hm.put("OT_HOURS", c.getString(c.getColumnIndex("OT_HOURS")));
            hm.put("REC_STATUS_DTL", c.getString(c.getColumnIndex("REC_STATUS_DTL")));
            hm.put("SYNC_ID_DTL", c.getString(c.getColumnIndex("SYNC_ID_DTL")));
            hm.put("KEYS_DTL", c.getString(c.getColumnIndex("KEYS_DTL")));
            hm.put("ORG_VAL", c.getString(c.getColumnIndex("ORG_VAL")));
            l.add(hm);
            c.moveToNext();
        }

        return l;
    }


    public ArrayList<LinkedHashMap<String, String>> get_trans_hdr() {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<LinkedHashMap<String, String>> arrTblNames = new ArrayList<LinkedHashMap<String, String>>();


        String selectQuery = "SELECT * FROM FLD_DIARY_TRAN_HDR";
        Cursor c = db.rawQuery(selectQuery, null);
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {

            LinkedHashMap<String, String> hm = new LinkedHashMap<String, String>();

            hm.put("TRANS_ID", c.getString(c.getColumnIndex("TRANS_ID")));
            hm.put("DIARY_ID", c.getString(c.getColumnIndex("DIARY_ID_HDR")));
            hm.put("TRAN_DATE", c.getString(c.getColumnIndex("TRAN_DATE")));
            hm.put("USER_ID", c.getString(c.getColumnIndex("USER_ID_HDR")));
            hm.put("TRAN_DIVID", c.getString(c.getColumnIndex("TRAN_DIVID")));
            hm.put("ENTRY_DATE", c.getString(c.getColumnIndex("ENTRY_DATE")));
            hm.put("MOB_TRANS_ID", c.getString(c.getColumnIndex("MOB_TRANS_ID")));
            hm.put("REC_STATUS", c.getString(c.getColumnIndex("REC_STATUS_HDR")));
            hm.put("SYNC_ID", c.getString(c.getColumnIndex("SYNC_ID_HDR")));

            arrTblNames.add(hm);
            c.moveToNext();
        }
        return arrTblNames;
    }

    public ArrayList<LinkedHashMap<String, String>> get_trans_hdr_sync_zero() {


        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<LinkedHashMap<String, String>> arrTblNames = new ArrayList<LinkedHashMap<String, String>>();


        String selectQuery = "SELECT * FROM FLD_DIARY_TRAN_HDR WHERE SYNC_ID_HDR =0";
        Cursor c = db.rawQuery(selectQuery, null);
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {

            LinkedHashMap<String, String> hm = new LinkedHashMap<String, String>();

            hm.put("TRANS_ID", c.getString(c.getColumnIndex("TRANS_ID")));
            arrTblNames.add(hm);
            c.moveToNext();
        }
        return arrTblNames;


    }


    public boolean saved_diary_cd(String d_id, String cr_dt, String div) {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor mCursor = db.rawQuery("SELECT * FROM FLD_DIARY_TRAN_HDR WHERE DIARY_ID_HDR=? AND TRAN_DATE=? AND TRAN_DIVID=?", new String[]{d_id.trim(), cr_dt.trim(), div.trim()});

        if (mCursor != null && mCursor.getCount() > 0) {
            //yes exist....
            return true;
        } else {
            //no exist....
            return false;
        }
    }


    public void delete_trans_pr_id(String id, String dt, String div) {
        SQLiteDatabase db = getReadableDatabase();
        String fetch = "delete from FLD_DIARY_TRAN_HDR WHERE DIARY_ID_HDR=? AND TRAN_DATE=? AND TRAN_DIVID = ? ";
        System.out.println("delete query is--" + fetch);

        db.execSQL(fetch, new Object[]{String.valueOf(id), String.valueOf(dt), String.valueOf(div)});
        db.close();
    }

    public void delete_trans_pr_id_tr(String id, String dt, String div, String tr) {
        SQLiteDatabase db = getReadableDatabase();
        String fetch = "delete from FLD_DIARY_TRAN_HDR WHERE DIARY_ID_HDR=? AND TRAN_DATE=? AND TRAN_DIVID = ? AND TRANS_ID = ? ";
        System.out.println("delete query is--" + fetch);

        db.execSQL(fetch, new Object[]{String.valueOf(id), String.valueOf(dt), String.valueOf(div), String.valueOf(tr)});
        db.close();
    }


    public void delete_pr_dtl_id(String id) {
        SQLiteDatabase db = getReadableDatabase();
        String fetch = "delete from FLD_DIARY_TRAN_DTL WHERE TRANS_ID_DTL=?";
        System.out.println("delete query is--" + fetch);

        db.execSQL(fetch, new Object[]{id.trim()});
        db.close();
    }


    public void delete_pr_dtl_id_doc(String nme, String dt) {

        SQLiteDatabase db = getReadableDatabase();
        String fetch = "delete from DOC_TABLE WHERE DOC_NAME=? AND DOC_DATE=? ";
        System.out.println("delete query is--" + fetch);

        db.execSQL(fetch, new Object[]{nme.trim(), dt.trim()});
        db.close();
    }


    public void delete_trans_dtl() {
        SQLiteDatabase db = getReadableDatabase();
        String fetch = "delete from FLD_DIARY_TRAN_DTL";
        System.out.println("delete query is--" + fetch);

        db.execSQL(fetch);
        db.close();
    }

    public void delete_trans_hdr() {
        SQLiteDatabase db = getReadableDatabase();
        String fetch = "delete from FLD_DIARY_TRAN_HDR";
        System.out.println("delete query is--" + fetch);

        db.execSQL(fetch);
        db.close();
    }

    public String get_act_id(String act_cd) {
        SQLiteDatabase db = this.getReadableDatabase();
        String val = null;
        String selectQuery = "SELECT ACTIVITY_CODE,ACTIVITY_ID FROM FLD_ACTIVITIES_MST WHERE ACTIVITY_CODE = ?";
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(act_cd)});

        if (c.moveToFirst()) {
            while (c.isAfterLast() == false) {
                val = c.getString((c.getColumnIndex("ACTIVITY_ID")));
                c.moveToNext();
            }
        }

        return val;
    }


    public String get_gi_id(String gi_code) {
        SQLiteDatabase db = this.getReadableDatabase();
        String val = null;
        String selectQuery = "SELECT GI_CONT_ID FROM FLD_GI_CONTRACT_MST WHERE GI_CONT_CODE = ?";
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(gi_code)});

        if (c.moveToFirst()) {
            while (c.isAfterLast() == false) {
                val = c.getString((c.getColumnIndex("GI_CONT_ID")));
                c.moveToNext();
            }
        }

        return val;
    }


    public String get_gi_cont_id(String cont_code) {
        SQLiteDatabase db = this.getReadableDatabase();
        String val = null;
        String selectQuery = "SELECT AUXILIARY_ID FROM FLD_GI_CONTRACT_MST WHERE AUXILIARY_CODE = ?";
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(cont_code)});

        if (c.moveToFirst()) {
            while (c.isAfterLast() == false) {
                val = c.getString((c.getColumnIndex("AUXILIARY_ID")));
                c.moveToNext();
            }
        }

        return val;
    }


    public String get_pat_id(String pat_cd) {
        SQLiteDatabase db = this.getReadableDatabase();
        String val = null;
        String selectQuery = "SELECT PAT_ID_PAT_HDR,PAT_CODE  FROM FLD_PATTERN_HDR  WHERE PAT_CODE = ?";
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(pat_cd)});

        if (c.moveToFirst()) {
            while (c.isAfterLast() == false) {
                val = c.getString((c.getColumnIndex("PAT_ID_PAT_HDR")));
                c.moveToNext();
            }
        }

        return val;
    }


    public String get_emp_id(String emp_cd) {
        SQLiteDatabase db = this.getReadableDatabase();
        String val = null;
        String selectQuery = "SELECT EMPLOYEE_CODE,EMPLOYEE_ID  FROM PAY_EMPLOYEE_MST  WHERE EMPLOYEE_CODE = ?";
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(emp_cd)});

        if (c.moveToFirst()) {
            while (c.isAfterLast() == false) {
                val = c.getString((c.getColumnIndex("EMPLOYEE_ID")));
                c.moveToNext();
            }
        }

        return val;
    }


    public String get_mat_id(String mat_cd) {
        SQLiteDatabase db = this.getReadableDatabase();
        String val = null;
        String selectQuery = "SELECT MATERIAL_HHTCODE,MATERIAL_ID_PUR_MAT_MST FROM PUR_MATERIAL_MST WHERE MATERIAL_HHTCODE = ?";
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(mat_cd)});

        if (c.moveToFirst()) {
            while (c.isAfterLast() == false) {
                val = c.getString((c.getColumnIndex("MATERIAL_ID_PUR_MAT_MST")));
                c.moveToNext();
            }
        }

        return val;
    }


    public String get_look_id(String nme) {
        SQLiteDatabase db = this.getReadableDatabase();
        String val = null;
        String selectQuery = "SELECT LOOKUP_ID,NAME,CODE FROM FLD_LOOKUP WHERE NAME = ?";
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(nme)});

        if (c.moveToFirst()) {
            while (c.isAfterLast() == false) {
                val = c.getString((c.getColumnIndex("LOOKUP_ID")));
                c.moveToNext();
            }
        }

        return val;
    }


    public String get_factory_id(String nme) {
        SQLiteDatabase db = this.getReadableDatabase();
        String val = null;
        String selectQuery = "SELECT FACTORY_ID,FACTORY_CODE FROM PRD_FACTORIES_MST WHERE FACTORY_CODE = ?";
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(nme)});

        if (c.moveToFirst()) {
            while (c.isAfterLast() == false) {
                val = c.getString((c.getColumnIndex("FACTORY_ID")));
                c.moveToNext();
            }
        }

        return val;
    }


    public String get_field_id(String fld_no, String d) {
        SQLiteDatabase db = this.getReadableDatabase();
        String val = null;
        String selectQuery = "SELECT FIELD_NO,FIELD_ID FROM FLD_FIELDS_MST WHERE FIELD_NO = ? AND DIVISION_ID_FIELD_MST = ? ";
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(fld_no), String.valueOf(d)});

        if (c.moveToFirst()) {
            while (c.isAfterLast() == false) {
                val = c.getString((c.getColumnIndex("FIELD_ID")));
                c.moveToNext();
            }
        }

        return val;
    }


    public String get_mtr_id(String di_id) {
        SQLiteDatabase db = this.getReadableDatabase();
        String val = null;
        String selectQuery = "SELECT MTR_ATTEND_FLG,DIARY_ID FROM FLD_DIARY_CODES_MST WHERE DIARY_ID = ?";
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(di_id)});

        if (c.moveToFirst()) {
            while (c.isAfterLast() == false) {
                val = c.getString((c.getColumnIndex("MTR_ATTEND_FLG")));
                c.moveToNext();
            }
        }

        return val;
    }


    public String get_aux_id_with_null(String hht) {
        SQLiteDatabase db = this.getReadableDatabase();
        String val = null;
        String selectQuery = "SELECT AUXILIARYCODE_ID,HHT_CODE FROM FIN_AUXILIARY_CODES_MST WHERE HHT_CODE = ?";
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(hht)});

        if (c.moveToFirst()) {
            while (c.isAfterLast() == false) {
                val = c.getString((c.getColumnIndex("AUXILIARYCODE_ID")));
                c.moveToNext();
            }
        }

        return val;
    }


    public String get_aux_id(String hht, String cd) {
        SQLiteDatabase db = this.getReadableDatabase();
        String val = null;
        String selectQuery = "SELECT AUXILIARYCODE_ID,HHT_CODE FROM FIN_AUXILIARY_CODES_MST WHERE HHT_CODE = ? AND AUXILIARYGROUP_ID = ? ";
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(hht), String.valueOf(cd)});

        if (c.moveToFirst()) {
            while (c.isAfterLast() == false) {
                val = c.getString((c.getColumnIndex("AUXILIARYCODE_ID")));
                c.moveToNext();
            }
        }

        return val;
    }


    public String get_fact(String div_id) {
        SQLiteDatabase db = this.getReadableDatabase();
        String val = null;
        String selectQuery = "SELECT DIVISION_ID_DIV_MST,FACTORY FROM FLD_DIVISIONS_MST WHERE DIVISION_ID_DIV_MST = ?";
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(div_id)});

        if (c.moveToFirst()) {
            while (c.isAfterLast() == false) {
                val = c.getString((c.getColumnIndex("FACTORY")));
                c.moveToNext();
            }
        }

        return val;
    }


    public String get_dic_dtl(String div_id) {

        SQLiteDatabase db = this.getReadableDatabase();
        String val = null;
        String selectQuery = "SELECT DIVISION_ID_DIV_MST,DIVISION_NAME,DIVISION_CODE FROM FLD_DIVISIONS_MST WHERE DIVISION_ID_DIV_MST = ?";
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(div_id)});

        if (c.moveToFirst()) {
            while (c.isAfterLast() == false) {
                val = c.getString((c.getColumnIndex("DIVISION_NAME"))) + "--" + c.getString((c.getColumnIndex("DIVISION_CODE")));
                c.moveToNext();
            }
        }

        return val;
    }


    public String get_grid_reqd(String di_id, String lable) {
        SQLiteDatabase db = this.getReadableDatabase();
        String val = null;
        String selectQuery = "SELECT DIARY_ID_DAIRY_CODE_DTL,LABEL_TXT,GRID_REQD\n" +
                "FROM FLD_DIARY_CODES_DTL WHERE DIARY_ID_DAIRY_CODE_DTL = ? AND LABEL_TXT = ?";
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(di_id), String.valueOf(lable)});

        if (c.moveToFirst()) {
            while (c.isAfterLast() == false) {
                val = c.getString((c.getColumnIndex("GRID_REQD")));
                c.moveToNext();
            }
        }

        return val;
    }


    public ArrayList<String> get_grid_reqd_fin(String di_id) {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<String> val = new ArrayList<String>();
        String selectQuery = "SELECT LABEL_TXT FROM FLD_DIARY_CODES_DTL WHERE GRID_REQD =1 AND DIARY_ID_DAIRY_CODE_DTL = ?";
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(di_id)});

        if (c.moveToFirst()) {
            while (c.isAfterLast() == false) {
                val.add(c.getString((c.getColumnIndex("LABEL_TXT"))));
                c.moveToNext();
            }
        }

        return val;
    }
}
