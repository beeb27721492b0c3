/*
 * Wraps a small ConstraintLayout-rooted layout holding an avatar and an end badge image. bind
 * requires both children, throwing a NullPointerException naming the missing id, and inflate
 * builds the layout detached before binding it.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

public final class ViewClubInProfileOldBinding implements ViewBinding {
    public final AvatarView avatar;
    public final ImageView endBadge;
    /**
     * Public, and also the value getRoot returns.
     */
    public final ConstraintLayout root;

    public ViewClubInProfileOldBinding(ConstraintLayout rootView, AvatarView avatar, ImageView endBadge) {
        this.root = rootView;
        this.avatar = avatar;
        this.endBadge = endBadge;
    }

    public static ViewClubInProfileOldBinding bind(View view) {
        // The avatar id comes from the imported R class, while end_badge and the layout use the
        // app's R class; i tracks the pending id so the throw can name it.
        int i = R.id.avatar;
        AvatarView avatar = (AvatarView) view.findViewById(R.id.avatar);
        if (avatar != null) {
            i = com.lanvitia.app.R.id.end_badge;
            ImageView endBadge = (ImageView) view.findViewById(com.lanvitia.app.R.id.end_badge);
            if (endBadge != null) {
                return new ViewClubInProfileOldBinding((ConstraintLayout) view, avatar, endBadge);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ViewClubInProfileOldBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(com.lanvitia.app.R.layout.view_club_in_profile_old, null, false));
    }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
