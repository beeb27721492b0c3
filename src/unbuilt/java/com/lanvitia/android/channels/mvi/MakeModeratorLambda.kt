/*
 * Wires a make-moderator action: it pairs MakeModeratorSuspend, built from the current state and
 * user, with the MakeModeratorExecute reducer and passes both to model.execute.
 */
package com.lanvitia.android.channels.mvi

import app.client.core.channel.state.ChannelControlState
import com.lanvitia.android.user.model.User

class MakeModeratorLambda(
    private val model: ChannelControlModel,
    private val user: User
) : (ChannelControlState) -> Unit {
    override operator fun invoke(state: ChannelControlState) {
        model.execute(suspendLambda = MakeModeratorSuspend(model, state, user), executeReducer = MakeModeratorExecute(model, user))
    }
}
