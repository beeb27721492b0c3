/*
 * State-reading callback that queues UserInChannelUpdate only when the shown user is the signed-in
 * user and is a UserInChannel.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.channel.UserInChannel
import com.lanvitia.android.user.model.UserSelf
import app.action3.HalfProfileState2 as HalfProfileState

internal class CurrentUserStateSetter(
    private val self: UserSelf,
    private val viewModel: HalfProfileViewModel
) : (HalfProfileState) -> Unit {
    override fun invoke(state: HalfProfileState) {
        val isCurrent = state.user.id == self.id
        // The type check guards the cast inside UserInChannelUpdate. Non-current users and other
        // user types leave the state untouched.
        if (isCurrent && state.user is UserInChannel) {
            viewModel.setState(
                UserInChannelUpdate(self)
            )
        }
    }
}
