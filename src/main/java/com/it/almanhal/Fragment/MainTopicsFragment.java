/*
 * Shows two linked lists: the left one holds the subjects (collections), and the right one holds
 * the main topics of the selected subject. newInstance puts the subjects and a starting position
 * into static fields, and each new instance takes its own copies when it is built. Picking a
 * collection stores its position in both the instance and the static field, then rebuilds the
 * topic adapter. Picking a topic starts StoreTitlesActivity with that subject's ID and name and
 * the topic's ID.
 */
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
    /**
     * The list is shared by all instances and is replaced on each newInstance call; instances keep
     * a reference to the list they started with.
     */
    public static List<Subject> subjects = new ArrayList<Subject>();
    private static int currentPosition = 0;
    /**
     * Field initializers run at construction, so these two take whatever the static fields hold at
     * that moment.
     */
    private List<Subject> instanceSubjects = subjects;
    private int instancePosition = currentPosition;

    CollectionsAdapter collectionsAdapter = null;
    MainTopicsAdapter mainTopicsAdapter = null;
    Context context;

    public static MainTopicsFragment newInstance(List<Subject> subjects, int currentPosition) {
        // Subjects and position go into static fields, not the empty arguments Bundle; each
        // instance copies them when it is constructed.
        MainTopicsFragment.subjects = subjects;
        MainTopicsFragment.currentPosition = currentPosition;
        Bundle args = new Bundle();
        // The instance is created only after the statics are written, so its initializers pick up
        // the new subjects and position.
        MainTopicsFragment fragment = new MainTopicsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Activity is kept here and passed to both adapters and to the topic Intent.
        context = getActivity();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_main_topics, container, false);

        listViewMainCollections = (ListView) view.findViewById(R.id.listViewCollection);
        listViewMainTopics = (ListView) view.findViewById(R.id.listViewMainTopics);

        // An empty subjects list, as after a restore, leaves both lists empty. Otherwise the
        // position must be within its range, or get throws IndexOutOfBoundsException.
        if (instanceSubjects.isEmpty()) return view;
        // The topic list shows only the main topics of the subject at instancePosition.
        mainTopicsAdapter = new MainTopicsAdapter(context, instanceSubjects.get(instancePosition).getMainTopics());
        listViewMainTopics.setAdapter(mainTopicsAdapter);

        collectionsAdapter = new CollectionsAdapter(context, instanceSubjects, instancePosition);
        listViewMainCollections.setAdapter(collectionsAdapter);

        // The scroll is deferred 700 ms rather than run at once, so the selected collection is
        // brought into view after the list has been populated.
        listViewMainCollections.postDelayed(new Runnable() {
            public void run() {
                listViewMainCollections.smoothScrollToPosition(instancePosition);
            }
        }, 700);


        listViewMainTopics.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                Intent intent = new Intent(context, StoreTitlesActivity.class);
                // Reads instancePosition at click time, so the extras follow the collection picked
                // last in the left list.
                intent.putExtra("ID", instanceSubjects.get(instancePosition).getID());
                // The topic list holds elements that need a cast; position indexes the same topic
                // list that backs mainTopicsAdapter.
                intent.putExtra("mainTopicID", ((MainTopic) instanceSubjects.get(instancePosition).getMainTopics().get(position)).getID());
                intent.putExtra("type", 0);
                intent.putExtra("titleName", instanceSubjects.get(instancePosition).getNameEn());
                startActivity(intent);
            }
        });


        listViewMainCollections.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Writing both fields keeps topic clicks and later instances on the chosen
                // collection.
                instancePosition = position;
                currentPosition = position;

                // This tells the collections adapter which row is now the current one.
                collectionsAdapter.setCurrentCollectionPosition(instancePosition);

                // A new adapter is built for the new subject instead of updating the old one.
                mainTopicsAdapter = new MainTopicsAdapter(context, instanceSubjects.get(instancePosition).getMainTopics());
                listViewMainTopics.setAdapter(mainTopicsAdapter);

            }
        });

        return view;
    }
}
