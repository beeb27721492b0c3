package com.lanvitia.android.data.network.paging

import androidx.paging.PagingSource.LoadResult
import app.feed.items2.FeedItem
import app.feed.items2.TopicCategoryItem
import com.lanvitia.android.data.network.ServerDataSource

/** All topics, a page of categories at a time, as get_all_topics_by_category pages them by cursor. */
class TopicsByCategoryPagingSource(private val serverDataSource: ServerDataSource) : AbstractCursorPagingSource<FeedItem>() {
    override suspend fun query(query: String?, loadSize: Int): LoadResult<String, FeedItem> {
        val response = serverDataSource.getAllTopicsByCategory(query, loadSize).getOrThrow()
        return LoadResult.Page(response.categories.map { TopicCategoryItem(it) }, null, response.nextCursor)
    }
}
