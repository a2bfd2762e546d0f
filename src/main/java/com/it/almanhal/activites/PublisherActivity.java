/*
 * Shows a paged grid of publishers inside a fragment. The first batch comes as a serialized object
 * in the fragment arguments, and later pages are fetched from the server as the user scrolls to
 * the bottom. onCreateView calls iniView, which reads the arguments and builds the list through
 * initViewPublisher. The scroll listener increments pageIndexPublisher and calls
 * getPublishersFromServer, whose callback parses each JSON object into a Publisher and passes the
 * batch to the adapter. An empty batch sets isLastPageReached, which stops further scroll loading,
 * and a failed request steps the index back so the next scroll asks for the same page again.
 */
package com.it.almanhal.activites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.artifex.mupdflib.Registry;
import com.it.almanhal.R;
import com.it.almanhal.RequestManger;
import com.it.almanhal.listener.ServerListener;
import com.it.almanhal.model.Publisher;
import com.it.almanhal.model.PublisherSerialize;
import com.it.almanhal.ui.Adapter.PublisherAdapter;
import com.it.almanhal.utils.Constants;
import com.it.almanhal.utils.Util;
import com.it.almanhal.view.EndlessRecyclerViewScrollListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PublisherActivity extends Fragment {
    TextView layout_toolbar_textView_title;

    ProgressBar loadMore, progressBar;
    /**
     * Set only by an empty page, and nothing in this class sets it back to false.
     */
    boolean isLastPageReached = false;
    RecyclerView publisherRv;
    private PublisherAdapter publisherAdapter;
    List<Publisher> publishersTemplat = new ArrayList<>();
    RequestManger requestManger;
    /**
     * Index of the last page requested. The scroll listener increments it before requesting, so
     * the first server request is for page 1.
     */
    int pageIndexPublisher = 0;
    TextView title;
    boolean isResponseReturn = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
     View view = inflater.inflate(R.layout.activity_publisher,container,false);
        iniView(view);

        return view;
    }

    public void iniView(View view){
        // Resets paging so a re-created view starts counting from the beginning again.
        pageIndexPublisher = 0;
        loadMore = view.findViewById(R.id.loadMore);
        title = view.findViewById(R.id.title);
        publishersTemplat = new ArrayList<>();
        title.setVisibility(View.GONE);
        layout_toolbar_textView_title = view.findViewById(R.id.layout_toolbar_textView_title);
        progressBar = view.findViewById(R.id.progressBar);
        layout_toolbar_textView_title.setText(getActivity().getResources().getString(R.string.publishers));
        requestManger = new RequestManger(getActivity());
        // Expects arguments holding a PublisherSerialize under the key "publiserObj". Its
        // publishers fill the list the adapter is built from, so this must run before
        // initViewPublisher.
        PublisherSerialize serializable = (PublisherSerialize) getArguments().getSerializable("publiserObj");
        publishersTemplat.addAll(serializable.getPublishers());
        initViewPublisher(view);
    }



    private void getPublishersFromServer(int pageIndexPublisher) {

        // The path is page index, then the stored "Language" value (Constants.EN_LANG when none is
        // stored), then the app version name. For example, page 2 gives ".../getpublishers/2/"
        // followed by the language and version.
        String url =  "https://api.bookstore.example/BooksApp/BooksAppAPI.svc/getpublishers/"+pageIndexPublisher+"/"+Registry.getValue(getActivity(), "Language", Constants.EN_LANG)+"/"+Util.getVersionName(getActivity());

        requestManger.getRequestWithListResponse(url, new ServerListener() {
            @Override
            public void onSucess(JSONArray resultArray) {
                try {


                    isResponseReturn = true;
                    // A fresh list per response, so the batch handed to the adapter holds only
                    // this page's publishers.
                    publishersTemplat = new ArrayList<>();
                    Publisher publisher;
                    JSONObject publisherObj;

                    if (resultArray != null) {
                        for (int i = 0; i < resultArray.length(); i++) {
                            publisherObj = resultArray.getJSONObject(i);
                            publisher = new Publisher();
                            // getInt and getString throw JSONException on a missing key. This
                            // aborts the whole response in the catch below, so no publisher of
                            // this page reaches the adapter.
                            publisher.setID(publisherObj.getInt("ID"));
                            publisher.setCoverPathAr(publisherObj.getString("CoverPathAr"));
                            publisher.setCoverPathEn(publisherObj.getString("CoverPathEn"));
                            publisher.setNameAr(publisherObj.getString("NameAr"));
                            publisher.setNameEn(publisherObj.getString("NameEn"));
                            publisher.setNumberOfBooks(publisherObj.getInt("NumberOfBooks"));

                            publishersTemplat.add(publisher);

                        }
                        // An empty page is taken as the end of the data, which disables
                        // endlessScrollEnabled.
                        if (publishersTemplat.size() == 0) {
                            isLastPageReached = true;
                        }
                        publisherAdapter.addNewPage(publishersTemplat);
                        // Emptied after the adapter has received the page, so the field holds
                        // nothing from this batch afterwards.
                        publishersTemplat.clear();
                        try {
                            progressBar.setVisibility(View.GONE);
                            loadMore.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String error) {
                // Steps the index back so the next scroll to the bottom requests the same page
                // again. isLastPageReached is left as it was.
                PublisherActivity.this.pageIndexPublisher--;
                loadMore.setVisibility(View.GONE);
            }

            @Override
            public void onNoInternetConnection(String message) {

            }

            @Override
            public void onDownLoadFile(ResponseBody response) {

            }
        });
    }
    private void initViewPublisher(View view ) {
       publisherAdapter = new PublisherAdapter(publishersTemplat, getActivity(),true);
        publisherRv = view.findViewById(R.id.publisherRv);
        publisherRv.setHasFixedSize(true);
        publisherRv.addOnScrollListener(new EndlessRecyclerViewScrollListener() {
            @Override

            public boolean endlessScrollEnabled() {
                // Reads publisherAdapter at scroll time, so it checks the adapter assigned at the
                // end of this method. Loading pauses while that adapter is refreshing or once an
                // empty page has arrived.
                return !publisherAdapter.isRefreshing() && !isLastPageReached;
            }

            @Override
            public void onScrolledToBottom() {
                // The index is raised before the request so the callback's failure path can undo
                // it.
                pageIndexPublisher++;
                loadMore.setVisibility(View.VISIBLE);
                isResponseReturn = false;
                getPublishersFromServer(pageIndexPublisher);
            }
        });

        GridLayoutManager layoutManager;
        // Three columns on tablets, two on other devices.
        if (Util.isTablet(getActivity())) {
            layoutManager = new GridLayoutManager(getActivity(), 3);
        }else {
            layoutManager = new GridLayoutManager(getActivity(), 2);
        }


        publisherRv.setHasFixedSize(true);
        publisherRv.setLayoutManager(layoutManager);
        publisherRv.setItemAnimator(null);
        // This second adapter replaces the one created above and is the one attached to the list.
        publisherAdapter = new PublisherAdapter(publishersTemplat, getActivity(),true);
        publisherRv.setAdapter(publisherAdapter);
    }

}
