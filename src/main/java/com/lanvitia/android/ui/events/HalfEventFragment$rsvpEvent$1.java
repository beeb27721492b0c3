package com.lanvitia.android.ui.events;

import actions.RsvpChanged;
import com.lanvitia.android.data.models.local.EventInClub;
import halfevent.HalfEventState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The sheet's RSVP (HalfEventClickListener): flips the user's RSVP to the shown event; the sheet's
 * view model sends it and takes the new status from the event cache.
 */
public final class HalfEventFragment$rsvpEvent$1 implements Function1<HalfEventState, Unit> {
    public final HalfEventFragment fragment;
    public final EventInClub event;

    public HalfEventFragment$rsvpEvent$1(HalfEventFragment fragment, EventInClub event) {
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public Unit invoke(HalfEventState state) {
        fragment.getViewModel().dispatch(new RsvpChanged(event));
        return Unit.INSTANCE;
    }
}
