package droidninja.filepicker.Database;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

// Query methods that read activity, pattern, material, attendance and report data from the local SQLite database.
public class Database extends SQLiteOpenHelper {
	
	public String get_act_grp_list(String act_cd) {
		
		String table2 = "FLD_ACTIVITIES_MST";
		
		String db_name = null;
		
		String query = "SELECT AUXILIARYGROUP_ID_ACT_MST FROM "+table2+" WHERE ACTIVITY_CODE = ?";
			
		SQLiteDatabase db = this.getReadableDatabase();
		
			Cursor c = db.rawQuery(query, new String[]{String.valueOf(act_cd)});
			if (c.moveToFirst()) {
				while (!c.isAfterLast()) {
					
					db_name = c.getString(c
										.getColumnIndex("AUXILIARYGROUP_ID_ACT_MST"));		
					c.moveToNext();
					}
				}
			
			return db_name;
		
		}
	
public ArrayList get_value_auxil(String aux_id) {
		
		
		
		String query = "SELECT AUXILIARY_NAME,AUXILIARYCODE_ID,HHT_CODE FROM FIN_AUXILIARY_CODES_MST "
				+ " WHERE AUXILIARYGROUP_ID = ?";
			
		SQLiteDatabase db = this.getReadableDatabase();
		
		ArrayList<HashMap> arrTblNames = new ArrayList<HashMap>();

		
			Cursor c = db.rawQuery(query, new String[]{String.valueOf(aux_id)});
			
			c.moveToFirst();

			for (int i = 0; i < c.getCount(); i++) {	
				LinkedHashMap<String, String> hm = new LinkedHashMap<String, String>();
				
				String val = c.getString(c.getColumnIndexOrThrow("HHT_CODE")) + " -- " + c.getString(c.getColumnIndexOrThrow("AUXILIARY_NAME"));
				
				hm.put("REF_CODE_FLD", val);
							
				arrTblNames.add(hm);
								
				c.moveToNext();	
				}
			
			return arrTblNames;
		
		}

public ArrayList get_gi_cont_name(String gi_cont_code) {



	String query = "SELECT AUXILIARY_NAME,AUXILIARY_CODE FROM FLD_GI_CONTRACT_MST "
			+ " WHERE GI_CONT_CODE = ?";

	SQLiteDatabase db = this.getReadableDatabase();

	ArrayList<HashMap> arrTblNames = new ArrayList<HashMap>();


	Cursor c = db.rawQuery(query, new String[]{String.valueOf(gi_cont_code)});

	c.moveToFirst();

	for (int i = 0; i < c.getCount(); i++) {
		LinkedHashMap<String, String> hm = new LinkedHashMap<String, String>();

		String val = c.getString(c.getColumnIndexOrThrow("AUXILIARY_CODE")) + " -- " + c.getString(c.getColumnIndexOrThrow("AUXILIARY_NAME"));

		hm.put("REF_CODE_FLD", val);

		arrTblNames.add(hm);

		c.moveToNext();
	}

	return arrTblNames;

}

	public ArrayList<String> get_tableNames() {
		
		
		
		String query = "SELECT name FROM sqlite_master WHERE type='table' AND name != 'android_metadata' AND name != 'sqlite_sequence'";
			
		SQLiteDatabase db = this.getReadableDatabase();
		
		ArrayList<String> arrTblNames = new ArrayList<String>();
		
			Cursor c = db.rawQuery(query, null);
			if (c.moveToFirst()) {
				while (!c.isAfterLast()) {

					arrTblNames.add(c.getString(c
										.getColumnIndex("name")));
					c.moveToNext();
				}
			}
			
			return arrTblNames;
		
		}
	
