/*
 * Binds the views of the book-details screen layout to typed, final fields so callers can reach
 * them without repeated id lookups. The inflate methods build the tree from
 * R.layout.activity_book_details and pass its root to bind, which is the single path into the
 * private constructor. bind looks up every id under that root in a fixed order and then either
 * returns a new instance holding all the found views or throws when a required one is absent. The
 * view with id header is wrapped in its own LayoutToolbarBinding instead of being kept as a plain
 * view. Every field is set once, so an instance holds the results of one lookup pass and does not
 * follow later changes to the tree.
 */
package com.it.almanhal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.it.almanhal.R;
import com.it.almanhal.model.MyButton;
import com.it.almanhal.model.MyTextView;

/**
 * Implements ViewBinding so code that only knows that interface can still obtain the root through
 * getRoot. Instances can only be created by inflate or bind, because the constructor is private.
 */
public final class ActivityBookDetailsBinding implements ViewBinding {
  /**
   * Holds the View passed to bind, cast to LinearLayout. If the layout's top element is some other
   * type, the lookups can all succeed and the cast in bind then fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These fifteen activityBookDetail text views are the first ones bind looks up. A layout lacking
   * any one of them therefore fails before any other id has been checked.
   */
  @NonNull
  public final MyTextView activityBookDetailBookDescription;

  @NonNull
  public final MyTextView activityBookDetailBookDescriptionTitle;

  @NonNull
  public final MyTextView activityBookDetailDescriptorsDesp;

  @NonNull
  public final MyTextView activityBookDetailDocIDDesp;

  @NonNull
  public final MyTextView activityBookDetailISBNDesp;

  @NonNull
  public final MyTextView activityBookDetailLanguageDesp;

  @NonNull
  public final MyTextView activityBookDetailMainTopicDesp;

  @NonNull
  public final MyTextView activityBookDetailPrintLengthDesp;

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
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout buyView;

  @NonNull
  public final CardView cardViewDescription;

  @NonNull
  public final LinearLayout detailsCon;

  /**
   * This is a nested binding rather than a view. Reach the toolbar layout's own children through
   * it; use header.getRoot() when the container view itself is needed.
   */
  @NonNull
  public final LayoutToolbarBinding header;

  @NonNull
  public final ImageView imgHeader;

  /**
   * The ten RelativeLayout fields from here down to layoutSize are all required. A layout that
   * omits any one of them makes bind throw instead of leaving the field null.
   */
  @NonNull
  public final RelativeLayout layoutAuthors;

  @NonNull
  public final RelativeLayout layoutDescriptors;

  @NonNull
  public final RelativeLayout layoutDocId;

  @NonNull
  public final RelativeLayout layoutISBN;

  @NonNull
  public final RelativeLayout layoutLanguage;

  @NonNull
  public final RelativeLayout layoutLength;

  @NonNull
  public final RelativeLayout layoutMainTopic;

  @NonNull
  public final RelativeLayout layoutPublisher;

  @NonNull
  public final RelativeLayout layoutPublishingDate;

  @NonNull
  public final RelativeLayout layoutSize;

  @NonNull
  public final LinearLayout layoutTitle;

  @Nullable
  public final LinearLayout linearLayout1;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout print;

  @NonNull
  public final MyButton printButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MyButton readButton;

  @NonNull
  public final MyButton retryBtn;

  @NonNull
  public final MyTextView textViewAuthorsLabel;

  @NonNull
  public final MyTextView textViewDescriptorsLabel;

  @NonNull
  public final MyTextView textViewDocIDLabel;

  @NonNull
  public final MyTextView textViewISBNLabel;

  @NonNull
  public final MyTextView textViewLanguageLabel;

  @NonNull
  public final MyTextView textViewLengthLabel;

  @NonNull
  public final MyTextView textViewMainTopicLabel;

  @NonNull
  public final MyTextView textViewPublisherLabel;

  @NonNull
  public final MyTextView textViewPublishingDateLabel;

  @NonNull
  public final MyTextView textViewResult;

  @NonNull
  public final MyTextView textViewSizeLabel;

