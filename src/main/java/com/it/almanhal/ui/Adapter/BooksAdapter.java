/*
 * Keeps a context and a list of Title objects for a RecyclerView, and takes its item count
 * straight from the list size. BooksHolder wraps each row view without looking up any child views.
 */
package com.it.almanhal.ui.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.artifex.mupdflib.Title;

import java.util.ArrayList;

public class BooksAdapter extends RecyclerView.Adapter<BooksAdapter.BooksHolder> {
    Context context;
    ArrayList<Title> titles;

    public BooksAdapter(Context ctx, ArrayList<Title> titles) {
        context = ctx;
        this.titles = titles;
    }

    @Override
    public BooksHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(BooksHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Reads the list passed to the constructor on every call, so later changes to that list
        // change the count.
        return titles.size();
    }

    public class BooksHolder extends RecyclerView.ViewHolder {

        public BooksHolder(View itemView) {
            super(itemView);
        }
    }
}
