/*
 * Epoxy model callback for one wall message. When the reported state is 4, it tells the wall view
 * model that the cursor carried by that message was seen; other states are ignored.
 */
package com.lanvitia.dralerex.ui;

import com.lanvitia.android.data.models.local.social_club.message.EvneBexCursorMessage;
import com.lanvitia.android.data.models.local.social_club.message.EvneBexMessage;

public final class CursorMessageModelCallback implements com.airbnb.epoxy.q0_2 {
    /**
     * Fragment and message are fixed at construction, so every call reports the same cursor.
     */
    public final EvneBexWallFragment fragment;
    public final EvneBexMessage message;

    public CursorMessageModelCallback(EvneBexWallFragment evneBexWallFragment, EvneBexMessage evneBexMessage) {
        this.fragment = evneBexWallFragment;
        this.message = evneBexMessage;
    }

    @Override // com.airbnb.epoxy.q0_2
    public final void a(com.airbnb.epoxy.t_2 model, Object obj, int state) {
        EvneBexWallFragment this_buildModelsForWall = this.fragment;
        EvneBexMessage message = this.message;
        // The cast happens only for state 4. The message must then be a EvneBexCursorMessage,
        // or it throws ClassCastException.
        if (state == 4) {
            this_buildModelsForWall.getViewModel().process(new EvneBexWallViewModel.CursorVisible(((EvneBexCursorMessage) message).cursor));
        }
    }
}
