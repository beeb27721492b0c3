/*
 * Binds the chat-disabled row layout, keeping its message text as a field and its root as a public
 * constraint layout.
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

public final class RoomChatDisabledRowBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView disableMessage;

    public RoomChatDisabledRowBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.root = constraintLayout;
        this.disableMessage = textView;
    }

    public static RoomChatDisabledRowBinding bind(View view) {
        // i tracks the id being looked up, so the thrown message names whichever of the two views
        // is missing first.
        int i = R.id.disable_image;
        // The disable image must be present and be an EmojiTextView, yet it is only checked, not
        // stored.
        if (((EmojiTextView) ViewBindings.findChildViewById(view, R.id.disable_image)) != null) {
            i = R.id.disable_message;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.disable_message);
            if (textView != null) {
                return new RoomChatDisabledRowBinding((ConstraintLayout) view, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static RoomChatDisabledRowBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, ready for the caller to add.
        return bind(layoutInflater.inflate(R.layout.room_chat_disabled_row, (ViewGroup) null, false));
    }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
