/*
 * Binds the topic_in_grid layout, whose root is an EmojiButton with no child views.
 */
package com.lanvitia.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.emoji.widget.EmojiButton;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class TopicInGridBinding implements ViewBinding {
    public final EmojiButton rootView;

    public TopicInGridBinding(EmojiButton emojiButton) {
        this.rootView = emojiButton;
    }

    public static TopicInGridBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        // Only the null check and the cast are done; a root that is not an EmojiButton throws
        // ClassCastException.
        return new TopicInGridBinding((EmojiButton) view);
    }

    public static TopicInGridBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.topic_in_grid, null, false));
    }

  @Override
  public EmojiButton getRoot() {
    return rootView;
  }
}
