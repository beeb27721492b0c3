/*
 * Maps each upstream wall view state to its lounge channel. It emits exactly one value, possibly
 * null, per upstream state.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.channel.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class LoungeChannelFlow(private val upstream: Flow<EvneBexWallViewState>) : Flow<Channel?> {
    override suspend fun collect(collector: FlowCollector<Channel?>) {
        return upstream.collect { state ->
            collector.emit(state.loungeChannel)
        }
    }
}
