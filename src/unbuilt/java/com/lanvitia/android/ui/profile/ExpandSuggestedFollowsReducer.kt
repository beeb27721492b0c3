package com.lanvitia.android.ui.profile

import app.di2.HalfProfileState

/**
 * One-way: nothing here sets the flag back to false.
 */
internal object ExpandSuggestedFollowsReducer :
    Function1<HalfProfileState, HalfProfileState> {
    override fun invoke(state: HalfProfileState): HalfProfileState {
        return state.copy(followSuggestionsExpanded = true)
    }
}
