/*
 * Mutes everyone in the current channel, taking the channel id from the model's awaited latest
 * state.
 */
package com.lanvitia.android.channels.mvi

internal class HandleRoomMuteAllCoroutine(private val model: ChannelViewModel) {
 suspend fun run(): Any? {
        val state = model.awaitState()
        return model.channelRepo.muteAll(state.channelId)

    }
}
