/*
 * Loads cursor-paged topics for the source's code and returns them as TopicItems. It first writes
 * each topic's following flag into TopicCache, so readers of the cache see the server's state.
 */
package com.lanvitia.android.data.network.paging

import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingSource.LoadResult.Page
import cache.TopicCache
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.network.ServerDataSource
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.feed.items2.TopicItem

class SuggestedTopicsPagingSource @AssistedInject constructor(
    @Assisted private val source: SourceLocation,
    private val serverDataSource: ServerDataSource,
    private val topicCache: TopicCache
) : AbstractCursorPagingSource<TopicItem>() {

    @AssistedFactory
    interface Factory {
        fun create(source: SourceLocation): SuggestedTopicsPagingSource
    }

    override suspend fun query(
        nextCursor: String?,
        pageSize: Int
    ): LoadResult<String, TopicItem> {
        val response = serverDataSource
            .getAllTopicsAnnotated(source.code, nextCursor, pageSize = pageSize)
            .getOrThrow()

        val topics = response.topics

        // Update cache
        topics.forEach {
            // This overwrites any following flag cached locally for this topic id.
            topicCache.setFollowing(it.id, it.isFollowing)
        }

        // There is no previous key. The server's nextCursor drives the next load.
        return Page(
            topics.map { TopicItem(it) },
            null,
            response.nextCursor
        )
    }
}
