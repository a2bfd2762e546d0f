/*
 * Binds the list form of a book row. bind finds seven child views of an inflated root by id in a
 * fixed order, treats the root itself as relativeLayoutRow, and passes all of them to the private
 * constructor. The two inflate overloads inflate the item layout and then call bind, so every
 * construction path runs the same checks. The first lookup that returns null ends the block, and
 * its id becomes the name in the thrown NullPointerException.
 */
package com.it.almanhal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.it.almanhal.R;

/**
 * Each public field is set once by the private constructor and is non-null after a successful
 * bind.
 */
public final class MyBooksItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout itemMyBooksEnRlParent;

  @NonNull
  public final ImageView itemMyBooksImageViewCoverPic;

  @NonNull
  public final ImageView itemMybookCheckboxListview;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final ImageView myBooksListviewIVCloud;

  @NonNull
  public final RelativeLayout myBooksListviewTransparent;

  /**
   * The root view itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout relativeLayoutRow;

  private MyBooksItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout container,
      @NonNull RelativeLayout itemMyBooksEnRlParent, @NonNull ImageView itemMyBooksImageViewCoverPic,
      @NonNull ImageView itemMybookCheckboxListview, @NonNull LinearLayout line,
      @NonNull ImageView myBooksListviewIVCloud, @NonNull RelativeLayout myBooksListviewTransparent,
      @NonNull RelativeLayout relativeLayoutRow) {
    this.rootView = rootView;
    this.container = container;
    this.itemMyBooksEnRlParent = itemMyBooksEnRlParent;
    this.itemMyBooksImageViewCoverPic = itemMyBooksImageViewCoverPic;
    this.itemMybookCheckboxListview = itemMybookCheckboxListview;
    this.line = line;
    this.myBooksListviewIVCloud = myBooksListviewIVCloud;
    this.myBooksListviewTransparent = myBooksListviewTransparent;
    this.relativeLayoutRow = relativeLayoutRow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyBooksItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyBooksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the addView below does, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.my_books_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyBooksItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Only the first null lookup in this order is reported; ids after it are not checked.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.item_my_books_en_rl_parent;
      RelativeLayout itemMyBooksEnRlParent = ViewBindings.findChildViewById(rootView, id);
      if (itemMyBooksEnRlParent == null) {
        break missingId;
      }

      id = R.id.item_my_books_imageView_coverPic;
      ImageView itemMyBooksImageViewCoverPic = ViewBindings.findChildViewById(rootView, id);
      if (itemMyBooksImageViewCoverPic == null) {
        break missingId;
      }

      id = R.id.item_mybook_checkbox_listview;
      ImageView itemMybookCheckboxListview = ViewBindings.findChildViewById(rootView, id);
      if (itemMybookCheckboxListview == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.my_books_listview_IV_cloud;
      ImageView myBooksListviewIVCloud = ViewBindings.findChildViewById(rootView, id);
      if (myBooksListviewIVCloud == null) {
        break missingId;
      }

      id = R.id.my_books_listview_transparent;
      RelativeLayout myBooksListviewTransparent = ViewBindings.findChildViewById(rootView, id);
      if (myBooksListviewTransparent == null) {
        break missingId;
      }

      // Here the root is cast after all seven lookups, so a missing child is reported before a
      // wrong root type would throw ClassCastException.
      RelativeLayout relativeLayoutRow = (RelativeLayout) rootView;

      return new MyBooksItemBinding((RelativeLayout) rootView, container, itemMyBooksEnRlParent,
          itemMyBooksImageViewCoverPic, itemMybookCheckboxListview, line, myBooksListviewIVCloud,
          myBooksListviewTransparent, relativeLayoutRow);
    }
    // For example, if line is absent, id still holds R.id.line and the resource name ends in
    // id/line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
