/*
 * Binds the topic item layout, a lone EmojiButton. bind null-checks and casts the view, then keeps
 * it only as the private root returned by getRoot.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.emoji.widget.EmojiButton;

import com.lanvitia.app.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class TopicItemBinding implements ViewBinding {
  private final EmojiButton rootView;


    /**
     * All three parameters receive the same button from bind. Only the first one is stored.
     */
    public TopicItemBinding(EmojiButton rootView, EmojiButton root, EmojiButton button) {
    this.rootView = rootView;
    }

    public static TopicItemBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        EmojiButton emojiButton = (EmojiButton) view;
        // The cast happens twice on the same view, so a view that is not an EmojiButton fails with
        // ClassCastException at the first cast.
        return new TopicItemBinding((EmojiButton) view, emojiButton, emojiButton);
    }

    public static TopicItemBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.topic_item, null, false));
    }

  @Override
  public EmojiButton getRoot() {
    return rootView;
  }
}
