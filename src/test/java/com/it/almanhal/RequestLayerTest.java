/*
 * Checks that both request paths report a missing connection through their listener's no-internet
 * callback, not through success, failure or a file download. With the connectivity shadow's active
 * network cleared, a version check through ServerManger and a list request through RequestManger
 * each run once. Every callback of the two anonymous listeners appends to one shared list, so the
 * final assertion checks the order and the count of callbacks together.
 */
package com.it.almanhal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.it.almanhal.listener.ServerListener;
import com.it.almanhal.listener.ServerResponse;
import com.it.almanhal.model.CheckAppVersionRequest;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RequestLayerTest {

    @Test
    public void withoutNetworkBothManagersReportNoInternetConnection() {
        Application app = RuntimeEnvironment.getApplication();
        // Clearing the active network is what makes both connection checks fail, so it has to come
        // before the two calls.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Each callback records a fixed word, except onNoInternetConnection, which records the
        // error text itself, so the assertion also checks the message.
        List<String> calls = new ArrayList<>();
        ServerResponse response = new ServerResponse() {
            public void onSucess(JSONObject result) { calls.add("success"); }
            public void onFailed(String error) { calls.add("failed"); }
            public void onNoInternetConnection(String error) { calls.add(error); }
            public void onDownLoadFile(ResponseBody responseBody) { calls.add("file"); }
        };
        ServerListener listener = new ServerListener() {
            public void onSucess(JSONArray result) { calls.add("success"); }
            public void onFailed(String error) { calls.add("failed"); }
            public void onNoInternetConnection(String error) { calls.add(error); }
            public void onDownLoadFile(ResponseBody responseBody) { calls.add("file"); }
        };

        new ServerManger(app).checkAppVersion("CheckAppUpdateStatus", new CheckAppVersionRequest(), response);
        new RequestManger(app).postRequestWithList(com.it.almanhal.utils.Constants.BASE_URL + "GetStoreItems", new Object(), listener);

        // Exactly two entries in this order: any extra callback from either manager would make the
        // lists differ.
        assertEquals(List.of("No internet connection", "No internet connection"), calls);
    }
}
