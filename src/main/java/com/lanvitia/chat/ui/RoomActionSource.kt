package com.lanvitia.chat.ui

import com.lanvitia.android.channels.mvi.ChannelViewModel
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.user.model.User
import viewmodel.Action
import viewmodel.BannerEvent

/**
 * What the room chat page's buttons ask of the room (RoomChatFragment's `channelViewModel.actionSource`): the same
 * actions the room screen's own buttons send (ChannelFragment).
 */
class RoomActionSource(private val viewModel: ChannelViewModel) {
    fun toggleMute(source: SourceLocation?) = viewModel.send(app.action2.ShowFollowersAction)
    fun clipMoment() = viewModel.send(channelmvi.ShowClips)
    fun shareChannel() = viewModel.send(app.channel.action.ShareChannel)
    fun inviteFriends() = viewModel.send(channelmvi.InviteFriends)
    fun viewUserProfile(user: User) = viewModel.send(ViewUserProfile(user))
}

/** A chat row's or menu's profile tap: the room view model hands it on as an event, and the room screen opens the profile as a tap on the grid does. */
data class ViewUserProfile(val user: User) : Action, BannerEvent

val ChannelViewModel.actionSource: RoomActionSource get() = RoomActionSource(this)
