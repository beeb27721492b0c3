/*
 * Checks that a face-pile view contains all five avatar children, face_1 through face_5, and wraps
 * its root. The binding stores only the root view, and it has no inflate method, so it binds only
 * to a view built elsewhere.
 */
package com.lanvitia.core.ui.databinding;

import android.view.View;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FacepileBinding implements ViewBinding {

    public final View rootView;

    public FacepileBinding(View view) {
        this.rootView = view;
    }

    public static FacepileBinding bind(View view) {
        // Here i changes only when a lookup fails, yet it still names the first missing avatar; if
        // face_3 is null, for example, i becomes face_3 just before the throw.
        int i = R.id.face_1;
        AvatarView face1 = (AvatarView) ViewBindings.findChildViewById(view, R.id.face_1);
        if (face1 != null) {
            AvatarView face2 = (AvatarView) ViewBindings.findChildViewById(view, R.id.face_2);
            if (face2 != null) {
                AvatarView face3 = (AvatarView) ViewBindings.findChildViewById(view, R.id.face_3);
                if (face3 != null) {
                    AvatarView face4 = (AvatarView) ViewBindings.findChildViewById(view, R.id.face_4);
                    if (face4 != null) {
                        AvatarView face5 = (AvatarView) ViewBindings.findChildViewById(view, R.id.face_5);
                        if (face5 != null) {
                            // No cast is made, so a root of any View type is accepted.
                            return new FacepileBinding(view);
                        } else {
                            i = R.id.face_5;
                        }
                    } else {
                        i = R.id.face_4;
                    }
                } else {
                    i = R.id.face_3;
                }
            } else {
                i = R.id.face_2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

  @Override
  public View getRoot() {
    return rootView;
  }
}
