/*
 * Navigates to the edit-name screen, splitting the captured profile's name into a name without the
 * last name and a last name with the User.UserNames helpers, and bundling both as EditNameArgs.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.user.UserProfile
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
import navigation.navigate
import app.di2.ProfileState2 as ProfileState
import app.util3.FragmentArgsUtils

public final class NavigateToEditName : Function0<Unit> {
    private final val fragment: ProfileFragment
    private final val state: ProfileState

    constructor(fragment: ProfileFragment, state: ProfileState) : super()  {
        this.fragment = fragment
        // The state snapshot is fixed at construction.
        this.state = state
    }

    public override fun invoke() {
        val profile: UserProfile? = this.state.userProfile
        // Navigation happens even when the profile is null, and both name fields are then null.
        navigate(
            this.fragment,
            R.id.editNameFragment,
            FragmentArgsUtils.toBundle(
                EditNameArgs(
                    if (profile != null) User.UserNames.getNameWithoutLastName(profile) else null,
                    if (profile != null) User.UserNames.lastNameOf(profile) else null,
                )
            ),
        )
    }
}