	public LinkedHashMap<String, String> get_act_mat_pat_dtl(String act_code) {
		
		
		
		String query = "SELECT MATERIAL_REQUIRED_ACT,PATTERN_REQUIRED_ACT,AUXILIARYGROUP_ID_ACT_MST,FR_MANDATORY FROM FLD_ACTIVITIES_MST WHERE ACTIVITY_CODE = ?";
			
		SQLiteDatabase db = this.getReadableDatabase();
		
		LinkedHashMap<String, String> arrTblNames = new LinkedHashMap<String, String>();
		
			Cursor c = db.rawQuery(query, new String[]{String.valueOf(act_code)});
			if (c.moveToFirst()) {
				while (!c.isAfterLast()) {
					
					arrTblNames.put("MATERIAL_REQUIRED_ACT", c.getString(c
										.getColumnIndex("MATERIAL_REQUIRED_ACT")));
					arrTblNames.put("PATTERN_REQUIRED_ACT", c.getString(c
							.getColumnIndex("PATTERN_REQUIRED_ACT")));
					arrTblNames.put("AUXILIARYGROUP_ID_ACT_MST", c.getString(c
							.getColumnIndex("AUXILIARYGROUP_ID_ACT_MST")));
					arrTblNames.put("FR_MANDATORY", c.getString(c
							.getColumnIndex("FR_MANDATORY")));
					c.moveToNext();
				}
			}
			
			return arrTblNames;
		
		}
	
	public ArrayList<String> get_pattern_list_old(String act_code) {
		
		
		
		String query = "SELECT a.ACTIVITY_ID,b.PAT_ID,c.PAT_CODE,c.PAT_DESC FROM FLD_ACTIVITIES_MST a,FLD_PATTERN_ACTIVITY_LINK b,FLD_PATTERN_HDR c\n" + 
				"		where a.ACTIVITY_CODE = ? \n" + 
				"				and b.ACTIVITY_ID_PAT_ACT_LINK = a.ACTIVITY_ID\n" + 
				"					and b.PAT_ID = c.PAT_ID_PAT_HDR";
			
		SQLiteDatabase db = this.getReadableDatabase();
		
		ArrayList<String> arrTblNames = new ArrayList<String>();
		
			Cursor c = db.rawQuery(query, new String[]{String.valueOf(act_code)});
			if (c.moveToFirst()) {
				while (!c.isAfterLast()) {
					
					String val = c.getString(c.getColumnIndex("PAT_CODE")) + "--" + c.getString(c
							.getColumnIndex("PAT_DESC"));

					arrTblNames.add(val);
		
					c.moveToNext();
				}
			}
			
			return arrTblNames;
		
		}
	
	public ArrayList<String> get_pattern_list(String act_code) {
		
		
		
		String query = "SELECT a.ACTIVITY_ID,b.PAT_ID,c.PAT_CODE,c.PAT_DESC FROM FLD_ACTIVITIES_MST a,FLD_PAT_ACTVT_MTH_LINK b,FLD_PATTERN_HDR c\n" + 
				"		where a.ACTIVITY_CODE = ? \n" + 
				"				and b.ACTIVITY_ID  = a.ACTIVITY_ID\n" + 
				"					and b.PAT_ID  = c.PAT_ID_PAT_HDR";
			
		SQLiteDatabase db = this.getReadableDatabase();
		
		ArrayList<String> arrTblNames = new ArrayList<String>();
		
			Cursor c = db.rawQuery(query, new String[]{String.valueOf(act_code)});
			if (c.moveToFirst()) {
				while (!c.isAfterLast()) {
					
					String val = c.getString(c.getColumnIndex("PAT_CODE")) + "--" + c.getString(c
							.getColumnIndex("PAT_DESC"));

					arrTblNames.add(val);
		
					c.moveToNext();
				}
			}
			
			return arrTblNames;
		
		}
	
