/*
 * Reducer that copies the signed-in user's photo URL from the given UserSelf into both the state's
 * user and its userProfile.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.channel.UserInChannel
import com.lanvitia.android.user.model.UserSelf
import app.action3.HalfProfileState2 as HalfProfileState

internal class UserInChannelUpdate(
    private val self: UserSelf
) : (HalfProfileState) -> HalfProfileState {
    override fun invoke(hpState: HalfProfileState): HalfProfileState {
        return hpState.run {

            val newUserProfile = userProfile?.copy(photoUrl = self.photoUrl)
            copy(
                user = (user as UserInChannel).copy(photoUrl = self.photoUrl),
                userProfile = newUserProfile
            )
        }
    }
}
