/*
 * Subclasses supply holders for data rows and the footer; the base decides which is which by
 * position. showLoadingIndicator sets refreshing and adds one row past the data, addNewPage clears
 * the flag and appends, and getItemCount and getItemViewType read the same flag, so the footer is
 * the last row and exists only while a page loads. The list passed to the constructor is changed
 * in place.
 */
package com.it.almanhal.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter that is filled page by page. While the next page loads, a footer row shows the
 * loading indicator after the data rows.
 */
public abstract class EndlessRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder, FVH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static final int TYPE_DATA = 0;
    static final int TYPE_FOOTER = 1;

    protected LayoutInflater inflater;
    protected List<T> data;
    /**
     * True from showLoadingIndicator until the next page arrives; isRefreshing lets a scroll
     * listener avoid asking twice.
     */
    boolean refreshing = false;

    public EndlessRecyclerViewAdapter(List<T> data, Context context) {
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    public abstract VH onCreateDataViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindDataViewHolder(VH holder, int position);

    public abstract FVH onCreateFooterViewHolder(ViewGroup parent, FVH holder);

    public abstract void onBindFooterViewHolder(FVH holder, int position);

    /** Appends a loaded page and hides the loading footer. */
    public void addNewPage(List<T> page) {
        refreshing = false;
        // Appends to the caller's own list, so the caller sees the new rows.
        data.addAll(page);
        notifyDataSetChanged();
    }

    /** Replaces the rows with a freshly loaded first page. */
    public void addNewPageWithClear(List<T> page) {
        // The copy covers a page that is the very list being cleared, which would otherwise be
        // emptied before it is appended.
        List<T> rows = new ArrayList<>(page);
        data.clear();
        addNewPage(rows);
    }

    public void showLoadingIndicator() {
        refreshing = true;
        // The footer sits at data.size(), one past the last data row; with 20 rows it appears at
        // position 20 and getItemCount becomes 21.
        notifyItemInserted(data.size());
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public int getItemCount() {
        return data.size() + (refreshing ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position at or past data.size() is the footer, and there is at most one.
        return position < data.size() ? TYPE_DATA : TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The footer factory is passed null as its holder argument.
        return viewType == TYPE_FOOTER ? onCreateFooterViewHolder(parent, null) : onCreateDataViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            onBindFooterViewHolder((FVH) holder, position);
        } else {
            onBindDataViewHolder((VH) holder, position);
        }
    }
}
