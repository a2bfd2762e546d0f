/*
 * Holds typed references to the views of the activity_title_details_old layout, whose root is a
 * LinearLayout. An instance comes only from bind, either called directly on an already inflated
 * tree or reached through one of the two inflate methods, which both end in bind. bind looks up
 * each of the 28 child views by resource ID in a fixed order and builds the object only once all
 * are found, so every public field of an existing instance refers to a real view. All fields are
 * final and set once, in the private constructor.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.it.almanhal.R;
import com.it.almanhal.model.MyTextView;

public final class ActivityTitleDetailsOldBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out through getRoot. bind casts the given
   * root to LinearLayout, so the layout's top-level view must be of that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView activityBookDetailBookDescription;

  @NonNull
  public final MyTextView activityBookDetailBookDescriptionTitle;

  @NonNull
  public final MyTextView activityBookDetailDescriptors;

  @NonNull
  public final MyTextView activityBookDetailDescriptorsDesp;

  @NonNull
  public final MyTextView activityBookDetailDocID;

  /**
   * Each field ending in Desp is bound to the ID with the _desp suffix that sits next to its
   * counterpart's ID, e.g. activityBookDetailDocIDDesp to activity_book_detail_docID_desp, so
   * renaming one ID of a pair does not rename the other.
   */
  @NonNull
  public final MyTextView activityBookDetailDocIDDesp;

  @NonNull
  public final MyTextView activityBookDetailISBN;

  @NonNull
  public final MyTextView activityBookDetailISBNDesp;

  @NonNull
  public final ImageView activityBookDetailIVCross;

  @NonNull
  public final ImageView activityBookDetailImageViewCoverPic;

  @NonNull
  public final MyTextView activityBookDetailLanguage;

  @NonNull
  public final MyTextView activityBookDetailLanguageDesp;

  @NonNull
  public final MyTextView activityBookDetailMainTopic;

  @NonNull
  public final MyTextView activityBookDetailMainTopicDesp;

  @NonNull
  public final MyTextView activityBookDetailPrintLength;

  @NonNull
  public final MyTextView activityBookDetailPrintLengthDesp;

  /**
   * Typed as RelativeLayout, so the view with ID activity_book_detail_RL_header must be that class
   * or a subclass. The generic lookup result is cast on assignment in bind, so a view of another
   * class throws ClassCastException there rather than the missing-view error.
   */
  @NonNull
  public final RelativeLayout activityBookDetailRLHeader;

  @NonNull
  public final MyTextView activityBookDetailSize;

  @NonNull
  public final MyTextView activityBookDetailSizeDesp;

  @NonNull
  public final MyTextView activityBookDetailTextViewAuthorName;

  @NonNull
  public final MyTextView activityBookDetailTextViewBookTitle;

  @NonNull
  public final MyTextView activityBookDetailTextViewPublishDate;

  @NonNull
  public final MyTextView activityBookDetailTextViewPublishName;

  @NonNull
  public final MyTextView activityBookDetailTextViewRead;

  @NonNull
  public final MyTextView activityBookDetailTransTitle;

  @NonNull
  public final MyTextView activityBookDetailTransTitleDesp;

  /**
   * Unlike the other fields, this one and toolbar are bound from the unprefixed IDs textViewTitle
   * and toolbar rather than from IDs starting with activity_book_detail_.
   */
  @NonNull
  public final MyTextView textViewTitle;

  /**
   * This is the androidx.appcompat Toolbar, not the platform one, so the toolbar view in the
   * layout must be that class for the cast in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityTitleDetailsOldBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView activityBookDetailBookDescription,
      @NonNull MyTextView activityBookDetailBookDescriptionTitle,
      @NonNull MyTextView activityBookDetailDescriptors,
      @NonNull MyTextView activityBookDetailDescriptorsDesp,
      @NonNull MyTextView activityBookDetailDocID, @NonNull MyTextView activityBookDetailDocIDDesp,
      @NonNull MyTextView activityBookDetailISBN, @NonNull MyTextView activityBookDetailISBNDesp,
      @NonNull ImageView activityBookDetailIVCross,
      @NonNull ImageView activityBookDetailImageViewCoverPic,
      @NonNull MyTextView activityBookDetailLanguage,
      @NonNull MyTextView activityBookDetailLanguageDesp, @NonNull MyTextView activityBookDetailMainTopic,
      @NonNull MyTextView activityBookDetailMainTopicDesp,
      @NonNull MyTextView activityBookDetailPrintLength,
      @NonNull MyTextView activityBookDetailPrintLengthDesp,
      @NonNull RelativeLayout activityBookDetailRLHeader, @NonNull MyTextView activityBookDetailSize,
      @NonNull MyTextView activityBookDetailSizeDesp,
      @NonNull MyTextView activityBookDetailTextViewAuthorName,
      @NonNull MyTextView activityBookDetailTextViewBookTitle,
      @NonNull MyTextView activityBookDetailTextViewPublishDate,
      @NonNull MyTextView activityBookDetailTextViewPublishName,
      @NonNull MyTextView activityBookDetailTextViewRead,
      @NonNull MyTextView activityBookDetailTransTitle,
      @NonNull MyTextView activityBookDetailTransTitleDesp, @NonNull MyTextView textViewTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityBookDetailBookDescription = activityBookDetailBookDescription;
    this.activityBookDetailBookDescriptionTitle = activityBookDetailBookDescriptionTitle;
    this.activityBookDetailDescriptors = activityBookDetailDescriptors;
    this.activityBookDetailDescriptorsDesp = activityBookDetailDescriptorsDesp;
    this.activityBookDetailDocID = activityBookDetailDocID;
    this.activityBookDetailDocIDDesp = activityBookDetailDocIDDesp;
    this.activityBookDetailISBN = activityBookDetailISBN;
    this.activityBookDetailISBNDesp = activityBookDetailISBNDesp;
    this.activityBookDetailIVCross = activityBookDetailIVCross;
    this.activityBookDetailImageViewCoverPic = activityBookDetailImageViewCoverPic;
    this.activityBookDetailLanguage = activityBookDetailLanguage;
    this.activityBookDetailLanguageDesp = activityBookDetailLanguageDesp;
    this.activityBookDetailMainTopic = activityBookDetailMainTopic;
    this.activityBookDetailMainTopicDesp = activityBookDetailMainTopicDesp;
    this.activityBookDetailPrintLength = activityBookDetailPrintLength;
    this.activityBookDetailPrintLengthDesp = activityBookDetailPrintLengthDesp;
    this.activityBookDetailRLHeader = activityBookDetailRLHeader;
    this.activityBookDetailSize = activityBookDetailSize;
    this.activityBookDetailSizeDesp = activityBookDetailSizeDesp;
    this.activityBookDetailTextViewAuthorName = activityBookDetailTextViewAuthorName;
    this.activityBookDetailTextViewBookTitle = activityBookDetailTextViewBookTitle;
    this.activityBookDetailTextViewPublishDate = activityBookDetailTextViewPublishDate;
    this.activityBookDetailTextViewPublishName = activityBookDetailTextViewPublishName;
    this.activityBookDetailTextViewRead = activityBookDetailTextViewRead;
    this.activityBookDetailTransTitle = activityBookDetailTransTitle;
    this.activityBookDetailTransTitleDesp = activityBookDetailTransTitleDesp;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTitleDetailsOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTitleDetailsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when a parent is given, so the parent only supplies layout
    // parameters for the root. Attaching is done by hand below, which lets bind run on the root in
    // both cases.
    View root = inflater.inflate(R.layout.activity_title_details_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the 28 views in the same order as the fields, and the first one not found decides the
   * error. Example: if both activity_book_detail_docID and activity_book_detail_ISBN are absent,
   * the block breaks at docID and the message names only that ID.
   */
  @NonNull
  public static ActivityTitleDetailsOldBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // Each break leaves the block and goes straight to the error path after it. The return inside
    // the block is reached only when every lookup before it found a view.
    missingId: {
      id = R.id.activity_book_detail_bookDescription;
      // Each lookup searches beneath rootView for the given ID. The result is cast on assignment
      // to the declared type, here MyTextView, so a view of another class fails at this line.
      MyTextView activityBookDetailBookDescription = ViewBindings.findChildViewById(rootView, id);
      if (activityBookDetailBookDescription == null) {
        break missingId;
      }

      id = R.id.activity_book_detail_bookDescriptionTitle;
      MyTextView activityBookDetailBookDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityBookDetailBookDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.activity_book_detail_descriptors;
      MyTextView activityBookDetailDescriptors = ViewBindings.findChildViewById(rootView, id);
      if (activityBookDetailDescriptors == null) {
        break missingId;
      }

      id = R.id.activity_book_detail_descriptors_desp;
      MyTextView activityBookDetailDescriptorsDesp = ViewBindings.findChildViewById(rootView, id);
      if (activityBookDetailDescriptorsDesp == null) {
        break missingId;
      }

      id = R.id.activity_book_detail_docID;
      MyTextView activityBookDetailDocID = ViewBindings.findChildViewById(rootView, id);
      if (activityBookDetailDocID == null) {
        break missingId;
      }

      id = R.id.activity_book_detail_docID_desp;
      MyTextView activityBookDetailDocIDDesp = ViewBindings.findChildViewById(rootView, id);
      if (activityBookDetailDocIDDesp == null) {
        break missingId;
      }

      id = R.id.activity_book_detail_ISBN;
      MyTextView activityBookDetailISBN = ViewBindings.findChildViewById(rootView, id);
      if (activityBookDetailISBN == null) {
        break missingId;
      }

      id = R.id.activity_book_detail_ISBN_desp;
      MyTextView activityBookDetailISBNDesp = ViewBindings.findChildViewById(rootView, id);
      if (activityBookDetailISBNDesp == null) {
        break missingId;
      }

      id = R.id.activity_book_detail_IV_cross;
      // Both image fields are declared as ImageView, so any ImageView subclass in the layout is
      // accepted for them.
      ImageView activityBookDetailIVCross = ViewBindings.findChildViewById(rootView, id);
      if (activityBookDetailIVCross == null) {
        break missingId;
      }

      id = R.id.activity_book_detail_imageView_coverPic;
      ImageView activityBookDetailImageViewCoverPic = ViewBindings.findChildViewById(rootView, id);
      if (activityBookDetailImageViewCoverPic == null) {
        break missingId;
      }

      id = R.id.activity_book_detail_language;
      MyTextView activityBookDetailLanguage = ViewBindings.findChildViewById(rootView, id);
      if (activityBookDetailLanguage == null) {
        break missingId;
      }

      id = R.id.activity_book_detail_language_desp;
      MyTextView activityBookDetailLanguageDesp = ViewBindings.findChildViewById(rootView, id);
      if (activityBookDetailLanguageDesp == null) {
        break missingId;
      }

      id = R.id.activity_book_detail_MainTopic;
      MyTextView activityBookDetailMainTopic = ViewBindings.findChildViewById(rootView, id);
      if (activityBookDetailMainTopic == null) {
        break missingId;
      }

      id = R.id.activity_book_detail_MainTopic_desp;
      MyTextView activityBookDetailMainTopicDesp = ViewBindings.findChildViewById(rootView, id);
      if (activityBookDetailMainTopicDesp == null) {
        break missingId;
      }

      id = R.id.activity_book_detail_print_length;
      MyTextView activityBookDetailPrintLength = ViewBindings.findChildViewById(rootView, id);
      if (activityBookDetailPrintLength == null) {
        break missingId;
      }

      id = R.id.activity_book_detail_print_length_desp;
      MyTextView activityBookDetailPrintLengthDesp = ViewBindings.findChildViewById(rootView, id);
      if (activityBookDetailPrintLengthDesp == null) {
        break missingId;
      }

      id = R.id.activity_book_detail_RL_header;
      // The only container among the bound children. It is bound as its own field so that its
      // contents can still be reached through it.
      RelativeLayout activityBookDetailRLHeader = ViewBindings.findChildViewById(rootView, id);
      if (activityBookDetailRLHeader == null) {
        break missingId;
      }

      id = R.id.activity_book_detail_size;
      MyTextView activityBookDetailSize = ViewBindings.findChildViewById(rootView, id);
      if (activityBookDetailSize == null) {
        break missingId;
      }

      id = R.id.activity_book_detail_size_desp;
      MyTextView activityBookDetailSizeDesp = ViewBindings.findChildViewById(rootView, id);
      if (activityBookDetailSizeDesp == null) {
        break missingId;
      }

      id = R.id.activity_book_detail_textView_authorName;
      MyTextView activityBookDetailTextViewAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (activityBookDetailTextViewAuthorName == null) {
        break missingId;
      }

      id = R.id.activity_book_detail_textView_bookTitle;
      MyTextView activityBookDetailTextViewBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityBookDetailTextViewBookTitle == null) {
        break missingId;
      }

      id = R.id.activity_book_detail_textView_publishDate;
      MyTextView activityBookDetailTextViewPublishDate = ViewBindings.findChildViewById(rootView, id);
      if (activityBookDetailTextViewPublishDate == null) {
        break missingId;
      }

      id = R.id.activity_book_detail_textView_publishName;
      MyTextView activityBookDetailTextViewPublishName = ViewBindings.findChildViewById(rootView, id);
      if (activityBookDetailTextViewPublishName == null) {
        break missingId;
      }

      id = R.id.activity_book_detail_textView_read;
      MyTextView activityBookDetailTextViewRead = ViewBindings.findChildViewById(rootView, id);
      if (activityBookDetailTextViewRead == null) {
        break missingId;
      }

      id = R.id.activity_book_detail_trans_title;
      MyTextView activityBookDetailTransTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityBookDetailTransTitle == null) {
        break missingId;
      }

      id = R.id.activity_book_detail_trans_title_desp;
      MyTextView activityBookDetailTransTitleDesp = ViewBindings.findChildViewById(rootView, id);
      if (activityBookDetailTransTitleDesp == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MyTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Last in the order, so a missing toolbar is reported only when all 27 earlier views were
      // found.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup has passed. A root of another
      // class would throw ClassCastException here instead of the missing-view error.
      return new ActivityTitleDetailsOldBinding((LinearLayout) rootView,
          activityBookDetailBookDescription, activityBookDetailBookDescriptionTitle,
          activityBookDetailDescriptors, activityBookDetailDescriptorsDesp,
          activityBookDetailDocID, activityBookDetailDocIDDesp, activityBookDetailISBN,
          activityBookDetailISBNDesp, activityBookDetailIVCross, activityBookDetailImageViewCoverPic,
          activityBookDetailLanguage, activityBookDetailLanguageDesp, activityBookDetailMainTopic,
          activityBookDetailMainTopicDesp, activityBookDetailPrintLength,
          activityBookDetailPrintLengthDesp, activityBookDetailRLHeader, activityBookDetailSize,
          activityBookDetailSizeDesp, activityBookDetailTextViewAuthorName,
          activityBookDetailTextViewBookTitle, activityBookDetailTextViewPublishDate,
          activityBookDetailTextViewPublishName, activityBookDetailTextViewRead,
          activityBookDetailTransTitle, activityBookDetailTransTitleDesp, textViewTitle, toolbar);
    }
    // Reached only through a break, with id holding the first ID that was not found.
    // getResourceName turns that int into its readable package:type/entry form, e.g. one ending in
    // id/activity_book_detail_docID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning, so no caller ever gets a binding with a null field. The message
    // is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
