package com.lanvitia.android.ui.events.creation;

import java.time.OffsetDateTime;

import app.events.creation.AddEditEventViewState;
import app.events.creation.UpdateDateTime;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The time picked on the event form's clock (AddEditEventTimeChangeListener): the event keeps its
 * day and starts at that hour and minute.
 */
public final class AddEditEventFragment$createTimeChangedListener$1$1 implements Function1<AddEditEventViewState, Unit> {
    public final int hourOfDay;
    public final int minute;
    public final AddEditEventFragment fragment;

    public AddEditEventFragment$createTimeChangedListener$1$1(int hourOfDay, int minute, AddEditEventFragment fragment) {
        this.hourOfDay = hourOfDay;
        this.minute = minute;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(AddEditEventViewState state) {
        OffsetDateTime dateTime = state.getDateTime();
        if (dateTime != null) {
            fragment.getViewModel().dispatch(new UpdateDateTime(dateTime.withHour(hourOfDay).withMinute(minute)));
        }
        return Unit.INSTANCE;
    }
}
