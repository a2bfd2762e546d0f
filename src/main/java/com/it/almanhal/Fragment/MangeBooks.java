/*
 * Inflates a layout holding a RecyclerView and gives it a vertical LinearLayoutManager;
 * onCreateView passes the inflated view to initView for this setup, and no adapter is set here.
 */
package com.it.almanhal.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.it.almanhal.R;

public class MangeBooks extends Fragment {

    RecyclerView booksRv;
    LinearLayoutManager linearLayoutManager;

    public MangeBooks() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.mange_books_layout, container, false);
        initView(view);
        return view;
    }

    /**
     * The view passed in must contain the booksRv RecyclerView, or the cast and the calls below
     * fail.
     */
    public void initView(View view){
        booksRv = (RecyclerView) view.findViewById(R.id.booksRv);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // This tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // relayout on them.
        booksRv.setHasFixedSize(true);
        booksRv.setLayoutManager(linearLayoutManager);

    }
}
