/*
 * Binds the my_books_bar layout, whose ConstraintLayout root carries ImageViews, MyTextView items,
 * two RelativeLayouts, a plain View and an optional SearchView. bind looks up eleven required
 * views by id in field order, treats searchView as optional and reuses the root itself as toolbar.
 * A missing required view ends the lookup with a NullPointerException naming its id. A missing
 * SearchView just leaves that field null, so searchView is the only field callers must null-check.
 */
package com.it.almanhal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.it.almanhal.R;
import com.it.almanhal.model.MyTextView;

public final class MyBooksBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityMainIVAZ;

  @NonNull
  public final ImageView activityMainIVGridList;

  @NonNull
  public final ImageView activityMainIVSearch;

  @NonNull
  public final MyTextView fragmentMyBookTVCopy;

  @NonNull
  public final MyTextView fragmentMyBookTVDelete;

  @NonNull
  public final MyTextView fragmentMyBookTVDone;

  @NonNull
  public final MyTextView fragmentMyBookTVSelectall;

  @NonNull
  public final ImageView imageViewMenu;

  @NonNull
  public final View rootLayout;

  @NonNull
  public final RelativeLayout rootLayoutManageBook;

  /**
   * Null when the inflated view tree has no view with R.id.searchView; bind never fails over it.
   */
  @Nullable
  public final SearchView searchView;

  /**
   * Not a child: bind stores the root here, so toolbar and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final RelativeLayout toolbarMyBooks;

  private MyBooksBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityMainIVAZ, @NonNull ImageView activityMainIVGridList,
      @NonNull ImageView activityMainIVSearch, @NonNull MyTextView fragmentMyBookTVCopy,
      @NonNull MyTextView fragmentMyBookTVDelete, @NonNull MyTextView fragmentMyBookTVDone,
      @NonNull MyTextView fragmentMyBookTVSelectall, @NonNull ImageView imageViewMenu,
      @NonNull View rootLayout, @NonNull RelativeLayout rootLayoutManageBook,
      @Nullable SearchView searchView, @NonNull ConstraintLayout toolbar,
      @NonNull RelativeLayout toolbarMyBooks) {
    this.rootView = rootView;
    this.activityMainIVAZ = activityMainIVAZ;
    this.activityMainIVGridList = activityMainIVGridList;
    this.activityMainIVSearch = activityMainIVSearch;
    this.fragmentMyBookTVCopy = fragmentMyBookTVCopy;
    this.fragmentMyBookTVDelete = fragmentMyBookTVDelete;
    this.fragmentMyBookTVDone = fragmentMyBookTVDone;
    this.fragmentMyBookTVSelectall = fragmentMyBookTVSelectall;
    this.imageViewMenu = imageViewMenu;
    this.rootLayout = rootLayout;
    this.rootLayoutManageBook = rootLayoutManageBook;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.toolbarMyBooks = toolbarMyBooks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyBooksBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyBooksBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.my_books_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyBooksBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks each required lookup. For example, if activity_main_IV_search is missing, the two
    // ImageViews before it were found, id equals R.id.activity_main_IV_search at the break, and
    // the message names that resource.
    missingId: {
      id = R.id.activity_main_IV_AZ;
      ImageView activityMainIVAZ = ViewBindings.findChildViewById(rootView, id);
      if (activityMainIVAZ == null) {
        break missingId;
      }

      id = R.id.activity_main_IV_gridList;
      ImageView activityMainIVGridList = ViewBindings.findChildViewById(rootView, id);
      if (activityMainIVGridList == null) {
        break missingId;
      }

      id = R.id.activity_main_IV_search;
      ImageView activityMainIVSearch = ViewBindings.findChildViewById(rootView, id);
      if (activityMainIVSearch == null) {
        break missingId;
      }

      id = R.id.fragment_my_book_TV_copy;
      MyTextView fragmentMyBookTVCopy = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyBookTVCopy == null) {
        break missingId;
      }

      id = R.id.fragment_my_book_TV_delete;
      MyTextView fragmentMyBookTVDelete = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyBookTVDelete == null) {
        break missingId;
      }

      id = R.id.fragment_my_book_TV_done;
      MyTextView fragmentMyBookTVDone = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyBookTVDone == null) {
        break missingId;
      }

      id = R.id.fragment_my_book_TV_selectall;
      MyTextView fragmentMyBookTVSelectall = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyBookTVSelectall == null) {
        break missingId;
      }

      id = R.id.imageViewMenu;
      ImageView imageViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMenu == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      View rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.rootLayoutManageBook;
      RelativeLayout rootLayoutManageBook = ViewBindings.findChildViewById(rootView, id);
      if (rootLayoutManageBook == null) {
        break missingId;
      }

      // Optional view: may be absent from some layout variants.
      SearchView searchView = ViewBindings.findChildViewById(rootView, R.id.searchView);

      // The SearchView lookup above passes its id directly and leaves id at
      // R.id.rootLayoutManageBook. No break can happen between here and the next assignment, so
      // error messages still name the right view. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      ConstraintLayout toolbar = (ConstraintLayout) rootView;

      // This is the last required check, so reaching the constructor means all eleven looked-up
      // views exist.
      id = R.id.toolbar_my_books;
      RelativeLayout toolbarMyBooks = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMyBooks == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and toolbar refer to the same object.
      return new MyBooksBarBinding((ConstraintLayout) rootView, activityMainIVAZ,
          activityMainIVGridList, activityMainIVSearch, fragmentMyBookTVCopy,
          fragmentMyBookTVDelete, fragmentMyBookTVDone, fragmentMyBookTVSelectall, imageViewMenu,
          rootLayout, rootLayoutManageBook, searchView, toolbar, toolbarMyBooks);
    }
    // Reached only after a break, when id still names the required view whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
