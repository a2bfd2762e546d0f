/*
 * Binds the splash screen layout, whose root is itself the parent RelativeLayout, to typed
 * references for its video view and its image. inflate builds the tree and calls bind, which looks
 * up the two children and throws if either is absent.
 */
package com.it.almanhal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.it.almanhal.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the very same object as rootView, because bind uses the root itself for this field.
   */
  @NonNull
  public final RelativeLayout activitySplashRLParent;

  @NonNull
  public final VideoView activitySplashVideoView;

  @NonNull
  public final ImageView splashImage;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySplashRLParent,
      @NonNull VideoView activitySplashVideoView, @NonNull ImageView splashImage) {
    this.rootView = rootView;
    this.activitySplashRLParent = activitySplashRLParent;
    this.activitySplashVideoView = activitySplashVideoView;
    this.splashImage = splashImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; attaching waits for the attachToParent check
    // below, and that check needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before a missing child could be reported.
      RelativeLayout activitySplashRLParent = (RelativeLayout) rootView;

      id = R.id.activity_splash_videoView;
      VideoView activitySplashVideoView = ViewBindings.findChildViewById(rootView, id);
      if (activitySplashVideoView == null) {
        break missingId;
      }

      // If both children are absent, only the video view id is reported, because that lookup comes
      // first.
      id = R.id.splashImage;
      ImageView splashImage = ViewBindings.findChildViewById(rootView, id);
      if (splashImage == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, activitySplashRLParent,
          activitySplashVideoView, splashImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
