/*
 * Sends the view model a NavigateToUserTopicsList event carrying the state's user id, and leaves
 * state unchanged.
 */
package com.lanvitia.android.ui.profile

import app.action3.HalfProfileState2 as HalfProfileState
import halfprofile.NavigateToUserTopicsList

internal class NavigateToUserTopics(
    private val viewModel: HalfProfileViewModel,
) : Function1<HalfProfileState, Unit> {
    override fun invoke(it: HalfProfileState) {
        viewModel.sendEvent(NavigateToUserTopicsList(it.user.id))
    }
}
