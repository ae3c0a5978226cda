package droidninja.filepicker.Database;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class Database extends SQLiteOpenHelper{

    private SQLiteDatabase db;
    public static final String TAG = "DBadapter";


    public static final String USER_ID 	= "USER_ID";
    public static final String USER_ID_HDR 	= "USER_ID_HDR";
    public static final String USER_ID1 	= "USER_ID1";
    public static final String USER_ID_UPD_TBLE 	= "USER_ID_UPD_TBLE";
    public static final String USER_NAME 	= "USER_NAME";
    public static final String USER_SYNC_UPD_TBLE = "USER_SYNC_UPD_TBLE";
    public static final String USER_SYNC_DATE_UPD_TBLE = "USER_SYNC_DATE_UPD_TBLE";


    public static final String TRANS_ID_DTL 	= "TRANS_ID_DTL";
    public static final String TRANS_ID 	= "TRANS_ID";


    public static final String TRN_DATE 	= "TRN_DATE";
    public static final String TRAN_DATE 	= "TRAN_DATE";
    public static final String TO_DATE 	= "TO_DATE";
    public static final String TO_DT 	= "TO_DT";


    public static final String TRN_ID 	= "TRN_ID";
    public static final String TSOFT_TOKEN 	= "TSOFT_TOKEN";

    public static final String TRAN_DIVID 	= "TRAN_DIVID";
    public static final String TRN_DIVID 	= "TRN_DIVID";

    public static final String USR_ENQUIRY 	= "USR_ENQUIRY";

    public static final String UNIQUE_REQD 	= "UNIQUE_REQD";
    public static final String UNIQUE_LABELS 	= "UNIQUE_LABELS";


    public static final String SYNC_ID_SPEC 	= "SYNC_ID_SPEC";

    public static final String UNDER_HOURS 	= "UNDER_HOURS";
    public static final String UOM_CODE = "UOM_CODE";



    public static final String LOGCAT =null;

    public Database(Context ctx)
    {
        super(ctx, "TSOFT_MOBILE.db", null, 13);
        Log.d(LOGCAT, "Database Created");
        this.db = this.getReadableDatabase();
        this.db.close();
    }
    // Called only once when the database is created for the first time
    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // create assign user table
        String user_create = "create table ADM_USERS (id integer primary key autoincrement,"

                +USER_ID+" int not null,"
                +USER_NAME+" text not null,"
                +"LOGIN_NAME text not null,"
                +"DIVISION_ID text not null,"
                +"MAC_ADDRESS text not null,"
                +"PASSWORD text not null,"
                +"TSOFT_TOKEN text not null,"
                +"DEVICE_ID text not null,"
                +"REC_STATUS text not null,"
                +"SYNC_ID text not null,"
                +"FACE_RECOG_IMP_FLG text not null,"
                +"ATTN_SYNC_FREQ_MINS text not null)";

        db.execSQL(user_create);
        Log.d(LOGCAT,"ADM_USERS table created");


        String user_div_create = "create table ADM_USER_DIVISION (id1 integer primary key autoincrement,"

                +"ADD_DIVISION_ID text not null,"
                +"FROM_DT text not null,"
                +"REC_STATUS1 text not null,"
                +"SYNC_ID1 text not null,"
                +"TO_DT text not null,"
                +USER_ID1+" text not null)";

        db.execSQL(user_div_create);
        Log.d(LOGCAT,"ADM_USER_DIVISION table created");



        // create fld diary code master

        String dairy_code_mst = "create table FLD_DIARY_CODES_MST (id2 integer primary key autoincrement,"

                +"DIARY_ID text not null,"
                +"DIARY_DESC text not null,"
                +"REC_STA text not null,"
                +"SYNC_ID2 text not null,"
                +"ACT_GRP_IDS text not null,"
                +"SUB_ACTIVITY_REQD text not null,"
                +"MTR_ATTEND_FLG text not null,"
                +UNIQUE_LABELS+" text not null,"
                +"DISP_FLD_HIST text not null)";

        db.execSQL(dairy_code_mst);
        Log.d(LOGCAT,"FLD_DIARY_CODES_MST table created");


        String aux_code_mst = "create table FIN_AUXILIARY_CODES_MST (id3 integer primary key autoincrement,"

                +"AUXILIARYCODE_ID text not null,"
                +"AUXILIARYGROUP_ID text not null,"
                +"AUXILIARY_NAME text not null,"
                +"HHT_CODE text not null)";

        db.execSQL(aux_code_mst);
        Log.d(LOGCAT,"FIN_AUXILIARY_CODES_MST table created");

        // create fld activity master
        String fld_act_mst_create = "create table FLD_ACTIVITIES_MST (id4 integer primary key autoincrement,"

                +"ACTIVITY_ID text not null,"
                +"ACTIVITY_CODE text not null,"
                +"ACTIVITY_NAME text not null,"
                +"HHT_ACTIVITY text not null,"
                +"MATERIAL_REQUIRED_ACT text not null,"
                +"PATTERN_REQUIRED_ACT text not null,"
                +"AUXILIARYGROUP_ID_ACT_MST text not null,"
                +"REC_STATUS_ACT_MST text not null,"
                +"SYNC_ID_ACT_MST text not null,"
                +"FR_MANDATORY text not null,"
                +"ACTIVITY_GRP_ID text not null)";

        db.execSQL(fld_act_mst_create);
        Log.d(LOGCAT,"FLD_ACTIVITIES_MST table created");


        // create fld diary code dtl
        String fld_diary_code_dtl_create = "create table FLD_DIARY_CODES_DTL (id5 integer primary key autoincrement,"

                +"DIARY_ID_DAIRY_CODE_DTL text not null,"
                +"SL_NO text not null,"
                +"LABEL_TXT text not null,"
                +"REF_TABLE text not null,"
                +"REF_CODE_FLD text not null,"
                +"ENTRY_VALIDATE text not null,"
                +"REF_NAME_FLD text not null,"
                +"DATA_TYPE text not null,"
                +"REC_STATUS_DAIRY_CODE_DTL text not null,"
                +"SYNC_ID_DAIRY_CODE_DTL text not null,"
                +"DATA_PRECISION text not null,"
                +"DATA_SCALE text not null,"
                +"MIN_RANGE text not null,"
                +"MAX_RANGE text not null,"
                +"GRID_REQD text not null,"
                +UNIQUE_REQD +" text not null)";

        db.execSQL(fld_diary_code_dtl_create);
        Log.d(LOGCAT,"FLD_DIARY_CODES_DTL table created");

        // create fld_divisions_mst

        String div_mst_create = "create table FLD_DIVISIONS_MST (id6 integer primary key autoincrement,"

                +"DIVISION_ID_DIV_MST text not null,"
                +"DIVISION_CODE text not null,"
                +"DIVISION_NAME text not null,"
                +"ESTATE_ID text not null,"
                +"FACTORY text not null,"
                +"REC_STATUS_DIV_MST text not null,"
                +"SYNC_ID_DIV_MST text not null,"
                +"ANTICP_DT_CURDT text not null,"
                +"ANTICP_DT_NXTDT text not null,"
                +"ANTICP_CUT_OFF_TIME text not null)";

        db.execSQL(div_mst_create);
        Log.d(LOGCAT,"FLD_DIVISIONS_MST table created");


        // create fld_estates_mst
        String est_mst_create = "create table FLD_ESTATES_MST (id7 integer primary key autoincrement,"

                +"ESTATE_ID_EST_MST text not null,"
                +"ESTATE_CODE text not null,"
                +"ESTATE_NAME text not null,"
                +"EST_DEPT_FLG text not null,"
                +"REC_STATUS_EST_MST text not null,"
                +"SYNC_ID_EST_MST text not null)";


        db.execSQL(est_mst_create);
        Log.d(LOGCAT,"FLD_ESTATES_MST table created");

        // create fld_fields_mst
        String field_mst_create = "create table FLD_FIELDS_MST (id8 integer primary key autoincrement,"
                +"AREA text not null,"
                +"DIVISION_ID_FIELD_MST text not null,"
                +"FIELD_ID text not null,"
                +"FIELD_NO text not null,"
                +"FIELD_TYPE text not null,"
                +"REC_STATUS_FIELD_MST text not null,"
                +"SYNC_ID_FIELD_MST text not null,"
                +"SPARAY_HISTORY text not null)";

        db.execSQL(field_mst_create);
        Log.d(LOGCAT,"FLD_FIELDS_MST table created");

        // create fld_lookup
        String fld_lookup_create = "create table FLD_LOOKUP (id9 integer primary key autoincrement,"

                +"LOOKUP_ID text not null,"
                +"CODE text not null,"
                +"NAME text not null,"
                +"PARENT text not null,"
                +"REC_STATUS_LOOK text not null,"
                +"SYNC_ID_LOOK text not null)";

        db.execSQL(fld_lookup_create);
        Log.d(LOGCAT,"FLD_LOOKUP table created");

        // create fld_material_activity_link
        String mat_act_link_create = "create table FLD_MATERIAL_ACTIVITY_LINK (id10 integer primary key autoincrement,"

                +"MATERIAL_ID text not null,"
                +"ACTIVITY_ID_MAT_ACT_LINK text not null,"
                +"REC_STATUS_MAT_ACT_LINK text not null,"
                +"SYNC_ID_MAT_ACT_LINK text not null)";

        db.execSQL(mat_act_link_create);
        Log.d(LOGCAT,"FLD_MATERIAL_ACTIVITY_LINK table created");


        // create fld_pattern_activity_link
        String pat_act_link_create = "create table FLD_PATTERN_ACTIVITY_LINK (id11 integer primary key autoincrement,"

                +"ACTIVITY_ID_PAT_ACT_LINK text not null,"
                +"PAT_ID text not null,"
                +"REC_STATUS_PAT_ACT_LINK text not null,"
                +"SYNC_ID_PAT_ACT_LINK text not null)";

        db.execSQL(pat_act_link_create);
        Log.d(LOGCAT,"FLD_PATTERN_ACTIVITY_LINK table created");


        // create fld_pat_actvt_mth_link
        String pat_act_mth_link_create = "create table FLD_PAT_ACTVT_MTH_LINK (id11 integer primary key autoincrement,"

                +"ACTIVITY_ID  text not null,"
                +"PAT_ID  text not null,"
                +"ESTATE_ID  text not null,"
                +"DIVISION_ID  text not null)";

        db.execSQL(pat_act_mth_link_create);
        Log.d(LOGCAT,"FLD_PAT_ACTVT_MTH_LINK table created");

        // create fld_pattern_hdr
        String fld_pat_hdr_create = "create table FLD_PATTERN_HDR (id12 integer primary key autoincrement,"

                +"PAT_ID_PAT_HDR text not null,"
                +"PAT_CODE text not null,"
                +"PAT_DESC text not null,"
                +"REC_STATUS_PAT_HDR text not null,"
                +"SYNC_ID_PAT_HDR text not null)";

        db.execSQL(fld_pat_hdr_create);
        Log.d(LOGCAT,"FLD_PATTERN_HDR table created");


        // create fld_pattern_item_dtl
        String fld_pat_item_create = "create table FLD_PATTERN_ITEM_DTL (id13 integer primary key autoincrement,"

                +"PAT_ID_PAT_ITEM text not null,"
                +"PAT_SER text not null,"
                +"MATERIAL_ID_PAT_ITEM text not null,"
                +"MAT_QTY text not null,"
                +"REC_STATUS_PAT_ITEM text not null,"
                +"SYNC_ID_PAT_ITEM text not null)";

        db.execSQL(fld_pat_item_create);
        Log.d(LOGCAT,"FLD_PATTERN_ITEM_DTL table created");

        // create pay_employee_mst
        String emp_mst_create = "create table PAY_EMPLOYEE_MST (id14 integer primary key autoincrement,"

                +"CLASSIFICATION text not null,"
                +"DIVISION_ID_EMP_MST text not null,"
                +"EMPLOYEE_CODE text not null,"
                +"EMPLOYEE_ID text not null,"
                +"ESTATE_ID_EMP_MST text not null,"
                +"FIRST_NAME text not null,"
                +"REC_STATUS_EMP_MST text not null,"
                +"LEAVE_FRM_DT text not null,"
                +"LEAVE_TO_DT text not null,"
                +"LEAVE_TYPE text not null,"
                +"NARRATION text not null,"
                +"SYNC_ID_EMP_MST text not null)";

        db.execSQL(emp_mst_create);
        Log.d(LOGCAT,"PAY_EMPLOYEE_MST table created");

        // create pur_material_mst
        String pur_mat_mst_create = "create table PUR_MATERIAL_MST (id15 integer primary key autoincrement,"

                +"MATERIAL_ID_PUR_MAT_MST text not null,"
                +"MATERIAL_HHTCODE text not null,"
                +"MATERIAL_NAME text not null,"
                +UOM_CODE+" text not null,"
                +"REC_STATUS_PUR_MAT_MST text not null,"
                +"SYNC_ID_PUR_MAT_MST text not null)";

        db.execSQL(pur_mat_mst_create);
        Log.d(LOGCAT,"PUR_MATERIAL_MST table created");

        // create prd_factories_mst
        String prd_fact_mst_create="create table PRD_FACTORIES_MST (id16 integer primary key autoincrement,"

                +"FACTORY_ID text not null,"
                +"FACTORY_CODE text not null,"
                +"FACTORY_NAME text not null,"
                +"REC_STATUS_FACT text not null,"
                +"SYNC_ID_FACT text not null)";

        db.execSQL(prd_fact_mst_create);
        Log.d(LOGCAT,"PRD_FACTORIES_MST table created");

        // create fld_species_mst
        String prd_fld_spec_mst_create="create table FLD_SPECIES_MST (id17 integer primary key autoincrement,"
                +"SPECIES_ID text not null,"
                +"SPECIES_CODE text not null,"
                +"SPECIES_NAME text not null,"
                +"REC_STATUS_SPEC text not null,"
                +SYNC_ID_SPEC+" text not null)";

        db.execSQL(prd_fld_spec_mst_create);
        Log.d(LOGCAT,"FLD_SPECIES_MST table created");


        // create mat_add table
        String mat_add_create="create table MAT_ADDING (id18 integer primary key autoincrement,"

                +"MAT_CODE_ADD text not null,"
                +"MAT_NAME_ADD text not null,"
                +"MAT_QUAN_ADD text not null,"
                +"MAT_UOM_ADD text not null)";

        db.execSQL(mat_add_create);
        Log.d(LOGCAT,"mat_add_create table created");

        // create emp_add table
        String emp_add_create="create table EMP_ADDING (id19 integer primary key autoincrement,"

                +"EMP_CODE_ADD text not null,"
                +"EMP_NAME_ADD text not null,"
                +"EMP_HOUR_ADD text not null,"
                +"EMP_OT_HOUR_ADD text not null)";

        db.execSQL(emp_add_create);
        Log.d(LOGCAT,"emp_add_create table created");


        // create fld_diary_trans_hdr table
        String fld_diary_trans_hdr="create table FLD_DIARY_TRAN_HDR (id20 integer primary key autoincrement,"

                +TRANS_ID+" INTEGER not null,"
                +"DIARY_ID_HDR text not null,"
                +"TRAN_DATE text not null,"
                +"USER_ID_HDR text not null,"
                +"TRAN_DIVID text not null,"
                +"ENTRY_DATE text not null,"
                +"MOB_TRANS_ID INTEGER not null,"
                +"REC_STATUS_HDR text not null,"
                +"SYNC_ID_HDR text not null)";

        db.execSQL(fld_diary_trans_hdr);
        Log.d(LOGCAT,"fld_diary_trans_hdr table created");


        // create fld_diary_trans_dtl table
        String fld_diary_trans_dtl="create table FLD_DIARY_TRAN_DTL (id21 integer primary key autoincrement,"

                +"TRANS_ID_DTL text,"
                +"SL_NO_DTL text,"
                +"SUB_SL_NO text,"
                +"REF_VAL_NUM text,"
                +"REF_VAL_TXT text,"
                +"REF_VAL_DT text,"
                +"QTY text,"
                +UNDER_HOURS+" text,"
                +"OT_HOURS text,"
                +"REC_STATUS_DTL text,"
                +"SYNC_ID_DTL text,"
                +"KEYS_DTL text,"
                +"ORG_VAL text)";

        db.execSQL(fld_diary_trans_dtl);
        Log.d(LOGCAT,"fld_diary_trans_dtl table created");


        // create sec_add table
        String sec_adding="create table SEC_ADDING (id22 integer primary key autoincrement,"

                +"SECTOR_NO text not null,"
                +"SECTOR_AREA text not null,"
                +"PSA text not null)";

        db.execSQL(sec_adding);
        Log.d(LOGCAT,"sec_adding table created");

        // create pat_add table
        String pat_add_create="create table PAT_ADDING (id23 integer primary key autoincrement,"

                +"PAT_CODE_ADD text not null,"
                +"PAT_NAME_ADD text not null,"
                +"PAT_QUAN_REC text not null,"
                +"PAT_QUAN_ADD text not null,"
                +"PAT_UOM_ADD text not null)";

        db.execSQL(pat_add_create);
        Log.d(LOGCAT,"pat_add_create table created");

        // create emp_only_add table
        String emp_only_create="create table EMP_ONLY_ADDING (id24 integer primary key autoincrement,"

                +"EMP_CODE_ONLY_ADD text not null,"
                +"EMP_NAME_ONLY_ADD text not null,"
                +"EMP_HOUR_ONLY_ADD text not null,"
                +"EMP_OT_HOUR_ONLY_ADD text not null,"
                +"EMP_QUAN_ONLY_ADD text not null)";

        db.execSQL(emp_only_create);
        Log.d(LOGCAT,"pat_add_create table created");

        //create Common grid table

        String cmm_table_create = "create table COMM_GRID_TABLE (id25 integer primary key autoincrement,"
                +"C_T_KEY text not null,"
                +"C_NAME text not null)";

        db.execSQL(cmm_table_create);
        Log.d(LOGCAT,"cmm_table_create table created");

        // create enquire master table
        String enq_mst_tble = "create table FLD_ENQ_MST (id26 integer primary key autoincrement,"

                +"ENQ_ID text not null,"
                +"ENQ_NAME text not null)";

        db.execSQL(enq_mst_tble);
        Log.d(LOGCAT,"enq_mst_tble table created");

        // create usr_enquire table

        String enq_usr_create = "create table "+USR_ENQUIRY+" (id27 integer primary key autoincrement,"

                +"ENQ_ID_USR text not null,"
                +"FROM_DATE text not null,"
                +"TO_DATE text not null,"
                +"ENQ_USER_ID text not null,"
                +"TRN_DIVID text not null,"
                +"TRN_DATE text not null,"
                +"TRN_ID text not null,"
                +"ENQ_SYNC_ID text not null)";

        db.execSQL(enq_usr_create);
        Log.d(LOGCAT,"enq_usr_create table created");

        //create doc table
        String doc_tab_create = "create table DOC_TABLE (id28 integer primary key autoincrement,"

                +"DOC_NAME text not null,"
                +"DOC_DATE text not null,"
                +"DOC_DATA text not null,"
                +"DOC_NEW_DATA text not null,"
                +"DOC_NEW_CODE text not null,"
                +"DOC_SYNC_ID text not null,"
                +"DOC_USER_IDS text not null)";

        db.execSQL(doc_tab_create);
        Log.d(LOGCAT,"doc_tab_create table created");


        //create doc tmp table
        String doc_tab_edit_create = "create table DOC_TABLE_TMP (ids29 integer primary key autoincrement,"
                +"SUP_ID text not null,"
                +"MEASUREMENT_NO text not null,"
                +"FIELD_NO text not null,"
                +"AREA_COVERED text not null,"
                +"PLUCK_TYPE text not null,"
                +"WEIGHT text not null,"
                +"FILENAME text not null)";

        db.execSQL(doc_tab_edit_create);
        Log.d(LOGCAT,"doc_tab_edit_create table created");

        //create Apk update table
        String apk_updates_create = "create table APK_UPDATES (id29 integer primary key autoincrement,"
                +"APK_SYNC text not null,"
                +"APK_VER text not null,"
                +"APK_PATH text not null,"
                +"APK_UPLOADED_DATE text not null,"
                +"APK_EXP_DATE text not null)";
        db.execSQL(apk_updates_create);
        Log.d(LOGCAT,"apk_updates_create table created");


        String master_updates_create = "create table MASTER_TABLE_UPDATES (id30 integer primary key autoincrement,"
                +"USER_ID_UPD_TBLE text not null,"
                +"USER_SYNC_UPD_TBLE text not null,"
                +"USER_SYNC_DATE_UPD_TBLE text not null)";
        db.execSQL(master_updates_create);
        Log.d(LOGCAT,"master_updates_create table created");


        String master_table_records = "create table MASTER_TABLE_RECORD (id31 integer primary key autoincrement,"
                +"TABLE_NAMES text,"
                +"TABLE_NAMES_DTL text,"
                +"RECORDS text,"
                +"UPDATED_DATE text,"
                +"TABLE_ID TEXT)";
        db.execSQL(master_table_records);
        Log.d(LOGCAT,"master_table_records table created");


        // create wrk_job_serviceorder_hdr
        String measure_service_order_create = "create table WRK_JOB_SERVICEORDER_HDR (id35 integer primary key autoincrement,"
                +"JOBORDER_ID  text not null,"
                +"JOBORDER_NO text not null,"
                +"JOB_ID text not null,"
                +"JOB_NUMBER text not null,"
                +"ESTATE_ID text not null,"
                +"DIVISION_ID text not null,"
                +"JOB_DESCRIPTION text not null,"
                +"SERVICEORDER_ID text not null,"
                +"SERVICEORDER_NO text not null,"
                +"REMARKS text not null,"
                +"PARTY_ID text not null,"
                +"PARTY_CODE text not null,"
                +"PARTY_NAME text not null,"
                +"REC_STATUS text not null,"
                +"SYNC_ID text not null)";

        db.execSQL(measure_service_order_create);
        Log.d(LOGCAT,"measure_service_order_create table created");

        // create wrk_jobservice_activity_dtl
        String measure_service_activity_create = "create table WRK_JOBSERVICE_ACTIVITY_DTL (id36 integer primary key autoincrement,"
                +"SERVICEORDER_ID text not null,"
                +"SERVICEORDER_DTL_ID text not null,"
                +"ACTIVITY_ID text not null,"
                +"ACTIVITY_NAME text not null,"
                +"UOM_ID text not null,"
                +"REQUIRED_QTY text not null,"
                +"SERVICE_COST text not null,"
                +"ACTIVITY_CODE text not null)";



        db.execSQL(measure_service_activity_create);
        Log.d(LOGCAT,"measure_service_activity_create table created");

        // create wrk_uom_dtl
        String measure_work_uom_create = "create table WRK_UOM_DTL (id37 integer primary key autoincrement,"
                +"UOM_DTL_ID text not null,"
                +"UOM_ID text not null,"
                +"UOM_SRL_NO text not null,"
                +"MEASUREMENT_TYPE_ID text not null,"
                +"MEASUREMENT_UOM_ID text not null,"
                +"REC_STATUS text not null,"
                +"SYNC_ID text not null)";

        db.execSQL(measure_work_uom_create);
        Log.d(LOGCAT,"measure_work_uom_create table created");

        // create wrk_boq_trans_hdr
        String wrk_boq_trans_hdr = "create table WRK_BOQ_TRANS_HDR (id38 integer primary key autoincrement,"
                +"TRANS_ID text not null,"
                +"TRANS_DATE text not null,"
                +"USR_ID text not null,"
                +"JOBSERVICE_ID text not null,"
                +"ACTIVITY_ID text not null,"
                +"DIV_ID text not null,"
                +"EST_ID text not null,"
                +"REC_STATUS text not null,"
                +"FILE_NAMES text not null,"
                +"SYNC_ID text not null)";

        db.execSQL(wrk_boq_trans_hdr);
        Log.d(LOGCAT,"wrk_boq_trans_hdr_create table created");

        // create wrk_boq_trans_dtl
        String wrk_boq_trans_dtl = "create table WRK_BOQ_TRANS_DTL (id39 integer primary key autoincrement,"
                +"TRANS_DTL_ID text not null,"
                +"TRANS_ID text not null,"
                +"LENGTH text not null,"
                +"BREADTH text not null,"
                +"HEIGHT text not null,"
                +"QTY text not null,"
                +"TOTAL text not null,"
                +"REMARKS text not null,"
                +"FILENAMES text not null)";


        db.execSQL(wrk_boq_trans_dtl);
        Log.d(LOGCAT,"wrk_boq_trans_dtl_create table created");

        // create wrk_lookup
        String measure_wrk_lookup_create = "create table WRK_LOOKUP (id40 integer primary key autoincrement,"
                +"LOOKUP_ID text not null,"
                +"CODE text not null,"
                +"NAME text not null,"
                +"PARENT text not null,"
                +"SORTORDER text not null,"
                +"IS_ACTIVE text not null)";

        db.execSQL(measure_wrk_lookup_create);
        Log.d(LOGCAT,"measure_wrk_lookup_create table created");


        // create wrk_estimation_hdr
        String measure_wrk_estimation_hdr = "create table WRK_ESTIMATION_HDR (id41 integer primary key autoincrement,"
                +"ESTIMATION_ID text not null,"
                +"ESTIMATION_NO text not null,"
                +"ESTIMATION_DATE text not null,"
                +"JOB_ID text not null,"
                +"START_DATE text not null,"
                +"END_DATE text not null,"
                +"DESCRIPTION text not null,"
                +"TECHNICAL_REMARKS text not null,"
                +"SYNC_STATUS text not null,"
                +"LAST_UPDATED_TIME text not null,"
                +"REQUEST_ID text not null,"
                +"ESTIMATED_BY text not null,"
                +"GRAND_TOTAL text not null,"
                +"CONTIGENCY_PERC text not null,"
                +"TRANSPORTATION_COST text not null,"
                +"SUP_COST text not null)";

        db.execSQL(measure_wrk_estimation_hdr);
        Log.d(LOGCAT,"measure_wrk_estimation_hdr table created");


        // create wrk_estimation_activity
        String measure_wrk_estimation_activity = "create table WRK_ESTIMATION_ACTIVITY (id42 integer primary key autoincrement,"
                +"EST_ACTIVITY_ID text not null,"
                +"ESTIMATION_ID text not null,"
                +"ACTIVITY_ID text not null,"
                +"QUANTITY text not null,"
                +"RATE text not null,"
                +"ESTIMATED_COST text not null,"
                +"SYNC_ID text not null,"
                +"REC_STATUS text not null,"
                +"CRT_BY text not null,"
                +"CRT_DT text not null,"
                +"UPD_BY text not null,"
                +"UPD_DT text not null)";

        db.execSQL(measure_wrk_estimation_activity);
        Log.d(LOGCAT,"measure_wrk_estimation_activity table created");


        // create wrk_job_definition
        String measure_wrk_job_definition = "create table WRK_JOB_DEFINITION (id43 integer primary key autoincrement,"
                +"JOB_ID text not null,"
                +"JOB_NUMBER text not null,"
                +"JOB_DESCRIPTION text not null,"
                +"JOB_TYPE text not null,"
                +"START_DATE text not null,"
                +"ISACTIVE text not null,"
                +"DIVISION_ID text not null,"
                +"COMPLETION_DATE text not null,"
                +"ESTATE_ID text not null,"
                +"JOB_DATE text not null,"
                +"JOB_RAISED_LOC_ID text not null,"
                +"IS_FACTORY text not null,"
                +"PARTY_ID text not null,"
                +"CAPITAL_TYPE text not null)";
        db.execSQL(measure_wrk_job_definition);
        Log.d(LOGCAT,"measure_wrk_job_definition table created");



        // create activity_lab_mat
        String measure_wrk_activity_lab_mat_cost = "create table WRK_ACTIVITY_LAB_MAT_COST (id44 integer primary key autoincrement,"
                +"ACTIVITY_ID text not null,"
                +"ACTIVITY_CODE text not null,"
                +"ACTIVITY_NAME text not null,"
                +"LAB_COST text not null,"
                +"MAT_COST text not null)";
        db.execSQL(measure_wrk_activity_lab_mat_cost);
        Log.d(LOGCAT,"measure_wrk_activity_lab_mat_cost table created");

        // create pur_fw_desp_loc_dtl
        String pur_fw_desp_loc_dtl = "create table PUR_FW_DESP_LOC_DTL (id45 integer primary key autoincrement,"
                +"SERVICEORDER_ID text not null,"
                +"FRM_EST_ID text not null,"
                +"FRM_DIV_ID text not null,"
                +"TO_EST_ID text not null,"
                +"TO_SECTION_ID text not null,"
                +"TO_SEC_CD text not null,"
                +"TO_SEC_NAME text not null)";
        db.execSQL(pur_fw_desp_loc_dtl);
        Log.d(LOGCAT,"pur_fw_desp_loc_dtl table created");


        // create pur_fw_desp_nxt_srlno
        String pur_fw_desp_nxt_srlno = "create table PUR_FW_DESP_NXT_SRLNO (id46 integer primary key autoincrement,"
                +"ESTATE_ID text not null,"
                +"DIVISION_ID text not null,"
                +"DISP_INV_ID text not null,"
                +"DISP_INV_DTLID text not null,"
                +"MAX_SRL_NO text not null,"
                +"NEXT_SRL_NO text not null)";
        db.execSQL(pur_fw_desp_nxt_srlno);
        Log.d(LOGCAT,"pur_fw_desp_nxt_srlno table created");


        //create FW table
        String pur_fw_table = "create table FW_DESP_TABLE (id49 integer primary key autoincrement,"
                +"DOC_NO text not null,"
                +"SRL_NO text not null)";
        db.execSQL(pur_fw_table);
        Log.d(LOGCAT,"pur_fw_table table created");


        // create pur_fw_desp_so_dtl
        String pur_fw_desp_so_dtl = "create table PUR_FW_DISP_SO_DTL (id47 integer primary key autoincrement,"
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
        db.execSQL(pur_fw_desp_so_dtl);
        Log.d(LOGCAT,"pur_fw_desp_so_dtl table created");

        // create pur_fw_srv_ord_dtl
        String pur_fw_srv_ord_dtl = "create table PUR_FW_SRV_ORD_DTL (id48 integer primary key autoincrement,"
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
        db.execSQL(pur_fw_srv_ord_dtl);
        Log.d(LOGCAT,"pur_fw_srv_ord_dtl table created");

        //create Material Stock Table

        String mtrl_stk = "create table DIV_MTRL_STK (id49 integer primary key autoincrement,"
                +"MATERIAL_ID text not null,"
                +"MATERIAL_CODE text not null,"
                +"MATERIAL_NAME text not null,"
                +"CURRENT_STOCK text not null,"
                +"UOM_ID text not null,"
                +"UOM_CODE text not null,"
                +"SAFE_HARVEST_DAYS text not null,"
                +"SAFE_HARVEST_MSG text not null,"
                +"HHT_CODE text not null)";

        db.execSQL(mtrl_stk);
        Log.d(LOGCAT,"mtrl_stk table created");


        //create Attendance table

        String attendance = "create table ATTENDANCE_TSOFT (id50 integer primary key autoincrement,"
                +"TRAN_DT_RMD text not null,"
                +"EMP_ID text not null,"
                +"UNDER_HR text not null,"
                +"HALF_NM_MARK text not null,"
                +"START_TIME text not null,"
                +"END_TIME text not null,"
                +"ACT_ID text not null,"
                +"FLD_ID text not null,"
                +"SUP_ID text not null,"
                +"OT_ACT_ID text not null,"
                +"OT_FLD_ID text not null,"
                +"OT_SUP_ID text not null,"
                +"LST_SYNC_DT text not null,"
                +"DBENV text not null,"
                +"GTRMORNATTD_FLG text not null,"
                +"GTREVEATTD_FLG text not null,"
                +"ALLOW_CHANGE_ACT_FLG text not null)";
        db.execSQL(attendance);
        Log.d(LOGCAT,"Attendance Tsoft table created");

        //create Worker Report table

        String reports = "create table TSOFT_REPORTS (id51 integer primary key autoincrement,"
                +"SL_NO text not null,"
                +"REP_NM text not null,"
                +"REP text not null)";
        db.execSQL(reports);
        Log.d(LOGCAT," T-soft reports table created");

        //create api fetch status table

        String attd_stk = "create table API_FETCH_STATUS (id52 integer primary key autoincrement,"
                +"TABLE_NAME text not null,"
                +"LAST_FETCH text not null)";
        db.execSQL(attd_stk);
        Log.d(LOGCAT," T-soft reports table created");

        String mtrl_consumption = "create table MTRL_CONS_TBL (id53 integer primary key autoincrement,"
                +"TRAN_ID text not null,"
                +"MATERIAL_ID text not null,"
                +"QTY text not null,"
                +"HHT_CODE text not null,"
                +"TRAN_DT_RMD text not null)";
        db.execSQL(mtrl_consumption);
        Log.d(LOGCAT," Material Consumption table created");

        //create past secto day activity

        String past_sect = "create table PAST_SECTOR_ACTIVITY (id54 integer primary key autoincrement,"
                +"FIELD_ID text not null,"
                +"SECTOR text not null,"
                +"SECTOR_AREA_CVRD text not null,"
                +"ACTIVITY_ID text not null,"
                +"TRN_DT_RMD text not null,"
                +"ACTIVITY_NAME text not null,"
                +"ERR_MSG text not null,"
                +"BLOCK_FLG text not null,"
                +"BAL_AREA_TO_COVER text not null)";
        db.execSQL(past_sect);
        Log.d(LOGCAT," Past Sector Activity table created");

        //create anticipation datewise
        String sect_anticp = "create table FLD_SECT_ANTICP_MST (id55 integer primary key autoincrement,"
                +"FIELD_ID text not null,"
                +"FIELD_NO text not null,"
                +"AREA text not null,"
                +"SECTOR_NO text not null,"
                +"CLONE_NMS text not null,"
                +"NO_CLONES text not null,"
                +"SECT_AREA text not null,"
                +"SECT_AREA_CVRD text not null,"
                +"SECT_BAL_AREA text not null,"
                +"CAN_PLK_FLG text not null,"
                +"NO_PLK_MSG text not null,"
                +"SECT_ENDT_RMD text not null,"
                +"SAFE_HARVEST_DT_RMD text not null,"
                +"SAFE_HRVST_FLG text not null,"
                +"SAFE_HRVST_MSG text not null,"
                +"LEAF_QLTY_ID text not null,"
                +"LEAF_QLTY_NM text not null,"
                +"LEAF_QLTY_EDIT_FLG text not null)";
        db.execSQL(sect_anticp);
        Log.d(LOGCAT,"Field Sector Anticipation Master table created");
        
       String sec_anti = "create table SEC_ADDING_ANTICP (id56 integer primary key autoincrement,"
                +"SECTOR_NO text not null,"
                +"LEAF_QLTY text not null)";
        db.execSQL(sec_anti);
        Log.d(LOGCAT,"SEC_ADDING_ANTICP table created");

        String fld_sec = "create table FLD_SEC_ADDING (id57 integer primary key autoincrement,"
                +"FIELD text not null,"
                +"SECTOR text not null,"
                +"AREA text not null)";
        db.execSQL(fld_sec);
        Log.d(LOGCAT,"FLD_SEC_ADDING table created");

        String fld_add = "create table FLD_ADDING (id58 integer primary key autoincrement,"
                +"FIELD text not null,"
                +"AREA text not null)";
        db.execSQL(fld_add);
        Log.d(LOGCAT,"FLD_ADDING table created");

        //Field GI Master
        String fld_gi = "create table FLD_GI_CONTRACT_MST (id59 integer primary key autoincrement,"
                +"DIARY_ID text not null,"
                +"GI_CONT_ID text not null,"
                +"GI_CONT_CODE text not null,"
                +"GI_CONT_DESC text not null,"
                +"ESTATE_ID text not null,"
                +"DIVISION_ID text not null,"
                +"ACCOUNT_ID text not null,"
                +"DIVGI_ID text not null,"
                +"AUXILIARY_ID text not null,"
                +"AUXILIARY_CODE text not null,"
                +"AUXILIARY_NAME text not null)";

        db.execSQL(fld_gi);
        Log.d(LOGCAT,"FLD_GI_CONTRACT_MST table created");


    }

}
