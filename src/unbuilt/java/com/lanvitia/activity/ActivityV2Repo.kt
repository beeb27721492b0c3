/*
 * Keeps an in-memory map of activity items keyed by id, published as a read-only StateFlow, and
 * passes activity completion calls to the server.
 */
package com.lanvitia.activity

import com.lanvitia.android.data.network.ServerDataSource
import com.lanvitia.android.data.network.paging.ActivityV2PagingSource
import common.app.models.ActivityItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ActivityV2Repo(
    val activityPagingSourceFactory: ActivityV2PagingSource.Marker,
    val serverDataSource: ServerDataSource
) {

    private val mutableItems = MutableStateFlow<Map<String, ActivityItem>>(emptyMap())
    val items: StateFlow<Map<String, ActivityItem>> = mutableItems

    suspend fun completeActivity(activityId: String) {
        // A failure result is rethrown to the caller, and a success value is discarded.
        serverDataSource.completeActivity(activityId).getOrThrow()
    }

    fun putItem(item: ActivityItem) {
        // A null id is keyed by orEmpty(), so all id-less items share one entry, and a repeated id
        // replaces the earlier item.
        mutableItems.value = mutableItems.value + (item.id.orEmpty() to item)
    }
}
