/*
 * Wraps the pending-invites layout, whose root is a FrameLayout, and exposes its button. bind
 * throws a NullPointerException naming the button's ID when the button cannot be found.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lanvitia.app.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class InvitePendingBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final MaterialButton pendingInvitesButton;

  public InvitePendingBinding(FrameLayout rootView,
      MaterialButton pendingInvitesButton) {
    this.rootView = rootView;
    this.pendingInvitesButton = pendingInvitesButton;
  }

  public static InvitePendingBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.invite_pending, null, false));
  }

  public static InvitePendingBinding bind(View rootView) {
    int id;
    // Only one child is required, so a break here always means pending_invites_button was not
    // found.
    missingId: {
      id = R.id.pending_invites_button;
      MaterialButton pendingInvitesButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (pendingInvitesButton == null) {
        break missingId;
      }

      // After the button is found, a root that is not a FrameLayout throws ClassCastException
      // here.
      return new InvitePendingBinding(((FrameLayout) rootView), pendingInvitesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
