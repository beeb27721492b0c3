/*
 * Binds the empty-chat row layout to its speech balloon, subtitle and title views. It fails with a
 * NullPointerException that names the first of the three ids not found.
 */
package com.lanvitia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;

import androidx.viewbinding.ViewBinding;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBindings;

public final class RoomChatEmptyRowBinding implements ViewBinding {
  /**
   * Private and read only through getRoot, while the three child views are public.
   */
  private final ConstraintLayout rootView;

    public final EmojiTextView speechBalloon;
    public final TextView subtitle;
    public final TextView title;

    /**
     * The order is root, balloon, subtitle, title; the two TextViews are told apart only by
     * position.
     */
    public RoomChatEmptyRowBinding(ConstraintLayout rootView, EmojiTextView emojiTextView, TextView textView, TextView textView2) {
    this.rootView = rootView;
        this.speechBalloon = emojiTextView;
        this.subtitle = textView;
        this.title = textView2;
    }

    public static RoomChatEmptyRowBinding bind(View view) {
        // Lookups run speech_balloon, subtitle, then title, and i is updated before each. For
        // example, a row missing only subtitle fails naming R.id.subtitle without title ever being
        // checked.
        int i = R.id.speech_balloon;
        EmojiTextView emojiTextView = (EmojiTextView) ViewBindings.findChildViewById(view, R.id.speech_balloon);
        if (emojiTextView != null) {
            i = R.id.subtitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.subtitle);
            if (textView != null) {
                // The title id is read from a library package's R class instead of the app's R.
                i = com.instabug.all.R.id.title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, com.instabug.all.R.id.title);
                if (textView2 != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    return new RoomChatEmptyRowBinding((ConstraintLayout) view, emojiTextView, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static RoomChatEmptyRowBinding inflate(LayoutInflater layoutInflater) {
        // A null parent and attachToRoot false leave the root detached for the caller.
        return bind(layoutInflater.inflate(R.layout.room_chat_empty_row, (ViewGroup) null, false));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
