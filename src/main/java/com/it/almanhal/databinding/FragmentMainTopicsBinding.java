package com.it.almanhal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.it.almanhal.R;

/**
 * A view binding class for the fragment_main_topics.xml layout file.
 */
public final class FragmentMainTopicsBinding implements ViewBinding {
    /**
     * The root is a LinearLayout. Both list views are required, so no binding ever exists with
     * either of them absent.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView listViewCollection;

    @NonNull
    public final ListView listViewMainTopics;

    private FragmentMainTopicsBinding(@NonNull LinearLayout rootView,
        @NonNull ListView listViewCollection, @NonNull ListView listViewMainTopics) {
        this.rootView = rootView;
        this.listViewCollection = listViewCollection;
        this.listViewMainTopics = listViewMainTopics;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new instance of this layout file from a {@link LayoutInflater}.
     * @param inflater The {@code LayoutInflater} object that can be used to inflate
     * any views in the layout.
     * @return The newly created binding instance.
     */
    @NonNull
    public static FragmentMainTopicsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new instance of this layout file from a {@link LayoutInflater} and optionally
     * attach to a parent view.
     * @param inflater The {@code LayoutInflater} object that can be used to inflate
     * any views in the layout.
     * @param parent The optional parent view to attach to.
     * @param attachToParent Whether to attach the newly created object to the parent.
     * @return The newly created binding instance.
     */
    @NonNull
    public static FragmentMainTopicsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that addView below controls attachment. A null parent with
        // attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_main_topics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind a new instance of this layout file from a view root.
     * @param rootView The root of the view hierarchy to fill when creating the
     * layout.
     * @return The newly created {@link ViewBinding} instance.
     */
    @NonNull
    public static FragmentMainTopicsBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. Leaving the block early leaves it on the first
        // view not found, which the error then names.
        int id;
        // Lookups run in field order. The first null breaks out, and later IDs are never searched.
        missingId: {
            id = R.id.listViewCollection;
            ListView listViewCollection = ViewBindings.findChildViewById(rootView, id);
            if (listViewCollection == null) {
                break missingId;
            }

            id = R.id.listViewMainTopics;
            ListView listViewMainTopics = ViewBindings.findChildViewById(rootView, id);
            if (listViewMainTopics == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. Throws ClassCastException if the root is
            // not a LinearLayout.
            return new FragmentMainTopicsBinding((LinearLayout) rootView, listViewCollection,
                listViewMainTopics);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A view not found is reported as NullPointerException with the full resource name, for
        // example "com.it.almanhal:id/listViewMainTopics".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
