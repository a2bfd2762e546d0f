/*
 * Carries a numeric ID with Arabic and English name strings, matching the keys in the trailing
 * sample; ID reads 0 and both names null until set.
 */
package com.it.almanhal.model;

import java.io.Serializable;

public class RelatedMainTopics implements Serializable {

	int ID;
	String NameAr, NameEn;

	public int getID() {
		return ID;
	}

	public void setID(int id) {
		this.ID = id;
	}

	public String getNameAr() {
		return NameAr;
	}

	public void setNameAr(String nameAr) {
		NameAr = nameAr;
	}

	public String getNameEn() {
		return NameEn;
	}

	public void setNameEn(String nameEn) {
		NameEn = nameEn;
	}

	/*
        "ID": 0,
		"NameAr": "string",
		"NameEn": "string"*/
}
