/*
 * Builds a BOQ cost estimate for one job. Picking an activity fills its rate, Add appends a
 * quantity line to table_dtl, and Save writes one estimation header plus one activity row per
 * line. show_grid is the one place that rebinds the grid and recomputes the grand total, and Add,
 * Save and the clearing after a save all go through it. The row list, grid, totals and formatter
 * are public static fields, so other classes can read or change them, and they outlive the screen
 * itself. Spinner positions line up with job_list and with the activity query because the labels
 * are added in query order.
 */
package com.norlevan.activity.BOQ;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.norlevan.R;
import com.norlevan.activity.Employee.Employee_details;

import droidninja.filepicker.Database.Database;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class BOQ_Estimation_form extends AppCompatActivity {

    /**
     * Lines added on this screen and not yet saved; onCreate recreates the list empty, and a save
     * clears it.
     */
    public static ArrayList<EstimationFormModel> table_dtl;
    /**
     * show_grid reads the transport, supervision and contingency totals as they stand and writes
     * grand_tot_est_calc and fin_grand_tot, and save stores these values in the estimation header.
     */
    public static float grand_trans_cost_calc, grand_sup_cost_calc, grand_conti_perc_calc, grand_tot_est_calc, fin_grand_tot;
    public static ListView listViewGrid;
    public static TextView grand_total;
    /**
     * Locale.US fixes '.' as the decimal separator, so the strings it makes parse back with
     * Float.valueOf in show_grid whatever the device locale; for example, 451.5 becomes "451.50".
     */
    public static DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

    String user_id, divison_id;
    Database database;
    Spinner job, activity;
    EditText qty, rate, trans_cost, sup_cost, conti_perc;
    Button add, save, reports;
    ArrayList<HashMap> job_list;

    /**
     * Sizes the grid to show all its rows by delegating to Employee_details; show_grid calls it
     * after each rebind.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        Employee_details.setListViewHeightBasedOnChildren(listView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.boq_estimation_form);
        // The starting intent must carry extras with user_id and divison_id.
        user_id = getIntent().getExtras().getString("user_id");
        divison_id = getIntent().getExtras().getString("divison_id");
        database = new Database(getApplicationContext());

        job = (Spinner) findViewById(R.id.job);
        activity = (Spinner) findViewById(R.id.activity);
        qty = (EditText) findViewById(R.id.qty);
        rate = (EditText) findViewById(R.id.rate);
        trans_cost = (EditText) findViewById(R.id.trans_cost);
        sup_cost = (EditText) findViewById(R.id.sup_cost);
        conti_perc = (EditText) findViewById(R.id.conti_perc);
        listViewGrid = (ListView) findViewById(R.id.listViewGrid);
        grand_total = (TextView) findViewById(R.id.grand_total);
        add = (Button) findViewById(R.id.add);
        save = (Button) findViewById(R.id.save);
        reports = (Button) findViewById(R.id.reports);
        table_dtl = new ArrayList<EstimationFormModel>();

        // job_list is kept because save looks up the chosen job by spinner position, and that
        // position equals its index in this list.
        job_list = database.get_wrk_job_definition();
        ArrayList<String> jobs = new ArrayList<>();
        for (HashMap<String, String> hm : job_list) {
            jobs.add(hm.get("JOB_NUMBER") + " - " + hm.get("JOB_DESCRIPTION"));
        }
        job.setAdapter(spinner_adapter(this, jobs));
        ArrayList<String> activities = new ArrayList<>();
        // Activity labels take the "code - name" form that activity_id splits back apart.
        for (HashMap<String, String> hm : database.get_wrk_activity_lab_mat_cost()) {
            activities.add(hm.get("ACTIVITY_CODE") + " - " + hm.get("ACTIVITY_NAME"));
        }
        activity.setAdapter(spinner_adapter(this, activities));

        // the rate of an activity is its labour cost plus its material cost
        activity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the first cost row of the activity is used; for example, LAB_COST 120.5 and
                // MAT_COST 30 give the rate "150.50".
                HashMap<String, String> cost = database.get_lab_mat_cost(activity_id(parent.getItemAtPosition(position).toString())).get(0);
                rate.setText(decimalFormat.format(Float.valueOf(cost.get("LAB_COST")) + Float.valueOf(cost.get("MAT_COST"))));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String q = qty.getText().toString().trim(), r = rate.getText().toString().trim();
                // Checks stop at the first failure: no activities at all, then an empty quantity,
                // then an empty rate. Quantity and rate must parse as floats, and quantity 3 at
                // rate 150.50 stores the cost "451.50".
                if (activity.getSelectedItem() == null) {
                    Toast.makeText(getApplicationContext(), "No activities downloaded", Toast.LENGTH_SHORT).show();
                } else if (q.length() == 0) {
                    qty.setError("Please enter quantity");
                } else if (r.length() == 0) {
                    rate.setError("Please enter rate");
                } else {
                    table_dtl.add(new EstimationFormModel(activity.getSelectedItem().toString(), q, r,
                            decimalFormat.format(Float.valueOf(q) * Float.valueOf(r))));
                    // Only quantity is cleared, so the same activity and rate can be used again
                    // for the next line.
                    qty.setText("");
                    show_grid();
                }
            }
        });

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A save needs a chosen job and at least one added line.
                if (job.getSelectedItem() == null || table_dtl.size() == 0) {
                    Toast.makeText(getApplicationContext(), "Please choose the job and add its activities", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Recomputing first gives the header totals that reflect the current transport,
                // supervision and contingency entries, not those in effect at the last Add.
                show_grid();
                HashMap<String, String> job_dtl = job_list.get(job.getSelectedItemPosition());
                String date = new SimpleDateFormat("dd-MMM-yyyy").format(new Date());
                // Each new id is one past the stored maximum, or 1 when there is none. For
                // example, max_id "41" gives est_id "42", and with max_dtl_id "100" three lines
                // get activity ids 101, 102 and 103.
                String max_id = database.get_boq_estimation_trans_id(), max_dtl_id = database.get_boq_estimation_trans_id_dtl();
                String est_id = String.valueOf(max_id == null ? 1 : Integer.parseInt(max_id) + 1);
                int est_activity_id = max_dtl_id == null ? 1 : Integer.parseInt(max_dtl_id) + 1;
                database.insert_wrk_estimation_hdr(est_id, est_id, date, job_dtl.get("JOB_ID"), job_dtl.get("START_DATE"),
                        job_dtl.get("COMPLETION_DATE"), job_dtl.get("JOB_DESCRIPTION"), "", "0",
                        new SimpleDateFormat("dd-MMM-yyyy,HH:mm:ss").format(new Date()), "0", user_id,
                        decimalFormat.format(fin_grand_tot), decimalFormat.format(grand_conti_perc_calc),
                        decimalFormat.format(grand_trans_cost_calc), decimalFormat.format(grand_sup_cost_calc));
                // Each line's label is mapped back to its activity id, and its qty, rate and cost
                // are stored as the strings shown in the grid.
                for (EstimationFormModel model : table_dtl) {
                    database.insert_wrk_estimation_activity(String.valueOf(est_activity_id++), est_id, activity_id(model.getActivity()),
                            model.getQty(), model.getRate(), model.getEst_cost(), "0", "A", user_id, date, "", "");
                }
                // Clearing and then redrawing empties the grid and resets the grand total to 0,
                // since an empty table totals 0.
                table_dtl.clear();
                show_grid();
                Toast.makeText(getApplicationContext(), "Estimation saved", Toast.LENGTH_SHORT).show();
            }
        });

        reports.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), BOQ_Estimation_Reports.class);
                // The reports screen receives the division under the key div_id.
                intent.putExtra("div_id", divison_id);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });
    }

    /**
     * BOQ_Measurement also uses this for its spinners: the closed spinner shows spinner_text and
     * the open list shows spinner_dropdown_text.
     */
    public static ArrayAdapter<String> spinner_adapter(Context context, ArrayList<String> items) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_text, items);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_text);
        return adapter;
    }

    // "code - name" as the spinner and the grid show it
    String activity_id(String activity) {
        // With limit 2 only the first " - " splits, so "A1 - Earth - fill" gives code "A1" and
        // name "Earth - fill"; every label built in onCreate contains the separator.
        String[] code_name = activity.split(" - ", 2);
        return database.get_wrk_activity_id(code_name[0], code_name[1]);
    }

    /**
     * An empty or blank field counts as 0; any other text must parse as a float.
     */
    static float value(EditText text) {
        String val = text.getText().toString().trim();
        return val.length() == 0 ? 0 : Float.valueOf(val);
    }

    // grid of the activities and the grand total: activities + transport + supervision and contingency as % of the activities
    void show_grid() {
        // The adapter is rebuilt from the current entries each time, so changed transport,
        // supervision or contingency values show only at the next Add or Save.
        EstimationCostAdapter adapter = new EstimationCostAdapter(this, value(trans_cost), value(sup_cost), value(conti_perc), table_dtl);
        listViewGrid.setAdapter(adapter);
        setListViewHeightBasedOnChildren(listViewGrid);
        // Resetting before summing stops repeated calls from piling up the total.
        grand_tot_est_calc = 0;
        for (EstimationFormModel model : table_dtl) {
            grand_tot_est_calc += Float.valueOf(model.getEst_cost());
        }
        // With lines totalling 1000, transport 50, supervision 5 and contingency 10, the result is
        // 1000 + 50 + 1000 × 15 / 100 = 1200; with no lines it is 0 even when transport is set.
        fin_grand_tot = table_dtl.size() == 0 ? 0 : grand_tot_est_calc + grand_trans_cost_calc
                + grand_tot_est_calc * (grand_sup_cost_calc + grand_conti_perc_calc) / 100;
        grand_total.setText(decimalFormat.format(fin_grand_tot));
    }
}
