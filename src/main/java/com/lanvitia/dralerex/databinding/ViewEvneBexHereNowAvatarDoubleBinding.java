/*
 * Binds a FrameLayout holding two AvatarViews, double_avatar_0 and double_avatar_1. bind looks
 * them up in that order and throws a NullPointerException naming the first one absent. inflate
 * builds the layout unattached and then calls bind.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ViewEvneBexHereNowAvatarDoubleBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final AvatarView doubleAvatar0;

  public final AvatarView doubleAvatar1;

  public ViewEvneBexHereNowAvatarDoubleBinding(FrameLayout rootView,
      AvatarView doubleAvatar0, AvatarView doubleAvatar1) {
    this.rootView = rootView;
    this.doubleAvatar0 = doubleAvatar0;
    this.doubleAvatar1 = doubleAvatar1;
  }

  public static ViewEvneBexHereNowAvatarDoubleBinding bind(View rootView) {
    int id;
    // If double_avatar_0 is present but double_avatar_1 is not, id is left at R.id.double_avatar_1
    // and the message names it.
    missingId: {
      id = R.id.double_avatar_0;
      AvatarView doubleAvatar0 = ViewBindings.findChildViewById(rootView, id);
      if (doubleAvatar0 == null) {
        break missingId;
      }

      id = R.id.double_avatar_1;
      AvatarView doubleAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (doubleAvatar1 == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ViewEvneBexHereNowAvatarDoubleBinding((FrameLayout) rootView, doubleAvatar0,
          doubleAvatar1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewEvneBexHereNowAvatarDoubleBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_social_club_here_now_avatar_double, null, false));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
