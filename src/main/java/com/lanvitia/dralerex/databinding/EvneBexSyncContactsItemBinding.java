/*
 * Wraps the sync-contacts item layout and exposes its cancel and sync buttons and its description
 * and title text views, along with the root. bind requires these four children plus a sync icon,
 * checked in a fixed order, and throws on the first one missing. inflate creates the layout
 * without a parent and returns the result of bind.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.app.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class EvneBexSyncContactsItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton syncButton;

  @NonNull
  public final TextView syncContactsDescription;

  @NonNull
  public final TextView syncContactsTitle;

  public EvneBexSyncContactsItemBinding(ConstraintLayout rootView, @NonNull MaterialButton cancelButton,
      @NonNull MaterialButton syncButton, @NonNull TextView syncContactsDescription,
      @NonNull TextView syncContactsTitle) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.syncButton = syncButton;
    this.syncContactsDescription = syncContactsDescription;
    this.syncContactsTitle = syncContactsTitle;
  }

  @NonNull
  public static EvneBexSyncContactsItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that child's id, so the shared throw below
    // reports it; for example, a missing sync_contacts_title is reported even when sync_icon is
    // also absent.
    missingId: {
      MaterialButton cancelButton = (MaterialButton)ViewBindings.findChildViewById(rootView, id = R.id.cancel_button);
      if (cancelButton == null) {
        break missingId;
      }

      MaterialButton syncButton = (MaterialButton)ViewBindings.findChildViewById(rootView, id = R.id.sync_button);
      if (syncButton == null) {
        break missingId;
      }

      TextView syncContactsDescription = (TextView)ViewBindings.findChildViewById(rootView, id = R.id.sync_contacts_description);
      if (syncContactsDescription == null) {
        break missingId;
      }

      ConstraintLayout rootView1 = (ConstraintLayout) rootView;
      TextView syncContactsTitle = (TextView)ViewBindings.findChildViewById(rootView, id = R.id.sync_contacts_title);
      if (syncContactsTitle == null) {
        break missingId;
      }

      // The sync icon must exist as a GlyphImageView, but no field keeps it.
      if (((GlyphImageView)ViewBindings.findChildViewById(rootView, id = R.id.sync_icon)) == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new EvneBexSyncContactsItemBinding((ConstraintLayout) rootView, cancelButton, syncButton, syncContactsDescription,
          syncContactsTitle);
    }
    // The numeric id becomes its resource name so the message identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EvneBexSyncContactsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation with no parent leaves the root unattached for the caller to place.
    View root = inflater.inflate(R.layout.social_club_sync_contacts_item, null, false);
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
