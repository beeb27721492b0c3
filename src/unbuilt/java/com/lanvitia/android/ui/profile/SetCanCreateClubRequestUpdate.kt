package com.lanvitia.android.ui.profile

import app.di2.HalfProfileState

/**
 * Reducer that always sets canCreateClubRequest to true, keeping other fields.
 */
internal object SetCanCreateClubRequestUpdate : (HalfProfileState) -> HalfProfileState {
    override fun invoke(hpState: HalfProfileState): HalfProfileState {
        return hpState.copy(canCreateClubRequest = true)
    }
}
