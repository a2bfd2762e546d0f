/*
 * Wraps the store titles layout, whose root LinearLayout is the only view it exposes. That view is
 * held under two names: the private root and the public drawerLayout field.
 */
package com.it.almanhal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.it.almanhal.R;

public final class ActivityStoreTitlesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout drawerLayout;

  private ActivityStoreTitlesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout drawerLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreTitlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_store_titles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreTitlesBinding bind(@NonNull View rootView) {
    // This bind has no child lookups, so a null root is rejected explicitly, with a
    // NullPointerException whose message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up referring to this one object; a root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout drawerLayout = (LinearLayout) rootView;

    return new ActivityStoreTitlesBinding((LinearLayout) rootView, drawerLayout);
  }
}
