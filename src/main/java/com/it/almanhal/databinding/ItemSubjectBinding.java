/*
 * Binds the item_subject layout, whose root is a RelativeLayout. bind, reached directly or through
 * either inflate overload, looks up seven children by id. Five are required and abort binding with
 * a NullPointerException naming the first missing id. The other two, item and line, are optional
 * and are stored as null when absent, so code using them must null-check first.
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

public final class ItemSubjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Null when the bound layout has no view with id item.
   */
  @Nullable
  public final LinearLayout item;

  @NonNull
  public final ImageView itemSubjectsImageViewCoverPic;

  /**
   * Typed as plain View, so only View methods are available on it without a cast to the class it
   * has in the layout.
   */
  @NonNull
  public final View itemSubjectsTextViewNoTitles;

  @NonNull
  public final TextView itemSubjectsTextViewTitles;

  @Nullable
  public final LinearLayout line;

  @NonNull
  public final TextView subjectsTv;

  @NonNull
  public final RelativeLayout viewContainer;

  private ItemSubjectBinding(@NonNull RelativeLayout rootView, @Nullable LinearLayout item,
      @NonNull ImageView itemSubjectsImageViewCoverPic, @NonNull View itemSubjectsTextViewNoTitles,
      @NonNull TextView itemSubjectsTextViewTitles, @Nullable LinearLayout line,
      @NonNull TextView subjectsTv, @NonNull RelativeLayout viewContainer) {
    this.rootView = rootView;
    this.item = item;
    this.itemSubjectsImageViewCoverPic = itemSubjectsImageViewCoverPic;
    this.itemSubjectsTextViewNoTitles = itemSubjectsTextViewNoTitles;
    this.itemSubjectsTextViewTitles = itemSubjectsTextViewTitles;
    this.line = line;
    this.subjectsTv = subjectsTv;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing;
    // item and line are optional and may be null.
    int id;
    missingId: {
      // Looked up without assigning id, so a missing item leaves id unchanged and never causes the
      // exception; the same holds for line below.
      LinearLayout item = ViewBindings.findChildViewById(rootView, R.id.item);

      id = R.id.item_subjects_imageView_coverPic;
      ImageView itemSubjectsImageViewCoverPic = ViewBindings.findChildViewById(rootView, id);
      if (itemSubjectsImageViewCoverPic == null) {
        break missingId;
      }

      id = R.id.item_subjects_textView_noTitles;
      View itemSubjectsTextViewNoTitles = ViewBindings.findChildViewById(rootView, id);
      if (itemSubjectsTextViewNoTitles == null) {
        break missingId;
      }

      id = R.id.item_subjects_textView_titles;
      TextView itemSubjectsTextViewTitles = ViewBindings.findChildViewById(rootView, id);
      if (itemSubjectsTextViewTitles == null) {
        break missingId;
      }

      // Also optional: its absence does not stop the binding, and it simply reaches the
      // constructor as null.
      LinearLayout line = ViewBindings.findChildViewById(rootView, R.id.line);

      id = R.id.subjectsTv;
      TextView subjectsTv = ViewBindings.findChildViewById(rootView, id);
      if (subjectsTv == null) {
        break missingId;
      }

      id = R.id.viewContainer;
      RelativeLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new ItemSubjectBinding((RelativeLayout) rootView, item, itemSubjectsImageViewCoverPic,
          itemSubjectsTextViewNoTitles, itemSubjectsTextViewTitles, line, subjectsTv,
          viewContainer);
    }
    // id can only hold one of the five required ids here, such as R.id.subjectsTv when every
    // earlier required view was found but subjectsTv was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
