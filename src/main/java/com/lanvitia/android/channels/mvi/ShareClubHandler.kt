/*
 * Handler that sends a ShowShareClub event with the channel's club and the state's source
 * location, and does nothing when the channel or its club is null.
 */
package com.lanvitia.android.channels.mvi

import app.channel.action.ShowShareClub
import app.replay.ChannelState

class ShareClubHandler(
    private val viewModel: ChannelViewModel
) : (ChannelState) -> Unit {
    override fun invoke(state: ChannelState) {
        val club = state.channel?.club
        if (club != null) {
            viewModel.sendEvent(
                ShowShareClub(club, state.sourceLocation)
            )
        }
    }
}
