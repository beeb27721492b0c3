/*
 * Holds typed references to the views of the user_in_grid layout so callers need no repeated
 * lookups. inflate builds the layout without a parent and hands it to bind. bind looks up six
 * required child views in a fixed order, casts each to its declared type, and passes them with the
 * ConstraintLayout root to the constructor. If any lookup returns null, bind throws a
 * NullPointerException naming the first missing id, so a binding returned by bind has every field
 * set.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.android.ui.channels.views.ChannelEmojiReactionView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class UserInGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ChannelEmojiReactionView emojiReactionView;

  @NonNull
  public final ImageView endBadge;

  @NonNull
  public final ViewStub gifReactionViewStub;

  @NonNull
  public final TextView name;

  @NonNull
  public final EmojiTextView startBadge;

  public UserInGridBinding(@NonNull ConstraintLayout root, @NonNull AvatarView avatar,
      @NonNull ChannelEmojiReactionView emojiReactionView, @NonNull ImageView endBadge,
      @NonNull ViewStub gifReactionViewStub, @NonNull TextView name,
      @NonNull EmojiTextView startBadge) {
    this.root = root;
    this.avatar = avatar;
    this.emojiReactionView = emojiReactionView;
    this.endBadge = endBadge;
    this.gifReactionViewStub = gifReactionViewStub;
    this.name = name;
    this.startBadge = startBadge;
  }

  @NonNull
  public static UserInGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add getRoot() to a container itself.
    return bind(inflater.inflate(com.lanvitia.app.R.layout.user_in_grid, null, false));
  }

  @NonNull
  public static UserInGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching. On a null result the break skips the
    // constructor call and falls to the code below with id still naming that view. Example: if
    // avatar is found but emoji_reaction_view is not, id holds the emoji_reaction_view id when the
    // block is left.
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.emoji_reaction_view;
      ChannelEmojiReactionView emojiReactionView =
          (ChannelEmojiReactionView) ViewBindings.findChildViewById(rootView, id);
      if (emojiReactionView == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.end_badge;
      ImageView endBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (endBadge == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.gif_reaction_view_stub;
      ViewStub gifReactionViewStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (gifReactionViewStub == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.start_badge;
      EmojiTextView startBadge = (EmojiTextView) ViewBindings.findChildViewById(rootView, id);
      if (startBadge == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new UserInGridBinding((ConstraintLayout) rootView, avatar, emojiReactionView,
          endBadge, gifReactionViewStub, name, startBadge);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
