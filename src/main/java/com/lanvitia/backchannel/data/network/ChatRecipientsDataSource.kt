/*
 * Runs chat-recipient searches and tracks which users are selected, publishing results that mark
 * each user's selection. updateQuery cancels any running search and starts a new one in the given
 * scope, setting results to Loading, then Success or Fail. getResults combines those results with
 * selectedIds, so a change to either emits again.
 */
package com.lanvitia.backchannel.data.network

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.lanvitia.android.data.models.local.user.BasicUser
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import users.SelectableUser

class ChatRecipientsDataSource(
    private val dataSource: BackchannelDataSource,
    private val coroutineScope: CoroutineScope
) {
    /**
     * Lets the caller supply the scope, so searches stop when that scope is cancelled.
     */
    fun interface Factory {
        fun create(coroutineScope: CoroutineScope): ChatRecipientsDataSource
    }

    private val results = MutableStateFlow<Async<List<SelectableUser>>>(Uninitialized)
    val selectedIds = MutableStateFlow<Set<BasicUser>>(setOf())

    private var fetchJob: Job? = null
    private var query: String? = null

    /**
     * Read-only view of selectedIds; callers change the selection through selectedIds itself.
     */
    val selectedIdsFlow: StateFlow<Set<BasicUser>> = selectedIds

    // Marks each fetched user as selected when it is in the current selection
    private val combinedResults = results.combine(selectedIds) { allResults, selected ->
        when (allResults) {
            is Success ->  {
                val selectedResults = allResults().map {
                    val selectedState = selected.contains(it.user)
                    SelectableUser(it.user, selectedState)
                }
                Success(selectedResults)
            }
            else -> allResults
        }
    }

    fun updateQuery(query: String) {
        // The first call always fetches, even with an empty string, because query starts as null;
        // repeating the same query never fetches again, even after a Fail.
        if (this.query != query) {
            // Cancelling first stops a slower, older search from overwriting newer results.
            fetchJob?.cancel()
            fetchJob = coroutineScope.launch {
                results.value = Loading()
                try {
                    // getOrThrow turns a failed Result into an exception, which the catch below
                    // records as Fail.
                    val newResults = dataSource.searchChatRecipients(query).getOrThrow().users.map { u ->
                        SelectableUser(u, false)
                    }
                    results.value = Success(newResults)
                } catch (cause: Throwable) {
                    // Rethrown so a search cancelled by a newer query ends quietly instead of
                    // recording Fail.
                    if (cause is CancellationException) throw cause
                    results.value = Fail(cause)
                }
            }
        }
        this.query = query
    }

    fun getResults(): Flow<Async<List<SelectableUser>>> {
        return combinedResults
    }
}
