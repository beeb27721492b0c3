/*
 * Binds the hallway_events card: a CardView root holding a ClubhouseEpoxyRecyclerView of events
 * and a subtitle TextView. bind finds the list and then the subtitle, and throws a
 * NullPointerException naming the first missing ID. Otherwise it builds the binding with the cast
 * root.
 */
package com.lanvitia.lib.feed_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class HallwayEventsBinding implements ViewBinding {
  /**
   * The field is private, so getRoot is the only way outside code reaches the card.
   */
  private final CardView rootView;

  public final ClubhouseEpoxyRecyclerView hallwayEventsList;

  public final TextView subtitle;

  public HallwayEventsBinding(CardView rootView, ClubhouseEpoxyRecyclerView hallwayEventsList, TextView subtitle) {
    this.rootView = rootView;
    this.hallwayEventsList = hallwayEventsList;
    this.subtitle = subtitle;
  }

  public static HallwayEventsBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.hallway_events, null, false));
  }

  public static HallwayEventsBinding bind(View rootView) {
    // A missing child view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.hallway_events_list;
      // A view of another type under this ID throws ClassCastException rather than the missing-ID
      // exception.
      ClubhouseEpoxyRecyclerView hallwayEventsList =
          (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (hallwayEventsList == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root type is checked, but the root itself is not kept.
      CardView rootCard = (CardView) rootView;
      return new HallwayEventsBinding((CardView) rootView, hallwayEventsList, subtitle);
    }
    // For example, a layout without a subtitle child passes the list lookup, keeps R.id.subtitle
    // in id, and the message ends in id/subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
