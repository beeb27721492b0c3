/*
 * Sets the club invite of the current channel to accepted. The channel must be a ChannelInRoom,
 * and the copied channel is written back through model.setState.
 */
package com.lanvitia.android.channels.mvi

import com.lanvitia.android.data.models.local.channel.ChannelInRoom
import app.main.core.channels.state.ChannelControlState

class SetChannelClubInviteAsAcceptedHandler(
    private val model: ChannelControlModel
): Function1<ChannelControlState, Unit> {
    override fun invoke(state: ChannelControlState) {
        // For any other channel type the state is left as it is and setState is never called.
        if (state.channel is ChannelInRoom)
            model.setState {
                copy(channel = (state.channel as ChannelInRoom).copyWithClubInviteAccepted(true))
            }
    }
}
