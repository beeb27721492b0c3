/*
 * Binds the blocked-members entry row: an avatar image, a title, a subtitle and a chevron glyph
 * inside a ConstraintLayout. bind requires all four children, looked up in order, and stores all
 * of them except the chevron.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ViewEvneBexBlockedMembersEntrypointBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AvatarView image;

  public final TextView subtitle;

  public final TextView title;

  public ViewEvneBexBlockedMembersEntrypointBinding(ConstraintLayout rootView,
      AvatarView image, TextView subtitle, TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  public static ViewEvneBexBlockedMembersEntrypointBinding bind(View rootView) {
    int id;
    missingId: {
      // Checked first, so a missing chevron is reported before any other view.
      id = R.id.chevron;
      GlyphImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      // The image and title IDs come from the com.instabug.all.R class, not the app's R. The
      // layout's views must carry the ID values that class defines, or bind throws.
      id = com.instabug.all.R.id.image;
      AvatarView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = com.instabug.all.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast runs last, after every child lookup has succeeded.
      return new ViewEvneBexBlockedMembersEntrypointBinding((ConstraintLayout) rootView, image,
          subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewEvneBexBlockedMembersEntrypointBinding inflate(
      LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_social_club_blocked_members_entrypoint, null, false));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
