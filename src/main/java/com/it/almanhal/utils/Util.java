/*
 * Static helpers shared by the screens: version, connectivity, device and screen facts, dialogs,
 * keyboard hiding, saved covers, dates, digits and restarting a screen. The only state is a single
 * progress dialog shared by ShowProggresDialog and DismissProggresDialog, so at most one shows at
 * a time.
 */
package com.it.almanhal.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;

import com.it.almanhal.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Util {
    /**
     * Held statically so one call can dismiss the dialog another opened; null whenever no dialog
     * is open.
     */
    private static ProgressDialog progressDialog;

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package gives an empty string rather than an exception.
            return "";
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives false, as does a network that exists but is not connected.
        return info != null && info.isConnected();
    }

    public static boolean isTablet(Context context) {
        // Read from a boolean resource, so the answer depends on which resource qualifiers match
        // the device.
        return context.getResources().getBoolean(R.bool.isTablet);
    }

    public static void ShowAlertDialog(Context context, int messageId) {
        new AlertDialog.Builder(context)
                .setMessage(messageId)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    public static void CreateAlertDialog(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    public static void ShowProggresDialog(Context context, String message) {
        // Any dialog already open is closed first, so repeated calls never stack dialogs.
        DismissProggresDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        // Not cancelable, so back does not close it; DismissProggresDialog must be called.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void DismissProggresDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when the dialog was no longer showing, so the next call starts fresh.
        progressDialog = null;
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to hide from, and nothing happens.
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static int getScreenWidth() {
        // Resources.getSystem() gives the whole display's metrics in pixels, not the current
        // window's.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeigth() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /** The cover saved as imageDir/&lt;id&gt;.jpg, or null when there is none. */
    public static Bitmap loadImageFromStorage(String id, Context context) {
        // getDir gives the app-private "imageDir" folder, creating it if absent.
        File file = new File(context.getDir("imageDir", Context.MODE_PRIVATE), id + ".jpg");
        // A missing file gives null, and decodeFile can also give null for a file it cannot
        // decode.
        return file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
    }

    /** A time in milliseconds as the MM-dd-yyyy date the rest of the code stores. */
    public static String convertMillSecDate(long milliseconds) {
        // Locale.US keeps the digits ASCII whatever the device language; the time zone is the
        // device default.
        return new SimpleDateFormat("MM-dd-yyyy", Locale.US).format(new Date(milliseconds));
    }

    /** Replaces Arabic-Indic digits with Western ones. */
    public static String convertToEnglishNumber(String text) {
        StringBuilder builder = new StringBuilder(text);
        for (int i = 0; i < builder.length(); i++) {
            char c = builder.charAt(i);
            // U+0660 to U+0669 are Arabic-Indic zero to nine; each maps by its offset, so U+0663
            // gives '0' + 3, that is '3'. Any other character, Extended Arabic-Indic digits
            // included, stays as it is.
            if (c >= '\u0660' && c <= '\u0669') {
                builder.setCharAt(i, (char) ('0' + c - '\u0660'));
            }
        }
        return builder.toString();
    }

    /** Starts the screen afresh, as the only one in the task. */
    public static void goToActivity(Activity activity, Class<?> screen) {
        Intent intent = new Intent(activity, screen);
        // NEW_TASK with CLEAR_TASK removes every screen below the new one, and finish ends the
        // caller too.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
