/*
 * Fetches one page of the activity feed from the repository's server data source.
 */
package com.lanvitia.activity

class GetActivitiesFetcher(
    private val activityRepo: ActivityV2Repo
) {

    suspend fun fetch(pagingSourceKey: String, pageSize: Int) =
        activityRepo.serverDataSource.getActivities(pagingSourceKey, pageSize)
}
