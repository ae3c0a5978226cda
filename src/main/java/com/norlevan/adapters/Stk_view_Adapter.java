/*
 * Shows each stock row in the platform's two-line list item. The first line joins entries 1 and 2
 * as code and name, and the second gives entries 3 and 4 as stock and unit.
 */
package com.norlevan.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Division material stock, a row a material: [MATERIAL_CODE, HHT_CODE, MATERIAL_NAME, CURRENT_STOCK, UOM_CODE].
 */
public class Stk_view_Adapter extends ArrayAdapter<ArrayList<String>> {

	public Stk_view_Adapter(Activity context, ArrayList<ArrayList<String>> values) {
		super(context, android.R.layout.simple_list_item_2, android.R.id.text1, values);
	}

	@Override
	public View getView(int i, View vi, ViewGroup parent) {
		// super inflates or reuses the two-line row and puts the list's toString into text1, which
		// the next line overwrites. Every row needs at least five entries, or get throws.
		vi = super.getView(i, vi, parent);
		ArrayList<String> v = getItem(i);
		((TextView) vi.findViewById(android.R.id.text1)).setText(v.get(1) + " - " + v.get(2));
		((TextView) vi.findViewById(android.R.id.text2)).setText("Stock: " + v.get(3) + " " + v.get(4));
		return vi;
	}
}
