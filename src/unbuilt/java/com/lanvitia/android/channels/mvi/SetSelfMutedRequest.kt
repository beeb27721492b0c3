/*
 * Builds the current user's track info for this channel from the model and the state, then pushes
 * it to the RTC client.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState
import app.audio.RtcClient
import rtcdata.TrackInfo

internal suspend fun setSelfMutedRequest(model: LiveControlModel, state: LiveChannelState, muted: Boolean) {
    val channelId = state.channelId()
    // isListeningOnly is the inverse of whether LiveControlModel lets this user speak among the
    // channel's users, and the track sid is left null.
    val trackInfo = TrackInfo(
        selfId = model.currentUserId,
        trackSid = null,
        channel = channelId,
        isListeningOnly = !LiveControlModel.isSpeakerAllowed(model, state.users),
        isMuted = muted,
        isPttPressed = state.channelClipsState.pressToTalkPressed,
    )

    val rtcClient: RtcClient = model.rtcClient
    rtcClient.updateTrackInfo(trackInfo)
}
