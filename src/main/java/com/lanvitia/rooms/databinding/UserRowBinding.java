/*
 * Gives typed access to a user row's avatar, last-active dot and text, name, selected icon and
 * username under a ConstraintLayout root. inflate builds the layout detached from any parent and
 * passes it to bind, which finds each child in a fixed order and either returns a binding holding
 * all six or throws naming the first missing ID; getRoot returns the root.
 */
package com.lanvitia.rooms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class UserRowBinding implements ViewBinding {
  public final AvatarView avatar;

  public final ImageView lastActiveDot;

  public final TextView lastActiveText;

  public final TextView name;

  public final ImageView selectedIcon;

  public final ConstraintLayout rootView;

  public final TextView username;

  public UserRowBinding(ConstraintLayout constraintLayout, AvatarView avatarView,
      ImageView imageView, TextView textView, TextView nameView, ImageView selectedIconView,
      TextView usernameView) {
    this.rootView = constraintLayout;
    this.avatar = avatarView;
    this.lastActiveDot = imageView;
    this.lastActiveText = textView;
    this.name = nameView;
    this.selectedIcon = selectedIconView;
    this.username = usernameView;
  }

  public static UserRowBinding bind(View view) {
    // The avatar ID is read through the imported R class, while the other five IDs use
    // com.lanvitia.app.R written out in full.
    int id = R.id.avatar;
    AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(view, R.id.avatar);
    // Each check nests the next lookup, so id advances only after a child is found and points at
    // the first one missing.
    if (avatarView != null) {
      id = com.lanvitia.app.R.id.last_active_dot;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.last_active_dot);
      if (imageView != null) {
        id = com.lanvitia.app.R.id.last_active_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.last_active_text);
        if (textView != null) {
          id = com.lanvitia.app.R.id.name;
          TextView nameView = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.name);
          if (nameView != null) {
            id = com.lanvitia.app.R.id.selected_icon;
            ImageView selectedIconView = (ImageView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.selected_icon);
            if (selectedIconView != null) {
              id = com.lanvitia.app.R.id.username;
              TextView usernameView = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.username);
              if (usernameView != null) {
                // The cast throws ClassCastException if the root is not a ConstraintLayout.
                return new UserRowBinding((ConstraintLayout) view, avatarView, imageView, textView, nameView, selectedIconView, usernameView);
              }
            }
          }
        }
      }
    }
    // Reached only when some lookup returned null; the resource name of id tells which child the
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static UserRowBinding inflate(LayoutInflater layoutInflater) {
    // Detached inflation means the caller must attach getRoot() to a parent itself.
    return bind(layoutInflater.inflate(com.lanvitia.app.R.layout.user_row, null, false));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
