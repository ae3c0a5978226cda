/*
 * ctor builds the busy dialog in one fixed form. It shows a spinner with no progress amount and a
 * wait message, and it can't be cancelled by the user, so the caller must dismiss it.
 */
package com.norlevan.custom_classes;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The app's busy dialog, shown while a server call runs.
 */
public class MyCustomProgressDialog extends ProgressDialog {

    public MyCustomProgressDialog(Activity activity) {
        super(activity);
    }

    public static ProgressDialog ctor(Activity activity) {
        MyCustomProgressDialog dialog = new MyCustomProgressDialog(activity);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage("Please wait..");
        return dialog;
    }
}
