package com.norlevan.activity.EBILL;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.norlevan.R;
import com.norlevan.activity.FragmentEBS.HHTReadingFragment;
import com.norlevan.activity.FragmentEBS.LTBillFragment;

/**
 * The spot-billing reports of a day: the LT bills and the meter readings the user made (the fragments read this
 * screen's extras).
 */
public class SpotBillingReports extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spot_billing_reports);
        // On recreation the fragment manager restores both fragments itself; adding them again
        // would stack duplicates.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.lt_bills, new LTBillFragment())
                    .add(R.id.hht_readings, new HHTReadingFragment()).commit();
        }
    }
}
