/*
 * Server callbacks: a JSONArray result, a failure or no-connection message, or a raw downloaded
 * body.
 */
package com.it.almanhal.listener;

import okhttp3.ResponseBody;

import org.json.JSONArray;

public interface ServerListener {
    void onSucess(JSONArray result);
    void onFailed(String error);
    void onNoInternetConnection(String error);
    void onDownLoadFile(ResponseBody responseBody);
}
