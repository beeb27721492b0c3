/*
 * Receives WebRTC stats reports and passes each one, together with the client, into a coroutine
 * started through CoroutineScopes.launch on the client's coroutineScope.
 */
package com.lanvitia.ultravox;

import org.webrtc.RTCStatsCollectorCallback;
import org.webrtc.RTCStatsReport;

import coroutines.CoroutineScopes;

public final class UltravoxStatsCallback implements RTCStatsCollectorCallback {
    /**
     * The client provides both the scope the coroutine runs in and the object the report is handed
     * to.
     */
    public final UltravoxRtcClient client;
    public UltravoxStatsCallback(UltravoxRtcClient client) {
        this.client = client;
    }

    @Override
    public final void onStatsDelivered(RTCStatsReport report) {
        // Handles the report on the client's coroutine scope
        CoroutineScopes.launch(this.client.coroutineScope, null, null, new UltravoxRtcClient$startStats$1$1$1(this.client, report, null), 3);
    }
}
