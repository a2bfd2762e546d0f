package com.it.almanhal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.it.almanhal.R;
import com.it.almanhal.model.MyTextView;

/**
 * A view binding class for the header_tool_bar.xml layout file.
 */
public final class HeaderToolBarBinding implements ViewBinding {
    /**
     * rootView and toolbar always refer to the same ConstraintLayout object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView activityMainIVAZ;

    @NonNull
    public final ImageView headImg;

    @NonNull
    public final ImageView imageViewRefresh;

    @NonNull
    public final ImageView imageViewSearch;

    @NonNull
    public final MyTextView layoutToolbarTextViewTitle;

    /**
     * A plain TextView, unlike the title's MyTextView. The lookup casts to the declared type, so
     * changing the element class in XML alone causes a ClassCastException.
     */
    @NonNull
    public final TextView login;

    @NonNull
    public final ImageView logo;

    /**
     * Not found by ID. The root itself is stored here because findChildViewById skips the root
     * view and would never return it.
     */
    @NonNull
    public final ConstraintLayout toolbar;

    private HeaderToolBarBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView activityMainIVAZ, @NonNull ImageView headImg,
        @NonNull ImageView imageViewRefresh, @NonNull ImageView imageViewSearch,
        @NonNull MyTextView layoutToolbarTextViewTitle, @NonNull TextView login,
        @NonNull ImageView logo, @NonNull ConstraintLayout toolbar) {
        this.rootView = rootView;
        this.activityMainIVAZ = activityMainIVAZ;
        this.headImg = headImg;
        this.imageViewRefresh = imageViewRefresh;
        this.imageViewSearch = imageViewSearch;
        this.layoutToolbarTextViewTitle = layoutToolbarTextViewTitle;
        this.login = login;
        this.logo = logo;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new instance of this layout file from a {@link LayoutInflater}.
     * @param inflater The {@code LayoutInflater} object that can be used to inflate
     * any views in the layout.
     * @return The newly created binding instance.
     */
    @NonNull
    public static HeaderToolBarBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static HeaderToolBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that addView below controls attachment. A null parent with
        // attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.header_tool_bar, parent, false);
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
    public static HeaderToolBarBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so the exception names the first absent view.
        int id;
        missingId: {
            // Seven child lookups run in field order, and the first null stops the rest.
            id = R.id.activity_main_IV_AZ;
            ImageView activityMainIVAZ = ViewBindings.findChildViewById(rootView, id);
            if (activityMainIVAZ == null) {
                break missingId;
            }

            id = R.id.headImg;
            ImageView headImg = ViewBindings.findChildViewById(rootView, id);
            if (headImg == null) {
                break missingId;
            }

            id = R.id.imageViewRefresh;
            ImageView imageViewRefresh = ViewBindings.findChildViewById(rootView, id);
            if (imageViewRefresh == null) {
                break missingId;
            }

            id = R.id.imageViewSearch;
            ImageView imageViewSearch = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSearch == null) {
                break missingId;
            }

            id = R.id.layout_toolbar_textView_title;
            MyTextView layoutToolbarTextViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbarTextViewTitle == null) {
                break missingId;
            }

            id = R.id.login;
            TextView login = ViewBindings.findChildViewById(rootView, id);
            if (login == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            // No null check is needed, since the root is non-null. A root that is not a
            // ConstraintLayout throws ClassCastException here, before the constructor runs.
            ConstraintLayout toolbar = (ConstraintLayout) rootView;

            // The same object is passed twice, once as the root and once as toolbar.
            return new HeaderToolBarBinding((ConstraintLayout) rootView, activityMainIVAZ, headImg,
                imageViewRefresh, imageViewSearch, layoutToolbarTextViewTitle, login, logo,
                toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a layout without login fails with "Missing required view with ID:
        // com.it.almanhal:id/login".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
