/*
 * Runs one signaling call, streaming the client's requestFlow out and handing every reply to
 * SignalReplyCollector.
 */
package com.lanvitia.ultravox

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import rtc.RTCGrpcKt

class SignalingSession(
    private val stub: RTCGrpcKt.RTCCoroutineStub,
    private val client: UltravoxRtcClient,
) {

    suspend fun run() {
        stub.signal(client.requestFlow)
            .catch { }
            .onCompletion { }
            .collect(SignalReplyCollector(client))

        // Upstream errors are swallowed by catch, so this also runs after a failed call.
        client.signalingJob = null
    }
}
