package droidninja.filepicker.Database;

import android.database.sqlite.SQLiteOpenHelper;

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
}
