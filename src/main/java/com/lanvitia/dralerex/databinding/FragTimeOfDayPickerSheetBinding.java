/*
 * Binds the frag_time_of_day_picker_sheet layout. bind looks up the title, done button, grab
 * handle, time picker and timezone text under the LinearLayout root, in that order, and stops at
 * the first one that is missing. The grab handle is passed through BottomSheetGrabHandleBinding
 * but is not stored in the result. Callers therefore reach only the title, button, picker and
 * timezone views.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.lanvitia.android.core.databinding.BottomSheetGrabHandleBinding;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragTimeOfDayPickerSheetBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView actionSheetTitle;

  public final Button doneButton;

  public final TimePicker timePicker;

  public final TextView timezoneText;

  public FragTimeOfDayPickerSheetBinding(LinearLayout rootView, TextView actionSheetTitle, Button doneButton,
      TimePicker timePicker, TextView timezoneText) {
    this.rootView = rootView;
    this.actionSheetTitle = actionSheetTitle;
    this.doneButton = doneButton;
    this.timePicker = timePicker;
    this.timezoneText = timezoneText;
  }

  public static FragTimeOfDayPickerSheetBinding bind(View rootView) {
    int id;
    // id is overwritten before each lookup, so on a break it names the first absent view. For
    // example, if the title, button and handle are found but the picker is not, the message names
    // time_picker.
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

      id = R.id.grab_handle;
      // The handle is looked up as a plain View, because its type is handled by the nested binding
      // rather than by a cast here.
      View grabHandle = ViewBindings.findChildViewById(rootView, id);
      if (grabHandle == null) {
        break missingId;
      }
      // The nested bind runs before time_picker is searched, so any exception it raises surfaces
      // ahead of the remaining lookups.
      BottomSheetGrabHandleBinding bindingGrabHandle = BottomSheetGrabHandleBinding.bind(grabHandle);

      id = R.id.time_picker;
      TimePicker timePicker = (TimePicker) ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.timezone;
      TextView timezoneText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timezoneText == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;
      return new FragTimeOfDayPickerSheetBinding((LinearLayout) rootView, actionSheetTitle,
          doneButton, timePicker, timezoneText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragTimeOfDayPickerSheetBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in the
    // sheet's container.
    return bind(inflater.inflate(R.layout.frag_time_of_day_picker_sheet, null, false));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
