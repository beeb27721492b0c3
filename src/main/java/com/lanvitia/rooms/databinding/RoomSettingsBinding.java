/*
 * Binds the settings screen layout, whose root is a ConstraintLayout, and exposes its list of
 * setting items. bind requires both the list and a toolbar, but only the list is stored. If a view
 * is missing, it throws a NullPointerException that names the first id not found.
 */
package com.lanvitia.rooms.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/** A view binding class for the view Resource `room_settings.xml`. */
public final class RoomSettingsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ClubhouseEpoxyRecyclerView roomSettingItems;

  /**
   * Does no checking; bind is what ensures roomSettingItems is non-null.
   */
  public RoomSettingsBinding(ConstraintLayout rootView, ClubhouseEpoxyRecyclerView roomSettingItems) {
    this.rootView = rootView;
    this.roomSettingItems = roomSettingItems;
  }

  /** Inflates RoomSettingsBinding from Resource `room_settings.xml`. */
  public static RoomSettingsBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.room_settings, null, false));
  }

  /** Binds a RoomSettingsBinding from Resource `room_settings.xml`. */
  public static RoomSettingsBinding bind(View rootView) {
    int id;

    // Leaving this block means a required view is missing; id holds its resource id.
    missingId: {
      ClubhouseEpoxyRecyclerView roomSettingItems;
      // This lookup runs first, so if both views are missing the error names room_setting_items.
      id = R.id.room_setting_items;
      roomSettingItems = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (roomSettingItems == null) {
        break missingId;
      }
      Toolbar toolbar;
      // A missing toolbar also fails the bind, though the binding keeps no reference to it.
      id = R.id.toolbar;
      toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // A root that is not a ConstraintLayout fails here with ClassCastException, after both
      // children were found.
      ConstraintLayout rootViewLayout = (ConstraintLayout) rootView;

      return new RoomSettingsBinding((ConstraintLayout) rootView, roomSettingItems);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
