package com.norlevan.activity.Model;

/**
 * A consumer still to be billed in the month: consumer id, name and meter.
 */
public class PendingConsumersModel {

    /**
     * Values are plain text and stay null until set.
     */
    private String cid, cname, meter_no;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getMeter_no() {
        return meter_no;
    }

    public void setMeter_no(String meter_no) {
        this.meter_no = meter_no;
    }
}