	public String get_pattern_list_id(String pat_code) {
		
		
		String db_name = null;
		
		String query = "SELECT PAT_ID_PAT_HDR FROM FLD_PATTERN_HDR WHERE PAT_CODE = ?";
			
		SQLiteDatabase db = this.getReadableDatabase();
		
		
		
			Cursor c = db.rawQuery(query, new String[]{String.valueOf(pat_code)});
			if (c.moveToFirst()) {
				while (!c.isAfterLast()) {
					
					db_name = c.getString(c
										.getColumnIndex("PAT_ID_PAT_HDR"));		
					c.moveToNext();
					}
				}
			
			return db_name;
		
		}
	
	
public ArrayList<ArrayList<String>> get_mat_of_patt(String pat_id,String are) {
	
	
	

		
	
	String query = "SELECT m.MATERIAL_HHTCODE, m.MATERIAL_NAME, m.MATERIAL_ID_PUR_MAT_MST,m.UOM_CODE,c.MAT_QTY \n"
			+ "		from FLD_PATTERN_ITEM_DTL c , PUR_MATERIAL_MST m \n" + 
			"		where c.PAT_ID_PAT_ITEM = ? \n" + 
			"		and c.MATERIAL_ID_PAT_ITEM = m.MATERIAL_ID_PUR_MAT_MST";
		
	SQLiteDatabase db = this.getReadableDatabase();
	
	ArrayList<ArrayList<String>> arrTblNames = new ArrayList<ArrayList<String>>();

		Cursor c = db.rawQuery(query, new String[]{String.valueOf(pat_id)});
		
		c.moveToFirst();

		for (int i = 0; i < c.getCount(); i++) {	
			ArrayList<String> hm = new ArrayList<String>();


			hm.add(c.getString(c.getColumnIndex("MATERIAL_HHTCODE")));
			hm.add(c.getString(c.getColumnIndex("MATERIAL_NAME")));
			
			Float r = Float.parseFloat(c.getString(c.getColumnIndex("MAT_QTY")));
			Float q = r*Float.parseFloat(are);
			
			hm.add(String.format("%.3f", q));
			hm.add(c.getString(c.getColumnIndex("UOM_CODE")));
			
			hm.add(String.format("%.3f", r));
			
			arrTblNames.add(hm);
							
			c.moveToNext();
			}


		
		return arrTblNames;
	
	}

public String get_attd_act_id(String emp_cd) {
	
	String db_name = null;
	
	String query = "SELECT a.ACT_ID FROM ATTENDANCE_TSOFT a, PAY_EMPLOYEE_MST b WHERE a.EMP_ID = b.EMPLOYEE_ID AND b.EMPLOYEE_CODE = ?";
		
	SQLiteDatabase db = this.getReadableDatabase();
	
	
	
		Cursor c = db.rawQuery(query, new String[]{String.valueOf(emp_cd)});
		if (c.moveToFirst()) {
			while (!c.isAfterLast()) {
				
				db_name = c.getString(c
									.getColumnIndex("ACT_ID"));		
				c.moveToNext();
				}
			}
		
		return db_name;
	
	}

public String get_attd_act_change_flg(String emp_cd) {
	
	String db_name = null;
	
	String query = "SELECT a.ALLOW_CHANGE_ACT_FLG FROM ATTENDANCE_TSOFT a, PAY_EMPLOYEE_MST b WHERE a.EMP_ID = b.EMPLOYEE_ID AND b.EMPLOYEE_CODE = ?";
		
	SQLiteDatabase db = this.getReadableDatabase();
	
	
	
		Cursor c = db.rawQuery(query, new String[]{String.valueOf(emp_cd)});
		if (c.moveToFirst()) {
			while (!c.isAfterLast()) {
				
				db_name = c.getString(c
									.getColumnIndex("ALLOW_CHANGE_ACT_FLG"));		
				c.moveToNext();
				}
			}
		
		return db_name;
	
	}

public String get_attd_act_code(String emp_cd) {
	
	String db_name = null;
	
	String query = "SELECT ACTIVITY_NAME FROM ATTENDANCE_TSOFT a, PAY_EMPLOYEE_MST b, FLD_ACTIVITIES_MST c WHERE a.EMP_ID = b.EMPLOYEE_ID AND a.ACT_ID = c.ACTIVITY_ID AND b.EMPLOYEE_CODE = ?";
		
	SQLiteDatabase db = this.getReadableDatabase();
	
	
	
		Cursor c = db.rawQuery(query, new String[]{String.valueOf(emp_cd)});
		if (c.moveToFirst()) {
			while (!c.isAfterLast()) {
				
				db_name = c.getString(c
									.getColumnIndex("ACTIVITY_NAME"));		
				c.moveToNext();
				}
			}
		
		return db_name;
	
	}

public ArrayList<ArrayList<String>> get_attd_data() {
	
	
	
	String sql = "select b.EMPLOYEE_CODE,b.FIRST_NAME, c.ACTIVITY_CODE,c.ACTIVITY_NAME, UNDER_HR, START_TIME, END_TIME, GTRMORNATTD_FLG, GTREVEATTD_FLG \n" +
				"from ATTENDANCE_TSOFT a, PAY_EMPLOYEE_MST b, FLD_ACTIVITIES_MST c where b.EMPLOYEE_ID = a.EMP_ID and a.act_id = c.ACTIVITY_ID order by c.ACTIVITY_NAME, a.START_TIME";
		
	SQLiteDatabase db = this.getReadableDatabase();
	
	ArrayList<ArrayList<String>> attdData = new ArrayList<ArrayList<String>>();

		Cursor c = db.rawQuery(sql, null);
		
		c.moveToFirst();
		for (int i = 0; i < c.getCount(); i++) {	
			ArrayList<String> hm = new ArrayList<String>();
		
			hm.add(c.getString(c.getColumnIndex("EMPLOYEE_CODE")));
			hm.add(c.getString(c.getColumnIndex("FIRST_NAME")));
			hm.add(c.getString(c.getColumnIndex("ACTIVITY_NAME")));
			hm.add(c.getString(c.getColumnIndex("START_TIME")));
			hm.add(c.getString(c.getColumnIndex("END_TIME")));
			hm.add(c.getString(c.getColumnIndex("GTRMORNATTD_FLG")));
			hm.add(c.getString(c.getColumnIndex("GTREVEATTD_FLG")));

			attdData.add(hm);
								
			c.moveToNext();
			}

		
		return attdData;
	
	}

public ArrayList<ArrayList<String>> get_attd_data_search(String search) {
	
	
	
	String sql = "select b.EMPLOYEE_CODE,b.FIRST_NAME, c.ACTIVITY_CODE,c.ACTIVITY_NAME, UNDER_HR, START_TIME, END_TIME, GTRMORNATTD_FLG, GTREVEATTD_FLG \n" +
				"from ATTENDANCE_TSOFT a, PAY_EMPLOYEE_MST b, FLD_ACTIVITIES_MST c where b.EMPLOYEE_ID = a.EMP_ID and a.act_id = c.ACTIVITY_ID AND (b.FIRST_NAME LIKE ? OR b.EMPLOYEE_CODE LIKE ? OR c.ACTIVITY_NAME LIKE ?) order by c.ACTIVITY_NAME, a.START_TIME";
	String s = "%" + search + "%";
		
	SQLiteDatabase db = this.getReadableDatabase();
	
	ArrayList<ArrayList<String>> attdData = new ArrayList<ArrayList<String>>();
		
		Cursor c = db.rawQuery(sql, new String[]{s, s, s});
			
		c.moveToFirst();
		for (int i = 0; i < c.getCount(); i++) {	
			ArrayList<String> hm = new ArrayList<String>();
		
			
			hm.add(c.getString(c.getColumnIndex("EMPLOYEE_CODE")));
			hm.add(c.getString(c.getColumnIndex("FIRST_NAME")));
			hm.add(c.getString(c.getColumnIndex("ACTIVITY_NAME")));
			hm.add(c.getString(c.getColumnIndex("START_TIME")));
			hm.add(c.getString(c.getColumnIndex("END_TIME")));
			hm.add(c.getString(c.getColumnIndex("GTRMORNATTD_FLG")));
			hm.add(c.getString(c.getColumnIndex("GTREVEATTD_FLG")));

			attdData.add(hm);
								
			c.moveToNext();
			}

		
		return attdData;
	
	}

public String get_attd_last_entry() {

	String last_entry = null;
	
	String sql = "select max(LST_SYNC_DT) from ATTENDANCE_TSOFT";
		
	SQLiteDatabase db = this.getReadableDatabase();
	

	
		Cursor c = db.rawQuery(sql, null);
		if (c.moveToFirst()) {
			while (!c.isAfterLast()) {
				

				last_entry = c.getString(c
										.getColumnIndex("max(LST_SYNC_DT)"));		
				c.moveToNext();
				}
			}
		
	
	return last_entry;
	
	}

public String get_div_mtrl_curr_stk(String mat_name) {
	
	String db_name = null;
	
	String query = "SELECT CURRENT_STOCK FROM DIV_MTRL_STK WHERE MATERIAL_NAME = ?";
		
	SQLiteDatabase db = this.getReadableDatabase();
	
	
	
		Cursor c = db.rawQuery(query, new String[]{String.valueOf(mat_name)});
		if (c.moveToFirst()) {
			while (!c.isAfterLast()) {
				
				db_name = c.getString(c
									.getColumnIndex("CURRENT_STOCK"));		
				c.moveToNext();
				}
			}
		
		return db_name;
	
	}

public String get_mtrl_cons(String hht_code, String tran_dt) {
	
	String db_name = null;
	
	String query = "SELECT sum(QTY) FROM MTRL_CONS_TBL WHERE HHT_CODE = ? AND TRAN_DT_RMD = ?";
		
	SQLiteDatabase db = this.getReadableDatabase();
	
	
	
		Cursor c = db.rawQuery(query, new String[]{String.valueOf(hht_code), String.valueOf(tran_dt)});
		if (c.moveToFirst()) {
			while (!c.isAfterLast()) {
				
				db_name = c.getString(c
									.getColumnIndex("sum(QTY)"));		
				c.moveToNext();
				}
			}
		
		return db_name;
	
	}

public String get_attd_sync_freq() {
	
	String db_name = null;
	
	String query = "SELECT ATTN_SYNC_FREQ_MINS FROM ADM_USERS";
		
	SQLiteDatabase db = this.getReadableDatabase();
	
	
	
		Cursor c = db.rawQuery(query, null);
		if (c.moveToFirst()) {
			while (!c.isAfterLast()) {
				
				db_name = c.getString(c
									.getColumnIndex("ATTN_SYNC_FREQ_MINS"));		
				c.moveToNext();
				}
			}
		
		return db_name;
	
	}

