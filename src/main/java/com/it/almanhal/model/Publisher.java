package com.it.almanhal.model;

import java.io.Serializable;

/**
 * Publisher record with an ID, a book count, two names and two cover paths, all as public fields.
 * The numeric fields are boxed Integer, but their setters take int and their getters return int.
 */
public class Publisher implements Serializable {
    public Integer ID;
    public Integer NumberOfBooks;
    public String NameAr;
    public String NameEn;
    public String CoverPathEn;
    public String CoverPathAr;

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setNumberOfBooks(int numberOfBooks) {
        NumberOfBooks = numberOfBooks;
    }

    public void setNameAr(String nameAr) {
        NameAr = nameAr;
    }

    public void setNameEn(String nameEn) {
        NameEn = nameEn;
    }

    public void setCoverPathEn(String coverPathEn) {
        CoverPathEn = coverPathEn;
    }

    public void setCoverPathAr(String coverPathAr) {
        CoverPathAr = coverPathAr;
    }

    /**
     * Unboxes ID, so calling this while ID is still null throws NullPointerException;
     * getNumberOfBooks behaves the same way for its field.
     */
    public int getID() {
        return ID;
    }

    public int getNumberOfBooks() {
        return NumberOfBooks;
    }

    public String getCoverPathEn() {
        return CoverPathEn;
    }

    public String getCoverPathAr() {
        return CoverPathAr;
    }

    public String getNameAr() {
        return NameAr;
    }

    public String getNameEn() {
        return NameEn;
    }
}
