/*
 * Backs a ListView with MasterTableModel entries, one item_master row each. It shows the table
 * name, date and record count strings. The adapter holds the caller's list by reference, so the
 * list must not shrink while it is displayed.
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

import java.util.ArrayList;

public class MasterAdapter extends BaseAdapter {
    Activity activity;
    ArrayList<MasterTableModel> table_dtl;
    String tNameDTL;
    String tDate;
    String tRecords;

    public MasterAdapter(Activity activityA, ArrayList<MasterTableModel> table_dtlA) {
        activity = activityA;
        table_dtl = table_dtlA;
    }

    @Override
    public int getCount() {
        return table_dtl.size();
    }

    @Override
    public Object getItem(int i) {
        // Always null; the model for a position is available only through table_dtl.
        return null;
    }

    @Override
    public long getItemId(int i) {
        // Same value for every position (the list size), so ids cannot identify rows.
        return table_dtl.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MasterTableModel member_dtl1;
        member_dtl1 = table_dtl.get(position);
        // Inflates only when no recycled view is offered; with a null parent the root's layout_
        // attributes are ignored.
        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.item_master, null);
        }
        TextView tvName = (TextView) convertView.findViewById(R.id.table_name);
        TextView tvDate = (TextView) convertView.findViewById(R.id.date);
        TextView tvRecord = (TextView) convertView.findViewById(R.id.records);
        // Fields keep only the values of the most recently bound row.
        tNameDTL = member_dtl1.getName();
        tDate = member_dtl1.getDate();
        tRecords = member_dtl1.getRecords();
        tvName.setText(tNameDTL);
        tvDate.setText(tDate);
        tvRecord.setText(tRecords);
        return convertView;
    }
}
