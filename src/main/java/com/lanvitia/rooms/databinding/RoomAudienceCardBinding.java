/*
 * Finds the views of an audience card layout under a CardView root and keeps them in public final
 * fields for callers. inflate builds a detached view tree and passes it to bind. bind looks up
 * each required child in a fixed order and stops at the first one that is absent. A missing child
 * ends in a NullPointerException that names its resource, so a returned binding has no null
 * fields. The barrier must be present, but no field keeps it.
 */
package com.lanvitia.rooms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.android.shared.ui.ColorSchemeImageView;
import com.lanvitia.app.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/** A view binding class for the view Resource `room_audience_card.xml`. */
public final class RoomAudienceCardBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the view passed to bind, cast to CardView.
   */
  private final CardView rootView;

  public final MaterialButton actionButton;
  public final AvatarView avatar1;
  public final AvatarView avatar2;
  public final AvatarView avatar3;
  public final ColorSchemeImageView colorSchemeImage;
  public final TextView name;
  public final ImageView optionImage;
  public final TextView subtitle;

  /**
   * Stores the views as given, without checks; bind is the path that ensures none is null.
   */
  public RoomAudienceCardBinding(CardView rootView, MaterialButton actionButton, AvatarView avatar1,
      AvatarView avatar2, AvatarView avatar3, ColorSchemeImageView colorSchemeImage,
      TextView name, ImageView optionImage, TextView subtitle) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.colorSchemeImage = colorSchemeImage;
    this.name = name;
    this.optionImage = optionImage;
    this.subtitle = subtitle;
  }

  /** Inflates RoomAudienceCardBinding from Resource `room_audience_card.xml`. */
  public static RoomAudienceCardBinding inflate(LayoutInflater inflater) {
    // A null parent with false inflates without attaching, so the caller must add getRoot to a
    // container itself.
    return bind(inflater.inflate(R.layout.room_audience_card, null, false));
  }

  /** Binds a RoomAudienceCardBinding from Resource `room_audience_card.xml`. */
  public static RoomAudienceCardBinding bind(View rootView) {
    // Holds the resource id of the lookup in progress, so after a break it names the child that
    // failed.
    int id;

    // Leaving this block means a required view is missing; id holds its resource id.
    missingId: {
      MaterialButton actionButton;
      id = R.id.action_button;
      actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      AvatarView avatar1;
      id = R.id.avatar1;
      avatar1 = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }
      AvatarView avatar2;
      id = R.id.avatar2;
      avatar2 = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }
      AvatarView avatar3;
      id = R.id.avatar3;
      avatar3 = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatar3 == null) {
        break missingId;
      }
      // A root that is not a CardView fails here with ClassCastException, before the color scheme
      // image and later views are searched.
      CardView rootViewCard = (CardView) rootView;

      ColorSchemeImageView colorSchemeImage;
      id = R.id.color_scheme_image;
      colorSchemeImage = (ColorSchemeImageView) ViewBindings.findChildViewById(rootView, id);
      if (colorSchemeImage == null) {
        break missingId;
      }
      Barrier imagesBarrier;
      id = R.id.images_barrier;
      // The barrier must be present for the bind to succeed, even though no field stores it.
      imagesBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (imagesBarrier == null) {
        break missingId;
      }
      TextView name;
      id = R.id.name;
      name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      ImageView optionImage;
      id = R.id.option_image;
      optionImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (optionImage == null) {
        break missingId;
      }
      TextView subtitle;
      id = R.id.subtitle;
      subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new RoomAudienceCardBinding((CardView) rootView, actionButton, avatar1, avatar2, avatar3,
          colorSchemeImage, name, optionImage, subtitle);
    }
    // For example, if only avatar2 is missing, id still holds R.id.avatar2, and the message reads
    // "Missing required view with ID: " followed by its full package:id/avatar2 name.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
