/*
 * Passes on only the true values of the upstream Boolean flow and drops every false one. Each
 * collect starts a new collection of the upstream.
 */
package com.lanvitia.android.channels.mvi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChannelControlModelSpecialFilter(private val upstream: Flow<Boolean>): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(object : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                // A false value is skipped silently, so an all-false upstream yields nothing
                // downstream.
                if (value) {
                    collector.emit(value)
                }
            }
        })
    }
}
