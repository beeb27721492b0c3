/*
 * Binds the view_channel_reaction_emoji layout, whose root is a single EmojiTextView with no
 * children to look up, and exposes that view under two fields.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.emoji.widget.EmojiTextView;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class ViewChannelReactionEmojiBinding implements ViewBinding {
  @NonNull
  public final EmojiTextView rootView;

  @NonNull
  public final EmojiTextView rootEmoji;

  public ViewChannelReactionEmojiBinding(@NonNull EmojiTextView rootView,
      @NonNull EmojiTextView rootEmoji) {
    this.rootView = rootView;
    this.rootEmoji = rootEmoji;
  }

  @NonNull
  public static ViewChannelReactionEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_channel_reaction_emoji, null, false));
  }

  @NonNull
  public static ViewChannelReactionEmojiBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this check is what stops a null argument, throwing with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up referencing this one root view, so rootEmoji and getRoot() return the
    // same object. A root of another type fails this cast with ClassCastException.
    EmojiTextView rootEmoji = (EmojiTextView) rootView;

    return new ViewChannelReactionEmojiBinding((EmojiTextView) rootView, rootEmoji);
  }

  @Override
  public EmojiTextView getRoot() {
    return rootView;
  }
}
