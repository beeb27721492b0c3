package com.lanvitia.ultravox

import rtc.request

internal class StartSignalingKeepAlivesLambda(
    private val client: UltravoxRtcClient
) : suspend (Unit) -> Unit {
    /**
     * Runs on each tick and emits an empty request into the request flow.
     */
    override suspend fun invoke(tick: Unit) {
        // An empty request keeps the signaling stream alive.
        val keepAlive = request { }
        client.requestFlow.emit(keepAlive)
    }
}
