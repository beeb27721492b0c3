package com.lanvitia.rooms.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/** A view binding class for the view Resource `room_setup.xml`. */
public final class RoomSetupBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final GlyphImageView back;
  public final ClubhouseEpoxyRecyclerView roomSetupItems;

  public RoomSetupBinding(ConstraintLayout rootView, GlyphImageView back, ClubhouseEpoxyRecyclerView roomSetupItems) {
    this.rootView = rootView;
    this.back = back;
    this.roomSetupItems = roomSetupItems;
  }

  /** Inflates RoomSetupBinding from Resource `room_setup.xml`. */
  public static RoomSetupBinding inflate(LayoutInflater inflater) {
    // The layout comes from com.lanvitia.app.R, while the unqualified R in this file is
    // com.instabug.all.R.
    return bind(inflater.inflate(com.lanvitia.app.R.layout.room_setup, null, false));
  }

  /** Binds a RoomSetupBinding from Resource `room_setup.xml`. */
  public static RoomSetupBinding bind(View rootView) {
    // Holds the id of the first missing view in lookup order.
    int id;

    // Leaving this block means a required view is missing; id holds its resource id.
    missingId: {
      GlyphImageView back;
      // Unqualified R is com.instabug.all.R here, so back's id comes from it; the other ids name
      // com.lanvitia.app.R.
      id = R.id.back;
      back = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }
      ClubhouseEpoxyRecyclerView roomSetupItems;
      id = com.lanvitia.app.R.id.room_setup_items;
      roomSetupItems = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (roomSetupItems == null) {
        break missingId;
      }
      // The toolbar must be present for binding to succeed, but no field keeps it.
      Toolbar toolbar;
      id = com.lanvitia.app.R.id.toolbar;
      toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ConstraintLayout rootViewLayout = (ConstraintLayout) rootView;

      return new RoomSetupBinding((ConstraintLayout) rootView, back, roomSetupItems);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
