/*
 * Opens the suggested-follows section by setting its flag, so applying it again changes nothing.
 */
package com.lanvitia.android.ui.profile

import app.action3.HalfProfileState2 as HalfProfileState

internal object ExpandSuggestedFollowsReducer :
    Function1<HalfProfileState, HalfProfileState> {
    override fun invoke(state: HalfProfileState): HalfProfileState {
        return state.copy(followSuggestionsExpanded = true)
    }
}
