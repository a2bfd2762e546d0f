/*
 * Describes one publisher with an ID, Arabic and English names, Arabic and English cover paths and
 * a book count, each kept in its own field with a matching getter and setter.
 */
package com.it.almanhal.model;

import java.io.Serializable;

public class StorePublishers implements Serializable {

	int ID;
	/**
	 * NumberOfBooks is held as a String here, unlike the int count in Subject, so a caller must
	 * parse it before doing any arithmetic.
	 */
	String NameAr, NameEn, CoverPathAr, CoverPathEn, NumberOfBooks;

	public int getID() {
		return ID;
	}

	public void setID(int ID) {
		this.ID = ID;
	}

	public String getCoverPathAr() {
		return CoverPathAr;
	}

	public void setCoverPathAr(String coverPathAr) {
		CoverPathAr = coverPathAr;
	}

	public String getCoverPathEn() {
		return CoverPathEn;
	}

	public void setCoverPathEn(String coverPathEn) {
		CoverPathEn = coverPathEn;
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

	public String getNumberOfBooks() {
		return NumberOfBooks;
	}

	public void setNumberOfBooks(String numberOfBooks) {
		NumberOfBooks = numberOfBooks;
	}
}
