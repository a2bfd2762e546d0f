/*
 * Binds the store search layout to typed references: a RelativeLayout root holding a frame
 * container, an error text, a RecyclerView and a search bar layout. inflate builds the tree and
 * hands it to bind. bind looks up the four children in order and either returns one immutable
 * instance or throws an exception naming the first absent id.
 */
package com.it.almanhal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.it.almanhal.R;

public final class ActivityStoreSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final LinearLayout searchView;

  private ActivityStoreSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull TextView errorMessage,
      @NonNull RecyclerView rvSearch, @NonNull LinearLayout searchView) {
    this.rootView = rootView;
    this.container = container;
    this.errorMessage = errorMessage;
    this.rvSearch = rvSearch;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it; when
   * attachToParent is false, parent only supplies layout params.
   */
  @NonNull
  public static ActivityStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_store_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order container, errorMessage, rvSearch, searchView. id is set before
      // each one, so the error names the earliest view that is missing.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.rvSearch;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.searchView;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The root cast comes after all four lookups, so a missing child is reported before a
      // non-RelativeLayout root would cause ClassCastException.
      return new ActivityStoreSearchBinding((RelativeLayout) rootView, container, errorMessage,
          rvSearch, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
