/*
 * Holds typed references to the three views of the all_publisher_rows layout, whose root is a
 * CardView: one ImageView and two MyTextView fields. Instances come only from bind, called
 * directly or reached through either inflate method. bind throws if any of the three IDs is
 * absent, so every field of an instance is set.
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

public final class AllPublisherRowsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView itemPublisherImageViewCoverPic;

  @NonNull
  public final MyTextView itemPublisherTextViewNoTitles;

  @NonNull
  public final MyTextView itemPublisherTextViewTitles;

  private AllPublisherRowsBinding(@NonNull CardView rootView,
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
  public static AllPublisherRowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllPublisherRowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the card takes its layout parameters from it without being attached.
    // With attachToParent false, the caller adds the returned root itself.
    View root = inflater.inflate(R.layout.all_publisher_rows, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllPublisherRowsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // Lookup order is image, then noTitles, then titles. Example: if both text views are absent,
    // the break happens at item_publisher_textView_noTitles and the message names only that ID.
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

      // The cast to CardView is reached only after all three views were found. A root of another
      // class would throw ClassCastException here instead of the missing-view error.
      return new AllPublisherRowsBinding((CardView) rootView, itemPublisherImageViewCoverPic,
          itemPublisherTextViewNoTitles, itemPublisherTextViewTitles);
    }
    // id still holds the ID at which the block broke, and getResourceName gives its readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
