/*
 * Binds the three MyTextView children of the dialog_filter_by_lang layout under a RelativeLayout
 * root. inflate builds the layout and passes it to bind. bind looks up textViewAll, textViewArabic
 * and textViewEnglish in that order and builds the binding only when all three exist; otherwise it
 * throws, naming the first missing ID.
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

public final class DialogFilterByLangBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView textViewAll;

  @NonNull
  public final MyTextView textViewArabic;

  @NonNull
  public final MyTextView textViewEnglish;

  private DialogFilterByLangBinding(@NonNull RelativeLayout rootView,
      @NonNull MyTextView textViewAll, @NonNull MyTextView textViewArabic,
      @NonNull MyTextView textViewEnglish) {
    this.rootView = rootView;
    this.textViewAll = textViewAll;
    this.textViewArabic = textViewArabic;
    this.textViewEnglish = textViewEnglish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterByLangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterByLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens below and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_filter_by_lang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterByLangBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so a break leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.textViewAll;
      MyTextView textViewAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewAll == null) {
        break missingId;
      }

      id = R.id.textViewArabic;
      MyTextView textViewArabic = ViewBindings.findChildViewById(rootView, id);
      if (textViewArabic == null) {
        break missingId;
      }

      id = R.id.textViewEnglish;
      MyTextView textViewEnglish = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnglish == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; throws ClassCastException if the root is not
      // a RelativeLayout.
      return new DialogFilterByLangBinding((RelativeLayout) rootView, textViewAll, textViewArabic,
          textViewEnglish);
    }
    // The message carries the resource name of the first missing view, not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
