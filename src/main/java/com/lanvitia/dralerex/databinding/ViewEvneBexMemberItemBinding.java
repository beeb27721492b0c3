/*
 * Binds a list-item layout with a ConstraintLayout root, finding a barrier, a follow button, a
 * role button and an included user row by id, and exposing the last three as fields. Either
 * inflate builds the layout and hands it to bind, or a caller passes an already inflated view to
 * bind directly.
 */
package com.lanvitia.dralerex.databinding;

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

public final class ViewEvneBexMemberItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FollowingButton followButton;

  public final MaterialButton roleButton;

  public final ListUserAnatomyBinding user;

  public ViewEvneBexMemberItemBinding(ConstraintLayout rootView, FollowingButton followButton,
      MaterialButton roleButton, ListUserAnatomyBinding user) {
    this.rootView = rootView;
    this.followButton = followButton;
    this.roleButton = roleButton;
    this.user = user;
  }

  public static ViewEvneBexMemberItemBinding bind(View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the id that was not
    // found; a full run returns from inside the block and never reaches the throw.
    missingId: {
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
      View user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }
      // The included user row is wrapped in its own binding and stored in place of the raw view.
      ListUserAnatomyBinding userBinding = ListUserAnatomyBinding.bind(user);
      // The root view must be a ConstraintLayout.
      ConstraintLayout parent = (ConstraintLayout) rootView;
      return new ViewEvneBexMemberItemBinding((ConstraintLayout) rootView, followButton, roleButton, userBinding);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewEvneBexMemberItemBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false gives a root that is not attached to anything, so the
    // caller must add it to a hierarchy.
    return bind(inflater.inflate(R.layout.view_social_club_member_item, null, false));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
