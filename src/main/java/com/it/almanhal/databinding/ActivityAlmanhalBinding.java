/*
 * Binds the activity_almanhal layout. inflate creates the view tree and hands it to bind, which
 * looks up each required child by ID and stores it in a public final field. The root must be a
 * RelativeLayout and is also exposed as drawerLayout. If any lookup returns null, bind stops at
 * the first missing view and throws NullPointerException naming that view's resource.
 */
package com.it.almanhal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.it.almanhal.R;
import com.it.almanhal.model.MyTextView;

public final class ActivityAlmanhalBinding implements ViewBinding {
  /**
   * This is the same object as drawerLayout, since bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final RelativeLayout drawerLayout;

  @NonNull
  public final ImageView infoImg;

  @NonNull
  public final RelativeLayout layoutLibrary;

  @NonNull
  public final RelativeLayout layoutMyBooks;

  @NonNull
  public final RelativeLayout layoutPurchased;

  @NonNull
  public final RelativeLayout layoutSettings;

  @NonNull
  public final ImageView myBookImg;

  @NonNull
  public final LinearLayout myLibraryLine;

  @NonNull
  public final LinearLayout purchaseLine;

  @NonNull
  public final ImageView settingImg;

  @NonNull
  public final LinearLayout settingLine;

  @NonNull
  public final ImageView storeImg;

  @NonNull
  public final LinearLayout storeLine;

  @NonNull
  public final MyTextView textViewMyBooks;

  @NonNull
  public final MyTextView textViewPurchased;

  @NonNull
  public final MyTextView textViewSettings;

  @NonNull
  public final MyTextView textViewStore;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded.
   */
  private ActivityAlmanhalBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerView, @NonNull RelativeLayout drawerLayout,
      @NonNull ImageView infoImg, @NonNull RelativeLayout layoutLibrary,
      @NonNull RelativeLayout layoutMyBooks, @NonNull RelativeLayout layoutPurchased,
      @NonNull RelativeLayout layoutSettings, @NonNull ImageView myBookImg,
      @NonNull LinearLayout myLibraryLine, @NonNull LinearLayout purchaseLine,
      @NonNull ImageView settingImg, @NonNull LinearLayout settingLine, @NonNull ImageView storeImg,
      @NonNull LinearLayout storeLine, @NonNull MyTextView textViewMyBooks,
      @NonNull MyTextView textViewPurchased, @NonNull MyTextView textViewSettings,
      @NonNull MyTextView textViewStore) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.drawerLayout = drawerLayout;
    this.infoImg = infoImg;
    this.layoutLibrary = layoutLibrary;
    this.layoutMyBooks = layoutMyBooks;
    this.layoutPurchased = layoutPurchased;
    this.layoutSettings = layoutSettings;
    this.myBookImg = myBookImg;
    this.myLibraryLine = myLibraryLine;
    this.purchaseLine = purchaseLine;
    this.settingImg = settingImg;
    this.settingLine = settingLine;
    this.storeImg = storeImg;
    this.storeLine = storeLine;
    this.textViewMyBooks = textViewMyBooks;
    this.textViewPurchased = textViewPurchased;
    this.textViewSettings = textViewSettings;
    this.textViewStore = textViewStore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityAlmanhalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlmanhalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view manually when asked. A null parent with
    // attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_almanhal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlmanhalBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the view that was missing.
    int id;
    // Each null result breaks out of this labeled block, skipping the return and reaching the
    // throw below. Lookups run in a fixed order, so if infoImg and storeImg are both missing, only
    // infoImg is reported.
    missingId: {
      id = R.id.containerView;
      FrameLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, which throws ClassCastException if it is
      // not a RelativeLayout.
      RelativeLayout drawerLayout = (RelativeLayout) rootView;

      id = R.id.infoImg;
      ImageView infoImg = ViewBindings.findChildViewById(rootView, id);
      if (infoImg == null) {
        break missingId;
      }

      id = R.id.layout_library;
      RelativeLayout layoutLibrary = ViewBindings.findChildViewById(rootView, id);
      if (layoutLibrary == null) {
        break missingId;
      }

      id = R.id.layout_my_books;
      RelativeLayout layoutMyBooks = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyBooks == null) {
        break missingId;
      }

      id = R.id.layout_purchased;
      RelativeLayout layoutPurchased = ViewBindings.findChildViewById(rootView, id);
      if (layoutPurchased == null) {
        break missingId;
      }

      id = R.id.layout_settings;
      RelativeLayout layoutSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettings == null) {
        break missingId;
      }

      id = R.id.myBookImg;
      ImageView myBookImg = ViewBindings.findChildViewById(rootView, id);
      if (myBookImg == null) {
        break missingId;
      }

      id = R.id.myLibraryLine;
      LinearLayout myLibraryLine = ViewBindings.findChildViewById(rootView, id);
      if (myLibraryLine == null) {
        break missingId;
      }

      id = R.id.purchaseLine;
      LinearLayout purchaseLine = ViewBindings.findChildViewById(rootView, id);
      if (purchaseLine == null) {
        break missingId;
      }

      id = R.id.settingImg;
      ImageView settingImg = ViewBindings.findChildViewById(rootView, id);
      if (settingImg == null) {
        break missingId;
      }

      id = R.id.settingLine;
      LinearLayout settingLine = ViewBindings.findChildViewById(rootView, id);
      if (settingLine == null) {
        break missingId;
      }

      id = R.id.storeImg;
      ImageView storeImg = ViewBindings.findChildViewById(rootView, id);
      if (storeImg == null) {
        break missingId;
      }

      id = R.id.storeLine;
      LinearLayout storeLine = ViewBindings.findChildViewById(rootView, id);
      if (storeLine == null) {
        break missingId;
      }

      id = R.id.textViewMyBooks;
      MyTextView textViewMyBooks = ViewBindings.findChildViewById(rootView, id);
      if (textViewMyBooks == null) {
        break missingId;
      }

      id = R.id.textViewPurchased;
      MyTextView textViewPurchased = ViewBindings.findChildViewById(rootView, id);
      if (textViewPurchased == null) {
        break missingId;
      }

      id = R.id.textViewSettings;
      MyTextView textViewSettings = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettings == null) {
        break missingId;
      }

      id = R.id.textViewStore;
      MyTextView textViewStore = ViewBindings.findChildViewById(rootView, id);
      if (textViewStore == null) {
        break missingId;
      }

      return new ActivityAlmanhalBinding((RelativeLayout) rootView, containerView, drawerLayout,
          infoImg, layoutLibrary, layoutMyBooks, layoutPurchased, layoutSettings, myBookImg,
          myLibraryLine, purchaseLine, settingImg, settingLine, storeImg, storeLine,
          textViewMyBooks, textViewPurchased, textViewSettings, textViewStore);
    }
    // getResourceName returns the package:type/entry form, so the message ends with something like
    // ":id/storeImg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
