package com.artifex.mupdflib;

/**
 * The result of the last text search in the open document. Opening a document sets it to null,
 * so no match of the previous document is shown.
 */
public class SearchTaskResult {
    private static SearchTaskResult result;

    public static void set(SearchTaskResult value) {
        result = value;
    }
}
