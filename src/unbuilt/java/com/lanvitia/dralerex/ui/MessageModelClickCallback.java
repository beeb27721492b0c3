/*
 * Epoxy callback that marks one chat message as seen on the wall, reporting it by its metadata id.
 * It acts only when built with shouldMarkSeen true and the reported state equals 4; otherwise it
 * does nothing.
 */
package com.lanvitia.dralerex.ui;

import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage;

public final class MessageModelClickCallback implements com.airbnb.epoxy.q0_2 {
    /**
     * Fixed at construction, so a model built with false never marks its message, whatever state
     * arrives.
     */
    public final boolean shouldMarkSeen;
    public final EvneBexWallFragment fragment;
    public final EvneBexChatMessage message;

    public MessageModelClickCallback(boolean shouldMarkSeen, EvneBexWallFragment evneBexWallFragment, EvneBexChatMessage evneBexChatMessage) {
        this.shouldMarkSeen = shouldMarkSeen;
        this.fragment = evneBexWallFragment;
        this.message = evneBexChatMessage;
    }

    @Override // com.airbnb.epoxy.q0_2
    public final void a(com.airbnb.epoxy.t_2 model, Object obj, int state) {
        boolean shouldMarkSeen = this.shouldMarkSeen;
        EvneBexWallFragment this_buildModelForChatMessage = this.fragment;
        EvneBexChatMessage evneBexChatMessage = this.message;
        if (shouldMarkSeen && state == 4) {
            this_buildModelForChatMessage.getViewModel().process(new EvneBexWallViewModel.MessageSeen(evneBexChatMessage.getMetadata().id));
        }
    }
}
