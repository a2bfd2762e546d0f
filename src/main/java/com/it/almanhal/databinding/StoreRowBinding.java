/*
 * Binds the store_row layout: a RelativeLayout root with ten required views below it, made up of
 * five MyTextViews, three ImageViews and two nested RelativeLayouts. inflate produces the tree and
 * passes its root to bind. bind checks each id in declaration order and stops at the first absent
 * one with a NullPointerException naming it. On success, all eleven public fields are set through
 * the private constructor, so a binding either holds every view or is never created.
 */
package com.it.almanhal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.it.almanhal.R;
import com.it.almanhal.model.MyTextView;

public final class StoreRowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This is found by id under the root, and it is distinct from relativeLayoutRow, which is the
     * root itself.
     */
    @NonNull
    public final RelativeLayout itemMyBooksEnRlParent;

    @NonNull
    public final ImageView itemMyBooksImageViewCoverPic;

    @NonNull
    public final MyTextView itemMyBooksTextViewAuthorName;

    @NonNull
    public final MyTextView itemMyBooksTextViewBookTitle;

    @NonNull
    public final MyTextView itemMyBooksTextViewPrice;

    @NonNull
    public final MyTextView itemMyBooksTextViewPublishDate;

    @NonNull
    public final MyTextView itemMyBooksTextViewPublishName;

    @NonNull
    public final ImageView itemMybookCheckboxListview;

    @NonNull
    public final ImageView myBooksListviewIVCloud;

    @NonNull
    public final RelativeLayout myBooksListviewTransparent;

    /**
     * This is always the same object as rootView. bind assigns it by cast instead of by lookup, so
     * both references point at one view.
     */
    @NonNull
    public final RelativeLayout relativeLayoutRow;

    private StoreRowBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout itemMyBooksEnRlParent,
            @NonNull ImageView itemMyBooksImageViewCoverPic,
            @NonNull MyTextView itemMyBooksTextViewAuthorName,
            @NonNull MyTextView itemMyBooksTextViewBookTitle,
            @NonNull MyTextView itemMyBooksTextViewPrice,
            @NonNull MyTextView itemMyBooksTextViewPublishDate,
            @NonNull MyTextView itemMyBooksTextViewPublishName,
            @NonNull ImageView itemMybookCheckboxListview,
            @NonNull ImageView myBooksListviewIVCloud,
            @NonNull RelativeLayout myBooksListviewTransparent,
            @NonNull RelativeLayout relativeLayoutRow) {
        this.rootView = rootView;
        this.itemMyBooksEnRlParent = itemMyBooksEnRlParent;
        this.itemMyBooksImageViewCoverPic = itemMyBooksImageViewCoverPic;
        this.itemMyBooksTextViewAuthorName = itemMyBooksTextViewAuthorName;
        this.itemMyBooksTextViewBookTitle = itemMyBooksTextViewBookTitle;
        this.itemMyBooksTextViewPrice = itemMyBooksTextViewPrice;
        this.itemMyBooksTextViewPublishDate = itemMyBooksTextViewPublishDate;
        this.itemMyBooksTextViewPublishName = itemMyBooksTextViewPublishName;
        this.itemMybookCheckboxListview = itemMybookCheckboxListview;
        this.myBooksListviewIVCloud = myBooksListviewIVCloud;
        this.myBooksListviewTransparent = myBooksListviewTransparent;
        this.relativeLayoutRow = relativeLayoutRow;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StoreRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoreRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root itself, which bind needs. Adding it
        // afterwards requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.store_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoreRowBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so a break leaves id naming the view that failed. If
        // item_my_books_textView_price is absent, the author and title checks have already passed
        // and id equals R.id.item_my_books_textView_price. The publish date, publish name,
        // checkbox, cloud and transparent views are then never looked up.
        missingId: {
            id = R.id.item_my_books_en_rl_parent;
            // findChildViewById searches only the views beneath rootView, which is why the root's
            // own view is taken by cast further down.
            RelativeLayout itemMyBooksEnRlParent = ViewBindings.findChildViewById(rootView, id);
            if (itemMyBooksEnRlParent == null) {
                break missingId;
            }

            id = R.id.item_my_books_imageView_coverPic;
            ImageView itemMyBooksImageViewCoverPic = ViewBindings.findChildViewById(rootView, id);
            if (itemMyBooksImageViewCoverPic == null) {
                break missingId;
            }

            id = R.id.item_my_books_textView_authorName;
            MyTextView itemMyBooksTextViewAuthorName = ViewBindings.findChildViewById(rootView, id);
            if (itemMyBooksTextViewAuthorName == null) {
                break missingId;
            }

            id = R.id.item_my_books_textView_bookTitle;
            MyTextView itemMyBooksTextViewBookTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemMyBooksTextViewBookTitle == null) {
                break missingId;
            }

            id = R.id.item_my_books_textView_price;
            MyTextView itemMyBooksTextViewPrice = ViewBindings.findChildViewById(rootView, id);
            if (itemMyBooksTextViewPrice == null) {
                break missingId;
            }

            id = R.id.item_my_books_textView_publishDate;
            MyTextView itemMyBooksTextViewPublishDate = ViewBindings.findChildViewById(rootView, id);
            if (itemMyBooksTextViewPublishDate == null) {
                break missingId;
            }

            id = R.id.item_my_books_textView_publishName;
            MyTextView itemMyBooksTextViewPublishName = ViewBindings.findChildViewById(rootView, id);
            if (itemMyBooksTextViewPublishName == null) {
                break missingId;
            }

            id = R.id.item_mybook_checkbox_listview;
            ImageView itemMybookCheckboxListview = ViewBindings.findChildViewById(rootView, id);
            if (itemMybookCheckboxListview == null) {
                break missingId;
            }

            id = R.id.my_books_listview_IV_cloud;
            ImageView myBooksListviewIVCloud = ViewBindings.findChildViewById(rootView, id);
            if (myBooksListviewIVCloud == null) {
                break missingId;
            }

            id = R.id.my_books_listview_transparent;
            RelativeLayout myBooksListviewTransparent = ViewBindings.findChildViewById(rootView, id);
            if (myBooksListviewTransparent == null) {
                break missingId;
            }

            // The cast is placed after all ten lookups, so it runs only when every child is
            // present. It throws ClassCastException if the layout root is not a RelativeLayout.
            RelativeLayout relativeLayoutRow = (RelativeLayout) rootView;

            // The root is passed twice: once as rootView and once as relativeLayoutRow.
            return new StoreRowBinding((RelativeLayout) rootView, itemMyBooksEnRlParent,
                    itemMyBooksImageViewCoverPic, itemMyBooksTextViewAuthorName,
                    itemMyBooksTextViewBookTitle, itemMyBooksTextViewPrice,
                    itemMyBooksTextViewPublishDate, itemMyBooksTextViewPublishName,
                    itemMybookCheckboxListview, myBooksListviewIVCloud, myBooksListviewTransparent,
                    relativeLayoutRow);
        }
        // The message uses the resource's full name instead of the raw integer, so the failing
        // view can be traced in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
