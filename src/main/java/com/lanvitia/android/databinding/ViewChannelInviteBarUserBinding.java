/*
 * Exposes five child views of the view_channel_invite_bar_user layout, an avatar, two images, a
 * name and an emoji badge, along with its ConstraintLayout root. bind looks the children up by id
 * in a fixed order and throws a NullPointerException naming the first one it cannot find. inflate
 * creates the layout detached and runs it through bind.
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

public final class ViewChannelInviteBarUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView endBadge;

  @NonNull
  public final TextView name;

  @NonNull
  public final EmojiTextView startBadge;

  public ViewChannelInviteBarUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatar, @NonNull ImageView check, @NonNull ImageView endBadge,
      @NonNull TextView name, @NonNull EmojiTextView startBadge) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.check = check;
    this.endBadge = endBadge;
    this.name = name;
    this.startBadge = startBadge;
  }

  @NonNull
  public static ViewChannelInviteBarUserBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(com.lanvitia.app.R.layout.view_channel_invite_bar_user, null, false));
  }

  @NonNull
  public static ViewChannelInviteBarUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup so the code after the block can report which view was
    // missing. A successful pass returns from inside the block and never reaches that code.
    missingId: {
      // This id, like the rest, uses the app's R.
      id = com.lanvitia.app.R.id.avatar;
      AvatarView avatar = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.check;
      ImageView check = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.end_badge;
      ImageView endBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (endBadge == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.start_badge;
      // EmojiTextView is the declared type, so a plain TextView at this id fails the cast with
      // ClassCastException.
      EmojiTextView startBadge = (EmojiTextView) ViewBindings.findChildViewById(rootView, id);
      if (startBadge == null) {
        break missingId;
      }

      return new ViewChannelInviteBarUserBinding((ConstraintLayout) rootView, avatar, check,
          endBadge, name, startBadge);
    }
    // Example: if avatar, check and end_badge are found but name is not, id still holds the name
    // id here, and the exception message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
