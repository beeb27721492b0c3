package com.lanvitia.android.data.network.paging

import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingSource.LoadResult.Page
import cache.UsersListCache
import com.lanvitia.android.data.models.remote.request.GetSuggestedSpeakersForNewChannelRequest
import com.lanvitia.android.data.models.remote.request.GetSuggestedSpeakersRequest
import com.lanvitia.android.data.network.ServerDataSource
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.feed.items2.UserBaseItem
import app.feed.items2.UserItem
import pa.ApiResult.Success

class SuggestedSpeakersPagingSource @AssistedInject constructor(
    @Assisted private val filter: Filter,
    private val serverDataSource: ServerDataSource,
    private val usersListCache: UsersListCache
) : AbstractPagingSource<UserBaseItem>() {
    sealed interface Filter {
        class NewChannel(val isPrivate: Boolean) : Filter
        class ChannelId(val channelId: String) : Filter
    }

    @AssistedFactory
    interface Factory {
        fun create(filter: Filter): SuggestedSpeakersPagingSource
    }

    override suspend fun query(
        nextPage: Int,
        pageSize: Int
    ): LoadResult<Int, UserBaseItem> {
        // A new channel is keyed by its isPrivate flag as "true" or "false", so private and public
        // suggestions are cached apart. An existing channel is keyed by its id.
        // Each page is cached under its own key.
        val id = when (filter) {
            is Filter.NewChannel -> filter.isPrivate.toString()
            is Filter.ChannelId -> filter.channelId
        }
        val cacheKey = "suggested_speakers_${id}_$nextPage"

        // Use the cached response if present, otherwise fetch it and cache a successful result
        val suggestedSpeakersWithCache = usersListCache.get(cacheKey) ?: run {
            val receiver = when (filter) {
                is Filter.NewChannel -> {
                    serverDataSource.getSuggestedSpeakersForNewChannel(
                        GetSuggestedSpeakersForNewChannelRequest(isPrivate = filter.isPrivate), nextPage
                    )
                }
                is Filter.ChannelId -> {
                    serverDataSource.getSuggestedSpeakers(
                        GetSuggestedSpeakersRequest(channel = filter.channelId), nextPage
                    )
                }
            }
            // Only a successful result is cached, so a failed request is tried again on the next
            // load instead of being served from the cache.
            if (receiver is Success) {
                usersListCache.put(cacheKey, receiver.value)
            }
            // On failure this throws, and the error reaches the caller instead of producing a
            // page.
            receiver.getOrThrow()
        }

        val response = suggestedSpeakersWithCache
        // Keys come from the response itself, whether it was cached or just fetched.
        return Page(
            response.users.map { UserItem(it) },
            response.previous,
            response.nextPage
        )
    }
}
