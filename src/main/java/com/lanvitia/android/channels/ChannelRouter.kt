/*
 * Decides once, at construction, whether a channel screen opens a live room or a replay, and
 * publishes the outcome through a state flow. The init block picks a partially known channel and a
 * logging context, then launches one coroutine on the given scope. That coroutine builds a live
 * model directly for a newly created channel, joins the live channel, or joins a replay. A failed
 * live join falls back to a replay when the server reports one ready. Each success passes through
 * emitResult and each failure through onError, so callers only need to watch state or
 * joinedChannel.
 */
package com.lanvitia.android.channels

import action.ChannelCallAction
import action.ChannelInitAction
import action.ChannelJoinAction
import action.ChannelRouterAction
import analytics.withSectionLocation
import com.lanvitia.android.channels.model.ChannelArgs
import com.lanvitia.android.channels.mvi.LiveControlModel
import com.lanvitia.android.channels.replay.mvi.ReplayControlModel
import com.lanvitia.android.clips.util.ClipDeviceUtils
import com.lanvitia.android.data.models.local.channel.ChannelInFeed
import com.lanvitia.android.data.models.local.channel.ClipsPermission
import com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.repos.ChannelRepo
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.data_core.models.remote.response.error.JoinChannelErrorResponse
import com.lanvitia.data_core.models.remote.response.error.ReplayStatus
import com.lanvitia.data_core.network.exception.ErrorResponseException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.replay.ChannelClipsState
import app.replay.ChannelMetadata
import l4.LiveChannelState
import app.replay.ReplayChannelState
import app.action2.BaseChannelViewModel as BaseStateViewModel

class ChannelRouter(
    private val args: ChannelArgs,
    private val liveModelFactory: LiveControlModel.Factory,
    private val replayModelFactory: ReplayControlModel.Factory,
    private val coroutineScope: CoroutineScope,
    private val userManager: UserManager,
    private val channelRepo: ChannelRepo
) {
    /**
     * Starts as ChannelInitAction. It becomes ChannelCallAction on success or ChannelJoinAction on
     * failure, and nothing in this class sets it back.
     */
    val state = MutableStateFlow<ChannelRouterAction>(ChannelInitAction)

    /** The joined room's control model, once the join has succeeded. */
    val joinedChannel = state.filterIsInstance<ChannelCallAction>().map { it.controlModel }

    /**
     * Holds the model last passed to emitResult and stays null until the first success.
     */
    private val pendingRequest = MutableStateFlow<BaseStateViewModel<*>?>(null)

    /**
     * Points at the same flow object as pendingRequest, so it shows every model emitted until this
     * var is reassigned to another flow.
     */
    var currentRequest = pendingRequest

    init {
        val channel = args.channel
        // Prefer the channel currently held by the repo when it matches, otherwise fall back to the cache
        val partialChannel = channelRepo.channelStateAlias.value
            ?.takeIf { it.channelId == channel }
            ?: channelRepo.channelCache[channel]
        // A non-null args.loggingContext wins. Otherwise the context comes from the partial
        // channel, and only when that channel is a ChannelInFeed.
        val loggingContext = args.loggingContext
            ?: partialChannel
                ?.let { it as? ChannelInFeed }
                ?.loggingContext
                .withSectionLocation(args.sourceLocation)
        coroutineScope.launch {
            val finalLoggingContext = loggingContext.withSectionLocation(args.sourceLocation)
            if (args.isReplay) {
                joinReplayChannel(
                    args.channel,
                    args.sourceLocation,
                    finalLoggingContext
                )
            } else {
                // Skips the network join only when all three conditions hold. For example,
                // newlyCreated with a cache miss still goes through joinChannel.
                if (partialChannel != null && partialChannel is LocalWithAccessChannel && args.newlyCreated) {
                    createChannel(
                        partialChannel
                    )
                } else {
                    joinChannel(
                        args.channel,
                        args.sourceLocation,
                        finalLoggingContext
                    )
                }
            }
        }
    }

    /**
     * Builds the live model from channel data already held locally, without calling the repo.
     * Clips start as NOT_ALLOWED.
     */
    private suspend fun createChannel(channel: LocalWithAccessChannel) {
        emitResult(
            liveModelFactory.create(
                LiveChannelState(
                    metadata = ChannelMetadata(args.sourceLocation),
                    channel = channel,
                    channelClipsState = ChannelClipsState(
                        permission = ClipsPermission.NOT_ALLOWED,
                        generationAvailable = ClipDeviceUtils.isClipGenerationSupported()
                    )
                )
            )
        )
    }

    /**
     * Joins through the repo and wraps the returned channel in a live model. Any failure is sorted
     * in the catch block below.
     */
    private suspend fun joinChannel(channel: String, sourceLocation: SourceLocation, loggingContext: Map<String, Any?>) {
        try {
            val joined = channelRepo.joinChannel(
                channel,
                @Suppress("UNCHECKED_CAST") (loggingContext as Map<String, Any>)
            )
            emitResult(
                liveModelFactory.create(
                    LiveChannelState(
                        metadata = ChannelMetadata(sourceLocation),
                        channel = joined,
                        channelClipsState = ChannelClipsState(
                            permission = ClipsPermission.NOT_ALLOWED,
                            generationAvailable = ClipDeviceUtils.isClipGenerationSupported()
                        )
                    )
                )
            )
        } catch (e: Throwable) {
            // Only an ErrorResponseException whose data is a JoinChannelErrorResponse can lead to
            // the replay fallback. Any other throwable goes straight to onError.
            val response = (e as? ErrorResponseException)?.data as? JoinChannelErrorResponse
            if (response != null) {
                // Use a replay
                if (response.replayStatus == ReplayStatus.READY) {
                    // joinReplayChannel catches its own failures, so a failed fallback still ends
                    // in a single onError call.
                    joinReplayChannel(channel, sourceLocation, loggingContext)
                } else {
                    onError(e)
                }
            } else {
                onError(e)
            }
        }
    }

    /**
     * Clears the repo's current channel before publishing the error, so observers of state never
     * see the failed channel still set.
     */
    private fun onError(e: Throwable) {
        channelRepo.setChannel(null)
        state.value = ChannelJoinAction(e)
    }

    private fun emitResult(info: BaseStateViewModel<*>) {
        // Set before state, so a collector reacting to the new ChannelCallAction already finds the
        // same model in currentRequest.
        pendingRequest.value = info
        state.value = ChannelCallAction(info)
    }

    /**
     * Public, so it can also be called after init; each success replaces state and pendingRequest
     * again. The start time always comes from args.timestampSec, and selfUser is read from
     * userFlow once, at call time.
     */
    suspend fun joinReplayChannel(channel: String, sourceLocation: SourceLocation, loggingContext: Map<String, Any?>) {
        try {
            val replay = channelRepo.joinReplayChannel(
                channel,
                loggingContext
            )
            emitResult(
                replayModelFactory.create(
                    ReplayChannelState(
                        metadata = ChannelMetadata(sourceLocation),
                        startTimeAtSec = this.args.timestampSec,
                        selfUser = userManager.userFlow.value,
                        channelClipsState = ChannelClipsState(
                            permission = ClipsPermission.ALLOWED_FOR_ALL,
                            generationAvailable = ClipDeviceUtils.isClipGenerationSupported()
                        ),
                        replaySummary = replay
                    )
                )
            )
        } catch (e: Throwable) {
            // Every failure of the replay join lands here, including one reached as a fallback
            // from joinChannel.
            onError(e)
        }
    }
}
