/*
 * Binds the grid topic layout, whose single view is an EmojiButton. bind null-checks and casts the
 * view, then exposes it through the public rootView field and through getRoot.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.emoji.widget.EmojiButton;

import com.lanvitia.app.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class TopicInGridBinding implements ViewBinding {
    public final EmojiButton rootView;

    /**
     * The stored value is the button argument, not root. bind passes the same object for both, so
     * they are identical in practice.
     */
    public TopicInGridBinding(EmojiButton root, EmojiButton button) {
        this.rootView = button;
    }

    public static TopicInGridBinding bind(View view) {
        // A null view throws a NullPointerException with the message "rootView". A non-EmojiButton
        // fails at the cast on the next line.
        Objects.requireNonNull(view, "rootView");
        EmojiButton emojiButton = (EmojiButton) view;
        return new TopicInGridBinding(emojiButton, emojiButton);
    }

    public static TopicInGridBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.topic_in_grid, null, false));
    }

  @Override
  public EmojiButton getRoot() {
    return rootView;
  }
}
