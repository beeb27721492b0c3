/*
 * Gives callers one place for topic data: suspend methods send single follow, update, channel and
 * lookup requests through ServerDataSource and unwrap each result with getOrThrow, so callers get
 * the value or an exception. Flow methods build Paging pagers over topic paging-source factories.
 * Follow state is mirrored into TopicCache: annotated pages copy the server's flag in, and add and
 * remove write the new flag before their request. The entity, suggestion and category feeds are
 * wrapped in EntityAwarePagingDataSource with the event and user repos, club and topic caches,
 * UserManager and the shared CoroutineScope, and callers receive its flow.
 */
package com.lanvitia.android.data.repos

import androidx.paging.Pager
import androidx.paging.PagingConfig
import cache.ClubCache
import cache.TopicCache
import com.lanvitia.android.data.models.local.notification.FollowNotificationType
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.request.AddTopicRequest
import com.lanvitia.android.data.models.remote.request.RemoveTopicRequest
import com.lanvitia.android.data.models.remote.request.SearchV2Request
import com.lanvitia.android.data.models.remote.request.TopicEntityRequest
import com.lanvitia.android.data.models.remote.request.TopicRequest
import com.lanvitia.android.data.models.remote.request.UpdateChannelTopicsRequest
import com.lanvitia.android.data.models.remote.request.UpdateUserTopicRequest
import com.lanvitia.android.data.models.remote.response.GetTopicResponse
import com.lanvitia.android.data.models.remote.response.PagedAnnotatedTopicsResponse
import com.lanvitia.android.data.network.ServerDataSource
import com.lanvitia.android.data.network.paging.EntityAwarePagingDataSource
import com.lanvitia.android.data.network.paging.GetUserFollowedTopicsPagingSource
import com.lanvitia.android.data.network.paging.SearchTopicsPagingSource
import com.lanvitia.android.data.network.paging.SuggestedTopicsPagingSource
import com.lanvitia.android.data.network.paging.TopicEntityPagingSource
import com.lanvitia.android.data.network.paging.TopicsByCategoryPagingSource
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.data_core.models.remote.response.EmptySuccessResponse
import kotlinx.coroutines.CoroutineScope
import javax.inject.Provider

