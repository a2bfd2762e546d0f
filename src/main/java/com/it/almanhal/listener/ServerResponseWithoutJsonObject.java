/*
 * Server callbacks passing the raw ResponseBody on success, with a message-free onFailed and two
 * extra no-argument callbacks, onConcurentUser and onAuth.
 */
package com.it.almanhal.listener;

import okhttp3.ResponseBody;

public interface ServerResponseWithoutJsonObject {
    void onSucess(ResponseBody responseBody);
    void onFailed();
    void onNoInternetConnection(String msg);
    void onDownLoadFile(ResponseBody responseBody);
    void onConcurentUser();
    void onAuth();
}
