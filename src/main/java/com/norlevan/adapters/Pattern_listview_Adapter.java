/*
 * Binds rows of five strings to an editable list and saves quantity edits as they are typed. Index
 * 0 is the row code, 1, 3 and 4 are shown as text, and 2 is the quantity in the input field. Each
 * bind first detaches the previous text watcher, then fills the field and attaches a new watcher
 * tied to that row. Each keystroke that leaves neither an empty field nor a lone "." writes the
 * text into the row's list and into the PAT_QUAN_ADD column of PAT_ADDING for that row's code.
 */
package com.norlevan.adapters;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.norlevan.R;
import com.norlevan.custom_classes.DecimalPointsFilter;

import droidninja.filepicker.Database.Database;

import java.util.ArrayList;

public class Pattern_listview_Adapter extends BaseAdapter {

	Context context;
	/**
	 * Static, so all instances share one inflater, and each constructor replaces it.
	 */
	private static LayoutInflater inflater = null;
	/**
	 * Every row needs at least five entries, since getView reads indices 0 to 4; index 2 is
	 * overwritten in place on each edit.
	 */
	ArrayList<ArrayList<String>> values;
	Database database;
	String pat;

	public Pattern_listview_Adapter(Context context,
			ArrayList<ArrayList<String>> values, String pat) {

		this.context = context;
		this.values = values;
		this.pat = pat;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		database = new Database(context);

	}

	@Override

	public int getCount() {
		return values.size();
	}

	@Override
	public Object getItem(int i) {
		// Returns the position, not the row list.
		return i;
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View vi, ViewGroup viewGroup) {
		// Final so the anonymous watcher below can reach the row's views.
		final ViewHolder holder;
		if (vi == null) {
			vi = inflater.inflate(R.layout.grid_item_pattern, null);
			holder = new ViewHolder();
			holder.text1 = (TextView) vi.findViewById(R.id.cd1);
			holder.text2 = (TextView) vi.findViewById(R.id.nm1);
			holder.text3 = (TextView) vi.findViewById(R.id.uom1);
			holder.text4 = (TextView) vi.findViewById(R.id.rc1);
			holder.et = (EditText) vi.findViewById(R.id.et1);
			// Set only when a view is first inflated; recycled views keep this filter.
			holder.et.setFilters(new InputFilter[] { new DecimalPointsFilter(0.0, 100000.000, 3, 5) });
			vi.setTag(holder);
		} else {
			holder = (ViewHolder) vi.getTag();
		}
		final ArrayList<String> v = values.get(i);

		holder.text1.setText(v.get(0));
		holder.text2.setText(v.get(1));
		holder.text3.setText(v.get(3));
		holder.text4.setText(v.get(4));
		// Must run before setText: on a recycled view the old watcher would fire and copy this
		// row's quantity into the previous row's list.
		if (holder.watcher != null) {
			holder.et.removeTextChangedListener(holder.watcher);
		}
		holder.et.setText(v.get(2));
		holder.et.setTag(v.get(0));

		holder.watcher = new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				// An empty field writes nothing, so clearing it keeps the last saved quantity in
				// the list and the table.
				if (holder.et.getText().toString().equalsIgnoreCase("")) {
					;
				} else {

					// A lone "." is rejected with a toast and not saved.
					if (holder.et.getText().toString().equalsIgnoreCase(".")) {
						Toast.makeText(context,
								"Please Enter Valid Quantity", Toast.LENGTH_LONG)
								.show();
					} else {
						Log.e("changed text-->", ""
								+ holder.et.getText().toString());
						String a = holder.et.getText().toString();
						String tag = holder.et.getTag().toString();
						holder.text1.findViewWithTag("t" + tag);
						// text1 already shows this row's index 0, so the update key is the bound
						// row's code.
						String t = holder.text1.getText().toString();
						Log.e("changed text at-->", "" + t);
						// Runs on every keystroke, so typing "12" sends two updates, first "1" and
						// then "12".
						SQLiteDatabase db1 = database.getWritableDatabase();
						ContentValues content = new ContentValues();

						content.put("PAT_QUAN_ADD", a);
						// Keeps the backing list in step so the edit survives when the view is
						// rebound.
						v.set(2, a);
						System.out.println("content values is" + content);
						db1.update("PAT_ADDING", content,
								"PAT_CODE_ADD=?", new String[] { t });
						Log.e("summ-->", ""+database.get_add_sec_tot());
					}
				}
			}
		};
		holder.et.addTextChangedListener(holder.watcher);

		return vi;
	}

	public static class ViewHolder {
		public TextView text1, text2, text3, text4;
		public EditText et;
		public TextWatcher watcher;
	}
}
