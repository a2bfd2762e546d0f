/*
 * Stand-in for the outline entry of MuPDF's Java binding (see MuPDFCore): a title and the page,
 * counted from 0, that it leads to.
 */
package com.artifex.mupdflib;

public class OutlineItem {
    public final String title;
    public final int page;

    public OutlineItem(String title, int page) {
        this.title = title;
        this.page = page;
    }
}
