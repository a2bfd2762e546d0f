package com.it.almanhal.model;

import java.io.Serializable;

/**
 * Request with a DocTypeID and a VersionNum that start as 0 and an empty string, so an unset
 * request never carries null in either field.
 */
public class PublisherTitlesRequest implements Serializable {
    int DocTypeID = 0;
    String VersionNum = "";

    public int getDocTypeID() {
        return DocTypeID;
    }

    public void setDocTypeID(int docTypeID) {
        DocTypeID = docTypeID;
    }

    public String getVersionNum() {
        return VersionNum;
    }

    public void setVersionNum(String versionNum) {
        VersionNum = versionNum;
    }
}
