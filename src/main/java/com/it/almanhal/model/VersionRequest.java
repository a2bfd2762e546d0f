/*
 * Wraps a single version string, which stays null until setVersionNum is called.
 */
package com.it.almanhal.model;

import java.io.Serializable;

public class VersionRequest implements Serializable {

	String VersionNum;

	public String getVersionNum() {
		return VersionNum;
	}

	public void setVersionNum(String versionNum) {
		VersionNum = versionNum;
	}
}
