/*
 * Lists plucking summary rows in the document preview's row layout, one list item per
 * DocPrevModel. getView reuses a recycled row when one is given, otherwise inflates a new one,
 * then copies the model's super id, field number, weighment number, area covered, plucking type
 * and weight into the row's views.
 */
package com.norlevan.activity.Field;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norlevan.R;

import droidninja.filepicker.Database.DocPrevModel;

import java.util.ArrayList;

/**
 * The plucking summary's rows: each weighment of the day's uploaded files, shown as in the document preview.
 */
public class PluckDataReportsSummaryAdapter extends BaseAdapter {

    Activity activity;
    ArrayList<DocPrevModel> table_dtl;

    public PluckDataReportsSummaryAdapter(Activity activity, ArrayList<DocPrevModel> table_dtl, String sup_id, String field_no, String filename) {
        this.activity = activity;
        this.table_dtl = table_dtl;
    }

    @Override
    public int getCount() {
        return table_dtl.size();
    }

    @Override
    public Object getItem(int position) {
        return table_dtl.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Passing the parent with false gives the row the parent's layout params without
            // attaching it; the list attaches it.
            convertView = activity.getLayoutInflater().inflate(R.layout.item_doc_preview, parent, false);
        }
        DocPrevModel model = table_dtl.get(position);
        ((TextView) convertView.findViewById(R.id.super_id)).setText(model.gettSupId());
        ((TextView) convertView.findViewById(R.id.field_no)).setText(model.gettFieldNo());
        ((TextView) convertView.findViewById(R.id.wghmwnt_no)).setText(model.gettWeighmentNo());
        TextView area = (TextView) convertView.findViewById(R.id.area_coverd);
        area.setText(model.gettAreaCovered());
        // The area view is disabled, so it is only shown here and can't be changed.
        area.setEnabled(false);
        ((TextView) convertView.findViewById(R.id.plk_type)).setText(model.gettPlkType());
        ((TextView) convertView.findViewById(R.id.weight)).setText(model.getTweight());
        return convertView;
    }
}
