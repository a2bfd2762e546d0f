package com.it.almanhal.view;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onScrolledToBottom when a downward scroll reaches the end of the list, while
 * endlessScrollEnabled() allows it.
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    public abstract void onScrolledToBottom();

    public abstract boolean endlessScrollEnabled();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0 && !recyclerView.canScrollVertically(1) && endlessScrollEnabled()) {
            onScrolledToBottom();
        }
    }
}
