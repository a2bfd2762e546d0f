/*
 * Binds the item_subject_new layout, a RelativeLayout root with a cover ImageView and two
 * MyTextView children. bind, which both inflate overloads call after inflating, requires all three
 * children and checks them in the order image, noTitles, titles. The first one that is absent ends
 * binding with a NullPointerException whose message names its id. Its children use the same ids as
 * those in ItemSubjectBinding, but here both text children are MyTextView and no view is optional.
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

public final class ItemSubjectNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemSubjectsImageViewCoverPic;

  @NonNull
  public final MyTextView itemSubjectsTextViewNoTitles;

  @NonNull
  public final MyTextView itemSubjectsTextViewTitles;

  private ItemSubjectNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemSubjectsImageViewCoverPic,
      @NonNull MyTextView itemSubjectsTextViewNoTitles,
      @NonNull MyTextView itemSubjectsTextViewTitles) {
    this.rootView = rootView;
    this.itemSubjectsImageViewCoverPic = itemSubjectsImageViewCoverPic;
    this.itemSubjectsTextViewNoTitles = itemSubjectsTextViewNoTitles;
    this.itemSubjectsTextViewTitles = itemSubjectsTextViewTitles;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout parameters come from one and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. Attaching, when asked for, happens on the next
    // lines through addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.item_subject_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_subjects_imageView_coverPic;
      ImageView itemSubjectsImageViewCoverPic = ViewBindings.findChildViewById(rootView, id);
      if (itemSubjectsImageViewCoverPic == null) {
        break missingId;
      }

      id = R.id.item_subjects_textView_noTitles;
      MyTextView itemSubjectsTextViewNoTitles = ViewBindings.findChildViewById(rootView, id);
      if (itemSubjectsTextViewNoTitles == null) {
        break missingId;
      }

      id = R.id.item_subjects_textView_titles;
      MyTextView itemSubjectsTextViewTitles = ViewBindings.findChildViewById(rootView, id);
      if (itemSubjectsTextViewTitles == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new ItemSubjectNewBinding((RelativeLayout) rootView, itemSubjectsImageViewCoverPic,
          itemSubjectsTextViewNoTitles, itemSubjectsTextViewTitles);
    }
    // For a layout missing only item_subjects_textView_titles, the first two checks pass, the
    // third breaks out, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
