package droidninja.filepicker.Database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class Database extends SQLiteOpenHelper
{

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







}
