/*
 * Binds pending consumers to rows showing a 1-based serial number, consumer id, name and meter
 * number. The constructor stores the caller's list as both the shown list and the filter source,
 * so both start as the same object. The filter keeps items whose id, name or meter number contains
 * the query, ignoring case, and swaps the shown list for the result; an empty query restores the
 * source list.
 */
package com.norlevan.activity.EBILL;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.norlevan.R;
import com.norlevan.activity.Model.PendingConsumersModel;

import java.util.ArrayList;

public class PendingConsumersAdapter extends BaseAdapter {
    Activity activity;
    /**
     * Scratch holders for the row being bound; each getView call overwrites them.
     */
    String slno, c_id, c_name, meter_no;
    ArrayList<PendingConsumersModel> table_dtl;
    /**
     * Filter source. It stays the list passed in, so refilling that list in the activity changes
     * what later filters search.
     */
    ArrayList<PendingConsumersModel> original_dtl;


    public PendingConsumersAdapter(Activity context,
                                   ArrayList<PendingConsumersModel> table_dtl)
    {
        super();
        activity = context;
        this.table_dtl = table_dtl;
        this.original_dtl = table_dtl;


    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final PendingConsumersModel pojo = table_dtl.get(position);

        // A row layout is inflated only when no recycled view is passed in; recycled views are
        // rebound below.
        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = inflater.inflate(R.layout.item_pending_consu, null);

        }

        TextView slno_txt = convertView.findViewById(R.id.slno);
        TextView cid_txt = convertView.findViewById(R.id.cid);
        TextView cname_txt = convertView.findViewById(R.id.cname);
        TextView meter_noo = convertView.findViewById(R.id.meter_no);


        c_id = pojo.getCid();
        c_name = pojo.getCname();
        meter_no = pojo.getMeter_no();


        System.out.println("position : " + position +"1\nc_id : "+c_id+"\nc_name" + c_name+"\nc_meter_no"+meter_no);

        // The serial number follows the row's position in the current, possibly filtered, list, so
        // position 0 shows 1.
        slno_txt.setText(String.valueOf(position + 1));
        cid_txt.setText(c_id);
        cname_txt.setText(c_name);
        meter_noo.setText(meter_no);


        return convertView;

    }

    @Override
    public int getCount() {

        // The count follows the shown list, which a filter result can shrink.
        return table_dtl.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return table_dtl.size();
    }


    /**
     * Filters the consumers by consumer id, name or meter number
     */
    public Filter getFilter() {
        Filter filter = new Filter() {
            @SuppressWarnings("unchecked")
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                if (constraint != null && constraint.length() != 0) {
                    ArrayList<PendingConsumersModel> resultsModel = new ArrayList<>();
                    String searchStr = constraint.toString().toLowerCase();


                    for(PendingConsumersModel itemsModel:original_dtl){
                        // All three getters must return non-null text, since toLowerCase is called
                        // on each; a query "AB" matches a name "Rabi" because both sides are
                        // lowered.
                        if(itemsModel.getCid().toLowerCase().contains(searchStr) || itemsModel.getCname().toLowerCase().contains(searchStr) || itemsModel.getMeter_no().toLowerCase().contains(searchStr)){
                            resultsModel.add(itemsModel);
                        }
                    }
                    filterResults.count = resultsModel.size();
                    filterResults.values = resultsModel;
                } else {
                    filterResults.count = original_dtl.size();
                    filterResults.values = original_dtl;
                }
                return filterResults;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Filter runs performFiltering on a worker thread and this method on the UI
                // thread, so the shown list is swapped and redrawn there.
                table_dtl = (ArrayList<PendingConsumersModel>)results.values;
                notifyDataSetChanged();
            }
        };
        return filter;
    }
}
