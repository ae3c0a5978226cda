package com.norlevan.activity.Field;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ListView;
import android.widget.TextView;

import com.norlevan.R;
import com.norlevan.adapters.Attd_view_Adapter;
import com.norlevan.custom_classes.ClearableAutoCompleteTextView;

import droidninja.filepicker.Database.Database;

import java.util.ArrayList;

public class Attd_Report_Activity extends AppCompatActivity {
    Database database;
    TextView last_fetch, last_entry;
    ClearableAutoCompleteTextView search;
    ListView listViewAttd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.attendance_report);
        database = new Database(this);
        listViewAttd = (ListView) findViewById(R.id.listViewAttd);
        last_fetch = (TextView) findViewById(R.id.last_fetch);
        last_entry = (TextView) findViewById(R.id.last_entry);
        search = (ClearableAutoCompleteTextView) findViewById(R.id.search);

        String last = database.get_attd_last_entry();
        System.out.println("LAST ENTRY DATE --" + last);
        last_entry.setText("Supervisor entry: " + last);

        String lastFetch = database.get_api_fetch_status("ATTENDANCE_TSOFT");
        System.out.println("LAST FETCH DATE --" + lastFetch);
        last_fetch.setText("Attendance as on: " + lastFetch);

        ArrayList<ArrayList<String>> attdData = database.get_attd_data();
        Attd_view_Adapter adapterN = new Attd_view_Adapter(Attd_Report_Activity.this, attdData);
        listViewAttd.setAdapter(adapterN);

        search.hideClearButton();

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (search.getText().toString().trim().isEmpty()) {
                    search.hideClearButton();

                    ArrayList<ArrayList<String>> attdData = database.get_attd_data();
                    Attd_view_Adapter adapterN = new Attd_view_Adapter(Attd_Report_Activity.this, attdData);
                    listViewAttd.setAdapter(adapterN);
                } else {
                    search.showClearButton();

                    String s1 = search.getText().toString().trim();

                    ArrayList<ArrayList<String>> attdData = database.get_attd_data_search(s1);
                    System.out.println("ATTD DATA SEARCH --" + attdData);

                    Attd_view_Adapter adapterN = new Attd_view_Adapter(Attd_Report_Activity.this, attdData);
                    listViewAttd.setAdapter(adapterN);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
