/*
 * Builds the failed-upload list once, when the screen is created, as one line per row with kind,
 * id, consumer id and month. Rows that change later appear only after the screen is created again.
 * The starting intent must carry extras.
 */
package com.norlevan.activity.EBILL;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.norlevan.R;

import droidninja.filepicker.Database.Database;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The bills and meter readings whose upload failed (SYNC_STATUS 3).
 */
public class FailedReports extends AppCompatActivity {
    String usr_id, divi_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.failed_reports);
        usr_id = getIntent().getExtras().getString("user_id");
        divi_id = getIntent().getExtras().getString("divison_id");
        ArrayList<String> failed = new ArrayList<>();
        for (HashMap<String, String> row : new Database(this).get_failed_uploads()) {
            failed.add(row.get("KIND") + "  " + row.get("ID") + "  " + row.get("CONSUMER_ID") + "  " + row.get("MONTH"));
        }
        ((ListView) findViewById(R.id.list)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, failed));
    }
}
