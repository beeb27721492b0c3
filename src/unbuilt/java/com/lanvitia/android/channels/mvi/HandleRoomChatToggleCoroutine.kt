/*
 * Suspending work that asks the channel repository to turn room chat on or off for the channel id
 * in the captured state.
 */
package com.lanvitia.android.channels.mvi

import app.replay.ChannelState

internal class HandleRoomChatToggleCoroutine(private val model: ChannelViewModel, private val state: ChannelState, private val enabled: Boolean) {
 suspend fun run(): Any? {
        val channelId = state.channelId

        return model.channelRepo.setRoomChatEnabled(channelId, enabled)

    }
}
