package droidninja.filepicker.Database;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

public class Database extends SQLiteOpenHelper {

    public ArrayList<String> get_mat_of_act(String act_cd){
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<String> arrTblNames = new ArrayList<String>();

        Calendar cal = Calendar.getInstance();
        SimpleDateFormat df_rmd = new SimpleDateFormat("yyyyMMdd");
        String curr_date_rmd = df_rmd.format(cal.getTime());

        Cursor c = db.rawQuery("SELECT \n" +
                "    a.ACTIVITY_ID,\n" +
                "    b.MATERIAL_ID,\n" +
                "    c.MATERIAL_HHTCODE,\n" +
                "    c.MATERIAL_NAME,\n" +
                "    d.CURRENT_STOCK,\n" +
                "    d.CURRENT_STOCK - IFNULL(consumed.total_consumed, 0) AS BALANCE_STOCK\n" +
                "FROM \n" +
                "    FLD_ACTIVITIES_MST a\n" +
                "INNER JOIN \n" +
                "    FLD_MATERIAL_ACTIVITY_LINK b ON a.ACTIVITY_ID = b.ACTIVITY_ID_MAT_ACT_LINK\n" +
                "INNER JOIN \n" +
                "    PUR_MATERIAL_MST c ON b.MATERIAL_ID = c.MATERIAL_ID_PUR_MAT_MST\n" +
                "INNER JOIN \n" +
                "    DIV_MTRL_STK d ON b.MATERIAL_ID = d.MATERIAL_ID\n" +
                "LEFT JOIN \n" +
                "    (\n" +
                "        SELECT \n" +
                "            MATERIAL_ID,\n" +
                "            SUM(qty) AS total_consumed\n" +
                "        FROM \n" +
                "            MTRL_CONS_TBL\n" +
                "        WHERE \n" +
                "            tran_dt_rmd = '"+curr_date_rmd+"'\n" +
                "        GROUP BY \n" +
                "            MATERIAL_ID\n" +
                "    ) consumed ON b.MATERIAL_ID = consumed.MATERIAL_ID\n" +
                "WHERE \n" +
                "    a.ACTIVITY_CODE = ?", new String[]{String.valueOf(act_cd)});

        c.moveToFirst();


        for (int i = 0; i < c.getCount(); i++) {

            String v= c.getString(c.getColumnIndex("MATERIAL_HHTCODE")) + "--" +
                    c.getString(c.getColumnIndex("MATERIAL_NAME")) + "--" +
                    c.getString(c.getColumnIndex("BALANCE_STOCK"));

            arrTblNames.add(v);
            c.moveToNext();
        }
        return arrTblNames;
    }

