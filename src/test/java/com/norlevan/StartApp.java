package com.norlevan;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norlevan.activity.SplashScreen;
import com.norlevan.stubs.TsoftServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

// Starts the app as the launcher does, against the server stand-in, and prints what its first screen shows.
// Not part of the test run: mvn -B -q test -Dtest=StartApp [-Ddevice=<device id>] (README.md).
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        TsoftServer server = StartTest.serve();
        ContentResolver settings = RuntimeEnvironment.getApplication().getContentResolver();
        // Without automatic time the start stops at its error dialog instead of the login form.
        Settings.System.putString(settings, Settings.Global.AUTO_TIME, "1");
        Settings.Secure.putString(settings, Settings.Secure.ANDROID_ID, System.getProperty("device", StartTest.RAJESH_DEVICE));
        StartTest.countTasks();

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launcher).setup().get();
        // Waits until the start's AsyncTasks finish and their results have run on the main looper.
        StartTest.settle();
        print(splash.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            print(dialog.getWindow().getDecorView());
        }
        server.stop();
    }

    // Each text on show, in screen order.
    static void print(View view) {
        // A hidden view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("screen: " + ((TextView) view).getText());
        }
        // Children are walked depth first, which prints the texts in screen order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
