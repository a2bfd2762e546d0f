/*
 * Binds the search_view layout: a LinearLayout root plus a back image and a text field found
 * beneath it, kept as final fields. inflate always ends in bind, and bind either returns a
 * complete binding or throws a NullPointerException naming the first missing id.
 */
package com.it.almanhal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.it.almanhal.R;

public final class SearchViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView searchBack;

    /**
     * This is the same object that getRoot returns, not a separate child.
     */
    @NonNull
    public final LinearLayout searchContainer;

    @NonNull
    public final EditText searchTv;

    private SearchViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView searchBack,
            @NonNull LinearLayout searchContainer, @NonNull EditText searchTv) {
        this.rootView = rootView;
        this.searchBack = searchBack;
        this.searchContainer = searchContainer;
        this.searchTv = searchTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the layout's own root for bind. When attachToParent is true,
        // the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.search_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.searchBack;
            ImageView searchBack = ViewBindings.findChildViewById(rootView, id);
            if (searchBack == null) {
                break missingId;
            }

            // There is no lookup here because the container is the root itself. The cast throws
            // ClassCastException if the layout root is not a LinearLayout.
            LinearLayout searchContainer = (LinearLayout) rootView;

            id = R.id.searchTv;
            EditText searchTv = ViewBindings.findChildViewById(rootView, id);
            if (searchTv == null) {
                break missingId;
            }

            return new SearchViewBinding((LinearLayout) rootView, searchBack, searchContainer,
                    searchTv);
        }
        // id still holds whichever of searchBack or searchTv failed, because the root cast does
        // not reassign it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
