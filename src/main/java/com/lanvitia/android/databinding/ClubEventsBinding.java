/*
 * Binds the club_events layout. bind looks up five required children in a fixed order: the no
 * scheduled rooms text, the divider, the pager indicator, the events list and the subtitle. It
 * returns a binding holding them with the ConstraintLayout root, or throws a NullPointerException
 * naming the first id not found. The root field is private, so callers reach it only through
 * getRoot.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class ClubEventsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noScheduledRooms;

  @NonNull
  public final View upNextDivider;

  @NonNull
  public final ScrollingPagerIndicator upNextEventsIndicator;

  @NonNull
  public final ClubhouseEpoxyRecyclerView upNextEventsList;

  @NonNull
  public final TextView upNextSubtitle;

  public ClubEventsBinding(ConstraintLayout rootView, @NonNull TextView noScheduledRooms, @NonNull View upNextDivider,
      @NonNull ScrollingPagerIndicator upNextEventsIndicator,
      @NonNull ClubhouseEpoxyRecyclerView upNextEventsList, @NonNull TextView upNextSubtitle) {
    this.rootView = rootView;
    this.noScheduledRooms = noScheduledRooms;
    this.upNextDivider = upNextDivider;
    this.upNextEventsIndicator = upNextEventsIndicator;
    this.upNextEventsList = upNextEventsList;
    this.upNextSubtitle = upNextSubtitle;
  }

  @NonNull
  public static ClubEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.club_events, null, false));
  }

  @NonNull
  public static ClubEventsBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so the exception can name the missing one.
    int id;
    missingId: {
      // Example: if no_scheduled_rooms and up_next_subtitle are both missing, the break happens
      // here and the message names no_scheduled_rooms, the first lookup.
      id = R.id.no_scheduled_rooms;
      TextView noScheduledRooms = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noScheduledRooms == null) {
        break missingId;
      }

      id = R.id.up_next_divider;
      // The divider is kept as a plain View with no cast, so any view type with this id passes.
      View upNextDivider = ViewBindings.findChildViewById(rootView, id);
      if (upNextDivider == null) {
        break missingId;
      }

      id = R.id.up_next_events_indicator;
      // Throws ClassCastException if the view with this id is not a ScrollingPagerIndicator.
      ScrollingPagerIndicator upNextEventsIndicator =
          (ScrollingPagerIndicator) ViewBindings.findChildViewById(rootView, id);
      if (upNextEventsIndicator == null) {
        break missingId;
      }

      id = R.id.up_next_events_list;
      ClubhouseEpoxyRecyclerView upNextEventsList =
          (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (upNextEventsList == null) {
        break missingId;
      }

      id = R.id.up_next_subtitle;
      TextView upNextSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (upNextSubtitle == null) {
        break missingId;
      }

      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      // noScheduledRooms and upNextSubtitle are both TextView, so swapping them compiles but binds
      // the wrong views; the root cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new ClubEventsBinding((ConstraintLayout) rootView, noScheduledRooms, upNextDivider, upNextEventsIndicator, upNextEventsList, upNextSubtitle);
    }
    // getResourceName gives the id in package:type/entry form and throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
