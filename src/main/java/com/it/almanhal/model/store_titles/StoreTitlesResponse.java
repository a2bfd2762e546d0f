/*
 * Pairs a list of Title objects with a nested status that holds an error message, an ID and a
 * RowID. Both are stored and returned by reference through plain accessors.
 */
package com.it.almanhal.model.store_titles;

import com.artifex.mupdflib.Title;

import java.io.Serializable;
import java.util.ArrayList;

public class StoreTitlesResponse implements Serializable{
ArrayList<Title> Data;
/**
 * Within this class the name Status resolves to the nested class below rather than to
 * com.it.almanhal.model.Status, because that class is not imported; the accessors spell out the
 * full nested name.
 */
Status Status;

	public ArrayList<Title> getData() {
		return Data;
	}

	public void setData(ArrayList<Title> data) {
		Data = data;
	}

	public com.it.almanhal.model.store_titles.StoreTitlesResponse.Status getStatus() {
		return Status;
	}

	public void setStatus(com.it.almanhal.model.store_titles.StoreTitlesResponse.Status status) {
		Status = status;
	}

	public static class Status {
		String ErrorMessage;
		int ID, RowID;

		public String getErrorMessage() {
			return ErrorMessage;
		}

		public void setErrorMessage(String errorMessage) {
			ErrorMessage = errorMessage;
		}

		public int getID() {
			return ID;
		}

		public void setID(int ID) {
			this.ID = ID;
		}

		public int getRowID() {
			return RowID;
		}

		public void setRowID(int rowID) {
			RowID = rowID;
		}
	}
}