  @NonNull
  public final MyTextView textViewTransTitleLabel;

  @NonNull
  public final MyTextView titleTextView;

  /**
   * This toolbar is found by R.id.toolbar directly under the root. It is kept apart from the
   * header sub-binding, so the two fields refer to whatever views carry those separate ids.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private ActivityBookDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView activityBookDetailBookDescription,
      @NonNull MyTextView activityBookDetailBookDescriptionTitle,
      @NonNull MyTextView activityBookDetailDescriptorsDesp,
      @NonNull MyTextView activityBookDetailDocIDDesp,
      @NonNull MyTextView activityBookDetailISBNDesp,
      @NonNull MyTextView activityBookDetailLanguageDesp,
      @NonNull MyTextView activityBookDetailMainTopicDesp,
      @NonNull MyTextView activityBookDetailPrintLengthDesp,
      @NonNull MyTextView activityBookDetailSizeDesp,
      @NonNull MyTextView activityBookDetailTextViewAuthorName,
      @NonNull MyTextView activityBookDetailTextViewBookTitle,
      @NonNull MyTextView activityBookDetailTextViewPublishDate,
      @NonNull MyTextView activityBookDetailTextViewPublishName,
      @NonNull MyTextView activityBookDetailTextViewRead,
      @NonNull MyTextView activityBookDetailTransTitle, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout buyView, @NonNull CardView cardViewDescription,
      @NonNull LinearLayout detailsCon, @NonNull LayoutToolbarBinding header,
      @NonNull ImageView imgHeader, @NonNull RelativeLayout layoutAuthors,
      @NonNull RelativeLayout layoutDescriptors, @NonNull RelativeLayout layoutDocId,
      @NonNull RelativeLayout layoutISBN, @NonNull RelativeLayout layoutLanguage,
      @NonNull RelativeLayout layoutLength, @NonNull RelativeLayout layoutMainTopic,
      @NonNull RelativeLayout layoutPublisher, @NonNull RelativeLayout layoutPublishingDate,
      @NonNull RelativeLayout layoutSize, @NonNull LinearLayout layoutTitle,
      @Nullable LinearLayout linearLayout1, @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayout print, @NonNull MyButton printButton,
      @NonNull ProgressBar progressBar, @NonNull MyButton readButton,
      @NonNull MyButton retryBtn, @NonNull MyTextView textViewAuthorsLabel,
      @NonNull MyTextView textViewDescriptorsLabel, @NonNull MyTextView textViewDocIDLabel,
      @NonNull MyTextView textViewISBNLabel, @NonNull MyTextView textViewLanguageLabel,
      @NonNull MyTextView textViewLengthLabel, @NonNull MyTextView textViewMainTopicLabel,
      @NonNull MyTextView textViewPublisherLabel, @NonNull MyTextView textViewPublishingDateLabel,
      @NonNull MyTextView textViewResult, @NonNull MyTextView textViewSizeLabel,
      @NonNull MyTextView textViewTransTitleLabel, @NonNull MyTextView titleTextView,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.activityBookDetailBookDescription = activityBookDetailBookDescription;
    this.activityBookDetailBookDescriptionTitle = activityBookDetailBookDescriptionTitle;
    this.activityBookDetailDescriptorsDesp = activityBookDetailDescriptorsDesp;
    this.activityBookDetailDocIDDesp = activityBookDetailDocIDDesp;
    this.activityBookDetailISBNDesp = activityBookDetailISBNDesp;
    this.activityBookDetailLanguageDesp = activityBookDetailLanguageDesp;
    this.activityBookDetailMainTopicDesp = activityBookDetailMainTopicDesp;
    this.activityBookDetailPrintLengthDesp = activityBookDetailPrintLengthDesp;
    this.activityBookDetailSizeDesp = activityBookDetailSizeDesp;
    this.activityBookDetailTextViewAuthorName = activityBookDetailTextViewAuthorName;
    this.activityBookDetailTextViewBookTitle = activityBookDetailTextViewBookTitle;
    this.activityBookDetailTextViewPublishDate = activityBookDetailTextViewPublishDate;
    this.activityBookDetailTextViewPublishName = activityBookDetailTextViewPublishName;
    this.activityBookDetailTextViewRead = activityBookDetailTextViewRead;
    this.activityBookDetailTransTitle = activityBookDetailTransTitle;
    this.appBar = appBar;
    this.buyView = buyView;
    this.cardViewDescription = cardViewDescription;
    this.detailsCon = detailsCon;
    this.header = header;
    this.imgHeader = imgHeader;
    this.layoutAuthors = layoutAuthors;
    this.layoutDescriptors = layoutDescriptors;
    this.layoutDocId = layoutDocId;
    this.layoutISBN = layoutISBN;
    this.layoutLanguage = layoutLanguage;
    this.layoutLength = layoutLength;
    this.layoutMainTopic = layoutMainTopic;
    this.layoutPublisher = layoutPublisher;
    this.layoutPublishingDate = layoutPublishingDate;
    this.layoutSize = layoutSize;
    this.layoutTitle = layoutTitle;
    this.linearLayout1 = linearLayout1;
    this.nestedScrollView = nestedScrollView;
    this.print = print;
    this.printButton = printButton;
    this.progressBar = progressBar;
    this.readButton = readButton;
    this.retryBtn = retryBtn;
    this.textViewAuthorsLabel = textViewAuthorsLabel;
    this.textViewDescriptorsLabel = textViewDescriptorsLabel;
    this.textViewDocIDLabel = textViewDocIDLabel;
    this.textViewISBNLabel = textViewISBNLabel;
    this.textViewLanguageLabel = textViewLanguageLabel;
    this.textViewLengthLabel = textViewLengthLabel;
    this.textViewMainTopicLabel = textViewMainTopicLabel;
    this.textViewPublisherLabel = textViewPublisherLabel;
    this.textViewPublishingDateLabel = textViewPublishingDateLabel;
    this.textViewResult = textViewResult;
    this.textViewSizeLabel = textViewSizeLabel;
    this.textViewTransTitleLabel = textViewTransTitleLabel;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Returns the same LinearLayout that was handed to bind. It is never a copy, and it is never the
   * parent passed to inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater cannot build
   * layout params for the layout's top element, so the caller sets those when adding the root to a
   * container.
   */
  @NonNull
  public static ActivityBookDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * This is the general inflate that the one-argument form delegates to. When attachToParent is
   * true the caller must supply a non-null parent, since that parent receives the new root.
   */
  @NonNull
  public static ActivityBookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes LayoutInflater return the inflated root itself rather than the
    // parent. The parent is still used to create the root's layout params. Attachment is done
    // separately just below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_book_details, parent, false);
    // The root is attached only when asked. Otherwise it stays detached, so the caller can add it
    // later, for example as a fragment's returned view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup share the same path as callers that bind an already inflated tree, so
    // both ways enforce the same required-view rules.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree came from this layout. Each call performs a fresh set of
   * lookups and returns a new instance; nothing is cached between calls.
   */
  @NonNull
  public static ActivityBookDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; its id is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return statement.
    // Control therefore reaches the code after the block only on a miss, and at that point id
    // still holds the id just tried. Example: if app_bar is absent, the first fifteen lookups
    // succeed, id is set to R.id.app_bar, the null check breaks out, and the exception names that
    // resource.
    missingId: {
      // The order of these lookups decides which missing view gets reported. When several are
      // absent, only the earliest one in this sequence appears in the message; the next one
      // surfaces only after the first is restored.
      id = R.id.activity_book_detail_bookDescription;
      // findChildViewById searches the descendants of rootView and returns a type inferred from
      // the variable it is assigned to. A view of another class under this id therefore fails with
      // a ClassCastException at the assignment, instead of producing null and reaching the
      // missingId path.
      MyTextView activityBookDetailBookDescription = ViewBindings.findChildViewById(rootView, id);
      if (activityBookDetailBookDescription == null) {
        break missingId;
      }

      id = R.id.activity_book_detail_bookDescriptionTitle;
      MyTextView activityBookDetailBookDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityBookDetailBookDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.activity_book_detail_descriptors_desp;
      MyTextView activityBookDetailDescriptorsDesp = ViewBindings.findChildViewById(rootView, id);
      if (activityBookDetailDescriptorsDesp == null) {
        break missingId;
      }

      id = R.id.activity_book_detail_docID_desp;
      MyTextView activityBookDetailDocIDDesp = ViewBindings.findChildViewById(rootView, id);
      if (activityBookDetailDocIDDesp == null) {
        break missingId;
      }

      id = R.id.activity_book_detail_ISBN_desp;
      MyTextView activityBookDetailISBNDesp = ViewBindings.findChildViewById(rootView, id);
      if (activityBookDetailISBNDesp == null) {
        break missingId;
      }

      id = R.id.activity_book_detail_language_desp;
      MyTextView activityBookDetailLanguageDesp = ViewBindings.findChildViewById(rootView, id);
      if (activityBookDetailLanguageDesp == null) {
        break missingId;
      }

      id = R.id.activity_book_detail_MainTopic_desp;
      MyTextView activityBookDetailMainTopicDesp = ViewBindings.findChildViewById(rootView, id);
      if (activityBookDetailMainTopicDesp == null) {
        break missingId;
      }

      id = R.id.activity_book_detail_print_length_desp;
      MyTextView activityBookDetailPrintLengthDesp = ViewBindings.findChildViewById(rootView, id);
      if (activityBookDetailPrintLengthDesp == null) {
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

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.buyView;
      LinearLayout buyView = ViewBindings.findChildViewById(rootView, id);
      if (buyView == null) {
        break missingId;
      }

      id = R.id.cardViewDescription;
      CardView cardViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDescription == null) {
        break missingId;
      }

      id = R.id.details_con;
      LinearLayout detailsCon = ViewBindings.findChildViewById(rootView, id);
      if (detailsCon == null) {
        break missingId;
      }

      // The header is looked up as a plain View because it is handed to LayoutToolbarBinding.bind
      // rather than stored directly.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // This call sits inside the block and runs before img_header is checked. If it throws, that
      // exception leaves this method directly, not through the missingId message, and the later
      // lookups never run.
      LayoutToolbarBinding binding_header = LayoutToolbarBinding.bind(header);

      id = R.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.layoutAuthors;
      RelativeLayout layoutAuthors = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuthors == null) {
        break missingId;
      }

