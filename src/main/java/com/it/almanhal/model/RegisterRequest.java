/*
 * Holds the registration fields as plain strings, each read and written only through its own
 * getter and setter, with no validation or conversion; the field names match the keys in the
 * sample object at the end of the class.
 */
package com.it.almanhal.model;

import java.io.Serializable;

public class RegisterRequest implements Serializable{

	/**
	 * All seven fields start as null: the explicit initializer covers only PurchasedORGsList, and
	 * the rest are null by Java's default for reference fields, so a caller that skips a setter
	 * leaves that field null.
	 */
	String CipherUserName, CipherPassword, FirstName, SurName, Email, PhoneNumber, PurchasedORGsList = null;




	public String getCipherUserName() {
		return CipherUserName;
	}

	public void setCipherUserName(String cipherUserName) {
		CipherUserName = cipherUserName;
	}

	public String getCipherPassword() {
		return CipherPassword;
	}

	public void setCipherPassword(String cipherPassword) {
		CipherPassword = cipherPassword;
	}

	public String getFirstName() {
		return FirstName;
	}

	public void setFirstName(String firstName) {
		FirstName = firstName;
	}

	public String getSurName() {
		return SurName;
	}

	public void setSurName(String surName) {
		SurName = surName;
	}

	public String getEmail() {
		return Email;
	}

	public void setEmail(String email) {
		Email = email;
	}

	public String getPhoneNumber() {
		return PhoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		PhoneNumber = phoneNumber;
	}

	public String getPurchasedORGsList() {
		return PurchasedORGsList;
	}

	public void setPurchasedORGsList(String purchasedORGsList) {
		PurchasedORGsList = purchasedORGsList;
	}

	/*
	* {
		"CipherUserName": "string",
		"CipherPassword": "string",
		"FirstName": "string",
		"SurName": "string",
		"Email": "string",
		"PhoneNumber": "string",
		"PurchasedORGsList": "string"
	}*/
}
