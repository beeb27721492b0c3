/*
 * Writes each upstream mute flag into the view model's notificationsMuted state, then emits Unit.
 * Downstream therefore sees one signal per flag, after the state update was requested.
 */
package com.lanvitia.dralerex.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class NotificationMuteFlow(
    private val upstream: Flow<Boolean>,
    private val model: EvneBexWallViewModel
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect { muted ->
            model.setState {
                copy(
                    notificationsMuted = muted
                )
            }
            collector.emit(Unit)
        }
    }
}
