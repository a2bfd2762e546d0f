/*
 * Holds the view tree of the search_list_item layout along with direct references to its named
 * children, so callers avoid repeated lookups. Instances come only from inflate or bind. inflate
 * builds the tree and hands its root to bind. bind looks up each child by id, throws on the first
 * required one that is absent, and otherwise passes all of them to the private constructor.
 */
package com.it.almanhal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.it.almanhal.R;
import com.it.almanhal.model.MyTextView;

public final class SearchListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only field that may be null. When the tree has no view with this id, bind stores null
     * here instead of failing, so callers must check it before use.
     */
    @Nullable
    public final RelativeLayout cont;

    @NonNull
    public final MyTextView date;

    @NonNull
    public final MyTextView desc;

    @NonNull
    public final TextView header;

    @NonNull
    public final ImageView imgItem;

    @NonNull
    public final LinearLayout line;

    @NonNull
    public final MyTextView publisherName;

    @NonNull
    public final MyTextView title;

    @NonNull
    public final TextView type;

    /**
     * This is found by id under the root and is not the root itself, even though both are layouts.
     */
    @NonNull
    public final RelativeLayout view;

    private SearchListItemBinding(@NonNull LinearLayout rootView, @Nullable RelativeLayout cont,
            @NonNull MyTextView date, @NonNull MyTextView desc, @NonNull TextView header,
            @NonNull ImageView imgItem, @NonNull LinearLayout line, @NonNull MyTextView publisherName,
            @NonNull MyTextView title, @NonNull TextView type, @NonNull RelativeLayout view) {
        this.rootView = rootView;
        this.cont = cont;
        this.date = date;
        this.desc = desc;
        this.header = header;
        this.imgItem = imgItem;
        this.line = line;
        this.publisherName = publisherName;
        this.title = title;
        this.type = type;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the layout's own root as the returned view while still
        // letting a given parent supply layout parameters. Passing true would return the parent,
        // and bind would search the wrong tree. A non-null parent is required when attachToParent
        // is true, because addView is called on it.
        View root = inflater.inflate(R.layout.search_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchListItemBinding bind(@NonNull View rootView) {
        int id;
        // The id variable always holds the last id looked up, so a break out of this labeled block
        // leaves the missing view's id behind. For example, a tree lacking R.id.header stops there
        // with id equal to R.id.header, and imgItem and the later views are never looked up.
        missingId: {
            // cont is optional, so it is not checked for null
            id = R.id.cont;
            // The search covers only views beneath rootView. If rootView is not a ViewGroup, every
            // lookup returns null, so bind fails at the first required id, date.
            RelativeLayout cont = ViewBindings.findChildViewById(rootView, id);

            id = R.id.date;
            MyTextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.desc;
            MyTextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.header;
            TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.imgItem;
            ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
            if (imgItem == null) {
                break missingId;
            }

            id = R.id.line;
            LinearLayout line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.publisherName;
            MyTextView publisherName = ViewBindings.findChildViewById(rootView, id);
            if (publisherName == null) {
                break missingId;
            }

            id = R.id.title;
            MyTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.type;
            TextView type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            id = R.id.view;
            RelativeLayout view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The cast runs only after every lookup has passed, and it throws ClassCastException
            // if the layout root is not a LinearLayout.
            return new SearchListItemBinding((LinearLayout) rootView, cont, date, desc, header,
                    imgItem, line, publisherName, title, type, view);
        }
        // This is reached only by a break. getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
