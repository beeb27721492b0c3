/*
 * Runs a topic search and keeps only the results that become TopicItems. Paging moves forward
 * only, using the page number the server returns, while the request stays fixed for the life of
 * the source.
 */
package com.lanvitia.android.data.network.paging

import androidx.paging.PagingSource.LoadResult
import com.lanvitia.android.data.models.remote.request.SearchV2Request
import com.lanvitia.android.data.network.ServerDataSource
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.feed.items2.TopicItem
import util.ClipTitleFormatter

class SearchTopicsPagingSource @AssistedInject constructor(
    @Assisted private val request: SearchV2Request,
    private val dataSource: ServerDataSource
) : AbstractPagingSource<TopicItem>() {

    override suspend fun query(page: Int, pageSize: Int): LoadResult<Int, TopicItem> {
        return dataSource.searchTopics(request = request, page = page, pageSize = pageSize)
            .getOrThrow()
            .let { response ->
                LoadResult.Page(
                    data = response.searchItems.mapNotNull { ClipTitleFormatter.toFeedItem(it) as? TopicItem },
                    prevKey = null,
                    nextKey = response.next
                )
            }
    }

    @AssistedFactory
    interface Factory {
        fun create(request: SearchV2Request): SearchTopicsPagingSource
    }
}
