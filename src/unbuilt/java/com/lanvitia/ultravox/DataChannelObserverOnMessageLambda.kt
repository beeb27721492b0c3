/*
 * Turns a data-channel message into mute events, posting one TrackEnabledEvent per entry of its
 * first parameter to the client; an empty map posts nothing.
 */
package com.lanvitia.ultravox

import com.lanvitia.audio.model.UltravoxDataMessage
import events.TrackEnabledEvent
import kotlinx.coroutines.CoroutineScope

internal class DataChannelObserverOnMessageLambda(
    private val client: UltravoxRtcClient,
    private val message: UltravoxDataMessage
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The first parameter maps stream ids to their track state.
        @Suppress("UNCHECKED_CAST")
        val states = message.params[0] as Map<String, Boolean>
        for (entry in states.entries) {
            // A stream id that is not numeric makes toInt throw, which stops the remaining
            // entries.
            client.muteEvents.post(TrackEnabledEvent(entry.key.toInt(), entry.value))
        }
    }
}
