/*
 * Binds the list_user_anatomy block: a ConstraintLayout root with an avatar plus name, username,
 * bio and follows-me texts. It can be built on its own through inflate, or nested inside
 * FollowableListUserBinding, which passes it the included user sub-view.
 */
package com.lanvitia.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ListUserAnatomyBinding implements ViewBinding {
    /**
     * Public root, also returned by getRoot; when this binding is nested, it is the included
     * sub-view rather than a whole row.
     */
    public final ConstraintLayout rootView;
    public final AvatarView avatar;
    public final TextView bio;
    public final TextView followsMe;
    public final TextView name;
    public final TextView username;

    public ListUserAnatomyBinding(ConstraintLayout rootView, AvatarView avatar, TextView bio, TextView followsMe, TextView name, TextView username) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.bio = bio;
        this.followsMe = followsMe;
        this.name = name;
        this.username = username;
    }

    public static ListUserAnatomyBinding bind(View view) {
        // The lookup order is avatar, bio, follows_me, name, username, and i is set before each
        // lookup; a layout missing bio therefore throws naming bio, even if username is missing
        // too.
        int i = R.id.avatar;
        AvatarView avatar = (AvatarView) ViewBindings.findChildViewById(view, R.id.avatar);
        if (avatar != null) {
            i = com.lanvitia.app.R.id.bio;
            TextView bio = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.bio);
            if (bio != null) {
                i = com.lanvitia.app.R.id.follows_me;
                TextView followsMe = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.follows_me);
                if (followsMe != null) {
                    i = com.lanvitia.app.R.id.name;
                    TextView name = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.name);
                    if (name != null) {
                        i = com.lanvitia.app.R.id.username;
                        TextView username = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.username);
                        if (username != null) {
                            // The passed view becomes the root after a cast, so when this binding
                            // is nested, the included sub-view itself must be a ConstraintLayout.
                            return new ListUserAnatomyBinding((ConstraintLayout) view, avatar, bio, followsMe, name, username);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ListUserAnatomyBinding inflate(LayoutInflater layoutInflater) {
        // inflate passes a null parent, so the block stays detached until the caller adds
        // getRoot().
        return bind(layoutInflater.inflate(com.lanvitia.app.R.layout.list_user_anatomy, (ViewGroup) null, false));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
