/*
 * Shows a three-tab store screen for subjects, publishers and recent titles, backed by static
 * lists that one network request fills. When the view is created, the store data is fetched only
 * if the subject list is empty and the network is available; otherwise a retry button and message
 * are shown. The ViewPager and tabs are built at once from whatever the lists hold, then rebuilt
 * after a successful response has been parsed. Tab order depends on the stored "Language" value.
 * Page selection records the page index and the showing tab in static fields that outlive any one
 * fragment instance.
 */
package com.it.almanhal.ui.Fragment;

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

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.artifex.mupdflib.Registry;
import com.artifex.mupdflib.Title;
import com.google.android.material.tabs.TabLayout;
import com.it.almanhal.BaseApplication;
import com.it.almanhal.R;
import com.it.almanhal.model.MainTopic;
import com.it.almanhal.model.Publisher;
import com.it.almanhal.model.Subject;
import com.it.almanhal.ui.Adapter.StoreTabsPagerAdapter;
import com.it.almanhal.utils.Util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreFragment extends Fragment {

    /**
     * These lists are static, so loaded data survives for the whole process and is shared by every
     * instance of this fragment. getStoreInfo clears and refills them in place, and the same list
     * objects are passed to the page fragments' newInstance calls.
     */
    public static List<Publisher> publishers = new ArrayList<>();
    public static List<Subject> subjects = new ArrayList<>();
    public static List<Title> recentTitles = new ArrayList<>();
    StoreTabsPagerAdapter pagerAdapter = null;
    ViewPager viewPager = null;
    TabLayout tabLayout = null;
    TextView textViewResult = null;
    Button buttonRetry = null;
    ProgressBar progressBar = null;
    /**
     * onPageSelected sets these by comparing the selected tab's text with the three title strings.
     * After a matching selection exactly one of them is true; a tab whose text matches none leaves
     * them unchanged.
     */
    public static boolean IS_SUBJECT_TAB = false;
    public static boolean IS_PUBLISHER_TAB = false;
    public static boolean IS_RECENT_TAB = false;

    /**
     * Static index of the last selected page, which setViewPageWithTabs restores so a recreated
     * view reopens the same page. setupViewPagerArabic forces it to 2 when no subjects are loaded.
     */
    public static int currentItem = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Whether to fetch is judged by subjects alone. If a response carried no collections, the
        // request is sent again each time the view is created.
        if (subjects == null || subjects.size() == 0) {
            if (Util.isNetworkAvailable(getActivity())) {
                getStoreInfo();
            } else {
                // With no network, the retry button and message are shown and the progress bar is
                // hidden; the tabs are still built below over empty lists.
                buttonRetry.setVisibility(View.VISIBLE);
                textViewResult.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        }
        // Runs before any response arrives, so the pages first receive the current static lists.
        // The response handler posts a second call to rebuild them.
        setViewPageWithTabs();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView(View view) {
        viewPager = (ViewPager) view.findViewById(R.id.fragment_store_viewpager);
        tabLayout = (TabLayout) view.findViewById(R.id.fragment_store_sliding_tabs);

        textViewResult = (TextView) view.findViewById(R.id.textViewResult);
        buttonRetry = (Button) view.findViewById(R.id.retryBtn);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentItem = position;
                // Matching is by the displayed tab text rather than by position, so the same flags
                // come out in both the English and the Arabic tab order.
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


        // Retry checks connectivity again before requesting. On success it swaps the retry
        // controls for the progress bar, and the tabs are rebuilt only when the response handler
        // runs.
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


    /**
     * Each call creates a fresh adapter with new page fragments, so calling it again after data
     * loads replaces the pages built from the earlier lists.
     */
    private void setViewPageWithTabs() {

        // Tab order follows the reading direction of the selected language
        if (Registry.getValue(getActivity(), "Language", "en").equals("en")) {
            setupViewPagerEnglish();
        } else {
            setupViewPagerArabic();
        }

        viewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 2 keeps every other page within reach of the current one,
        // so all three page fragments stay alive while swiping.
        viewPager.setOffscreenPageLimit(2);
        // Creates the tabs from the pages of the adapter that was just set, which is why the
        // adapter must be assigned first.
        tabLayout.setupWithViewPager(viewPager);
        // Restores the saved page. For example, it opens page 2, Subjects, when the Arabic order
        // is used with no subjects loaded.
        viewPager.setCurrentItem(currentItem);
    }

    private void setupViewPagerEnglish() {
        // The child fragment manager ties the page fragments to this fragment's lifecycle. In this
        // order Subjects is page 0, Publishers 1 and Recent titles 2.
        pagerAdapter = new StoreTabsPagerAdapter(getChildFragmentManager());
        pagerAdapter.addFragment(SubjectsFragment.newInstance(subjects), getString(R.string.subjects));
        pagerAdapter.addFragment(PublishersFragment.newInstance(publishers), getString(R.string.publishers));
        pagerAdapter.addFragment(RecentTitlesFragment.newInstance(recentTitles), getString(R.string.recent_titles));
    }

    private void setupViewPagerArabic() {
        // The Arabic order reverses the pages, so Subjects is at index 2. When no subjects are
        // loaded, the saved index is set to 2 before the pager is built.
        if (subjects == null || subjects.size() == 0) {
            currentItem = 2;
        }
        pagerAdapter = new StoreTabsPagerAdapter(getChildFragmentManager());
        pagerAdapter.addFragment(RecentTitlesFragment.newInstance(recentTitles), getString(R.string.recent_titles));
        pagerAdapter.addFragment(PublishersFragment.newInstance(publishers), getString(R.string.publishers));
        pagerAdapter.addFragment(SubjectsFragment.newInstance(subjects), getString(R.string.subjects));
    }

    /**
     * Fixed-size pager adapter with the three pages in the English order, each built from the
     * static lists at the moment it is requested.
     */
    public static class MyAdapter extends FragmentStatePagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public Fragment getItem(int position) {

            switch (position) {

                case 0:
                    return SubjectsFragment.newInstance(subjects);
                case 1:
                    return PublishersFragment.newInstance(publishers);
                case 2:
                    return RecentTitlesFragment.newInstance(recentTitles);
            }
            // Any position outside 0 to 2 falls back to the Subjects page.
            return SubjectsFragment.newInstance(subjects);
        }
    }


    /**
     * Sends one GET request for the whole store through the application's Volley queue. Volley
     * delivers both callbacks on the main thread, where the static lists are refilled and the
     * views updated.
     */
    private void getStoreInfo() {

        String url = "https://api.bookstore.example/BooksApp/BooksAppAPI.svc/getstoreinfo/";


        JsonObjectRequest storeInfoRequest = new JsonObjectRequest(Request.Method.GET, url,
                null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // getJSONArray throws JSONException when a key is missing. Because this
                    // happens before the clears below, a response lacking any of the three arrays
                    // leaves the old data in place.
                    JSONArray storeItems = response.getJSONArray("StoreItems");
                    JSONArray categories = response.getJSONArray("StoreCollections");
                    JSONArray publishersArray = response.getJSONArray("StorePublishers");
                    // The lists are cleared only after all three arrays were found. A
                    // JSONException later in the parsing leaves them partly refilled.
                    recentTitles.clear();
                    subjects.clear();
                    publishers.clear();
                    if (storeItems != null) {
                        for (int i = 0; i < storeItems.length(); i++) {
                            JSONObject object = storeItems.getJSONObject(i);
                            Title title = new Title();
                            title.setTitle(object.getString("BookTitleEN"));
                            title.setTitleAr(object.getString("BookTitleAR"));
                            title.setAuthorEn(object.getString("AuthorNameEN"));
                            title.setAuthorAr(object.getString("AuthorNameAR"));
                            title.setPublisherEn(object.getString("PublisherNameEN"));
                            title.setPublisherAr(object.getString("PublisherNameAR"));
                            title.setPublishedDate(object.getString("PublishDate"));
                            title.setCoverImagePath(object.getString("CoverImagePath"));
                            title.setTransliteratedTitle(object.getString("Trans_Title"));
                            title.setLanguage(object.getString("Language"));
                            title.setDescriptionAr(object.getString("DescriptionAR"));
                            title.setDescriptionEn(object.getString("DescriptionEN"));
                            title.setFilePath(object.getString("FilePath"));
                            title.setSize(object.getString("Size"));
                            title.setPrintLength(object.getString("PrintLength"));
                            title.setPrice(object.getString("Price"));
                            title.setProductID(object.getString("ProductID"));
                            title.setTitleID(object.getString("ID"));
                            // The fixed package-style prefix is stripped from the product ID. For
                            // example, the prefix followed by "abc" gives "abc", and an ID without
                            // the prefix is stored unchanged.
                            title.setORG(title.getProductID().replace("com.almanhal.mylibrary.", ""));
                            title.setBucketName(object.getString("BucketName"));
                            title.setIsOpenAccess(object.getBoolean("IsOpenAccess"));
                            title.setISBN(object.getString("ISBN"));
                            title.setTopMainTopicEN(object.getString("TopMainTopicEN"));
                            title.setTopMainTopicAR(object.getString("TopMainTopicAR"));

                            // Each descriptor name is followed by ", ", so the result keeps a
                            // trailing separator. Two names "A" and "B" give "A, B, ", and an
                            // empty array gives "".
                            String descriptorsEn = "";
                            String descriptorsAr = "";
                            JSONArray descriptorsArray = object.getJSONArray("Descriptors");
                            for (int j = 0; j < descriptorsArray.length(); j++) {
                                JSONObject descriptorObject = descriptorsArray.getJSONObject(j);
                                descriptorsEn += descriptorObject.getString("NameEN") + ", ";
                                descriptorsAr += descriptorObject.getString("NameAR") + ", ";
                            }
                            title.setDescriptorsEn(descriptorsEn);
                            title.setDescriptorsAR(descriptorsAr);
                            recentTitles.add(title);
                        }
                    }

                    if (categories != null) {
                        for (int i = 0; i < categories.length(); i++) {
                            JSONObject object = categories.getJSONObject(i);
                            // Read before the subject's own fields, so a subject lacking
                            // RelatedMainTopics throws before any of its fields are parsed.
                            JSONArray relatedMainTopics = object.getJSONArray("RelatedMainTopics");
                            ArrayList<MainTopic> relatedMainTopicsList = new ArrayList<MainTopic>();
                            Subject subject = new Subject();
                            subject.setID(object.getInt("ID"));
                            subject.setCoverPathAr(object.getString("CoverPathAr"));
                            subject.setCoverPathEn(object.getString("CoverPathEn"));
                            subject.setNameAr(object.getString("NameAr"));
                            subject.setNameEn(object.getString("NameEn"));
                            subject.setNumberOfBooks(object.getInt("NumberOfBooks"));

                            // Each subject gets its own new list of main topics, built from the ID
                            // and both names of each entry.
                            for (int j = 0; j < relatedMainTopics.length(); j++) {
                                JSONObject item = relatedMainTopics.getJSONObject(j);
                                MainTopic mainTopic = new MainTopic();
                                mainTopic.setID(item.getInt("ID"));
                                mainTopic.setNameAr(item.getString("NameAr"));
                                mainTopic.setNameEn(item.getString("NameEn"));
                                relatedMainTopicsList.add(mainTopic);
                            }
                            subject.setMainTopics(relatedMainTopicsList);
                            subjects.add(subject);
                        }
                    }

                    if (publishersArray != null) {
                        for (int i = 0; i < publishersArray.length(); i++) {
                            JSONObject object = publishersArray.getJSONObject(i);
                            Publisher publisher = new Publisher();
                            publisher.setID(object.getInt("ID"));
                            publisher.setCoverPathAr(object.getString("CoverPathAr"));
                            publisher.setCoverPathEn(object.getString("CoverPathEn"));
                            publisher.setNameAr(object.getString("NameAr"));
                            publisher.setNameEn(object.getString("NameEn"));
                            publisher.setNumberOfBooks(object.getInt("NumberOfBooks"));
                            publishers.add(publisher);
                        }
                    }
                    // If the fragment is no longer attached when the response arrives, the lists
                    // are still refilled but the views are left alone.
                    if (getActivity() == null) {
                        return;
                    }
                    progressBar.setVisibility(View.GONE);
                    // Rebuild the tabs with the loaded data
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            setViewPageWithTabs();
                        }
                    });

                } catch (JSONException e) {
                    // A parse error is only printed. The retry controls are not shown for it, and
                    // the progress bar keeps its current visibility.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Same attachment check as in the success path, so getResources and the views are
                // used only while an activity is present.
                if (getActivity() == null) {
                    return;
                }
                buttonRetry.setVisibility(View.VISIBLE);
                textViewResult.setVisibility(View.VISIBLE);
                // Replaces the message with the general failure text, so a failed request and the
                // offline case shown by the retry handler share the same controls.
                textViewResult.setText(getResources().getString(R.string.general_Failed_error));
                progressBar.setVisibility(View.GONE);
            }
        });

        // The request is queued on the application-wide queue and is not tied to this fragment,
        // which is why both callbacks check getActivity before touching views.
        BaseApplication.getInstance().addToRequestQueue(storeInfoRequest);
    }
}
