/*
 * For a new remote audio track that has at least one stream, records its owner under the track id
 * and posts it as disabled; other tracks are skipped.
 */
package com.lanvitia.ultravox

import events.TrackEnabledEvent
import kotlinx.coroutines.CoroutineScope
import org.webrtc.MediaStream
import org.webrtc.RtpReceiver

internal class ObserverOnAddTrackLambda(
    private val receiver: RtpReceiver,
    private val streams: Array<MediaStream>,
    private val client: UltravoxRtcClient
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val receivedTrack = receiver.track()
        if (receivedTrack != null && receivedTrack.kind() == "audio" && streams.isNotEmpty()) {
            val streamId = streams[0].id
            val trackId = receivedTrack.id()
            // The first stream's id is the user id, so "42" gives 42; a non-numeric id throws.
            val remoteUserId = streamId.toInt()
            client.pendingRequests.put(
                trackId, remoteUserId
            )
            client.muteEvents.post(TrackEnabledEvent(streamId.toInt(), false))
        }
    }
}
