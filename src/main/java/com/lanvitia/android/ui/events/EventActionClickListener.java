/*
 * Opens an action sheet over EventsFragment for one event each time a bound view is clicked.
 */
package com.lanvitia.android.ui.events;

import android.view.View;

import com.lanvitia.android.data.models.local.EventInClub;
import com.lanvitia.android.ui.actionsheet.ActionSheetFragmentKt;

public final class EventActionClickListener implements View.OnClickListener {
    public final EventsFragment fragment;
    public final EventInClub event;

    @Override
    public final void onClick(View view) {
        EventsFragment eventsFragment = this.fragment;
        EventInClub eventInClub = this.event;
        // A new sheet block is built on each click from the stored event and fragment; the clicked
        // view is not used.
        ActionSheetFragmentKt.showActionSheet(eventsFragment,
                new EventsFragment$PagingController$addModels$1$1$2$1$4$1(eventInClub, eventsFragment));
    }

    public EventActionClickListener(EventsFragment eventsFragment, EventInClub eventInClub) {
        this.fragment = eventsFragment;
        this.event = eventInClub;
    }
}
