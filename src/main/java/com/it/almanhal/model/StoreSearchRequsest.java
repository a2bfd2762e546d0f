/*
 * Carries only a search term and a version string, matching the keys in the trailing sample,
 * without the type and collection IDs that SearchRequest adds.
 */
package com.it.almanhal.model;

import java.io.Serializable;

public class StoreSearchRequsest implements Serializable {

	String SearchTearm, VersionNum;

	public String getVersionNum() {
		return VersionNum;
	}

	public void setVersionNum(String versionNum) {
		VersionNum = versionNum;
	}

	public String getSearchTearm() {
		return SearchTearm;
	}

	public void setSearchTearm(String searchTearm) {
		SearchTearm = searchTearm;
	}
	/*"SearchTearm": "string",
		"VersionNum": "string"*/
}
