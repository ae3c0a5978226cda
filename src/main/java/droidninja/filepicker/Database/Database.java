package droidninja.filepicker.Database;

import android.database.sqlite.SQLiteOpenHelper;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;
import android.content.ContentValues;
import android.database.Cursor;
import java.util.ArrayList;
import java.util.HashMap;
import android.database.SQLException;
import java.util.LinkedHashMap;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.text.ParseException;
import java.util.Date;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

// Local SQLite helper. Holds the string constants that name the database file and the
// tables and columns it uses.
public class Database extends SQLiteOpenHelper {
	private static final String DATA_BASE_NAME = "TSOFT_MOBILE.db";

	// Table Names
	public static final String FLD_ESTATES_MST = "FLD_ESTATES_MST";
	public static final String FLD_DIVISIONS_MST = "FLD_DIVISIONS_MST";
	public static final String REF_TABLE = "REF_TABLE";
	public static final String FLD_LOOKUP = "FLD_LOOKUP";
	public static final String FLD_PATTERN_HDR = "FLD_PATTERN_HDR";
	public static final String FLD_PATTERN_ITEM_DTL = "FLD_PATTERN_ITEM_DTL";
	public static final String FLD_ACTIVITIES_MST = "FLD_ACTIVITIES_MST";
	public static final String FLD_FIELDS_MST = "FLD_FIELDS_MST";
	public static final String PAY_EMPLOYEE_MST = "PAY_EMPLOYEE_MST";
	public static final String FLD_SPECIES_MST = "FLD_SPECIES_MST";
	public static final String FLD_PATTERN_ACTIVITY_LINK = "FLD_PATTERN_ACTIVITY_LINK";
	public static final String FLD_MATERIAL_ACTIVITY_LINK = "FLD_MATERIAL_ACTIVITY_LINK";
	public static final String PRD_FACTORIES_MST = "PRD_FACTORIES_MST";
	public static final String PUR_MATERIAL_MST= "PUR_MATERIAL_MST";
	public static final String FLD_PAT_ACTVT_MTH_LINK = "FLD_PAT_ACTVT_MTH_LINK";

	// Columns names
	public static final String SYNC_ID = "SYNC_ID";
	public static final String CODE = "CODE";
	public static final String DATA_TYPE = "DATA_TYPE";
	public static final String DATA_PRECISION = "DATA_PRECISION";
	public static final String DATA_SCALE = "DATA_SCALE";
	public static final String ORG_VAL = "ORG_VAL";
	public static final String CLASSIFICATION = "CLASSIFICATION";
	public static final String FIELD_TYPE = "FIELD_TYPE";
	public static final String NAME = "NAME";
	public static final String DIVISION_ID = "DIVISION_ID";
	public static final String DIVISION_NAME = "DIVISION_NAME";
	public static final String DIVISION_CODE = "DIVISION_CODE";
	public static final String EST_DEPT_FLG = "EST_DEPT_FLG";
	public static final String MTR_ATTEND_FLG = "MTR_ATTEND_FLG";
	public static final String ESTATE_ID = "ESTATE_ID";
	public static final String ESTATE_NAME = "ESTATE_NAME";
	public static final String ESTATE_CODE = "ESTATE_CODE";
	public static final String REF_CODE_FLD = "REF_CODE_FLD";
	public static final String REF_NAME_FLD = "REF_NAME_FLD";
	public static final String REC_STATUS = "REC_STATUS";
	public static final String SUB_ACTIVITY_REQD ="SUB_ACTIVITY_REQD";
	public static final String LABEL_TXT = "LABEL_TXT";
	public static final String REC_STA = "REC_STA";
	public static final String PAT_QUAN_REC = "PAT_QUAN_REC";
	public static final String MATERIAL_REQUIRED_ACT = "MATERIAL_REQUIRED_ACT";
	public static final String LOOKUP_ID = "LOOKUP_ID";
	public static final String ID = "id";
	public static final String ID1 = "id1";
	public static final String ID2 = "id2";
	public static final String ID3 = "id3";
	public static final String ID4 = "id4";
	public static final String ID5 = "id5";
	public static final String ID6 = "id6";
	public static final String ID7 = "id7";
	public static final String ID8 = "id8";
	public static final String ID9 = "id9";
	public static final String ID10 = "id10";
	public static final String ID11 = "id11";
	public static final String ID12 = "id12";
	public static final String ID13 = "id13";
	public static final String ID14 = "id14";
	public static final String ACTIVITY_ID = "ACTIVITY_ID";
	public static final String ACTIVITY_NAME = "ACTIVITY_NAME";
	public static final String ACTIVITY_CODE = "ACTIVITY_CODE";
	public static final String HHT_ACTIVITY = "HHT_ACTIVITY";
	public static final String HHT_CODE = "HHT_CODE";
	public static final String ESTATE_ID_EMP_MST = "ESTATE_ID_EMP_MST";
	public static final String DIVISION_ID_EMP_MST = "DIVISION_ID_EMP_MST";
	public static final String EMPLOYEE_ID = "EMPLOYEE_ID";
	public static final String FIRST_NAME = "FIRST_NAME";
	public static final String EMPLOYEE_CODE = "EMPLOYEE_CODE";
	public static final String ESTATE_ID_EST_MST = "ESTATE_ID_EST_MST";
	public static final String REC_STATUS_EST_MST = "REC_STATUS_EST_MST";
	public static final String SYNC_ID_EST_MST = "SYNC_ID_EST_MST";
	public static final String DIVISION_ID_DIV_MST = "DIVISION_ID_DIV_MST";
	public static final String REC_STATUS_DIV_MST = "REC_STATUS_DIV_MST";
	public static final String SYNC_ID_DIV_MST = "SYNC_ID_DIV_MST";
	public static final String FIELD_ID = "FIELD_ID";
	public static final String FIELD_NO = "FIELD_NO";
	public static final String DIVISION_ID_FIELD_MST = "DIVISION_ID_FIELD_MST";
	public static final String SPECIES_ID = "SPECIES_ID";
	public static final String SPECIES_CODE = "SPECIES_CODE";
	public static final String SPECIES_NAME = "SPECIES_NAME";
	public static final String ACTIVITY_ID_PAT_ACT_LINK ="ACTIVITY_ID_PAT_ACT_LINK";
	public static final String SYNC_ID_PAT_ACT_LINK = "SYNC_ID_PAT_ACT_LINK";
	public static final String PAT_ID_PAT_ITEM ="PAT_ID_PAT_ITEM";
	public static final String REC_STATUS_PAT_ITEM = "REC_STATUS_PAT_ITEM";
	public static final String SYNC_ID_PAT_ITEM = "SYNC_ID_PAT_ITEM";
	public static final String MOB_TRANS_ID="MOB_TRANS_ID";
	public static final String DIARY_ID="DIARY_ID";
	public static final String FACTORY="FACTORY";
	public static final String FACTORY_ID="FACTORY_ID";
	public static final String FACTORY_CODE="FACTORY_CODE";
	public static final String FACTORY_NAME="FACTORY_NAME";
	public static final String REC_STATUS1="REC_STATUS1";
	public static final String SYNC_ID1="SYNC_ID1";
	public static final String ID15 = "id15";
	public static final String ID16 = "id16";
	public static final String ID17 = "id17";
	public static final String ID18 = "id18";
	public static final String SYNC_ID_PUR_MAT_MST = "SYNC_ID_PUR_MAT_MST";
	public static final String REC_STATUS_PUR_MAT_MST = "REC_STATUS_PUR_MAT_MST";


	public static final String FROM_DATE="FROM_DATE";

	public static final String ACTIVITY_ID_MAT_ACT_LINK = "ACTIVITY_ID_MAT_ACT_LINK";
	public static final String MATERIAL_ID_PUR_MAT_MST = "MATERIAL_ID_PUR_MAT_MST";
	public static final String MATERIAL_ID_PAT_ITEM = "MATERIAL_ID_PAT_ITEM";
	public static final String PAT_ID_PAT_HDR = "PAT_ID_PAT_HDR";
	public static final String REC_STATUS_PAT_HDR = "REC_STATUS_PAT_HDR";
	public static final String SYNC_ID_PAT_HDR = "SYNC_ID_PAT_HDR";
	public static final String PAT_CODE = "PAT_CODE";
	public static final String PAT_QUAN_ADD = "PAT_QUAN_ADD";
	public static final String REC_STATUS_PAT_ACT_LINK = "REC_STATUS_PAT_ACT_LINK";
	public static final String ID19 = "id19";
	public static final String ID20 = "id20";
	public static final String ID21 = "id21";
	public static final String REC_STATUS_MAT_ACT_LINK = "REC_STATUS_MAT_ACT_LINK";
	public static final String SYNC_ID_MAT_ACT_LINK = "SYNC_ID_MAT_ACT_LINK";
	public static final String REC_STATUS_LOOK = "REC_STATUS_LOOK";
	public static final String SYNC_ID_LOOK= "SYNC_ID_LOOK";
	public static final String FROM_DT = "FROM_DT";
	public static final String SYNC_ID2 = "SYNC_ID2";
	public static final String REF_VAL_NUM = "REF_VAL_NUM";
	public static final String REF_VAL_TXT = "REF_VAL_TXT";
	public static final String REF_VAL_DT = "REF_VAL_DT";
	public static final String ENTRY_DATE = "ENTRY_DATE";
	public static final String ID22 = "id22";
	public static final String ID23 = "id23";
	public static final String ID24 = "id24";
	public static final String ID25 = "id25";
	public static final String ID26 = "id26";
	public static final String ID27 = "id27";

	//ENQUITY
	public static final String ENQ_ID="ENQ_ID";
	public static final String ENQ_SYNC_ID="ENQ_SYNC_ID";
	public static final String ENQ_USER_ID="ENQ_USER_ID";
	public static final String ENQ_ID_USR="ENQ_ID_USR";

	// user
	public static final String ADM_USERS = "ADM_USERS";
	public static final String LOGIN_NAME = "LOGIN_NAME";
	public static final String PASSWORD = "PASSWORD";

	// ACTIVITY HISTORY
	public static final String ACTIVITY_GRP_ID = "ACTIVITY_GRP_ID";
	public static final String QTY = "QTY";
	public static final String ENTRY_VALIDATE = "ENTRY_VALIDATE";
	public static final String GRID_REQD = "GRID_REQD";
	public static final String EMP_ADDING = "EMP_ADDING";
	public static final String EMP_ONLY_ADDING = "EMP_ONLY_ADDING";
	public static final String EMP_HOUR_ADD = "EMP_HOUR_ADD";
	public static final String EMP_HOUR_ONLY_ADD = "EMP_HOUR_ONLY_ADD";
	public static final String EMP_OT_HOUR_ADD = "EMP_OT_HOUR_ADD";
	public static final String EMP_OT_HOUR_ONLY_ADD = "EMP_OT_HOUR_ONLY_ADD";
	public static final String OT_HOURS = "OT_HOURS";
	public static final String EMP_QUAN_ONLY_ADD = "EMP_QUAN_ONLY_ADD";
	public static final String EMP_NAME_ONLY_ADD = "EMP_NAME_ONLY_ADD";
	public static final String EMP_NAME_ADD = "EMP_NAME_ADD";
	public static final String EMP_CODE_ONLY_ADD = "EMP_CODE_ONLY_ADD";
	public static final String EMP_CODE_ADD = "EMP_CODE_ADD";
	public static final String PAT_ADDING = "PAT_ADDING";
	public static final String SEC_ADDING = "SEC_ADDING";
	public static final String MAT_ADDING = "MAT_ADDING";
	public static final String MAT_NAME_ADD = "MAT_NAME_ADD";
	public static final String MAT_CODE_ADD = "MAT_CODE_ADD";
	public static final String MAT_UOM_ADD = "MAT_UOM_ADD";
	public static final String MAT_QUAN_ADD = "MAT_QUAN_ADD";
	public static final String MAT_QTY = "MAT_QTY";
	public static final String PAT_NAME_ADD = "PAT_NAME_ADD";
	public static final String PAT_CODE_ADD = "PAT_CODE_ADD";
	public static final String PAT_UOM_ADD = "PAT_UOM_ADD";
	public static final String PAT_DESC = "PAT_DESC";
	public static final String PAT_SER = "PAT_SER";



	// MASTER TABLE UPDATES
	public static final String MASTER_TABLE_UPDATES = "MASTER_TABLE_UPDATES";


	//HHT SETTINGS
	public static final String MIN_RANGE = "MIN_RANGE";

	public static final String MAX_RANGE = "MAX_RANGE";


	// section
	public static final String SECTOR_AREA = "SECTOR_AREA";
	public static final String SECTOR_NO = "SECTOR_NO";


	//MAC_ADDRESS
	public static final String MAC_ADDRESS = "MAC_ADDRESS";
	public static final String DEVICE_ID = "DEVICE_ID";

	// COMMUNITY
	public static final String COMM_GRID_TABLE = "COMM_GRID_TABLE";
	public static final String AREA = "AREA";
	public static final String PARENT = "PARENT";

	// SPARAY HISTORY
	public static final String SPARAY_HISTORY ="SPARAY_HISTORY";

	// DOCUMENTS
	public static final String DOC_TABLE = "DOC_TABLE";
	public static final String DOC_NAME = "DOC_NAME";
	public static final String DOC_DATA = "DOC_DATA";
	public static final String DOC_DATE = "DOC_DATE";
	public static final String DOC_FILENAME = "FILENAME";
	public static final String DOC_SYNC_ID = "DOC_SYNC_ID";
	public static final String DOC_TABLE_TMP = "DOC_TABLE_TMP";
	public static final String DOC_NEW_CODE = "DOC_NEW_CODE";
	public static final String DOC_NEW_DATA = "DOC_NEW_DATA";
	public static final String DOC_USER_IDS = "DOC_USER_IDS";
	public static final String DOC_FIELD_NO = "FIELD_NO";
	public static final String DOC_AREA_COVERED = "AREA_COVERED";
	public static final String DOC_WEIGHT = "WEIGHT";
	public static final String DOC_PLUCK_TYPE = "PLUCK_TYPE";
	public static final String DOC_MEASUREMENT_NO = "MEASUREMENT_NO";

	// support info
	public static final String DOC_SUP_ID = "SUP_ID";

	// SL NO
	public static final String SL_NO = "SL_NO";
	public static final String SL_NO_DTL = "SL_NO_DTL";
	public static final String SUB_SL_NO = "SUB_SL_NO";
	public static final String KEYS_DTL = "KEYS_DTL";
	public static final String C_NAME = "C_NAME";
	public static final String C_T_KEY = "C_T_KEY";

	// APK_Updates
	public static final String APK_UPDATES = "APK_UPDATES";
	public static final String APK_VER = "APK_VER";
	public static final String APK_EXP_DATE = "APK_EXP_DATE";
	public static final String APK_UPLOADED_DATE = "APK_UPLOADED_DATE";
	public static final String APK_PATH = "APK_PATH";
	public static final String APK_SYNC = "APK_SYNC";

	// DISP_FLD_HIST
	public static final String DISP_FLD_HIST = "DISP_FLD_HIST";

	public static final String ACT_GRP_IDS = "ACT_GRP_IDS";

	public static final String ENQ_NAME = "ENQ_NAME";

	public static final String ID28 = "id28";
	public static final String ID29 = "id29";
	public static final String ID30 = "id30";
	public static final String SYNC_ID_EMP_MST = "SYNC_ID_EMP_MST";
	public static final String REC_STATUS_EMP_MST = "REC_STATUS_EMP_MST";
	public static final String SYNC_ID_FIELD_MST = "SYNC_ID_FIELD_MST";
	public static final String REC_STATUS_FIELD_MST = "REC_STATUS_FIELD_MST";
	public static final String PAT_ID = "PAT_ID";
	public static final String MATERIAL_ID = "MATERIAL_ID";
	public static final String MATERIAL_NAME = "MATERIAL_NAME";
	public static final String MATERIAL_HHTCODE = "MATERIAL_HHTCODE";
	public static final String AUXILIARYGROUP_ID_ACT_MST="AUXILIARYGROUP_ID_ACT_MST";
	public static final String SYNC_ID_ACT_MST="SYNC_ID_ACT_MST";
	public static final String REC_STATUS_ACT_MST="REC_STATUS_ACT_MST";
	public static final String PAT_ACT_MTH_LINK_ACTVT_ID = "ACTIVITY_ID";
	public static final String PAT_ACT_MTH_LINK_PAT_ID = "PAT_ID";
	public static final String PAT_ACT_MTH_DIVISION_ID = "DIVISION_ID";
	public static final String PAT_ACT_MTH_ESTATE_ID = "ESTATE_ID";
	public static final String REC_STATUS_FACT= "REC_STATUS_FACT";
	public static final String REC_STATUS_SPEC = "REC_STATUS_SPEC";
	public static final String SYNC_ID_FACT = "SYNC_ID_FACT";

	// DIARY
	public static final String FLD_DIARY_CODES_MST = "FLD_DIARY_CODES_MST";
	public static final String FLD_DIARY_CODES_DTL = "FLD_DIARY_CODES_DTL";
	public static final String FLD_DIARY_TRAN_HDR = "FLD_DIARY_TRAN_HDR";
	public static final String FLD_DIARY_TRAN_DTL = "FLD_DIARY_TRAN_DTL";
	public static final String DIARY_DESC = "DIARY_DESC";
	public static final String DIARY_ID_HDR = "DIARY_ID_HDR";
	public static final String REC_STATUS_DAIRY_CODE_DTL = "REC_STATUS_DAIRY_CODE_DTL";
	public static final String SYNC_ID_DAIRY_CODE_DTL = "SYNC_ID_DAIRY_CODE_DTL";
	public static final String REC_STATUS_DTL = "REC_STATUS_DTL";
	public static final String SYNC_ID_DTL = "SYNC_ID_DTL";

	// STATUS_HDR
	public static final String REC_STATUS_HDR = "REC_STATUS_HDR";
	public static final String SYNC_ID_HDR = "SYNC_ID_HDR";

	public static final String FLD_ENQ_MST = "FLD_ENQ_MST";
	public static final String ADD_DIVISION_ID="ADD_DIVISION_ID";
	public static final String ADM_USER_DIVISION = "ADM_USER_DIVISION";
	public static final String AUXILIARY_NAME = "AUXILIARY_NAME";
	public static final String AUXILIARYGROUP_ID = "AUXILIARYGROUP_ID";
	public static final String AUXILIARYCODE_ID = "AUXILIARYCODE_ID";
	public static final String FIN_AUXILIARY_CODES_MST = "FIN_AUXILIARY_CODES_MST";
	public static final String PATTERN_REQUIRED_ACT = "PATTERN_REQUIRED_ACT";
	public static final String DIARY_ID_DAIRY_CODE_DTL="DIARY_ID_DAIRY_CODE_DTL";
	public static final String FIR_DESP_TABLE = "FW_DESP_TABLE";
	public static final String FIR_DES_DIVISION_ID = "DIVISION_ID";
	public static final String FIR_DES_ESTATE_ID = "ESTATE_ID";
	public static final String FIR_DES_FRM_EST_ID = "FRM_EST_ID";
	public static final String FIR_DES_PARTY_CODE2 = "PARTY_CODE";
	public static final String FIR_DES_PARTY_NAME2 = "PARTY_NAME";
	public static final String FIR_DES_PARTY_ID = "PARTY_ID";
	public static final String FIR_DES_SERVICEORDER_DATE2 = "SERVICEORDER_DATE";
	public static final String FIR_DES_SERVICE_TYPE2 ="SERVICE_TYPE";
	public static final String FIR_DES_SERVICEORDER_NO2 = "SERVICEORDER_NO";
	public static final String FIR_DES_DIVISION_ID1 = "DIVISION_ID";
	public static final String FIR_DES_ESTATE_ID1 = "ESTATE_ID";
	public static final String FIR_DES_SERVICEORDER_ID = "SERVICEORDER_ID";
	public static final String FIR_DES_SRL_NO = "SRL_NO";
	public static final String FIR_DES_VEHICLE_NO = "VEHICLE_NO";
	public static final String FIR_DES_REMARKS = "REMARKS";
	public static final String FIR_DES_CRT_BY = "CRT_BY";
	public static final String FIR_DES_CRT_DT = "CRT_DT";
	public static final String FIR_DES_FRM_DIV_ID ="FRM_DIV_ID";
	public static final String FIR_DES_TO_EST_ID = "TO_EST_ID";
	public static final String FIR_DES_TO_SEC_CD ="TO_SEC_CD";
	public static final String FIR_DES_TO_SEC_NAME = "TO_SEC_NAME";
	public static final String FIR_DES_IS_CANCEL = "IS_CANCEL";
	public static final String FIR_DES_SYNC_ID = "SYNC_ID";
	public static final String FIR_DES_VEHICLE_PIC = "VEHICLE_PIC";
	public static final String FIR_DES_NEXT_SRL_NO = "NEXT_SRL_NO";
	public static final String FIR_DES_MAX_SRL_NO = "MAX_SRL_NO";
	public static final String FIR_DES_DIVISION_ID2 = "DIVISION_ID";
	public static final String FIR_DES_DOC_NO = "DOC_NO";
	public static final String FIR_DES_SRL_NO1 = "SRL_NO";

	public static final String FIR_DES_DISP_QTY = "DISP_QTY";
	public static final String FIR_DES_DISP_INV_DTLID = "DISP_INV_DTLID";
	public static final String FIR_DES_DISP_DOC_NO = "DISP_DOC_NO";
	public static final String FIR_DES_DISP_DT_RMD = "DISP_DT_RMD";
	public static final String FIR_DES_DISP_INV_ID = "DISP_INV_ID";
	public static final String FIR_DES_DISP_INV_ID1 = "DISP_INV_ID";
	public static final String FIR_DES_DISP_INV_DTL = "DISP_INV_DTLID";

	public static final String FIR_DES_PUR_FW_DESP_NXT_SRLNO = "PUR_FW_DESP_NXT_SRLNO";
	public static final String FIR_DES_PUR_FW_SRV_ORD_DTL = "PUR_FW_SRV_ORD_DTL";
	public static final String FIR_DES_PUR_FW_DISP_SO_DTL = "PUR_FW_DISP_SO_DTL";

	public static final String FIR_DES_PUR_FW_DESP_LOC_DTL = "PUR_FW_DESP_LOC_DTL";
	public static final String FIR_DES_PARTY_ID2 = "PARTY_ID";

	public static final String FIR_DES_DISP_NOTE_PIC = "DISP_NOTE_PIC";
	public static final String FIR_DES_DISP_DATE = "DISP_DATE";
	public static final String FIR_DES_TO_SECTION_ID = "TO_SECTION_ID";
	public static final String FIR_DES_TO_SECTION_ID1 = "TO_SECTION_ID";

	public static final String FIR_DES_SERVICEORDER_ID1 = "SERVICEORDER_ID";
	public static final String FIR_DES_SERVICEORDER_ID2 = "SERVICEORDER_ID";

	public static final String FIR_DES_TO_ESTATE_ID = "TO_ESTATE_ID";

	public static final String FIR_DES_DIVISION_NAME2 = "DIVISION_NAME";
	public static final String FIR_DES_DIVISION_CODE2 = "DIVISION_CODE";
	public static final String FIR_DES_FIELD_NO2 = "FIELD_NO";
	public static final String FIR_DES_FIELD_ID2 = "FIELD_ID";
	public static final String FIR_DES_EFFECTIVE_TO2 = "EFFECTIVE_TO";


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

        // Electricity spot billing (EBS): consumers, meters, readings and bills; the bill counter
        db.execSQL(ebs_table("EBS_CONSUMER_MST", EBS_CONSUMER_MST_COLS));
        db.execSQL(ebs_table("EBS_METER_MST", EBS_METER_MST_COLS));
        db.execSQL(ebs_table("EBS_HHT_READING", EBS_HHT_READING_COLS));
        db.execSQL(ebs_table("EBS_LT_BILL", EBS_LT_BILL_DOWNLOAD_COLS));
        db.execSQL(ebs_table("EBS_LT_DB_BILL", "BILL_NO", "BILLIND_DEMAND", "LT_SIDE_UNT", "BILLING_DEMAND_AMOUNT",
                "EXCESS_DEMAND_NOR_HR_AMOUNT", "EXCESS_DEMAND_PEAK_HR_AMT", "EXCESS_DMND_OFF_PEAK_AMOUNT", "SUB_TOTAL_TDC",
                "ENERGY_NORMAL_CHRG_AMOUNT", "ENERGY_PEAK_CHRG_AMOUNT", "ENERGY_OFF_PEAK_CHRG_AMOUNT", "LT_SIDE_AMOUNT", "SYNC_STATUS"));
        db.execSQL(ebs_table("EBS_LT_DEMAND_BASED_READING", "CONSUMER_ID", "METER_NO", "BILLING_MONTH", "READING_DATE",
                "CONTRACT_DEMAND", "SVNTY_FIVE_PERC_CD", "NORMAL_DEMAND", "ACT_PEAK_HR_CONSUMED", "ACTUAL_OFF_PEAK_CONSUMD",
                "ZONE1_READING", "ZONE2_READING", "ZONE3_READING", "NORMAL_HOURS_KWH", "PEAK_HOURS_KWH", "OFF_PEAK_HOURS_KWH",
                "SYNC_STATUS"));
        db.execSQL(ebs_table("EBS_TOD_METER_READING", "BILL_NO", "METER_NO", "BILLING_MONTH",
                "NORMAL_HRS_OPENING", "NORMAL_HRS_CLOSING", "NORMAL_HRS_CONSUM", "NORMAL_HRS_AMT",
                "PEAK_HRS_OPENING", "PEAK_HRS_CLOSING", "PEAK_HRS_CONSUM", "PEAK_HRS_AMT",
                "OFF_PEAK_HRS_OPENING", "OFF_PEAK_HRS_CLOSING", "OFF_PEAK_HRS_CONSUM", "OFF_PEAK_HRS_AMT",
                "CONTRACT_DEMAND", "DEMAND_CHARGE", "BILLING_DEMAND", "NORMAL_HRS_DEMAND", "PEAK_HRS_DEMAND", "OFF_PEAK_HRS_DEMAND",
                "EX_DEMAND_CHARG_NORM_HR", "EX_DEMAND_CHARG_PEAK_HR", "EX_DEMAND_CHARG_OFF_PEAK_HR", "SYNC_STATUS"));
        db.execSQL(ebs_table("EBS_CONS_MOBILE_DTL", "CONSUMER_ID", "MOBILE_NO", "SYNC_STATUS"));
        db.execSQL(ebs_table("EBS_LOOKUP", "LOOKUP_ID", "CODE", "NAME"));
        db.execSQL(ebs_table("EBS_TRANSFORMER_MST", "TRANSFORMER_ID", "TRANSFORMER_NAME"));
        db.execSQL(ebs_table("EBS_BILL_FREEZING_EST", "ESTATE_ID", "ESTATE_GROUP", "NXT_BILL_DATE"));
        db.execSQL(ebs_table("EBS_CONTROLS_MST", "CATEGORY_ID", "DUTY", "DAYS_DISCONN", "PAYMENT_DUE_DATE",
                "DUR_WITHOUT_PENALTY_DYS", "DUR_WITH_PENALTY_DYS", "DISCON_DYS", "TOWN_CONSUMERS_DEPT", "INSPCTN_CHRG",
                "MTR_RENT_SAC_ID", "CGST_PER", "SGST_PER", "SEC_DEP_INT_PERC", "SEC_DEP_INTPAY_MONTH",
                "FSC_FROM", "FSC_TO", "FSC_RATE", "FSC_MINCONSUMPTION", "FSC_MAXLOAD"));
        db.execSQL(ebs_table("EBS_SECURITY_DEPOSIT", "CONSUMER_ID", "FIN_YEAR_ID", "NEW_SECURITY_AMOUNT", "SEC_DEP_DT",
                "SECURITY_INTREST", "SECURITY_TDS", "ADDITIONAL_AMOUNT", "EXCESS_AMOUNT", "ARR_SEC_INT_AMT", "ARR_TDS_SEC_AMT"));

        // one row numbers the LT bills: its SERIAL_NO goes up with each bill of BILLINGMONTH
        db.execSQL(ebs_table("TABLEUPDATE", "DATE", "BILLINGMONTH", "SERIAL_NO"));
        ContentValues bill_counter = new ContentValues();
        bill_counter.put("DATE", new SimpleDateFormat("dd-MMM-yyyy").format(new Date()));
        bill_counter.put("BILLINGMONTH", new SimpleDateFormat("yyyyMM").format(new Date()));
        bill_counter.put("SERIAL_NO", "1");
        db.insert("TABLEUPDATE", null, bill_counter);

