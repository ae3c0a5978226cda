/*
 * Turns NetworkUtil's status text into a wifi, mobile-data or no-data icon. It sets that icon on
 * the static connection views of the main menu and the BOQ menu.
 */
package com.norlevan.network_classes;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.norlevan.R;
import com.norlevan.activity.BOQ.BOQ_Menu;
import com.norlevan.activity.Menu_Activity;

/**
 * On a connectivity change, sets the connection icon of the menus that are open.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String status = NetworkUtil.getConnectivityStatusString(context);
        // The compared strings must match NetworkUtil's texts, ignoring case. Any other text falls
        // to the no-data icon.
        int icon = status.equalsIgnoreCase("Wifi enabled") ? R.drawable.wifi
                : status.equalsIgnoreCase("Mobile data enabled") ? R.drawable.data : R.drawable.no_data;
        // Either static view may be null, and a null one is skipped.
        for (ImageView connect : new ImageView[]{Menu_Activity.connect2, BOQ_Menu.connect2}) {
            if (connect != null) {
                connect.setImageResource(icon);
            }
        }
    }
}
