/*
 * Shows a scrolling list of store titles in a RecyclerView and loads more pages from a remote JSON
 * service as the user reaches the bottom. The first list arrives through the static newInstance
 * argument. initView wraps it in a StoreTitlesAdapter and installs an endless-scroll listener, and
 * onViewCreated attaches the adapter. Each scroll to the bottom advances the static pageIndex and
 * posts a request. The reply is parsed into Title objects, appended to StoreFragment.recentTitles
 * and handed to the adapter as a new page. A failed request or parse steps pageIndex back and
 * hands the adapter an empty page, while an empty successful page stops further loading.
 */
package com.it.almanhal.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.artifex.mupdflib.Registry;
import com.artifex.mupdflib.Title;
import com.it.almanhal.BaseApplication;
import com.it.almanhal.R;
import com.it.almanhal.ui.Adapter.StoreTitlesAdapter;
import com.it.almanhal.utils.LanguageUtils;
import com.it.almanhal.view.EndlessRecyclerViewScrollListener;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecentTitlesFragment extends Fragment {

    /**
     * Static, so every instance shares it. newInstance overwrites it with the caller's list just
     * before creating a fragment, and initView reads it when the view is built.
     */
    public static List<Title> titles = new ArrayList<>();
    /**
     * Static working list. initView points it at titles, and each successful response replaces it
     * with a new list that holds only that response's parsed page.
     */
    public static List<Title> titlesTemplate = new ArrayList<>();
    /**
     * Static page counter shared by all instances and never reset here, so a new fragment
     * continues from the last page requested. Starting at 0, the first scroll to the bottom
     * requests page 1, the next page 2.
     */
    static int pageIndex = 0;

    private StoreTitlesAdapter titlesAdapter;
    /**
     * Set once a response parses to zero titles. After that, endlessScrollEnabled returns false,
     * and this instance requests no further pages.
     */
    boolean isLastPageReached = false;
    RecyclerView recyclerView = null;

    /**
     * The list goes into the static titles field, not into the Bundle, so the arguments stay
     * empty. If two instances are built before their views are created, both use the list passed
     * last.
     */
    public static RecentTitlesFragment newInstance(List<Title> mTitles) {
        titles = mTitles;
        Bundle args = new Bundle();
        RecentTitlesFragment fragment = new RecentTitlesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Applies the stored "Language" value, or the device language when none is stored, before
        // inflating. The layout's strings then resolve in that locale.
        LanguageUtils.updateLanguage(getActivity(), Registry.getValue(getActivity(), "Language", Locale.getDefault().getLanguage()));
        View rootView = inflater.inflate(R.layout.layout_recycler_view, container, false);
        initView(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Outside the recent tab, the adapter is attached on the main thread 1000 ms after view
        // creation. On the recent tab it is attached at once.
        if (!StoreFragment.IS_RECENT_TAB) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    recyclerView.setAdapter(titlesAdapter);
                }
            }, 1000);
        } else {
            recyclerView.setAdapter(titlesAdapter);

        }
    }

    private void initView(View view) {
        // Plain reference assignment, so titlesTemplate and titles name the same list object that
        // the adapter is constructed with.
        titlesTemplate = titles;
        titlesAdapter = new StoreTitlesAdapter(titlesTemplate, getActivity());
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener() {
            @Override
            public void onScrolledToBottom() {
                // The loading indicator is shown before the request goes out. Every outcome,
                // whether success, parse failure or error, then calls addNewPage.
                titlesAdapter.showLoadingIndicator();
                pageIndex++;
                getTitlesFromServer(pageIndex);
            }

            @Override
            public boolean endlessScrollEnabled() {
                // Paging stays off while the adapter reports it is refreshing, and permanently
                // after an empty page has arrived.
                return !titlesAdapter.isRefreshing() && !isLastPageReached;
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }


    /**
     * The parameter shadows the static pageIndex. The body carries this value, while the callbacks
     * adjust the static field. The reply is turned into a JSONArray by parseNetworkResponse before
     * either listener runs.
     */
    private void getTitlesFromServer(int pageIndex) {
        String URL = "https://api.publisher.example/BooksApp/BooksAppAPI.svc/GetStoreItems";
        JSONObject params = new JSONObject();
        try {
            // JSONObject.put replaces an existing key, so the body holds a single entry, for
            // example {"PageIndex":3}.
            params.put("PageIndex", pageIndex);
            params.put("PageIndex", pageIndex);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonRequest<JSONArray> jsonRequest = new JsonRequest<JSONArray>(Request.Method.POST, URL, params.toString(),
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray titlesJson) {
                        try {
                            // A new list per response, so clearing it after the hand-off leaves
                            // the list the adapter was built on in initView untouched.
                            titlesTemplate = new ArrayList<>();
                            if (titlesJson != null) {
                                // Every field is required. A missing key throws JSONException,
                                // which drops the whole page, including titles already parsed, and
                                // no titles reach the adapter.
                                for (int i = 0; i < titlesJson.length(); i++) {
                                    JSONObject titleJson = titlesJson.getJSONObject(i);
                                    Title title = new Title();
                                    title.setTitle(titleJson.getString("BookTitleEN"));
                                    title.setTitleAr(titleJson.getString("BookTitleAR"));
                                    title.setAuthorEn(titleJson.getString("AuthorNameEN"));
                                    title.setAuthorAr(titleJson.getString("AuthorNameAR"));
                                    title.setPublisherEn(titleJson.getString("PublisherNameEN"));
                                    title.setPublisherAr(titleJson.getString("PublisherNameAR"));
                                    title.setPublishedDate(titleJson.getString("PublishDate"));
                                    title.setCoverImagePath(titleJson.getString("CoverImagePath"));
                                    title.setTransliteratedTitle(titleJson.getString("Trans_Title"));
                                    title.setLanguage(titleJson.getString("Language"));
                                    title.setDescriptionAr(titleJson.getString("DescriptionAR"));
                                    title.setDescriptionEn(titleJson.getString("DescriptionEN"));
                                    title.setFilePath(titleJson.getString("FilePath"));
                                    title.setSize(titleJson.getString("Size"));
                                    title.setPrintLength(titleJson.getString("PrintLength"));
                                    title.setPrice(titleJson.getString("Price"));
                                    title.setProductID(titleJson.getString("ProductID"));
                                    title.setTitleID(titleJson.getString("ID"));
                                    // ORG is ProductID with the text "com.almanhal.mylibrary."
                                    // removed. For example, "com.almanhal.mylibrary.12345" gives
                                    // "12345", and an ID without that text is kept whole.
                                    title.setORG(title.getProductID().replace("com.almanhal.mylibrary.", ""));
                                    title.setBucketName(titleJson.getString("BucketName"));
                                    // org.json's getBoolean accepts a JSON boolean or the strings
                                    // "true"/"false" in any case. Any other value throws
                                    // JSONException and drops the page.
                                    title.setIsOpenAccess(titleJson.getBoolean("IsOpenAccess"));
                                    title.setISBN(titleJson.getString("ISBN"));
                                    title.setTopMainTopicEN(titleJson.getString("TopMainTopicEN"));
                                    title.setTopMainTopicAR(titleJson.getString("TopMainTopicAR"));
                                    JSONArray descriptorsJson = titleJson.getJSONArray("Descriptors");
                                    // Each name is followed by ", ", so descriptors "A" and "B"
                                    // give "A, B, " with a trailing separator. An empty
                                    // Descriptors array gives an empty string.
                                    String descriptorsEN = "";
                                    String descriptorsAR = "";
                                    for (int j = 0; j < descriptorsJson.length(); j++) {
                                        JSONObject descriptorJson = descriptorsJson.getJSONObject(j);
                                        descriptorsEN += descriptorJson.getString("NameEN") + ", ";
                                        descriptorsAR += descriptorJson.getString("NameAR") + ", ";
                                    }
                                    title.setDescriptorsEn(descriptorsEN);
                                    title.setDescriptorsAR(descriptorsAR);


                                    titlesTemplate.add(title);
                                }
                            }
                            // Parsed titles are also accumulated in StoreFragment.recentTitles
                            // before the adapter receives the page.
                            StoreFragment.recentTitles.addAll(titlesTemplate);
                            // A null array or an empty one both leave the list empty and mark the
                            // last page.
                            if (titlesTemplate.size() == 0) {
                                isLastPageReached = true;
                            }
                            titlesAdapter.addNewPage(titlesTemplate);
                            titlesTemplate.clear();
                        } catch (JSONException e) {

                            e.printStackTrace();
                            // Stepping the shared counter back makes the next scroll to the bottom
                            // request the same page number again. isLastPageReached is left false,
                            // so paging stays enabled.
                            RecentTitlesFragment.pageIndex--;
                            titlesAdapter.addNewPage(new ArrayList<Title>());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Volley errors land here, including the ParseError returned by
                // parseNetworkResponse. The handling is the same rollback of pageIndex plus an
                // empty page.
                List<Title> titles = new ArrayList<>();
                RecentTitlesFragment.pageIndex--;
                titlesAdapter.addNewPage(titles);
            }
        }
        ) {
            @Override
            protected Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
                try {
                    // Decodes the body with the charset named in the Content-Type header, or
                    // Volley's default when none is given, then parses it as a top-level JSON
                    // array. The cache entry is built from the response headers.
                    String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                    return Response.success(new JSONArray(jsonString), HttpHeaderParser.parseCacheHeaders(response));
                } catch (UnsupportedEncodingException e) {
                    // Both failures become a ParseError, which Volley delivers to the error
                    // listener above.
                    return Response.error(new ParseError(e));
                } catch (JSONException je) {
                    return Response.error(new ParseError(je));
                }
            }
        };

        // The request runs asynchronously on BaseApplication's request queue, and the listeners
        // fire later.
        BaseApplication.getInstance().
                addToRequestQueue(jsonRequest);
    }
}
