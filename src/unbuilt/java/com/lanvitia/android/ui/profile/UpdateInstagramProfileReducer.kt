/*
 * Reducer setting isSavingChanges to true; both outcome paths of
 * UpdateInstagramProfileResultReducer later clear it.
 */
package com.lanvitia.android.ui.profile

import app.action3.HalfProfileState2 as HalfProfileState

internal object UpdateInstagramProfileReducer : (HalfProfileState) -> HalfProfileState {
    override fun invoke(oldState: HalfProfileState): HalfProfileState {
        return oldState.copy(isSavingChanges = true)
    }
}
