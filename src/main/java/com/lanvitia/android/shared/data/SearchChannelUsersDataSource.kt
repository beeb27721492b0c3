/*
 * Turns a channel and search text into a flow of async user lists. Empty text yields the listeners
 * from the session's channel view model state. Any other text runs a server search, which emits
 * Loading and then Success or Fail. Each new distinct query cancels the previous job before it
 * launches its own, and callers read the results through audience.
 */
package com.lanvitia.android.shared.data

import app.action2.BaseChannelViewModel
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.lanvitia.android.data.models.local.channel.UserInChannel
import com.lanvitia.android.data.network.ServerDataSource
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import session.SessionComponentHandler
import util.castOrNull

class SearchChannelUsersDataSource @AssistedInject constructor(
    sessionComponentHandler: SessionComponentHandler,
    @Assisted private val coroutineScope: CoroutineScope,
    private val serverDataSource: ServerDataSource
) {
    /**
     * Construction throws if the session component is not a BaseChannelViewModel, so this source
     * can only be created inside a channel session.
     */
    private val componentChannelViewModel = requireNotNull(sessionComponentHandler.component.castOrNull<BaseChannelViewModel<*>>())

    @AssistedFactory
    interface Factory {
        fun create(coroutineScope: CoroutineScope): SearchChannelUsersDataSource
    }

    data class Query(val channel: String, val query: String)

    private var job: Job? = null
    private var query: Query? = null
    private val results = MutableStateFlow<Async<List<UserInChannel>>>(Uninitialized)

    fun updateQuery(query: Query) {
        // Query is a data class, so a repeat of the same channel and text is skipped without
        // relaunching, although the assignment below still runs.
        if (this.query != query) {
            // An empty query shows the channel's current audience instead of searching
            if (query.query.isEmpty()) {
                job?.cancel()
                job = coroutineScope.launch {
                    val state = componentChannelViewModel.awaitState()
                    // If the state is not a LiveChannelState, or it has no users, the result is
                    // Success with an empty list rather than a failure.
                    results.value = Success((state as? l4.LiveChannelState)?.users?.listeners.orEmpty())
                }
            } else {
                job?.cancel()
                job = coroutineScope.launch {
                    results.value = Loading()
                    results.value = try {
                        // getOrThrow turns a failed result into an exception, which the catch
                        // below reports as Fail.
                        val response = serverDataSource.searchChannelUsers(query.channel, query.query).getOrThrow()
                        Success(response.users)
                    } catch (t: Throwable) {
                        Fail(t)
                    }
                }
            }
        }
        this.query = query
    }

    /**
     * This is the same flow instance that updateQuery writes to, so collectors see every Loading,
     * Success and Fail value.
     */
    var audience: MutableStateFlow<Async<List<UserInChannel>>> = results
}
