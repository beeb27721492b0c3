/*
 * Turns off replays for the channel in the given state, but only when its replay flag is exactly
 * true, so false or null does nothing. The result shows either a success message or an error
 * event. The state is never changed.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.app.R
import events.ChannelMessageEvent
import viewmodel.ShowErrorEvent

class DisableReplays(private val model: LiveControlModel) : Function1<LiveChannelState, Unit> {
    override fun invoke(state: LiveChannelState) {
        if (state.channel.isReplayEnabled == true) {
            with(model) {
                suspend {
                    channelRepo.disableChannelReplays(state.channelId())
                }.execute { async ->
                    when (async) {
                        is Fail -> {
                            val string = resources.getString(R.string.disable_replays_error)
                            // The replay-specific error text is passed for both message arguments
                            // that chooseMessage takes alongside the error.
                            val message = errorMessageFactory.chooseMessage(
                                async.error,
                                string,
                                string
                            )
                            sendEvent(ShowErrorEvent(message))
                        }
                        is Success -> {
                            sendEvent(
                                ChannelMessageEvent(resources.getString(R.string.disable_replays_success))
                            )
                        }
                        else -> Unit
                    }
                    // Every branch returns the receiver, so execute leaves the state unchanged.
                    this
                }
            }
        }
    }
}
