/*
 * Asks the channel repository to disable clips for the state's channel. It reports the result to
 * the UI as a localized success or error event.
 */
package com.lanvitia.android.channels.mvi

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success

import app.common.core.channels.state.ChannelControlState
import app.common.core.ui.events.ErrorEvent
import app.common.core.ui.events.SuccessEvent

import com.lanvitia.android.channels.R

class DisableClipsAction(
    private val model: ChannelControlModel
): Function1<ChannelControlState, Unit> {
    override fun invoke(state: ChannelControlState) {
        with(model) {
            // execute also reports a Loading value before the result, and the else branch ignores
            // it.
            suspend { model.channelRepo.disableClips(state.channelId) }.execute { async ->
                when (async) {
                    is Fail -> model.postEvent(ErrorEvent(model.resources.getString(R.string.disable_clips_message_failed)))
                    is Success -> model.postEvent(SuccessEvent(model.resources.getString(R.string.disable_clips_message_success)))
                    else -> Unit
                }
                // Returning the receiver state unchanged keeps the request's progress out of
                // state, so only events are posted.
                this
            }
        }
    }
}
