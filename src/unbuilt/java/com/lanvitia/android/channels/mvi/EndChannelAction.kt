/*
 * Ends the state's channel through the repository. On success it makes the model process a leave
 * signal with reason ENDED; on failure it posts a generic error event.
 */
package com.lanvitia.android.channels.mvi

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success

import com.lanvitia.android.channels.analytics.LeaveReason

import app.common.core.channels.state.ChannelControlState
import app.common.core.channels.state.LeaveSignal
import app.common.core.ui.events.ErrorEvent

class EndChannelAction(
    private val model: ChannelControlModel
): Function1<ChannelControlState, Unit> {
    override fun invoke(state: ChannelControlState) {
        with(model) {
            suspend { model.channelRepo.endChannel(state.channelId) }.execute { async ->
                if (async is Success) {
                    model.process(LeaveSignal(LeaveReason.ENDED))
                }

                if (async is Fail) {
                    model.postEvent(ErrorEvent())
                }

                // The reducer returns the state untouched, so the result is handled only through
                // these side effects.
                this
            }
        }
    }
}
