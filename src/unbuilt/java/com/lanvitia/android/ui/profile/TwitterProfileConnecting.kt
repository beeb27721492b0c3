/*
 * Reducer that marks a social account connection as in progress.
 */
package com.lanvitia.android.ui.profile

import app.di2.ProfileState2 as ProfileState

object TwitterProfileConnecting : (ProfileState) -> ProfileState {
    override fun invoke(state: ProfileState): ProfileState {
        return state.copy(isConnectingSocial = true)
    }
}
