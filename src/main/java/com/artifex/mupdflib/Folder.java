/*
 * Serializable folder record with an integer ID and a name, read and set through plain accessors;
 * the nested Data class holds only string constants, two field keys and a table name.
 */
package com.artifex.mupdflib;

import java.io.Serializable;

public class Folder implements Serializable {

    public static class Data {
        public static final String ID = "ID";
        public static final String FolderName = "FolderName";
        public static final String FOLDER_TABLE = "FOLDER";
    }

    int ID;
    String FolderName;

    public void setID(int id) {
        ID = id;
    }

    public int getID() {
        return ID;
    }

    public String getFolderName() {
        return FolderName;
    }

    public void setFolderName(String folderName) {
        this.FolderName = folderName;
    }
}
