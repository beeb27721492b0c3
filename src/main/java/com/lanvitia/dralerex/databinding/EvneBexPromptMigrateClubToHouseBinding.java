/*
 * Wraps the club-to-house migration prompt layout, keeping only the body and title text views and
 * the root. bind requires seven children: accept button, body, scroll container, close glyph,
 * decline button, title and toolbar. It stops at the first one missing. inflate produces a
 * detached layout and runs the same checks through bind.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.app.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class EvneBexPromptMigrateClubToHouseBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView title;

  public EvneBexPromptMigrateClubToHouseBinding(ConstraintLayout rootView, @NonNull TextView body, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.title = title;
  }

  @NonNull
  public static EvneBexPromptMigrateClubToHouseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The accept button must be present, but no field keeps it, so callers wanting to handle its
      // clicks must find it themselves.
      if (((MaterialButton)ViewBindings.findChildViewById(rootView, id = R.id.accept_button)) == null) {
        break missingId;
      }

      TextView body = (TextView)ViewBindings.findChildViewById(rootView, id = R.id.body);
      if (body == null) {
        break missingId;
      }

      if (((ScrollView)ViewBindings.findChildViewById(rootView, id = R.id.body_container)) == null) {
        break missingId;
      }

      // The close and title ids come from a different R class than the other ids in this method,
      // so changing either id means editing that class's resources.
      if (((GlyphImageView)ViewBindings.findChildViewById(rootView, id = com.instabug.all.R.id.close)) == null) {
        break missingId;
      }

      if (((MaterialButton)ViewBindings.findChildViewById(rootView, id = R.id.decline_button)) == null) {
        break missingId;
      }

      TextView title = (TextView)ViewBindings.findChildViewById(rootView, id = com.instabug.all.R.id.title);
      if (title == null) {
        break missingId;
      }

      if (((Toolbar)ViewBindings.findChildViewById(rootView, id = R.id.toolbar)) == null) {
        break missingId;
      }

      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new EvneBexPromptMigrateClubToHouseBinding((ConstraintLayout) rootView, body, title);
    }
    // The id left over from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EvneBexPromptMigrateClubToHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent, so the caller must attach the returned root.
    View root = inflater.inflate(R.layout.social_club_prompt_migrate_club_to_house, null, false);
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
