/*
 * Emits a navigation effect to the user topics screen for the profile's user.
 */
package com.lanvitia.android.ui.profile

import app.action3.NavigateToUserTopics
import app.di2.ProfileState2 as ProfileState

class NavigateToUserTopicsListAction(
    private val viewModel: ProfileViewModel,
) : (ProfileState) -> Unit {
    override fun invoke(state: ProfileState) {
        // A null userId ends the call without sending any effect.
        val user = state.userId ?: return
        viewModel.sendEffect(NavigateToUserTopics(user))
    }
}
