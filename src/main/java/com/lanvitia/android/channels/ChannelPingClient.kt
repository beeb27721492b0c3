package com.lanvitia.android.channels

import com.lanvitia.android.data.models.remote.request.ActivePingRequest
import com.lanvitia.android.data.network.ServerDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The live room's keep-alive (active_ping), sent in the room's scope while the user is in the room;
 * pingState turns true once the server answers that the user should leave.
 */
class ChannelPingClient(private val scope: CoroutineScope, private val serverDataSource: ServerDataSource) {
    private val shouldLeave = MutableStateFlow(false)
    val pingState: StateFlow<Boolean> = shouldLeave
    private var job: Job? = null

    fun start(channel: String) {
        job?.cancel()
        job = scope.launch {
            while (isActive) {
                (serverDataSource.activePing(ActivePingRequest(channel)) as? pa.ApiResult.Success)?.let { shouldLeave.value = it.value.shouldLeave }
                delay(PING_INTERVAL_MILLIS)
            }
        }
    }

    fun stop() {
        job?.cancel()
    }

    companion object {
        const val PING_INTERVAL_MILLIS = 30_000L
    }
}
