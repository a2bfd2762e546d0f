/*
 * Shows the store's publishers in a grid bound by PublisherAdapter, with three columns on tablets
 * and two otherwise. newInstance puts the list in a static field rather than in the arguments
 * Bundle. As a result, every instance shares the list, and a fragment that the system recreates
 * shows whichever list was set last.
 */
package com.it.almanhal.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.it.almanhal.R;
import com.it.almanhal.model.Publisher;
import com.it.almanhal.ui.Adapter.PublisherAdapter;
import com.it.almanhal.utils.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Store tab with the grid of publishers; a publisher opens its titles through PublisherAdapter.
 * Like the other store tabs, the list is handed over in a static field.
 */
public class PublishersFragment extends Fragment {
    private static List<Publisher> publishers = new ArrayList<>();

    public static PublishersFragment newInstance(List<Publisher> publishersList) {
        // Overwrites the shared list for every PublishersFragment instance, including ones that
        // already exist. A null list would fail later in onCreateView.
        publishers = publishersList;
        PublishersFragment fragment = new PublishersFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_recycler_view, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), Util.isTablet(getActivity()) ? 3 : 2));
        // Hands the adapter a new ArrayList copy of the current static list, so a later
        // newInstance call does not change rows that are already bound.
        recyclerView.setAdapter(new PublisherAdapter(new ArrayList<>(publishers), getActivity(), true));
        return view;
    }
}
