/*
 * Collects the banner event flow with a ClubEventCollector, suspending until the flow completes or
 * the calling coroutine is cancelled.
 */
package com.lanvitia.android.ui.clubs

import viewmodel.BannerEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class EventsCollectLambda(
    private val flow: Flow<BannerEvent>,
    private val fragment: ClubFragment,
) {
    suspend fun invoke(scope: CoroutineScope) {
        flow.collect(ClubEventCollector(scope, fragment))
    }
}
