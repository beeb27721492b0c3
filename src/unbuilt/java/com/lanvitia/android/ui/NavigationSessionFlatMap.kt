/*
 * Gets the session through the SessionComponent entry point of the delegate's activity and
 * forwards each of its state values to this collector.
 */
package com.lanvitia.android.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import dagger.hilt.EntryPoints
import session.SessionComponent

internal suspend fun FlowCollector<Any?>.navigationSessionFlatMap(delegate: TabbedClubhouseActivityDelegate) =
    EntryPoints.get(delegate.activity, SessionComponent::class.java).session().let {
        it.state.let {
            emitAll(it)
        }
    }
