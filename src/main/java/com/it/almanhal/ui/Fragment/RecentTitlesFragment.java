/*
 * Shows store titles in a scrolling list, seeded from the list passed to newInstance and extended
 * page by page from a remote endpoint as the user reaches the bottom. Each page is requested by
 * POSTing a page index, parsed from a JSON array into Title objects, appended to
 * StoreFragment.recentTitles and handed to the adapter. An empty page stops further loading. The
 * page counter is static, so every instance shares it; it is raised before each request and
 * lowered again when the request or parsing fails, so the same page is asked for again on the next
 * scroll.
 */
package com.it.almanhal.ui.Fragment;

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
import com.artifex.mupdflib.Title;
import com.it.almanhal.BaseApplication;
import com.it.almanhal.R;
import com.it.almanhal.ui.Adapter.StoreTitlesAdapter;
import com.it.almanhal.view.EndlessRecyclerViewScrollListener;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecentTitlesFragment extends Fragment{
    private StoreTitlesAdapter titlesAdapter;
    boolean isLastPageReached = false;
    RecyclerView recyclerView = null;
    /**
     * Written by newInstance and read by initView, so each instance shows the list from the latest
     * newInstance call at the time its view is built.
     */
    public static List<Title> titles = new ArrayList<Title>();
    /**
     * Points at the seed list during initView, then at a fresh list for each downloaded page.
     */
    public static List<com.artifex.mupdflib.Title> titlesTemplate = new ArrayList<Title>();
    /**
     * Starts at 0, so the first scroll-triggered request asks for page 1; being static, it
     * survives fragment recreation and is shared by all instances.
     */
    static int pageIndex = 0;

    public static RecentTitlesFragment newInstance(List<Title> list) {

        // The arguments bundle stays empty; the list travels only through the static field, so it
        // is not part of the fragment's saved arguments.
        RecentTitlesFragment fragment = null;
        titles = list;
        Bundle args = new Bundle();
        fragment = new RecentTitlesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_recycler_view,container,false);
        initView(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When this tab is not the visible one, attach the adapter after a short delay
        if (!StoreFragment.IS_RECENT_TAB)
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    recyclerView.setAdapter(titlesAdapter);
                }
            },1000);
        else
            recyclerView.setAdapter(titlesAdapter);


    }

    private void initView(final View view) {


        // Both static fields now refer to the same list object, which is what the adapter is built
        // on.
        titlesTemplate = RecentTitlesFragment.titles;

            titlesAdapter = new StoreTitlesAdapter(titlesTemplate,getActivity());


        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        // The load is gated by endlessScrollEnabled, which is true only while the adapter is not
        // refreshing and no empty page has arrived yet.
        recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener() {
            @Override
            public void onScrolledToBottom() {
                titlesAdapter.showLoadingIndicator();
                // Incremented before the request: from 0 the request asks for page 1, and a
                // failure brings it back to 0 so the next scroll retries page 1.
                pageIndex++;
                getTitlesFromServer(pageIndex);
            }

            @Override
            public boolean endlessScrollEnabled() {
                return !titlesAdapter.isRefreshing() && !isLastPageReached;
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    private void getTitlesFromServer(final int pageIndex) {

        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("PageIndex", pageIndex);

        } catch (JSONException e) {
            e.printStackTrace();
        }



        // The body is the JSON text {"PageIndex": n}; the response is typed as a JSONArray by the
        // parseNetworkResponse override below.
        JsonRequest<JSONArray> jsonArrayRequest = new JsonRequest<JSONArray>(Request.Method.POST, "https://api.books-store.example/BooksApp/BooksAppAPI.svc/GetStoreItems", jsonBody.toString(), new Response.Listener<JSONArray>() {

            @Override
            public void onResponse(JSONArray response) {
                try {
                    // A new list per response keeps this page's titles apart from the list used to
                    // seed the adapter.
                    titlesTemplate = new ArrayList<com.artifex.mupdflib.Title>();

                    if (response != null) {

                        for (int i = 0; i < response.length(); i++) {

                            // Every getString, getBoolean and getJSONArray below throws
                            // JSONException on a missing or mistyped key, which abandons the whole
                            // page and lands in the catch block.
                            JSONObject jsonObject = response.getJSONObject(i);
                            com.artifex.mupdflib.Title title = new com.artifex.mupdflib.Title();

                            title.setTitle(jsonObject.getString("BookTitleEN"));
                            title.setTitleAr(jsonObject.getString("BookTitleAR"));
                            title.setAuthorEn(jsonObject.getString("AuthorNameEN"));
                            title.setAuthorAr(jsonObject.getString("AuthorNameAR"));
                            title.setPublisherEn(jsonObject.getString("PublisherNameEN"));
                            title.setPublisherAr(jsonObject.getString("PublisherNameAR"));
                            title.setPublishedDate(jsonObject.getString("PublishDate"));
                            title.setCoverImagePath(jsonObject.getString("CoverImagePath"));
                            title.setTransliteratedTitle(jsonObject.getString("Trans_Title"));
                            title.setLanguage(jsonObject.getString("Language"));
                            title.setDescriptionAr(jsonObject.getString("DescriptionAR"));
                            title.setDescriptionEn(jsonObject.getString("DescriptionEN"));
                            title.setFilePath(jsonObject.getString("FilePath"));
                            title.setSize(jsonObject.getString("Size"));

                            title.setPrintLength(jsonObject.getString("PrintLength"));

                            title.setPrice(jsonObject.getString("Price"));
                            title.setProductID(jsonObject.getString("ProductID"));
                            title.setTitleID(jsonObject.getString("ID"));
                            // Strips every occurrence of that prefix from the product ID; for
                            // example prefix plus "123" gives "123", and an ID without the prefix
                            // is kept unchanged.
                            title.setORG(title.getProductID().replace("com.almanhal.mylibrary.", ""));
                            title.setBucketName(jsonObject.getString("BucketName"));
                            title.setIsOpenAccess(jsonObject.getBoolean("IsOpenAccess"));
                            title.setISBN(jsonObject.getString("ISBN"));
                            title.setTopMainTopicEN(jsonObject.getString("TopMainTopicEN"));
                            title.setTopMainTopicAR(jsonObject.getString("TopMainTopicAR"));

                            JSONArray jsonArray = jsonObject.getJSONArray("Descriptors");
                            // Names are joined with a trailing separator: descriptors A and B give
                            // "A, B, ", and an empty array gives an empty string.
                            String tempEn = "";
                            String tempAR = "";
                            for (int j = 0; j < jsonArray.length(); j++) {
                                JSONObject jsonObjectDesc = jsonArray.getJSONObject(j);
                                tempEn = tempEn + jsonObjectDesc.getString("NameEN") + ", ";
                                tempAR = tempAR + jsonObjectDesc.getString("NameAR") + ", ";
                            }
                            title.setDescriptorsEn(tempEn);
                            title.setDescriptorsAR(tempAR);
                            titlesTemplate.add(title);
                        }

                    }
                    StoreFragment.recentTitles.addAll(titlesTemplate);

                    // A null or empty response marks the end, which turns endlessScrollEnabled off
                    // for the rest of this instance.
                    if (titlesTemplate.size() == 0) {
                        isLastPageReached = true;
                    }

                    titlesAdapter.addNewPage(titlesTemplate);
                    titlesTemplate.clear();

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Any titles parsed before the failure are dropped; the adapter still gets a
                    // call, with an empty page, and isLastPageReached stays false, so loading can
                    // resume.
                    RecentTitlesFragment.pageIndex--;
                    titlesAdapter.addNewPage(new ArrayList<Title>());
                }

            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {


                List<Title> titles = new ArrayList<Title>();
                // Network and parse errors take the same path as a JSON failure: roll back the
                // index and pass an empty page.
                RecentTitlesFragment.pageIndex--;
                titlesAdapter.addNewPage(titles);

            }
        }) {
            @Override
            protected Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
                try {
                    String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                    return Response.success(new JSONArray(jsonString), HttpHeaderParser.parseCacheHeaders(response));
                } catch (UnsupportedEncodingException e) {
                    return Response.error(new ParseError(e));
                } catch (JSONException je) {
                    return Response.error(new ParseError(je));
                }
            }
        };

        // Sent through the app-wide request queue; Volley delivers both listeners on the main
        // thread, so they may touch the adapter directly.
        BaseApplication.getInstance().addToRequestQueue(jsonArrayRequest);

    }
}
