/*
 * Loads invite suggestions for a search query as a single page, reading through a response cache
 * keyed by the query text. query picks the cache or the network according to cacheStrategy, then
 * unwraps the result with getOrThrow. It keeps only contacts that carry a user and maps each one
 * into an EvneBexUserItem with no further pages. fetchAndCache stores only successful responses,
 * so a failed fetch is not cached and the next load fetches again.
 */
package com.lanvitia.lib.dralerex.data.network

import androidx.paging.PagingSource
import cache.ResponseCache as SocialClubResponseCache
import com.lanvitia.android.data.cache.CacheStrategy
import com.lanvitia.android.data.network.paging.AbstractPagingSource
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexUsersContactsResponse
import com.lanvitia.lib.dralerex.data.models.remote.SearchEvneBexMembersPagingRequest
import com.lanvitia.pubsub.dralerex.client.EvneBexMember
import com.lanvitia.pubsub.dralerex.client.EvneBexUserAction
import app.feed.items2.EvneBexUserItem
import kotlin.NoWhenBranchMatchedException
import pa.ApiResult as Result

class SearchEvneBexUsersForInvitePagingSource(
	val request: SearchEvneBexMembersPagingRequest,
	val dataSource: EvneDorDataSource,
	val evneBexResponseCache: SocialClubResponseCache<GetEvneBexUsersContactsResponse>
) : AbstractPagingSource<EvneBexUserItem>() {
	/**
	 * query branches on this value's ordinal, so its branch numbers must stay in step with the
	 * declaration order of CacheStrategy's constants.
	 */
	val cacheStrategy: CacheStrategy = CacheStrategy.CACHE_IF_PRESENT

	interface SearchEvneBexUsersForInvitePagingSourceFactory {
		fun create(request: SearchEvneBexMembersPagingRequest): SearchEvneBexUsersForInvitePagingSource
	}

	override suspend fun query(key: Int, loadSize: Int): PagingSource.LoadResult<Int, EvneBexUserItem> {
		// This local shadows the page key parameter, which is otherwise unused. A null query maps
		// to the same cache entry as an empty query.
		val key = "search_dralerex_member_suggestions:${request.getQuery() ?: ""}"
		// Any ordinal other than 0, 1 or 2 throws NoWhenBranchMatchedException.
		return when (cacheStrategy.ordinal) {
			// Cached value if present, otherwise fetch and cache
			0 -> {
				evneBexResponseCache.get(key)?.let { cachedResult ->
					Result.Success(cachedResult)
				} ?: fetchAndCache(key)
			}

			// Cached value only
			1 -> {
				evneBexResponseCache.get(key)?.let { cachedResult ->
					Result.Success(cachedResult)
				} ?: Result.Failure(RuntimeException("No cached data available"))
			}

			// Always fetch, then cache
			2 -> fetchAndCache(key)

			else -> throw NoWhenBranchMatchedException()
		}.getOrThrow().let { resp ->
			PagingSource.LoadResult.Page(
				data = resp.invites.mapNotNull { contact ->
					contact.user?.let {
						// Contacts without a user are dropped by mapNotNull, so the page can hold
						// fewer items than the response has invites.
						EvneBexUserItem(
							user = EvneBexMember(
								id = it.id,
								name = it.name,
								username = it.username,
								photoUrl = it.photoUrl,
								lastActiveMinutes = it.lastActiveMinutes,
								bioPreview = it.bio,
								isAdmin = it.isAdmin,
								hasBeenInvited = it.hasBeenInvited,
								isCofollower = it.isCofollower ?: false,
								text = it.text,
								action = EvneBexUserAction.NONE,
							),
						)
					}
				},
				nextKey = null,
				prevKey = null,
			)
		}
	}

	/**
	 * Returns the data source result unchanged, writing it to the cache under key only when it is
	 * a Success.
	 */
	private suspend fun fetchAndCache(key: String): Result<GetEvneBexUsersContactsResponse> {
		return dataSource.searchEvneBexUsersForInvites(request).also {
			if (it is Result.Success) {
				evneBexResponseCache.put(key, it.value)
			}
		}
	}
}
