package com.it.almanhal.model;

import com.artifex.mupdflib.Title;

import java.io.Serializable;
import java.util.List;

/**
 * Carries the store's recent titles to RecentActivity in its "obj" argument.
 */
public class TitleObSerialaize implements Serializable {
    List<Title> titles;

    public List<Title> getTitles() {
        return titles;
    }

    public void setTitles(List<Title> titles) {
        this.titles = titles;
    }
}