	public String get_api_fetch_status(String table_name) {
		
		String db_name = null;
		
		String query = "SELECT LAST_FETCH FROM API_FETCH_STATUS WHERE TABLE_NAME = ?";
			
		SQLiteDatabase db = this.getReadableDatabase();
		
		
		
			Cursor c = db.rawQuery(query, new String[]{String.valueOf(table_name)});
			if (c.moveToFirst()) {
				while (!c.isAfterLast()) {
					
					db_name = c.getString(c
										.getColumnIndex("LAST_FETCH"));		
					c.moveToNext();
					}
				}
			
			return db_name;
		
		}


	public ArrayList<ArrayList<String>> get_tsoft_reports() {
		

		String sql =  "select SL_NO, REP_NM, REP from TSOFT_REPORTS";

		SQLiteDatabase db = this.getReadableDatabase();

		ArrayList<ArrayList<String>> data = new ArrayList<ArrayList<String>>();;

			Cursor c = db.rawQuery(sql, null);

			c.moveToFirst();

			for (int i = 0; i < c.getCount(); i++) {
				ArrayList<String> hm = new ArrayList<String>();

				hm.add(c.getString(c.getColumnIndex("SL_NO")));
				hm.add(c.getString(c.getColumnIndex("REP_NM")));
				hm.add(c.getString(c.getColumnIndex("REP")));

				data.add(hm);

				c.moveToNext();
			}

		return data;
	}

