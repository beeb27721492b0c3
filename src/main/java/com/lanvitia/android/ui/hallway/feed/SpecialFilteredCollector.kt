/*
 * Collector wrapper that forwards each null channel to the downstream collector and silently drops
 * every non-null one, so a populated upstream emits nothing downstream.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel
import kotlinx.coroutines.flow.FlowCollector

class SpecialFilteredCollector(private val downstream: FlowCollector<LocalWithAccessChannel?>) : FlowCollector<LocalWithAccessChannel?> {
    override suspend fun emit(value: LocalWithAccessChannel?) {
        if (value != null) {
            // only null values are passed on
        } else {
            downstream.emit(value)
        }
    }
}
