/*
 * Binds the sec_item layout by finding a RecyclerView and a nested ConstraintLayout under a
 * ConstraintLayout root, keeping final references to all three. Creation runs through inflate,
 * which defers to bind. bind throws a NullPointerException naming the first of its two ids that it
 * cannot find.
 */
package com.it.almanhal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.it.almanhal.R;

public final class SecItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView Rv;

    /**
     * This is looked up by id below the root, so it is a separate layout from the one getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout view;

    private SecItemBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView Rv,
            @NonNull ConstraintLayout view) {
        this.rootView = rootView;
        this.Rv = Rv;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SecItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SecItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout's root. A non-null parent is
        // required when attachToParent is true.
        View root = inflater.inflate(R.layout.sec_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SecItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.Rv;
            RecyclerView Rv = ViewBindings.findChildViewById(rootView, id);
            if (Rv == null) {
                break missingId;
            }

            id = R.id.view;
            ConstraintLayout view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new SecItemBinding((ConstraintLayout) rootView, Rv, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
