/*
 * Gives typed access to the views of a user list row: avatar, bio, follow button, name and
 * username. bind looks each one up by id in that order and throws on the first that is absent.
 * Only when all five are found does it cast the root to ConstraintLayout and build the binding.
 * inflate creates the layout detached and runs it through bind.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.R;
import com.lanvitia.android.core.ui.TriStateButton;
import com.lanvitia.android.shared.ui.AvatarView;

import androidx.viewbinding.ViewBinding;

public final class ViewListUserBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AvatarView avatar;

  public final TextView bio;

  public final TriStateButton followButton;

  public final TextView name;

  public final TextView username;

  public ViewListUserBinding(ConstraintLayout rootView, AvatarView avatar,
      TextView bio, TriStateButton followButton, TextView name,
      TextView username) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bio = bio;
    this.followButton = followButton;
    this.name = name;
    this.username = username;
  }

  public static ViewListUserBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_list_user, null, false));
  }

  public static ViewListUserBinding bind(View rootView) {
    // Holds the id of the view being looked up, reported if that view is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the failing view; for
    // example, a missing follow_button is reported by that name, and name and username are never
    // checked.
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = (AvatarView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bio;
      TextView bio = (TextView) rootView.findViewById(id);
      if (bio == null) {
        break missingId;
      }

      id = R.id.follow_button;
      TriStateButton followButton = (TriStateButton) rootView.findViewById(id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = (TextView) rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewListUserBinding((ConstraintLayout) rootView, avatar, bio, followButton, name,
          username);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
