/*
 * Returns a copy of the state whose users come from removeSpeaker applied with
 * model.currentUserId.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState

internal class HandleUninvitedAsSpeaker2(private val model: LiveControlModel) : Function1<LiveChannelState, LiveChannelState> {
    override fun invoke(state: LiveChannelState) = state.copy(
        users = state.users.removeSpeaker(model.currentUserId)
    )
}
