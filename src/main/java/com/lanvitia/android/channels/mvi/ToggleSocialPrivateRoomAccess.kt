/*
 * Flips a room between social and closed audience by picking the target type from the current
 * channel and launching ChangeRoomAccessHandler with it.
 */
package com.lanvitia.android.channels.mvi

import app.replay.ChannelState
import com.lanvitia.android.data.models.local.channel.AudienceType
import com.lanvitia.android.data.models.local.user.SourceLocation

class ToggleSocialPrivateRoomAccess(
    private val viewModel: ChannelViewModel,
    private val location: SourceLocation,
) :
    Function1<ChannelState, Unit> {
    override fun invoke(state: ChannelState) {
        // Switch a social room to closed, anything else to social
        val currentAudienceType =
            if (state.channel?.isSocialMode == true) AudienceType.CLOSED else AudienceType.SOCIAL
        // The handler performs the access change itself, and this class passes the location
        // through to it unchanged.
        viewModel.launchAction(ChangeRoomAccessHandler(currentAudienceType, viewModel, location))
    }
}
