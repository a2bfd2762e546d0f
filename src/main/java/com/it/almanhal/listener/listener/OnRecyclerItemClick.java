/*
 * Same signature as com.it.almanhal.listener.OnRecyclerItemClick, but a separate type, so
 * implementations of one are not instances of the other.
 */
package com.it.almanhal.listener.listener;

import android.view.View;

public interface OnRecyclerItemClick {
    void onItemClick(View view, int position);
}
