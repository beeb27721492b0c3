package com.lanvitia.android.ui.explore

import activity.state.ActivitySubItemViewState

// Matches the item whose id equals the given value
class UpdateActionReducer(private val detail: String): Function1<ActivitySubItemViewState, Boolean> {
    /**
     * Exact, case-sensitive match with no trimming or normalising of either id.
     */
    override fun invoke(state: ActivitySubItemViewState): Boolean = state.id == detail
}
