/*
 * Loads pages of suggested users to follow from the server and turns each into a UserItem. Each
 * query call fetches page nextPage, throws if the request failed, and then updates three shared
 * flows: noResults, loadedFollowIds and seenUserIds. loadedFollowIds stops growing at totalCount,
 * while seenUserIds keeps every id received.
 */
package com.lanvitia.android.data.network.paging

import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingSource.LoadResult.Page
import com.lanvitia.android.data.models.remote.request.GetSuggestedFollowsAllRequest
import com.lanvitia.android.data.models.remote.request.OnboardingState
import com.lanvitia.android.data.network.ServerDataSource
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.feed.items2.FeedItem
import app.feed.items2.UserItem
import kotlinx.coroutines.flow.MutableStateFlow

class SuggestedFollowPagingSource @AssistedInject constructor(
    @Assisted private val showAll: Boolean,
    @Assisted private val onboardingState: OnboardingState?,
    @Assisted private val totalCount: Int,
    private val serverDataSource: ServerDataSource
) : AbstractPagingSource<FeedItem>() {
    @AssistedFactory
    interface Factory {
        fun create(
            showAll: Boolean,
            onboardingState: OnboardingState?,
            totalCount: Int
        ): SuggestedFollowPagingSource
    }

    // Used to indicate that there were no results found - initial state is false.
    val noResults = MutableStateFlow(false)

    // Ids of loaded users, capped at totalCount
    val loadedFollowIds = MutableStateFlow(setOf<Int>())
    /**
     * Ids of every user received, with no cap.
     */
    val seenUserIds = MutableStateFlow(setOf<Int>())

    override suspend fun query(
        nextPage: Int,
        pageSize: Int
    ): LoadResult<Int, FeedItem> {
        val response = serverDataSource
            .getSuggestedFollowsAll(
                GetSuggestedFollowsAllRequest(showAll = showAll, onboardingState = onboardingState),
                page = nextPage,
                pageSize = pageSize
            )
            .getOrThrow()

        val receivedItems = response.users
        // This is how many ids may still be added. For example, with totalCount 10, 8 ids loaded
        // and a page of 5 users, only the first 2 are added. Ids already in the set do not grow
        // it.
        val countUntilTarget = (totalCount - loadedFollowIds.value.size)
        loadedFollowIds.value = loadedFollowIds.value.plus(receivedItems.take(countUntilTarget).map { it.id })
        seenUserIds.value = seenUserIds.value.plus(receivedItems.map { it.id })

        // This is recomputed on every load, so a later non-empty or later-numbered page sets it
        // back to false.
        noResults.value = (nextPage == 1 && receivedItems.isEmpty())

        // The previous key is null, so paging only moves forward. The server's nextPage becomes
        // the next key.
        return Page(
            receivedItems.map { UserItem(it) },
            null,
            response.nextPage
        )
    }
}
