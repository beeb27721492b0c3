package com.lanvitia.android.ui.profile

import app.di2.EmptyAction
import app.di2.ProfileState2

internal class ProfileStateSubscriber(private val fragment: ProfileFragment) :
    (ProfileState2) -> Unit {
    /**
     * Runs on every state emission, so EmptyAction can be dispatched repeatedly.
     */
    override fun invoke(state: ProfileState2) {
        // Dispatch only once loaded and while the profile request is not in the excluded state
        if (state.isLoaded && state.userProfileRequest !is o3.e) {
            fragment.viewModel.dispatch(EmptyAction)
        }
    }
}
