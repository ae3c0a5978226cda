package com.norlevan;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

// A text toast as the platform makes it for the app's target (SDK 25): a LinearLayout holding the message's TextView,
// which the screens restyle through Toast.getView(). Robolectric's own text toast has no view.
@Implements(Toast.class)
public class ShadowTextToast extends ShadowToast {
    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        // Robolectric's toast records its text for getTextOfLatestToast, which the tests read.
        Toast toast = ShadowToast.makeText(context, text, duration);
        LinearLayout layout = new LinearLayout(context);
        TextView message = new TextView(context);
        message.setText(text);
        layout.addView(message);
        // Without this, getView would return null, and the screens that restyle the toast would
        // have nothing to work on.
        toast.setView(layout);
        return toast;
    }
}
