/*
 * Binds the login_popup layout, a LinearLayout root holding text views, two MyEditText fields, a
 * MyButton, an ImageView, a Toolbar and nested LinearLayouts. Both inflate overloads end in bind,
 * which fills thirteen fields. bind looks up twelve of them by id in a fixed order, and the
 * thirteenth, loginView, is the root itself. A missing id stops the lookup and throws a
 * NullPointerException naming that id, so every field of an instance that bind returns is
 * non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.it.almanhal.R;
import com.it.almanhal.model.MyButton;
import com.it.almanhal.model.MyEditText;
import com.it.almanhal.model.MyTextView;

public final class LoginPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView activitySyncPlatformTVDesp;

  @NonNull
  public final MyTextView activitySyncPlatformTVToolbartitle;

  @NonNull
  public final MyButton buttonLogin;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final MyTextView createAccount;

  @NonNull
  public final LinearLayout forgetCreateLayout;

  @NonNull
  public final MyTextView forgotPassword;

  /**
   * Not looked up: bind stores the root here, so loginView and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout loginView;

  /**
   * The LinearLayout found under the id R.id.parent inside this layout. It has nothing to do with
   * the parent ViewGroup argument of inflate.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final MyEditText password;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MyEditText userName;

  private LoginPopupBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView activitySyncPlatformTVDesp,
      @NonNull MyTextView activitySyncPlatformTVToolbartitle, @NonNull MyButton buttonLogin,
      @NonNull ImageView closeBtn, @NonNull LinearLayout containerLayout,
      @NonNull MyTextView createAccount, @NonNull LinearLayout forgetCreateLayout,
      @NonNull MyTextView forgotPassword, @NonNull LinearLayout loginView,
      @NonNull LinearLayout parent, @NonNull MyEditText password, @NonNull Toolbar toolbar,
      @NonNull MyEditText userName) {
    this.rootView = rootView;
    this.activitySyncPlatformTVDesp = activitySyncPlatformTVDesp;
    this.activitySyncPlatformTVToolbartitle = activitySyncPlatformTVToolbartitle;
    this.buttonLogin = buttonLogin;
    this.closeBtn = closeBtn;
    this.containerLayout = containerLayout;
    this.createAccount = createAccount;
    this.forgetCreateLayout = forgetCreateLayout;
    this.forgotPassword = forgotPassword;
    this.loginView = loginView;
    this.parent = parent;
    this.password = password;
    this.toolbar = toolbar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root. With attachToParent true it must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.login_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id is reassigned before each one so the error path reports
    // exactly the view that failed. For example, a layout without R.id.password exits here with id
    // equal to R.id.password even though the nine lookups before it succeeded.
    missingId: {
      id = R.id.activity_sync_platform_TV_desp;
      MyTextView activitySyncPlatformTVDesp = ViewBindings.findChildViewById(rootView, id);
      if (activitySyncPlatformTVDesp == null) {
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

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.create_account;
      MyTextView createAccount = ViewBindings.findChildViewById(rootView, id);
      if (createAccount == null) {
        break missingId;
      }

      id = R.id.forget_create_layout;
      LinearLayout forgetCreateLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgetCreateLayout == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      MyTextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      // No null check is needed because this is the root cast to LinearLayout. id keeps
      // R.id.forgot_password at this step, which cannot matter since nothing here can break out of
      // the block.
      LinearLayout loginView = (LinearLayout) rootView;

      id = R.id.parent;
      LinearLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.password;
      MyEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userName;
      MyEditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and loginView hold the same
      // object.
      return new LoginPopupBinding((LinearLayout) rootView, activitySyncPlatformTVDesp,
          activitySyncPlatformTVToolbartitle, buttonLogin, closeBtn, containerLayout, createAccount,
          forgetCreateLayout, forgotPassword, loginView, parent, password, toolbar, userName);
    }
    // Reached only through a break, with id naming the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
