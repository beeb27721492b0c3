/*
 * Emits the speaker state observed for the current user into the given collector, using the
 * speaker data source held by the wall's lounge room state.
 */
package com.lanvitia.dralerex.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

// Without a speaker data source a single null is emitted.
suspend fun transformLatestSpeakers(
    collector: FlowCollector<Any?>,
    state: EvneBexWallViewState
) {
    val stateDataSource = state.loungeRoomSpeakerDataSource
    val emptyFlow = if (stateDataSource == null) {
        flowOf(null)
    } else {
        val userManager = stateDataSource.userManager
        val booleanArray = userManager.currentUserId()
        // The user id comes from the data source's own user manager.
        stateDataSource.observeSpeakerState(booleanArray)
    }
    collector.emitAll(emptyFlow)
}
