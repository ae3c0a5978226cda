package droidninja.filepicker.Database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class Database extends SQLiteOpenHelper {

    public ArrayList<String> get_saved_emp_code(String dt)
    {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<String> l = new ArrayList<>();

        Cursor c = db.rawQuery("SELECT a.TRANS_ID,b.REF_VAL_NUM,b.KEYS_DTL,c.EMPLOYEE_CODE FROM FLD_DIARY_TRAN_HDR a,FLD_DIARY_TRAN_DTL b,PAY_EMPLOYEE_MST c WHERE a.TRAN_DATE = ? \n" +
                "And a.TRANS_ID = b.TRANS_ID_DTL\n" +
                "And b.REF_VAL_NUM = c.EMPLOYEE_ID", new String[]{String.valueOf(dt)});
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            String cd = c.getString(c.getColumnIndex("EMPLOYEE_CODE"));

            l.add(cd);
            c.moveToNext();
        }
        c.close();
        return l;
    }

    public ArrayList<String>  get_labels_only(String di)
    {
        ArrayList<String> sync_flag= new ArrayList<String>();
        String lab;

        SQLiteDatabase db = this.getReadableDatabase();
        String fetch = "SELECT LABEL_TXT FROM FLD_DIARY_CODES_DTL WHERE DIARY_ID_DAIRY_CODE_DTL = ?";
        Cursor c = db.rawQuery(fetch, new String[]{String.valueOf(di)});
        if (c.moveToFirst()) {
            while (!c.isAfterLast()) {
                lab = c.getString(c.getColumnIndex("LABEL_TXT"));
                sync_flag.add(lab);
                c.moveToNext();
            }
        }
        c.close();
        return sync_flag;
    }


    public String get_max_trans_hdr()
    {
        String val=null;
        SQLiteDatabase db = this.getReadableDatabase();
        String fetch = "SELECT max(TRANS_ID) FROM FLD_DIARY_TRAN_HDR";
        Cursor c = db.rawQuery(fetch, null);
        if (c.moveToFirst()) {
            while (!c.isAfterLast()) {
                val = c.getString(c.getColumnIndex("max(TRANS_ID)"));

                c.moveToNext();
            }
        }
        return val;

    }

    public String get_spr_disp(String di_cd)
    {
        String val=null;

        SQLiteDatabase db = this.getReadableDatabase();
        String fetch = "SELECT DISP_FLD_HIST FROM FLD_DIARY_CODES_MST WHERE DIARY_ID = ?";
        Cursor c = db.rawQuery(fetch, new String[]{String.valueOf(di_cd)});
        if (c.moveToFirst()) {
            while (!c.isAfterLast()) {
                val = c.getString(c.getColumnIndex("DISP_FLD_HIST"));

                c.moveToNext();
            }
        }
        return val;

    }

    public String get_spr_hist(String no,String div)
    {
        String val=null;

        SQLiteDatabase db = this.getReadableDatabase();
        String fetch = "SELECT SPARAY_HISTORY FROM FLD_FIELDS_MST WHERE FIELD_NO = ? AND DIVISION_ID_FIELD_MST = ?";
        Cursor c = db.rawQuery(fetch, new String[]{String.valueOf(no), String.valueOf(div)});
        if (c.moveToFirst()) {
            while (!c.isAfterLast()) {
                val = c.getString(c.getColumnIndex("SPARAY_HISTORY"));

                c.moveToNext();
            }
        }
        return val;

    }

    public String get_material_uom(String no)
    {
        String val=null;

        SQLiteDatabase db = this.getReadableDatabase();
        String fetch = "SELECT UOM_CODE FROM PUR_MATERIAL_MST WHERE MATERIAL_HHTCODE = ?";
        Cursor c = db.rawQuery(fetch, new String[]{String.valueOf(no)});
        if (c.moveToFirst()) {
            while (!c.isAfterLast()) {
                val = c.getString(c.getColumnIndex("UOM_CODE"));

                c.moveToNext();
            }
        }
        return val;

    }



    public ArrayList<HashMap<String,String>> get_diary_cd_name(String date,String div)
    {
        SQLiteDatabase db = this.getReadableDatabase();

        ArrayList<HashMap<String,String>> arrTblNames = new ArrayList<HashMap<String,String>>();



        Cursor c = db.rawQuery("SELECT m.DIARY_ID, m.DIARY_DESC,n.TRANS_ID FROM FLD_DIARY_CODES_MST m,FLD_DIARY_TRAN_HDR n WHERE m.DIARY_ID = n.DIARY_ID_HDR AND n.TRAN_DATE = ? AND n.TRAN_DIVID = ? ORDER BY m.DIARY_ID", new String[]{String.valueOf(date), String.valueOf(div)});
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String,String> hm = new HashMap<String,String>();
            hm.put("DIARY_ID",c.getString(c.getColumnIndex("DIARY_ID")));
            hm.put("DIARY_DESC",c.getString(c.getColumnIndex("DIARY_DESC")));
            hm.put("TRANS_ID",c.getString(c.getColumnIndex("TRANS_ID")));
            arrTblNames.add(hm);
            c.moveToNext();
        }
        return arrTblNames;

    }

    public ArrayList<HashMap<String,String>> get_diary_cd_1056(String div_id,String date,String cd)
    {
        SQLiteDatabase db = this.getReadableDatabase();

        ArrayList<HashMap<String,String>> arrTblNames = new ArrayList<HashMap<String,String>>();



        Cursor c = db.rawQuery("SELECT a.DIARY_ID_HDR,c.DIARY_DESC,a.TRANS_ID,a.REC_STATUS_HDR,b.SL_NO_DTL,b.SUB_SL_NO,d.LABEL_TXT,b.TRANS_ID_DTL,b.REF_VAL_NUM,d.REF_TABLE,\n" +
                "                    d.REF_CODE_FLD,d.ENTRY_VALIDATE,d.REF_NAME_FLD,d.DATA_TYPE,b.REF_VAL_TXT,b.REF_VAL_DT,b.QTY,b.UNDER_HOURS,b.OT_HOURS,b.KEYS_DTL\n" +
                "\t\t\t\t\tFROM FLD_DIARY_TRAN_HDR  a,FLD_DIARY_TRAN_DTL  b,FLD_DIARY_CODES_MST c,FLD_DIARY_CODES_DTL d\n" +
                "              WHERE a.TRANS_ID = b.TRANS_ID_DTL\n" +
                "                AND a.DIARY_ID_HDR = c.DIARY_ID\n" +
                "                AND a.DIARY_ID_HDR = d.DIARY_ID_DAIRY_CODE_DTL\n" +
                "                AND b.SL_NO_DTL = d.SL_NO\n" +
                "                AND a.TRAN_DIVID = ?\n" +
                "                AND a.TRAN_DATE = ?\n" +
                "                AND a.DIARY_ID_HDR = ?\n" +
                "              ORDER BY a.DIARY_ID_HDR,\n" +
                "                       a.TRANS_ID,\n" +
                "                       b.SL_NO_DTL,\n" +
                "                       b.TRANS_ID_DTL,\n" +
                "                       b.SUB_SL_NO", new String[]{String.valueOf(div_id), String.valueOf(date), String.valueOf(cd)});
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String,String> hm = new HashMap<String,String>();
            hm.put("DIARY_ID_HDR",c.getString(c.getColumnIndex("DIARY_ID_HDR")));
            hm.put("DIARY_DESC",c.getString(c.getColumnIndex("DIARY_DESC")));
            hm.put("TRANS_ID",c.getString(c.getColumnIndex("TRANS_ID")));
            hm.put("REC_STATUS_HDR",c.getString(c.getColumnIndex("REC_STATUS_HDR")));
            hm.put("SL_NO_DTL",c.getString(c.getColumnIndex("SL_NO_DTL")));
            hm.put("SUB_SL_NO",c.getString(c.getColumnIndex("SUB_SL_NO")));
            hm.put("LABEL_TXT",c.getString(c.getColumnIndex("LABEL_TXT")));
            hm.put("TRANS_ID_DTL",c.getString(c.getColumnIndex("TRANS_ID_DTL")));
            hm.put("REF_VAL_NUM",c.getString(c.getColumnIndex("REF_VAL_NUM")));
            hm.put("REF_TABLE",c.getString(c.getColumnIndex("REF_TABLE")));
            hm.put("REF_CODE_FLD",c.getString(c.getColumnIndex("REF_CODE_FLD")));
            hm.put("ENTRY_VALIDATE",c.getString(c.getColumnIndex("ENTRY_VALIDATE")));
            hm.put("REF_NAME_FLD",c.getString(c.getColumnIndex("REF_NAME_FLD")));
            hm.put("DATA_TYPE",c.getString(c.getColumnIndex("DATA_TYPE")));
            hm.put("REF_VAL_TXT",c.getString(c.getColumnIndex("REF_VAL_TXT")));
            hm.put("REF_VAL_DT",c.getString(c.getColumnIndex("REF_VAL_DT")));
            hm.put("QTY",c.getString(c.getColumnIndex("QTY")));
            hm.put("UNDER_HOURS",c.getString(c.getColumnIndex("UNDER_HOURS")));
            hm.put("OT_HOURS",c.getString(c.getColumnIndex("OT_HOURS")));
            hm.put("KEYS_DTL",c.getString(c.getColumnIndex("KEYS_DTL")));



            arrTblNames.add(hm);
            c.moveToNext();
        }
        return arrTblNames;

    }

    public ArrayList<String> get_trans_count(String div_id,String date,String cd,String sl_no)
    {
        SQLiteDatabase db = this.getReadableDatabase();

        ArrayList<String > arrTblNames = new ArrayList<String >();



        Cursor c = db.rawQuery("SELECT  b.TRANS_ID_DTL FROM FLD_DIARY_TRAN_DTL b,FLD_DIARY_TRAN_HDR a    \n" +
                " WHERE a.TRANS_ID = b.TRANS_ID_DTL AND b.SL_NO_DTL = ? AND a.TRAN_DIVID = ? AND a.TRAN_DATE = ? AND a.DIARY_ID_HDR = ?",
                new String[]{String.valueOf(sl_no), String.valueOf(div_id), String.valueOf(date), String.valueOf(cd)});
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            String hm = c.getString(c.getColumnIndex("TRANS_ID_DTL"));
            arrTblNames.add(hm);
            c.moveToNext();
        }
        return arrTblNames;

    }



    public ArrayList<String> get_doc_data()
    {
        SQLiteDatabase db = this.getReadableDatabase();

        ArrayList<String> arrTblNames = new ArrayList<String>();



        Cursor c = db.rawQuery("select DOC_DATA from DOC_TABLE", null);
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            String data = c.getString(c.getColumnIndex("DOC_DATA"));
            arrTblNames.add(data);
            c.moveToNext();
        }
        return arrTblNames;

    }

    public ArrayList<HashMap<String,String>> get_doc_data_hash(String c_date)
    {
        ArrayList<HashMap<String,String>> list = new ArrayList<HashMap<String, String>>();
        String data_summary,date=null,div_id=null,data_emp = null,data_w1,data_w2,data_w3,data_w4,data_w5,data_w6;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery("select DOC_NEW_CODE,DOC_DATA,substr(DOC_DATA,200,7),substr(DOC_DATA,209,3),substr(DOC_DATA,212,3),substr(DOC_DATA,215,3),substr(DOC_DATA,218,3),substr(DOC_DATA,221,3),substr(DOC_DATA,224,3),substr(DOC_DATA,219,7),substr(DOC_DATA,228,3),substr(DOC_DATA,231,3),substr(DOC_DATA,234,3),substr(DOC_DATA,237,3),substr(DOC_DATA,240,3),substr(DOC_DATA,243,3) from DOC_TABLE WHERE DOC_DATE = ?", new String[]{String.valueOf(c_date)});
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String,String> hm = new HashMap<String,String>();
            String cmp_str1 = c.getString(c.getColumnIndex("DOC_DATA"));
            System.out.println("cmp_str1 "+cmp_str1);
            // The first character of DOC_DATA decides at which offsets the employee and w1..w6 fields are read
            data_summary = cmp_str1.substring(0,1);

            if (data_summary.trim().equalsIgnoreCase("D") || data_summary.trim().equalsIgnoreCase("S"))
            {
                Log.e("i count D",""+i);
                if (!data_summary.trim().equalsIgnoreCase("S"))
                {
                    data_emp = c.getString(c.getColumnIndex("substr(DOC_DATA,219,7)"));
                    data_w1 = c.getString(c.getColumnIndex("substr(DOC_DATA,228,3)"));
                    data_w2 = c.getString(c.getColumnIndex("substr(DOC_DATA,231,3)"));
                    data_w3 = c.getString(c.getColumnIndex("substr(DOC_DATA,234,3)"));
                    data_w4 = c.getString(c.getColumnIndex("substr(DOC_DATA,237,3)"));
                    data_w5 = c.getString(c.getColumnIndex("substr(DOC_DATA,240,3)"));
                    data_w6 = c.getString(c.getColumnIndex("substr(DOC_DATA,243,3)"));
                    hm.put("emp",data_emp);
                    hm.put("w1",data_w1);
                    hm.put("w2",data_w2);
                    hm.put("w3",data_w3);
                    hm.put("w4",data_w4);
                    hm.put("w5",data_w5);
                    hm.put("w6",data_w6);
                }
                Log.e("hm result data D",""+hm);
            }
            else {
                Log.e("i count",""+i);
                data_emp = c.getString(c.getColumnIndex("substr(DOC_DATA,200,7)"));
                data_w1 = c.getString(c.getColumnIndex("substr(DOC_DATA,209,3)"));
                data_w2 = c.getString(c.getColumnIndex("substr(DOC_DATA,212,3)"));
                data_w3 = c.getString(c.getColumnIndex("substr(DOC_DATA,215,3)"));
                data_w4 = c.getString(c.getColumnIndex("substr(DOC_DATA,218,3)"));
                data_w5 = c.getString(c.getColumnIndex("substr(DOC_DATA,221,3)"));
                data_w6 = c.getString(c.getColumnIndex("substr(DOC_DATA,224,3)"));
                hm.put("emp",data_emp);
                hm.put("w1",data_w1);
                hm.put("w2",data_w2);
                hm.put("w3",data_w3);
                hm.put("w4",data_w4);
                hm.put("w5",data_w5);
                hm.put("w6",data_w6);


                Log.e("hm result data",""+hm);

            }

            Log.e("Date Emp",""+data_emp);


            String cmp_str;
            if (!c.getString(c.getColumnIndex("DOC_NEW_CODE")).equalsIgnoreCase("")) {
                cmp_str = c.getString(c.getColumnIndex("DOC_NEW_CODE"));
            }else {
                cmp_str = c.getString(c.getColumnIndex("DOC_DATA"));
            }

            String fin = cmp_str.split(" ")[0];

            if (data_summary.trim().equalsIgnoreCase("D"))
            {
                date = fin.substring(1,9);
                div_id = fin.substring(9);

            }
            else if (!data_summary.trim().equalsIgnoreCase("S"))
            {
                date = fin.substring(0,8);
                div_id = fin.substring(8);

            }
            Log.e("Date and ID",date+" "+div_id);


            SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyy");
            SimpleDateFormat sdf_inp = new SimpleDateFormat("dd-MMM-yyyy");
            SimpleDateFormat format_out = new SimpleDateFormat("dd-MM-yyy");
            String d_out= "",d_out2 = "";
            try {
                Date d = sdf.parse(date);
                d_out = format_out.format(d);
                Date dd = sdf_inp.parse(c_date);
                d_out2 = format_out.format(dd);
                Log.e("Result date",""+d);
            } catch (ParseException e) {
            }
            //Comparing the dates

            SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
            try {
                Date d1 = df.parse(d_out);
                Date d2 = df.parse(d_out2);
                Log.e("Compare date",""+d2.compareTo(d1));
            } catch (ParseException e1) {
            }


            SQLiteDatabase db1 = this.getReadableDatabase();
            Cursor c2 = db1.rawQuery("select DIVISION_CODE,ESTATE_CODE from FLD_DIVISIONS_MST a INNER JOIN FLD_ESTATES_MST b ON a.ESTATE_ID = b.ESTATE_ID_EST_MST where a.DIVISION_ID_DIV_MST = ?", new String[]{String.valueOf(div_id)});
            if (c2.moveToFirst()) {
                while (!c2.isAfterLast()) {
                    c2.getString(c2.getColumnIndex("DIVISION_CODE"));
                    c2.getString(c2.getColumnIndex("ESTATE_CODE"));
                    c2.moveToNext();
                }
            }

            list.add(hm);
            c.moveToNext();


        }
        return list;

    }


    public void delete_doc_tab()
    {
        SQLiteDatabase db = this.getReadableDatabase();
        String fetch = "delete from DOC_TABLE";
        System.out.println("delete query is--" +fetch);
        db.execSQL(fetch);
        db.close();

    }



    public long insert_table_updates(String val1,String val2,int val3,String val4,String val5)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues initialvalues = new ContentValues();

        initialvalues.put("TABLE_NAMES",val1);
        initialvalues.put("TABLE_NAMES_DTL",val2);
        initialvalues.put("RECORDS",val3);
        initialvalues.put("UPDATED_DATE",val4);
        initialvalues.put("TABLE_ID",val5);
        System.out.println(""+initialvalues);
        return db.insert("MASTER_TABLE_RECORD", null, initialvalues);
    }



    public ArrayList<HashMap> get_table_name(String table_name)
    {
        SQLiteDatabase db = this.getReadableDatabase();

        ArrayList<HashMap> arrTblNames = new ArrayList<HashMap>();



        Cursor c = db.rawQuery("SELECT * from MASTER_TABLE_RECORD WHERE TABLE_NAMES = ?", new String[]{String.valueOf(table_name)});
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap hm = new HashMap();
            hm.put("TABLE_NAMES",c.getString(c.getColumnIndex("TABLE_NAMES")));
            hm.put("TABLE_NAMES_DTL",c.getString(c.getColumnIndex("TABLE_NAMES_DTL")));
            hm.put("RECORDS",c.getString(c.getColumnIndex("RECORDS")));
            hm.put("UPDATED_DATE",c.getString(c.getColumnIndex("UPDATED_DATE")));

            arrTblNames.add(hm);
            c.moveToNext();
        }
        return arrTblNames;

    }



    public ArrayList<HashMap> get_field_valid(String val1)
    {
        SQLiteDatabase db = this.getReadableDatabase();

        ArrayList<HashMap> arrTblNames = new ArrayList<HashMap>();



        Cursor c = db.rawQuery("SELECT AREA from FLD_FIELDS_MST WHERE FIELD_NO = ?", new String[]{String.valueOf(val1)});
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap hm = new HashMap();
            hm.put("AREA",c.getString(c.getColumnIndex("AREA")));


            arrTblNames.add(hm);
            c.moveToNext();
        }
        return arrTblNames;

    }


    public Cursor selectQuery(){
        Cursor c1;

        SQLiteDatabase db = this.getReadableDatabase();
        c1 = db.rawQuery("SELECT * from MASTER_TABLE_RECORD", null);
        return c1;
    }

    /**
     * Getting all labels
     * returns list of labels
     * */
    public List<String> getAllLabels(){
        List<String> labels = new ArrayList<String>();

        // Select All Query
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM " + "MASTER_TABLE_RECORD";

        Cursor cursor = db.rawQuery(selectQuery, null);
        // Move to first row
        if (cursor.moveToFirst()) {
            do {
                labels.add(cursor.getString(2));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return labels;
    }


    public String get_last_update_txt(String val1)
    {
        String val=null;
        SQLiteDatabase db = this.getReadableDatabase();
        String fetch = "SELECT TABLE_NAMES_DTL,UPDATED_DATE FROM MASTER_TABLE_RECORD WHERE TABLE_NAMES_DTL = ?";
        Cursor c = db.rawQuery(fetch, new String[]{String.valueOf(val1)});
        if (c.moveToFirst()) {
            while (!c.isAfterLast()) {
                val = c.getString(c.getColumnIndex("UPDATED_DATE"));

                c.moveToNext();
            }
        }
        return val;

    }

    public String get_table_id(String val1)
    {
        String val=null;
        SQLiteDatabase db = this.getReadableDatabase();
        String fetch = "SELECT TABLE_NAMES_DTL,TABLE_ID FROM MASTER_TABLE_RECORD WHERE TABLE_NAMES_DTL = ?";
        Cursor c = db.rawQuery(fetch, new String[]{String.valueOf(val1)});
        if (c.moveToFirst()) {
            while (!c.isAfterLast()) {
                val = c.getString(c.getColumnIndex("TABLE_ID"));

                c.moveToNext();
            }
        }
        return val;

    }

    public long insert_wrk_job_serviceorder_hdr(String val1,String val2,String val3,String val4,String val5,String val6,String val7,String val8,String val9,String val10,String val11,String val12,String val13,String val14,String val15)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues initialvalues = new ContentValues();

        initialvalues.put("JOBORDER_ID",val1);
        initialvalues.put("JOBORDER_NO",val2);
        initialvalues.put("JOB_ID",val3);
        initialvalues.put("JOB_NUMBER",val4);
        initialvalues.put("ESTATE_ID",val5);
        initialvalues.put("DIVISION_ID",val6);
        initialvalues.put("JOB_DESCRIPTION",val7);
        initialvalues.put("SERVICEORDER_ID",val8);
        initialvalues.put("SERVICEORDER_NO",val9);
        initialvalues.put("REMARKS",val10);
        initialvalues.put("PARTY_ID",val11);
        initialvalues.put("PARTY_CODE",val12);
        initialvalues.put("PARTY_NAME",val13);
        initialvalues.put("REC_STATUS",val14);
        initialvalues.put("SYNC_ID",val15);
        System.out.println(""+initialvalues);
        return db.insert("WRK_JOB_SERVICEORDER_HDR", null, initialvalues);
    }

}
