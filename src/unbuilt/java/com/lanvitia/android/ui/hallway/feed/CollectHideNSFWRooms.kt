/*
 * Toggles hiding of NSFW rooms by passing SetHideNSFWRoomsState with the flag to setState.
 */
package com.lanvitia.android.ui.hallway.feed

class CollectHideNSFWRooms(
    private val viewModel: FeedViewModel
) {
    suspend operator fun invoke(enabled: Boolean) {
        viewModel.setState(SetHideNSFWRoomsState(enabled))
    }
}
