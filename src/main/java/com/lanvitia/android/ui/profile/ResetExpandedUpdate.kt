/*
 * Stateless reducer: returns a copy of the profile state with nextEvent cleared to null, leaving
 * the other fields as they were.
 */
package com.lanvitia.android.ui.profile

import app.action3.HalfProfileState2 as HalfProfileState

internal object ResetExpandedUpdate : (HalfProfileState) -> HalfProfileState {
    override fun invoke(hpState: HalfProfileState): HalfProfileState {
        return hpState.copy(nextEvent = null)
    }
}
