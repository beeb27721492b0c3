/*
 * Handles sharing a clip. It records a clip share in the action trail, then emits an event to open
 * the native share sheet with the channel URL, clip file and channel id.
 */
package com.lanvitia.android.channels.mvi

import app.action2.ShowNativeShareSheetForClip
import app.replay.ChannelState
import java.io.File

internal class HandleShareClipLambda(private val model: ChannelViewModel, private val channelUrl: String, private val clipFile: File) : (ChannelState) -> Unit {
 override fun invoke(state: ChannelState) {
    with(state) {
        // With no channel loaded, nothing is recorded or shown.
        val channel = state.channel ?: return
                model.actionTrailRecorder.recordShare(shareType = "Share-Type-Clip", sourceLocation = sourceLocation, channelId = channel.channelId, isReplay = false)
        model.emit(ShowNativeShareSheetForClip(channelUrl, clipFile, channelId))
    }
}
            }
