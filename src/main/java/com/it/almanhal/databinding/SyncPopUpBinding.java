/*
 * Holds direct references to the views of the sync_pop_up layout, so callers reach them without
 * repeated id lookups. Either inflate overload reads the layout and hands its root to bind. bind
 * looks up each required child by id in a fixed order and only then calls the private constructor,
 * so every public field is set once and is non-null for the life of the binding. A caller that
 * already has the inflated view can call bind directly. If any required child is absent, bind
 * throws instead of returning a partly filled binding.
 */
package com.it.almanhal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.it.almanhal.R;
import com.it.almanhal.model.MyButton;
import com.it.almanhal.model.MyEditText;
import com.it.almanhal.model.MyTextView;

public final class SyncPopUpBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot(). bind casts the view it is given to
   * ConstraintLayout, so a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The MyEditText and MyTextView fields are typed to project classes. bind assigns each lookup
   * result to that type, so a view with the matching id but a different class makes bind fail with
   * ClassCastException rather than return null.
   */
  @NonNull
  public final MyEditText activitySyncPlatformETPassword;

  @NonNull
  public final MyEditText activitySyncPlatformETUserName;

  @NonNull
  public final MyTextView activitySyncPlatformTVCreateAccount;

  @NonNull
  public final MyTextView activitySyncPlatformTVForgotPassword;

  /**
   * Like every public field here, this is final and is assigned once, in the constructor.
   */
  @NonNull
  public final MyButton buttonLogin;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final LinearLayout syncLayout;

  @NonNull
  public final ImageView syncPlatform;

  @NonNull
  public final ScrollView syncScrollView;

  @NonNull
  public final ImageView syncStore;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  private SyncPopUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyEditText activitySyncPlatformETPassword,
      @NonNull MyEditText activitySyncPlatformETUserName,
      @NonNull MyTextView activitySyncPlatformTVCreateAccount,
      @NonNull MyTextView activitySyncPlatformTVForgotPassword, @NonNull MyButton buttonLogin,
      @NonNull ImageView close, @NonNull TextView descTv, @NonNull LinearLayout syncLayout,
      @NonNull ImageView syncPlatform, @NonNull ScrollView syncScrollView,
      @NonNull ImageView syncStore, @NonNull TextView title,
      @NonNull ConstraintLayout titleLayout) {
    // The constructor is private and only bind calls it, after checking every argument for null;
    // that check is what makes the @NonNull promises on these fields hold.
    this.rootView = rootView;
    this.activitySyncPlatformETPassword = activitySyncPlatformETPassword;
    this.activitySyncPlatformETUserName = activitySyncPlatformETUserName;
    this.activitySyncPlatformTVCreateAccount = activitySyncPlatformTVCreateAccount;
    this.activitySyncPlatformTVForgotPassword = activitySyncPlatformTVForgotPassword;
    this.buttonLogin = buttonLogin;
    this.close = close;
    this.descTv = descTv;
    this.syncLayout = syncLayout;
    this.syncPlatform = syncPlatform;
    this.syncScrollView = syncScrollView;
    this.syncStore = syncStore;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyncPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and nothing is
    // attached. The caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyncPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done by hand below, so the returned root is always the layout's own root
    // view and never the parent.
    View root = inflater.inflate(R.layout.sync_pop_up, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyncPopUpBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup in progress. When a lookup returns null, the
    // break leaves the labeled block with id still naming that view, and the code after the block
    // turns it into the error message.
    int id;
    missingId: {
      // Views are checked in this order and the first missing one ends the search. For example, if
      // both the password and user-name views are absent, only the password id is reported.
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

      id = R.id.activity_sync_platform_TV_create_account;
      MyTextView activitySyncPlatformTVCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (activitySyncPlatformTVCreateAccount == null) {
        break missingId;
      }

      id = R.id.activity_sync_platform_TV_forgot_password;
      MyTextView activitySyncPlatformTVForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (activitySyncPlatformTVForgotPassword == null) {
        break missingId;
      }

      id = R.id.button_login;
      MyButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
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

      id = R.id.sync_store;
      ImageView syncStore = ViewBindings.findChildViewById(rootView, id);
      if (syncStore == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // This line is reached only when all thirteen lookups have succeeded. The root is cast here
      // rather than looked up.
      return new SyncPopUpBinding((ConstraintLayout) rootView, activitySyncPlatformETPassword,
          activitySyncPlatformETUserName, activitySyncPlatformTVCreateAccount,
          activitySyncPlatformTVForgotPassword, buttonLogin, close, descTv, syncLayout, syncPlatform,
          syncScrollView, syncStore, title, titleLayout);
    }
    // getResourceName gives the full package:type/entry name of the failing id, so the message
    // shows a readable resource name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
