/*
 * Handles an SFU error by having the client rejoin its channel.
 */
package com.lanvitia.ultravox

import kotlinx.coroutines.CoroutineScope

internal class HandleSfuErrorLambda(
    private val client: UltravoxRtcClient
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        client.rejoinChannel()
    }
}
