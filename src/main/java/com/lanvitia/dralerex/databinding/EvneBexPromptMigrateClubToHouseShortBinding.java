/*
 * Wraps the short migration prompt layout and exposes its accept button, body, close glyph,
 * decline button and title as fields. bind checks these five children and the toolbar in a fixed
 * order, then keeps all but the toolbar. Unlike the longer prompt binding, it does not require a
 * scroll container. inflate builds the layout without a parent and delegates to bind.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.app.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class EvneBexPromptMigrateClubToHouseShortBinding implements ViewBinding {
  /**
   * This is the same object that getRoot returns, exposed directly as a public field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final TextView body;

  @NonNull
  public final GlyphImageView close;

  @NonNull
  public final MaterialButton declineButton;

  @NonNull
  public final TextView title;

  public EvneBexPromptMigrateClubToHouseShortBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton acceptButton, @NonNull TextView body, @NonNull GlyphImageView close,
      @NonNull MaterialButton declineButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.body = body;
    this.close = close;
    this.declineButton = declineButton;
    this.title = title;
  }

  @NonNull
  public static EvneBexPromptMigrateClubToHouseShortBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned on each lookup, so the break below reports the first child not found; for
    // example, a layout missing only decline_button throws after accept, body and close were
    // found.
    missingId: {
      MaterialButton acceptButton = (MaterialButton)ViewBindings.findChildViewById(rootView, id = R.id.accept_button);
      if (acceptButton == null) {
        break missingId;
      }

      TextView body = (TextView)ViewBindings.findChildViewById(rootView, id = R.id.body);
      if (body == null) {
        break missingId;
      }

      GlyphImageView close = (GlyphImageView)ViewBindings.findChildViewById(rootView, id = com.instabug.all.R.id.close);
      if (close == null) {
        break missingId;
      }

      MaterialButton declineButton = (MaterialButton)ViewBindings.findChildViewById(rootView, id = R.id.decline_button);
      if (declineButton == null) {
        break missingId;
      }

      TextView title = (TextView)ViewBindings.findChildViewById(rootView, id = com.instabug.all.R.id.title);
      if (title == null) {
        break missingId;
      }

      // The toolbar must be present but is not stored.
      if (((Toolbar)ViewBindings.findChildViewById(rootView, id = R.id.toolbar)) == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout.
      return new EvneBexPromptMigrateClubToHouseShortBinding((ConstraintLayout) rootView,
          acceptButton, body, close, declineButton, title);
    }
    // The numeric id is converted to its resource name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EvneBexPromptMigrateClubToHouseShortBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The result is inflated unattached, and the caller adds it to a hierarchy.
    View root = inflater.inflate(R.layout.social_club_prompt_migrate_club_to_house_short, null, false);
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
