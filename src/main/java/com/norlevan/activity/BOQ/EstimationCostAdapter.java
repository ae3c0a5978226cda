/*
 * Feeds a ListView with estimation rows (activity, quantity, rate, cost) from the static list
 * BOQ_Estimation_form.table_dtl instead of keeping its own list; the three cost inputs are also
 * kept in that class's static fields. Each row's remove icon deletes that row, installs a fresh
 * adapter on the shared ListView and resizes it. It then recomputes the grand total as the sum of
 * row costs, plus the transport cost, plus the supervision and contingency percentages of that
 * sum.
 */
package com.norlevan.activity.BOQ;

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

public class EstimationCostAdapter extends BaseAdapter
{
    Activity activity;
    String activity_name, qty, rate, tUserId, tSyncStatus, tConsumedUnits, est_cost;
    EstimationFormModel model;
    float trans_cost_calc,  sup_cost_calc, conti_perc_calc, tot_est_calc;

    /**
     * Each construction overwrites the shared list and the three grand inputs in
     * BOQ_Estimation_form, so the adapter built last defines them for all code reading that class.
     */
    public EstimationCostAdapter(Activity context, float trans_cost_calc, float sup_cost_calc, float conti_perc_calc,
                                 ArrayList <EstimationFormModel> table_dtl1) {

        this.activity = context;
        BOQ_Estimation_form.table_dtl = table_dtl1;

        BOQ_Estimation_form.grand_trans_cost_calc = 0;
        BOQ_Estimation_form.grand_sup_cost_calc = 0;
        BOQ_Estimation_form.grand_conti_perc_calc = 0;
        BOQ_Estimation_form.grand_trans_cost_calc = trans_cost_calc;
        BOQ_Estimation_form.grand_sup_cost_calc = sup_cost_calc;
        BOQ_Estimation_form.grand_conti_perc_calc = conti_perc_calc;
    }

    public int getCount() {
        // The count comes from the shared list, so changes made to it elsewhere show up on the
        // next refresh.
        return BOQ_Estimation_form.table_dtl.size();
    }

    public Object getItem(int position) {
        return null;
    }

    /**
     * Every position gets the same id, the current list size.
     */
    public long getItemId(int position) {
        return BOQ_Estimation_form.table_dtl.size();
    }

    @Override
    public View getView(final int position, View child, ViewGroup parent) {
        model = BOQ_Estimation_form.table_dtl.get(position);
        // Reuses a recycled row view when the ListView supplies one and inflates item_est only
        // otherwise.
        if(child == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            child = inflater.inflate(R.layout.item_est, null);
        }
        final TextView grid_activity = (TextView) child.findViewById(R.id.grid_activity);
        final TextView grid_qty = (TextView) child.findViewById(R.id.grid_qty);
        final TextView grid_rate = (TextView) child.findViewById(R.id.grid_rate);
        final TextView grid_cost = (TextView) child.findViewById(R.id.grid_cost);
        final ImageView grid_remove = (ImageView) child.findViewById(R.id.grid_remove);

        activity_name = model.getActivity();
        qty = model.getQty();
        rate = model.getRate();
        est_cost = model.getEst_cost();
        System.out.println("1111 "+BOQ_Estimation_form.grand_tot_est_calc+" "+BOQ_Estimation_form.grand_trans_cost_calc+" "+BOQ_Estimation_form.grand_sup_cost_calc+" "+BOQ_Estimation_form.grand_conti_perc_calc+"");
        grid_activity.setText(activity_name);
        grid_qty.setText(qty);
        grid_rate.setText(rate);
        grid_cost.setText(est_cost);



        grid_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position was fixed when this row was bound, and removing it shifts later rows
                // down. Installing a new adapter rebinds every row, so each listener gets its new
                // position.
                BOQ_Estimation_form.table_dtl.remove(position);
                EstimationCostAdapter adapter = new EstimationCostAdapter(activity, BOQ_Estimation_form.grand_trans_cost_calc,
                        BOQ_Estimation_form.grand_sup_cost_calc,  BOQ_Estimation_form.grand_conti_perc_calc, BOQ_Estimation_form.table_dtl);
                BOQ_Estimation_form.listViewGrid.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // Recomputes the list height for the new row count.
                BOQ_Estimation_form.setListViewHeightBasedOnChildren(BOQ_Estimation_form.listViewGrid);

                // With no rows left, the total and both stored totals are set to zero.
                if(BOQ_Estimation_form.table_dtl.size() == 0) {
                    BOQ_Estimation_form.grand_total.setText(String.valueOf(0));
                    BOQ_Estimation_form.fin_grand_tot = 0;
                    BOQ_Estimation_form.grand_tot_est_calc = 0;
                } else {
                    System.out.println(BOQ_Estimation_form.fin_grand_tot + " fin_grand_tot +  List size adapter: " + BOQ_Estimation_form.table_dtl.size());
                    BOQ_Estimation_form.fin_grand_tot = 0;
                    BOQ_Estimation_form.grand_tot_est_calc = 0;
                    tot_est_calc = 0;
                    trans_cost_calc = 0;
                    sup_cost_calc = 0;
                    conti_perc_calc = 0;

                    // Adds up est_cost over all remaining rows; a cost text that is not a number
                    // makes Float.valueOf throw NumberFormatException.
                    for(int i=0; i<=BOQ_Estimation_form.table_dtl.size()-1; i++)
                    {
                        model = BOQ_Estimation_form.table_dtl.get(i);
                        String get_est_cost = model.getEst_cost();
                        System.out.println("get_est_cost: "+get_est_cost);
                        tot_est_calc = tot_est_calc + Float.valueOf(get_est_cost);
                    }

                    // Transport is added as a fixed amount, while supervision and contingency are
                    // percentages of the row sum, each passed through decimalFormat first.
                    // Example: rows costing 100 and 50 give 150; with transport 20, supervision 10
                    // and contingency 5, supervision is 150*10/100 = 15, contingency is 7.5 and
                    // the total is 150+20+15+7.5 = 192.5.
                    trans_cost_calc = Float.valueOf(BOQ_Estimation_form.decimalFormat.format(BOQ_Estimation_form.grand_trans_cost_calc));
                    sup_cost_calc = Float.valueOf(BOQ_Estimation_form.decimalFormat.format(tot_est_calc)) * Float.valueOf(BOQ_Estimation_form.decimalFormat.format(BOQ_Estimation_form.grand_sup_cost_calc))/100;
                    conti_perc_calc = Float.valueOf(BOQ_Estimation_form.decimalFormat.format(tot_est_calc)) * Float.valueOf(BOQ_Estimation_form.decimalFormat.format(BOQ_Estimation_form.grand_conti_perc_calc))/100;
                    System.out.println("22222 "+BOQ_Estimation_form.fin_grand_tot +"  "+tot_est_calc+" "+trans_cost_calc+" "+sup_cost_calc+" "+conti_perc_calc+"");
                    // fin_grand_tot was reset to 0 above, so the result is just the four parts.
                    BOQ_Estimation_form.fin_grand_tot = BOQ_Estimation_form.fin_grand_tot + tot_est_calc + trans_cost_calc + sup_cost_calc + conti_perc_calc;
                    BOQ_Estimation_form.grand_total.setText(String.valueOf(BOQ_Estimation_form.decimalFormat.format(BOQ_Estimation_form.fin_grand_tot)));
                }
            }
        });

        return child;
    }
}
