/*
 * Flow that re-emits its upstream through SpecialFilteredCollector, so its collectors receive only
 * the null emissions; each collect calls upstream.collect once.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialFilteredFlow(private val upstream: Flow<LocalWithAccessChannel?>) : Flow<LocalWithAccessChannel?> {
    override suspend fun collect(collector: FlowCollector<LocalWithAccessChannel?>) =
        upstream.collect(
            SpecialFilteredCollector(
                downstream = collector))
}
