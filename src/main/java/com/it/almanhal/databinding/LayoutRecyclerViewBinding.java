/*
 * Binds the layout_recycler_view layout: a RelativeLayout root with six required children, namely
 * two ProgressBars, a RecyclerView, a MyButton, a MyTextView and a TextView. Both inflate
 * overloads lead into bind. bind looks the children up in the fixed order progressBar,
 * recyclerView, recyclerViewProgressBar, retryBtn, textViewResult, title, and gives up at the
 * first absent one. The finished binding exposes each child as a final non-null field, so callers
 * reach each view directly without further lookups.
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
import com.it.almanhal.model.MyButton;
import com.it.almanhal.model.MyTextView;

public final class LayoutRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by R.id.progressBar, a different id from recyclerViewProgressBar, so the two fields
   * refer to two separate views.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar recyclerViewProgressBar;

  @NonNull
  public final MyButton retryBtn;

  @NonNull
  public final MyTextView textViewResult;

  @NonNull
  public final TextView title;

  private LayoutRecyclerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull ProgressBar recyclerViewProgressBar, @NonNull MyButton retryBtn,
      @NonNull MyTextView textViewResult, @NonNull TextView title) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.recyclerViewProgressBar = recyclerViewProgressBar;
    this.retryBtn = retryBtn;
    this.textViewResult = textViewResult;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recycler_view, parent, false);
    if (attachToParent) {
      // Only on this branch must parent be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewProgressBar;
      ProgressBar recyclerViewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProgressBar == null) {
        break missingId;
      }

      id = R.id.retryBtn;
      MyButton retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.textViewResult;
      MyTextView textViewResult = ViewBindings.findChildViewById(rootView, id);
      if (textViewResult == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new LayoutRecyclerViewBinding((RelativeLayout) rootView, progressBar, recyclerView,
          recyclerViewProgressBar, retryBtn, textViewResult, title);
    }
    // With six checks in sequence, id records how far binding got. If progressBar through retryBtn
    // exist but textViewResult does not, id is R.id.textViewResult and title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
