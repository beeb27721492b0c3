/*
 * Suspending task that waits a jittered delay and then, if its scope is still active, asks the
 * model to refresh the channel audience.
 */
package com.lanvitia.android.channels.mvi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class ScheduleChannelRefresh(
    private val baseDelayMillis: Long,
    private val jitterMillis: Long,
    private val model: LiveControlModel,
): suspend (CoroutineScope) -> Unit {
    /**
     * Example: a base of 5000 and a jitter of 1000 give a delay drawn uniformly from 4000 to 6000
     * milliseconds.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Base delay shifted by a random jitter in [-jitterMillis, jitterMillis]
        delay(
            (-jitterMillis..jitterMillis).random() + baseDelayMillis
        )
        // Skips the refresh when the scope was cancelled during the wait.
        if (scope.isActive)
            model.withState(RefreshChannelAudience(model))
        else
            return
    }
}
