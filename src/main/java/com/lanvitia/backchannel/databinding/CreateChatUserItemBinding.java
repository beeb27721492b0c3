/*
 * Binds one inflated user item in the chat creation list. bind finds the avatar, name label and
 * remove icon below the given root. Only when all three exist does it return them, with the root
 * kept as a plain View.
 */
package com.lanvitia.backchannel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitia.android.shared.ui.AvatarView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class CreateChatUserItemBinding implements ViewBinding {

    public final View rootView;

    public final AvatarView avatar;

    public final TextView name;

    public final ImageView remove;

    public CreateChatUserItemBinding(View view, AvatarView avatarView, TextView textView, ImageView imageView) {
        this.rootView = view;
        this.avatar = avatarView;
        this.name = textView;
        this.remove = imageView;
    }

    /**
     * Ids are tried in the order avatar, name, remove, and i tracks the one being tried. So if
     * name is missing, the exception names name's resource even though remove was never looked up.
     */
    public static CreateChatUserItemBinding bind(View view) {
        // Tracks the id of the view being looked up, for the error message.
        int i = R.id.avatar;
        AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(view, R.id.avatar);
        if (avatarView != null) {
            i = com.lanvitia.app.R.id.name;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.name);
            if (textView != null) {
                i = com.lanvitia.app.R.id.remove;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.remove);
                if (imageView != null) {
                    return new CreateChatUserItemBinding(view, avatarView, textView, imageView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

  @Override
  public View getRoot() {
    return rootView;
  }
}
