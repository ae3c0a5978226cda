package com.norlevan.activity.EBILL;
import android.app.Dialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import com.norlevan.R;
import com.norlevan.activity.Menu_Activity;
import com.norlevan.activity.SplashScreen;
import com.norlevan.adapters.DrawerLayout_List_Adapter;
import com.norlevan.network_classes.NetworkChangeReceiver;
import com.norlevan.network_classes.NetworkSchedulerService;
import com.norlevan.session_manager.SessionManager;

import droidninja.filepicker.Database.Database;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimerTask;

public class EBillMain extends AppCompatActivity {

    DrawerLayout drawerLayout;
    private DrawerLayout.DrawerListener mDrawerListener = new DrawerLayout.DrawerListener() {
        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {

        }

        @Override
        public void onDrawerOpened(View drawerView) {

        }

        @Override
        public void onDrawerClosed(View drawerView) {

        }

        @Override
        public void onDrawerStateChanged(int newState) {

        }
    };
    ListView list_view;
    DrawerLayout_List_Adapter list_adapter;
    String usr_id,divi_id;
    String div_name,est_name,scr;
    SessionManager session;
    float cgst_amt,sgst_amt;
    float sec_interest = 0;
    String  grand_other_charges;
    float fsc_cost = 0;
    float emp_fixed_charge = 0;
    float add_fsc_cost = 0;
    String get_cons_cat_id,connected_load;
    String get_name;

    public static DecimalFormat decimalFormat = new DecimalFormat("0.00");
    Database database;
    Button cancel;
    Dialog dialog;



    private void setUpDrawer(){

        final View header = getLayoutInflater().inflate(R.layout.header, null);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerLayout.setScrimColor(this.getResources().getColor(android.R.color.transparent));
        drawerLayout.setDrawerListener(mDrawerListener);
        list_view = (ListView) findViewById(R.id.listview);
        ArrayList<String> list_values = new ArrayList<>();

        list_values.add("Home");
        list_values.add("Pending Consumers");
        list_values.add("Bill Enquiry");
        list_values.add("Reports");
        list_values.add("Failed Reports");
        list_values.add("Re-print");
        list_values.add("Calculate");
        list_values.add("Consumer Info");
        list_values.add("Logout");
        list_values.add("DB Backup");

        list_adapter = new DrawerLayout_List_Adapter(list_values, this);
        scr = (String) ((session.getScrDetails()).get("scr_size"));

        // on large screens the drawer takes half of the screen width
        if(scr.equalsIgnoreCase("true")){
            int width = getResources().getDisplayMetrics().widthPixels / 2;
            DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) list_view.getLayoutParams();
            params.width = width;
            list_view.setLayoutParams(params);
        }
        list_view.setAdapter(list_adapter);
        list_view.addHeaderView(header, null, false);

        final TextView man_name = (TextView)header.findViewById(R.id.name_txt);
        final TextView man_desig = (TextView)header.findViewById(R.id.category_txt);
        man_desig.setVisibility(View.GONE);
        man_name.setText(database.get_name());
        man_desig.setText(est_name+"\n"+ div_name);

