/*
 * Reducer that sets followSuggestionsExpanded by testing whether the user id in the captured state
 * is in userIds.
 */
package com.lanvitia.android.ui.profile

import app.action3.HalfProfileState2 as HalfProfileState

internal class SetFollowSuggestionsUpdate(
    private val userIds: Set<Int>,
    private val state: HalfProfileState
) : (HalfProfileState) -> HalfProfileState {
    override fun invoke(hpState: HalfProfileState): HalfProfileState {
        return hpState.run {
            copy(
                followSuggestionsExpanded = userIds.contains(state.user.id)
            )
        }
    }
}
