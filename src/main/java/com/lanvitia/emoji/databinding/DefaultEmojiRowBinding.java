package com.lanvitia.emoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvitia.app.R;

/**
 * Binding for default_emoji_row: the Flow that lays out the quick reactions and the add-emoji button.
 */
public final class DefaultEmojiRowBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Flow flow;

  public final ImageView addEmojiButton;

  public DefaultEmojiRowBinding(ConstraintLayout rootView, Flow flow, ImageView addEmojiButton) {
    this.rootView = rootView;
    this.flow = flow;
    this.addEmojiButton = addEmojiButton;
  }

  public static DefaultEmojiRowBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.default_emoji_row, null, false));
  }

  public static DefaultEmojiRowBinding bind(View rootView) {
    Flow flow = ViewBindings.findChildViewById(rootView, R.id.flow);
    ImageView addEmojiButton = ViewBindings.findChildViewById(rootView, R.id.add_emoji_button);
    if (flow == null || addEmojiButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(flow == null ? R.id.flow : R.id.add_emoji_button));
    }
    return new DefaultEmojiRowBinding((ConstraintLayout) rootView, flow, addEmojiButton);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
