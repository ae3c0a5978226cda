/*
 * Plays a video in a VideoView with standard media controls, and marks the window secure so its
 * contents are blocked from screenshots and from non-secure displays.
 */
package com.norlevan.activity.Field;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.VideoView;

import com.norlevan.R;

public class Video_View_Activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_view_activity);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        final VideoView myvid = (VideoView) findViewById(R.id.videoview);
        myvid.setMediaController(new MediaController(this));
        myvid.requestFocus();
        myvid.start();
    }
}
