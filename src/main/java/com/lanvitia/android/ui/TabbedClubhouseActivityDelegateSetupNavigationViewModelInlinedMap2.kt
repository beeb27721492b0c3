/*
 * Projects a navigation-state flow onto its channel display state. Collecting it wraps the
 * downstream collector, so each upstream emission is forwarded as that one field, in order.
 */
package com.lanvitia.android.ui

import com.lanvitia.navigation.ui.ChannelDisplayState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import navigation.NavigationState

class TabbedClubhouseActivityDelegateSetupNavigationViewModelInlinedMap2(private val upstream: Flow<NavigationState>) :
    Flow<ChannelDisplayState> {
    override suspend fun collect(collector: FlowCollector<ChannelDisplayState>) {
        upstream.collect(NavigationStateCollector(collector))
    }

    class NavigationStateCollector(private val downstream: FlowCollector<ChannelDisplayState>) :
        FlowCollector<NavigationState> {
        override suspend fun emit(value: NavigationState) {
            // An unchanged display state is still emitted again.
            downstream.emit(value.channelDisplayState)
        }
    }
}
