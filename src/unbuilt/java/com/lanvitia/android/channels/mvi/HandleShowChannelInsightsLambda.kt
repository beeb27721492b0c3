/*
 * Tracks a channel-insights tap with the channel id, source code and replay flag, then emits
 * navigation to the insights screen.
 */
package com.lanvitia.android.channels.mvi

import app.action2.NavigateToChannelInsights
import app.replay.ChannelState

internal class HandleShowChannelInsightsLambda(private val model: ChannelViewModel) : (ChannelState) -> Unit {
 override fun invoke(state: ChannelState): Unit = with(state) {
                model.actionTrailRecorder.analytics.track(
                    "channel_insights_tapped",
                    mapOf("channel" to channelId, "source" to sourceLocation.code, "is_replay" to (shareType == "Share-Type-Replay")))
        // requireNotNull throws if no channel is loaded, after the tap has already been tracked.
        model.emit(NavigateToChannelInsights(requireNotNull(channel)))

}
            }
