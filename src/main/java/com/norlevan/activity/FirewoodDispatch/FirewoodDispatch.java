/*
 * Records firewood dispatches against service orders in the local database. onCreate fills the
 * service order spinner; choosing an order reloads loc_list and the destination spinner from that
 * order's dispatch locations, so the two match position for position. Save checks, in order, that
 * a destination is chosen, a serial number is left, and vehicle and quantity are given, then
 * inserts the dispatch and stores the next document and serial numbers so the following save
 * carries on from them. Reports opens the dispatch reports for the division.
 */
package com.norlevan.activity.FirewoodDispatch;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.norlevan.R;
import com.norlevan.activity.BOQ.BOQ_Estimation_form;

import droidninja.filepicker.Database.Database;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class FirewoodDispatch extends AppCompatActivity {

    String user_id, divison_id;
    Database database;
    TextView serial_no;
    Spinner service_order, destination;
    EditText vehicle_no, qty, remarks;
    Button save, reports;
    ArrayList<HashMap<String, String>> loc_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.firewood_dispatch);
        // The screen must be started with extras, or getExtras() returns null.
        user_id = getIntent().getExtras().getString("user_id");
        divison_id = getIntent().getExtras().getString("divison_id");
        database = new Database(getApplicationContext());

        serial_no = (TextView) findViewById(R.id.serial_no);
        service_order = (Spinner) findViewById(R.id.service_order);
        destination = (Spinner) findViewById(R.id.destination);
        vehicle_no = (EditText) findViewById(R.id.vehicle_no);
        qty = (EditText) findViewById(R.id.qty);
        remarks = (EditText) findViewById(R.id.remarks);
        save = (Button) findViewById(R.id.save);
        reports = (Button) findViewById(R.id.reports);
        // Shows the division's next serial number; it is read again on each save and after it.
        serial_no.setText("Serial No : " + database.get_fw_serial_no(divison_id));

        ArrayList<String> orders = new ArrayList<>();
        for (HashMap<String, String> hm : database.get_pur_fw_srv_ord_dtl()) {
            orders.add(hm.get("SERVICEORDER_NO"));
        }
        service_order.setAdapter(BOQ_Estimation_form.spinner_adapter(getApplicationContext(), orders));

        // destinations allowed for the chosen service order
        service_order.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner shows order numbers, so the order id is looked up from the chosen
                // number before its destinations are read.
                loc_list = database.get_fw_desp_loc_dtl(database.get_fw_serv_order_id(parent.getItemAtPosition(position).toString()));
                ArrayList<String> sections = new ArrayList<>();
                for (HashMap<String, String> hm : loc_list) {
                    sections.add(hm.get("TO_SEC_CD") + " - " + hm.get("TO_SEC_NAME"));
                }
                destination.setAdapter(BOQ_Estimation_form.spinner_adapter(getApplicationContext(), sections));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String vehicle = vehicle_no.getText().toString().trim(), quantity = qty.getText().toString().trim();
                // Both numbers are read fresh on each tap, so a dispatch saved just before is
                // counted.
                String srl = database.get_fw_serial_no(divison_id), max_srl = database.get_fw_max_srlno(divison_id);
                if (destination.getSelectedItem() == null) {
                    Toast.makeText(getApplicationContext(), "Please choose the service order and its destination", Toast.LENGTH_SHORT).show();
                } else if (max_srl == null || Integer.parseInt(srl) > Integer.parseInt(max_srl)) {
                    Toast.makeText(getApplicationContext(), "No dispatch serial number left for this division", Toast.LENGTH_SHORT).show();
                } else if (vehicle.length() == 0) {
                    vehicle_no.setError("Please enter vehicle number");
                } else if (quantity.length() == 0) {
                    qty.setError("Please enter quantity");
                } else {
                    // numbered from the division's next serial number; each dispatch of this device takes the next document and detail id
                    String order_no = service_order.getSelectedItem().toString(), doc_no = database.get_fw_doc_no(divison_id);
                    // The destination's position indexes loc_list directly, since both were built
                    // in the same loop.
                    HashMap<String, String> loc = loc_list.get(destination.getSelectedItemPosition());
                    Date now = new Date();
                    String date = new SimpleDateFormat("dd-MMM-yyyy").format(now);
                    database.insert_pur_fw_disp_so_dtl(database.get_fw_inv_id(divison_id),
                            String.valueOf(Integer.parseInt(database.get_fw_inv_dtlid(divison_id)) + Integer.parseInt(doc_no) - 1),
                            srl, doc_no, date, database.get_fw_est_id(divison_id), divison_id, database.get_fw_serv_order_id(order_no),
                            database.get_fw_party_id(order_no), vehicle, "", loc.get("TO_EST_ID"), loc.get("TO_SECTION_ID"),
                            remarks.getText().toString().trim(), "", quantity, "0", new SimpleDateFormat("yyyyMMdd").format(now), "0",
                            user_id, date);
                    // The next save then starts from document number plus one and serial plus one:
                    // 3 and 57 become 4 and 58.
                    database.insert_pur_fw_desp_table(String.valueOf(Integer.parseInt(doc_no) + 1), String.valueOf(Integer.parseInt(srl) + 1));
                    serial_no.setText("Serial No : " + database.get_fw_serial_no(divison_id));
                    vehicle_no.setText("");
                    qty.setText("");
                    remarks.setText("");
                    Toast.makeText(getApplicationContext(), "Dispatch saved", Toast.LENGTH_SHORT).show();
                }
            }
        });

        reports.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), FW_Dispatch_Reports.class);
                intent.putExtra("div_id", divison_id);
                startActivity(intent);
                // The reports screen opens with no transition animation.
                overridePendingTransition(0, 0);
            }
        });
    }
}
