/*
 * Binds R.layout.hallway_events, whose CardView root holds an ImpressionTrackingEpoxyRecyclerView
 * and a TextView. bind checks both IDs in order and then casts the root. If either ID is missing,
 * it throws a NullPointerException carrying the resource name of the first one that was absent.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.lanvitia.android.shared.ui.ImpressionTrackingEpoxyRecyclerView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class HallwayEventsBinding implements ViewBinding {
  /**
   * Kept private; callers reach the CardView only through getRoot, which returns it with its
   * CardView type rather than as a plain View.
   */
  private final CardView rootView;

  @NonNull
  public final ImpressionTrackingEpoxyRecyclerView hallwayEventsList;

  @NonNull
  public final TextView subtitle;

  public HallwayEventsBinding(@NonNull CardView rootView,
      @NonNull ImpressionTrackingEpoxyRecyclerView hallwayEventsList, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.hallwayEventsList = hallwayEventsList;
    this.subtitle = subtitle;
  }

  @NonNull
  public static HallwayEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.hallway_events, null, false));
  }

  @NonNull
  public static HallwayEventsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search; if hallway_events_list is missing, subtitle is never looked up
    // and the message names the list.
    missingId: {
      id = R.id.hallway_events_list;
      ImpressionTrackingEpoxyRecyclerView hallwayEventsList = rootView.findViewById(id);
      if (hallwayEventsList == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root that is not a CardView throws
      // ClassCastException only once both children exist.
      return new HallwayEventsBinding((CardView) rootView, hallwayEventsList, subtitle);
    }
    // Reached only via break; the message carries the package-qualified name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
