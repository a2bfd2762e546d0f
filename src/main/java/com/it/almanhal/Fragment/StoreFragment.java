/*
 * Shows a store screen as three tabs (subjects, publishers, recent titles) in a ViewPager with a
 * TabLayout, filled from lists fetched from a remote store endpoint. When the view is created and
 * the static subjects list is null or empty, getStoreInfo is called if the network is available;
 * otherwise a retry button and message are shown. A successful response clears and refills three
 * static lists, then posts a rebuild of the pager adapter through setViewPageWithTabs. The stored
 * language decides tab order: "en" gives subjects, publishers, recent titles, and any other value
 * reverses it. The static tab flags and currentItem record the selected tab so a recreated
 * fragment can reopen on it.
 */
package com.it.almanhal.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.artifex.mupdflib.Registry;
import com.artifex.mupdflib.Title;
import com.google.android.material.tabs.TabLayout;
import com.it.almanhal.R;
import com.it.almanhal.RequestManger;
import com.it.almanhal.listener.ServerResponse;
import com.it.almanhal.model.MainTopic;
import com.it.almanhal.model.Publisher;
import com.it.almanhal.model.Subject;
import com.it.almanhal.ui.Adapter.StoreTabsPagerAdapter;
import com.it.almanhal.utils.LanguageUtils;
import com.it.almanhal.utils.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreFragment extends Fragment {


    /**
     * Replaced with a new adapter each time setViewPageWithTabs runs, so a rebuild after loading
     * drops the previous pages.
     */
    StoreTabsPagerAdapter pagerAdapter = null;
    /**
     * Static so fetched data outlives this fragment instance; the lists are handed by reference to
     * the child tab fragments and refilled in place by getStoreInfo.
     */
    public static List<Publisher> publishers = new ArrayList<>();
    public static List<Subject> subjects = new ArrayList<>();
    public static List<Title> recentTitles = new ArrayList<>();

    /**
     * Exactly one flag is set to true in onPageSelected, which matches the selected tab's title.
     * Static booleans default to false, so all three start false until a page is selected.
     */
    public static boolean IS_SUBJECT_TAB, IS_PUBLISHER_TAB, IS_RECENT_TAB = false;
    /**
     * Index of the last selected page, kept across instances and reapplied after each adapter
     * rebuild. Because tab order depends on language, the same index can mean a different tab in
     * each language.
     */
    public static int currentItem = 0;
    ViewPager viewPager = null;
    TabLayout tabLayout = null;
    TextView textViewResult = null;
    Button buttonRetry = null;
    ProgressBar progressBar = null;


    RequestManger requestManger;

    public StoreFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Applies the stored language before inflating so the layout's strings use it. Here the
        // fallback is the device language, while tab order and the request URL fall back to "en".
        LanguageUtils.updateLanguage(getActivity(), Registry.getValue(getActivity(), "Language", Locale.getDefault().getLanguage()));

        View v = inflater.inflate(R.layout.fragment_store, container, false);
        initView(v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only subjects is checked, so cached data from an earlier load skips the request
        // entirely. The tabs are built in either case, first with whatever the lists hold; a
        // successful fetch rebuilds them.
        if (subjects == null || subjects.size() == 0) {
            if (!Util.isNetworkAvailable(getActivity())) {
                buttonRetry.setVisibility(View.VISIBLE);
                textViewResult.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            } else {
                getStoreInfo();
            }
        }
        setViewPageWithTabs();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView(View v) {

        viewPager = (ViewPager) v.findViewById(R.id.fragment_store_viewpager);
        tabLayout = (TabLayout) v.findViewById(R.id.fragment_store_sliding_tabs);
        textViewResult = (TextView) v.findViewById(R.id.textViewResult);
        buttonRetry = (Button) v.findViewById(R.id.retryBtn);
        progressBar = (ProgressBar) v.findViewById(R.id.progressBar);
        requestManger = new RequestManger(getActivity());

        // The selected tab is identified by its title rather than its position, because positions
        // differ between the English and reversed orders. For example, in the reversed order
        // position 0 is recent titles, so IS_RECENT_TAB becomes true.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentItem = position;
                if (tabLayout.getTabAt(position).getText().equals(getResources().getString(R.string.subjects))) {
                    IS_SUBJECT_TAB = true;
                    IS_PUBLISHER_TAB = false;
                    IS_RECENT_TAB = false;
                } else if (tabLayout.getTabAt(position).getText().equals(getResources().getString(R.string.publishers))) {
                    IS_SUBJECT_TAB = false;
                    IS_PUBLISHER_TAB = true;
                    IS_RECENT_TAB = false;
                } else if (tabLayout.getTabAt(position).getText().equals(getResources().getString(R.string.recent_titles))) {
                    IS_SUBJECT_TAB = false;
                    IS_PUBLISHER_TAB = false;
                    IS_RECENT_TAB = true;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // Retry checks connectivity again and starts a new request only when a network is
        // available. Otherwise it leaves the error state showing.
        buttonRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isNetworkAvailable(getActivity())) {
                    buttonRetry.setVisibility(View.GONE);
                    textViewResult.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    getStoreInfo();
                } else {
                    buttonRetry.setVisibility(View.VISIBLE);
                    textViewResult.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }


    private void setViewPageWithTabs() {
        // Any stored value other than "en", including a missing value that falls back to "en"
        // here, is compared literally. So only exactly "en" selects the English order.
        if (Registry.getValue(getActivity(), "Language", "en").equals("en")) {
            setupViewPagerEnglish();
        } else {
            setupViewPagerArabic();
        }
        viewPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps all three pages alive whichever tab is selected, so switching tabs
        // does not recreate their fragments.
        viewPager.setOffscreenPageLimit(2);
        // TabLayout builds its tabs from the adapter's page titles. The titles given to
        // addFragment are what onPageSelected later compares against.
        tabLayout.setupWithViewPager(viewPager);
        // Must follow setAdapter so the pager has pages to select; restores the tab recorded in
        // currentItem.
        viewPager.setCurrentItem(currentItem);
    }

    private void setupViewPagerEnglish() {
        // Uses the child fragment manager so the tab fragments belong to this fragment rather than
        // the activity.
        pagerAdapter = new StoreTabsPagerAdapter(getChildFragmentManager());
        pagerAdapter.addFragment(new SubjectsFragment().newInstance(subjects), getString(R.string.subjects));
        pagerAdapter.addFragment(new PublishersFragment().newInstance(publishers), getString(R.string.publishers));
        pagerAdapter.addFragment(new RecentTitlesFragment().newInstance(recentTitles), getString(R.string.recent_titles));

    }


    /**
     * Mirror of the English order. Position 2 here is the subjects tab, the same tab that is
     * position 0 in English.
     */
    private void setupViewPagerArabic() {
        // With no subjects loaded yet, start on the last tab
        if (subjects == null || subjects.size() == 0) {
            currentItem = 2;
        }
        pagerAdapter = new StoreTabsPagerAdapter(getChildFragmentManager());
        pagerAdapter.addFragment(new RecentTitlesFragment().newInstance(recentTitles), getString(R.string.recent_titles));
        pagerAdapter.addFragment(new PublishersFragment().newInstance(publishers), getString(R.string.publishers));
        pagerAdapter.addFragment(new SubjectsFragment().newInstance(subjects), getString(R.string.subjects));
    }

    private void getStoreInfo() {
        JSONObject request = new JSONObject();
        try {
            request.put("VersionNum", Util.getVersionName(getActivity()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A missing key or wrong type in the response throws JSONException, which ends parsing at
        // that point: lists keep whatever was already added, the tabs are not rebuilt and the
        // retry button is shown.
        requestManger.getRequest("https://api.booksapp.example/BooksApp/BooksAppAPI.svc/getstoreinfo/" + Registry.getValue(getActivity(), "Language", "en") + "/" + Util.getVersionName(getActivity()), new ServerResponse() {
            @Override
            public void onSucess(JSONObject result) {
                // Runs when the request succeeds. Each of the three arrays is turned into model
                // objects and appended to its static list.
                try {
                    // Clearing first makes a repeated fetch replace the previous contents instead
                    // of appending duplicates.
                    recentTitles.clear();
                    subjects.clear();
                    publishers.clear();
                    // getJSONArray throws JSONException when a key is missing, so all three arrays
                    // must be present before any item is parsed.
                    JSONArray storeItems = result.getJSONArray("StoreItems");
                    JSONArray storeCollections = result.getJSONArray("StoreCollections");
                    JSONArray storePublishers = result.getJSONArray("StorePublishers");

                    if (storeItems != null) {
                        for (int i = 0; i < storeItems.length(); i++) {
                            JSONObject titleItem = storeItems.getJSONObject(i);
                            Title title = new Title();
                            title.setTitle(titleItem.getString("BookTitleEN"));
                            title.setTitleAr(titleItem.getString("BookTitleAR"));
                            title.setAuthorEn(titleItem.getString("AuthorNameEN"));
                            title.setAuthorAr(titleItem.getString("AuthorNameAR"));
                            title.setPublisherEn(titleItem.getString("PublisherNameEN"));
                            title.setPublisherAr(titleItem.getString("PublisherNameAR"));
                            title.setPublishedDate(titleItem.getString("PublishDate"));
                            title.setCoverImagePath(titleItem.getString("CoverImagePath"));
                            title.setTransliteratedTitle(titleItem.getString("Trans_Title"));
                            title.setLanguage(titleItem.getString("Language"));
                            title.setDescriptionAr(titleItem.getString("DescriptionAR"));
                            title.setDescriptionEn(titleItem.getString("DescriptionEN"));
                            title.setFilePath(titleItem.getString("FilePath"));
                            title.setSize(titleItem.getString("Size"));
                            title.setPrintLength(titleItem.getString("PrintLength"));
                            title.setPrice(titleItem.getString("Price"));
                            title.setProductID(titleItem.getString("ProductID"));
                            title.setTitleID(titleItem.getString("ID"));
                            // Derived by removing the package prefix from the product id. For
                            // example, "com.almanhal.mylibrary.ABC12" gives "ABC12"; an id without
                            // the prefix is kept unchanged.
                            title.setORG(title.getProductID().replace("com.almanhal.mylibrary.", ""));

                            title.setBucketName(titleItem.getString("BucketName"));
                            // getBoolean accepts a JSON boolean or the string "true" or "false" in
                            // any case; any other value throws.
                            title.setIsOpenAccess(titleItem.getBoolean("IsOpenAccess"));
                            title.setISBN(titleItem.getString("ISBN"));
                            title.setTopMainTopicEN(titleItem.getString("TopMainTopicEN"));
                            title.setTopMainTopicAR(titleItem.getString("TopMainTopicAR"));


                            // Names are joined with a trailing separator. For example, descriptors
                            // "History" and "Law" give "History, Law, ", and an empty array gives
                            // "".
                            JSONArray descriptors = titleItem.getJSONArray("Descriptors");
                            String descriptorsEn = "";
                            String descriptorsAr = "";

                            for (int j = 0; j < descriptors.length(); j++) {
                                JSONObject object = descriptors.getJSONObject(j);
                                descriptorsEn += object.getString("NameEN") + ", ";
                                descriptorsAr += object.getString("NameAR") + ", ";
                            }
                            title.setDescriptorsEn(descriptorsEn);
                            title.setDescriptorsAR(descriptorsAr);
                            // Parsed items are appended to the static lists, which this
                            // method empties before parsing.
                            recentTitles.add(title);
                        }
                    }

                    // Each collection becomes a Subject carrying its own list of MainTopic entries
                    // built from RelatedMainTopics.
                    if (storeCollections != null) {
                        for (int i = 0; i < storeCollections.length(); i++) {
                            JSONObject collection = storeCollections.getJSONObject(i);
                            JSONArray relatedMainTopics = collection.getJSONArray("RelatedMainTopics");
                            ArrayList<MainTopic> topicList = new ArrayList<>();
                            Subject subject = new Subject();
                            // getInt also accepts numeric strings and truncates decimals;
                            // non-numeric values throw.
                            subject.setID(collection.getInt("ID"));
                            subject.setCoverPathAr(collection.getString("CoverPathAr"));
                            subject.setCoverPathEn(collection.getString("CoverPathEn"));
                            subject.setNameAr(collection.getString("NameAr"));
                            subject.setNameEn(collection.getString("NameEn"));
                            subject.setNumberOfBooks(collection.getInt("NumberOfBooks"));

                            for (int j = 0; j < relatedMainTopics.length(); j++) {
                                JSONObject topic = relatedMainTopics.getJSONObject(j);
                                MainTopic mainTopic = new MainTopic();
                                mainTopic.setID(topic.getInt("ID"));
                                mainTopic.setNameAr(topic.getString("NameAr"));
                                mainTopic.setNameEn(topic.getString("NameEn"));
                                topicList.add(mainTopic);
                            }
                            subject.setMainTopics(topicList);
                            subjects.add(subject);
                        }
                    }

                    // Publishers are parsed like subjects but without nested topics.
                    if (storePublishers != null) {
                        for (int i = 0; i < storePublishers.length(); i++) {
                            JSONObject publisher = storePublishers.getJSONObject(i);
                            Publisher pub = new Publisher();
                            pub.setID(publisher.getInt("ID"));
                            pub.setCoverPathAr(publisher.getString("CoverPathAr"));
                            pub.setCoverPathEn(publisher.getString("CoverPathEn"));
                            pub.setNameAr(publisher.getString("NameAr"));
                            pub.setNameEn(publisher.getString("NameEn"));
                            pub.setNumberOfBooks(publisher.getInt("NumberOfBooks"));
                            publishers.add(pub);
                        }
                    }
                    // If the fragment is detached by the time the response arrives, the UI is not
                    // touched. The lists stay filled, so the next view creation finds subjects
                    // non-empty and skips the request.
                    if (getActivity() == null) {
                        return;
                    }
                    // A Handler created without a Looper binds to the looper of the thread running
                    // this callback. The rebuild therefore runs as a later message on that same
                    // thread.
                    final Handler handler = new Handler();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setVisibility(View.GONE);
                            // Builds a new adapter from the now-filled lists and reselects
                            // currentItem.
                            setViewPageWithTabs();
                        }
                    });

                } catch (JSONException e) {
                    // getResources needs an attached fragment, hence the activity check before
                    // updating the error views.
                    e.printStackTrace();
                    if (getActivity() != null) {
                        buttonRetry.setVisibility(View.VISIBLE);
                        textViewResult.setVisibility(View.VISIBLE);
                        textViewResult.setText(getResources().getString(R.string.general_Failed_error));
                        progressBar.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailed(String result) {
                // Same error state as a parse failure: retry button and generic message shown,
                // progress hidden.
                if (getActivity() == null) {
                    return;
                }
                buttonRetry.setVisibility(View.VISIBLE);
                textViewResult.setVisibility(View.VISIBLE);
                textViewResult.setText(getResources().getString(R.string.general_Failed_error));
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onNoInternetConnection(String result) {
                // Same as onFailed except that the message tells the user there is no internet
                // connection.
                if (getActivity() == null) {
                    return;
                }
                buttonRetry.setVisibility(View.VISIBLE);
                textViewResult.setVisibility(View.VISIBLE);
                textViewResult.setText(getResources().getString(R.string.no_internet));
                progressBar.setVisibility(View.GONE);
            }

            // Left empty; nothing in this fragment uses a download response for the store request.
            @Override
            public void onDownLoadFile(ResponseBody responseBody) {

            }
        });


    }

    /**
     * Fixed three-page adapter in the English order, building each page from the static lists at
     * the moment the pager asks for it.
     */
    public static class MyAdapter extends FragmentStatePagerAdapter {
        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Must match the three cases handled in getItem.
            return 3;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new SubjectsFragment().newInstance(subjects);

                case 1:
                    return new PublishersFragment().newInstance(publishers);

                case 2:
                    return new RecentTitlesFragment().newInstance(recentTitles);
            }
            // Positions outside 0 to 2 fall back to the subjects page.
            return new SubjectsFragment().newInstance(subjects);
        }
    }
}
