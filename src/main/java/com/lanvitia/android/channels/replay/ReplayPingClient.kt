/*
 * Sends active pings for a replay channel while it plays, spacing them by an interval the server
 * returns. One collector pings once the playback position passes nextPingTime. A second collector,
 * debounced by two seconds, pings right away at the seek position. Both share intervalMillis and
 * nextPingTime, and a null nextPingTime stops position-triggered pings while a request is pending.
 */
package com.lanvitia.android.channels.replay

import com.lanvitia.android.data.models.remote.request.ActivePingReplayRequest
import com.lanvitia.android.data.network.ServerDataSource
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.logging2.Logger

class ReplayPingClient(
    private val channelId: String,
    private val playbackPositions: Flow<Long>,
    private val playerSeekEvents: Flow<Long>,
    coroutineScope: CoroutineScope,
    private val dataSource: ServerDataSource
) {

    interface Factory {
        fun create(
            channelId: String,
            playbackPositions: Flow<Long>,
            playerSeekEvents: Flow<Long>
        ): ReplayPingClient
    }

    private var intervalMillis: Long = TimeUnit.SECONDS.toMillis(5)
    private var nextPingTime: Long? = TimeUnit.SECONDS.toMillis(5)

    private suspend fun sendActivePing(timestamp: Long) {
        // Clearing first stops the position collector from starting another ping while this
        // request is pending.
        nextPingTime = null
        try {
            val result = dataSource.activePingReplayChannel(
                ActivePingReplayRequest(channelId, timestamp)
            ).getOrThrow()

            val interval = result.nextOffsetMs
            // Only fills the slot if nothing else set it during the request.
            if (nextPingTime == null) {
                // For example, timestamp 12000 with nextOffsetMs 5000 schedules the next ping once
                // the position passes 17000.
                nextPingTime = timestamp + interval
            }
            intervalMillis = interval
        } catch (t: Throwable) {
            // Rethrowing cancellation lets the collecting coroutine stop instead of logging it as
            // a failure.
            if (t is CancellationException) throw t
            Logger.log(t, "Ping failed")
            // After a failure the previous interval is reused, so pinging resumes rather than
            // stopping.
            if (nextPingTime == null) {
                nextPingTime = timestamp + intervalMillis
            }
        }
    }

    init {
        // Ping once playback has moved past the scheduled ping time.
        playbackPositions
            .onEach { timestamp ->
                val nextPing = nextPingTime ?: return@onEach
                // The comparison is strict, so a position exactly equal to the scheduled time does
                // not ping yet.
                if (timestamp > nextPing) {
                    sendActivePing(timestamp)
                }
            }
            .launchIn(coroutineScope)

        // When we get a seek event, reset our timings.
        playerSeekEvents
            .debounce(TimeUnit.SECONDS.toMillis(2))
            .onEach { timestamp ->
                val clampedTimestamp = max(0L, timestamp)
                nextPingTime = clampedTimestamp + intervalMillis
                sendActivePing(clampedTimestamp)
            }
            .launchIn(coroutineScope)
    }
}
