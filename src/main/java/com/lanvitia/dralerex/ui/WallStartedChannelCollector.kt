/*
 * Maps each wall view state to its active channel and passes it downstream, null included, so a
 * missing channel still reaches the collector.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.channel.Channel
import kotlinx.coroutines.flow.FlowCollector

internal class WallStartedChannelCollector(
    private val downstream: FlowCollector<Channel?>
) : FlowCollector<EvneBexWallViewState> {
    override suspend fun emit(value: EvneBexWallViewState) {
        val activeChannel = value.activeChannel
        downstream.emit(activeChannel)
    }
}
