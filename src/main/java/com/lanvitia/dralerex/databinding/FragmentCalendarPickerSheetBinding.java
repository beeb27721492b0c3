/*
 * Binds the fragment_calendar_picker_sheet layout. bind finds the title, the done button and the
 * event-date CalendarView under the ConstraintLayout root, in that order. It returns a binding
 * over them, or throws naming the first one that is missing.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentCalendarPickerSheetBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView actionSheetTitle;

  public final Button doneButton;

  public final CalendarView eventDatePicker;

  public FragmentCalendarPickerSheetBinding(ConstraintLayout rootView, TextView actionSheetTitle, Button doneButton,
      CalendarView eventDatePicker) {
    this.rootView = rootView;
    this.actionSheetTitle = actionSheetTitle;
    this.doneButton = doneButton;
    this.eventDatePicker = eventDatePicker;
  }

  public static FragmentCalendarPickerSheetBinding bind(View rootView) {
    int id;
    // A successful pass returns from inside this labeled block, so the code after it runs only on
    // a break, when id holds the absent view. For example, a layout lacking event_date_picker
    // passes the first two lookups and then throws naming it.
    missingId: {
      id = R.id.action_sheet_title;
      TextView actionSheetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionSheetTitle == null) {
        break missingId;
      }

      id = R.id.done_button;
      Button doneButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.event_date_picker;
      CalendarView eventDatePicker = (CalendarView) ViewBindings.findChildViewById(rootView, id);
      if (eventDatePicker == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;
      return new FragmentCalendarPickerSheetBinding((ConstraintLayout) rootView, actionSheetTitle,
          doneButton, eventDatePicker);
    }
    // The name is resolved through the root's own resources, so the message carries the
    // package-qualified resource name rather than the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentCalendarPickerSheetBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving attachment to the caller.
    return bind(inflater.inflate(R.layout.fragment_calendar_picker_sheet, null, false));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
