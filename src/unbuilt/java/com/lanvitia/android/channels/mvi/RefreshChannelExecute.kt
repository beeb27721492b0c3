/*
 * Reducer for a channel refresh. A Success result is taken as a ChannelInRoom and published to the
 * repo. It is then copied into the state, together with a roster built for the screen's channel id
 * and the channel's open, locked and private flags. Any other result only clears isRefreshing, the
 * flag RefreshChannelSetState sets to true.
 */
package com.lanvitia.android.channels.mvi

import app.client.core.channel.state.ChannelControlState
import app.client.core.channel.state.LeaveSignal
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success
import com.lanvitia.android.channels.analytics.LeaveReason
import com.lanvitia.android.data.models.local.channel.ChannelInRoom
import shared.extensions.toChannelRoster

class RefreshChannelExecute(private val model: ChannelControlModel)
    : (ChannelControlState, Async<*>) -> ChannelControlState {

    override fun invoke(state: ChannelControlState, result: Async<*>): ChannelControlState {
        val refreshedState =  if (result is Success) {
            val refreshChannel = result() as ChannelInRoom

            // Publish the refreshed channel to the repo.
            model.channelRepo.currentChannel.setValue(refreshChannel)
            // If the user is no longer joined, a LeaveSignal with reason CHANNEL_REFRESH is sent,
            // yet the state is still filled from the fresh channel.
            if (!refreshChannel.isJoined()) {
                model.sendSignal(LeaveSignal(reason = LeaveReason.CHANNEL_REFRESH))
            }
            state.copy(channel = refreshChannel, roster = refreshChannel.toChannelRoster(model.args.channelId),
                    isOpen = refreshChannel.isOpen(),
                    isLocked = refreshChannel.isLocked(),
                    isPrivate = refreshChannel.isPrivate(),
                    isRefreshing = false,
            )
        } else {
            state.copy(isRefreshing = false)
        }
        return refreshedState;
    }
}
