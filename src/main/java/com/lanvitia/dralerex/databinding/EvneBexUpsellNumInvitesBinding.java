/*
 * Wraps the invite-count upsell layout, keeping the body, go button and title as fields along with
 * the root. bind requires eight children, including an invite image and four star images that it
 * checks but does not keep. inflate builds the layout detached and returns the result of bind.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class EvneBexUpsellNumInvitesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final MaterialButton goButton;

  @NonNull
  public final TextView title;

  public EvneBexUpsellNumInvitesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView body, @NonNull MaterialButton goButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.goButton = goButton;
    this.title = title;
  }

  @NonNull
  public static EvneBexUpsellNumInvitesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and a break leaves id at the first child not found; for
    // example, a layout lacking star_3 throws naming star_3 after star_1 and star_2 pass.
    missingId: {
      TextView body = (TextView)ViewBindings.findChildViewById(rootView, id = R.id.body);
      if (body == null) {
        break missingId;
      }

      MaterialButton goButton = (MaterialButton)ViewBindings.findChildViewById(rootView, id = R.id.go_button);
      if (goButton == null) {
        break missingId;
      }

      if (((ImageView)ViewBindings.findChildViewById(rootView, id = R.id.invite_image)) == null) {
        break missingId;
      }

      // Each of the four star images must be present as an ImageView, though none is stored.
      if (((ImageView)ViewBindings.findChildViewById(rootView, id = R.id.star_1)) == null) {
        break missingId;
      }

      if (((ImageView)ViewBindings.findChildViewById(rootView, id = R.id.star_2)) == null) {
        break missingId;
      }

      if (((ImageView)ViewBindings.findChildViewById(rootView, id = R.id.star_3)) == null) {
        break missingId;
      }

      if (((ImageView)ViewBindings.findChildViewById(rootView, id = R.id.star_4)) == null) {
        break missingId;
      }

      TextView title = (TextView)ViewBindings.findChildViewById(rootView, id = com.instabug.all.R.id.title);
      if (title == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout.
      return new EvneBexUpsellNumInvitesBinding((ConstraintLayout) rootView, body, goButton,
          title);
    }
    // The exception names the missing child by its resource name, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EvneBexUpsellNumInvitesBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and must be attached by the caller.
    View root = inflater.inflate(R.layout.social_club_upsell_num_invites, null, false);
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
