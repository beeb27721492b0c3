/*
 * Reducer that replaces the loaded profile's bio with the given text.
 */
package com.lanvitia.android.ui.profile

import app.action3.HalfProfileState2 as HalfProfileState

internal class UpdateBioReducer(
    private val bio: String
) : (HalfProfileState) -> HalfProfileState {
    /**
     * When userProfile is null, the state comes back with userProfile still null.
     */
    override fun invoke(state: HalfProfileState): HalfProfileState =
        state.copy(userProfile = state.userProfile?.copy(bio = bio))
}
