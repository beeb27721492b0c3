/*
 * Sends the on-call flag for this state's channel to the channel repository's user-status update.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState

internal suspend fun setSelfOnCallRequest(model: LiveControlModel, state: LiveChannelState, onCall: Boolean) {
    model.channelRepo
        .updateChannelUserStatus(state.channelId, onCall)
}
