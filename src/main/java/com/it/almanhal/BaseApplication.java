/*
 * Application subclass that runs once per process before any activity. At start it initialises the
 * networking library, creates the parser and server manager, and fires an app-version check whose
 * parsed result lands in a static field. It also lazily builds one Volley RequestQueue and
 * ImageLoader, which other classes reach through getInstance.
 */
package com.it.almanhal;

import android.app.Application;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.androidnetworking.AndroidNetworking;
import com.it.almanhal.listener.ServerResponse;
import com.it.almanhal.model.CheckAppStatusResponseObj;
import com.it.almanhal.model.CheckAppVersionRequest;
import com.it.almanhal.utils.Constants;
import com.it.almanhal.utils.LruBitmapCache;
import com.it.almanhal.utils.Util;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class BaseApplication extends Application {

    public static final String TAG = BaseApplication.class
            .getSimpleName();

    private RequestQueue mRequestQueue;
    private ImageLoader mImageLoader;

    /**
     * Set in onCreate, so getInstance returns null until the application has been created.
     */
    private static BaseApplication mInstance;
    public static String currentLang="en";
    public static boolean isFromAudioViewr;
    /**
     * Starts as an empty object so readers never see null before the version check answers, and
     * keeps that value if the check fails.
     */
    public static CheckAppStatusResponseObj checkAppStatusResponseObj=new CheckAppStatusResponseObj();



    ParseManger parseManger;
    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that getInstance already works for anything called during the rest of
        // onCreate.
        mInstance = this;
        AndroidNetworking.initialize(this);
        parseManger=new ParseManger(this);
        serverManger=new ServerManger(mInstance.getBaseContext());
        // Must run after parseManger and serverManger are created, because the request and its
        // success callback use both.
        checkAppStatus();

    }
    ServerManger serverManger;
    /**
     * Only a successful response changes checkAppStatusResponseObj. Failure and no-connection
     * callbacks leave the previous value in place.
     */
    public void checkAppStatus() {
        CheckAppVersionRequest request = new CheckAppVersionRequest();
        request.setCurrentVersion(Util.getVersionName(this));
        request.setDeviceType(Constants.ANDROID_DEVICE);
        serverManger.checkAppVersion("CheckAppUpdateStatus", request, new ServerResponse() {
            @Override
            public void onSucess(JSONObject response) {
                checkAppStatusResponseObj=parseManger.getAppStatus(response);
            }

            @Override
            public void onDownLoadFile(ResponseBody response) {

            }

            @Override
            public void onFailed(String error) {

            }

            @Override
            public void onNoInternetConnection(String msg) {

            }
        });
    }
    public static synchronized BaseApplication getInstance() {
        return mInstance;
    }

    /**
     * getRequestQueue is called first because the ImageLoader constructor reads mRequestQueue
     * directly, and that field is null until the queue has been created.
     */
    public ImageLoader getImageLoader() {
        getRequestQueue();
        if (mImageLoader == null) {
            mImageLoader = new ImageLoader(this.mRequestQueue,
                    new LruBitmapCache());
        }
        return this.mImageLoader;
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }

        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        // Each request gets a 60000 ms timeout with Volley's default retry count and backoff
        // multiplier, overriding whatever policy it was built with.
        req.setRetryPolicy(new DefaultRetryPolicy(
                60000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // The shared tag lets every request queued here be cancelled together through the queue's
        // cancelAll.
        req.setTag(TAG);
        getRequestQueue().add(req);
    }


}
