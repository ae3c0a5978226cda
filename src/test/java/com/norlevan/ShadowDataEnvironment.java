package com.norlevan;

import android.os.Environment;
import java.io.File;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

// The device's data folder (/data on a device; this host has none): a test sets where it is.
@Implements(Environment.class)
public class ShadowDataEnvironment extends ShadowEnvironment {
    /**
     * Null until a test sets it, and it must be set before the app asks for the folder.
     */
    static File data;

    @Implementation
    protected static File getDataDirectory() {
        return data;
    }
}
