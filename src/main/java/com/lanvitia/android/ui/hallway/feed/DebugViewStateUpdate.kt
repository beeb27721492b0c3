/*
 * Reducer that stamps the current user id, the debug-view feature flag and the constructor's
 * enabled flag onto the feed state.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.shared.Flag
import com.lanvitia.android.shared.auth.UserManager

class DebugViewStateUpdate(
    private val userManager: UserManager,
    private val viewModel: FeedListViewModel,
    private val enabled: Boolean
) :
    (FeedListState) -> FeedListState {
    /**
     * The user id and the debug-view flag are read on each call, not at construction.
     */
    override fun invoke(state: FeedListState) =
        state.copy(
            currentUserId = userManager.currentUserId(),
            isDebugViewEnabled = viewModel.featureFlags.isEnabled(Flag.DebugView),
            shouldShowHousesValueProp = enabled,
        )
}
