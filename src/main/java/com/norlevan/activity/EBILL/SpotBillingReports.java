package com.norlevan.activity.EBILL;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.norlevan.R;

public class SpotBillingReports extends AppCompatActivity {
    String usr_id, divi_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spot_billing_reports);
        usr_id = getIntent().getExtras().getString("user_id");
        divi_id = getIntent().getExtras().getString("divison_id");
    }
}
