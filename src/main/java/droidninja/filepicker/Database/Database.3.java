package droidninja.filepicker.Database;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class Database extends SQLiteOpenHelper
{
    public static final String LOGCAT = null;

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            Log.w ("DBadapter",
                    "upgrading database from version " + oldVersion
                            + " to " + newVersion
                            + " which will destroy all old data");

            String createSensor1 = "create table PUR_FW_DESP_LOC_DTL"
                    + " (id45 integer primary key autoincrement,"
                    + "SERVICEORDER_ID text not null,"
                    +"FRM_EST_ID text not null,"
                    +"FRM_DIV_ID text not null,"
                    +"TO_EST_ID text not null,"
                    +"TO_SECTION_ID text not null,"
                    +"TO_SEC_CD text not null,"
                    +"TO_SEC_NAME text not null)";
            db.execSQL(createSensor1);
            Log.d(LOGCAT,  "pur_fw_desp_loc_dtl table created");

            String sqlPurDesp_nxt_srlno = "create table PUR_FW_DESP_NXT_SRLNO"
                    + " (id46 integer primary key autoincrement,"
                    + "ESTATE_ID text not null,"
                    + "DIVISION_ID text not null,"
                    + "DISP_INV_ID text not null,"
                    + "DISP_INV_DTLID text not null,"
                    + "MAX_SRL_NO text not null,"
                    + "NEXT_SRL_NO text not null)";
            db.execSQL(sqlPurDesp_nxt_srlno);
            Log.d(LOGCAT,  "pur_fw_desp_nxt_srlno table created");

            String sqlPurTable = "create table FW_DESP_TABLE"
                    + " (id49 integer primary key autoincrement,"
                    + "DOC_NO text not null,"
                    + "SRL_NO text not null)";
            db.execSQL(sqlPurTable);
            Log.d(LOGCAT,  "pur_fw_table table created");


            String createSensor = "create table PUR_FW_DISP_SO_DTL"
                    +" (id47 integer primary key autoincrement,"
                    +"DISP_INV_ID text not null,"
                    +"DISP_INV_DTLID text not null,"
                    +"SRL_NO text not null,"
                    +"DISP_DOC_NO text not null,"
                    +"DISP_DATE text not null,"
                    +"ESTATE_ID text not null,"
                    +"DIVISION_ID text not null,"
                    +"SERVICEORDER_ID text not null,"
                    +"PARTY_ID text not null,"
                    +"VEHICLE_NO text not null,"
                    +"VEHICLE_PIC text not null,"
                    +"TO_ESTATE_ID text not null,"
                    +"TO_SECTION_ID text not null,"
                    +"REMARKS text not null,"
                    +"DISP_NOTE_PIC text not null,"
                    +"DISP_QTY text not null,"
                    +"IS_CANCEL text not null,"
                    +"DISP_DT_RMD text not null,"
                    +"SYNC_ID text not null,"
                    +"CRT_BY text not null,"
                    +"CRT_DT text not null)";
            db.execSQL(createSensor);
            Log.d(LOGCAT,  "pur_fw_desp_so_dtl table created");

            String createSensor2 = "create table PUR_FW_SRV_ORD_DTL"
                    +" (id48 integer primary key autoincrement,"
                    +"SERVICEORDER_ID text not null,"
                    +"PARTY_ID text not null,"
                    +"DIVISION_ID text not null,"
                    +"FIELD_ID text not null,"
                    +"SERVICEORDER_NO text not null,"
                    +"SERVICEORDER_DATE text not null,"
                    +"EFFECTIVE_TO text not null,"
                    +"SERVICE_TYPE text not null,"
                    +"PARTY_CODE text not null,"
                    +"PARTY_NAME text not null,"
                    +"DIVISION_CODE text not null,"
                    +"DIVISION_NAME text not null,"
                    +"FIELD_NO text not null)";
            db.execSQL(createSensor2);
            Log.d(LOGCAT,  "pur_fw_srv_ord_dtl table created");

            String pat_act_mth_link = "create table FLD_PAT_ACTVT_MTH_LINK"
                    + " (id11 integer primary key autoincrement,"
                    + "ACTIVITY_ID  text not null,"
                    + "PAT_ID  text not null,"
                    + "ESTATE_ID  text not null,"
                    + "DIVISION_ID  text not null)";
            db.execSQL(pat_act_mth_link);
            Log.d(LOGCAT,  "pat_act_mth_link table created");

            String mtrl_stk = "create table DIV_MTRL_STK"
                    + " (id49 integer primary key autoincrement,"
                    + "MATERIAL_ID text not null,"
                    + "MATERIAL_CODE text not null,"
                    + "MATERIAL_NAME text not null,"
                    + "CURRENT_STOCK text not null,"
                    + "UOM_ID text not null,"
                    + "UOM_CODE text not null,"
                    + "SAFE_HARVEST_DAYS text not null,"
                    + "SAFE_HARVEST_MSG text not null,"
                    + "HHT_CODE text not null)";
            db.execSQL(mtrl_stk);
            Log.d(LOGCAT,  "mtrl_stk table created");

            String attendance = "create table ATTENDANCE_TSOFT"
                    + " (id50 integer primary key autoincrement,"
                    + "TRAN_DT_RMD text not null,"
                    + "EMP_ID text not null,"
                    + "UNDER_HR text not null,"
                    + "HALF_NM_MARK text not null,"
                    + "START_TIME text not null,"
                    + "END_TIME text not null,"
                    + "ACT_ID text not null,"
                    + "FLD_ID text not null,"
                    + "SUP_ID text not null,"
                    + "OT_ACT_ID text not null,"
                    + "OT_FLD_ID text not null,"
                    + "OT_SUP_ID text not null,"
                    + "LST_SYNC_DT text not null,"
                    + "DBENV text not null,"
                    + "GTRMORNATTD_FLG text not null,"
                    + "GTREVEATTD_FLG text not null,"
                    + "ALLOW_CHANGE_ACT_FLG text not null)";
            db.execSQL(attendance);
            Log.d(LOGCAT,  "Attendance Tsoft table created");

        } catch (Exception ex) {

            ex.printStackTrace();

            db.close();
        }
    }

    public long insert_user(String USER_ID,String USER_NAME,String LOGIN_NAME,String DIVISION_ID,String MAC_ADDRESS,String PASSWORD,String TSOFT_TOKEN,String DEVICE_ID,String REC_STATUS,String SYNC_ID,String FACE_RECOG_IMP_FLG,String ATTN_SYNC_FREQ_MINS)
    {
        SQLiteDatabase mydatabase = getWritableDatabase();
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("USER_ID", USER_ID);
        initialvalues.put("USER_NAME",USER_NAME);
        initialvalues.put("LOGIN_NAME",LOGIN_NAME);
        initialvalues.put("DIVISION_ID", DIVISION_ID);
        initialvalues.put("MAC_ADDRESS", MAC_ADDRESS);
        initialvalues.put("PASSWORD", PASSWORD);
        initialvalues.put("TSOFT_TOKEN",TSOFT_TOKEN);
        initialvalues.put("DEVICE_ID",DEVICE_ID);
        initialvalues.put("REC_STATUS",REC_STATUS);
        initialvalues.put("SYNC_ID",SYNC_ID);
        initialvalues.put("FACE_RECOG_IMP_FLG",FACE_RECOG_IMP_FLG);
        initialvalues.put("ATTN_SYNC_FREQ_MINS",ATTN_SYNC_FREQ_MINS);

        System.out.println(""+initialvalues);
        return mydatabase.insert("ADM_USERS", null, initialvalues);
    }

    public long insert_user_div(String ADD_DIVISION_ID,String FROM_DT,String REC_STATUS1,String SYNC_ID1,String TO_DT,String USER_ID1)
    {
        SQLiteDatabase mydatabase = getWritableDatabase();
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("ADD_DIVISION_ID", ADD_DIVISION_ID);
        initialvalues.put("FROM_DT",FROM_DT);
        initialvalues.put("REC_STATUS1",REC_STATUS1);
        initialvalues.put("SYNC_ID1",SYNC_ID1);
        initialvalues.put("TO_DT",TO_DT);
        initialvalues.put("USER_ID1",USER_ID1);
        System.out.println(""+initialvalues);
        return mydatabase.insert("ADM_USER_DIVISION", null, initialvalues);
    }

    public long insert_dairy_code_mst(String DIARY_ID,String DIARY_DESC,String REC_STA,String SYNC_ID2,String ACT_GRP_IDS,String SUB_ACTIVITY_REQD,String MTR_ATTEND_FLG,String UNIQUE_LABELS, String DISP_FLD_HIST)
    {
        SQLiteDatabase mydatabase = getWritableDatabase();
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("DIARY_ID", DIARY_ID);
        initialvalues.put("DIARY_DESC",DIARY_DESC);
        initialvalues.put("REC_STA",REC_STA);
        initialvalues.put("SYNC_ID2",SYNC_ID2);
        initialvalues.put("ACT_GRP_IDS",ACT_GRP_IDS);
        initialvalues.put("SUB_ACTIVITY_REQD",SUB_ACTIVITY_REQD);
        initialvalues.put("MTR_ATTEND_FLG",MTR_ATTEND_FLG);
        initialvalues.put("UNIQUE_LABELS",UNIQUE_LABELS);
        initialvalues.put("DISP_FLD_HIST",DISP_FLD_HIST);

        System.out.println(""+initialvalues);
        return mydatabase.insert("FLD_DIARY_CODES_MST", null, initialvalues);
    }

    public long insert_aux_code_mst(String AUXILIARYCODE_ID, String AUXILIARYGROUP_ID,String AUXILIARY_NAME,String HHT_CODE)
    {
        SQLiteDatabase mydatabase = getWritableDatabase();
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("AUXILIARYCODE_ID", AUXILIARYCODE_ID);
        initialvalues.put("AUXILIARYGROUP_ID",AUXILIARYGROUP_ID);
        initialvalues.put("AUXILIARY_NAME",AUXILIARY_NAME);
        initialvalues.put("HHT_CODE",HHT_CODE);
        System.out.println(""+initialvalues);
        return mydatabase.insert("FIN_AUXILIARY_CODES_MST", null, initialvalues);
    }

    public long insert_fld_act_mst(String ACTIVITY_ID,String ACTIVITY_CODE,String ACTIVITY_NAME,String HHT_ACTIVITY,String MATERIAL_REQUIRED_ACT,String PATTERN_REQUIRED_ACT,String AUXILIARYGROUP_ID_ACT_MST,String REC_STATUS_ACT_MST,String SYNC_ID_ACT_MST,String ACTIVITY_GRP_ID,String FR_MANDATORY)
    {
        SQLiteDatabase mydatabase = getWritableDatabase();
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("ACTIVITY_ID", ACTIVITY_ID);
        initialvalues.put("ACTIVITY_CODE",ACTIVITY_CODE);
        initialvalues.put("ACTIVITY_NAME",ACTIVITY_NAME);
        initialvalues.put("HHT_ACTIVITY",HHT_ACTIVITY);
        initialvalues.put("MATERIAL_REQUIRED_ACT",MATERIAL_REQUIRED_ACT);
        initialvalues.put("PATTERN_REQUIRED_ACT",PATTERN_REQUIRED_ACT);
        initialvalues.put("AUXILIARYGROUP_ID_ACT_MST",AUXILIARYGROUP_ID_ACT_MST);
        initialvalues.put("REC_STATUS_ACT_MST",REC_STATUS_ACT_MST);
        initialvalues.put("SYNC_ID_ACT_MST",SYNC_ID_ACT_MST);
        initialvalues.put("ACTIVITY_GRP_ID",ACTIVITY_GRP_ID);
        initialvalues.put("FR_MANDATORY",FR_MANDATORY);
        System.out.println(""+initialvalues);
        return mydatabase.insert("FLD_ACTIVITIES_MST", null, initialvalues);
    }

    public long insert_fld_diary_code_dtl(String DIARY_ID_DAIRY_CODE_DTL,String SL_NO,String LABEL_TXT,String REF_TABLE,String REF_CODE_FLD,String ENTRY_VALIDATE,String REF_NAME_FLD,String DATA_TYPE,String REC_STATUS_DAIRY_CODE_DTL,String SYNC_ID_DAIRY_CODE_DTL,String DATA_PRECISION,String DATA_SCALE,String MIN_RANGE,String MAX_RANGE,String GRID_REQD,String UNIQUE_REQD)
    {
        SQLiteDatabase mydatabase = getWritableDatabase();
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("DIARY_ID_DAIRY_CODE_DTL", DIARY_ID_DAIRY_CODE_DTL);
        initialvalues.put("SL_NO",SL_NO);
        initialvalues.put("LABEL_TXT",LABEL_TXT);
        initialvalues.put("REF_TABLE",REF_TABLE);
        initialvalues.put("REF_CODE_FLD",REF_CODE_FLD);
        initialvalues.put("ENTRY_VALIDATE",ENTRY_VALIDATE);
        initialvalues.put("REF_NAME_FLD",REF_NAME_FLD);
        initialvalues.put("DATA_TYPE",DATA_TYPE);
        initialvalues.put("REC_STATUS_DAIRY_CODE_DTL",REC_STATUS_DAIRY_CODE_DTL);
        initialvalues.put("SYNC_ID_DAIRY_CODE_DTL",SYNC_ID_DAIRY_CODE_DTL);
        initialvalues.put("DATA_PRECISION",DATA_PRECISION);
        initialvalues.put("DATA_SCALE",DATA_SCALE);
        initialvalues.put("MIN_RANGE",MIN_RANGE);
        initialvalues.put("MAX_RANGE",MAX_RANGE);
        initialvalues.put("GRID_REQD",GRID_REQD);
        initialvalues.put("UNIQUE_REQD",UNIQUE_REQD);
        System.out.println(""+initialvalues);

        return mydatabase.insert("FLD_DIARY_CODES_DTL", null, initialvalues);
    }

    public long insert_div_mst(String DIVISION_ID_DIV_MST,String DIVISION_CODE,String DIVISION_NAME,String ESTATE_ID,String FACTORY,String REC_STATUS_DIV_MST,String SYNC_ID_DIV_MST,String ANTICP_DT_CURDT,String ANTICP_DT_NXTDT,String ANTICP_CUT_OFF_TIME)
    {
        SQLiteDatabase mydatabase = getWritableDatabase();
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("DIVISION_ID_DIV_MST", DIVISION_ID_DIV_MST);
        initialvalues.put("DIVISION_CODE",DIVISION_CODE);
        initialvalues.put("DIVISION_NAME",DIVISION_NAME);
        initialvalues.put("ESTATE_ID",ESTATE_ID);
        initialvalues.put("FACTORY",FACTORY);
        initialvalues.put("REC_STATUS_DIV_MST",REC_STATUS_DIV_MST);
        initialvalues.put("SYNC_ID_DIV_MST",SYNC_ID_DIV_MST);
        initialvalues.put("ANTICP_DT_CURDT",ANTICP_DT_CURDT);
        initialvalues.put("ANTICP_DT_NXTDT",ANTICP_DT_NXTDT);
        initialvalues.put("ANTICP_CUT_OFF_TIME",ANTICP_CUT_OFF_TIME);
        System.out.println(""+initialvalues);
        return mydatabase.insert("FLD_DIVISIONS_MST", null, initialvalues);
    }

    public long insert_est_mst(String ESTATE_ID_EST_MST,String ESTATE_CODE,String ESTATE_NAME,String EST_DEPT_FLG,String REC_STATUS_EST_MST,String SYNC_ID_EST_MST)
    {
        SQLiteDatabase mydatabase = getWritableDatabase();
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("ESTATE_ID_EST_MST", ESTATE_ID_EST_MST);
        initialvalues.put("ESTATE_CODE",ESTATE_CODE);
        initialvalues.put("ESTATE_NAME",ESTATE_NAME);
        initialvalues.put("EST_DEPT_FLG",EST_DEPT_FLG);
        initialvalues.put("REC_STATUS_EST_MST",REC_STATUS_EST_MST);
        initialvalues.put("SYNC_ID_EST_MST",SYNC_ID_EST_MST);
        System.out.println(""+initialvalues);
        return mydatabase.insert("FLD_ESTATES_MST", null, initialvalues);
    }

    public long insert_field_mst(String AREA,String DIVISION_ID_FIELD_MST,String FIELD_ID,String FIELD_NO,String FIELD_TYPE,String REC_STATUS_FIELD_MST,String SYNC_ID_FIELD_MST,String SPARAY_HISTORY)
    {
        SQLiteDatabase mydatabase = getWritableDatabase();
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("AREA", AREA);
        initialvalues.put("DIVISION_ID_FIELD_MST",DIVISION_ID_FIELD_MST);
        initialvalues.put("FIELD_ID",FIELD_ID);
        initialvalues.put("FIELD_NO",FIELD_NO);
        initialvalues.put("FIELD_TYPE",FIELD_TYPE);
        initialvalues.put("REC_STATUS_FIELD_MST",REC_STATUS_FIELD_MST);
        initialvalues.put("SYNC_ID_FIELD_MST",SYNC_ID_FIELD_MST);
        initialvalues.put("SPARAY_HISTORY",SPARAY_HISTORY);
        System.out.println(""+initialvalues);

        return mydatabase.insert("FLD_FIELDS_MST", null, initialvalues);
    }

    public long insert_fld_look(String LOOKUP_ID,String CODE,String NAME,String PARENT,String REC_STATUS_LOOK,String SYNC_ID_LOOK)
    {
        SQLiteDatabase mydatabase = getWritableDatabase();
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("LOOKUP_ID", LOOKUP_ID);
        initialvalues.put("CODE",CODE);
        initialvalues.put("NAME",NAME);
        initialvalues.put("PARENT",PARENT);
        initialvalues.put("REC_STATUS_LOOK",REC_STATUS_LOOK);
        initialvalues.put("SYNC_ID_LOOK",SYNC_ID_LOOK);
        System.out.println(""+initialvalues);
        return mydatabase.insert("FLD_LOOKUP", null, initialvalues);
    }

    public long insert_mat_act_link(String MATERIAL_ID,String ACTIVITY_ID_MAT_ACT_LINK,String REC_STATUS_MAT_ACT_LINK,String SYNC_ID_MAT_ACT_LINK)
    {
        SQLiteDatabase mydatabase = getWritableDatabase();
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("MATERIAL_ID", MATERIAL_ID);
        initialvalues.put("ACTIVITY_ID_MAT_ACT_LINK",ACTIVITY_ID_MAT_ACT_LINK);
        initialvalues.put("REC_STATUS_MAT_ACT_LINK",REC_STATUS_MAT_ACT_LINK);
        initialvalues.put("SYNC_ID_MAT_ACT_LINK",SYNC_ID_MAT_ACT_LINK);
        System.out.println(""+initialvalues);
        return mydatabase.insert("FLD_MATERIAL_ACTIVITY_LINK", null, initialvalues);
    }

    public long insert_pat_act_link(String ACTIVITY_ID_PAT_ACT_LINK,String PAT_ID,String REC_STATUS_PAT_ACT_LINK,String SYNC_ID_PAT_ACT_LINK)
    {
        SQLiteDatabase mydatabase = getWritableDatabase();
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("ACTIVITY_ID_PAT_ACT_LINK", ACTIVITY_ID_PAT_ACT_LINK);
        initialvalues.put("PAT_ID",PAT_ID);
        initialvalues.put("REC_STATUS_PAT_ACT_LINK",REC_STATUS_PAT_ACT_LINK);
        initialvalues.put("SYNC_ID_PAT_ACT_LINK",SYNC_ID_PAT_ACT_LINK);
        System.out.println(""+initialvalues);
        return mydatabase.insert("FLD_PATTERN_ACTIVITY_LINK", null, initialvalues);
    }

    public long insert_pat_act_mth_link(String ACTIVITY_ID, String PAT_ID, String ESTATE_ID, String DIVISION_ID)
    {
        SQLiteDatabase mydatabase = getWritableDatabase();
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("ACTIVITY_ID", ACTIVITY_ID);
        initialvalues.put("PAT_ID",PAT_ID);
        initialvalues.put("ESTATE_ID",ESTATE_ID);
        initialvalues.put("DIVISION_ID",DIVISION_ID);
        System.out.println(""+initialvalues);
        return mydatabase.insert("FLD_PAT_ACTVT_MTH_LINK", null, initialvalues);
    }

    public long insert_fld_pat_hdr(String PAT_ID_PAT_HDR,String PAT_CODE,String PAT_DESC,String REC_STATUS_PAT_HDR,String SYNC_ID_PAT_HDR)
    {
        SQLiteDatabase mydatabase = getWritableDatabase();
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("PAT_ID_PAT_HDR", PAT_ID_PAT_HDR);
        initialvalues.put("PAT_CODE",PAT_CODE);
        initialvalues.put("PAT_DESC",PAT_DESC);
        initialvalues.put("REC_STATUS_PAT_HDR",REC_STATUS_PAT_HDR);
        initialvalues.put("SYNC_ID_PAT_HDR",SYNC_ID_PAT_HDR);
        System.out.println(""+initialvalues);
        return mydatabase.insert("FLD_PATTERN_HDR", null, initialvalues);
    }

    public long insert_fld_pat_item_dtl(String PAT_ID_PAT_ITEM,String PAT_SER,String MATERIAL_ID_PAT_ITEM,String MAT_QTY,String REC_STATUS_PAT_ITEM,String SYNC_ID_PAT_ITEM)
    {
        SQLiteDatabase mydatabase = getWritableDatabase();
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("PAT_ID_PAT_ITEM", PAT_ID_PAT_ITEM);
        initialvalues.put("PAT_SER",PAT_SER);
        initialvalues.put("MATERIAL_ID_PAT_ITEM",MATERIAL_ID_PAT_ITEM);
        initialvalues.put("MAT_QTY",MAT_QTY);
        initialvalues.put("REC_STATUS_PAT_ITEM",REC_STATUS_PAT_ITEM);
        initialvalues.put("SYNC_ID_PAT_ITEM",SYNC_ID_PAT_ITEM);
        System.out.println(""+initialvalues);
        return mydatabase.insert("FLD_PATTERN_ITEM_DTL", null, initialvalues);
    }

    public long insert_pay_emp_mst(String CLASSIFICATION,String DIVISION_ID_EMP_MST,String EMPLOYEE_CODE,String EMPLOYEE_ID,String ESTATE_ID_EMP_MST,String FIRST_NAME,String REC_STATUS_EMP_MST,String SYNC_ID_EMP_MST,String LEAVE_FRM_DT,String LEAVE_TO_DT,String LEAVE_TYPE, String NARRATION)
    {
        SQLiteDatabase mydatabase = getWritableDatabase();
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("CLASSIFICATION", CLASSIFICATION);
        initialvalues.put("DIVISION_ID_EMP_MST",DIVISION_ID_EMP_MST);
        initialvalues.put("EMPLOYEE_CODE",EMPLOYEE_CODE);
        initialvalues.put("EMPLOYEE_ID",EMPLOYEE_ID);
        initialvalues.put("ESTATE_ID_EMP_MST",ESTATE_ID_EMP_MST);
        initialvalues.put("FIRST_NAME",FIRST_NAME);
        initialvalues.put("REC_STATUS_EMP_MST",REC_STATUS_EMP_MST);
        initialvalues.put("SYNC_ID_EMP_MST",SYNC_ID_EMP_MST);
        initialvalues.put("LEAVE_FRM_DT",LEAVE_FRM_DT);
        initialvalues.put("LEAVE_TO_DT",LEAVE_TO_DT);
        initialvalues.put("LEAVE_TYPE",LEAVE_TYPE);
        initialvalues.put("NARRATION",NARRATION);
        System.out.println(""+initialvalues);
        return mydatabase.insert("PAY_EMPLOYEE_MST", null, initialvalues);
    }

    public long insert_pur_mat_mst(String MATERIAL_ID_PUR_MAT_MST,String MATERIAL_HHTCODE,String MATERIAL_NAME,String UOM_CODE,String REC_STATUS_PUR_MAT_MST,String SYNC_ID_PUR_MAT_MST)
    {
        SQLiteDatabase mydatabase = getWritableDatabase();
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("MATERIAL_ID_PUR_MAT_MST", MATERIAL_ID_PUR_MAT_MST);
        initialvalues.put("MATERIAL_HHTCODE",MATERIAL_HHTCODE);
        initialvalues.put("MATERIAL_NAME",MATERIAL_NAME);
        initialvalues.put("UOM_CODE",UOM_CODE);
        initialvalues.put("REC_STATUS_PUR_MAT_MST",REC_STATUS_PUR_MAT_MST);
        initialvalues.put("SYNC_ID_PUR_MAT_MST",SYNC_ID_PUR_MAT_MST);
        System.out.println(""+initialvalues);
        return mydatabase.insert("PUR_MATERIAL_MST", null, initialvalues);
    }

    public long insert_prd_fact_mst(String FACTORY_ID,String FACTORY_CODE,String FACTORY_NAME,String REC_STATUS_FACT,String SYNC_ID_FACT)
    {
        SQLiteDatabase mydatabase = getWritableDatabase();
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("FACTORY_ID", FACTORY_ID);
        initialvalues.put("FACTORY_CODE",FACTORY_CODE);
        initialvalues.put("FACTORY_NAME",FACTORY_NAME);
        initialvalues.put("REC_STATUS_FACT",REC_STATUS_FACT);
        initialvalues.put("SYNC_ID_FACT",SYNC_ID_FACT);
        System.out.println(""+initialvalues);
        return mydatabase.insert("PRD_FACTORIES_MST", null, initialvalues);
    }

    public long insert_fld_spec_mst_mst(String SPECIES_ID,String SPECIES_CODE,String SPECIES_NAME,String REC_STATUS_SPEC,String SYNC_ID_SPEC)
    {
        SQLiteDatabase mydatabase = getWritableDatabase();
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("SPECIES_ID", SPECIES_ID);
        initialvalues.put("SPECIES_CODE",SPECIES_CODE);
        initialvalues.put("SPECIES_NAME",SPECIES_NAME);
        initialvalues.put("REC_STATUS_SPEC",REC_STATUS_SPEC);
        initialvalues.put("SYNC_ID_SPEC",SYNC_ID_SPEC);
        System.out.println(""+initialvalues);
        return mydatabase.insert("FLD_SPECIES_MST", null, initialvalues);
    }

    public long insert_mat_add(String MAT_CODE_ADD,String MAT_NAME_ADD,String MAT_QUAN_ADD,String MAT_UOM_ADD)
    {
        SQLiteDatabase mydatabase = getWritableDatabase();
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("MAT_CODE_ADD", MAT_CODE_ADD);
        initialvalues.put("MAT_NAME_ADD",MAT_NAME_ADD);
        initialvalues.put("MAT_QUAN_ADD",MAT_QUAN_ADD);
        initialvalues.put("MAT_UOM_ADD",MAT_UOM_ADD);
        System.out.println(""+initialvalues);
        return mydatabase.insert("MAT_ADDING", null, initialvalues);
    }

    public long insert_emp_add(String EMP_CODE_ADD,String EMP_NAME_ADD,String EMP_HOUR_ADD,String EMP_OT_HOUR_ADD)
    {
        SQLiteDatabase mydatabase = getWritableDatabase();
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("EMP_CODE_ADD", EMP_CODE_ADD);
        initialvalues.put("EMP_NAME_ADD",EMP_NAME_ADD);
        initialvalues.put("EMP_HOUR_ADD",EMP_HOUR_ADD);
        initialvalues.put("EMP_OT_HOUR_ADD",EMP_OT_HOUR_ADD);
        System.out.println(""+initialvalues);
        return mydatabase.insert("EMP_ADDING", null, initialvalues);
    }

    public long insert_sec_add(String SECTOR_NO,String SECTOR_AREA,String PSA)
    {
        SQLiteDatabase mydatabase = getWritableDatabase();
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("SECTOR_NO", SECTOR_NO);
        initialvalues.put("SECTOR_AREA",SECTOR_AREA);
        initialvalues.put("PSA",PSA);
        System.out.println(""+initialvalues);
        return mydatabase.insert("SEC_ADDING", null, initialvalues);
    }

    public long insert_fld_add(String FIELD,String AREA)
    {
        SQLiteDatabase mydatabase = getWritableDatabase();
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("FIELD", FIELD);
        initialvalues.put("AREA",AREA);
        System.out.println(""+initialvalues);
        return mydatabase.insert("FLD_ADDING", null, initialvalues);
    }

    public long insert_fld_sec_add(String FIELD)
    {
        SQLiteDatabase mydatabase = getWritableDatabase();
        // copies every added sector into FLD_SEC_ADDING under the given field
        mydatabase.execSQL("INSERT INTO FLD_SEC_ADDING (SECTOR, AREA, FIELD)"
                + " SELECT SECTOR_NO, SECTOR_AREA, ?"
                + " FROM SEC_ADDING", new Object[]{String.valueOf(FIELD)});
        return 1;
    }
}
