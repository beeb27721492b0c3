/*
 * Collects BannerEvents into a NavigationEventCollector for the fragment, suspending until the
 * flow ends or this coroutine scope is cancelled.
 */
package com.lanvitia.android.ui.hallway.feed

import viewmodel.BannerEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal suspend fun CoroutineScope.collectNavigationEvents(events: Flow<BannerEvent>, fragment: FeedListFragment) {
    events.collect(
        NavigationEventCollector(
            this,
            fragment,
        ),
    )
}
