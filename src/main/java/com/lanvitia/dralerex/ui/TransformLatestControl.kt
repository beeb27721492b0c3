/*
 * Feeds the given control model's state flow into the collector, emitting everything it produces
 * until that flow ends or collection is cancelled.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.channels.mvi.LiveControlModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

// Without a live control model a single null is emitted.
suspend fun transformLatestControl(
    collector: FlowCollector<Any?>,
    model: LiveControlModel?
) {
    val source = model
    val emptyFlow = if (source == null) {
        flowOf(null)
    } else {
        source
            .stateFlow
    }
    collector.emitAll(emptyFlow)
}
