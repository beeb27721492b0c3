/*
 * Binds the start-room layout, exposing an audience list and a loading ProgressBar under a
 * ConstraintLayout root. bind checks the list, the progress bar and a toolbar in that order. It
 * throws a NullPointerException naming the first missing view, so a returned binding never holds
 * nulls.
 */
package com.lanvitia.rooms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/** A view binding class for the view Resource `start_room.xml`. */
public final class StartRoomBinding implements ViewBinding {
  /**
   * Public as well as available through getRoot; both give the root passed to bind.
   */
  public final ConstraintLayout rootView;

  public final ClubhouseEpoxyRecyclerView channelAudienceList;
  public final ProgressBar loading;

  /**
   * Stores the views unchecked; use bind to get the presence checks.
   */
  public StartRoomBinding(ConstraintLayout rootView,
      ClubhouseEpoxyRecyclerView channelAudienceList, ProgressBar loading) {
    this.rootView = rootView;
    this.channelAudienceList = channelAudienceList;
    this.loading = loading;
  }

  /** Inflates StartRoomBinding from Resource `start_room.xml`. */
  public static StartRoomBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.start_room, null, false));
  }

  /** Binds a StartRoomBinding from Resource `start_room.xml`. */
  public static StartRoomBinding bind(View rootView) {
    int id;

    // Leaving this block means a required view is missing; id holds its resource id.
    missingId: {
      ClubhouseEpoxyRecyclerView channelAudienceList;
      id = R.id.channel_audience_list;
      channelAudienceList = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (channelAudienceList == null) {
        break missingId;
      }
      ProgressBar loading;
      id = R.id.loading;
      loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      Toolbar toolbar;
      // Required for the bind to succeed, although no field keeps the toolbar.
      id = R.id.toolbar;
      toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after all three children are found.
      return new StartRoomBinding((ConstraintLayout) rootView, channelAudienceList, loading);
    }
    // With only loading absent, id is R.id.loading and the message ends with its full name,
    // package:id/loading.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
