/*
 * Flow wrapper whose collection sends every upstream emission through a FilteringCollector wrapped
 * around the caller's collector.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the null channels emitted by [upstream].
 */
class FilteringFlow(
    private val upstream: Flow<LocalWithAccessChannel?>
) : Flow<LocalWithAccessChannel?> {
    override suspend fun collect(collector: FlowCollector<LocalWithAccessChannel?>) {
        // Each collect starts a fresh upstream collection, and the wrapper keeps no state between
        // values.
        upstream.collect(FilteringCollector(collector))
    }
}
