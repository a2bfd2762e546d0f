/*
 * Declares one callback, onClickDialogListner, that receives a View and returns nothing.
 */
package com.it.almanhal.listener;

import android.view.View;

public interface onClickListner {
    void onClickDialogListner(View view);
}
