/*
 * Reducer for the move-to-audience result. Success returns a copy with the user moved to the
 * audience in the roster. Fail emits an ErrorEvent and keeps the state, and other Async values
 * change nothing.
 */
package com.lanvitia.android.channels.mvi

import app.client.core.channel.state.ChannelControlState
import app.client.core.ui.event.ErrorEvent
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.android.user.model.User

class MoveToAudienceExecute(
    private val user: User,
    private val model: ChannelControlModel
) : (ChannelControlState, Async<*>) -> ChannelControlState {
    override fun invoke(state: ChannelControlState, result: Async<*>): ChannelControlState =
        when (result) {
            is Success -> {
                // Unlike the make-moderator reducer, no signal is emitted on success.
                state.copy(
                    roster = state.roster.moveToAudience(user.id)
                )
            }
            is Fail -> {
                model.emit(ErrorEvent())
                state
            }
            else -> state
        }
}
