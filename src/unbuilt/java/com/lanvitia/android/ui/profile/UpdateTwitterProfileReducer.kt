package com.lanvitia.android.ui.profile

import app.action3.HalfProfileState2 as HalfProfileState

/**
 * Marks the state as saving while the Twitter profile is being updated.
 */
internal object UpdateTwitterProfileReducer : (HalfProfileState) -> HalfProfileState {
    /**
     * Cleared again by UpdateTwitterUserProfileReducer or ClearTwitterSavingState.
     */
    override fun invoke(oldState: HalfProfileState): HalfProfileState {
        return oldState.copy(isSavingChanges = true)
    }
}
