/*
 * Binds the title_listview_item layout, rooted in a RelativeLayout, to typed fields for its image,
 * text and layout children. Both inflate overloads end in bind, which looks up twelve required
 * children by id one at a time. bind stops at the first missing child and otherwise builds the
 * binding through the private constructor. Unlike the other fields, relativeLayoutRow is not
 * looked up: it is the root itself, so it and getRoot() return the same object. Every public field
 * is final and non-null once bind returns.
 */
package com.it.almanhal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.it.almanhal.R;
import com.it.almanhal.model.MyTextView;

public final class TitleListviewItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot(). bind fills it by casting its argument to RelativeLayout, so a root
   * of another class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemMyBooksEnRlParent;

  @NonNull
  public final ImageView itemMyBooksImageViewCoverPic;

  /**
   * The five MyTextView fields get the project class type from their declared variables in bind. A
   * view with the right id but another class therefore fails there with ClassCastException.
   */
  @NonNull
  public final MyTextView itemMyBooksTextViewAuthorName;

  @NonNull
  public final MyTextView itemMyBooksTextViewBookTitle;

  @NonNull
  public final MyTextView itemMyBooksTextViewPrice;

  @NonNull
  public final MyTextView itemMyBooksTextViewPublishDate;

  @NonNull
  public final MyTextView itemMyBooksTextViewPublishName;

  @NonNull
  public final ImageView itemMybookCheckboxListview;

  @NonNull
  public final ImageView myBooksListviewIVCloud;

  @NonNull
  public final RelativeLayout myBooksListviewTransparent;

  /**
   * This field is filled from the root view itself, never from a lookup, so it is the same object
   * as rootView and getRoot().
   */
  @NonNull
  public final RelativeLayout relativeLayoutRow;

  /**
   * type and view are matched by the ids R.id.type and R.id.view. They are the last two lookups in
   * bind, after the root cast.
   */
  @NonNull
  public final TextView type;

  @NonNull
  public final LinearLayout view;

  private TitleListviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemMyBooksEnRlParent,
      @NonNull ImageView itemMyBooksImageViewCoverPic,
      @NonNull MyTextView itemMyBooksTextViewAuthorName,
      @NonNull MyTextView itemMyBooksTextViewBookTitle,
      @NonNull MyTextView itemMyBooksTextViewPrice,
      @NonNull MyTextView itemMyBooksTextViewPublishDate,
      @NonNull MyTextView itemMyBooksTextViewPublishName,
      @NonNull ImageView itemMybookCheckboxListview, @NonNull ImageView myBooksListviewIVCloud,
      @NonNull RelativeLayout myBooksListviewTransparent,
      @NonNull RelativeLayout relativeLayoutRow, @NonNull TextView type,
      @NonNull LinearLayout view) {
    // Only bind calls this private constructor, and only after every looked-up view has proved
    // non-null.
    this.rootView = rootView;
    this.itemMyBooksEnRlParent = itemMyBooksEnRlParent;
    this.itemMyBooksImageViewCoverPic = itemMyBooksImageViewCoverPic;
    this.itemMyBooksTextViewAuthorName = itemMyBooksTextViewAuthorName;
    this.itemMyBooksTextViewBookTitle = itemMyBooksTextViewBookTitle;
    this.itemMyBooksTextViewPrice = itemMyBooksTextViewPrice;
    this.itemMyBooksTextViewPublishDate = itemMyBooksTextViewPublishDate;
    this.itemMyBooksTextViewPublishName = itemMyBooksTextViewPublishName;
    this.itemMybookCheckboxListview = itemMybookCheckboxListview;
    this.myBooksListviewIVCloud = myBooksListviewIVCloud;
    this.myBooksListviewTransparent = myBooksListviewTransparent;
    this.relativeLayoutRow = relativeLayoutRow;
    this.type = type;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached. The caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, so the inflater returns the layout's own root.
    // The parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.title_listview_item, parent, false);
    // attachToParent set to true with a null parent fails here, because addView is called on
    // parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleListviewItemBinding bind(@NonNull View rootView) {
    // Each step stores its resource id in id before the lookup. A null result then breaks out with
    // id still naming the missing view.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. If both this view and the cover
      // image are missing, only this one appears in the message.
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

      id = R.id.item_my_books_textView_authorName;
      MyTextView itemMyBooksTextViewAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (itemMyBooksTextViewAuthorName == null) {
        break missingId;
      }

      id = R.id.item_my_books_textView_bookTitle;
      MyTextView itemMyBooksTextViewBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMyBooksTextViewBookTitle == null) {
        break missingId;
      }

      id = R.id.item_my_books_textView_price;
      MyTextView itemMyBooksTextViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemMyBooksTextViewPrice == null) {
        break missingId;
      }

      id = R.id.item_my_books_textView_publishDate;
      MyTextView itemMyBooksTextViewPublishDate = ViewBindings.findChildViewById(rootView, id);
      if (itemMyBooksTextViewPublishDate == null) {
        break missingId;
      }

      id = R.id.item_my_books_textView_publishName;
      MyTextView itemMyBooksTextViewPublishName = ViewBindings.findChildViewById(rootView, id);
      if (itemMyBooksTextViewPublishName == null) {
        break missingId;
      }

      id = R.id.item_mybook_checkbox_listview;
      ImageView itemMybookCheckboxListview = ViewBindings.findChildViewById(rootView, id);
      if (itemMybookCheckboxListview == null) {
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

      // There is no lookup at this step: the row field is the root cast to RelativeLayout. It
      // cannot fail for a missing id, only with ClassCastException if the root has another class.
      RelativeLayout relativeLayoutRow = (RelativeLayout) rootView;

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root is passed twice, once as rootView
      // and once as relativeLayoutRow.
      return new TitleListviewItemBinding((RelativeLayout) rootView, itemMyBooksEnRlParent,
          itemMyBooksImageViewCoverPic, itemMyBooksTextViewAuthorName,
          itemMyBooksTextViewBookTitle, itemMyBooksTextViewPrice, itemMyBooksTextViewPublishDate,
          itemMyBooksTextViewPublishName, itemMybookCheckboxListview, myBooksListviewIVCloud,
          myBooksListviewTransparent, relativeLayoutRow, type, view);
    }
    // getResourceName turns the failing id into its package:type/entry name, and the
    // NullPointerException below carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
