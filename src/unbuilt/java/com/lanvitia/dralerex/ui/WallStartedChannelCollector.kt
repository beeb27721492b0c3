package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.channel.Channel
import kotlinx.coroutines.flow.FlowCollector

internal class WallStartedChannelCollector(
    private val downstream: FlowCollector<Channel?>
) : FlowCollector<EvneBexWallState> {
    override suspend fun emit(value: EvneBexWallState) {
        // Null is emitted too, so collectors can react when the active channel goes away.
        val activeChannel = value.activeChannel
        downstream.emit(activeChannel)
    }
}
