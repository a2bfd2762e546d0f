/*
 * Binds the subject_rows layout: a ConstraintLayout root with a RecyclerView and a TextView below
 * it. Instances come only from inflate, which builds the tree and delegates, or from bind. bind
 * finds the two children and throws a NullPointerException naming the first missing id. Otherwise
 * it stores the root both as the private root and as viewLayout.
 */
package com.it.almanhal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.it.almanhal.R;

public final class SubjectRowsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field is filled from R.id.subjecRv. A layout id spelled any other way would not be
     * found, and bind would throw.
     */
    @NonNull
    public final RecyclerView subjecRv;

    @NonNull
    public final TextView subjectTv;

    @NonNull
    public final ConstraintLayout viewLayout;

    private SubjectRowsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView subjecRv, @NonNull TextView subjectTv,
            @NonNull ConstraintLayout viewLayout) {
        this.rootView = rootView;
        this.subjecRv = subjecRv;
        this.subjectTv = subjectTv;
        this.viewLayout = viewLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectRowsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectRowsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps the layout's own root as the value passed to bind.
        // attachToParent set to true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.subject_rows, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectRowsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.subjecRv;
            // The lookup searches only beneath rootView. It returns null when rootView has no
            // children or is not a ViewGroup, and bind then fails on this first id.
            RecyclerView subjecRv = ViewBindings.findChildViewById(rootView, id);
            if (subjecRv == null) {
                break missingId;
            }

            id = R.id.subjectTv;
            TextView subjectTv = ViewBindings.findChildViewById(rootView, id);
            if (subjectTv == null) {
                break missingId;
            }

            // The root is reused instead of looked up. The cast throws ClassCastException if the
            // layout root is not a ConstraintLayout.
            ConstraintLayout viewLayout = (ConstraintLayout) rootView;

            return new SubjectRowsBinding((ConstraintLayout) rootView, subjecRv, subjectTv,
                    viewLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
