/*
 * Calls the books service through one Retrofit ApiServices instance, built with a Gson converter
 * and an RxJava2 call adapter on BASE_URL. Every public call ends in post or getStore. Both check
 * connectivity and then hand the call to deliver. deliver runs the request on the IO scheduler,
 * turns a non-2xx answer into an exception, parses the body as a JSONObject, and reports onSucess
 * or onFailed on the main thread. The posting methods differ only in the path and the request
 * body.
 */
package com.it.almanhal;

import android.content.Context;

import com.it.almanhal.listener.ServerResponse;
import com.it.almanhal.model.CheckAppVersionRequest;
import com.it.almanhal.model.FilePathRequest;
import com.it.almanhal.model.GetCollectionsRequest;
import com.it.almanhal.model.PlatformRequest;
import com.it.almanhal.model.SearchRequest;
import com.it.almanhal.model.StoreSearchRequsest;
import com.it.almanhal.utils.Constants;
import com.it.almanhal.utils.Util;

import java.util.Collections;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Calls the books service through ApiServices and answers on the main thread with the JSON object
 * the service sent.
 */
public class ServerManger {
    Context context;
    ApiServices apiServices;

    public ServerManger(Context context) {
        this.context = context;
        // Each ServerManger builds its own Retrofit instance. Retrofit's baseUrl rejects a URL
        // whose path does not end in a slash.
        apiServices = new Retrofit.Builder()
                .baseUrl(Constants.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiServices.class);
    }

    public void checkAppVersion(String path, CheckAppVersionRequest request, ServerResponse serverResponse) {
        post(path, request, serverResponse);
    }

    public void getTitlesBySubjectId(String path, GetCollectionsRequest request, ServerResponse serverResponse) {
        post(path, request, serverResponse);
    }

    public void collectionSearch(String path, SearchRequest request, ServerResponse serverResponse) {
        post(path, request, serverResponse);
    }

    public void StoreSearch(String path, StoreSearchRequsest request, ServerResponse serverResponse) {
        post(path, request, serverResponse);
    }

    public void getFilePath(FilePathRequest request, ServerResponse serverResponse) {
        post("GetFilePath", request, serverResponse);
    }

    /** Signs in to the platform and answers that user's ID and bookshelf titles. */
    public void getBookshelf(PlatformRequest request, ServerResponse serverResponse) {
        post("GetBookshelf", request, serverResponse);
    }

    /** The details of the title with this ORG, under "Data" as the other title calls answer them. */
    public void getTitleDetails(String org, ServerResponse serverResponse) {
        // Gson sends the single-entry map as the body {"ORG": org}.
        post("GetTitleDetails", Collections.singletonMap("ORG", org), serverResponse);
    }

    public void getStore(String url, ServerResponse serverResponse) {
        // When the device is offline, onNoInternetConnection is called at once on the caller's
        // thread and no request is made.
        if (isConnected(serverResponse)) {
            deliver(apiServices.getRequest(url), serverResponse);
        }
    }

    private void post(String path, Object request, ServerResponse serverResponse) {
        if (isConnected(serverResponse)) {
            // The path is appended straight to BASE_URL, which ends in a slash. For example,
            // "GetFilePath" becomes BASE_URL followed by GetFilePath.
            deliver(apiServices.postRequest(Constants.BASE_URL + path, request), serverResponse);
        }
    }

    private boolean isConnected(ServerResponse serverResponse) {
        if (!Util.isNetworkAvailable(context)) {
            serverResponse.onNoInternetConnection(context.getString(R.string.no_internet));
            return false;
        }
        return true;
    }

    private void deliver(Observable<Response<ResponseBody>> call, ServerResponse serverResponse) {
        call.subscribeOn(Schedulers.io())
                .map(response -> {
                    if (!response.isSuccessful()) {
                        // A non-2xx answer turns into an error. A 404 with message "Not Found",
                        // for example, reaches onFailed as "404 Not Found".
                        throw new Exception(response.code() + " " + response.message());
                    }
                    // Reads the whole body as text. An empty body or a JSON array throws
                    // JSONException, which goes to onFailed. Because of String.valueOf, an
                    // exception with no message arrives there as the text "null".
                    return new JSONObject(response.body().string());
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(serverResponse::onSucess, error -> serverResponse.onFailed(String.valueOf(error.getMessage())));
    }
}
