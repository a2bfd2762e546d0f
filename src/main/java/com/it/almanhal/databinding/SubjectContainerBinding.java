/*
 * Binds the subject_container layout, keeping its RelativeLayout root plus a RecyclerView and a
 * ProgressBar found beneath it. inflate creates the tree and calls bind. bind requires both
 * children and reports the first missing id through a NullPointerException. Otherwise it builds
 * the binding with the root supplied twice: once as the private root and once as
 * relativeLayoutView.
 */
package com.it.almanhal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.it.almanhal.R;

public final class SubjectContainerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView conRv;

    @NonNull
    public final ProgressBar loading;

    /**
     * This is the same object that getRoot returns, not a separate child.
     */
    @NonNull
    public final RelativeLayout relativeLayoutView;

    private SubjectContainerBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView conRv, @NonNull ProgressBar loading,
            @NonNull RelativeLayout relativeLayoutView) {
        this.rootView = rootView;
        this.conRv = conRv;
        this.loading = loading;
        this.relativeLayoutView = relativeLayoutView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps the layout's own root for bind. When attachToParent is true,
        // the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.subject_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectContainerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.conRv;
            RecyclerView conRv = ViewBindings.findChildViewById(rootView, id);
            if (conRv == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            // This is set by cast only after both lookups succeed. A root that is not a
            // RelativeLayout throws ClassCastException here.
            RelativeLayout relativeLayoutView = (RelativeLayout) rootView;

            return new SubjectContainerBinding((RelativeLayout) rootView, conRv, loading,
                    relativeLayoutView);
        }
        // id still holds R.id.conRv or R.id.loading, whichever lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
