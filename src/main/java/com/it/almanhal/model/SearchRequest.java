/*
 * Bundles a search term and a version string with a document type ID and a collection ID; the two
 * IDs read 0 and the strings null until their setters run.
 */
package com.it.almanhal.model;

import java.io.Serializable;

public class SearchRequest implements Serializable {
	String searchTearm, VersionNum;
	int DocTypeID, collectionID;




	public int getDocTypeID() {
		return DocTypeID;
	}

	public void setDocTypeID(int docTypeID) {
		DocTypeID = docTypeID;
	}

	public String getVersionNum() {
		return VersionNum;
	}

	public void setVersionNum(String versionNum) {
		VersionNum = versionNum;
	}

	public String getSearchTearm() {
		return searchTearm;
	}

	public void setSearchTearm(String searchTearm) {
		this.searchTearm = searchTearm;
	}

	public int getCollectionID() {
		return collectionID;
	}

	public void setCollectionID(int collectionID) {
		this.collectionID = collectionID;
	}


}
