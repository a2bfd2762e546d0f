package com.it.almanhal.model;

import java.io.Serializable;

import org.json.JSONArray;

/**
 * Request with a page index, a JSONArray of product IDs and a version string. PageIndex starts at
 * 0 and the others at null; setProductIDs keeps the array it is given, so later changes to it show
 * up here.
 */
public class PurchasedRequest implements Serializable {
    int PageIndex;
    JSONArray ProductIDs;
    String VersionNum;

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public JSONArray getProductIDs() {
        return ProductIDs;
    }

    public void setProductIDs(JSONArray productIDs) {
        ProductIDs = productIDs;
    }

    public String getVersionNum() {
        return VersionNum;
    }

    public void setVersionNum(String versionNum) {
        VersionNum = versionNum;
    }
}
