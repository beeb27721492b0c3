/*
 * Searches users for a fixed request and serves each page from UsersListCache when it can. On a
 * miss it calls the server and stores only successful responses. Either way, the result goes
 * through the same getOrThrow and mapping, and nextPage drives forward paging.
 */
package com.lanvitia.android.data.network.paging

import androidx.paging.PagingSource.LoadResult
import cache.UsersListCache
import com.lanvitia.android.data.models.remote.request.FollowScopedSearchRequest
import com.lanvitia.android.data.network.ServerDataSource
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.feed.items2.FeedItem
import app.feed.items2.UserItem
import pa.ApiResult

class SearchUsersPagingSource @AssistedInject constructor(
    @Assisted private val request: FollowScopedSearchRequest,
    private val dataSource: ServerDataSource,
    private val usersListCache: UsersListCache
) : AbstractPagingSource<FeedItem>() {

    override suspend fun query(page: Int, pageSize: Int): LoadResult<Int, FeedItem> {
        // Cache key based on request + page
        val cacheKey = "search_users_${request}|$page|$pageSize"
        
        // A cache hit is wrapped in ApiResult.Success so both paths give the code below the same
        // result type.
        val result = usersListCache.get(cacheKey)?.let { ApiResult.Success(it) } ?: run {
            val response = dataSource.searchUsers(
                q = request,
                page = page,
                size = pageSize
            )
            // Cache successful responses
            if (response is ApiResult.Success) {
                // A failed response is never stored, so the next load for this key calls the
                // server again.
                usersListCache.put(cacheKey, response.value)
            }
            response
        }
        
        return result.getOrThrow()
            .let { response ->
                LoadResult.Page(
                    data = response.users.map { user -> UserItem(user = user) },
                    prevKey = null,
                    nextKey = response.nextPage
                )
            }
    }

    @AssistedFactory
    interface Factory {
        fun create(request: FollowScopedSearchRequest): SearchUsersPagingSource
    }
}
