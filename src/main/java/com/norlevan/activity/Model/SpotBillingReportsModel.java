package com.norlevan.activity.Model;

/**
 * A row of the spot-billing reports. The fragments fill its five values from a bill (bill no, consumer, meter,
 * month, amount) or from a reading (consumer, meter, opening, closing, units), in that order.
 */
public class SpotBillingReportsModel {

    /**
     * The names fit a reading; for a bill, consumer_name holds the bill no and consumed_units the
     * amount.
     */
    private String consumer_name, meter_no, open_reading, closing_reading, consumed_units;

    public String getConsumer_name() {
        return consumer_name;
    }

    public void setConsumer_name(String consumer_name) {
        this.consumer_name = consumer_name;
    }

    // the second value of the row
    public String getC_name() {
        // Returns the field setMeter_no writes; there is no separate name field.
        return meter_no;
    }

    /**
     * Sets the value getC_name returns.
     */
    public void setMeter_no(String meter_no) {
        this.meter_no = meter_no;
    }

    public String getOpen_reading() {
        return open_reading;
    }

    public void setOpen_reading(String open_reading) {
        this.open_reading = open_reading;
    }

    public String getClosing_reading() {
        return closing_reading;
    }

    public void setClosing_reading(String closing_reading) {
        this.closing_reading = closing_reading;
    }

    public String getConsumed_units() {
        return consumed_units;
    }

    public void setConsumed_units(String consumed_units) {
        this.consumed_units = consumed_units;
    }
}
