/*
 * Wraps an inflated pending-member row and exposes six of its children as fields, along with the
 * root. bind looks up seven children in a fixed order, and the first one not found ends the lookup
 * with an exception naming its id. The selected icon is required but not kept. inflate creates the
 * layout with no parent and passes it to bind, so a binding exists only when every lookup
 * succeeded.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.google.android.material.button.MaterialButton;
import com.instabug.all.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class EvneBexPendingMemberBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final GlyphImageView contactBadge;

  @NonNull
  public final ImageView lastActiveDot;

  /**
   * This field is filled from the child with id loading, not from an id named after the field.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView name;

  /**
   * This field is filled from the child with id remind.
   */
  @NonNull
  public final MaterialButton remindButton;

  public EvneBexPendingMemberBinding(ConstraintLayout rootView, @NonNull AvatarView avatar, @NonNull GlyphImageView contactBadge,
      @NonNull ImageView lastActiveDot, @NonNull ProgressBar progressBar, @NonNull TextView name,
      @NonNull MaterialButton remindButton) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.contactBadge = contactBadge;
    this.lastActiveDot = lastActiveDot;
    this.progressBar = progressBar;
    this.name = name;
    this.remindButton = remindButton;
  }

  @NonNull
  public static EvneBexPendingMemberBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before testing for null, so a break leaves id at the failing child;
    // for example, a row lacking last_active_dot throws after avatar and contact_badge were found,
    // and names last_active_dot.
    missingId: {
      AvatarView avatar = (AvatarView)ViewBindings.findChildViewById(rootView, id = R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      GlyphImageView contactBadge = (GlyphImageView)ViewBindings.findChildViewById(rootView, id = com.lanvitia.app.R.id.contact_badge);
      if (contactBadge == null) {
        break missingId;
      }

      ImageView lastActiveDot = (ImageView)ViewBindings.findChildViewById(rootView, id = com.lanvitia.app.R.id.last_active_dot);
      if (lastActiveDot == null) {
        break missingId;
      }

      ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(rootView, id = com.lanvitia.app.R.id.loading);
      if (progressBar == null) {
        break missingId;
      }

      TextView name = (TextView)ViewBindings.findChildViewById(rootView, id = com.lanvitia.app.R.id.name);
      if (name == null) {
        break missingId;
      }

      MaterialButton remindButton = (MaterialButton)ViewBindings.findChildViewById(rootView, id = com.lanvitia.app.R.id.remind);
      if (remindButton == null) {
        break missingId;
      }

      // The selected icon only has to be present. No field keeps it, so code that needs it must
      // look it up from the root.
      if (((ImageView)ViewBindings.findChildViewById(rootView, id = com.lanvitia.app.R.id.selected_icon)) == null) {
        break missingId;
      }

      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new EvneBexPendingMemberBinding((ConstraintLayout) rootView, avatar, contactBadge, lastActiveDot, progressBar,
          name, remindButton);
    }
    // The resource name of the first missing id makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EvneBexPendingMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and not attached, and bind then validates it.
    View root = inflater.inflate(com.lanvitia.app.R.layout.social_club_pending_member, null, false);
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
