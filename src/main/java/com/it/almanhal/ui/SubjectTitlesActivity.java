/*
 * A fragment that loads the store's front page in one request and shows it as a single vertical
 * list built by SubjectTitlesContainer. onCreateView inflates the layout, sets up conRv and calls
 * getStoreInfo each time the view is created. The response's StoreItems become Title objects,
 * StoreCollections become Subjects that each carry their MainTopics, and StorePublishers become
 * Publishers. All three lists then go to a new container adapter, and tapping a subject starts
 * com.it.almanhal.activites.StoreTitlesActivity with that Subject as the subject extra. Several
 * lists are static, so every instance of the fragment shares them.
 */
package com.it.almanhal.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.artifex.mupdflib.Title;
import com.it.almanhal.BaseApplication;
import com.it.almanhal.R;
import com.it.almanhal.model.MainTopic;
import com.it.almanhal.model.Publisher;
import com.it.almanhal.model.Subject;
import com.it.almanhal.ui.Adapter.PublisherAdapter;
import com.it.almanhal.ui.Adapter.StoreTitlesAdapterNewShape;
import com.it.almanhal.ui.Adapter.SubjectsAdapter;
import com.it.almanhal.utils.Util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubjectTitlesActivity extends Fragment {
    GridView subjecRv ;
    RecyclerView recentRecyclerView = null;
    boolean isLastPageReached = false;
    /**
     * Static and public, so every instance shares it and other classes can read it.
     */
    public static List<Title> titles = new ArrayList<>();
    /**
     * Replaced with a new list at the start of each store response, so anyone still holding the
     * old list keeps the previous data.
     */
    public static List<Title> titlesTemplate = new ArrayList<>();
    SubjectsAdapter mSubjectsAdapter;

    RecyclerView publisherRv;
    /**
     * Static as well; rebuilt on each response.
     */
    private static List<Subject> subjects=new ArrayList<>();
    /**
     * Like titlesTemplate and subjects, this list is replaced with a new list on each response.
     */
    List<Publisher> publishersTemplat=new ArrayList<>();
    private StoreTitlesAdapterNewShape recentAdapter;
    private PublisherAdapter publisherAdapter;

    RecyclerView conRv;

    /**
     * loading is hidden only once a response or a network error arrives.
     */
    ProgressBar loading; RelativeLayout relativeLayoutView;


    /**
     * Static, so its value is shared by every instance of the fragment.
     */
    static int pageIndexPublisher =0;

    TextView seeMore;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.subject_container, container, false);

        //load
        loading = view.findViewById(R.id.loading);
        // conRv gets its layout manager here; its adapter is set only after the store response is
        // parsed.
        conRv = view.findViewById(R.id.conRv);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        conRv.setLayoutManager(mLayoutManager);
        relativeLayoutView = view.findViewById(R.id.relativeLayoutView);

            // Each new view sends a fresh request, so coming back to the fragment reloads the
            // store data.
            getStoreInfo();

        return view;
    }



    private void getStoreInfo() {


        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.GET, "https://api.bookstore.example/BooksApp/BooksAppAPI.svc/getstoreinfo/", null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    // All three lists are replaced before parsing, so each response starts from
                    // empty lists rather than adding to the last one.
                    titlesTemplate = new ArrayList<>();

                    subjects=new ArrayList<>();
                    publishersTemplat=new ArrayList<>();

                    // getJSONArray throws JSONException when a key is missing, so a response
                    // lacking any of the three arrays skips all parsing, the adapter setup and the
                    // hiding of loading.
                    JSONArray jsonArrayStoreItems = response.getJSONArray("StoreItems");
                    JSONArray jsonArrayStoreCollections = response.getJSONArray("StoreCollections");
                    JSONArray jsonArrayPublisher = response.getJSONArray("StorePublishers");

                    if (jsonArrayStoreItems != null) {
                        for (int i = 0; i < jsonArrayStoreItems.length(); i++) {
                            // Each field is read with getString, getInt or getBoolean, so a
                            // missing key in any item throws and stops the whole parse.
                            JSONObject dataObject = jsonArrayStoreItems.getJSONObject(i);
                            Title title = new Title();

                            title.setTitle(dataObject.getString("BookTitleEN"));
                            title.setTitleAr(dataObject.getString("BookTitleAR"));

                            title.setAuthorEn(dataObject.getString("AuthorNameEN"));
                            title.setAuthorAr(dataObject.getString("AuthorNameAR"));

                            title.setPublisherEn(dataObject.getString("PublisherNameEN"));
                            title.setPublisherAr(dataObject.getString("PublisherNameAR"));

                            title.setPublishedDate(dataObject.getString("PublishDate"));

                            title.setCoverImagePath(dataObject.getString("CoverImagePath"));
                            title.setTransliteratedTitle(dataObject.getString("Trans_Title"));
                            title.setLanguage(dataObject.getString("Language"));

                            title.setDescriptionAr(dataObject.getString("DescriptionAR"));
                            title.setDescriptionEn(dataObject.getString("DescriptionEN"));

                            title.setFilePath(dataObject.getString("FilePath"));
                            title.setSize(dataObject.getString("Size"));
                            title.setPrintLength(dataObject.getString("PrintLength"));
                            title.setPrice(dataObject.getString("Price"));

                            title.setProductID(dataObject.getString("ProductID"));
                            title.setTitleID(dataObject.getString("ID"));
                            // ORG is the ProductID with the fixed package-style prefix removed; a
                            // ProductID without that prefix is kept whole.
                            title.setORG(title.getProductID().replace("com.almanhal.mylibrary.", ""));

                            title.setBucketName(dataObject.getString("BucketName"));
                            title.setIsOpenAccess(dataObject.getBoolean("IsOpenAccess"));
                            title.setISBN(dataObject.getString("ISBN"));
                            title.setTopMainTopicEN(dataObject.getString("TopMainTopicEN"));
                            title.setTopMainTopicAR(dataObject.getString("TopMainTopicAR"));

                            JSONArray descriptors = dataObject.getJSONArray("Descriptors");
                            String en = "";
                            String ar = "";
                            // Names are joined with a separator after each one, so descriptors A
                            // and B give "A, B, " with a trailing comma and space; no descriptors
                            // give an empty string.
                            for (int j = 0; j < descriptors.length(); j++) {
                                JSONObject dataObject2 = descriptors.getJSONObject(j);
                                en += dataObject2.getString("NameEN")+", ";
                                ar += dataObject2.getString("NameAR")+", ";

                            }
                            title.setDescriptorsEn(en);
                            title.setDescriptorsAR(ar);

                            titlesTemplate.add(title);

                        }

                    }

                    if (jsonArrayStoreCollections != null) {
                        for (int i = 0; i < jsonArrayStoreCollections.length(); i++) {
                            JSONObject dataObject = jsonArrayStoreCollections.getJSONObject(i);

                            // Each collection's RelatedMainTopics become MainTopic objects
                            // attached to its Subject.
                            JSONArray jsonArray = dataObject.getJSONArray("RelatedMainTopics");
                            ArrayList<MainTopic> mainTopics=new ArrayList<>();

                            Subject subject=new Subject();
                            subject.setID(dataObject.getInt("ID"));
                            subject.setCoverPathAr(dataObject.getString("CoverPathAr"));
                            subject.setCoverPathEn(dataObject.getString("CoverPathEn"));
                            subject.setNameAr(dataObject.getString("NameAr"));
                            subject.setNameEn(dataObject.getString("NameEn"));
                            subject.setNumberOfBooks(dataObject.getInt("NumberOfBooks"));

                            for (int j=0;j<jsonArray.length();j++) {

                                JSONObject dataObject2 = jsonArray.getJSONObject(j);
                                MainTopic mainTopic=new MainTopic();
                                mainTopic.setID(dataObject2.getInt("ID"));
                                mainTopic.setNameAr(dataObject2.getString("NameAr"));
                                mainTopic.setNameEn(dataObject2.getString("NameEn"));
                                mainTopics.add(mainTopic);
                            }
                            subject.setMainTopics(mainTopics);

                            subjects.add(subject);
                        }
                    }

                    if (jsonArrayPublisher != null) {
                        // Publishers carry the same ID, cover, name and book-count fields as
                        // subjects but no main topics.
                        for (int i = 0; i < jsonArrayPublisher.length(); i++) {
                            JSONObject dataObject = jsonArrayPublisher.getJSONObject(i);
                            Publisher publisher =new Publisher();
                            publisher.setID(dataObject.getInt("ID"));
                            publisher.setCoverPathAr(dataObject.getString("CoverPathAr"));
                            publisher.setCoverPathEn(dataObject.getString("CoverPathEn"));
                            publisher.setNameAr(dataObject.getString("NameAr"));
                            publisher.setNameEn(dataObject.getString("NameEn"));
                            publisher.setNumberOfBooks(dataObject.getInt("NumberOfBooks"));
                            publishersTemplat.add(publisher);

                        }
                    }

                    // The loading indicator is hidden here and on a network failure. A JSON failure
                    // leaves it visible.
                    loading.setVisibility(View.GONE);
                    // The adapter receives the three freshly built lists and a callback for
                    // subject taps.
                    SubjectTitlesContainer subjectTitlesContainer=new SubjectTitlesContainer(getActivity(), titlesTemplate, subjects, publishersTemplat, new SubjectTitlesContainer.SubjectClick() {
                        @Override
                        public void getSubjectClick(Subject subject) {

                            // Opens the StoreTitlesActivity in the activites package, not the one
                            // in this ui package, passing the whole Subject as the subject extra.
                            Intent intent= new Intent(getActivity(), com.it.almanhal.activites.StoreTitlesActivity.class);
                            intent.putExtra("subject",subject);
                            startActivity(intent);

                        }
                    });

                    conRv.setAdapter(subjectTitlesContainer);

                    // isAdded guards the getActivity resource lookup; on phones the layout gets
                    // the library background colour, while tablets keep the layout's own.
                    if (isAdded()){
                        if (!Util.isTablet(getActivity()))
                            relativeLayoutView.setBackgroundColor(getActivity().getResources().getColor(R.color.library_bg));
                    }

                } catch (JSONException e) {
                    // Parse errors are only printed; no message or retry is shown.
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // Appending an empty string makes a null error message log as the text null
                // instead of passing null to Log.e.
                loading.setVisibility(View.GONE);
                Log.e("onErrorResponse: ",error.getMessage()+"");
            }
        });
        BaseApplication.getInstance().addToRequestQueue(jsonObjectRequest);
    }



}
