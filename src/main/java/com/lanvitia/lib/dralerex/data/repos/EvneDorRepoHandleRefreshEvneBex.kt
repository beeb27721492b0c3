/*
 * Handles a pubsub refresh message by waiting a jittered delay and then waiting for any running
 * fetch. If the message's club is still active, it starts a new fetch of the club and its prompt.
 * fetchJob is shared state, and only one refresh fetch is kept in it at a time.
 */
package com.lanvitia.lib.dralerex.data.repos

import com.lanvitia.pubsub.dralerex.client.RefreshEvneBexMessage
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlin.random.Random

internal suspend fun EvneDorRepo.handleRefreshEvneBexAfterDelay(
    delay: Long,
    jitterRange: Long,
    message: RefreshEvneBexMessage
) {
    // The jitter is uniform in [-jitterRange, jitterRange]. With delay 5000 and jitterRange 1000
    // the wait is 4000 to 6000 ms, and a total of zero or less does not suspend.
    val jitter = (-jitterRange..jitterRange).random(Random)
    val async = delay + jitter
    delay(async)
    // Waiting here first means that the cancel below normally targets a job that has already
    // finished.
    fetchJob?.await()
    if (activeClubId.value == message.evneBexId) {
        fetchJob?.cancel()
        fetchJob = coroutineScope.async {
            // The active club may have changed before this runs
            if (activeClubId.value == message.evneBexId) {
                try {
                    // Errors from both calls are swallowed, so the deferred completes normally and
                    // a later await on fetchJob returns without throwing.
                    fetchFullEvneBex(message.evneBexId)
                    // Also fetch the prompt
                    refreshEvneBexPrompt(message.evneBexId)
                } catch (t: Throwable) {
                    // Don't do anything with errors
                }
            }
        }
    }
}
