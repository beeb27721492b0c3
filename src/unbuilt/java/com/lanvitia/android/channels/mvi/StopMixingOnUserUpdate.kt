/*
 * Posts the stop-mixing action through the model each time it is invoked with a user update.
 */
package com.lanvitia.android.channels.mvi

import app.action2.StopMixingAction
import com.lanvitia.android.user.model.UserSelf

internal class StopMixingOnUserUpdate(private val model: LiveControlModel) {
    suspend operator fun invoke(userSelf: UserSelf) {
        model.postAction(StopMixingAction)
    }
}
