/*
 * Binds an already inflated facepile view. bind looks up four avatar views and one badge image
 * below the given root, in a fixed order. Only when all five are found does it return an object
 * that holds them as public fields. The lookup chain stops at the first missing child, and the
 * root is kept as a plain View whose type is never checked.
 */
package com.lanvitia.backchannel.databinding;

import android.view.View;
import android.widget.ImageView;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ChatFacepileBinding implements ViewBinding {

    /**
     * The same root passed to bind, returned unchanged by getRoot.
     */
    public final View rootView;

    public final AvatarView face1;

    public final ImageView face1EndBadge;

    public final AvatarView face2;

    public final AvatarView face3;

    public final AvatarView face4;

    public ChatFacepileBinding(View view, AvatarView avatarView, ImageView imageView, AvatarView avatarView2, AvatarView avatarView3, AvatarView avatarView4) {
        this.rootView = view;
        this.face1 = avatarView;
        this.face1EndBadge = imageView;
        this.face2 = avatarView2;
        this.face3 = avatarView3;
        this.face4 = avatarView4;
    }

    /**
     * Each lookup first stores its id in i, so when one returns null the nested ifs fall through
     * and the exception names that id. For example, if face_1 and face_1_end_badge are found but
     * face_2 is missing, i holds face_2 and the message ends with its resource name. A child with
     * the right id but the wrong type fails earlier with a ClassCastException from its cast.
     */
    public static ChatFacepileBinding bind(View view) {
        // Tracks the id of the view being looked up, for the error message.
        int i = R.id.face_1;
        AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(view, R.id.face_1);
        if (avatarView != null) {
            i = R.id.face_1_end_badge;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.face_1_end_badge);
            if (imageView != null) {
                i = R.id.face_2;
                AvatarView avatarView2 = (AvatarView) ViewBindings.findChildViewById(view, R.id.face_2);
                if (avatarView2 != null) {
                    i = R.id.face_3;
                    AvatarView avatarView3 = (AvatarView) ViewBindings.findChildViewById(view, R.id.face_3);
                    if (avatarView3 != null) {
                        i = R.id.face_4;
                        AvatarView avatarView4 = (AvatarView) ViewBindings.findChildViewById(view, R.id.face_4);
                        if (avatarView4 != null) {
                            return new ChatFacepileBinding(view, avatarView, imageView, avatarView2, avatarView3, avatarView4);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

  @Override
  public View getRoot() {
    return rootView;
  }
}
