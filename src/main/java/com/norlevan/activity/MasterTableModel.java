package com.norlevan.activity;

/**
 * One master table's last update: its name, date and record count (MASTER_TABLE_RECORD).
 */
public class MasterTableModel {

    /**
     * Values are plain text, the record count included, and are null until set.
     */
    private String name, date, records;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getRecords() {
        return records;
    }

    public void setRecords(String records) {
        this.records = records;
    }
}
