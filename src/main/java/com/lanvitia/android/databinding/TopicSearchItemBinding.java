/*
 * Binds one row of the topic search results: a ConstraintLayout with description, emoji, emoji
 * container and title views. bind finds these four children in that order and throws an exception
 * naming the first one missing. Unlike most bindings here, the root and every child are stored as
 * public final fields, so callers can set row content directly.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class TopicSearchItemBinding implements ViewBinding {
    public final TextView description;
    public final TextView emoji;
    public final View emojiContainer;
    public final ConstraintLayout rootView;
    public final TextView title;

    /**
     * The argument order matches the lookups in bind, with the root first. Every argument is
     * stored.
     */
    public TopicSearchItemBinding(ConstraintLayout constraintLayout, TextView descriptionText, TextView emojiText, View view, TextView titleText) {
        this.rootView = constraintLayout;
        this.description = descriptionText;
        this.emoji = emojiText;
        this.emojiContainer = view;
        this.title = titleText;
    }

    /**
     * i is updated before each lookup, so a row missing emoji_container, for example, has passed
     * the description and emoji lookups and throws with emoji_container named.
     */
    public static TopicSearchItemBinding bind(View view) {
        int i = R.id.description;
        TextView descriptionText = (TextView) view.findViewById(R.id.description);
        if (descriptionText != null) {
            i = R.id.emoji;
            TextView emojiText = (TextView) view.findViewById(R.id.emoji);
            if (emojiText != null) {
                i = R.id.emoji_container;
                View emojiContainerView = view.findViewById(R.id.emoji_container);
                if (emojiContainerView != null) {
                    // The title ID comes from a different generated R class than the other three
                    // lookups. It must equal the ID on the layout's title view, or this lookup
                    // returns null and bind throws.
                    i = com.instabug.all.R.id.title;
                    TextView titleText = (TextView) view.findViewById(com.instabug.all.R.id.title);
                    if (titleText != null) {
                        // The root cast happens only after all four children are found, so a
                        // missing child is reported before any ClassCastException for a wrong root
                        // type.
                        return new TopicSearchItemBinding((ConstraintLayout) view, descriptionText, emojiText, emojiContainerView, titleText);
                    }
                }
            }
        }
        // This line is reached only from a null lookup. The message gives the full resource name
        // for i.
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
