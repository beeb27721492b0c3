/*
 * Binds the event_host layout: a divider, a name, a remove icon, a with label and an avatar inside
 * a ConstraintLayout root. bind looks up five children in order and throws for the first missing
 * id. inflate feeds a detached tree to bind.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class EventHostBinding implements ViewBinding {
  public final View divider;

  public final TextView name;

  public final ImageView remove;

  public final ConstraintLayout rootView;

  public final TextView withLabel;

  public final AvatarView withAvatar;

  /**
   * The root is the fourth argument here, not the first, so callers of the constructor must keep
   * this order.
   */
  public EventHostBinding(View divider, TextView name, ImageView remove, ConstraintLayout rootView,
      TextView withLabel, AvatarView withAvatar) {
    this.divider = divider;
    this.name = name;
    this.remove = remove;
    this.rootView = rootView;
    this.withLabel = withLabel;
    this.withAvatar = withAvatar;
  }

  public static EventHostBinding bind(View rootView) {
    int id;
    missingId: {
      // The divider lookup has no cast, so any view type is accepted.
      id = R.id.event_host_divider;
      View eventHostDivider = ViewBindings.findChildViewById(rootView, id);
      if (eventHostDivider == null) {
        break missingId;
      }

      id = R.id.event_host_name;
      TextView eventHostName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventHostName == null) {
        break missingId;
      }

      id = R.id.event_host_remove;
      ImageView eventHostRemove = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (eventHostRemove == null) {
        break missingId;
      }

      // This cast sits between lookups, so a wrong root type is reported only after the first
      // three children are found, and before the last two are checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // withLabel is filled from the event_host_with view.
      id = R.id.event_host_with;
      TextView eventHostWith = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventHostWith == null) {
        break missingId;
      }

      id = R.id.event_host_with_avatar;
      AvatarView eventHostWithAvatar = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (eventHostWithAvatar == null) {
        break missingId;
      }

      // Each argument is in constructor order, with the cast root in fourth place.
      return new EventHostBinding(eventHostDivider, eventHostName, eventHostRemove,
          layout, eventHostWith, eventHostWithAvatar);
    }
    // id names the last lookup attempted. For example, if the avatar is missing, the message names
    // R.id.event_host_with_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static EventHostBinding inflate(LayoutInflater inflater) {
    // The tree has no parent until the caller adds it.
    return bind(inflater.inflate(R.layout.event_host, null, false));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
