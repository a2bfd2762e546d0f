/*
 * Holds the fields of an app status reply: strings for two URLs, a date, a version and two
 * descriptions, plus one boolean update flag. Every string starts as null and IsUpdateMand as
 * false until set; each getter returns the field exactly as stored, with no defaults, trimming or
 * parsing.
 */
package com.it.almanhal.model;

import java.io.Serializable;

public class CheckAppStatusResponse implements Serializable {
    String AppUrl;
    /**
     * The date is kept as a plain string; nothing here parses or validates it.
     */
    String Date;
    String Version;
    String Description;
    String DescriptionAr;
    boolean IsUpdateMand;
    String AlmStoreUrl;


    public String getAlmStoreUrl() {
        return AlmStoreUrl;
    }

    public void setAlmStoreUrl(String almStoreUrl) {
        AlmStoreUrl = almStoreUrl;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getAppUrl() {
        return AppUrl;
    }

    public void setAppUrl(String appUrl) {
        AppUrl = appUrl;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getDescriptionAr() {
        return DescriptionAr;
    }

    public void setDescriptionAr(String descriptionAr) {
        DescriptionAr = descriptionAr;
    }

    /**
     * Follows the JavaBean boolean form, so the property reads as updateMand rather than
     * IsUpdateMand.
     */
    public boolean isUpdateMand() {
        return IsUpdateMand;
    }

    public void setUpdateMand(boolean updateMand) {
        IsUpdateMand = updateMand;
    }
}
