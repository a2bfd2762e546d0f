/*
 * Builds a typed holder for the platform sync screen, turning the activity_sync_platform layout
 * into one LinearLayout root and eighteen required child views. The inflate overloads inflate the
 * layout and pass its root to bind; bind can also be called directly on an already inflated view.
 * bind resolves every child by id in a fixed order, and the private constructor runs only once all
 * of them are found. The first absent id ends the lookup and is reported by name in a
 * NullPointerException. Every id that the bookstore sync binding requires is also required here.
 */
package com.it.almanhal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.it.almanhal.R;
import com.it.almanhal.model.MyButton;
import com.it.almanhal.model.MyEditText;
import com.it.almanhal.model.MyTextView;

public final class ActivitySyncPlatformBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the passed view to LinearLayout, so the layout's top
   * element must be one.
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
  public final MyTextView activitySyncPlatformTVCreateAccount;

  @NonNull
  public final MyTextView activitySyncPlatformTVDesp;

  @NonNull
  public final MyTextView activitySyncPlatformTVForgotPassword;

  @NonNull
  public final MyTextView activitySyncPlatformTVTitle;

  @NonNull
  public final MyTextView activitySyncPlatformTVToolbartitle;

  @NonNull
  public final MyButton buttonLogin;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Unlike the other text fields, this one is typed as a plain TextView, so any TextView subclass
   * under that id is accepted.
   */
  @NonNull
  public final TextView desc1;

  @NonNull
  public final RelativeLayout forgetCreateLayout;

  /**
   * The name is kept exactly as the id in the layout spells it; renaming the field alone would not
   * match the id that bind uses.
   */
  @NonNull
  public final FrameLayout platformSelcted;

  @NonNull
  public final MyTextView scan;

  @NonNull
  public final LinearLayout syncLayout;

  @NonNull
  public final ImageView syncPlatform;

  @NonNull
  public final ScrollView syncScrollView;

  /**
   * This is the androidx appcompat Toolbar, so the view under the toolbar id must be that class or
   * a subclass of it.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind, which passes only non-null views; the fields are
   * final and never change after this.
   */
  private ActivitySyncPlatformBinding(@NonNull LinearLayout rootView,
      @NonNull MyEditText activitySyncPlatformETPassword,
      @NonNull MyEditText activitySyncPlatformETUserName,
      @NonNull ImageView activitySyncPlatformIVCrossButton,
      @NonNull MyTextView activitySyncPlatformTVCreateAccount,
      @NonNull MyTextView activitySyncPlatformTVDesp,
      @NonNull MyTextView activitySyncPlatformTVForgotPassword,
      @NonNull MyTextView activitySyncPlatformTVTitle,
      @NonNull MyTextView activitySyncPlatformTVToolbartitle, @NonNull MyButton buttonLogin,
      @NonNull LinearLayout containerLayout, @NonNull TextView desc1,
      @NonNull RelativeLayout forgetCreateLayout, @NonNull FrameLayout platformSelcted,
      @NonNull MyTextView scan, @NonNull LinearLayout syncLayout, @NonNull ImageView syncPlatform,
      @NonNull ScrollView syncScrollView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activitySyncPlatformETPassword = activitySyncPlatformETPassword;
    this.activitySyncPlatformETUserName = activitySyncPlatformETUserName;
    this.activitySyncPlatformIVCrossButton = activitySyncPlatformIVCrossButton;
    this.activitySyncPlatformTVCreateAccount = activitySyncPlatformTVCreateAccount;
    this.activitySyncPlatformTVDesp = activitySyncPlatformTVDesp;
    this.activitySyncPlatformTVForgotPassword = activitySyncPlatformTVForgotPassword;
    this.activitySyncPlatformTVTitle = activitySyncPlatformTVTitle;
    this.activitySyncPlatformTVToolbartitle = activitySyncPlatformTVToolbartitle;
    this.buttonLogin = buttonLogin;
    this.containerLayout = containerLayout;
    this.desc1 = desc1;
    this.forgetCreateLayout = forgetCreateLayout;
    this.platformSelcted = platformSelcted;
    this.scan = scan;
    this.syncLayout = syncLayout;
    this.syncPlatform = syncPlatform;
    this.syncScrollView = syncScrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyncPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is left detached and the root's layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyncPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when attachToParent is true; addView is called separately.
    // Asking LayoutInflater to attach would make it return the parent rather than the layout root,
    // which bind requires.
    View root = inflater.inflate(R.layout.activity_sync_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen here, after any attachment, so a missing view throws only once the root
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * The eighteen lookups search among the root's descendants in declaration order. A found view
   * whose class does not fit the local's type throws a ClassCastException at the assignment.
   */
  @NonNull
  public static ActivitySyncPlatformBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // Any break jumps past the return to the error path, with id still set to the lookup that
    // failed.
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

      id = R.id.activity_sync_platform_TV_create_account;
      MyTextView activitySyncPlatformTVCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (activitySyncPlatformTVCreateAccount == null) {
        break missingId;
      }

      id = R.id.activity_sync_platform_TV_desp;
      MyTextView activitySyncPlatformTVDesp = ViewBindings.findChildViewById(rootView, id);
      if (activitySyncPlatformTVDesp == null) {
        break missingId;
      }

      id = R.id.activity_sync_platform_TV_forgot_password;
      MyTextView activitySyncPlatformTVForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (activitySyncPlatformTVForgotPassword == null) {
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

      id = R.id.containerLayout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.desc1;
      TextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.forget_create_layout;
      RelativeLayout forgetCreateLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgetCreateLayout == null) {
        break missingId;
      }

      id = R.id.platformSelcted;
      FrameLayout platformSelcted = ViewBindings.findChildViewById(rootView, id);
      if (platformSelcted == null) {
        break missingId;
      }

      // Order decides which id is reported. For example, if only scan is missing, the first
      // thirteen lookups succeed, this fourteenth one breaks, and the message names scan even if
      // later views are also absent.
      id = R.id.scan;
      MyTextView scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.sync_layout;
      LinearLayout syncLayout = ViewBindings.findChildViewById(rootView, id);
      if (syncLayout == null) {
        break missingId;
      }

      id = R.id.sync_platform;
      ImageView syncPlatform = ViewBindings.findChildViewById(rootView, id);
      if (syncPlatform == null) {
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

      // Reached only when all eighteen locals are non-null; the argument order must match the
      // constructor's parameter list exactly.
      return new ActivitySyncPlatformBinding((LinearLayout) rootView, activitySyncPlatformETPassword,
          activitySyncPlatformETUserName, activitySyncPlatformIVCrossButton,
          activitySyncPlatformTVCreateAccount, activitySyncPlatformTVDesp,
          activitySyncPlatformTVForgotPassword, activitySyncPlatformTVTitle,
          activitySyncPlatformTVToolbartitle, buttonLogin, containerLayout, desc1,
          forgetCreateLayout, platformSelcted, scan, syncLayout, syncPlatform, syncScrollView,
          toolbar);
    }
    // getResourceName converts the numeric id into a package:id/entry string, so the error shows
    // the layout id, such as id/sync_layout, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
