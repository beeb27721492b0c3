/*
 * Adds each value to a TimedChunkFlow's shared list under its lock, then emits a copied snapshot
 * of the whole list downstream.
 */
package com.lanvitia.android.shared

import kotlinx.coroutines.flow.FlowCollector

import kotlin.concurrent.withLock

class ChunkCollector<T>(
    private val flow: TimedChunkFlow<T>,
    private val downstream: FlowCollector<List<T>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val copy = flow.lock.withLock {
            flow.items.add(value)
            flow.items.toList()
        }
        downstream.emit(copy)
    }
}