class TopicRepo(
    private val coroutineScope: CoroutineScope,
    private val serverDataSource: ServerDataSource,
    private val eventRepo: EventRepo,
    private val userRepo: UserRepo,
    private val clubCache: ClubCache,
    private val userManager: UserManager,
    private val topicCache: TopicCache,
    private val topicEntityPagingSource: TopicEntityPagingSource.Factory,
    private val topicSearchPagingSource: SearchTopicsPagingSource.Factory,
    private val getUserFollowedTopicsPagingSource: GetUserFollowedTopicsPagingSource.GetUserFollowedTopicsPagingSourceFactory,
    private val topicSuggestionPagingSource: SuggestedTopicsPagingSource.Factory,
    private val topicsByCategoryPagingSource: Provider<TopicsByCategoryPagingSource>
) {
    /**
     * Loads one page of annotated topics for the given source location, passing the source code,
     * cursor and page size to the data source in that order.
     */
    suspend fun getAllTopicsAnnotated(
        source: SourceLocation,
        pageSize: Int,
        cursor: String?
    ): PagedAnnotatedTopicsResponse {
        val response = serverDataSource.getAllTopicsAnnotated(
            source.code,
            cursor,
            pageSize
        ).getOrThrow()

        // Keep the local follow state in sync with the server's answer
        response.topics.forEach { topic ->
            topicCache.setFollowing(topic.id, topic.isFollowing)
        }

        return response
    }

    /**
     * Marks the topic followed in the cache before the request, so the cache shows the new state
     * while the call runs and keeps it if getOrThrow throws.
     */
    suspend fun addUserTopic(topicId: Int, context: Map<String, Any?>?): EmptySuccessResponse {
        topicCache.setFollowing(topicId, true)
        return serverDataSource.addUserTopic(
            AddTopicRequest(
                topicId
            )
        ).getOrThrow()
    }

    /**
     * Sets the cached flag to false before the request, in the same way as addUserTopic, so a
     * failed call leaves the topic shown as unfollowed.
     */
    suspend fun removeUserTopic(topicId: Int): EmptySuccessResponse {
        topicCache.setFollowing(topicId, false)
        return serverDataSource.removeUserTopic(
            RemoveTopicRequest(
                topicId
            )
        ).getOrThrow()
    }

    /**
     * Changes the follow flag and notification type of an existing user-topic link; unlike add and
     * remove, it does not touch TopicCache.
     */
    suspend fun updateUserTopic(
        userTopicId: Int,
        isFollowing: Boolean,
        type: FollowNotificationType
    ): EmptySuccessResponse {
        return serverDataSource.updateUserTopic(
            UpdateUserTopicRequest(
                userTopicId,
                isFollowing,
                type
            )
        ).getOrThrow()
    }

    /**
     * Sends the channel id together with the given user-topic ids in a single request.
     */
    suspend fun updateChannelTopics(
        channelId: String,
        userTopicIds: List<Int>
    ): EmptySuccessResponse {
        return serverDataSource.updateChannelTopics(
            UpdateChannelTopicsRequest(
                channelId,
                userTopicIds
            )
        ).getOrThrow()
    }

    suspend fun getTopic(topicId: Int): GetTopicResponse {
        return serverDataSource.getTopic(
            TopicRequest(
                topicId
            )
        ).getOrThrow()
    }

    /**
     * Pages the entities matching the request; the Pager is handed to EntityAwarePagingDataSource
     * along with the repos, caches and scope.
     */
    fun getEntitiesForTopic(request: TopicEntityRequest) = EntityAwarePagingDataSource(
        eventRepo = eventRepo,
        userRepo = userRepo,
        clubCache = clubCache,
        topicCache = topicCache,
        userManager = userManager,
        coroutineScope = coroutineScope,
        pager = Pager(pagingConfig) {
            // Each call builds a fresh source for the same request, which is what the Pager needs
            // after an invalidation.
            topicEntityPagingSource.create(request)
        }
    ).flow

    /**
     * Search and followed-topic feeds are plain pagers with the shared config and no entity
     * wrapper.
     */
    fun searchTopics(query: String) = Pager(pagingConfig) {
        topicSearchPagingSource.create(SearchV2Request(query))
    }.flow

    fun getUserFollowedTopics(searchUserId: Int) = Pager(pagingConfig) {
        getUserFollowedTopicsPagingSource.create(searchUserId)
    }.flow

    /**
     * Shares its name with the suspend loader above but takes a different path: it pages through
     * the suggested-topics source inside the entity wrapper instead of calling the server's
     * annotated endpoint directly.
     */
    fun getAllTopicsAnnotated(source: SourceLocation) = EntityAwarePagingDataSource(
        eventRepo = eventRepo,
        userRepo = userRepo,
        clubCache = clubCache,
        topicCache = topicCache,
        userManager = userManager,
        coroutineScope = coroutineScope,
        pager = Pager(pagingConfig) {
            topicSuggestionPagingSource.create(source)
        }
    ).flow

    /**
     * Uses its own smaller config: pages of 10, with the next page requested once the list is
     * within 2 items of the loaded end.
     */
    fun getTopicsByCategory() = EntityAwarePagingDataSource(
        eventRepo = eventRepo,
        userRepo = userRepo,
        clubCache = clubCache,
        topicCache = topicCache,
        userManager = userManager,
        coroutineScope = coroutineScope,
        pager = Pager(
            PagingConfig(
                pageSize = 10,
                prefetchDistance = 2,
                initialLoadSize = 10
            )
        ) {
            // A new source for each load: a Pager may not reuse one that has been invalidated.
            topicsByCategoryPagingSource.get()
        }
    ).flow

    companion object {
        /**
         * With pageSize 50 and prefetchDistance 10, reaching about item 40 of the first 50 loaded
         * items triggers the load of items 51 to 100.
         */
        private val pagingConfig = PagingConfig(
            pageSize = 50,
            prefetchDistance = 10,
            initialLoadSize = 50
        )
    }
}
