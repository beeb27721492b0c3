/*
 * State reducer that returns a copy with followSuggestionsExpanded set and every other field
 * unchanged.
 */
package com.lanvitia.android.ui.profile

import app.action3.HalfProfileState2 as HalfProfileState

object ExpandFollowSuggestions : (HalfProfileState) -> HalfProfileState {
    override fun invoke(state: HalfProfileState) = state.copy(followSuggestionsExpanded = true)
}
