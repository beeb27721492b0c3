/*
 * Ties navigation event collection to the lifecycle: repeatOnLifecycle starts
 * collectNavigationEvents when the owner reaches state, cancels it below that state, and restarts
 * it on return.
 */
package com.lanvitia.android.ui.hallway.feed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import viewmodel.BannerEvent
import kotlinx.coroutines.flow.Flow

internal suspend fun LifecycleOwner.launchNavigationEvents(
    state: Lifecycle.State,
    events: Flow<BannerEvent>,
    fragment: FeedListFragment,
) {
    repeatOnLifecycle(state) {
        collectNavigationEvents(events, fragment)
    }
}
