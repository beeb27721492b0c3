package com.lanvitia.android.ui.profile

import app.di2.HalfProfileState

/**
 * Reducer that always sets loading to false, keeping other fields.
 */
internal object ClearLoadingFlagUpdate : (HalfProfileState) -> HalfProfileState {
    override fun invoke(hpState: HalfProfileState): HalfProfileState {
        return hpState.copy(loading = false)
    }
}
