/*
 * Collector wrapper that forwards only null values to the wrapped collector.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel
import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast targets a nullable type, so a null value passes it.
        if ((value as LocalWithAccessChannel?) == null) {
            collector.emit(value)
        }
    }
}