      id = R.id.layoutDescriptors;
      RelativeLayout layoutDescriptors = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescriptors == null) {
        break missingId;
      }

      id = R.id.layoutDocId;
      RelativeLayout layoutDocId = ViewBindings.findChildViewById(rootView, id);
      if (layoutDocId == null) {
        break missingId;
      }

      id = R.id.layoutISBN;
      RelativeLayout layoutISBN = ViewBindings.findChildViewById(rootView, id);
      if (layoutISBN == null) {
        break missingId;
      }

      id = R.id.layoutLanguage;
      RelativeLayout layoutLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguage == null) {
        break missingId;
      }

      id = R.id.layoutLength;
      RelativeLayout layoutLength = ViewBindings.findChildViewById(rootView, id);
      if (layoutLength == null) {
        break missingId;
      }

      id = R.id.layoutMainTopic;
      RelativeLayout layoutMainTopic = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainTopic == null) {
        break missingId;
      }

      id = R.id.layoutPublisher;
      RelativeLayout layoutPublisher = ViewBindings.findChildViewById(rootView, id);
      if (layoutPublisher == null) {
        break missingId;
      }

      id = R.id.layoutPublishingDate;
      RelativeLayout layoutPublishingDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutPublishingDate == null) {
        break missingId;
      }

      id = R.id.layoutSize;
      RelativeLayout layoutSize = ViewBindings.findChildViewById(rootView, id);
      if (layoutSize == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, R.id.linearLayout1);

      // The optional lookup just above never assigns id. A miss there cannot reach the throw, and
      // id keeps layout_title's value until the next assignment here.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.print;
      LinearLayout print = ViewBindings.findChildViewById(rootView, id);
      if (print == null) {
        break missingId;
      }

      id = R.id.printButton;
      MyButton printButton = ViewBindings.findChildViewById(rootView, id);
      if (printButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.readButton;
      MyButton readButton = ViewBindings.findChildViewById(rootView, id);
      if (readButton == null) {
        break missingId;
      }

      id = R.id.retryBtn;
      MyButton retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.textViewAuthorsLabel;
      MyTextView textViewAuthorsLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewAuthorsLabel == null) {
        break missingId;
      }

      id = R.id.textViewDescriptorsLabel;
      MyTextView textViewDescriptorsLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptorsLabel == null) {
        break missingId;
      }

      id = R.id.textViewDocIDLabel;
      MyTextView textViewDocIDLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewDocIDLabel == null) {
        break missingId;
      }

      id = R.id.textViewISBNLabel;
      MyTextView textViewISBNLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewISBNLabel == null) {
        break missingId;
      }

      id = R.id.textViewLanguageLabel;
      MyTextView textViewLanguageLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLanguageLabel == null) {
        break missingId;
      }

      id = R.id.textViewLengthLabel;
      MyTextView textViewLengthLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLengthLabel == null) {
        break missingId;
      }

      id = R.id.textViewMainTopicLabel;
      MyTextView textViewMainTopicLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewMainTopicLabel == null) {
        break missingId;
      }

      id = R.id.textViewPublisherLabel;
      MyTextView textViewPublisherLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPublisherLabel == null) {
        break missingId;
      }

      id = R.id.textViewPublishingDateLabel;
      MyTextView textViewPublishingDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPublishingDateLabel == null) {
        break missingId;
      }

      id = R.id.textViewResult;
      MyTextView textViewResult = ViewBindings.findChildViewById(rootView, id);
      if (textViewResult == null) {
        break missingId;
      }

      id = R.id.textViewSizeLabel;
      MyTextView textViewSizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewSizeLabel == null) {
        break missingId;
      }

      id = R.id.textViewTransTitleLabel;
      MyTextView textViewTransTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransTitleLabel == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MyTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The toolbar and toolbar_layout lookups come last. A layout missing only one of these
      // passes every other check before failing.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The return is reached only when every required lookup found a view. rootView is cast to
      // LinearLayout at this point, and binding_header is passed where the constructor expects the
      // header. The argument order must match the constructor's parameter list exactly.
      return new ActivityBookDetailsBinding((LinearLayout) rootView,
          activityBookDetailBookDescription, activityBookDetailBookDescriptionTitle,
          activityBookDetailDescriptorsDesp, activityBookDetailDocIDDesp,
          activityBookDetailISBNDesp, activityBookDetailLanguageDesp,
          activityBookDetailMainTopicDesp, activityBookDetailPrintLengthDesp,
          activityBookDetailSizeDesp, activityBookDetailTextViewAuthorName,
          activityBookDetailTextViewBookTitle, activityBookDetailTextViewPublishDate,
          activityBookDetailTextViewPublishName, activityBookDetailTextViewRead,
          activityBookDetailTransTitle, appBar, buyView, cardViewDescription, detailsCon,
          binding_header, imgHeader, layoutAuthors, layoutDescriptors, layoutDocId, layoutISBN,
          layoutLanguage, layoutLength, layoutMainTopic, layoutPublisher, layoutPublishingDate,
          layoutSize, layoutTitle, linearLayout1, nestedScrollView, print, printButton, progressBar,
          readButton, retryBtn, textViewAuthorsLabel, textViewDescriptorsLabel, textViewDocIDLabel,
          textViewISBNLabel, textViewLanguageLabel, textViewLengthLabel, textViewMainTopicLabel,
          textViewPublisherLabel, textViewPublishingDateLabel, textViewResult, textViewSizeLabel,
          textViewTransTitleLabel, titleTextView, toolbar, toolbarLayout);
    }
    // getResourceName turns the numeric id that was still held when the block was left into its
    // full resource name, in the form package:type/entry. Example: a missing app_bar is reported
    // as <package>:id/app_bar.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException, not a checked exception.
    // Callers therefore see it at runtime during inflate or bind, and only its message identifies
    // which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
