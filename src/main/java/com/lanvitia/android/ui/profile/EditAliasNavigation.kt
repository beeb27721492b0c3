/*
 * Navigates from the profile fragment to the alias editor. The editor is seeded with the profile's
 * current alias, or null when the state has no profile loaded.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.app.R
import navargs.toBundle
import id.NavigationUtils
import app.di2.ProfileState2

internal class EditAliasNavigation(private val fragment: ProfileFragment, private val profileState: ProfileState2) :
    Function0<Unit> {
    override fun invoke() {
        NavigationUtils.navigate(fragment, R.id.editAliasFragment, EditAliasArgs(profileState.profile?.alias).toBundle(), null, 12)
    }
}
