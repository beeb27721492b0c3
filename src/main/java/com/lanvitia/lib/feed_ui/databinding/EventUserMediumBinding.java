/*
 * Binds a layout made of a single AvatarView with no children, exposing that one view three ways:
 * as the root, as avatar and as avatarAlias.
 */
package com.lanvitia.lib.feed_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class EventUserMediumBinding implements ViewBinding {
  private final AvatarView rootView;

  public final AvatarView avatar;

  public final AvatarView avatarAlias;

  public EventUserMediumBinding(AvatarView rootView, AvatarView avatar, AvatarView avatarAlias) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarAlias = avatarAlias;
  }

  public static EventUserMediumBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AvatarView avatar = (AvatarView) rootView;
    // All three fields hold the same object, so a change made through avatar is also seen through
    // avatarAlias and getRoot; a root of any other type throws ClassCastException at the cast
    // above.
    return new EventUserMediumBinding((AvatarView) rootView, avatar, avatar);
  }

  public static EventUserMediumBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.event_user_medium, null, false));
  }

  @Override
  public AvatarView getRoot() {
    return rootView;
  }
}
