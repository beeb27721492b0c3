/*
 * Binds the emoji_item layout, whose root is itself the EmojiTextView. bind casts the root once
 * and stores it both as rootView and as emojiText, so the two fields always refer to the same
 * view.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.emoji.widget.EmojiTextView;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class EmojiItemBinding implements ViewBinding {
  private final EmojiTextView rootView;

  public final EmojiTextView emojiText;

  public EmojiItemBinding(EmojiTextView rootView, EmojiTextView emojiText) {
    this.rootView = rootView;
    this.emojiText = emojiText;
  }

  public static EmojiItemBinding bind(View rootView) {
    // Rejects a null root up front, because the cast below would accept null and the binding would
    // then hold no view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmojiItemBinding((EmojiTextView) rootView, (EmojiTextView) rootView);
  }

  public static EmojiItemBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.emoji_item, null, false));
  }

  @Override
  public EmojiTextView getRoot() {
    return rootView;
  }
}
