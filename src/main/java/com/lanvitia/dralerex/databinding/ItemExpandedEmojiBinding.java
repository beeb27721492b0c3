/*
 * Binds the item_expanded_emoji layout, a ConstraintLayout showing an emoji, a profile photo and a
 * user name. bind looks up the three children in that order and fails on the first missing one
 * with its resource name. inflate creates the layout and passes it to bind. The root is kept
 * private and reached only through getRoot, while the children are public fields.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemExpandedEmojiBinding implements ViewBinding {
  /**
   * Private, unlike the public child fields, so code outside the class reads the root only through
   * getRoot.
   */
  private final ConstraintLayout rootView;

  @NonNull
  public final EmojiTextView emoji;

  @NonNull
  public final AvatarView profilePhoto;

  @NonNull
  public final TextView userName;

  public ItemExpandedEmojiBinding(ConstraintLayout rootView, @NonNull EmojiTextView emoji, @NonNull AvatarView profilePhoto,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.emoji = emoji;
    this.profilePhoto = profilePhoto;
    this.userName = userName;
  }

  @NonNull
  public static ItemExpandedEmojiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the view carrying this id is of another type, the typed assignment fails with
      // ClassCastException instead of the missing-id exception.
      id = R.id.emoji;
      EmojiTextView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.profile_photo;
      AvatarView profilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new ItemExpandedEmojiBinding((ConstraintLayout) rootView, emoji, profilePhoto, userName);
    }
    // id holds the lookup that broke out of the block, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemExpandedEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.item_expanded_emoji, null, false);
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
