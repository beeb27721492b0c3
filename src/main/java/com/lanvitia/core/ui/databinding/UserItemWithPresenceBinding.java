/*
 * Binds a user avatar with a presence badge on top, inside a ConstraintLayout root. inflate builds
 * the layout and passes it to bind. bind checks badge and user_image in that order and stores them
 * together with the root.
 */
package com.lanvitia.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class UserItemWithPresenceBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView badge;

  public final AvatarView userImage;

  public UserItemWithPresenceBinding(ConstraintLayout rootView, ImageView badge,
      AvatarView userImage) {
    this.rootView = rootView;
    this.badge = badge;
    this.userImage = userImage;
  }

  public static UserItemWithPresenceBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.user_item_with_presence, null, false));
  }

  /**
   * If the badge and the avatar are both missing, the message names badge, because it is looked up
   * first.
   */
  public static UserItemWithPresenceBinding bind(View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.badge;
      ImageView badge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.user_image;
      // The cast needs the layout to use AvatarView, or a subclass of it, for user_image. Any
      // other view type there throws ClassCastException.
      AvatarView userImage = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, because the cast happens only here, after both
      // children are found.
      return new UserItemWithPresenceBinding((ConstraintLayout) rootView, badge, userImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
