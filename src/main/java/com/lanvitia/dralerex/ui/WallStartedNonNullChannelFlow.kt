/*
 * Flow of non-null active channels; each collect runs the view-state upstream through a fresh
 * WallStartedNonNullChannelCollector wrapping the caller's collector.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.channel.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WallStartedNonNullChannelFlow(
    private val upstream: Flow<EvneBexWallViewState>
) : Flow<Channel> {
    override suspend fun collect(collector: FlowCollector<Channel>) {
        upstream.collect(WallStartedNonNullChannelCollector(collector))
    }
}
