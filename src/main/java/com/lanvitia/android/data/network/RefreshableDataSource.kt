/*
 * Fetches data through a subclass's loadData, publishes each result to a shared flow that replays
 * the latest value, and records the fetch state along with its completion time.
 */
package com.lanvitia.android.data.network

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized

abstract class RefreshableDataSource<T>(val refreshInterval: Long = 0L) {
    /**
     * One replayed value with DROP_OLDEST means new collectors get the latest result and emit
     * never suspends.
     */
    val mutableFlow = MutableSharedFlow<T>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val flow: Flow<T> = mutableFlow

    // State of the latest fetch; on success it holds the time the fetch completed.
    var lastRefreshTime: Async<Long> = Uninitialized

    suspend fun fetch() {
        try {
            lastRefreshTime = Loading()
            val data = loadData()
            mutableFlow.emit(data)
            lastRefreshTime = Success(System.currentTimeMillis())
        } catch (cause: CancellationException) {
            throw cause
        } catch (th: Throwable) {
            lastRefreshTime = Fail(th, null)
        }
    }

    abstract suspend fun loadData(): T
}
