/*
 * Binds the fillteration_spinner layout: a LinearLayout root with three MyTextView options called
 * all, audioBooks and eBooks. inflate builds the layout and passes it to bind. bind finds the
 * three options in that order and builds the binding only when all are present; otherwise it
 * throws with the resource name of the first one absent.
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

public final class FillterationSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView all;

  @NonNull
  public final MyTextView audioBooks;

  @NonNull
  public final MyTextView eBooks;

  private FillterationSpinnerBinding(@NonNull LinearLayout rootView, @NonNull MyTextView all,
      @NonNull MyTextView audioBooks, @NonNull MyTextView eBooks) {
    this.rootView = rootView;
    this.all = all;
    this.audioBooks = audioBooks;
    this.eBooks = eBooks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FillterationSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FillterationSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; when attachToParent is true a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.fillteration_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FillterationSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor, and id then holds the ID of the missing
    // view.
    missingId: {
      id = R.id.all;
      MyTextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.audioBooks;
      MyTextView audioBooks = ViewBindings.findChildViewById(rootView, id);
      if (audioBooks == null) {
        break missingId;
      }

      id = R.id.eBooks;
      MyTextView eBooks = ViewBindings.findChildViewById(rootView, id);
      if (eBooks == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root cast throws ClassCastException for
      // any root other than a LinearLayout.
      return new FillterationSpinnerBinding((LinearLayout) rootView, all, audioBooks, eBooks);
    }
    // The error message uses the missing view's resource name, which getResourceName looks up from
    // the remembered ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
