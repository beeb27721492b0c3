/*
 * Reads the current state and queues SetFollowSuggestionsUpdate, which checks the user id from
 * this snapshot against userIds.
 */
package com.lanvitia.android.ui.profile

import app.action3.HalfProfileState2 as HalfProfileState

internal class FollowSuggestionsSetter(
    private val viewModel: HalfProfileViewModel,
    private val userIds: Set<Int>
) : (HalfProfileState) -> Unit {
    override fun invoke(state: HalfProfileState) {
        viewModel.setState(
            SetFollowSuggestionsUpdate(userIds, state)
        )
    }
}
