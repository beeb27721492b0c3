/*
 * Wraps the upstream navigation flow without running it; only a call to collect starts an upstream
 * collection through ChannelDisplayStateCollector.
 */
package com.lanvitia.android.ui

import com.lanvitia.navigation.ui.ChannelDisplayState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import navigation.NavigationState

/**
 * A [Flow] of the [ChannelDisplayState] of each [NavigationState]
 */
internal class ChannelDisplayStateFlow(
    private val upstream: Flow<NavigationState>
) : Flow<ChannelDisplayState> {
    override suspend fun collect(collector: FlowCollector<ChannelDisplayState>) {
        // Each collect starts its own upstream collection, and repeated equal states are forwarded
        // without filtering.
        upstream.collect(ChannelDisplayStateCollector(collector))
    }
}
