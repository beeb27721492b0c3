/*
 * Opens the username editor from the profile fragment. The editor is prefilled with the user
 * profile's username, which is null when no user profile is loaded.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.app.R
import navargs.toBundle
import id.NavigationUtils
import app.di2.ProfileState2

internal class EditUsernameNavigation(private val fragment: ProfileFragment, private val profileState: ProfileState2) : Function0<Unit> {
    override fun invoke() {
        NavigationUtils.navigate(fragment, R.id.editUsernameFragment, EditUsernameArgs(profileState.userProfile?.username).toBundle(), null, 12)
    }
}
