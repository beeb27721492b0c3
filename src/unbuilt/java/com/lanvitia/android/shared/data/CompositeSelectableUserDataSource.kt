/*
 * Builds one flow of user items, each marked selected or not, from either paged search results or
 * a default user list. A coroutine started at construction wraps every page from the search source
 * using the selectedUsers set and publishes it on selectionState. selectUser re-marks the current
 * page, and onQueryChanged picks between a search request and the default list fetched through
 * userRepo. All of these write to the same MutableStateFlow, so whichever emits last is what is
 * shown.
 */
package com.lanvitia.android.shared.data

import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.core.common.data.models.items.SearchItem
import app.core.common.data.models.items.UserItem
import app.core.common.paging.search.SearchDataSourceFactory
import app.core.common.paging.search.SearchQuery
import app.core.common.ui.selection.SelectableItem
import com.lanvitia.android.data.models.remote.request.FollowScopedSearchRequest
import com.lanvitia.android.data.repos.UserRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class CompositeSelectableUserDataSource(
    searchDataSourceFactory: SearchDataSourceFactory,
    private val coroutineScope: CoroutineScope,
    private val userRepo: UserRepo
) {

    private val searchDataSource = searchDataSourceFactory.create(coroutineScope)
    private val selectedUsers = mutableSetOf<UserItem>()

    private var lastQuery: SearchQuery? = null

    init {
        coroutineScope.launch {
            // Every search item must be a UserItem, because any other type makes the cast throw
            // inside the collecting coroutine.
            val mapped = searchDataSource.pagingData.cachedIn(coroutineScope).map { pagingData: PagingData<SearchItem> ->
                pagingData.map {
                    SelectableItem(
                        it as UserItem,
                        selectedUsers.containsUserId(
                            it.user.id
                        )
                    )
                }
            }
            // collectLatest cancels a pending emit when newer paging data arrives.
            mapped.collectLatest {
                (selectionState as MutableStateFlow).emit(it)
            }
        }
    }

    /**
     * Matches by user id rather than equality, so a separately built UserItem for the same user
     * still counts as selected.
     */
    fun Collection<UserItem>.containsUserId(id: Int) = any { it.user.id == id }

    /**
     * The paged data currently shown, with each user wrapped in its selection state.
     * This is of a different generic type to the paged data returned in the search data source.
     */
    var selectionState: Flow<PagingData<SelectableItem<UserItem>>> = MutableStateFlow(PagingData.empty())

    interface SelectionCallback

    fun selectUser(user: UserItem) {
        selectedUsers.add(user)
        coroutineScope.launch {
            val state = selectionState as MutableStateFlow
            state.emit(
                state.value.map {
                    SelectableItem(
                        it.item,
                        selectedUsers.containsUserId(
                            it.item.user.id
                        )
                    )
                }
            )
        }
    }

    fun onQueryChanged(query: SearchQuery) {
        // Repeating the same query emits nothing, while lastQuery is still updated afterwards
        // either way.
        if (lastQuery != query) {
            when {
                query.text.isNullOrEmpty() /* Default list */ -> {
                    coroutineScope.launch {
                        emitDefaultResults(
                            query.followScope
                        )
                    }
                }
                else -> {
                    // Text searches are limited to followed users and do not pass
                    // query.followScope.
                    searchDataSource.search(
                        FollowScopedSearchRequest(
                            isFollowed = true,
                            query = query.text
                        )
                    )
                }
            }
        }
        lastQuery = query
    }

    private var defaultUsers: List<UserItem> = emptyList()
    private suspend fun emitDefaultResults(followScope: String) {
        // The default list is fetched once and reused; a failed or empty response leaves it empty,
        // so the next call fetches again.
        if (defaultUsers.isEmpty()) {
            val response = runCatching {
                userRepo.getUsersInList(
                    followScope
                )
            }
            defaultUsers = response.getOrNull()?.users?.map {
                UserItem(it)
            } ?: emptyList()
        }
        val finalMappedList =
            (defaultUsers + selectedUsers).distinctBy { it.user.id }.map {
                SelectableItem(it, selectedUsers.containsUserId(it.user.id))
            }

        (selectionState as MutableStateFlow).emit(PagingData.from(finalMappedList))
    }
}
