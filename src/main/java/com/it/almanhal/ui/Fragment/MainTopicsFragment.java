/*
 * Shows two linked lists: subjects in one column and the main topics of the selected subject in
 * the other. The subject list and the selected index live in static fields that newInstance fills,
 * so every instance shares them and a recreated fragment still sees the last values. Tapping a
 * subject changes the selected index and rebuilds the topics list. Tapping a topic opens
 * StoreTitlesActivity for that subject and topic.
 */
package com.it.almanhal.ui.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.it.almanhal.R;
import com.it.almanhal.model.Subject;
import com.it.almanhal.ui.Adapter.CollectionsAdapter;
import com.it.almanhal.ui.Adapter.MainTopicsAdapter;
import com.it.almanhal.ui.StoreTitlesActivity;

import java.util.ArrayList;
import java.util.List;

public class MainTopicsFragment extends Fragment {

    private ListView listViewMainCollections, listViewMainTopics;
    Context context;
    /**
     * Index into subjects of the selected subject; set by newInstance and by taps on the subject
     * list.
     */
    private static int currentPosition;

    public static List<Subject> subjects = new ArrayList<Subject>();
    CollectionsAdapter collectionsAdapter = null;
    MainTopicsAdapter mainTopicsAdapter = null;

    public static MainTopicsFragment newInstance(List<Subject> collectionList, int position) {
        subjects = collectionList;
        currentPosition = position;

        // The bundle carries nothing; the data travels through the static fields set above.
        Bundle args = new Bundle();

        MainTopicsFragment fragment = new MainTopicsFragment();
        fragment.setArguments(args);
        return fragment;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached here and used by both adapters and by the intent built on a topic tap.
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_main_topics, container, false);

        listViewMainCollections = (ListView) view.findViewById(R.id.listViewCollection);

        listViewMainTopics = (ListView) view.findViewById(R.id.listViewMainTopics);

        // After recreation with an empty subject list, the view is returned without adapters or
        // click listeners.
        if (savedInstanceState != null && subjects.isEmpty()) {
            return view;
        }

        mainTopicsAdapter = new MainTopicsAdapter(context, subjects.get(currentPosition).getMainTopics());
        listViewMainTopics.setAdapter(mainTopicsAdapter);

        // The adapter receives the current index so it can mark the selected subject.
        collectionsAdapter = new CollectionsAdapter(context, subjects, currentPosition);
        listViewMainCollections.setAdapter(collectionsAdapter);
        // Runs 700 ms later and scrolls the subject list so the selected subject comes into view.
        listViewMainCollections.postDelayed(new Runnable() {
            @Override
            public void run() {
                listViewMainCollections.smoothScrollToPosition(currentPosition);

            }
        }, 700);



        listViewMainTopics.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(context, StoreTitlesActivity.class);
                // The extras name the subject, the tapped topic within it, type 0 and the
                // subject's English name, all read through the current static index.
                intent.putExtra("ID", subjects.get(currentPosition).getID());
                intent.putExtra("mainTopicID", subjects.get(currentPosition).getMainTopics().get(position).getID());
                intent.putExtra("type", 0);
                intent.putExtra("titleName", subjects.get(currentPosition).getNameEn());
                startActivity(intent);


            }
        });

        listViewMainCollections.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The static index is updated first because the adapter rebuild below and later
                // topic taps both read it.
                currentPosition = position;
                collectionsAdapter.setCurrentCollectionPosition(currentPosition);


                mainTopicsAdapter = new MainTopicsAdapter(context, subjects.get(currentPosition).getMainTopics());
                listViewMainTopics.setAdapter(mainTopicsAdapter);
            }
        });


        return view;
    }

}
