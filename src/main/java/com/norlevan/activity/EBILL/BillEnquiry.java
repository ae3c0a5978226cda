/*
 * Each press of enquire replaces the list with rows built for the trimmed consumer id. rows is the
 * only step ConsumerInfo overrides, so both screens share this layout and button. A consumer with
 * no bills gives an empty list.
 */
package com.norlevan.activity.EBILL;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.norlevan.R;

import droidninja.filepicker.Database.Database;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The LT bills on the device of the consumer entered, the latest first.
 */
public class BillEnquiry extends AppCompatActivity {
    String usr_id, divi_id;
    EditText consumer_id;
    ListView list;
    Database database;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.consumer_enquiry);
        usr_id = getIntent().getExtras().getString("user_id");
        divi_id = getIntent().getExtras().getString("divison_id");
        database = new Database(this);
        consumer_id = (EditText) findViewById(R.id.consumer_id);
        list = (ListView) findViewById(R.id.list);
        findViewById(R.id.enquire).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                list.setAdapter(new ArrayAdapter<>(BillEnquiry.this, android.R.layout.simple_list_item_1,
                        rows(consumer_id.getText().toString().trim())));
            }
        });
    }

    /**
     * Produces one line per bill in query order, with month-year, bill number, units and the "Rs."
     * total separated by two spaces; a missing column prints as "null".
     */
    ArrayList<String> rows(String consumer) {
        ArrayList<String> bills = new ArrayList<>();
        for (HashMap<String, String> bill : database.get_consumer_bills(consumer)) {
            bills.add(bill.get("BILL_MONTH_YEAR") + "  " + bill.get("BILL_NO") + "  " + bill.get("CONSUMED_UNITS")
                    + " units  Rs." + bill.get("GRAND_TOTAL"));
        }
        return bills;
    }
}
