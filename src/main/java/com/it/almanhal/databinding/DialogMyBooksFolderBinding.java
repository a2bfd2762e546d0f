/*
 * Binds the dialog_my_books_folder layout: a RelativeLayout root holding a header, a ListView and
 * three further MyTextView labels. inflate builds the layout and hands it to bind. bind finds the
 * five children by ID in declaration order and passes them to the private constructor, which
 * stores them in final fields. If any child is absent, bind stops at that one and throws with its
 * resource name, so a binding never exists with a null view.
 */
package com.it.almanhal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.it.almanhal.R;
import com.it.almanhal.model.MyTextView;

public final class DialogMyBooksFolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView dialogMyBooksHeader;

  @NonNull
  public final ListView dialogMyBooksLV;

  @NonNull
  public final MyTextView dialogMyBooksTVEditDone;

  @NonNull
  public final MyTextView dialogMyBooksTVMyBooks;

  @NonNull
  public final MyTextView dialogMyBooksTVMybookshelf;

  /**
   * Private, so bind is the only path in and every argument has already passed a null check.
   */
  private DialogMyBooksFolderBinding(@NonNull RelativeLayout rootView,
      @NonNull MyTextView dialogMyBooksHeader, @NonNull ListView dialogMyBooksLV,
      @NonNull MyTextView dialogMyBooksTVEditDone, @NonNull MyTextView dialogMyBooksTVMyBooks,
      @NonNull MyTextView dialogMyBooksTVMybookshelf) {
    this.rootView = rootView;
    this.dialogMyBooksHeader = dialogMyBooksHeader;
    this.dialogMyBooksLV = dialogMyBooksLV;
    this.dialogMyBooksTVEditDone = dialogMyBooksTVEditDone;
    this.dialogMyBooksTVMyBooks = dialogMyBooksTVMyBooks;
    this.dialogMyBooksTVMybookshelf = dialogMyBooksTVMybookshelf;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyBooksFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyBooksFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the addView call below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_my_books_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyBooksFolderBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call, and id still holds the ID of the view
    // that failed.
    missingId: {
      id = R.id.dialog_my_books_header;
      MyTextView dialogMyBooksHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogMyBooksHeader == null) {
        break missingId;
      }

      id = R.id.dialog_my_books_LV;
      // Only the ListView is found here; no adapter or items are set, so whoever uses the binding
      // must populate it.
      ListView dialogMyBooksLV = ViewBindings.findChildViewById(rootView, id);
      if (dialogMyBooksLV == null) {
        break missingId;
      }

      id = R.id.dialog_my_books_TV_editDone;
      MyTextView dialogMyBooksTVEditDone = ViewBindings.findChildViewById(rootView, id);
      if (dialogMyBooksTVEditDone == null) {
        break missingId;
      }

      id = R.id.dialog_my_books_TV_myBooks;
      MyTextView dialogMyBooksTVMyBooks = ViewBindings.findChildViewById(rootView, id);
      if (dialogMyBooksTVMyBooks == null) {
        break missingId;
      }

      id = R.id.dialog_my_books_TV_mybookshelf;
      MyTextView dialogMyBooksTVMybookshelf = ViewBindings.findChildViewById(rootView, id);
      if (dialogMyBooksTVMybookshelf == null) {
        break missingId;
      }

      // The root is cast after all lookups succeed, so a root of the wrong class throws
      // ClassCastException only once every child has been found.
      return new DialogMyBooksFolderBinding((RelativeLayout) rootView, dialogMyBooksHeader,
          dialogMyBooksLV, dialogMyBooksTVEditDone, dialogMyBooksTVMyBooks,
          dialogMyBooksTVMybookshelf);
    }
    // Converts the remembered ID to its resource name for the message; an ID unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
