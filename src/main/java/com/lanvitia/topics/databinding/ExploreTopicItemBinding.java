/*
 * Binds the explore_topic_item layout, whose root is a single EmojiButton; inflate creates it with
 * no parent and then binds it.
 */
package com.lanvitia.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.emoji.widget.EmojiButton;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ExploreTopicItemBinding implements ViewBinding {
    public final EmojiButton rootView;
    public final EmojiButton button;

    public ExploreTopicItemBinding(EmojiButton rootView, EmojiButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    public static ExploreTopicItemBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        // The root is the button, so rootView and button are the same view; any other root type
        // throws ClassCastException.
        EmojiButton emojiButton = (EmojiButton) view;
        return new ExploreTopicItemBinding(emojiButton, emojiButton);
    }

    public static ExploreTopicItemBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.explore_topic_item, null, false));
    }

  @Override
  public EmojiButton getRoot() {
    return rootView;
  }
}
