/*
 * Reducer clearing isSavingChanges, which instagramConnectSuccess applies after its one-second
 * delay to end the saving state.
 */
package com.lanvitia.android.ui.profile

import app.action3.HalfProfileState2 as HalfProfileState

internal object ClearInstagramSavingState : (HalfProfileState) -> HalfProfileState {
    override fun invoke(oldState: HalfProfileState): HalfProfileState {
        return oldState.copy(isSavingChanges = false)
    }
}
