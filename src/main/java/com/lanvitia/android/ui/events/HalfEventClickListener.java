/*
 * Handles taps on an event with two behaviours picked by type. Type 0 opens the half-event dialog
 * from EventsFragment; any other value sends an RSVP through HalfEventFragment's view model. The
 * fragment is cast only in onClick, so it must match the type.
 */
package com.lanvitia.android.ui.events;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanvitia.android.data.models.local.EventInClub;
import com.lanvitia.app.R;

import app.util3.FragmentArgsUtils;
import com.airbnb.mvrx.ViewModelStateContainerKt;

import id.NavigationUtils;

// type 0: open the event sheet from EventsFragment; otherwise RSVP from HalfEventFragment
public final class HalfEventClickListener implements View.OnClickListener {
    public final int type;
    public final Fragment fragment;
    /**
     * Set once at construction and read by both branches.
     */
    public final EventInClub event;

    public HalfEventClickListener(Fragment fragment, EventInClub event, int type) {
        this.type = type;
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    EventsFragment eventsFragment = (EventsFragment) this.fragment;
                    EventInClub event = this.event;
                    // HalfEventArgs gets only the event; every other argument is null.
                    NavigationUtils.navigateTo(eventsFragment, R.id.halfEventDialog,
                            FragmentArgsUtils.toBundle(new HalfEventArgs(null, null, null, null, event, null, null)),
                            null, 12);
                    return;
                }
            default:
                {
                    HalfEventFragment halfEventFragment = (HalfEventFragment) this.fragment;
                    EventInClub event = this.event;
                    // withState hands the view model's current state to the RSVP callback, which
                    // also holds the fragment and the event.
                    ViewModelStateContainerKt.withState(halfEventFragment.getViewModel(),
                            new HalfEventFragment$rsvpEvent$1(halfEventFragment, event));
                    return;
                }
        }
    }
}
