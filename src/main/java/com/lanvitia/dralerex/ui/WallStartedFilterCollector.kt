/*
 * Collector that forwards only true values downstream and silently drops each false one.
 */
package com.lanvitia.dralerex.ui

import kotlinx.coroutines.flow.FlowCollector

internal class WallStartedFilterCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            downstream.emit(value)
        }
    }
}
