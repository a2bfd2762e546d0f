/*
 * Holds the metadata of one title record as a Serializable bean, with English and Arabic variants
 * of most text fields, filled through setters and read back through getters. Many getters
 * normalise on read: when the field is null, and for some fields also the literal text "null" or
 * empty, they store "" into the field and return it, so calling a getter changes what toString and
 * serialization later see. Several accessor pairs share one field, such as getId and getID over
 * the int id, or getTitleID and getIDS over the String ID. The nested Data class lists column
 * names for a local TITLE table, and the cover Bitmap is transient, so it comes back null after
 * deserialization.
 */
package com.artifex.mupdflib;

import android.graphics.Bitmap;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No constructor is declared, so the default one leaves each field at its initializer or Java
 * default: false, 0, null, or the -1 and "" values given below.
 */
public class Title implements Serializable {

    boolean isRemove = false;

    public boolean isRemove() {
        return isRemove;
    }

    public void setRemove(boolean remove) {
        isRemove = remove;
    }

    /**
     * Returns the flag as an int rather than a boolean, e.g. true gives 1; IsOpenAccess defaults
     * to false, so an object whose flag was never set gives 0.
     */
    public int getIsOpenAccess() {
        return IsOpenAccess ? 1 : 0;
    }

    public void setIsOpenAccess(boolean isOpenAccess) {
        IsOpenAccess = isOpenAccess;
    }

    boolean IsOpenAccess;
    String BucketName;

    public String getBucketName() {
        return BucketName;
    }

    public void setBucketName(String bucketName) {
        BucketName = bucketName;
    }

    String TitleTypeNameEN;

    public String getTitleTypeNameEN() {
        return TitleTypeNameEN;
    }

    public void setTitleTypeNameEN(String titleTypeNameEN) {
        TitleTypeNameEN = titleTypeNameEN;
    }

    String TitleTypeNameAR;

    public String getTitleTypeNameAR() {
        return TitleTypeNameAR;
    }

    public void setTitleTypeNameAR(String titleTypeNameAR) {
        TitleTypeNameAR = titleTypeNameAR;
    }

    boolean IsAvailableOnStore;

    public boolean isAvailableOnStore() {
        return IsAvailableOnStore;
    }

    public void setAvailableOnStore(boolean availableOnStore) {
        IsAvailableOnStore = availableOnStore;
    }

    boolean isFromApis = false;

    public boolean isFromApis() {
        return isFromApis;
    }

    public void setFromApis(boolean fromApis) {
        isFromApis = fromApis;
    }

    boolean isDownloadPurchased = false;

    public boolean isDownloadPurchased() {
        return isDownloadPurchased;
    }

    public void setDownloadPurchased(boolean downloadPurchased) {
        isDownloadPurchased = downloadPurchased;
    }

    String filePath;
    String refundDate = "";

    /**
     * refundDate starts as "" but setRefundDate accepts null; this getter turns a null back into
     * "" and stores it, so callers never get null from here.
     */
    public String getRefundDate() {
        if (refundDate == null)
            refundDate = "";
        return refundDate;
    }

    public void setRefundDate(String refund_date) {
        this.refundDate = refund_date;
    }

    /**
     * Held by reference: getDescriptors returns the stored list itself and setDescriptors keeps
     * the caller's list, so changes made on either side show through.
     */
    ArrayList<Descriptor> Descriptors;

    public ArrayList<Descriptor> getDescriptors() {
        return Descriptors;
    }

    public void setDescriptors(ArrayList<Descriptor> descriptors) {
        Descriptors = descriptors;
    }

    boolean isChecked = false;
    /**
     * Numeric identifier, separate from the String ID field further down; getId/setId and
     * getID/setID both read and write this same int.
     */
    int id;

    /**
     * isChecked() and getChecked() return the same flag, and setChecked is its only writer in this
     * class.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    String ISBN;

    /**
     * Treats null, the literal text "null" in any letter case, and "" alike: each is replaced by
     * "" and written back, e.g. a stored "NULL" becomes "" on the first call and stays ""
     * afterwards.
     */
    public String getISBN() {
        if(ISBN==null|| ISBN.equalsIgnoreCase("null")||ISBN.isEmpty())
            ISBN = "";
        return ISBN;
    }

