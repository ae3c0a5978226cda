package com.norlevan.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.norlevan.R;
import com.norlevan.model_classes.First_detail_model;
import com.norlevan.network_classes.NetworkUtil;

import droidninja.filepicker.Database.Database;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class SplashScreen extends Activity {

    RelativeLayout sp;
    TextInputLayout inp,inp1;
    LinearLayout e_text;
    ImageView lg;
    EditText user,pass_n,pass_c;
    SmoothProgressBar mProgressBar;
    TextView ld_txt;
    Button sign;
    String user_id,passcd1,passcd2,use,net_status,div_id,input,fin_log_url;
    Database database;
    Boolean screen;

    private String log_url;

    private void loginpage(){

        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {

                sp.setBackgroundResource(R.drawable.background);
                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.move);
                anim.setInterpolator(new AccelerateDecelerateInterpolator());
                anim.setFillAfter(true);
                lg.setAnimation(anim);
                Animation anim1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
                anim1.setInterpolator(new AccelerateDecelerateInterpolator());
                anim1.setFillAfter(true);
                e_text.setVisibility(View.VISIBLE);

                if(database.get_user_values().size()!=0){
                    Log.e("Values",""+database.get_user_values());
                    inp1.setVisibility(View.GONE);
                    mProgressBar.setVisibility(View.GONE);
                    ld_txt.setVisibility(View.GONE);
                    inp.setHint("Passcode");

                }

                e_text.setAnimation(anim1);
                sign = (Button) findViewById(R.id.btn_sign_in);


                sign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        net_status = NetworkUtil.getConnectivityStatusString(getApplicationContext());
                        use = user.getText().toString().trim();
                        passcd1 = pass_n.getText().toString().trim();
                        passcd2 = pass_c.getText().toString().trim();

                        if (use.equalsIgnoreCase("")){

                            Snackbar snackbar = Snackbar
                                    .make(sp, "Please Enter Username", Snackbar.LENGTH_SHORT);
                            snackbar.show();

                        }

                    else if (passcd1.equalsIgnoreCase("")){

                            String hint = inp.getHint().toString();

                            Snackbar snackbar = Snackbar
                                    .make(sp, "Please Enter "+hint, Snackbar.LENGTH_SHORT);
                            snackbar.show();

                    }
                        else if (passcd2.equalsIgnoreCase("") && database.get_user_values().size()==0){

                            Snackbar snackbar = Snackbar
                                    .make(sp, "Please Enter Confirm Passcode", Snackbar.LENGTH_SHORT);
                            snackbar.show();
                        }
                        else if(!passcd1.equalsIgnoreCase(passcd2) && database.get_user_values().size()==0) {

                            Snackbar snackbar = Snackbar
                                    .make(sp, "Please Check Your New Passcode and Confirm Passcode", Snackbar.LENGTH_SHORT);
                            snackbar.show();
                            }

                        else {

                            /*Check user has new passcode or already used*/

                            if (database.get_user_values().size()==0){

                                input = null;
                                input = First_detail_model.getMac_add().trim();
                                fin_log_url = log_url + use.trim() + "/" + First_detail_model.getTsof().trim() + "/" + input;

                            }else{

                                input = null;
                                input = database.get_Mac().trim();
                                fin_log_url = log_url + use.trim() + "/" + database.get_tsoft().trim() + "/" + input;
                            }

                    if(net_status.equalsIgnoreCase("Wifi enabled")){

                        if(database.get_user_values().size()==0)
                        {

                            new Login__Services(SplashScreen.this).execute();

                        }
                        else{

                            input = null;
                            input = database.get_Mac().trim();

                            boolean log_check1 = database.login_check(use, passcd1, input);
                            Log.e("Authentication",""+log_check1);

                            if(log_check1){

                                new Login__Services(SplashScreen.this).execute();
                            }
                            else {
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(SplashScreen.this);

                                // Setting Dialog Title
                                alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));

                                // Setting Dialog Message
                                alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Incorrect Login credentials..!</font>"));

                                // Setting Icon to Dialog
                                alertDialog.setIcon(R.drawable.error_icon);

                                // Setting Positive "OK" Button
                                alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                        dialog.cancel();

                                    }

                                });
                                alertDialog.show();
                            }

                        }


                    }

                     else if (net_status.equalsIgnoreCase("Mobile data enabled")) {


                            if(database.get_user_values().size()==0)
                            {

                                new Login__Services(SplashScreen.this).execute();

                            }
                            else{

                                input = null;
                                input = database.get_Mac().trim();

                                boolean log_check2 = database.login_check(use, passcd1,input);
                                Log.e("Authentication",""+log_check2);

                                if(log_check2){

                                    new Login__Services(SplashScreen.this).execute();
                                }
                                else {
                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(SplashScreen.this);

                                    // Setting Dialog Title
                                    alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));

                                    // Setting Dialog Message
                                    alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Incorrect Login credentials..!</font>"));

                                    // Setting Icon to Dialog
                                    alertDialog.setIcon(R.drawable.error_icon);

                                    // Setting Positive "OK" Button
                                    alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {

                                            dialog.cancel();

                                        }

                                    });
                                    alertDialog.show();
                                }

                            }

                    } else {

                            ArrayList<HashMap> values = database.get_user_values();

                            if (values.isEmpty() == true) {

                                Log.e("Checking User Table", "Database user table empty");

                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(SplashScreen.this);

                                // Setting Dialog Title
                                alertDialog.setTitle(Html.fromHtml("<font color='#ff9900'>Alert...!</font>"));

                                // Setting Dialog Message
                                alertDialog.setMessage(Html.fromHtml("<font color='#ff9900'>Offline Authentication missing..Please proceed with WIFI or DATA connection</font>"));

                                // Setting Icon to Dialog
                                alertDialog.setIcon(R.drawable.warning_icon);

                                // Setting Positive "OK" Button
                                alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                    }

                                });
                                alertDialog.show();
                            }
                            else {

                                Log.e("Checking User Table", "Database user table having data");
                                Log.e("Values in database", "" + database.get_user_values());

                                boolean log_check = database.login_check_offline(use, passcd1);
                                Log.e("Authentication",""+log_check);

                                boolean sync = database.user_sync(database.get_user_id());
                                if(sync){

                                    Log.e("Checking User Sync", "Database user table has 0");

                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(SplashScreen.this);

                                    // Setting Dialog Title
                                    alertDialog.setTitle(Html.fromHtml("<font color='#ff9900'>Warning...!</font>"));

                                    // Setting Dialog Message
                                    alertDialog.setMessage(Html.fromHtml("<font color='#ff9900'>Master data is not in sync with t-soft, please login after connecting to WiFi or Mobile Data..!</font>"));

                                    // Setting Icon to Dialog
                                    alertDialog.setIcon(R.drawable.warning_icon);

                                    // Setting Positive "OK" Button
                                    alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {

                                            dialog.dismiss();
                                        }

                                    });
                                    alertDialog.show();
                                }
                                else{
                                    if (log_check) {

                                        ArrayList<HashMap> div_list = database.get_user_div_values();
                                        Log.e("Division List Value", "" + div_list);
                                        Log.e("Division List Size", "" + div_list.size());

                                        if (div_list.size() > 0) {

                                            String from_dt = "", to_date = "";
                                            boolean date_test = false;

                                            Calendar c = Calendar.getInstance();
                                            System.out.println("Current time => " + c.getTime());

                                            SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
                                            String formattedDate = df.format(c.getTime());

                                            ArrayList<HashMap> list = database.get_user_div_values();
                                            for (int x = 0; x < list.size(); x++) {

                                                HashMap<String, String> val = list.get(x);
                                                from_dt = val.get("FROM_DT");
                                                to_date = val.get("TO_DT");

                                            }
                                            try {
                                                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                                                Date date1 = sdf.parse(from_dt);
                                                Date date2 = sdf.parse(to_date);
                                                Date cur = sdf.parse(formattedDate);
                                                System.out.println(sdf.format(date1));
                                                System.out.println(sdf.format(date2));
                                                if (cur.compareTo(date1) >= 0 && cur.compareTo(date2) <= 0) {
                                                    System.out.println(date1.compareTo(cur));
                                                    System.out.println(date2.compareTo(cur));
                                                    System.out.println("Inside date1");
                                                    date_test = true;
                                                } else {
                                                    System.out.println("out");
                                                    date_test = false;
                                                }

                                            } catch (ParseException ex) {
                                                ex.printStackTrace();
                                            }

                                            if (date_test == true) {
                                                callPopup();

                                            } else {
                                                list = database.get_user_values();
                                                for (int x = 0; x < list.size(); x++) {

                                                    HashMap<String, String> val = list.get(x);
                                                    user_id = val.get("USER_ID");
                                                    div_id = val.get("DIVISION_ID");


                                                }


                                                Intent intent = new Intent(getApplicationContext(), Menu_Activity.class);

                                                intent.putExtra("user_id", user_id);
                                                intent.putExtra("divison_id", div_id);
                                                startActivity(intent);
                                            }
                                        } else {
                                            ArrayList<HashMap> list = database.get_user_values();
                                            for (int x = 0; x < list.size(); x++) {

                                                HashMap<String, String> val = list.get(x);
                                                div_id = val.get("DIVISION_ID");
                                                user_id = val.get("USER_ID");

                                            }


                                            Intent intent = new Intent(getApplicationContext(), Menu_Activity.class);

                                            intent.putExtra("user_id", user_id);
                                            intent.putExtra("divison_id", div_id);
                                            startActivity(intent);
                                        }
                                    } else {
                                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(SplashScreen.this);

                                        // Setting Dialog Title
                                        alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));

                                        // Setting Dialog Message
                                        alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Incorrect Login credentials..!</font>"));

                                        // Setting Icon to Dialog
                                        alertDialog.setIcon(R.drawable.error_icon);

                                        // Setting Positive "OK" Button
                                        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {

                                                    dialog.cancel();

                                            }

                                        });
                                        alertDialog.show();
                                    }
                                    }

                            }

                    }}
                    }});
                }
        }, 3000);


    }


    public boolean isTablet(Context context) {
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout &
                        Configuration.SCREENLAYOUT_SIZE_MASK)
                        == 4);
        boolean large = ((context.getResources().getConfiguration().screenLayout &
                        Configuration.SCREENLAYOUT_SIZE_MASK)
                        == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xlarge || large);
    }

    private  void callPopup() {

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.popup_layout);
        dialog.setCancelable(false);
       final Spinner popupSpinner = (Spinner) dialog.findViewById(R.id.spin_pop);
        Button btnDismiss = (Button) dialog.findViewById(R.id.btn_select);

        final LinkedHashMap<String, String> h = new LinkedHashMap<>();

        btnDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
                ArrayList<HashMap> main_divisions = database.get_user_values();
                for (int x = 0; x < main_divisions.size(); x++) {

                    HashMap<String, String> val = main_divisions.get(x);
                    user_id = val.get("USER_ID");
                }
                Intent intent = new Intent(getApplicationContext(), Menu_Activity.class);

                String sel = popupSpinner.getSelectedItem().toString();
                String pass_div = h.get(sel.trim());
                intent.putExtra("divison_id", pass_div.trim());
                intent.putExtra("user_id", user_id.trim());
                startActivity(intent);
            }
        });

        ArrayList<String> div_list,fin_div_list;
        div_list = new ArrayList<>();
        fin_div_list = new ArrayList<>();

        ArrayList<HashMap> divisions = database.get_user_div_values();
        for(int x=0;x<divisions.size();x++){

            String div_id = (String) divisions.get(x).get("ADD_DIVISION_ID");
            div_list.add(div_id);
        }
        ArrayList<HashMap> main_divisions = database.get_user_values();
        for(int x=0;x<main_divisions.size();x++){

            String div_id = (String) main_divisions.get(x).get("DIVISION_ID");
            div_list.add(div_id);
        }

        Log.e("Values in database div",""+div_list);

        if(div_list.size()>0){

            for(int d=0;d<div_list.size();d++){

                String div = div_list.get(d).trim();
                String f_d = database.get_dic_dtl(div.trim());

                if(f_d!=null){
                    fin_div_list.add(f_d);
                    h.put(f_d.trim(),div.trim());
                }

            }
        }
        if(fin_div_list.size()==0){
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(SplashScreen.this);

            // Setting Dialog Title
            alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));

            // Setting Dialog Message
            alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>There is no data in your mobile." +
                    "Please contact t-soft admin to sync data..!</font>"));

            // Setting Icon to Dialog
            alertDialog.setIcon(R.drawable.error_icon);

            // Setting Positive "OK" Button
            alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    dialog.cancel();

                }

            });
            alertDialog.show();
        }
        else {

            ArrayAdapter spinnerArrayAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_text, fin_div_list); //selected item will look like a spinner set from XML
            spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_text);
            popupSpinner.setAdapter(spinnerArrayAdapter);
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

            dialog.show();
        }


    }


}
