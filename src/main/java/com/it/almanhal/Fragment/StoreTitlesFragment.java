/*
 * Shows a paged, endlessly scrolling list of store titles fetched by POST from a remote store API,
 * filtered by topic, collection, publisher and an optional author, publisher or title name.
 * initViews wires the list, the retry button and the scroll listener, then reads the fragment
 * arguments and requests page 0 through getTitlesFromServer. Each later page is requested when the
 * list is scrolled to the bottom. Each response is parsed into Title objects, added to the static
 * titles list and handed to the adapter. The request filters, the page counter and the loaded
 * titles are static, so every instance shares them. The isStoreTitlesOpenLastFragment flag is set
 * here and cleared by SubjectsFragment.
 */
package com.it.almanhal.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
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
import com.it.almanhal.utils.Util;
import com.it.almanhal.view.EndlessRecyclerViewScrollListener;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreTitlesFragment extends Fragment {
    RecyclerView recyclerView = null;
    TextView textViewResult = null;
    Button buttonRetry = null;
    /**
     * Holds the page being parsed; each response replaces it with a new list and empties it after
     * passing it to the adapter.
     */
    List<Title> titlesTemplet = new ArrayList<>();
    /**
     * Static and shared across instances; its size tells the error handler whether the first page
     * or a later one failed.
     */
    static List<Title> titles = new ArrayList<>();;
    private static String mTitle;
    private static String mSubTitle;
    private StoreTitlesAdapter baseAdapter;
    private ProgressBar progressBar;
    private ProgressBar recyclerViewProgressBar;
    /**
     * Filters sent with every request, read from the fragment arguments; getInt yields 0 for any
     * missing key.
     */
    private static int mainTopicID = 0, collectionID = 0, publisherID = 0;
    /**
     * Zero-based page sent as PageIndex; raised before each scroll fetch and lowered again when a
     * later page fails.
     */
    static int pageIndex = 0;
    /**
     * Set once a page arrives with fewer than 20 items, after which the scroll listener stops
     * requesting pages.
     */
    boolean isLastPageReached = false;
    public static boolean isStoreTitlesOpenLastFragment = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The stored language, or the device language if none is stored, is applied before the
        // layout is inflated.
        String lang = Registry.getValue(getActivity(), "Language", Locale.getDefault().getLanguage());
        LanguageUtils.updateLanguage(getActivity(), lang);

        View view = inflater.inflate(R.layout.layout_recycler_view, container, false);

        initViews(view);
        isStoreTitlesOpenLastFragment = true;
        return view;
    }

    private void initViews(View v) {

        progressBar = v.findViewById(R.id.progressBar);
        // The spinner stays visible until the first response or failure hides it.
        progressBar.setVisibility(View.VISIBLE);

        textViewResult = (TextView) v.findViewById(R.id.textViewResult);
        buttonRetry = (Button) v.findViewById(R.id.retryBtn);
        recyclerViewProgressBar = v.findViewById(R.id.recyclerViewProgressBar);

        baseAdapter = new StoreTitlesAdapter(titlesTemplet, getActivity());

        recyclerView = (RecyclerView) v.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        // Scroll fetching is skipped while the adapter reports refreshing or once the last page
        // has been reached.
        recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener() {
            @Override
            public void onScrolledToBottom() {
                baseAdapter.showLoadingIndicator();
                // The counter is raised before the call: after page 0 the first scroll requests
                // page 1, and if that fails the error handler sets it back to 0, so the next
                // scroll asks for page 1 again.
                pageIndex++;
                getTitlesFromServer(pageIndex);
            }

            @Override
            public boolean endlessScrollEnabled() {
                return !baseAdapter.isRefreshing() && !isLastPageReached;
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(baseAdapter);

        buttonRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a network, retry starts over from page 0 with an empty titles list; without
                // one, the error view simply stays up.
                if (Util.isNetworkAvailable(getActivity())) {
                    buttonRetry.setVisibility(View.GONE);
                    textViewResult.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    pageIndex = 0;
                    titles.clear();
                    getTitlesFromServer(pageIndex);
                } else {
                    buttonRetry.setVisibility(View.VISIBLE);
                    textViewResult.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            }
        });

        // Without arguments no request is made and the spinner stays visible.
        Bundle b = getArguments();
        if (b != null) {
            mTitle = b.getString("title", "");
            mSubTitle = b.getString("sub_title", "");
            mainTopicID = b.getInt("MainTopicID");
            collectionID = b.getInt("collectionID");
            publisherID = b.getInt("PublisherID");
            pageIndex = 0;
            titles.clear();
            getTitlesFromServer(pageIndex);
        }
    }

    /**
     * Builds the filter body, queues a POST through the application's request queue and handles
     * the JSON array reply asynchronously.
     */
    private void getTitlesFromServer(int pageIndex) {

        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("CollectionID", collectionID);
            jsonBody.put("MainTopicID", mainTopicID);
            jsonBody.put("PageIndex", pageIndex);
            jsonBody.put("PublisherID", publisherID);
            // mTitle chooses which of AuthorName, PublisherName and Title carries mSubTitle, and
            // the other two are sent as JSON null: "Publisher" with "X" sends PublisherName "X".
            // Any other mTitle sends all three as null.
            if (mTitle.equalsIgnoreCase("Author")) {
                jsonBody.put("AuthorName", mSubTitle);
            } else {
                jsonBody.put("AuthorName", JSONObject.NULL);
            }
            if (mTitle.equalsIgnoreCase("Publisher")) {
                jsonBody.put("PublisherName", mSubTitle);
            } else {
                jsonBody.put("PublisherName", JSONObject.NULL);
            }
            if (mTitle.equalsIgnoreCase("Titles")) {
                jsonBody.put("Title", mSubTitle);
            } else {
                jsonBody.put("Title", JSONObject.NULL);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is a plain string, and parseNetworkResponse below turns the raw reply into a
        // JSONArray.
        JsonRequest jsonArrayRequest = new JsonRequest<JSONArray>(com.android.volley.Request.Method.POST, "https://api.bookstore.example/BooksApp/BooksAppAPI.svc/GetStoreItems", jsonBody.toString(),
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        try {
                            titlesTemplet = new ArrayList<>();
                            if (response != null) {
                                // Every element must have all the keys read below. A missing key
                                // throws JSONException, which the catch below only logs, so the
                                // whole page is dropped and the indicators stay as they were.
                                for (int i = 0; i < response.length(); i++) {
                                    JSONObject jsonObject = response.getJSONObject(i);
                                    Title title = new Title();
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
                                    // ORG is ProductID with the package-style prefix removed, so
                                    // "com.almanhal.mylibrary.abc" gives "abc". An ID without the
                                    // prefix stays as it is.
                                    title.setORG(title.getProductID().replace("com.almanhal.mylibrary.", ""));
                                    title.setBucketName(jsonObject.getString("BucketName"));
                                    title.setIsOpenAccess(jsonObject.getBoolean("IsOpenAccess"));
                                    title.setISBN(jsonObject.getString("ISBN"));
                                    title.setTopMainTopicEN(jsonObject.getString("TopMainTopicEN"));
                                    title.setTopMainTopicAR(jsonObject.getString("TopMainTopicAR"));
                                    JSONArray descriptors = jsonObject.getJSONArray("Descriptors");
                                    // Descriptor names are joined with a trailing separator: A and
                                    // B give "A, B, ", and an empty array gives "".
                                    String descriptorsEN = "";
                                    String descriptorsAR = "";

                                    for (int j = 0; j < descriptors.length(); j++) {
                                        JSONObject descriptor = descriptors.getJSONObject(j);
                                        descriptorsEN = descriptorsEN + descriptor.getString("NameEN") + ", ";
                                        descriptorsAR = descriptorsAR + descriptor.getString("NameAR") + ", ";
                                    }
                                    title.setDescriptorsEn(descriptorsEN);
                                    title.setDescriptorsAR(descriptorsAR);

                                    titlesTemplet.add(title);
                                }
                            }
                            // A full page of exactly 20 keeps scrolling on, so paging stops only
                            // when a later request returns fewer, including an empty page.
                            if (titlesTemplet.size() < 20) {
                                isLastPageReached = true;
                            }
                            // The page goes both to the shared titles list and to the adapter,
                            // which appends it after the pages already shown.
                            titles.addAll(titlesTemplet);
                            baseAdapter.addNewPage(titlesTemplet);
                            titlesTemplet.clear();

                            progressBar.setVisibility(View.GONE);
                            textViewResult.setVisibility(View.GONE);
                            buttonRetry.setVisibility(View.GONE);
                            recyclerViewProgressBar.setVisibility(View.GONE);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // With nothing loaded yet, a failure shows the full-screen error and retry button.
                // Otherwise the page counter is rolled back and the adapter gets an empty page
                // through the same call that delivers results.
                if (titles.size() == 0) {
                    buttonRetry.setVisibility(View.VISIBLE);
                    textViewResult.setVisibility(View.VISIBLE);
                    textViewResult.setText(textViewResult.getResources().getString(R.string.general_Failed_error));
                    progressBar.setVisibility(View.GONE);
                } else {
                    titlesTemplet = new ArrayList<>();
                    StoreTitlesFragment.pageIndex--;
                    baseAdapter.addNewPage(titlesTemplet);
                }
            }
        }) {

            @Override
            protected Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
                try {
                    // The reply is decoded with the charset from the response headers. An unknown
                    // charset or invalid JSON becomes a ParseError and reaches the error listener.
                    String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                    return Response.success(new JSONArray(jsonString), HttpHeaderParser.parseCacheHeaders(response));
                } catch (UnsupportedEncodingException e) {
                    return Response.error(new ParseError(e));
                } catch (JSONException je) {
                    return Response.error(new ParseError(je));
                }
            }
        };
        // Access the RequestQueue through your singleton class.
        BaseApplication.getInstance().addToRequestQueue(jsonArrayRequest);
    }

}
