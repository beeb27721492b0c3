package com.lanvitia.activity

import com.lanvitia.android.data.cache.CacheStrategy
import common.app.data.ActivityV2PagingSourceFactoryImpl

// Builds the paging source for the activity feed with the given cache strategy.
class GetActivitiesSourceProvider(
    private val repo: ActivityV2Repo,
    private val strategy: CacheStrategy
) : () -> Any? {
    override fun invoke(): Any? {
        // The cast throws for other Marker implementations; every strategy shares the fixed key
        // "activity".
        return (repo.activityPagingSourceFactory as ActivityV2PagingSourceFactoryImpl).create(
            strategy,
            "activity",
            GetActivitiesFetcher(
                repo
            )::fetch
        )
    }
}
