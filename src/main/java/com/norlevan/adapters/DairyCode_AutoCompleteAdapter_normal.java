package com.norlevan.adapters;

import android.app.Activity;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Drop-down of plain text items (" code -- name") for an auto-complete field; textViewResourceId is the item's TextView.
 */
public class DairyCode_AutoCompleteAdapter_normal extends ArrayAdapter<String> {

	public DairyCode_AutoCompleteAdapter_normal(Activity context, int textViewResourceId, List<String> items) {
		// The layout is always the platform's one-line drop-down item, so textViewResourceId must
		// be a TextView inside it.
		super(context, android.R.layout.simple_dropdown_item_1line, textViewResourceId, items);
	}
}
