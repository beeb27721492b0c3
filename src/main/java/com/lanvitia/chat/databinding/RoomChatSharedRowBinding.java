/*
 * Binds a chat row for a shared item. Besides the avatar, message, badge and popup anchor, it
 * holds the shared text, a time text and a logo glyph for the share destination. bind resolves
 * seven ids in a fixed order and stops at the first absent one; inflate makes a detached row and
 * binds it. Its first four lookups use the same ids as the plain message row binding, so both
 * layouts define them.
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
import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBindings;

public final class RoomChatSharedRowBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView endBadge;
    public final View popupAnchor;
    public final AvatarView roomChatImage;
    public final TextView roomChatMessage;
    public final TextView roomChatShared;
    /**
     * Time text for the shared row, found under room_chat_time_share rather than room_chat_time.
     */
    public final TextView roomChatTimeShare;
    public final GlyphImageView sharedDestinationLogo;

    /**
     * Arguments are positional: root, badge, anchor, avatar, then three TextViews told apart only
     * by order, then the logo.
     */
    public RoomChatSharedRowBinding(ConstraintLayout constraintLayout2, ImageView imageView, View view, AvatarView avatarView, TextView textView, TextView textView2, TextView textView3, GlyphImageView glyphImageView) {
        this.root = constraintLayout2;
        this.endBadge = imageView;
        this.popupAnchor = view;
        this.roomChatImage = avatarView;
        this.roomChatMessage = textView;
        this.roomChatShared = textView2;
        this.roomChatTimeShare = textView3;
        this.sharedDestinationLogo = glyphImageView;
    }

    public static RoomChatSharedRowBinding bind(View view) {
        // i holds the id currently being searched. For example, with the first five found and
        // room_chat_time_share absent, the message names that id and the logo is never looked up.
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
                        i = R.id.room_chat_shared;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.room_chat_shared);
                        if (textView2 != null) {
                            i = R.id.room_chat_time_share;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.room_chat_time_share);
                            if (textView3 != null) {
                                i = R.id.shared_destination_logo;
                                GlyphImageView glyphImageView = (GlyphImageView) ViewBindings.findChildViewById(view, R.id.shared_destination_logo);
                                if (glyphImageView != null) {
                                    // All seven lookups have succeeded by this point, and the
                                    // bound view itself becomes root.
                                    return new RoomChatSharedRowBinding((ConstraintLayout) view, imageView, anchor, avatarView, textView, textView2, textView3, glyphImageView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The name is read from the view's resources, so the id must exist there or
        // getResourceName itself throws.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static RoomChatSharedRowBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent and without attaching, then binds the detached row.
        return bind(layoutInflater.inflate(R.layout.room_chat_shared_row, (ViewGroup) null, false));
    }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
