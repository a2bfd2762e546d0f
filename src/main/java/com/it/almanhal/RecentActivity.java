/*
 * Shows store titles as an endlessly scrolling list loaded page by page. onCreate builds the list
 * views and requests page 0. After that, the scroll listener asks for the next page each time the
 * bottom is reached, unless the adapter is refreshing or an empty page has already come back. Each
 * request posts the page number through the application's shared Volley queue, and the JSON array
 * returned is parsed by hand into Title objects. Parsed pages go both to the adapter and to the
 * static StoreFragment.recentTitles, and the adapter is attached only after page 0 returns or
 * fails.
 */
package com.it.almanhal;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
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
import com.it.almanhal.ui.Adapter.StoreTitlesAdapter;
import com.it.almanhal.ui.Fragment.StoreFragment;
import com.it.almanhal.view.EndlessRecyclerViewScrollListener;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecentActivity extends AppCompatActivity {
    /**
     * Static, so these lists outlive this activity instance; initView replaces both each time the
     * activity is created.
     */
    public static List<Title> titlesTemplate = new ArrayList<>();
    public static List<Title> titles = new ArrayList<>();
    ProgressBar progressBar;
    private StoreTitlesAdapter recentAdapter;
    RecyclerView recentRecyclerView = null;
    /**
     * Number of the page most recently requested. It rises on each scroll to the bottom and drops
     * back by one when a request fails.
     */
    int pageIndex = 0;
    /**
     * Once set by an empty page it is never reset here, so endless scrolling stays off for the
     * rest of this activity's life.
     */
    boolean isLastPageReached = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_recycler_view);
        initView();
        getTitlesFromServer(pageIndex);
    }

    public void initView() {
        titlesTemplate = new ArrayList<>();
        pageIndex = 0;
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);
        titles = new ArrayList<>();
        // titlesTemplate now points at the same list as titles, which is the list handed to the
        // adapter on the next line.
        titlesTemplate = titles;
        recentAdapter = new StoreTitlesAdapter(titlesTemplate, RecentActivity.this);
        recentRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recentRecyclerView.setHasFixedSize(true);
        recentRecyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener() {
            @Override
            public void onScrolledToBottom() {
                // The loading indicator is shown before the request starts, and the response or
                // error handler then passes a page to the adapter.
                recentAdapter.showLoadingIndicator();
                pageIndex++;
                getTitlesFromServer(pageIndex);


            }

            @Override
            public boolean endlessScrollEnabled() {
                // Blocking while refreshing stops repeated bottom-of-list scroll events from
                // firing overlapping requests for successive pages.
                return (!recentAdapter.isRefreshing() && !isLastPageReached);
            }
        });
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        ((LinearLayoutManager) mLayoutManager).setOrientation(RecyclerView.VERTICAL);
        recentRecyclerView.setLayoutManager(mLayoutManager);
        recentRecyclerView.setItemAnimator(new DefaultItemAnimator());

    }

    /**
     * The request body is {"PageIndex": page}. The inner listeners use this same page value even
     * if pageIndex changes before the response arrives.
     */
    private void getTitlesFromServer(int page) {
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("PageIndex", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonRequest jsonRequest = new JsonRequest<JSONArray>(Request.Method.POST, "https://api.bookstore.example/BooksApp/BooksAppAPI.svc/GetStoreItems", jsonBody.toString(), new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                try {
                    // A fresh list per response also ends the aliasing with titles set up in
                    // initView.
                    titlesTemplate = new ArrayList<>();
                    if (response != null) {
                        for (int i = 0; i < response.length(); i++) {
                            JSONObject jsonobject = response.getJSONObject(i);
                            Title title = new Title();
                            // getString and the other getters throw JSONException on a missing
                            // key. That abandons the whole page: nothing reaches the adapter and
                            // isLastPageReached stays unchanged.
                            title.setTitle(jsonobject.getString("BookTitleEN"));
                            title.setTitleAr(jsonobject.getString("BookTitleAR"));
                            title.setAuthorEn(jsonobject.getString("AuthorNameEN"));
                            title.setAuthorAr(jsonobject.getString("AuthorNameAR"));
                            title.setPublisherEn(jsonobject.getString("PublisherNameEN"));
                            title.setPublisherAr(jsonobject.getString("PublisherNameAR"));
                            title.setPublishedDate(jsonobject.getString("PublishDate"));
                            title.setCoverImagePath(jsonobject.getString("CoverImagePath"));
                            title.setTransliteratedTitle(jsonobject.getString("Trans_Title"));
                            title.setLanguage(jsonobject.getString("Language"));
                            title.setDescriptionAr(jsonobject.getString("DescriptionAR"));
                            title.setDescriptionEn(jsonobject.getString("DescriptionEN"));
                            title.setFilePath(jsonobject.getString("FilePath"));
                            title.setSize(jsonobject.getString("Size"));
                            title.setPrintLength(jsonobject.getString("PrintLength"));
                            title.setPrice(jsonobject.getString("Price"));
                            title.setProductID(jsonobject.getString("ProductID"));
                            title.setTitleID(jsonobject.getString("ID"));
                            // ORG is the product ID with that prefix removed, so
                            // "com.almanhal.mylibrary.123" gives "123". An ID without the prefix
                            // is kept unchanged.
                            title.setORG(title.getProductID().replace("com.almanhal.mylibrary.", ""));
                            title.setBucketName(jsonobject.getString("BucketName"));
                            title.setIsOpenAccess(jsonobject.getBoolean("IsOpenAccess"));
                            title.setISBN(jsonobject.getString("ISBN"));
                            title.setTopMainTopicEN(jsonobject.getString("TopMainTopicEN"));
                            title.setTopMainTopicAR(jsonobject.getString("TopMainTopicAR"));
                            // Every name is followed by ", ", so descriptors A and B give "A, B, "
                            // with a trailing separator, and an empty array gives "".
                            String descEN = "";
                            String descAR = "";
                            JSONArray jsonArrayDes = jsonobject.getJSONArray("Descriptors");
                            for (int ii = 0; ii < jsonArrayDes.length(); ii++) {
                                JSONObject jsonobjectDESC = jsonArrayDes.getJSONObject(ii);
                                descEN = descEN + jsonobjectDESC.getString("NameEN") + ", ";
                                descAR = descAR + jsonobjectDESC.getString("NameAR") + ", ";

                            }
                            title.setDescriptorsEn(descEN);
                            title.setDescriptorsAR(descAR);
                            titlesTemplate.add(title);
                        }
                    }
                    // recentTitles is not cleared here, so it keeps growing across pages and
                    // across repeated openings of this activity.
                    StoreFragment.recentTitles.addAll(titlesTemplate);
                    // Only a completely empty page ends paging. A short but non-empty page keeps
                    // scrolling enabled.
                    if (titlesTemplate.size() == 0) {
                        isLastPageReached = true;
                    }
                    // Called even for an empty page, so the last page also goes through the
                    // adapter's page handling.
                    recentAdapter.addNewPage(titlesTemplate);
                    titlesTemplate.clear();
                    // Attaching the adapter only after page 0 is handled means the list first
                    // appears with data in it.
                    if (page == 0) {
                        setRecentAdapter();
                    }
                    // Hidden here on success, and by the error handler for a failed first page.
                    // Malformed JSON leaves it showing.
                    progressBar.setVisibility(View.GONE);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                List<Title> titleList = new ArrayList<>();
                // Stepping back lets the next scroll ask for the failed page again. If page 3
                // fails, pageIndex becomes 2 and the next scroll requests 3. A failed page 0
                // leaves -1, and the next scroll requests 0.
                pageIndex--;
                // An empty list is passed so the adapter still handles the page. isLastPageReached
                // is left false, so scrolling stays enabled.
                recentAdapter.addNewPage(titleList);
                if (page == 0) {
                    setRecentAdapter();
                    progressBar.setVisibility(View.GONE);
                }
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

        // Goes through the application's shared queue, which applies the 60-second timeout and the
        // common tag.
        BaseApplication.getInstance().addToRequestQueue(jsonRequest);
    }

    /**
     * Public so it can be called from the response and error handlers, which run only after
     * initView has assigned recentRecyclerView.
     */
    public void setRecentAdapter() {
        recentRecyclerView.setAdapter(recentAdapter);
    }
}
