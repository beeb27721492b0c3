/*
 * Binds the social_club_here_now_summary_item layout, whose ConstraintLayout root holds three
 * ViewStubs for single, double and triple avatar arrangements. The root also holds a badge, an
 * expand indicator, an image container and a message. bind checks all seven children in order and
 * fails on the first absent one. Six children are kept as fields, while the badge is only checked,
 * and inflate and bind share that path.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class EvneBexHereNowSummaryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ViewStub is a placeholder whose content exists only after it is inflated. Once inflated, the
   * stub is removed from the hierarchy, so this field then points at a detached stub, not at the
   * inflated view.
   */
  @NonNull
  public final ViewStub avatarDouble;

  @NonNull
  public final ViewStub avatarSingle;

  @NonNull
  public final ViewStub avatarTriple;

  @NonNull
  public final TextView expandIndicator;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final TextView message;

  public EvneBexHereNowSummaryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub avatarDouble, @NonNull ViewStub avatarSingle,
      @NonNull ViewStub avatarTriple, @NonNull TextView expandIndicator,
      @NonNull FrameLayout imageContainer, @NonNull TextView message) {
    this.rootView = rootView;
    this.avatarDouble = avatarDouble;
    this.avatarSingle = avatarSingle;
    this.avatarTriple = avatarTriple;
    this.expandIndicator = expandIndicator;
    this.imageContainer = imageContainer;
    this.message = message;
  }

  @NonNull
  public static EvneBexHereNowSummaryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar_double;
      ViewStub avatarDouble = ViewBindings.findChildViewById(rootView, id);
      if (avatarDouble == null) {
        break missingId;
      }

      id = R.id.avatar_single;
      ViewStub avatarSingle = ViewBindings.findChildViewById(rootView, id);
      if (avatarSingle == null) {
        break missingId;
      }

      id = R.id.avatar_triple;
      ViewStub avatarTriple = ViewBindings.findChildViewById(rootView, id);
      if (avatarTriple == null) {
        break missingId;
      }

      // The badge must be present for binding to succeed, but no field keeps it, so it has to be
      // found again through the root if needed.
      id = R.id.badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.expand_indicator;
      TextView expandIndicator = ViewBindings.findChildViewById(rootView, id);
      if (expandIndicator == null) {
        break missingId;
      }

      id = R.id.image_container;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      // Unlike the other ids here, message is read from com.instabug.all.R.
      id = com.instabug.all.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new EvneBexHereNowSummaryItemBinding((ConstraintLayout) rootView, avatarDouble,
          avatarSingle, avatarTriple, expandIndicator, imageContainer, message);
    }
    // Only reached through a break, so id names the first missing view; a layout lacking
    // expand_indicator, for example, yields a message ending in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EvneBexHereNowSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.social_club_here_now_summary_item, null, false);
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
