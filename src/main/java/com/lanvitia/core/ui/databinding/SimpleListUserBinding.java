/*
 * Binds a user list row made of an avatar, a name, a select button and an embedded social-proof
 * block. bind resolves the flat children first. It then gives the social_proof child to
 * SocialProofBinding.bind, so the finished object nests a second binding, and a failure at either
 * level stops construction.
 */
package com.lanvitia.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class SimpleListUserBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AvatarView avatar;

  public final TextView name;

  public final ImageView selectButton;

  /**
   * This holds a nested binding whose root is the social_proof child view, so its facepile and
   * text are reached through this field.
   */
  public final SocialProofBinding socialProof;

  public SimpleListUserBinding(ConstraintLayout rootView, AvatarView avatar,
      TextView name, ImageView selectButton,
      SocialProofBinding socialProof) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
    this.selectButton = selectButton;
    this.socialProof = socialProof;
  }

  public static SimpleListUserBinding inflate(LayoutInflater inflater) {
    // The layout id is fully qualified because the imported R here is the library one, which is
    // also what the bare R.id.avatar below resolves to.
    return bind(inflater.inflate(com.lanvitia.app.R.layout.simple_list_user, null, false));
  }

  public static SimpleListUserBinding bind(View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // This id comes from the com.instabug.all R class while the others come from
      // com.lanvitia.app.R; both must resolve to the id used in the layout.
      id = R.id.avatar;
      AvatarView avatar = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.select_button;
      ImageView selectButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.social_proof;
      // This is fetched as a plain View because only its presence is checked here. The types of
      // its contents are checked by SocialProofBinding.bind.
      View socialProof = ViewBindings.findChildViewById(rootView, id);
      if (socialProof == null) {
        break missingId;
      }
      // If the included block lacks its own children, this call throws a NullPointerException that
      // names the inner id, not social_proof.
      SocialProofBinding binding_socialProof = SocialProofBinding.bind(socialProof);

      return new SimpleListUserBinding((ConstraintLayout) rootView, avatar, name, selectButton,
          binding_socialProof);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
