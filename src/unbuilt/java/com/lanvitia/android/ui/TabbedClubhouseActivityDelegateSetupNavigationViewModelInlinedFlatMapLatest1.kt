/*
 * Switches the collector onto the clubs state's replayInfoClickHandler flow, which it looks up
 * through a Hilt entry point on the delegate's component.
 */
package com.lanvitia.android.ui

import clubs.SocialClubsComponent
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class TabbedClubhouseActivityDelegateSetupNavigationViewModelInlinedFlatMapLatest1(private val delegate: TabbedClubhouseActivityDelegate) :
    suspend (FlowCollector<Any?>, Int) -> Unit {
    override suspend fun invoke(flow: FlowCollector<Any?>, value: Int) {
        // The Int is ignored, and each call repeats the lookup.
        flow.emitAll(
            EntryPoints.get(delegate.component, SocialClubsComponent::class.java).getClubsState().replayInfoClickHandler
        )
    }
}