    public ArrayList<String> get_mat_detail_code(String mat_code) {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<String> hm = null;
        Cursor c=db.rawQuery("SELECT MATERIAL_HHTCODE,MATERIAL_NAME,UOM_CODE FROM PUR_MATERIAL_MST WHERE MATERIAL_HHTCODE = ?", new String[]{String.valueOf(mat_code)});

        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            hm = new ArrayList<String>();
            hm.add(c.getString(c.getColumnIndex("MATERIAL_HHTCODE")));
            hm.add(c.getString(c.getColumnIndex("MATERIAL_NAME")));
            hm.add(c.getString(c.getColumnIndex("UOM_CODE")));
            c.moveToNext();
        }
        return hm;
    }

    public String get_input_txt(String lable,String diary_code) {
        SQLiteDatabase db = this.getReadableDatabase();
        String val=null;
        Cursor c=db.rawQuery("SELECT DATA_TYPE FROM FLD_DIARY_CODES_DTL WHERE LABEL_TXT = ? AND DIARY_ID_DAIRY_CODE_DTL = ?", new String[]{String.valueOf(lable), String.valueOf(diary_code)});

        if (c.moveToFirst()) {
            while (!c.isAfterLast()) {
                val = c.getString(c.getColumnIndex("DATA_TYPE"));
                c.moveToNext();
            }
        }
        return val;
    }

    public String get_input_val(String lable,String diary_code) {
        SQLiteDatabase db = this.getReadableDatabase();
        String val=null;
        Cursor c=db.rawQuery("SELECT ENTRY_VALIDATE FROM FLD_DIARY_CODES_DTL WHERE LABEL_TXT = ? AND DIARY_ID_DAIRY_CODE_DTL = ?", new String[]{String.valueOf(lable), String.valueOf(diary_code)});

        if (c.moveToFirst()) {
            while (!c.isAfterLast()) {
                val = c.getString(c.getColumnIndex("ENTRY_VALIDATE"));
                c.moveToNext();
            }
        }
        return val;
    }

    public String get_input_dec(String lable,String diary_code) {
        SQLiteDatabase db = this.getReadableDatabase();
        String val=null;
        Cursor c=db.rawQuery("SELECT DATA_SCALE FROM FLD_DIARY_CODES_DTL WHERE LABEL_TXT = ? AND DIARY_ID_DAIRY_CODE_DTL = ?", new String[]{String.valueOf(lable), String.valueOf(diary_code)});

        if (c.moveToFirst()) {
            while (!c.isAfterLast()) {
                val = c.getString(c.getColumnIndex("DATA_SCALE"));
                c.moveToNext();
            }
        }
        return val;
    }

    public String get_input_clk(String lable,String diary_code) {
        SQLiteDatabase db = this.getReadableDatabase();
        String val=null;
        Cursor c=db.rawQuery("SELECT MIN_RANGE,MAX_RANGE FROM FLD_DIARY_CODES_DTL WHERE LABEL_TXT = ? AND DIARY_ID_DAIRY_CODE_DTL = ?", new String[]{String.valueOf(lable), String.valueOf(diary_code)});

        if (c.moveToFirst()) {
            while (!c.isAfterLast()) {
                val = c.getString(c.getColumnIndex("MAX_RANGE"));
                c.moveToNext();
            }
        }
        return val;
    }

    public ArrayList<HashMap<String, String>> get_input_val_hash(String lable,String diary_code) {
        SQLiteDatabase db = this.getReadableDatabase();
        HashMap<String, String> hm = null;
        ArrayList<HashMap<String, String>> arrTblNames = new ArrayList<HashMap<String, String>>();

        Cursor c=db.rawQuery("SELECT MIN_RANGE,MAX_RANGE FROM FLD_DIARY_CODES_DTL WHERE LABEL_TXT = ? AND DIARY_ID_DAIRY_CODE_DTL = ?", new String[]{String.valueOf(lable), String.valueOf(diary_code)});

        c.moveToFirst();

        for (int i = 0; i < c.getCount(); i++) {
            hm = new HashMap<String, String>();
            hm.put("MIN_RANGE", c.getString(c.getColumnIndex("MIN_RANGE")));
            hm.put("MAX_RANGE", c.getString(c.getColumnIndex("MAX_RANGE")));
            arrTblNames.add(hm);
            c.moveToNext();
        }
        return arrTblNames;
    }
    //------------------ get material to display -----------------
    public ArrayList<ArrayList<String>> get_mat_to_disp() {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<ArrayList<String>> arrTblNames = new ArrayList<ArrayList<String>>();
        ArrayList<String> hm = null;


        Cursor c = db.rawQuery("SELECT * FROM MAT_ADDING", null);


        c.moveToFirst();

        for (int i = 0; i < c.getCount(); i++) {
            hm = new ArrayList<String>();
            hm.add(c.getString(c.getColumnIndex("MAT_CODE_ADD")));
            hm.add(c.getString(c.getColumnIndex("MAT_NAME_ADD")));
            hm.add(c.getString(c.getColumnIndex("MAT_QUAN_ADD")));
            hm.add(c.getString(c.getColumnIndex("MAT_UOM_ADD")));
            arrTblNames.add(hm);
            c.moveToNext();
        }
        return arrTblNames;
    }

    public ArrayList<String> get_mat_code_check() {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<String> arrTblNames = new ArrayList<String>();
        Cursor c = db.rawQuery("SELECT * FROM MAT_ADDING", null);

        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            arrTblNames.add(c.getString(c.getColumnIndex("MAT_CODE_ADD")));
            c.moveToNext();
        }
        return arrTblNames;
    }


    public void delete_mat_from_add(String code) {
        SQLiteDatabase db = this.getReadableDatabase();
        String fetch="delete from MAT_ADDING where MAT_CODE_ADD = ?";
        System.out.println("delete query is--"+fetch);
        db.execSQL(fetch, new Object[]{String.valueOf(code)});
        db.close();
    }

    public void delete_all_mat_from_add() {
        SQLiteDatabase db = this.getReadableDatabase();
        String fetch="delete from MAT_ADDING";
        System.out.println("delete query is--"+fetch);
        db.execSQL(fetch);
        db.close();
    }


    //------------------ get employees to display -----------------
    public ArrayList<ArrayList<String>> get_add_to_disp() {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<ArrayList<String>> arrTblNames = new ArrayList<ArrayList<String>>();
        ArrayList<String> hm = null;
        Cursor c = db.rawQuery("SELECT * FROM EMP_ADDING", null);

        c.moveToFirst();

        for (int i = 0; i < c.getCount(); i++) {
            hm = new ArrayList<String>();
            hm.add(c.getString(c.getColumnIndex("EMP_CODE_ADD")));
            hm.add(c.getString(c.getColumnIndex("EMP_NAME_ADD")));
            hm.add(c.getString(c.getColumnIndex("EMP_HOUR_ADD")));
            hm.add(c.getString(c.getColumnIndex("EMP_OT_HOUR_ADD")));
            arrTblNames.add(hm);
            c.moveToNext();
        }
        return arrTblNames;
    }

    public ArrayList<String> get_add_code_check() {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<String> arrTblNames = new ArrayList<String>();
        Cursor c = db.rawQuery("SELECT * FROM EMP_ADDING", null);
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            arrTblNames.add(c.getString(c.getColumnIndex("EMP_CODE_ADD")));
            c.moveToNext();
        }
        return arrTblNames;
    }

    public void delete_add_from_add(String code) {
        SQLiteDatabase db = this.getReadableDatabase();
        String fetch="delete from EMP_ADDING where EMP_CODE_ADD = ?";
        System.out.println("delete query is--"+fetch);
        db.execSQL(fetch, new Object[]{String.valueOf(code)});
        db.close();
    }

    public void delete_pur_fw_desp_loc_dtl() {
        SQLiteDatabase db = this.getReadableDatabase();
        String fetch="delete from PUR_FW_DESP_LOC_DTL";
        System.out.println("delete query is--"+fetch);
        db.execSQL(fetch);
        db.close();
    }

    public void delete_pur_fw_desp_nxt_srlno() {
        SQLiteDatabase db = this.getReadableDatabase();
        String fetch="delete from PUR_FW_DESP_NXT_SRLNO";
        System.out.println("delete query is--"+fetch);
        db.execSQL(fetch);
        db.close();
    }

    public void delete_pur_fw_disp_so_dtl() {
        SQLiteDatabase db = this.getReadableDatabase();
        String fetch="delete from PUR_FW_DISP_SO_DTL";
        System.out.println("delete query is--"+fetch);
        db.execSQL(fetch);
        db.close();
    }

    public void delete_pur_fw_srv_ord_dtl() {
        SQLiteDatabase db = this.getReadableDatabase();
        String fetch="delete from PUR_FW_SRV_ORD_DTL";
        System.out.println("delete query is--"+fetch);
        db.execSQL(fetch);
        db.close();
    }

    public void delete_mtrl_stk() {
        SQLiteDatabase db = this.getReadableDatabase();
        String fetch="delete from DIV_MTRL_STK";
        System.out.println("delete query is--"+fetch);
        db.execSQL(fetch);
        db.close();
    }

    public void delete_past_sector_activity() {
        SQLiteDatabase db = this.getReadableDatabase();
        String fetch="delete from PAST_SECTOR_ACTIVITY";
        System.out.println("delete query is--"+fetch);
        db.execSQL(fetch);
        db.close();
    }

    public void delete_sect_anticp() {
        SQLiteDatabase db = this.getReadableDatabase();
        String fetch="delete from FLD_SECT_ANTICP_MST";
        System.out.println("delete query is--"+fetch);
        db.execSQL(fetch);
        db.close();
    }

    public void delete_fld_gi_cont() {
        SQLiteDatabase db = this.getReadableDatabase();
        String fetch="delete from FLD_GI_CONTRACT_MST";
        System.out.println("delete query is--"+fetch);
        db.execSQL(fetch);
        db.close();
    }

    public void delete_attd_tsoft() {
        SQLiteDatabase db = this.getReadableDatabase();
        String fetch="delete from ATTENDANCE_TSOFT";
        System.out.println("delete query is--"+fetch);
        db.execSQL(fetch);
        db.close();
    }

    public void delete_tsoft_reports() {
        SQLiteDatabase db = this.getReadableDatabase();
        String fetch="delete from TSOFT_REPORTS";
        System.out.println("delete query is--"+fetch);
        db.execSQL(fetch);
        db.close();
    }

    //------------------------------ Delete Employee data ---------------------
    public void delete_all_add_from_add() {
        SQLiteDatabase db = this.getReadableDatabase();
        String fetch="delete from EMP_ADDING";
        System.out.println("delete query is--"+fetch);
        db.execSQL(fetch);
        db.close();
    }

    //------------------------------ Delete Not synced data ---------------------
    public void delete_not_syncd_hdr(String diary_code,String curr_date,String trans_id) {
        SQLiteDatabase db = this.getReadableDatabase();
        String fetch="delete from FLD_DIARY_TRAN_HDR where DIARY_ID_HDR = ? AND TRAN_DATE = ? AND TRANS_ID = ?";
        System.out.println("delete query is--"+fetch);
        db.execSQL(fetch, new Object[]{String.valueOf(diary_code), String.valueOf(curr_date), trans_id.trim()});
        db.close();
    }

    public void delete_not_syncd_dtl(String trans_id) {
        SQLiteDatabase db = this.getReadableDatabase();
        String fetch="delete from FLD_DIARY_TRAN_DTL where TRANS_ID_DTL = ?";
        System.out.println("delete query is--"+fetch);
        db.execSQL(fetch, new Object[]{trans_id.trim()});
        db.close();
    }
    //------------------ get sectors to display -----------------
    public ArrayList<ArrayList<String>> get_add_sec_disp() {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<ArrayList<String>> arrTblNames = new ArrayList<ArrayList<String>>();
        ArrayList<String> hm = null;
        Cursor c = db.rawQuery("SELECT * FROM SEC_ADDING", null);

        c.moveToFirst();

        for (int i = 0; i < c.getCount(); i++) {
            hm = new ArrayList<String>();
            hm.add(c.getString(c.getColumnIndex("SECTOR_NO")));
            hm.add(c.getString(c.getColumnIndex("SECTOR_AREA")));
            hm.add(c.getString(c.getColumnIndex("PSA")));
            arrTblNames.add(hm);
            c.moveToNext();
        }
        return arrTblNames;
    }
    //---------------------sector to diaplay in config
    public ArrayList<ArrayList<String>> get_add_fld_sec_disp(String field) {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<ArrayList<String>> arrTblNames = new ArrayList<ArrayList<String>>();
        ArrayList<String> hm = null;
        Cursor c = db.rawQuery("SELECT * FROM FLD_SEC_ADDING WHERE FIELD = ?", new String[]{String.valueOf(field)});

        c.moveToFirst();

        for (int i = 0; i < c.getCount(); i++) {
            hm = new ArrayList<String>();
            hm.add(c.getString(c.getColumnIndex("SECTOR")));
            hm.add(c.getString(c.getColumnIndex("AREA")));
            arrTblNames.add(hm);
            c.moveToNext();
        }
        return arrTblNames;
    }
    //------------------------------------ field selcted to display----------------------------
    public ArrayList<ArrayList<String>> get_add_fld_disp() {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<ArrayList<String>> arrTblNames = new ArrayList<ArrayList<String>>();
        ArrayList<String> hm = null;
        Cursor c = db.rawQuery("SELECT * FROM FLD_ADDING", null);

        c.moveToFirst();

        for (int i = 0; i < c.getCount(); i++) {
            hm = new ArrayList<String>();
            hm.add(c.getString(c.getColumnIndex("FIELD")));
            hm.add(c.getString(c.getColumnIndex("AREA")));
            arrTblNames.add(hm);
            c.moveToNext();
        }
        return arrTblNames;
    }
    //---------------anticpated sectors to display ----------
    public ArrayList<ArrayList<String>> get_add_sec_anticp_disp() {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<ArrayList<String>> arrTblNames = new ArrayList<ArrayList<String>>();
        ArrayList<String> hm = null;
        Cursor c = db.rawQuery("SELECT * FROM SEC_ADDING_ANTICP", null);

        c.moveToFirst();

        for (int i = 0; i < c.getCount(); i++) {
            hm = new ArrayList<String>();
            hm.add(c.getString(c.getColumnIndex("SECTOR_NO")));
            hm.add(c.getString(c.getColumnIndex("LEAF_QLTY")));
            arrTblNames.add(hm);
            c.moveToNext();
        }
        return arrTblNames;
    }
    //------------------ get sector code for checking existing code -------

    public ArrayList<String> get_sec_code_check() {
        SQLiteDatabase db = this.getReadableDatabase();

        ArrayList<String> arrTblNames = new ArrayList<String>();

        Cursor c = db.rawQuery("SELECT * FROM SEC_ADDING", null);

        c.moveToFirst();

        for (int i = 0; i < c.getCount(); i++) {
            arrTblNames.add(c.getString(c.getColumnIndex("SECTOR_NO")));
            c.moveToNext();
        }
        return arrTblNames;
    }

    //////--------- get no of errors in sectors ---------------------
    public Integer get_sec_error() {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery("SELECT * FROM SEC_ADDING WHERE PSA = '1'", null);
        c.moveToFirst();
        Integer errCount = c.getCount();
        return errCount;
    }

    //------------------------- sum of sector ---------------------

    public Float get_add_sec_tot() {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<ArrayList<String>> arrTblNames = new ArrayList<ArrayList<String>>();
        ArrayList<String> hm = null;
        Cursor c = db.rawQuery("SELECT * FROM SEC_ADDING", null);
        Float sum = (float) 0;

        c.moveToFirst();

        for (int i = 0; i < c.getCount(); i++) {
            hm = new ArrayList<String>();
            hm.add(c.getString(c.getColumnIndex("SECTOR_NO")));
            hm.add(c.getString(c.getColumnIndex("SECTOR_AREA")));
            sum=sum+Float.parseFloat(c.getString(c.getColumnIndex("SECTOR_AREA")));

            arrTblNames.add(hm);
            c.moveToNext();
        }
        // round to two decimals; Locale.US keeps the '.' separator that parseFloat expects
        String s = String.format(Locale.US, "%.2f",sum);
        sum = Float.parseFloat(s);
        return sum;
    }

