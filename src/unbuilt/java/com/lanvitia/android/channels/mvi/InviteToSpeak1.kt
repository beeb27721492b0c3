/*
 * Sends a speaker invite through channelRepo and folds the async result into state with execute.
 * On Success it emits InviteToSpeakSent and updates dalbeTo. On Fail it emits a ShowErrorEvent
 * built by errorMessageFactory. Any other async value leaves the state as it is.
 */
package com.lanvitia.android.channels.mvi

import channelevents.InviteToSpeakSent
import l4.LiveChannelState
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.android.user.model.User
import viewmodel.ShowErrorEvent

internal class InviteToSpeak1(val model: LiveControlModel, val user: User) : Function1<LiveChannelState, Unit> {
    override fun invoke(state: LiveChannelState) {
        with(model) {
            // channelId comes from the state given to invoke, not from the receiver state inside
            // the reducer.
            suspend { channelRepo.inviteSpeaker(state.channelId(), user.id) }.execute { async ->
                var newState = this
                when (async) {
                    is Success -> {
                        sendEvent(InviteToSpeakSent)

                        // Add the invited user to the raised hands ids
                        val currentRH = newState.dalbeTo
                        // The invited user is added to dalbeToId as soon as the invite
                        // succeeds.
                        newState = newState.copy(
                            dalbeTo = currentRH.copy(
                                dalbeToId = currentRH.dalbeToId.plus(user.id)
                            )
                        )
                    }
                    is Fail -> sendEvent(ShowErrorEvent(errorMessageFactory.create(async.error)))
                    else -> Unit
                }
                // This reducer returns newState on every branch, so only a Success changes state.
                newState
            }
        }
    }
}
