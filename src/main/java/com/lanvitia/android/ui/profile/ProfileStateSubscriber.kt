package com.lanvitia.android.ui.profile

import app.di2.EmptyAction
import app.di2.ProfileState2

internal class ProfileStateSubscriber(private val fragment: ProfileFragment) :
    (ProfileState2) -> Unit {
    /**
     * Runs once on each resume (ProfileResumeObserver), so EmptyAction is dispatched once a resume.
     */
    override fun invoke(state: ProfileState2) {
        // Dispatch only once loaded, and not while the profile's request is still loading
        if (state.isLoaded && state.request !is com.airbnb.mvrx.Loading) {
            fragment.viewModel.dispatch(EmptyAction)
        }
    }
}
