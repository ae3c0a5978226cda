/*
 * Lists report rows of three strings: a serial number, a report name and report data. Each row's
 * button is labelled "VIEW REPORT", and tapping it passes the row's data and name to the supplied
 * callback.
 */
package com.norlevan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.norlevan.R;

import java.util.ArrayList;

public class tsoft_report_view_Adapter extends BaseAdapter {

	Context context;
	private static LayoutInflater inflater = null;
	ArrayList<ArrayList<String>> values;
	/**
	 * May be null; button taps are then ignored.
	 */
	AdapterCallback callback;

	public tsoft_report_view_Adapter(Context context,
			ArrayList<ArrayList<String>> values, AdapterCallback callback) {

		this.context = context;
		this.values = values;
		this.callback = callback;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	@Override

	public int getCount() {
		return values.size();
	}

	@Override
	public Object getItem(int i) {
		return i;
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View vi, ViewGroup viewGroup) {
		final ViewHolder holder;
		if (vi == null) {
			vi = inflater.inflate(R.layout.item_tsoft_report_list, null);
			holder = new ViewHolder();
			holder.text1 = (TextView) vi.findViewById(R.id.sl_no);
			holder.text2 = (TextView) vi.findViewById(R.id.rep_nm);
			holder.text3 = (TextView) vi.findViewById(R.id.rep_data);
			holder.btn1 = (Button) vi.findViewById(R.id.rep);
			vi.setTag(holder);
		} else {
			holder = (ViewHolder) vi.getTag();
		}
		ArrayList<String> v = values.get(i);

		holder.text1.setText(v.get(0));
		holder.text2.setText(v.get(1));
		// The value shown here is what a tap passes on as the report.
		holder.text3.setText(v.get(2));
		holder.btn1.setText("VIEW REPORT");

		// Reads the text views at tap time, so it reports the row the view is bound to then.
		holder.btn1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String rep = holder.text3.getText().toString();
				String repName = holder.text2.getText().toString();
				if (callback != null) {
					callback.onItemClicked(rep, repName);
				}
			}
		});

		return vi;
	}

	public static class ViewHolder {
		public TextView text1, text2, text3;
		public Button btn1;
	}

	/**
	 * Receives the report data first and the report name second.
	 */
	public interface AdapterCallback {

		void onItemClicked(String rep, String repName);

	}
}
