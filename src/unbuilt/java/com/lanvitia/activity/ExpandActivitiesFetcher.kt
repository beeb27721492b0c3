/*
 * Fetches one page of activities expanded from a fixed activity id through the repository's server
 * data source.
 */
package com.lanvitia.activity

class ExpandActivitiesFetcher(
    private val activityRepo: ActivityV2Repo,
    private val activityId: String
) {

    suspend fun fetch(pagingSourceKey: String, pageSize: Int) =
        activityRepo.serverDataSource.expandActivities(activityId, pagingSourceKey, pageSize)
}
