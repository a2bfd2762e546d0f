/*
 * Holds typed references to the views of the item_collection layout, whose root is a
 * RelativeLayout. Callers either inflate the layout through one of the two inflate methods or pass
 * an already inflated view to bind. Both paths end in bind, which looks up five required children
 * by id and hands them, with the root, to the private constructor. Once built, the object only
 * holds these references and exposes them as final fields plus getRoot.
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

public final class ItemCollectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewArrowCurrentCollection;

  @NonNull
  public final ImageView imageViewCoverPic;

  @NonNull
  public final RelativeLayout relativeLayoutRow;

  @NonNull
  public final MyTextView textViewNumberOfTitles;

  @NonNull
  public final MyTextView textViewTitle;

  private ItemCollectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewArrowCurrentCollection, @NonNull ImageView imageViewCoverPic,
      @NonNull RelativeLayout relativeLayoutRow, @NonNull MyTextView textViewNumberOfTitles,
      @NonNull MyTextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewArrowCurrentCollection = imageViewArrowCurrentCollection;
    this.imageViewCoverPic = imageViewCoverPic;
    this.relativeLayoutRow = relativeLayoutRow;
    this.textViewNumberOfTitles = textViewNumberOfTitles;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the row is inflated without a parent's layout
    // parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters.
    // Attaching is done separately with addView, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageViewArrowCurrentCollection;
      ImageView imageViewArrowCurrentCollection = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrowCurrentCollection == null) {
        break missingId;
      }

      id = R.id.imageViewCoverPic;
      ImageView imageViewCoverPic = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCoverPic == null) {
        break missingId;
      }

      id = R.id.relativeLayoutRow;
      RelativeLayout relativeLayoutRow = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutRow == null) {
        break missingId;
      }

      id = R.id.textViewNumberOfTitles;
      MyTextView textViewNumberOfTitles = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumberOfTitles == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MyTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a view of any other type fails here with a
      // ClassCastException even when all five children were found.
      return new ItemCollectionBinding((RelativeLayout) rootView, imageViewArrowCurrentCollection,
          imageViewCoverPic, relativeLayoutRow, textViewNumberOfTitles, textViewTitle);
    }
    // For example, if only textViewNumberOfTitles is absent, id still holds
    // R.id.textViewNumberOfTitles, and the message ends with its full resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
