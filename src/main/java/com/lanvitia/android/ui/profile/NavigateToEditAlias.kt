/*
 * Navigates from the profile fragment to the edit-alias screen, passing the current alias as
 * bundled EditAliasArgs.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.user.UserProfile
import com.lanvitia.app.R
import navigation.navigate
import app.di2.ProfileState2 as ProfileState
import app.util3.FragmentArgsUtils

public final class NavigateToEditAlias : Function0<Unit> {
    private final val fragment: ProfileFragment
    private final val state: ProfileState

    constructor(fragment: ProfileFragment, state: ProfileState) : super()  {
        this.fragment = fragment
        // The state is captured at construction, so the alias sent comes from that snapshot, not
        // from any later state.
        this.state = state
    }

    public override fun invoke() {
        // With no profile loaded, navigation still happens and the args carry a null alias.
        val user: UserProfile? = state.userProfile
        navigate(
            this.fragment,
            R.id.editAliasFragment,
            FragmentArgsUtils.toBundle(
                EditAliasArgs(
                    if (user != null) user.alias else null,
                )
            ),
        )
    }
}
