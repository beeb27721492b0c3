/*
 * Wraps an inflated pending-contact item layout: bind checks that the avatar, name, remind and
 * selected-icon children exist, yet keeps only the name text view and the root. inflate builds the
 * layout with no parent and hands it straight to bind, so both entry points share the same checks.
 * If any required child is absent, bind throws before any binding object exists.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.google.android.material.button.MaterialButton;
import com.instabug.all.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class EvneBexPendingContactItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  public EvneBexPendingContactItemBinding(ConstraintLayout rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @NonNull
  public static EvneBexPendingContactItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to one shared error path. Because id is
    // assigned inside each lookup call, after a break it still holds the first id not found; for
    // example, if avatar and name are found but remind is not, the message names remind.
    missingId: {
      if (((AvatarView)ViewBindings.findChildViewById(rootView, id = R.id.avatar)) == null) {
        break missingId;
      }

      TextView name = (TextView)ViewBindings.findChildViewById(rootView, id = com.lanvitia.app.R.id.name);
      if (name == null) {
        break missingId;
      }

      if (((MaterialButton)ViewBindings.findChildViewById(rootView, id = com.lanvitia.app.R.id.remind)) == null) {
        break missingId;
      }

      if (((ImageView)ViewBindings.findChildViewById(rootView, id = com.lanvitia.app.R.id.selected_icon)) == null) {
        break missingId;
      }

      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, because
      // the missing-id path only covers absent children.
      return new EvneBexPendingContactItemBinding((ConstraintLayout) rootView, name);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception text
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EvneBexPendingContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root is returned unattached, and the caller
    // must place it in a hierarchy.
    View root = inflater.inflate(com.lanvitia.app.R.layout.social_club_pending_contact_item, null, false);
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
