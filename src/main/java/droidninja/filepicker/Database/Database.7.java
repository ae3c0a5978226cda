package droidninja.filepicker.Database;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class Database extends SQLiteOpenHelper {

    public ArrayList get_attd_emp_for_only_act(String act_code) {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap> arrTblNames = new ArrayList<HashMap>();
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df_rmd = new SimpleDateFormat("yyyyMMdd");
        String curr_date_rmd = df_rmd.format(c.getTime());
        String emp_code, emp_name;
        Cursor d = db.rawQuery("SELECT a.EMPLOYEE_CODE,a.FIRST_NAME,a.DIVISION_ID_EMP_MST, b.DIVISION_CODE , d.ACTIVITY_CODE, c.ALLOW_CHANGE_ACT_FLG, c.START_TIME " +
                "FROM PAY_EMPLOYEE_MST a, FLD_DIVISIONS_MST b, ATTENDANCE_TSOFT c, FLD_ACTIVITIES_MST d " +
                "WHERE a.DIVISION_ID_EMP_MST = b.DIVISION_ID_DIV_MST " +
                "and a.EMPLOYEE_ID = c.EMP_ID " +
                " AND c.ACT_ID = d.ACTIVITY_ID " +
                "AND d.ACTIVITY_CODE = ? " +
                "AND c.TRAN_DT_RMD = ?", new String[]{String.valueOf(act_code), curr_date_rmd});
        d.moveToFirst();
        for (int i = 0; i < d.getCount(); i++) {
            LinkedHashMap<String, String> hm = new LinkedHashMap<String, String>();
            emp_code = d.getString(d.getColumnIndex("EMPLOYEE_CODE"));
            hm.put("EMPLOYEE_CODE", emp_code);
            d.getString(d.getColumnIndex("DIVISION_ID_EMP_MST"));
            emp_name = d.getString(d.getColumnIndex("FIRST_NAME"));
            emp_name = emp_name + " (ACT: " + d.getString(d.getColumnIndex("ACTIVITY_CODE")) + ")"+" (START: " + d.getString(d.getColumnIndex("START_TIME")) + ")";
            hm.put("FIRST_NAME", emp_name);
            arrTblNames.add(hm);
            d.moveToNext();//Move the cursor to the next row
        }
        d.close();

        return arrTblNames;
    }


    public ArrayList get_attd_emp_for_act(String act_code, String field_id) {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap> arrTblNames = new ArrayList<HashMap>();
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df_rmd = new SimpleDateFormat("yyyyMMdd");
        String curr_date_rmd = df_rmd.format(c.getTime());
        String emp_code, emp_name;
        Cursor d = db.rawQuery("SELECT a.EMPLOYEE_CODE,a.FIRST_NAME,a.DIVISION_ID_EMP_MST, b.DIVISION_CODE , d.ACTIVITY_CODE, c.ALLOW_CHANGE_ACT_FLG, c.START_TIME " +
                "FROM PAY_EMPLOYEE_MST a, FLD_DIVISIONS_MST b, ATTENDANCE_TSOFT c, FLD_ACTIVITIES_MST d " +
                "WHERE a.DIVISION_ID_EMP_MST = b.DIVISION_ID_DIV_MST " +
                "and a.EMPLOYEE_ID = c.EMP_ID " +
                " AND c.ACT_ID = d.ACTIVITY_ID " +
                "AND d.ACTIVITY_CODE = ? " +
                "AND c.FLD_ID = ? " +
                "AND c.TRAN_DT_RMD = ?",
                new String[]{String.valueOf(act_code), String.valueOf(field_id), curr_date_rmd});
        d.moveToFirst();
        for (int i = 0; i < d.getCount(); i++) {
            LinkedHashMap<String, String> hm = new LinkedHashMap<String, String>();
            emp_code = d.getString(d.getColumnIndex("EMPLOYEE_CODE"));
            hm.put("EMPLOYEE_CODE", emp_code);
            d.getString(d.getColumnIndex("DIVISION_ID_EMP_MST"));
            emp_name = d.getString(d.getColumnIndex("FIRST_NAME"));
            emp_name = emp_name + " (ACT: " + d.getString(d.getColumnIndex("ACTIVITY_CODE")) + ")"+" (START: " + d.getString(d.getColumnIndex("START_TIME")) + ")";
            hm.put("FIRST_NAME", emp_name);
            arrTblNames.add(hm);
            d.moveToNext();//Move the cursor to the next row
        }
        d.close();

        return arrTblNames;
    }


    public ArrayList get_value_dtl_double_Only_emp_cls3(String divi_id, String face_recog) {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap> arrTblNames = new ArrayList<HashMap>();
        Cursor d;
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df_rmd = new SimpleDateFormat("yyyyMMdd");
        String curr_date_rmd = df_rmd.format(c.getTime());
        String emp_name, primary_cd;
        if (face_recog.equalsIgnoreCase("1")) {
            d = db.rawQuery("SELECT a.EMPLOYEE_CODE,a.FIRST_NAME,a.DIVISION_ID_EMP_MST, b.DIVISION_CODE, d.ACTIVITY_CODE, c.ALLOW_CHANGE_ACT_FLG, c.START_TIME " +
                    "FROM PAY_EMPLOYEE_MST a, FLD_DIVISIONS_MST b, ATTENDANCE_TSOFT C, FLD_ACTIVITIES_MST d " +
                    "WHERE a.CLASSIFICATION = 3 and a.DIVISION_ID_EMP_MST = b.DIVISION_ID_DIV_MST " +
                    "and a.EMPLOYEE_ID = c.EMP_ID " +
                    "AND c.ACT_ID = d.ACTIVITY_ID " +
                    "AND c.TRAN_DT_RMD = ? " +
                    "order by CASE WHEN a.DIVISION_ID_EMP_MST = ?  THEN 1 else a.DIVISION_ID_EMP_MST END",
                    new String[]{curr_date_rmd, String.valueOf(divi_id)});
        } else {
            d = db.rawQuery("SELECT a.EMPLOYEE_CODE,a.FIRST_NAME,a.DIVISION_ID_EMP_MST, " +
                    "b.DIVISION_CODE FROM PAY_EMPLOYEE_MST a, FLD_DIVISIONS_MST b WHERE a.CLASSIFICATION = 3 and " +
                    "a.DIVISION_ID_EMP_MST = b.DIVISION_ID_DIV_MST " +
                    "order by CASE WHEN a.DIVISION_ID_EMP_MST = ?  THEN 1 else a.DIVISION_ID_EMP_MST END",
                    new String[]{String.valueOf(divi_id)});
        }
        d.moveToFirst();
        for (int i = 0; i < d.getCount(); i++) {
            LinkedHashMap<String, String> hm = new LinkedHashMap<String, String>();
            primary_cd = d.getString(d.getColumnIndex("EMPLOYEE_CODE"));
            hm.put("EMPLOYEE_CODE", primary_cd);
            if(d.getString(d.getColumnIndex("DIVISION_ID_EMP_MST")).equalsIgnoreCase(divi_id))
            {
                emp_name = d.getString(d.getColumnIndex("FIRST_NAME"));
            }else {
                emp_name = d.getString(d.getColumnIndex("FIRST_NAME")) + " (DIV: " + d.getString(d.getColumnIndex("DIVISION_CODE")) + ")";
            }

            if (face_recog.equalsIgnoreCase("1")) {
                emp_name = emp_name + " (ACT: " + d.getString(d.getColumnIndex("ACTIVITY_CODE")) + ")"+" (START: " + d.getString(d.getColumnIndex("START_TIME")) + ")";
            }
            hm.put("FIRST_NAME", emp_name);
            arrTblNames.add(hm);
            d.moveToNext();
        }

        d.close();
        return arrTblNames;
    }


    public ArrayList get_value_dtl_double_Only_emp(String divi_id, String face_recog) {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap> arrTblNames = new ArrayList<HashMap>();
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df_rmd = new SimpleDateFormat("yyyyMMdd");
        String curr_date_rmd = df_rmd.format(c.getTime());
        Cursor d;
        String emp_name,primary_cd;
        if (face_recog.equalsIgnoreCase("1")) {
            d = db.rawQuery("SELECT a.EMPLOYEE_CODE,a.FIRST_NAME,a.DIVISION_ID_EMP_MST, b.DIVISION_CODE , d.ACTIVITY_CODE, c.ALLOW_CHANGE_ACT_FLG, c.START_TIME " +
                    "FROM PAY_EMPLOYEE_MST a, FLD_DIVISIONS_MST b, ATTENDANCE_TSOFT c, FLD_ACTIVITIES_MST d " +
                    "WHERE a.DIVISION_ID_EMP_MST = b.DIVISION_ID_DIV_MST " +
                    "and a.EMPLOYEE_ID = c.EMP_ID " +
                    " AND c.ACT_ID = d.ACTIVITY_ID " +
                    "AND c.TRAN_DT_RMD = ? " +
                    "order by CASE WHEN a.DIVISION_ID_EMP_MST = ?  THEN 1 else a.DIVISION_ID_EMP_MST END",
                    new String[]{curr_date_rmd, String.valueOf(divi_id)});
        } else {
            d = db.rawQuery("SELECT a.EMPLOYEE_CODE,a.FIRST_NAME,a.DIVISION_ID_EMP_MST, " +
                    "b.DIVISION_CODE FROM PAY_EMPLOYEE_MST a, FLD_DIVISIONS_MST b WHERE a.DIVISION_ID_EMP_MST = b.DIVISION_ID_DIV_MST " +
                    "order by CASE WHEN a.DIVISION_ID_EMP_MST = ?  THEN 1 else a.DIVISION_ID_EMP_MST END",
                    new String[]{String.valueOf(divi_id)});
        }
        d.moveToFirst();
        for (int i = 0; i < d.getCount(); i++) {
            LinkedHashMap<String, String> hm = new LinkedHashMap<String, String>();
            primary_cd = d.getString(d.getColumnIndex("EMPLOYEE_CODE"));
            hm.put("EMPLOYEE_CODE", primary_cd);
            if(d.getString(d.getColumnIndex("DIVISION_ID_EMP_MST")).equalsIgnoreCase(divi_id))
            {
                emp_name = d.getString(d.getColumnIndex("FIRST_NAME"));
            }else {
                emp_name = d.getString(d.getColumnIndex("FIRST_NAME")) + " (DIV: " + d.getString(d.getColumnIndex("DIVISION_CODE")) + ")";
            }
            if (face_recog.equalsIgnoreCase("1")) {
                emp_name = emp_name + " (ACT: " + d.getString(d.getColumnIndex("ACTIVITY_CODE")) + ")"+" (START: " + d.getString(d.getColumnIndex("START_TIME")) + ")";
            }
            hm.put("FIRST_NAME", emp_name);
            arrTblNames.add(hm);
            d.moveToNext();
        }
        d.close();
        return arrTblNames;
    }

    public ArrayList get_value_dtl_double_Only_Act(String diary_code) {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap> arrTblNames = new ArrayList<HashMap>();
        String val = null, val1;
        Cursor d = db.rawQuery("SELECT ACT_GRP_IDS FROM FLD_DIARY_CODES_MST WHERE DIARY_ID = ?",
                new String[]{String.valueOf(diary_code)});
        Log.e("D GET COUNT ", "" + d.getCount());
        d.moveToFirst();
        for (int i = 0; i < d.getCount(); i++) {
            val = d.getString(d.getColumnIndexOrThrow("ACT_GRP_IDS"));
            d.moveToNext();
        }
        if (val.equalsIgnoreCase("null")) {
            Cursor c;
            c = db.rawQuery("SELECT ACTIVITY_CODE,ACTIVITY_NAME FROM FLD_ACTIVITIES_MST", null);
            c.moveToFirst();
            for (int i = 0; i < c.getCount(); i++) {
                LinkedHashMap<String, String> hm = new LinkedHashMap<String, String>();
                val1 = c.getString(c.getColumnIndexOrThrow("ACTIVITY_CODE")) + " -- " + c.getString(c.getColumnIndexOrThrow("ACTIVITY_NAME"));
                hm.put("REF_CODE_FLD", val1);
                arrTblNames.add(hm);
                c.moveToNext();
            }
        } else {
            List<String> elephantList = Arrays.asList(val.split(","));
            String act_grp_id;
            for (int x = 0; x < elephantList.size(); x++) {
                act_grp_id = elephantList.get(x);
                Cursor c;
                c = db.rawQuery("SELECT ACTIVITY_CODE,ACTIVITY_NAME FROM FLD_ACTIVITIES_MST WHERE ACTIVITY_GRP_ID = ?",
                        new String[]{act_grp_id});
                c.moveToFirst();
                for (int i = 0; i < c.getCount(); i++) {
                    LinkedHashMap<String, String> hm = new LinkedHashMap<String, String>();
                    val1 = c.getString(c.getColumnIndexOrThrow("ACTIVITY_CODE")) + " -- " + c.getString(c.getColumnIndexOrThrow("ACTIVITY_NAME"));
                    hm.put("REF_CODE_FLD", val1);
                    arrTblNames.add(hm);
                    c.moveToNext();
                }
            }
        }
        return arrTblNames;
    }

    public ArrayList get_value_dtl_double(String column1, String column2, String table, String diary) {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap> arrTblNames = new ArrayList<HashMap>();
        if (table.equalsIgnoreCase("FLD_LOOKUP")) {
            Cursor c = db.rawQuery("SELECT NAME,CODE FROM FLD_LOOKUP WHERE PARENT = ?",
                    new String[]{String.valueOf(column1)});
            c.moveToFirst();
            for (int i = 0; i < c.getCount(); i++) {
                LinkedHashMap<String, String> hm = new LinkedHashMap<String, String>();
                String val = c.getString(c.getColumnIndexOrThrow("CODE")) + " -- " +
                        c.getString(c.getColumnIndexOrThrow("NAME"));
                hm.put("REF_CODE_FLD", val);
                arrTblNames.add(hm);
                c.moveToNext();
            }
        } else if (table.equalsIgnoreCase("PUR_MATERIAL_MST")) {
            Cursor c = db.rawQuery("SELECT MATERIAL_HHTCODE,MATERIAL_NAME,UOM_CODE from PUR_MATERIAL_MST", null);
            c.moveToFirst();
            for (int i = 0; i < c.getCount(); i++) {
                LinkedHashMap<String, String> hm = new LinkedHashMap<String, String>();
                hm.put("REF_CODE_FLD", c.getString(c.getColumnIndexOrThrow(column1)) + " -- " + c.getString(c.getColumnIndexOrThrow(column2)));
                hm.put("UOM_CODE", c.getString(c.getColumnIndexOrThrow("UOM_CODE")));
                arrTblNames.add(hm);
                c.moveToNext();
            }
        } else if (table.equalsIgnoreCase("FLD_GI_CONTRACT_MST")) {
            Cursor c = db.rawQuery("SELECT " + column1 + "," + column2 + " from " + table + " WHERE DIARY_ID = ?",
                    new String[]{String.valueOf(diary)});
            c.moveToFirst();
            for (int i = 0; i < c.getCount(); i++) {
                LinkedHashMap<String, String> hm = new LinkedHashMap<String, String>();
                hm.put("REF_CODE_FLD", c.getString(c.getColumnIndexOrThrow(column1)) + " -- " + c.getString(c.getColumnIndexOrThrow(column2)));
                arrTblNames.add(hm);
                c.moveToNext();
            }
        } else {
            Cursor c = db.rawQuery("SELECT " + column1 + "," + column2 + " from " + table, null);
            c.moveToFirst();
            for (int i = 0; i < c.getCount(); i++) {
                LinkedHashMap<String, String> hm = new LinkedHashMap<String, String>();
                hm.put("REF_CODE_FLD", c.getString(c.getColumnIndexOrThrow(column1)) + " -- " + c.getString(c.getColumnIndexOrThrow(column2)));
                arrTblNames.add(hm);
                c.moveToNext();
            }
        }
        return arrTblNames;
    }

    public ArrayList get_value_dtl_single(String column1, String table, String div, String face_recog) {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap> arrTblNames = new ArrayList<HashMap>();
        if (table.equalsIgnoreCase("FLD_LOOKUP")) {
            Cursor c = db.rawQuery("SELECT NAME,CODE FROM FLD_LOOKUP WHERE PARENT = ?",
                    new String[]{String.valueOf(column1)});
            c.moveToFirst();
            for (int i = 0; i < c.getCount(); i++) {
                LinkedHashMap<String, String> hm = new LinkedHashMap<String, String>();
                String val = c.getString(c.getColumnIndexOrThrow("CODE")) + " -- " +
                        c.getString(c.getColumnIndexOrThrow("NAME"));
                hm.put("REF_CODE_FLD", val);
                arrTblNames.add(hm);
                c.moveToNext();
            }
        } else if (table.equalsIgnoreCase("FLD_FIELDS_MST")) {
            if (face_recog.equalsIgnoreCase("1"))
            {
                // Each field with the distinct activity codes recorded against it in attendance
                Cursor c = db.rawQuery("SELECT f.FIELD_NO,f.AREA,f.FIELD_TYPE,l.NAME,GROUP_CONCAT(DISTINCT b.ACTIVITY_CODE) AS ACT_IDS " +
                        "FROM FLD_FIELDS_MST f " +
                        "LEFT JOIN ATTENDANCE_TSOFT a ON f.FIELD_ID = a.FLD_ID " +
                        "LEFT JOIN FLD_ACTIVITIES_MST b ON a.ACT_ID = b.ACTIVITY_ID " +
                        "JOIN FLD_LOOKUP l ON f.FIELD_TYPE = l.LOOKUP_ID " +
                        "WHERE f.DIVISION_ID_FIELD_MST = ? " +
                        "GROUP BY f.FIELD_NO,f.AREA,f.FIELD_TYPE,l.NAME " +
                        "ORDER BY f.FIELD_TYPE,f.FIELD_NO;", new String[]{String.valueOf(div)});
                c.moveToFirst();
                {
                    for (int i = 0; i < c.getCount(); i++) {
                        LinkedHashMap<String, String> hm = new LinkedHashMap<String, String>();
                        String val;
                        String act = c.getString(c.getColumnIndexOrThrow("ACT_IDS"));
                        if(act == null)
                        {
                            val = c.getString(c.getColumnIndexOrThrow("FIELD_NO")) + " -- (" +
                                    c.getString(c.getColumnIndexOrThrow("AREA")) + ") -- (" +
                                    c.getString(c.getColumnIndexOrThrow("NAME")) + ")" ;
                        }
                        else {
                            val = c.getString(c.getColumnIndexOrThrow("FIELD_NO")) + " -- (" +
                                    c.getString(c.getColumnIndexOrThrow("AREA")) + ") -- (" +
                                    c.getString(c.getColumnIndexOrThrow("NAME")) + ") -- (" +
                                    c.getString(c.getColumnIndexOrThrow("ACT_IDS"))+")";
                        }
                        hm.put("REF_CODE_FLD", val);
                        arrTblNames.add(hm);
                        c.moveToNext();
                    }
                }
            }
            else {
                Cursor c = db.rawQuery("SELECT f.FIELD_NO,f.AREA,f.FIELD_TYPE,l.NAME FROM FLD_FIELDS_MST f,FLD_LOOKUP l WHERE f.DIVISION_ID_FIELD_MST = ?"
                        + " and f.FIELD_TYPE = l.LOOKUP_ID order by f.FIELD_TYPE, f.FIELD_NO", new String[]{String.valueOf(div)});
                c.moveToFirst();
                for (int i = 0; i < c.getCount(); i++) {
                    LinkedHashMap<String, String> hm = new LinkedHashMap<String, String>();
                    String val = c.getString(c.getColumnIndexOrThrow("FIELD_NO")) + " -- (" +
                            c.getString(c.getColumnIndexOrThrow("AREA")) + ") -- (" +
                            c.getString(c.getColumnIndexOrThrow("NAME")) + ")";
                    hm.put("REF_CODE_FLD", val);
                    arrTblNames.add(hm);
                    c.moveToNext();
                }
            }
        } else {
            Cursor c = db.rawQuery("SELECT " + column1 + " from " + table, null);
            c.moveToFirst();
            for (int i = 0; i < c.getCount(); i++) {
                LinkedHashMap<String, String> hm = new LinkedHashMap<String, String>();
                hm.put("REF_CODE_FLD", c.getString(c.getColumnIndexOrThrow(column1)));
                arrTblNames.add(hm);
                c.moveToNext();
            }
        }
        return arrTblNames;
    }

    public ArrayList get_value_dtl_single_1057(String column1, String table, String div) {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap> arrTblNames = new ArrayList<HashMap>();
        if (table.equalsIgnoreCase("FLD_LOOKUP")) {
            Cursor c = db.rawQuery("SELECT NAME,CODE FROM FLD_LOOKUP WHERE PARENT = ?",
                    new String[]{String.valueOf(column1)});
            c.moveToFirst();
            for (int i = 0; i < c.getCount(); i++) {
                LinkedHashMap<String, String> hm = new LinkedHashMap<String, String>();
                String val = c.getString(c.getColumnIndexOrThrow("CODE")) + " -- " +
                        c.getString(c.getColumnIndexOrThrow("NAME"));
                hm.put("REF_CODE_FLD", val);
                arrTblNames.add(hm);
                c.moveToNext();
            }
        } else if (table.equalsIgnoreCase("FLD_FIELDS_MST")) {
            Cursor c = db.rawQuery("SELECT f.FIELD_NO,f.AREA,f.FIELD_TYPE,l.NAME FROM FLD_FIELDS_MST f,FLD_LOOKUP l WHERE f.DIVISION_ID_FIELD_MST = ?"
                    + " and f.FIELD_TYPE = l.LOOKUP_ID and l.LOOKUP_ID = 2 order by f.FIELD_TYPE, f.FIELD_NO", new String[]{String.valueOf(div)});
            c.moveToFirst();
            for (int i = 0; i < c.getCount(); i++) {
                LinkedHashMap<String, String> hm = new LinkedHashMap<String, String>();
                String val = c.getString(c.getColumnIndexOrThrow("FIELD_NO")) + " -- (" +
                        c.getString(c.getColumnIndexOrThrow("AREA")) + ") -- (" +
                        c.getString(c.getColumnIndexOrThrow("NAME")) + ")";
                hm.put("REF_CODE_FLD", val);
                arrTblNames.add(hm);
                c.moveToNext();
            }
        } else {
            Cursor c = db.rawQuery("SELECT " + column1 + " from " + table, null);
            c.moveToFirst();
            for (int i = 0; i < c.getCount(); i++) {
                LinkedHashMap<String, String> hm = new LinkedHashMap<String, String>();
                hm.put("REF_CODE_FLD", c.getString(c.getColumnIndexOrThrow(column1)));
                arrTblNames.add(hm);
                c.moveToNext();
            }
        }
        return arrTblNames;
    }


}
