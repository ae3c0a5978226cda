/*
 * Reports the active network as one of three strings that callers compare against: wifi, mobile
 * data, or not connected.
 */
package com.norlevan.network_classes;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The device's connection, in the words the screens compare against.
 */
public class NetworkUtil {

    public static String getConnectivityStatusString(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // No active network and one that is not yet connected both give the not-connected text.
        if (activeNetwork != null && activeNetwork.isConnected()) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                return "Wifi enabled";
            }
            // Any connected type other than wifi, ethernet for instance, is reported as mobile
            // data.
            return "Mobile data enabled";
        }
        return "Not connected to Internet";
    }
}
