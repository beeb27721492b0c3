package com.lanvitia.search.data

import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.feed.items2.FeedItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import request.PagingRequest

/**
 * Utility class which encapsulates the logic of executing a query after the query is modified. Regardless of how many queries are in-flight,
 * only the most recent query result updates will be propagated to results.
 */
class SearchQueryController<Query : PagingRequest, T : FeedItem>(
  private val coroutineScope: CoroutineScope,
  private val requestFactory: RequestFactory<Query, T>
) {

  interface RequestFactory<Q : PagingRequest, T : FeedItem> {
    fun createFlow(query: Q): Flow<PagingData<T>>
  }

  /**
   * Replay of one hands the latest page set to late collectors, and dropping the oldest lets
   * tryEmit never suspend or fail.
   */
  private val results = MutableSharedFlow<PagingData<T>>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
  private var query: Query? = null

  /**
   * The job running our most recent request. If the user submits a query, we will collect from the backing flow then push updated values
   * to results. The previously running job is cancelled.
   */
  private var job: Job? = null

  fun submitQuery(request: Query) {
    // Cancel already running job every time we get an update
    if (request.query != null) {
      // Cancelling before launching keeps a slower earlier request from emitting after the newer
      // one.
      job?.cancel()
      job = coroutineScope.launch {
        requestFactory
          .createFlow(request)
          .cachedIn(this)
          .onEach { results.tryEmit(it) }
          .launchIn(this)
      }
    } else {
      // Or query is null. In this case, set the result to be Empty immediately. This will override any old cached query.
      results.tryEmit(PagingData.empty())
    }

    // The request is stored even when its query is null.
    this.query = request
  }
}
