/*
 * Asks the repository to end the channel in the given state. Success sends a LeaveChannel action
 * with the ENDED reason, failure shows an error message, and the reducer always returns the state
 * unchanged.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import app.channel.action.LeaveChannel
import viewmodel.ShowErrorEvent
import com.lanvitia.android.channels.analytics.LeaveReason

class EndChannel(private val model: LiveControlModel) : Function1<LiveChannelState, Unit> {
    override fun invoke(state: LiveChannelState) {
        with(model) {
            suspend { channelRepo.endChannel(state.channel) }.execute { async ->
                if (async is Success) {
                    sendAction(LeaveChannel(LeaveReason.ENDED, null))
                }
                if (async is Fail) {
                    sendEvent(ShowErrorEvent(errorMessageFactory.getErrorMessage(async.error)))
                }
                this
            }
        }
    }
}
