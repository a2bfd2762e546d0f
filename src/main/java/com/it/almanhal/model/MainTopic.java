package com.it.almanhal.model;

import java.io.Serializable;

/**
 * Record with an int ID and two name strings, NameAr and NameEn. The fields are public, so they
 * can be read or written directly as well as through the accessors, which add no checks.
 */
public class MainTopic implements Serializable {
    public int ID;
    public String NameAr;
    public String NameEn;

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setNameAr(String nameAr) {
        this.NameAr = nameAr;
    }

    public void setNameEn(String nameEn) {
        this.NameEn = nameEn;
    }

    public int getID() {
        return ID;
    }

    public String getNameAr() {
        return NameAr;
    }

    public String getNameEn() {
        return NameEn;
    }
}
