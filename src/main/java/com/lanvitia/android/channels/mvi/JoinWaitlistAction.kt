/*
 * Joins the waitlist for the channel's evneBex through evneDorRepo and reports how it went as a
 * one-off event, leaving the channel state itself unchanged.
 */
package com.lanvitia.android.channels.mvi

import events.ChannelMessageEvent
import viewmodel.ShowErrorEvent
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.app.R
import com.lanvitia.android.data.models.local.user.SourceLocation
import app.replay.ChannelState

class JoinWaitlistAction(
    private val viewModel: ChannelViewModel
) : (ChannelState) -> Unit {
    override fun invoke(state: ChannelState) {
        // If the channel, its evneBex or its id is null, no request is made and no event is sent.
        state.channel?.evneBex?.evneBexId?.let { evneBexId ->
            viewModel.execute({ viewModel.evneDorRepo.joinWaitlist(evneBexId, SourceLocation.CHANNEL, null) }) { state, it ->
                if (it is Fail) {
                    viewModel.sendEvent(ShowErrorEvent(viewModel.errorMessageFactory.getErrorMessage(it.error)))
                }
                if (it is Success) {
                    viewModel.sendEvent(ChannelMessageEvent(viewModel.resources.getString(R.string.you_are_on_the_waitlist)))
                }
                // Returning the incoming state keeps the request's progress out of state; any
                // result other than Fail or Success sends nothing.
                state
            }
        }
    }
}
