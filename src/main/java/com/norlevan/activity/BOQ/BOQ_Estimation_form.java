package com.norlevan.activity.BOQ;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.norlevan.R;

public class BOQ_Estimation_form extends AppCompatActivity {

    String user_id, divison_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.boq_estimation_form);
        user_id = getIntent().getExtras().getString("user_id");
        divison_id = getIntent().getExtras().getString("divison_id");
    }
}
