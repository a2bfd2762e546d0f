package com.it.almanhal.model;

import java.io.Serializable;

/**
 * The body of GetCollectionTitles: one page of a collection's titles, of one doc type (0 for all).
 */
public class GetCollectionsRequest implements Serializable {
    int CollectionID;
    int PageNo;
    String VersionNum;
    int DocTypeID;
    int PageSize;

    public void setCollectionID(int collectionID) {
        CollectionID = collectionID;
    }

    public void setPageNo(int pageNo) {
        PageNo = pageNo;
    }

    public void setVersionNum(String versionNum) {
        VersionNum = versionNum;
    }

    public void setDocTypeID(int docTypeID) {
        DocTypeID = docTypeID;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }
}
