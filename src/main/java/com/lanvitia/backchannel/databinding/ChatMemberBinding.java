/*
 * Binds one inflated chat member row. bind looks up six required children below the row's root in
 * a fixed nested order and builds an object exposing them as public fields only when every lookup
 * succeeds. The root stays a plain View. A missing child ends the chain with a
 * NullPointerException that names it.
 */
package com.lanvitia.backchannel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ChatMemberBinding implements ViewBinding {

    public final View rootView;

    public final TextView admin;

    public final AvatarView avatar;

    /**
     * Bound as a plain View without a cast, so any view type carrying the divider id is accepted.
     */
    public final View divider;

    public final ImageView endBadge;

    public final TextView name;

    public final ImageView remove;

    public ChatMemberBinding(View view, TextView textView, AvatarView avatarView, View view2, ImageView imageView, TextView textView2, ImageView imageView2) {
        this.rootView = view;
        this.admin = textView;
        this.avatar = avatarView;
        this.divider = view2;
        this.endBadge = imageView;
        this.name = textView2;
        this.remove = imageView2;
    }

    /**
     * i is reset to each id just before its lookup. So for a row that lacks only the name view, i
     * ends at the name id and the exception reports that resource name. A child of the wrong type
     * fails sooner with a ClassCastException.
     */
    public static ChatMemberBinding bind(View view) {
        // Tracks the id of the view being looked up, for the error message.
        int i = R.id.admin;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.admin);
        if (textView != null) {
            i = com.instabug.all.R.id.avatar;
            AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(view, com.instabug.all.R.id.avatar);
            if (avatarView != null) {
                i = com.instabug.all.R.id.divider;
                View dividerView = ViewBindings.findChildViewById(view, com.instabug.all.R.id.divider);
                if (dividerView != null) {
                    i = R.id.end_badge;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.end_badge);
                    if (imageView != null) {
                        i = R.id.name;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                        if (textView2 != null) {
                            i = R.id.remove;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.remove);
                            if (imageView2 != null) {
                                // Reached only when all six lookups returned non-null.
                                return new ChatMemberBinding(view, textView, avatarView, dividerView, imageView, textView2, imageView2);
                            }
                        }
                    }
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
