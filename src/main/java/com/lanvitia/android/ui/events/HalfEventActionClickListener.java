/*
 * Click handler that opens an action sheet over HalfEventFragment for the event it was created
 * with.
 */
package com.lanvitia.android.ui.events;

import android.view.View;

import com.lanvitia.android.data.models.local.EventInClub;
import com.lanvitia.android.ui.actionsheet.ActionSheetFragmentKt;

public final class HalfEventActionClickListener implements View.OnClickListener {
    public final HalfEventFragment fragment;
    public final EventInClub event;

    @Override
    public final void onClick(View view) {
        HalfEventFragment halfEventFragment = this.fragment;
        EventInClub eventInClub = this.event;
        // The clicked view is ignored; every click builds a fresh block from the same event and
        // fragment captured at construction.
        ActionSheetFragmentKt.showActionSheet(halfEventFragment,
                new HalfEventFragment$buildEventsModels$1$1$1$4$1(eventInClub, halfEventFragment));
    }

    public HalfEventActionClickListener(HalfEventFragment halfEventFragment, EventInClub eventInClub) {
        this.fragment = halfEventFragment;
        this.event = eventInClub;
    }
}
