/*
 * Binds the content_decoder layout: two CheckBoxes and a result TextView found by id under a
 * RelativeLayout root, plus mainLayout, which is that root itself. The inflate methods create the
 * layout and call bind. bind checks the ids in order and either builds the binding or throws an
 * exception naming the first id it could not find. Every field is final and set once by the
 * private constructor.
 */
package com.it.almanhal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.it.almanhal.R;

public final class ContentDecoderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox enableDecodingCheckbox;

  @NonNull
  public final CheckBox flashlightCheckbox;

  /**
   * This is the same object as rootView and getRoot(): bind assigns the root to it rather than
   * looking it up by id.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView resultTextView;

  private ContentDecoderBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox enableDecodingCheckbox, @NonNull CheckBox flashlightCheckbox,
      @NonNull RelativeLayout mainLayout, @NonNull TextView resultTextView) {
    this.rootView = rootView;
    this.enableDecodingCheckbox = enableDecodingCheckbox;
    this.flashlightCheckbox = flashlightCheckbox;
    this.mainLayout = mainLayout;
    this.resultTextView = resultTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDecoderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDecoderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Attaching is done by hand below, so bind
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.content_decoder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDecoderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // If both checkboxes were missing, the message would name enable_decoding_checkbox, the
      // first id tried.
      id = R.id.enable_decoding_checkbox;
      CheckBox enableDecodingCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (enableDecodingCheckbox == null) {
        break missingId;
      }

      id = R.id.flashlight_checkbox;
      CheckBox flashlightCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (flashlightCheckbox == null) {
        break missingId;
      }

      // Taken from the root because findChildViewById searches only below rootView. The cast
      // throws a ClassCastException on a root that is not a RelativeLayout; this happens after
      // both checkbox lookups have passed but before result_text_view is checked.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.result_text_view;
      TextView resultTextView = ViewBindings.findChildViewById(rootView, id);
      if (resultTextView == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as mainLayout, so both fields refer to
      // one view.
      return new ContentDecoderBinding((RelativeLayout) rootView, enableDecodingCheckbox,
          flashlightCheckbox, mainLayout, resultTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
