package com.norlevan.activity.BOQ;

/**
 * One activity line of an estimate: "code - name", quantity, rate and their cost.
 */
public class EstimationFormModel {

    /**
     * Values are the formatted strings that are shown and saved; est_cost must parse as a float,
     * since show_grid adds it up.
     */
    private final String activity, qty, rate, est_cost;

    public EstimationFormModel(String activity, String qty, String rate, String est_cost) {
        this.activity = activity;
        this.qty = qty;
        this.rate = rate;
        this.est_cost = est_cost;
    }

    public String getActivity() {
        return activity;
    }

    public String getQty() {
        return qty;
    }

    public String getRate() {
        return rate;
    }

    public String getEst_cost() {
        return est_cost;
    }
}
