/*
 * Lists pattern rows of five strings, grouping consecutive rows that share the same code at index
 * 0. The first row of each run shows a header (the code button, its divider views and the
 * description), and later rows of the run hide it. Every row shows indices 2, 3 and 4. Tapping the
 * code button sends "code--description" to the supplied callback.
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

public class Pattern_material_view_Adapter extends BaseAdapter {

	Context context;
	private static LayoutInflater inflater = null;
	ArrayList<ArrayList<String>> values;
	String pat;
	/**
	 * May be null; taps on the code button are then ignored.
	 */
	AdapterCallback callback;

	public Pattern_material_view_Adapter(Context context,
			ArrayList<ArrayList<String>> values, AdapterCallback callback) {

		this.context = context;
		this.values = values;
		this.pat = pat;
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
		String s = "";
		if (vi == null) {
			vi = inflater.inflate(R.layout.item_pattern_list, null);
			holder = new ViewHolder();
			holder.button1 = (Button) vi.findViewById(R.id.pat_code);
			holder.text2 = (TextView) vi.findViewById(R.id.pat_desc);
			holder.text3 = (TextView) vi.findViewById(R.id.mtl);
			holder.text4 = (TextView) vi.findViewById(R.id.qty);
			holder.text5 = (TextView) vi.findViewById(R.id.uom);
			holder.view1 = (View) vi.findViewById(R.id.view1);
			holder.view2 = (View) vi.findViewById(R.id.view2);
			holder.view3 = (View) vi.findViewById(R.id.view3);
			holder.view4 = (View) vi.findViewById(R.id.view4);
			holder.view5 = (View) vi.findViewById(R.id.view5);
			vi.setTag(holder);
		} else {
			holder = (ViewHolder) vi.getTag();
		}
		ArrayList<String> v = values.get(i);
		// The first row has no previous row to compare against, so it always shows the header.
		if (i < 1) {
			holder.view1.setVisibility(View.VISIBLE);
			holder.view2.setVisibility(View.VISIBLE);
			holder.button1.setVisibility(View.VISIBLE);
			holder.button1.setText(v.get(0));
			holder.text2.setText(v.get(1));
			holder.text3.setText(v.get(2));
			holder.text4.setText(v.get(3));
			holder.text5.setText(v.get(4));
		} else {
			s = values.get(i - 1).get(0);
			// Hide the pattern header when the row continues the previous row's pattern
			if (values.get(i - 1).get(0).trim()
					.equalsIgnoreCase(v.get(0))) {
				// Reached when the previous row's trimmed code equals this row's code, ignoring
				// case and without trimming this one. For example, "P1 " followed by "p1" hides
				// the header, but "P1" followed by "P1 " shows it.
				holder.view1.setVisibility(View.GONE);
				holder.view2.setVisibility(View.GONE);
				holder.button1.setVisibility(View.GONE);
				// Cleared so a recycled view does not keep another row's description.
				holder.text2.setText("");
			} else {

				holder.view1.setVisibility(View.VISIBLE);
				holder.view2.setVisibility(View.VISIBLE);
				holder.button1.setVisibility(View.VISIBLE);
				holder.button1.setText(v.get(0));
				holder.text2.setText(v.get(1));
			}

			holder.text3.setText(v.get(2));
			holder.text4.setText(v.get(3));
			holder.text5.setText(v.get(4));

		}
		// Reads the button and description at tap time, so it reports whatever row the view is
		// bound to then. For example, code "P1" with description "Blend" sends "P1--Blend".
		holder.button1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String patt = (holder.button1.getText().toString()) + "--"
						+ (holder.text2.getText().toString());
				if (callback != null) {
					callback.onItemClicked(patt);
				}
			}
		});

		return vi;
	}

	public static class ViewHolder {
		public TextView text1, text2, text3, text4, text5;
		public Button button1;
		public View view1, view2, view3, view4, view5;
	}

	/**
	 * Implemented by the host to receive a tapped pattern as "code--description".
	 */
	public interface AdapterCallback {

		void onItemClicked(String pattern);
	}
}
