package com.lanvitia.android.ui.events.creation;

import java.time.OffsetDateTime;

import app.events.creation.AddEditEventViewState;
import app.events.creation.UpdateDateTime;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The day picked on the event form's calendar (AddEditEventDateChangeListener): the event's date
 * becomes that day, at the time it had; the calendar's month counts from 0.
 */
public final class AddEditEventFragment$createDateChangedListener$1$1 implements Function1<AddEditEventViewState, Unit> {
    public final int year;
    public final int month;
    public final int dayOfMonth;
    public final AddEditEventFragment fragment;

    public AddEditEventFragment$createDateChangedListener$1$1(int year, int month, int dayOfMonth, AddEditEventFragment fragment) {
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(AddEditEventViewState state) {
        OffsetDateTime dateTime = state.getDateTime();
        if (dateTime != null) {
            fragment.getViewModel().dispatch(new UpdateDateTime(dateTime.withYear(year).withMonth(month + 1).withDayOfMonth(dayOfMonth)));
        }
        return Unit.INSTANCE;
    }
}
