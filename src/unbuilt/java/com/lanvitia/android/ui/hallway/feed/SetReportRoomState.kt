/*
 * Reducer that refreshes report-room state. It reads the current user id from UserManager and
 * whether the EnableReportRoomHallway flag is on, then copies both into FeedState.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.shared.Flag
import com.lanvitia.android.shared.auth.UserManager

class SetReportRoomState(
    private val manager: UserManager,
    private val model: FeedViewModel
) : (FeedState) -> FeedState {
    override fun invoke(state: FeedState): FeedState {
        val currentUserId = manager.userId()
        return state.copy(
            isReportRoomEnabled = model.featureFlags.isEnabled(Flag.EnableReportRoomHallway),
            currentUserId = currentUserId
        )
    }
}
