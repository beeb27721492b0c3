package com.lanvitia.chat.ui

import com.lanvitia.android.channels.mvi.ChannelViewModel
import com.lanvitia.android.data.models.local.user.SourceLocation

/**
 * What the room chat page's buttons ask of the room (RoomChatFragment's `channelViewModel.actionSource`): the same
 * actions the room screen's own buttons send (ChannelFragment).
 */
class RoomActionSource(private val viewModel: ChannelViewModel) {
    fun toggleMute(source: SourceLocation?) = viewModel.send(app.action2.ShowFollowersAction)
    fun clipMoment() = viewModel.send(channelmvi.ShowClips)
    fun shareChannel() = viewModel.send(app.channel.action.ShareChannel)
    fun inviteFriends() = viewModel.send(channelmvi.InviteFriends)
}

val ChannelViewModel.actionSource: RoomActionSource get() = RoomActionSource(this)
