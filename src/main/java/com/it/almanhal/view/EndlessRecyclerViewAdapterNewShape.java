package com.it.almanhal.view;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The paged adapter of the store's horizontal title row (the "new shape" cards).
 */
public abstract class EndlessRecyclerViewAdapterNewShape<T, VH extends RecyclerView.ViewHolder, FVH extends RecyclerView.ViewHolder>
        extends EndlessRecyclerViewAdapter<T, VH, FVH> {

    public EndlessRecyclerViewAdapterNewShape(List<T> data, Context context) {
        super(data, context);
    }
}
