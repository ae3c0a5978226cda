/*
 * On each broadcast, checks the local database for unsynced transaction headers or documents and,
 * if there are any, posts a high-priority notification asking the user to connect and sync. The
 * notification uses a custom RemoteViews layout chosen by screen width, filled with a title, a
 * message and the current time. Every field is reassigned on each onReceive call, so the fields
 * only carry state within one delivery.
 */
package com.norlevan.alarm_classes;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.NotificationCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.widget.RemoteViews;

import com.norlevan.R;

import droidninja.filepicker.Database.Database;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Shows a sync reminder notification while there is unsynced data.
 */

public class AlarmManagerBroadcastReceiver extends BroadcastReceiver {
    /**
     * Filled from the default display in onReceive; only widthPixels is read, to choose the
     * notification layout.
     */
    DisplayMetrics metrics;

    // RemoteViews for custom notification layout
    RemoteViews remoteViews;

    // For context
    Context cntxt;

    Database database;

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("Tick :","Tock");

        cntxt =context;
        database =new Database(context);
        metrics=new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);

        // Set the views in XML
        if (metrics.widthPixels <= 600) {
            // A width of 600 or less uses the low layout, 601 to 720 the medium one, and anything
            // wider, such as 1080, the default layout.
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.customnotification_low);
        } else if (metrics.widthPixels <= 720) {
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.customnotification_medium);
        } else {
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.customnotification);
        }


        // A non-empty list from either query is enough to notify; when both are empty nothing is
        // posted and the views built above go unused.
        if(database.get_trans_hdr_sync_zero().size()!=0 || database.get_doc_to_syn().size()!=0 ) {
            //Display notification
            DateFormat dateFormat = new SimpleDateFormat("h:mm a");
            Calendar cal = Calendar.getInstance();
            // Formatted in the device's default locale as 12-hour time, so 14:05 shows as 2:05 PM.
            final String time = dateFormat.format(cal.getTime());

            remoteViews.setTextViewText(R.id.title, "Sync notification");
            remoteViews.setTextColor(R.id.title, Color.parseColor("#ff9900"));
            remoteViews.setTextViewText(R.id.text, "Kindly connect to the internet and sync the data");
            remoteViews.setTextColor(R.id.text, Color.parseColor("#ff9900"));
            remoteViews.setTextViewText(R.id.time, time);

            // When user clicks on Notification icon.
            Intent notificationIntent = new Intent(cntxt, AlarmManagerBroadcastReceiver.class);

            PendingIntent contentIntent = PendingIntent.getActivity(cntxt, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(cntxt);
            builder.setAutoCancel(true)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.drawable.bitt)
                    .setTicker("t-soft")
                    .setContentIntent(contentIntent)
                    .setContent(remoteViews)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setPriority(Notification.PRIORITY_HIGH);

            // Build notification and issues it with notification manager.
            NotificationManager notificationManager = (NotificationManager) cntxt.getSystemService(Context.NOTIFICATION_SERVICE);
            // The fixed id 1 makes each new notice replace the previous one rather than stack.
            notificationManager.notify(1, builder.build());
        }
    }
}
