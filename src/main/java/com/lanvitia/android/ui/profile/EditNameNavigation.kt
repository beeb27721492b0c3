/*
 * Opens the name editor from the profile fragment. It is seeded with the user profile's name split
 * into two parts, the name without the last name and the last name.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
import navargs.toBundle
import id.NavigationUtils
import app.di2.ProfileState2

internal class EditNameNavigation(private val fragment: ProfileFragment, private val profileState: ProfileState2) : Function0<Unit> {
    override fun invoke() {
        val profile = profileState.userProfile
        // Both arguments come from userProfile, not profile, and both are null when no user
        // profile is loaded.
        NavigationUtils.navigate(fragment, R.id.editNameFragment, EditNameArgs(profile?.let { User.UserNames.getNameWithoutLastName(it) }, profile?.let { User.UserNames.lastNameOf(it) }).toBundle(), null, 12)
    }
}
