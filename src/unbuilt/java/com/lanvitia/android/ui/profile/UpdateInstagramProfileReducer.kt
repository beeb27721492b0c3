package com.lanvitia.android.ui.profile

import app.di2.HalfProfileState

/**
 * Marks the state as saving while the Instagram profile is being connected.
 */
internal object UpdateInstagramProfileReducer : (HalfProfileState) -> HalfProfileState {
    override fun invoke(oldState: HalfProfileState): HalfProfileState {
        return oldState.copy(isSavingChanges = true)
    }
}
