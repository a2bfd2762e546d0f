/*
 * Builds a typed holder for the bookstore sync screen, turning the activity_sync_bookstore layout
 * into one LinearLayout root and nine required child views. Callers use either inflate overload,
 * which inflates the layout and hands the root to bind, or call bind directly on an already
 * inflated view. bind looks up every child by id in a fixed order and returns a filled binding
 * only when all nine exist. Otherwise it throws, naming the first id it could not find.
 */
package com.it.almanhal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.it.almanhal.R;
import com.it.almanhal.model.MyButton;
import com.it.almanhal.model.MyEditText;
import com.it.almanhal.model.MyTextView;

public final class ActivitySyncBookstoreBinding implements ViewBinding {
  /**
   * Reached from outside only through getRoot; bind casts the root to LinearLayout, so a layout
   * with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyEditText activitySyncPlatformETPassword;

  @NonNull
  public final MyEditText activitySyncPlatformETUserName;

  @NonNull
  public final ImageView activitySyncPlatformIVCrossButton;

  @NonNull
  public final MyTextView activitySyncPlatformTVDesp;

  @NonNull
  public final MyTextView activitySyncPlatformTVTitle;

  @NonNull
  public final MyTextView activitySyncPlatformTVToolbartitle;

  @NonNull
  public final MyButton buttonLogin;

  @NonNull
  public final ScrollView syncScrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, and only after every lookup returned a view, so none of the public
   * fields is ever null.
   */
  private ActivitySyncBookstoreBinding(@NonNull LinearLayout rootView,
      @NonNull MyEditText activitySyncPlatformETPassword,
      @NonNull MyEditText activitySyncPlatformETUserName,
      @NonNull ImageView activitySyncPlatformIVCrossButton,
      @NonNull MyTextView activitySyncPlatformTVDesp,
      @NonNull MyTextView activitySyncPlatformTVTitle,
      @NonNull MyTextView activitySyncPlatformTVToolbartitle, @NonNull MyButton buttonLogin,
      @NonNull ScrollView syncScrollView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activitySyncPlatformETPassword = activitySyncPlatformETPassword;
    this.activitySyncPlatformETUserName = activitySyncPlatformETUserName;
    this.activitySyncPlatformIVCrossButton = activitySyncPlatformIVCrossButton;
    this.activitySyncPlatformTVDesp = activitySyncPlatformTVDesp;
    this.activitySyncPlatformTVTitle = activitySyncPlatformTVTitle;
    this.activitySyncPlatformTVToolbartitle = activitySyncPlatformTVToolbartitle;
    this.buttonLogin = buttonLogin;
    this.syncScrollView = syncScrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyncBookstoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the layout root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyncBookstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment is done by hand afterwards. With
    // attachment on, LayoutInflater returns the parent instead of the layout root, and bind needs
    // the layout root.
    View root = inflater.inflate(R.layout.activity_sync_bookstore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups search the root's descendants. Each result is assigned to a typed local, so a view
   * with a matching id but an incompatible class fails with a ClassCastException rather than a
   * null.
   */
  @NonNull
  public static ActivitySyncBookstoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the constructor call, and leaves
    // id holding the id that failed.
    missingId: {
      id = R.id.activity_sync_platform_ET_password;
      MyEditText activitySyncPlatformETPassword = ViewBindings.findChildViewById(rootView, id);
      if (activitySyncPlatformETPassword == null) {
        break missingId;
      }

      id = R.id.activity_sync_platform_ET_user_name;
      MyEditText activitySyncPlatformETUserName = ViewBindings.findChildViewById(rootView, id);
      if (activitySyncPlatformETUserName == null) {
        break missingId;
      }

      id = R.id.activity_sync_platform_IV_cross_button;
      ImageView activitySyncPlatformIVCrossButton = ViewBindings.findChildViewById(rootView, id);
      if (activitySyncPlatformIVCrossButton == null) {
        break missingId;
      }

      id = R.id.activity_sync_platform_TV_desp;
      MyTextView activitySyncPlatformTVDesp = ViewBindings.findChildViewById(rootView, id);
      if (activitySyncPlatformTVDesp == null) {
        break missingId;
      }

      id = R.id.activity_sync_platform_TV_title;
      MyTextView activitySyncPlatformTVTitle = ViewBindings.findChildViewById(rootView, id);
      if (activitySyncPlatformTVTitle == null) {
        break missingId;
      }

      id = R.id.activity_sync_platform_TV_Toolbartitle;
      MyTextView activitySyncPlatformTVToolbartitle = ViewBindings.findChildViewById(rootView, id);
      if (activitySyncPlatformTVToolbartitle == null) {
        break missingId;
      }

      id = R.id.button_login;
      MyButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.sync_scroll_view;
      ScrollView syncScrollView = ViewBindings.findChildViewById(rootView, id);
      if (syncScrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySyncBookstoreBinding((LinearLayout) rootView,
          activitySyncPlatformETPassword, activitySyncPlatformETUserName,
          activitySyncPlatformIVCrossButton, activitySyncPlatformTVDesp, activitySyncPlatformTVTitle,
          activitySyncPlatformTVToolbartitle, buttonLogin, syncScrollView, toolbar);
    }
    // The failing id becomes a readable name of the form package:id/entry. For example, if
    // button_login is absent, the first six lookups succeed and the message ends in
    // id/button_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
