/*
 * Binds a background music settings screen under a ConstraintLayout root: a back glyph, a list of
 * music items, a play/pause glyph, and a volume slider with a text indicator. inflate passes a
 * detached tree to bind, which checks six children in order. It returns a binding only when all
 * six are present, and otherwise throws a NullPointerException naming the first missing id. The
 * toolbar is one of the six but gets no field, so callers reach the other five through public
 * fields and the root through getRoot.
 */
package com.lanvitia.rooms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.google.android.material.slider.Slider;
import com.instabug.all.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/** A view binding class for the view Resource `select_background_music_settings.xml`. */
public final class SelectBackgroundMusicSettingsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final GlyphImageView back;
  public final ClubhouseEpoxyRecyclerView musicItems;
  public final GlyphImageView playPauseButton;
  public final TextView volumeIndicator;
  public final Slider volumeSlider;

  /**
   * Takes the views in field order, unchecked; swapping two arguments of the same type, such as
   * back and playPauseButton, would compile but bind the wrong glyph.
   */
  public SelectBackgroundMusicSettingsBinding(ConstraintLayout rootView, GlyphImageView back,
      ClubhouseEpoxyRecyclerView musicItems, GlyphImageView playPauseButton,
      TextView volumeIndicator, Slider volumeSlider) {
    this.rootView = rootView;
    this.back = back;
    this.musicItems = musicItems;
    this.playPauseButton = playPauseButton;
    this.volumeIndicator = volumeIndicator;
    this.volumeSlider = volumeSlider;
  }

  /** Inflates SelectBackgroundMusicSettingsBinding from Resource
   * `select_background_music_settings.xml`. */
  public static SelectBackgroundMusicSettingsBinding inflate(LayoutInflater inflater) {
    // The layout is qualified with com.lanvitia.app.R because the unqualified R here is
    // com.instabug.all.R. The root comes back detached.
    return bind(inflater.inflate(com.lanvitia.app.R.layout.select_background_music_settings, null, false));
  }

  /** Binds a SelectBackgroundMusicSettingsBinding from Resource
   * `select_background_music_settings.xml`. */
  public static SelectBackgroundMusicSettingsBinding bind(View rootView) {
    // Set before each lookup, so the failure path reports the id that was just searched.
    int id;

    // Leaving this block means a required view is missing; id holds its resource id.
    missingId: {
      GlyphImageView back;
      // Unqualified R is com.instabug.all.R here; every other id in this method names
      // com.lanvitia.app.R.
      id = R.id.back;
      back = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }
      ClubhouseEpoxyRecyclerView musicItems;
      id = com.lanvitia.app.R.id.music_items;
      musicItems = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (musicItems == null) {
        break missingId;
      }
      GlyphImageView playPauseButton;
      // play_pause_button and back are both GlyphImageView, so a wrong id here would still cast
      // without error.
      id = com.lanvitia.app.R.id.play_pause_button;
      playPauseButton = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }
      Toolbar toolbar;
      id = com.lanvitia.app.R.id.toolbar;
      toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      TextView volumeIndicator;
      id = com.lanvitia.app.R.id.volume_indicator;
      volumeIndicator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (volumeIndicator == null) {
        break missingId;
      }
      Slider volumeSlider;
      id = com.lanvitia.app.R.id.volume_slider;
      volumeSlider = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (volumeSlider == null) {
        break missingId;
      }
      // A root that is not a ConstraintLayout fails here with ClassCastException, only after all
      // six children are found.
      ConstraintLayout rootViewLayout = (ConstraintLayout) rootView;

      return new SelectBackgroundMusicSettingsBinding((ConstraintLayout) rootView, back, musicItems, playPauseButton,
          volumeIndicator, volumeSlider);
    }
    // getResourceName turns the int id into its full name, such as package:id/volume_slider when
    // only the slider is absent.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
