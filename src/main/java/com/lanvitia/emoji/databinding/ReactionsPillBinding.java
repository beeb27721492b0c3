/*
 * Binds a reaction pill in a ConstraintLayout, pairing an emoji reaction with a count text.
 * inflate builds the layout and passes it to bind. bind finds the two children in order and stores
 * them with the root.
 */
package com.lanvitia.emoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ReactionsPillBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final EmojiTextView reaction;

  public final TextView reactionsPillCount;

  public ReactionsPillBinding(ConstraintLayout rootView,
      EmojiTextView reaction, TextView reactionsPillCount) {
    this.rootView = rootView;
    this.reaction = reaction;
    this.reactionsPillCount = reactionsPillCount;
  }

  public static ReactionsPillBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.reactions_pill, null, false));
  }

  /**
   * The reaction is looked up before the count. If both are missing, the message names reaction.
   */
  public static ReactionsPillBinding bind(View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.reaction;
      // The reaction view must be an EmojiTextView, or a subclass of one. A plain TextView with
      // this id throws ClassCastException.
      EmojiTextView reaction = (EmojiTextView) ViewBindings.findChildViewById(rootView, id);
      if (reaction == null) {
        break missingId;
      }

      id = R.id.reactions_pill_count;
      TextView reactionsPillCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reactionsPillCount == null) {
        break missingId;
      }

      // The root cast runs only after both children are found. A wrong root type therefore
      // surfaces as ClassCastException, not as a missing-view error.
      return new ReactionsPillBinding((ConstraintLayout) rootView, reaction, reactionsPillCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
