/*
 * Binds a chat message row layout to its avatar, message and time texts, an end badge and a popup
 * anchor view, with the constraint layout as root. bind checks five ids in a fixed order and fails
 * on the first that is missing. inflate creates a detached row and binds it.
 */
package com.lanvitia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBindings;

public final class RoomChatRowBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView endBadge;
    /**
     * Typed only as View, so any view class placed under popup_anchor is accepted.
     */
    public final View popupAnchor;
    public final AvatarView roomChatImage;
    public final TextView roomChatMessage;
    public final TextView roomChatTime;

    /**
     * Positional; the message and time TextViews are distinguished only by their order here.
     */
    public RoomChatRowBinding(ConstraintLayout constraintLayout2, ImageView imageView, View view, AvatarView avatarView, TextView textView, TextView textView2) {
        this.root = constraintLayout2;
        this.endBadge = imageView;
        this.popupAnchor = view;
        this.roomChatImage = avatarView;
        this.roomChatMessage = textView;
        this.roomChatTime = textView2;
    }

    public static RoomChatRowBinding bind(View view) {
        // i follows each lookup. If end_badge and popup_anchor exist but room_chat_image does not,
        // the exception names room_chat_image.
        int i = R.id.end_badge;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.end_badge);
        if (imageView != null) {
            i = R.id.popup_anchor;
            View anchor = ViewBindings.findChildViewById(view, R.id.popup_anchor);
            if (anchor != null) {
                i = R.id.room_chat_image;
                AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(view, R.id.room_chat_image);
                if (avatarView != null) {
                    i = R.id.room_chat_message;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.room_chat_message);
                    if (textView != null) {
                        i = R.id.room_chat_time;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.room_chat_time);
                        if (textView2 != null) {
                            // The root cast requires the layout's top element to be a
                            // ConstraintLayout, otherwise it throws ClassCastException.
                            return new RoomChatRowBinding((ConstraintLayout) view, imageView, anchor, avatarView, textView, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static RoomChatRowBinding inflate(LayoutInflater layoutInflater) {
        // Detached inflate: no parent is given and nothing is attached.
        return bind(layoutInflater.inflate(R.layout.room_chat_row, (ViewGroup) null, false));
    }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
