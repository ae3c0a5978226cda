package com.norlevan.activity.Field;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.norlevan.R;

public class Final_Dynamic_Grid_Forming extends AppCompatActivity {

    String user_id, divison_id, mac_address, face_recog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.final_dynamic_grid_forming);
        user_id = getIntent().getExtras().getString("user_id");
        divison_id = getIntent().getExtras().getString("divison_id");
        mac_address = getIntent().getExtras().getString("mac_address");
        face_recog = getIntent().getExtras().getString("face_recog");
    }
}
