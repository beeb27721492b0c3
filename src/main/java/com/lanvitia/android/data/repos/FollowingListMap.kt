/*
 * Turns a flow of maps into a flow of their key sets. Each upstream map is passed downstream as
 * its keys, on the collecting coroutine, with no buffering.
 */
package com.lanvitia.android.data.repos

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FollowingListMap(private val upstream: Flow<Map<Int, *>>) : Flow<Set<Int?>> {

    override suspend fun collect(collector: FlowCollector<Set<Int?>>) {
        upstream.collect(Collector(collector))
    }

    class Collector(private val downstream: FlowCollector<Set<Int?>>) : FlowCollector<Map<Int, *>> {
        override suspend fun emit(value: Map<Int, *>) {
            downstream.emit(value.keys)
        }
    }
}
