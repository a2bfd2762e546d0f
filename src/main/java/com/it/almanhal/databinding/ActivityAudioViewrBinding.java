/*
 * Holds typed references to the views of the audio player screen's layout, so callers can reach
 * each control without repeated lookups. Callers get an instance either through inflate, which
 * inflates the layout and delegates to bind, or through bind on a tree that is already inflated.
 * bind looks up each view by id beneath the root in a fixed order and stops at the first required
 * view it cannot find. It builds the instance only after that, and the fields never change
 * afterwards. The toolbar section is wrapped in its own nested binding, and the player view is the
 * only lookup allowed to come back empty.
 */
package com.it.almanhal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.it.almanhal.R;

public final class ActivityAudioViewrBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the given view to LinearLayout, so a root of another type
   * fails with a ClassCastException before any instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backword;

  @NonNull
  public final RelativeLayout con;

  @NonNull
  public final LinearLayout controler;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final LinearLayout currentTimeContainer;

  @NonNull
  public final TextView duration;

  @NonNull
  public final RadioButton fastSpeed;

  @NonNull
  public final ImageView forWord;

  /**
   * Not a raw view but a binding over the toolbar subtree. LayoutToolbarBinding.bind builds it
   * from the view found under the header id, and the toolbar's inner views are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding header;

  @NonNull
  public final ImageView info;

  @NonNull
  public final RadioButton normalSpeed;

  @NonNull
  public final ImageView playPause;

  /**
   * The only field that can be null. bind stores whatever the lookup returned without checking it,
   * so callers must test it before use.
   */
  @Nullable
  public final PlayerView playerView;

  @NonNull
  public final RadioGroup radio;

  @NonNull
  public final SeekBar seek;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final LinearLayout settingContainer;

  @NonNull
  public final RadioButton slowSpeed;

  @NonNull
  public final ImageView thumbina;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final ImageView volume;

  @NonNull
  public final SeekBar volumeSeekBar;

  /**
   * Private, so instances come only from bind, after every required lookup has succeeded. It only
   * stores its arguments, and their order must match the call at the end of bind.
   */
  private ActivityAudioViewrBinding(@NonNull LinearLayout rootView, @NonNull ImageView backword,
      @NonNull RelativeLayout con, @NonNull LinearLayout controler, @NonNull TextView currentTime,
      @NonNull LinearLayout currentTimeContainer, @NonNull TextView duration,
      @NonNull RadioButton fastSpeed, @NonNull ImageView forWord,
      @NonNull LayoutToolbarBinding header, @NonNull ImageView info, @NonNull RadioButton normalSpeed,
      @NonNull ImageView playPause, @Nullable PlayerView playerView, @NonNull RadioGroup radio,
      @NonNull SeekBar seek, @NonNull ImageView setting, @NonNull LinearLayout settingContainer,
      @NonNull RadioButton slowSpeed, @NonNull ImageView thumbina, @NonNull TextView titleName,
      @NonNull ImageView volume, @NonNull SeekBar volumeSeekBar) {
    this.rootView = rootView;
    this.backword = backword;
    this.con = con;
    this.controler = controler;
    this.currentTime = currentTime;
    this.currentTimeContainer = currentTimeContainer;
    this.duration = duration;
    this.fastSpeed = fastSpeed;
    this.forWord = forWord;
    this.header = header;
    this.info = info;
    this.normalSpeed = normalSpeed;
    this.playPause = playPause;
    this.playerView = playerView;
    this.radio = radio;
    this.seek = seek;
    this.setting = setting;
    this.settingContainer = settingContainer;
    this.slowSpeed = slowSpeed;
    this.thumbina = thumbina;
    this.titleName = titleName;
    this.volume = volume;
    this.volumeSeekBar = volumeSeekBar;
  }

  /**
   * Returns the same root view for the whole life of the binding; this is the view to attach to a
   * window or parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * until it is added somewhere.
   */
  @NonNull
  public static ActivityAudioViewrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater means the parent supplies layout params only; attaching is done
   * afterwards with addView. When attachToParent is true, parent must be non-null, because addView
   * is called on it directly.
   */
  @NonNull
  public static ActivityAudioViewrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_audio_viewr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the same missing-view checks apply whether the tree was just
    // inflated or supplied by the caller.
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each id, skipping rootView itself. Each lookup that
   * succeeds is held in a local and used only once all required views are present.
   */
  @NonNull
  public static ActivityAudioViewrBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id, which is then reported.
    int id;
    // id is overwritten before each lookup, so only the first missing view in this order is
    // reported. If both con and seek are absent, the message names con.
    missingId: {
      id = R.id.backword;
      ImageView backword = ViewBindings.findChildViewById(rootView, id);
      if (backword == null) {
        break missingId;
      }

      id = R.id.con;
      RelativeLayout con = ViewBindings.findChildViewById(rootView, id);
      if (con == null) {
        break missingId;
      }

      id = R.id.controler;
      LinearLayout controler = ViewBindings.findChildViewById(rootView, id);
      if (controler == null) {
        break missingId;
      }

      id = R.id.currentTime;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.currentTimeContainer;
      LinearLayout currentTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeContainer == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.fastSpeed;
      RadioButton fastSpeed = ViewBindings.findChildViewById(rootView, id);
      if (fastSpeed == null) {
        break missingId;
      }

      id = R.id.forWord;
      ImageView forWord = ViewBindings.findChildViewById(rootView, id);
      if (forWord == null) {
        break missingId;
      }

      id = R.id.header;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // The toolbar include was found as a plain View and is now passed to
      // LayoutToolbarBinding.bind to get a binding over that subtree.
      LayoutToolbarBinding header = LayoutToolbarBinding.bind(headerView);

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.normalSpeed;
      RadioButton normalSpeed = ViewBindings.findChildViewById(rootView, id);
      if (normalSpeed == null) {
        break missingId;
      }

      id = R.id.playPause;
      ImageView playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      // Optional view: may be absent from some layout variants.
      PlayerView playerView = ViewBindings.findChildViewById(rootView, R.id.playerView);

      // The optional lookup above left id untouched, so a null player view never leads to the
      // error path. From here id moves on to the next required view.
      id = R.id.radio;
      RadioGroup radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.seek;
      SeekBar seek = ViewBindings.findChildViewById(rootView, id);
      if (seek == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.settingContainer;
      LinearLayout settingContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingContainer == null) {
        break missingId;
      }

      id = R.id.slowSpeed;
      RadioButton slowSpeed = ViewBindings.findChildViewById(rootView, id);
      if (slowSpeed == null) {
        break missingId;
      }

      id = R.id.thumbina;
      ImageView thumbina = ViewBindings.findChildViewById(rootView, id);
      if (thumbina == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.volume;
      ImageView volume = ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      id = R.id.volumeSeekBar;
      SeekBar volumeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekBar == null) {
        break missingId;
      }

      // The cast is where the root's type is checked. All required locals are non-null at this
      // point, while playerView may still be null.
      return new ActivityAudioViewrBinding((LinearLayout) rootView, backword, con, controler,
          currentTime, currentTimeContainer, duration, fastSpeed, forWord, header, info,
          normalSpeed, playPause, playerView, radio, seek, setting, settingContainer, slowSpeed,
          thumbina, titleName, volume, volumeSeekBar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and the exception is thrown rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
