/*
 * Puts the signed-in user's new photo URL into the profile being shown, updating both the channel
 * user and the profile through the view model.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.channel.UserInChannel
import com.lanvitia.android.user.model.UserSelf
import app.action3.HalfProfileState2

internal class HalfProfileViewModel61(
    private val self: UserSelf,
    private val model: HalfProfileViewModel,
) : Function1<HalfProfileState2, Unit> {
    public override fun invoke(p1: HalfProfileState2) {
        // Only the signed-in user's own profile picks up their new photo
        if (p1.user.id == self.id) {
            when(p1.user) {
                is UserInChannel -> {
                    // The id check uses the passed-in state, but the copies below read user and
                    // userProfile from the state setState supplies; a null userProfile stays null.
                    model.setState {
                        val iconUrl = userProfile?.copy(profilePhotoUrl =
                                    self.photoUrl,)
                        val icon = (user as UserInChannel).copy(profilePhotoUrl = self.photoUrl,)
                        copy(user = icon, userProfile = iconUrl)
                    }
                }
            }
        }
    }
}
