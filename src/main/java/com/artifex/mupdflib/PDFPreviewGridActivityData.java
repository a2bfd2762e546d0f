package com.artifex.mupdflib;

/**
 * Holds data of the page preview grid for the open document. Opening a document sets it to null,
 * so nothing of the previous document is shown.
 */
public class PDFPreviewGridActivityData {
    private static Object data;

    public static void set(Object value) {
        data = value;
    }
}
