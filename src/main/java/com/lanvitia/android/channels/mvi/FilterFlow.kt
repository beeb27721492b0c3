package com.lanvitia.android.channels.mvi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Flow wrapper that filters out all `false` values
 * emitted from the source [Flow].
 */
internal class FilterFlow(private val source: Flow<Boolean>) : Flow<Boolean> {
    /**
     * Each collect starts a new collection of the source, so the filter runs again per collector.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(FilterCollector(collector))
    }
}
