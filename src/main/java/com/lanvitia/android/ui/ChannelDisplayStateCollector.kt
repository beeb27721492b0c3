/*
 * Lets a navigation-state flow feed a channel-display-state collector: each emitted state is
 * reduced to its channelDisplayState and passed straight downstream.
 */
package com.lanvitia.android.ui

import com.lanvitia.navigation.ui.ChannelDisplayState
import kotlinx.coroutines.flow.FlowCollector
import navigation.NavigationState

internal class ChannelDisplayStateCollector(
    private val downstream: FlowCollector<ChannelDisplayState>
) : FlowCollector<NavigationState> {
    override suspend fun emit(value: NavigationState) {
        return downstream.emit(value.channelDisplayState)
    }
}
