package com.it.almanhal.SearchView.interfaces;

/**
 * Events of MaterialSearchView's result list.
 */
public interface onSimpleSearchActionsListener {
    void onItemClicked(int position);

    void onScroll();

    void error(String message);
}
