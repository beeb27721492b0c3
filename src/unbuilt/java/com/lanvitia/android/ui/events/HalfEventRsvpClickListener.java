/*
 * Click handler that passes an update block for one stored event to HalfEventFragment's view
 * model.
 */
package com.lanvitia.android.ui.events;

import android.view.View;

import com.lanvitia.android.data.models.local.EventInClub;

import flow.FlowExtensions;

public final class HalfEventRsvpClickListener implements View.OnClickListener {
    public final HalfEventFragment fragment;
    public final EventInClub event;

    @Override
    public final void onClick(View view) {
        HalfEventFragment halfEventFragment = this.fragment;
        EventInClub eventInClub = this.event;
        // Each click builds a new block from the fragment and this listener's event and passes it
        // with the view model to FlowExtensions.update; the clicked view is ignored.
        FlowExtensions.update(halfEventFragment.getViewModel(), new HalfEventFragment$rsvpEvent$1(halfEventFragment, eventInClub));
    }

    public HalfEventRsvpClickListener(HalfEventFragment halfEventFragment, EventInClub eventInClub) {
        this.fragment = halfEventFragment;
        this.event = eventInClub;
    }
}
