/*
 * Collects BannerEvents into a WindowDismissCollector for the fragment, suspending until the flow
 * finishes or this scope is cancelled.
 */
package com.lanvitia.android.ui.hallway.feed

import viewmodel.BannerEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal suspend fun CoroutineScope.collectWindowDismissEvents(events: Flow<BannerEvent>, fragment: FeedListFragment) {
    events.collect(
        WindowDismissCollector(
            this,
            fragment,
        ),
    )
}
