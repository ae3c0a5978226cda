package com.norlevan.activity;

import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.util.Log;

import com.norlevan.R;
import com.norlevan.handler.ServiceHandler;

import droidninja.filepicker.Database.Database;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class SplashScreen extends Activity {
	
	 
	  
	  String div_id;
	  Database database;
	  JSONArray jsonArray;
	  JSONObject jsonObject;
	  String name,fin_table_url,updates;
	  int u_count,n_count;
	
	
	

	
	
	
	/**
	 * Async task class to All_Table_Url jsonobj by making HTTP call.
	 **/

	private class All_Table__Services extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... arg0) {
			// Creating service handler class instance
			ServiceHandler serviceHandler = new ServiceHandler();
			// Making a request to url and getting response
			String jsonstr = serviceHandler.makeServiceCall(fin_table_url, 1);
			if (jsonstr != null) {
				try {
					jsonObject = new JSONObject(jsonstr);
					System.out.println("Object length22-->"+jsonObject.toString());
					u_count=0;
					n_count=0;
					Calendar mcurrentTime=Calendar.getInstance();
					SimpleDateFormat s=new SimpleDateFormat("dd-MM-yyyy hh:mm a");
					String curr_date = s.format(mcurrentTime.getTime());

					if(jsonObject.isNull("FIN_AUXILIARY_CODES_MST")) {
						Log.e("jsonArray_aux_cd-->", "null");
						n_count++;
					}
					else{
						JSONArray jsonArray_aux_cd=null;
						u_count++;
						jsonArray_aux_cd =jsonObject.getJSONArray("FIN_AUXILIARY_CODES_MST");

						System.out.println("jsonArray_aux_cd-->" + jsonArray_aux_cd.toString());
						if(database.get_aux_code_mst().size()!=0){
							database.delete_aux_code_mst();
						}
						int length_aux_cd = jsonArray_aux_cd.length();
						for(int i=0;i<length_aux_cd;i++)
						{
							JSONObject aux_cd_jsonObject = jsonArray_aux_cd.getJSONObject(i);
							String AUXILIARYCODE_ID=aux_cd_jsonObject.getString("AUXILIARYCODE_ID");
							System.out.println("AUXILIARYCODE_ID-->"+AUXILIARYCODE_ID);
							String AUXILIARYGROUP_ID=aux_cd_jsonObject.getString("AUXILIARYGROUP_ID");
							System.out.println("AUXILIARYGROUP_ID-->"+AUXILIARYGROUP_ID);
							String AUXILIARY_NAME=aux_cd_jsonObject.getString("AUXILIARY_NAME");
							System.out.println("AUXILIARY_NAME-->"+AUXILIARY_NAME);
							String ESTATE_ID=aux_cd_jsonObject.getString("ESTATE_ID");
							System.out.println("ESTATE_ID-->"+ESTATE_ID);
							String HHT_CODE=aux_cd_jsonObject.getString("HHT_CODE");
							System.out.println("HHT_CODE-->"+HHT_CODE);
							// insert aux_code master in sqlite
							database.insert_aux_code_mst(AUXILIARYCODE_ID,AUXILIARYGROUP_ID,AUXILIARY_NAME,HHT_CODE);
						}
						ArrayList<HashMap> tableName = database.get_table_name("FIN_AUXILIARY_CODES_MST");

						// if list size is zero means insert table names and records count
						if (tableName.size() == 0) {
							database.insert_table_updates("FIN_AUXILIARY_CODES_MST","AUXILIARY CODES",length_aux_cd,curr_date,"1");//length_aux_cd dynamic one
						}
						else {
							SQLiteDatabase db = database.getWritableDatabase();
							ContentValues cv = new ContentValues();
							cv.put("RECORDS", length_aux_cd);
							cv.put("UPDATED_DATE", curr_date);
							cv.put("TABLE_ID", "1");
							System.out.println("content values is" + cv);
							db.update("MASTER_TABLE_RECORD", cv, "TABLE_NAMES='FIN_AUXILIARY_CODES_MST'", null);
						}
					}


					if(jsonObject.isNull("FLD_ACTIVITIES_MST")) {
						Log.e("fld_act_mst_jsonArray-->", "null");
						n_count++;
					}
					else{
						JSONArray fld_act_mst_jsonArray;
						u_count++;
						fld_act_mst_jsonArray = jsonObject.getJSONArray("FLD_ACTIVITIES_MST");
						System.out.println("fld_act_mst_jsonArray-->" + fld_act_mst_jsonArray.toString());
						if(database.get_fld_act_mst().size()!=0){
							database.delete_fld_act_mst();
						}
						int length_act_mst = fld_act_mst_jsonArray.length();
						for (int i = 0; i < length_act_mst; i++) {
							JSONObject fld_act_mst_jsonObject = fld_act_mst_jsonArray.getJSONObject(i);
							String ACTIVITY_ID = fld_act_mst_jsonObject.getString("ACTIVITY_ID");
							System.out.println("ACTIVITY_ID-->"+ACTIVITY_ID);
							String ACTIVITY_CODE = fld_act_mst_jsonObject.getString("ACTIVITY_CODE");
							System.out.println("ACTIVITY_CODE-->"+ACTIVITY_CODE);
							String ACTIVITY_NAME = fld_act_mst_jsonObject.getString("ACTIVITY_NAME");
							System.out.println("ACTIVITY_NAME-->"+ACTIVITY_NAME);
							String HHT_ACTIVITY = fld_act_mst_jsonObject.getString("HHT_ACTIVITY");
							System.out.println("HHT_ACTIVITY-->"+HHT_ACTIVITY);
							String MATERIAL_REQUIRED_ACT = fld_act_mst_jsonObject.getString("MATERIAL_REQUIRED_ACT");
							System.out.println("MATERIAL_REQUIRED_ACT-->"+MATERIAL_REQUIRED_ACT);
							String PATTERN_REQUIRED_ACT = fld_act_mst_jsonObject.getString("PATTERN_REQUIRED_ACT");
							System.out.println("PATTERN_REQUIRED_ACT-->"+PATTERN_REQUIRED_ACT);
							String AUXILIARYGROUP_ID = fld_act_mst_jsonObject.getString("AUXILIARYGROUP_ID");
							System.out.println("AUXILIARYGROUP_ID-->"+AUXILIARYGROUP_ID);
							String REC_STATUS = fld_act_mst_jsonObject.getString("REC_STATUS");
							System.out.println("REC_STATUS-->"+REC_STATUS);
							String SYNC_ID = fld_act_mst_jsonObject.getString("SYNC_ID");
							System.out.println("SYNC_ID-->"+SYNC_ID);
							String ACTIVITY_GRP_ID = fld_act_mst_jsonObject.getString("ACTIVITY_GRP_ID");
							System.out.println("ACTIVITY_GRP_ID-->"+ACTIVITY_GRP_ID);
							String FR_MANDATORY = fld_act_mst_jsonObject.getString("FR_MANDATORY");
							System.out.println("FR_MANDATORY-->"+FR_MANDATORY);
							database.insert_fld_act_mst(ACTIVITY_ID,ACTIVITY_CODE,ACTIVITY_NAME,HHT_ACTIVITY,MATERIAL_REQUIRED_ACT,PATTERN_REQUIRED_ACT,AUXILIARYGROUP_ID,REC_STATUS,SYNC_ID,ACTIVITY_GRP_ID,FR_MANDATORY);
						}

						ArrayList<HashMap> tableName = database.get_table_name("FLD_ACTIVITIES_MST");

						// if list size is zero means insert table names and records count
						if (tableName.size() == 0) {
							database.insert_table_updates("FLD_ACTIVITIES_MST","ACTIVITIES",length_act_mst,curr_date,"2");//length_act_mst dynamic one
						}
						else {
							SQLiteDatabase db = database.getWritableDatabase();
							ContentValues cv = new ContentValues();
							cv.put("RECORDS", length_act_mst);
							cv.put("UPDATED_DATE", curr_date);
							cv.put("TABLE_ID", "2");
							System.out.println("content values is" + cv);
							db.update("MASTER_TABLE_RECORD", cv, "TABLE_NAMES='FLD_ACTIVITIES_MST'", null);
						}
					}



					if(jsonObject.isNull("FLD_DIARY_CODES_DTL")) 	// condition for fld diary codes details
					{
						Log.e("fld_dairy_cd_dtl_jsonArray-->", "null");
						n_count++;
					}
					else{
						u_count++;
						JSONArray fld_dairy_cd_dtl_jsonArray = null;
						fld_dairy_cd_dtl_jsonArray = jsonObject.getJSONArray("FLD_DIARY_CODES_DTL");
						System.out.println("fld_dairy_cd_dtl_jsonArray-->" + fld_dairy_cd_dtl_jsonArray.toString());
						if(database.get_fld_diary_code_dtl().size()!=0){
							database.delete_fld_diary_code_dtl();
						}
						int length_fld_dairy_cd_dtl = fld_dairy_cd_dtl_jsonArray.length();
						for (int i = 0; i < length_fld_dairy_cd_dtl; i++) {
							JSONObject fld_dairy_cd_dtl_jsonObject = fld_dairy_cd_dtl_jsonArray.getJSONObject(i);
							String DIARY_ID = fld_dairy_cd_dtl_jsonObject.getString("DIARY_ID");
							System.out.println("DIARY_ID-->"+DIARY_ID);
							String SL_NO = fld_dairy_cd_dtl_jsonObject.getString("SL_NO");
							System.out.println("SL_NO-->"+SL_NO);
							String LABEL_TXT = fld_dairy_cd_dtl_jsonObject.getString("LABEL_TXT");
							System.out.println("LABEL_TXT-->"+LABEL_TXT);
							String REF_TABLE = fld_dairy_cd_dtl_jsonObject.getString("REF_TABLE");
							System.out.println("REF_TABLE-->"+REF_TABLE);
							String REF_CODE_FLD = fld_dairy_cd_dtl_jsonObject.getString("REF_CODE_FLD");
							System.out.println("REF_CODE_FLD-->"+REF_CODE_FLD);
							String ENTRY_VALIDATE = fld_dairy_cd_dtl_jsonObject.getString("ENTRY_VALIDATE");
							System.out.println("ENTRY_VALIDATE-->"+ENTRY_VALIDATE);
							String REF_NAME_FLD = fld_dairy_cd_dtl_jsonObject.getString("REF_NAME_FLD");
							System.out.println("REF_NAME_FLD-->"+REF_NAME_FLD);
							String DATA_TYPE = fld_dairy_cd_dtl_jsonObject.getString("DATA_TYPE");
							System.out.println("DATA_TYPE-->"+DATA_TYPE);
							String REC_STATUS = fld_dairy_cd_dtl_jsonObject.getString("REC_STATUS");
							System.out.println("REC_STATUS-->"+REC_STATUS);
							String SYNC_ID = fld_dairy_cd_dtl_jsonObject.getString("SYNC_ID");
							System.out.println("SYNC_ID-->"+SYNC_ID);
							String DATA_PRECISION = fld_dairy_cd_dtl_jsonObject.getString("DATA_PRECISION");
							System.out.println("DATA_PRECISION-->"+DATA_PRECISION);
							String DATA_SCALE = fld_dairy_cd_dtl_jsonObject.getString("DATA_SCALE");
							System.out.println("DATA_SCALE-->"+DATA_SCALE);
							String MIN_RANGE = fld_dairy_cd_dtl_jsonObject.getString("MIN_RANGE");
							System.out.println("MIN_RANGE-->"+MIN_RANGE);
							String MAX_RANGE = fld_dairy_cd_dtl_jsonObject.getString("MAX_RANGE");
							System.out.println("MAX_RANGE-->"+MAX_RANGE);
							String GRID_REQD = fld_dairy_cd_dtl_jsonObject.getString("GRID_REQD");
							System.out.println("GRID_REQD-->"+GRID_REQD);
							String UNIQUE_REQD = fld_dairy_cd_dtl_jsonObject.getString("UNIQUE_REQD");
							System.out.println("UNIQUE_REQD-->"+UNIQUE_REQD);
							database.insert_fld_diary_code_dtl(DIARY_ID,SL_NO,LABEL_TXT,REF_TABLE,REF_CODE_FLD,ENTRY_VALIDATE,REF_NAME_FLD,DATA_TYPE,REC_STATUS,SYNC_ID,DATA_PRECISION,DATA_SCALE,MIN_RANGE,MAX_RANGE,GRID_REQD,UNIQUE_REQD);					}

						ArrayList<HashMap> tableName = database.get_table_name("FLD_DIARY_CODES_DTL");

						// if list size is zero means insert table names and records count
						if (tableName.size() == 0) {
							database.insert_table_updates("FLD_DIARY_CODES_DTL","DIARY CODES DETAIL",length_fld_dairy_cd_dtl,curr_date,"3");//length_fld_dairy_cd_dtl dynamic one
						}
						else {
							SQLiteDatabase db = database.getWritableDatabase();
							ContentValues cv = new ContentValues();
							cv.put("RECORDS", length_fld_dairy_cd_dtl);
							cv.put("UPDATED_DATE", curr_date);
							cv.put("TABLE_ID", "3");
							System.out.println("content values is" + cv);
							db.update("MASTER_TABLE_RECORD", cv, "TABLE_NAMES='FLD_DIARY_CODES_DTL'", null);
						}
					}




					if(jsonObject.isNull("FLD_DIARY_CODES_MST")) 			// condition for fld diary codes master list
					{
						n_count++;
						Log.e("fld_dairy_cd_dtl_jsonArray-->", "null");
					}
					else {
						u_count++;
						JSONArray fld_dairy_cd_jsonArray;
						fld_dairy_cd_jsonArray = jsonObject.getJSONArray("FLD_DIARY_CODES_MST");
						System.out.println("fld_dairy_cd_jsonArray-->" + fld_dairy_cd_jsonArray.toString());
						if (database.get_dairy_code_mst().size() != 0) {
							database.delete_dairy_code_mst();
						}
						int length_dairy_cd = fld_dairy_cd_jsonArray.length();
						for (int i = 0; i < length_dairy_cd; i++) {
							JSONObject fld_dairy_cd_jsonObject = fld_dairy_cd_jsonArray.getJSONObject(i);
							String ACT_GRP_IDS = fld_dairy_cd_jsonObject.getString("ACT_GRP_IDS");
							System.out.println("ACT_GRP_IDS-->"+ACT_GRP_IDS);
							String DIARY_DESC = fld_dairy_cd_jsonObject.getString("DIARY_DESC");
							System.out.println("DIARY_DESC-->"+DIARY_DESC);
							String DIARY_ID = fld_dairy_cd_jsonObject.getString("DIARY_ID");
							System.out.println("DIARY_ID-->"+DIARY_ID);
							String REC_STATUS = fld_dairy_cd_jsonObject.getString("REC_STATUS");
							System.out.println("REC_STATUS-->"+REC_STATUS);
							String SYNC_ID = fld_dairy_cd_jsonObject.getString("SYNC_ID");
							System.out.println("SYNC_ID-->"+SYNC_ID);
							String SUB_ACTIVITY_REQD = fld_dairy_cd_jsonObject.getString("SUB_ACTIVITY_REQD");
							System.out.println("SUB_ACTIVITY_REQD-->"+SUB_ACTIVITY_REQD);
							String MTR_ATTEND_FLG = fld_dairy_cd_jsonObject.getString("MTR_ATTEND_FLG");
							System.out.println("MTR_ATTEND_FLG-->"+MTR_ATTEND_FLG);
							String UNIQUE_LABELS = fld_dairy_cd_jsonObject.getString("UNIQUE_LABELS");
							System.out.println("UNIQUE_LABELS-->"+UNIQUE_LABELS);
							String DISP_FLD_HIST = fld_dairy_cd_jsonObject.getString("DISP_FLD_HIST");
							System.out.println("DISP_FLD_HIST-->"+DISP_FLD_HIST);
							database.insert_dairy_code_mst(DIARY_ID,DIARY_DESC,REC_STATUS,SYNC_ID,ACT_GRP_IDS,SUB_ACTIVITY_REQD,MTR_ATTEND_FLG,UNIQUE_LABELS,DISP_FLD_HIST);
						}

						ArrayList<HashMap> tableName = database.get_table_name("FLD_DIARY_CODES_MST");

						// if list size is zero means insert table names and records count
						if (tableName.size() == 0) {
							database.insert_table_updates("FLD_DIARY_CODES_MST","DIARY CODES",length_dairy_cd,curr_date,"4");//length_dairy_cd dynamic one
						}
						else {
							SQLiteDatabase db = database.getWritableDatabase();
							ContentValues cv = new ContentValues();
							cv.put("RECORDS", length_dairy_cd);
							cv.put("UPDATED_DATE", curr_date);
							cv.put("TABLE_ID", "4");
							System.out.println("content values is" + cv);
							db.update("MASTER_TABLE_RECORD", cv, "TABLE_NAMES='FLD_DIARY_CODES_MST'", null);
						}
					}

					if(jsonObject.isNull("FLD_DIVISIONS_MST")) 			// condition for fld divisions master list
					{
						Log.e("fld_div_mst_jsonArray-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray fld_div_mst_jsonArray = jsonObject.getJSONArray("FLD_DIVISIONS_MST");
						System.out.println("fld_div_mst_jsonArray-->" + fld_div_mst_jsonArray.toString());
						if (database.get_div_mst().size() != 0) {
							database.delete_div_mst();
						}
						int length_div_mst = fld_div_mst_jsonArray.length();
						for (int i = 0; i < length_div_mst; i++) {
							JSONObject fld_div_mst_jsonObject = fld_div_mst_jsonArray.getJSONObject(i);
							String DIVISION_ID = fld_div_mst_jsonObject.getString("DIVISION_ID");
							System.out.println("DIVISION_ID-->"+DIVISION_ID);
							String DIVISION_CODE = fld_div_mst_jsonObject.getString("DIVISION_CODE");
							System.out.println("DIVISION_CODE-->"+DIVISION_CODE);
							String DIVISION_NAME = fld_div_mst_jsonObject.getString("DIVISION_NAME");
							System.out.println("DIVISION_NAME-->"+DIVISION_NAME);
							String ESTATE_ID = fld_div_mst_jsonObject.getString("ESTATE_ID");
							System.out.println("ESTATE_ID-->"+ESTATE_ID);
							String FACTORY = fld_div_mst_jsonObject.getString("FACTORY");
							System.out.println("FACTORY-->"+FACTORY);
							String REC_STATUS = fld_div_mst_jsonObject.getString("REC_STATUS");
							System.out.println("REC_STATUS-->"+REC_STATUS);
							String SYNC_ID = fld_div_mst_jsonObject.getString("SYNC_ID");
							System.out.println("SYNC_ID-->"+SYNC_ID);
							String ANTICP_DT_CURDT = fld_div_mst_jsonObject.getString("ANTICP_DT_CURDT");
							System.out.println("SYNC_ID-->"+SYNC_ID);
							String ANTICP_DT_NXTDT = fld_div_mst_jsonObject.getString("ANTICP_DT_NXTDT");
							System.out.println("SYNC_ID-->"+SYNC_ID);
							String ANTICP_CUT_OFF_TIME = fld_div_mst_jsonObject.getString("ANTICP_CUT_OFF_TIME");
							System.out.println("SYNC_ID-->"+SYNC_ID);
							database.insert_div_mst(DIVISION_ID,DIVISION_CODE,DIVISION_NAME,ESTATE_ID,FACTORY,REC_STATUS,SYNC_ID,ANTICP_DT_CURDT,ANTICP_DT_NXTDT,ANTICP_CUT_OFF_TIME);
						}
						ArrayList<HashMap> tableName = database.get_table_name("FLD_DIVISIONS_MST");

						// if list size is zero means insert table names and records count
						if (tableName.size() == 0) {
							database.insert_table_updates("FLD_DIVISIONS_MST","DIVISIONS",length_div_mst,curr_date,"5");//length_div_mst dynamic one
						}
						else {
							SQLiteDatabase db = database.getWritableDatabase();
							ContentValues cv = new ContentValues();
							cv.put("RECORDS", length_div_mst);
							cv.put("UPDATED_DATE", curr_date);
							cv.put("TABLE_ID", "5");
							System.out.println("content values is" + cv);
							db.update("MASTER_TABLE_RECORD", cv, "TABLE_NAMES='FLD_DIVISIONS_MST'", null);
						}
					}

					if(jsonObject.isNull("FLD_ESTATES_MST")) 			// condition for fld estates master list
					{
						Log.e("fld_est_mst_jsonArray-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray fld_est_mst_jsonArray = jsonObject.getJSONArray("FLD_ESTATES_MST");
						System.out.println("fld_est_mst_jsonArray-->" + fld_est_mst_jsonArray.toString());
						if (database.get_est_mst().size() != 0) {
							database.delete_est_mst();
						}
						int length_est_mst = fld_est_mst_jsonArray.length();
						for (int i = 0; i < length_est_mst; i++) {
							JSONObject fld_est_mst_jsonObject = fld_est_mst_jsonArray.getJSONObject(i);
							String ESTATE_ID = fld_est_mst_jsonObject.getString("ESTATE_ID");
							System.out.println("ESTATE_ID-->"+ESTATE_ID);
							String ESTATE_CODE = fld_est_mst_jsonObject.getString("ESTATE_CODE");
							System.out.println("ESTATE_CODE-->"+ESTATE_CODE);
							String ESTATE_NAME = fld_est_mst_jsonObject.getString("ESTATE_NAME");
							System.out.println("ESTATE_NAME-->"+ESTATE_NAME);
							String EST_DEPT_FLG = fld_est_mst_jsonObject.getString("EST_DEPT_FLG");
							System.out.println("EST_DEPT_FLG-->"+EST_DEPT_FLG);
							String REC_STATUS = fld_est_mst_jsonObject.getString("REC_STATUS");
							System.out.println("REC_STATUS-->"+REC_STATUS);
							String SYNC_ID = fld_est_mst_jsonObject.getString("SYNC_ID");
							System.out.println("SYNC_ID-->"+SYNC_ID);
							database.insert_est_mst(ESTATE_ID,ESTATE_CODE,ESTATE_NAME,EST_DEPT_FLG,REC_STATUS,SYNC_ID);
						}
						ArrayList<HashMap> tableName = database.get_table_name("FLD_ESTATES_MST");

						// if list size is zero means insert table names and records count
						if (tableName.size() == 0) {
							database.insert_table_updates("FLD_ESTATES_MST","ESTATES",length_est_mst,curr_date,"6");//length_est_mst dynamic one
						}
						else {
							SQLiteDatabase db = database.getWritableDatabase();
							ContentValues cv = new ContentValues();
							cv.put("RECORDS", length_est_mst);
							cv.put("UPDATED_DATE", curr_date);
							cv.put("TABLE_ID", "6");
							System.out.println("content values is" + cv);
							db.update("MASTER_TABLE_RECORD", cv, "TABLE_NAMES='FLD_ESTATES_MST'", null);
						}
					}

					if(jsonObject.isNull("FLD_FIELDS_MST")) 			// condition for fld fields master list
					{
						Log.e("fld_field_mst_jsonArray-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray fld_field_mst_jsonArray = jsonObject.getJSONArray("FLD_FIELDS_MST");
						System.out.println("fld_field_mst_jsonArray-->" + fld_field_mst_jsonArray.toString());
						if (database.get_field_mst().size() != 0) {
							database.delete_field_mst();
						}
						int length_field_mst = fld_field_mst_jsonArray.length();
						for (int i = 0; i < length_field_mst; i++) {
							JSONObject fld_field_mst_jsonObject = fld_field_mst_jsonArray.getJSONObject(i);
							String AREA = fld_field_mst_jsonObject.getString("AREA");
							System.out.println("AREA-->"+AREA);
							String DIVISION_ID = fld_field_mst_jsonObject.getString("DIVISION_ID");
							System.out.println("DIVISION_ID-->"+DIVISION_ID);
							String FIELD_ID = fld_field_mst_jsonObject.getString("FIELD_ID");
							System.out.println("FIELD_ID-->"+FIELD_ID);
							String FIELD_NO = fld_field_mst_jsonObject.getString("FIELD_NO");
							System.out.println("FIELD_NO-->"+FIELD_NO);
							String FIELD_TYPE = fld_field_mst_jsonObject.getString("FIELD_TYPE");
							System.out.println("FIELD_TYPE-->"+FIELD_TYPE);
							String REC_STATUS = fld_field_mst_jsonObject.getString("REC_STATUS");
							System.out.println("REC_STATUS-->"+REC_STATUS);
							String SYNC_ID = fld_field_mst_jsonObject.getString("SYNC_ID");
							System.out.println("SYNC_ID-->"+SYNC_ID);
							String SPARAY_HISTORY = fld_field_mst_jsonObject.getString("SPARAY_HISTORY");
							System.out.println("SPARAY_HISTORY-->"+SPARAY_HISTORY);
							database.insert_field_mst(AREA,DIVISION_ID,FIELD_ID,FIELD_NO,FIELD_TYPE,REC_STATUS,SYNC_ID,SPARAY_HISTORY);
						}
						ArrayList<HashMap> tableName = database.get_table_name("FLD_FIELDS_MST");

						// if list size is zero means insert table names and records count
						if (tableName.size() == 0) {
							database.insert_table_updates("FLD_FIELDS_MST","FIELDS",length_field_mst,curr_date,"7");//length_field_mst dynamic one
						}
						else {
							SQLiteDatabase db = database.getWritableDatabase();
							ContentValues cv = new ContentValues();
							cv.put("RECORDS", length_field_mst);
							cv.put("UPDATED_DATE", curr_date);
							cv.put("TABLE_ID", "7");
							System.out.println("content values is" + cv);
							db.update("MASTER_TABLE_RECORD", cv, "TABLE_NAMES='FLD_FIELDS_MST'", null);
						}
					}

					if(jsonObject.isNull("FLD_LOOKUP")) 			// condition for fld look up master list
					{
						Log.e("fld_look_jsonArray-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray fld_look_jsonArray = jsonObject.getJSONArray("FLD_LOOKUP");
						System.out.println("fld_look_jsonArray-->" + fld_look_jsonArray.toString());
						if (database.get_fld_look().size() != 0) {
							database.delete_fld_look();
						}
						int length_fld_look = fld_look_jsonArray.length();
						for (int i = 0; i < length_fld_look; i++) {
							JSONObject fld_look_jsonObject = fld_look_jsonArray.getJSONObject(i);
							String LOOKUP_ID = fld_look_jsonObject.getString("LOOKUP_ID");
							System.out.println("LOOKUP_ID-->"+LOOKUP_ID);
							String CODE = fld_look_jsonObject.getString("CODE");
							System.out.println("CODE-->"+CODE);
							String NAME = fld_look_jsonObject.getString("NAME");
							System.out.println("NAME-->"+NAME);
							String PARENT = fld_look_jsonObject.getString("PARENT");
							System.out.println("PARENT-->"+PARENT);
							String REC_STATUS = fld_look_jsonObject.getString("REC_STATUS");
							System.out.println("REC_STATUS-->"+REC_STATUS);
							String SYNC_ID = fld_look_jsonObject.getString("SYNC_ID");
							System.out.println("SYNC_ID-->"+SYNC_ID);
							database.insert_fld_look(LOOKUP_ID,CODE,NAME,PARENT,REC_STATUS,SYNC_ID);
						}
						ArrayList<HashMap> tableName = database.get_table_name("FLD_LOOKUP");

						// if list size is zero means insert table names and records count
						if (tableName.size() == 0) {
							database.insert_table_updates("FLD_LOOKUP","FIELD LOOKUP",length_fld_look,curr_date,"8");//length_fld_look dynamic one
						}
						else {
							SQLiteDatabase db = database.getWritableDatabase();
							ContentValues cv = new ContentValues();
							cv.put("RECORDS", length_fld_look);
							cv.put("UPDATED_DATE", curr_date);
							cv.put("TABLE_ID", "8");
							System.out.println("content values is" + cv);
							db.update("MASTER_TABLE_RECORD", cv, "TABLE_NAMES='FLD_LOOKUP'", null);
						}
					}

					if(jsonObject.isNull("FLD_MATERIAL_ACTIVITY_LINK")) // condition for fld material activity link master list starts
					{
						Log.e("fld_mat_act_link_jsonArray-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray fld_mat_act_link_jsonArray = jsonObject.getJSONArray("FLD_MATERIAL_ACTIVITY_LINK");
						System.out.println("fld_mat_act_link_jsonArray-->" + fld_mat_act_link_jsonArray.toString());
						if (database.get_mat_act_link().size() != 0) {
							database.delete_mat_act_link();
						}
						int length_fld_mat_act_link = fld_mat_act_link_jsonArray.length();
						for (int i = 0; i < length_fld_mat_act_link; i++) {
							JSONObject fld_mat_act_link_jsonObject = fld_mat_act_link_jsonArray.getJSONObject(i);
							String MATERIAL_ID = fld_mat_act_link_jsonObject.getString("MATERIAL_ID");
							System.out.println("MATERIAL_ID-->"+MATERIAL_ID);
							String ACTIVITY_ID = fld_mat_act_link_jsonObject.getString("ACTIVITY_ID");
							System.out.println("ACTIVITY_ID-->"+ACTIVITY_ID);
							String REC_STATUS = fld_mat_act_link_jsonObject.getString("REC_STATUS");
							System.out.println("REC_STATUS-->"+REC_STATUS);
							String SYNC_ID = fld_mat_act_link_jsonObject.getString("SYNC_ID");
							System.out.println("SYNC_ID-->"+SYNC_ID);
							database.insert_mat_act_link(MATERIAL_ID,ACTIVITY_ID,REC_STATUS,SYNC_ID);
						}
						ArrayList<HashMap> tableName = database.get_table_name("FLD_MATERIAL_ACTIVITY_LINK");

						// if list size is zero means insert table names and records count
						if (tableName.size() == 0) {
							database.insert_table_updates("FLD_MATERIAL_ACTIVITY_LINK","MATERIAL ACTIVITY LINK",length_fld_mat_act_link,curr_date,"9");//length_fld_mat_act_link dynamic one
						}
						else {
							SQLiteDatabase db = database.getWritableDatabase();
							ContentValues cv = new ContentValues();
							cv.put("RECORDS", length_fld_mat_act_link);
							cv.put("UPDATED_DATE", curr_date);
							cv.put("TABLE_ID", "9");
							System.out.println("content values is" + cv);
							db.update("MASTER_TABLE_RECORD", cv, "TABLE_NAMES='FLD_MATERIAL_ACTIVITY_LINK'", null);
						}
					}

					if(jsonObject.isNull("FLD_PATTERN_ACTIVITY_LINK")) // condition for fld pattern activity link master list starts
					{
						Log.e("fld_pat_act_link_jsonArray-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray fld_pat_act_link_jsonArray = jsonObject.getJSONArray("FLD_PATTERN_ACTIVITY_LINK");
						System.out.println("fld_pat_act_link_jsonArray-->" + fld_pat_act_link_jsonArray.toString());
						if (database.get_pat_act_link().size() != 0) {
							database.delete_pat_act_link();
						}
						int length_fld_pat_act_link = fld_pat_act_link_jsonArray.length();
						for (int i = 0; i < length_fld_pat_act_link; i++) {
							JSONObject fld_pat_act_link_jsonObject = fld_pat_act_link_jsonArray.getJSONObject(i);
							String ACTIVITY_ID = fld_pat_act_link_jsonObject.getString("ACTIVITY_ID");
							System.out.println("ACTIVITY_ID-->"+ACTIVITY_ID);
							String PAT_ID = fld_pat_act_link_jsonObject.getString("PAT_ID");
							System.out.println("PAT_ID-->"+PAT_ID);
							String REC_STATUS = fld_pat_act_link_jsonObject.getString("REC_STATUS");
							System.out.println("REC_STATUS-->"+REC_STATUS);
							String SYNC_ID = fld_pat_act_link_jsonObject.getString("SYNC_ID");
							System.out.println("SYNC_ID-->"+SYNC_ID);
							database.insert_pat_act_link(ACTIVITY_ID,PAT_ID,REC_STATUS,SYNC_ID);
						}
						ArrayList<HashMap> tableName = database.get_table_name("FLD_PATTERN_ACTIVITY_LINK");

						// if list size is zero means insert table names and records count
						if (tableName.size() == 0) {
							database.insert_table_updates("FLD_PATTERN_ACTIVITY_LINK","PATTERN ACTIVITY LINK",length_fld_pat_act_link,curr_date,"10");//length_fld_pat_act_link dynamic one
						}
						else {
							SQLiteDatabase db = database.getWritableDatabase();
							ContentValues cv = new ContentValues();
							cv.put("RECORDS", length_fld_pat_act_link);
							cv.put("UPDATED_DATE", curr_date);
							cv.put("TABLE_ID", "10");
							System.out.println("content values is" + cv);
							db.update("MASTER_TABLE_RECORD", cv, "TABLE_NAMES='FLD_PATTERN_ACTIVITY_LINK'", null);
						}
					}

					if(jsonObject.isNull("FLD_PAT_ACTVT_MTH_LINK")) // condition for fld pat actvt mth link master list starts
					{
						Log.e("fld_pat_act_link_jsonArray-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray fld_pat_act_mth_link_jsonArray = jsonObject.getJSONArray("FLD_PAT_ACTVT_MTH_LINK");
						System.out.println("fld_pat_act_mth_link_jsonArray-->" + fld_pat_act_mth_link_jsonArray.toString());
						if (database.get_pat_act_mth_link().size() != 0) {
							database.delete_pat_act_mth_link();
						}
						int length_fld_pat_act_mth_link = fld_pat_act_mth_link_jsonArray.length();
						for (int i = 0; i < length_fld_pat_act_mth_link; i++) {
							JSONObject fld_pat_act_link_jsonObject = fld_pat_act_mth_link_jsonArray.getJSONObject(i);
							String ACTIVITY_ID = fld_pat_act_link_jsonObject.getString("ACTIVITY_ID");
							System.out.println("ACTIVITY_ID-->"+ACTIVITY_ID);
							String PAT_ID = fld_pat_act_link_jsonObject.getString("PAT_ID");
							System.out.println("PAT_ID-->"+PAT_ID);
							String ESTATE_ID = fld_pat_act_link_jsonObject.getString("ESTATE_ID");
							System.out.println("REC_STATUS-->"+ESTATE_ID);
							String DIVISION_ID = fld_pat_act_link_jsonObject.getString("DIVISION_ID");
							System.out.println("SYNC_ID-->"+DIVISION_ID);
							database.insert_pat_act_mth_link(ACTIVITY_ID,PAT_ID,ESTATE_ID,DIVISION_ID);
						}
					}

					if(jsonObject.isNull("FLD_PATTERN_HDR")) // condition for fld pattern header master list starts
					{
						Log.e("fld_pat_hdr_jsonArray-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray fld_pat_hdr_jsonArray = jsonObject.getJSONArray("FLD_PATTERN_HDR");
						System.out.println("fld_pat_hdr_jsonArray-->" + fld_pat_hdr_jsonArray.toString());
						if (database.get_fld_pat_hdr().size() != 0) {
							database.delete_fld_pat_hdr();
						}
						int length_fld_pat_hdr = fld_pat_hdr_jsonArray.length();
						for (int i = 0; i < length_fld_pat_hdr; i++) {
							JSONObject fld_pat_hdr_jsonObject = fld_pat_hdr_jsonArray.getJSONObject(i);
							String PAT_ID = fld_pat_hdr_jsonObject.getString("PAT_ID");
							System.out.println("PAT_ID-->"+PAT_ID);
							String PAT_CODE = fld_pat_hdr_jsonObject.getString("PAT_CODE");
							System.out.println("PAT_CODE-->"+PAT_CODE);
							String PAT_DESC = fld_pat_hdr_jsonObject.getString("PAT_DESC");
							System.out.println("PAT_DESC-->"+PAT_DESC);
							String REC_STATUS = fld_pat_hdr_jsonObject.getString("REC_STATUS");
							System.out.println("REC_STATUS-->"+REC_STATUS);
							String SYNC_ID = fld_pat_hdr_jsonObject.getString("SYNC_ID");
							System.out.println("SYNC_ID-->"+SYNC_ID);
							database.insert_fld_pat_hdr(PAT_ID,PAT_CODE,PAT_DESC,REC_STATUS,SYNC_ID);
						}
						ArrayList<HashMap> tableName = database.get_table_name("FLD_PATTERN_HDR");

						// if list size is zero means insert table names and records count
						if (tableName.size() == 0) {
							database.insert_table_updates("FLD_PATTERN_HDR","PATTERN HEADER",length_fld_pat_hdr,curr_date,"11");//length_fld_pat_hdr dynamic one
						}
						else {
							SQLiteDatabase db = database.getWritableDatabase();
							ContentValues cv = new ContentValues();
							cv.put("RECORDS", length_fld_pat_hdr);
							cv.put("UPDATED_DATE", curr_date);
							cv.put("TABLE_ID", "11");
							System.out.println("content values is" + cv);
							db.update("MASTER_TABLE_RECORD", cv, "TABLE_NAMES='FLD_PATTERN_HDR'", null);
						}
					}

					if(jsonObject.isNull("FLD_PATTERN_ITEM_DTL")) // condition for fld pattern item detail master list starts
					{
						Log.e("fld_pat_item_dtl_jsonArray-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray fld_pat_item_dtl_jsonArray = jsonObject.getJSONArray("FLD_PATTERN_ITEM_DTL");
						System.out.println("fld_pat_item_dtl_jsonArray-->" + fld_pat_item_dtl_jsonArray.toString());
						if (database.get_fld_pat_item_dtl().size() != 0) {
							database.delete_fld_pat_item_dtl();
						}
						int length_fld_pat_item_dtl = fld_pat_item_dtl_jsonArray.length();
						for (int i = 0; i < length_fld_pat_item_dtl; i++) {
							JSONObject fld_pat_item_dtl_jsonObject = fld_pat_item_dtl_jsonArray.getJSONObject(i);
							String PAT_ID = fld_pat_item_dtl_jsonObject.getString("PAT_ID");
							System.out.println("PAT_ID-->"+PAT_ID);
							String PAT_SER = fld_pat_item_dtl_jsonObject.getString("PAT_SER");
							System.out.println("PAT_SER-->"+PAT_SER);
							String MATERIAL_ID = fld_pat_item_dtl_jsonObject.getString("MATERIAL_ID");
							System.out.println("MATERIAL_ID-->"+MATERIAL_ID);
							String MAT_QTY = fld_pat_item_dtl_jsonObject.getString("MAT_QTY");
							System.out.println("MAT_QTY-->"+MAT_QTY);
							String REC_STATUS = fld_pat_item_dtl_jsonObject.getString("REC_STATUS");
							System.out.println("REC_STATUS-->"+REC_STATUS);
							String SYNC_ID = fld_pat_item_dtl_jsonObject.getString("SYNC_ID");
							System.out.println("SYNC_ID-->"+SYNC_ID);
							database.insert_fld_pat_item_dtl(PAT_ID,PAT_SER,MATERIAL_ID,MAT_QTY,REC_STATUS,SYNC_ID);
						}
						ArrayList<HashMap> tableName = database.get_table_name("FLD_PATTERN_ITEM_DTL");

						// if list size is zero means insert table names and records count
						if (tableName.size() == 0) {
							database.insert_table_updates("FLD_PATTERN_ITEM_DTL","PATTERN DETAIL",length_fld_pat_item_dtl,curr_date,"12");//length_fld_pat_item_dtl dynamic one
						}
						else {
							SQLiteDatabase db = database.getWritableDatabase();
							ContentValues cv = new ContentValues();
							cv.put("RECORDS", length_fld_pat_item_dtl);
							cv.put("UPDATED_DATE", curr_date);
							cv.put("TABLE_ID", "12");
							System.out.println("content values is" + cv);
							db.update("MASTER_TABLE_RECORD", cv, "TABLE_NAMES='FLD_PATTERN_ITEM_DTL'", null);
						}
					}

					if(jsonObject.isNull("PAY_EMPLOYEE_MST")) // condition for pay employee master list starts
					{
						Log.e("pay_emp_mst_jsonArray-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray pay_emp_mst_jsonArray = jsonObject.getJSONArray("PAY_EMPLOYEE_MST");
						System.out.println("pay_emp_mst_jsonArray-->" + pay_emp_mst_jsonArray.length());
						if (database.get_pay_emp_mst().size() != 0) {
							database.delete_pay_emp_mst();
						}
						int length_pay_emp_mst = pay_emp_mst_jsonArray.length();
						for (int i = 0; i < length_pay_emp_mst; i++) {
							JSONObject pay_emp_mst_jsonObject = pay_emp_mst_jsonArray.getJSONObject(i);
							String CLASSIFICATION = pay_emp_mst_jsonObject.getString("CLASSIFICATION");
							System.out.println("CLASSIFICATION-->"+CLASSIFICATION);
							String DIVISION_ID = pay_emp_mst_jsonObject.getString("DIVISION_ID");
							System.out.println("DIVISION_ID-->"+DIVISION_ID);
							String EMPLOYEE_CODE = pay_emp_mst_jsonObject.getString("EMPLOYEE_CODE");
							System.out.println("EMPLOYEE_CODE-->"+DIVISION_ID);
							String EMPLOYEE_ID = pay_emp_mst_jsonObject.getString("EMPLOYEE_ID");
							System.out.println("EMPLOYEE_ID-->"+EMPLOYEE_ID);
							String ESTATE_ID = pay_emp_mst_jsonObject.getString("ESTATE_ID");
							System.out.println("ESTATE_ID-->"+ESTATE_ID);
							String FIRST_NAME = pay_emp_mst_jsonObject.getString("FIRST_NAME");
							System.out.println("FIRST_NAME-->"+FIRST_NAME);
							String REC_STATUS = pay_emp_mst_jsonObject.getString("REC_STATUS");
							System.out.println("REC_STATUS-->"+REC_STATUS);
							String SYNC_ID = pay_emp_mst_jsonObject.getString("SYNC_ID");
							System.out.println("SYNC_ID-->"+SYNC_ID);
							String LEAVE_FRM_DT = pay_emp_mst_jsonObject.getString("LEAVE_FRM_DT");
							System.out.println("LWW_FRM_DT-->"+LEAVE_FRM_DT);
							String LEAVE_TO_DT = pay_emp_mst_jsonObject.getString("LEAVE_TO_DT");
							System.out.println("LWW_TO_DT-->"+LEAVE_TO_DT);
							String LEAVE_TYPE = pay_emp_mst_jsonObject.getString("LEAVE_TYPE");
							System.out.println("LEAVE_TYPE-->"+LEAVE_TYPE);
							String NARRATION = pay_emp_mst_jsonObject.getString("NARRATION");
							System.out.println("NARRATION-->"+NARRATION);
							database.insert_pay_emp_mst(CLASSIFICATION,DIVISION_ID,EMPLOYEE_CODE,EMPLOYEE_ID,ESTATE_ID,FIRST_NAME,REC_STATUS,SYNC_ID,LEAVE_FRM_DT,LEAVE_TO_DT,LEAVE_TYPE,NARRATION);
						}
						ArrayList<HashMap> tableName = database.get_table_name("PAY_EMPLOYEE_MST");

						// if list size is zero means insert table names and records count
						if (tableName.size() == 0) {
							database.insert_table_updates("PAY_EMPLOYEE_MST","PAY EMPLOYEE",length_pay_emp_mst,curr_date,"13");//length_pay_emp_mst
						}
						else {
							SQLiteDatabase db = database.getWritableDatabase();
							ContentValues cv = new ContentValues();
							cv.put("RECORDS", length_pay_emp_mst);
							cv.put("UPDATED_DATE", curr_date);
							cv.put("TABLE_ID", "13");
							System.out.println("content values is" + cv);
							db.update("MASTER_TABLE_RECORD", cv, "TABLE_NAMES='PAY_EMPLOYEE_MST'", null);
						}
					}

					if(jsonObject.isNull("PUR_MATERIAL_MST")) // condition for pur material master list starts
					{
						Log.e("pur_mat_mst_jsonArray-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray pur_mat_mst_jsonArray = jsonObject.getJSONArray("PUR_MATERIAL_MST");
						System.out.println("pur_mat_mst_jsonArray-->" + pur_mat_mst_jsonArray.toString());
						if (database.get_pur_mat_mst().size() != 0) {
							database.delete_pur_mat_mst();
						}
						int length_pur_mat_mst = pur_mat_mst_jsonArray.length();
						for (int i = 0; i < length_pur_mat_mst; i++) {
							JSONObject pur_mat_mst_jsonObject = pur_mat_mst_jsonArray.getJSONObject(i);
							String MATERIAL_ID = pur_mat_mst_jsonObject.getString("MATERIAL_ID");
							System.out.println("MATERIAL_ID-->"+MATERIAL_ID);
							String MATERIAL_HHTCODE = pur_mat_mst_jsonObject.getString("MATERIAL_HHTCODE");
							System.out.println("MATERIAL_HHTCODE-->"+MATERIAL_HHTCODE);
							String MATERIAL_NAME = pur_mat_mst_jsonObject.getString("MATERIAL_NAME");
							System.out.println("MATERIAL_NAME-->"+MATERIAL_NAME);
							String UOM_CODE = pur_mat_mst_jsonObject.getString("UOM_CODE");
							System.out.println("UOM_CODE-->"+UOM_CODE);
							String REC_STATUS = pur_mat_mst_jsonObject.getString("REC_STATUS");
							System.out.println("REC_STATUS-->"+REC_STATUS);
							String SYNC_ID = pur_mat_mst_jsonObject.getString("SYNC_ID");
							System.out.println("SYNC_ID-->"+SYNC_ID);
							database.insert_pur_mat_mst(MATERIAL_ID,MATERIAL_HHTCODE,MATERIAL_NAME,UOM_CODE,REC_STATUS,SYNC_ID);
						}
						ArrayList<HashMap> tableName = database.get_table_name("PUR_MATERIAL_MST");

						// if list size is zero means insert table names and records count
						if (tableName.size() == 0) {
							database.insert_table_updates("PUR_MATERIAL_MST","MATERIAL",length_pur_mat_mst,curr_date,"14");//length_pur_mat_mst
						}
						else {
							SQLiteDatabase db = database.getWritableDatabase();
							ContentValues cv = new ContentValues();
							cv.put("RECORDS", length_pur_mat_mst);
							cv.put("UPDATED_DATE", curr_date);
							cv.put("TABLE_ID", "14");
							System.out.println("content values is" + cv);
							db.update("MASTER_TABLE_RECORD", cv, "TABLE_NAMES='PUR_MATERIAL_MST'", null);
						}
					}

					if(jsonObject.isNull("FLD_SPECIES_MST")) // condition for fld species master list starts
					{
						Log.e("fld_spec_mst_jsonArray-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray fld_spec_mst_jsonArray = jsonObject.getJSONArray("FLD_SPECIES_MST");
						System.out.println("fld_spec_mst_jsonArray-->" + fld_spec_mst_jsonArray.toString());
						if (database.get_fld_spec_mst().size() != 0) {
							database.delete_fld_spec_mst();
						}
						int length_fld_spec_mst = fld_spec_mst_jsonArray.length();
						for (int i = 0; i < length_fld_spec_mst; i++) {
							JSONObject fld_spec_mst_jsonObject = fld_spec_mst_jsonArray.getJSONObject(i);
							String SPECIES_ID = fld_spec_mst_jsonObject.getString("SPECIES_ID");
							System.out.println("SPECIES_ID-->"+SPECIES_ID);
							String SPECIES_CODE = fld_spec_mst_jsonObject.getString("SPECIES_CODE");
							System.out.println("SPECIES_CODE-->"+SPECIES_CODE);
							String SPECIES_NAME = fld_spec_mst_jsonObject.getString("SPECIES_NAME");
							System.out.println("SPECIES_NAME-->"+SPECIES_NAME);
							String REC_STATUS  = fld_spec_mst_jsonObject.getString("REC_STATUS");
							System.out.println("REC_STATUS-->"+REC_STATUS);
							String SYNC_ID = fld_spec_mst_jsonObject.getString("SYNC_ID");
							System.out.println("SYNC_ID-->"+SYNC_ID);
							database.insert_fld_spec_mst_mst(SPECIES_ID,SPECIES_CODE,SPECIES_NAME,REC_STATUS,SYNC_ID);
						}
						ArrayList<HashMap> tableName = database.get_table_name("FLD_SPECIES_MST");

						// if list size is zero means insert table names and records count
						if (tableName.size() == 0) {
							database.insert_table_updates("FLD_SPECIES_MST","SPECIES",length_fld_spec_mst,curr_date,"15");//length_fld_spec_mst
						}
						else {
							SQLiteDatabase db = database.getWritableDatabase();
							ContentValues cv = new ContentValues();
							cv.put("RECORDS", length_fld_spec_mst);
							cv.put("UPDATED_DATE", curr_date);
							cv.put("TABLE_ID", "15");
							System.out.println("content values is" + cv);
							db.update("MASTER_TABLE_RECORD", cv, "TABLE_NAMES='FLD_SPECIES_MST'", null);
						}
					}
					if(jsonObject.isNull("PRD_FACTORIES_MST")) // condition for prd factories master list starts
					{
						Log.e("prd_fact_mst_jsonArray-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray prd_fact_mst_jsonArray = jsonObject.getJSONArray("PRD_FACTORIES_MST");
						System.out.println("fld_spec_mst_jsonArray-->" + prd_fact_mst_jsonArray.toString());
						if (database.get_pdr_fact_mst().size() != 0) {
							database.delete_pdr_fact_mst();
						}
						int length_prd_fact_mst = prd_fact_mst_jsonArray.length();
						for (int i = 0; i < length_prd_fact_mst; i++) {
							JSONObject pdr_fact_mst_jsonObject = prd_fact_mst_jsonArray.getJSONObject(i);
							String FACTORY_ID = pdr_fact_mst_jsonObject.getString("FACTORY_ID");
							System.out.println("FACTORY_ID-->"+FACTORY_ID);
							String FACTORY_CODE = pdr_fact_mst_jsonObject.getString("FACTORY_CODE");
							System.out.println("FACTORY_CODE-->"+FACTORY_CODE);
							String FACTORY_NAME = pdr_fact_mst_jsonObject.getString("FACTORY_NAME");
							System.out.println("FACTORY_NAME-->"+FACTORY_NAME);
							String REC_STATUS  = pdr_fact_mst_jsonObject.getString("REC_STATUS");
							System.out.println("REC_STATUS-->"+REC_STATUS);
							String SYNC_ID = pdr_fact_mst_jsonObject.getString("SYNC_ID");
							System.out.println("SYNC_ID-->"+SYNC_ID);
							database.insert_prd_fact_mst(FACTORY_ID,FACTORY_CODE,FACTORY_NAME,REC_STATUS,SYNC_ID);
						}
						ArrayList<HashMap> tableName = database.get_table_name("PRD_FACTORIES_MST");

						// if list size is zero means insert table names and records count
						if (tableName.size() == 0) {
							database.insert_table_updates("PRD_FACTORIES_MST","FACTORIES",length_prd_fact_mst,curr_date,"16");//length_prd_fact_mst
						}
						else {
							SQLiteDatabase db = database.getWritableDatabase();
							ContentValues cv = new ContentValues();
							cv.put("RECORDS", length_prd_fact_mst);
							cv.put("UPDATED_DATE", curr_date);
							cv.put("TABLE_ID", "16");
							System.out.println("content values is" + cv);
							db.update("MASTER_TABLE_RECORD", cv, "TABLE_NAMES='PRD_FACTORIES_MST'", null);
						}
					}

					if(jsonObject.isNull("FLD_ENQ_MST")) // condition for fld enq master list starts
					{
						Log.e("fld_enq_mst_jsonArray-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray fld_enq_mst_jsonArray = jsonObject.getJSONArray("FLD_ENQ_MST");
						System.out.println("fld_enq_mst_jsonArray-->" + fld_enq_mst_jsonArray.toString());
						if (database.get_enq_mst().size() != 0) {
							database.delete_fld_enq_mst();
						}
						int length_fld_enq_mst = fld_enq_mst_jsonArray.length();
						for (int i = 0; i < length_fld_enq_mst; i++) {
							JSONObject fld_enq_mst_jsonObject = fld_enq_mst_jsonArray.getJSONObject(i);
							String ENQ_ID = fld_enq_mst_jsonObject.getString("ENQ_ID");
							System.out.println("ENQ_ID-->"+ENQ_ID);
							String ENQ_NAME = fld_enq_mst_jsonObject.getString("ENQ_NAME");
							System.out.println("ENQ_NAME-->"+ENQ_NAME);

							database.insert_enq_mst(ENQ_ID,ENQ_NAME);
						}
						ArrayList<HashMap> tableName = database.get_table_name("FLD_ENQ_MST");

						// if list size is zero means insert table names and records count
						if (tableName.size() == 0) {
							database.insert_table_updates("FLD_ENQ_MST","ENQUIRY",length_fld_enq_mst,curr_date,"17");//length_fld_enq_mst
						}
						else {
							SQLiteDatabase db = database.getWritableDatabase();
							ContentValues cv = new ContentValues();
							cv.put("RECORDS", length_fld_enq_mst);
							cv.put("UPDATED_DATE", curr_date);
							cv.put("TABLE_ID", "17");
							System.out.println("content values is" + cv);
							db.update("MASTER_TABLE_RECORD", cv, "TABLE_NAMES='FLD_ENQ_MST'", null);
						}
					}
					if (jsonObject.isNull("WRK_JOB_SERVICEORDER_HDR")) {
						Log.e("wrk_job_serviceorder_hdr-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray wrk_job_serviceorder_jsonArray = jsonObject.getJSONArray("WRK_JOB_SERVICEORDER_HDR");
						System.out.println("wrk_job_serviceorder_hdr-->" + wrk_job_serviceorder_jsonArray.toString());
						//delete all data from table
						if (database.get_wrk_job_serviceorder_hdr().size() != 0) {
							database.delete_wrk_job_serviceorder_hdr();
						}
						int wrk_job_serviceorder_jsonArray_length = wrk_job_serviceorder_jsonArray.length();
						for (int i = 0; i < wrk_job_serviceorder_jsonArray_length; i++) {
							JSONObject jobOrder_hdr_jsonObject = wrk_job_serviceorder_jsonArray.getJSONObject(i);
							String JOBORDER_ID = jobOrder_hdr_jsonObject.getString("JOBORDER_ID");
							System.out.println("JOBORDER_ID-->" + JOBORDER_ID);
							String JOBORDER_NO = jobOrder_hdr_jsonObject.getString("JOBORDER_NO");
							System.out.println("JOBORDER_NO-->" + JOBORDER_NO);
							String JOB_ID = jobOrder_hdr_jsonObject.getString("JOB_ID");
							System.out.println("JOB_ID-->" + JOB_ID);
							String JOB_NUMBER = jobOrder_hdr_jsonObject.getString("JOB_NUMBER");
							System.out.println("JOB_NUMBER-->" + JOB_NUMBER);
							String ESTATE_ID = jobOrder_hdr_jsonObject.getString("ESTATE_ID");
							System.out.println("ESTATE_ID-->" + ESTATE_ID);
							String DIVISION_ID = jobOrder_hdr_jsonObject.getString("DIVISION_ID");
							System.out.println("DIVISION_ID-->" + DIVISION_ID);
							String JOB_DESCRIPTION = jobOrder_hdr_jsonObject.getString("JOB_DESCRIPTION");
							System.out.println("JOB_DESCRIPTION-->" + JOB_DESCRIPTION);
							String SERVICEORDER_ID = jobOrder_hdr_jsonObject.getString("SERVICEORDER_ID");
							System.out.println("SERVICEORDER_ID-->" + SERVICEORDER_ID);
							String SERVICEORDER_NO = jobOrder_hdr_jsonObject.getString("SERVICEORDER_NO");
							System.out.println("SERVICEORDER_NO-->" + SERVICEORDER_NO);
							String REMARKS = jobOrder_hdr_jsonObject.getString("REMARKS");
							System.out.println("REMARKS-->" + REMARKS);
							String PARTY_ID = jobOrder_hdr_jsonObject.getString("PARTY_ID");
							System.out.println("PARTY_ID-->" + PARTY_ID);
							String PARTY_CODE = jobOrder_hdr_jsonObject.getString("PARTY_CODE");
							System.out.println("PARTY_CODE-->" + PARTY_CODE);
							String PARTY_NAME = jobOrder_hdr_jsonObject.getString("PARTY_NAME");
							System.out.println("PARTY_NAME-->" + PARTY_NAME);
							String REC_STATUS = jobOrder_hdr_jsonObject.getString("REC_STATUS");
							System.out.println("REC_STATUS-->" + REC_STATUS);
							String SYNC_ID = jobOrder_hdr_jsonObject.getString("SYNC_ID");
							System.out.println("SYNC_ID-->" + SYNC_ID);


							database.insert_wrk_job_serviceorder_hdr(JOBORDER_ID, JOBORDER_NO, JOB_ID, JOB_NUMBER, ESTATE_ID, DIVISION_ID,
									JOB_DESCRIPTION, SERVICEORDER_ID, SERVICEORDER_NO, REMARKS, PARTY_ID, PARTY_CODE, PARTY_NAME, REC_STATUS,
									SYNC_ID);

						}
					}


					if (jsonObject.isNull("WRK_JOBSERVICE_ACTIVITY_DTL")) {
						Log.e("wrk_jobservice_activity_dtl-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray wrk_jobservice_activity_jsonArray = jsonObject.getJSONArray("WRK_JOBSERVICE_ACTIVITY_DTL");
						System.out.println("wrk_jobservice_activity_dtl-->" + wrk_jobservice_activity_jsonArray.toString());
						//delete all data from table
						if (database.get_wrk_jobservice_activity_dtl().size() != 0) {
							database.delete_wrk_jobservice_activity_dtl();
						}
						int wrk_jobservice_activity_dtl_length = wrk_jobservice_activity_jsonArray.length();
						for (int i = 0; i < wrk_jobservice_activity_dtl_length; i++) {
							JSONObject jobService_dtl_jsonObject = wrk_jobservice_activity_jsonArray.getJSONObject(i);
							String SERVICEORDER_ID = jobService_dtl_jsonObject.getString("SERVICEORDER_ID");
							System.out.println("SERVICEORDER_ID-->" + SERVICEORDER_ID);
							String SERVICEORDER_DTL_ID = jobService_dtl_jsonObject.getString("SERVICEORDER_DTL_ID");
							System.out.println("SERVICEORDER_DTL_ID-->" + SERVICEORDER_DTL_ID);
							String ACTIVITY_ID = jobService_dtl_jsonObject.getString("ACTIVITY_ID");
							System.out.println("ACTIVITY_ID-->" + ACTIVITY_ID);
							String ACTIVITY_NAME = jobService_dtl_jsonObject.getString("ACTIVITY_NAME");
							System.out.println("ACTIVITY_NAME-->" + ACTIVITY_NAME);
							String UOM_ID = jobService_dtl_jsonObject.getString("UOM_ID");
							System.out.println("UOM_ID-->" + UOM_ID);
							String REQUIRED_QTY = jobService_dtl_jsonObject.getString("REQUIRED_QTY");
							System.out.println("REQUIRED_QTY-->" + REQUIRED_QTY);
							String SERVICE_COST = jobService_dtl_jsonObject.getString("SERVICE_COST");
							System.out.println("SERVICE_COST-->" + SERVICE_COST);
							String ACTIVITY_CODE = jobService_dtl_jsonObject.getString("ACTIVITY_CODE");
							System.out.println("ACTIVITY_CODE-->" + ACTIVITY_CODE);

							database.insert_wrk_jobservice_activity_dtl(SERVICEORDER_ID, SERVICEORDER_DTL_ID, ACTIVITY_ID, ACTIVITY_NAME,
									UOM_ID, REQUIRED_QTY, SERVICE_COST, ACTIVITY_CODE);

						}
					}

					if (jsonObject.isNull("WRK_UOM_DTL")) {
						Log.e("wrk_uom_dtl-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray wrk_uom_jsonArray = jsonObject.getJSONArray("WRK_UOM_DTL");
						System.out.println("wrk_uom_dtl-->" + wrk_uom_jsonArray.toString());
						//delete all data from table
						if (database.get_wrk_uom_dtl().size() != 0) {
							database.delete_wrk_uom_dtl();
						}
						int wrk_uom_dtl_length = wrk_uom_jsonArray.length();
						for (int i = 0; i < wrk_uom_dtl_length; i++) {
							JSONObject wrk_uom_jsonObject = wrk_uom_jsonArray.getJSONObject(i);
							String UOM_DTL_ID = wrk_uom_jsonObject.getString("UOM_DTL_ID");
							System.out.println("UOM_DTL_ID-->" + UOM_DTL_ID);
							String UOM_ID = wrk_uom_jsonObject.getString("UOM_ID");
							System.out.println("UOM_ID-->" + UOM_ID);
							String UOM_SRL_NO = wrk_uom_jsonObject.getString("UOM_SRL_NO");
							System.out.println("UOM_SRL_NO-->" + UOM_SRL_NO);
							String MEASUREMENT_TYPE_ID = wrk_uom_jsonObject.getString("MEASUREMENT_TYPE_ID");
							System.out.println("MEASUREMENT_TYPE_ID-->" + MEASUREMENT_TYPE_ID);
							String MEASUREMENT_UOM_ID = wrk_uom_jsonObject.getString("MEASUREMENT_UOM_ID");
							System.out.println("MEASUREMENT_UOM_ID-->" + MEASUREMENT_UOM_ID);
							String REC_STATUS = wrk_uom_jsonObject.getString("REC_STATUS");
							System.out.println("REC_STATUS-->" + REC_STATUS);
							String SYNC_ID = wrk_uom_jsonObject.getString("SYNC_ID");
							System.out.println("SYNC_ID-->" + SYNC_ID);

							database.insert_wrk_uom_dtl(UOM_DTL_ID, UOM_ID, UOM_SRL_NO, MEASUREMENT_TYPE_ID, MEASUREMENT_UOM_ID, REC_STATUS,
									SYNC_ID);


						}
					}

					if (jsonObject.isNull("WRK_LOOKUP")) {
						Log.e("wrk_lookup-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray wrk_lookup_jsonArray = jsonObject.getJSONArray("WRK_LOOKUP");
						System.out.println("wrk_lookup-->" + wrk_lookup_jsonArray.toString());
						//delete all data from table
						if (database.get_wrk_lookup().size() != 0) {
							database.delete_wrk_lookup();
						}

						int wrk_lookup_length = wrk_lookup_jsonArray.length();
						for (int i = 0; i < wrk_lookup_length; i++) {
							JSONObject wrk_lookup_jsonObject = wrk_lookup_jsonArray.getJSONObject(i);
							String LOOKUP_ID = wrk_lookup_jsonObject.getString("LOOKUP_ID");
							System.out.println("LOOKUP_ID-->" + LOOKUP_ID);
							String CODE = wrk_lookup_jsonObject.getString("CODE");
							System.out.println("CODE-->" + CODE);
							String NAME = wrk_lookup_jsonObject.getString("NAME");
							System.out.println("NAME-->" + NAME);
							String PARENT = wrk_lookup_jsonObject.getString("PARENT");
							System.out.println("PARENT-->" + PARENT);
							String SORTORDER = wrk_lookup_jsonObject.getString("SORTORDER");
							System.out.println("SORTORDER-->" + SORTORDER);
							String IS_ACTIVE = wrk_lookup_jsonObject.getString("IS_ACTIVE");
							System.out.println("IS_ACTIVE-->" + IS_ACTIVE);

							database.insert_wrk_lookup(LOOKUP_ID, CODE, NAME, PARENT, SORTORDER, IS_ACTIVE);

						}
					}

					if (jsonObject.isNull("WRK_ESTIMATION_HDR")) {
						Log.e("wrk_estimation_hdr-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray wrk_estimation_hdr_jsonArray = jsonObject.getJSONArray("WRK_ESTIMATION_HDR");
						System.out.println("wrk_estimation_hdr-->" + wrk_estimation_hdr_jsonArray.toString());
						//delete all data from table
						if (database.get_wrk_estimation_hdr().size() != 0) {
							database.delete_wrk_estimation_hdr();
						}

						int wrk_estimation_hdr_length = wrk_estimation_hdr_jsonArray.length();
						for (int i = 0; i < wrk_estimation_hdr_length; i++) {
							JSONObject wrk_estimation_hdr_jsonObject = wrk_estimation_hdr_jsonArray.getJSONObject(i);

							String ESTIMATION_ID = wrk_estimation_hdr_jsonObject.getString("ESTIMATION_ID");
							System.out.println("ESTIMATION_ID-->" + ESTIMATION_ID);
							String ESTIMATION_NO = wrk_estimation_hdr_jsonObject.getString("ESTIMATION_NO");
							System.out.println("ESTIMATION_NO-->" + ESTIMATION_NO);
							String ESTIMATION_DATE = wrk_estimation_hdr_jsonObject.getString("ESTIMATION_DATE");
							System.out.println("ESTIMATION_DATE-->" + ESTIMATION_DATE);
							String JOB_ID = wrk_estimation_hdr_jsonObject.getString("JOB_ID");
							System.out.println("JOB_ID-->" + JOB_ID);
							String START_DATE = wrk_estimation_hdr_jsonObject.getString("START_DATE");
							System.out.println("START_DATE-->" + START_DATE);
							String END_DATE = wrk_estimation_hdr_jsonObject.getString("END_DATE");
							System.out.println("END_DATE-->" + END_DATE);
							String DESCRIPTION = wrk_estimation_hdr_jsonObject.getString("DESCRIPTION");
							System.out.println("DESCRIPTION-->" + DESCRIPTION);
							String TECHNICAL_REMARKS = wrk_estimation_hdr_jsonObject.getString("TECHNICAL_REMARKS");
							System.out.println("TECHNICAL_REMARKS-->" + TECHNICAL_REMARKS);
							String SYNC_STATUS = wrk_estimation_hdr_jsonObject.getString("SYNC_STATUS");
							System.out.println("SYNC_STATUS-->" + SYNC_STATUS);
							String LAST_UPDATED_TIME = wrk_estimation_hdr_jsonObject.getString("LAST_UPDATED_TIME");
							System.out.println("LAST_UPDATED_TIME-->" + LAST_UPDATED_TIME);
							String REQUEST_ID = wrk_estimation_hdr_jsonObject.getString("REQUEST_ID");
							System.out.println("REQUEST_ID-->" + REQUEST_ID);
							String ESTIMATED_BY = wrk_estimation_hdr_jsonObject.getString("ESTIMATED_BY");
							System.out.println("ESTIMATED_BY-->" + ESTIMATED_BY);
							String GRAND_TOTAL = wrk_estimation_hdr_jsonObject.getString("GRAND_TOTAL");
							System.out.println("GRAND_TOTAL-->" + GRAND_TOTAL);
							String CONTIGENCY_PERC = wrk_estimation_hdr_jsonObject.getString("CONTIGENCY_PERC");
							System.out.println("CONTIGENCY_PERC-->" + CONTIGENCY_PERC);
							String TRANSPORTATION_COST = wrk_estimation_hdr_jsonObject.getString("TRANSPORTATION_COST");
							System.out.println("TRANSPORTATION_COST-->" + TRANSPORTATION_COST);
							String SUP_COST = wrk_estimation_hdr_jsonObject.getString("SUP_COST");
							System.out.println("SUP_COST-->" + SUP_COST);

							database.insert_wrk_estimation_hdr(ESTIMATION_ID, ESTIMATION_NO, ESTIMATION_DATE, JOB_ID, START_DATE,
									END_DATE, DESCRIPTION, TECHNICAL_REMARKS, SYNC_STATUS, LAST_UPDATED_TIME, REQUEST_ID, ESTIMATED_BY,
									GRAND_TOTAL, CONTIGENCY_PERC, TRANSPORTATION_COST, SUP_COST);
						}

					}

					if (jsonObject.isNull("WRK_ESTIMATION_ACTIVITY")) {
						Log.e("wrk_estimation_activity-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray wrk_estimation_activity_jsonArray = jsonObject.getJSONArray("WRK_ESTIMATION_ACTIVITY");
						System.out.println("wrk_estimation_activity-->" + wrk_estimation_activity_jsonArray.toString());
						//delete all data from table
						if (database.get_wrk_estimation_activity().size() != 0) {
							database.delete_wrk_estimation_activity();
						}


						int wrk_estimation_activity_length = wrk_estimation_activity_jsonArray.length();
						for (int i = 0; i < wrk_estimation_activity_length; i++) {
							JSONObject wrk_estimation_activity_jsonObject = wrk_estimation_activity_jsonArray.getJSONObject(i);

							String EST_ACTIVITY_ID = wrk_estimation_activity_jsonObject.getString("EST_ACTIVITY_ID");
							System.out.println("EST_ACTIVITY_ID-->" + EST_ACTIVITY_ID);
							String ESTIMATION_ID = wrk_estimation_activity_jsonObject.getString("ESTIMATION_ID");
							System.out.println("ESTIMATION_ID-->" + ESTIMATION_ID);
							String ACTIVITY_ID = wrk_estimation_activity_jsonObject.getString("ACTIVITY_ID");
							System.out.println("ACTIVITY_ID-->" + ACTIVITY_ID);
							String QUANTITY = wrk_estimation_activity_jsonObject.getString("QUANTITY");
							System.out.println("QUANTITY-->" + QUANTITY);
							String RATE = wrk_estimation_activity_jsonObject.getString("RATE");
							System.out.println("RATE-->" + RATE);
							String ESTIMATED_COST = wrk_estimation_activity_jsonObject.getString("ESTIMATED_COST");
							System.out.println("ESTIMATED_COST-->" + ESTIMATED_COST);
							String SYNC_ID = wrk_estimation_activity_jsonObject.getString("SYNC_ID");
							System.out.println("SYNC_ID-->" + SYNC_ID);
							String REC_STATUS = wrk_estimation_activity_jsonObject.getString("REC_STATUS");
							System.out.println("REC_STATUS-->" + REC_STATUS);
							String CRT_BY = wrk_estimation_activity_jsonObject.getString("CRT_BY");
							System.out.println("CRT_BY-->" + CRT_BY);
							String CRT_DT = wrk_estimation_activity_jsonObject.getString("CRT_DT");
							System.out.println("CRT_DT-->" + CRT_DT);
							String UPD_BY = wrk_estimation_activity_jsonObject.getString("UPD_BY");
							System.out.println("UPD_BY-->" + UPD_BY);
							String UPD_DT = wrk_estimation_activity_jsonObject.getString("UPD_DT");
							System.out.println("UPD_DT-->" + UPD_DT);

							database.insert_wrk_estimation_activity(EST_ACTIVITY_ID, ESTIMATION_ID, ACTIVITY_ID, QUANTITY, RATE,
									ESTIMATED_COST, SYNC_ID, REC_STATUS, CRT_BY, CRT_DT, UPD_BY, UPD_DT);
						}

					}

					if (jsonObject.isNull("WRK_JOB_DEFINITION")) {
						Log.e("wrk_job_definition-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray wrk_job_definition_jsonArray = jsonObject.getJSONArray("WRK_JOB_DEFINITION");
						System.out.println("wrk_job_definition-->" + wrk_job_definition_jsonArray.toString());
						//delete all data from table
						if (database.get_wrk_job_definition().size() != 0) {
							database.delete_wrk_job_definition();
						}

						int wrk_job_definition_length = wrk_job_definition_jsonArray.length();
						for (int i = 0; i < wrk_job_definition_length; i++) {
							JSONObject wrk_job_definition_jsonObject = wrk_job_definition_jsonArray.getJSONObject(i);

							String JOB_ID = wrk_job_definition_jsonObject.getString("JOB_ID");
							System.out.println("JOB_ID-->" + JOB_ID);
							String JOB_NUMBER = wrk_job_definition_jsonObject.getString("JOB_NUMBER");
							System.out.println("JOB_NUMBER-->" + JOB_NUMBER);
							String JOB_DESCRIPTION = wrk_job_definition_jsonObject.getString("JOB_DESCRIPTION");
							System.out.println("JOB_DESCRIPTION-->" + JOB_DESCRIPTION);
							String JOB_TYPE = wrk_job_definition_jsonObject.getString("JOB_TYPE");
							System.out.println("JOB_TYPE-->" + JOB_TYPE);
							String START_DATE = wrk_job_definition_jsonObject.getString("START_DATE");
							System.out.println("START_DATE-->" + START_DATE);
							String WKS_RATIOS = "0";
							String DIVISION_ID = wrk_job_definition_jsonObject.getString("DIVISION_ID");
							System.out.println("DIVISION_ID-->" + DIVISION_ID);
							String COMPLETION_DATE = wrk_job_definition_jsonObject.getString("COMPLETION_DATE");
							System.out.println("COMPLETION_DATE-->" + COMPLETION_DATE);
							String ESTATE_ID = wrk_job_definition_jsonObject.getString("ESTATE_ID");
							System.out.println("ESTATE_ID-->" + ESTATE_ID);
							String JOB_DATE = wrk_job_definition_jsonObject.getString("JOB_DATE");
							System.out.println("JOB_DATE-->" + JOB_DATE);
							String JOB_RAISED_LOC_ID = wrk_job_definition_jsonObject.getString("JOB_RAISED_LOC_ID");
							System.out.println("JOB_RAISED_LOC_ID-->" + JOB_RAISED_LOC_ID);
							String IS_FACTORY = wrk_job_definition_jsonObject.getString("IS_FACTORY");
							System.out.println("IS_FACTORY-->" + IS_FACTORY);
							String PARTY_ID = wrk_job_definition_jsonObject.getString("PARTY_ID");
							System.out.println("PARTY_ID-->" + PARTY_ID);
							String CAPITAL_TYPE = wrk_job_definition_jsonObject.getString("CAPITAL_TYPE");
							System.out.println("CAPITAL_TYPE-->" + CAPITAL_TYPE);

							database.insert_wrk_job_definition(JOB_ID, JOB_NUMBER, JOB_DESCRIPTION, JOB_TYPE, START_DATE, WKS_RATIOS,
									DIVISION_ID, COMPLETION_DATE, ESTATE_ID, JOB_DATE, JOB_RAISED_LOC_ID, IS_FACTORY, PARTY_ID, CAPITAL_TYPE);

						}

					}

					if (jsonObject.isNull("WRK_ACTIVITY_LAB_MAT_COST")) {
						Log.e("wrk_activity_lab_mat_cost-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray wrk_activity_lab_mat_cost_jsonArray = jsonObject.getJSONArray("WRK_ACTIVITY_LAB_MAT_COST");
						System.out.println("wrk_activity_lab_mat_cost-->" + wrk_activity_lab_mat_cost_jsonArray.toString());
						//delete all data from table
						if (database.get_wrk_activity_lab_mat_cost().size() != 0) {
							database.delete_wrk_activity_lab_mat_cost();
						}

						int wrk_activity_lab_mat_cost_length = wrk_activity_lab_mat_cost_jsonArray.length();
						for (int i = 0; i < wrk_activity_lab_mat_cost_length; i++) {
							JSONObject wrk_activity_lab_mat_cost_jsonObject = wrk_activity_lab_mat_cost_jsonArray.getJSONObject(i);

							String ACTIVITY_ID = wrk_activity_lab_mat_cost_jsonObject.getString("ACTIVITY_ID");
							System.out.println("ACTIVITY_ID-->" + ACTIVITY_ID);
							String ACTIVITY_CODE = wrk_activity_lab_mat_cost_jsonObject.getString("ACTIVITY_CODE");
							System.out.println("ACTIVITY_CODE-->" + ACTIVITY_CODE);
							String ACTIVITY_NAME = wrk_activity_lab_mat_cost_jsonObject.getString("ACTIVITY_NAME");
							System.out.println("ACTIVITY_NAME-->" + ACTIVITY_NAME);
							String LAB_COST = wrk_activity_lab_mat_cost_jsonObject.getString("LAB_COST");
							System.out.println("LAB_COST-->" + LAB_COST);
							String MAT_COST = wrk_activity_lab_mat_cost_jsonObject.getString("MAT_COST");
							System.out.println("MAT_COST-->" + MAT_COST);

							database.insert_wrk_activity_lab_mat_cost(ACTIVITY_ID, ACTIVITY_CODE, ACTIVITY_NAME, LAB_COST, MAT_COST);

						}

					}

					if (jsonObject.isNull("PUR_FW_DESP_LOC_DTL")) {
						Log.e("pur_fw_desp_loc_dtl-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray pur_fw_desp_loc_dtl_jsonArray = jsonObject.getJSONArray("PUR_FW_DESP_LOC_DTL");
						System.out.println("pur_fw_desp_loc_dtl-->" + pur_fw_desp_loc_dtl_jsonArray.toString());
						//delete all data from table
						if (database.get_pur_fw_desp_loc_dtl().size() != 0) {
							database.delete_pur_fw_desp_loc_dtl();
						}

						int pur_fw_desp_loc_dtl_length = pur_fw_desp_loc_dtl_jsonArray.length();
						for (int i = 0; i < pur_fw_desp_loc_dtl_length; i++) {
							JSONObject pur_fw_desp_loc_dtl_jsonObject = pur_fw_desp_loc_dtl_jsonArray.getJSONObject(i);

							String SERVICEORDER_ID = pur_fw_desp_loc_dtl_jsonObject.getString("SERVICEORDER_ID");
							System.out.println("SERVICEORDER_ID-->" + SERVICEORDER_ID);
							String FRM_EST_ID = pur_fw_desp_loc_dtl_jsonObject.getString("FRM_EST_ID");
							System.out.println("FRM_EST_ID-->" + FRM_EST_ID);
							String FRM_DIV_ID = pur_fw_desp_loc_dtl_jsonObject.getString("FRM_DIV_ID");
							System.out.println("FRM_DIV_ID-->" + FRM_DIV_ID);
							String TO_EST_ID = pur_fw_desp_loc_dtl_jsonObject.getString("TO_EST_ID");
							System.out.println("TO_EST_ID-->" + TO_EST_ID);
							String TO_SECTION_ID = pur_fw_desp_loc_dtl_jsonObject.getString("TO_SECTION_ID");
							System.out.println("TO_SECTION_ID-->" + TO_SECTION_ID);
							String TO_SEC_CD = pur_fw_desp_loc_dtl_jsonObject.getString("TO_SEC_CD");
							System.out.println("TO_SEC_CD-->" + TO_SEC_CD);
							String TO_SEC_NAME = pur_fw_desp_loc_dtl_jsonObject.getString("TO_SEC_NAME");
							System.out.println("TO_SEC_NAME-->" + TO_SECTION_ID);

							database.insert_pur_fw_desp_loc_dtl(SERVICEORDER_ID, FRM_EST_ID, FRM_DIV_ID, TO_EST_ID, TO_SECTION_ID, TO_SEC_CD,
									TO_SEC_NAME);

						}

					}

					if (jsonObject.isNull("PUR_FW_DESP_NXT_SRLNO")) {
						Log.e("pur_fw_desp_nxt_srlno-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray pur_fw_desp_nxt_srlno_jsonArray = jsonObject.getJSONArray("PUR_FW_DESP_NXT_SRLNO");
						System.out.println("pur_fw_desp_nxt_srlno-->" + pur_fw_desp_nxt_srlno_jsonArray.toString());
						//delete all data from table
						if (database.get_pur_fw_desp_nxt_srlno().size() != 0) {
							database.delete_pur_fw_desp_nxt_srlno();
						}

						int pur_fw_desp_nxt_srlno_length = pur_fw_desp_nxt_srlno_jsonArray.length();
						for (int i = 0; i < pur_fw_desp_nxt_srlno_length; i++) {
							JSONObject pur_fw_desp_nxt_srlno_jsonObject = pur_fw_desp_nxt_srlno_jsonArray.getJSONObject(i);

							String ESTATE_ID = pur_fw_desp_nxt_srlno_jsonObject.getString("ESTATE_ID");
							System.out.println("ESTATE_ID-->" + ESTATE_ID);
							String DIVISION_ID = pur_fw_desp_nxt_srlno_jsonObject.getString("DIVISION_ID");
							System.out.println("DIVISION_ID-->" + DIVISION_ID);
							String DISP_INV_ID = pur_fw_desp_nxt_srlno_jsonObject.getString("DISP_INV_ID");
							System.out.println("DISP_INV_ID-->" + DISP_INV_ID);
							String NEXT_SRL_NO = pur_fw_desp_nxt_srlno_jsonObject.getString("NEXT_SRL_NO");
							System.out.println("NEXT_SRL_NO-->" + NEXT_SRL_NO);
							String MAX_SRL_NO = pur_fw_desp_nxt_srlno_jsonObject.getString("MAX_SRL_NO");
							System.out.println("MAX_SRL_NO-->" + MAX_SRL_NO);
							String DISP_INV_DTLID = pur_fw_desp_nxt_srlno_jsonObject.getString("DISP_INV_DTLID");
							System.out.println("DISP_INV_DTLID-->" + DISP_INV_DTLID);

							database.insert_pur_fw_desp_nxt_srlno(ESTATE_ID, DIVISION_ID, DISP_INV_ID, NEXT_SRL_NO, MAX_SRL_NO, DISP_INV_DTLID);
							database.insert_pur_fw_desp_table("1", NEXT_SRL_NO);

						}


					}

					if (jsonObject.isNull("PUR_FW_DISP_SO_DTL")) {
						Log.e("pur_fw_disp_so_dtl-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray pur_fw_disp_so_dtl_jsonArray = jsonObject.getJSONArray("PUR_FW_DISP_SO_DTL");
						System.out.println("pur_fw_disp_so_dtl-->" + pur_fw_disp_so_dtl_jsonArray.toString());
						//delete all data from table
						if (database.get_pur_fw_disp_so_dtl().size() != 0) {
							database.delete_pur_fw_disp_so_dtl();
						}

						int pur_fw_disp_so_dtl_length = pur_fw_disp_so_dtl_jsonArray.length();
						for (int i = 0; i < pur_fw_disp_so_dtl_length; i++) {
							JSONObject pur_fw_disp_so_dtl_jsonObject = pur_fw_disp_so_dtl_jsonArray.getJSONObject(i);

							String DISP_INV_ID = pur_fw_disp_so_dtl_jsonObject.getString("DISP_INV_ID");
							System.out.println("DISP_INV_ID-->" + DISP_INV_ID);
							String DISP_INV_DTLID = pur_fw_disp_so_dtl_jsonObject.getString("DISP_INV_DTLID");
							System.out.println("DISP_INV_DTLID-->" + DISP_INV_DTLID);
							String SRL_NO = pur_fw_disp_so_dtl_jsonObject.getString("SRL_NO");
							System.out.println("SRL_NO-->" + SRL_NO);
							String DISP_DOC_NO = pur_fw_disp_so_dtl_jsonObject.getString("DISP_DOC_NO");
							System.out.println("DISP_DOC_NO-->" + DISP_DOC_NO);
							String DISP_DATE = pur_fw_disp_so_dtl_jsonObject.getString("DISP_DATE");
							System.out.println("DISP_DATE-->" + DISP_DATE);
							String ESTATE_ID = pur_fw_disp_so_dtl_jsonObject.getString("ESTATE_ID");
							System.out.println("ESTATE_ID-->" + ESTATE_ID);
							String DIVISION_ID = pur_fw_disp_so_dtl_jsonObject.getString("DIVISION_ID");
							System.out.println("DIVISION_ID-->" + DIVISION_ID);
							String SERVICEORDER_ID = pur_fw_disp_so_dtl_jsonObject.getString("SERVICEORDER_ID");
							System.out.println("SERVICEORDER_ID-->" + SERVICEORDER_ID);
							String PARTY_ID = pur_fw_disp_so_dtl_jsonObject.getString("PARTY_ID");
							System.out.println("PARTY_ID-->" + PARTY_ID);
							String VEHICLE_NO = pur_fw_disp_so_dtl_jsonObject.getString("VEHICLE_NO");
							System.out.println("VEHICLE_NO-->" + VEHICLE_NO);
							String VEHICLE_PIC = pur_fw_disp_so_dtl_jsonObject.getString("VEHICLE_PIC");
							System.out.println("VEHICLE_PIC-->" + VEHICLE_PIC);
							String TO_ESTATE_ID = pur_fw_disp_so_dtl_jsonObject.getString("TO_ESTATE_ID");
							System.out.println("TO_ESTATE_ID-->" + TO_ESTATE_ID);
							String TO_SECTION_ID = pur_fw_disp_so_dtl_jsonObject.getString("TO_SECTION_ID");
							System.out.println("TO_SECTION_ID-->" + TO_SECTION_ID);
							String REMARKS = pur_fw_disp_so_dtl_jsonObject.getString("REMARKS");
							System.out.println("REMARKS-->" + REMARKS);
							String DISP_NOTE_PIC = pur_fw_disp_so_dtl_jsonObject.getString("DISP_NOTE_PIC");
							System.out.println("DISP_NOTE_PIC-->" + DISP_NOTE_PIC);
							String DISP_QTY = pur_fw_disp_so_dtl_jsonObject.getString("DISP_QTY");
							System.out.println("DISP_QTY-->" + DISP_QTY);
							String IS_CANCEL = pur_fw_disp_so_dtl_jsonObject.getString("IS_CANCEL");
							System.out.println("IS_CANCEL-->" + IS_CANCEL);
							String DISP_DT_RMD = pur_fw_disp_so_dtl_jsonObject.getString("DISP_DT_RMD");
							System.out.println("DISP_DT_RMD-->" + DISP_DT_RMD);
							String SYNC_ID = pur_fw_disp_so_dtl_jsonObject.getString("SYNC_ID");
							System.out.println("SYNC_ID-->" + SYNC_ID);
							String CRT_BY = pur_fw_disp_so_dtl_jsonObject.getString("CRT_BY");
							System.out.println("CRT_BY-->" + CRT_BY);
							String CRT_DT = pur_fw_disp_so_dtl_jsonObject.getString("CRT_DT");
							System.out.println("CRT_DT-->" + CRT_DT);

							database.insert_pur_fw_disp_so_dtl(DISP_INV_ID, DISP_INV_DTLID, SRL_NO, DISP_DOC_NO, DISP_DATE, ESTATE_ID,
									DIVISION_ID, SERVICEORDER_ID, PARTY_ID, VEHICLE_NO, VEHICLE_PIC, TO_ESTATE_ID, TO_SECTION_ID, REMARKS,
									DISP_NOTE_PIC, DISP_QTY, IS_CANCEL, DISP_DT_RMD, SYNC_ID, CRT_BY, CRT_DT);
						}

					}

					if (jsonObject.isNull("PUR_FW_SRV_ORD_DTL")) {
						Log.e("pur_fw_srv_ord_dtl-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray pur_fw_srv_ord_dtl_jsonArray = jsonObject.getJSONArray("PUR_FW_SRV_ORD_DTL");
						System.out.println("pur_fw_srv_ord_dtl-->" + pur_fw_srv_ord_dtl_jsonArray.toString());
						//delete all data from table
						if (database.get_pur_fw_srv_ord_dtl().size() != 0) {
							database.delete_pur_fw_srv_ord_dtl();
						}

						int pur_fw_srv_ord_dtl_length = pur_fw_srv_ord_dtl_jsonArray.length();
						for (int i = 0; i < pur_fw_srv_ord_dtl_length; i++) {
							JSONObject pur_fw_srv_ord_dtl_jsonObject = pur_fw_srv_ord_dtl_jsonArray.getJSONObject(i);

							String SERVICEORDER_ID = pur_fw_srv_ord_dtl_jsonObject.getString("SERVICEORDER_ID");
							System.out.println("SERVICEORDER_ID-->" + SERVICEORDER_ID);
							String PARTY_ID = pur_fw_srv_ord_dtl_jsonObject.getString("PARTY_ID");
							System.out.println("PARTY_ID-->" + PARTY_ID);
							String DIVISION_ID = pur_fw_srv_ord_dtl_jsonObject.getString("DIVISION_ID");
							System.out.println("DIVISION_ID-->" + DIVISION_ID);
							String FIELD_ID = pur_fw_srv_ord_dtl_jsonObject.getString("FIELD_ID");
							System.out.println("FIELD_ID-->" + FIELD_ID);
							String SERVICEORDER_NO = pur_fw_srv_ord_dtl_jsonObject.getString("SERVICEORDER_NO");
							System.out.println("SERVICEORDER_NO-->" + SERVICEORDER_NO);
							String SERVICEORDER_DATE = pur_fw_srv_ord_dtl_jsonObject.getString("SERVICEORDER_DATE");
							System.out.println("SERVICEORDER_DATE-->" + SERVICEORDER_DATE);
							String EFFECTIVE_TO = pur_fw_srv_ord_dtl_jsonObject.getString("EFFECTIVE_TO");
							System.out.println("EFFECTIVE_TO-->" + EFFECTIVE_TO);
							String SERVICE_TYPE = pur_fw_srv_ord_dtl_jsonObject.getString("SERVICE_TYPE");
							System.out.println("SERVICE_TYPE-->" + SERVICE_TYPE);
							String PARTY_CODE = pur_fw_srv_ord_dtl_jsonObject.getString("PARTY_CODE");
							System.out.println("PARTY_CODE-->" + PARTY_CODE);
							String PARTY_NAME = pur_fw_srv_ord_dtl_jsonObject.getString("PARTY_NAME");
							System.out.println("PARTY_NAME-->" + PARTY_NAME);
							String DIVISION_CODE = pur_fw_srv_ord_dtl_jsonObject.getString("DIVISION_CODE");
							System.out.println("DIVISION_CODE-->" + DIVISION_CODE);
							String DIVISION_NAME = pur_fw_srv_ord_dtl_jsonObject.getString("DIVISION_NAME");
							System.out.println("DIVISION_NAME-->" + DIVISION_NAME);
							String FIELD_NO = pur_fw_srv_ord_dtl_jsonObject.getString("FIELD_NO");
							System.out.println("FIELD_NO-->" + FIELD_NO);

							database.insert_pur_fw_srv_ord_dtl(SERVICEORDER_ID, PARTY_ID, DIVISION_ID, FIELD_ID, SERVICEORDER_NO,
									SERVICEORDER_DATE, EFFECTIVE_TO, SERVICE_TYPE, PARTY_CODE, PARTY_NAME, DIVISION_CODE, DIVISION_NAME,
									FIELD_NO);

						}

					}

					if (jsonObject.isNull("FLD_SECT_ANTICP_MST")) {
						Log.e("fld_sect_anticp_mst-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray fld_sect_anticp_mst_jsonArray = jsonObject.getJSONArray("FLD_SECT_ANTICP_MST");
						System.out.println("pur_fw_srv_ord_dtl-->" + fld_sect_anticp_mst_jsonArray.toString());
						//delete all data from table
						if (database.get_fld_sect_anticp().size() != 0) {
							database.delete_sect_anticp();
						}

						int fld_sect_anticp_mst_length = fld_sect_anticp_mst_jsonArray.length();
						for (int i = 0; i < fld_sect_anticp_mst_length; i++) {
							JSONObject fld_sect = fld_sect_anticp_mst_jsonArray.getJSONObject(i);
							String FIELD_ID = fld_sect.getString("FIELD_ID");
							String FIELD_NO = fld_sect.getString("FIELD_NO");
							String AREA = fld_sect.getString("AREA");
							String SECTOR_NO = fld_sect.getString("SECTOR_NO");
							String CLONE_NMS = fld_sect.getString("CLONE_NMS");
							String NO_CLONES = fld_sect.getString("NO_CLONES");
							String SECT_AREA = fld_sect.getString("SECT_AREA");
							String SECT_AREA_CVRD = fld_sect.getString("SECT_AREA_CVRD");
							String SECT_BAL_AREA = fld_sect.getString("SECT_BAL_AREA");
							String CAN_PLK_FLG = fld_sect.getString("CAN_PLK_FLG");
							String NO_PLK_MSG = fld_sect.getString("NO_PLK_MSG");
							String SECT_ENDT_RMD = fld_sect.getString("SECT_ENDT_RMD");
							String SAFE_HARVEST_DT_RMD = fld_sect.getString("SAFE_HARVEST_DT_RMD");
							String SAFE_HRVST_FLG = fld_sect.getString("SAFE_HRVST_FLG");
							String SAFE_HRVST_MSG = fld_sect.getString("SAFE_HRVST_MSG");
							String LEAF_QLTY_ID = fld_sect.getString("LEAF_QLTY_ID");
							String LEAF_QLTY_NM = fld_sect.getString("LEAF_QLTY_NM");
							String LEAF_QLTY_EDIT_FLG = fld_sect.getString("LEAF_QLTY_EDIT_FLG");


							database.insert_fld_sect_anticp_mst(FIELD_ID, FIELD_NO, AREA, SECTOR_NO, CLONE_NMS, NO_CLONES, SECT_AREA, SECT_AREA_CVRD, SECT_BAL_AREA, CAN_PLK_FLG, NO_PLK_MSG, SECT_ENDT_RMD, SAFE_HARVEST_DT_RMD, SAFE_HRVST_FLG, SAFE_HRVST_MSG, LEAF_QLTY_ID, LEAF_QLTY_NM, LEAF_QLTY_EDIT_FLG);

						}
						ArrayList<HashMap> tableName = database.get_table_name("FLD_SECT_ANTICP_MST");
						if (tableName.size() == 0) {
							database.insert_table_updates("FLD_SECT_ANTICP_MST","FIELD SECTOR ANTICIPATION",fld_sect_anticp_mst_length,curr_date,"18");
						}
						else {
							SQLiteDatabase db = database.getWritableDatabase();
							ContentValues cv = new ContentValues();
							cv.put("RECORDS", fld_sect_anticp_mst_length);
							cv.put("UPDATED_DATE", curr_date);
							cv.put("TABLE_ID", "18");
							System.out.println("content values is" + cv);
							db.update("MASTER_TABLE_RECORD", cv, "TABLE_NAMES='FLD_SECT_ANTICP_MST'", null);
						}
					}

					if (jsonObject.isNull("FLD_GI_CONTRACT_MST")) {
						Log.e("fld_gi_contract_mst-->", "null");
						n_count++;
					} else {
						u_count++;
						JSONArray fld_gi_cont_mst_jsonArray = jsonObject.getJSONArray("FLD_GI_CONTRACT_MST");
						System.out.println("fld_gi_contract_mst-->" + fld_gi_cont_mst_jsonArray.toString());
						//delete all data from table
						if (database.get_fld_cont_mst().size() != 0) {
							database.delete_sect_anticp();
						}

						int fld_gi_cont_mst_length = fld_gi_cont_mst_jsonArray.length();
						for (int i = 0; i < fld_gi_cont_mst_length; i++) {
							JSONObject fld_gi_cont = fld_gi_cont_mst_jsonArray.getJSONObject(i);
							String DIARY_ID = fld_gi_cont.getString("DIARY_ID");
							String GI_CONT_ID = fld_gi_cont.getString("GI_CONT_ID");
							String GI_CONT_CODE = fld_gi_cont.getString("GI_CONT_CODE");
							String GI_CONT_DESC = fld_gi_cont.getString("GI_CONT_DESC");
							String ESTATE_ID = fld_gi_cont.getString("ESTATE_ID");
							String DIVISION_ID = fld_gi_cont.getString("DIVISION_ID");
							String ACCOUNT_ID = fld_gi_cont.getString("ACCOUNT_ID");
							String DIVGI_ID = fld_gi_cont.getString("DIVGI_ID");
							String AUXILIARY_ID = fld_gi_cont.getString("AUXILIARY_ID");
							String AUXILIARY_CODE = fld_gi_cont.getString("AUXILIARY_CODE");
							String AUXILIARY_NAME = fld_gi_cont.getString("AUXILIARY_NAME");


							database.insert_fld_gi_contract_mst(DIARY_ID, GI_CONT_ID, GI_CONT_CODE, GI_CONT_DESC, ESTATE_ID, DIVISION_ID, ACCOUNT_ID, DIVGI_ID, AUXILIARY_ID, AUXILIARY_CODE, AUXILIARY_NAME);
						}
						ArrayList<HashMap> tableName = database.get_table_name("FLD_GI_CONTRACT_MST");
						if (tableName.size() == 0) {
							database.insert_table_updates("FLD_GI_CONTRACT_MST","FIELD GI CONTRACT",fld_gi_cont_mst_length,curr_date,"19");
						}
						else {
							SQLiteDatabase db = database.getWritableDatabase();
							ContentValues cv = new ContentValues();
							cv.put("RECORDS", fld_gi_cont_mst_length);
							cv.put("UPDATED_DATE", curr_date);
							cv.put("TABLE_ID", "19");
							System.out.println("content values is" + cv);
							db.update("MASTER_TABLE_RECORD", cv, "TABLE_NAMES='FLD_GI_CONTRACT_MST'", null);
						}
					}

					Log.e("UPDATED COUNT",u_count+"");
					Log.e("NON-UPDATED COUNT",n_count+"");
					updates = "1";
				} catch (Exception e) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							updates = "0";
						}
					});
				}
			} else {
				Log.e("ServiceHandler", "Couldn't get any data from the url");
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						updates = "0";
						AlertDialog.Builder alertDialog = new AlertDialog.Builder(SplashScreen.this);

						alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));

						// Setting Dialog Message
						alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Server Error!!!</font>"));

						// Setting Icon to Dialog
						alertDialog.setIcon(R.drawable.error_icon);

						// Setting OK Button
						alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								dialog.cancel();
							}
						});

						// Showing Alert Message
						alertDialog.show();
					}
				});

			}

			return null;
		}
	}

}
