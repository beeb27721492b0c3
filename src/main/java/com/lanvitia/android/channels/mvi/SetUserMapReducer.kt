/*
 * Replaces the state's participants with the map given at construction, dropping any earlier
 * entries rather than merging them.
 */
package com.lanvitia.android.channels.mvi

import app.replay.ChannelState
import following.FollowingStatus

internal class SetUserMapReducer(
    private val users: Map<Int, FollowingStatus>
): (ChannelState) -> ChannelState {
    override fun invoke(state: ChannelState) = state.copy(
        participants = users
    )
}
