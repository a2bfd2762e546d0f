package com.it.almanhal.Fragment;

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
import com.it.almanhal.ui.StoreTitlesActivity;
import com.it.almanhal.model.MainTopic;
import com.it.almanhal.model.Subject;
import com.it.almanhal.ui.Adapter.CollectionsAdapter;
import com.it.almanhal.ui.Adapter.MainTopicsAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainTopicsFragment extends Fragment {

    private ListView listViewMainCollections, listViewMainTopics;
    public static List<Subject> subjects = new ArrayList<Subject>();
    private static int currentPosition = 0;

    CollectionsAdapter collectionsAdapter = null;
    MainTopicsAdapter mainTopicsAdapter = null;
    Context context;

    public static MainTopicsFragment newInstance(List<Subject> subjects, int currentPosition) {
        // Subjects and position go into static fields, not the empty arguments Bundle, so every
        // instance shares them and each call replaces them for fragments already shown.
        MainTopicsFragment.subjects = subjects;
        MainTopicsFragment.currentPosition = currentPosition;
        Bundle args = new Bundle();
        MainTopicsFragment fragment = new MainTopicsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_main_topics, container, false);

        listViewMainCollections = (ListView) view.findViewById(R.id.listViewCollection);
        listViewMainTopics = (ListView) view.findViewById(R.id.listViewMainTopics);

        // Needs a non-empty subjects list and currentPosition within its range; otherwise get
        // throws IndexOutOfBoundsException.
        mainTopicsAdapter = new MainTopicsAdapter(context, subjects.get(currentPosition).getMainTopics());
        listViewMainTopics.setAdapter(mainTopicsAdapter);

        collectionsAdapter = new CollectionsAdapter(context, subjects, currentPosition);
        listViewMainCollections.setAdapter(collectionsAdapter);

        // Scrolls after a 700 ms delay, giving the list time to lay out its rows once the adapter
        // is set.
        listViewMainCollections.postDelayed(new Runnable() {
            public void run() {
                listViewMainCollections.smoothScrollToPosition(currentPosition);
            }
        }, 700);


        listViewMainTopics.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                Intent intent = new Intent(context, StoreTitlesActivity.class);
                // Reads currentPosition at click time, so the extras follow the collection picked
                // last in the left list.
                intent.putExtra("ID", subjects.get(currentPosition).getID());
                // The position indexes that subject's main topics, the same list the current
                // adapter shows.
                intent.putExtra("mainTopicID", ((MainTopic) subjects.get(currentPosition).getMainTopics().get(position)).getID());
                intent.putExtra("type", 0);
                intent.putExtra("titleName", subjects.get(currentPosition).getNameEn());
                startActivity(intent);
            }
        });


        listViewMainCollections.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Writing the static field keeps topic clicks and later instances on the chosen
                // collection.
                currentPosition = position;

                collectionsAdapter.setCurrentCollectionPosition(currentPosition);

                mainTopicsAdapter = new MainTopicsAdapter(context, subjects.get(currentPosition).getMainTopics());
                listViewMainTopics.setAdapter(mainTopicsAdapter);

            }
        });

        return view;
    }
}
