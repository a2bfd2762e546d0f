/*
 * Serializable pairing of a folder id and a title id, both longs; the nested Data class holds
 * string constants for an id key, both pairing keys and a table name, though the object keeps no
 * id of its own.
 */
package com.artifex.mupdflib;

import java.io.Serializable;

public class FolderTitles implements Serializable {

    public static class Data {
        public static final String ID = "Id";
        public static final String FolderID = "FolderID";
        public static final String TitleID = "TitleID";
        public static final String FOLDER_TITLES_TABLE = "FOLDER_TITLES";
    }

    long FolderID;
    long TitleID;

    public void setFolderID(long folderID) {
        FolderID = folderID;
    }

    public long getFolderID() {
        return FolderID;
    }

    public void setTitleID(long titleID) {
        TitleID = titleID;
    }

    public long getTitleID() {
        return TitleID;
    }


}
