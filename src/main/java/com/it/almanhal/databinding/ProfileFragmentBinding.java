/*
 * Binds the profile form. bind looks up nine child views by id, seven of them of the custom
 * MyEditText and MyButton types, and builds the binding with the root cast to LinearLayout. Both
 * inflate overloads inflate the profile layout and end in bind, so every path to the views runs
 * one set of checks. Lookups run in a fixed order, and the first null one throws a
 * NullPointerException naming that id; no partial binding is returned.
 */
package com.it.almanhal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.it.almanhal.R;
import com.it.almanhal.model.MyButton;
import com.it.almanhal.model.MyEditText;

/**
 * Field names follow the layout ids; for example, sUsername comes from R.id.sUsername and username
 * from R.id.username, and they are two separate fields.
 */
public final class ProfileFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyEditText email;

  @NonNull
  public final MyEditText firstName;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final MyButton logOut;

  @NonNull
  public final MyEditText mobile;

  @NonNull
  public final TextView profileTv;

  @NonNull
  public final MyEditText sUsername;

  @NonNull
  public final MyButton save;

  @NonNull
  public final MyEditText username;

  private ProfileFragmentBinding(@NonNull LinearLayout rootView, @NonNull MyEditText email,
      @NonNull MyEditText firstName, @NonNull LinearLayout infoContainer, @NonNull MyButton logOut,
      @NonNull MyEditText mobile, @NonNull TextView profileTv, @NonNull MyEditText sUsername,
      @NonNull MyButton save, @NonNull MyEditText username) {
    this.rootView = rootView;
    this.email = email;
    this.firstName = firstName;
    this.infoContainer = infoContainer;
    this.logOut = logOut;
    this.mobile = mobile;
    this.profileTv = profileTv;
    this.sUsername = sUsername;
    this.save = save;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the addView below does the
    // attaching, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.email;
      // The result is cast to MyEditText at this assignment, so a view of another class under the
      // email id throws ClassCastException instead of reaching the null check.
      MyEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.firstName;
      MyEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.logOut;
      // logOut and save are both MyButton and are checked separately, so the error names whichever
      // one comes first in this order.
      MyButton logOut = ViewBindings.findChildViewById(rootView, id);
      if (logOut == null) {
        break missingId;
      }

      id = R.id.mobile;
      MyEditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.profileTv;
      TextView profileTv = ViewBindings.findChildViewById(rootView, id);
      if (profileTv == null) {
        break missingId;
      }

      id = R.id.sUsername;
      MyEditText sUsername = ViewBindings.findChildViewById(rootView, id);
      if (sUsername == null) {
        break missingId;
      }

      id = R.id.save;
      MyButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.username;
      MyEditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Reached only with all nine views non-null; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ProfileFragmentBinding((LinearLayout) rootView, email, firstName, infoContainer,
          logOut, mobile, profileTv, sUsername, save, username);
    }
    // For example, if only save is absent, the checks for email through sUsername pass, id holds
    // R.id.save, and the message ends in id/save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
