/*
 * Shows each inner list of strings as one attendance row: code with name, activity, start to end
 * time, and the two GTR flags. getView reads indexes 0 to 6, so every inner list must hold at
 * least seven values or get throws.
 */
package com.norlevan.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norlevan.R;

import java.util.ArrayList;

/**
 * Attendance from t-soft, a row an employee: [EMPLOYEE_CODE, FIRST_NAME, ACTIVITY_NAME, START_TIME, END_TIME,
 * GTR morning flag, GTR evening flag].
 */
public class Attd_view_Adapter extends BaseAdapter {

	ArrayList<ArrayList<String>> values;
	LayoutInflater inflater;

	public Attd_view_Adapter(Activity context, ArrayList<ArrayList<String>> values) {
		this.values = values;
		// The inflater is taken once from the activity and kept for every row.
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return values.size();
	}

	@Override
	public Object getItem(int i) {
		return values.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View vi, ViewGroup viewGroup) {
		if (vi == null) {
			// A recycled row is used as is; a new one is inflated with no parent.
			vi = inflater.inflate(R.layout.item_attd_report, null);
		}
		ArrayList<String> v = values.get(i);
		((TextView) vi.findViewById(R.id.emp)).setText(v.get(0) + " - " + v.get(1));
		((TextView) vi.findViewById(R.id.act)).setText(v.get(2));
		((TextView) vi.findViewById(R.id.time)).setText(v.get(3) + " to " + v.get(4));
		((TextView) vi.findViewById(R.id.gtr)).setText("GTR  M:" + v.get(5) + "  E:" + v.get(6));
		return vi;
	}
}
