/*
 * Wraps an inflated club_header layout with typed references to its avatar, member count,
 * social-proof and text views. inflate builds the view tree without a parent and hands it to bind.
 * bind looks up each required child in a fixed order and, only when every one is found, casts the
 * root to ConstraintLayout and constructs the binding. A missing child stops the lookups at once
 * and turns the last id tried into a NullPointerException naming that resource.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.android.ui.common.FacePile;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ClubHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the caller attaches it to a parent, since
   * inflate leaves it detached.
   */
  private final ConstraintLayout rootView;

  public final AvatarView avatar;

  public final ImageView avatarHouse;

  public final TextView clubMemberCount;

  public final FacePile socialProofFacePile;

  public final TextView socialProofText;

  public final TextView name;

  public final TextView subtitle;

  public ClubHeaderBinding(ConstraintLayout rootView, AvatarView avatar, ImageView avatarHouse, TextView clubMemberCount,
      FacePile socialProofFacePile, TextView socialProofText, TextView name, TextView subtitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarHouse = avatarHouse;
    this.clubMemberCount = clubMemberCount;
    this.socialProofFacePile = socialProofFacePile;
    this.socialProofText = socialProofText;
    this.name = name;
    this.subtitle = subtitle;
  }

  public static ClubHeaderBinding inflate(LayoutInflater inflater) {
    // Passing a null parent with attachToRoot false yields a detached tree, so layout parameters
    // declared on the XML root are not resolved against any parent here.
    return bind(inflater.inflate(com.lanvitia.app.R.layout.club_header, null, false));
  }

  public static ClubHeaderBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Any lookup that returns null jumps past the return to the throw below, with id still set to
    // the view that was missing.
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.avatar_house;
      ImageView avatarHouse = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarHouse == null) {
        break missingId;
      }

      // The calendar and person icons are checked like the others, so their absence also makes
      // bind throw.
      id = com.lanvitia.app.R.id.calendar_icon;
      GlyphImageView calendarIcon = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.club_member_count;
      TextView clubMemberCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clubMemberCount == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.club_social_proof_facepile;
      FacePile socialProofFacepile = (FacePile) ViewBindings.findChildViewById(rootView, id);
      if (socialProofFacepile == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.club_social_proof_text;
      TextView socialProofText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (socialProofText == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.person_icon;
      GlyphImageView personIcon = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (personIcon == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, after every
      // child lookup has already passed.
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new ClubHeaderBinding((ConstraintLayout) rootView, avatar, avatarHouse, clubMemberCount, socialProofFacepile,
          socialProofText, name, subtitle);
    }
    // getResourceName yields a name of the form package:id/entry, so a missing avatar_house is
    // reported by that entry name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
