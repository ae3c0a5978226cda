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

	public ArrayList<LinkedHashMap> get_comm_tble_dtl() {
		SQLiteDatabase db = this.getReadableDatabase();
		ArrayList<LinkedHashMap> l = new ArrayList<LinkedHashMap>();
		Cursor c = db.rawQuery("select * from COMM_GRID_TABLE", null);
		c.moveToFirst();
		for (int i = 0; i < c.getCount(); i++) {
			LinkedHashMap<String,String> hm = new LinkedHashMap<String,String>();

			hm.put("C_T_KEY", c.getString(c.getColumnIndex("C_T_KEY")));
			hm.put("C_NAME", c.getString(c.getColumnIndex("C_NAME")));
			l.add(hm);
			c.moveToNext();
		}
		return l;
	}
	//delete common grid values
	public void delete_comm_dtl() {
		SQLiteDatabase db = this.getReadableDatabase();
		String fetch = "delete from COMM_GRID_TABLE";
		System.out.println("delete query is--" + fetch);
		db.execSQL(fetch);
		db.close();
	}
	//geting ref table id
	public LinkedHashMap<String,String> get_ref_tbl_id(String di_id,String lable) {
		SQLiteDatabase db = this.getReadableDatabase();
		LinkedHashMap<String,String> val =new LinkedHashMap<String,String>();
		String id = null;
		Cursor c = db.rawQuery("SELECT DIARY_ID_DAIRY_CODE_DTL,LABEL_TXT,REF_TABLE FROM FLD_DIARY_CODES_DTL WHERE DIARY_ID_DAIRY_CODE_DTL = ? AND LABEL_TXT = ?",
				new String[] {String.valueOf(di_id), String.valueOf(lable)});
		if (c.moveToFirst()) {
			while (!c.isAfterLast()) {
				String table = c.getString( c.getColumnIndex("REF_TABLE"));

				if (table.equalsIgnoreCase("PUR_MATERIAL_MST" )){
					id ="MATERIAL_ID_PUR_MAT_MST";
				}else if (table.equalsIgnoreCase("FLD_FIELDS_MST" )){
					id ="FIELD_ID";
				}else if (table.equalsIgnoreCase("FLD_SPECIES_MST" )){
					id ="SPECIES_ID";
				}else if (table.equalsIgnoreCase("FLD_LOOKUP" )){
					id ="LOOKUP_ID";
				}else if (table.equalsIgnoreCase("FLD_ACTIVITIES_MST" )){
					id ="ACTIVITY_ID";
				}else if (table.equalsIgnoreCase("PAY_EMPLOYEE_MST" )){
					id ="EMPLOYEE_ID";
				}
				else if (table.equalsIgnoreCase("PRD_FACTORIES_MST" )){
					id ="FACTORY_ID";
				}
				val.put(table,id);
				c.moveToNext();
			}
		}
		return val;
	}

	//Checking three days SYNC

	public ArrayList<String> check_three_days_sync() {
		ArrayList<String> sync_flag=new ArrayList<String>();
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery("SELECT TRAN_DATE FROM FLD_DIARY_TRAN_HDR WHERE SYNC_ID_HDR = 0",null);
		if (c.moveToFirst()) {
			while (!c.isAfterLast()) {

				Calendar cal = Calendar.getInstance();
				SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
				String formattedDate = df.format(cal.getTime());
				SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
				Date date1 = null, date2 = null;
				String date = c.getString(c.getColumnIndex("TRAN_DATE"));
				try {
					date1 = df.parse(formattedDate);
					date2 = sdf.parse(date);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				Log.e("Current Date", "" + date1);
				Log.e("comparing Date", "" + date2);
				Log.e("Compared Date", "" + date1.compareTo(date2));
				long differenceDates = Math.abs(date1.getTime() - date2.getTime());
				long days = (differenceDates / (24 * 60 * 60 * 1000));
				String dayDifference = Long.toString(days);
				Log.e("SYNC", "HERE: " + dayDifference);
				if(Integer.valueOf(dayDifference)>=3){
					sync_flag.add("1");
				}else {
					sync_flag.add("0");
				}
				c.moveToNext();
			}
		}
		return sync_flag;
	}
	// Collecting synced transactions at least seven days old for deletion

	public ArrayList<LinkedHashMap> check_three_days_delet() {

		ArrayList<LinkedHashMap> ar =new ArrayList<LinkedHashMap>();
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery("SELECT TRANS_ID,TRAN_DATE,DIARY_ID_HDR,TRAN_DIVID FROM FLD_DIARY_TRAN_HDR WHERE SYNC_ID_HDR = 1",null);
		if (c.moveToFirst()) {
			while (!c.isAfterLast()) {
				LinkedHashMap<String,String> hm =new LinkedHashMap <String,String>();
				Calendar cal = Calendar.getInstance();
				SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
				String formattedDate = df.format(cal.getTime());
				SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
				Date date1 = null, date2 = null;
				String date = c.getString(c.getColumnIndex("TRAN_DATE"));
				try {
					date1 = df.parse(formattedDate);
					date2 = sdf.parse(date);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				Log.e("DATE1", String.valueOf(date1));
				Log.e("DATE2", String.valueOf(date2));
				long differenceDates = Math.abs(date1.getTime() - date2.getTime());
				long days = (differenceDates / (24 * 60 * 60 * 1000));
				String dayDifference = Long.toString(days);
				Log.e("DELETE", "HERE: " + dayDifference);
				if(Integer.valueOf(dayDifference)>=7){
					hm.put("di_cd",c.getString(c.getColumnIndex("DIARY_ID_HDR")));
					hm.put("date", c.getString(c.getColumnIndex("TRAN_DATE")));
					hm.put("div", c.getString(c.getColumnIndex("TRAN_DIVID")));
					hm.put("tr_id", c.getString(c.getColumnIndex("TRANS_ID")));
					ar.add(hm);
				}


				c.moveToNext();
			}
		}

		return ar;
	}
	public ArrayList<LinkedHashMap> check_three_days_delet_doc() {

		ArrayList<LinkedHashMap> ar =new ArrayList<LinkedHashMap>();
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery("SELECT DOC_NAME,DOC_DATE FROM DOC_TABLE WHERE DOC_SYNC_ID = 1",null);
		if (c.moveToFirst()) {
			while (!c.isAfterLast()) {
				LinkedHashMap<String,String> hm =new LinkedHashMap <String,String>();
				Calendar cal = Calendar.getInstance();
				SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
				String formattedDate = df.format(cal.getTime());
				SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
				Date date1 = null, date2 = null;
				String date = c.getString(c.getColumnIndex("DOC_DATE"));
				try {
					date1 = df.parse(formattedDate);
					date2 = sdf.parse(date);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				long differenceDates = Math.abs(date1.getTime() - date2.getTime());
				long days = (differenceDates / (24 * 60 * 60 * 1000));
				String dayDifference = Long.toString(days);
				Log.e("DELETE", "HERE: " + dayDifference);
				if(Integer.valueOf(dayDifference)>=3) {
					hm.put("doc_nm", c.getString(c.getColumnIndex("DOC_NAME")));
					hm.put("date", c.getString(c.getColumnIndex("DOC_DATE")));
					ar.add(hm);
				}
				c.moveToNext();
			}
		}

		return ar;
	}

	// Getting unique fields
	public ArrayList<String> get_uniq_fields(String di_cd) {
		ArrayList<String> sync_flag=new ArrayList<String>();
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery("SELECT LABEL_TXT FROM FLD_DIARY_CODES_DTL WHERE DIARY_ID_DAIRY_CODE_DTL =  ? AND UNIQUE_REQD = 1",
				new String[] {String.valueOf(di_cd)});
		if (c.moveToFirst()) {
			while (!c.isAfterLast()) {
				String lab = c.getString(c.getColumnIndex("LABEL_TXT"));
				sync_flag.add(lab);
				c.moveToNext();
			}
		}
		return sync_flag;
	}


	//checking each label text
	public String get_uniq_fields_str(String di_cd,String lb) {
		ArrayList<String> sync_flag=new ArrayList<String>();
		String lab=null;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery("SELECT GRID_REQD FROM FLD_DIARY_CODES_DTL WHERE DIARY_ID_DAIRY_CODE_DTL =  ? AND LABEL_TXT = ?",
				new String[] {String.valueOf(di_cd), String.valueOf(lb)});
		if (c.moveToFirst()) {
			while (!c.isAfterLast()) {
				lab = c.getString(c.getColumnIndex("GRID_REQD"));
				sync_flag.add(lab);
				c.moveToNext();
			}
		}
		return lab;
	}

	//Getting all unique transactions
	public ArrayList<String> get_uniq_trans(String di_cd,String dt) {
		ArrayList<String> sync_flag=new ArrayList<String>();
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery("SELECT DIARY_ID_HDR,TRANS_ID FROM FLD_DIARY_TRAN_HDR WHERE DIARY_ID_HDR = ? AND TRAN_DATE = ?  ",
				new String[] {String.valueOf(di_cd), String.valueOf(dt)});
		if (c.moveToFirst()) {
			while (!c.isAfterLast()) {
				String lab = c.getString(c.getColumnIndex("TRANS_ID"));
				sync_flag.add(lab);
				c.moveToNext();
			}
		}
		return sync_flag;
	}


	public String  get_uniq_trans_rec(String di_cd,String dt,String t_id) {
		String rc=null;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery("SELECT DIARY_ID_HDR,TRANS_ID,REC_STATUS_HDR FROM FLD_DIARY_TRAN_HDR WHERE DIARY_ID_HDR = ? AND TRAN_DATE = ? AND TRANS_ID = ?  ",
				new String[] {String.valueOf(di_cd), String.valueOf(dt), String.valueOf(t_id)});
		if (c.moveToFirst()) {
			while (!c.isAfterLast()) {
				rc = c.getString(c.getColumnIndex("REC_STATUS_HDR"));
				c.moveToNext();
			}
		}
		return rc;
	}

	// Checking the unique values
	public LinkedHashMap<String,ArrayList<String>> uniq_val(String k,String t) {
		ArrayList<String> ar =new ArrayList<String>();
		LinkedHashMap<String,ArrayList<String>> hm =new LinkedHashMap<String,ArrayList<String>>();
		String ke=null;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery("SELECT KEYS_DTL,ORG_VAL,TRANS_ID_DTL FROM FLD_DIARY_TRAN_DTL WHERE TRANS_ID_DTL = ? AND KEYS_DTL = ? ",
				new String[] {String.valueOf(t), String.valueOf(k)});
		if (c.moveToFirst()) {
			while (!c.isAfterLast()) {
				ke = c.getString(c.getColumnIndex("KEYS_DTL")).trim();
				String va= c.getString(c.getColumnIndex("ORG_VAL")).trim();
				if(k.equalsIgnoreCase("Comm_Grid")){
					ar.add(va);
				}
				else {
					ar.add(va);
				}
				c.moveToNext();
			}


		}
		hm.put(ke, ar);
		return hm;
	}
	//Getting Unique code
	public String get_uniq_code(String di_cd) {
		SQLiteDatabase db = this.getReadableDatabase();
		String val = null;
		Cursor c = db.rawQuery("SELECT DIARY_ID,UNIQUE_LABELS FROM FLD_DIARY_CODES_MST WHERE DIARY_ID = ?",
				new String[] {String.valueOf(di_cd)});
		if (c.moveToFirst()) {
			while (!c.isAfterLast()) {
				val = c.getString(c.getColumnIndex("UNIQUE_LABELS"));
				c.moveToNext();
			}
		}
		return val;
	}
	//Getting activity grid only one
	public String get_single_grid_code(String di_cd) {
		SQLiteDatabase db = this.getReadableDatabase();
		String val = null;
		Cursor c = db.rawQuery("SELECT GRID_REQD FROM FLD_DIARY_CODES_DTL WHERE DIARY_ID_DAIRY_CODE_DTL = ? AND LABEL_TXT = 'Activity'",
				new String[] {String.valueOf(di_cd)});
		if (c.moveToFirst()) {
			while (!c.isAfterLast()) {
				val = c.getString(c.getColumnIndex("GRID_REQD"));
				c.moveToNext();
			}
		}
		return val;
	}
	//Geting division code
	public String get_emp_divi_code(String div_id) {
		SQLiteDatabase db = this.getReadableDatabase();
		String val = null;
		Cursor c = db.rawQuery("SELECT DIVISION_ID_DIV_MST,DIVISION_CODE FROM FLD_DIVISIONS_MST WHERE DIVISION_ID_DIV_MST = ?",
				new String[] {String.valueOf(div_id)});
		if (c.moveToFirst()) {
			while (!c.isAfterLast()) {
				val = c.getString(c.getColumnIndex("DIVISION_CODE"));
				c.moveToNext();
			}
		}
		return val;
	}
	//Getting all the values of user enquiry table
	public ArrayList<HashMap> get_usr_enq_to_syn() {
		SQLiteDatabase db = this.getReadableDatabase();
		ArrayList<HashMap> l = new ArrayList<HashMap>();
		Cursor c = db.rawQuery("SELECT * FROM USR_ENQUIRY WHERE ENQ_SYNC_ID =0",null);
		c.moveToFirst();

		for (int i = 0; i < c.getCount(); i++) {
			HashMap<String,String> hm = new HashMap<String,String>();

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

	//Deleting Enquiry user values
	public void delete_syn_enq() {
		SQLiteDatabase db = this.getReadableDatabase();
		String fetch = "delete from USR_ENQUIRY WHERE ENQ_SYNC_ID =1";
		System.out.println("delete query is--"+fetch );
		db.execSQL(fetch);
		db.close();
	}
	//getting doc names of a date

	public ArrayList<String> get_curr_doc(String date) {
		SQLiteDatabase db = this.getReadableDatabase();
		ArrayList<String> l = new ArrayList<String>();
		Cursor c = db.rawQuery("SELECT DISTINCT DOC_NAME,DOC_DATE FROM DOC_TABLE WHERE DOC_DATE = ?",
				new String[] {String.valueOf(date)});
		c.moveToFirst();

		for (int i = 0; i < c.getCount(); i++) {

			String hm =  c.getString(c.getColumnIndex("DOC_NAME"));
			l.add(hm);

			c.moveToNext();
		}
		return l;
	}
	//getting all function of doc table
	public ArrayList<HashMap>get_doc_to_syn() {
		SQLiteDatabase db = this.getReadableDatabase();

		ArrayList<HashMap> l = new ArrayList<HashMap>();
		Cursor c = db.rawQuery("SELECT id28,DOC_NAME,DOC_DATE,DOC_DATA,DOC_SYNC_ID,DOC_USER_IDS,DOC_NEW_CODE,DOC_NEW_DATA FROM DOC_TABLE WHERE DOC_SYNC_ID = '0'",null);
		c.moveToFirst();

		for (int i = 0; i < c.getCount(); i++) {
			HashMap<String,String> hm = new HashMap<String,String>();

			hm.put("id28", c.getString(c.getColumnIndex("id28")));
			hm.put("DOC_NAME", c.getString(c.getColumnIndex("DOC_NAME")));
			hm.put("DOC_DATE", c.getString(c.getColumnIndex("DOC_DATE")));
			hm.put("DOC_DATA", c.getString(c.getColumnIndex("DOC_DATA")));
			hm.put("DOC_SYNC_ID", c.getString(c.getColumnIndex("DOC_SYNC_ID")));
			hm.put("DOC_USER_IDS", c.getString(c.getColumnIndex("DOC_USER_IDS")));
			hm.put("DOC_NEW_CODE", c.getString(c.getColumnIndex("DOC_NEW_CODE")));
			hm.put("DOC_NEW_DATA", c.getString(c.getColumnIndex("DOC_NEW_DATA")));

			l.add(hm);

			c.moveToNext();
		}
		return l;
	}
	// same as get_doc_to_syn without DOC_NEW_DATA
	public ArrayList<HashMap>get_doc_to_syn1() {
		SQLiteDatabase db = this.getReadableDatabase();

		ArrayList<HashMap> l = new ArrayList<HashMap>();
		Cursor c = db.rawQuery("SELECT id28,DOC_NAME,DOC_DATE,DOC_DATA,DOC_SYNC_ID,DOC_USER_IDS,DOC_NEW_CODE FROM DOC_TABLE WHERE DOC_SYNC_ID = '0'",null);
		c.moveToFirst();

		for (int i = 0; i < c.getCount(); i++) {
			HashMap<String,String> hm = new HashMap<String,String>();

			hm.put("id28", c.getString(c.getColumnIndex("id28")));
			hm.put("DOC_NAME", c.getString(c.getColumnIndex("DOC_NAME")));
			hm.put("DOC_DATE", c.getString(c.getColumnIndex("DOC_DATE")));
			hm.put("DOC_DATA", c.getString(c.getColumnIndex("DOC_DATA")));
			hm.put("DOC_SYNC_ID", c.getString(c.getColumnIndex("DOC_SYNC_ID")));
			hm.put("DOC_USER_IDS", c.getString(c.getColumnIndex("DOC_USER_IDS")));
			hm.put("DOC_NEW_CODE", c.getString(c.getColumnIndex("DOC_NEW_CODE")));

			l.add(hm);

			c.moveToNext();
		}
		return l;
	}
	//Deleting documents of other dates
	public void delete_doc_tab(String date) {
		SQLiteDatabase db = this.getReadableDatabase();
		String fetch = "delete from DOC_TABLE WHERE DOC_DATE != ?";
		System.out.println("delete query is--"+fetch );
		db.execSQL(fetch, new Object[] {String.valueOf(date)});
		db.close();
	}
	//Getting ref code and name fields of a diary label
	public LinkedHashMap get_diary_tables(String table_name,String diary_id,String lable_txt) {
		SQLiteDatabase db = this.getReadableDatabase();

		ArrayList<HashMap> arrTblNames = new ArrayList<HashMap>();
		LinkedHashMap<String,String> hm=null;
		Cursor c = db.rawQuery("SELECT REF_CODE_FLD,REF_NAME_FLD from FLD_DIARY_CODES_DTL"
				+ " where REF_TABLE =? and LABEL_TXT =? and DIARY_ID_DAIRY_CODE_DTL=?",new String[] {table_name,lable_txt,diary_id});
		c.moveToFirst();

		for (int i = 0; i < c.getCount(); i++) {
			hm =new LinkedHashMap<String,String>();
			hm.put(c.getString(c.getColumnIndex("REF_CODE_FLD")),c.getString(c.getColumnIndex("REF_NAME_FLD")));
			arrTblNames.add(hm);
			c.moveToNext();
		}
		return hm;
	}
	// Checking the code
	public boolean check_code(String cd,String vl ,String lbl) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery("SELECT DIARY_ID_DAIRY_CODE_DTL,REF_TABLE,REF_CODE_FLD FROM FLD_DIARY_CODES_DTL WHERE DIARY_ID_DAIRY_CODE_DTL = ? AND LABEL_TXT = ?",
				new String[] {String.valueOf(cd), String.valueOf(lbl)});
		c.moveToFirst();
		String tabl = c.getString(c.getColumnIndex("REF_TABLE"));
		String code = c.getString(c.getColumnIndex("REF_CODE_FLD"));
		String vl1 = vl.split("--")[0].trim();
		Cursor mCursor;
		if(tabl.equalsIgnoreCase("FLD_LOOKUP")) {
			code ="CODE";
			mCursor = db.rawQuery("SELECT "+ code +" FROM "+tabl+" WHERE "+code+" = ? ",new String[] {vl1});
		}
		else{
			mCursor = db.rawQuery("SELECT "+ code +" FROM "+tabl+" WHERE "+code+" = ? ",new String[] {vl1});
		}
		return mCursor != null && mCursor.getCount() > 0;
	}
	// Checking whether the label has a reference table
	public boolean check_code_frst(String cd,String vl,String lbl) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery("SELECT DIARY_ID_DAIRY_CODE_DTL,REF_TABLE,REF_CODE_FLD FROM FLD_DIARY_CODES_DTL WHERE DIARY_ID_DAIRY_CODE_DTL = ? AND LABEL_TXT = ?",
				new String[] {String.valueOf(cd), String.valueOf(lbl)});
		c.moveToFirst();
		String tabl = c.getString(c.getColumnIndex("REF_TABLE"));
		c.getString(c.getColumnIndex("REF_CODE_FLD"));
		vl.split("--")[0].trim();

		return !tabl.equalsIgnoreCase("null");
	}
	// Checking auxiliary HHT code
	public boolean aux_check_code(String cd_id) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor mCursor = db.rawQuery("SELECT AUXILIARY_NAME,HHT_CODE FROM FIN_AUXILIARY_CODES_MST WHERE HHT_CODE = ?",
				new String[] {String.valueOf(cd_id)});
		return mCursor != null && mCursor.getCount() > 0;
	}
	// Checking pattern code
	public boolean patt_check_code(String cd_id) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor mCursor = db.rawQuery("SELECT PAT_CODE FROM FLD_PATTERN_HDR WHERE PAT_CODE = ?",
				new String[] {String.valueOf(cd_id)});
		return mCursor != null && mCursor.getCount() > 0;
	}
}
