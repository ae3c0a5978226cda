/*
 * Renders each BluetoothDevice of the list as one row of the layout given to the constructor, and
 * that layout must hold the TextViews tvDeviceName and tvDeviceAddress.
 */
package com.norlevan.activity.Adapter;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.norlevan.R;

import java.util.ArrayList;

/**
 * Bluetooth devices (name and address) to pick the bill printer from.
 */
public class BLDeviceListAdapter extends ArrayAdapter<BluetoothDevice> {

    private final int resource;

    public BLDeviceListAdapter(Context context, int resource, ArrayList<BluetoothDevice> devices) {
        super(context, resource, devices);
        this.resource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already has the layout inflated, so only a new row is inflated; in both
        // cases the two texts are overwritten below.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(resource, parent, false);
        }
        // BluetoothDevice.getName can return null, which leaves the name text empty.
        BluetoothDevice device = getItem(position);
        ((TextView) convertView.findViewById(R.id.tvDeviceName)).setText(device.getName());
        ((TextView) convertView.findViewById(R.id.tvDeviceAddress)).setText(device.getAddress());
        return convertView;
    }
}
