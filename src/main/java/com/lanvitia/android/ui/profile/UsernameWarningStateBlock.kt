/*
 * Shows the username warning dialog for the current profile, with a callback that opens the
 * username editor prefilled from this state.
 */
package com.lanvitia.android.ui.profile

import app.di2.ProfileState2

internal class UsernameWarningStateBlock(private val fragment: ProfileFragment) :
    Function1<ProfileState2, Unit> {
    override fun invoke(state: ProfileState2) {
        fragment.showEditUsernameWarningDialog(state.profile, EditUsernameNavigation(fragment, state))
    }
}
