/*
 * Loads one page of recent speakers and wraps each user in a plain UserItem; unlike the follower
 * sources, it writes nothing to the user cache.
 */
package com.lanvitia.android.data.network.paging

import app.feed.items2.UserItem
import com.lanvitia.android.data.network.ServerDataSource
import app.feed.items2.FeedItem
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class GetRecentSpeakersPagingSource @AssistedInject constructor(
    private val serverDataSource: ServerDataSource
) : AbstractPagingSource<FeedItem>() {

    @AssistedFactory
    interface Factory {
        fun create(): GetRecentSpeakersPagingSource
    }

    override suspend fun query(page: Int, pageSize: Int): LoadResult<Int, FeedItem> {
        val initialPage = serverDataSource.getRecentSpeakers(page, pageSize).getOrThrow()

        // With no previous key, loading only moves forward; a null nextPage ends the list.
        return LoadResult.Page(
            data = initialPage.users.map { UserItem(it) },
            prevKey = null,
            nextKey = initialPage.nextPage
        )
    }
}
