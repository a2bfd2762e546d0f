/*
 * Fetches the store info for the current language and app version, and turns the reply into title,
 * subject and publisher lists using ParseManger. It then shows them in a RecyclerView through
 * SubjectTitlesContainer. Clicking a subject replaces this fragment with StoreTitlesActivity,
 * passing the subject as a Serializable argument. The host must be AlManhalActivity, since the
 * click handler and onPause/onResume cast to it to swap fragments and toggle its toolbar.
 * titlesTemplate and subjects are static, so every instance shares them, and each successful load
 * swaps in new lists.
 */
package com.it.almanhal.activites;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.artifex.mupdflib.Registry;
import com.artifex.mupdflib.Title;
import com.it.almanhal.ParseManger;
import com.it.almanhal.R;
import com.it.almanhal.ServerManger;
import com.it.almanhal.listener.ServerResponse;
import com.it.almanhal.model.Publisher;
import com.it.almanhal.model.Subject;
import com.it.almanhal.model.VersionRequest;
import com.it.almanhal.ui.SubjectTitlesContainer;
import com.it.almanhal.utils.Constants;
import com.it.almanhal.utils.Util;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubjectTitlesActivity extends Fragment {
    public static List<Title> titles = new ArrayList<>();
    /**
     * Replaced with a new list on every successful load, so any code that kept the old reference
     * keeps the old content.
     */
    public static List<Title> titlesTemplate = new ArrayList<>();

    /**
     * Static and replaced on each successful load, like titlesTemplate.
     */
    private static List<Subject> subjects = new ArrayList<>();
    RecyclerView conRv;
    ProgressBar loading;
    ServerManger serverManger;
    ParseManger parseManger;
    RelativeLayout relativeLayoutView;


    /**
     * Reset in onCreateView but not in the response handler, so one load per created view fills it
     * exactly once.
     */
    List<Publisher> publishersTemplat =  new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e("onCreateViewddd: ","lllllllllllllldldldldldld" );
        View view = inflater.inflate(R.layout.subject_container, container, false);
        // A new ServerManger is made each time the view is created, bound to the current activity.
        serverManger = new ServerManger(getActivity());
        loading = view.findViewById(R.id.loading);
        conRv = view.findViewById(R.id.conRv);
        conRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        relativeLayoutView = view.findViewById(R.id.relativeLayoutView);
        parseManger = new ParseManger();
        // Resetting here keeps a recreated view from adding publishers on top of an earlier load.
        publishersTemplat =  new ArrayList<>();
        getStoreInfo();
        return view;
    }


    private void getStoreInfo() {
        Log.e("get_store_info: ","x" );
        VersionRequest versionRequest = new VersionRequest();
        versionRequest.setVersionNum(Util.getVersionName(getActivity()));
        // The request path ends in the language and the app version name. The language is read
        // from Registry under "Language", with Constants.AR_LANG as the fallback.
        serverManger.getStore("https://api.bookstore.example/BooksApp/BooksAppAPI.svc/getstoreinfo/"
                + Registry.getValue(getActivity(), "Language", Constants.AR_LANG) + "/"
                + Util.getVersionName(getActivity()), new ServerResponse() {
            @Override
            public void onSucess(JSONObject response) {
                Log.e("get_store_info: ","1" );
                Log.e("get_store_info: ", "https://api.bookstore.example/BooksApp/BooksAppAPI.svc/getstoreinfo/"
                        + Registry.getValue(getActivity(), "Language", Constants.AR_LANG) + "/"
                        + Util.getVersionName(getActivity()));
                Log.e("get_store_info: ", response.toString());
                try {

                        titlesTemplate = new ArrayList<>();
                        subjects = new ArrayList<>();
                        // getJSONArray throws JSONException for a missing or non-array key, so a
                        // reply lacking any of the three arrays goes straight to the catch and no
                        // adapter is set.
                        JSONArray storeItems = response.getJSONArray("StoreItems");
                        JSONArray storeCollections = response.getJSONArray("StoreCollections");
                        JSONArray storePublishers = response.getJSONArray("StorePublishers");
                        parseManger.getStoreItems(response);
                        // The titles and subjects come from the same parsed result; the
                        // collections become the subjects passed to the container.
                        titlesTemplate.addAll(parseManger.getStoreItems(response).getStoreItems());
                        if (storeCollections!=null){
                            subjects.addAll(parseManger.getStoreItems(response).getStoreCollections());
                        }
                        if (storePublishers!=null){
                            publishersTemplat.addAll(parseManger.getStoreItems(response).getStorePublishers());
                        }

                        // The spinner is hidden only once parsing has succeeded; failure callbacks
                        // only log and leave it showing.
                        loading.setVisibility(View.GONE);
                        SubjectTitlesContainer subjectTitlesContainer = new SubjectTitlesContainer(getActivity(), titlesTemplate, subjects,publishersTemplat, new SubjectTitlesContainer.SubjectClick() {
                            @Override
                            public void getSubjectClick(Subject subject) {
                                // The subject goes into the bundle as a Serializable, which
                                // StoreTitlesActivity reads back under the key "subject".
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("subject", subject);
                                StoreTitlesActivity blankFragment = new StoreTitlesActivity();
                                blankFragment.setArguments(bundle);
                                ((AlManhalActivity) getActivity()).replaceFragment(blankFragment);
                            }
                        });
                        conRv.setAdapter(subjectTitlesContainer);

                        // isAdded guards getActivity before reading resources. Only devices that
                        // Util.isTablet does not report as tablets get the library_bg background.
                        if (isAdded() && !Util.isTablet(getActivity())) {
                            relativeLayoutView.setBackgroundColor(getActivity().getResources().getColor(R.color.library_bg));
                        }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailed(String failuer) {
                Log.e("get_store_info: ","2" );
            }

            @Override
            public void onNoInternetConnection(String failuer) {
                Log.e("get_store_info: ","3" );
            }

            @Override
            public void onDownLoadFile(ResponseBody responseBody) {
                Log.e("get_store_info: ","4" );
            }
        });

    }

    @Override
    public void onPause() {
        ((AlManhalActivity) getActivity()).toolbar.setVisibility(View.GONE);
        // The host toolbar is hidden while this fragment is paused and shown again in onResume, so
        // it is visible only while this fragment is active.
        super.onPause();
    }

    @Override
    public void onResume() {
        ((AlManhalActivity) getActivity()).toolbar.setVisibility(View.VISIBLE);
        super.onResume();

    }
}
