/*
 * Binds the raised-hands user row: a ConstraintLayout with an avatar, bio, name, start badge and
 * invite button. bind finds all five among the root's descendants and fails on the first one
 * absent. The public final fields then give callers direct access without further lookups.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;

import com.lanvitia.android.shared.ui.AvatarView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DalbeToUserItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final TextView bio;

  @NonNull
  public final ImageView inviteButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final EmojiTextView startBadge;

  public DalbeToUserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatar, @NonNull TextView bio, @NonNull ImageView inviteButton,
      @NonNull TextView name, @NonNull EmojiTextView startBadge) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bio = bio;
    this.inviteButton = inviteButton;
    this.name = name;
    this.startBadge = startBadge;
  }

  @NonNull
  public static DalbeToUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes take effect only once a caller attaches
    // the view to a container.
    return bind(inflater.inflate(com.lanvitia.app.R.layout.raised_hands_user_item, null, false));
  }

  @SuppressWarnings("unused")
  @NonNull
  public static DalbeToUserItemBinding bind(@NonNull View view) {
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if avatar and bio are
    // found but invite_button is not, the break leaves id set to the invite_button id and name and
    // start_badge are never searched.
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = (AvatarView) ViewBindings.findChildViewById(view, id);
      if (avatar == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.bio;
      TextView bio = (TextView) ViewBindings.findChildViewById(view, id);
      if (bio == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.invite_button;
      ImageView inviteButton = (ImageView) ViewBindings.findChildViewById(view, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(view, id);
      if (name == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.start_badge;
      EmojiTextView startBadge = (EmojiTextView) ViewBindings.findChildViewById(view, id);
      if (startBadge == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another type raises
      // ClassCastException instead of the missing-view error.
      return new DalbeToUserItemBinding((ConstraintLayout) view, avatar, bio, inviteButton,
          name, startBadge);
    }
    // The int id is turned into its resource name so the exception text names the missing view.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
