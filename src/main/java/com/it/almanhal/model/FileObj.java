package com.it.almanhal.model;

import java.io.Serializable;

/**
 * Serializable holder for one FilePath string, which stays null until set.
 */
public class FileObj implements Serializable {
    String FilePath;

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }
}
