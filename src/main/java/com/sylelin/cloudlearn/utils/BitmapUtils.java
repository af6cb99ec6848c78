package com.sylelin.cloudlearn.utils;

import android.os.Environment;

/**
 * Bitmap and storage helpers for the photo screens.
 */
public class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * True when external storage is mounted for reading and writing, which is where photos taken
     * with the camera are stored before cropping.
     */
    public static boolean isSdcardExisting() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
