/*
 * Loads the topics a user follows and turns each into a TopicItem. The user id comes from the
 * assisted factory and the data source is injected. The request ignores page and pageSize, and
 * both keys are null, so the whole list arrives as a single page.
 */
package com.lanvitia.android.data.network.paging

import androidx.paging.PagingSource.LoadResult
import com.lanvitia.android.data.network.ServerDataSource
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.feed.items2.TopicItem

class GetUserFollowedTopicsPagingSource @AssistedInject constructor(
    @Assisted private val userId: Int,
    private val dataSource: ServerDataSource
) : AbstractPagingSource<TopicItem>() {

    override suspend fun query(page: Int, pageSize: Int): LoadResult<Int, TopicItem> {
        return dataSource.getUserFollowedTopics(id = userId)
            .getOrThrow()
            .let { response ->
                LoadResult.Page(
                    data = response.topics.map { TopicItem(it) },
                    prevKey = null,
                    nextKey = null
                )
            }
    }

    /**
     * Callers pass only userId, and Dagger supplies the ServerDataSource.
     */
    @AssistedFactory
    interface GetUserFollowedTopicsPagingSourceFactory {
        fun create(userId: Int): GetUserFollowedTopicsPagingSource
    }
}