    public void setISBN(String ISBN) {
        this.ISBN = ISBN;
    }

    String DescriptorsAR;

    public String getDescriptorsAR() {
        return DescriptorsAR;
    }

    public void setDescriptorsAR(String topicDescriptor) {
        this.DescriptorsAR = topicDescriptor;
    }

    String DescriptorsEn;

    public String getDescriptorsEn() {
        return DescriptorsEn;
    }

    public void setDescriptorsEn(String descriptorsEn) {
        this.DescriptorsEn = descriptorsEn;
    }

    String TopMainTopicAR;

    public String getTopMainTopicAR() {
        return TopMainTopicAR;
    }

    public void setTopMainTopicAR(String topMainTopicAR) {
        TopMainTopicAR = topMainTopicAR;
    }

    /**
     * transient, so default Java serialization skips the bitmap and a deserialized Title has
     * coverBitmap null until setCoverBitmap is called again.
     */
    transient Bitmap coverBitmap;

    public void setCoverBitmap(Bitmap coverBitmap) {
        this.coverBitmap = coverBitmap;
    }

    public Bitmap getCoverBitmap() {
        return coverBitmap;
    }

    String ProductID;

    public void setProductID(String productID) {
        this.ProductID = productID;
    }

    public String getProductID() {
        return ProductID;
    }

    /**
     * Same int id as setId/getId, so either pair can be used for the same value.
     */
    public void setID(int id) {
        this.id = id;
    }