	public ArrayList<ArrayList<String>> get_div_mtrl_stk_data() {

		
		
		String sql = "select HHT_CODE, MATERIAL_CODE, MATERIAL_NAME, CURRENT_STOCK, UOM_CODE from DIV_MTRL_STK order by case when CURRENT_STOCK > 0 then 0 else 1 end, MATERIAL_NAME";
			
		SQLiteDatabase db = this.getReadableDatabase();
		
		ArrayList<ArrayList<String>> attdData = new ArrayList<ArrayList<String>>();

			Cursor c = db.rawQuery(sql, null);
			
			c.moveToFirst();
			for (int i = 0; i < c.getCount(); i++) {	
				ArrayList<String> hm = new ArrayList<String>();
			
				hm.add(c.getString(c.getColumnIndex("MATERIAL_CODE")));
				hm.add(c.getString(c.getColumnIndex("HHT_CODE")));
				hm.add(c.getString(c.getColumnIndex("MATERIAL_NAME")));
				hm.add(c.getString(c.getColumnIndex("CURRENT_STOCK")));
				hm.add(c.getString(c.getColumnIndex("UOM_CODE")));

				attdData.add(hm);
									
				c.moveToNext();
				}

			
			return attdData;
		
		}

	public ArrayList<ArrayList<String>> get_div_mtrl_stk_data_search_filter(String search, String filter) {

		

			SQLiteDatabase db = this.getReadableDatabase();

			ArrayList<ArrayList<String>> attdData = new ArrayList<ArrayList<String>>();

			String query = "SELECT HHT_CODE, MATERIAL_CODE, MATERIAL_NAME, CURRENT_STOCK, UOM_CODE " +
					"FROM DIV_MTRL_STK " +
					"WHERE (? IS NULL OR ? = '' OR (MATERIAL_NAME LIKE ? OR MATERIAL_CODE LIKE ?)) " +
					"AND (? = 'ALL' OR (? = 'NON_ZERO' AND CURRENT_STOCK > 0) OR (? = 'ZERO' AND CURRENT_STOCK = 0)) " +
					"ORDER BY CASE WHEN CURRENT_STOCK > 0 THEN 0 ELSE 1 END, MATERIAL_NAME";
			String s = "%" + search + "%";
			String[] args = new String[]{s, s, s, s, filter, filter, filter};
			Cursor c = db.rawQuery(query, args);

			c.moveToFirst();
			for (int i = 0; i < c.getCount(); i++) {
				ArrayList<String> hm = new ArrayList<String>();

				hm.add(c.getString(c.getColumnIndex("MATERIAL_CODE")));
				hm.add(c.getString(c.getColumnIndex("HHT_CODE")));
				hm.add(c.getString(c.getColumnIndex("MATERIAL_NAME")));
				hm.add(c.getString(c.getColumnIndex("CURRENT_STOCK")));
				hm.add(c.getString(c.getColumnIndex("UOM_CODE")));

				attdData.add(hm);

				c.moveToNext();
			}

		return attdData;

	}

