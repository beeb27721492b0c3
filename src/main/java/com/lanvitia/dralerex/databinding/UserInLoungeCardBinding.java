/*
 * Binds the user_in_lounge_card layout, a ConstraintLayout holding a badge image, a speaker
 * indicator and the user's avatar, and keeps all three as fields. inflate creates the tree without
 * a parent and passes it to bind. bind looks up the children in order and throws a
 * NullPointerException naming the first absent ID. Only when all three exist is the root cast and
 * the binding returned.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.channels.views.IndicatorView;
import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class UserInLoungeCardBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ImageView badge;

  public final IndicatorView speakerIndicator;

  public final AvatarView userImage;

  public UserInLoungeCardBinding(ConstraintLayout root, ImageView badge,
                                 IndicatorView speakerIndicator, AvatarView userImage) {
    this.root = root;
    this.badge = badge;
    this.speakerIndicator = speakerIndicator;
    this.userImage = userImage;
  }

  public static UserInLoungeCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.badge;
      ImageView badge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.speaker_indicator;
      // A view under speaker_indicator that is not an IndicatorView makes this cast throw
      // ClassCastException instead of the missing-view error.
      IndicatorView speakerIndicator = (IndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (speakerIndicator == null) {
        break missingId;
      }

      id = R.id.user_image;
      AvatarView userImage = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all child
      // checks pass.
      return new UserInLoungeCardBinding((ConstraintLayout) rootView, badge, speakerIndicator,
              userImage);
    }
    // id names the failed lookup; for example, it is user_image when badge and speaker_indicator
    // were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static UserInLoungeCardBinding inflate(LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.user_in_lounge_card, null, false);
    return bind(view);
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
