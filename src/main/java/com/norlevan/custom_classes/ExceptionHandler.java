/*
 * Logs an uncaught crash under the screen's class name and finishes the screen. It then hands the
 * exception to the default handler that was in place when this one was built, if there was one.
 */
package com.norlevan.custom_classes;

import android.app.Activity;
import android.util.Log;

/**
 * Uncaught-exception handler a screen installs for its thread: logs the crash and closes the screen.
 */
public class ExceptionHandler implements Thread.UncaughtExceptionHandler {

    private final Activity activity;
    private final Thread.UncaughtExceptionHandler defaultHandler;

    public ExceptionHandler(Activity activity) {
        this.activity = activity;
        // Read once, at construction, so later changes to the default handler are not followed.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable exception) {
        Log.e("ExceptionHandler", "Uncaught exception in " + activity.getLocalClassName(), exception);
        activity.finish();
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, exception);
        }
    }
}
