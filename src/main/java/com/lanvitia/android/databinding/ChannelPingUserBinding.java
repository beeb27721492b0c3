/*
 * Binds the channel_ping_user layout: inflate creates the detached view tree, and bind finds the
 * required avatar child and returns a binding over the ConstraintLayout root, or throws a
 * NullPointerException naming the missing id.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.ui.channels.views.ChannelPingUser;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ChannelPingUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ChannelPingUser avatar;

  public ChannelPingUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChannelPingUser avatar) {
    this.rootView = rootView;
    this.avatar = avatar;
  }

  @NonNull
  public static ChannelPingUserBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(com.lanvitia.app.R.layout.channel_ping_user, null, false));
  }

  @NonNull
  public static ChannelPingUserBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so the exception can name the missing one.
    int id;
    missingId: {
      // The lookup succeeds only if this constant, taken from the imported R class, equals the id
      // given to the avatar in the inflated layout.
      id = R.id.avatar;
      ChannelPingUser avatar = (ChannelPingUser) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout or the avatar view
      // is not a ChannelPingUser.
      return new ChannelPingUserBinding((ConstraintLayout) rootView, avatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
