/*
 * Binds an inflated chat header avatar. bind finds the avatar view and its end badge below the
 * given root and returns them together with the root, which is kept as a plain View.
 */
package com.lanvitia.backchannel.databinding;

import android.view.View;
import android.widget.ImageView;

import com.lanvitia.android.shared.ui.AvatarView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ChatHeaderAvatarBinding implements ViewBinding {

    public final View rootView;

    public final AvatarView avatar;

    public final ImageView endBadge;

    public ChatHeaderAvatarBinding(View view, AvatarView avatarView, ImageView imageView) {
        this.rootView = view;
        this.avatar = avatarView;
        this.endBadge = imageView;
    }

    /**
     * If the avatar is missing, i still holds the avatar id. If only the badge is missing, i was
     * moved to the end_badge id before that lookup. Either way, the thrown message names the view
     * whose lookup failed.
     */
    public static ChatHeaderAvatarBinding bind(View view) {
        // Tracks the id of the view being looked up, for the error message.
        int i = R.id.avatar;
        AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(view, R.id.avatar);
        if (avatarView != null) {
            i = com.lanvitia.app.R.id.end_badge;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.end_badge);
            if (imageView != null) {
                return new ChatHeaderAvatarBinding(view, avatarView, imageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

  @Override
  public View getRoot() {
    return rootView;
  }
}
