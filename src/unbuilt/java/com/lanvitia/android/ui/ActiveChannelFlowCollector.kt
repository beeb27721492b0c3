package com.lanvitia.android.ui

import com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel
import o40.e

/**
 * Emits null as the first value of the active channel flow.
 */
private class ActiveChannelFlowCollector : suspend (e<LocalWithAccessChannel?>) -> Unit {
    /**
     * Emitting null first lets a combining consumer produce a value before any channel is known.
     */
    override suspend fun invoke(collector: e<LocalWithAccessChannel?>) {
        collector.emit(null)
    }
}
