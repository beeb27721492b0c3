/*
 * Scrolls the messages list to its first position whenever a channel state asks to scroll to the
 * top.
 */
package com.lanvitia.chat.ui

import app.replay.ChannelState

internal class RoomChatScrollOnStateChange(
    private val fragment: RoomChatFragment
) : Function1<ChannelState, Unit> {
    override fun invoke(state: ChannelState) {
        if (state.shouldScrollToTop) {
            fragment.binding.messagesList.scrollToPosition(0)
        }
    }
}
