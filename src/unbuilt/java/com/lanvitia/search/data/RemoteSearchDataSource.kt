/*
 * Turns each search query into a paged stream and republishes its pages through one shared flow.
 * Each call with text cancels the previous collection, so result carries pages from the latest
 * query only.
 */
package com.lanvitia.search.data

import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus
import model.PagingItem
import search.SearchQuery

class RemoteSearchDataSource<Query : SearchQuery, T : PagingItem>(
    private val scope: CoroutineScope,
    private val requestFactory: RequestFactory<Query, T>
) {
    //flow of search results
    var result: MutableSharedFlow<PagingData<T>> = MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private var query: Query? = null
    private var collectJob: Job? = null

    fun fetchResults(query: Query) {
        if (query.text != null) {
            // Stops the previous query's collection and releases its cached pages before the new
            // query starts.
            collectJob?.cancel()
            // This is a child of the scope's Job. Cancelling the scope ends the query, but
            // cancelling the query leaves the scope running.
            val queryJob = Job(scope.coroutineContext[Job])
            val queryScope = scope + queryJob
            // cachedIn keeps loaded pages in the query's scope, so collecting again does not reload them.
            val flow = requestFactory.createPagingFlow(query).cachedIn(queryScope)
            flow
                .onEach { page -> result.tryEmit(page) }
                .launchIn(queryScope)
            collectJob = queryJob
        } else {
            // A query with null text makes no request and publishes an empty result.
            result.tryEmit(PagingData.empty())
        }
        this.query = query
    }

    /**
     * Declared as a fun interface, so a lambda can serve as the factory.
     */
    fun interface RequestFactory<Q : SearchQuery, T : PagingItem> {
        fun createPagingFlow(query: Q): Flow<PagingData<T>>
    }
}
