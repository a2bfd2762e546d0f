/*
 * Shows a paged, endlessly scrolling list of book titles for one subject, publisher or author,
 * choosing the web service from the intent's type extra. onCreate reads the extras and requests
 * page 0. Scrolling to the bottom raises pageIndex and requests the next page, and the retry
 * button restarts from page 0. Each of the three request methods hands a successful page to the
 * adapter, appends it to titles and turns endless scrolling off once a page comes back empty. On
 * failure, the first page shows the retry controls, while a later page rolls pageIndex back so the
 * same page is asked for again.
 */
package com.it.almanhal.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.JsonRequest;
import com.artifex.mupdflib.Title;
import com.it.almanhal.BaseApplication;
import com.it.almanhal.ParseManger;
import com.it.almanhal.R;
import com.it.almanhal.model.store_titles.StoreTitlesResponse;
import com.it.almanhal.ui.Adapter.StoreTitlesAdapter;
import com.it.almanhal.utils.Util;
import com.it.almanhal.view.EndlessRecyclerViewScrollListener;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreTitlesActivity extends AppCompatActivity {

    /**
     * Each instance keeps its own values. onCreate sets them only when the intent carries
     * extras.
     */
    int id = 0;
    int webServiceType = 0;//0->Subject , 1->Publisher  , 2->Author
    int mainTopicID = 0;
    String titleName;
    /* UI */
    RecyclerView recyclerView = null;
    TextView textViewResult = null;
    Button buttonRetry = null;
    private ProgressBar progressBar ;
    // ParseManger
    ParseManger parseManger;
    // contsnts
    Context context;
    /**
     * Zero-based page number placed at the end of each request URL; it moves up by one on each
     * scroll load and back down by one when a later page fails.
     */
    int pageIndex = 0;
    /**
     * Every title loaded so far; whether it is empty decides if a failure shows the full-screen
     * retry state or only rolls back a page.
     */
    List<Title> titles = new ArrayList<>();
    /**
     * Holds the page just received; each response replaces it with a fresh list, so the list given
     * to the adapter's constructor is not the one later pages use.
     */
    List<Title> titlesTemplet = new ArrayList<>();
    /**
     * Starts true so endless scrolling stays off until a first page with items arrives; a page
     * that comes back empty sets it true again.
     */
    boolean isLastPageReached = true;

    private StoreTitlesAdapter baseAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_titles);
        // init contsnts
        context = this;
        // initViews must run before the first request, because the response handlers use the
        // adapter and the views it finds.
        initViews();
        parseManger = new ParseManger(this);
        Bundle b = getIntent().getExtras();

        // Without extras no request is sent, and the progress bar made visible in initViews stays
        // on screen.
        if (b != null) {
            id = b.getInt("ID");
            // mainTopicID and type default to 0, so a missing type extra selects the subject
            // service.
            mainTopicID = b.getInt("mainTopicID", 0);
            webServiceType = b.getInt("type", 0);
            titleName = b.getString("titleName");
            pageIndex=0;
            titles.clear();
            getTitlesFromServer(pageIndex);
        }
    }


    /**
     * to setup ui
     */
    private void initViews() {
        // find views
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // Visible from the start because onCreate sends the first request right after this method
        // returns.
        progressBar.setVisibility(View.VISIBLE);
        // Nothing on this screen filters, so the toolbar's filter icon is not shown.
        findViewById(R.id.activity_main_IV_AZ).setVisibility(View.GONE);

        textViewResult = (TextView) findViewById(R.id.textViewResult);
        buttonRetry = (Button) findViewById(R.id.retryBtn);
        // The adapter is built from titlesTemplet's current, empty list; pages reach it afterwards
        // only through addNewPage.
        baseAdapter = new StoreTitlesAdapter(titlesTemplet, context);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        recyclerView.setHasFixedSize(true);

        recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener() {
            @Override
            public void onScrolledToBottom() {
                // The loading row is shown before pageIndex is raised and the request sent; both
                // success and failure of a later page then call addNewPage.
                baseAdapter.showLoadingIndicator();
                pageIndex ++;
                getTitlesFromServer(pageIndex);
            }

            @Override
            public boolean endlessScrollEnabled() {
                // Further pages load only while the adapter is not refreshing and the last
                // response was not an empty page.
                return !baseAdapter.isRefreshing() && !isLastPageReached;
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(baseAdapter);

        // Retry restarts from page 0 and clears titles only when a network is available; otherwise
        // it keeps the retry controls and hides the progress bar.
        buttonRetry.setOnClickListener(view -> {
            if (Util.isNetworkAvailable(context)) {
                buttonRetry.setVisibility(View.GONE);
                textViewResult.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                pageIndex =  0;
                titles.clear();
                getTitlesFromServer(pageIndex);

            } else {
                buttonRetry.setVisibility(View.VISIBLE);
                textViewResult.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }

        });

    }

    private void getTitlesFromServer(int page){
        // Picks the service from webServiceType; a value other than 0, 1 or 2 matches no case, so
        // nothing is requested.
        switch (webServiceType){
            case 0 :
                //webServiceType = 0 => subject , id = subjectID
                getSubjectTitles(page);
                break;

            case 1 :
                //webServiceType = 1 => publisher , id = publisherID
                getPublisherTitles(page);
                break;
            case 2 :
                //webServiceType = 2 => Author , id = authorID
                getAuthorTitles(page);
                break;
        }
    }

    //API: GetAuthorTitles/{authorId}/{paging}
    private void getAuthorTitles(int page) {
        // Logs the request URL at error level, then builds the same URL for the request.
        Log.e("api_url" , "https://api.bookstore.example/BooksApp/BooksAppAPI.svc/GetAuthorTitles/" +
                id +"/"+ page  +"/");
        // URL example: id 15 and page 2 give GetAuthorTitles/15/2/ with a trailing slash; the GET
        // has no request body.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, "https://api.bookstore.example/BooksApp/BooksAppAPI.svc/GetAuthorTitles/" +
                id +"/"+ page  +"/", null, response -> {

            StoreTitlesResponse storeTitlesResponse = parseManger.getStoreTitlesResponse(response);
            // A status RowID of 0 counts as success; any other value goes to the same handling as
            // a network error.
            if (storeTitlesResponse.getStatus().getRowID() == 0) {
                //Success
                titlesTemplet = new ArrayList<>();
                titlesTemplet.addAll(storeTitlesResponse.getData());
                // The page goes to the adapter first and is then appended to titles, so titles
                // stays in step with what the adapter was given.
                baseAdapter.addNewPage(titlesTemplet);
                titles.addAll(titlesTemplet);

                progressBar.setVisibility(View.GONE);
                textViewResult.setVisibility(View.GONE);
                buttonRetry.setVisibility(View.GONE);

                // Must be computed before the clear below, which would otherwise make every page
                // look empty.
                isLastPageReached = titlesTemplet.isEmpty() ? true : false;
                titlesTemplet.clear();
            } else {
                // Error occurred
                if (titles.isEmpty()) {
                    buttonRetry.setVisibility(View.VISIBLE);
                    textViewResult.setVisibility(View.VISIBLE);
                    textViewResult.setText(getResources().getString(R.string.general_Failed_error));
                    progressBar.setVisibility(View.GONE);
                } else {
                    // Later-page failure: pageIndex steps back so the next scroll asks for the
                    // same page again, e.g. a failed page 3 leaves pageIndex 2 and the next scroll
                    // requests 3; the adapter is handed an empty page.
                    titlesTemplet = new ArrayList<>();
                    pageIndex--;
                    baseAdapter.addNewPage(titlesTemplet);
                }
            }

        }, error -> {

            error.printStackTrace();
            if (titles.isEmpty()) {
                buttonRetry.setVisibility(View.VISIBLE);
                textViewResult.setVisibility(View.VISIBLE);
                textViewResult.setText(getResources().getString(R.string.general_Failed_error));
                progressBar.setVisibility(View.GONE);
            } else {
                // Same rollback as the status-failure branch above, reached when the request
                // itself fails.
                titlesTemplet = new ArrayList<>();
                pageIndex--;
                baseAdapter.addNewPage(titlesTemplet);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request);
    }

        //API: GetPublisherTitles/{publisherID}/{paging}
        private void getPublisherTitles(int page) {
            // URL example: id 15 and page 2 give GetPublisherTitles/15/2 with no trailing slash;
            // the handlers match those of getAuthorTitles.
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, "https://api.bookstore.example/BooksApp/BooksAppAPI.svc/GetPublisherTitles/" +
                    id +"/"+ page, null, response -> {

                StoreTitlesResponse storeTitlesResponse = parseManger.getStoreTitlesResponse(response);
                if (storeTitlesResponse.getStatus().getRowID() == 0) {
                    //Success
                    titlesTemplet = new ArrayList<>();
                    titlesTemplet.addAll(storeTitlesResponse.getData());
                    baseAdapter.addNewPage(titlesTemplet);
                    titles.addAll(titlesTemplet);

                    progressBar.setVisibility(View.GONE);
                    textViewResult.setVisibility(View.GONE);
                    buttonRetry.setVisibility(View.GONE);

                    isLastPageReached = titlesTemplet.isEmpty() ? true : false;
                    titlesTemplet.clear();
                } else {
                    // Error occurred
                    if (titles.isEmpty()) {
                        buttonRetry.setVisibility(View.VISIBLE);
                        textViewResult.setVisibility(View.VISIBLE);
                        textViewResult.setText(getResources().getString(R.string.general_Failed_error));
                        progressBar.setVisibility(View.GONE);
                    } else {
                        titlesTemplet = new ArrayList<>();
                        pageIndex--;
                        baseAdapter.addNewPage(titlesTemplet);
                    }
                }

            }, error -> {

                // Unlike the author request, the network error is not printed here; the UI
                // handling is the same.
                if (titles.isEmpty()) {
                    buttonRetry.setVisibility(View.VISIBLE);
                    textViewResult.setVisibility(View.VISIBLE);
                    textViewResult.setText(getResources().getString(R.string.general_Failed_error));
                    progressBar.setVisibility(View.GONE);
                } else {
                    titlesTemplet = new ArrayList<>();
                    pageIndex--;
                    baseAdapter.addNewPage(titlesTemplet);
                }
            });
            BaseApplication.getInstance().addToRequestQueue(request);
    }

        //API: GetMainTopicsTitlesByCollection/{topicID}/{collectionID}/{paging}
        // the response body is parsed into a JSONObject here
        private void getSubjectTitles(int page) {
        // Built as a JsonRequest with its own parseNetworkResponse instead of a JsonObjectRequest;
        // URL example: mainTopicID 3, id 7 and page 0 give GetMainTopicsTitlesByCollection/3/7/0.
        JsonRequest jsonRequest = new JsonRequest<JSONObject>(Request.Method.GET, "https://api.bookstore.example/BooksApp/BooksAppAPI.svc/GetMainTopicsTitlesByCollection/" +
                mainTopicID +"/"+ id +"/"+ page, null, response -> {

            // Success and failure handling match getAuthorTitles step for step.
            StoreTitlesResponse storeTitlesResponse = parseManger.getStoreTitlesResponse(response);
            if (storeTitlesResponse.getStatus().getRowID() == 0) {
                //Success
                titlesTemplet = new ArrayList<>();
                titlesTemplet.addAll(storeTitlesResponse.getData());
                baseAdapter.addNewPage(titlesTemplet);
                titles.addAll(titlesTemplet);

                progressBar.setVisibility(View.GONE);
                textViewResult.setVisibility(View.GONE);
                buttonRetry.setVisibility(View.GONE);

                isLastPageReached = titlesTemplet.isEmpty() ? true : false;
                titlesTemplet.clear();
            } else {
                // Error occurred
                if (titles.isEmpty()) {
                    buttonRetry.setVisibility(View.VISIBLE);
                    textViewResult.setVisibility(View.VISIBLE);
                    textViewResult.setText(getResources().getString(R.string.general_Failed_error));
                    progressBar.setVisibility(View.GONE);
                } else {
                    titlesTemplet = new ArrayList<>();
                    pageIndex--;
                    baseAdapter.addNewPage(titlesTemplet);
                }
            }

        }, error -> {

            if (titles.isEmpty()) {
                buttonRetry.setVisibility(View.VISIBLE);
                textViewResult.setVisibility(View.VISIBLE);
                textViewResult.setText(getResources().getString(R.string.general_Failed_error));
                progressBar.setVisibility(View.GONE);
            } else {
                titlesTemplet = new ArrayList<>();
                pageIndex--;
                baseAdapter.addNewPage(titlesTemplet);
            }



        }) {
            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                try {
                    // Decodes the body with the charset named in the response headers, falling
                    // back to HttpHeaderParser's default when none is given.
                    String jsonString = new String(response.data,
                            HttpHeaderParser.parseCharset(response.headers));
                    // Cache headers are parsed so the queue can cache this response like other
                    // Volley responses.
                    return Response.success(new JSONObject(jsonString),
                            HttpHeaderParser.parseCacheHeaders(response));
                } catch (UnsupportedEncodingException e) {
                    // Either decoding failure becomes a ParseError, which Volley hands to the
                    // error listener above, so it is handled like a network failure.
                    return Response.error(new ParseError(e));
                } catch (JSONException je) {
                    return Response.error(new ParseError(je));
                }
            }
        };
        BaseApplication.getInstance().addToRequestQueue(jsonRequest);


    }


}
