/*
 * Immutable state for the onboarding topic picker, with two flags derived from the set of selected
 * topic ids.
 */
package app.onboarding

import com.airbnb.mvrx.MavericksState
import com.lanvitia.android.data.models.local.topic.SimpleTopic

data class OnboardingTopicsState(
    val loading: Boolean = false,
    val title: String? = null,
    val subtitle: String? = null,
    val topics: List<SimpleTopic>? = null,
    val selected: Set<Int> = setOf(),
    val numToSelect: Int = 0
) : MavericksState {
    /**
     * This is true when numToSelect is 0 even if nothing is selected; with numToSelect 3 and ids
     * {1, 4, 9} selected, it is also true.
     */
    val isLimitReached = selected.size >= numToSelect
    val isNoneSelected = selected.isEmpty()
}
