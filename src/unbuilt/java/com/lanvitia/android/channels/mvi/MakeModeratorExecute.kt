/*
 * Reducer for the make-moderator result. On Success it emits ModeratorMadeSignal and returns a
 * copy whose roster marks the user as moderator. On Fail it emits an ErrorEvent and keeps the
 * state.
 */
package com.lanvitia.android.channels.mvi

import app.client.core.channel.state.ChannelControlState
import app.client.core.channel.state.ModeratorMadeSignal
import app.client.core.ui.event.ErrorEvent
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.android.user.model.User

class MakeModeratorExecute(
    private val model: ChannelControlModel,
    private val user: User
) : (ChannelControlState, Async<*>) -> ChannelControlState {
    /**
     * Loading and Uninitialized results fall through and leave the state as it is.
     */
    override fun invoke(state: ChannelControlState, result: Async<*>): ChannelControlState =
        when (result) {
            is Success -> {
                model.emit(ModeratorMadeSignal)
                state.copy(
                    roster = state.roster.makeModerator(user.id)
                )
            }
            is Fail -> {
                model.emit(ErrorEvent())
                state
            }
            else -> state
        }
}
