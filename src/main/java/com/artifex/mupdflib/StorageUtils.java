package com.artifex.mupdflib;

import android.content.Context;

import java.io.File;

/**
 * Folders of the app's cache used by the reader (page previews, thumbnails).
 */
public class StorageUtils {
    /** Returns <cacheDir>/<name>, creating it when it is missing. */
    public static File getCacheSubDirectory(Context context, String name) {
        File dir = new File(context.getCacheDir(), name);
        if (!dir.exists())
            dir.mkdirs();
        return dir;
    }
}
