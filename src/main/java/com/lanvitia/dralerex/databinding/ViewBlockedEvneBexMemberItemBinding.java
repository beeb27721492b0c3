/*
 * Binds a blocked club member row: a ConstraintLayout root with a blocked button and an included
 * user section. bind finds the button and the user view, then wraps the user view in a
 * ListUserAnatomyBinding, so its parts are reached through that nested binding. An absent button
 * or user view throws a NullPointerException naming the ID. inflate builds the tree without a
 * parent and binds it.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;
import com.lanvitia.core.ui.databinding.ListUserAnatomyBinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ViewBlockedEvneBexMemberItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button blockedButton;

  public final ListUserAnatomyBinding user;

  public ViewBlockedEvneBexMemberItemBinding(ConstraintLayout rootView, Button blockedButton, ListUserAnatomyBinding user) {
    this.rootView = rootView;
    this.blockedButton = blockedButton;
    this.user = user;
  }

  public static ViewBlockedEvneBexMemberItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.blocked_button;
      Button blockedButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (blockedButton == null) {
        break missingId;
      }

      id = R.id.user;
      // The user view is kept uncast, since it is only handed on to the nested binding.
      View user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      // This call runs only after the null check, so ListUserAnatomyBinding.bind never receives
      // null from here.
      ListUserAnatomyBinding userBinding = ListUserAnatomyBinding.bind(user);

      // The root view must be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ViewBlockedEvneBexMemberItemBinding((ConstraintLayout) rootView, blockedButton, userBinding);
    }
    // id holds whichever of blocked_button or user was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewBlockedEvneBexMemberItemBinding inflate(LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.view_blocked_social_club_member_item, null, false);
    return bind(view);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
