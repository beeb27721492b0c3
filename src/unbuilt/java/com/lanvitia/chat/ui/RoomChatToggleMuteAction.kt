/*
 * Flips the local user's mute by dispatching SetSelfMuted with the opposite of the current
 * self-muted state.
 */
package com.lanvitia.chat.ui

import app.action2.SetSelfMuted

internal class RoomChatToggleMuteAction(
    private val fragment: RoomChatFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.channelViewModel.dispatch(SetSelfMuted(!fragment.channelViewModel.userManager().selfIsMuted()))
    }

}
