/*
 * Binds the social_club_admin_message layout, whose root is a ConstraintLayout holding one
 * TextView with the id admin_message. inflate builds the layout with no parent and passes the root
 * to bind. bind looks up the child and wraps both views in an instance, and getRoot hands back
 * that root.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class EvneBexAdminMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView adminMessage;

  public EvneBexAdminMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adminMessage) {
    this.rootView = rootView;
    this.adminMessage = adminMessage;
  }

  @NonNull
  public static EvneBexAdminMessageBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the return to the throw below, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.admin_message;
      TextView adminMessage = ViewBindings.findChildViewById(rootView, id);
      if (adminMessage == null) {
        break missingId;
      }

      return new EvneBexAdminMessageBinding((ConstraintLayout) rootView, adminMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EvneBexAdminMessageBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.social_club_admin_message, null, false);
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
