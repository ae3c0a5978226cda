/*
 * Backs a ListView with a list of SpotBillingReportsModel, one row per element. Each row inflates
 * item_lt_bill1 (or reuses a recycled view) and fills two text views from the model at that
 * position. The adapter keeps a reference to the caller's list, so the list must not shrink while
 * the view is showing it.
 */
package com.norlevan.activity;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norlevan.R;
import com.norlevan.activity.Model.SpotBillingReportsModel;

import java.util.ArrayList;

public class LTBillReportAdapter1 extends BaseAdapter {

    Activity activity;
    ArrayList<SpotBillingReportsModel> table_dtl;
    String tConsumerID;
    String tConsName;
    public LTBillReportAdapter1(Activity activityA, ArrayList<SpotBillingReportsModel> table_dtlA) {
        this.activity = activityA;
        table_dtl = table_dtlA;
    }

        @Override
        public int getCount() {
            return table_dtl.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns null for every position, so callers must index table_dtl directly to reach a
            // row's model.
            return null;
        }

        @Override
        public long getItemId(int position) {
            // Returns the list size for every position, so these ids do not tell rows apart.
            return table_dtl.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SpotBillingReportsModel member_dtl1;
            member_dtl1 = table_dtl.get(position);
            // A recycled view is reused as is. A new one is inflated with a null parent, so the
            // layout_ attributes on the XML root are not applied.
            if (convertView == null) {
                LayoutInflater mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = mInflater.inflate(R.layout.item_lt_bill1, null);
            }
            TextView c_id = (TextView) convertView.findViewById(R.id.c_id);
            TextView c_name = (TextView) convertView.findViewById(R.id.c_name);
            // The c_id view gets getConsumer_name and c_name gets getC_name. The fields are
            // overwritten on each call and hold only the last row bound.
            tConsumerID= member_dtl1.getConsumer_name();
            tConsName= member_dtl1.getC_name();
            c_id.setText(tConsumerID);
            c_name.setText(tConsName);
            return convertView;
        }

}
