/*
 * Gives typed access to the QR scanning screen: a ZXingScannerView and two text views under a
 * ConstraintLayout root. inflate builds the tree and delegates to bind. bind finds each of the
 * three ids among the root's descendants and throws before any instance exists, naming the first
 * id it could not find.
 */
package com.it.almanhal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.it.almanhal.R;
import com.it.almanhal.model.MyTextView;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class ActivityQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found directly by its id anywhere beneath the root, not through a nested toolbar binding, and
   * typed as MyTextView. A view of another class under this id would fail the cast when it is
   * assigned in bind.
   */
  @NonNull
  public final MyTextView layoutToolbarTextViewTitle;

  @NonNull
  public final ZXingScannerView scanner;

  @NonNull
  public final TextView title;

  private ActivityQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView layoutToolbarTextViewTitle, @NonNull ZXingScannerView scanner,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.layoutToolbarTextViewTitle = layoutToolbarTextViewTitle;
    this.scanner = scanner;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. It is attached afterwards and must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id, which is then reported.
    int id;
    // Lookups run in a fixed order with id overwritten each time, so if scanner and title are both
    // missing, only scanner is named.
    missingId: {
      id = R.id.layout_toolbar_textView_title;
      MyTextView layoutToolbarTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarTextViewTitle == null) {
        break missingId;
      }

      id = R.id.scanner;
      ZXingScannerView scanner = ViewBindings.findChildViewById(rootView, id);
      if (scanner == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All three locals are non-null at this point, and the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityQrCodeBinding((ConstraintLayout) rootView, layoutToolbarTextViewTitle,
          scanner, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
