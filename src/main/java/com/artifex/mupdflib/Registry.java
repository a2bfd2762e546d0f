/*
 * Stores and reads single string, int and boolean values in one private SharedPreferences file
 * named "Registry", so every screen with a Context sees the same values. Each getter returns the
 * default when the key is absent, and each setter calls apply, which updates the in-memory values
 * at once and writes to disk in the background.
 */
package com.artifex.mupdflib;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's persistent key/value store: one SharedPreferences file shared by every screen.
 */
public class Registry {
    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("Registry", Context.MODE_PRIVATE);
    }

    public static String getValue(Context context, String key, String defaultValue) {
        return preferences(context).getString(key, defaultValue);
    }

    public static int getValue(Context context, String key, int defaultValue) {
        // A key must be read with the type it was written with; SharedPreferences throws
        // ClassCastException when, for example, an int is read from a key stored as a string.
        return preferences(context).getInt(key, defaultValue);
    }

    public static void setValue(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static void setValue(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    public static void setValue(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }
}
