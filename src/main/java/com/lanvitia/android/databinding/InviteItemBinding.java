/*
 * Binds an invite list item layout to typed fields by inflating it or by wrapping an existing
 * root. bind requires five children in a fixed order: avatar, friends count, invite button, joined
 * label and name. It keeps all five alongside the ConstraintLayout root. The first one it cannot
 * find stops the search and is named in the thrown NullPointerException.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.google.android.material.button.MaterialButton;
import com.instabug.all.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class InviteItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AvatarView avatar;

  public final TextView friendsCount;

  public final MaterialButton inviteButton;

  public final TextView joined;

  public final TextView name;

  public InviteItemBinding(ConstraintLayout rootView, AvatarView avatar,
      TextView friendsCount, MaterialButton inviteButton, TextView joined,
      TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.friendsCount = friendsCount;
    this.inviteButton = inviteButton;
    this.joined = joined;
    this.name = name;
  }

  public static InviteItemBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(com.lanvitia.app.R.layout.invite_item, null, false));
  }

  public static InviteItemBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the child that was missing; if
    // joined is absent, name is never checked.
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.friends_count;
      TextView friendsCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (friendsCount == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.invite_button;
      MaterialButton inviteButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.joined;
      TextView joined = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (joined == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all five lookups succeed, so a wrong root type
      // surfaces as a ClassCastException.
      return new InviteItemBinding(((ConstraintLayout) rootView), avatar, friendsCount,
          inviteButton, joined, name);
    }
    // The message uses the full resource name of the first missing ID, which identifies the view
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
