/*
 * Shows a paged list of titles in a fragment, loaded for a subject collection, a publisher or an
 * author depending on the arguments it receives; subject lists also get a floating search bar and
 * a document-type filter. onCreateView reads the arguments, picks a loader through webServiceType
 * and requests page 0. The scroll listener then asks for later pages, and each loader's callbacks
 * append results to the adapter and to the static titles list, set isLastPageReached, and switch
 * between list, progress bar and retry message. Paging state (pageIndex, titles,
 * isLastPageReached, webServiceType, id_2) is static, so every instance of this fragment shares
 * it. Searching swaps the list's adapter for a search-results adapter, and clearing or cancelling
 * the search builds a fresh paging adapter and reloads page 0.
 */
package com.it.almanhal.activites;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.google.gson.Gson;
import com.it.almanhal.BaseApplication;
import com.it.almanhal.ParseManger;
import com.it.almanhal.R;
import com.it.almanhal.RequestManger;
import com.it.almanhal.SearchView.interfaces.onSearchListener;
import com.it.almanhal.SearchView.interfaces.onSimpleSearchActionsListener;
import com.it.almanhal.SearchView.widgets.MaterialSearchView;
import com.it.almanhal.ServerManger;
import com.it.almanhal.listener.ServerResponse;
import com.it.almanhal.listener.onClickListner;
import com.it.almanhal.model.GetCollectionsRequest;
import com.it.almanhal.model.GetCollectionsResponse;
import com.it.almanhal.model.PublisherTitlesRequest;
import com.it.almanhal.model.SearchRequest;
import com.it.almanhal.model.Subject;
import com.it.almanhal.ui.Adapter.StoreTitlesAdapter;
import com.it.almanhal.ui.Adapter.TitleSearchAdapter;
import com.it.almanhal.utils.Constants;
import com.it.almanhal.utils.TooltipWindow;
import com.it.almanhal.utils.Util;
import com.it.almanhal.view.EndlessRecyclerViewScrollListener;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both search listener interfaces so that initSearchView can register this fragment as
 * the search view's query listener and its results listener.
 */
public class StoreTitlesActivity extends Fragment implements onSearchListener, onSimpleSearchActionsListener {

    /**
     * Read from the "ID" argument and used as a path segment in the publisher, author and
     * main-topic request URLs.
     */
    static int id_2;
    /**
     * Zero-based page currently requested. The scroll listener increments it before a request, and
     * every failure path decrements it again, so the same page is asked for on the next scroll.
     * Because it is static, all instances share one counter.
     */
    static int pageIndex;
    /**
     * Every title loaded so far for the current list. Its size decides how a failure is shown:
     * while it is empty a full-screen retry message appears, otherwise the page counter is
     * silently rolled back.
     */
    static List<Title> titles = new ArrayList<>();
    int mainTopicID;
    ImageView activity_main_IV_AZ;
    private ProgressBar progressBar;
    RecyclerView recyclerView = null;
    /**
     * Static, so the static hideSearchView can reach it. It is set to null in onDestroyView once
     * removed from the window.
     */
    private static MaterialSearchView mSearchView;
    /**
     * True only after the delayed addView in initSearchView has succeeded. It guards both a second
     * add and the removal in onDestroyView.
     */
    private boolean mSearchViewAdded = false;

    //search
    TextView textViewResult = null;
    Button buttonRetry = null;
    private StoreTitlesAdapter baseAdapter;
    boolean isSearchMode = false;
    String currentQuery = "";
    Timer timer = null;
    /**
     * Starts true, so endless scrolling stays disabled until a loader receives a non-empty page
     * and sets it to false. A page with zero items sets it back to true.
     */
    static boolean isLastPageReached = true;
    /**
     * Selects the loader in getTitlesFromServer: 0 loads by subject collection, 1 by publisher and
     * 2 by author.
     */
    static int webServiceType = 0;
    TextView layout_toolbar_textView_title;
    ImageView imageViewSearch;
    /**
     * Scratch list for the page being parsed. Each response replaces it with a new list and clears
     * it once its items are handed to the adapter and to titles.
     */
    List<Title> titlesTemplet = new ArrayList<>();
    View toolbarMyBooks;
    String titleName;
    /**
     * Document-type filter sent with every request. The filter menu sets it to 0 for the "all"
     * item, 1 for the eBooks item and 2 for the remaining item.
     */
    int docId = 0;
    private TooltipWindow mTipWindow;
    private WindowManager mWindowManager;
    ParseManger parseManger;
    Subject subject;
    Handler searchHandler = null;
    boolean isSearch = false;


