/*
 * Binds the event_host_club layout: an avatar, a title and a selection icon in a ConstraintLayout
 * root. bind casts the root first, then requires each child in order and throws naming the first
 * missing id. inflate supplies a detached tree.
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

public final class EventHostClubBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AvatarView avatar;

  public final TextView title;

  public final ImageView selectedIcon;

  public EventHostClubBinding(ConstraintLayout rootView, AvatarView avatar, TextView title,
      ImageView selectedIcon) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.title = title;
    this.selectedIcon = selectedIcon;
  }

  public static EventHostClubBinding bind(View rootView) {
    // The cast runs before any lookup, so a root of the wrong type fails at once with
    // ClassCastException, even if every child exists.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    int id;
    // When a lookup breaks out, id holds the failed id. For example, with no selected_icon, the
    // message names R.id.selected_icon.
    missingId: {
      id = R.id.event_host_club_avatar;
      AvatarView avatar = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.event_host_club_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.selected_icon;
      ImageView selectedIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      // All three children were found, so every field of the binding is non-null.
      return new EventHostClubBinding(layout, avatar, title, selectedIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static EventHostClubBinding inflate(LayoutInflater inflater) {
    // Inflated with a null parent; attaching the root is left to the caller.
    return bind(inflater.inflate(R.layout.event_host_club, null, false));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
