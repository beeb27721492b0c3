/*
 * Offers the wave NUX only when the state holds a basicUser, passing maybeShowWaveNux the state,
 * that user, the view model and the user preferences.
 */
package com.lanvitia.android.ui.profile

import app.di2.ProfileState2

internal class ProfileUserHandler(private val fragment: ProfileFragment) : (ProfileState2) -> Unit {
    override fun invoke(state: ProfileState2) {
        state.basicUser?.let { user ->
            maybeShowWaveNux(
                fragment,
                state,
                user,
                fragment.viewModel,
                fragment.userSharedPreferences
            )
        }
    }
}
