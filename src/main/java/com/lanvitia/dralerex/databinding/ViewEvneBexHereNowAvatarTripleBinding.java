/*
 * Binds a FrameLayout holding three AvatarViews indexed 0 to 2. bind looks them up in index order
 * and keeps each one in a field. It stops at the first absent view with a NullPointerException
 * naming that ID.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ViewEvneBexHereNowAvatarTripleBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final AvatarView tripleAvatar0;

  public final AvatarView tripleAvatar1;

  public final AvatarView tripleAvatar2;

  public ViewEvneBexHereNowAvatarTripleBinding(FrameLayout rootView,
      AvatarView tripleAvatar0, AvatarView tripleAvatar1,
      AvatarView tripleAvatar2) {
    this.rootView = rootView;
    this.tripleAvatar0 = tripleAvatar0;
    this.tripleAvatar1 = tripleAvatar1;
    this.tripleAvatar2 = tripleAvatar2;
  }

  public static ViewEvneBexHereNowAvatarTripleBinding bind(View rootView) {
    int id;
    // For example, with triple_avatar_0 and triple_avatar_1 found and triple_avatar_2 absent, the
    // block breaks with id at R.id.triple_avatar_2 and the two found views are dropped.
    missingId: {
      id = R.id.triple_avatar_0;
      AvatarView tripleAvatar0 = ViewBindings.findChildViewById(rootView, id);
      if (tripleAvatar0 == null) {
        break missingId;
      }

      id = R.id.triple_avatar_1;
      AvatarView tripleAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (tripleAvatar1 == null) {
        break missingId;
      }

      id = R.id.triple_avatar_2;
      AvatarView tripleAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (tripleAvatar2 == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all three lookups succeed.
      return new ViewEvneBexHereNowAvatarTripleBinding((FrameLayout) rootView, tripleAvatar0,
          tripleAvatar1, tripleAvatar2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewEvneBexHereNowAvatarTripleBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the returned view is not yet attached.
    return bind(inflater.inflate(R.layout.view_social_club_here_now_avatar_triple, null, false));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
