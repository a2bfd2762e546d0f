package com.it.almanhal.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Carries the store's first page of publishers to PublisherActivity in its "publiserObj" argument.
 */
public class PublisherSerialize implements Serializable {
    ArrayList<Publisher> publishers;

    public ArrayList<Publisher> getPublishers() {
        return publishers;
    }

    public void setPublishers(ArrayList<Publisher> publishers) {
        this.publishers = publishers;
    }
}
