/*
 * Handles a share tap on the channel screen. It tracks the tap, and when canShareChannel allows
 * it, emits an event that opens the share action sheet with the channel's menu options.
 */
package com.lanvitia.android.channels.mvi

import app.action2.ShowShareChannelActionSheet
import app.replay.ChannelState
import com.lanvitia.rooms.sharing.canShareChannel
import com.lanvitia.rooms.sharing.shareMenuOptions

internal class HandleShareChannelLambda(private val model: ChannelViewModel) : (ChannelState) -> Unit {
 override fun invoke(state: ChannelState): Unit = with(state) {
                // The tap is tracked before the permission check, so refused shares are still
                // counted.
                model.actionTrailRecorder.analytics.trackEvent(
                    "channel_share_tapped",
                    mapOf("channel" to channelId, "source" to sourceLocation.code, "is_replay" to (shareType == "Share-Type-Replay")))
        if (canShareChannel) {
            // canShareChannel is expected to imply a loaded channel; if none is loaded,
            // checkNotNull throws.
            val channel = checkNotNull(state.channel)
            model.sendEvent(ShowShareChannelActionSheet(channel, shareType, sourceLocation, channel.shareMenuOptions))
        }

}
            }
