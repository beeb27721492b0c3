/*
 * Binds the event_user layout, whose root is itself an AvatarView. bind rejects null, casts the
 * root, and stores it as both rootView and avatar.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class EventUserBinding implements ViewBinding {
  public final AvatarView rootView;

  public final AvatarView avatar;

  public EventUserBinding(AvatarView rootView, AvatarView avatar) {
    this.rootView = rootView;
    this.avatar = avatar;
  }

  public static EventUserBinding bind(View rootView) {
    // This check turns a null root into a named NullPointerException instead of passing null on.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type throws ClassCastException.
    AvatarView avatar = (AvatarView) rootView;
    return new EventUserBinding(avatar, avatar);
  }

  public static EventUserBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.event_user, null, false));
  }

  @Override
  public AvatarView getRoot() {
    return rootView;
  }
}
