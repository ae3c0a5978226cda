package com.norlevan.activity.EBILL;

/**
 * The location of a meter reading; EBillMain keeps one (its field gps).
 */
public class GPSTracker {
}
