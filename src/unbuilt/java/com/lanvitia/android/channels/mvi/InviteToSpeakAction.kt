/*
 * Action that runs the invite-to-speak request through the model's execute. InviteToSpeakResult
 * then turns each async outcome into new state and effects.
 */
package com.lanvitia.android.channels.mvi

import com.lanvitia.android.user.model.User
import l4.LiveChannelState

internal class InviteToSpeakAction(
    private val model: LiveControlModel,
    private val user: User
) : (LiveChannelState) -> Unit {
    override fun invoke(state: LiveChannelState) {
        with(model) {
            suspend {
                inviteToSpeakRequest(model, state, user)
            }.execute(
                reducer = InviteToSpeakResult(model, user)
            )
        }
    }
}
