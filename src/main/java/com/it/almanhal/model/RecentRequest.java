package com.it.almanhal.model;

import java.io.Serializable;

/**
 * Request with a VersionNum that starts null and a DocTypeID that starts at 0, each read and
 * written through its own accessor pair.
 */
public class RecentRequest implements Serializable {
    String VersionNum;
    int DocTypeID = 0;

    public String getVersionNum() {
        return VersionNum;
    }

    public void setVersionNum(String versionNum) {
        VersionNum = versionNum;
    }

    public int getDocTypeID() {
        return DocTypeID;
    }

    public void setDocTypeID(int docTypeID) {
        DocTypeID = docTypeID;
    }
}
