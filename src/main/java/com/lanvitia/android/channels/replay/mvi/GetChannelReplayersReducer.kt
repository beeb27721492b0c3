/*
 * Folds a channel-replayers result into replay state: the fetched users replace the replayed list
 * and set the total count, and the current user's entry, matched by id, becomes selfUser.
 */
package com.lanvitia.android.channels.replay.mvi

import app.replay.ReplayChannelState
import com.lanvitia.android.data.models.remote.response.GetChannelReplayersResponse
import com.airbnb.mvrx.Async

class GetChannelReplayersReducer(
    private val model: ReplayControlModel
) : (ReplayChannelState, Async<GetChannelReplayersResponse>) -> ReplayChannelState {
    override operator fun invoke(
        state: ReplayChannelState,
        async: Async<GetChannelReplayersResponse>
    ): ReplayChannelState {
        // With no value, replayed becomes empty and replayedTotalCount null.
        val replayedNewList = async()?.users ?: emptyList()
        // If the user isn't in the list, the previous selfUser is kept.
        val selfUser = replayedNewList.firstOrNull() { user -> user.id == model.userId } ?: state.selfUser
        val results = async()
        return state.copy(
            selfUser = selfUser,
            replayed = replayedNewList,
            replayedTotalCount = results?.numReplayers
        )
    }
}
