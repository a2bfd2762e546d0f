/*
 * Holds one note placed on a book page: the book and page it belongs to, its text, and a float x/y
 * position, all read and written through plain getters and setters. The nested Data class names a
 * string key for each field plus a table name.
 */
package com.artifex.mupdflib;

import java.io.Serializable;

public class Annotation_ implements Serializable
{
    int ID;
    int PageNumber;
    int BookID;
    String NoteText;
    float Px, Py;


    public void setID(int ID)
    {
        this.ID=ID;
    }

    public int getID()
    {
        return ID;
    }

    public void setPageNumber(int PageNumber)
    {
        this.PageNumber=PageNumber;
    }

    public int getPageNumber()
    {
        return PageNumber;
    }

    public void setBookId(int BookID)
    {
        this.BookID=BookID;
    }

    public int getBookId()
    {
        return BookID;
    }

    public void setNoteText(String NoteText)
    {
        this.NoteText=NoteText;
    }

    public String getNoteText()
    {
        return NoteText;
    }




    public void setPx(float Px)
    {
        this.Px=Px;
    }

    public float getPx()
    {
        return Px;
    }

    public void setPy(float Py)
    {
        this.Py=Py;
    }

    public float getPy()
    {
        return Py;
    }


    /**
     * String constants, one per field, plus the name ANNOTATION; the key for ID is spelled "Id",
     * not "ID".
     */
    public static class Data
    {
        public static final String ID="Id";
        public static final String PageNumber="PageNumber";
        public static final String BookID="BookID";
        public static final String NoteText="NoteText";
        public static final String Px="Px";
        public static final String Py="Py";
        public static final String ANNOTATION_TABLE="ANNOTATION";
    }
}
