/*
 * Binds the topic_item layout, whose root is an EmojiButton that can be reached only through
 * getRoot().
 */
package com.lanvitia.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.emoji.widget.EmojiButton;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class TopicItemBinding implements ViewBinding {
  private final EmojiButton rootView;

    /**
     * A null view fails with a "rootView" message before the cast is attempted.
     */
    public static TopicItemBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        // The root view must be an EmojiButton.
        EmojiButton emojiButton = (EmojiButton) view;
        return new TopicItemBinding((EmojiButton) view);
    }

    public static TopicItemBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.topic_item, null, false));
    }

  /**
   * Private, so instances come only from bind or inflate, after the root has been checked and
   * cast.
   */
  private TopicItemBinding(EmojiButton rootView) {
    this.rootView = rootView;
  }

  @Override
  public EmojiButton getRoot() {
    return rootView;
  }
}
