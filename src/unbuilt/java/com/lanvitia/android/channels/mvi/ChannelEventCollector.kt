/*
 * Forwards every banner event to the view model first; a speaker invite then also shows an invite
 * message for the event's sending user.
 */
package com.lanvitia.android.channels.mvi

import app.channel.action.ShowSpeakerInvite
import viewmodel.BannerEvent as ChannelEvent

internal class ChannelEventCollector(
    private val viewModel: ChannelViewModel
) {
    suspend fun collect(event: ChannelEvent) {
        viewModel.sendEvent(event)

        if (event is ShowSpeakerInvite) viewModel.showInviteMessage(event.fromUser)
    }
}
