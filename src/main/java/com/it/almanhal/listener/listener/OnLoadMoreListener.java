/*
 * Declares one no-argument callback, onLoadMore, that returns nothing.
 */
package com.it.almanhal.listener.listener;

public interface OnLoadMoreListener {
    void onLoadMore();
}
