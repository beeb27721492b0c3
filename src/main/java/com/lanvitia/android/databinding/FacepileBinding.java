/*
 * Holds the three avatar views of an already inflated facepile layout, found by ID under a given
 * root view. bind is the only factory here, and it throws rather than return a binding with a null
 * avatar.
 */
package com.lanvitia.android.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.app.R;

public final class FacepileBinding implements ViewBinding {
  public final AvatarView face1;

  public final AvatarView face2;

  public final AvatarView face3;

  public final View rootView;

  public FacepileBinding(View rootView, AvatarView face1, AvatarView face2, AvatarView face3) {
    this.rootView = rootView;
    this.face1 = face1;
    this.face2 = face2;
    this.face3 = face3;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up face_1, face_2 and face_3 in that order; if face_2 is absent, id still holds
   * R.id.face_2 when the block is left, so the exception names face_2 and face_3 is never
   * searched.
   */
  public static FacepileBinding bind(View rootView) {
    // On a missing view, breaks out with id set to that view's ID.
    int id;
    missingId: {
      id = R.id.face_1;
      AvatarView face1 = rootView.findViewById(id);
      if (face1 == null) {
        break missingId;
      }

      id = R.id.face_2;
      AvatarView face2 = rootView.findViewById(id);
      if (face2 == null) {
        break missingId;
      }

      id = R.id.face_3;
      AvatarView face3 = rootView.findViewById(id);
      if (face3 == null) {
        break missingId;
      }

      return new FacepileBinding(rootView, face1, face2, face3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
