/*
 * Holds a video's HlsPath and SubtitlePath strings, each of which stays null until its own setter
 * runs.
 */
package com.it.almanhal.model;

import java.io.Serializable;

public class VideoObj implements Serializable {

	String HlsPath, SubtitlePath;

	public String getHlsPath() {
		return HlsPath;
	}

	public void setHlsPath(String hlsPath) {
		HlsPath = hlsPath;
	}

	public String getSubtitlePath() {
		return SubtitlePath;
	}

	public void setSubtitlePath(String subtitlePath) {
		SubtitlePath = subtitlePath;
	}
}
