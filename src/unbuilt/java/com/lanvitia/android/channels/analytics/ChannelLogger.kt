/*
 * Logs speaker mute and unmute actions for the channel the router currently shows. On each
 * ChannelState, it takes that state's view model and restarts a collector on its events. Each
 * SetSelfMuted event becomes an action trail entry tagged with the channel id. Both collectors run
 * in the given scope.
 */
package com.lanvitia.android.channels.analytics

import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.channels.ChannelRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import routing.ChannelState
import statehelpers.withState
import app.action2.BaseChannelViewModel
import app.action2.SetSelfMuted
import viewstate.ChannelViewState

class ChannelLogger(
    coroutineScope: CoroutineScope,
    channelRouter: ChannelRouter,
    private val actionTrailRecorder: ActionTrailRecorder
) {
    /**
     * Assigned on the first ChannelState; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var controlModel: BaseChannelViewModel<ChannelViewState>

    private var eventsJob: Job? = null

    init {
        channelRouter.state
            .onEach {
                // Other router states do nothing, so the previous events collector keeps running.
                when (it) {
                    is ChannelState -> {
                        controlModel = it.viewModel

                        // Cancelling the old collector stops events from a previous view model
                        // from being logged alongside the new one.
                        eventsJob?.cancel()
                        // Records speaker mute changes for the current channel
                        eventsJob = controlModel.events
                            .onEach { event ->
                                if (event is SetSelfMuted) {
                                    val muted = event.muted
                                    // If the state has no channel, the event is dropped without
                                    // logging.
                                    withState(controlModel) { state ->
                                        val channelId = state.channel?.id ?: return@withState
                                        if (muted) {
                                            actionTrailRecorder.logger.log("channel_speaker_mute", mapOf("channel" to channelId))
                                        } else {
                                            actionTrailRecorder.logger.log("channel_speaker_unmute", mapOf("channel" to channelId))
                                        }
                                    }
                                }
                            }.launchIn(coroutineScope)
                    }
                    else -> {}
                }
            }.launchIn(coroutineScope)
    }
}
