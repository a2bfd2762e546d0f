/*
 * Binds the test_verify_recipt layout, whose root is a ScrollView, to its one required text view,
 * textmsg. inflate reads the layout and passes its root to bind. bind finds textmsg under the root
 * and either builds the binding or throws a NullPointerException that carries the missing view's
 * resource name.
 */
package com.it.almanhal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.it.almanhal.R;

public final class TestVerifyReciptBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView textmsg;

  private TestVerifyReciptBinding(@NonNull ScrollView rootView, @NonNull TextView textmsg) {
    this.rootView = rootView;
    this.textmsg = textmsg;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TestVerifyReciptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestVerifyReciptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached by hand below, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.test_verify_recipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestVerifyReciptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textmsg;
      TextView textmsg = ViewBindings.findChildViewById(rootView, id);
      if (textmsg == null) {
        break missingId;
      }

      // Casting the root to ScrollView throws ClassCastException if bind is given a view of
      // another class.
      return new TestVerifyReciptBinding((ScrollView) rootView, textmsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
