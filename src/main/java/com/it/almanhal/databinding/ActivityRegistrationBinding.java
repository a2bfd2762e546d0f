/*
 * Holds typed references to the views of the registration screen layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which pass the new tree to bind, or hands an already inflated tree straight to bind.
 * bind looks up twenty-two child views by resource id and stops at the first one that is absent,
 * throwing an exception. Otherwise it builds one immutable instance whose public final fields
 * point at those views. The root is kept privately and exposed through getRoot.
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

import com.google.android.material.textfield.TextInputLayout;
import com.it.almanhal.R;
import com.it.almanhal.model.MyButton;
import com.it.almanhal.model.MyCheckBox;
import com.it.almanhal.model.MyEditText;
import com.it.almanhal.model.MyTextView;

/**
 * The constructor is private, so instances come only from bind. Every instance therefore has all
 * twenty-two child fields set, and none of them change afterwards.
 */
public final class ActivityRegistrationBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree, the same object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activitySyncPlatformIVCrossButton;

  @NonNull
  public final MyTextView activitySyncPlatformTVDesp;

  @NonNull
  public final MyTextView activitySyncPlatformTVTitle;

  @NonNull
  public final MyTextView activitySyncPlatformTVToolbartitle;

  @NonNull
  public final MyButton buttonRegister;

  @NonNull
  public final MyCheckBox checkboxPrivacyPolicy;

  @NonNull
  public final MyEditText editTextConfirmPassword;

  @NonNull
  public final MyEditText editTextEmail;

  @NonNull
  public final MyEditText editTextFirstName;

  @NonNull
  public final MyEditText editTextPassword;

  @NonNull
  public final MyEditText editTextPhoneNumber;

  @NonNull
  public final MyEditText editTextSurname;

  @NonNull
  public final MyEditText editTextUserName;

  @NonNull
  public final ScrollView syncScrollView;

  @NonNull
  public final TextInputLayout textInputLayoutConfirmPassword;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout textInputLayoutFirstName;

  @NonNull
  public final TextInputLayout textInputLayoutPassword;

  @NonNull
  public final TextInputLayout textInputLayoutPhoneNumber;

  @NonNull
  public final TextInputLayout textInputLayoutSurname;

  @NonNull
  public final TextInputLayout textInputLayoutUserName;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each argument is non-null; the
   * constructor just stores them in the matching fields.
   */
  private ActivityRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activitySyncPlatformIVCrossButton,
      @NonNull MyTextView activitySyncPlatformTVDesp,
      @NonNull MyTextView activitySyncPlatformTVTitle,
      @NonNull MyTextView activitySyncPlatformTVToolbartitle, @NonNull MyButton buttonRegister,
      @NonNull MyCheckBox checkboxPrivacyPolicy, @NonNull MyEditText editTextConfirmPassword,
      @NonNull MyEditText editTextEmail, @NonNull MyEditText editTextFirstName,
      @NonNull MyEditText editTextPassword, @NonNull MyEditText editTextPhoneNumber,
      @NonNull MyEditText editTextSurname, @NonNull MyEditText editTextUserName,
      @NonNull ScrollView syncScrollView,
      @NonNull TextInputLayout textInputLayoutConfirmPassword,
      @NonNull TextInputLayout textInputLayoutEmail,
      @NonNull TextInputLayout textInputLayoutFirstName,
      @NonNull TextInputLayout textInputLayoutPassword,
      @NonNull TextInputLayout textInputLayoutPhoneNumber,
      @NonNull TextInputLayout textInputLayoutSurname,
      @NonNull TextInputLayout textInputLayoutUserName, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activitySyncPlatformIVCrossButton = activitySyncPlatformIVCrossButton;
    this.activitySyncPlatformTVDesp = activitySyncPlatformTVDesp;
    this.activitySyncPlatformTVTitle = activitySyncPlatformTVTitle;
    this.activitySyncPlatformTVToolbartitle = activitySyncPlatformTVToolbartitle;
    this.buttonRegister = buttonRegister;
    this.checkboxPrivacyPolicy = checkboxPrivacyPolicy;
    this.editTextConfirmPassword = editTextConfirmPassword;
    this.editTextEmail = editTextEmail;
    this.editTextFirstName = editTextFirstName;
    this.editTextPassword = editTextPassword;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.editTextSurname = editTextSurname;
    this.editTextUserName = editTextUserName;
    this.syncScrollView = syncScrollView;
    this.textInputLayoutConfirmPassword = textInputLayoutConfirmPassword;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutFirstName = textInputLayoutFirstName;
    this.textInputLayoutPassword = textInputLayoutPassword;
    this.textInputLayoutPhoneNumber = textInputLayoutPhoneNumber;
    this.textInputLayoutSurname = textInputLayoutSurname;
    this.textInputLayoutUserName = textInputLayoutUserName;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root stored at construction, which is exactly the view bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This form has no parent and does not attach, so the root gets no layout params from a parent
   * and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit parent without
    // attaching the view. The view returned here is therefore always the layout's own root, not
    // parent, and attaching happens only on the next line.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if it throws because a child is missing, the root has already
    // been attached to parent.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and returns a binding, or throws
   * NullPointerException naming the first id not found. rootView must also be a LinearLayout, or
   * the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // lookup that failed, for use in the error message.
    int id;
    // Any null result breaks out of this block, which skips the constructor call and lands on the
    // throw below; finishing the block normally always returns.
    missingId: {
      // id is assigned before each lookup, so it always names the view currently being sought. For
      // example, if the button and the toolbar were both absent, the break at the button check
      // leaves id equal to R.id.button_register, and the toolbar is never looked up.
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

      id = R.id.button_register;
      MyButton buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = R.id.checkbox_privacy_policy;
      MyCheckBox checkboxPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.edit_text_confirm_password;
      MyEditText editTextConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edit_text_email;
      MyEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.edit_text_first_name;
      MyEditText editTextFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFirstName == null) {
        break missingId;
      }

      id = R.id.edit_text_password;
      MyEditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.edit_text_phone_number;
      MyEditText editTextPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhoneNumber == null) {
        break missingId;
      }

      id = R.id.edit_text_surname;
      MyEditText editTextSurname = ViewBindings.findChildViewById(rootView, id);
      if (editTextSurname == null) {
        break missingId;
      }

      id = R.id.edit_text_user_name;
      MyEditText editTextUserName = ViewBindings.findChildViewById(rootView, id);
      if (editTextUserName == null) {
        break missingId;
      }

      // The scroll view is checked like any other child; the order of these checks only decides
      // which id is reported when several are absent.
      id = R.id.sync_scroll_view;
      ScrollView syncScrollView = ViewBindings.findChildViewById(rootView, id);
      if (syncScrollView == null) {
        break missingId;
      }

      id = R.id.text_input_layout_confirm_password;
      TextInputLayout textInputLayoutConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutConfirmPassword == null) {
        break missingId;
      }

      id = R.id.text_input_layout_email;
      TextInputLayout textInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.text_input_layout_first_name;
      TextInputLayout textInputLayoutFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutFirstName == null) {
        break missingId;
      }

      id = R.id.text_input_layout_password;
      TextInputLayout textInputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.text_input_layout_phone_number;
      TextInputLayout textInputLayoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPhoneNumber == null) {
        break missingId;
      }

      id = R.id.text_input_layout_surname;
      TextInputLayout textInputLayoutSurname = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutSurname == null) {
        break missingId;
      }

      id = R.id.text_input_layout_user_name;
      TextInputLayout textInputLayoutUserName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutUserName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after all twenty-two lookups succeed, so a missing
      // child is reported before a wrong root type would be.
      return new ActivityRegistrationBinding((LinearLayout) rootView,
          activitySyncPlatformIVCrossButton, activitySyncPlatformTVDesp,
          activitySyncPlatformTVTitle, activitySyncPlatformTVToolbartitle, buttonRegister,
          checkboxPrivacyPolicy, editTextConfirmPassword, editTextEmail, editTextFirstName,
          editTextPassword, editTextPhoneNumber, editTextSurname, editTextUserName, syncScrollView,
          textInputLayoutConfirmPassword, textInputLayoutEmail, textInputLayoutFirstName,
          textInputLayoutPassword, textInputLayoutPhoneNumber, textInputLayoutSurname,
          textInputLayoutUserName, toolbar);
    }
    // getResourceName turns the numeric id into its readable resource name for the message, and it
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a missing view, so any
    // caller that catches by type must catch that one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
