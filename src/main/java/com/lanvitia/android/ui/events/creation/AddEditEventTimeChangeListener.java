/*
 * Forwards a time picker change into the state of AddEditEventFragment's view model.
 */
package com.lanvitia.android.ui.events.creation;

import android.widget.TimePicker;

import com.airbnb.mvrx.ViewModelStateContainerKt;

public final class AddEditEventTimeChangeListener implements TimePicker.OnTimeChangedListener {
    public final AddEditEventFragment fragment;

    @Override
    public final void onTimeChanged(TimePicker timePicker, int hourOfDay, int minute) {
        AddEditEventFragment addEditEventFragment = this.fragment;
        // TimePicker reports on a 24-hour clock, so 2:30 PM arrives as hourOfDay 14, minute 30;
        // withState runs the block with those values against the current state.
        ViewModelStateContainerKt.withState(addEditEventFragment.getViewModel(),
                new AddEditEventFragment$createTimeChangedListener$1$1(hourOfDay, minute, addEditEventFragment));
    }

    public AddEditEventTimeChangeListener(AddEditEventFragment addEditEventFragment) {
        this.fragment = addEditEventFragment;
    }
}
