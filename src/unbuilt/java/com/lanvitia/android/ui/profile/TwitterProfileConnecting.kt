package com.lanvitia.android.ui.profile

import app.action3.ProfileState

object TwitterProfileConnecting : (ProfileState) -> ProfileState {
    override fun invoke(state: ProfileState): ProfileState {
        // Marks a social connect as in progress; updateTwitterProfile clears it on every outcome.
        return state.copy(isConnectingSocial = true)
    }
}
