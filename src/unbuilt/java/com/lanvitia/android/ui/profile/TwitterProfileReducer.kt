/*
 * Reducer that copies the Twitter username into the state's user profile; a null userProfile stays
 * null and nothing else changes.
 */
package com.lanvitia.android.ui.profile

import app.action3.HalfProfileState2 as HalfProfileState
import twitter.TwitterProfile

class TwitterProfileReducer(private val twitterProfile: TwitterProfile) :
    Function1<HalfProfileState, HalfProfileState> {
    override fun invoke(state: HalfProfileState): HalfProfileState {
        return state.copy(
            userProfile = state.userProfile?.copy(twitterUsername = twitterProfile.username)
        )
    }
}
