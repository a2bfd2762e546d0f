/*
 * Binds the fillter_popup layout: a LinearLayout root holding a title MyTextView, a close
 * ImageView, a RecyclerView and an androidx Toolbar. inflate builds the layout and passes it to
 * bind. bind finds the four children by ID in order and constructs the binding only when all
 * exist, otherwise throwing with the first missing name.
 */
package com.it.almanhal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.it.almanhal.R;
import com.it.almanhal.model.MyTextView;

public final class FillterPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView activitySyncPlatformTVToolbartitle;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RecyclerView fillterRv;

  /**
   * Unlike the toolbar in FillterBarWithSearchBinding, this one is a child found by ID, not the
   * root itself.
   */
  @NonNull
  public final Toolbar toolbar;

  private FillterPopupBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView activitySyncPlatformTVToolbartitle, @NonNull ImageView closeBtn,
      @NonNull RecyclerView fillterRv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activitySyncPlatformTVToolbartitle = activitySyncPlatformTVToolbartitle;
    this.closeBtn = closeBtn;
    this.fillterRv = fillterRv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FillterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FillterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to addView below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fillter_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FillterPopupBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup jumps past the return, with id naming the view that was
    // missing.
    missingId: {
      id = R.id.activity_sync_platform_TV_Toolbartitle;
      MyTextView activitySyncPlatformTVToolbartitle = ViewBindings.findChildViewById(rootView, id);
      if (activitySyncPlatformTVToolbartitle == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.fillterRv;
      // Only finds the RecyclerView; no adapter or layout manager is set here.
      RecyclerView fillterRv = ViewBindings.findChildViewById(rootView, id);
      if (fillterRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, after the four lookups
      // succeed.
      return new FillterPopupBinding((LinearLayout) rootView, activitySyncPlatformTVToolbartitle,
          closeBtn, fillterRv, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
