/*
 * Describes one subject with an ID, Arabic and English names and cover paths, a book count and its
 * main topics, each set and read through its own accessor. The field names follow the keys in the
 * sample object, including the lowercase mainTopics.
 */
package com.it.almanhal.model;

import java.io.Serializable;
import java.util.ArrayList;

public class Subject  implements Serializable {
    private int ID;
    private String NameAr;
    /**
     * NumberOfBooks is an int here, so it reads 0 when unset and needs no parsing, unlike the
     * String count in StorePublishers.
     */
    private int NumberOfBooks;
    private String CoverPathEn;
    private String CoverPathAr;
    private String NameEn;
    /**
     * The list passed to setMainTopics is stored as is and returned by getMainTopics, so changes a
     * caller makes to that list show through this object.
     */
    private ArrayList<MainTopic> mainTopics;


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

    public void setMainTopics(ArrayList<MainTopic> mainTopics) {
        this.mainTopics = mainTopics;
    }

    /*"ID": 0,
            "NameAr": "string",
            "NameEn": "string",
            "NumberOfBooks": 0,
            "CoverPathEn": "string",
            "CoverPathAr": "string",
            "mainTopics": []
*/

    public ArrayList<MainTopic> getMainTopics() {
        return mainTopics;
    }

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
