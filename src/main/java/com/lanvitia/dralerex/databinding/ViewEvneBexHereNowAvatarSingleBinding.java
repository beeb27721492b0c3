/*
 * Binds a layout whose root is itself an AvatarView, so no child lookups happen and getRoot() is
 * the only way to reach the view.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ViewEvneBexHereNowAvatarSingleBinding implements ViewBinding {
  private final AvatarView rootView;

  public static ViewEvneBexHereNowAvatarSingleBinding bind(View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView.
    Objects.requireNonNull(rootView, "rootView");
    AvatarView rootViewAvatarView = (AvatarView) rootView;

    return new ViewEvneBexHereNowAvatarSingleBinding((AvatarView) rootView);
  }

  public static ViewEvneBexHereNowAvatarSingleBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_social_club_here_now_avatar_single, null, false));
  }

  /**
   * Private, so within this class bind is the only way to build an instance.
   */
  private ViewEvneBexHereNowAvatarSingleBinding(AvatarView rootView) {
    this.rootView = rootView;
  }

  @Override
  public AvatarView getRoot() {
    return rootView;
  }
}
