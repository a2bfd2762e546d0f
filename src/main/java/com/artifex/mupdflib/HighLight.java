/*
 * Serializable record of one drawn stroke: its start point, the Line points that follow, its page
 * and book, and an integer erase flag. DrawingView fills one per touch gesture and, in draw,
 * replays it by moving to the start and joining the points in list order. The nested Data class
 * holds string keys and two table names, one for strokes and one for their points.
 */
package com.artifex.mupdflib;

import java.io.Serializable;
import java.util.ArrayList;

public class HighLight implements Serializable {

    public static class Data {
        public static final String ID = "Id";
        public static final String moveX = "moveX";
        public static final String moveY = "moveY";
        public static final String pageNumber = "pageNumber";
        public static final String BookId = "BookId";
        public static final String isErase = "isErase";
        public static final String LINES_TABLE = "LINES";
        public static final String xLine = "xLine";
        public static final String yLine = "yLine";
        public static final String highlightID = "highlightID";
        public static final String HIGHLIGHT_TABLE = "HIGHLIGHT";

    }

    int ID;
    float moveX;
    float moveY;
    int pageNumber;
    int BookId;
    /**
     * Held by reference; DrawingView hands over a list it never touches again.
     */
    ArrayList<Line> lines;
    /**
     * 1 replays the stroke with CLEAR, leaving it transparent; 0 paints it.
     */
    int isErase;

    public void setID(int id) {
        ID = id;
    }

    public int getID() {
        return ID;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setBookId(int bookId) {
        BookId = bookId;
    }

    public int getBookId() {
        return BookId;
    }

    public void setErase(int isErase) {
        this.isErase = isErase;
    }

    public int isErase() {
        return isErase;
    }

    public void setMoveX(float moveX) {
        this.moveX = moveX;
    }

    public float getMoveX() {
        return moveX;
    }

    public void setMoveY(float moveY) {
        this.moveY = moveY;
    }

    public float getMoveY() {
        return moveY;
    }

    public void setLines(ArrayList<Line> lines) {
        this.lines = lines;
    }

    public ArrayList<Line> getLines() {
        return lines;
    }

}
