/*
 * Switches the collector onto the session state's stateFlow, which it looks up through a Hilt
 * entry point on the delegate's component.
 */
package com.lanvitia.android.ui

import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import session.SessionComponent

class TabbedClubhouseActivityDelegateSetupNavigationViewModelInlinedFlatMapLatest2(private val delegate: TabbedClubhouseActivityDelegate) :
    suspend (FlowCollector<Any?>, Int) -> Unit {
    override suspend fun invoke(flow: FlowCollector<Any?>, value: Int) {
        // The Int is ignored, and emitAll suspends until that flow ends.
        flow.emitAll(
            EntryPoints.get(delegate.component, SessionComponent::class.java).getSessionState().stateFlow
        )
    }
}
