/*
 * Handles a photo update by putting the UpdatePhoto action's photoUrl into a copy of the state's
 * user profile.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.user.UserProfile
import app.action3.HalfProfileState2
import app.action3.UpdatePhoto
import viewmodel.Action
internal class HalfProfileViewModel22(
    private val action: Action,
) : Function1<HalfProfileState2, HalfProfileState2> {
    public override fun invoke(p1: HalfProfileState2): HalfProfileState2 {
        val userProfile = p1.userProfile
        var userProfile1: UserProfile? = null
        // A null profile stays null, and the action is then never cast, so no photo is stored.
        if (userProfile != null) {
            userProfile1 = userProfile.copy(profilePhotoUrl = (action as UpdatePhoto).photoUrl)
        }
        return p1.copy(userProfile = userProfile1)
    }
}
