/*
 * Binds the title_listview_item_new_shape layout, rooted in a CardView, to its two required
 * children: the image titleImg and the text titleName. inflate reads the layout and passes its
 * root to bind. bind checks titleImg first and then titleName, and the first one missing ends the
 * search and is named in the thrown NullPointerException.
 */
package com.it.almanhal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.it.almanhal.R;

public final class TitleListviewItemNewShapeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView titleImg;

  @NonNull
  public final TextView titleName;

  private TitleListviewItemNewShapeBinding(@NonNull CardView rootView, @NonNull ImageView titleImg,
      @NonNull TextView titleName) {
    this.rootView = rootView;
    this.titleImg = titleImg;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleListviewItemNewShapeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleListviewItemNewShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent set to true also needs a
    // non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.title_listview_item_new_shape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleListviewItemNewShapeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleImg;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // This cast to CardView fails with ClassCastException if bind is handed a root of another
      // class.
      return new TitleListviewItemNewShapeBinding((CardView) rootView, titleImg, titleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
