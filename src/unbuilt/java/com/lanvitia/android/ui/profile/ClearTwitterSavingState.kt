package com.lanvitia.android.ui.profile

import app.di2.HalfProfileState

/**
 * Ends the saving state after a Twitter connect fails.
 */
internal object ClearTwitterSavingState : (HalfProfileState) -> HalfProfileState {
    override fun invoke(oldState: HalfProfileState): HalfProfileState {
        return oldState.copy(isSavingChanges = false)
    }
}
