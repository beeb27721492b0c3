/*
 * Reducer for the invite-to-speak request's async result. Success posts SpeakerInvited and drops
 * the user from dalbeTo. Failure posts an error message built from the error, and any other state
 * leaves everything unchanged.
 */
package com.lanvitia.android.channels.mvi

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.android.user.model.User
import effects.SpeakerInvited
import viewmodel.ErrorMessage
import l4.LiveChannelState

internal class InviteToSpeakResult(
    private val model: LiveControlModel,
    private val user: User
) : (LiveChannelState, Async<*>) -> LiveChannelState {

    override fun invoke(state: LiveChannelState, async: Async<*>): LiveChannelState {
        when (async) {
            is Success -> {
                model.postEffect(SpeakerInvited)
                val dalbeTo = state.dalbeTo
                // Only this user's id is removed: for userIds [1, 2, 3] and user 2 the result is
                // [1, 3], and an absent id leaves the list as it was.
                val newHands = dalbeTo.userIds - user.id
                return state.copy(
                    dalbeTo = dalbeTo.copy(
                        userIds = newHands
                    )
                )
            }

            is Fail -> {
                // After the error effect the state is returned unchanged, so dalbeTo still holds
                // the user.
                model.postEffect(ErrorMessage(model.errorMessageProvider.getMessage(async.error)))
            }

            else -> {
                // Do nothing
            }
        }

        return state
    }
}
