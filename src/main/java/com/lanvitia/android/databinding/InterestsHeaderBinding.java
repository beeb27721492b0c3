/*
 * Binds the interests header layout, whose root is a ConstraintLayout. bind checks that three
 * children exist, description, topic_added and topic_great_choice, and throws an exception naming
 * the first one missing. The binding keeps only the root; the children are checked but offer no
 * fields, so callers must look them up from getRoot.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class InterestsHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;


    /**
     * Of all the parameters, only rootView is stored. constraintLayout and rootLayout receive the
     * same root object from bind.
     */
    public InterestsHeaderBinding(ConstraintLayout rootView, ConstraintLayout constraintLayout, TextView description, ConstraintLayout rootLayout, EmojiTextView topicAdded, TextView greatChoice) {
    this.rootView = rootView;
    }

    public static InterestsHeaderBinding bind(View view) {
        int i = R.id.description;
        TextView description = (TextView) view.findViewById(R.id.description);
        if (description != null) {
            // The root is cast after description is found but before the other lookups. A root
            // that is not a ConstraintLayout therefore throws ClassCastException before
            // topic_added is checked.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.id.topic_added;
            EmojiTextView topicAdded = (EmojiTextView) view.findViewById(R.id.topic_added);
            if (topicAdded != null) {
                i = R.id.topic_great_choice;
                TextView greatChoice = (TextView) view.findViewById(R.id.topic_great_choice);
                if (greatChoice != null) {
                    // The root appears three times here, once as rootView and twice through the
                    // already-cast constraintLayout.
                    return new InterestsHeaderBinding((ConstraintLayout) view, constraintLayout, description, constraintLayout, topicAdded, greatChoice);
                }
            }
        }
        // i holds the ID of the lookup that returned null, so the message names the first missing
        // child.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static InterestsHeaderBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.interests_header, null, false));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