//-----------------------------Delete Sector-----------------------------------------------------

    public void delete_all_sec() {
        SQLiteDatabase db = this.getReadableDatabase();
        String fetch="delete from SEC_ADDING";
        System.out.println("delete query is--"+fetch);
        db.execSQL(fetch);
        db.close();
    }
    public void delete_all_fld() {
        SQLiteDatabase db = this.getReadableDatabase();
        String fetch="delete from FLD_ADDING";
        System.out.println("delete query is--"+fetch);
        db.execSQL(fetch);
        db.close();
    }
    public void delete_all_fld_sec() {
        SQLiteDatabase db = this.getReadableDatabase();
        String fetch="delete from FLD_SEC_ADDING";
        System.out.println("delete query is--"+fetch);
        db.execSQL(fetch);
        db.close();
    }

    public void delete_par_sec(String code) {
        SQLiteDatabase db = this.getReadableDatabase();
        String fetch="delete from SEC_ADDING where SECTOR_NO = ?";
        System.out.println("delete query is--"+fetch);
        db.execSQL(fetch, new Object[]{String.valueOf(code)});
        db.close();
    }
    //-----------------------------Delete Sector Anticpated ----------------------------
    public void delete_all_sec_anticp() {
        SQLiteDatabase db = this.getReadableDatabase();
        String fetch="delete from SEC_ADDING_ANTICP";
        System.out.println("delete query is--"+fetch);
        db.execSQL(fetch);
        db.close();
    }

    public void delete_par_sec_anticp(String code) {
        SQLiteDatabase db = this.getReadableDatabase();
        String fetch="delete from SEC_ADDING_ANTICP where SECTOR_NO = ?";
        System.out.println("delete query is--"+fetch);
        db.execSQL(fetch, new Object[]{String.valueOf(code)});
        db.close();
    }

    //------------------ get patt to display -----------------
    public ArrayList<ArrayList<String>> get_pat_to_disp() {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<ArrayList<String>> arrTblNames = new ArrayList<ArrayList<String>>();
        ArrayList<String> hm = null;


        Cursor c = db.rawQuery("SELECT * FROM PAT_ADDING", null);


        c.moveToFirst();

        for (int i = 0; i < c.getCount(); i++) {
            hm = new ArrayList<String>();
            hm.add(c.getString(c.getColumnIndex("PAT_CODE_ADD")));
            hm.add(c.getString(c.getColumnIndex("PAT_NAME_ADD")));
            hm.add(c.getString(c.getColumnIndex("PAT_QUAN_ADD")));
            hm.add(c.getString(c.getColumnIndex("PAT_UOM_ADD")));
            hm.add(c.getString(c.getColumnIndex("PAT_QUAN_REC")));

            arrTblNames.add(hm);
            c.moveToNext();
        }
        return arrTblNames;
    }

    public void delete_patt_lst_disp() {
        SQLiteDatabase db = this.getReadableDatabase();
        String fetch="delete from PAT_ADDING";
        System.out.println("delete query is--"+fetch);
        db.execSQL(fetch);
        db.close();
    }

    public ArrayList<ArrayList<String>> get_emp_only_disp() {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<ArrayList<String>> arrTblNames = new ArrayList<ArrayList<String>>();
        ArrayList<String> hm = null;
        Cursor c = db.rawQuery("SELECT * FROM EMP_ONLY_ADDING", null);

        c.moveToFirst();

        for (int i = 0; i < c.getCount(); i++) {
            hm = new ArrayList<String>();
            hm.add(c.getString(c.getColumnIndex("EMP_CODE_ONLY_ADD")));
            hm.add(c.getString(c.getColumnIndex("EMP_NAME_ONLY_ADD")));
            hm.add(c.getString(c.getColumnIndex("EMP_HOUR_ONLY_ADD")));
            hm.add(c.getString(c.getColumnIndex("EMP_OT_HOUR_ONLY_ADD")));
            hm.add(c.getString(c.getColumnIndex("EMP_QUAN_ONLY_ADD")));
            arrTblNames.add(hm);
            c.moveToNext();
        }
        return arrTblNames;
    }


}
