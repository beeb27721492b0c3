/*
 * Asks for more wall messages when an Epoxy model bound to a cursor message reports state 4,
 * passing that message's cursor to the view model's load action.
 */
package com.lanvitia.dralerex.ui;

import com.airbnb.epoxy.q0_2;
import com.lanvitia.android.data.models.local.social_club.message.EvneBexCursorMessage;
import com.lanvitia.android.data.models.local.social_club.message.EvneBexMessage;

public final class EvneBexMessageCallback implements q0_2 {
    public final EvneBexWallFragment fragment;
    public final EvneBexMessage message;

    public EvneBexMessageCallback(EvneBexWallFragment evneBexWallFragment, EvneBexMessage evneBexMessage) {
        this.fragment = evneBexWallFragment;
        this.message = evneBexMessage;
    }

    @Override
    public final void a(com.airbnb.epoxy.t_2 model, Object obj, int i) {
        EvneBexWallFragment evneBexWallFragment = this.fragment;
        EvneBexMessage evneBexMessage = this.message;
        if (i == 4) {
            // The stored message must be an EvneBexCursorMessage; any other EvneBexMessage fails
            // this cast once state 4 arrives.
            evneBexWallFragment.getViewModel().dispatch(new EvneBexWallViewModel.LoadMessages(((EvneBexCursorMessage) evneBexMessage).cursor));
        }
    }
}
