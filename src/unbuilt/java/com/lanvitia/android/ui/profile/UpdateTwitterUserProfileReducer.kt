package com.lanvitia.android.ui.profile

import app.action3.HalfProfileState2 as HalfProfileState
import twitter.TwitterAuthResult

/**
 * After updating a Twitter username, updates the state with that new username and removes the spinner.
 */
internal class UpdateTwitterUserProfileReducer(private val twitterAuth: TwitterAuthResult) :
    (HalfProfileState) -> HalfProfileState {
    /**
     * Stores the new username and ends the saving state; a null profile stays null.
     */
    override fun invoke(oldState: HalfProfileState): HalfProfileState {
        return oldState.copy(
            userProfile = oldState.userProfile?.copy(twitterUsername = twitterAuth.username),
            isSavingChanges = false
        )
    }
}
