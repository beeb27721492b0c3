package com.lanvitia.android.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import locator.ComponentLocator
import session.SessionComponent

/**
 * Same as the repository variant, but forwards the session's state until it completes.
 */
internal suspend fun FlowCollector<Any?>.navigationSessionFlatMap(delegate: TabbedClubhouseActivityDelegate) =
    ComponentLocator.locate(delegate.activity, SessionComponent::class.java).session().let {
        it.state.let {
            emitAll(it)
        }
    }
