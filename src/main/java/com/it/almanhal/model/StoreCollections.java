/*
 * Holds a collection's ID, names, cover paths, book count text and related topics list as
 * package-access fields with no accessors, so only code in this package can reach them.
 */
package com.it.almanhal.model;

import java.io.Serializable;
import java.util.ArrayList;

public class StoreCollections implements Serializable {
	int ID;
	String NameAr;
	String NameEN;
	String NumberOfBooks;
	String CoverPathEn;
	String CoverPathAr;
	ArrayList<RelatedMainTopics> RelatedMainTopics;

/*	"RelatedMainTopics": [
		{
			"ID": 0,
				"NameAr": "string",
				"NameEn": "string"
		}
  ]*/
}
