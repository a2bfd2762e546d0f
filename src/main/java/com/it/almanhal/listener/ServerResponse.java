/*
 * Same four callbacks as ServerListener, except the success result arrives as a JSONObject rather
 * than a JSONArray.
 */
package com.it.almanhal.listener;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public interface ServerResponse {
    void onSucess(JSONObject result);
    void onFailed(String error);
    void onNoInternetConnection(String error);
    void onDownLoadFile(ResponseBody responseBody);
}
