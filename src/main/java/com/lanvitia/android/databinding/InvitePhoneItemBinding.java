/*
 * Binds a phone-number invite row by inflating its layout or by wrapping an existing root. bind
 * requires four children in order: avatar, avatar_icon, invite button and phone text. It exposes
 * only the last two. The first ID it cannot find stops the search and is named in the thrown
 * NullPointerException.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.google.android.material.button.MaterialButton;
import com.instabug.all.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class InvitePhoneItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton inviteButton;

  public final TextView phone;

  public InvitePhoneItemBinding(ConstraintLayout rootView, MaterialButton inviteButton, TextView phone) {
    this.rootView = rootView;
    this.inviteButton = inviteButton;
    this.phone = phone;
  }

  public static InvitePhoneItemBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(com.lanvitia.app.R.layout.invite_phone_item, null, false));
  }

  public static InvitePhoneItemBinding bind(View rootView) {
    int id;
    missingId: {
      // avatar and avatar_icon must exist for the bind to succeed, but the binding keeps no field
      // for either of them.
      id = R.id.avatar;
      AvatarView avatar = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.avatar_icon;
      ImageView avatarIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarIcon == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.invite_button;
      MaterialButton inviteButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.phone;
      TextView phone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // The root is cast to ConstraintLayout only after all four lookups succeed, so a wrong root
      // type throws ClassCastException rather than the missing-ID error.
      return new InvitePhoneItemBinding((ConstraintLayout) rootView, inviteButton, phone);
    }
    // id still holds the first child that was not found; for example, if avatar_icon is missing,
    // the message names it and invite_button is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