	public ArrayList<ArrayList<String>> get_mat_of_patt_without(String act_code) {


		String query = "select a.ACTIVITY_CODE, c.PAT_CODE, c.PAT_DESC, e.MATERIAL_HHTCODE, e.MATERIAL_NAME, e.MATERIAL_ID_PUR_MAT_MST, e.UOM_CODE, d.MAT_QTY \n" +
			"		from FLD_ACTIVITIES_MST a, FLD_PAT_ACTVT_MTH_LINK b, FLD_PATTERN_HDR c, FLD_PATTERN_ITEM_DTL d, PUR_MATERIAL_MST e \n" +
			"		where a.ACTIVITY_CODE = ? \n" +
			"		and b.ACTIVITY_ID = a.ACTIVITY_ID \n" +
			"		and c.PAT_ID_PAT_HDR = b.PAT_ID \n" +
			"		and d.PAT_ID_PAT_ITEM = c.PAT_ID_PAT_HDR \n" + "		and d.MATERIAL_ID_PAT_ITEM = e.MATERIAL_ID_PUR_MAT_MST";

		SQLiteDatabase db = this.getReadableDatabase();

		ArrayList<ArrayList<String>> arrTblNames = new ArrayList<ArrayList<String>>();

		Cursor c = db.rawQuery(query, new String[]{String.valueOf(act_code)});

		c.moveToFirst();

		for (int i = 0; i < c.getCount(); i++) {
			ArrayList<String> hm = new ArrayList<String>();

			hm.add(c.getString(c.getColumnIndex("PAT_CODE")));

			hm.add(c.getString(c.getColumnIndex("PAT_DESC")));

			hm.add(c.getString(c.getColumnIndex("MATERIAL_NAME")));

			hm.add(c.getString(c.getColumnIndex("MAT_QTY")));

			hm.add(c.getString(c.getColumnIndex("UOM_CODE")));

			arrTblNames.add(hm);

			c.moveToNext();
		}

		return arrTblNames;

	}

}
