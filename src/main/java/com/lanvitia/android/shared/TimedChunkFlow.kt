package com.lanvitia.android.shared

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * With timeoutMillis 300 and items a, b, c arriving 100 ms apart, one chunk [a, b, c] passes after
 * 300 ms of quiet.
 */
class TimedChunkFlow<T>(sourceFlow: Flow<T>, timeoutMillis: Long) {
    val lock = ReentrantLock()
    var items: MutableList<T> = mutableListOf()
        private set

    // Emits the growing chunk of source items; the chunk starts over once a debounced value passes.
    val resultFlow: Flow<List<T>> = flow {
        sourceFlow.collect(ChunkCollector(this@TimedChunkFlow, this))
    }.debounce(timeoutMillis).onEach {
        // Replacing the list instead of clearing it keeps the chunk just passed on from growing.
        lock.withLock { items = mutableListOf() }
    }
}
