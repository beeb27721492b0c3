/*
 * Stateless reducer: returns a copy of the profile state with loading set to false, leaving the
 * other fields as they were.
 */
package com.lanvitia.android.ui.profile

import app.action3.HalfProfileState2 as HalfProfileState

internal object ClearLoadingFlagUpdate : (HalfProfileState) -> HalfProfileState {
    override fun invoke(hpState: HalfProfileState): HalfProfileState {
        return hpState.copy(loading = false)
    }
}
