/*
 * Binds the replay_suggestion_user layout, whose whole content is one AvatarView. bind rejects
 * null and casts the view, after which userAvatar and rootView name the same avatar.
 */
package com.lanvitia.lib.feed_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ReplaySuggestionUserBinding implements ViewBinding {
  public final AvatarView rootView;

  public final AvatarView userAvatar;

  public ReplaySuggestionUserBinding(AvatarView rootView,
      AvatarView userAvatar) {
    this.rootView = rootView;
    this.userAvatar = userAvatar;
  }

  public static ReplaySuggestionUserBinding inflate(LayoutInflater inflater) {
    // With no parent given, the inflated avatar is detached and must be attached by the caller.
    return bind(inflater.inflate(R.layout.replay_suggestion_user, null, false));
  }

  public static ReplaySuggestionUserBinding bind(View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    AvatarView userAvatar = (AvatarView) rootView;
    return new ReplaySuggestionUserBinding((AvatarView) rootView, userAvatar);
  }

  @Override
  public AvatarView getRoot() {
    return rootView;
  }
}
