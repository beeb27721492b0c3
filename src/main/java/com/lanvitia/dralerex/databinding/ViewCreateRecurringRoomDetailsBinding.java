/*
 * Gives callers direct fields for the root ConstraintLayout and six TextViews of the recurring
 * room details layout. The inflate method builds that layout and passes its root to bind. bind
 * looks each child up by ID in a fixed order and throws on the first one it cannot find.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ViewCreateRecurringRoomDetailsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView atLabel;

  public final TextView dayOfWeekValue;

  public final TextView happensLabel;

  public final TextView recurrenceValue;

  public final TextView repeatLabel;

  public final TextView timeOfDayValue;

  public ViewCreateRecurringRoomDetailsBinding(ConstraintLayout rootView,
      TextView atLabel, TextView dayOfWeekValue, TextView happensLabel,
      TextView recurrenceValue, TextView repeatLabel,
      TextView timeOfDayValue) {
    this.rootView = rootView;
    this.atLabel = atLabel;
    this.dayOfWeekValue = dayOfWeekValue;
    this.happensLabel = happensLabel;
    this.recurrenceValue = recurrenceValue;
    this.repeatLabel = repeatLabel;
    this.timeOfDayValue = timeOfDayValue;
  }

  public static ViewCreateRecurringRoomDetailsBinding bind(View rootView) {
    // Always holds the ID of the latest lookup, so after a break it names exactly the view that
    // was not found.
    int id;
    // A break skips to the error path below, and falling through to the return means every lookup
    // succeeded. For example, if at_label is found but day_of_week_value is not, the message names
    // day_of_week_value.
    missingId: {
      id = R.id.at_label;
      TextView atLabel = ViewBindings.findChildViewById(rootView, id);
      if (atLabel == null) {
        break missingId;
      }

      id = R.id.day_of_week_value;
      TextView dayOfWeekValue = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeekValue == null) {
        break missingId;
      }

      id = R.id.happens_label;
      TextView happensLabel = ViewBindings.findChildViewById(rootView, id);
      if (happensLabel == null) {
        break missingId;
      }

      id = R.id.recurrence_value;
      TextView recurrenceValue = ViewBindings.findChildViewById(rootView, id);
      if (recurrenceValue == null) {
        break missingId;
      }

      id = R.id.repeat_label;
      TextView repeatLabel = ViewBindings.findChildViewById(rootView, id);
      if (repeatLabel == null) {
        break missingId;
      }

      id = R.id.time_of_day_value;
      TextView timeOfDayValue = ViewBindings.findChildViewById(rootView, id);
      if (timeOfDayValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewCreateRecurringRoomDetailsBinding((ConstraintLayout) rootView, atLabel,
          dayOfWeekValue, happensLabel, recurrenceValue, repeatLabel, timeOfDayValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewCreateRecurringRoomDetailsBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a
    // hierarchy.
    return bind(inflater.inflate(R.layout.view_create_recurring_room_details, null, false));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
