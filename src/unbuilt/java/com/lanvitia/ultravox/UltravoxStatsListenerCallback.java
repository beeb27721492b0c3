/*
 * Receives WebRTC stats reports for one track. Each report is passed, with the client and that
 * TrackInfo, into a coroutine started on the client's coroutineScope.
 */
package com.lanvitia.ultravox;

import org.webrtc.RTCStatsCollectorCallback;
import org.webrtc.RTCStatsReport;

import coroutines.CoroutineScopes;

import tracks.TrackInfo;

public final class UltravoxStatsListenerCallback implements RTCStatsCollectorCallback {
    public final UltravoxRtcClient client;
    /**
     * Fixed at construction, so every report delivered to this callback is paired with the same
     * TrackInfo.
     */
    public final TrackInfo listener;

    public UltravoxStatsListenerCallback(UltravoxRtcClient client, TrackInfo listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public final void onStatsDelivered(RTCStatsReport report) {
        // Handles the report on the client's coroutine scope
        CoroutineScopes.launch(this.client.coroutineScope, null, null, new UltravoxRtcClient$startStats$2$1$1(this.client, this.listener, report, null), 3);
    }
}
