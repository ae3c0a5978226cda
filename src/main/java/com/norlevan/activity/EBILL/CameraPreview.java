package com.norlevan.activity.EBILL;

/**
 * The camera view of a meter photo: Preview crops the photo to the part its frame shows.
 */
public class CameraPreview {
    /**
     * A single static instance, shared for as long as the process lives.
     */
    public static Preview mPreview;
}
