/*
 * Loads pages of entities for a topic request and maps each one to a FeedItem with toFeedItem.
 * Before returning the page, it pushes any clubs in the results into ClubCache, so cached club
 * data matches what the feed shows.
 */
package com.lanvitia.android.data.network.paging

import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingSource.LoadResult.Page
import cache.ClubCache
import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import com.lanvitia.android.data.models.remote.request.TopicEntityRequest
import com.lanvitia.android.data.network.ServerDataSource
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.feed.items2.ClubItem
import app.feed.items2.FeedItem
import util.ClipTitleFormatter.toFeedItem

class TopicEntityPagingSource @AssistedInject constructor(
    @Assisted private val request: TopicEntityRequest,
    private val serverDataSource: ServerDataSource,
    private val clubCache: ClubCache
) : AbstractPagingSource<FeedItem>() {
    @AssistedFactory
    interface Factory {
        fun create(request: TopicEntityRequest): TopicEntityPagingSource
    }

    override suspend fun query(
        pageNumber: Int,
        pageSize: Int
    ): LoadResult<Int, FeedItem> {
        val response = serverDataSource
            .getEntitiesForTopic(request, pageNumber, pageSize)
            .getOrThrow()
        val searchItems = response.searchItems
        // The mapping only determines the item types that the club filter below can match.
        val feedItems: List<FeedItem> = searchItems.map { toFeedItem(it) }

        // Ensure we update the club cache when we get clubs in a paged result
        val clubs: List<ClubWithAdmin> = feedItems
            .filterIsInstance<ClubItem>()
            .mapNotNull { it.club }
        // ClubItems whose club is null are dropped beforehand. This runs even when the page holds
        // no clubs.
        clubCache.update(clubs)

        // There is no previous key, and response.next supplies the next page number.
        return Page(
            feedItems,
            null,
            response.next
        )
    }
}
