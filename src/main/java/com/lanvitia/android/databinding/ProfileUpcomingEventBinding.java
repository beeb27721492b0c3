/*
 * Binds a ConstraintLayout-rooted layout containing an RSVPButton, four TextViews, a plain divider
 * View and a Barrier. The views come either from a detached inflation of profile_upcoming_event or
 * from a root passed to bind. bind checks seven ids in order and throws a NullPointerException
 * naming the first one absent. Only when all seven resolve does it build the holder, whose six
 * child fields and root are final.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.core.ui.RSVPButton;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ProfileUpcomingEventBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Typed as RSVPButton even though its field and id are named bell_icon. The cast in bind needs
   * the layout's view to be that class or a subclass.
   */
  public final RSVPButton bellIcon;

  public final TextView eventClub;

  public final TextView eventDay;

  public final View eventDivider;

  public final TextView eventTime;

  public final TextView eventTitle;

  public ProfileUpcomingEventBinding(ConstraintLayout rootView,
      RSVPButton bellIcon, TextView eventClub, TextView eventDay,
      View eventDivider, TextView eventTime, TextView eventTitle) {
    this.rootView = rootView;
    this.bellIcon = bellIcon;
    this.eventClub = eventClub;
    this.eventDay = eventDay;
    this.eventDivider = eventDivider;
    this.eventTime = eventTime;
    this.eventTitle = eventTitle;
  }

  public static ProfileUpcomingEventBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.profile_upcoming_event, null, false));
  }

  public static ProfileUpcomingEventBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bell_icon;
      RSVPButton bellIcon = (RSVPButton) ViewBindings.findChildViewById(rootView, id);
      if (bellIcon == null) {
        break missingId;
      }

      id = R.id.event_club;
      TextView eventClub = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventClub == null) {
        break missingId;
      }

      id = R.id.event_day;
      TextView eventDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventDay == null) {
        break missingId;
      }

      id = R.id.event_divider;
      // No cast here, so any View class with the event_divider id is accepted.
      View eventDivider = ViewBindings.findChildViewById(rootView, id);
      if (eventDivider == null) {
        break missingId;
      }

      id = R.id.event_time;
      TextView eventTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventTime == null) {
        break missingId;
      }

      id = R.id.event_title;
      TextView eventTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.event_title_barrier;
      // event_title_barrier is required: if it is absent, bind throws even when all six stored
      // views were found.
      Barrier eventTitleBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (eventTitleBarrier == null) {
        break missingId;
      }

      return new ProfileUpcomingEventBinding((ConstraintLayout) rootView, bellIcon, eventClub,
          eventDay, eventDivider, eventTime, eventTitle);
    }
    // getResourceName converts the failing id to package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
