/*
 * Binds the club_topics layout, whose root is the EmojiTextView itself, so rootView and topics are
 * the same view and bind needs no child lookup.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.emoji.widget.EmojiTextView;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class ClubTopicsBinding implements ViewBinding {
  private final EmojiTextView rootView;

  public final EmojiTextView topics;

  public ClubTopicsBinding(EmojiTextView rootView, EmojiTextView topics) {
    this.rootView = rootView;
    this.topics = topics;
  }

  public static ClubTopicsBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.club_topics, null, false));
  }

  public static ClubTopicsBinding bind(View rootView) {
    // Null is rejected by hand here; a non-null root of another type fails at the cast below with
    // a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    EmojiTextView topics = (EmojiTextView) rootView;

    return new ClubTopicsBinding((EmojiTextView) rootView, topics);
  }

  @Override
  public EmojiTextView getRoot() {
    return rootView;
  }
}
