/*
 * Stand-in for Fast Android Networking's entry point, which no registry here serves. The app makes
 * only this one call and sends no request through the library, so there is nothing to set up.
 */
package com.androidnetworking;

import android.content.Context;

public class AndroidNetworking {
    public static void initialize(Context context) {
    }
}
