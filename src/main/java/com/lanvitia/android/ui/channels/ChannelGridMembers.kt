package com.lanvitia.android.ui.channels

import app.format.ChannelUsers
import app.replay.ChannelControlState
import app.replay.ChannelUserListState
import com.lanvitia.android.channels.mvi.ChannelViewModel
import com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel
import com.lanvitia.android.data.models.local.channel.UserInChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import l4.LiveChannelState

/**
 * Who the room grid (ChannelFragmentBuildModels) shows in each section: the stage's speakers, then the
 * audience, those followed by a speaker before the others. The room's users come whole from the
 * server, so no one is hidden behind a face pile but in a replay (its audience section's total beyond the users
 * it sends), and a live room has no replay listeners.
 */
class ChannelMembers(users: ChannelUsers, list: ChannelUserListState = ChannelUserListState()) {
    val usersInChannelCreatorsAndModerators: List<UserInChannel> = users.speakers
    val creatorsAndModerators: List<UserInChannel> = users.listeners
    val followedCreatorsAndModerators: List<UserInChannel> = users.listeners.filter { it.isFollowedBySpeaker }
    val lurkers: List<UserInChannel> = users.listeners.filterNot { it.isFollowedBySpeaker }
    val numberOfOtherUsers: Long? = lurkers.size.toLong()
    val facepileLurkers: Long? = list.hiddenLurkersCount?.toLong()
    val firstLurkers: List<UserInChannel> = list.lurkersPreview
    val recentListeners: List<UserInChannel> = emptyList()
    val numberOfRecentListeners: Long? = null
    val facepileRecentListeners: Long? = null
    val firstRecentListeners: List<UserInChannel> = emptyList()
    val awayUserIds: Set<Int> = emptySet()

    fun isWaitingForAccept(userId: Int) = false
}

fun ChannelControlState.channelMembers() =
    ChannelMembers(
        (this as? LiveChannelState)?.users
            ?: ChannelUsers(speakers = userList.speakers, listeners = userList.followedAndLurkers - userList.lurkersPreview.toSet()),
        userList,
    )

fun ChannelControlState.channelOrNull(): LocalWithAccessChannel? = channel

/** A social club's lounge ("house") room. */
val LocalWithAccessChannel.isHouse: Boolean get() = isEvneBexLounge == true

/** Whether each speaker is the one the audio engine hears now (the speaking ring of the grid). */
class ChannelVolumeFlows(private val activeSpeakerId: Flow<Int>) {
    fun getChannelVolumeFlow(userId: Int): Flow<Boolean> = activeSpeakerId.map { it == userId }.distinctUntilChanged()
}

fun ChannelViewModel.volumeFlows() = ChannelVolumeFlows(channelRepo.activeSpeakerId)
