/*
 * Forwards every state from a live control model's stateFlow to the collector. When there is no
 * model, it emits a single null, so the collector still gets a value.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.channels.mvi.LiveControlModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import l4.LiveChannelState

private object LiveControlChannelFlatMap {
    suspend fun transform(
        flowCollector: FlowCollector<LiveChannelState?>,
        liveControlChannelModel: LiveControlModel?,
    ) {
        val flow: Flow<LiveChannelState?> = liveControlChannelModel?.stateFlow
            ?: flowOf(null)

        flowCollector.emitAll(flow)
    }
}
