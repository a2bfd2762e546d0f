/*
 * Binds the layout_gridview layout: a RelativeLayout root holding a RecyclerView and a
 * ProgressBar, both required. inflate inflates the layout and delegates to bind, which finds the
 * RecyclerView first and then the ProgressBar. It throws a NullPointerException with the missing
 * resource name at the first one not found.
 */
package com.it.almanhal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.it.almanhal.R;

public final class LayoutGridviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView gridViewMyBooks;

  @NonNull
  public final ProgressBar progressBar;

  private LayoutGridviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView gridViewMyBooks, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.gridViewMyBooks = gridViewMyBooks;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters during inflation; it receives the view
    // solely through the addView call below.
    View root = inflater.inflate(R.layout.layout_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGridviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.gridViewMyBooks;
      RecyclerView gridViewMyBooks = ViewBindings.findChildViewById(rootView, id);
      if (gridViewMyBooks == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the root must also be a RelativeLayout
      // or the cast throws.
      return new LayoutGridviewBinding((RelativeLayout) rootView, gridViewMyBooks, progressBar);
    }
    // If gridViewMyBooks is missing, the progress bar is never searched and the message names
    // gridViewMyBooks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
