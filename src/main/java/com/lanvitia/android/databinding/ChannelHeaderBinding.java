/*
 * Binds the channel_header layout, a ConstraintLayout holding the channel and club names, icons,
 * buttons and replay labels. bind searches for fourteen children in a fixed order and casts each
 * to its expected class. Eleven of them become fields, and three Barrier views are only required
 * to exist. The first child not found ends the search with a NullPointerException naming its id,
 * and the root is cast to ConstraintLayout only after every child has been found.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ColorSchemeImageView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ChannelHeaderBinding implements ViewBinding {
  /**
   * The same object that getRoot returns, typed as ConstraintLayout because bind casts the root
   * before constructing.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView advanceButton;

  @NonNull
  public final GlyphImageView audienceIcon;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final ColorSchemeImageView clubIcon;

  @NonNull
  public final TextView clubName;

  @NonNull
  public final LinearLayout clubNameRoot;

  @NonNull
  public final TextView insights;

  @NonNull
  public final GlyphImageView overflow;

  /**
   * Both replay labels are required and bound, and nothing in bind chooses between them.
   */
  @NonNull
  public final TextView replaysOff;

  @NonNull
  public final TextView replaysOn;

  @NonNull
  public final TextView subtitle;

  public ChannelHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView advanceButton, @NonNull GlyphImageView audienceIcon,
      @NonNull TextView channelName, @NonNull ColorSchemeImageView clubIcon,
      @NonNull TextView clubName, @NonNull LinearLayout clubNameRoot, @NonNull TextView insights,
      @NonNull GlyphImageView overflow, @NonNull TextView replaysOff, @NonNull TextView replaysOn,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.advanceButton = advanceButton;
    this.audienceIcon = audienceIcon;
    this.channelName = channelName;
    this.clubIcon = clubIcon;
    this.clubName = clubName;
    this.clubNameRoot = clubNameRoot;
    this.insights = insights;
    this.overflow = overflow;
    this.replaysOff = replaysOff;
    this.replaysOn = replaysOn;
    this.subtitle = subtitle;
  }

  @NonNull
  public static ChannelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.channel_header, null, false));
  }

  @NonNull
  public static ChannelHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run top to bottom in alphabetical id order and stop at the first null, so a layout
      // missing several children reports only the earliest one in this sequence.
      id = R.id.advance_button;
      ImageView advanceButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (advanceButton == null) {
        break missingId;
      }

      id = R.id.audience_icon;
      // Typed as GlyphImageView, so a plain ImageView under audience_icon would fail the cast with
      // ClassCastException rather than with the missing-id error.
      GlyphImageView audienceIcon = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (audienceIcon == null) {
        break missingId;
      }

      id = R.id.channel_name;
      TextView channelName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.club_icon;
      ColorSchemeImageView clubIcon = (ColorSchemeImageView) ViewBindings.findChildViewById(rootView, id);
      if (clubIcon == null) {
        break missingId;
      }

      id = R.id.club_name;
      TextView clubName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clubName == null) {
        break missingId;
      }

      id = R.id.club_name_root;
      LinearLayout clubNameRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clubNameRoot == null) {
        break missingId;
      }

      // Barriers are looked up and cast but not kept, so a layout without icon_barrier fails bind
      // even though no field needs it.
      id = R.id.icon_barrier;
      Barrier iconBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (iconBarrier == null) {
        break missingId;
      }

      id = R.id.insights;
      TextView insights = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (insights == null) {
        break missingId;
      }

      // The same rule applies to insights_barrier: it is required for bind but not stored.
      id = R.id.insights_barrier;
      Barrier insightsBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (insightsBarrier == null) {
        break missingId;
      }

      id = R.id.overflow;
      GlyphImageView overflow = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (overflow == null) {
        break missingId;
      }

      // replay_label_barrier is the last of the three barriers that are required but not stored.
      id = R.id.replay_label_barrier;
      Barrier replayLabelBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (replayLabelBarrier == null) {
        break missingId;
      }

      id = R.id.replays_off;
      TextView replaysOff = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (replaysOff == null) {
        break missingId;
      }

      id = R.id.replays_on;
      TextView replaysOn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (replaysOn == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The constructor takes the eleven kept views in declaration order, and the barriers are
      // dropped here.
      return new ChannelHeaderBinding((ConstraintLayout) rootView, advanceButton, audienceIcon,
          channelName, clubIcon, clubName, clubNameRoot, insights, overflow, replaysOff, replaysOn,
          subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if club_name_root is missing, id was last set to R.id.club_name_root, so the
    // message gives that name, and later ids such as subtitle are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
