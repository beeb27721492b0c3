/*
 * Reducer that copies the given flag into hideNSFWRooms.
 */
package com.lanvitia.android.ui.hallway.feed

class SetHideNSFWRoomsState(
    private val enabled: Boolean
) : (FeedState) -> FeedState {
    override fun invoke(state: FeedState): FeedState {
        return state.copy(hideNSFWRooms = enabled)
    }
}
