/*
 * Binds a facepile of three avatar views, face_1 to face_3, found beneath a root kept as a plain
 * View. bind looks them up in that order and throws a NullPointerException naming the first one
 * missing. No inflate is offered, so the root must come from an existing tree.
 */
package com.lanvitia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ChannelFacepileBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AvatarView face1;

  @NonNull
  public final AvatarView face2;

  @NonNull
  public final AvatarView face3;

  public ChannelFacepileBinding(@NonNull View rootView, @NonNull AvatarView face1,
      @NonNull AvatarView face2, @NonNull AvatarView face3) {
    this.rootView = rootView;
    this.face1 = face1;
    this.face2 = face2;
    this.face3 = face3;
  }

  @NonNull
  public static ChannelFacepileBinding bind(@NonNull View rootView) {
    int id;
    // If face_2 is absent, the break leaves id at R.id.face_2 and the error names it, even when
    // face_3 is also absent.
    missingId: {
      id = R.id.face_1;
      AvatarView face1 = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (face1 == null) {
        break missingId;
      }

      id = R.id.face_2;
      AvatarView face2 = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (face2 == null) {
        break missingId;
      }

      id = R.id.face_3;
      AvatarView face3 = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (face3 == null) {
        break missingId;
      }

      // The root is passed uncast, so any root that contains the three avatars is accepted.
      return new ChannelFacepileBinding(rootView, face1, face2, face3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
