/*
 * Handler that acts only when the channel has a URL. It first records an action trail entry for
 * the share, then sends a ShowNativeShareSheet event with that link and the channel id.
 */
package com.lanvitia.android.channels.mvi

import app.channel.action.ShowNativeShareSheet
import app.replay.ChannelState
import com.lanvitia.rooms.sharing.record
import com.lanvitia.rooms.sharing.sourceScreen

class ShowNativeShareSheetHandler(
    private val viewModel: ChannelViewModel
) : (ChannelState) -> Unit {
    override fun invoke(state: ChannelState) {
        val channel = state.channel
        val shareLink = channel?.url
        if (shareLink != null) {
            // channel is known to be non-null here because shareLink was read from it.
            viewModel.actionTrailRecorder.record(
                sourceScreen = state.sourceScreen,
                sourceLocation = state.sourceLocation,
                channelId = channel.channelId,
                isChannelInteraction = false
            )
            // Sends state.channelId, while the recording above uses channel.channelId.
            viewModel.sendEvent(
                ShowNativeShareSheet(
                    shareLink,
                    state.channelId
                )
            )
        }
    }
}
