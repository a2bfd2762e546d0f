/*
 * Dialog button listener that ends the given ReaderActivity by calling finish on every click,
 * ignoring which button was pressed.
 */
package com.artifex.mupdflib;

import android.content.DialogInterface;

class ReaderActivity$5 implements DialogInterface.OnClickListener {

    final ReaderActivity activity;

    ReaderActivity$5(final ReaderActivity activity) {

        this.activity = activity;

    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        this.activity.finish();
    }
}
