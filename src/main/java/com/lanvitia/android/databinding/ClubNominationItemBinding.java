/*
 * Binds one club_nomination_item row: avatar, name, nominator, reason, approve and reject buttons,
 * and approved and rejected markers. bind walks nine ids in a fixed order, including an end
 * barrier, and throws a NullPointerException naming the first one that is absent. Only after all
 * are found is the root cast to ConstraintLayout and the binding built; inflate produces a
 * detached tree for bind.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ClubNominationItemBinding implements ViewBinding {
  /**
   * Public, like getRoot's result, so callers can use the row root directly.
   */
  public final ConstraintLayout rootView;

  public final ImageView approveButton;

  /**
   * approved is a TextView while rejected is an ImageView, so the two markers take different
   * setters.
   */
  public final TextView approved;

  public final AvatarView avatar;

  public final TextView name;

  public final TextView nominatedBy;

  public final TextView reason;

  public final ImageView rejectButton;

  public final ImageView rejected;

  public ClubNominationItemBinding(ConstraintLayout rootView, ImageView approveButton,
      TextView approved, AvatarView avatar, TextView name, TextView nominatedBy, TextView reason,
      ImageView rejectButton, ImageView rejected) {
    this.rootView = rootView;
    this.approveButton = approveButton;
    this.approved = approved;
    this.avatar = avatar;
    this.name = name;
    this.nominatedBy = nominatedBy;
    this.reason = reason;
    this.rejectButton = rejectButton;
    this.rejected = rejected;
  }

  public static ClubNominationItemBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.club_nomination_item, null, false));
  }

  public static ClubNominationItemBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The nine lookups run in order; for example, if name and reason are both absent, the block
    // exits at name and the message names name.
    missingId: {
      id = R.id.approve_button;
      ImageView approveButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (approveButton == null) {
        break missingId;
      }

      id = R.id.approved;
      TextView approved = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (approved == null) {
        break missingId;
      }

      id = com.instabug.all.R.id.avatar;
      AvatarView avatar = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The barrier is required too: a layout without end_barrier fails bind even when every
      // exposed view is present.
      id = R.id.end_barrier;
      Barrier endBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (endBarrier == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nominated_by;
      TextView nominatedBy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nominatedBy == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.reject_button;
      ImageView rejectButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.rejected;
      ImageView rejected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rejected == null) {
        break missingId;
      }

      // The cast happens only here, so a root of another type fails with a ClassCastException
      // after every lookup has passed.
      return new ClubNominationItemBinding((ConstraintLayout) rootView, approveButton, approved,
          avatar, name, nominatedBy, reason, rejectButton, rejected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
