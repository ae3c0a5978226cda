/*
 * Records one BOQ measurement for an activity of a service order. Choosing a service order reloads
 * the activity spinner from that order's details. Choosing an activity shows as many of length,
 * breadth and height as its unit of measure has measurement types. Save checks the fields,
 * multiplies quantity by the shown dimensions, and writes one header and one detail row, each with
 * an id one past the stored maximum.
 */
package com.norlevan.activity.BOQ;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.norlevan.R;

import droidninja.filepicker.Database.Database;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class BOQ_Measurement extends AppCompatActivity {

    String user_id, divison_id;
    Database database;
    Spinner service_order, activity;
    EditText length, breadth, height, qty, remarks;
    EditText[] dims;
    Button save, reports;
    /**
     * actv_list is replaced on every service order selection together with the activity spinner,
     * so their positions match.
     */
    ArrayList<HashMap> srv_list, actv_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.boq_measurement);
        user_id = getIntent().getExtras().getString("user_id");
        divison_id = getIntent().getExtras().getString("divison_id");
        database = new Database(getApplicationContext());

        service_order = (Spinner) findViewById(R.id.service_order);
        activity = (Spinner) findViewById(R.id.activity);
        length = (EditText) findViewById(R.id.length);
        breadth = (EditText) findViewById(R.id.breadth);
        height = (EditText) findViewById(R.id.height);
        qty = (EditText) findViewById(R.id.qty);
        remarks = (EditText) findViewById(R.id.remarks);
        save = (Button) findViewById(R.id.save);
        reports = (Button) findViewById(R.id.reports);
        // dims fixes the order, length then breadth then height, in which the measurement-type
        // count is applied.
        dims = new EditText[]{length, breadth, height};

        srv_list = database.get_service_order_hdr();
        ArrayList<String> orders = new ArrayList<>();
        for (HashMap<String, String> hm : srv_list) {
            orders.add(hm.get("SERVICEORDER_NO") + " - " + hm.get("JOB_DESCRIPTION"));
        }
        service_order.setAdapter(BOQ_Estimation_form.spinner_adapter(this, orders));

        service_order.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Android reports the first item as selected once the adapter is set, so the
                // activity spinner fills without any user action.
                actv_list = database.get_service_order_dtl((String) srv_list.get(position).get("SERVICEORDER_ID"));
                ArrayList<String> activities = new ArrayList<>();
                for (HashMap<String, String> hm : actv_list) {
                    activities.add(hm.get("ACTIVITY_CODE") + " - " + hm.get("ACTIVITY_NAME"));
                }
                activity.setAdapter(BOQ_Estimation_form.spinner_adapter(BOQ_Measurement.this, activities));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // the activity's unit of measure has one measurement type per dimension to enter: length, then breadth, then height
        activity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Two types show length and breadth empty and hide height set to "0"; three or
                // more show all three; none hides all three.
                int types = database.get_wrk_uom_dtl1(database.get_uom_code((String) actv_list.get(position).get("ACTIVITY_ID"))).size();
                for (int i = 0; i < dims.length; i++) {
                    dims[i].setVisibility(i < types ? View.VISIBLE : View.GONE);
                    // The "0" in a hidden field passes the empty check in save, is stored as that
                    // field's value, and is left alone by the clearing after a save.
                    dims[i].setText(i < types ? "" : "0");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity.getSelectedItem() == null) {
                    Toast.makeText(getApplicationContext(), "No service order activities downloaded", Toast.LENGTH_SHORT).show();
                    return;
                }
                // total starts at the quantity, and the loop multiplies in each visible dimension;
                // for example, quantity 2, length 4 and breadth 3 with height hidden give "24.00".
                float total = BOQ_Estimation_form.value(qty);
                // Fields are checked in order, and the first empty one gets an error built from
                // its hint and stops the save.
                for (EditText field : new EditText[]{length, breadth, height, qty}) {
                    if (field.getText().toString().trim().length() == 0) {
                        field.setError("Please enter " + field.getHint());
                        return;
                    }
                    if (field != qty && field.getVisibility() == View.VISIBLE) {
                        total *= BOQ_Estimation_form.value(field);
                    }
                }
                // Both the service order and the activity are looked up by spinner position.
                String srv_id = (String) srv_list.get(service_order.getSelectedItemPosition()).get("SERVICEORDER_ID");
                String date = new SimpleDateFormat("dd-MMM-yyyy").format(new Date());
                // Ids are one past the stored maximum, or 1 for an empty table; for example,
                // max_id "9" gives trans_id "10".
                String max_id = database.get_boq_trans_id_hdr(), max_dtl_id = database.get_boq_trans_id_dtl();
                String trans_id = String.valueOf(max_id == null ? 1 : Integer.parseInt(max_id) + 1);
                database.insert_wrk_boq_trans_hdr(trans_id, date, user_id, srv_id,
                        (String) actv_list.get(activity.getSelectedItemPosition()).get("ACTIVITY_ID"), divison_id,
                        (String) database.get_mrsmt_div_est_name(srv_id).get(0).get("ESTATE_ID"), "A", "0", "");
                // The dimensions are stored as typed, with hidden ones as "0", and the total uses
                // the two-decimal US format.
                database.insert_wrk_boq_trans_dtl(String.valueOf(max_dtl_id == null ? 1 : Integer.parseInt(max_dtl_id) + 1), trans_id,
                        length.getText().toString().trim(), breadth.getText().toString().trim(), height.getText().toString().trim(),
                        qty.getText().toString().trim(), BOQ_Estimation_form.decimalFormat.format(total),
                        remarks.getText().toString().trim(), "");
                // Only visible fields are cleared, so hidden dimensions keep "0" for the next save
                // under the same activity.
                for (EditText field : new EditText[]{length, breadth, height, qty, remarks}) {
                    if (field.getVisibility() == View.VISIBLE) {
                        field.setText("");
                    }
                }
                Toast.makeText(getApplicationContext(), "Measurement saved", Toast.LENGTH_SHORT).show();
            }
        });

        reports.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), BOQ_Measurement_Reports.class);
                // The reports screen receives the division under the key div_id.
                intent.putExtra("div_id", divison_id);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });
    }
}
