/*
 * Each invoke asks the repository's paging source factory for a new source keyed per activity, fed
 * by an ExpandActivitiesFetcher's fetch method.
 */
package com.lanvitia.activity

import com.lanvitia.android.data.cache.CacheStrategy
import common.app.data.ActivityV2PagingSourceFactoryImpl

// Builds the network-only paging source for the activities expanded from one activity.
class ExpandActivitiesSourceProvider(
    private val repo: ActivityV2Repo,
    private val activityId: String
) : () -> Any? {
    override fun invoke(): Any? {
        // The cast throws ClassCastException if the factory is any other Marker implementation.
        return (repo.activityPagingSourceFactory as ActivityV2PagingSourceFactoryImpl).create(
            CacheStrategy.NETWORK_ONLY,
            "expand_activity_$activityId",
            ExpandActivitiesFetcher(
                repo, activityId
            )::fetch
        )
    }
}
