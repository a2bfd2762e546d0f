/*
 * Binds the fillter_bar_with_search layout, whose ConstraintLayout root is itself the toolbar:
 * four ImageView children and a MyTextView title are found by ID, while the toolbar field simply
 * reuses the root. inflate builds the layout and passes the root to bind. bind checks the five
 * children in order and throws, naming the first one missing. The constructor stores everything in
 * final fields, so rootView and toolbar are always the same object.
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

public final class FillterBarWithSearchBinding implements ViewBinding {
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
   * Same object as rootView, assigned from the root in bind rather than found among its children.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  private FillterBarWithSearchBinding(@NonNull ConstraintLayout rootView,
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
  public static FillterBarWithSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FillterBarWithSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; with attachToParent true, the parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fillter_bar_with_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FillterBarWithSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break out of this block leaves id naming the missing view
    // for the message below.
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

      // No ID check for the toolbar: the root is used directly, and a root that is not a
      // ConstraintLayout throws ClassCastException here, after the five lookups have succeeded.
      ConstraintLayout toolbar = (ConstraintLayout) rootView;

      return new FillterBarWithSearchBinding((ConstraintLayout) rootView, activityMainIVAZ,
          imageViewRefresh, imageViewSearch, layoutToolbarTextViewTitle, logo, toolbar);
    }
    // Builds the message from the resource name of the failed ID, for example the name of
    // R.id.logo when logo is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
