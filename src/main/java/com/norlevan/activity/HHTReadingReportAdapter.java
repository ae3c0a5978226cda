/*
 * Shows spot-billing reading rows in the reading layout, reusing LTBillReportAdapter1's list and
 * activity and overriding only getView. Each row shows the model's first value under c_id and its
 * second value, read through getC_name, under c_name, followed by the opening, closing and
 * consumed readings.
 */
package com.norlevan.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norlevan.R;
import com.norlevan.activity.Model.SpotBillingReportsModel;

import java.util.ArrayList;

/**
 * The day's meter readings of the spot-billing reports: consumer, meter, opening and closing readings, units.
 */
public class HHTReadingReportAdapter extends LTBillReportAdapter1 {

    public HHTReadingReportAdapter(Activity activity, ArrayList<SpotBillingReportsModel> table_dtl) {
        super(activity, table_dtl);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SpotBillingReportsModel reading = table_dtl.get(position);
        if (convertView == null) {
            // Inflated with no parent, so the row's own root layout params are not applied.
            convertView = activity.getLayoutInflater().inflate(R.layout.item_hht_reading, null);
        }
        ((TextView) convertView.findViewById(R.id.c_id)).setText(reading.getConsumer_name());
        ((TextView) convertView.findViewById(R.id.c_name)).setText(reading.getC_name());
        ((TextView) convertView.findViewById(R.id.open_reading)).setText(reading.getOpen_reading());
        ((TextView) convertView.findViewById(R.id.closing_reading)).setText(reading.getClosing_reading());
        ((TextView) convertView.findViewById(R.id.consumed_units)).setText(reading.getConsumed_units());
        return convertView;
    }
}
