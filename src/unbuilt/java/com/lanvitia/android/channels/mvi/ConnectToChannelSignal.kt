/*
 * Whenever invoked with a user, sends the UserSelfUpdated action through the model.
 */
package com.lanvitia.android.channels.mvi

import actions.UserSelfUpdated
import com.lanvitia.android.user.model.UserSelf

class ConnectToChannelSignal(private val model: LiveControlModel) {
    suspend operator fun invoke(user: UserSelf) {
        model.sendAction(UserSelfUpdated)
    }
}
