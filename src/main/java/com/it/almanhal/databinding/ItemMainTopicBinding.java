/*
 * Binds the item_main_topic layout, a LinearLayout root with one required MyTextView child,
 * textViewMainTopic. inflate inflates the layout and delegates to bind, which looks up the child
 * by id. If the child is absent, bind fails with a NullPointerException naming the id; otherwise
 * it wraps the root and the child.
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

public final class ItemMainTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView textViewMainTopic;

  private ItemMainTopicBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView textViewMainTopic) {
    this.rootView = rootView;
    this.textViewMainTopic = textViewMainTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout parameters here. It gets the view through
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTopicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.textViewMainTopic;
      MyTextView textViewMainTopic = ViewBindings.findChildViewById(rootView, id);
      if (textViewMainTopic == null) {
        break missingId;
      }

      // The cast requires the root of whatever view is passed in to be a LinearLayout.
      return new ItemMainTopicBinding((LinearLayout) rootView, textViewMainTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
