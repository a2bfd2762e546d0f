package com.it.almanhal.utils;

import com.artifex.mupdflib.Title;

public class Constants {
    public static final String EN_LANG = "en";
    public static final String AR_LANG = "ar";
    /** The books service that ServerManger calls. */
    public static final String BASE_URL = "https://api.bookstore.example/BooksApp/BooksAppAPI.svc/";
    /** The DeviceType the server is told for this app. */
    public static final int ANDROID_DEVICE = 1;
    /** The Google Play licence key for billing: none is held here. */
    public static final String LICENSE_KEY = "";
    /** The title handed to TitleDetailsActivity by the audio player. */
    public static Title title;

    public enum RecordingState {
        NONE, READY, PLAY, PAUSE
    }
}
