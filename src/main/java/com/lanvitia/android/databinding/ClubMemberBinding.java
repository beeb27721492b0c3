/*
 * Binds the club_member row: a follow button, a role button and a nested user layout wrapped in
 * its own ListUserAnatomyBinding. bind checks the children in order, including a barrier, and
 * fails with a NullPointerException naming the first id not found. The user view is then passed to
 * ListUserAnatomyBinding.bind, which does its own lookups before this binding is built.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.ui.common.FollowingButton;
import com.lanvitia.app.R;
import com.lanvitia.core.ui.databinding.ListUserAnatomyBinding;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ClubMemberBinding implements ViewBinding {
  /**
   * Public as well as returned by getRoot, so callers may read it directly.
   */
  public final ConstraintLayout rootView;

  public final FollowingButton followButton;

  public final MaterialButton roleButton;

  public final ListUserAnatomyBinding user;

  public ClubMemberBinding(ConstraintLayout rootView, FollowingButton followButton,
      MaterialButton roleButton, ListUserAnatomyBinding user) {
    this.rootView = rootView;
    this.followButton = followButton;
    this.roleButton = roleButton;
    this.user = user;
  }

  public static ClubMemberBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.club_member, null, false));
  }

  public static ClubMemberBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      // The barrier is looked up first, so a layout without it fails before any button is checked.
      id = R.id.button_barrier;
      Barrier buttonBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (buttonBarrier == null) {
        break missingId;
      }

      id = R.id.follow_button;
      FollowingButton followButton = (FollowingButton) ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.role_button;
      MaterialButton roleButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (roleButton == null) {
        break missingId;
      }

      id = R.id.user;
      // Taken as a plain View because it is the root of an included layout, whose own children are
      // bound next.
      View user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method unchanged, bypassing the
      // missing-id message below.
      ListUserAnatomyBinding binding_user = ListUserAnatomyBinding.bind(user);

      return new ClubMemberBinding((ConstraintLayout) rootView, followButton, roleButton,
          binding_user);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
