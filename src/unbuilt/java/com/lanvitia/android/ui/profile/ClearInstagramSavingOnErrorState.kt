/*
 * Reducer for the failed Instagram connect path; it returns a copy with isSavingChanges set to
 * false.
 */
package com.lanvitia.android.ui.profile

import app.action3.HalfProfileState2 as HalfProfileState

internal object ClearInstagramSavingOnErrorState : (HalfProfileState) -> HalfProfileState {
    override fun invoke(oldState: HalfProfileState): HalfProfileState {
        return oldState.copy(isSavingChanges = false)
    }
}
