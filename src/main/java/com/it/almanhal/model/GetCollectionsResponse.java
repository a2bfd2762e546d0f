package com.it.almanhal.model;

import com.artifex.mupdflib.Title;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Pairs a Status with a list of Title objects from the mupdflib package. getData returns the
 * stored list itself, so changes a caller makes to that list show up in this response.
 */
public class GetCollectionsResponse implements Serializable {
    Status Status;
    ArrayList<Title> Data;


    public com.it.almanhal.model.Status getStatus() {
        return Status;
    }

    public void setStatus(com.it.almanhal.model.Status status) {
        Status = status;
    }

    public ArrayList<Title> getData() {
        return Data;
    }

    public void setData(ArrayList<Title> data) {
        Data = data;
    }
}
