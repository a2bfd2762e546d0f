/*
 * Binds the layout_toolbar layout, whose root is a ConstraintLayout holding four ImageViews and
 * one MyTextView. bind, reached directly or after inflation through either inflate overload, looks
 * up the five children by id and fails with a NullPointerException naming the first absent one.
 * The toolbar field is not looked up: it is the root itself, so toolbar and getRoot() return the
 * same object.
 */
package com.it.almanhal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.it.almanhal.R;
import com.it.almanhal.model.MyTextView;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityMainIVAZ;

  @NonNull
  public final ImageView imageViewRefresh;

  @NonNull
  public final ImageView imageViewSearch;

  @NonNull
  public final MyTextView layoutToolbarTextViewTitle;

  @NonNull
  public final ImageView logo;

  /**
   * Always the same instance as rootView, because bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  private LayoutToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityMainIVAZ, @NonNull ImageView imageViewRefresh,
      @NonNull ImageView imageViewSearch, @NonNull MyTextView layoutToolbarTextViewTitle,
      @NonNull ImageView logo, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.activityMainIVAZ = activityMainIVAZ;
    this.imageViewRefresh = imageViewRefresh;
    this.imageViewSearch = imageViewSearch;
    this.layoutToolbarTextViewTitle = layoutToolbarTextViewTitle;
    this.logo = logo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true, the view is added on
    // the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.activity_main_IV_AZ;
      ImageView activityMainIVAZ = ViewBindings.findChildViewById(rootView, id);
      if (activityMainIVAZ == null) {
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

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The root is reused as toolbar instead of being searched for by id, so no id check guards
      // it. A root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout toolbar = (ConstraintLayout) rootView;

      return new LayoutToolbarBinding((ConstraintLayout) rootView, activityMainIVAZ,
          imageViewRefresh, imageViewSearch, layoutToolbarTextViewTitle, logo, toolbar);
    }
    // For example, a layout with activity_main_IV_AZ and imageViewRefresh but no imageViewSearch
    // stops at the third check, and the message names imageViewSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
