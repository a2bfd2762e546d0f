/*
 * Holds one search result's display data as independent fields set and read through plain
 * accessors. No accessor derives one field from another, so each value a caller reads comes only
 * from its own setter. Integers read 0 and strings null when unset.
 */
package com.it.almanhal.model;

import java.io.Serializable;

public class SearchItem implements Serializable {
    /**
     * BucketName, TitlesCount, PublishDate, ORG and IsOpenAccess have package access, so other
     * classes in com.it.almanhal.model can read or change them directly without going through the
     * accessors.
     */
    String BucketName;
    private String title;
    /**
     * type and DocType are separate fields with separate accessors, and setting one does not
     * change the other.
     */
    private int type;
    private int DocType;
    private int ID;
    private boolean isListMoreZero=false;
    /**
     * The name fields are kept apart: AuthorName and PublisherName sit beside their AR and EN
     * variants, and TitleName beside title, with nothing copying values between them.
     */
    private String TitleName,  AuthorNameAR, AuthorNameEN, AuthorName, PublisherNameEN, PublisherNameAR, PublisherName;
    /**
     * PublishDate is an int, so a caller passes it as a number rather than as text, and it reads 0
     * when never set.
     */
    int TitlesCount,PublishDate;
    private String CoverImagePath, Thumbnail;
    String ORG;
    boolean IsOpenAccess;



    public int getDocType() {
        return DocType;
    }

    public void setDocType(int docType) {
        DocType = docType;
    }

    /**
     * The getter is named getIsOpenAccess rather than isIsOpenAccess, and it returns false unless
     * setIsOpenAccess(true) has been called.
     */
    public boolean getIsOpenAccess() {
        return IsOpenAccess;
    }

    public void setIsOpenAccess(boolean isOpenAccess) {
        IsOpenAccess = isOpenAccess;
    }

    public String getBucketName() {
        return BucketName;
    }

    public void setBucketName(String bucketName) {
        BucketName = bucketName;
    }

    public String getPublisherName() {
        return PublisherName;
    }

    public void setPublisherName(String publisherName) {
        PublisherName = publisherName;
    }

    public String getAuthorName() {
        return AuthorName;
    }

    public void setAuthorName(String authorName) {
        AuthorName = authorName;
    }

    public String getThumbnail() {
        return Thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        Thumbnail = thumbnail;
    }

    public int getTitlesCount() {
        return TitlesCount;
    }

    public void setTitlesCount(int titlesCount) {
        TitlesCount = titlesCount;
    }

    public String getTitleName() {
        return TitleName;
    }

    public void setTitleName(String titleName) {
        TitleName = titleName;
    }

    public String getAuthorNameEN() {
        return AuthorNameEN;
    }

    public void setAuthorNameEN(String authorNameEN) {
        AuthorNameEN = authorNameEN;
    }

    public String getAuthorNameAR() {
        return AuthorNameAR;
    }

    public void setAuthorNameAR(String authorNameAR) {
        AuthorNameAR = authorNameAR;
    }

    public String getPublisherNameEN() {
        return PublisherNameEN;
    }

    public void setPublisherNameEN(String publisherNameEN) {
        PublisherNameEN = publisherNameEN;
    }

    public String getPublisherNameAR() {
        return PublisherNameAR;
    }

    public void setPublisherNameAR(String publisherNameAR) {
        PublisherNameAR = publisherNameAR;
    }

    public String getCoverImagePath() {
        return CoverImagePath;
    }

    public void setCoverImagePath(String coverImagePath) {
        CoverImagePath = coverImagePath;
    }

    public String getORG() {
        return ORG;
    }

    public void setORG(String org) {
        ORG = org;
    }

    public int getPublishDate() {
        return PublishDate;
    }

    public void setPublishDate(int publishDate) {
        PublishDate = publishDate;
    }

    public void setID(int id) {
        this.ID = id;
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getID() {
        return ID;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }


}
