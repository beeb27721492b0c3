/*
 * Binds the user_item_with_presence_and_name layout: a ConstraintLayout root with an AvatarView
 * for the user, a name TextView, and four badges (two TextViews and two ImageViews). bind resolves
 * the six children in field order and exits the labeled block at the first missing one, so id
 * names it. Only then does it cast the root and build the binding. Every ID here comes from the
 * app's R class.
 */
package com.lanvitia.lib.feed_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class UserItemWithPresenceAndNameBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView greenWashBadge;

  public final ImageView iconBadge;

  public final ImageView presenceBadge;

  public final TextView textBadge;

  public final AvatarView userImage;

  public final TextView userName;

  /**
   * The arguments follow the same order as the lookups in bind, with the root first;
   * greenWashBadge and textBadge are both TextViews, and iconBadge and presenceBadge are both
   * ImageViews, so swapping either pair still compiles.
   */
  public UserItemWithPresenceAndNameBinding(ConstraintLayout rootView,
      TextView greenWashBadge, ImageView iconBadge,
      ImageView presenceBadge, TextView textBadge,
      AvatarView userImage, TextView userName) {
    this.rootView = rootView;
    this.greenWashBadge = greenWashBadge;
    this.iconBadge = iconBadge;
    this.presenceBadge = presenceBadge;
    this.textBadge = textBadge;
    this.userImage = userImage;
    this.userName = userName;
  }

  public static UserItemWithPresenceAndNameBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.user_item_with_presence_and_name, null, false));
  }

  public static UserItemWithPresenceAndNameBinding bind(View rootView) {
    // A missing child view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.green_wash_badge;
      TextView greenWashBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (greenWashBadge == null) {
        break missingId;
      }

      id = R.id.icon_badge;
      ImageView iconBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconBadge == null) {
        break missingId;
      }

      id = R.id.presence_badge;
      ImageView presenceBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (presenceBadge == null) {
        break missingId;
      }

      // Example: a layout with every badge but text_badge passes the first three lookups and stops
      // here with id set to R.id.text_badge, so the exception names text_badge.
      id = R.id.text_badge;
      TextView textBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textBadge == null) {
        break missingId;
      }

      id = R.id.user_image;
      AvatarView userImage = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new UserItemWithPresenceAndNameBinding((ConstraintLayout) rootView, greenWashBadge,
          iconBadge, presenceBadge, textBadge, userImage, userName);
    }
    // getResourceName gives the package:type/entry form, so the message can be read without
    // looking up the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
