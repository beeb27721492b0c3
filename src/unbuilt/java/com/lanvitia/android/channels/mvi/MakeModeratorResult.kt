/*
 * Reducer for the make-moderator async result. Success posts ModeratorAdded and marks the user as
 * moderator in users. Failure posts an error message built from the error, and other states return
 * the state unchanged.
 */
package com.lanvitia.android.channels.mvi

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.android.user.model.User
import effects.ModeratorAdded
import viewmodel.ErrorMessage
import l4.LiveChannelState

internal class MakeModeratorResult(
    private val model: LiveControlModel,
    private val user: User
) : (LiveChannelState, Async<*>) -> LiveChannelState {

    override fun invoke(state: LiveChannelState, async: Async<*>): LiveChannelState {
        when (async) {
            is Success -> {
                model.postEffect(ModeratorAdded)
                return state.copy(
                    users = state.users.withModerator(user.id)
                )
            }

            is Fail -> model.postEffect(ErrorMessage(model.errorMessageProvider.getMessage(async.error)))

            else -> {
                // Do nothing
            }
        }

        // Reached on failure and on non-final states, both of which leave users as they were.
        return state
    }
}
