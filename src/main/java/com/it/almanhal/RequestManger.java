/*
 * Wraps three Volley requests that share one pattern. Each method first checks connectivity. When
 * the device is offline, it reports the no_internet string through onNoInternetConnection and
 * queues nothing. Otherwise it adds the request to the BaseApplication queue. A parsed JSON object
 * or array goes to onSucess, and any Volley error goes to onFailed as the text from
 * String.valueOf.
 */
package com.it.almanhal;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.JsonRequest;
import com.google.gson.Gson;
import com.it.almanhal.listener.ServerListener;
import com.it.almanhal.listener.ServerResponse;
import com.it.almanhal.utils.Util;

import org.json.JSONArray;

import java.nio.charset.StandardCharsets;

/**
 * Sends requests through the application's Volley queue; Volley answers on the main thread.
 */
public class RequestManger {
    Context context;

    public RequestManger(Context context) {
        this.context = context;
    }

    public void getRequest(String url, ServerResponse serverResponse) {
        if (!Util.isNetworkAvailable(context)) {
            serverResponse.onNoInternetConnection(context.getString(R.string.no_internet));
            return;
        }
        // A null body makes this a plain GET. Because of String.valueOf, onFailed gets the error's
        // text form and never null.
        BaseApplication.getInstance().addToRequestQueue(new JsonObjectRequest(Request.Method.GET, url, null,
                serverResponse::onSucess, error -> serverResponse.onFailed(String.valueOf(error))));
    }

    public void getRequestWithListResponse(String url, ServerListener serverListener) {
        if (!Util.isNetworkAvailable(context)) {
            serverListener.onNoInternetConnection(context.getString(R.string.no_internet));
            return;
        }
        BaseApplication.getInstance().addToRequestQueue(new JsonArrayRequest(Request.Method.GET, url, null,
                serverListener::onSucess, error -> serverListener.onFailed(String.valueOf(error))));
    }

    /** Posts the request object as JSON and reads a JSON array back. */
    public void postRequestWithList(String url, Object request, ServerListener serverListener) {
        if (!Util.isNetworkAvailable(context)) {
            serverListener.onNoInternetConnection(context.getString(R.string.no_internet));
            return;
        }
        // Gson turns the request object into the JSON body text. Subclassing JsonRequest lets a
        // POST with an object body be answered with an array, which neither JsonObjectRequest nor
        // JsonArrayRequest does for a POST of this shape.
        BaseApplication.getInstance().addToRequestQueue(new JsonRequest<JSONArray>(Request.Method.POST, url, new Gson().toJson(request),
                serverListener::onSucess, error -> serverListener.onFailed(String.valueOf(error))) {
            @Override
            protected Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
                try {
                    // Decodes the body as UTF-8 regardless of any charset in the response headers.
                    // parseCacheHeaders builds the cache entry from the response headers.
                    return Response.success(new JSONArray(new String(response.data, StandardCharsets.UTF_8)),
                            HttpHeaderParser.parseCacheHeaders(response));
                } catch (Exception e) {
                    // Any parse failure becomes a ParseError and reaches onFailed through the
                    // error listener. For example, a body of "{}" fails because it is an object,
                    // not an array.
                    return Response.error(new ParseError(e));
                }
            }
        });
    }
}
