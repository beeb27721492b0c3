/*
 * Starts an audio-only RTC track for the current user in the captured state's channel, then
 * disconnects the pub-sub client.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState
import rtc.TrackInfo

class LiveControlModelHandleUninvitedAsSpeaker1_1(private val model: LiveControlModel, private val state: LiveChannelState) {
    suspend fun invoke() {
        // Video is off and audio is on, and output follows the clips permission.
        model.rtcClient.startTrack(
            TrackInfo(
                clientId = model.currentUserId,
                channelName=state.channelId(),
                isVideoEnabled=false,
                isAudioEnabled = true,
                isOutputEnabled= state.channelClipsState.clipsPermission,
            )
        )
        // This runs only after startTrack returns.
        model.pubSubClient.disconnect()
    }
}
