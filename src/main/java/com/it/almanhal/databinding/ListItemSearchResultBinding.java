/*
 * Wraps the list_item_search_result layout in an object holding typed references to its
 * RelativeLayout root, a MyTextView and a separator View. Both inflate overloads end in bind. A
 * caller can also pass bind a root it has already inflated. bind looks up each child by id and
 * throws a NullPointerException that names the first id it cannot find.
 */
package com.it.almanhal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.it.almanhal.R;
import com.it.almanhal.model.MyTextView;

public final class ListItemSearchResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView textViwItem;

  @NonNull
  public final View viewSeprator;

  private ListItemSearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull MyTextView textViwItem, @NonNull View viewSeprator) {
    this.rootView = rootView;
    this.textViwItem = textViwItem;
    this.viewSeprator = viewSeprator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand just below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any break, id still holds the id that failed. For example, if viewSeprator is absent, id
    // equals R.id.viewSeprator when the block exits.
    missingId: {
      id = R.id.textViwItem;
      MyTextView textViwItem = ViewBindings.findChildViewById(rootView, id);
      if (textViwItem == null) {
        break missingId;
      }

      id = R.id.viewSeprator;
      View viewSeprator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeprator == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ListItemSearchResultBinding((RelativeLayout) rootView, textViwItem, viewSeprator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
