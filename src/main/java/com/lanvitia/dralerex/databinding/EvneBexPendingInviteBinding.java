/*
 * Wraps an inflated pending-invite layout, keeping only the title text view and the root. bind
 * requires the avatar, selected-icon and title children, checked in that order, and inflate builds
 * the layout without a parent before delegating to bind.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.instabug.all.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class EvneBexPendingInviteBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  public EvneBexPendingInviteBinding(ConstraintLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @NonNull
  public static EvneBexPendingInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are missing: avatar,
      // then selected icon, then title. The avatar here only needs to be an ImageView.
      if (((ImageView)ViewBindings.findChildViewById(rootView, id = R.id.avatar)) == null) {
        break missingId;
      }

      if (((ImageView)ViewBindings.findChildViewById(rootView, id = com.lanvitia.app.R.id.selected_icon)) == null) {
        break missingId;
      }

      TextView title = (TextView)ViewBindings.findChildViewById(rootView, id = R.id.title);
      if (title == null) {
        break missingId;
      }

      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      // The root must be a ConstraintLayout, or this cast throws instead of the missing-view
      // exception.
      return new EvneBexPendingInviteBinding((ConstraintLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EvneBexPendingInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated detached from any parent, so the caller attaches the returned root.
    View root = inflater.inflate(com.lanvitia.app.R.layout.social_club_pending_invite, null, false);
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