        drawerLayout.closeDrawer(list_view);
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                TextView cl = (TextView) view.findViewById(R.id.text_row);
                if (cl.getText().toString().equalsIgnoreCase("Home")) {

                    drawerLayout.closeDrawers();
                    Intent intent = new Intent(getApplicationContext(), Menu_Activity.class);
                    intent.putExtra("type", "Ebillmain");
                    startActivity(intent);
                } else if (cl.getText().toString().equalsIgnoreCase("Pending Consumers")) {

                    drawerLayout.closeDrawers();
                    Intent pending = new Intent(getApplicationContext(), PendingConsumers.class);
                    pending.putExtra("user_id", usr_id);
                    pending.putExtra("divison_id", divi_id);
                    startActivity(pending);
                } else if (cl.getText().toString().equalsIgnoreCase("Bill Enquiry")) {

                    drawerLayout.closeDrawers();
                    Intent billenquiry = new Intent(getApplicationContext(), BillEnquiry.class);
                    billenquiry.putExtra("user_id", usr_id);
                    billenquiry.putExtra("divison_id", divi_id);
                    startActivity(billenquiry);
                    overridePendingTransition(0, 0);
                } else if (cl.getText().toString().equalsIgnoreCase("Reports")) {

                    drawerLayout.closeDrawers();
                    Intent report = new Intent(getApplicationContext(), SpotBillingReports.class);
                    report.putExtra("user_id", usr_id);
                    report.putExtra("divison_id", divi_id);
                    startActivity(report);
                    overridePendingTransition(0, 0);
                } else if (cl.getText().toString().equalsIgnoreCase("Failed Reports")) {

                    drawerLayout.closeDrawers();
                    Intent report = new Intent(getApplicationContext(), FailedReports.class);
                    report.putExtra("user_id", usr_id);
                    report.putExtra("divison_id", divi_id);
                    startActivity(report);
                    overridePendingTransition(0, 0);

                } else if (cl.getText().toString().equalsIgnoreCase("Re-print")) {

                    drawerLayout.closeDrawers();
                    Intent reprint = new Intent(getApplicationContext(), RePrint.class);
                    reprint.putExtra("user_id", usr_id);
                    reprint.putExtra("divison_id", divi_id);
                    startActivity(reprint);
                } else if (cl.getText().toString().equalsIgnoreCase("Create LT Bill")) {

                    drawerLayout.closeDrawers();
                    Intent calculate = new Intent(getApplicationContext(), CreateLTBILL.class);
                    calculate.putExtra("user_id", usr_id);
                    calculate.putExtra("divison_id", divi_id);
                    startActivity(calculate);
                } else if (cl.getText().toString().equalsIgnoreCase("Consumer Info")) {

                    drawerLayout.closeDrawers();
                    Intent info = new Intent(getApplicationContext(), ConsumerInfo.class);
                    info .putExtra("user_id", usr_id);
                    info .putExtra("divison_id", divi_id);
                    startActivity(info );
                } else if (cl.getText().toString().equalsIgnoreCase("Calculate")) {

                    drawerLayout.closeDrawers();
                    Intent calculate = new Intent(getApplicationContext(), Calculate.class);
                    calculate.putExtra("user_id", usr_id);
                    calculate.putExtra("divison_id", divi_id);
                    startActivity(calculate);
                }else if (cl.getText().toString().equalsIgnoreCase("Logout")) {

                    drawerLayout.closeDrawers();
                    alert();
                }
                else if (cl.getText().toString().equalsIgnoreCase("DB Backup")) {

                    drawerLayout.closeDrawers();
                    try {
                        backupDatabase();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });


    }
        BroadcastReceiver receiver= new NetworkChangeReceiver();
        String surcharge_amt = null, low_volt_conn_load =null,low_volt_surch_rt = null;
        String sec_CR = "0", sec_DR = "0",tds_sect_int = null;
        String grand_sec_cr  = null,grand_sec_dr = null,grand_tds_sect_int;
        float grandTotal =0;

        private void GrandTotalCalc(){
            grandTotal=0;
            if(sec_CR.trim().equalsIgnoreCase("null")){
                grand_sec_cr="0";
            }else{
                grand_sec_cr=sec_CR;
            }

            if(sec_DR.trim().equalsIgnoreCase("null")){
                grand_sec_dr="0";
            }else{
                grand_sec_dr=sec_DR;
            }
            if(other_charges.equalsIgnoreCase("null")){
                grand_other_charges = "0.0";
            }else{
                grand_other_charges = other_charges;
            }
            if(tds_sect_int==null||tds_sect_int.trim().equalsIgnoreCase("null")||tds_sect_int.trim().equalsIgnoreCase("0")||tds_sect_int.trim().equalsIgnoreCase("0.0"))
            {
                grand_tds_sect_int = "0.0";
            }
            else{
                grand_tds_sect_int = tds_sect_int;
            }
            Log.e("bill_amount",String.valueOf(bill_amount));
            Log.e("other_charges",String.valueOf(other_charges));
            Log.e("grand_other_charges",String.valueOf(grand_other_charges));
            Log.e("post_bill_CR",String.valueOf(post_bill_CR));
            Log.e("post_bill_DR",String.valueOf(post_bill_DR));
            Log.e("sec_interest",String.valueOf(sec_interest));
            Log.e("grand_sec_cr",grand_sec_cr);
            Log.e("grand_sec_dr",grand_sec_dr);
            Log.e("door_closed_CR",String.valueOf(door_closed_CR));
            Log.e("door_closed_DR",String.valueOf(door_closed_DR));
            Log.e("pending_amount",String.valueOf(pending_amount));
            Log.e("penal_interest_amnt",String.valueOf(penal_interest_amnt));
            Log.e("post_bill_CR_duty",String.valueOf(post_bill_CR_duty));
            Log.e("post_bill_DR_duty",String.valueOf(post_bill_DR_duty));
            Log.e("door_closed_DRduty",String.valueOf(door_closed_DRduty));
            Log.e("door_closed_CRduty",String.valueOf(door_closed_CRduty));
            Log.e("tds_sect_int",String.valueOf(tds_sect_int));
            Log.e("grand_tds_sect_int",String.valueOf(grand_tds_sect_int));
            Log.e("cgst_amt",String.valueOf(cgst_amt));
            Log.e("sgst_amt",String.valueOf(sgst_amt));
            grandTotal=Float.parseFloat(decimalFormat.format(bill_amount))+Float.parseFloat(decimalFormat.format(Float.valueOf(grand_other_charges)))- Float.parseFloat(decimalFormat.format(post_bill_CR))+
                    Float.parseFloat(decimalFormat.format(post_bill_DR))-Float.parseFloat(decimalFormat.format(sec_interest))-Float.parseFloat(decimalFormat.format(Float.valueOf(grand_sec_dr)))
                    +Float.parseFloat(decimalFormat.format(Float.valueOf(grand_sec_cr)))-
                    Float.parseFloat(decimalFormat.format(door_closed_CR))+Float.parseFloat(decimalFormat.format(door_closed_DR))-
                    Float.parseFloat(decimalFormat.format(door_closed_CRduty))+
                    Float.parseFloat(decimalFormat.format(door_closed_DRduty))+
                    Float.parseFloat(decimalFormat.format(pending_amount))+
                    Float.parseFloat(decimalFormat.format(penal_interest_amnt))+Float.parseFloat(decimalFormat.format(Float.valueOf(grand_tds_sect_int)))-Float.parseFloat(decimalFormat.format(post_bill_CR_duty))+Float.parseFloat(decimalFormat.format(post_bill_DR_duty));

         }

        private void scheduleJob() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                JobInfo myJob = new JobInfo.Builder(0, new ComponentName(this, NetworkSchedulerService.class))
                        .setMinimumLatency(1 * 1000)
                        .setOverrideDeadline(2 * 1000)
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .setPersisted(true)
                        .build();

                JobScheduler jobScheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
                jobScheduler.schedule(myJob);

            }
        }

        @Override
        protected void onStart() {
            super.onStart();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Intent startServiceIntent = new Intent(this, NetworkSchedulerService.class);
                startService(startServiceIntent);
            }
        }

        @Override
        protected void onStop() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Intent stopServiceIntent = new Intent(this, NetworkSchedulerService.class);
                stopService(stopServiceIntent);
            }
            super.onStop();
        }


        private void alert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(EBillMain.this);
        alertDialog.setTitle("Confirm Logout...");
        alertDialog.setMessage("Are you sure you want to logout?");
        alertDialog.setIcon(R.drawable.alert_logo);
        alertDialog.setPositiveButton("YES",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {


                        Intent intent = new Intent(getApplicationContext(), SplashScreen.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                });

        alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }
        @Override
        public void onBackPressed() {
        alert();
    }
        @Override
        protected void onPause() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Log.e("unregisterReceiver","unregisterReceiver");
                registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            }
            super.onPause();
        }



        public class LogOutTimerTask extends TimerTask {
            @Override
            public void run() {
                Intent i = new Intent(EBillMain.this, SplashScreen.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
            }
        }

    private  void EmpPayableCalc(){
        if (!free_unit.equalsIgnoreCase("0.0")) {
            System.out.println("employee_id_check5: " + employee_id);

            emp_payable=0;

            emp_payable = grandTotal - (emp_min_energy_charges + emp_duty + (emp_fixed_charge) +fsc_cost  +  add_fsc_cost);

        } else {

            emp_payable=grandTotal;
            System.out.println("employee_id_check55: " + employee_id);
        }
    }

    private  void LowVoltSurChCalc(){
        ArrayList<HashMap> get_ebs_lt_gen_tariff_surch  = database.get_ebs_lt_gen_tariff_surch(get_cons_cat_id.trim());
        System.out.println("connected_load "+ connected_load);
        System.out.println("get_ebs_lt_gen_tariff_surch "+ get_ebs_lt_gen_tariff_surch);
        HashMap<String,String > bill_coll_det = get_ebs_lt_gen_tariff_surch.get(0);
        low_volt_conn_load = bill_coll_det.get("LOW_VOLT_CON_LOAD");
        low_volt_surch_rt = bill_coll_det.get("LOW_VOLT_SURCH_RT");
        if ( low_volt_conn_load.trim().equalsIgnoreCase("null")){
            low_volt_conn_load = "0";
        }

        if ( low_volt_surch_rt.trim().equalsIgnoreCase("null")){
            low_volt_surch_rt="0";
        }

        if ((Float.valueOf(connected_load)/(0.9))> Float.valueOf(low_volt_conn_load)) {

            double low_volt_surch1 =0;
            low_volt_surch1 =  (Float.valueOf(connected_load)/0.9) * Float.valueOf(low_volt_surch_rt);
            surcharge_amt=String.valueOf(decimalFormat.format(low_volt_surch1));
             System.out.println("surcharge_amt "+ surcharge_amt);
        } else {
            surcharge_amt = "0";
            System.out.println("surcharge_amt00 "+ surcharge_amt);
        }
    }

    double emp_min_energy_charges=0,emp_duty=0,emp_payable=0;
    float post_bill_CR = 0,post_bill_DR = 0,post_bill_DR_duty = 0,post_bill_CR_duty = 0,bill_amount = 0;
    float door_closed_CR = 0,door_closed_DR = 0,pending_amount=0,door_closed_DRduty = 0 ,door_closed_CRduty = 0,penal_interest_amnt = 0;
    String free_unit = null,employee_id = null;
    String other_charges;
}
