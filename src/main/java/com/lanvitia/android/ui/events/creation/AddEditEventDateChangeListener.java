/*
 * Forwards a calendar day pick into the state of AddEditEventFragment's view model.
 */
package com.lanvitia.android.ui.events.creation;

import android.widget.CalendarView;

import com.airbnb.mvrx.ViewModelStateContainerKt;

public final class AddEditEventDateChangeListener implements CalendarView.OnDateChangeListener {
    public final AddEditEventFragment fragment;

    @Override
    public final void onSelectedDayChange(CalendarView calendarView, int year, int month, int dayOfMonth) {
        AddEditEventFragment addEditEventFragment = this.fragment;
        // CalendarView gives the month zero-based, so a day in the third month arrives as month 2;
        // year, month and dayOfMonth go into the block unchanged, and withState runs it against
        // the current state.
        ViewModelStateContainerKt.withState(addEditEventFragment.getViewModel(),
                new AddEditEventFragment$createDateChangedListener$1$1(year, month, dayOfMonth, addEditEventFragment));
    }

    public AddEditEventDateChangeListener(AddEditEventFragment addEditEventFragment) {
        this.fragment = addEditEventFragment;
    }
}
