/*
 * Serializable point of a stroke; DrawingView records one per move event and replays them with
 * lineTo in list order.
 */
package com.artifex.mupdflib;

import java.io.Serializable;

public class Line implements Serializable {

    public Line() {

    }

    public void setXLine(float xLine) {
        this.xLine = xLine;
    }

    public float getXLine() {
        return xLine;
    }

    public void setYLine(float yLine) {
        this.yLine = yLine;
    }

    public float getYLine() {
        return yLine;
    }

    public float xLine;
    public float yLine;
}
