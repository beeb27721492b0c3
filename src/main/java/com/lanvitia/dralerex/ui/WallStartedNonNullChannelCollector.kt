/*
 * Maps each wall view state to its active channel, skipping null channels so downstream only
 * receives non-null ones.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.channel.Channel
import kotlinx.coroutines.flow.FlowCollector

internal class WallStartedNonNullChannelCollector(
    private val downstream: FlowCollector<Channel>
) : FlowCollector<EvneBexWallViewState> {
    override suspend fun emit(value: EvneBexWallViewState) {
        // The local copy lets the null check smart-cast it to Channel.
        val activeChannel = value.activeChannel
        if (activeChannel != null) {
            downstream.emit(activeChannel)
        }
    }
}
