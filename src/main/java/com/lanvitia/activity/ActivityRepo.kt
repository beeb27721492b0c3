/*
 * Builds paged activity and edge-story lists and makes one-off server calls, unwrapping results
 * with getOrThrow so failures become exceptions. The paged methods return lambdas that create a
 * new paging source each time they are invoked. Activity view states are kept in one shared state
 * flow, keyed by listId.
 */
package com.lanvitia.activity

import com.lanvitia.android.data.cache.CacheStrategy
import com.lanvitia.android.data.network.ServerDataSource
import com.lanvitia.android.data.network.paging.ActivityPagingSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.activity.state.ActivityItemViewState

class ActivityRepo(
    private val activityPagingSourceFactory: ActivityPagingSource.Factory,
    private val serverDataSource: ServerDataSource
) {

    /**
     * Each put replaces the whole map, so collectors of activities receive a new map value.
     */
    private val activitiesFlow = MutableStateFlow(mapOf<String, ActivityItemViewState>())
    val activities: StateFlow<Map<String, ActivityItemViewState>> = activitiesFlow

    // Each of these returns a factory that builds a new paging source per call.
    fun getActivities(freshness: CacheStrategy) = {
        activityPagingSourceFactory.create(
            strategy = freshness,
            cacheKey = "activity",
            first = {
                serverDataSource.getActivities(it)
            }
        )
    }

    /**
     * The cache key embeds activityId, so activity "42" uses "expand_activity_42"; always
     * NETWORK_ONLY.
     */
    fun expandActivities(activityId: String) = {
        activityPagingSourceFactory.create(
            strategy = CacheStrategy.NETWORK_ONLY,
            cacheKey = "expand_activity_$activityId",
            first = {
                serverDataSource.expandActivities(activityId, it)
            }
        )
    }

    fun getEdgeStories(freshness: CacheStrategy) = {
        activityPagingSourceFactory.create(
            strategy = freshness,
            cacheKey = "edge_story",
            first = {
                serverDataSource.getEdgeStories(it)
            }
        )
    }

    /**
     * Passing null as the paging argument requests the first page only.
     */
    suspend fun getEdgeStories() = serverDataSource.getEdgeStories(null).getOrThrow()

    suspend fun completeActivity(activityId: String, actionKey: Int) {
        serverDataSource.completeActivity(activityId, actionKey).getOrThrow()
    }

    fun putActivity(activity: ActivityItemViewState) {
        // A later put with the same listId replaces the earlier entry.
        activitiesFlow.value = activitiesFlow.value + (activity.listId to activity)
    }
}
