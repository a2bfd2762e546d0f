/*
 * Binds the tooltip_layout view tree to two typed text fields. The inflate methods inflate that
 * layout and delegate to bind, which finds both children by ID under the given root, casts the
 * root to LinearLayout and builds the instance; if either child is absent it throws a
 * NullPointerException naming the missing ID.
 */
package com.it.almanhal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.it.almanhal.R;
import com.it.almanhal.model.MyTextView;

public final class TooltipLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView tooltipTextAuthor;

  @NonNull
  public final MyTextView tooltipTextTitle;

  /**
   * Private; instances come only from bind, which has already found both children.
   */
  private TooltipLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView tooltipTextAuthor, @NonNull MyTextView tooltipTextTitle) {
    this.rootView = rootView;
    this.tooltipTextAuthor = tooltipTextAuthor;
    this.tooltipTextTitle = tooltipTextTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters but attaches only when asked; parent must be
    // non-null in that case because addView is called on it.
    View root = inflater.inflate(R.layout.tooltip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    // Author is looked up before title, so when both are missing the error names
    // tooltip_text_author.
    missingId: {
      id = R.id.tooltip_text_author;
      MyTextView tooltipTextAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTextAuthor == null) {
        break missingId;
      }

      id = R.id.tooltip_text_title;
      MyTextView tooltipTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTextTitle == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout.
      return new TooltipLayoutBinding((LinearLayout) rootView, tooltipTextAuthor, tooltipTextTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
