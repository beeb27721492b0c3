/*
 * Reducer that collapses the follow suggestions by returning a state copy with
 * followSuggestionsExpanded set to false.
 */
package com.lanvitia.android.ui.profile

import app.action3.HalfProfileState2 as HalfProfileState

object ClearFollowSuggestionsExpanded : (HalfProfileState) -> HalfProfileState {
    override fun invoke(state: HalfProfileState): HalfProfileState {
        return state.copy(followSuggestionsExpanded = false)
    }
}
