/*
 * Binds one item of the books grid to typed view references. The two inflate overloads inflate the
 * item layout and then call bind, so every instance comes from bind. bind looks up sixteen child
 * views by id in a fixed order and uses the root itself as relativeLayoutRow. It then passes all
 * seventeen views and the root to the private constructor. The first lookup that returns null ends
 * the checks with a NullPointerException naming that id, and no partial binding is returned.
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
 * Instances exist only through bind, so every public field is a non-null view from the same
 * inflated tree and is never reassigned.
 */
public final class MyBooksGridViewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout itemMyBooksEnRlParent;

  @NonNull
  public final RelativeLayout itemMyBooksEnRlParent1;

  @NonNull
  public final ImageView itemMyBooksImageViewCoverPic;

  @NonNull
  public final ImageView itemMyBooksImageViewCoverPic1;

  @NonNull
  public final ImageView itemMybookCheckboxListview;

  @NonNull
  public final ImageView itemMybookCheckboxListview1;

  /**
   * Filled from the view with id layout, not from an id that matches this field's name.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final RelativeLayout layout11;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final ImageView myBooksListviewIVCloud;

  @NonNull
  public final ImageView myBooksListviewIVCloud1;

  @NonNull
  public final RelativeLayout myBooksListviewTransparent;

  @NonNull
  public final RelativeLayout myBooksListviewTransparent1;

  /**
   * Not looked up by id: bind assigns the root itself here, so this always equals getRoot().
   */
  @NonNull
  public final RelativeLayout relativeLayoutRow;

  @NonNull
  public final ImageView soundImg;

  @NonNull
  public final LinearLayout view;

  /**
   * Takes views that bind has already checked; the parameter layout is stored in layout_2, and
   * bind must pass its arguments in this parameter order.
   */
  private MyBooksGridViewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout container, @NonNull RelativeLayout itemMyBooksEnRlParent,
      @NonNull RelativeLayout itemMyBooksEnRlParent1,
      @NonNull ImageView itemMyBooksImageViewCoverPic,
      @NonNull ImageView itemMyBooksImageViewCoverPic1,
      @NonNull ImageView itemMybookCheckboxListview, @NonNull ImageView itemMybookCheckboxListview1,
      @NonNull RelativeLayout layout, @NonNull RelativeLayout layout11, @NonNull LinearLayout line,
      @NonNull ImageView myBooksListviewIVCloud, @NonNull ImageView myBooksListviewIVCloud1,
      @NonNull RelativeLayout myBooksListviewTransparent,
      @NonNull RelativeLayout myBooksListviewTransparent1,
      @NonNull RelativeLayout relativeLayoutRow, @NonNull ImageView soundImg,
      @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.container = container;
    this.itemMyBooksEnRlParent = itemMyBooksEnRlParent;
    this.itemMyBooksEnRlParent1 = itemMyBooksEnRlParent1;
    this.itemMyBooksImageViewCoverPic = itemMyBooksImageViewCoverPic;
    this.itemMyBooksImageViewCoverPic1 = itemMyBooksImageViewCoverPic1;
    this.itemMybookCheckboxListview = itemMybookCheckboxListview;
    this.itemMybookCheckboxListview1 = itemMybookCheckboxListview1;
    this.layout_2 = layout;
    this.layout11 = layout11;
    this.line = line;
    this.myBooksListviewIVCloud = myBooksListviewIVCloud;
    this.myBooksListviewIVCloud1 = myBooksListviewIVCloud1;
    this.myBooksListviewTransparent = myBooksListviewTransparent;
    this.myBooksListviewTransparent1 = myBooksListviewTransparent1;
    this.relativeLayoutRow = relativeLayoutRow;
    this.soundImg = soundImg;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyBooksGridViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyBooksGridViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.my_books_grid_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the root is already added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static MyBooksGridViewItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups search the root's descendants, not the root, and run top to bottom; if several
      // views are missing, only the earliest one in this order is reported.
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

      id = R.id.item_my_books_en_rl_parent1;
      RelativeLayout itemMyBooksEnRlParent1 = ViewBindings.findChildViewById(rootView, id);
      if (itemMyBooksEnRlParent1 == null) {
        break missingId;
      }

      id = R.id.item_my_books_imageView_coverPic;
      // findChildViewById's result is cast to the declared type at this assignment, so a view of
      // another class under this id throws ClassCastException instead of reaching the null check.
      ImageView itemMyBooksImageViewCoverPic = ViewBindings.findChildViewById(rootView, id);
      if (itemMyBooksImageViewCoverPic == null) {
        break missingId;
      }

      id = R.id.item_my_books_imageView_coverPic1;
      ImageView itemMyBooksImageViewCoverPic1 = ViewBindings.findChildViewById(rootView, id);
      if (itemMyBooksImageViewCoverPic1 == null) {
        break missingId;
      }

      id = R.id.item_mybook_checkbox_listview;
      ImageView itemMybookCheckboxListview = ViewBindings.findChildViewById(rootView, id);
      if (itemMybookCheckboxListview == null) {
        break missingId;
      }

      id = R.id.item_mybook_checkbox_listview1;
      ImageView itemMybookCheckboxListview1 = ViewBindings.findChildViewById(rootView, id);
      if (itemMybookCheckboxListview1 == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout11;
      RelativeLayout layout11 = ViewBindings.findChildViewById(rootView, id);
      if (layout11 == null) {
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

      id = R.id.my_books_listview_IV_cloud1;
      ImageView myBooksListviewIVCloud1 = ViewBindings.findChildViewById(rootView, id);
      if (myBooksListviewIVCloud1 == null) {
        break missingId;
      }

      id = R.id.my_books_listview_transparent;
      RelativeLayout myBooksListviewTransparent = ViewBindings.findChildViewById(rootView, id);
      if (myBooksListviewTransparent == null) {
        break missingId;
      }

      id = R.id.my_books_listview_transparent1;
      RelativeLayout myBooksListviewTransparent1 = ViewBindings.findChildViewById(rootView, id);
      if (myBooksListviewTransparent1 == null) {
        break missingId;
      }

      // The cast happens before the last two lookups, so a root that is not a RelativeLayout
      // throws ClassCastException even when soundImg or view is also missing.
      RelativeLayout relativeLayoutRow = (RelativeLayout) rootView;

      id = R.id.soundImg;
      ImageView soundImg = ViewBindings.findChildViewById(rootView, id);
      if (soundImg == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; rootView is cast again for the
      // root field.
      return new MyBooksGridViewItemBinding((RelativeLayout) rootView, container,
          itemMyBooksEnRlParent, itemMyBooksEnRlParent1, itemMyBooksImageViewCoverPic,
          itemMyBooksImageViewCoverPic1, itemMybookCheckboxListview, itemMybookCheckboxListview1,
          layout, layout11, line, myBooksListviewIVCloud, myBooksListviewIVCloud1,
          myBooksListviewTransparent, myBooksListviewTransparent1, relativeLayoutRow, soundImg,
          view);
    }
    // Turns the id of the failed lookup into its resource name, of the form package:id/entry; for
    // example, if only soundImg is absent, the name ends in id/soundImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
