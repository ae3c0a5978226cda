package com.norlevan.activity.FirewoodDispatch;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.norlevan.R;

public class FirewoodDispatch extends AppCompatActivity {

    String user_id, divison_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.firewood_dispatch);
        user_id = getIntent().getExtras().getString("user_id");
        divison_id = getIntent().getExtras().getString("divison_id");
    }
}
