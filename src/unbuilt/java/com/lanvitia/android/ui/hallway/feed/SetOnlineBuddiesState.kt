/*
 * Reducer that sets hasOnlineBuddies from the status's enabled flag and leaves every other field
 * as it was.
 */
package com.lanvitia.android.ui.hallway.feed

import com.app.core.util.status.OnlineBuddiesStatus

class SetOnlineBuddiesState(
    private val status: OnlineBuddiesStatus
) : (FeedState) -> FeedState {
    override fun invoke(state: FeedState): FeedState {
        return state.copy(hasOnlineBuddies = status.enabled)
    }
}
