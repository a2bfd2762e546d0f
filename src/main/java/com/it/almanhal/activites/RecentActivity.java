/*
 * Shows recent store titles in a fragment as a paged list, with a tooltip filter that switches the
 * requested document type. The first titles come from the fragment arguments. onCreateView builds
 * the views and at once requests page 0, and each scroll to the bottom requests the next page.
 * Every response is parsed into Title objects, with descriptor names joined into English and
 * Arabic strings. The titles are appended to StoreFragment.recentTitles and handed to the adapter,
 * which replaces its contents for page 0 and appends for later pages. An empty response stops
 * paging until a filter option is chosen again.
 */
package com.it.almanhal.activites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.artifex.mupdflib.Title;
import com.it.almanhal.Fragment.StoreFragment;
import com.it.almanhal.ParseManger;
import com.it.almanhal.R;
import com.it.almanhal.RequestManger;
import com.it.almanhal.listener.ServerListener;
import com.it.almanhal.listener.onClickListner;
import com.it.almanhal.model.RecentTitleRequest;
import com.it.almanhal.model.TitleObSerialaize;
import com.it.almanhal.ui.Adapter.StoreTitlesAdapter;
import com.it.almanhal.utils.TooltipWindow;
import com.it.almanhal.utils.Util;
import com.it.almanhal.view.EndlessRecyclerViewScrollListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecentActivity extends Fragment {
    TextView layout_toolbar_textView_title;
    RecyclerView recentRecyclerView = null;
    private StoreTitlesAdapter recentAdapter;
    /**
     * Static, so the list is shared by all instances of this fragment and outlives them. initView
     * and each response assign it a new list.
     */
    public static List<Title> titlesTemplate = new ArrayList<>();
    public static List<Title> titles = new ArrayList<>();
    int pageIndex = 0;
    boolean isLastPageReached = false;
    RequestManger requestManger;
    private TooltipWindow mTipWindow;
    ProgressBar progressBar;
    /**
     * Document type sent with each request: 0 for the all option, 1 for e-books, 2 for the
     * remaining option.
     */
    int docId = 0;
    private ImageView activity_main_IV_AZ;
    TitleObSerialaize titleObSerialaize;
    ParseManger parseManger;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recent_activity_layout, container, false);
       // Read before initView, which copies these titles into titlesTemplate for the adapter's
       // first contents.
       titleObSerialaize = (TitleObSerialaize) getArguments().getSerializable("obj");
        initView(view);
        parseManger = new ParseManger();
        // parseManger is created before this first request because the response callback parses
        // every title with it.
        getTitlesFromServer(pageIndex);
        return view;
    }



    public void initView(View view) {
        titlesTemplate = new ArrayList<>();
        pageIndex = 0;
        progressBar = view.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
        titles = new ArrayList<>();
        // The adapter shows these titles until the first server response replaces them through
        // addNewPageWithClear.
        titlesTemplate.addAll(titleObSerialaize.getTitles());

        layout_toolbar_textView_title = view.findViewById(R.id.layout_toolbar_textView_title);
        layout_toolbar_textView_title.setText(getResources().getString(R.string.recent_titles));
        requestManger = new RequestManger(getActivity());

        activity_main_IV_AZ = view.findViewById(R.id.activity_main_IV_AZ);

        activity_main_IV_AZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mTipWindow is read at click time, so creating it after this listener is set
                // still works once initView has finished.
                if (!mTipWindow.isTooltipShown())
                    mTipWindow.showToolTip(v);
                else
                    mTipWindow.dismissTooltip();
            }
        });

        mTipWindow = new TooltipWindow(getActivity(), 1, new onClickListner() {
            @Override
            public void onClickDialogListner(View view) {
                // Any option clears the end flag and restarts at page 0, so the new filter's first
                // page replaces the list instead of extending it.
                isLastPageReached = false;
                if (view.getId() == R.id.all) {
                    pageIndex = 0;
                    docId = 0;
                    getTitlesFromServer(pageIndex);
                } else if (view.getId() == R.id.eBooks) {
                    docId = 1;
                    pageIndex = 0;
                    getTitlesFromServer(pageIndex);
                } else {
                    docId = 2;
                    pageIndex = 0;
                    // Only this option hides the list and shows the spinner; both success and
                    // failure make the list visible again.
                    progressBar.setVisibility(View.VISIBLE);
                    recentRecyclerView.setVisibility(View.GONE);
                    getTitlesFromServer(pageIndex);
                }
                // Toggles the tooltip the same way as the filter icon does.
                if (!mTipWindow.isTooltipShown())
                    mTipWindow.showToolTip(view);
                else
                    mTipWindow.dismissTooltip();
            }
        });
        recentRecyclerView = view.findViewById(R.id.recyclerView);
        recentRecyclerView.setHasFixedSize(true);
        recentRecyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener() {

            @Override
            public boolean endlessScrollEnabled() {
                // Paging pauses while the adapter is refreshing or after an empty page has marked
                // the end.
                return !recentAdapter.isRefreshing() && !isLastPageReached;
            }

            @Override
            public void onScrolledToBottom() {
                // The indicator is shown before the index is raised and the next page requested.
                recentAdapter.showLoadingIndicator();
                pageIndex++;
                getTitlesFromServer(pageIndex);
            }
        });

        // Two-column grid on tablets, a single vertical list on other devices.
        if (Util.isTablet(getActivity())) {
            recentRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        } else {
            LinearLayoutManager layout = new LinearLayoutManager(getActivity());
            layout.setOrientation(LinearLayoutManager.VERTICAL);
            recentRecyclerView.setLayoutManager(layout);
        }
        recentAdapter = new StoreTitlesAdapter(titlesTemplate, getActivity());

        recentRecyclerView.setItemAnimator(null);
        setRecentAdapter();

    }



    private void getTitlesFromServer(final int page) {

        RecentTitleRequest recentTitleRequest = new RecentTitleRequest();
        recentTitleRequest.setDocTypeID(docId);
        // The request carries the field pageIndex, while the page parameter only decides below
        // whether the list is replaced or extended. Every call in this class passes pageIndex, so
        // the two agree when the request is built.
        recentTitleRequest.setPageIndex(pageIndex);
        recentTitleRequest.setVersionNum(Util.getVersionName(getActivity()));
        // Posted with recentTitleRequest, so the filter, page and version travel in the request
        // rather than in the URL.
        String Url ="https://api.bookstore.example/BooksApp/BooksAppAPI.svc/GetStoreItems";


        requestManger.postRequestWithList(Url, recentTitleRequest, new ServerListener() {
            @Override
            public void onSucess(JSONArray resultArray) {
                try {
                    Title title;
                    JSONObject titleObject;

                    titlesTemplate = new ArrayList<>();


                    if (resultArray != null) {

                        for (int i = 0; i < resultArray.length(); i++) {
                            titleObject = resultArray.getJSONObject(i);
                            title = new Title();
                            title = parseManger.parseTitleOb(resultArray.getJSONObject(i));
                            if (title.getDescriptors() != null) {
                                // Rebuilt from the raw JSON only when the parsed title has
                                // descriptors. A missing "Descriptors" key throws JSONException,
                                // which drops this whole response before the adapter or the
                                // progress bar is updated.
                                JSONArray descriptors = titleObject.getJSONArray("Descriptors");
                                String descriptorsEN = "";
                                String descriptorsAR = "";
                                JSONObject desObj;
                                for (int j = 0; j < descriptors.length(); j++) {
                                    desObj = descriptors.getJSONObject(j);
                                    // Each name is followed by a comma and a space, so names
                                    // "History" and "Art" give "History, Art, " with the separator
                                    // also at the end. The Arabic string is built the same way
                                    // from "NameAR".
                                    descriptorsEN = descriptorsEN + desObj.getString("NameEN") + ", ";
                                    descriptorsAR = descriptorsAR + desObj.getString("NameAR") + ", ";
                                }
                                title.setDescriptorsEn(descriptorsEN);
                                title.setDescriptorsAR(descriptorsAR);
                            }
                            titlesTemplate.add(title);
                        }
                    }
                    // Every parsed page is also appended to the static StoreFragment.recentTitles,
                    // including pages loaded after a filter change, and nothing here clears that
                    // list.
                    StoreFragment.recentTitles.addAll(titlesTemplate);
                    // An empty response marks the end until a filter option resets the flag.
                    if (titlesTemplate.size() == 0) {
                        isLastPageReached = true;
                    }

                    // the first page replaces the list, later pages append to it
                    if (page == 0) {
                        recentAdapter.addNewPageWithClear(titlesTemplate);
                    } else {
                        recentAdapter.addNewPage(titlesTemplate);
                    }
                    progressBar.setVisibility(View.GONE);
                    recentRecyclerView.setVisibility(View.VISIBLE);
                    // Emptied after the adapter has received the page, so the static field holds
                    // nothing from this batch afterwards.
                    titlesTemplate.clear();
                    progressBar.setVisibility(View.GONE);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String error) {
                List<Title> emptyList = new ArrayList<>();
                // Steps the index back so the next scroll requests the same page again, then
                // restores the views hidden by the third filter option.
                pageIndex--;
                recentAdapter.addNewPage(emptyList);
                progressBar.setVisibility(View.GONE);
                recentRecyclerView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNoInternetConnection(String message) {

            }

            @Override
            public void onDownLoadFile(ResponseBody response) {

            }
        });
    }


    /**
     * Attaches recentAdapter to the list. initView calls it after the layout manager and adapter
     * are set up.
     */
    public void setRecentAdapter() {
        recentRecyclerView.setAdapter(recentAdapter);
    }
}
