/*
 * Groups three lists from a store response: collections as Subject objects, publishers as
 * Publisher objects and items as Title objects from the mupdflib package. Each setter keeps the
 * list reference it is given and each getter returns that same reference, so a list stays null
 * until it is set.
 */
package com.it.almanhal.model;

import com.artifex.mupdflib.Title;

import java.io.Serializable;
import java.util.ArrayList;

public class StoreItems implements Serializable {

	ArrayList<Subject> StoreCollections;
	ArrayList<Publisher> StorePublishers;
	ArrayList<Title> StoreItems;


	public ArrayList<Title> getStoreItems() {
		return StoreItems;
	}

	public void setStoreItems(ArrayList<Title> storeItems) {
		StoreItems = storeItems;
	}

	public ArrayList<Subject> getStoreCollections() {
		return StoreCollections;
	}

	public void setStoreCollections(ArrayList<Subject> storeCollections) {
		StoreCollections = storeCollections;
	}

	public ArrayList<Publisher> getStorePublishers() {
		return StorePublishers;
	}

	public void setStorePublishers(ArrayList<Publisher> storePublishers) {
		StorePublishers = storePublishers;
	}
}
