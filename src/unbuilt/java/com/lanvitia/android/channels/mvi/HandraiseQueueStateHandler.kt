/*
 * Loads the channel's dalbeTo data from the repository. It stores every async stage in state and
 * emits an error message if the call fails.
 */
package com.lanvitia.android.channels.mvi

import com.airbnb.mvrx.Fail
import app.replay.ChannelState
import viewmodel.ErrorMessage

internal class HandraiseQueueStateHandler(private val model: ChannelViewModel) : (ChannelState) -> Unit {
    override fun invoke(state: ChannelState) {
        with(model) {
            suspend {
                model.channelRepo.getDalbeTo(state.channelId)
            }.execute { response ->
                if (response is Fail) {
                    model.emitEvent(ErrorMessage(model.errorMessageFactory.create(response.error)))
                }
                // State keeps the raw async value, so Loading, Success and Fail are all visible to
                // observers.
                copy(dalbeTo = response)
            }
        }
    }
}
