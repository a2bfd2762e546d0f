/*
 * Binds the subject titles layout, a LinearLayout root holding three text views and a
 * RecyclerView, to typed references. inflate builds the tree and passes it to bind. bind finds the
 * four children by id in order and either returns one immutable instance or throws an exception
 * naming the first that is absent.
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

public final class ActivitySubjectTitlesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recent;

  @NonNull
  public final RecyclerView recentRv;

  @NonNull
  public final TextView seeMore;

  @NonNull
  public final TextView subjectsTv;

  /**
   * The constructor is private, so instances come only from bind, with every argument already
   * checked non-null.
   */
  private ActivitySubjectTitlesBinding(@NonNull LinearLayout rootView, @NonNull TextView recent,
      @NonNull RecyclerView recentRv, @NonNull TextView seeMore, @NonNull TextView subjectsTv) {
    this.rootView = rootView;
    this.recent = recent;
    this.recentRv = recentRv;
    this.seeMore = seeMore;
    this.subjectsTv = subjectsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubjectTitlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubjectTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_subject_titles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubjectTitlesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is recent, recentRv, seeMore, subjectsTv. For example, if only seeMore
      // and subjectsTv were missing, the message would name seeMore.
      id = R.id.recent;
      TextView recent = ViewBindings.findChildViewById(rootView, id);
      if (recent == null) {
        break missingId;
      }

      id = R.id.recentRv;
      RecyclerView recentRv = ViewBindings.findChildViewById(rootView, id);
      if (recentRv == null) {
        break missingId;
      }

      id = R.id.seeMore;
      TextView seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.subjectsTv;
      TextView subjectsTv = ViewBindings.findChildViewById(rootView, id);
      if (subjectsTv == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs last, after all four lookups succeed.
      return new ActivitySubjectTitlesBinding((LinearLayout) rootView, recent, recentRv, seeMore,
          subjectsTv);
    }
    // The id left over from the failed step is turned into its resource name for the message, and
    // a NullPointerException is thrown instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
