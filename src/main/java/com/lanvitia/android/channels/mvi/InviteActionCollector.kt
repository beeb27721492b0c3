/*
 * Sends each banner event to the view model; a ShowSpeakerInvite also triggers showInviteMessage
 * with its fromUser.
 */
package com.lanvitia.android.channels.mvi

import app.action2.ShowSpeakerInvite
import viewmodel.BannerEvent

class InviteActionCollector(private val viewModel: ChannelViewModel) {
  suspend fun collect(inviteAction: BannerEvent) {
    viewModel.sendEvent(inviteAction)
    if (inviteAction is ShowSpeakerInvite) {
      viewModel.showInviteMessage(inviteAction.fromUser)
    }
  }
}