    public int getID() {
        return id;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean getChecked() {
        return isChecked;
    }

    String BookTitleEN;

    /**
     * Reads BookTitleEN; null becomes "" and is stored back, but unlike getISBN the text "null" is
     * returned as it is.
     */
    public String getTitle() {
        if (BookTitleEN == null)
            BookTitleEN = "";
        return BookTitleEN;
    }

    public void setTitle(String bookTitleEN) {
        this.BookTitleEN = bookTitleEN;
    }

    String BookTitleAR;

    public String getTitleAr() {
        if (BookTitleAR == null)
            BookTitleAR = "";
        return BookTitleAR;
    }

    public void setTitleAr(String bookTitleAR) {
        this.BookTitleAR = bookTitleAR;
    }

    String Downloaded;

    public String getDownloaded() {
        if (Downloaded == null)
            Downloaded = "";
        return Downloaded;
    }

    public void setDownloaded(String downloaded) {
        this.Downloaded = downloaded;
    }

    String FilePath;

    /**
     * Uses the upper-case FilePath field; the lower-case filePath declared earlier is a separate
     * field that this getter and setter do not touch.
     */
    public String getFilePath() {
        if (FilePath == null)
            FilePath = "";
        return FilePath;
    }

    public void setFilePath(String filePath) {
        this.FilePath = filePath;
    }

    String PublisherNameEN;

    /**
     * Getter and setter use PublisherNameEN, which differs only in letter case from the
     * PublisherNameEn field read by getPublisherNameEn; the two hold separate values.
     */
    public String getPublisherEn() {
        if (PublisherNameEN == null)
            PublisherNameEN = "";
        return PublisherNameEN;
    }

    public void setPublisherEn(String publisherNameEN) {
        this.PublisherNameEN = publisherNameEN;
    }

    String PublisherNameAR;

    public String getPublisherAr() {
        if (PublisherNameAR == null)
            PublisherNameAR = "";
        return PublisherNameAR;
    }

    public void setPublisherAr(String publisherNameAR) {
        this.PublisherNameAR = publisherNameAR;
    }

    String ORG;

    public String getORG() {
        return ORG;
    }

    public void setORG(String ORG) {
        this.ORG = ORG;
    }

    String CoverImagePath;

    public String getCoverImagePath() {
        return CoverImagePath;
    }

    public void setCoverImagePath(String coverImagePath) {
        this.CoverImagePath = coverImagePath;
    }

    /**
     * getDescriptionAr and setDescriptionAr read and write DescriptionAR; DescriptionAr is a
     * distinct field that they leave alone.
     */
    String DescriptionAr, DescriptionAR;

    public String getDescriptionAr() {
        if (DescriptionAR == null)
            DescriptionAR = "";
        return DescriptionAR;
    }

    public void setDescriptionAr(String descriptionAR) {
        this.DescriptionAR = descriptionAR;
    }


    /**
     * getDescriptionEn and setDescriptionEn read and write DescriptionEN; DescriptionEn is a
     * distinct field that they leave alone.
     */
    String DescriptionEn, DescriptionEN;

    public String getDescriptionEn() {
        if (DescriptionEN == null)
            DescriptionEN = "";
        return DescriptionEN;
    }

    public void setDescriptionEn(String descriptionEN) {
        this.DescriptionEN = descriptionEN;
    }


    /**
     * The accessors below use Trans_Title, not TransliteratedTitle, and getTransliteratedTitle
     * returns it raw, so it can be null where most text getters here give "".
     */
    String TransliteratedTitle, Trans_Title;

    public String getTransliteratedTitle() {
        return Trans_Title;
    }

    public void setTransliteratedTitle(String trans_title) {
        this.Trans_Title = trans_title;
    }


    String AuthorNameEN;

    public String getAuthorEn() {
        if (AuthorNameEN == null)
            AuthorNameEN = "";
        return AuthorNameEN;
    }

    public void setAuthorEn(String authorNameEN) {
        this.AuthorNameEN = authorNameEN;
    }

    String AuthorNameAR;

    public String getAuthorAr() {
        if (AuthorNameAR == null)
            AuthorNameAR = "";
        return AuthorNameAR;
    }

    public void setAuthorAr(String authorNameAR) {
        this.AuthorNameAR = authorNameAR;
    }

    /**
     * getPublishedDate and setPublishedDate use PublishDate; PublishedDate is a different field,
     * and it is also what getPublishingDate falls back on.
     */
    String PublishDate, PublishedDate;

    public String getPublishedDate() {
        if (PublishDate == null)
            PublishDate = "";
        return PublishDate;
    }

    public void setPublishedDate(String Publishdate) {
        PublishDate = Publishdate;
    }

    /**
     * getTitleID, setTitleID, getIDS and setIDs all use ID; TitleID and Title are separate fields,
     * which only toString reads.
     */
    String ID, TitleID, Title;

    /**
     * A null ID becomes "" and is stored, so after one call here getIDS also returns "" instead of
     * null.
     */
    public String getTitleID() {
        if (ID == null)
            ID = "";
        return ID;
    }

    public void setTitleID(String ID) {
        this.ID = ID;
    }

    String Language;

    public String getLanguage() {
        if (Language == null)
            Language = "";
        return Language;
    }

    public void setLanguage(String Language) {
        this.Language = Language;
    }

    String Size;

    public String getSize() {
        // Size, PrintLength and Price are kept as text and returned raw, with no null handling, so
        // they can be null.
        return Size;
    }

    public void setSize(String Size) {
        this.Size = Size;
    }

    String PrintLength;

    public String getPrintLength() {
        return PrintLength;
    }

    public void setPrintLength(String PrintLength) {
        this.PrintLength = PrintLength;
    }

    String Price;

    public String getPrice() {
        return Price;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }

    String TopMainTopicEN;

    public String getTopMainTopicEN() {
        return TopMainTopicEN;
    }

    public void setTopMainTopicEN(String TopMainTopicEN) {
        this.TopMainTopicEN = TopMainTopicEN;
    }

    String PublishYear;

    public String getPublishYear() {
        // Null or "null" in any letter case becomes ""; an empty value is already "" and passes
        // through unchanged.
        if (PublishYear == null || PublishYear.equalsIgnoreCase("null"))
            PublishYear = "";
        return PublishYear;
    }

    public void setPublishYear(String PublishYear) {
        this.PublishYear = PublishYear;
    }

    int SSVideoID;

    public int getSSVideoID() {
        return SSVideoID;
    }

    public void setSSVideoID(int SSVideoID) {
        this.SSVideoID = SSVideoID;
    }

    String LanguageEn;

    public String getLanguageEn() {
        // null, "" or "null" in any letter case all yield "", which is written back into
        // LanguageEn.
        if (LanguageEn == null || LanguageEn.isEmpty() || LanguageEn.equalsIgnoreCase("null"))
            LanguageEn = "";
        return LanguageEn;
    }

    public void setLanguageEn(String language_en) {
        LanguageEn = language_en;
    }

    String PublicationPlaceAr;

    public String getPublicationPlaceAr() {
        if (PublicationPlaceAr == null)
            PublicationPlaceAr = "";
        return PublicationPlaceAr;
    }

    public void setPublicationPlaceAr(String publication_place_ar) {
        PublicationPlaceAr = publication_place_ar;
    }

    String PublicationPlaceEn;

    public String getPublicationPlaceEn() {
        if (PublicationPlaceEn == null)
            PublicationPlaceEn = "";
        return PublicationPlaceEn;
    }

    public void setPublicationPlaceEn(String publication_place_en) {
        PublicationPlaceEn = publication_place_en;
    }

    String Speaker;

    public String getSpeaker() {
        // Same rule as getLanguageEn: null, "null" in any letter case, or "" leave Speaker as "".
        if (Speaker == null || Speaker.equalsIgnoreCase("null") || Speaker == null || Speaker.isEmpty())
            Speaker = "";
        return Speaker;
    }

    public void setSpeaker(String speaker) {
        Speaker = speaker;
    }

    String GradeLevel;

    public String getGradeLevel() {
        return GradeLevel;
    }

    public void setGradeLevel(String GradeLevel) {
        this.GradeLevel = GradeLevel;
    }

    /**
     * Defaults to 0 when setDocType is never called; Duration below also starts at 0.
     */
    int DocType = 0;

    public int getDocType() {
        return DocType;
    }

    public void setDocType(int DocType) {
        this.DocType = DocType;
    }

    int Duration = 0;

    public int getDuration() {
        return Duration;
    }

    public void setDuration(int Duration) {
        this.Duration = Duration;
    }

    String DocumentPath;

    public String getDocumentPath() {
        return DocumentPath;
    }

    public void setDocumentPath(String DocumentPath) {
        this.DocumentPath = DocumentPath;
    }

    String Thumbnail;

    public String getThumbnail() {
        return Thumbnail;
    }

    public void setThumbnail(String Thumbnail) {
        this.Thumbnail = Thumbnail;
    }

    /**
     * Starts at -1, not 0; audioBooksId and videoBooksId below start at -1 as well.
     */
    int eBooksID = -1;

    public int geteBooksID() {
        return eBooksID;
    }

    public void seteBooksID(int eBooksID) {
        this.eBooksID = eBooksID;
    }

    int audioBooksId = -1;

    public int getAudioBooksId() {
        return audioBooksId;
    }

    public void setAudioBooksId(int audioBooksId) {
        this.audioBooksId = audioBooksId;
    }

    int videoBooksId = -1;

    public int getVideoBooksId() {
        return videoBooksId;
    }

    public void setVideoBooksId(int videoBooksId) {
        this.videoBooksId = videoBooksId;
    }

    /**
     * Reads the same ID field as getTitleID but skips its null check, so it returns null until ID
     * is set or getTitleID has already replaced a null with "".
     */
    public String getIDS() {
        return ID;
    }

    public void setIDs(String Id) {
        ID = Id;
    }

    String Name;

    public String getName() {
        // Null or the text "null" in any letter case becomes ""; an empty string is returned
        // unchanged.
        if (Name == null || Name.equalsIgnoreCase("null") ||
                Name == null) {
            Name = "";
        }
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    String CoverPath;

    public String getCoverPath() {
        return CoverPath;
    }

    public void setCoverPath(String CoverPath) {
        this.CoverPath = CoverPath;
    }

    String PublisherName;

    public String getPublisherName() {
        return PublisherName;
    }

    public void setPublisherName(String PublisherName) {
        this.PublisherName = PublisherName;
    }

    String PublishingDate;

    /**
     * Falls back to getPublishedDate when PublishingDate is null, empty or "null", and stores that
     * result. E.g. with PublishingDate null and PublishDate "abc", the call returns "abc" and
     * keeps it, so a later setPublishedDate no longer changes what this getter returns.
     */
    public String getPublishingDate() {
        if (PublishingDate == null || PublishingDate.equalsIgnoreCase("null") ||
                PublishingDate == null || PublishingDate.isEmpty() || PublishingDate == null) {
            PublishingDate = getPublishedDate();
        }
        return PublishingDate;
    }

    public void setPublishingDate(String PublishingDate) {
        this.PublishingDate = PublishingDate;
    }

    String MainTopicAr;

    public void setMainTopicAr(String mainTopicAr) {
        // Calls equalsIgnoreCase on the argument first, so a null argument throws
        // NullPointerException; the text "null" in any letter case is stored as "". getMainTopicAr
        // does no normalising and returns null until this setter has run.
        if (mainTopicAr.equalsIgnoreCase("null"))
            mainTopicAr = "";
        MainTopicAr = mainTopicAr;
    }

    String MainTopicEn;

    public void setMainTopicEn(String mainTopicEn) {
        // Same rules as setMainTopicAr: a null argument throws, and "null" in any letter case
        // becomes "".
        if (mainTopicEn.equalsIgnoreCase("null"))
            mainTopicEn = "";
        MainTopicEn = mainTopicEn;
    }

    public String getMainTopicAr() {
        return MainTopicAr;
    }

    public String getMainTopicEn() {
        return MainTopicEn;
    }

    String LanguageAr;

    public void setLanguageAr(String language_ar) {
        // A null argument throws NullPointerException here, while getLanguageAr also covers a null
        // field that was never set and turns it into "".
        if (language_ar.equalsIgnoreCase("null"))
            language_ar = "";
        LanguageAr = language_ar;
    }

    public String getLanguageAr() {
        if (LanguageAr == null || LanguageAr.isEmpty() || LanguageAr.equalsIgnoreCase("null"))
            LanguageAr = "";
        return LanguageAr;
    }

    String DescriptorAr;

    /**
     * DescriptorAr and DescriptorEn are separate from the DescriptorsAR and DescriptorsEn fields
     * above, and these accessors leave those alone.
     */
    public void setDescriptorAr(String descriptor_ar) {
        this.DescriptorAr = descriptor_ar;
    }

    public void setDescriptorEn(String descriptor_en) {
        this.DescriptorEn = descriptor_en;
    }

    public String getDescriptorAr() {
        return DescriptorAr;
    }

    String DescriptorEn;

    public String getDescriptorEn() {
        return DescriptorEn;
    }

     String Lock;

    /**
     * Lock and UnLockDate are stored and returned exactly as passed, with no null or "null"
     * handling.
     */
    public void setLock(String Lock) {
        this.Lock = Lock;
    }

    public String getLock() {
        return Lock;
    }
     String UnLockDate;

    public void setUnLockDate(String UnLockDate) {
         this.UnLockDate = UnLockDate;
    }

    public String getUnLockDate() {
         return  UnLockDate;
    }
    /**
     * int field, so it reads 0 until setFolderID is called.
     */
    int FolderID;
    public void setFolderID(int FolderID) {
         this.FolderID = FolderID;
    }
    public int getFolderID() {
         return FolderID;
    }

    /**
     * Separate from PublisherNameEN above even though the names differ only in letter case;
     * getPublisherNameEn and setPublisherNameEn work on this one.
     */
    String PublisherNameEn;

    public String getPublisherNameEn() {
        // Normalises null, "null" in any letter case or "" to "". Since the setter already maps
        // null and "null" to "", the field is only null before the first set.
        if (PublisherNameEn == null || PublisherNameEn.equalsIgnoreCase("null") || PublisherNameEn == null || PublisherNameEn.isEmpty()) {
            PublisherNameEn = "";
        }
        return PublisherNameEn;
    }

    public void setPublisherNameEn(String publisherNameEn) {
        // Unlike setMainTopicEn, this checks for null before calling equalsIgnoreCase, so a null
        // argument is stored as "" instead of throwing.
        if (publisherNameEn == null || publisherNameEn.equalsIgnoreCase("null"))
            publisherNameEn = "";
        PublisherNameEn = publisherNameEn;
    }
    /**
     * Separate from PublisherNameAR above; getPublisherNameAr and setPublisherNameAr work on this
     * one.
     */
    String PublisherNameAr;

    public String getPublisherNameAr() {
        // Null or "null" in any letter case becomes ""; an empty value already returns "".
        if (PublisherNameAr == null || PublisherNameAr.equalsIgnoreCase("null") || PublisherNameAr == null) {
            PublisherNameAr = "";
        }
        return PublisherNameAr;
    }

    public void setPublisherNameAr(String publisherNmeAr) {
        if (publisherNmeAr == null || publisherNmeAr.equalsIgnoreCase("null"))
            publisherNmeAr = "";
        PublisherNameAr = publisherNmeAr;

    }
    String AuthorName;

    public String getAuthorName() {
        // Null, "null" in any letter case or "" become "" and are written back.
        if (AuthorName == null || AuthorName.equalsIgnoreCase("null") ||
                AuthorName.isEmpty()) {
            AuthorName = "";
        }
        return AuthorName;
    }

    public void setAuthorName(String authorName) {
        // Calls equalsIgnoreCase on the argument with no null check, so setAuthorName(null) throws
        // NullPointerException, while getAuthorName copes with a field that was never set.
        if (authorName.equalsIgnoreCase("null"))
            authorName = "";
        this.AuthorName = authorName;
    }

    /**
     * Non-static inner class, so each instance keeps a hidden reference to its enclosing Title,
     * and serializing a Descriptor also serializes that Title.
     */
    public class Descriptor implements Serializable{
    }

    /**
     * Local table creation data.
     */
    public static class Data {
        /**
         * Column names for the local TITLE table. Constant names don't always match their values,
         * e.g. PublicationPlace maps to "PublicationPlaceEn", ORG_NO to "ORG", DURATION to
         * "duration" and AuthorNameAR to "AuthorNameAr". Code that builds or reads the table must
         * use these values. Not every field of Title has a column here.
         */
        public static final String ISBN = "isbn";
        public static final String BucketName = "BucketName";
        public static final String TITLE_TABLE = "TITLE";
        public static final String ID = "Id";
        public static final String TitleID = "TitleID";
        public static final String Title = "Title";
        public static final String TitleAr = "TitleAr";
        public static final String CoverImagePath = "CoverImagePath";
        public static final String AuthorAr = "AuthorAr";
        public static final String AuthorName = "AuthorName";
        public static final String AuthorNameAR = "AuthorNameAr";
        public static final String AuthorEn = "AuthorEn";
        public static final String DescriptionAr = "DescriptionAr";
        public static final String DescriptionEn = "DescriptionEn";
        public static final String PublishedDate = "PublishedDate";
        public static final String PublisherEn = "PublisherEn";
        public static final String PublisherAr = "PublisherAr";
        public static final String PublisherNameEn = "PublisherNameEn";
        public static final String PublisherNameAr = "PublisherNameAr";
        public static final String PrintLength = "PrintLength";
        public static final String Language = "Language";
        public static final String LanguageAR = "LanguageAr";
        public static final String Size = "Size";
        /**
         * The value is "ORG", matching the ORG field behind getORG and setORG.
         */
        public static final String ORG_NO = "ORG";
        public static final String Downloaded = "Downloaded";
        public static final String filePath = "filePath";
        public static final String Price = "Price";
        public static final String SSVideoID = "SSVideoID";
        public static final String DURATION = "duration";
        public static final String Speaker = "speaker";
        public static final String GradeLevel = "GradeLevel";
        public static final String DocType = "DocType";
        public static final String PublicationPlace = "PublicationPlaceEn";
        public static final String PublicationPlaceAR = "PublicationPlaceAr";
        public static final String refund_date = "refund_date";
        public static final String TransliteratedTitle = "TransliteratedTitle";
        public static final String Lock = "Lock";
        public static final String UnLockDate = "UnLockDate";
        /**
         * Stored by name only; the int form from getIsOpenAccess (1 or 0) is what fits a numeric
         * column.
         */
        public static final String IsOpenAccess = "IsOpenAccess";

        /**
         * Matches the TitleTypeNameEN and TitleTypeNameAR fields, though the Arabic constant's
         * value ends in "Ar".
         */
        public static final String TitleTypeNameEN = "TitleTypeNameEN";
        public static final String TitleTypeNameAr = "TitleTypeNameAr";

    }
    /**
     * Reads fields directly rather than through the getters, so a field that was never set or
     * normalised prints as null. Its output also depends on which getters ran before; for example,
     * PublishingDate shows the fallback date only after getPublishingDate has cached it. The
     * transient coverBitmap prints through Bitmap.toString, not as pixels.
     */
    @Override
    public String toString() {
        return "Title{" +
                "isRemove=" + isRemove +
                ", id=" + id +
                ", ID='" + ID + '\'' +
                ", BookTitleEN='" + BookTitleEN + '\'' +
                ", BookTitleAR='" + BookTitleAR + '\'' +
                ", Trans_Title='" + Trans_Title + '\'' +
                ", AuthorNameEN='" + AuthorNameEN + '\'' +
                ", AuthorNameAR='" + AuthorNameAR + '\'' +
                ", DescriptionEN='" + DescriptionEN + '\'' +
                ", DescriptionAR='" + DescriptionAR + '\'' +
                ", CoverImagePath='" + CoverImagePath + '\'' +
                ", PublishDate='" + PublishDate + '\'' +
                ", PublisherNameEN='" + PublisherNameEN + '\'' +
                ", PublisherNameAR='" + PublisherNameAR + '\'' +
                ", PrintLength='" + PrintLength + '\'' +
                ", Language='" + Language + '\'' +
                ", Size='" + Size + '\'' +
                ", IsAvailableOnStore=" + IsAvailableOnStore +
                ", isFromApis=" + isFromApis +
                ", isDownloadPurchased=" + isDownloadPurchased +
                ", FilePath='" + FilePath + '\'' +
                ", Price='" + Price + '\'' +
                ", Downloaded='" + Downloaded + '\'' +
                ", ProductID='" + ProductID + '\'' +
                ", ORG='" + ORG + '\'' +
                ", isChecked=" + isChecked +
                ", coverBitmap=" + coverBitmap +
                ", ISBN='" + ISBN + '\'' +
                ", DescriptorsEn='" + DescriptorsEn + '\'' +
                ", DescriptorsAR='" + DescriptorsAR + '\'' +
                ", TopMainTopicAR='" + TopMainTopicAR + '\'' +
                ", TopMainTopicEN='" + TopMainTopicEN + '\'' +
                ", refundDate='" + refundDate + '\'' +
                ", Descriptors=" + Descriptors +
                ", PublishYear='" + PublishYear + '\'' +
                ", LanguageEn='" + LanguageEn + '\'' +
                ", SSVideoID=" + SSVideoID +
                ", TransliteratedTitle='" + TransliteratedTitle + '\'' +
                ", TitleID='" + TitleID + '\'' +
                ", Title='" + Title + '\'' +
                ", AuthorName='" + AuthorName + '\'' +
                ", DescriptionEn='" + DescriptionEn + '\'' +
                ", DescriptionAr='" + DescriptionAr + '\'' +
                ", DescriptorAr='" + DescriptorAr + '\'' +
                ", Speaker='" + Speaker + '\'' +
                ", DescriptorEn='" + DescriptorEn + '\'' +
                ", MainTopicEn='" + MainTopicEn + '\'' +
                ", MainTopicAr='" + MainTopicAr + '\'' +
                ", FolderID=" + FolderID +
                ", GradeLevel='" + GradeLevel + '\'' +
                ", PublishedDate='" + PublishedDate + '\'' +
                ", PublisherNameEn='" + PublisherNameEn + '\'' +
                ", PublisherNameAr='" + PublisherNameAr + '\'' +
                ", LanguageAr='" + LanguageAr + '\'' +
                ", DocType=" + DocType +
                ", filePath='" + filePath + '\'' +
                ", Duration=" + Duration +
                ", PublicationPlaceEn='" + PublicationPlaceEn + '\'' +
                ", PublicationPlaceAr='" + PublicationPlaceAr + '\'' +
                ", Lock='" + Lock + '\'' +
                ", DocumentPath='" + DocumentPath + '\'' +
                ", UnLockDate='" + UnLockDate + '\'' +
                ", Thumbnail='" + Thumbnail + '\'' +
                ", Name='" + Name + '\'' +
                ", CoverPath='" + CoverPath + '\'' +
                ", PublisherName='" + PublisherName + '\'' +
                ", PublishingDate='" + PublishingDate + '\'' +
                ", eBooksID=" + eBooksID +
                ", audioBooksId=" + audioBooksId +
                ", videoBooksId=" + videoBooksId +
                '}';
    }
}
