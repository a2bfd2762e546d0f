/*
 * Holds typed references to the child views of the audio_books_details layout, so callers can
 * reach each view without looking up its id again. Callers either inflate the layout through one
 * of the two inflate methods, which both end in bind, or pass a root they already inflated
 * straight to bind. bind checks each required id in a fixed order and throws on the first one it
 * cannot find. Otherwise it passes every view it found to the private constructor, which stores
 * them in final fields. The nested toolbar is held as its own LayoutToolbarBinding rather than as
 * a raw view.
 */
package com.it.almanhal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.it.almanhal.R;

/**
 * The constructor is private, so instances come only from bind. Every field is final, so a binding
 * keeps pointing at the views of the one root it was built from.
 */
public final class AudioBooksDetailsBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so bind needs the inflated root to be a RelativeLayout. Any other
   * root type fails at the cast in bind with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Narrator;

  @NonNull
  public final LinearLayout NarratorCon;

  @NonNull
  public final TextView activityBookDetailTextViewAuthorName1;

  /**
   * Not found by id: bind sets this to the root view itself, so attributes and getRoot() return
   * one and the same object.
   */
  @NonNull
  public final RelativeLayout attributes;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final TextView buy;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView duration;

  @NonNull
  public final LinearLayout durationContainer;

  @NonNull
  public final TextView durationTV;

  @NonNull
  public final TextView gLevel;

  @NonNull
  public final LinearLayout gLevelCon;

  @NonNull
  public final TextView gLevelTv;

  /**
   * Holds a LayoutToolbarBinding built from the view with id header, not that view itself. Reach
   * the toolbar's own children through this binding.
   */
  @NonNull
  public final LayoutToolbarBinding header;

  @NonNull
  public final LinearLayout isbnContainer;

  @NonNull
  public final TextView isbnHint;

  @NonNull
  public final TextView isbnTv;

  @NonNull
  public final LinearLayout languageContainer;

  @NonNull
  public final TextView languageHint;

  @NonNull
  public final TextView languageTv;

  @NonNull
  public final LinearLayout layoutAuthors1;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView narratorHint;

  @NonNull
  public final LinearLayout pDContainer;

  @NonNull
  public final TextView pDateHint;

  @NonNull
  public final TextView pdateTv;

  @NonNull
  public final TextView place;

  @NonNull
  public final LinearLayout publicationPlaceContainer;

  @NonNull
  public final LinearLayout publisherContainer;

  @NonNull
  public final TextView publisherTv;

  @NonNull
  public final TextView publishereHint;

  @NonNull
  public final TextView sample;

  /**
   * Looked up by id, unlike attributes, so it is a view below the root even though it has the same
   * RelativeLayout type.
   */
  @NonNull
  public final RelativeLayout sampleContainer;

  @NonNull
  public final LinearLayout scanListen;

  @NonNull
  public final TextView textViewAuthorsLabel;

  @NonNull
  public final ImageView titleImg;

  @NonNull
  public final TextView titleName;

  /**
   * Only stores what bind hands over and does no lookup or checking of its own. The argument order
   * in bind must match this parameter list exactly: many parameters share the TextView or
   * LinearLayout type, so a swapped pair would still compile and silently bind the wrong views.
   */
  private AudioBooksDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView Narrator,
      @NonNull LinearLayout NarratorCon, @NonNull TextView activityBookDetailTextViewAuthorName1,
      @NonNull RelativeLayout attributes, @NonNull TextView authorTv, @NonNull TextView buy,
      @NonNull LinearLayout container, @NonNull TextView desc, @NonNull TextView duration,
      @NonNull LinearLayout durationContainer, @NonNull TextView durationTV,
      @NonNull TextView gLevel, @NonNull LinearLayout gLevelCon, @NonNull TextView gLevelTv,
      @NonNull LayoutToolbarBinding header, @NonNull LinearLayout isbnContainer,
      @NonNull TextView isbnHint, @NonNull TextView isbnTv,
      @NonNull LinearLayout languageContainer, @NonNull TextView languageHint,
      @NonNull TextView languageTv, @NonNull LinearLayout layoutAuthors1,
      @NonNull ProgressBar loading, @NonNull TextView narratorHint,
      @NonNull LinearLayout pDContainer, @NonNull TextView pDateHint, @NonNull TextView pdateTv,
      @NonNull TextView place, @NonNull LinearLayout publicationPlaceContainer,
      @NonNull LinearLayout publisherContainer, @NonNull TextView publisherTv,
      @NonNull TextView publishereHint, @NonNull TextView sample,
      @NonNull RelativeLayout sampleContainer, @NonNull LinearLayout scanListen,
      @NonNull TextView textViewAuthorsLabel, @NonNull ImageView titleImg,
      @NonNull TextView titleName) {
    this.rootView = rootView;
    this.Narrator = Narrator;
    this.NarratorCon = NarratorCon;
    this.activityBookDetailTextViewAuthorName1 = activityBookDetailTextViewAuthorName1;
    this.attributes = attributes;
    this.authorTv = authorTv;
    this.buy = buy;
    this.container = container;
    this.desc = desc;
    this.duration = duration;
    this.durationContainer = durationContainer;
    this.durationTV = durationTV;
    this.gLevel = gLevel;
    this.gLevelCon = gLevelCon;
    this.gLevelTv = gLevelTv;
    this.header = header;
    this.isbnContainer = isbnContainer;
    this.isbnHint = isbnHint;
    this.isbnTv = isbnTv;
    this.languageContainer = languageContainer;
    this.languageHint = languageHint;
    this.languageTv = languageTv;
    this.layoutAuthors1 = layoutAuthors1;
    this.loading = loading;
    this.narratorHint = narratorHint;
    this.pDContainer = pDContainer;
    this.pDateHint = pDateHint;
    this.pdateTv = pdateTv;
    this.place = place;
    this.publicationPlaceContainer = publicationPlaceContainer;
    this.publisherContainer = publisherContainer;
    this.publisherTv = publisherTv;
    this.publishereHint = publishereHint;
    this.sample = sample;
    this.sampleContainer = sampleContainer;
    this.scanListen = scanListen;
    this.textViewAuthorsLabel = textViewAuthorsLabel;
    this.titleImg = titleImg;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioBooksDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioBooksDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose. With true, LayoutInflater returns the parent instead of
    // the new root, and bind would then search the wrong view. The parent is still passed so that
    // its layout params apply to the root.
    View root = inflater.inflate(R.layout.audio_books_details, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise the addView call below
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added. If a child is missing, the exception is thrown even
    // though the root already sits in parent.
    return bind(root);
  }

  @NonNull
  public static AudioBooksDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labelled block is the single exit for failures. A break skips the return at the end of
    // the block and drops to the message-building lines below, so all lookups share one error
    // path.
    missingId: {
      // The id is assigned before each lookup, so after a break it still names the view that was
      // not found. If both Narrator and buy were absent, the break here would fire first and the
      // error would name only Narrator.
      id = R.id.Narrator;
      // The target type is inferred from the variable. A view with this id but a different class
      // fails here with a ClassCastException, not with the missing-view error.
      TextView Narrator = ViewBindings.findChildViewById(rootView, id);
      if (Narrator == null) {
        break missingId;
      }

      id = R.id.NarratorCon;
      LinearLayout NarratorCon = ViewBindings.findChildViewById(rootView, id);
      if (NarratorCon == null) {
        break missingId;
      }

      id = R.id.activity_book_detail_textView_authorName1;
      TextView activityBookDetailTextViewAuthorName1 = ViewBindings.findChildViewById(rootView, id);
      if (activityBookDetailTextViewAuthorName1 == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches only below rootView, so the root's own view
      // cannot be found that way and is cast instead. After the three lookups before it have
      // passed, this cast throws a ClassCastException if the root is not a RelativeLayout.
      RelativeLayout attributes = (RelativeLayout) rootView;

      id = R.id.authorTv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.buy;
      TextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.durationContainer;
      LinearLayout durationContainer = ViewBindings.findChildViewById(rootView, id);
      if (durationContainer == null) {
        break missingId;
      }

      id = R.id.durationTV;
      TextView durationTV = ViewBindings.findChildViewById(rootView, id);
      if (durationTV == null) {
        break missingId;
      }

      id = R.id.gLevel;
      TextView gLevel = ViewBindings.findChildViewById(rootView, id);
      if (gLevel == null) {
        break missingId;
      }

      id = R.id.gLevelCon;
      LinearLayout gLevelCon = ViewBindings.findChildViewById(rootView, id);
      if (gLevelCon == null) {
        break missingId;
      }

      id = R.id.gLevelTv;
      TextView gLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (gLevelTv == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View because only its presence is checked here. Its children are
      // resolved by LayoutToolbarBinding.bind on the next step.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Built right away, before the lookups that follow it. The constructor receives this nested
      // binding, not the raw header view.
      LayoutToolbarBinding headerBinding = LayoutToolbarBinding.bind(header);

      id = R.id.isbnContainer;
      LinearLayout isbnContainer = ViewBindings.findChildViewById(rootView, id);
      if (isbnContainer == null) {
        break missingId;
      }

      id = R.id.isbnHint;
      TextView isbnHint = ViewBindings.findChildViewById(rootView, id);
      if (isbnHint == null) {
        break missingId;
      }

      id = R.id.isbnTv;
      TextView isbnTv = ViewBindings.findChildViewById(rootView, id);
      if (isbnTv == null) {
        break missingId;
      }

      id = R.id.languageContainer;
      LinearLayout languageContainer = ViewBindings.findChildViewById(rootView, id);
      if (languageContainer == null) {
        break missingId;
      }

      id = R.id.languageHint;
      TextView languageHint = ViewBindings.findChildViewById(rootView, id);
      if (languageHint == null) {
        break missingId;
      }

      id = R.id.languageTv;
      TextView languageTv = ViewBindings.findChildViewById(rootView, id);
      if (languageTv == null) {
        break missingId;
      }

      id = R.id.layoutAuthors1;
      LinearLayout layoutAuthors1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuthors1 == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.narratorHint;
      TextView narratorHint = ViewBindings.findChildViewById(rootView, id);
      if (narratorHint == null) {
        break missingId;
      }

      id = R.id.pDContainer;
      LinearLayout pDContainer = ViewBindings.findChildViewById(rootView, id);
      if (pDContainer == null) {
        break missingId;
      }

      id = R.id.pDateHint;
      TextView pDateHint = ViewBindings.findChildViewById(rootView, id);
      if (pDateHint == null) {
        break missingId;
      }

      id = R.id.pdateTv;
      TextView pdateTv = ViewBindings.findChildViewById(rootView, id);
      if (pdateTv == null) {
        break missingId;
      }

      id = R.id.place;
      TextView place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      id = R.id.publicationPlaceContainer;
      LinearLayout publicationPlaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (publicationPlaceContainer == null) {
        break missingId;
      }

      id = R.id.publisherContainer;
      LinearLayout publisherContainer = ViewBindings.findChildViewById(rootView, id);
      if (publisherContainer == null) {
        break missingId;
      }

      id = R.id.publisherTv;
      TextView publisherTv = ViewBindings.findChildViewById(rootView, id);
      if (publisherTv == null) {
        break missingId;
      }

      id = R.id.publishereHint;
      TextView publishereHint = ViewBindings.findChildViewById(rootView, id);
      if (publishereHint == null) {
        break missingId;
      }

      id = R.id.sample;
      TextView sample = ViewBindings.findChildViewById(rootView, id);
      if (sample == null) {
        break missingId;
      }

      id = R.id.sampleContainer;
      RelativeLayout sampleContainer = ViewBindings.findChildViewById(rootView, id);
      if (sampleContainer == null) {
        break missingId;
      }

      id = R.id.scanListen;
      LinearLayout scanListen = ViewBindings.findChildViewById(rootView, id);
      if (scanListen == null) {
        break missingId;
      }

      id = R.id.textViewAuthorsLabel;
      TextView textViewAuthorsLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewAuthorsLabel == null) {
        break missingId;
      }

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

      // Reached only when every lookup has succeeded. rootView is cast again for the root field,
      // which makes root and attributes the same object.
      return new AudioBooksDetailsBinding((RelativeLayout) rootView, Narrator, NarratorCon,
          activityBookDetailTextViewAuthorName1, attributes, authorTv, buy,
          container, desc, duration, durationContainer, durationTV, gLevel, gLevelCon,
          gLevelTv, headerBinding, isbnContainer, isbnHint, isbnTv, languageContainer,
          languageHint, languageTv, layoutAuthors1, loading, narratorHint, pDContainer, pDateHint,
          pdateTv, place, publicationPlaceContainer, publisherContainer, publisherTv, publishereHint,
          sample, sampleContainer, scanListen, textViewAuthorsLabel, titleImg, titleName);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException. Callers of bind and inflate
    // need no try block, but they fail at run time if the layout and this class do not match.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
