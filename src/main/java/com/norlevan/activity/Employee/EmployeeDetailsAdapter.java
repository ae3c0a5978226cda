package com.norlevan.activity.Employee;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norlevan.R;

import java.util.ArrayList;

public class EmployeeDetailsAdapter extends BaseAdapter {
    String name, relationship, age, occupation, kdhp_nonkdhp;
    EmployeeDetailsModel model;
    Activity activity;

    public EmployeeDetailsAdapter(Activity context, ArrayList<EmployeeDetailsModel> table_dtl1) {
        this.activity = context;
        Employee_details.table_dtl = table_dtl1;
    }

    @Override
    public int getCount() {
        return Employee_details.table_dtl.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return Employee_details.table_dtl.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        model = Employee_details.table_dtl.get(position);
        View rowView = convertView;
        if (rowView == null) {
            LayoutInflater inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflater.inflate(R.layout.item_emp, null);
        }
        TextView text_name = (TextView) rowView.findViewById(R.id.name);
        TextView text_relation = (TextView) rowView.findViewById(R.id.d_relationship);
        TextView text_age = (TextView) rowView.findViewById(R.id.age);
        TextView text_occupation = (TextView) rowView.findViewById(R.id.occupation);
        TextView text_kdhp_nonkdhp = (TextView) rowView.findViewById(R.id.kdhp_nonkdhp);
        ImageView grid_remove = (ImageView) rowView.findViewById(R.id.grid_remove);

        name = model.getName();
        relationship = model.getRelationship();
        age = model.getAge();
        occupation = model.getOccupation();
        kdhp_nonkdhp = model.getKdhp_non_kdhp();

        text_name.setText(name);
        text_relation.setText(relationship);
        text_age.setText(age);
        text_occupation.setText(occupation);
        text_kdhp_nonkdhp.setText(kdhp_nonkdhp);

        grid_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Employee_details.table_dtl.remove(position);
                EmployeeDetailsAdapter table_view_adapter = new EmployeeDetailsAdapter(activity, Employee_details.table_dtl);
                Employee_details.listViewGrid.setAdapter(table_view_adapter);
                table_view_adapter.notifyDataSetChanged();
                Employee_details.setListViewHeightBasedOnChildren(Employee_details.listViewGrid);
            }
        });
        return rowView;
    }
}
