/*
 * Suspends until the filtered state emits and returns that first value; an empty flow makes first
 * throw.
 */
package com.lanvitia.ultravox

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import app.data.webrtc.FlowState

internal class JoinChannelSyncSettingsLambda(
    private val state: FlowState
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return state.filteredState.first()
    }
}
