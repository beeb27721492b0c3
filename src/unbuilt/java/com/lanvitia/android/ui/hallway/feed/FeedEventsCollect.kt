/*
 * Collects every BannerEvent from the flow into a FeedEventCollector bound to this scope and
 * fragment, suspending until the flow completes or the scope is cancelled.
 */
package com.lanvitia.android.ui.hallway.feed

import viewmodel.BannerEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal suspend fun CoroutineScope.collectFeedEvents(events: Flow<BannerEvent>, fragment: FeedListFragment) {
    events.collect(
        FeedEventCollector(
            this,
            fragment,
        ),
    )
}
