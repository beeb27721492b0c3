/*
 * Flow of active channels over a view-state flow; each collect runs upstream through a new
 * WallStartedChannelCollector wrapping the caller's collector.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.channel.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WallStartedChannelFlow(
    private val upstream: Flow<EvneBexWallViewState>
) : Flow<Channel?> {
    override suspend fun collect(collector: FlowCollector<Channel?>) {
        upstream.collect(WallStartedChannelCollector(collector))
    }
}
