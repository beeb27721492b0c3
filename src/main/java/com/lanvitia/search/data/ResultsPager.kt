package com.lanvitia.search.data

import androidx.paging.PagingData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest

/**
 * Pages the results of the latest request: each [search] (and each [refresh] of the last one) starts a
 * new paging flow, and [flow] follows only the newest.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ResultsPager<Request, T : Any>(scope: CoroutineScope, private val requestFactory: RequestFactory<Request, T>) {

    fun interface RequestFactory<Request, T : Any> {
        fun createPagingFlow(request: Request): Flow<PagingData<T>>
    }

    private val requests = MutableSharedFlow<Request>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val flow: Flow<PagingData<T>> = requests.flatMapLatest { requestFactory.createPagingFlow(it) }

    fun search(request: Request) {
        requests.tryEmit(request)
    }

    /** Runs the last request again; nothing before the first. */
    fun refresh() {
        requests.replayCache.lastOrNull()?.let { requests.tryEmit(it) }
    }
}
