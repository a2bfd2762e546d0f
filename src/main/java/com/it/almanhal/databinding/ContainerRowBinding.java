/*
 * Binds the container_row layout: a RecyclerView, a title TextView and two ConstraintLayouts named
 * line and view, all under a ConstraintLayout root. inflate creates the root, attaches it to the
 * parent when asked, and hands it to bind. bind looks up the four ids in order. It either returns
 * a binding holding all of them or throws an exception naming the first id it could not find.
 */
package com.it.almanhal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.it.almanhal.R;

public final class ContainerRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView Rv;

  @NonNull
  public final ConstraintLayout line;

  @NonNull
  public final TextView title;

  /**
   * This is a child found by id, so it is a different object from the root returned by getRoot,
   * even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout view;

  private ContainerRowBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView Rv,
      @NonNull ConstraintLayout line, @NonNull TextView title, @NonNull ConstraintLayout view) {
    this.rootView = rootView;
    this.Rv = Rv;
    this.line = line;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the new root rather than the parent.
    // If attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.container_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in the order Rv, line, title, view. With several views missing, only the
      // earliest one in this order appears in the message.
      id = R.id.Rv;
      RecyclerView Rv = ViewBindings.findChildViewById(rootView, id);
      if (Rv == null) {
        break missingId;
      }

      id = R.id.line;
      ConstraintLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      ConstraintLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All four lookups must succeed to reach this line. The root is then cast to
      // ConstraintLayout, which throws a ClassCastException for any other root type.
      return new ContainerRowBinding((ConstraintLayout) rootView, Rv, line, title, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
