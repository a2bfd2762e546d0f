/*
 * Binds the mange_books_layout layout, a ConstraintLayout whose single required child is the
 * RecyclerView booksRv. The path matches the other bindings: inflate the layout, optionally attach
 * it to a parent, then look up the child by id. If R.id.booksRv cannot be found, bind throws a
 * NullPointerException whose message carries that id's resource name.
 */
package com.it.almanhal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.it.almanhal.R;

public final class MangeBooksLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView booksRv;

  private MangeBooksLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView booksRv) {
    this.rootView = rootView;
    this.booksRv = booksRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MangeBooksLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MangeBooksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching is done just below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.mange_books_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MangeBooksLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.booksRv;
      RecyclerView booksRv = ViewBindings.findChildViewById(rootView, id);
      if (booksRv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new MangeBooksLayoutBinding((ConstraintLayout) rootView, booksRv);
    }
    // Only one lookup exists, so this path always reports R.id.booksRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