    /**
     * Creates the floating search view once, but adds it to the window only after a one-second
     * delay. If addView throws, the exception is swallowed and mSearchViewAdded stays false, so a
     * later call would try again.
     */
    public void initSearchView() {
        if (!mSearchViewAdded) {
            mWindowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            // mSearchView is assigned right away, before the delayed add runs, so the search
            // icon's click handler can call display() on it even while it is not yet attached.
            mSearchView = new MaterialSearchView(getActivity());
            mSearchView.setOnSearchListener(this);
            mSearchView.setSearchResultsListener(this);
            mSearchView.setHintText(getResources().getString(R.string.search));
            mSearchView.setSearchResultVisible(View.GONE);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {

                        // The visible display frame gives the status bar height (its top) and the
                        // usable width (its right edge). These place the bar flush under the
                        // status bar across the full width.
                        Rect rectangle = new Rect();
                        Window window = getActivity().getWindow();
                        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
                        int statusBarHeight = rectangle.top;
                        final TypedArray styledAttributes = getActivity().getTheme()
                                .obtainStyledAttributes(new int[]{androidx.appcompat.R.attr.actionBarSize});
                        styledAttributes.recycle();
                        // The view goes into its own application-panel window with wrapped height
                        // and translucent pixels instead of into the fragment's layout. That is
                        // why onDestroyView must remove it explicitly.
                        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                                rectangle.right, WindowManager.LayoutParams.WRAP_CONTENT,
                                WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
                                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN,
                                PixelFormat.TRANSLUCENT);
                        // With top-start gravity, x = 0 and y = statusBarHeight are offsets from
                        // the window's top-left corner. For example, a 48 px status bar places the
                        // search bar 48 px down.
                        params.gravity = Gravity.TOP | Gravity.START;
                        params.x = 0;
                        params.y = statusBarHeight;
                        mWindowManager.addView(mSearchView, params);
                        mSearchViewAdded = true;

                    } catch (Exception e) {

                    }
                }
            }, 1000);

        }
    }


    /**
     * Builds the managers and views, then starts the first load from the fragment arguments. If no
     * arguments are given, nothing is requested and the progress bar set in initViews stays
     * visible.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_store_titles, container, false);
        parseManger = new ParseManger(getActivity());
        serverManger = new ServerManger(getActivity());
        requestManger = new RequestManger(getActivity());
        initViews(view);
        layout_toolbar_textView_title = view.findViewById(R.id.layout_toolbar_textView_title);
        imageViewSearch = view.findViewById(R.id.imageViewSearch);
        toolbarMyBooks = view.findViewById(R.id.toolbar_my_books);


        imageViewSearch.setVisibility(View.VISIBLE);
        // Resets the shared page counter, because another instance may have left it on a later
        // page.
        pageIndex = 0;

        // The search icon is only left visible in subject mode, which is also the only branch that
        // calls initSearchView, so mSearchView has been created by the time this is clicked.
        imageViewSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSearchView.display();
                openKeyboard();


            }
        });

        //toggle the document type filter menu
        activity_main_IV_AZ = view.findViewById(R.id.activity_main_IV_AZ);
        // The filter icon toggles the tooltip menu. mTipWindow is assigned below, but the click
        // only reads it later, after onCreateView has finished.
        activity_main_IV_AZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mTipWindow.isTooltipShown())
                    mTipWindow.showToolTip(view);
                else
                    mTipWindow.dismissTooltip();
            }
        });


        //action bar DropDown Menu
        mTipWindow = new TooltipWindow(getActivity(), 1, new onClickListner() {
            @Override
            public void onClickDialogListner(View view) {


                if (view.getId() == R.id.all) {
                    if(docId!=0) {
                        titles = new ArrayList<>();
                        docId = 0;
                        pageIndex = 0;
                        progressBar.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.INVISIBLE);
                        textViewResult.setVisibility(View.GONE);
                        getTitlesFromServer(pageIndex);


                    }
                } else {
                    if (view.getId() == R.id.eBooks) {
                        if (docId!=1){

                            docId = 1;
                            titles = new ArrayList<>();
                            pageIndex = 0;
                            textViewResult.setVisibility(View.GONE);
                            progressBar.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.INVISIBLE);
                            getTitlesFromServer(pageIndex);


                        }
                    } else {

                        if(docId!=2) {
                            docId = 2;
                            titles = new ArrayList<>();
                            pageIndex = 0;
                            progressBar.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                            textViewResult.setVisibility(View.GONE);
                            getTitlesFromServer(pageIndex);

                        }
                    }
                }
                // Runs for every menu click, including ones that changed no filter. Since the menu
                // is open when an item is clicked, this normally dismisses it.
                if (!mTipWindow.isTooltipShown())
                    mTipWindow.showToolTip(view);
                else
                    mTipWindow.dismissTooltip();

            }
        });

        //get data pass by activites
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A "subject" argument switches the fragment into collection mode: webServiceType 0, a
            // toolbar title in the stored language, the search bar, and a first load through
            // getTitlesBySubjectId.
            if (bundle.getSerializable("subject") != null) {
                webServiceType = 0;
                subject = (Subject) bundle.getSerializable("subject");
               // Uses the English subject name when the "Language" registry value matches the
               // English constant, ignoring case. The registry default is English, so an unset
               // value also gives the English name. Any other value gives the Arabic name.
               if (Registry.getValue(getActivity(), "Language", Constants.EN_LANG).equalsIgnoreCase(Constants.EN_LANG)) {
                    layout_toolbar_textView_title.setText(subject.getNameEn());
                } else {
                   layout_toolbar_textView_title.setText(subject.getNameAr());
                }
                initSearchView();
                getTitlesBySubjectId(pageIndex);

            } else {
                // Without a subject, search is hidden and the load is driven by the "ID",
                // "mainTopicID", "type" and "name" arguments. A missing "type" defaults to 0 and a
                // missing "mainTopicID" to 0.
                imageViewSearch.setVisibility(View.GONE);
                id_2 = bundle.getInt("ID");
                mainTopicID = bundle.getInt("mainTopicID", 0);
                webServiceType = bundle.getInt("type", 0);
                titleName = bundle.getString("name");
                layout_toolbar_textView_title.setText(titleName);
                pageIndex = 0;
                // titles is static, so it is cleared here to drop entries left by a previous
                // instance before page 0 is requested.
                titles.clear();
                getTitlesFromServer(pageIndex);
            }
        }

        return view;
    }

    /**
     * Sends a synthetic touch-down and touch-up at the view's top-left corner (0, 0), so the
     * search field reacts as if the user had tapped it.
     */
    private void openKeyboard() {
        Handler handler = new Handler();
        // The 200 ms delay means the taps arrive after the click handler that called display() has
        // returned, not in the middle of it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Simulate a Touch. You can use the coordinates you like.
                mSearchView.getSearchView().dispatchTouchEvent(
                        MotionEvent.obtain(
                                SystemClock.uptimeMillis(),
                                SystemClock.uptimeMillis(),
                                MotionEvent.ACTION_DOWN,
                                0F,
                                0F,
                                0
                        )
                );
                // Simulate a Release
                mSearchView.getSearchView().dispatchTouchEvent(
                        MotionEvent.obtain(
                                SystemClock.uptimeMillis(),
                                SystemClock.uptimeMillis(),
                                MotionEvent.ACTION_UP,
                                0F,
                                0F,
                                0
                        )
                );
            }
        }, 200);
    }

    /**
     * Sets up the progress bar, message, retry button and the list with its endless-scroll paging.
     * The adapter starts on the still-empty titlesTemplet.
     */
    private void initViews(View view) {
        progressBar = view.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);
        textViewResult = view.findViewById(R.id.textViewResult);
        buttonRetry = view.findViewById(R.id.retryBtn);
        pageIndex = 0;
        baseAdapter = new StoreTitlesAdapter(titlesTemplet, getActivity());
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        //load the next page when scrolled to the bottom
        recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener() {
            @Override
            public boolean endlessScrollEnabled() {
                // Paging is allowed only while the adapter is not refreshing and the last page has
                // not been reached, so one scroll cannot trigger two overlapping requests.
                return !baseAdapter.isRefreshing() && !isLastPageReached;
            }

            @Override
            public void onScrolledToBottom() {
                // A page is requested only while currentQuery is empty. The adapter shows a
                // loading row and pageIndex moves ahead first. For example, with pages 0 to 2
                // loaded the request is for page 3, and a failure turns it back to 2.
                if (currentQuery.isEmpty()) {
                    baseAdapter.showLoadingIndicator();
                    pageIndex++;
                    // Without a subject the request goes through getTitlesFromServer, which uses
                    // webServiceType to choose the publisher or author loader. With a subject it
                    // goes straight to the collection loader.
                    if (subject == null) {
                        getTitlesFromServer(pageIndex);

                    } else {
                        getTitlesBySubjectId(pageIndex);


                    }

                }
            }
        });

        // Tablets get a two-column grid and other devices a single-column list. The same adapter
        // serves both layouts.
        if (Util.isTablet(getActivity())) {
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }

        // Removing the item animator stops change animations when pages are inserted or the list
        // is cleared.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(baseAdapter);


        buttonRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retries from page 0 with an emptied titles list only when a network is
                // available. Otherwise the retry button and message stay on screen and the
                // progress bar is hidden.
                if (Util.isNetworkAvailable(getActivity())) {
                    buttonRetry.setVisibility(View.GONE);
                    textViewResult.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    pageIndex = 0;
                    titles.clear();
                    if (subject == null) {
                        getTitlesFromServer(pageIndex);

                    } else {
                        getTitlesBySubjectId(pageIndex);


                    }


                } else {
                    buttonRetry.setVisibility(View.VISIBLE);
                    textViewResult.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Routes a page request by webServiceType. Values other than 0, 1 and 2 match no case, so
     * nothing is requested.
     */
    private void getTitlesFromServer(int pageIndex) {
        switch (webServiceType) {
            case 0:
                getTitlesBySubjectId(pageIndex);
                break;
            case 1:
                getPublisherTitles(pageIndex);
                break;
            case 2:
                getAuthorTitles(pageIndex);
                break;
        }
    }

    /**
     * Hides the retry button, message and progress bar. It resets the message text to the generic
     * failure string only while the fragment is attached, because getResources() throws when it is
     * not.
     */
    public void hideViews() {
        buttonRetry.setVisibility(View.GONE);
        textViewResult.setVisibility(View.GONE);
        if (isAdded())
            textViewResult.setText(getResources().getString(R.string.general_Failed_error));
        progressBar.setVisibility(View.GONE);
    }

    RequestManger requestManger;

    /**
     * Requests one 20-item page of the subject's collection through ServerManger, filtered by
     * docId. page 0 replaces the adapter contents, and a later page is appended.
     */
    private void getTitlesBySubjectId(final int page) {
        GetCollectionsRequest getCollectionsRequest = new GetCollectionsRequest();
        getCollectionsRequest.setCollectionID(subject.getID());
        getCollectionsRequest.setPageNo(page);
        getCollectionsRequest.setVersionNum(Util.getVersionName(getActivity()));
        getCollectionsRequest.setDocTypeID(docId);
        getCollectionsRequest.setPageSize(20);

        serverManger.getTitlesBySubjectId("GetCollectionTitles", getCollectionsRequest, new ServerResponse() {
            @Override
            public void onSucess(JSONObject response) {

                GetCollectionsResponse collectionsResponse = parseManger.getCollectionsParser(response);
                // A status ID of 0 means success. Any other value is treated like a failed
                // request.
                if (collectionsResponse.getStatus().getID() == 0) {
                    hideViews();
                    titlesTemplet = new ArrayList<>();
                    for (int i = 0; i < collectionsResponse.getData().size(); i++) {
                        // Each item of the parsed data list is cast to Title, so the parser must
                        // fill it with Title objects or the cast throws ClassCastException.
                        Title title = (Title) collectionsResponse.getData().get(i);
                        titlesTemplet.add(title);
                    }
                    // page 0 reattaches the paging adapter before clearing it. This brings the
                    // normal list back when the search adapter was showing.
                    if (page > 0) {
                        baseAdapter.addNewPage(titlesTemplet);
                    } else {
                        recyclerView.setAdapter(baseAdapter);
                        baseAdapter.addNewPageWithClear(titlesTemplet);
                    }
                    titles.addAll(titlesTemplet);
                    progressBar.setVisibility(View.GONE);
                    textViewResult.setVisibility(View.GONE);
                    buttonRetry.setVisibility(View.GONE);
                    // An empty page marks the end. For example, 20 items on page 0 keep paging
                    // enabled, and 0 items on page 3 stop it.
                    isLastPageReached = (titlesTemplet.size() != 0) ? false : true;
                    titlesTemplet.clear();

                    // titles holds the whole list, not just this page. So "no data found" appears
                    // only when nothing at all has loaded, and an empty later page just ends
                    // paging.
                    if (titles.size() == 0) {
                        textViewResult.setVisibility(View.VISIBLE);
                        textViewResult.setText(getResources().getString(R.string.no_data_found));
                        progressBar.setVisibility(View.GONE);
                    } else {
                        if (isAdded()) {
                            textViewResult.setVisibility(View.GONE);
                            textViewResult.setText(getResources().getString(R.string.no_data_found));
                            progressBar.setVisibility(View.GONE);
                        }
                        progressBar.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Without any loaded titles the full-screen failure state is shown. With
                    // titles already on screen, the page counter is rolled back and the adapter
                    // gets an empty page in place of the one requested.
                    if (titles.size() == 0) {
                        buttonRetry.setVisibility(View.VISIBLE);
                        textViewResult.setVisibility(View.VISIBLE);
                        textViewResult.setText(getResources().getString(R.string.general_Failed_error));
                        progressBar.setVisibility(View.GONE);

                    } else {
                        progressBar.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        titlesTemplet = new ArrayList<>();
                        pageIndex--;

                        baseAdapter.addNewPage(titlesTemplet);

                    }

                }
            }

            // File downloads are not used by this request, so this callback does nothing.
            @Override
            public void onDownLoadFile(ResponseBody response) {

            }

            @Override
            public void onFailed(String message) {

                // Same rule as a non-zero status: show the retry screen on an empty list,
                // otherwise roll back pageIndex so the next scroll asks for this page again.
                if (titles.size() == 0) {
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

            @Override
            public void onNoInternetConnection(String message) {
                // Shows the message supplied by ServerManger together with the retry button,
                // whatever is already loaded.
                buttonRetry.setVisibility(View.VISIBLE);
                textViewResult.setVisibility(View.VISIBLE);
                textViewResult.setText(message);
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads one page of author titles with a GET whose path carries id_2, the page, docId and the
     * app version name. For example, id_2 15, page 2 and docId 1 give the segments 15/2/1 followed
     * by the version.
     */
    private void getAuthorTitles(final int page) {

        requestManger.getRequest("https://api.books-service.example/BooksApp/BooksAppAPI.svc/" + "GetAuthorTitles/" + id_2 + "/" + page + "/" + docId + "/" + Util.getVersionName(getActivity()), new ServerResponse() {
            @Override
            public void onSucess(JSONObject response) {
                try {
                    // The status code is read from Status.RowID, and 0 means success. A missing
                    // key throws JSONException. The catch below only logs it, so the screen stays
                    // as it was before the response.
                    int Status = response.getJSONObject("Status").getInt("RowID");
                    if (Status == 0) {
                        JSONArray data = response.getJSONArray("Data");
                        titlesTemplet = new ArrayList<>();
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject jsonObject = data.getJSONObject(i);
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
                            // ORG is the ProductID with the fixed package-style prefix removed. A
                            // ProductID without that prefix is copied unchanged.
                            title.setORG(title.getProductID().replace("com.almanhal.mylibrary.", ""));
                            title.setBucketName(jsonObject.getString("BucketName"));
                            title.setIsOpenAccess(jsonObject.getBoolean("IsOpenAccess"));
                            title.setISBN(jsonObject.getString("ISBN"));
                            title.setTopMainTopicEN(jsonObject.getString("TopMainTopicEN"));
                            title.setTopMainTopicAR(jsonObject.getString("TopMainTopicAR"));

                            // Joins the descriptor names into one string per language, with ", "
                            // after every name. For example, two descriptors A and B give "A, B,
                            // ", and an empty array gives "".
                            JSONArray descriptorsArray = jsonObject.getJSONArray("Descriptors");
                            String descriptorsEn = "";
                            String descriptorsAR = "";
                            for (int j = 0; j < descriptorsArray.length(); j++) {
                                JSONObject descriptorObject = descriptorsArray.getJSONObject(j);
                                descriptorsEn += descriptorObject.getString("NameEN") + ", ";
                                descriptorsAR += descriptorObject.getString("NameAR") + ", ";

                            }
                            title.setDescriptorsEn(descriptorsEn);
                            title.setDescriptorsAR(descriptorsAR);

                            titlesTemplet.add(title);
                        }
                        // page 0 clears the adapter and later pages append. Unlike the collection
                        // loader, this does not reattach the adapter to the list.
                        if (page == 0) {
                            baseAdapter.addNewPageWithClear(titlesTemplet);
                        } else {
                            baseAdapter.addNewPage(titlesTemplet);
                        }

                        titles.addAll(titlesTemplet);
                        progressBar.setVisibility(View.GONE);
                        textViewResult.setVisibility(View.GONE);
                        buttonRetry.setVisibility(View.GONE);
                        // Zero items on this page mark the last page and turn endless scrolling
                        // off.
                        isLastPageReached = (titlesTemplet.size() != 0) ? false : true;
                        titlesTemplet.clear();
                    } else {
                        // Without any loaded titles the retry screen is shown. Otherwise the page
                        // counter is rolled back and an empty page is passed to the adapter.
                        if (titles.size() == 0) {
                            buttonRetry.setVisibility(View.VISIBLE);
                            textViewResult.setVisibility(View.VISIBLE);
                            textViewResult.setText(getResources().getString(R.string.general_Failed_error));
                            progressBar.setVisibility(View.GONE);

                        } else {
                            progressBar.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            titlesTemplet = new ArrayList<>();
                            pageIndex--;

                            baseAdapter.addNewPage(titlesTemplet);

                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDownLoadFile(ResponseBody response) {

            }

            // A failed request follows the same split: the retry screen on an empty list,
            // otherwise a page-counter rollback.
            @Override
            public void onFailed(String message) {
                if (titles.size() == 0) {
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

            @Override
            public void onNoInternetConnection(String message) {
                // Shows the localized no-internet text rather than the message passed in, with the
                // retry button.
                buttonRetry.setVisibility(View.VISIBLE);
                textViewResult.setVisibility(View.VISIBLE);
                textViewResult.setText(getResources().getString(R.string.no_internet));
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads one page of publisher titles with a GET whose path carries id_2, the page, docId and
     * the app version name. The items are parsed by ParseManger.parseTitleOb.
     */
    private void getPublisherTitles(final int page) {

        PublisherTitlesRequest request = new PublisherTitlesRequest();
        request.setVersionNum(Util.getVersionName(getActivity()));
        request.setDocTypeID(docId);
        requestManger.getRequest("https://api.books-service.example/BooksApp/BooksAppAPI.svc/GetPublisherTitles/" + id_2 + "/" + page + "/" + docId + "/" + Util.getVersionName(getActivity()), new ServerResponse() {
            @Override
            public void onSucess(JSONObject response) {
                try {
                    int Status = response.getJSONObject("Status").getInt("RowID");
                    if (Status == 0) {
                        JSONArray data = response.getJSONArray("Data");
                        titlesTemplet = new ArrayList<>();
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject jsonObject = data.getJSONObject(i);
                            Title title = new Title();
                            // The Title created on the line above is replaced by the one
                            // parseTitleOb returns.
                            title = parseManger.parseTitleOb(jsonObject);

                            // Descriptor strings are rebuilt from the raw JSON only when the
                            // parsed title has descriptors. Each name gets a trailing ", ", so one
                            // descriptor X gives "X, ".
                            if (title.getDescriptors() != null) {
                                JSONArray descriptorsArray = jsonObject.getJSONArray("Descriptors");
                                String descriptorsEn = "";
                                String descriptorsAR = "";
                                for (int j = 0; j < descriptorsArray.length(); j++) {
                                    JSONObject descriptorObject = descriptorsArray.getJSONObject(j);
                                    descriptorsEn += descriptorObject.getString("NameEN") + ", ";
                                    descriptorsAR += descriptorObject.getString("NameAR") + ", ";

                                }
                                title.setDescriptorsEn(descriptorsEn);
                                title.setDescriptorsAR(descriptorsAR);

                            }

                            titlesTemplet.add(title);
                        }
                        // page 0 clears the adapter and later pages append to it. Either way the
                        // list is made visible below.
                        if (page == 0) {
                            baseAdapter.addNewPageWithClear(titlesTemplet);
                        } else {
                            baseAdapter.addNewPage(titlesTemplet);
                        }
                        titles.addAll(titlesTemplet);
                        progressBar.setVisibility(View.GONE);
                        textViewResult.setVisibility(View.GONE);
                        buttonRetry.setVisibility(View.GONE);
                        isLastPageReached = (titlesTemplet.size() != 0) ? false : true;
                        titlesTemplet.clear();
                        recyclerView.setVisibility(View.VISIBLE);
                        // "No data found" appears only when titles is empty after this page, which
                        // means page 0 came back empty.
                        if (titles.size() == 0) {
                            textViewResult.setVisibility(View.VISIBLE);
                            textViewResult.setText(getResources().getString(R.string.no_data_found));
                            progressBar.setVisibility(View.GONE);
                        } else {
                            if (isAdded()) {
                                textViewResult.setVisibility(View.GONE);
                                textViewResult.setText(getResources().getString(R.string.no_data_found));
                                progressBar.setVisibility(View.GONE);

                            }

                        }

                    } else {
                        // A non-zero status shows the retry screen on an empty list, or rolls back
                        // the page counter and passes an empty page when titles are already
                        // showing.
                        if (titles.size() == 0) {
                            buttonRetry.setVisibility(View.VISIBLE);
                            textViewResult.setVisibility(View.VISIBLE);
                            textViewResult.setText(getResources().getString(R.string.general_Failed_error));
                            progressBar.setVisibility(View.GONE);

                        } else {
                            progressBar.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            titlesTemplet = new ArrayList<>();
                            pageIndex--;
                            baseAdapter.addNewPage(titlesTemplet);
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDownLoadFile(ResponseBody response) {

            }

            // Failure handling matches the status branch: retry screen when empty, otherwise a
            // rollback so the next scroll requests this page again.
            @Override
            public void onFailed(String message) {
                if (titles.size() == 0) {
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

            @Override
            public void onNoInternetConnection(String message) {
                buttonRetry.setVisibility(View.VISIBLE);
                textViewResult.setVisibility(View.VISIBLE);
                textViewResult.setText(getResources().getString(R.string.no_internet));
                progressBar.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Loads a main topic's titles within a collection through a Volley request on the
     * application-wide queue, keyed by mainTopicID, id_2 and the page. Results are always
     * appended, including on page 0.
     */
    private void getSubjectTitles(int page) {

        JsonRequest jsonArrayRequest = new JsonRequest<JSONObject>(Request.Method.GET, "https://api.books-service.example/BooksApp/BooksAppAPI.svc/" + "GetMainTopicsTitlesByCollection/" + mainTopicID + "/" + id_2 + "/" + page, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Status.RowID 0 marks success. A JSONException from any missing field is only
                    // logged, which leaves the views unchanged.
                    int Status = response.getJSONObject("Status").getInt("RowID");
                    if (Status == 0) {
                        JSONArray data = response.getJSONArray("Data");
                        titlesTemplet = new ArrayList<>();
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject jsonObject = data.getJSONObject(i);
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
                            title.setORG(title.getProductID().replace("com.almanhal.mylibrary.", ""));
                            title.setBucketName(jsonObject.getString("BucketName"));
                            title.setIsOpenAccess(jsonObject.getBoolean("IsOpenAccess"));
                            title.setISBN(jsonObject.getString("ISBN"));
                            title.setTopMainTopicEN(jsonObject.getString("TopMainTopicEN"));
                            title.setTopMainTopicAR(jsonObject.getString("TopMainTopicAR"));

                            JSONArray descriptorsArray = jsonObject.getJSONArray("Descriptors");
                            String descriptorsEn = "";
                            String descriptorsAR = "";
                            for (int j = 0; j < descriptorsArray.length(); j++) {
                                JSONObject descriptorObject = descriptorsArray.getJSONObject(j);
                                descriptorsEn += descriptorObject.getString("NameEN") + ", ";
                                descriptorsAR += descriptorObject.getString("NameAR") + ", ";

                            }
                            title.setDescriptorsEn(descriptorsEn);
                            title.setDescriptorsAR(descriptorsAR);

                            titlesTemplet.add(title);
                        }
                        baseAdapter.addNewPage(titlesTemplet);

                        titles.addAll(titlesTemplet);
                        progressBar.setVisibility(View.GONE);
                        textViewResult.setVisibility(View.GONE);
                        buttonRetry.setVisibility(View.GONE);
                        // A page with zero items marks the end of paging.
                        isLastPageReached = (titlesTemplet.size() != 0) ? false : true;
                        titlesTemplet.clear();
                    } else {
                        // The error split matches the other loaders: the retry screen while
                        // nothing is loaded, otherwise a rollback of pageIndex and an empty page
                        // for the adapter.
                        if (titles.size() == 0) {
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
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Volley errors, including the ParseError built below, land here and follow the
                // same empty-versus-loaded split.
                if (titles.size() == 0) {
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
        }) {
            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                try {
                    String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                    return Response.success(new JSONObject(jsonString),
                            HttpHeaderParser.parseCacheHeaders(response));
                } catch (UnsupportedEncodingException e) {
                    return Response.error(new ParseError(e));
                } catch (JSONException je) {
                    return Response.error(new ParseError(je));
                }
            }

        };
        // Nothing is sent until the request is added to the shared queue. The listeners run when
        // Volley delivers the response.
        BaseApplication.getInstance().addToRequestQueue(jsonArrayRequest);
    }

    /**
     * Static, so it works without a fragment reference: it hides the shared search view when one
     * exists and is showing. Otherwise it does nothing.
     */
    public static void hideSearchView() {
        if (mSearchView != null && mSearchView.isSearchViewVisible()) {
            mSearchView.hide();


        }
    }

    @Override
    public void searchViewOpened() {

    }

    @Override
    public void searchViewClosed() {

    }


    /**
     * Queries longer than two characters after trimming are sent to collection search. For
     * example, " abc " becomes "abc" with length 3. Shorter input such as "ab" resets the list and
     * reloads page 0 of the subject.
     */
    @Override
    public void onSearch(String query) {
        if (query.trim().length() > 2) {
            //search
            pageIndex = 0;
            SearchRequest request = new SearchRequest();
            request.setSearchTearm(query);
            // subject must be set here. The search bar is only created in subject mode, where
            // subject is assigned.
            request.setCollectionID(subject.getID());
            Gson gson = new Gson();
            request.setDocTypeID(docId);
            request.setVersionNum(Util.getVersionName(getActivity()));
            gson.toJson(query);
            textViewResult.setVisibility(View.GONE);
            buttonRetry.setVisibility(View.GONE);
            collectionSearch(request);
        } else {
            textViewResult.setVisibility(View.GONE);
            buttonRetry.setVisibility(View.GONE);
            pageIndex = 0;
            titles = new ArrayList<>();
            titlesFilterd = new ArrayList<>();
            titlesTemplet = new ArrayList<>();
            progressBar.setVisibility(View.VISIBLE);


            // A new paging adapter over an empty list replaces the search results.
            // getTitlesBySubjectId then fills it from page 0.
            baseAdapter = new StoreTitlesAdapter(titlesTemplet, getActivity());
            recyclerView.setAdapter(baseAdapter);
            getTitlesBySubjectId(pageIndex);
        }


    }

    /**
     * Hides the search bar and resets the paging state to page 0 with empty lists before
     * reloading.
     */
    @Override
    public void onCancelSearch() {
        mSearchView.setVisibility(View.GONE);
        textViewResult.setVisibility(View.GONE);
        buttonRetry.setVisibility(View.GONE);
        mSearchView.hide();
        pageIndex = 0;
        titles = new ArrayList<>();
        titlesFilterd = new ArrayList<>();
        titlesTemplet = new ArrayList<>();
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.INVISIBLE);
        recyclerView.setItemAnimator(null);


        // The new adapter is not attached here. In subject mode the page-0 branch of
        // getTitlesBySubjectId sets it on the list when the response arrives.
        baseAdapter = new StoreTitlesAdapter(titlesTemplet, getActivity());


        getTitlesFromServer(pageIndex);
    }

    @Override
    public void onScroll() {

    }

    @Override
    public void error(String message) {

    }

    ServerManger serverManger;
    ArrayList<Title> titlesFilterd;
    ArrayList<Title> tempTitlesFilterd;
    ArrayList<Title> searchList;

    /**
     * Runs one collection search and shows the results in a separate TitleSearchAdapter. That
     * adapter replaces the paging adapter, so results are not paged.
     */
    public void collectionSearch(SearchRequest searchRequest) {
        recyclerView.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        textViewResult.setVisibility(View.GONE);

        serverManger.collectionSearch("CollectionSearch", searchRequest, new ServerResponse() {
            @Override
            public void onSucess(JSONObject response) {
                try {
                    // Fresh lists on every response keep results from earlier searches out of the
                    // new adapter.
                    titlesFilterd = new ArrayList<>();
                    searchList = new ArrayList<>();
                    hideViews();
                    // Status.RowID 0 means the search ran. Any other value shows the generic
                    // failure text.
                    int Status = response.getJSONObject("Status").getInt("RowID");
                    if (Status == 0) {
                        JSONArray data = response.getJSONArray("Data");
                        if (data.length() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            textViewResult.setVisibility(View.GONE);

                            for (int i = 0; i < data.length(); i++) {
                                JSONObject jsonObject = data.getJSONObject(i);
                                Title title = new Title();
                                title = parseManger.parseTitleOb(jsonObject);

                                // Descriptor strings are filled only for titles whose parsed
                                // descriptors are set. Each name gets a trailing ", ".
                                if (title.getDescriptors() != null) {
                                    JSONArray descriptorsArray = jsonObject.getJSONArray("Descriptors");
                                    String descriptorsEn = "";
                                    String descriptorsAR = "";
                                    for (int j = 0; j < descriptorsArray.length(); j++) {
                                        JSONObject descriptorObject = descriptorsArray.getJSONObject(j);
                                        descriptorsEn += descriptorObject.getString("NameEN") + ", ";
                                        descriptorsAR += descriptorObject.getString("NameAR") + ", ";

                                    }
                                    title.setDescriptorsEn(descriptorsEn);
                                    title.setDescriptorsAR(descriptorsAR);

                                }
                                searchList.add(title);


                            }
                            // Tapping a result hides the search bar and opens TitleDetailsActivity
                            // with the chosen title. Document type 1 starts it through the host
                            // activity, and other types through the fragment. Both pass the title
                            // under the "title" extra.
                            titleSearchAdapter = new TitleSearchAdapter(searchList, getActivity(), new TitleSearchAdapter.ItemSelcted() {
                                @Override
                                public void itemListener(Title title) {
                                    hideSearchView();
                                    if (title.getDocType() == 1) {
                                        Intent intent = new Intent(getActivity(), TitleDetailsActivity.class);
                                        intent.putExtra("title", title);
                                        getActivity().startActivity(intent);
                                    } else {
                                        startActivity(new Intent(getActivity(), TitleDetailsActivity.class).putExtra("title", title));
                                    }


                                }
                            });
                            recyclerView.setAdapter(titleSearchAdapter);

                            Log.d("currentQuery=", currentQuery);

                        } else {
                            // An empty result array hides the list and shows "no data found"
                            // instead of clearing the previous adapter.
                            recyclerView.setVisibility(View.INVISIBLE);
                            progressBar.setVisibility(View.GONE);
                            textViewResult.setText(getResources().getString(R.string.no_data_found));
                            textViewResult.setVisibility(View.VISIBLE);

                        }

                        // The search view's progress is stopped once the response is handled.
                        hideSearchProgress();


                    } else {
                        textViewResult.setText(getResources().getString(R.string.general_Failed_error));
                        textViewResult.setVisibility(View.VISIBLE);
                        hideSearchProgress();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onDownLoadFile(ResponseBody response) {

            }

            @Override
            public void onFailed(String message) {
                // A failed search hides the page progress bar, shows the generic failure text and
                // stops the search bar's progress.
                progressBar.setVisibility(View.GONE);
                textViewResult.setText(getResources().getString(R.string.general_Failed_error));
                textViewResult.setVisibility(View.VISIBLE);
                hideSearchProgress();
            }

            @Override
            public void onNoInternetConnection(String message) {
                // Without a connection the localized no-internet text is shown and the search
                // bar's progress is stopped.
                progressBar.setVisibility(View.GONE);
                textViewResult.setText(getResources().getString(R.string.no_internet));
                textViewResult.setVisibility(View.VISIBLE);
                hideSearchProgress();
            }
        });
    }

    TitleSearchAdapter titleSearchAdapter;

    @Override
    public void onItemClicked(int position) {
        titlesTemplet.get(position);

    }

    /**
     * The null check matters because onDestroyView sets the static search view to null, and server
     * callbacks can arrive after that.
     */
    private void hideSearchProgress() {
        if (mSearchView != null)
            mSearchView.hideProgress();
    }

    /**
     * The search bar was added directly to the WindowManager, not to this fragment's layout, so it
     * is removed here. If the one-second delayed add has not happened yet, the flag is false and
     * nothing is removed.
     */
    @Override
    public void onDestroyView() {
        if (mSearchViewAdded) {
            mWindowManager.removeView(mSearchView);
            mSearchViewAdded = false;
            // Clearing the static reference keeps hideSearchView and hideSearchProgress from
            // acting on a view that has been removed from the window.
            mSearchView = null;
        }
        super.onDestroyView();
    }
}
