/*
 * Forwards each time change from a TimePicker on the event editor to its view model. Every change
 * passes the 24-hour hourOfDay, the minute and the fragment into a new callback object.
 */
package com.lanvitia.android.ui.events.creation;

import android.widget.TimePicker;

import h20.k_2;

import kotlin.jvm.internal.Intrinsics;

public final class EventTimeChangeListener implements TimePicker.OnTimeChangedListener {
  public final AddEditEventFragment fragment;

  public EventTimeChangeListener(AddEditEventFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onTimeChanged(TimePicker picker, int hourOfDay, int minute) {
    AddEditEventFragment addEditEventFragment = this.fragment;
    k_2<Object>[] delegatedProperties = AddEditEventFragment.$$delegatedProperties;
    Intrinsics.checkNotNullParameter(addEditEventFragment, "this$0");
    xm.d_2.E0(addEditEventFragment.getViewModel(), new AddEditEventFragment$createTimeChangedListener$1$1(hourOfDay, minute, addEditEventFragment));
  }
}
