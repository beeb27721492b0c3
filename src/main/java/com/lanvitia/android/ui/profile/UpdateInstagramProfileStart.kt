/*
 * Reducer that sets loading before the Instagram connection request runs.
 */
package com.lanvitia.android.ui.profile

import app.action3.HalfProfileState2 as HalfProfileState

internal object UpdateInstagramProfileStart : (HalfProfileState) -> HalfProfileState {
    override fun invoke(state: HalfProfileState): HalfProfileState {
        return state.copy(loading = true)
    }
}
