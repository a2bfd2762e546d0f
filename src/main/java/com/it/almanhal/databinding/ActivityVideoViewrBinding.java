/*
 * Holds typed references to the views of the activity_video_viewr layout under a RelativeLayout
 * root: three TextViews, a StandardGSYVideoPlayer from the GSYVideoPlayer library, and the header,
 * which is wrapped in its own LayoutToolbarBinding. Both inflate methods end in bind. bind looks
 * up each of the five IDs in order and builds the object only if all are found, otherwise it
 * throws with the first missing ID.
 */
package com.it.almanhal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.it.almanhal.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActivityVideoViewrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionTitleTextView;

  @NonNull
  public final StandardGSYVideoPlayer gsyVideoPlayer;

  /**
   * This is not a view but the nested binding of the header layout. The views inside the header
   * are reached through this object rather than through fields of this class.
   */
  @NonNull
  public final LayoutToolbarBinding header;

  @NonNull
  public final TextView videoTitle;

  private ActivityVideoViewrBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView description, @NonNull TextView descriptionTitleTextView,
      @NonNull StandardGSYVideoPlayer gsyVideoPlayer, @NonNull LayoutToolbarBinding header,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.description = description;
    this.descriptionTitleTextView = descriptionTitleTextView;
    this.gsyVideoPlayer = gsyVideoPlayer;
    this.header = header;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoViewrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoViewrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. attachToParent true needs a non-null
    // parent, because addView is then called on parent directly.
    View root = inflater.inflate(R.layout.activity_video_viewr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoViewrBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionTitleTextView;
      TextView descriptionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitleTextView == null) {
        break missingId;
      }

      id = R.id.gsyVideoPlayer;
      StandardGSYVideoPlayer gsyVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (gsyVideoPlayer == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View, because here only its presence is checked.
      // LayoutToolbarBinding.bind then binds the views inside it.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // This runs before videoTitle is checked, so if videoTitle is missing, this nested binding
      // is built and then dropped when the block breaks.
      LayoutToolbarBinding binding_header = LayoutToolbarBinding.bind(header);

      id = R.id.videoTitle;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes only after all lookups have passed, so a root of another
      // class throws ClassCastException rather than the missing-view error.
      return new ActivityVideoViewrBinding((RelativeLayout) rootView, description,
          descriptionTitleTextView, gsyVideoPlayer, binding_header, videoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
