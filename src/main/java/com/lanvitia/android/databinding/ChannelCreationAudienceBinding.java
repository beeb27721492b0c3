/*
 * Binds a ConstraintLayout root that holds an avatar icon and a title text view, and exposes them
 * as fields. inflate builds the layout with no parent and passes it to bind, which looks up each
 * child by id and throws with the missing id's resource name if one is absent.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

public final class ChannelCreationAudienceBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AvatarView icon;
    public final TextView title;

    public ChannelCreationAudienceBinding(ConstraintLayout constraintLayout, AvatarView avatarView, TextView textView) {
        this.rootView = constraintLayout;
        this.icon = avatarView;
        this.title = textView;
    }

    /**
     * i holds the id currently being looked up, so the exception names the first child that was
     * not found. If the icon is present but the title is absent, it names the title id.
     */
    public static ChannelCreationAudienceBinding bind(View view) {
        int i = R.id.icon;
        AvatarView avatarView = (AvatarView) view.findViewById(R.id.icon);
        if (avatarView != null) {
            i = R.id.title;
            TextView textView = (TextView) view.findViewById(R.id.title);
            if (textView != null) {
                return new ChannelCreationAudienceBinding((ConstraintLayout) view, avatarView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ChannelCreationAudienceBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(com.lanvitia.app.R.layout.channel_creation_audience, null, false));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
