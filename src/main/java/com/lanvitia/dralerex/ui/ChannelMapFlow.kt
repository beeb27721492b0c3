/*
 * Maps each wall view state from the upstream flow to its lounge channel, emitting one value per
 * upstream value, null channels included, through a per-collection Emitter wrapper.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.channel.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChannelMapFlow(
    val upstream: Flow<EvneBexWallViewState>
) : Flow<Channel?> {

    override suspend fun collect(collector: FlowCollector<Channel?>) {
        upstream.collect(Emitter(collector))
    }

    class Emitter(
        val downstream: FlowCollector<Channel?>
    ) : FlowCollector<EvneBexWallViewState> {

        override suspend fun emit(value: EvneBexWallViewState) {
            downstream.emit(value.loungeChannel)
        }
    }
}
