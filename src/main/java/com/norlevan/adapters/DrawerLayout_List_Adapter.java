/*
 * Feeds a drawer ListView one row per string in items, in list order. getView reuses the recycled
 * row the list passes in, or inflates R.layout.drawer_list_item when there is none, and then
 * writes the item's text into that row's R.id.text_row.
 */
package com.norlevan.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norlevan.R;

import java.util.ArrayList;

/**
 * Rows of a screen's side drawer; each row's text is in R.id.text_row.
 */
public class DrawerLayout_List_Adapter extends BaseAdapter {

    ArrayList<String> items;
    Activity activity;

    public DrawerLayout_List_Adapter(ArrayList<String> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row's position is its id, so ids shift whenever items is reordered or shortened.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        if (rowView == null) {
            rowView = activity.getLayoutInflater().inflate(R.layout.drawer_list_item, parent, false);
        }
        TextView text_row = (TextView) rowView.findViewById(R.id.text_row);
        text_row.setText(items.get(position));
        return rowView;
    }
}
