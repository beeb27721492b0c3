/*
 * Attaches a message observer to every new data channel; the channel labelled ion-sfu also becomes
 * the client's data channel.
 */
package com.lanvitia.ultravox

import kotlinx.coroutines.CoroutineScope
import org.webrtc.DataChannel

internal class ObserverOnDataChannelLambda(
    private val channel: DataChannel,
    private val client: UltravoxRtcClient
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        channel.registerObserver(
            client.DataChannelObserver(
                channel.label()
            )
        )
        if (channel.label() == "ion-sfu") {
            client.dataChannel = channel
            val track = client.publisher?.senders?.firstOrNull()?.track()
            // Sends muted as the inverse of enabled; with no publisher, sender or track, nothing
            // is sent.
            if (track != null) client.sendMuteState(!track.enabled())
        }
    }
}