        // EBS masters the bill calculation reads: tariffs, consumer types, charges, collections, penal interest
        db.execSQL(ebs_table("EBS_LT_GEN_TARIFF", "CONS_CATE_ID", "CATEGORY_ID", "SUB_CATEGORY", "EFF_FRM",
                "APPLY_CONN_LOAD", "RANGE_APPLICABLE_FC", "SINGLE_PHASE_FC", "THREE_PHASE_FC", "SINGLE_PHASE_FC_OLD",
                "THREE_PHASE_FC_OLD", "LOW_VOLT_CON_LOAD", "LOW_VOLT_SURCH_RT"));
        db.execSQL(ebs_table("EBS_LT_GEN_TARIFF_RANGE", "CONS_CATE_ID", "TARIFF_RANGE_TO", "TARIFF_RANGE_TYPE",
                "TARIFF_RANGE_AMOUNT", "OLD_AMOUNT", "SINGLE_PHASE_FC", "THREE_PHASE_FC", "SINGLE_PHASE_FC_OLD",
                "THREE_PHASE_FC_OLD"));
        db.execSQL(ebs_table("EBS_CONN_LOAD_TARIFF", "CONS_CATE_ID", "LOAD_FROM", "LOAD_TO", "FIXED_CHARGE",
                "ENERGY_CHARGE", "OLD_FIXED_CHARGE", "OLD_ENERGY_CHARGE"));
        db.execSQL(ebs_table("EBS_TOD_TARIFF", "SUB_CATEGORY", "TARIFF_RANGE_TO", "NORMAL_HRS_RATE", "PEAK_HRS_RATE",
                "OFF_PEAK_HRS_RATE", "FIXED_CH_SINGLE_PHASE", "FIXED_CH_THREE_PHASE"));
        db.execSQL(ebs_table("EBS_DB_LT_TARIFF", "SUB_CATEGORY", "TARIFF_RANGE_TO", "DEMAND_CHARGE", "ENERGY_CHRG",
                "OLD_DEMAND_CHARGE", "OLD_ENERGY_CHRG"));
        db.execSQL(ebs_table("EBS_CONSUMER_TYPE_MST", "TYP_ID", "DUTY_FLAG"));
        db.execSQL(ebs_table("EBS_CONS_TYP_COLL", "TYP_ID"));
        db.execSQL(ebs_table("EBS_OTHER_CHARGES", "OTHER_CHARGES_ID", "CONSUMER_ID", "BILL_MONTH", "CHARGE_TYPE", "DR_AMOUNT"));
        db.execSQL(ebs_table("EBS_POST_BILL_ADJ", "CONSUMER_ID", "BILL_MONTH", "ADJ_TYPE", "AMOUNT", "ADJ_UNIT", "DUTY"));
        db.execSQL(ebs_table("EBS_SECURITY_INTEREST", "ARR_SEC_INT_YYMM", "FIN_YEAR_ID"));
        db.execSQL(ebs_table("EBS_ADDNL_SURCHARGE", "CONSUMER_ID", "BILL_MONTH", "UNIT_CONSUMED", "SURCHRG_AMT"));
        db.execSQL(ebs_table("EBS_BILL_COLLECTION", "CONSUMER_ID", "BILL_MONTH", "RECEIVED_DATE", "AMOUNT_RECEIVED"));
        db.execSQL(ebs_table("EBS_LT_PENAL_INT", "CONSUMER_ID", "BILL_MONTH", "PENAL_BASE_AMT", "PENAL_INTREST", "CUM_PENAL_INT"));
        db.execSQL(ebs_table("EBS_PENAL_ARR", "CONSUMER_ID", "BILL_MONTH", "PENAL_INT_ARR"));
        db.execSQL(ebs_table("EBS_NONPAY_INTEREST", "CATEGORY_ID", "DAYS_FROM", "DAYS_TO", "INTEREST_PERC"));
        Log.d(LOGCAT,"EBS tables created");


    }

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
        initialvalues.put("PASSWORD", passcode_hash(PASSWORD, MAC_ADDRESS));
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


    public long insert_pat_add(String val1, String val2, String val3, String val4, String val5) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("PAT_CODE_ADD", val1);
        initialvalues.put("PAT_NAME_ADD", val2);
        initialvalues.put("PAT_QUAN_REC", val5);
        initialvalues.put("PAT_QUAN_ADD", val3);
        initialvalues.put("PAT_UOM_ADD", val4);
        System.out.println("" + initialvalues);
        return db.insert("PAT_ADDING", null, initialvalues);
    }

    public long insert_sect_add_anticp(String val1, String val2) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("SECTOR_NO", val1);
        initialvalues.put("LEAF_QLTY", val2);
        System.out.println("" + initialvalues);
        return db.insert("SEC_ADDING_ANTICP", null, initialvalues);
    }

    public long update_sect_add_anticp(String val1, String val2) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("LEAF_QLTY", val2);
        System.out.println("content values is" + contentValues);
        return db.update("SEC_ADDING_ANTICP", contentValues, "SECTOR_NO=?", new String[]{String.valueOf(val1)});
    }

    public long insert_fld_diary_trans_hdr(String val1, String val2, String val3, String val4, String val5, Integer val6, String val7, String val8, Integer val9) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("DIARY_ID_HDR", val1);
        initialvalues.put("TRAN_DATE", val2);
        initialvalues.put("USER_ID_HDR", val3);
        initialvalues.put("TRAN_DIVID", val4);
        initialvalues.put("ENTRY_DATE", val5);
        initialvalues.put("MOB_TRANS_ID", val6);
        initialvalues.put("REC_STATUS_HDR", val7);
        initialvalues.put("SYNC_ID_HDR", val8);
        initialvalues.put("TRANS_ID", val9);
        System.out.println("" + initialvalues);
        return db.insert("FLD_DIARY_TRAN_HDR", null, initialvalues);
    }

    public long insert_fld_diary_trans_dtl(String val1, String val2, String val3, String val4, String val5, String val6, String val7, String val8, String val9, String val10, String val11, String val12, String val13) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("TRANS_ID_DTL", val1);
        initialvalues.put("SL_NO_DTL", val2);
        initialvalues.put("SUB_SL_NO", val3);
        initialvalues.put("REF_VAL_NUM", val4);
        initialvalues.put("REF_VAL_TXT", val5);
        initialvalues.put("REF_VAL_DT", val6);
        initialvalues.put("QTY", val7);
        initialvalues.put("UNDER_HOURS", val8);
        initialvalues.put("OT_HOURS", val9);
        initialvalues.put("REC_STATUS_DTL", val10);
        initialvalues.put("SYNC_ID_DTL", val11);
        initialvalues.put("KEYS_DTL", val12);
        initialvalues.put("ORG_VAL", val13);
        Log.d("insert_fld_diary_trans_dtl values ", "" + initialvalues);
        return db.insert("FLD_DIARY_TRAN_DTL", null, initialvalues);
    }

    public long insert_emp_only(String val1, String val2, String val3, String val4, String val5) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("EMP_CODE_ONLY_ADD", val1);
        initialvalues.put("EMP_NAME_ONLY_ADD", val2);
        initialvalues.put("EMP_HOUR_ONLY_ADD", val3);
        initialvalues.put("EMP_OT_HOUR_ONLY_ADD", val4);
        initialvalues.put("EMP_QUAN_ONLY_ADD", val5);
        System.out.println("" + initialvalues);
        return db.insert("EMP_ONLY_ADDING", null, initialvalues);
    }

    public long insert_comm_table(String val1, String val2) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("C_T_KEY", val1);
        initialvalues.put("C_NAME", val2);
        System.out.println("" + initialvalues);
        return db.insert("COMM_GRID_TABLE", null, initialvalues);
    }

    public long insert_enq_mst(String val1, String val2) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("ENQ_ID", val1);
        initialvalues.put("ENQ_NAME", val2);
        System.out.println("" + initialvalues);
        return db.insert("FLD_ENQ_MST", null, initialvalues);
    }

    public long insert_user_enq(String val1, String val2, String val3, String val4, String val5, String val6, String val7, String val8) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("ENQ_ID_USR", val1);
        initialvalues.put("FROM_DATE", val2);
        initialvalues.put("TO_DATE", val3);
        initialvalues.put("ENQ_USER_ID", val4);
        initialvalues.put("TRN_DIVID", val5);
        initialvalues.put("TRN_DATE", val6);
        initialvalues.put("TRN_ID", val7);
        initialvalues.put("ENQ_SYNC_ID", val8);
        System.out.println("" + initialvalues);
        return db.insert("USR_ENQUIRY", null, initialvalues);
    }

    public long insert_doc_dtl(String val1, String val2, String val3, String val4, String val5, String val6, String val7) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("DOC_NAME", val1);
        initialvalues.put("DOC_DATE", val2);
        initialvalues.put("DOC_DATA", val3);
        initialvalues.put("DOC_NEW_CODE", val6);
        initialvalues.put("DOC_SYNC_ID", val4);
        initialvalues.put("DOC_USER_IDS", val5);
        initialvalues.put("DOC_NEW_DATA", val7);
        System.out.println("" + initialvalues);
        return db.insert("DOC_TABLE", null, initialvalues);
    }

    public long insert_doc_edit_tbl(String val1, String val2, String val3, String val4, String val5, String val6, String val7) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("SUP_ID", val1.trim());
        initialvalues.put("MEASUREMENT_NO", val2.trim());
        initialvalues.put("FIELD_NO", val3.trim());
        initialvalues.put("AREA_COVERED", val4.trim());
        initialvalues.put("PLUCK_TYPE", val5.trim());
        initialvalues.put("WEIGHT", val6.trim());
        initialvalues.put("FILENAME", val7.trim());
        System.out.println("" + initialvalues);
        return db.insert("DOC_TABLE_TMP", null, initialvalues);
    }

    public void delete_doc_tbl_edit() {
        SQLiteDatabase db = this.getReadableDatabase();
        String fetch = "delete from DOC_TABLE_TMP";
        System.out.println("delete query is-- " + fetch);
        db.execSQL(fetch);
        db.close();
    }

    public void delete_doc_tbl_filename(String filename) {
        SQLiteDatabase db = this.getReadableDatabase();
        String fetch = "delete from DOC_TABLE_TMP where FILENAME = ?";
        System.out.println("delete query is-- " + fetch);
        db.execSQL(fetch, new Object[]{String.valueOf(filename)});
        db.close();
    }

    public ArrayList<HashMap> get_file_name(String date) {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap> l = new ArrayList<HashMap>();
        Cursor c = db.rawQuery("select DISTINCT d.FILENAME, a.DOC_NAME, a.DOC_DATE from DOC_TABLE a INNER JOIN DOC_TABLE_TMP d WHERE a.DOC_NAME = d.FILENAME and a.DOC_DATE = ? and a.DOC_SYNC_ID = 1", new String[]{String.valueOf(date)});
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put("FILENAME", c.getString(c
                    .getColumnIndex("FILENAME")));
            hm.put("DOC_NAME", c.getString(c
                    .getColumnIndex("DOC_NAME")));
            l.add(hm);
            c.moveToNext();
        }
        return l;
    }

    public ArrayList<HashMap> get_file_name1(String val1) {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap> l = new ArrayList<HashMap>();
        Cursor c = db.rawQuery("select d.FILENAME from  DOC_TABLE_TMP d WHERE d.FILENAME = ?", new String[]{String.valueOf(val1)});
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put("FILENAME", c.getString(c
                    .getColumnIndex("FILENAME")));
            l.add(hm);
            c.moveToNext();
        }
        return l;
    }

    public ArrayList<HashMap> get_sup_id() {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap> l = new ArrayList<HashMap>();
        Cursor c = db
                .rawQuery("select DISTINCT d.SUP_ID from DOC_TABLE_TMP d", null);
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put("SUP_ID", c.getString(c
                    .getColumnIndex("SUP_ID")));
            l.add(hm);
            c.moveToNext();
        }
        return l;
    }

    public ArrayList<HashMap> get_field_no() {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap> l = new ArrayList<HashMap>();
        Cursor c = db
                .rawQuery("select DISTINCT d.FIELD_NO from DOC_TABLE_TMP d", null);
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put("FIELD_NO", c.getString(c
                    .getColumnIndex("FIELD_NO")));
            l.add(hm);
            c.moveToNext();
        }
        return l;
    }

    public ArrayList<HashMap> get_sup_id(String filename) {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap> l = new ArrayList<HashMap>();
        Cursor c = db.rawQuery("select DISTINCT d.SUP_ID from DOC_TABLE_TMP d where d.FILENAME = ?", new String[]{String.valueOf(filename)});
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put("SUP_ID", c.getString(c
                    .getColumnIndex("SUP_ID")));
            l.add(hm);
            c.moveToNext();
        }
        return l;
    }

    public ArrayList<HashMap> get_field_no(String filename) {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap> l = new ArrayList<HashMap>();
        Cursor c = db
                .rawQuery("select DISTINCT d.FIELD_NO from DOC_TABLE_TMP d where d.FILENAME = ?", new String[]{String.valueOf(filename)});
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put("FIELD_NO", c.getString(c
                    .getColumnIndex("FIELD_NO")));
            l.add(hm);
            c.moveToNext();
        }
        return l;
    }

    public Cursor DocPreview() {
        SQLiteDatabase sqlDatabase = this.getReadableDatabase();
        Cursor c1 = sqlDatabase.rawQuery("SELECT * from DOC_TABLE_TMP",
                null);
        return c1;
    }

    public ArrayList<DocPrevModel> GetDocPreview1(String val1, String val2) {
        ArrayList<DocPrevModel> list = new ArrayList<DocPrevModel>();
        SQLiteDatabase db = getWritableDatabase();
        Cursor res = db.rawQuery("select d.SUP_ID,d.MEASUREMENT_NO,d.FIELD_NO,d.AREA_COVERED,d.PLUCK_TYPE,sum(d.WEIGHT) from DOC_TABLE_TMP d where d.SUP_ID = ? and d.FIELD_NO = ? group by d.MEASUREMENT_NO", new String[]{String.valueOf(val1), String.valueOf(val2)});
        while (res.moveToNext()) {
            String sup_id = res.getString(0);
            String measure_no = res.getString(1);
            String field_no = res.getString(2);
            String are_cov = res.getString(3);
            String plk = res.getString(4);
            String weight = res.getString(5);
            DocPrevModel newList = new DocPrevModel(sup_id, field_no, measure_no, are_cov, plk, weight);
            list.add(newList);
        }
        return list;
    }

    public ArrayList<DocPrevModel> GetDocPreviewFilename(String val1, String val2, String val3, String val4) {
        ArrayList<DocPrevModel> list = new ArrayList<DocPrevModel>();
        SQLiteDatabase db = getWritableDatabase();
        Cursor res = db.rawQuery("select d.SUP_ID,d.MEASUREMENT_NO,d.FIELD_NO,d.AREA_COVERED,d.PLUCK_TYPE,sum(d.WEIGHT),d.FILENAME from DOC_TABLE_TMP d where d.SUP_ID = ? and d.FIELD_NO = ? and d.FILENAME = ? group by d.MEASUREMENT_NO", new String[]{String.valueOf(val1), String.valueOf(val2), String.valueOf(val3)});
        while (res.moveToNext()) {
            String sup_id = res.getString(0);
            String measure_no = res.getString(1);
            String field_no = res.getString(2);
            String are_cov = res.getString(3);
            String plk = res.getString(4);
            String weight = res.getString(5);
            String filename = res.getString(6);
            DocPrevModel newList = new DocPrevModel(sup_id, field_no, measure_no, are_cov, plk, weight, filename);
            list.add(newList);
        }
        return list;
    }

    public long UpdateDocDetails(String sup_id, String field_no, String measure_no, String area_covered,String filename) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("AREA_COVERED", area_covered);
        System.out.println("SUP_ID : " + sup_id + "\nFIELD_NO : " + field_no + "\nMEASUREMENT_NO : " + measure_no + "\nAREA_COVRD : " + area_covered);
        return db.update("DOC_TABLE_TMP", initialvalues, "SUP_ID= ? AND FIELD_NO=?  AND MEASUREMENT_NO=?  AND FILENAME= ?", new String[]{String.valueOf(sup_id), String.valueOf(field_no), String.valueOf(measure_no), String.valueOf(filename)});
    }

    public ArrayList<HashMap> set_doc_dtl_edit() {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap> l = new ArrayList<HashMap>();
        Cursor c = db
                .rawQuery("select FILENAME,SUP_ID,MEASUREMENT_NO,FIELD_NO,AREA_COVERED from DOC_TABLE_TMP", null);
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put("FILENAME", c.getString(c
                    .getColumnIndex("FILENAME")));
            hm.put("SUP_ID", c.getString(c
                    .getColumnIndex("SUP_ID")));
            hm.put("MEASUREMENT_NO", c.getString(c
                    .getColumnIndex("MEASUREMENT_NO")));
            hm.put("FIELD_NO", c.getString(c
                    .getColumnIndex("FIELD_NO")));
            hm.put("AREA_COVERED", c.getString(c
                    .getColumnIndex("AREA_COVERED")));
            l.add(hm);
            c.moveToNext();
        }
        return l;
    }

    public ArrayList<HashMap> set_doc_dtl_edit(String filename) {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap> l = new ArrayList<HashMap>();
        Cursor c = db.rawQuery("select FILENAME,SUP_ID,MEASUREMENT_NO,FIELD_NO,AREA_COVERED from DOC_TABLE_TMP where FILENAME = ?", new String[]{String.valueOf(filename)});
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put("FILENAME", c.getString(c
                    .getColumnIndex("FILENAME")));
            hm.put("SUP_ID", c.getString(c
                    .getColumnIndex("SUP_ID")));
            hm.put("MEASUREMENT_NO", c.getString(c
                    .getColumnIndex("MEASUREMENT_NO")));
            hm.put("FIELD_NO", c.getString(c
                    .getColumnIndex("FIELD_NO")));
            hm.put("AREA_COVERED", c.getString(c
                    .getColumnIndex("AREA_COVERED")));
            l.add(hm);
            c.moveToNext();
        }
        return l;
    }

    public long insert_apk_dtl(String val1, String val2, String val3,String val4, String val5) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("APK_SYNC", val1);
        initialvalues.put("APK_VER", val2);
        initialvalues.put("APK_PATH", val3);
        initialvalues.put("APK_UPLOADED_DATE", val4);
        initialvalues.put("APK_EXP_DATE", val5);
        System.out.println("" + initialvalues);
        return db.insert("APK_UPDATES", null, initialvalues);
    }

    public long insert_mst_upd_dtl(String val1, String val2, String val3) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("USER_ID_UPD_TBLE", val1);
        initialvalues.put("USER_SYNC_UPD_TBLE", val2);
        initialvalues.put("USER_SYNC_DATE_UPD_TBLE", val3);
        System.out.println("" + initialvalues);
        return db.insert("MASTER_TABLE_UPDATES", null, initialvalues);
    }

    public ArrayList<HashMap> get_user_values() {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap> l = new ArrayList<HashMap>();
        Cursor c = db.rawQuery(
                "select * from ADM_USERS",
                null);
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put("USER_ID", c.getString(c
                    .getColumnIndex("USER_ID")));
            hm.put("USER_NAME", c.getString(c
                    .getColumnIndex("USER_NAME")));
            hm.put("LOGIN_NAME", c.getString(c
                    .getColumnIndex("LOGIN_NAME")));
            hm.put("DIVISION_ID", c.getString(c
                    .getColumnIndex("DIVISION_ID")));
            hm.put("MAC_ADDRESS", c.getString(c
                    .getColumnIndex("MAC_ADDRESS")));
            hm.put("PASSWORD", c.getString(c
                    .getColumnIndex("PASSWORD")));
            hm.put("TSOFT_TOKEN", c.getString(c
                    .getColumnIndex("TSOFT_TOKEN")));
            hm.put("DEVICE_ID", c.getString(c
                    .getColumnIndex("DEVICE_ID")));
            hm.put("REC_STATUS", c.getString(c
                    .getColumnIndex("REC_STATUS")));
            hm.put("SYNC_ID", c.getString(c
                    .getColumnIndex("SYNC_ID")));
            hm.put("FACE_RECOG_IMP_FLG", c.getString(c
                    .getColumnIndex("FACE_RECOG_IMP_FLG")));
            hm.put("ATTN_SYNC_FREQ_MINS", c.getString(c
                    .getColumnIndex("ATTN_SYNC_FREQ_MINS")));
            l.add(hm);
            c.moveToNext();
        }
        return l;
    }

    public ArrayList<HashMap> get_user_div_values() {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap> l = new ArrayList<HashMap>();
        Cursor c = db.rawQuery(
                "select * from ADM_USER_DIVISION",
                null);
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put("ADD_DIVISION_ID", c.getString(c
                    .getColumnIndex("ADD_DIVISION_ID")));
            hm.put("FROM_DT", c.getString(c
                    .getColumnIndex("FROM_DT")));
            hm.put("REC_STATUS1", c.getString(c
                    .getColumnIndex("REC_STATUS1")));
            hm.put("SYNC_ID1", c.getString(c
                    .getColumnIndex("SYNC_ID1")));
            hm.put("TO_DT", c.getString(c
                    .getColumnIndex("TO_DT")));
            hm.put("USER_ID1", c.getString(c
                    .getColumnIndex("USER_ID1")));
            l.add(hm);
            c.moveToNext();
        }
        return l;
    }

    public ArrayList<HashMap> get_aux_code_mst() {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap> l = new ArrayList<HashMap>();
        Cursor c = db.rawQuery(
                "select * from FIN_AUXILIARY_CODES_MST",
                null);
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put("AUXILIARYCODE_ID", c.getString(c
                    .getColumnIndex("AUXILIARYCODE_ID")));
            hm.put("AUXILIARYGROUP_ID", c.getString(c
                    .getColumnIndex("AUXILIARYGROUP_ID")));
            hm.put("AUXILIARY_NAME", c.getString(c
                    .getColumnIndex("AUXILIARY_NAME")));
            hm.put("HHT_CODE", c.getString(c
                    .getColumnIndex("HHT_CODE")));
            l.add(hm);
            c.moveToNext();
        }
        return l;
    }

    /*
     * get_fld_act_mst(): fetches all activities from FLD_ACTIVITIES_MST
     */

    public ArrayList<HashMap> get_fld_act_mst()
    {
        SQLiteDatabase db = this.getReadableDatabase();


        ArrayList<HashMap> l= new ArrayList<>();

        Cursor c=null;

        String sql = "select * from FLD_ACTIVITIES_MST";

        c=db.rawQuery(sql,null);
        c.moveToFirst();
        for (int i=0;i<c.getCount();i++)
        {

            HashMap<String, String> hm=new HashMap<>();

            hm.put("ACTIVITY_ID" , c.getString(c.getColumnIndex("ACTIVITY_ID")));
            hm.put("ACTIVITY_CODE" ,c.getString(c.getColumnIndex("ACTIVITY_CODE")));
            hm.put("ACTIVITY_NAME" ,c.getString(c.getColumnIndex("ACTIVITY_NAME")));
            hm.put("HHT_ACTIVITY" ,c.getString(c.getColumnIndex("HHT_ACTIVITY")));
            hm.put("MATERIAL_REQUIRED_ACT" ,c.getString(c.getColumnIndex("MATERIAL_REQUIRED_ACT")));
            hm.put("PATTERN_REQUIRED_ACT" ,c.getString(c.getColumnIndex("PATTERN_REQUIRED_ACT")));
            hm.put("AUXILIARYGROUP_ID_ACT_MST" ,c.getString(c.getColumnIndex("AUXILIARYGROUP_ID_ACT_MST")));
            hm.put("REC_STATUS_ACT_MST" ,c.getString(c.getColumnIndex("REC_STATUS_ACT_MST")));
            hm.put("SYNC_ID_ACT_MST" ,c.getString(c.getColumnIndex("SYNC_ID_ACT_MST")));
            hm.put("ACTIVITY_GRP_ID" ,c.getString(c.getColumnIndex("ACTIVITY_GRP_ID")));
            hm.put("FR_MANDATORY" ,c.getString(c.getColumnIndex("FR_MANDATORY")));

            l.add(hm);

            c.moveToNext();


        }
        return l;
    }

    /*
     * get_fld_diary_code_dtl(): fetches all diary code detail rows (list of maps)
     */
    public ArrayList<HashMap> get_fld_diary_code_dtl()
    {
        SQLiteDatabase db = this.getReadableDatabase();


        ArrayList<HashMap> l= new ArrayList<>();

        Cursor c=null;

        String sql = "select * from FLD_DIARY_CODES_DTL";

        c=db.rawQuery(sql,null);
        c.moveToFirst();
        for (int i=0;i<c.getCount();i++)
        {

            HashMap<String, String> hm=new HashMap<>();

            hm.put("DIARY_ID_DAIRY_CODE_DTL" , c.getString(c.getColumnIndex("DIARY_ID_DAIRY_CODE_DTL")));
            hm.put("SL_NO" ,c.getString(c.getColumnIndex("SL_NO")));
            hm.put("LABEL_TXT" ,c.getString(c.getColumnIndex("LABEL_TXT")));
            hm.put("REF_TABLE" ,c.getString(c.getColumnIndex("REF_TABLE")));
            hm.put("REF_CODE_FLD" ,c.getString(c.getColumnIndex("REF_CODE_FLD")));
            hm.put("ENTRY_VALIDATE" ,c.getString(c.getColumnIndex("ENTRY_VALIDATE")));
            hm.put("REF_NAME_FLD" ,c.getString(c.getColumnIndex("REF_NAME_FLD")));
            hm.put("DATA_TYPE" ,c.getString(c.getColumnIndex("DATA_TYPE")));
            hm.put("REC_STATUS_DAIRY_CODE_DTL" ,c.getString(c.getColumnIndex("REC_STATUS_DAIRY_CODE_DTL")));
            hm.put("SYNC_ID_DAIRY_CODE_DTL" ,c.getString(c.getColumnIndex("SYNC_ID_DAIRY_CODE_DTL")));
            hm.put("DATA_PRECISION" ,c.getString(c.getColumnIndex("DATA_PRECISION")));
            hm.put("DATA_SCALE" ,c.getString(c.getColumnIndex("DATA_SCALE")));
            hm.put("MIN_RANGE" ,c.getString(c.getColumnIndex("MIN_RANGE")));
            hm.put("MAX_RANGE" ,c.getString(c.getColumnIndex("MAX_RANGE")));
            hm.put("GRID_REQD" ,c.getString(c.getColumnIndex("GRID_REQD")));
            hm.put("UNIQUE_REQD" ,c.getString(c.getColumnIndex("UNIQUE_REQD")));


            l.add(hm);

            c.moveToNext();


        }
        return l;
    }

    /*
     * get_dairy_code_mst(): fetches all diary code master rows (list of maps)
     */
    public ArrayList<HashMap> get_dairy_code_mst() {
        SQLiteDatabase db = this.getReadableDatabase();


        ArrayList<HashMap> l = new ArrayList<>();

        Cursor c = null;

        String sql = "select * from FLD_DIARY_CODES_MST";

        c = db.rawQuery(sql, null);
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {

            HashMap<String, String> hm = new HashMap<>();

            hm.put("DIARY_ID", c.getString(c.getColumnIndex("DIARY_ID")));
            hm.put("DIARY_DESC", c.getString(c.getColumnIndex("DIARY_DESC")));
            hm.put("REC_STA", c.getString(c.getColumnIndex("REC_STA")));
            hm.put("SYNC_ID2", c.getString(c.getColumnIndex("SYNC_ID2")));
            hm.put("ACT_GRP_IDS", c.getString(c.getColumnIndex("ACT_GRP_IDS")));
            hm.put("SUB_ACTIVITY_REQD", c.getString(c.getColumnIndex("SUB_ACTIVITY_REQD")));
            hm.put("MTR_ATTEND_FLG", c.getString(c.getColumnIndex("MTR_ATTEND_FLG")));
            hm.put("UNIQUE_LABELS", c.getString(c.getColumnIndex("UNIQUE_LABELS")));
            hm.put("DISP_FLD_HIST", c.getString(c.getColumnIndex("DISP_FLD_HIST")));
            l.add(hm);

            c.moveToNext();


        }
        return l;
    }

    /*
     * get_div_mst(): fetches all divisions from FLD_DIVISIONS_MST
     */
    public ArrayList<HashMap> get_div_mst()
    {
        SQLiteDatabase db = this.getReadableDatabase();


        ArrayList<HashMap> l= new ArrayList<>();

        Cursor c=null;

        String sql = "select * from FLD_DIVISIONS_MST";

        c=db.rawQuery(sql,null);
        c.moveToFirst();
        for (int i=0;i<c.getCount();i++)
        {

            HashMap<String, String> hm=new HashMap<>();

            hm.put("DIVISION_ID_DIV_MST" , c.getString(c.getColumnIndex("DIVISION_ID_DIV_MST")));
            hm.put("DIVISION_CODE" ,c.getString(c.getColumnIndex("DIVISION_CODE")));
            hm.put("DIVISION_NAME" ,c.getString(c.getColumnIndex("DIVISION_NAME")));
            hm.put("ESTATE_ID" ,c.getString(c.getColumnIndex("ESTATE_ID")));
            hm.put("FACTORY" ,c.getString(c.getColumnIndex("FACTORY")));
            hm.put("REC_STATUS_DIV_MST" ,c.getString(c.getColumnIndex("REC_STATUS_DIV_MST")));
            hm.put("SYNC_ID_DIV_MST" ,c.getString(c.getColumnIndex("SYNC_ID_DIV_MST")));


            l.add(hm);

            c.moveToNext();


        }
        return l;

    }

    /*
     * get_est_mst(): fetches all estates from FLD_ESTATES_MST
     */

    public ArrayList<HashMap> get_est_mst()
    {
        SQLiteDatabase db = this.getReadableDatabase();


        ArrayList<HashMap> l= new ArrayList<>();

        Cursor c=null;

        String sql = "select * from FLD_ESTATES_MST";

        c=db.rawQuery(sql,null);
        c.moveToFirst();
        for (int i=0;i<c.getCount();i++)
        {

            HashMap<String, String> hm=new HashMap<>();

            hm.put("ESTATE_ID_EST_MST" , c.getString(c.getColumnIndex("ESTATE_ID_EST_MST")));
            hm.put("ESTATE_CODE" ,c.getString(c.getColumnIndex("ESTATE_CODE")));
            hm.put("ESTATE_NAME" ,c.getString(c.getColumnIndex("ESTATE_NAME")));
            hm.put("EST_DEPT_FLG" ,c.getString(c.getColumnIndex("EST_DEPT_FLG")));
            hm.put("REC_STATUS_EST_MST" ,c.getString(c.getColumnIndex("REC_STATUS_EST_MST")));
            hm.put("SYNC_ID_EST_MST" ,c.getString(c.getColumnIndex("SYNC_ID_EST_MST")));

            l.add(hm);

            c.moveToNext();


        }
        return l;
    }

    /*
     * get_field_mst(): fetches all fields from FLD_FIELDS_MST
     */

    public ArrayList<HashMap> get_field_mst()
    {
        SQLiteDatabase db = this.getReadableDatabase();


        ArrayList<HashMap> l= new ArrayList<>();

        Cursor c=null;

        String sql = "select * from FLD_FIELDS_MST";

        c=db.rawQuery(sql,null);
        c.moveToFirst();
        for (int i=0;i<c.getCount();i++)
        {

            HashMap<String, String> hm=new HashMap<>();

            hm.put("AREA" , c.getString(c.getColumnIndex("AREA")));
            hm.put("DIVISION_ID_FIELD_MST" ,c.getString(c.getColumnIndex("DIVISION_ID_FIELD_MST")));
            hm.put("FIELD_ID" ,c.getString(c.getColumnIndex("FIELD_ID")));
            hm.put("FIELD_NO" ,c.getString(c.getColumnIndex("FIELD_NO")));
            hm.put("FIELD_TYPE" ,c.getString(c.getColumnIndex("FIELD_TYPE")));
            hm.put("REC_STATUS_FIELD_MST" ,c.getString(c.getColumnIndex("REC_STATUS_FIELD_MST")));
            hm.put("SYNC_ID_FIELD_MST" ,c.getString(c.getColumnIndex("SYNC_ID_FIELD_MST")));
            hm.put("SPARAY_HISTORY" ,c.getString(c.getColumnIndex("SPARAY_HISTORY")));



            l.add(hm);

            c.moveToNext();


        }
        return l;
    }

    /*
     * get_fld_look(): fetches all lookup rows from FLD_LOOKUP
     */
    public ArrayList<HashMap> get_fld_look()
    {
        SQLiteDatabase db = this.getReadableDatabase();


        ArrayList<HashMap> l= new ArrayList<>();

        Cursor c=null;

        String sql = "select * from FLD_LOOKUP";

        c=db.rawQuery(sql,null);
        c.moveToFirst();
        for (int i=0;i<c.getCount();i++)
        {

            HashMap<String, String> hm=new HashMap<>();

            hm.put("LOOKUP_ID" , c.getString(c.getColumnIndex("LOOKUP_ID")));
            hm.put("CODE" ,c.getString(c.getColumnIndex("CODE")));
            hm.put("NAME" ,c.getString(c.getColumnIndex("NAME")));
            hm.put("PARENT" ,c.getString(c.getColumnIndex("PARENT")));
            hm.put("REC_STATUS_LOOK" ,c.getString(c.getColumnIndex("REC_STATUS_LOOK")));
            hm.put("SYNC_ID_LOOK" ,c.getString(c.getColumnIndex("SYNC_ID_LOOK")));




            l.add(hm);

            c.moveToNext();


        }
        return l;
    }

    /*
     * get_mat_act_link(): fetches all material-activity link rows
     */
    public ArrayList<HashMap> get_mat_act_link()
    {
        SQLiteDatabase db = this.getReadableDatabase();


        ArrayList<HashMap> l= new ArrayList<>();

        Cursor c=null;

        String sql = "select * from FLD_MATERIAL_ACTIVITY_LINK";

        c=db.rawQuery(sql,null);
        c.moveToFirst();
        for (int i=0;i<c.getCount();i++)
        {

            HashMap<String, String> hm=new HashMap<>();

            hm.put("MATERIAL_ID" , c.getString(c.getColumnIndex("MATERIAL_ID")));
            hm.put("ACTIVITY_ID_MAT_ACT_LINK" ,c.getString(c.getColumnIndex("ACTIVITY_ID_MAT_ACT_LINK")));
            hm.put("REC_STATUS_MAT_ACT_LINK" ,c.getString(c.getColumnIndex("REC_STATUS_MAT_ACT_LINK")));
            hm.put("SYNC_ID_MAT_ACT_LINK" ,c.getString(c.getColumnIndex("SYNC_ID_MAT_ACT_LINK")));



            l.add(hm);

            c.moveToNext();


        }
        return l;
    }

    /*
     * get_pat_act_link(): fetches all pattern-activity link rows
     */
    public ArrayList<HashMap> get_pat_act_link()
    {
        SQLiteDatabase db = this.getReadableDatabase();


        ArrayList<HashMap> l= new ArrayList<>();

        Cursor c=null;

        String sql = "select * from FLD_PATTERN_ACTIVITY_LINK";

        c=db.rawQuery(sql,null);
        c.moveToFirst();
        for (int i=0;i<c.getCount();i++)
        {

            HashMap<String, String> hm=new HashMap<>();

            hm.put("ACTIVITY_ID_PAT_ACT_LINK" , c.getString(c.getColumnIndex("ACTIVITY_ID_PAT_ACT_LINK")));
            hm.put("PAT_ID" ,c.getString(c.getColumnIndex("PAT_ID")));
            hm.put("REC_STATUS_PAT_ACT_LINK" ,c.getString(c.getColumnIndex("REC_STATUS_PAT_ACT_LINK")));
            hm.put("SYNC_ID_PAT_ACT_LINK" ,c.getString(c.getColumnIndex("SYNC_ID_PAT_ACT_LINK")));




            l.add(hm);

            c.moveToNext();


        }
        return l;
    }

    /*
     * get_pat_act_mth_link(): fetches all rows from FLD_PAT_ACTVT_MTH_LINK
     */
    public ArrayList<HashMap> get_pat_act_mth_link()
    {
        SQLiteDatabase db = this.getReadableDatabase();


        ArrayList<HashMap> l= new ArrayList<>();

        Cursor c=null;

        String sql = "select * from FLD_PAT_ACTVT_MTH_LINK";

        c=db.rawQuery(sql,null);
        c.moveToFirst();
        for (int i=0;i<c.getCount();i++)
        {

            HashMap<String, String> hm=new HashMap<>();

            hm.put("PAT_ACT_MTH_LINK_ACTVT_ID " , c.getString(c.getColumnIndex("ACTIVITY_ID")));
            hm.put("PAT_ACT_MTH_LINK_PAT_ID " ,c.getString(c.getColumnIndex("PAT_ID")));
            hm.put("PAT_ACT_MTH_ESTATE_ID " ,c.getString(c.getColumnIndex("ESTATE_ID")));
            hm.put("PAT_ACT_MTH_DIVISION_ID " ,c.getString(c.getColumnIndex("DIVISION_ID")));




            l.add(hm);

            c.moveToNext();


        }
        return l;
    }

    /*
     * get_fld_pat_hdr(): fetches all pattern headers from FLD_PATTERN_HDR
     */

    public ArrayList<HashMap> get_fld_pat_hdr()
    {
        SQLiteDatabase db = this.getReadableDatabase();


        ArrayList<HashMap> l= new ArrayList<>();

        Cursor c=null;

        String sql = "select * from FLD_PATTERN_HDR";

        c=db.rawQuery(sql,null);
        c.moveToFirst();
        for (int i=0;i<c.getCount();i++)
        {

            HashMap<String, String> hm=new HashMap<>();

            hm.put("PAT_ID_PAT_HDR" , c.getString(c.getColumnIndex("PAT_ID_PAT_HDR")));
            hm.put("PAT_CODE" ,c.getString(c.getColumnIndex("PAT_CODE")));
            hm.put("PAT_DESC" ,c.getString(c.getColumnIndex("PAT_DESC")));
            hm.put("REC_STATUS_PAT_HDR" ,c.getString(c.getColumnIndex("REC_STATUS_PAT_HDR")));
            hm.put("SYNC_ID_PAT_HDR" ,c.getString(c.getColumnIndex("SYNC_ID_PAT_HDR")));


            l.add(hm);

            c.moveToNext();


        }
        return l;
    }

    /*
     * get_fld_pat_item_dtl(): fetches all pattern item details
     */
    public ArrayList<HashMap> get_fld_pat_item_dtl()
    {
        SQLiteDatabase db = this.getReadableDatabase();


        ArrayList<HashMap> l= new ArrayList<>();

        Cursor c=null;

        String sql = "select * from FLD_PATTERN_ITEM_DTL";

        c=db.rawQuery(sql,null);
        c.moveToFirst();
        for (int i=0;i<c.getCount();i++)
        {

            HashMap<String, String> hm=new HashMap<>();

            hm.put("PAT_ID_PAT_ITEM" , c.getString(c.getColumnIndex("PAT_ID_PAT_ITEM")));
            hm.put("PAT_SER" ,c.getString(c.getColumnIndex("PAT_SER")));
            hm.put("MATERIAL_ID_PAT_ITEM" ,c.getString(c.getColumnIndex("MATERIAL_ID_PAT_ITEM")));
            hm.put("MAT_QTY" ,c.getString(c.getColumnIndex("MAT_QTY")));
            hm.put("REC_STATUS_PAT_ITEM" ,c.getString(c.getColumnIndex("REC_STATUS_PAT_ITEM")));
            hm.put("SYNC_ID_PAT_ITEM" ,c.getString(c.getColumnIndex("SYNC_ID_PAT_ITEM")));



            l.add(hm);

            c.moveToNext();


        }
        return l;
    }

    /*
     * get_pay_emp_mst(): fetches all employees from PAY_EMPLOYEE_MST
     */
    public ArrayList<HashMap> get_pay_emp_mst()
    {
        SQLiteDatabase db = this.getReadableDatabase();


        ArrayList<HashMap> l= new ArrayList<>();

        Cursor c=null;

        String sql = "select * from PAY_EMPLOYEE_MST";

        c=db.rawQuery(sql,null);
        c.moveToFirst();
        for (int i=0;i<c.getCount();i++)
        {

            HashMap<String, String> hm=new HashMap<>();

            hm.put("CLASSIFICATION" , c.getString(c.getColumnIndex("CLASSIFICATION")));
            hm.put("DIVISION_ID_EMP_MST" ,c.getString(c.getColumnIndex("DIVISION_ID_EMP_MST")));
            hm.put("EMPLOYEE_CODE" ,c.getString(c.getColumnIndex("EMPLOYEE_CODE")));
            hm.put("EMPLOYEE_ID" ,c.getString(c.getColumnIndex("EMPLOYEE_ID")));
            hm.put("ESTATE_ID_EMP_MST" ,c.getString(c.getColumnIndex("ESTATE_ID_EMP_MST")));
            hm.put("FIRST_NAME" ,c.getString(c.getColumnIndex("FIRST_NAME")));
            hm.put("REC_STATUS_EMP_MST" ,c.getString(c.getColumnIndex("REC_STATUS_EMP_MST")));
            hm.put("SYNC_ID_EMP_MST" ,c.getString(c.getColumnIndex("SYNC_ID_EMP_MST")));
            hm.put("LEAVE_FRM_DT" ,c.getString(c.getColumnIndex("LEAVE_FRM_DT")));
            hm.put("LEAVE_TO_DT" ,c.getString(c.getColumnIndex("LEAVE_TO_DT")));




            l.add(hm);

            c.moveToNext();


        }
        c.close();
        return l;
    }

    /*
     * get_emp_lww(): fetches leave details for one employee code
     */

    public HashMap<String,String> get_emp_lww(String emp_cd)
    {
        SQLiteDatabase db = this.getReadableDatabase();


        HashMap<String,String> hm= new HashMap<>();

        Cursor c=null;

        String sql = "select * from PAY_EMPLOYEE_MST WHERE EMPLOYEE_CODE = ?";

        c=db.rawQuery(sql,new String[]{String.valueOf(emp_cd)});
        c.moveToFirst();
        for (int i=0;i<c.getCount();i++)
        {

            hm.put("LEAVE_FRM_DT" , c.getString(c.getColumnIndex("LEAVE_FRM_DT")));
            hm.put("LEAVE_TO_DT" ,c.getString(c.getColumnIndex("LEAVE_TO_DT")));
            hm.put("LEAVE_TYPE" ,c.getString(c.getColumnIndex("LEAVE_TYPE")));
            hm.put("NARRATION" ,c.getString(c.getColumnIndex("NARRATION")));

            c.moveToNext();


        }
        return hm;
    }

    /*
     * get_pur_mat_mst(): fetches all materials from PUR_MATERIAL_MST
     */
    public ArrayList<HashMap> get_pur_mat_mst()
    {
        SQLiteDatabase db = this.getReadableDatabase();


        ArrayList<HashMap> l= new ArrayList<>();

        Cursor c=null;

        String sql = "select * from PUR_MATERIAL_MST";

        c=db.rawQuery(sql,null);
        c.moveToFirst();
        for (int i=0;i<c.getCount();i++)
        {

            HashMap<String, String> hm=new HashMap<>();

            hm.put("MATERIAL_ID_PUR_MAT_MST" , c.getString(c.getColumnIndex("MATERIAL_ID_PUR_MAT_MST")));
            hm.put("MATERIAL_HHTCODE" ,c.getString(c.getColumnIndex("MATERIAL_HHTCODE")));
            hm.put("MATERIAL_NAME" ,c.getString(c.getColumnIndex("MATERIAL_NAME")));
            hm.put("UOM_CODE" ,c.getString(c.getColumnIndex("UOM_CODE")));
            hm.put("REC_STATUS_PUR_MAT_MST" ,c.getString(c.getColumnIndex("REC_STATUS_PUR_MAT_MST")));
            hm.put("SYNC_ID_PUR_MAT_MST" ,c.getString(c.getColumnIndex("SYNC_ID_PUR_MAT_MST")));

            l.add(hm);

            c.moveToNext();


        }
        return l;
    }

    /*
     * get_pdr_fact_mst(): fetches all factories from PRD_FACTORIES_MST
     */
    public ArrayList<HashMap> get_pdr_fact_mst()
    {
        SQLiteDatabase db = this.getReadableDatabase();


        ArrayList<HashMap> l= new ArrayList<>();

        Cursor c=null;

        String sql = "select * from PRD_FACTORIES_MST";

        c=db.rawQuery(sql,null);
        c.moveToFirst();
        for (int i=0;i<c.getCount();i++)
        {

            HashMap<String, String> hm=new HashMap<>();

            hm.put("FACTORY_ID" , c.getString(c.getColumnIndex("FACTORY_ID")));
            hm.put("FACTORY_CODE" ,c.getString(c.getColumnIndex("FACTORY_CODE")));
            hm.put("FACTORY_NAME" ,c.getString(c.getColumnIndex("FACTORY_NAME")));
            hm.put("REC_STATUS_FACT" ,c.getString(c.getColumnIndex("REC_STATUS_FACT")));
            hm.put("SYNC_ID_FACT" ,c.getString(c.getColumnIndex("SYNC_ID_FACT")));


            l.add(hm);

            c.moveToNext();


        }
        return l;
    }

    /*
     * get_fld_spec_mst(): fetches all species from FLD_SPECIES_MST
     */
    public ArrayList<HashMap> get_fld_spec_mst()
    {
        SQLiteDatabase db = this.getReadableDatabase();


        ArrayList<HashMap> l= new ArrayList<>();

        Cursor c=null;

        String sql = "select * from FLD_SPECIES_MST";

        c=db.rawQuery(sql,null);
        c.moveToFirst();
        for (int i=0;i<c.getCount();i++)
        {

            HashMap<String, String> hm=new HashMap<>();

            hm.put("SPECIES_ID" , c.getString(c.getColumnIndex("SPECIES_ID")));
            hm.put("SPECIES_CODE" ,c.getString(c.getColumnIndex("SPECIES_CODE")));
            hm.put("SPECIES_NAME" ,c.getString(c.getColumnIndex("SPECIES_NAME")));
            hm.put("REC_STATUS_SPEC" ,c.getString(c.getColumnIndex("REC_STATUS_SPEC")));
            hm.put("SYNC_ID_SPEC" ,c.getString(c.getColumnIndex("SYNC_ID_SPEC")));


            l.add(hm);

            c.moveToNext();


        }
        return l;
    }

    /*
     * get_enq_mst(): fetches all enquiry master rows from FLD_ENQ_MST
     */
    public ArrayList<HashMap> get_enq_mst()
    {
        SQLiteDatabase db = this.getReadableDatabase();


        ArrayList<HashMap> l= new ArrayList<>();

        Cursor c=null;

        String sql = "select * from FLD_ENQ_MST";

        c=db.rawQuery(sql,null);
        c.moveToFirst();
        for (int i=0;i<c.getCount();i++)
        {

            HashMap<String, String> hm=new HashMap<>();

            hm.put("ENQ_ID" , c.getString(c.getColumnIndex("ENQ_ID")));
            hm.put("ENQ_NAME" ,c.getString(c.getColumnIndex("ENQ_NAME")));

            l.add(hm);

            c.moveToNext();


        }
        return l;
    }


    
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
        Cursor mCursor = db.rawQuery("SELECT * FROM ADM_USERS WHERE LOGIN_NAME=" + "? COLLATE NOCASE AND PASSWORD=" + "?" + " AND MAC_ADDRESS=" + "?", new String[]{username, passcode_hash(password, mac_address), mac_address});
        if (mCursor != null && mCursor.getCount() > 0) {
            return true;
        }
        return false;
    }

    public boolean login_check_offline(String username, String password) throws SQLException {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor mCursor = db.rawQuery("SELECT * FROM ADM_USERS WHERE LOGIN_NAME=" + "? COLLATE NOCASE AND PASSWORD=" + "?", new String[]{username, passcode_hash(password, get_Mac())});
        if (mCursor != null && mCursor.getCount() > 0) {
            return true;
        }
        return false;
    }

    // A passcode is kept as its salted PBKDF2 hash, the user's MAC_ADDRESS the salt.
    public static String passcode_hash(String passcode, String salt) {
        try {
            PBEKeySpec spec = new PBEKeySpec(passcode.toCharArray(), salt.getBytes("UTF-8"), 10000, 256);
            return Base64.encodeToString(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded(), Base64.NO_WRAP);
        } catch (GeneralSecurityException | UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean pass_check(String password) throws SQLException {
        Cursor c;
        SQLiteDatabase db = this.getReadableDatabase();
        c = db.rawQuery("SELECT PASSWORD, MAC_ADDRESS FROM ADM_USERS", null);
        if (c.moveToFirst()) {
            while (!c.isAfterLast()) {
                String pass = c.getString(c.getColumnIndex("PASSWORD"));

                if (pass.equalsIgnoreCase(passcode_hash(password, c.getString(c.getColumnIndex("MAC_ADDRESS"))))) {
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




    public ArrayList<HashMap> get_wrk_job_serviceorder_hdr() {
        SQLiteDatabase db = this.getReadableDatabase();

        ArrayList<HashMap> l = new ArrayList<HashMap>();
        String wrk_job_serviceorder_hdr = "select * from WRK_JOB_SERVICEORDER_HDR";
        Cursor c1 = db.rawQuery(wrk_job_serviceorder_hdr, null);
        c1.moveToFirst();
        for (int i = 0; i < c1.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<String, String>();

            hm.put("JOBORDER_ID", c1.getString(c1.getColumnIndex("JOBORDER_ID")));
            hm.put("JOBORDER_NO", c1.getString(c1.getColumnIndex("JOBORDER_NO")));
            hm.put("JOB_ID", c1.getString(c1.getColumnIndex("JOB_ID")));
            hm.put("JOB_NUMBER", c1.getString(c1.getColumnIndex("JOB_NUMBER")));
            hm.put("ESTATE_ID", c1.getString(c1.getColumnIndex("ESTATE_ID")));
            hm.put("DIVISION_ID", c1.getString(c1.getColumnIndex("DIVISION_ID")));
            hm.put("JOB_DESCRIPTION", c1.getString(c1.getColumnIndex("JOB_DESCRIPTION")));
            hm.put("SERVICEORDER_ID", c1.getString(c1.getColumnIndex("SERVICEORDER_ID")));
            hm.put("SERVICEORDER_NO", c1.getString(c1.getColumnIndex("SERVICEORDER_NO")));
            hm.put("REMARKS", c1.getString(c1.getColumnIndex("REMARKS")));
            hm.put("PARTY_ID", c1.getString(c1.getColumnIndex("PARTY_ID")));
            hm.put("PARTY_CODE", c1.getString(c1.getColumnIndex("PARTY_CODE")));
            hm.put("PARTY_NAME", c1.getString(c1.getColumnIndex("PARTY_NAME")));
            hm.put("REC_STATUS", c1.getString(c1.getColumnIndex("REC_STATUS")));
            hm.put("SYNC_ID", c1.getString(c1.getColumnIndex("SYNC_ID")));
            l.add(hm);
            c1.moveToNext();
        }
        return l;
    }

    public void delete_wrk_job_serviceorder_hdr() {
        SQLiteDatabase db = this.getReadableDatabase();
        String deleteQuery = "delete from WRK_JOB_SERVICEORDER_HDR";
        System.out.println("delete query is--" + deleteQuery);
        db.execSQL(deleteQuery);
        db.close();
    }

    public void delete_boq_hdr() {
        SQLiteDatabase db = this.getReadableDatabase();
        String deleteQuery = "delete from WRK_BOQ_TRANS_HDR";

        System.out.println("delete query is--" + deleteQuery);
        db.execSQL(deleteQuery);
        db.close();
    }

    public void delete_boq_dtl() {
        SQLiteDatabase db = this.getReadableDatabase();
        String deleteQuery = "delete from WRK_BOQ_TRANS_DTL";
        System.out.println("delete query is--" + deleteQuery);
        db.execSQL(deleteQuery);
        db.close();
    }

    public long insert_wrk_jobservice_activity_dtl(String SERVICEORDER_ID, String SERVICEORDER_DTL_ID, String ACTIVITY_ID, String ACTIVITY_NAME, String UOM_ID, String REQUIRED_QTY, String SERVICE_COST, String ACTIVITY_CODE) {
        //Inserting Row
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues initialvalues = new ContentValues();
        initialvalues.put("SERVICEORDER_ID", SERVICEORDER_ID);
        initialvalues.put("SERVICEORDER_DTL_ID", SERVICEORDER_DTL_ID);
        initialvalues.put("ACTIVITY_ID", ACTIVITY_ID);
        initialvalues.put("ACTIVITY_NAME", ACTIVITY_NAME);
        initialvalues.put("UOM_ID", UOM_ID);
        initialvalues.put("REQUIRED_QTY", REQUIRED_QTY);
        initialvalues.put("SERVICE_COST", SERVICE_COST);
        initialvalues.put("ACTIVITY_CODE", ACTIVITY_CODE);
        System.out.println("" + initialvalues);

        long val = db.insert("WRK_JOBSERVICE_ACTIVITY_DTL", null, initialvalues);
        return val;

    }

    public ArrayList<HashMap> get_wrk_jobservice_activity_dtl() {
        SQLiteDatabase db = this.getReadableDatabase();

        ArrayList<HashMap> imgList = new ArrayList<HashMap>();
        String selectquery = "select * from WRK_JOBSERVICE_ACTIVITY_DTL";
        Cursor c = db.rawQuery(selectquery, null);
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put("SERVICEORDER_ID", c.getString(c.getColumnIndex("SERVICEORDER_ID")));
            hm.put("SERVICEORDER_DTL_ID", c.getString(c.getColumnIndex("SERVICEORDER_DTL_ID")));
            hm.put("ACTIVITY_ID", c.getString(c.getColumnIndex("ACTIVITY_ID")));
            hm.put("ACTIVITY_NAME", c.getString(c.getColumnIndex("ACTIVITY_NAME")));
            hm.put("UOM_ID", c.getString(c.getColumnIndex("UOM_ID")));
            hm.put("REQUIRED_QTY", c.getString(c.getColumnIndex("REQUIRED_QTY")));
            hm.put("SERVICE_COST", c.getString(c.getColumnIndex("SERVICE_COST")));
            hm.put("ACTIVITY_CODE", c.getString(c.getColumnIndex("ACTIVITY_CODE")));
            imgList.add(hm);
            c.moveToNext();
        }
        return imgList;
    }

    public void delete_wrk_jobservice_activity_dtl() {
        SQLiteDatabase db = this.getReadableDatabase();
        String deleteQuery = "delete from WRK_JOBSERVICE_ACTIVITY_DTL";
        System.out.println("delete query is--" + deleteQuery);
        db.execSQL(deleteQuery);
        db.close();
    }

    public long insert_wrk_uom_dtl(String UOM_DTL_ID, String UOM_ID, String UOM_SRL_NO, String MEASUREMENT_TYPE_ID, String MEASUREMENT_UOM_ID, String REC_STATUS, String SYNC_ID) {
        //Inserting Row
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues initialvalues = new ContentValues();
        initialvalues.put("UOM_DTL_ID", UOM_DTL_ID);
        initialvalues.put("UOM_ID", UOM_ID);
        initialvalues.put("UOM_SRL_NO", UOM_SRL_NO);
        initialvalues.put("MEASUREMENT_TYPE_ID", MEASUREMENT_TYPE_ID);
        initialvalues.put("MEASUREMENT_UOM_ID", MEASUREMENT_UOM_ID);
        initialvalues.put("REC_STATUS", REC_STATUS);
        initialvalues.put("SYNC_ID", SYNC_ID);
        System.out.println("" + initialvalues);

        long val = db.insert("WRK_UOM_DTL", null, initialvalues);
        return val;

    }

    public ArrayList<HashMap> get_wrk_uom_dtl() {
        SQLiteDatabase db = this.getReadableDatabase();

        ArrayList<HashMap> imgList = new ArrayList<HashMap>();
        String selectquery = "select * from WRK_UOM_DTL";
        Cursor c = db.rawQuery(selectquery, null);
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put("UOM_DTL_ID", c.getString(c.getColumnIndex("UOM_DTL_ID")));
            hm.put("UOM_ID", c.getString(c.getColumnIndex("UOM_ID")));
            hm.put("UOM_SRL_NO", c.getString(c.getColumnIndex("UOM_SRL_NO")));
            hm.put("MEASUREMENT_TYPE_ID", c.getString(c.getColumnIndex("MEASUREMENT_TYPE_ID")));
            hm.put("MEASUREMENT_UOM_ID", c.getString(c.getColumnIndex("MEASUREMENT_UOM_ID")));
            hm.put("REC_STATUS", c.getString(c.getColumnIndex("REC_STATUS")));
            hm.put("SYNC_ID", c.getString(c.getColumnIndex("SYNC_ID")));
            imgList.add(hm);
            c.moveToNext();
        }
        return imgList;
    }

    public void delete_wrk_uom_dtl() {
        SQLiteDatabase db = this.getReadableDatabase();
        String deleteQuery = "delete from WRK_UOM_DTL";
        System.out.println("delete query is--" + deleteQuery);
        db.execSQL(deleteQuery);
        db.close();
    }

    public long insert_wrk_lookup(String LOOKUP_ID, String CODE, String NAME, String PARENT, String SORTORDER, String IS_ACTIVE) {
        //Inserting Row
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues initialvalues = new ContentValues();
        initialvalues.put("LOOKUP_ID", LOOKUP_ID);
        initialvalues.put("CODE", CODE);
        initialvalues.put("NAME", NAME);
        initialvalues.put("PARENT", PARENT);
        initialvalues.put("SORTORDER", SORTORDER);
        initialvalues.put("IS_ACTIVE", IS_ACTIVE);
        System.out.println("" + initialvalues);

        long val = db.insert("WRK_LOOKUP", null, initialvalues);
        return val;

    }

    public long insert_wrk_estimation_hdr(String ESTIMATION_ID, String ESTIMATION_NO, String ESTIMATION_DATE, String JOB_ID, String START_DATE, String END_DATE, String DESCRIPTION, String TECHNICAL_REMARKS, String SYNC_STATUS, String LAST_UPDATED_TIME, String REQUEST_ID, String ESTIMATED_BY, String GRAND_TOTAL, String CONTIGENCY_PERC, String TRANSPORTATION_COST, String SUP_COST) {
        //Inserting Row
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues initialvalues = new ContentValues();
        initialvalues.put("ESTIMATION_ID", ESTIMATION_ID);
        initialvalues.put("ESTIMATION_NO", ESTIMATION_NO);
        initialvalues.put("ESTIMATION_DATE", ESTIMATION_DATE);
        initialvalues.put("JOB_ID", JOB_ID);
        initialvalues.put("START_DATE", START_DATE);
        initialvalues.put("END_DATE", END_DATE);
        initialvalues.put("DESCRIPTION", DESCRIPTION);
        initialvalues.put("TECHNICAL_REMARKS", TECHNICAL_REMARKS);
        initialvalues.put("SYNC_STATUS", SYNC_STATUS);
        initialvalues.put("LAST_UPDATED_TIME", LAST_UPDATED_TIME);
        initialvalues.put("REQUEST_ID", REQUEST_ID);
        initialvalues.put("ESTIMATED_BY", ESTIMATED_BY);
        initialvalues.put("GRAND_TOTAL", GRAND_TOTAL);
        initialvalues.put("CONTIGENCY_PERC", CONTIGENCY_PERC);
        initialvalues.put("TRANSPORTATION_COST", TRANSPORTATION_COST);
        initialvalues.put("SUP_COST", SUP_COST);
        System.out.println("" + initialvalues);

        long val = db.insert("WRK_ESTIMATION_HDR", null, initialvalues);
        return val;

    }

    public long insert_wrk_estimation_activity(String EST_ACTIVITY_ID, String ESTIMATION_ID, String ACTIVITY_ID, String QUANTITY, String RATE, String ESTIMATED_COST, String SYNC_ID, String REC_STATUS, String CRT_BY, String CRT_DT, String UPD_BY, String UPD_DT) {
        //Inserting Row
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues initialvalues = new ContentValues();
        initialvalues.put("EST_ACTIVITY_ID", EST_ACTIVITY_ID);
        initialvalues.put("ESTIMATION_ID", ESTIMATION_ID);
        initialvalues.put("ACTIVITY_ID", ACTIVITY_ID);
        initialvalues.put("QUANTITY", QUANTITY);
        initialvalues.put("RATE", RATE);
        initialvalues.put("ESTIMATED_COST", ESTIMATED_COST);
        initialvalues.put("SYNC_ID", SYNC_ID);
        initialvalues.put("REC_STATUS", REC_STATUS);
        initialvalues.put("CRT_BY", CRT_BY);
        initialvalues.put("CRT_DT", CRT_DT);
        initialvalues.put("UPD_BY", UPD_BY);
        initialvalues.put("UPD_DT", UPD_DT);
        System.out.println("" + initialvalues);

        long val = db.insert("WRK_ESTIMATION_ACTIVITY", null, initialvalues);
        return val;

    }


    public long insert_wrk_job_definition(String JOB_ID, String JOB_NUMBER, String JOB_DESCRIPTION, String JOB_TYPE, String START_DATE, String ISACTIVE, String DIVISION_ID, String COMPLETION_DATE, String ESTATE_ID, String JOB_DATE, String JOB_RAISED_LOC_ID, String IS_FACTORY, String PARTY_ID, String CAPITAL_TYPE) {
        //Inserting Row
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues initialvalues = new ContentValues();
        initialvalues.put("JOB_ID", JOB_ID);
        initialvalues.put("JOB_NUMBER", JOB_NUMBER);
        initialvalues.put("JOB_DESCRIPTION", JOB_DESCRIPTION);
        initialvalues.put("JOB_TYPE", JOB_TYPE);
        initialvalues.put("START_DATE", START_DATE);
        initialvalues.put("ISACTIVE", ISACTIVE);
        initialvalues.put("DIVISION_ID", DIVISION_ID);
        initialvalues.put("COMPLETION_DATE", COMPLETION_DATE);
        initialvalues.put("ESTATE_ID", ESTATE_ID);
        initialvalues.put("JOB_DATE", JOB_DATE);
        initialvalues.put("JOB_RAISED_LOC_ID", JOB_RAISED_LOC_ID);
        initialvalues.put("IS_FACTORY", IS_FACTORY);
        initialvalues.put("PARTY_ID", PARTY_ID);
        initialvalues.put("CAPITAL_TYPE", CAPITAL_TYPE);
        System.out.println("" + initialvalues);

        long val = db.insert("WRK_JOB_DEFINITION", null, initialvalues);
        return val;

    }

    public long insert_wrk_activity_lab_mat_cost(String ACTIVITY_ID, String ACTIVITY_CODE, String ACTIVITY_NAME, String LAB_COST, String MAT_COST) {
        //Inserting Row
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues initialvalues = new ContentValues();
        initialvalues.put("ACTIVITY_ID", ACTIVITY_ID);
        initialvalues.put("ACTIVITY_CODE", ACTIVITY_CODE);
        initialvalues.put("ACTIVITY_NAME", ACTIVITY_NAME);
        initialvalues.put("LAB_COST", LAB_COST);
        initialvalues.put("MAT_COST", MAT_COST);
        System.out.println("" + initialvalues);

        long val = db.insert("WRK_ACTIVITY_LAB_MAT_COST", null, initialvalues);
        return val;

    }
    public ArrayList<HashMap> get_wrk_lookup() {
        SQLiteDatabase db = this.getReadableDatabase();

        ArrayList<HashMap> imgList = new ArrayList<HashMap>();
        String selectquery = "select * from WRK_LOOKUP";
        Cursor c = db.rawQuery(selectquery, null);
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put("LOOKUP_ID", c.getString(c.getColumnIndex("LOOKUP_ID")));
            hm.put("CODE", c.getString(c.getColumnIndex("CODE")));
            hm.put("NAME", c.getString(c.getColumnIndex("NAME")));
            hm.put("PARENT", c.getString(c.getColumnIndex("PARENT")));
            hm.put("SORTORDER", c.getString(c.getColumnIndex("SORTORDER")));
            hm.put("IS_ACTIVE", c.getString(c.getColumnIndex("IS_ACTIVE")));
            imgList.add(hm);
            c.moveToNext();
        }
        return imgList;
    }

    public ArrayList<HashMap> get_wrk_estimation_hdr() {
        SQLiteDatabase db = this.getReadableDatabase();

        ArrayList<HashMap> imgList = new ArrayList<HashMap>();
        String selectquery = "select * from WRK_ESTIMATION_HDR";
        Cursor c = db.rawQuery(selectquery, null);
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put("ESTIMATION_ID", c.getString(c.getColumnIndex("ESTIMATION_ID")));
            hm.put("ESTIMATION_NO", c.getString(c.getColumnIndex("ESTIMATION_NO")));
            hm.put("ESTIMATION_DATE", c.getString(c.getColumnIndex("ESTIMATION_DATE")));
            hm.put("JOB_ID", c.getString(c.getColumnIndex("JOB_ID")));
            hm.put("START_DATE", c.getString(c.getColumnIndex("START_DATE")));
            hm.put("END_DATE", c.getString(c.getColumnIndex("END_DATE")));
            hm.put("DESCRIPTION", c.getString(c.getColumnIndex("DESCRIPTION")));
            hm.put("TECHNICAL_REMARKS", c.getString(c.getColumnIndex("TECHNICAL_REMARKS")));
            hm.put("SYNC_STATUS", c.getString(c.getColumnIndex("SYNC_STATUS")));
            hm.put("LAST_UPDATED_TIME", c.getString(c.getColumnIndex("LAST_UPDATED_TIME")));
            hm.put("REQUEST_ID", c.getString(c.getColumnIndex("REQUEST_ID")));
            hm.put("ESTIMATED_BY", c.getString(c.getColumnIndex("ESTIMATED_BY")));
            hm.put("GRAND_TOTAL", c.getString(c.getColumnIndex("GRAND_TOTAL")));
            hm.put("CONTIGENCY_PERC", c.getString(c.getColumnIndex("CONTIGENCY_PERC")));
            hm.put("TRANSPORTATION_COST", c.getString(c.getColumnIndex("TRANSPORTATION_COST")));
            hm.put("SUP_COST", c.getString(c.getColumnIndex("SUP_COST")));
            imgList.add(hm);
            c.moveToNext();
        }
        return imgList;
    }


    public ArrayList<LinkedHashMap<String, String>> get_wrk_estimation_hdr_id() {
        SQLiteDatabase db = this.getReadableDatabase();

        ArrayList<LinkedHashMap<String, String>> imgList = new ArrayList<LinkedHashMap<String, String>>();
        String selectquery = "select * from WRK_ESTIMATION_HDR where SYNC_STATUS =0";
        Cursor c = db.rawQuery(selectquery, null);
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            LinkedHashMap<String, String> hm = new LinkedHashMap<String, String>();
            hm.put("ESTIMATION_ID", c.getString(c.getColumnIndex("ESTIMATION_ID")));
            hm.put("ESTIMATION_NO", c.getString(c.getColumnIndex("ESTIMATION_NO")));
            hm.put("ESTIMATION_DATE", c.getString(c.getColumnIndex("ESTIMATION_DATE")));
            hm.put("JOB_ID", c.getString(c.getColumnIndex("JOB_ID")));
            hm.put("START_DATE", c.getString(c.getColumnIndex("START_DATE")));
            hm.put("END_DATE", c.getString(c.getColumnIndex("END_DATE")));
            hm.put("DESCRIPTION", c.getString(c.getColumnIndex("DESCRIPTION")));
            hm.put("TECHNICAL_REMARKS", c.getString(c.getColumnIndex("TECHNICAL_REMARKS")));
            hm.put("SYNC_STATUS", c.getString(c.getColumnIndex("SYNC_STATUS")));
            hm.put("LAST_UPDATED_TIME", c.getString(c.getColumnIndex("LAST_UPDATED_TIME")));
            hm.put("REQUEST_ID", c.getString(c.getColumnIndex("REQUEST_ID")));
            hm.put("ESTIMATED_BY", c.getString(c.getColumnIndex("ESTIMATED_BY")));
            hm.put("GRAND_TOTAL", c.getString(c.getColumnIndex("GRAND_TOTAL")));
            hm.put("CONTIGENCY_PERC", c.getString(c.getColumnIndex("CONTIGENCY_PERC")));
            hm.put("TRANSPORTATION_COST", c.getString(c.getColumnIndex("TRANSPORTATION_COST")));
            hm.put("SUP_COST", c.getString(c.getColumnIndex("SUP_COST")));
            imgList.add(hm);
            c.moveToNext();
        }
        return imgList;
    }


    public ArrayList<HashMap> get_wrk_estimation_activity() {
        SQLiteDatabase db = this.getReadableDatabase();

        ArrayList<HashMap> imgList = new ArrayList<HashMap>();
        String selectquery = "select * from WRK_ESTIMATION_ACTIVITY";
        Cursor c = db.rawQuery(selectquery, null);
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put("EST_ACTIVITY_ID", c.getString(c.getColumnIndex("EST_ACTIVITY_ID")));
            hm.put("ESTIMATION_ID", c.getString(c.getColumnIndex("ESTIMATION_ID")));
            hm.put("ACTIVITY_ID", c.getString(c.getColumnIndex("ACTIVITY_ID")));
            hm.put("QUANTITY", c.getString(c.getColumnIndex("QUANTITY")));
            hm.put("RATE", c.getString(c.getColumnIndex("RATE")));
            hm.put("ESTIMATED_COST", c.getString(c.getColumnIndex("ESTIMATED_COST")));
            hm.put("SYNC_ID", c.getString(c.getColumnIndex("SYNC_ID")));
            hm.put("REC_STATUS", c.getString(c.getColumnIndex("REC_STATUS")));
            hm.put("CRT_BY", c.getString(c.getColumnIndex("CRT_BY")));
            hm.put("CRT_DT", c.getString(c.getColumnIndex("CRT_DT")));
            hm.put("UPD_BY", c.getString(c.getColumnIndex("UPD_BY")));
            hm.put("UPD_DT", c.getString(c.getColumnIndex("UPD_DT")));
            imgList.add(hm);
            c.moveToNext();
        }
        return imgList;
    }

    public ArrayList<HashMap> get_wrk_job_definition() {
        SQLiteDatabase db = this.getReadableDatabase();

        ArrayList<HashMap> imgList = new ArrayList<HashMap>();
        String selectquery = "select * from WRK_JOB_DEFINITION";
        Cursor c = db.rawQuery(selectquery, null);
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put("JOB_ID", c.getString(c.getColumnIndex("JOB_ID")));
            hm.put("JOB_NUMBER", c.getString(c.getColumnIndex("JOB_NUMBER")));
            hm.put("JOB_DESCRIPTION", c.getString(c.getColumnIndex("JOB_DESCRIPTION")));
            hm.put("JOB_TYPE", c.getString(c.getColumnIndex("JOB_TYPE")));
            hm.put("START_DATE", c.getString(c.getColumnIndex("START_DATE")));
            hm.put("ISACTIVE", c.getString(c.getColumnIndex("ISACTIVE")));
            hm.put("DIVISION_ID", c.getString(c.getColumnIndex("DIVISION_ID")));
            hm.put("COMPLETION_DATE", c.getString(c.getColumnIndex("COMPLETION_DATE")));
            hm.put("ESTATE_ID", c.getString(c.getColumnIndex("ESTATE_ID")));
            hm.put("JOB_DATE", c.getString(c.getColumnIndex("JOB_DATE")));
            hm.put("JOB_RAISED_LOC_ID", c.getString(c.getColumnIndex("JOB_RAISED_LOC_ID")));
            hm.put("IS_FACTORY", c.getString(c.getColumnIndex("IS_FACTORY")));
            hm.put("PARTY_ID", c.getString(c.getColumnIndex("PARTY_ID")));
            hm.put("CAPITAL_TYPE", c.getString(c.getColumnIndex("CAPITAL_TYPE")));
            imgList.add(hm);
            c.moveToNext();
        }
        return imgList;
    }


    public ArrayList<HashMap> get_wrk_activity_lab_mat_cost() {
        SQLiteDatabase db = getReadableDatabase();
        ArrayList<HashMap> l = new ArrayList<>();
        String fetch = "select * from WRK_ACTIVITY_LAB_MAT_COST";
        Cursor c = db.rawQuery(fetch, null);

        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++)
        {
            HashMap<String, String> hm = new HashMap<>();

            hm.put("ACTIVITY_ID",c.getString(c.getColumnIndex("ACTIVITY_ID")));
            hm.put("ACTIVITY_CODE",c.getString(c.getColumnIndex("ACTIVITY_CODE")));
            hm.put("ACTIVITY_NAME",c.getString(c.getColumnIndex("ACTIVITY_NAME")));
            hm.put("LAB_COST",c.getString(c.getColumnIndex("LAB_COST")));
            hm.put("MAT_COST",c.getString(c.getColumnIndex("MAT_COST")));

            l.add(hm);
            c.moveToNext();
        }
        return l;

    }

    public ArrayList<LinkedHashMap> get_wrk_estimation_activity_id() {
        SQLiteDatabase db = getReadableDatabase();
        ArrayList<LinkedHashMap> l = new ArrayList<>();
        String fetch = "select * from WRK_ESTIMATION_ACTIVITY";
        Cursor c = db.rawQuery(fetch, null);

        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++)
        {
            LinkedHashMap<String, String> hm = new LinkedHashMap<>();
            hm.put("EST_ACTIVITY_ID",c.getString(c.getColumnIndex("EST_ACTIVITY_ID")));
            hm.put("ESTIMATION_ID",c.getString(c.getColumnIndex("ESTIMATION_ID")));
            hm.put("ACTIVITY_ID",c.getString(c.getColumnIndex("ACTIVITY_ID")));
            hm.put("QUANTITY",c.getString(c.getColumnIndex("QUANTITY")));
            hm.put("RATE",c.getString(c.getColumnIndex("RATE")));
            hm.put("ESTIMATED_COST",c.getString(c.getColumnIndex("ESTIMATED_COST")));
            hm.put("SYNC_ID",c.getString(c.getColumnIndex("SYNC_ID")));
            hm.put("REC_STATUS",c.getString(c.getColumnIndex("REC_STATUS")));
            hm.put("CRT_BY",c.getString(c.getColumnIndex("CRT_BY")));
            hm.put("CRT_DT",c.getString(c.getColumnIndex("CRT_DT")));
            hm.put("UPD_BY",c.getString(c.getColumnIndex("UPD_BY")));
            hm.put("UPD_DT",c.getString(c.getColumnIndex("UPD_DT")));

            l.add(hm);
            c.moveToNext();
        }
        return l;

    }

    public ArrayList<LinkedHashMap> get_wrk_estimation_activity_id(String est_id) {
        SQLiteDatabase db = getReadableDatabase();
        ArrayList<LinkedHashMap> l = new ArrayList<>();
        String fetch = "select * from WRK_ESTIMATION_ACTIVITY where ESTIMATION_ID = ?";
        Cursor c = db.rawQuery(fetch, new String[]{String.valueOf(est_id)});

        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++)
        {
            LinkedHashMap<String, String> hm = new LinkedHashMap<>();
            hm.put("EST_ACTIVITY_ID",c.getString(c.getColumnIndex("EST_ACTIVITY_ID")));
            hm.put("ESTIMATION_ID",c.getString(c.getColumnIndex("ESTIMATION_ID")));
            hm.put("ACTIVITY_ID",c.getString(c.getColumnIndex("ACTIVITY_ID")));
            hm.put("QUANTITY",c.getString(c.getColumnIndex("QUANTITY")));
            hm.put("RATE",c.getString(c.getColumnIndex("RATE")));
            hm.put("ESTIMATED_COST",c.getString(c.getColumnIndex("ESTIMATED_COST")));
            hm.put("SYNC_ID",c.getString(c.getColumnIndex("SYNC_ID")));
            hm.put("REC_STATUS",c.getString(c.getColumnIndex("REC_STATUS")));
            hm.put("CRT_BY",c.getString(c.getColumnIndex("CRT_BY")));
            hm.put("CRT_DT",c.getString(c.getColumnIndex("CRT_DT")));
            hm.put("UPD_BY",c.getString(c.getColumnIndex("UPD_BY")));
            hm.put("UPD_DT",c.getString(c.getColumnIndex("UPD_DT")));

            l.add(hm);
            c.moveToNext();
        }
        return l;

    }

    public String get_boq_estimation_trans_id() {
        SQLiteDatabase db = getReadableDatabase();
        String val = null;
        String fetch = "SELECT max(cast(ESTIMATION_ID as integer)) FROM WRK_ESTIMATION_HDR";
        Cursor c = db.rawQuery(fetch, null);
        if(c.moveToFirst())
        {
            while (!c.isAfterLast())
            {
                val = c.getString(c.getColumnIndex("max(cast(ESTIMATION_ID as integer))"));
                c.moveToNext();
            }
        }
        return val;
    }

    public String get_boq_estimation_trans_id_dtl() {
        SQLiteDatabase db = getReadableDatabase();
        String val = null;
        String fetch = "SELECT max(cast(EST_ACTIVITY_ID as integer)) FROM WRK_ESTIMATION_ACTIVITY";
        Cursor c = db.rawQuery(fetch, null);
        if(c.moveToFirst())
        {
            while (!c.isAfterLast())
            {
                val = c.getString(c.getColumnIndex("max(cast(EST_ACTIVITY_ID as integer))"));
                c.moveToNext();
            }
        }
        return val;
    }

    public void delete_wrk_lookup()
    {
        SQLiteDatabase db = getReadableDatabase();

        String fetch = "delete from WRK_LOOKUP";
        System.out.println("delete query is--" + fetch);
        db.execSQL(fetch);
        db.close();
    }

    public void delete_wrk_estimation_hdr()
    {
        SQLiteDatabase db = getReadableDatabase();

        String fetch = "delete from WRK_ESTIMATION_HDR" ;
        System.out.println("delete query is--" + fetch);
        db.execSQL(fetch);
        db.close();
    }

    public void delete_wrk_estimation_activity()
    {
        SQLiteDatabase db = getReadableDatabase();

        String fetch = "delete from WRK_ESTIMATION_ACTIVITY";
        System.out.println("delete query is--" + fetch);
        db.execSQL(fetch);
        db.close();
    }

    public void delete_wrk_job_definition()
    {
        SQLiteDatabase db = getReadableDatabase();
        String fetch = "delete from WRK_JOB_DEFINITION";
        System.out.println("delete query is--" + fetch);
        db.execSQL(fetch);
        db.close();
    }

    public void delete_wrk_activity_lab_mat_cost()
    {
        SQLiteDatabase db = getReadableDatabase();
        String fetch = "delete from WRK_ACTIVITY_LAB_MAT_COST";
        System.out.println("delete query is--" + fetch);
        db.execSQL(fetch);
        db.close();
    }


    public ArrayList<HashMap> get_service_order_hdr() {
        SQLiteDatabase db = getReadableDatabase();
        ArrayList<HashMap> l = new ArrayList<>();
        String fetch = "select * from WRK_JOB_SERVICEORDER_HDR";
        Cursor c = db.rawQuery(fetch, null);

        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++)
        {
            HashMap<String, String> hm = new HashMap<>();
            hm.put("JOBORDER_ID",c.getString(c.getColumnIndex("JOBORDER_ID")));
            hm.put("JOBORDER_NO",c.getString(c.getColumnIndex("JOBORDER_NO")));
            hm.put("JOB_ID",c.getString(c.getColumnIndex("JOB_ID")));
            hm.put("JOB_NUMBER",c.getString(c.getColumnIndex("JOB_NUMBER")));
            hm.put("ESTATE_ID",c.getString(c.getColumnIndex("ESTATE_ID")));
            hm.put("DIVISION_ID",c.getString(c.getColumnIndex("DIVISION_ID")));
            hm.put("JOB_DESCRIPTION",c.getString(c.getColumnIndex("JOB_DESCRIPTION")));
            hm.put("SERVICEORDER_ID",c.getString(c.getColumnIndex("SERVICEORDER_ID")));
            hm.put("SERVICEORDER_NO",c.getString(c.getColumnIndex("SERVICEORDER_NO")));
            hm.put("REMARKS",c.getString(c.getColumnIndex("REMARKS")));
            hm.put("PARTY_ID",c.getString(c.getColumnIndex("PARTY_ID")));
            hm.put("PARTY_CODE",c.getString(c.getColumnIndex("PARTY_CODE")));
            hm.put("PARTY_NAME",c.getString(c.getColumnIndex("PARTY_NAME")));
            hm.put("REC_STATUS",c.getString(c.getColumnIndex("REC_STATUS")));
            hm.put("SYNC_ID",c.getString(c.getColumnIndex("SYNC_ID")));
            l.add(hm);
            c.moveToNext();
        }
        return l;
    }

    public ArrayList<HashMap> get_service_order_dtl(String service_order) {
        SQLiteDatabase db = getReadableDatabase();
        ArrayList<HashMap> arrTblNames = new ArrayList<HashMap>();

        String selectQuery = "SELECT * from WRK_JOBSERVICE_ACTIVITY_DTL where SERVICEORDER_ID = ?";
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(service_order)});

        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++)
        {
            HashMap<String, String> hm = new HashMap<>();
            hm.put("SERVICEORDER_ID",c.getString(c.getColumnIndex("SERVICEORDER_ID")));
            hm.put("SERVICEORDER_DTL_ID",c.getString(c.getColumnIndex("SERVICEORDER_DTL_ID")));
            hm.put("ACTIVITY_ID",c.getString(c.getColumnIndex("ACTIVITY_ID")));
            hm.put("ACTIVITY_NAME",c.getString(c.getColumnIndex("ACTIVITY_NAME")));
            hm.put("UOM_ID",c.getString(c.getColumnIndex("UOM_ID")));
            hm.put("REQUIRED_QTY",c.getString(c.getColumnIndex("REQUIRED_QTY")));
            hm.put("SERVICE_COST",c.getString(c.getColumnIndex("SERVICE_COST")));
            hm.put("ACTIVITY_CODE",c.getString(c.getColumnIndex("ACTIVITY_CODE")));
            arrTblNames.add(hm);
            c.moveToNext();
        }
        c.close();
        return arrTblNames;
    }

    public ArrayList<HashMap> get_lookup_val(String msrmt_type) {
        SQLiteDatabase db = getReadableDatabase();
        ArrayList<HashMap> arrTblNames = new ArrayList<HashMap>();

        String selectQuery = "SELECT * from WRK_LOOKUP where LOOKUP_ID = ?";

        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(msrmt_type)});

        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++)
        {
            HashMap<String, String> hm = new HashMap<>();
            hm.put("LOOKUP_ID",c.getString(c.getColumnIndex("LOOKUP_ID")));
            hm.put("CODE",c.getString(c.getColumnIndex("CODE")));
            hm.put("NAME",c.getString(c.getColumnIndex("NAME")));
            hm.put("PARENT",c.getString(c.getColumnIndex("PARENT")));
            arrTblNames.add(hm);
            c.moveToNext();
        }
        c.close();
        return arrTblNames;
    }

    public String get_serv_order_id(String srvc_id) {
        SQLiteDatabase db = getReadableDatabase();
        String val = null;
        String fetch = "select SERVICEORDER_ID from WRK_JOB_SERVICEORDER_HDR where SERVICEORDER_NO = ?";
        Cursor c = db.rawQuery(fetch, new String[]{String.valueOf(srvc_id)});
        if(c.moveToFirst())
        {
            while (!c.isAfterLast())
            {
                val = c.getString(c.getColumnIndex("SERVICEORDER_ID"));
                c.moveToNext();
            }
        }
        return val;
    }

    public String get_fw_serv_order_id(String srvc_id) {
        SQLiteDatabase db = getReadableDatabase();
        String val = null;
        String fetch = "select SERVICEORDER_ID from PUR_FW_SRV_ORD_DTL where SERVICEORDER_NO = ?";
        Cursor c = db.rawQuery(fetch, new String[]{String.valueOf(srvc_id)});
        if(c.moveToFirst())
        {
            while (!c.isAfterLast())
            {
                val = c.getString(c.getColumnIndex("SERVICEORDER_ID"));
                c.moveToNext();
            }
        }
        return val;
    }

    public String get_fw_party_id(String srvc_id) {
        SQLiteDatabase db = getReadableDatabase();
        String val = null;
        String fetch = "select PARTY_ID from PUR_FW_SRV_ORD_DTL where SERVICEORDER_NO = ?";
        Cursor c = db.rawQuery(fetch, new String[]{String.valueOf(srvc_id)});
        if(c.moveToFirst())
        {
            while (!c.isAfterLast())
            {
                val = c.getString(c.getColumnIndex("PARTY_ID"));
                c.moveToNext();
            }
        }
        return val;
    }

    public String get_fw_serial_no(String div_id) {
        SQLiteDatabase db = getReadableDatabase();
        String val = null;
        String fetch = "SELECT SRL_NO FROM FW_DESP_TABLE";
        Cursor c = db.rawQuery(fetch, null);
        if(c.moveToFirst())
        {
            while (!c.isAfterLast())
            {
                val = c.getString(c.getColumnIndex("SRL_NO"));
                c.moveToNext();
            }
        }
        return val;
    }

    public String get_fw_doc_no(String div_id) {
        SQLiteDatabase db = getReadableDatabase();
        String val = null;
        String fetch = "SELECT DOC_NO FROM FW_DESP_TABLE";
        Cursor c = db.rawQuery(fetch, null);
        if(c.moveToFirst())
        {
            while (!c.isAfterLast())
            {
                val = c.getString(c.getColumnIndex("DOC_NO"));
                c.moveToNext();
            }
        }
        return val;
    }

    public String get_fw_max_srlno(String div_id) {
        SQLiteDatabase db = getReadableDatabase();
        String val = null;
        String fetch = "SELECT MAX_SRL_NO FROM PUR_FW_DESP_NXT_SRLNO where DIVISION_ID = ?";
        Cursor c = db.rawQuery(fetch, new String[]{String.valueOf(div_id)});
        if(c.moveToFirst())
        {
            while (!c.isAfterLast())
            {
                val = c.getString(c.getColumnIndex("MAX_SRL_NO"));
                c.moveToNext();
            }
        }
        return val;
    }

    public String get_fw_est_id(String div_id) {
        SQLiteDatabase db = getReadableDatabase();
        String val = null;
        String fetch = "SELECT ESTATE_ID FROM FLD_DIVISIONS_MST where DIVISION_ID_DIV_MST = ?";
        Cursor c = db.rawQuery(fetch, new String[]{String.valueOf(div_id)});
        if(c.moveToFirst())
        {
            while (!c.isAfterLast())
            {
                val = c.getString(c.getColumnIndex("ESTATE_ID"));
                c.moveToNext();
            }
        }
        return val;
    }

    public String get_fw_inv_id(String div_id) {
        SQLiteDatabase db = getReadableDatabase();
        String val = null;
        String fetch = "SELECT DISP_INV_ID FROM PUR_FW_DESP_NXT_SRLNO where DIVISION_ID = ?";
        Cursor c = db.rawQuery(fetch, new String[]{String.valueOf(div_id)});
        if(c.moveToFirst())
        {
            while (!c.isAfterLast())
            {
                val = c.getString(c.getColumnIndex("DISP_INV_ID"));
                c.moveToNext();
            }
        }
        return val;
    }

    public String get_fw_inv_dtlid(String div_id) {
        SQLiteDatabase db = getReadableDatabase();
        String val = null;
        String fetch = "SELECT DISP_INV_DTLID FROM PUR_FW_DESP_NXT_SRLNO where DIVISION_ID = ?";
        Cursor c = db.rawQuery(fetch, new String[]{String.valueOf(div_id)});
        if(c.moveToFirst())
        {
            while (!c.isAfterLast())
            {
                val = c.getString(c.getColumnIndex("DISP_INV_DTLID"));
                c.moveToNext();
            }
        }
        return val;
    }

    public String get_uom_code(String srvc_id) {
        SQLiteDatabase db = getReadableDatabase();
        String val = null;
        String fetch = "SELECT UOM_ID FROM WRK_JOBSERVICE_ACTIVITY_DTL WHERE ACTIVITY_ID = ?";
        Cursor c = db.rawQuery(fetch, new String[]{String.valueOf(srvc_id)});
        if(c.moveToFirst())
        {
            while (!c.isAfterLast())
            {
                val = c.getString(c.getColumnIndex("UOM_ID"));
                c.moveToNext();
            }
        }
        return val;
    }

    public String get_act_code(String act_cd) {
        SQLiteDatabase db = getReadableDatabase();
        String val = null;
        String fetch = "SELECT ACTIVITY_CODE,ACTIVITY_ID FROM WRK_JOBSERVICE_ACTIVITY_DTL WHERE ACTIVITY_ID = ?";
        Cursor c = db.rawQuery(fetch, new String[]{String.valueOf(act_cd)});
        if(c.moveToFirst())
        {
            while (!c.isAfterLast())
            {
                val = c.getString(c.getColumnIndex("ACTIVITY_CODE"));
                c.moveToNext();
            }
        }
        return val;
    }

    public ArrayList<HashMap> get_wrk_uom_dtl1(String uom_id) {
        SQLiteDatabase db = getReadableDatabase();
        ArrayList<HashMap> arrTblNames = new ArrayList<HashMap>();

        String selectQuery = "SELECT UOM_ID, MEASUREMENT_TYPE_ID FROM WRK_UOM_DTL  WHERE UOM_ID = ?";


        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(uom_id)});

        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++)
        {
            HashMap<String, String> hm = new HashMap<>();
            hm.put("MEASUREMENT_TYPE_ID",c.getString(c.getColumnIndex("MEASUREMENT_TYPE_ID")));
            arrTblNames.add(hm);
            c.moveToNext();
        }
        c.close();
        return arrTblNames;
    }

    public ArrayList<HashMap> get_activity_dtl(String actv_code) {
        SQLiteDatabase db = getReadableDatabase();
        ArrayList<HashMap> arrTblNames = new ArrayList<HashMap>();

        String selectQuery = "SELECT * FROM WRK_JOBSERVICE_ACTIVITY_DTL WHERE ACTIVITY_ID = ?";

        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(actv_code)});

        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++)
        {
            HashMap<String, String> hm = new HashMap<>();
            hm.put("ACTIVITY_ID",c.getString(c.getColumnIndex("ACTIVITY_ID")));
            hm.put("UOM_ID",c.getString(c.getColumnIndex("UOM_ID")));
            hm.put("REQUIRED_QTY",c.getString(c.getColumnIndex("REQUIRED_QTY")));
            hm.put("SERVICE_COST",c.getString(c.getColumnIndex("SERVICE_COST")));
            hm.put("ACTIVITY_CODE",c.getString(c.getColumnIndex("ACTIVITY_CODE")));
            arrTblNames.add(hm);
            c.moveToNext();
        }
        c.close();
        return arrTblNames;
    }

    public ArrayList<HashMap> get_mrsmt_div_est_name(String ordr_id) {
        SQLiteDatabase db = getReadableDatabase();
        ArrayList<HashMap> arrTblNames = new ArrayList<HashMap>();

        String selectQuery = "select * from WRK_JOB_SERVICEORDER_HDR where SERVICEORDER_ID = ?";

        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(ordr_id)});

        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++)
        {
            HashMap<String, String> hm = new HashMap<>();
            hm.put("ESTATE_ID",c.getString(c.getColumnIndex("ESTATE_ID")));
            hm.put("DIVISION_ID",c.getString(c.getColumnIndex("DIVISION_ID")));
            arrTblNames.add(hm);
            c.moveToNext();
        }
        c.close();
        return arrTblNames;
    }


    public long insert_wrk_boq_trans_hdr(String trans_id, String date, String usrid, String jobsrvc_id, String actvty_id, String div_id, String est_id, String rec_status, String sync_id, String filenames) {
        SQLiteDatabase db = getWritableDatabase();

        ContentValues initialvalues = new ContentValues();

        initialvalues.put("TRANS_ID",trans_id);
        initialvalues.put("TRANS_DATE",date);
        initialvalues.put("USR_ID",usrid);
        initialvalues.put("JOBSERVICE_ID",jobsrvc_id);
        initialvalues.put("ACTIVITY_ID",actvty_id);
        initialvalues.put("DIV_ID",div_id);
        initialvalues.put("EST_ID",est_id);
        initialvalues.put("REC_STATUS", rec_status);
        initialvalues.put("SYNC_ID",sync_id);
        initialvalues.put("FILE_NAMES",filenames);
        System.out.println(""+initialvalues);
        return db.insert("WRK_BOQ_TRANS_HDR", null, initialvalues);
    }

    public long insert_wrk_boq_trans_dtl(String trans_dtl_id, String trans_id, String length, String breadth, String height, String qty, String total, String remarks, String fle_names) {
        SQLiteDatabase db = getWritableDatabase();

        ContentValues initialvalues = new ContentValues();

        initialvalues.put("TRANS_DTL_ID",trans_dtl_id);
        initialvalues.put("TRANS_ID",trans_id);
        initialvalues.put("LENGTH",length);
        initialvalues.put("BREADTH",breadth);
        initialvalues.put("HEIGHT",height);
        initialvalues.put("QTY",qty);
        initialvalues.put("TOTAL",total);
        initialvalues.put("REMARKS", remarks);
        initialvalues.put("FILENAMES",fle_names);
        System.out.println(""+initialvalues);
        return db.insert("WRK_BOQ_TRANS_DTL", null, initialvalues);
    }

    public long insert_pur_fw_desp_loc_dtl(String servc_id, String frm_est_id,String frm_div_id, String to_est_id, String to_sect_id, String to_sec_cd,String to_sec_nm) {
        SQLiteDatabase db = getWritableDatabase();

        ContentValues initialvalues = new ContentValues();

        initialvalues.put("SERVICEORDER_ID",servc_id);
        initialvalues.put("FRM_EST_ID",frm_est_id);
        initialvalues.put("FRM_DIV_ID",frm_div_id);
        initialvalues.put("TO_EST_ID",to_est_id);
        initialvalues.put("TO_SECTION_ID",to_sect_id);
        initialvalues.put("TO_SEC_CD",to_sec_cd);
        initialvalues.put("TO_SEC_NAME",to_sec_nm);

        System.out.println(""+initialvalues);
        return db.insert("PUR_FW_DESP_LOC_DTL", null, initialvalues);
    }


    public ArrayList<LinkedHashMap<String,String>> get_pur_fw_desp_loc_dtl()
    {
        SQLiteDatabase db=this.getReadableDatabase();
        ArrayList<LinkedHashMap<String,String>> l=new ArrayList<LinkedHashMap<String, String>>();
        Cursor c=db.rawQuery("select * from PUR_FW_DESP_LOC_DTL ",null);
        c.moveToFirst();
        LinkedHashMap hm;
        for(int i=0;i<c.getCount();i++)
        {
            hm=new LinkedHashMap<String,String>();
            hm.put("SERVICEORDER_ID",c.getString(c.getColumnIndex("SERVICEORDER_ID")));
            hm.put("FRM_EST_ID",c.getString(c.getColumnIndex("FRM_EST_ID")));
            hm.put("FRM_DIV_ID",c.getString(c.getColumnIndex("FRM_DIV_ID")));
            hm.put("TO_EST_ID",c.getString(c.getColumnIndex("TO_EST_ID")));
            hm.put("TO_SECTION_ID",c.getString(c.getColumnIndex("TO_SECTION_ID")));
            hm.put("TO_SEC_CD",c.getString(c.getColumnIndex("TO_SEC_CD")));
            hm.put("TO_SEC_NAME",c.getString(c.getColumnIndex("TO_SEC_NAME")));
            l.add(hm);
            c.moveToNext();
        }
        return l;
    }
    public ArrayList<HashMap<String,String>> get_fw_desp_loc_dtl(String service_order)
    {
        SQLiteDatabase db=this.getReadableDatabase();
        ArrayList<HashMap<String,String>> l=new ArrayList<HashMap<String, String>>();
        Cursor c=db.rawQuery("select * from PUR_FW_DESP_LOC_DTL where SERVICEORDER_ID =?",new String[]{String.valueOf(service_order)});
        c.moveToFirst();
        HashMap hm;
        for(int i=0;i<c.getCount();i++)
        {
            hm=new HashMap<String,String>();
            hm.put("SERVICEORDER_ID",c.getString(c.getColumnIndex("SERVICEORDER_ID")));
            hm.put("FRM_EST_ID",c.getString(c.getColumnIndex("FRM_EST_ID")));
            hm.put("FRM_DIV_ID",c.getString(c.getColumnIndex("FRM_DIV_ID")));
            hm.put("TO_EST_ID",c.getString(c.getColumnIndex("TO_EST_ID")));
            hm.put("TO_SECTION_ID",c.getString(c.getColumnIndex("TO_SECTION_ID")));
            hm.put("TO_SEC_CD",c.getString(c.getColumnIndex("TO_SEC_CD")));
            hm.put("TO_SEC_NAME",c.getString(c.getColumnIndex("TO_SEC_NAME")));
            l.add(hm);
            c.moveToNext();
        }
        return l;
    }

    public long insert_pur_fw_desp_nxt_srlno
            (
                    String estate_id,
                    String division_id,
                    String disp_inv_id,
                    String next_srlno,
                    String max_srlno,
                    String disp_inv_dtlid
            )
    {


        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues v=new ContentValues();
        v.put("ESTATE_ID",estate_id);
        v.put("DIVISION_ID",division_id);
        v.put("DISP_INV_ID",disp_inv_id);
        v.put("NEXT_SRL_NO",next_srlno);
        v.put("MAX_SRL_NO",max_srlno);
        v.put("DISP_INV_DTLID",disp_inv_dtlid);

        System.out.println(""+v);
        long l=db.insert("PUR_FW_DESP_NXT_SRLNO",null,v);
        return l;
    }
    public long insert_pur_fw_desp_table
            (
                    String doc_no,
                    String srl_no
            )
    {


        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues v=new ContentValues();
        v.put("DOC_NO",doc_no);
        v.put("SRL_NO",srl_no);


        System.out.println(""+v);
        long l=db.insert("FW_DESP_TABLE",null,v);
        return l;
    }

    public ArrayList<LinkedHashMap<String,String>> get_pur_fw_desp_nxt_srlno()
    {
        SQLiteDatabase db=this.getReadableDatabase();
        ArrayList<LinkedHashMap<String,String>> l=new ArrayList<LinkedHashMap<String, String>>();
        Cursor c=db.rawQuery("select * from PUR_FW_DESP_NXT_SRLNO ",null);
        c.moveToFirst();
        LinkedHashMap hm;
        for(int i=0;i<c.getCount();i++)
        {
            hm=new LinkedHashMap<String,String>();
            hm.put("ESTATE_ID",c.getString(c.getColumnIndex("ESTATE_ID")));
            hm.put("DIVISION_ID",c.getString(c.getColumnIndex("DIVISION_ID")));
            hm.put("DISP_INV_ID",c.getString(c.getColumnIndex("DISP_INV_ID")));
            hm.put("NEXT_SRL_NO",c.getString(c.getColumnIndex("NEXT_SRL_NO")));
            hm.put("MAX_SRL_NO",c.getString(c.getColumnIndex("MAX_SRL_NO")));
            hm.put("DISP_INV_DTLID",c.getString(c.getColumnIndex("DISP_INV_DTLID")));
            l.add(hm);
            c.moveToNext();
        }
        return l;
    }

    public long insert_pur_fw_disp_so_dtl( String DISP_INV_ID, String DISP_INV_DTLID, String SRL_NO, String DISP_DOC_NO, String DISP_DATE, String ESTATE_ID, String DIVISION_ID, String SERVICEORDER_ID, String PARTY_ID, String VEHICLE_NO, String VEHICLE_PIC, String TO_ESTATE_ID, String TO_SECTION_ID, String REMARKS, String  DISP_NOTE_PIC, String DISP_QTY, String IS_CANCEL, String DISP_DT_RMD, String SYNC_ID, String CRT_BY,String CRT_DT)
    {


        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues v=new ContentValues();
        v.put("DISP_INV_ID",DISP_INV_ID);
        v.put("DISP_INV_DTLID",DISP_INV_DTLID);
        v.put("SRL_NO",SRL_NO);
        v.put("DISP_DOC_NO",DISP_DOC_NO);
        v.put("DISP_DATE",DISP_DATE);
        v.put("ESTATE_ID",ESTATE_ID);
        v.put("DIVISION_ID",DIVISION_ID);
        v.put("SERVICEORDER_ID",SERVICEORDER_ID);
        v.put("PARTY_ID",PARTY_ID);
        v.put("VEHICLE_NO",VEHICLE_NO);
        v.put("VEHICLE_PIC",VEHICLE_PIC);
        v.put("TO_ESTATE_ID",TO_ESTATE_ID);
        v.put("TO_SECTION_ID",TO_SECTION_ID);
        v.put("REMARKS",REMARKS);
        v.put("DISP_NOTE_PIC",DISP_NOTE_PIC);
        v.put("DISP_QTY",DISP_QTY);
        v.put("IS_CANCEL",IS_CANCEL);
        v.put("DISP_DT_RMD",DISP_DT_RMD);
        v.put("SYNC_ID",SYNC_ID);
        v.put("CRT_BY",CRT_BY);
        v.put("CRT_DT",CRT_DT);

        System.out.println(""+v);
        long l=db.insert("PUR_FW_DISP_SO_DTL",null,v);
        return l;
    }

    public ArrayList<LinkedHashMap<String,String>> get_pur_fw_disp_so_dtl()
    {
        SQLiteDatabase db=this.getReadableDatabase();
        ArrayList<LinkedHashMap<String,String>> l=new ArrayList<LinkedHashMap<String, String>>();
        Cursor c=db.rawQuery("select * from PUR_FW_DISP_SO_DTL ",null);
        c.moveToFirst();
        LinkedHashMap hm;
        for(int i=0;i<c.getCount();i++)
        {
            hm=new LinkedHashMap<String,String>();
            hm.put("DISP_INV_ID",c.getString(c.getColumnIndex("DISP_INV_ID")));
            hm.put("DISP_INV_DTLID",c.getString(c.getColumnIndex("DISP_INV_DTLID")));
            hm.put("SRL_NO",c.getString(c.getColumnIndex("SRL_NO")));
            hm.put("DISP_DOC_NO",c.getString(c.getColumnIndex("DISP_DOC_NO")));
            hm.put("DISP_DATE",c.getString(c.getColumnIndex("DISP_DATE")));
            hm.put("ESTATE_ID",c.getString(c.getColumnIndex("ESTATE_ID")));
            hm.put("DIVISION_ID",c.getString(c.getColumnIndex("DIVISION_ID")));
            hm.put("SERVICEORDER_ID",c.getString(c.getColumnIndex("SERVICEORDER_ID")));
            hm.put("PARTY_ID",c.getString(c.getColumnIndex("PARTY_ID")));
            hm.put("VEHICLE_NO",c.getString(c.getColumnIndex("VEHICLE_NO")));
            hm.put("VEHICLE_PIC",c.getString(c.getColumnIndex("VEHICLE_PIC")));
            hm.put("TO_ESTATE_ID",c.getString(c.getColumnIndex("TO_ESTATE_ID")));
            hm.put("TO_SECTION_ID",c.getString(c.getColumnIndex("TO_SECTION_ID")));
            hm.put("REMARKS",c.getString(c.getColumnIndex("REMARKS")));
            hm.put("DISP_NOTE_PIC",c.getString(c.getColumnIndex("DISP_NOTE_PIC")));
            hm.put("DISP_QTY",c.getString(c.getColumnIndex("DISP_QTY")));
            hm.put("IS_CANCEL",c.getString(c.getColumnIndex("IS_CANCEL")));
            hm.put("DISP_DT_RMD",c.getString(c.getColumnIndex("DISP_DT_RMD")));
            hm.put("SYNC_ID",c.getString(c.getColumnIndex("SYNC_ID")));
            hm.put("CRT_BY",c.getString(c.getColumnIndex("CRT_BY")));
            hm.put("CRT_DT",c.getString(c.getColumnIndex("CRT_DT")));
            l.add(hm);
            c.moveToNext();
        }
        return l;
    }
    public ArrayList<LinkedHashMap<String,String>> get_pur_fw_disp_so_dtl_unsync()
    {
        SQLiteDatabase db=this.getReadableDatabase();
        ArrayList<LinkedHashMap<String,String>> l=new ArrayList<LinkedHashMap<String, String>>();
        Cursor c=db.rawQuery("select * from PUR_FW_DISP_SO_DTL where SYNC_ID = 0 ",null);
        c.moveToFirst();
        LinkedHashMap hm;
        for(int i=0;i<c.getCount();i++)
        {
            hm=new LinkedHashMap<String,String>();
            hm.put("DISP_INV_ID",c.getString(c.getColumnIndex("DISP_INV_ID")));
            hm.put("DISP_INV_DTLID",c.getString(c.getColumnIndex("DISP_INV_DTLID")));
            hm.put("SRL_NO",c.getString(c.getColumnIndex("SRL_NO")));
            hm.put("DISP_DOC_NO",c.getString(c.getColumnIndex("DISP_DOC_NO")));
            hm.put("DISP_DATE",c.getString(c.getColumnIndex("DISP_DATE")));
            hm.put("ESTATE_ID",c.getString(c.getColumnIndex("ESTATE_ID")));
            hm.put("DIVISION_ID",c.getString(c.getColumnIndex("DIVISION_ID")));
            hm.put("SERVICEORDER_ID",c.getString(c.getColumnIndex("SERVICEORDER_ID")));
            hm.put("PARTY_ID",c.getString(c.getColumnIndex("PARTY_ID")));
            hm.put("VEHICLE_NO",c.getString(c.getColumnIndex("VEHICLE_NO")));
            hm.put("VEHICLE_PIC",c.getString(c.getColumnIndex("VEHICLE_PIC")));
            hm.put("TO_ESTATE_ID",c.getString(c.getColumnIndex("TO_ESTATE_ID")));
            hm.put("TO_SECTION_ID",c.getString(c.getColumnIndex("TO_SECTION_ID")));
            hm.put("REMARKS",c.getString(c.getColumnIndex("REMARKS")));
            hm.put("DISP_NOTE_PIC",c.getString(c.getColumnIndex("DISP_NOTE_PIC")));
            hm.put("DISP_QTY",c.getString(c.getColumnIndex("DISP_QTY")));
            hm.put("IS_CANCEL",c.getString(c.getColumnIndex("IS_CANCEL")));
            hm.put("DISP_DT_RMD",c.getString(c.getColumnIndex("DISP_DT_RMD")));
            hm.put("SYNC_ID",c.getString(c.getColumnIndex("SYNC_ID")));
            hm.put("CRT_BY",c.getString(c.getColumnIndex("CRT_BY")));
            hm.put("CRT_DT",c.getString(c.getColumnIndex("CRT_DT")));
            l.add(hm);
            c.moveToNext();
        }
        return l;
    }

    public long insert_pur_fw_srv_ord_dtl(String serviceorder_id,
                                          String party_id,
                                          String division_id,
                                          String field_id,
                                          String serviceorder_no,
                                          String serviceorder_date,
                                          String effective_to,
                                          String service_type,
                                          String party_code,
                                          String party_name,
                                          String division_code,
                                          String division_name,
                                          String field_no)
    {

        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues v=new ContentValues();

        v.put("SERVICEORDER_ID",serviceorder_id);
        v.put("PARTY_ID",party_id);
        v.put("DIVISION_ID",division_id);
        v.put("FIELD_ID",field_id);
        v.put("SERVICEORDER_NO",serviceorder_no);
        v.put("SERVICEORDER_DATE",serviceorder_date);
        v.put("EFFECTIVE_TO",effective_to);
        v.put("SERVICE_TYPE",service_type);
        v.put("PARTY_CODE",party_code);
        v.put("PARTY_NAME",party_name);
        v.put("DIVISION_CODE", division_code);
        v.put("DIVISION_NAME",division_name);
        v.put("FIELD_NO",field_no);


        System.out.println(""+v);
        long l=db.insert("PUR_FW_SRV_ORD_DTL",null,v);
        return l;
    }
    public long insert_div_mtrl_stk(String MATERIAL_ID,String MATERIAL_CODE,String MATERIAL_NAME,String CURRENT_STOCK,String UOM_ID,String UOM_CODE,String SAFE_HARVEST_DAYS,String SAFE_HARVEST_MSG,String HHT_CODE)
    {


        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues v=new ContentValues();
        v.put("MATERIAL_ID",MATERIAL_ID);
        v.put("MATERIAL_CODE",MATERIAL_CODE);
        v.put("MATERIAL_NAME",MATERIAL_NAME);
        v.put("CURRENT_STOCK",CURRENT_STOCK);
        v.put("UOM_ID",UOM_ID);
        v.put("UOM_CODE",UOM_CODE);
        v.put("SAFE_HARVEST_DAYS",SAFE_HARVEST_DAYS);
        v.put("SAFE_HARVEST_MSG",SAFE_HARVEST_MSG);
        v.put("HHT_CODE",HHT_CODE);

        System.out.println(""+v);
        long l=db.insert("DIV_MTRL_STK",null,v);
        return l;
    }


    public long insert_tsoft_reports(String SL_NO,String REP_NM,String REP)
    {


        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues v=new ContentValues();
        v.put("SL_NO",SL_NO);
        v.put("REP_NM",REP_NM);
        v.put("REP",REP);

        System.out.println(""+v);
        long l=db.insert("TSOFT_REPORTS",null,v);
        return l;
    }
    public long insert_api_fetch_status(String TABLE_NAME,String LAST_FETCH)
    {


        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues v=new ContentValues();
        v.put("TABLE_NAME",TABLE_NAME);
        v.put("LAST_FETCH",LAST_FETCH);

        System.out.println(""+v);
        long l=db.insert("API_FETCH_STATUS",null,v);
        return l;
    }

    public long insert_mtrl_cons(String TRAN_ID, String MATERIAL_ID,String QTY, String HHT_CODE,String TRAN_DT_RMD )
    {


        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues v=new ContentValues();
        v.put("TRAN_ID",TRAN_ID);
        v.put("MATERIAL_ID",MATERIAL_ID);
        v.put("QTY",QTY);
        v.put("HHT_CODE",HHT_CODE);
        v.put("TRAN_DT_RMD",TRAN_DT_RMD);

        System.out.println(""+v);
        long l=db.insert("MTRL_CONS_TBL",null,v);
        return l;
    }

    public long insert_past_sector_activity(
            String FIELD_ID,
            String SECTOR,
            String SECTOR_AREA_CVRD,
            String ACTIVITY_ID,
            String TRN_DT_RMD,
            String ACTIVITY_NAME,
            String ERR_MSG,
            String BLOCK_FLG,
            String BAL_AREA_TO_COVER)
    {

        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues v=new ContentValues();

        v.put("FIELD_ID",FIELD_ID );
        v.put("SECTOR",SECTOR );
        v.put("SECTOR_AREA_CVRD",SECTOR_AREA_CVRD );
        v.put("ACTIVITY_ID",ACTIVITY_ID);
        v.put("TRN_DT_RMD",TRN_DT_RMD);
        v.put("ACTIVITY_NAME",ACTIVITY_NAME);
        v.put("ERR_MSG",ERR_MSG);
        v.put("BLOCK_FLG",BLOCK_FLG);
        v.put("BAL_AREA_TO_COVER",BAL_AREA_TO_COVER);




        System.out.println(""+v);
        long l=db.insert("PAST_SECTOR_ACTIVITY",null,v);
        return l;
    }

    public long insert_fld_gi_contract_mst(
            String DIARY_ID,
            String GI_CONT_ID,
            String GI_CONT_CODE,
            String GI_CONT_DESC,
            String ESTATE_ID,
            String DIVISION_ID,
            String ACCOUNT_ID,
            String DIVGI_ID,
            String AUXILIARY_ID,
            String AUXILIARY_CODE,
            String AUXILIARY_NAME
    )
    {

        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues v=new ContentValues();

        v.put("DIARY_ID",DIARY_ID);
        v.put("GI_CONT_ID",GI_CONT_ID);
        v.put("GI_CONT_CODE",GI_CONT_CODE);
        v.put("GI_CONT_DESC",GI_CONT_DESC);
        v.put("ESTATE_ID",ESTATE_ID);
        v.put("DIVISION_ID",DIVISION_ID);
        v.put("ACCOUNT_ID",ACCOUNT_ID);
        v.put("DIVGI_ID",DIVGI_ID);
        v.put("AUXILIARY_ID",AUXILIARY_ID);
        v.put("AUXILIARY_CODE",AUXILIARY_CODE);
        v.put("AUXILIARY_NAME",AUXILIARY_NAME);




        System.out.println(""+v);
        long l=db.insert("FLD_GI_CONTRACT_MST",null,v);
        return l;
    }
    public long insert_fld_sect_anticp_mst(
            String FIELD_ID,
            String FIELD_NO,
            String AREA,
            String SECTOR_NO,
            String CLONE_NMS,
            String NO_CLONES,
            String SECT_AREA,
            String SECT_AREA_CVRD,
            String SECT_BAL_AREA,
            String CAN_PLK_FLG,
            String NO_PLK_MSG,
            String SECT_ENDT_RMD,
            String SAFE_HARVEST_DT_RMD,
            String SAFE_HRVST_FLG,
            String SAFE_HRVST_MSG,
            String LEAF_QLTY_ID,
            String LEAF_QLTY_NM,
            String LEAF_QLTY_EDIT_FLG
    )
    {

        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues v=new ContentValues();

        v.put("FIELD_ID",FIELD_ID);
        v.put("FIELD_NO",FIELD_NO);
        v.put("AREA",AREA);
        v.put("SECTOR_NO",SECTOR_NO);
        v.put("CLONE_NMS",CLONE_NMS);
        v.put("NO_CLONES",NO_CLONES);
        v.put("SECT_AREA",SECT_AREA);
        v.put("SECT_AREA_CVRD",SECT_AREA_CVRD);
        v.put("SECT_BAL_AREA",SECT_BAL_AREA);
        v.put("CAN_PLK_FLG",CAN_PLK_FLG);
        v.put("NO_PLK_MSG",NO_PLK_MSG);
        v.put("SECT_ENDT_RMD",SECT_ENDT_RMD);
        v.put("SAFE_HARVEST_DT_RMD",SAFE_HARVEST_DT_RMD);
        v.put("SAFE_HRVST_FLG",SAFE_HRVST_FLG);
        v.put("SAFE_HRVST_MSG",SAFE_HRVST_MSG);
        v.put("LEAF_QLTY_ID",LEAF_QLTY_ID);
        v.put("LEAF_QLTY_NM",LEAF_QLTY_NM);
        v.put("LEAF_QLTY_EDIT_FLG",LEAF_QLTY_EDIT_FLG);

        System.out.println(""+v);
        long l=db.insert("FLD_SECT_ANTICP_MST",null,v);
        return l;
    }

    public  ArrayList<LinkedHashMap> get_fld_cont_mst()
    {
        SQLiteDatabase db=this.getReadableDatabase();
        ArrayList<LinkedHashMap> arrTblNames = new ArrayList<>();
        Cursor c=db.rawQuery("SELECT * FROM FLD_GI_CONTRACT_MST",null);
        c.moveToFirst();
        for(int i=0; i<c.getCount(); i++)
        {
            LinkedHashMap<String,String> hm = new LinkedHashMap<>();
            hm.put("DIARY_ID",c.getString(c.getColumnIndex("DIARY_ID")));
            hm.put("GI_CONT_ID",c.getString(c.getColumnIndex("GI_CONT_ID")));
            hm.put("GI_CONT_CODE",c.getString(c.getColumnIndex("GI_CONT_CODE")));


            arrTblNames.add(hm);
            c.moveToNext();
        }
        return arrTblNames;
    }


    public ArrayList<LinkedHashMap> get_fld_sect_anticp() {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<LinkedHashMap> arrTblNames = new ArrayList<LinkedHashMap>();
        Cursor c = db.rawQuery("SELECT * FROM FLD_SECT_ANTICP_MST", null);
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            LinkedHashMap<String, String> hm1 = new LinkedHashMap<>();
            hm1.put("FIELD_ID", c.getString(c.getColumnIndex("FIELD_ID")));
            hm1.put("FIELD_NO", c.getString(c.getColumnIndex("FIELD_NO")));
            hm1.put("AREA", c.getString(c.getColumnIndex("AREA")));
            hm1.put("SECTOR_NO", c.getString(c.getColumnIndex("SECTOR_NO")));
            hm1.put("CLONE_NMS", c.getString(c.getColumnIndex("CLONE_NMS")));
            hm1.put("NO_CLONES", c.getString(c.getColumnIndex("NO_CLONES")));
            hm1.put("SECT_AREA", c.getString(c.getColumnIndex("SECT_AREA")));
            hm1.put("SECT_AREA_CVRD", c.getString(c.getColumnIndex("SECT_AREA_CVRD")));
            hm1.put("SECT_BAL_AREA", c.getString(c.getColumnIndex("SECT_BAL_AREA")));
            hm1.put("CAN_PLK_FLG", c.getString(c.getColumnIndex("CAN_PLK_FLG")));
            hm1.put("NO_PLK_MSG", c.getString(c.getColumnIndex("NO_PLK_MSG")));
            hm1.put("SECT_ENDT_RMD", c.getString(c.getColumnIndex("SECT_ENDT_RMD")));
            hm1.put("SAFE_HARVEST_DT_RMD", c.getString(c.getColumnIndex("SAFE_HARVEST_DT_RMD")));
            hm1.put("SAFE_HRVST_FLG", c.getString(c.getColumnIndex("SAFE_HRVST_FLG")));
            hm1.put("SAFE_HRVST_MSG", c.getString(c.getColumnIndex("SAFE_HRVST_MSG")));
            hm1.put("LEAF_QLTY_ID", c.getString(c.getColumnIndex("LEAF_QLTY_ID")));
            hm1.put("LEAF_QLTY_NM", c.getString(c.getColumnIndex("LEAF_QLTY_NM")));
            hm1.put("LEAF_QLTY_EDIT_FLG", c.getString(c.getColumnIndex("LEAF_QLTY_EDIT_FLG")));

            arrTblNames.add(hm1);
            c.moveToNext();
        }
        return arrTblNames;
    }

    public ArrayList<LinkedHashMap> get_fld_sect_anticp_mst(String fld_no) {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<LinkedHashMap> arrTblNames = new ArrayList<LinkedHashMap>();
        Cursor c = db.rawQuery("SELECT * FROM FLD_SECT_ANTICP_MST WHERE FIELD_ID = " +
                "(    SELECT FIELD_ID    " +
                " FROM FLD_FIELDS_MST    " +
                " WHERE FIELD_NO = ?)" +
                " ORDER BY CAN_PLK_FLG DESC", new String[]{fld_no});
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            LinkedHashMap<String, String> hm1 = new LinkedHashMap<>();
            hm1.put("FIELD_ID", c.getString(c.getColumnIndex("FIELD_ID")));
            hm1.put("FIELD_NO", c.getString(c.getColumnIndex("FIELD_NO")));
            hm1.put("AREA", c.getString(c.getColumnIndex("AREA")));
            hm1.put("SECTOR_NO", c.getString(c.getColumnIndex("SECTOR_NO")));
            hm1.put("CLONE_NMS", c.getString(c.getColumnIndex("CLONE_NMS")));
            hm1.put("NO_CLONES", c.getString(c.getColumnIndex("NO_CLONES")));
            hm1.put("SECT_AREA", c.getString(c.getColumnIndex("SECT_AREA")));
            hm1.put("SECT_AREA_CVRD", c.getString(c.getColumnIndex("SECT_AREA_CVRD")));
            hm1.put("SECT_BAL_AREA", c.getString(c.getColumnIndex("SECT_BAL_AREA")));
            hm1.put("CAN_PLK_FLG", c.getString(c.getColumnIndex("CAN_PLK_FLG")));
            hm1.put("NO_PLK_MSG", c.getString(c.getColumnIndex("NO_PLK_MSG")));
            hm1.put("SECT_ENDT_RMD", c.getString(c.getColumnIndex("SECT_ENDT_RMD")));
            hm1.put("SAFE_HARVEST_DT_RMD", c.getString(c.getColumnIndex("SAFE_HARVEST_DT_RMD")));
            hm1.put("SAFE_HRVST_FLG", c.getString(c.getColumnIndex("SAFE_HRVST_FLG")));
            hm1.put("SAFE_HRVST_MSG", c.getString(c.getColumnIndex("SAFE_HRVST_MSG")));
            hm1.put("LEAF_QLTY_ID", c.getString(c.getColumnIndex("LEAF_QLTY_ID")));
            hm1.put("LEAF_QLTY_NM", c.getString(c.getColumnIndex("LEAF_QLTY_NM")));
            hm1.put("LEAF_QLTY_EDIT_FLG", c.getString(c.getColumnIndex("LEAF_QLTY_EDIT_FLG")));
            arrTblNames.add(hm1);
            c.moveToNext();
        }
        return arrTblNames;
    }

    public ArrayList<LinkedHashMap> get_past_sector_activity(String fld, String sec, String act) {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<LinkedHashMap> arrTblNames = new ArrayList<LinkedHashMap>();
        Cursor c = db.rawQuery("SELECT FIELD_ID, SECTOR, ERR_MSG, BLOCK_FLG, BAL_AREA_TO_COVER," +
                " TRN_DT_RMD FROM PAST_SECTOR_ACTIVITY" +
                " WHERE FIELD_ID = ? AND ACTIVITY_ID = ?" +
                " AND SECTOR = ?" +
                " ORDER BY TRN_DT_RMD DESC ",
                new String[]{String.valueOf(fld), String.valueOf(act), String.valueOf(sec)});
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            LinkedHashMap<String, String> hm1 = new LinkedHashMap<>();
            hm1.put("FIELD_ID", c.getString(c.getColumnIndex("FIELD_ID")));
            hm1.put("SECTOR", c.getString(c.getColumnIndex("SECTOR")));
            hm1.put("ERR_MSG", c.getString(c.getColumnIndex("ERR_MSG")));
            hm1.put("BLOCK_FLG", c.getString(c.getColumnIndex("BLOCK_FLG")));
            hm1.put("BAL_AREA_TO_COVER", c.getString(c.getColumnIndex("BAL_AREA_TO_COVER")));
            arrTblNames.add(hm1);
            c.moveToNext();
        }
        return arrTblNames;
    }


    public void delete_mtrl_cons(String tran_id) {
        SQLiteDatabase db = this.getReadableDatabase();
        String str_mstr_delte = "delete from MTRL_CONS_TBL where TRAN_ID = ?";
        System.out.println("delete query is--" + str_mstr_delte);
        db.execSQL(str_mstr_delte, new Object[]{String.valueOf(tran_id)});
        db.close();
    }

    // ATTENDANCE TSOFT

    public long insert_attd_tsoft(String val1, String val2, String val3, String val4, String val5, String val6, String val7, String val8, String val9, String val10, String val11, String val12, String val13, String val14, String val15, String val16, String val17) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("TRAN_DT_RMD", val1);
        initialvalues.put("EMP_ID", val2);
        initialvalues.put("UNDER_HR", val3);
        initialvalues.put("HALF_NM_MARK", val4);
        initialvalues.put("START_TIME", val5);
        initialvalues.put("END_TIME", val6);
        initialvalues.put("ACT_ID", val7);
        initialvalues.put("FLD_ID", val8);
        initialvalues.put("SUP_ID", val9);
        initialvalues.put("OT_ACT_ID", val10);
        initialvalues.put("OT_FLD_ID", val11);
        initialvalues.put("OT_SUP_ID", val12);
        initialvalues.put("LST_SYNC_DT", val13);
        initialvalues.put("DBENV", val14);
        initialvalues.put("GTRMORNATTD_FLG", val15);
        initialvalues.put("GTREVEATTD_FLG", val16);
        initialvalues.put("ALLOW_CHANGE_ACT_FLG", val17);
        System.out.println("" + initialvalues);
        return db.insert("ATTENDANCE_TSOFT", null, initialvalues);

    }


    public ArrayList<HashMap<String, String>> get_pur_fw_srv_ord_dtl(){
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap<String, String>> l = new ArrayList<HashMap<String,String>>();
        Cursor c = db.rawQuery("select * from PUR_FW_SRV_ORD_DTL ", null);
        c.moveToFirst();
        for (int i=0; i<c.getCount(); i++)
        {
            HashMap<String, String> temp = new HashMap<>();
            temp.put("SERVICEORDER_ID", c.getString(c.getColumnIndex("SERVICEORDER_ID")));
            temp.put("PARTY_ID", c.getString(c.getColumnIndex("PARTY_ID")));
            temp.put("DIVISION_ID", c.getString(c.getColumnIndex("DIVISION_ID")));
            temp.put("FIELD_ID", c.getString(c.getColumnIndex("FIELD_ID")));
            temp.put("SERVICEORDER_NO", c.getString(c.getColumnIndex("SERVICEORDER_NO")));
            temp.put("SERVICEORDER_DATE", c.getString(c.getColumnIndex("SERVICEORDER_DATE")));
            temp.put("EFFECTIVE_TO", c.getString(c.getColumnIndex("EFFECTIVE_TO")));
            temp.put("SERVICE_TYPE", c.getString(c.getColumnIndex("SERVICE_TYPE")));
            temp.put("PARTY_CODE", c.getString(c.getColumnIndex("PARTY_CODE")));
            temp.put("PARTY_NAME", c.getString(c.getColumnIndex("PARTY_NAME")));
            temp.put("DIVISION_CODE", c.getString(c.getColumnIndex("DIVISION_CODE")));
            temp.put("DIVISION_NAME", c.getString(c.getColumnIndex("DIVISION_NAME")));
            temp.put("FIELD_NO", c.getString(c.getColumnIndex("FIELD_NO")));
            l.add(temp);
            c.moveToNext();
        }
        return l;
    }

    public  void delete_boq_trans_hdr(String srvc, String actv, String date, String div, String trans_id) {
        SQLiteDatabase db = this.getReadableDatabase();
        String str_mstr_delte = "delete from WRK_BOQ_TRANS_HDR WHERE JOBSERVICE_ID = ?" + " AND  ACTIVITY_ID = ?" + " AND TRANS_DATE = ?" + " AND DIV_ID = ?" + " AND TRANS_ID = ?";
        System.out.println("delete query is--" + str_mstr_delte);
        db.execSQL(str_mstr_delte, new Object[]{String.valueOf(srvc), String.valueOf(actv), String.valueOf(date), String.valueOf(div), String.valueOf(trans_id)});
        db.close();
    }


    public String get_boq_trans_id_hdr(){
        String val= null;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery("SELECT max(cast(TRANS_ID as integer)) FROM WRK_BOQ_TRANS_HDR",  null);
        if(c.moveToFirst()){
            while (c.isAfterLast() == false) {
                val= c.getString(c.getColumnIndex("max(cast(TRANS_ID as integer))"));

                c.moveToNext();
            }
        }
        return val;
    }


    public String get_boq_trans_id_dtl(){
        String val=null;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery("SELECT max(cast(TRANS_DTL_ID as integer)) FROM WRK_BOQ_TRANS_DTL",  null);
        if(c.moveToFirst()){
            while (c.isAfterLast() == false) {
                val= c.getString(c.getColumnIndex("max(cast(TRANS_DTL_ID as integer))"));
                c.moveToNext();

            }

        }
        return val;
    }


    public ArrayList<LinkedHashMap<String, String>> get_boq_trans_hdr_tab(){
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<LinkedHashMap<String, String>> l = new ArrayList<LinkedHashMap<String, String>>();
        Cursor c = db.rawQuery("select * from WRK_BOQ_TRANS_HDR where SYNC_ID = 0" , null);
        c.moveToFirst();
        for(int i=0; i<c.getCount(); i++){
            LinkedHashMap<String, String> temp = new LinkedHashMap<>();
            temp.put("TRANS_ID",c.getString(c.getColumnIndex("TRANS_ID")));
            temp.put("TRANS_DATE",c.getString(c.getColumnIndex("TRANS_DATE")));
            temp.put("USR_ID",c.getString(c.getColumnIndex("USR_ID")));
            temp.put("JOBSERVICE_ID",c.getString(c.getColumnIndex("JOBSERVICE_ID")));
            temp.put("ACTIVITY_ID",c.getString(c.getColumnIndex("ACTIVITY_ID")));
            temp.put("DIV_ID",c.getString(c.getColumnIndex("DIV_ID")));
            temp.put("EST_ID",c.getString(c.getColumnIndex("EST_ID")));
            temp.put("REC_STATUS",c.getString(c.getColumnIndex("REC_STATUS")));
            temp.put("SYNC_ID",c.getString(c.getColumnIndex("SYNC_ID")));
            temp.put("ACTIVITY_CODE",c.getString(c.getColumnIndex("ACTIVITY_CODE")));
            l.add(temp);
            c.moveToNext();
        }
        return l;
    }

    public ArrayList<LinkedHashMap> get_boq_trans_dtl(String trans_id){
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<LinkedHashMap> l = new ArrayList<LinkedHashMap>();
        Cursor c = db.rawQuery("select * from WRK_BOQ_TRANS_DTL where TRANS_ID = ? ", new String[]{String.valueOf(trans_id)});
        c.moveToFirst();
        for(int i=0; i<c.getCount(); i++){
            LinkedHashMap<String, String> temp = new LinkedHashMap<>();
            temp.put("TRANS_DTL_ID",c.getString(c.getColumnIndex("TRANS_DTL_ID")));
            temp.put("TRANS_ID",c.getString(c.getColumnIndex("TRANS_ID")));
            temp.put("LENGTH",c.getString(c.getColumnIndex("LENGTH")));
            temp.put("BREADTH",c.getString(c.getColumnIndex("BREADTH")));
            temp.put("HEIGHT",c.getString(c.getColumnIndex("HEIGHT")));
            temp.put("QTY",c.getString(c.getColumnIndex("QTY")));
            temp.put("TOTAL",c.getString(c.getColumnIndex("TOTAL")));
            temp.put("REMARKS",c.getString(c.getColumnIndex("REMARKS")));
            temp.put("FILENAMES",c.getString(c.getColumnIndex("FILENAMES")));

            l.add(temp);
            c.moveToNext();
        }
        return l;
    }


    public ArrayList<LinkedHashMap<String, String>> get_boq_trans_dtl_tab(){
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<LinkedHashMap<String, String>> l = new ArrayList<LinkedHashMap<String, String>>();
        Cursor c = db.rawQuery("select * from WRK_BOQ_TRANS_DTL" , null);
        c.moveToFirst();
        for(int i=0; i<c.getCount(); i++){
            LinkedHashMap<String, String> temp = new LinkedHashMap<>();
            temp.put("TRANS_DTL_ID",c.getString(c.getColumnIndex("TRANS_DTL_ID")));
            temp.put("TRANS_ID",c.getString(c.getColumnIndex("TRANS_ID")));
            temp.put("LENGTH",c.getString(c.getColumnIndex("LENGTH")));
            temp.put("BREADTH",c.getString(c.getColumnIndex("BREADTH")));
            temp.put("HEIGHT",c.getString(c.getColumnIndex("HEIGHT")));
            temp.put("QTY",c.getString(c.getColumnIndex("QTY")));
            temp.put("TOTAL",c.getString(c.getColumnIndex("TOTAL")));
            l.add(temp);
            c.moveToNext();
        }
        return l;
    }

    public  ArrayList<HashMap<String, String>>get_activity_report (String date, String div_id, String srcv,String actv ,String trans){
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap<String, String>> l = new ArrayList<HashMap<String, String>>();
        Cursor c = db.rawQuery("select a.TRANS_ID,a.TRANS_DATE,a.DIV_ID,a.ACTIVITY_ID,a.JOBSERVICE_ID,b.TRANS_DTL_ID, b.TRANS_ID,b.LENGTH,b.BREADTH,b.HEIGHT,b.QTY,b.TOTAL,b.REMARKS,b.FILENAMES " +" from WRK_BOQ_TRANS_HDR a, WRK_BOQ_TRANS_DTL b " + " where a.TRANS_ID = b.TRANS_ID and a.ACTIVITY_ID = ?" + " "+ " and a.DIV_ID = ? and b.TRANS_ID = ? and a.TRANS_DATE = ? and a.JOBSERVICE_ID = ? ORDER BY a.TRANS_ID, a.ACTIVITY_ID",
                new String[]{String.valueOf(actv), String.valueOf(div_id), String.valueOf(trans), String.valueOf(date), String.valueOf(srcv)});
        c.moveToFirst();
        for (int i=0; i<c.getCount(); i++)
        {
            HashMap<String, String> temp = new HashMap<>();
            temp.put("TRANS_DTL_ID", c.getString(c.getColumnIndex("TRANS_DTL_ID")));
            temp.put("TRANS_ID", c.getString(c.getColumnIndex("TRANS_ID")));
            temp.put("LENGTH", c.getString(c.getColumnIndex("LENGTH")));
            temp.put("BREADTH", c.getString(c.getColumnIndex("BREADTH")));
            temp.put("HEIGHT", c.getString(c.getColumnIndex("HEIGHT")));
            temp.put("QTY", c.getString(c.getColumnIndex("QTY")));
            temp.put("TOTAL", c.getString(c.getColumnIndex("TOTAL")));
            temp.put("REMARKS", c.getString(c.getColumnIndex("REMARKS")));
            temp.put("FILENAMES", c.getString(c.getColumnIndex("FILENAMES")));
            l.add(temp);
            c.moveToNext();
        }
        return l;
    }

    public String get_service_dtl_id(String srcv) {
        SQLiteDatabase db = this.getReadableDatabase();
        String arrTblNames = null;
        Cursor c = db.rawQuery("SELECT SERVICEORDER_NO FROM WRK_JOB_SERVICEORDER_HDR WHERE SERVICEORDER_ID = ?", new String[]{String.valueOf(srcv)});
        c.moveToFirst();
        for (int i=0; i<c.getCount(); i++)
        {
            arrTblNames =  c.getString(c.getColumnIndex("SERVICEORDER_NO"));
            c.moveToNext();
        }
        return arrTblNames;
    }

    public String get_service_dtl_name(String srcv) {
        SQLiteDatabase db = this.getReadableDatabase();
        String arrTblNames = null;
        Cursor c = db.rawQuery("SELECT JOB_DESCRIPTION FROM WRK_JOB_SERVICEORDER_HDR WHERE SERVICEORDER_ID = ?", new String[]{String.valueOf(srcv)});
        c.moveToFirst();
        for (int i=0; i<c.getCount(); i++)
        {
            arrTblNames =  c.getString(c.getColumnIndex("JOB_DESCRIPTION"));
            c.moveToNext();
        }
        return arrTblNames;
    }

    public ArrayList<HashMap<String,String>> get_service_name(String date,String div){
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap<String,String>> arrTblNames = new ArrayList<HashMap<String,String>>();
        Cursor c = db.rawQuery("SELECT DISTINCT JOBSERVICE_ID FROM WRK_BOQ_TRANS_HDR WHERE TRANS_DATE = ?"+" AND DIV_ID = ?"+" ORDER BY TRANS_ID",
                new String[]{String.valueOf(date), String.valueOf(div)});
        c.moveToFirst();
        for(int i =0; i<c.getCount(); i++){
            HashMap<String, String>temp = new HashMap<>();
            temp.put("JOBSERVICE_ID",c.getString(c.getColumnIndex("JOBSERVICE_ID")));
            arrTblNames.add(temp);
            c.moveToNext();
        }
        return arrTblNames;
    }

    public ArrayList<HashMap<String,String>>get_actv_desc(String date , String div,String srcv){
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap<String,String>> arrTblNames = new ArrayList<HashMap<String,String>>();
        Cursor c = db.rawQuery("SELECT * FROM WRK_BOQ_TRANS_HDR WHERE TRANS_DATE = ?"+" AND DIV_ID = ?" + " AND JOBSERVICE_ID = ?",
                new String[]{String.valueOf(date), String.valueOf(div), String.valueOf(srcv)});
        c.moveToFirst();
        for(int i =0; i<c.getCount(); i++){
            HashMap<String, String>temp = new HashMap<>();
            temp.put("ACTIVITY_ID",c.getString(c.getColumnIndex("ACTIVITY_ID")));
            temp.put("TRANS_ID",c.getString(c.getColumnIndex("TRANS_ID")));
            temp.put("DIV_ID",c.getString(c.getColumnIndex("DIV_ID")));
            temp.put("TRANS_DATE",c.getString(c.getColumnIndex("TRANS_DATE")));
            arrTblNames.add(temp);
            c.moveToNext();
        }
        return arrTblNames;
    }

    public ArrayList<HashMap<String,String>>get_actv_dtl_tb(String srcv,String actv){
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap<String,String>> arrTblNames = new ArrayList<HashMap<String,String>>();
        Cursor c = db.rawQuery("SELECT JOBSERVICE_ID, ACTIVITY_ID, TRANS_ID FROM WRK_BOQ_TRANS_HDR WHERE JOBSERVICE_ID = ?"+" AND ACTIVITY_ID = ?",
                new String[]{String.valueOf(srcv), String.valueOf(actv)});
        c.moveToFirst();
        for(int i =0; i<c.getCount(); i++){
            HashMap<String, String>temp = new HashMap<>();
            temp.put("TRANS_ID",c.getString(c.getColumnIndex("TRANS_ID")));

            arrTblNames.add(temp);
            c.moveToNext();
        }
        return arrTblNames;
    }


    //get all saved entries for fill table
    public ArrayList<HashMap<String, String>> get_saved_entry(String srvc,String actv,String date,String div){
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap<String, String>> arrTblNames = new ArrayList<HashMap<String, String>>();
        Cursor c = db.rawQuery("SELECT * FROM WRK_BOQ_TRANS_HDR", null);
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<>();
            hm.put("JOBSERVICE_ID",c.getString(c.getColumnIndex("JOBSERVICE_ID")));
            hm.put("REC_STATUS",c.getString(c.getColumnIndex("REC_STATUS")));
            hm.put("SYNC_ID",c.getString(c.getColumnIndex("SYNC_ID")));
            hm.put("ACTIVITY_ID",c.getString(c.getColumnIndex("ACTIVITY_ID")));
            hm.put("TRANS_ID",c.getString(c.getColumnIndex("TRANS_ID")));
            hm.put("DIV_ID",c.getString(c.getColumnIndex("DIV_ID")));
            arrTblNames.add(hm);
            c.moveToNext();
        }
        return arrTblNames;
    }

    //get activity name for fill table
    public String get_actv_name_tb(String actviy_id){
        SQLiteDatabase db = this.getReadableDatabase();
        String token = null;
        Cursor c = db.rawQuery("SELECT * FROM WRK_JOBSERVICE_ACTIVITY_DTL WHERE ACTIVITY_ID = ?", new String[]{String.valueOf(actviy_id)});
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            token = c.getString(c.getColumnIndex("ACTIVITY_NAME"));
        }
        return token;
    }

    //get activity id by activity code
    public String get_actv_id(String actviy_code){
        SQLiteDatabase db = this.getReadableDatabase();
        String token = null;
        Cursor c = db.rawQuery("SELECT * FROM WRK_JOBSERVICE_ACTIVITY_DTL WHERE ACTIVITY_CODE = ?", new String[]{String.valueOf(actviy_code)});
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            token = c.getString(c.getColumnIndex("ACTIVITY_ID"));
        }
        return token;
    }

    //check for saved entry
    public boolean saved_service_entry(String srvc,String actv,String date,String div){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor mCursor = db.rawQuery("SELECT * FROM WRK_BOQ_TRANS_HDR WHERE JOBSERVICE_ID = ? AND  ACTIVITY_ID = ? AND TRANS_DATE = ? AND DIV_ID = ? ",
                new String[]{String.valueOf(srvc), String.valueOf(actv), String.valueOf(date), String.valueOf(div)});
        if (mCursor!=null && mCursor.getCount()>0){
            return true;
        }else
            return false;
    }

    //get trans id
    public String get_boq_trans_id(String srvc,String actv,String date,String div){
        SQLiteDatabase db = this.getReadableDatabase();
        String token = null;
        Cursor c = db.rawQuery("SELECT * FROM WRK_BOQ_TRANS_HDR WHERE JOBSERVICE_ID = ? AND  ACTIVITY_ID = ? AND TRANS_DATE = ? AND DIV_ID = ? ",
                new String[]{String.valueOf(srvc), String.valueOf(actv), String.valueOf(date), String.valueOf(div)});
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            token = c.getString(c.getColumnIndex("TRANS_ID"));
        }
        return token;
    }

    //get saved entry rec status
    public String get_rec_state(String srvc,String actv,String date,String trans){
        SQLiteDatabase db = this.getReadableDatabase();
        String rc = null;
        Cursor c = db.rawQuery("SELECT * FROM WRK_BOQ_TRANS_HDR WHERE JOBSERVICE_ID = ? AND ACTIVITY_ID = ? AND TRANS_DATE = ? AND TRANS_ID = ?",
                new String[]{String.valueOf(srvc), String.valueOf(actv), String.valueOf(date), String.valueOf(trans)});
        if (c.moveToFirst()){
            while ( !c.isAfterLast() ) {
                rc = c.getString(c.getColumnIndex("REC_STATUS"));
                c.moveToNext();
            }
        }
        return rc;
    }

    //get saved entry boq sync id
    public String get_boq_sync_id(String srvc,String actv,String date,String div,String trans){
        SQLiteDatabase db = this.getReadableDatabase();
        String token = null;
        Cursor c = db.rawQuery("SELECT TRANS_ID,JOBSERVICE_ID,DIV_ID,SYNC_ID  FROM WRK_BOQ_TRANS_HDR WHERE JOBSERVICE_ID = ? AND ACTIVITY_ID = ? AND TRANS_ID = ? AND TRANS_DATE = ? AND DIV_ID = ? ",
                new String[]{String.valueOf(srvc), String.valueOf(actv), String.valueOf(trans), String.valueOf(date), String.valueOf(div)});
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            token = c.getString(c.getColumnIndex("SYNC_ID"));
        }
        return token;
    }

    //get synced entries that are three or more days old
    public ArrayList<LinkedHashMap> check_three_days_delet_boq(){
        ArrayList<LinkedHashMap> ar = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery("SELECT TRANS_ID,TRANS_DATE,ACTIVITY_ID,JOBSERVICE_ID,DIV_ID FROM WRK_BOQ_TRANS_HDR WHERE SYNC_ID = 1",null);
        if (c.moveToFirst()){
            while ( !c.isAfterLast() ) {
                LinkedHashMap<String, String> hm = new LinkedHashMap<>();
                Calendar cal = Calendar.getInstance();
                SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
                String formattedDate = df.format(cal.getTime());
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
                String date = c.getString(c.getColumnIndex("TRANS_DATE"));
                Date date1 = null, date2 = null;
                try {
                    date1 = df.parse(formattedDate);
                    date2 = sdf.parse(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                long differenceDates = Math.abs(date1.getTime() - date2.getTime()) / (1000 * 60 * 60 * 24);
                String dayDifference = Long.toString(differenceDates);
                Log.e("DELETE DATA : : ","HERE: "+dayDifference);
                if (Integer.valueOf(dayDifference) >= 3 ){
                    hm.put("TRANS_ID",c.getString(c.getColumnIndex("TRANS_ID")));
                    hm.put("TRANS_DATE",c.getString(c.getColumnIndex("TRANS_DATE")));
                    hm.put("ACTIVITY_ID",c.getString(c.getColumnIndex("ACTIVITY_ID")));
                    hm.put("JOBSERVICE_ID",c.getString(c.getColumnIndex("JOBSERVICE_ID")));
                    hm.put("DIV_ID",c.getString(c.getColumnIndex("DIV_ID")));
                    ar.add(hm);
                }
                c.moveToNext();
            }
        }
        return ar;
    }

    //delete saved entry details
    public void delete_boq_trans_dtl(String trans_id){
        SQLiteDatabase db = this.getReadableDatabase();
        String var = "delete from WRK_BOQ_TRANS_DTL WHERE TRANS_ID = ?";
        System.out.println("delete query is--"+var);
        db.execSQL(var, new Object[]{String.valueOf(trans_id)});
        db.close();
    }

    //check for estimation saved entry
    public boolean saved_estimation_entry(String job_id,String actv,String date,String usr_id){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor mCursor = db.rawQuery("SELECT * FROM WRK_ESTIMATION_HDR a, WRK_ESTIMATION_ACTIVITY b WHERE a.JOB_ID = ? AND b.ACTIVITY_ID = ? AND " +
                " b.CRT_DT = ? AND b.CRT_BY = ?",
                new String[]{String.valueOf(job_id), String.valueOf(actv), String.valueOf(date), String.valueOf(usr_id)});
        if (mCursor!=null && mCursor.getCount()>0){
            return true;
        }else
            return false;
    }

    //get estimation id
    public String get_boq_estimation_id(String job_id,String actv,String date,String usr_id){
        SQLiteDatabase db = this.getReadableDatabase();
        String token = null;
        Cursor c = db.rawQuery("SELECT * FROM WRK_ESTIMATION_HDR a, WRK_ESTIMATION_ACTIVITY b WHERE a.JOB_ID = ? AND b.ACTIVITY_ID = ? AND "+
                " b.CRT_DT = ? AND b.CRT_BY = ? ",
                new String[]{String.valueOf(job_id), String.valueOf(actv), String.valueOf(date), String.valueOf(usr_id)});
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            token = c.getString(c.getColumnIndex("ESTIMATION_ID"));
        }
        return token;
    }

    //get saved entry estimstion rec status
    public String get_estimation_rec_state(String job_id,String actv,String date,String est_id){
        SQLiteDatabase db = this.getReadableDatabase();
        String rc = null;
        Cursor c = db.rawQuery("SELECT * FROM WRK_ESTIMATION_HDR a, WRK_ESTIMATION_ACTIVITY b WHERE a.JOB_ID = ? AND b.ACTIVITY_ID = ? AND b.CRT_DT = ? AND" +
                " b.ESTIMATION_ID = ?",
                new String[]{String.valueOf(job_id), String.valueOf(actv), String.valueOf(date), String.valueOf(est_id)});
        if (c.moveToFirst()){
            while ( !c.isAfterLast() ) {
                rc = c.getString(c.getColumnIndex("REC_STATUS"));
                c.moveToNext();
            }
        }
        return rc;
    }

    //get job id by job number and job description
    public String get_wrk_job_id(String val1,String val2){
        SQLiteDatabase db = this.getReadableDatabase();
        String rc = null;
        Cursor c = db.rawQuery("SELECT JOB_ID FROM WRK_JOB_DEFINITION WHERE JOB_NUMBER = ? AND JOB_DESCRIPTION = ?", new String[]{val1.trim(), val2.trim()});
        if (c.moveToFirst()){
            while ( !c.isAfterLast() ) {
                rc = c.getString(c.getColumnIndex("JOB_ID"));
                c.moveToNext();
            }
        }
        return rc;
    }

    //get activity id
    public String get_wrk_activity_id(String val1,String val2){
        SQLiteDatabase db = this.getReadableDatabase();
        String rc = null;
        Cursor c = db.rawQuery("SELECT ACTIVITY_ID FROM WRK_ACTIVITY_LAB_MAT_COST WHERE ACTIVITY_CODE = ? AND ACTIVITY_NAME = ?", new String[]{val1.trim(), val2.trim()});
        if (c.moveToFirst()){
            while ( !c.isAfterLast() ) {
                rc = c.getString(c.getColumnIndex("ACTIVITY_ID"));
                c.moveToNext();
            }
        }
        return rc;
    }

    //get saved estimiation activity details
    public ArrayList<LinkedHashMap> get_boq_estimation_Activity_dtl(String estimation_id){
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<LinkedHashMap> l  = new ArrayList<>();
        Cursor c = db.rawQuery("select * from WRK_ESTIMATION_ACTIVITY where ESTIMATION_ID = ? ",new String[]{String.valueOf(estimation_id)});
        c.moveToFirst();
        for (int i = 0; i < c.getCount() ; i++) {
            LinkedHashMap<String, String> hm = new LinkedHashMap<>();
            hm.put("EST_ACTIVITY_ID", c.getString(c.getColumnIndex("EST_ACTIVITY_ID")));
            hm.put("ESTIMATION_ID", c.getString(c.getColumnIndex("ESTIMATION_ID")));
            hm.put("ACTIVITY_ID", c.getString(c.getColumnIndex("ACTIVITY_ID")));
            hm.put("QUANTITY", c.getString(c.getColumnIndex("QUANTITY")));
            hm.put("RATE", c.getString(c.getColumnIndex("RATE")));
            hm.put("ESTIMATED_COST", c.getString(c.getColumnIndex("ESTIMATED_COST")));
            hm.put("SYNC_ID", c.getString(c.getColumnIndex("SYNC_ID")));
            hm.put("REC_STATUS", c.getString(c.getColumnIndex("REC_STATUS")));
            hm.put("CRT_BY", c.getString(c.getColumnIndex("CRT_BY")));
            hm.put("CRT_DT", c.getString(c.getColumnIndex("CRT_DT")));
            l.add(hm);
            c.moveToNext();
        }
        return l;
    }
    //GET LAB COST AND MAT COST
    public ArrayList<HashMap> get_lab_mat_cost(String actv){
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap> arrTblNames = new ArrayList<HashMap>();
        Cursor c = db.rawQuery("SELECT LAB_COST,MAT_COST FROM WRK_ACTIVITY_LAB_MAT_COST WHERE ACTIVITY_ID = ?", new String[]{String.valueOf(actv)});
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<>();
            hm.put("LAB_COST",c.getString(c.getColumnIndex("LAB_COST")));
            hm.put("MAT_COST",c.getString(c.getColumnIndex("MAT_COST")));
            arrTblNames.add(hm);
            c.moveToNext();
        }
        return arrTblNames;
    }


    //GET DIVISION DETAILS
    public ArrayList<HashMap> get_division_det(String div){
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap> arrTblNames = new ArrayList<HashMap>();
        Cursor c = db.rawQuery("SELECT DIVISION_CODE,ESTATE_ID FROM FLD_DIVISIONS_MST WHERE DIVISION_ID_DIV_MST = ?", new String[]{String.valueOf(div)});
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<>();
            hm.put("DIVISION_CODE",c.getString(c.getColumnIndex("DIVISION_CODE")));
            hm.put("ESTATE_ID",c.getString(c.getColumnIndex("ESTATE_ID")));
            arrTblNames.add(hm);
            c.moveToNext();
        }
        return arrTblNames;
    }


    //GET ESTATE CODE
    public ArrayList<HashMap> get_estate_det(String est){
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap> arrTblNames = new ArrayList<HashMap>();
        Cursor c = db.rawQuery("SELECT ESTATE_CODE FROM FLD_ESTATES_MST WHERE ESTATE_ID_EST_MST = ?", new String[]{String.valueOf(est)});
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<>();
            hm.put("ESTATE_CODE",c.getString(c.getColumnIndex("ESTATE_CODE")));
            arrTblNames.add(hm);
            c.moveToNext();
        }
        return arrTblNames;
    }

    //fetching estimation headers based on date
    public ArrayList<HashMap<String, String>> get_job_name(String date){
            SQLiteDatabase db = this.getReadableDatabase();
            ArrayList<HashMap<String, String>> arrTblNames = new ArrayList<HashMap<String, String>>();
            Cursor c = db.rawQuery
            ("SELECT JOB_ID,ESTIMATION_ID,START_DATE,END_DATE,CONTIGENCY_PERC,TRANSPORTATION_COST,SUP_COST,GRAND_TOTAL FROM WRK_ESTIMATION_HDR WHERE ESTIMATION_DATE = ?" +
            " ORDER BY ESTIMATION_ID", new String[]{String.valueOf(date)});
                c.moveToFirst();
                for (int i = 0; i < c.getCount(); i++) {
                    HashMap<String, String> hm = new HashMap<>();
                    hm.put("JOB_ID",c.getString(c.getColumnIndex("JOB_ID")));
                    hm.put("ESTIMATION_ID",c.getString(c.getColumnIndex("ESTIMATION_ID")));
                    hm.put("START_DATE",c.getString(c.getColumnIndex("START_DATE")));
                    hm.put("END_DATE",c.getString(c.getColumnIndex("END_DATE")));
                    hm.put("CONTIGENCY_PERC",c.getString(c.getColumnIndex("CONTIGENCY_PERC")));
                    hm.put("TRANSPORTATION_COST",c.getString(c.getColumnIndex("TRANSPORTATION_COST")));
                    hm.put("SUP_COST",c.getString(c.getColumnIndex("SUP_COST")));
                    hm.put("GRAND_TOTAL",c.getString(c.getColumnIndex("GRAND_TOTAL")));
                    arrTblNames.add(hm);
                    c.moveToNext();
                }
        return arrTblNames;
    }

    //get fw dispatch records
    public ArrayList<HashMap<String, String>> get_fw_dispatch_records(String date){
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap<String, String>> arrTblNames = new ArrayList<HashMap<String, String>>();
        Cursor c = db.rawQuery
                ("SELECT * FROM PUR_FW_DISP_SO_DTL WHERE DISP_DATE = ?" +
                        " ORDER BY SRL_NO", new String[]{String.valueOf(date)});
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<>();
            for (String column : new String[]{"SRL_NO", "DISP_DOC_NO", "SERVICEORDER_ID", "TO_SECTION_ID", "VEHICLE_NO", "DISP_QTY", "REMARKS"}) {
                hm.put(column,c.getString(c.getColumnIndex(column)));
            }
            arrTblNames.add(hm);
            c.moveToNext();
        }
        return arrTblNames;
    }

    //get job number and job description using job id
    public ArrayList<HashMap> get_job_desc(String job_id){
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap> arrTblNames = new ArrayList<HashMap>();
        Cursor c = db.rawQuery("SELECT JOB_NUMBER,JOB_DESCRIPTION FROM WRK_JOB_DEFINITION WHERE JOB_ID = ?",new String[]{String.valueOf(job_id)});
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<>();
            hm.put("JOB_NUMBER",c.getString(c.getColumnIndex("JOB_NUMBER")));
            hm.put("JOB_DESCRIPTION",c.getString(c.getColumnIndex("JOB_DESCRIPTION")));
            arrTblNames.add(hm);
            c.moveToNext();
        }
        return arrTblNames;
    }

    //get job activity description using activity id
    public ArrayList<HashMap> get_job_actv_desc(String actv){
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap> arrTblNames = new ArrayList<HashMap>();
        Cursor c = db.rawQuery("SELECT ACTIVITY_CODE,ACTIVITY_NAME FROM WRK_ACTIVITY_LAB_MAT_COST WHERE ACTIVITY_ID = ?",new String[]{String.valueOf(actv)});
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<>();
            hm.put("ACTIVITY_CODE",c.getString(c.getColumnIndex("ACTIVITY_CODE")));
            hm.put("ACTIVITY_NAME",c.getString(c.getColumnIndex("ACTIVITY_NAME")));
            arrTblNames.add(hm);
            c.moveToNext();
        }
        return arrTblNames;
    }


    //fetching estimation id and date based on estimation date and estimation id
    public ArrayList<HashMap<String, String>> get_actv_id_desc(String date,String srcv){
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap<String, String>> arrTblNames = new ArrayList<HashMap<String, String>>();
        Cursor c = db.rawQuery
                ("SELECT * FROM WRK_ESTIMATION_HDR WHERE ESTIMATION_DATE = ?" +
                        " AND ESTIMATION_ID = ?", new String[]{String.valueOf(date), String.valueOf(srcv)});
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            HashMap<String, String> hm = new HashMap<>();
            hm.put("ESTIMATION_ID",c.getString(c.getColumnIndex("ESTIMATION_ID")));
            hm.put("ESTIMATION_DATE",c.getString(c.getColumnIndex("ESTIMATION_DATE")));
            arrTblNames.add(hm);
            c.moveToNext();
        }
        return arrTblNames;
    }

    //fetching estimation report from estimation hdr and estimation activity
    public ArrayList<HashMap<String, String>> get_job_report(String date,String job,String est_id){
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap<String, String>> l  = new ArrayList<>();
        Cursor c = db.rawQuery("select a.ESTIMATION_ID,a.ESTIMATION_DATE,a.JOB_ID,b.EST_ACTIVITY_ID, b.ESTIMATION_ID,b.ACTIVITY_ID,b.QUANTITY,b.RATE,b.ESTIMATED_COST " +
                " from WRK_ESTIMATION_HDR a, WRK_ESTIMATION_ACTIVITY b " +
                " where a.ESTIMATION_ID = b.ESTIMATION_ID " +
                " and b.ESTIMATION_ID = ? and a.ESTIMATION_DATE = ?" +
                " ORDER BY a.ESTIMATION_ID, b.ACTIVITY_ID",new String[]{String.valueOf(est_id), String.valueOf(date)});
        c.moveToFirst();
        for (int i = 0; i < c.getCount() ; i++) {
            HashMap<String, String> hm = new HashMap<>();
            hm.put("EST_ACTIVITY_ID", c.getString(c.getColumnIndex("EST_ACTIVITY_ID")));
            hm.put("ESTIMATION_ID", c.getString(c.getColumnIndex("ESTIMATION_ID")));
            hm.put("ACTIVITY_ID", c.getString(c.getColumnIndex("ACTIVITY_ID")));
            hm.put("QUANTITY", c.getString(c.getColumnIndex("QUANTITY")));
            hm.put("RATE", c.getString(c.getColumnIndex("RATE")));
            hm.put("ESTIMATED_COST", c.getString(c.getColumnIndex("ESTIMATED_COST")));
            l.add(hm);
            c.moveToNext();
        }
        return l;
    }

    //<editor-fold desc="Electricity spot billing (EBS)">
    // Column order of insert_ebs_consumer_mst, insert_ebs_meter_mst and insert_ebs_hht_reading (RePrint's download);
    // a null column is a value the callers pass that no table keeps
    static final String[] EBS_CONSUMER_MST_COLS = {"CONSUMER_ID", "CONSUMER_NAME", "METER_NO", "CONNECTION_DATE",
            "CATEGORY_ID", "SUB_CATEGORY", "CONSUMER_FROM", "PHASE_ID", "CONTRACT_DEMAND", "DIV_ID", "ESTATE_ID",
            "TRANSFORMER_ID", "CONSUMER_STATUS", "SHARED_METER", "APPLICATION_ID", "IS_HIRE", "CONNECTED_LOAD", "FREE_UNIT",
            "APPLICANT_ADRESS", "APPL_LOCATION", "PINCODE", "FAX", "EMAIL", "PHONE", "OPEN_READING", "CONSUMER_TYPE",
            "FAR_ID", "EMPLOYEE_ID", "REF_TYP", "REF_NM", "METER_NO_OLD", "INSPECTIONCHARGE", "PARENT_CONSUMER_ID",
            "READING_ORDER", "IS_HT_V", "BELOW_UNIT", "PARTY_ID", "FSC_AVGCONSUMPTION", "FSC_QUOTA", "VACANT_DATE",
            "VACANT_READING", "LTSIDE_PERC", "WORK_ESTID", "WORK_DIVID", "FREE_ELIGIBLE", "LINE_UNIT_ID",
            "AUXILIARY_CODE_ID", "BILL_ISSUE_NO", "BILL_ISSUE_DIV", "SEC_DEPT_ELG", "SEC_DEPT_INT_TAX_REC_ELG",
            "READING_ESTATE_ID", "READING_DIV_ID", "IS_BPL", "TOTAL_WATTS", "IS_AUTO_POST", "GENSET_APPLICABLE"};
    static final String[] EBS_METER_MST_COLS = {"METER_NO", "METER_NM", "METER_TYPE", "MAX_READING", "STATUS",
            "ATTACHED_WITH", "SYNC_STATUS", "OLD_METERNO_REF", "MULT_FACTOR", "METER_SRLNO", "FAC_MULT_FACT", "COL_MULT_FACT"};
    // BILLING_MONTH is yyyyMM, YEAR_AND_MONTH the reading date ddMMyyyy
    static final String[] EBS_HHT_READING_COLS = {"READING_ID", "ESTATE_ID", "METER_TYPE", "METER_NO",
            "OPENING_READING", "CLOSING_READING", "CONSUMED_UNITS", null, "CONSUMER_NAME", "BILLING_MONTH", "MONTH_STATUS",
            "DATA_FROM_HHT", "OLD_CONSUMPTION", "DOOR_CLOSE_FLAG", "ACTUAL_CLOSING_READING", "METER_CHANGE_FLAG",
            "DIVISION_ID", "YEAR_AND_MONTH", "CONSUMER_ID", "CLOSING_READBEFORE_RESET", "USER_ID", "BILL_YYMM", "IMP_ID",
            "SYNC_STATUS", "LAT", "LON"};
    // Column order of insert_ebs_lt_bill_main_download (RePrint); these columns make EBS_LT_BILL.
    // BILL_MONTH_YEAR is yyyyMM, INVOICE_DATE "dd-MMM-yy hh:mm a"; SYNC_STATUS 0 = to upload, 1 = synced, 3 = failed
    static final String[] EBS_LT_BILL_DOWNLOAD_COLS = {"BILL_ID", "BILL_MONTH_YEAR", "METER_NO", "MIN_ENERGY_CHARGES",
            "FIXED_ENERGY_CHARGES", "DUTY_PERC", "DUTY_AMOUNT", "SURCHARGE_AMOUNT", "FIXED_CHARGES", "HIRE_CHARGES",
            "INSPECTION_CHARGES", "BILL_AMOUNT", "BILL_NO", "DISCONNECTION_DATE", "BILL_DUE_DATE", "INTEREST",
            "OPENING_READING", "CLOSING_READING", "INVOICE_DATE", "METER_FAULT", "OTHER_CHARGES", "POST_BILL_CR",
            "POST_BILL_DR", "SEC_INTRST", "SEC_DR", "SEC_CR", "TOTAL_RECEIVABLES", "CONSUMER_ID", "READING_ID",
            "ACTUAL_UNIT_DOOR_CLOSED", "GRAND_TOTAL_DC", "GRAND_TOTAL", "DOOR_CLOSED_CR", "DOOR_CLOSED_DR",
            "DC_AMOUNT_PAID_FLAG", "TOTAL_PAYABLE", "PENDING_AMOUNT", "ESTATE_ID", "DIVISION_ID", "CATEGORY_ID",
            "SUB_CATEGORY_ID", "PHASE_ID", "FREE_UNIT", "BELOW_UNIT", "EMPLOYEE_ID", "EMPLOYEE_ESTATE_ID",
            "EMPLOYEE_DIVISION_ID", "CONNECTED_LOAD", "CONSUMER_NAME", "CONSUMER_STATUS", "ABOV_AMT", "ABOV_UNIT",
            "ARRABV_AMT", "PAYMENT_STATUS", "BILL_NO_PERM", "PENAL_BASE_AMT", "PENAL_INTEREST", "PENAL_CUM_INTEREST",
            "CONSUMED_UNITS", "CHARGEABLE_UNITS", "COLLN_TO_DT", "POST_BILL_CR_UNIT", "POST_BILL_DR_UNIT",
            "POST_BILL_CR_DUTY", "POST_BILL_DR_DUTY", "RECONNECTION_CHARGE", "FSC_OVER_COST_RECOVERY", "SEC_INTR_PERC",
            "DOOR_CLOSED_DRDUTY", "DOOR_CLOSED_CRDUTY", "APPLN_ENERGY", "APPLN_FIXED", "APPLN_DUTY", "FSC_UNITS",
            "FSC_RATE", "FSC_OVER_UNITS", "FSC_OVER_RATE", "FSC_COST", "FSC_OVER_COST", "EMP_PAYABLE",
            "METER_CHANGEUNITS", "FSC_OVER_COST_DUTY", "EMP_MIN_ENERGY_CHARGES", "EMP_DUTY_AMOUNT", "EMP_FSC_UNITS",
            "EMP_FSC_OVER_UNITS", "EMP_FSC_COST", "EMP_FSC_OVER_COST", "EMP_FSC_OVER_COST_DUTY", "FSC_QUOTA",
            "MULT_FACTOR", "VOUCHER_ID", "TDS_SEC_INT", "SEC_DEP_DT", "CONSUMER_TYPE", "PARTY_ID", "AUXILIARY_CODE_ID",
            "EMPLOYEE_CLASSIFICATION", "EMPLOYEE_PAYSLIP_FORMAT", "WORK_ESTID", "WORK_DIVID", "ACT_MIN_ENERGY_CHARGES",
            "ACT_EMP_MIN_ERGY_CHARGES", null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, "EMP_FIXED_CHARGES", "ARR_EMP_FIXED_CHARGES", "IS_BPL", "TOTAL_WATTS", "EMP_PAY_CREDIT", null, null, null,
            "SYNC_STATUS", "EMP_FSC_UNITS", "EMP_FSC_COST", "METER_FAULT", "MTR_RENT_SAC_ID", "CGST_PER", "SGST_PER",
            "IGST_PER", "CGST_AMT", "SGST_AMT", "IGST_AMT"};

    // Column order of insert_ebs_lt_bill_main, the bill CreateLTBILL works out (a null column: a value no table keeps)
    static final String[] EBS_LT_BILL_MAIN_COLS = {"BILL_ID", "BILL_MONTH_YEAR", "METER_NO", "MIN_ENERGY_CHARGES",
            "DUTY_PERC", "DUTY_AMOUNT", "FIXED_CHARGES", "HIRE_CHARGES", "INSPECTION_CHARGES", "BILL_AMOUNT", "BILL_NO",
            "DISCONNECTION_DATE", "BILL_DUE_DATE", "OPENING_READING", "CLOSING_READING", "INVOICE_DATE", "OTHER_CHARGES",
            "POST_BILL_CR", "POST_BILL_DR", "SEC_INTRST", "SEC_DR", "SEC_CR", "CONSUMER_ID", "READING_ID",
            "ACTUAL_UNIT_DOOR_CLOSED", "GRAND_TOTAL", "DOOR_CLOSED_CR", "DOOR_CLOSED_DR", "PENDING_AMOUNT", "ESTATE_ID",
            "DIVISION_ID", "CATEGORY_ID", "SUB_CATEGORY_ID", "PHASE_ID", "FREE_UNIT", "BELOW_UNIT", "EMPLOYEE_ID",
            "EMPLOYEE_ESTATE_ID", "EMPLOYEE_DIVISION_ID", "CONNECTED_LOAD", "CONSUMER_NAME", "CONSUMER_STATUS", "ABOV_AMT",
            "ABOV_UNIT", "ARRABV_AMT", "PAYMENT_STATUS", "BILL_NO_PERM", "PENAL_BASE_AMT", "PENAL_INTEREST",
            "PENAL_CUM_INTEREST", "CONSUMED_UNITS", "CHARGEABLE_UNITS", "COLLN_TO_DT", "POST_BILL_CR_UNIT",
            "POST_BILL_DR_UNIT", "POST_BILL_CR_DUTY", "POST_BILL_DR_DUTY", "RECONNECTION_CHARGE", "SEC_INTR_PERC",
            "DOOR_CLOSED_DRDUTY", "DOOR_CLOSED_CRDUTY", "FSC_UNITS", "FSC_RATE", "FSC_COST", "EMP_PAYABLE",
            "METER_CHANGEUNITS", "EMP_MIN_ENERGY_CHARGES", "EMP_DUTY_AMOUNT", "MULT_FACTOR", "VOUCHER_ID", "TDS_SEC_INT",
            "SEC_DEP_DT", "CONSUMER_TYPE", "PARTY_ID", "AUXILIARY_CODE_ID", "EMPLOYEE_CLASSIFICATION",
            "EMPLOYEE_PAYSLIP_FORMAT", "WORK_ESTID", "WORK_DIVID", "ACT_MIN_ENERGY_CHARGES", "ACT_EMP_MIN_ERGY_CHARGES",
            null, null, "EMP_FIXED_CHARGES", "ARR_EMP_FIXED_CHARGES", "IS_BPL", "TOTAL_WATTS", "EMP_PAY_CREDIT", null, null,
            null, "SYNC_STATUS", "EMP_FSC_UNITS", "EMP_FSC_COST", "METER_FAULT", "MTR_RENT_SAC_ID", "CGST_PER", "SGST_PER",
            "IGST_PER", "CGST_AMT", "SGST_AMT", "IGST_AMT", "SURCHARGE_AMOUNT", "FSC_OVER_UNITS", "FSC_OVER_COST",
            "EMP_FSC_OVER_UNITS", "EMP_FSC_OVER_COST"};

    // "create table" with a text column for each named column, in order, each once
    static String ebs_table(String table, String... cols) {
        String sql = "create table " + table + " (id integer primary key autoincrement";
        List<String> seen = new ArrayList<>();
        for (String col : cols) {
            if (col != null && !seen.contains(col)) {
                seen.add(col);
                sql += ", " + col + " text";
            }
        }
        return sql + ")";
    }

    // stores values[i] in cols[i] (skipping the null columns)
    private long ebs_insert(String table, String[] cols, String[] values) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues initialvalues = new ContentValues();
        for (int i = 0; i < cols.length; i++) {
            if (cols[i] != null) {
                initialvalues.put(cols[i], values[i]);
            }
        }
        return db.insert(table, null, initialvalues);
    }

    // every row of the query, each as a map from column name to value
    private ArrayList ebs_rows(String query, String... args) {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<HashMap<String, String>> l = new ArrayList<>();
        Cursor c = db.rawQuery(query, args);
        while (c.moveToNext()) {
            HashMap<String, String> hm = new HashMap<>();
            for (String col : c.getColumnNames()) {
                hm.put(col, c.getString(c.getColumnIndex(col)));
            }
            l.add(hm);
        }
        c.close();
        return l;
    }

    // first row of the query, empty when there is none
    private HashMap<String, String> ebs_row(String query, String... args) {
        ArrayList<HashMap<String, String>> l = ebs_rows(query, args);
        return l.isEmpty() ? new HashMap<String, String>() : l.get(0);
    }

    // first value of the query, null when there is none
    private String ebs_value(String query, String... args) {
        HashMap<String, String> hm = ebs_row(query, args);
        return hm.isEmpty() ? null : hm.values().iterator().next();
    }

    public long insert_ebs_consumer_mst(String... values) {
        return ebs_insert("EBS_CONSUMER_MST", EBS_CONSUMER_MST_COLS, values);
    }

    public long insert_ebs_meter_mst(String... values) {
        return ebs_insert("EBS_METER_MST", EBS_METER_MST_COLS, values);
    }

    public long insert_ebs_hht_reading(String... values) {
        return ebs_insert("EBS_HHT_READING", EBS_HHT_READING_COLS, values);
    }

    public long insert_ebs_lt_bill_main_download(String... values) {
        return ebs_insert("EBS_LT_BILL", EBS_LT_BILL_DOWNLOAD_COLS, values);
    }

    public ArrayList<HashMap> get_ebs_consumer_mst() {
        return ebs_rows("SELECT CONSUMER_ID, CONSUMER_NAME FROM EBS_CONSUMER_MST ORDER BY CONSUMER_ID");
    }

    public ArrayList<HashMap> get_meter_det_consumer_id(String consumer_id) {
        return ebs_rows("SELECT * FROM EBS_CONSUMER_MST WHERE CONSUMER_ID = ?", consumer_id);
    }

    public ArrayList<HashMap> get_cons_mst_check(String consumer_id) {
        return get_meter_det_consumer_id(consumer_id);
    }

    public ArrayList<HashMap> get_consumer_det(String consumer_id) {
        return ebs_rows("SELECT APPLICANT_ADRESS, SUB_CATEGORY, PHONE, TRANSFORMER_ID FROM EBS_CONSUMER_MST WHERE CONSUMER_ID = ?", consumer_id);
    }

    public ArrayList<HashMap> get_ebs_meter_mst() {
        return ebs_rows("SELECT METER_NO FROM EBS_METER_MST");
    }

    public ArrayList<HashMap> get_meter_status(String meter_no) {
        return ebs_rows("SELECT STATUS, METER_SRLNO FROM EBS_METER_MST WHERE METER_NO = ?", meter_no);
    }

    public ArrayList<HashMap> get_meter_mst_check(String meter_no) {
        return get_meter_status(meter_no);
    }

    // consumers whose meter has no reading in the billing month (yyyyMM)
    private static final String PENDING_CONSUMERS = "SELECT CONSUMER_ID, CONSUMER_NAME, METER_NO FROM EBS_CONSUMER_MST"
            + " WHERE CONSUMER_ID NOT IN (SELECT CONSUMER_ID FROM EBS_HHT_READING WHERE BILLING_MONTH = ?)";

    public Cursor PendingConsumers(String bill_month) {
        return this.getReadableDatabase().rawQuery(PENDING_CONSUMERS + " ORDER BY CONSUMER_ID", new String[]{bill_month});
    }

    public Cursor PendingConsumers(String bill_month, String meter_no) {
        return this.getReadableDatabase().rawQuery(PENDING_CONSUMERS + " AND METER_NO = ?", new String[]{bill_month, meter_no.trim()});
    }

    // meters of the consumers still to be billed in the month
    public ArrayList<HashMap> get_ebs_meter_mst1(String bill_month) {
        return ebs_rows(PENDING_CONSUMERS + " ORDER BY METER_NO", bill_month);
    }

    public ArrayList<HashMap> get_hht_reading_check(String consumer_id, String bill_month) {
        return ebs_rows("SELECT READING_ID FROM EBS_HHT_READING WHERE CONSUMER_ID = ? AND BILLING_MONTH = ?", consumer_id, bill_month);
    }

    public String get_user_id_hht_reading(String consumer_id, String bill_month) {
        return ebs_value("SELECT USER_ID FROM EBS_HHT_READING WHERE CONSUMER_ID = ? AND BILLING_MONTH = ?", consumer_id, bill_month);
    }

    // reading date (ddMMyyyy) of the consumer's reading in the month
    public ArrayList<HashMap> get_previous_bill_date(String consumer_id, String bill_month) {
        return ebs_rows("SELECT YEAR_AND_MONTH FROM EBS_HHT_READING WHERE CONSUMER_ID = ? AND BILLING_MONTH = ?", consumer_id, bill_month);
    }

    // the user's readings of a day (ddMMyyyy)
    public Cursor HHTReadingReports(String user_id, String date) {
        return this.getReadableDatabase().rawQuery("SELECT CONSUMER_ID, METER_NO, OPENING_READING, CLOSING_READING, CONSUMED_UNITS"
                + " FROM EBS_HHT_READING WHERE USER_ID = ? AND YEAR_AND_MONTH = ?", new String[]{user_id, date});
    }

    // the LT bills of a day (dd-MMM-yy) whose readings the user took
    public Cursor LTBillReports(String user_id, String date) {
        return this.getReadableDatabase().rawQuery("SELECT b.BILL_NO, b.CONSUMER_ID, b.METER_NO, b.BILL_MONTH_YEAR, b.BILL_AMOUNT"
                + " FROM EBS_LT_BILL b, EBS_HHT_READING r WHERE r.CONSUMER_ID = b.CONSUMER_ID AND r.BILLING_MONTH = b.BILL_MONTH_YEAR"
                + " AND r.USER_ID = ? AND b.INVOICE_DATE LIKE ?", new String[]{user_id, date + " %"});
    }

    public ArrayList<HashMap> get_lt_bill_check(String consumer_id, String bill_month) {
        return ebs_rows("SELECT BILL_NO FROM EBS_LT_BILL WHERE CONSUMER_ID = ? AND BILL_MONTH_YEAR = ?", consumer_id, bill_month);
    }

    public String get_bill_invoice_no(String consumer_id, String bill_month) {
        return ebs_value("SELECT BILL_NO FROM EBS_LT_BILL WHERE CONSUMER_ID = ? AND BILL_MONTH_YEAR = ?", consumer_id, bill_month);
    }

    public ArrayList<HashMap> get_data_reading_id(String bill_no) {
        return ebs_rows("SELECT * FROM EBS_LT_BILL WHERE BILL_NO = ?", bill_no);
    }

    public ArrayList<HashMap> get_ebs_lt_db_bill_billNo(String bill_no) {
        return ebs_rows("SELECT * FROM EBS_LT_DB_BILL WHERE BILL_NO = ?", bill_no);
    }

    public ArrayList<HashMap> get_ebs_lt_db_reading(String consumer_id, String bill_month) {
        return ebs_rows("SELECT * FROM EBS_LT_DEMAND_BASED_READING WHERE CONSUMER_ID = ? AND BILLING_MONTH = ?", consumer_id, bill_month);
    }

    public HashMap<String, String> get_db_reading_data(String bill_month, String consumer_id) {
        return ebs_row("SELECT ZONE1_READING, ZONE2_READING, ZONE3_READING, READING_DATE FROM EBS_LT_DEMAND_BASED_READING"
                + " WHERE BILLING_MONTH = ? AND CONSUMER_ID = ?", bill_month, consumer_id);
    }

    public HashMap<String, String> get_tod_meter_reading(String meter_no, String bill_month) {
        return ebs_row("SELECT * FROM EBS_TOD_METER_READING WHERE METER_NO = ? AND BILLING_MONTH = ?", meter_no, bill_month);
    }

    // the user printed on the bill
    public String get_user_name() {
        return get_name();
    }

    // name of the user who took a reading; null for a user not on this device
    public String get_meter_reader_name(String user_id) {
        return ebs_value("SELECT USER_NAME FROM ADM_USERS WHERE USER_ID = ?", user_id);
    }

    public ArrayList<HashMap> get_fc_lookup(String lookup_id) {
        return ebs_rows("SELECT NAME, CODE FROM EBS_LOOKUP WHERE LOOKUP_ID = ?", lookup_id);
    }

    public String get_ebs_transfomer_mst(String transformer_id) {
        return ebs_value("SELECT TRANSFORMER_NAME FROM EBS_TRANSFORMER_MST WHERE TRANSFORMER_ID = ?", transformer_id);
    }

    public String get_estate_group(String estate_id) {
        return ebs_value("SELECT ESTATE_GROUP FROM EBS_BILL_FREEZING_EST WHERE ESTATE_ID = ?", estate_id);
    }

    // the estate's next bill date, dd-MM-yyyy
    public String get_nxt_bill_date(String estate_id) {
        return ebs_value("SELECT NXT_BILL_DATE FROM EBS_BILL_FREEZING_EST WHERE ESTATE_ID = ?", estate_id);
    }

    public ArrayList<HashMap> get_control_mst_det(String category_id) {
        return ebs_rows("SELECT * FROM EBS_CONTROLS_MST WHERE CATEGORY_ID = ?", category_id);
    }

    // the consumer's security deposit of a financial year (the year it starts in)
    public ArrayList<HashMap> get_sec_deposit_det(String consumer_id, String fin_year) {
        return ebs_rows("SELECT * FROM EBS_SECURITY_DEPOSIT WHERE CONSUMER_ID = ? AND FIN_YEAR_ID = ?", consumer_id, fin_year);
    }

    public long insert_ebs_lt_bill_main(String... values) {
        return ebs_insert("EBS_LT_BILL", EBS_LT_BILL_MAIN_COLS, values);
    }

    // readings that have no LT bill yet in their billing month
    public ArrayList<HashMap> get_unsync_data_4() {
        return ebs_rows("SELECT r.CONSUMER_ID, r.OPENING_READING, r.CLOSING_READING, r.YEAR_AND_MONTH, r.CONSUMED_UNITS"
                + " FROM EBS_HHT_READING r WHERE NOT EXISTS (SELECT 1 FROM EBS_LT_BILL b"
                + " WHERE b.CONSUMER_ID = r.CONSUMER_ID AND b.BILL_MONTH_YEAR = r.BILLING_MONTH)");
    }

    public String get_lt_bill_month() {
        return ebs_value("SELECT BILLINGMONTH FROM TABLEUPDATE");
    }

    public String get_lt_bill_serial_no() {
        return ebs_value("SELECT SERIAL_NO FROM TABLEUPDATE");
    }

    public String get_lt_bill_curr_date() {
        return ebs_value("SELECT DATE FROM TABLEUPDATE");
    }

    // bill numbers start with the user's id
    public String get_user_invoice_prefix() {
        return get_user_id();
    }

    public String ConnectionDate(String consumer_id) {
        return ebs_value("SELECT CONNECTION_DATE FROM EBS_CONSUMER_MST WHERE CONSUMER_ID = ?", consumer_id);
    }

    // "65" when the consumer pays meter rent
    public String HireCharge(String consumer_id) {
        return ebs_value("SELECT IS_HIRE FROM EBS_CONSUMER_MST WHERE CONSUMER_ID = ?", consumer_id);
    }

    // "1" when the consumer pays the inspection charge
    public String InspectionCharge(String consumer_id) {
        return ebs_value("SELECT INSPECTIONCHARGE FROM EBS_CONSUMER_MST WHERE CONSUMER_ID = ?", consumer_id);
    }

    public String get_meter_type(String meter_no) {
        return ebs_value("SELECT METER_TYPE FROM EBS_METER_MST WHERE METER_NO = ?", meter_no);
    }

    public String getMultFactor(String meter_no) {
        return ebs_value("SELECT MULT_FACTOR FROM EBS_METER_MST WHERE METER_NO = ?", meter_no);
    }

    public ArrayList<HashMap> get_last_month_bill_date(String consumer_id, String bill_month) {
        return get_previous_bill_date(consumer_id, bill_month);
    }

    public ArrayList<HashMap> get_last_month_lt_bill_date(String consumer_id, String bill_month) {
        return ebs_rows("SELECT INVOICE_DATE FROM EBS_LT_BILL WHERE CONSUMER_ID = ? AND BILL_MONTH_YEAR = ?", consumer_id, bill_month);
    }

    // tariff category of a consumer category and sub-category
    public String get_cons_cate_id(String category_id, String sub_category) {
        return ebs_value("SELECT CONS_CATE_ID FROM EBS_LT_GEN_TARIFF WHERE CATEGORY_ID = ? AND SUB_CATEGORY = ?", category_id, sub_category);
    }

    // dates (dd-MM-yyyy) the category's present tariffs took effect, the latest last
    public ArrayList<HashMap> get_tariff_change_period(String category_id) {
        return ebs_rows("SELECT DISTINCT EFF_FRM FROM EBS_LT_GEN_TARIFF WHERE CATEGORY_ID = ?"
                + " ORDER BY substr(EFF_FRM, 7, 4) || substr(EFF_FRM, 4, 2) || substr(EFF_FRM, 1, 2)", category_id);
    }

    public String get_apply_conn_load(String cons_cate_id) {
        return ebs_value("SELECT APPLY_CONN_LOAD FROM EBS_LT_GEN_TARIFF WHERE CONS_CATE_ID = ?", cons_cate_id);
    }

    // "197": one fixed charge for the tariff; "198": the fixed charge of the slab reached
    public String get_range_applicable_fc(String cons_cate_id) {
        return ebs_value("SELECT RANGE_APPLICABLE_FC FROM EBS_LT_GEN_TARIFF WHERE CONS_CATE_ID = ?", cons_cate_id);
    }

    public String get_lt_gen_tariff_single(String cons_cate_id) {
        return ebs_value("SELECT SINGLE_PHASE_FC FROM EBS_LT_GEN_TARIFF WHERE CONS_CATE_ID = ?", cons_cate_id);
    }

    public String get_lt_gen_tariff_three(String cons_cate_id) {
        return ebs_value("SELECT THREE_PHASE_FC FROM EBS_LT_GEN_TARIFF WHERE CONS_CATE_ID = ?", cons_cate_id);
    }

    // fixed charges before EFF_FRM
    public String get_lt_gen_tariff_change_period_single(String cons_cate_id) {
        return ebs_value("SELECT SINGLE_PHASE_FC_OLD FROM EBS_LT_GEN_TARIFF WHERE CONS_CATE_ID = ?", cons_cate_id);
    }

    public String get_lt_gen_tariff_change_period_three(String cons_cate_id) {
        return ebs_value("SELECT THREE_PHASE_FC_OLD FROM EBS_LT_GEN_TARIFF WHERE CONS_CATE_ID = ?", cons_cate_id);
    }

    public ArrayList<HashMap> get_ebs_lt_gen_tariff_surch(String cons_cate_id) {
        return ebs_rows("SELECT LOW_VOLT_CON_LOAD, LOW_VOLT_SURCH_RT FROM EBS_LT_GEN_TARIFF WHERE CONS_CATE_ID = ?", cons_cate_id);
    }

    // the tariff's slabs in range order
    public ArrayList get_tariff_range(String cons_cate_id) {
        return ebs_rows("SELECT * FROM EBS_LT_GEN_TARIFF_RANGE WHERE CONS_CATE_ID = ? ORDER BY CAST(TARIFF_RANGE_TO AS REAL)", cons_cate_id);
    }

    // the slab the consumed units fall in (callers read it as ArrayList<HashMap>, ArrayList<HashMap<String, String>>
    // and through .get(0) as HashMap<String, String>: the row type follows the caller)
    public <T extends HashMap> ArrayList<T> get_range_tariff_old(String units, String cons_cate_id) {
        return ebs_rows("SELECT * FROM EBS_LT_GEN_TARIFF_RANGE WHERE CONS_CATE_ID = ? AND CAST(TARIFF_RANGE_TO AS REAL) >= CAST(? AS REAL)"
                + " ORDER BY CAST(TARIFF_RANGE_TO AS REAL) LIMIT 1", cons_cate_id, units);
    }

    // charges for a connected-load band
    public HashMap<String, String> get_conn_load_tariff(String load_from, String load_to, String cons_cate_id) {
        return ebs_row("SELECT FIXED_CHARGE, ENERGY_CHARGE, OLD_FIXED_CHARGE, OLD_ENERGY_CHARGE FROM EBS_CONN_LOAD_TARIFF"
                + " WHERE LOAD_FROM = ? AND LOAD_TO = ? AND CONS_CATE_ID = ?", load_from, load_to, cons_cate_id);
    }

    // energy rate of sub-category 143 for the connected-load band ending at load_to
    public String get_range_applicable_fc_143(String load_to) {
        return ebs_value("SELECT c.ENERGY_CHARGE FROM EBS_CONN_LOAD_TARIFF c, EBS_LT_GEN_TARIFF t"
                + " WHERE t.CONS_CATE_ID = c.CONS_CATE_ID AND t.SUB_CATEGORY = '143' AND c.LOAD_TO = ?", load_to);
    }

    public String get_range_applicable_fc_143_old(String load_to) {
        return ebs_value("SELECT c.OLD_ENERGY_CHARGE FROM EBS_CONN_LOAD_TARIFF c, EBS_LT_GEN_TARIFF t"
                + " WHERE t.CONS_CATE_ID = c.CONS_CATE_ID AND t.SUB_CATEGORY = '143' AND c.LOAD_TO = ?", load_to);
    }

    // ToD rates of the sub-category's first slab
    public HashMap<String, String> get_tod_tariff_dtl(String sub_category) {
        return ebs_row("SELECT * FROM EBS_TOD_TARIFF WHERE SUB_CATEGORY = ? ORDER BY CAST(TARIFF_RANGE_TO AS REAL)", sub_category);
    }

    // ToD rates of the slab the consumed units fall in
    public HashMap<String, String> get_tod_tariff_slab_dtl(String sub_category, String units) {
        return ebs_row("SELECT * FROM EBS_TOD_TARIFF WHERE SUB_CATEGORY = ? AND CAST(TARIFF_RANGE_TO AS REAL) >= CAST(? AS REAL)"
                + " ORDER BY CAST(TARIFF_RANGE_TO AS REAL)", sub_category, units);
    }

    // ToD fixed charges of the tariff category's sub-category
    private static final String TOD_FC = " FROM EBS_TOD_TARIFF d, EBS_LT_GEN_TARIFF t WHERE t.CONS_CATE_ID = ?"
            + " AND d.SUB_CATEGORY = t.SUB_CATEGORY ORDER BY CAST(d.TARIFF_RANGE_TO AS REAL)";

    public String get_tod_fc_single(String cons_cate_id) {
        return ebs_value("SELECT d.FIXED_CH_SINGLE_PHASE" + TOD_FC, cons_cate_id);
    }

    public String get_tod_fc_three(String cons_cate_id) {
        return ebs_value("SELECT d.FIXED_CH_THREE_PHASE" + TOD_FC, cons_cate_id);
    }

    // demand-based tariff of the slab the kWh fall in
    public HashMap<String, String> get_db_lt_tariff1(String sub_category, Float kwh) {
        return ebs_row("SELECT DEMAND_CHARGE, ENERGY_CHRG, OLD_DEMAND_CHARGE, OLD_ENERGY_CHRG FROM EBS_DB_LT_TARIFF"
                + " WHERE SUB_CATEGORY = ? AND CAST(TARIFF_RANGE_TO AS REAL) >= CAST(? AS REAL) ORDER BY CAST(TARIFF_RANGE_TO AS REAL)",
                sub_category, String.valueOf(kwh));
    }

    public ArrayList<HashMap<String, String>> get_consumer_type_mst(String consumer_type) {
        return ebs_rows("SELECT DUTY_FLAG FROM EBS_CONSUMER_TYPE_MST WHERE TYP_ID = ?", consumer_type);
    }

    // the consumer type, when its arrears are collected
    public ArrayList<HashMap> get_cons_typ_coll(String consumer_type) {
        return ebs_rows("SELECT TYP_ID FROM EBS_CONS_TYP_COLL WHERE TYP_ID = ?", consumer_type);
    }

    public String other_charges_id(String bill_month, String charge_type, String consumer_id) {
        return ebs_value("SELECT OTHER_CHARGES_ID FROM EBS_OTHER_CHARGES WHERE BILL_MONTH = ? AND CHARGE_TYPE = ? AND CONSUMER_ID = ?",
                bill_month, charge_type, consumer_id);
    }

    public ArrayList<HashMap> get_ebs_other_charges_id_dtl(String other_charges_id) {
        return ebs_rows("SELECT DR_AMOUNT FROM EBS_OTHER_CHARGES WHERE OTHER_CHARGES_ID = ?", other_charges_id);
    }

    // adjustments (ADJ_TYPE 1 credit, 2 debit) to the bill of a date (dd-MMM-yy)
    public ArrayList<HashMap> get_post_bill_dtl(String bill_month, String consumer_id) {
        return ebs_rows("SELECT ADJ_TYPE, AMOUNT, ADJ_UNIT, DUTY FROM EBS_POST_BILL_ADJ WHERE BILL_MONTH = ? COLLATE NOCASE AND CONSUMER_ID = ?",
                bill_month, consumer_id);
    }

    // the financial year whose deposit interest is paid in the month (yyyyMM)
    public ArrayList<HashMap> get_security_interest_perc(String bill_month) {
        return ebs_rows("SELECT ARR_SEC_INT_YYMM, FIN_YEAR_ID FROM EBS_SECURITY_INTEREST WHERE ARR_SEC_INT_YYMM = ?", bill_month);
    }

    public ArrayList<HashMap> get_addnl_surchrg(String consumer_id, String bill_month) {
        return ebs_rows("SELECT SURCHRG_AMT, UNIT_CONSUMED FROM EBS_ADDNL_SURCHARGE WHERE CONSUMER_ID = ? AND BILL_MONTH = ?",
                consumer_id, bill_month);
    }

    // the consumer's bill of the month: collections after COLLN_TO_DT (dd-MM-yyyy) go against its GRAND_TOTAL
    public ArrayList<HashMap> get_bill_coll_det(String consumer_id, String bill_month) {
        return ebs_rows("SELECT COLLN_TO_DT, GRAND_TOTAL, EMP_PAYABLE FROM EBS_LT_BILL WHERE CONSUMER_ID = ? AND BILL_MONTH_YEAR = ?",
                consumer_id, bill_month);
    }

    // collections (RECEIVED_DATE dd-MM-yyyy) from one day to another (yyyyMMdd), in date order
    private static final String COLLECTIONS = "SELECT AMOUNT_RECEIVED, RECEIVED_DATE FROM EBS_BILL_COLLECTION WHERE CONSUMER_ID = ?"
            + " AND substr(RECEIVED_DATE, 7, 4) || substr(RECEIVED_DATE, 4, 2) || substr(RECEIVED_DATE, 1, 2) BETWEEN ? AND ?";
    private static final String BY_RECEIVED_DATE = " ORDER BY substr(RECEIVED_DATE, 7, 4) || substr(RECEIVED_DATE, 4, 2) || substr(RECEIVED_DATE, 1, 2)";

    public ArrayList<HashMap> get_bill_collection(String consumer_id, String from_date, String to_date) {
        return ebs_rows(COLLECTIONS + BY_RECEIVED_DATE, consumer_id, from_date, to_date);
    }

    // the same with yyyy-MM-dd dates
    public ArrayList<HashMap> get_received_bill_amount(String consumer_id, String from_date, String to_date) {
        return get_bill_collection(consumer_id, from_date.replace("-", ""), to_date.replace("-", ""));
    }

    // the collections against the bill of a month (yyyyMM), yyyy-MM-dd dates
    public ArrayList<HashMap> get_received_bill_amount(String consumer_id, String bill_month, String from_date, String to_date) {
        return ebs_rows(COLLECTIONS + " AND BILL_MONTH = ?" + BY_RECEIVED_DATE,
                consumer_id, from_date.replace("-", ""), to_date.replace("-", ""), bill_month);
    }

    public ArrayList<HashMap> get_ebs_lt_penal_int(String consumer_id, String bill_month) {
        return ebs_rows("SELECT PENAL_BASE_AMT, CUM_PENAL_INT, PENAL_INTREST FROM EBS_LT_PENAL_INT WHERE CONSUMER_ID = ? AND BILL_MONTH = ?",
                consumer_id, bill_month);
    }

    public ArrayList<HashMap> get_ebs_penal_arr(String consumer_id, String bill_month) {
        return ebs_rows("SELECT PENAL_INT_ARR FROM EBS_PENAL_ARR WHERE CONSUMER_ID = ? AND BILL_MONTH = ?", consumer_id, bill_month);
    }

    public ArrayList<HashMap> getPendingAmount(String bill_month, String consumer_id) {
        return ebs_rows("SELECT BILL_DUE_DATE, PENDING_AMOUNT FROM EBS_LT_BILL WHERE BILL_MONTH_YEAR = ? AND CONSUMER_ID = ?",
                bill_month, consumer_id);
    }

    public ArrayList<HashMap> getPenalCumIntrst(String bill_month, String consumer_id) {
        return ebs_rows("SELECT PENAL_CUM_INTEREST FROM EBS_LT_BILL WHERE BILL_MONTH_YEAR = ? AND CONSUMER_ID = ?",
                bill_month, consumer_id);
    }

    public String get_due_date(String consumer_id, String bill_month) {
        return ebs_value("SELECT BILL_DUE_DATE FROM EBS_LT_BILL WHERE CONSUMER_ID = ? AND BILL_MONTH_YEAR = ?", consumer_id, bill_month);
    }

    // penal interest carried by the bill of the month, 0 when there is none
    public float get_previous_month_cum_intrst(String consumer_id, String bill_month) {
        String cum = ebs_value("SELECT PENAL_CUM_INTEREST FROM EBS_LT_BILL WHERE CONSUMER_ID = ? AND BILL_MONTH_YEAR = ?",
                consumer_id, bill_month);
        return cum == null || cum.trim().equalsIgnoreCase("null") ? 0 : Float.valueOf(cum.trim());
    }

    // yearly interest rate (%) on unpaid amounts of the category, for the days they are overdue
    public String get_nonpay_interest(String category_id, long days) {
        return ebs_value("SELECT INTEREST_PERC FROM EBS_NONPAY_INTEREST WHERE CATEGORY_ID = ?"
                + " AND CAST(? AS INTEGER) BETWEEN CAST(DAYS_FROM AS INTEGER) AND CAST(DAYS_TO AS INTEGER)", category_id, String.valueOf(days));
    }

    // the consumer's LT bills, the latest first
    public ArrayList<HashMap<String, String>> get_consumer_bills(String consumer_id) {
        return ebs_rows("SELECT BILL_NO, BILL_MONTH_YEAR, CONSUMED_UNITS, GRAND_TOTAL FROM EBS_LT_BILL WHERE CONSUMER_ID = ?"
                + " ORDER BY BILL_MONTH_YEAR DESC", consumer_id);
    }

    // the bills and readings whose upload failed (SYNC_STATUS 3)
    public ArrayList<HashMap<String, String>> get_failed_uploads() {
        return ebs_rows("SELECT 'Bill' AS KIND, BILL_NO AS ID, CONSUMER_ID, BILL_MONTH_YEAR AS MONTH FROM EBS_LT_BILL WHERE SYNC_STATUS = '3'"
                + " UNION ALL SELECT 'Reading', READING_ID, CONSUMER_ID, BILLING_MONTH FROM EBS_HHT_READING WHERE SYNC_STATUS = '3'");
    }
    //</editor-fold>
}
