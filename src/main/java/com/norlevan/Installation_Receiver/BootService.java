/*
 * Listens for package-added and package-replaced broadcasts and reacts only when the package named
 * in the broadcast is com.norlevan (compared ignoring case). In either case it shows a short toast
 * and launches SplashScreen. Both branches run the same steps; they differ only in which action
 * they match.
 */
package com.norlevan.Installation_Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.norlevan.activity.SplashScreen;

public class BootService extends BroadcastReceiver{

    Context cntxt;
    @Override
    public void onReceive(Context context, Intent intent) {

        PackageManager pm = context.getPackageManager();
        isPackageInstalled("com.norlevan", pm);

        if (intent.getAction().equals("android.intent.action.PACKAGE_ADDED")){

            // For package broadcasts the data URI has the form package:<name>, so the
            // scheme-specific part is the bare package name, e.g. com.norlevan.
            String pc = intent.getData().getSchemeSpecificPart();

            if(pc.equalsIgnoreCase("com.norlevan")){

                Toast.makeText(context,"UPDATED VERSION",Toast.LENGTH_SHORT).show();
                Intent serviceIntent = new Intent();
                serviceIntent.setClass(context, SplashScreen.class);
                // A receiver's context is not an activity, so starting an activity from here needs
                // FLAG_ACTIVITY_NEW_TASK.
                serviceIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(serviceIntent);

            }

        }else if (intent.getAction().equals("android.intent.action.PACKAGE_REPLACED")){

            String pc = intent.getData().getSchemeSpecificPart();

            if(pc.equalsIgnoreCase("com.norlevan")){

                Toast.makeText(context,"UPDATED VERSION",Toast.LENGTH_SHORT).show();
                Intent serviceIntent = new Intent();
                serviceIntent.setClass(context, SplashScreen.class);
                serviceIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(serviceIntent);

            }

        }

    }

    /**
     * Returns true when getPackageInfo finds the package and false when it throws
     * NameNotFoundException; flags 0 asks for no extra package details.
     */
    private boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
