/*
 * Gives typed access to the publisher list screen: two progress bars, a RecyclerView, a title text
 * and a toolbar section under a RelativeLayout root. inflate builds the tree and delegates to
 * bind. bind looks up the five ids in a fixed order, stops at the first missing one and reports
 * its resource name. The toolbar is kept not as a raw view but as its own LayoutToolbarBinding,
 * reached through the toolbar field.
 */
package com.it.almanhal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.it.almanhal.R;

public final class ActivityPublisherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loadMore;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView publisherRv;

  @NonNull
  public final TextView title;

  /**
   * A nested binding over the toolbar subtree rather than a view, so the toolbar's inner views are
   * reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivityPublisherBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loadMore, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView publisherRv, @NonNull TextView title,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.loadMore = loadMore;
    this.progressBar = progressBar;
    this.publisherRv = publisherRv;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublisherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublisherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent for layout params only. Attaching happens afterwards through
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_publisher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublisherBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id, which is then reported.
    int id;
    // When several views are missing, only the first in this order is reported. If progressBar and
    // title are both absent, the message names progressBar.
    missingId: {
      id = R.id.loadMore;
      ProgressBar loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.publisherRv;
      RecyclerView publisherRv = ViewBindings.findChildViewById(rootView, id);
      if (publisherRv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view found above is handed to LayoutToolbarBinding.bind. The local name
      // binding_toolbar keeps the binding apart from the raw view held in the local toolbar.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      return new ActivityPublisherBinding((RelativeLayout) rootView, loadMore, progressBar,
          publisherRv, title, binding_toolbar);
    }
    // Reached only through a break from the block above, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
