package com.it.almanhal.SearchView.interfaces;

/**
 * Events of MaterialSearchView's search box.
 */
public interface onSearchListener {
    void onSearch(String query);

    void searchViewOpened();

    void searchViewClosed();

    void onCancelSearch();
}
