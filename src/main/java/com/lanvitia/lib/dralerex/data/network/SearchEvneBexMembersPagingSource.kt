/*
 * Turns the result of a member search into a single page. The whole request goes to the data
 * source, and getOrThrow unwraps the response. Each returned user is copied into an EvneBexMember
 * wrapped in an EvneBexUserItem. Both page keys are null, so paging stops after this one load.
 */
package com.lanvitia.lib.dralerex.data.network

import androidx.paging.PagingSource
import com.lanvitia.android.data.network.paging.AbstractPagingSource
import com.lanvitia.lib.dralerex.data.models.remote.SearchEvneBexMembersPagingRequest
import com.lanvitia.pubsub.dralerex.client.EvneBexMember
import com.lanvitia.pubsub.dralerex.client.EvneBexUserAction
import app.feed.items2.EvneBexUserItem

class SearchEvneBexMembersPagingSource(
	val request: SearchEvneBexMembersPagingRequest,
	val dataSource: EvneDorDataSource
) : AbstractPagingSource<EvneBexUserItem>() {
	/**
	 * Each source is fixed to the request it was built with, so a new search needs a new instance
	 * from this factory.
	 */
	interface SearchEvneBexMembersPagingSourceFactory {
		fun create(request: SearchEvneBexMembersPagingRequest): SearchEvneBexMembersPagingSource
	}

	/**
	 * The key and loadSize arguments are ignored, and every call returns the full result.
	 */
	override suspend fun query(key: Int, loadSize: Int): PagingSource.LoadResult<Int, EvneBexUserItem> {
		return dataSource.searchEvneBexMembers(request).getOrThrow().let { resp ->
			PagingSource.LoadResult.Page(
				data = resp.users.map {
					// A null isCofollower becomes false, and every item starts with action NONE.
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
				},
				nextKey = null,
				prevKey = null,
			)
		}
	}
}
