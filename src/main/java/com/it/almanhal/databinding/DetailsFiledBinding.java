/*
 * Gives typed, ready-made references to the views of the details_filed layout, so callers reach
 * them without their own ID lookups. Either inflate overload builds the layout and hands its root
 * to bind. bind can also be called directly on a root inflated elsewhere; it resolves each
 * required child by ID and returns a filled instance. The first child that cannot be found stops
 * the lookups and raises an exception naming that resource ID. Every field is final and set once
 * by the private constructor, so an instance always describes a single inflated tree.
 */
package com.it.almanhal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.it.almanhal.R;

public final class DetailsFiledBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; the attributes field holds this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Narrator;

  @NonNull
  public final LinearLayout NarratorCon;

  /**
   * Not found by ID: bind assigns the root itself here, so this is the same LinearLayout as
   * rootView rather than a child.
   */
  @NonNull
  public final LinearLayout attributes;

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

  /**
   * Private, so instances come only from bind, after every required view has been found; it only
   * stores the references.
   */
  private DetailsFiledBinding(@NonNull LinearLayout rootView, @NonNull TextView Narrator,
      @NonNull LinearLayout NarratorCon, @NonNull LinearLayout attributes,
      @NonNull TextView desc, @NonNull TextView duration, @NonNull LinearLayout durationContainer,
      @NonNull TextView durationTV, @NonNull TextView gLevel, @NonNull LinearLayout gLevelCon,
      @NonNull TextView gLevelTv, @NonNull LinearLayout isbnContainer, @NonNull TextView isbnHint,
      @NonNull TextView isbnTv, @NonNull LinearLayout languageContainer,
      @NonNull TextView languageHint, @NonNull TextView languageTv, @NonNull TextView narratorHint,
      @NonNull LinearLayout pDContainer, @NonNull TextView pDateHint, @NonNull TextView pdateTv,
      @NonNull TextView place, @NonNull LinearLayout publicationPlaceContainer,
      @NonNull LinearLayout publisherContainer, @NonNull TextView publisherTv,
      @NonNull TextView publishereHint) {
    this.rootView = rootView;
    this.Narrator = Narrator;
    this.NarratorCon = NarratorCon;
    this.attributes = attributes;
    this.desc = desc;
    this.duration = duration;
    this.durationContainer = durationContainer;
    this.durationTV = durationTV;
    this.gLevel = gLevel;
    this.gLevelCon = gLevelCon;
    this.gLevelTv = gLevelTv;
    this.isbnContainer = isbnContainer;
    this.isbnHint = isbnHint;
    this.isbnTv = isbnTv;
    this.languageContainer = languageContainer;
    this.languageHint = languageHint;
    this.languageTv = languageTv;
    this.narratorHint = narratorHint;
    this.pDContainer = pDContainer;
    this.pDateHint = pDateHint;
    this.pdateTv = pdateTv;
    this.place = place;
    this.publicationPlaceContainer = publicationPlaceContainer;
    this.publisherContainer = publisherContainer;
    this.publisherTv = publisherTv;
    this.publishereHint = publishereHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static DetailsFiledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsFiledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters; false
    // defers attaching to the explicit addView below, which keeps the inflated layout, not the
    // parent, as the root given to bind.
    View root = inflater.inflate(R.layout.details_filed, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must pass a non-null parent, otherwise this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsFiledBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup fails and control breaks out of the block, id
    // still holds the ID of the view that was missing.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error path;
    // lookups run in this order and stop at the first miss, so only one missing ID is reported
    // even when several are absent.
    missingId: {
      id = R.id.Narrator;
      // If the view carrying this ID is of another class, the assignment throws ClassCastException
      // instead of taking the missing-view path.
      TextView Narrator = ViewBindings.findChildViewById(rootView, id);
      if (Narrator == null) {
        break missingId;
      }

      id = R.id.NarratorCon;
      LinearLayout NarratorCon = ViewBindings.findChildViewById(rootView, id);
      if (NarratorCon == null) {
        break missingId;
      }

      // Placed after the first two lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once Narrator and NarratorCon have been found.
      LinearLayout attributes = (LinearLayout) rootView;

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

      // The root is cast again for rootView, so rootView and attributes end up as the same object.
      return new DetailsFiledBinding((LinearLayout) rootView, Narrator, NarratorCon, attributes,
          desc, duration, durationContainer, durationTV, gLevel, gLevelCon, gLevelTv, isbnContainer,
          isbnHint, isbnTv, languageContainer, languageHint, languageTv, narratorHint, pDContainer,
          pDateHint, pdateTv, place, publicationPlaceContainer, publisherContainer, publisherTv,
          publishereHint);
    }
    // Turns the numeric ID into its resource name for the message; for example, a failed desc
    // lookup reports the name of R.id.desc. If the ID is unknown to these resources,
    // getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not made to catch it; it means the inflated layout
    // lacks a view this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
