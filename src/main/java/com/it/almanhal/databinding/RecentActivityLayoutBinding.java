/*
 * Binds a screen with a progress bar, a list, a retry button, a result text, a title and an
 * included toolbar. bind finds each of these by id under the root. For the toolbar, it wraps the
 * found view in a nested ToolBarFillterBinding through that class's bind. Both inflate overloads
 * inflate the layout and end in bind. A missing view throws a NullPointerException naming its id,
 * and the nested toolbar bind runs only after all six lookups succeed.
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

public final class RecentActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyButton retryBtn;

  @NonNull
  public final MyTextView textViewResult;

  @NonNull
  public final TextView title;

  /**
   * A nested binding rather than a view; it is built from the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolBarFillterBinding toolbar;

  private RecentActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull MyButton retryBtn, @NonNull MyTextView textViewResult, @NonNull TextView title,
      @NonNull ToolBarFillterBinding toolbar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.retryBtn = retryBtn;
    this.textViewResult = textViewResult;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; with attachToParent true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.recent_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentActivityLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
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

      id = R.id.toolbar;
      // Looked up as a plain View because only its presence is checked here; the views inside it
      // are resolved by ToolBarFillterBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from this nested bind leaves this method directly; the missingId handling
      // below covers only the six lookups in this block.
      ToolBarFillterBinding binding_toolbar = ToolBarFillterBinding.bind(toolbar);

      // The root is cast to RelativeLayout only after the toolbar has been bound, so a wrong root
      // type is detected last.
      return new RecentActivityLayoutBinding((RelativeLayout) rootView, progressBar, recyclerView,
          retryBtn, textViewResult, title, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
