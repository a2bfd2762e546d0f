/*
 * Wraps a single SSVideoID integer, which reads 0 until setSSVideoID is called.
 */
package com.it.almanhal.model;

import java.io.Serializable;

public class VideoRequest implements Serializable {

	int SSVideoID;


	public int getSSVideoID() {
		return SSVideoID;
	}

	public void setSSVideoID(int SSVideoID) {
		this.SSVideoID = SSVideoID;
	}
}
