/*
 * Binds the topic_search_item row: description, emoji and title text views, plus an emoji
 * container kept as a plain View. bind looks up the four children in order, stops at the first one
 * missing, and throws with its resource name. Only then is the root cast to ConstraintLayout.
 */
package com.lanvitia.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class TopicSearchItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView description;
    public final TextView emoji;
    public final View emojiContainer;
    public final TextView title;

    public TopicSearchItemBinding(ConstraintLayout rootView, TextView description, TextView emoji, View emojiContainer, TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.emoji = emoji;
        this.emojiContainer = emojiContainer;
        this.title = title;
    }

    public static TopicSearchItemBinding bind(View view) {
        // i is set before each lookup; for example, if the emoji container is missing, i is
        // R.id.emoji_container when the exception is built.
        int i = R.id.description;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.description);
        if (textView != null) {
            i = R.id.emoji;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.emoji);
            if (textView2 != null) {
                i = R.id.emoji_container;
                View emojiContainer = ViewBindings.findChildViewById(view, R.id.emoji_container);
                if (emojiContainer != null) {
                    // The title ID is read from a different R class than the other three lookups.
                    i = com.instabug.all.R.id.title;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, com.instabug.all.R.id.title);
                    if (textView3 != null) {
                        // The root cast happens only after all four children are found, so a
                        // missing child is reported first; a root that is not a ConstraintLayout
                        // then throws ClassCastException.
                        return new TopicSearchItemBinding((ConstraintLayout) view, textView, textView2, emojiContainer, textView3);
                    }
                }
            }
        }
        // Reached from any failed lookup; the message uses the full resource name for the ID held
        // in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static TopicSearchItemBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.topic_search_item, null, false));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
