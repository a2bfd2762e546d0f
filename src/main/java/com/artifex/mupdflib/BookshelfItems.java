/*
 * Carries the details of one bookshelf entry as public fields set directly by callers, with
 * separate English and Arabic variants for titles, descriptions, publisher, topic and author. The
 * whole object is Serializable so it can be passed or stored as one unit.
 */
package com.artifex.mupdflib;

import java.io.Serializable;
import java.util.ArrayList;

public class BookshelfItems implements Serializable
{
    public class CollectionID implements Serializable
    {
    }

    /**
     * An inner, not static, class, so each Descriptor needs an enclosing BookshelfItems instance
     * to be created.
     */
    public class Descriptor implements Serializable
    {
        public double ID;
        public String NameAR;
        public String NameEN;
    }

    public double ID;
    public String Title;
    public String CoverImagePath;
    public String BookTitleEN;
    public String BookTitleAR;
    public String DescriptionEN;
    public String DescriptionAR;
    public int PrintLength;
    /**
     * A boxed Float, so unlike the primitive fields Price can hold null.
     */
    public Float Price;
    public double Size;
    public String PublisherNameEN;
    public String PublisherNameAR;
    public String TopMainTopicAR;
    public String TopMainTopicEN;
    public String AuthorNameEN;
    public String AuthorNameAR;
    public boolean isChecked;
    public String FilePath;
    public String ProductID;
    public String ISBN;
    public String Language;
    public String PublishDate;
    public String ObsoletionDate;
    public ArrayList<Descriptor> Descriptors;
    /**
     * Held as a String rather than a boolean, so callers compare text values.
     */
    public String isDownload;
    public String Trans_Title;
    public String folderName;




    public BookshelfItems()
    {
    }


}
