/*
 * Removes a pinned link from the channel through the repository and emits an error message if the
 * call fails.
 */
package com.lanvitia.android.channels.mvi

import app.action2.RemovePinnedLink
import app.replay.ChannelState
import com.airbnb.mvrx.Fail
import viewmodel.ErrorMessage

internal class RemovePinnedLinkHandler(
    private val model: ChannelViewModel,
    private val pinnedLink: RemovePinnedLink
) : (ChannelState) -> Unit {
    override fun invoke(state: ChannelState) {
        with(model) {
            suspend {
                model.channelRepo.removePinnedLink(pinnedLink.pinnedLink.id, state.channelId)
            }.execute { response ->
                if (response is Fail) {
                    model.emitEvent(ErrorMessage(model.errorMessageFactory.create(response.error)))
                }
                // Returning this leaves state unchanged at every stage; only a failure has an
                // effect.
                this
            }
        }
    }
}
