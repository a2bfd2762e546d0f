/*
 * Binds the tool_bar_fillter layout, a ConstraintLayout root with four ImageView children and one
 * MyTextView title, to typed fields. inflate passes the inflated root to bind, which looks up five
 * children by id in turn and fails on the first missing one. The toolbar field is not looked up:
 * it is the root itself, so toolbar, rootView and getRoot() are one object.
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

public final class ToolBarFillterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityMainIVAZ;

  @NonNull
  public final ImageView imageViewRefresh;

  @NonNull
  public final ImageView imageViewSearch;

  /**
   * Declared as MyTextView. A view with this id but another class makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final MyTextView layoutToolbarTextViewTitle;

  @NonNull
  public final ImageView logo;

  /**
   * Filled in bind by casting the root, not by an id lookup, so it always matches rootView.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * This private constructor is reached only from bind, after all five lookups have returned
   * non-null views.
   */
  private ToolBarFillterBinding(@NonNull ConstraintLayout rootView,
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
  public static ToolBarFillterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarFillterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout's own root. The parent only
    // supplies layout params, and attaching happens below only when asked for.
    View root = inflater.inflate(R.layout.tool_bar_fillter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarFillterBinding bind(@NonNull View rootView) {
    // id holds the resource id of the current lookup, so after a break it names the view that was
    // missing.
    int id;
    missingId: {
      // Checked first. If this view and logo are both absent, only this id is reported.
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

      // No lookup is needed for this field, so this step cannot break out of the block. It can
      // only throw ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout toolbar = (ConstraintLayout) rootView;

      return new ToolBarFillterBinding((ConstraintLayout) rootView, activityMainIVAZ,
          imageViewRefresh, imageViewSearch, layoutToolbarTextViewTitle, logo, toolbar);
    }
    // getResourceName turns the failing id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
