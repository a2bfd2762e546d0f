/*
 * Binds the item_publisher layout, whose root is a CardView holding one ImageView and two
 * MyTextView children. Both inflate overloads inflate the layout and call bind, the single place
 * where children are looked up. bind checks them in the order cover picture, noTitles text, titles
 * text, and stops at the first absent one. On success the root and the three views are passed to
 * the private constructor and stay fixed for the object's life.
 */
package com.it.almanhal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.it.almanhal.R;
import com.it.almanhal.model.MyTextView;

public final class ItemPublisherBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView itemPublisherImageViewCoverPic;

  @NonNull
  public final MyTextView itemPublisherTextViewNoTitles;

  @NonNull
  public final MyTextView itemPublisherTextViewTitles;

  private ItemPublisherBinding(@NonNull CardView rootView,
      @NonNull ImageView itemPublisherImageViewCoverPic,
      @NonNull MyTextView itemPublisherTextViewNoTitles,
      @NonNull MyTextView itemPublisherTextViewTitles) {
    this.rootView = rootView;
    this.itemPublisherImageViewCoverPic = itemPublisherImageViewCoverPic;
    this.itemPublisherTextViewNoTitles = itemPublisherTextViewNoTitles;
    this.itemPublisherTextViewTitles = itemPublisherTextViewTitles;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublisherBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublisherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_publisher, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, since addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublisherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_publisher_imageView_coverPic;
      ImageView itemPublisherImageViewCoverPic = ViewBindings.findChildViewById(rootView, id);
      if (itemPublisherImageViewCoverPic == null) {
        break missingId;
      }

      id = R.id.item_publisher_textView_noTitles;
      MyTextView itemPublisherTextViewNoTitles = ViewBindings.findChildViewById(rootView, id);
      if (itemPublisherTextViewNoTitles == null) {
        break missingId;
      }

      id = R.id.item_publisher_textView_titles;
      MyTextView itemPublisherTextViewTitles = ViewBindings.findChildViewById(rootView, id);
      if (itemPublisherTextViewTitles == null) {
        break missingId;
      }

      // Requires the bound root to be a CardView; any other root type throws ClassCastException
      // here.
      return new ItemPublisherBinding((CardView) rootView, itemPublisherImageViewCoverPic,
          itemPublisherTextViewNoTitles, itemPublisherTextViewTitles);
    }
    // For example, when the layout has a cover picture but no item_publisher_textView_noTitles,
    // the second check breaks out and the exception message names that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
