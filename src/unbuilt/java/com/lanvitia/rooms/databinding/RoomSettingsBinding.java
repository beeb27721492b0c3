package com.lanvitia.rooms.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.app.R;

import app.accessibility.f_2;

import i2.a_2;

/** A view binding class for the view Resource `room_settings.xml`. */
public final class RoomSettingsBinding implements a_2 {
  public final ClubhouseEpoxyRecyclerView roomSettingItems;

  public RoomSettingsBinding(ClubhouseEpoxyRecyclerView roomSettingItems) {
    this.roomSettingItems = roomSettingItems;
  }

  /** Inflates RoomSettingsBinding from Resource `room_settings.xml`. */
  public static RoomSettingsBinding inflate(LayoutInflater inflater) {
    // The root comes back detached; the caller attaches it to a parent.
    return bind(inflater.inflate(R.layout.room_settings, null, false));
  }

  /** Binds a RoomSettingsBinding from Resource `room_settings.xml`. */
  public static RoomSettingsBinding bind(View rootView) {
    int id;

    // Leaving this block means a required view is missing; id holds its resource id.
    missingId: {
      ClubhouseEpoxyRecyclerView roomSettingItems;
      // The lookups run in this order, and the first missing view is the one reported.
      id = R.id.room_setting_items;
      roomSettingItems = (ClubhouseEpoxyRecyclerView) f_2.h(rootView, id);
      if (roomSettingItems == null) {
        break missingId;
      }
      // The toolbar must be present for binding to succeed, yet the binding exposes only the list.
      Toolbar toolbar;
      id = R.id.toolbar;
      toolbar = (Toolbar) f_2.h(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ConstraintLayout rootViewLayout = (ConstraintLayout) rootView;

      return new RoomSettingsBinding(roomSettingItems);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
