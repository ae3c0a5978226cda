package com.norlevan.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.norlevan.R;

import java.util.ArrayList;

/**
 * Drop-down of names for an auto-complete field; each item also carries its id, hidden, in TextView R.id.hidden.
 */
public class DairyCode_AutoCompleteAdapter extends ArrayAdapter<String> {

	/**
	 * names and hidden_ids are parallel lists: hidden_ids.get(i) is the id of names.get(i). A name
	 * listed twice always shows the id of its first entry.
	 */
	ArrayList<String> names, hidden_ids;

	public DairyCode_AutoCompleteAdapter(Activity context, int textViewResourceId,
			ArrayList<String> names, ArrayList<String> hidden_ids) {
		// The layout is always R.layout.item_hidden_id; textViewResourceId must name the TextView
		// inside it that shows the name.
		super(context, R.layout.item_hidden_id, textViewResourceId, names);
		this.names = names;
		this.hidden_ids = hidden_ids;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The super class reuses convertView and binds the name to the textViewResourceId view.
		View vi = super.getView(position, convertView, parent);
		// the filtered list holds the names only: find the name's id in the full lists
		((TextView) vi.findViewById(R.id.hidden)).setText(hidden_ids.get(names.indexOf(getItem(position))));
		return vi;
	}
}
