/*
 * Callback for a click on a list item, receiving the clicked view and its position.
 */
package com.it.almanhal.listener;

import android.view.View;

public interface OnRecyclerItemClick {
    void onItemClick(View view, int position);
}
