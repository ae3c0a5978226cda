/*
 * On creation, copies every row returned by Database.selectQuery into a MasterTableModel list. It
 * then binds that list to the ListView through MasterAdapter, showing each table's name, update
 * date and record count.
 */
package com.norlevan.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.norlevan.R;

import droidninja.filepicker.Database.Database;

import java.util.ArrayList;

public class Master_Updates_Activity extends AppCompatActivity {
    Database database;
    ArrayList<MasterTableModel> table_dtl;
    ListView listViewMaster;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.master_updates);

        database = new Database(this);
        listViewMaster = (ListView) findViewById(R.id.listViewMaster);
        table_dtl = new ArrayList<MasterTableModel>();

        // A null or empty cursor leaves table_dtl empty; the adapter is still attached, so the
        // list simply shows no rows.
        Cursor c1 = database.selectQuery();
        if (c1 != null) {
            if (c1.getCount() != 0) {
                if (c1.moveToFirst()) {
                    do {
                        MasterTableModel jsm = new MasterTableModel();
                        // The query result must contain the columns TABLE_NAMES_DTL, UPDATED_DATE
                        // and RECORDS, because getColumnIndex returns -1 for an absent name.
                        jsm.setName(c1.getString(c1.getColumnIndex("TABLE_NAMES_DTL")));
                        jsm.setDate(c1.getString(c1.getColumnIndex("UPDATED_DATE")));
                        jsm.setRecords(c1.getString(c1.getColumnIndex("RECORDS")));
                        table_dtl.add(jsm);
                    } while (c1.moveToNext());
                }
            }
        }
        MasterAdapter adapter = new MasterAdapter(this, table_dtl);
        listViewMaster.setAdapter(adapter);
    }
}
