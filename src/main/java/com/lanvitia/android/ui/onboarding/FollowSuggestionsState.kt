package com.lanvitia.android.ui.onboarding

import com.airbnb.mvrx.MavericksState
import com.lanvitia.android.data.models.local.user.UserInList

/** Onboarding's people step: the suggested people, those picked to follow, and whether a call runs. */
data class FollowSuggestionsState(
    val users: List<UserInList>? = null,
    val selected: Set<Int> = emptySet(),
    val loading: Boolean = false,
) : MavericksState {
    val allSelected: Boolean get() = users.orEmpty().all { it.id in selected }
}
