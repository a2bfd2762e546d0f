/*
 * Binds the single_item_layout layout, holding a LinearLayout root plus an image view and a
 * MyTextView found beneath it. inflate creates the tree and passes it to bind. bind checks both
 * children in order, then either builds the binding through the private constructor or throws a
 * NullPointerException naming the missing id.
 */
package com.it.almanhal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.it.almanhal.R;
import com.it.almanhal.model.MyTextView;

public final class SingleItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field is filled from the view with id R.id.dialog_item_delete_IV, so the field name and
     * the id name differ.
     */
    @NonNull
    public final ImageView dialogItemDeleteIV;

    @NonNull
    public final MyTextView singleItem;

    private SingleItemLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView dialogItemDeleteIV, @NonNull MyTextView singleItem) {
        this.rootView = rootView;
        this.dialogItemDeleteIV = dialogItemDeleteIV;
        this.singleItem = singleItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding afterwards keeps the layout's own root for bind. addView
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.single_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dialog_item_delete_IV;
            ImageView dialogItemDeleteIV = ViewBindings.findChildViewById(rootView, id);
            if (dialogItemDeleteIV == null) {
                break missingId;
            }

            id = R.id.singleItem;
            MyTextView singleItem = ViewBindings.findChildViewById(rootView, id);
            if (singleItem == null) {
                break missingId;
            }

            // Both lookups have passed at this point. The cast throws ClassCastException if the
            // layout root is not a LinearLayout.
            return new SingleItemLayoutBinding((LinearLayout) rootView, dialogItemDeleteIV,
                    singleItem);
        }
        // If both views are missing, only dialog_item_delete_IV is named, since its check runs
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
