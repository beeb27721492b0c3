/*
 * Action that runs the make-moderator request through the model's execute. MakeModeratorResult
 * then turns the async outcome into state and effects.
 */
package com.lanvitia.android.channels.mvi

import com.lanvitia.android.user.model.User
import l4.LiveChannelState

internal class MakeModeratorAction(
    private val model: LiveControlModel,
    private val user: User
) : (LiveChannelState) -> Unit {
    override fun invoke(state: LiveChannelState) {
        with(model) {
            suspend {
                makeModeratorRequest(model, state, user)
            }.execute(
                reducer = MakeModeratorResult(model, user)
            )
        }
    }
}
