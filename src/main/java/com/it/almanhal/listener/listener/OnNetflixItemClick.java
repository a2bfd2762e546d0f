/*
 * Item click callback in two forms: with the clicked object plus its row and column, or with the
 * object alone.
 */
package com.it.almanhal.listener.listener;

public interface OnNetflixItemClick {
    void onItemClick(Object object, int row, int column);

    void onItemClick(Object object);
}
