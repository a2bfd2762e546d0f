/*
 * Binds a section with a header row, a RecyclerView and two text views. bind finds headerLayout,
 * publisherRv, recent and seeMore under the root, in that order, and stores them with the root
 * cast to LinearLayout. The inflate overloads inflate the layout, optionally attach it, and call
 * bind. The first missing view ends the checks with a NullPointerException naming its id.
 */
package com.it.almanhal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.it.almanhal.R;

/**
 * Holds view references only; it sets no adapter on publisherRv and no listener on seeMore.
 */
public final class PublisherRowsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RecyclerView publisherRv;

  @NonNull
  public final TextView recent;

  @NonNull
  public final TextView seeMore;

  private PublisherRowsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headerLayout,
      @NonNull RecyclerView publisherRv, @NonNull TextView recent, @NonNull TextView seeMore) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.publisherRv = publisherRv;
    this.recent = recent;
    this.seeMore = seeMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublisherRowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublisherRowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes the root's layout params; the inflater is told not to
    // attach, and the addView below does that instead.
    View root = inflater.inflate(R.layout.publisher_rows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublisherRowsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // header_layout maps to the camel-case field headerLayout; the other ids here already match
      // their field names.
      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.publisherRv;
      RecyclerView publisherRv = ViewBindings.findChildViewById(rootView, id);
      if (publisherRv == null) {
        break missingId;
      }

      id = R.id.recent;
      TextView recent = ViewBindings.findChildViewById(rootView, id);
      if (recent == null) {
        break missingId;
      }

      id = R.id.seeMore;
      TextView seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      // Every lookup above has passed when this line runs.
      return new PublisherRowsBinding((LinearLayout) rootView, headerLayout, publisherRv, recent,
          seeMore);
    }
    // For example, if recent is missing, seeMore is never looked up and the message names
    // id/recent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
