/*
 * Binds the tool_tip_purchasd layout, rooted in a LinearLayout, to two required MyTextView
 * children, tooltipTextAuthor and tooltipTextTitle. inflate passes the root to bind, which looks
 * up the author view before the title view. If either is absent, bind throws a
 * NullPointerException naming the first missing id, so it never returns a partly filled binding.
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

public final class ToolTipPurchasdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both fields are typed MyTextView. A child with the right id but another class makes bind fail
   * with ClassCastException.
   */
  @NonNull
  public final MyTextView tooltipTextAuthor;

  @NonNull
  public final MyTextView tooltipTextTitle;

  private ToolTipPurchasdBinding(@NonNull LinearLayout rootView,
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
  public static ToolTipPurchasdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolTipPurchasdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, so the returned root is the layout's own root.
    // When attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.tool_tip_purchasd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolTipPurchasdBinding bind(@NonNull View rootView) {
    int id;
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

      // Reached only after both lookups succeed. The cast to LinearLayout throws
      // ClassCastException for a root of another class.
      return new ToolTipPurchasdBinding((LinearLayout) rootView, tooltipTextAuthor,
          tooltipTextTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
