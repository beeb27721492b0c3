/*
 * Maps each wall view state to its isRecurringRoomsUpsellShown flag and forwards every value, true
 * or false, downstream.
 */
package com.lanvitia.dralerex.ui

import kotlinx.coroutines.flow.FlowCollector

internal class WallStartedUpsellCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<EvneBexWallViewState> {
    override suspend fun emit(value: EvneBexWallViewState) {
        val isRecurringRoomsUpsellShown = value.isRecurringRoomsUpsellShown
        downstream.emit(isRecurringRoomsUpsellShown)
    }
}
