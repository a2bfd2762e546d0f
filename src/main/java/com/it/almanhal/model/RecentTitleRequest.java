package com.it.almanhal.model;

import java.io.Serializable;

/**
 * Request holding a page index, a version string and a DocTypeID. When unset, PageIndex and
 * DocTypeID are 0 and VersionNum is null; it differs from RecentRequest only by adding PageIndex.
 */
public class RecentTitleRequest implements Serializable {
    int PageIndex;
    String VersionNum;
    int DocTypeID;

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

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
