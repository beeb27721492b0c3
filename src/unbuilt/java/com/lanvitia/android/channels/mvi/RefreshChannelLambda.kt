/*
 * Refreshes the whole channel snapshot and rebuilds the live state from it. The fetch runs through
 * the model's execute. On success, the remote channel is converted and saved, and it may trigger
 * leaving the channel. It then schedules the next refresh and replaces the channel, counts, clip
 * state and user lists in one copy. Other results only set the loading flag.
 */
package com.lanvitia.android.channels.mvi

import com.lanvitia.android.channels.analytics.LeaveReason
import navigation.ClubNavigator
import app.action2.LeaveChannel
import l4.ChannelMetadata
import l4.LiveChannelState
import app.util3.AppUtils
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success

/** Makes a request to refresh the full snapshot of the channel */
internal class RefreshChannelLambda(
    private val model: LiveControlModel
) : (LiveChannelState) -> Unit {
    override fun invoke(curr: LiveChannelState) {
        with(model) {
            suspend { model.channelRepo.getChannel(curr.channelId) }.execute { result ->
                if (result is Success) {
                    val remoteChannel = result()
                    // Inside these copy arguments, channel still refers to the state's current
                    // channel, so the locally held share count, clip count and saved flag survive
                    // the refresh.
                    val channel = AppUtils.toLocalChannel(remoteChannel).copy(
                        shareCount = channel.shareCount,
                        clipCount = channel.clipCount,
                        isSaved = channel.isSaved,
                    )

                    model.channelRepo.saveChannel(channel)

                    // leave the channel when the refreshed channel asks for it
                    if (remoteChannel.shouldLeave) {
                        model.leaveChannel(LeaveChannel(LeaveReason.CHANNEL_REFRESH, null))
                    }

                    // setup next refresh
                    model.scheduleChannelRefreshIfNecessary(
                        remoteChannel.channelMode,
                        remoteChannel.channelPollIntervalMs,
                        remoteChannel.channelPollJitterMs
                    )

                    val channelClipsState = ChannelMetadata.from(channelClipsState, channel.clipsMetadata)
                    // Unlike the audience refresh, users are not merged: the lists are replaced by
                    // whatever buildUsersInChannel returns for this channel.
                    copy(
                        channel = channel,
                        shareCount = channel.totalShareCount,
                        clipCount = channel.totalClipCount,
                        fetchedChannelState = false,
                        channelClipsState = channelClipsState,
                        users = ClubNavigator.buildUsersInChannel(
                            channel,
                            model.loggedInUserId,
                            model.userRepo.state.userIds.value
                        ),
                        isPrivate = channel.isPrivate,
                        isFeatured = channel.isFeatured,
                        club = channel.club,
                        isRecorded = channel.isRecorded,
                        isReplayEnabled = channel.isReplayEnabled,
                        topic = channel.topic,
                    )
                } else {
                    // Loading sets the flag to true, and a failure sets it to false; unlike the
                    // success path, no further refresh is scheduled here.
                    copy(fetchedChannelState = result is Loading)
                }
            }
        }
    }
}
